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
public class SecurityRight extends BaseEntity implements Serializable, Cloneable
{
  private String name;

  /**
   * The role links of this right. Left out of toString so printing a right never loads them.
   */
  @ToString.Exclude
  @OneToMany(mappedBy = "securityRight")
  private Set<SecurityRoleRight> roles = new HashSet<>();

  @Override
  public SecurityRight clone() throws CloneNotSupportedException
  {
    SecurityRight cloned = (SecurityRight) super.clone();
    // A new set, so adding or removing role links on the clone leaves this set unchanged. The
    // link objects stay shared.
    cloned.roles = new HashSet<>(this.roles);
    return cloned;
  }
}
