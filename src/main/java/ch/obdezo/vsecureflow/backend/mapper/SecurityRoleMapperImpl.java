/*
 * Converts SecurityRole entities to SecurityRoleDto objects and back, copying id, deleted flag,
 * version, audit fields and name. The list methods route each element through toDto or toEntity,
 * so bulk and single conversions share these field rules. Calls keep no state.
 */
package ch.obdezo.vsecureflow.backend.mapper;

import ch.obdezo.vsecureflow.backend.dto.SecurityRoleDto;
import ch.obdezo.vsecureflow.backend.entity.SecurityRole;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Spring component so it can be injected as SecurityRoleMapper.
 */
@Component
public class SecurityRoleMapperImpl implements SecurityRoleMapper {

    @Override
    public SecurityRoleDto toDto(SecurityRole entity) {
        // Null input returns null without creating a DTO.
        if ( entity == null ) {
            return null;
        }

        SecurityRoleDto securityRoleDto = new SecurityRoleDto();

        securityRoleDto.setId( entity.getId() );
        securityRoleDto.setDeleted( entity.isDeleted() );
        securityRoleDto.setVersion( entity.getVersion() );
        securityRoleDto.setCreatedAt( entity.getCreatedAt() );
        securityRoleDto.setCreatedBy( entity.getCreatedBy() );
        securityRoleDto.setUpdatedAt( entity.getUpdatedAt() );
        securityRoleDto.setUpdatedBy( entity.getUpdatedBy() );
        securityRoleDto.setName( entity.getName() );

        return securityRoleDto;
    }

    @Override
    public SecurityRole toEntity(SecurityRoleDto dto) {
        if ( dto == null ) {
            return null;
        }

        SecurityRole securityRole = new SecurityRole();

        // Id, version and audit values are taken from the DTO unchanged; the mapper sets no
        // defaults of its own.
        securityRole.setId( dto.getId() );
        securityRole.setDeleted( dto.isDeleted() );
        securityRole.setVersion( dto.getVersion() );
        securityRole.setCreatedAt( dto.getCreatedAt() );
        securityRole.setCreatedBy( dto.getCreatedBy() );
        securityRole.setUpdatedAt( dto.getUpdatedAt() );
        securityRole.setUpdatedBy( dto.getUpdatedBy() );
        securityRole.setName( dto.getName() );

        return securityRole;
    }

    @Override
    public List<SecurityRoleDto> toDtoList(List<SecurityRole> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Sized to the input; [r1, r2] becomes [dto1, dto2] in the same order, and null elements
        // map to null entries.
        List<SecurityRoleDto> list = new ArrayList<SecurityRoleDto>( entityList.size() );
        for ( SecurityRole securityRole : entityList ) {
            list.add( toDto( securityRole ) );
        }

        return list;
    }

    @Override
    public List<SecurityRole> toEntityList(List<SecurityRoleDto> dtoList) {
        // A null DTO list returns null, an empty one returns a new empty list.
        if ( dtoList == null ) {
            return null;
        }

        List<SecurityRole> list = new ArrayList<SecurityRole>( dtoList.size() );
        for ( SecurityRoleDto securityRoleDto : dtoList ) {
            list.add( toEntity( securityRoleDto ) );
        }

        return list;
    }
}
