/*
 * Declares a marker that AuditListener reads at runtime from the mapped entity class of each
 * changed entity.
 */
package ch.obdezo.vsecureflow.backend.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an entity class for the audit trail; exclude = true keeps its changes out of it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Auditable {
    /**
     * Only true has an effect; a class without the annotation is audited just like one left at
     * false.
     */
    boolean exclude() default false;
}
