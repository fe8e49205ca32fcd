/*
 * Data access for SecurityUser entities, plus lookup by username returning Optional.
 */
package ch.obdezo.vsecureflow.backend.repository;

import ch.obdezo.vsecureflow.backend.entity.SecurityUser;

import java.util.Optional;

public interface SecurityUserRepository extends BaseRepository<SecurityUser, Long> {
    
    Optional<SecurityUser> findByUsername(String username);
}
