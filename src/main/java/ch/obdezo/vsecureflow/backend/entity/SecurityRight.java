package ch.obdezo.vsecureflow.backend.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToMany;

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
public class SecurityRight extends BaseEntity implements Serializable, Cloneable
{
  private String name;

  /**
   * Left out of toString so printing a right never loads its roles.
   */
  @ToString.Exclude
  @ManyToMany(mappedBy = "roleRights")
  private Set<SecurityRole> roles = new HashSet<>();

  @Override
  public SecurityRight clone() throws CloneNotSupportedException
  {
    SecurityRight cloned = (SecurityRight) super.clone();
    // A new set, so adding or removing roles on the clone leaves this set unchanged. The role
    // objects stay shared.
    cloned.roles = new HashSet<>(this.roles);
    return cloned;
  }
}
