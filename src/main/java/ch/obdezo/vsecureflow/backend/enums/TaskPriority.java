/*
 * Four priority levels from LOW to CRITICAL; ordinal() and compareTo follow this order.
 */
package ch.obdezo.vsecureflow.backend.enums;

public enum TaskPriority {
    LOW, MEDIUM, HIGH, CRITICAL
}
