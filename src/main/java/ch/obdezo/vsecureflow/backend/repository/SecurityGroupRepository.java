/*
 * Data access for SecurityGroup entities with Long keys, via BaseRepository.
 */
package ch.obdezo.vsecureflow.backend.repository;

import ch.obdezo.vsecureflow.backend.entity.SecurityGroup;

public interface SecurityGroupRepository extends BaseRepository<SecurityGroup, Long> {

}
