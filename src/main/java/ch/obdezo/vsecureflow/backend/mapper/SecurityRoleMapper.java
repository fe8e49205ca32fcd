/*
 * Binds the shared BaseMapper contract to SecurityRole entities and SecurityRoleDto objects.
 */
package ch.obdezo.vsecureflow.backend.mapper;

import ch.obdezo.vsecureflow.backend.dto.SecurityRoleDto;
import ch.obdezo.vsecureflow.backend.entity.SecurityRole;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

/**
 * Target properties without a source are ignored, not reported.
 */
@Mapper(componentModel = "spring", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SecurityRoleMapper extends BaseMapper<SecurityRole, SecurityRoleDto> {
}
