/*
 * Audited JPA entity for a named role, holding the inverse sides of its right and group links;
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
public class SecurityRole extends BaseEntity implements Serializable, Cloneable
{
  private String name;

  @ToString.Exclude
  @OneToMany(mappedBy = "securityRole")
  private Set<SecurityRoleRight> roleRights = new HashSet<>();

  @ToString.Exclude
  @OneToMany(mappedBy = "securityRole")
  private Set<SecurityGroupRole> groupRoles = new HashSet<>();

  @Override
  public SecurityRole clone() throws CloneNotSupportedException
  {
    // Both sets are then replaced with copies, so adding or removing links on the clone leaves
    // this role's sets unchanged; the link objects stay shared.
    SecurityRole cloned = (SecurityRole) super.clone();
    cloned.roleRights = new HashSet<>(this.roleRights);
    cloned.groupRoles = new HashSet<>(this.groupRoles);
    return cloned;
  }
}
