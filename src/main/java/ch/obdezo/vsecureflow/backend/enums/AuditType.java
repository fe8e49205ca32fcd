/*
 * Kinds of change an Audit row records, persisted by ordinal position.
 */
package ch.obdezo.vsecureflow.backend.enums;

public enum AuditType {
    CREATE,
    UPDATE,
    DELETE
}
