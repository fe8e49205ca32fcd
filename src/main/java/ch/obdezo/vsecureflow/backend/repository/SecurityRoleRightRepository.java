/*
 * Data access for SecurityRoleRight entities with Long keys, via BaseRepository.
 */
package ch.obdezo.vsecureflow.backend.repository;

import ch.obdezo.vsecureflow.backend.entity.SecurityRoleRight;

public interface SecurityRoleRightRepository extends BaseRepository<SecurityRoleRight, Long> {

}
