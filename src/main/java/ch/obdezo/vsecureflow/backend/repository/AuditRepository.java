/*
 * Repository for Audit records with Long ids, adding one lookup by audited entity.
 */
package ch.obdezo.vsecureflow.backend.repository;

import ch.obdezo.vsecureflow.backend.entity.Audit;

import java.util.List;

public interface AuditRepository extends BaseRepository<Audit, Long> {
    /**
     * Returns audits matching both the entity id and the entity name.
     */
    List<Audit> findByEntityIdAndEntityName(Long entityId, String entityName);
}
