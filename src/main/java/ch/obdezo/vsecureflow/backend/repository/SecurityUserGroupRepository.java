/*
 * Data access for SecurityUserGroup entities with Long keys, via BaseRepository.
 */
package ch.obdezo.vsecureflow.backend.repository;

import ch.obdezo.vsecureflow.backend.entity.SecurityUserGroup;

public interface SecurityUserGroupRepository extends BaseRepository<SecurityUserGroup, Long> {

}
