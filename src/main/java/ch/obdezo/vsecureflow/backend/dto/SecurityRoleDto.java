/*
 * Carries a role's name with the BaseDto fields; equals, hashCode and toString take the inherited
 * fields into account, and unknown JSON properties are skipped.
 */
package ch.obdezo.vsecureflow.backend.dto;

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
public class SecurityRoleDto extends BaseDto implements Serializable
{
  private String name;
}
