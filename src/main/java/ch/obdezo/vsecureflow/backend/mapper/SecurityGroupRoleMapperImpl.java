/*
 * Converts SecurityGroupRole entities to SecurityGroupRoleDto objects and back, copying the base
 * fields plus the securityGroup and securityRole values. The list methods hand each element to
 * toDto or toEntity, so both paths share the same field rules. Nothing is stored between calls.
 */
package ch.obdezo.vsecureflow.backend.mapper;

import ch.obdezo.vsecureflow.backend.dto.SecurityGroupRoleDto;
import ch.obdezo.vsecureflow.backend.entity.SecurityGroupRole;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Spring component, injectable as SecurityGroupRoleMapper.
 */
@Component
public class SecurityGroupRoleMapperImpl implements SecurityGroupRoleMapper {

    @Override
    public SecurityGroupRoleDto toDto(SecurityGroupRole entity) {
        // A null entity maps to null, not to an empty DTO.
        if ( entity == null ) {
            return null;
        }

        SecurityGroupRoleDto securityGroupRoleDto = new SecurityGroupRoleDto();

        securityGroupRoleDto.setId( entity.getId() );
        securityGroupRoleDto.setDeleted( entity.isDeleted() );
        securityGroupRoleDto.setVersion( entity.getVersion() );
        securityGroupRoleDto.setCreatedAt( entity.getCreatedAt() );
        securityGroupRoleDto.setCreatedBy( entity.getCreatedBy() );
        securityGroupRoleDto.setUpdatedAt( entity.getUpdatedAt() );
        securityGroupRoleDto.setUpdatedBy( entity.getUpdatedBy() );
        // The group and role values go straight from getter to setter with no nested mapper call,
        // so they are not converted into any DTO form here.
        securityGroupRoleDto.setSecurityGroup( entity.getSecurityGroup() );
        securityGroupRoleDto.setSecurityRole( entity.getSecurityRole() );

        return securityGroupRoleDto;
    }

    @Override
    public SecurityGroupRole toEntity(SecurityGroupRoleDto dto) {
        if ( dto == null ) {
            return null;
        }

        SecurityGroupRole securityGroupRole = new SecurityGroupRole();

        securityGroupRole.setId( dto.getId() );
        securityGroupRole.setDeleted( dto.isDeleted() );
        securityGroupRole.setVersion( dto.getVersion() );
        securityGroupRole.setCreatedAt( dto.getCreatedAt() );
        securityGroupRole.setCreatedBy( dto.getCreatedBy() );
        securityGroupRole.setUpdatedAt( dto.getUpdatedAt() );
        securityGroupRole.setUpdatedBy( dto.getUpdatedBy() );
        // Same pass-through in the other direction: the related values are whatever the DTO holds,
        // unchanged by this mapper.
        securityGroupRole.setSecurityGroup( dto.getSecurityGroup() );
        securityGroupRole.setSecurityRole( dto.getSecurityRole() );

        return securityGroupRole;
    }

    @Override
    public List<SecurityGroupRoleDto> toDtoList(List<SecurityGroupRole> entityList) {
        // A null list returns null; an empty list returns a new empty list.
        if ( entityList == null ) {
            return null;
        }

        List<SecurityGroupRoleDto> list = new ArrayList<SecurityGroupRoleDto>( entityList.size() );
        for ( SecurityGroupRole securityGroupRole : entityList ) {
            list.add( toDto( securityGroupRole ) );
        }

        return list;
    }

    @Override
    public List<SecurityGroupRole> toEntityList(List<SecurityGroupRoleDto> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Capacity matches the input size; order is kept and a null DTO element becomes a null
        // entry, so three inputs give three outputs.
        List<SecurityGroupRole> list = new ArrayList<SecurityGroupRole>( dtoList.size() );
        for ( SecurityGroupRoleDto securityGroupRoleDto : dtoList ) {
            list.add( toEntity( securityGroupRoleDto ) );
        }

        return list;
    }
}
