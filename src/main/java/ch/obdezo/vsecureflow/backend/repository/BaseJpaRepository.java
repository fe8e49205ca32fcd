/*
 * Extends Spring Data's default repository with refresh and keeps its own reference to the entity
 * manager it hands to the superclass.
 */
package ch.obdezo.vsecureflow.backend.repository;

import jakarta.persistence.EntityManager;

import org.springframework.data.jpa.repository.support.JpaEntityInformation;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;
import org.springframework.transaction.annotation.Transactional;

/**
 * The base class of every repository (set on BackendApplication): supplies BaseRepository.refresh.
 */
public class BaseJpaRepository<T, ID> extends SimpleJpaRepository<T, ID> implements BaseRepository<T, ID> {

    private final EntityManager entityManager;

    /**
     * Spring Data creates repository base classes through this constructor signature, so it must
     * stay as it is.
     */
    public BaseJpaRepository(JpaEntityInformation<T, ?> entityInformation, EntityManager entityManager) {
        super(entityInformation, entityManager);
        this.entityManager = entityManager;
    }

    /**
     * Reloads the state of a managed entity from the database, dropping its unsaved changes.
     */
    @Override
    @Transactional
    public T refresh(T entity) {
        // JPA refresh requires a managed entity and rejects a new or detached one with
        // IllegalArgumentException, so callers use it inside a transaction after the entity has
        // been saved.
        entityManager.refresh(entity);
        return entity;
    }
}
