/*
 * Links one group to one role as a separate Envers-audited row, so a group can hold many roles and
 * a role can belong to many groups.
 */
package ch.obdezo.vsecureflow.backend.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.envers.Audited;

@Getter
@Setter
@ToString(callSuper = true)
@Entity
@Audited
public class SecurityGroupRole extends BaseEntity implements Serializable
{
  @ManyToOne
  private SecurityGroup securityGroup;

  @ManyToOne
  private SecurityRole securityRole;
}
