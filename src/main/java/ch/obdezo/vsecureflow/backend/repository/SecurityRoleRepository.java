/*
 * Data access for SecurityRole entities with Long keys, via BaseRepository.
 */
package ch.obdezo.vsecureflow.backend.repository;

import ch.obdezo.vsecureflow.backend.entity.SecurityRole;

public interface SecurityRoleRepository extends BaseRepository<SecurityRole, Long> {

}
