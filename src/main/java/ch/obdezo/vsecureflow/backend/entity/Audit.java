/*
 * Persists one recorded change to a field of another entity: the kind of change, the target
 * entity's name and id, the field name, and its values before and after as strings.
 */
package ch.obdezo.vsecureflow.backend.entity;

import ch.obdezo.vsecureflow.backend.annotation.Auditable;
import ch.obdezo.vsecureflow.backend.enums.AuditType;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity
@Getter
@Setter
@Auditable(exclude = true)
@ToString(callSuper = true)
public class Audit extends BaseEntity {

    @Column(nullable = false)
    private AuditType type;

    /**
     * Unlike entity_name and field_name, this column accepts null.
     */
    @Column(name = "entity_id")
    private Long entityId;

    @Column(name = "entity_name", nullable = false)
    private String entityName;

    @Column(name = "field_name", nullable = false)
    private String fieldName;

    @Column(name = "previous_value")
    private String previousValue;

    @Column(name = "new_value")
    private String newValue;

}
