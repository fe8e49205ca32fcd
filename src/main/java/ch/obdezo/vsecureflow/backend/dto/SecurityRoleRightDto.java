/*
 * Pairs one SecurityRole with one SecurityRight for transfer. Lombok generates accessors, equals,
 * hashCode and toString that include BaseDto's fields, and JSON reading skips unknown properties.
 */
package ch.obdezo.vsecureflow.backend.dto;

import ch.obdezo.vsecureflow.backend.entity.SecurityRight;
import ch.obdezo.vsecureflow.backend.entity.SecurityRole;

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
public class SecurityRoleRightDto extends BaseDto implements Serializable
{
  /**
   * The all-args constructor takes the role first, then the right, following field order.
   */
  private SecurityRole securityRole;
  private SecurityRight securityRight;
}
