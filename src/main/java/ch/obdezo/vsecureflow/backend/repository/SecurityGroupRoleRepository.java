/*
 * Data access for SecurityGroupRole entities with Long keys, via BaseRepository.
 */
package ch.obdezo.vsecureflow.backend.repository;

import ch.obdezo.vsecureflow.backend.entity.SecurityGroupRole;

public interface SecurityGroupRoleRepository extends BaseRepository<SecurityGroupRole, Long> {

}
