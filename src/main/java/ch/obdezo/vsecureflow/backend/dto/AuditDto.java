/*
 * Carries one audit record between layers. Lombok supplies accessors whose setters return this for
 * chaining, and equals, hashCode and toString that also cover the BaseDto fields. Jackson skips
 * unknown JSON properties when reading.
 */
package ch.obdezo.vsecureflow.backend.dto;

import ch.obdezo.vsecureflow.backend.enums.AuditType;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class AuditDto extends BaseDto implements Serializable {
    private AuditType type;
    private Long entityId;
    private String entityName;
    private String fieldName;
    private String previousValue;
    private String newValue;
}
