/*
 * Pairs one SecurityGroup with one SecurityUser for transfer. Lombok generates accessors, equals,
 * hashCode and toString that include BaseDto's fields, and JSON reading skips unknown properties.
 */
package ch.obdezo.vsecureflow.backend.dto;

import ch.obdezo.vsecureflow.backend.entity.SecurityGroup;
import ch.obdezo.vsecureflow.backend.entity.SecurityUser;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SecurityUserGroupDto extends BaseDto implements Serializable
{
  /**
   * The all-args constructor takes the group first, then the user, following field order.
   */
  private SecurityGroup securityGroup;
  private SecurityUser securityUser;
}
