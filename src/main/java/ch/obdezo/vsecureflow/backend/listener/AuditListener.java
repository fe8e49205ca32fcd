/*
 * The constructor unwraps Hibernate's session factory, and register then adds this bean to the
 * post-insert, post-update and post-delete listener groups once injection is done. Each event hook
 * passes write the old and new state arrays of the entity, which are index-aligned with the
 * persister's property names. write compares the two arrays field by field and inserts the
 * differing ones as Audit rows through a stateless session. That session borrows the JDBC
 * connection of the session that raised the event.
 */
package ch.obdezo.vsecureflow.backend.listener;

import ch.obdezo.vsecureflow.backend.annotation.Auditable;
import ch.obdezo.vsecureflow.backend.entity.Audit;
import ch.obdezo.vsecureflow.backend.entity.BaseEntity;
import ch.obdezo.vsecureflow.backend.enums.AuditType;

import jakarta.annotation.PostConstruct;
import jakarta.persistence.EntityManagerFactory;

import java.sql.Connection;
import java.util.Objects;

import org.hibernate.StatelessSession;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.event.service.spi.EventListenerRegistry;
import org.hibernate.event.spi.EventSource;
import org.hibernate.event.spi.EventType;
import org.hibernate.event.spi.PostDeleteEvent;
import org.hibernate.event.spi.PostDeleteEventListener;
import org.hibernate.event.spi.PostInsertEvent;
import org.hibernate.event.spi.PostInsertEventListener;
import org.hibernate.event.spi.PostUpdateEvent;
import org.hibernate.event.spi.PostUpdateEventListener;
import org.hibernate.persister.entity.EntityPersister;
import org.springframework.stereotype.Component;

/**
 * Writes the audit trail: after each insert, update and delete of a BaseEntity, one Audit row for
 * each field whose value changed, unless the entity class is marked @Auditable(exclude = true).
 */
@Component
public class AuditListener implements PostInsertEventListener, PostUpdateEventListener, PostDeleteEventListener {

    /**
     * Unwrapped once from the JPA factory; it provides both the listener registry and the
     * stateless sessions used for audit rows.
     */
    private final SessionFactoryImplementor sessionFactory;

    public AuditListener(EntityManagerFactory entityManagerFactory) {
        this.sessionFactory = entityManagerFactory.unwrap(SessionFactoryImplementor.class);
    }

    /**
     * Appending rather than replacing keeps Hibernate's existing listeners for these events
     * running.
     */
    @PostConstruct
    void register() {
        EventListenerRegistry registry = sessionFactory.getServiceRegistry().getService(EventListenerRegistry.class);
        registry.appendListeners(EventType.POST_INSERT, this);
        registry.appendListeners(EventType.POST_UPDATE, this);
        registry.appendListeners(EventType.POST_DELETE, this);
    }

    @Override
    public void onPostInsert(PostInsertEvent event) {
        // An insert has no earlier state, so every non-null field gets a row with a null previous
        // value; the id is not a property and never gets one.
        write(AuditType.CREATE, event.getEntity(), event.getPersister(), null, event.getState(), event.getSession());
    }

    @Override
    public void onPostUpdate(PostUpdateEvent event) {
        // Only fields whose text differs get rows; updatedAt changes on every update, so a plain
        // rename writes two rows.
        write(AuditType.UPDATE, event.getEntity(), event.getPersister(), event.getOldState(), event.getState(),
                event.getSession());
    }

    @Override
    public void onPostDelete(PostDeleteEvent event) {
        // A delete has no new state, so every non-null field is recorded with a null new value.
        write(AuditType.DELETE, event.getEntity(), event.getPersister(), event.getDeletedState(), null,
                event.getSession());
    }

    /**
     * Returning false means Hibernate expects no post-commit work from this listener; all rows are
     * written at flush time inside the transaction.
     */
    @Override
    public boolean requiresPostCommitHandling(EntityPersister persister) {
        return false;
    }

    /**
     * Collections and the version are not field changes. The rows are inserted on the session's own
     * connection, so they are part of the same transaction as the change.
     */
    private void write(AuditType type, Object entity, EntityPersister persister, Object[] previousState,
            Object[] newState, EventSource session) {
        Auditable auditable = persister.getMappedClass().getAnnotation(Auditable.class);
        // An entity that does not extend BaseEntity is skipped because its id could not be read
        // through getId.
        if (!(entity instanceof BaseEntity baseEntity) || auditable != null && auditable.exclude()) {
            return;
        }
        String[] names = persister.getPropertyNames();
        // Borrowing the event session's physical connection is what makes the audit rows commit or
        // roll back together with the change.
        Connection connection = session.getJdbcCoordinator().getLogicalConnection().getPhysicalConnection();
        try (StatelessSession auditSession = sessionFactory.withStatelessOptions().connection(connection)
                .openStatelessSession()) {
            for (int i = 0; i < names.length; i++) {
                // Index i is the same across names, types and both state arrays; collection
                // properties such as a group's link sets, and the version, are left out.
                if (persister.getPropertyTypes()[i].isCollectionType() || i == persister.getVersionProperty()) {
                    continue;
                }
                // Both sides are compared as text. Inserting a group named admins compares null
                // with "admins" and writes a CREATE row, while a name left null compares null with
                // null and writes nothing.
                String previousValue = previousState == null ? null : text(previousState[i]);
                String newValue = newState == null ? null : text(newState[i]);
                if (Objects.equals(previousValue, newValue)) {
                    continue;
                }
                Audit audit = new Audit();
                audit.setType(type);
                // With IDENTITY generation the insert has already run by post-insert time, so the
                // id is set.
                audit.setEntityId(baseEntity.getId());
                audit.setEntityName(persister.getMappedClass().getSimpleName());
                audit.setFieldName(names[i]);
                audit.setPreviousValue(previousValue);
                audit.setNewValue(newValue);
                auditSession.insert(audit);
            }
        }
    }

    /**
     * A linked entity is written as its id.
     */
    private static String text(Object value) {
        // A null default keeps a null value null instead of the text "null"; a linked group with
        // id 5 becomes "5".
        return Objects.toString(value instanceof BaseEntity linked ? linked.getId() : value, null);
    }
}
