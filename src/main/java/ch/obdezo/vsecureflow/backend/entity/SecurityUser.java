/*
 * Stores a user's username and password as plain columns on an Envers-audited entity.
 */
package ch.obdezo.vsecureflow.backend.entity;

import jakarta.persistence.Entity;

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
public class SecurityUser extends BaseEntity implements Serializable
{
  private String username;

  private String password;
}
