/*
 * Audited JPA entity for a named group, holding the inverse sides of its role and user links;
 * toString omits both link sets.
 */
package ch.obdezo.vsecureflow.backend.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.OneToMany;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.envers.Audited;

@Getter
@Setter
@ToString(callSuper = true)
@Entity
@Audited
public class SecurityGroup extends BaseEntity implements Serializable, Cloneable
{
  private String name;

  @ToString.Exclude
  @OneToMany(mappedBy = "securityGroup")
  private Set<SecurityGroupRole> groupRoles = new HashSet<>();

  @ToString.Exclude
  @OneToMany(mappedBy = "securityGroup")
  private Set<SecurityUserGroup> userGroups = new HashSet<>();

  /**
   * Unlike SecurityRole, this replaces no set after super.clone(), so the link sets are whatever
   * the superclass clone leaves.
   */
  @Override
  public SecurityGroup clone() throws CloneNotSupportedException
  {
    return (SecurityGroup) super.clone();
  }
}
