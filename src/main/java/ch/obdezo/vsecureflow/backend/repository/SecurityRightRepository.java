/*
 * Data access for SecurityRight entities, plus a derived exists-by-name query.
 */
package ch.obdezo.vsecureflow.backend.repository;

import ch.obdezo.vsecureflow.backend.entity.SecurityRight;

public interface SecurityRightRepository extends BaseRepository<SecurityRight, Long> {

    boolean existsByName(String name);
}
