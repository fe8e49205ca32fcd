/*
 * Converts SecurityUserGroup entities to SecurityUserGroupDto objects and back, copying the base
 * fields plus the securityGroup and securityUser values. The list methods pass each element
 * through toDto or toEntity, so single and bulk conversions apply the same copying. Calls share no
 * state.
 */
package ch.obdezo.vsecureflow.backend.mapper;

import ch.obdezo.vsecureflow.backend.dto.SecurityUserGroupDto;
import ch.obdezo.vsecureflow.backend.entity.SecurityUserGroup;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component implementing SecurityUserGroupMapper.
 */
@Component
public class SecurityUserGroupMapperImpl implements SecurityUserGroupMapper {

    @Override
    public SecurityUserGroupDto toDto(SecurityUserGroup entity) {
        // Null returns null, not an empty DTO.
        if ( entity == null ) {
            return null;
        }

        SecurityUserGroupDto securityUserGroupDto = new SecurityUserGroupDto();

        securityUserGroupDto.setId( entity.getId() );
        securityUserGroupDto.setDeleted( entity.isDeleted() );
        securityUserGroupDto.setVersion( entity.getVersion() );
        securityUserGroupDto.setCreatedAt( entity.getCreatedAt() );
        securityUserGroupDto.setCreatedBy( entity.getCreatedBy() );
        securityUserGroupDto.setUpdatedAt( entity.getUpdatedAt() );
        securityUserGroupDto.setUpdatedBy( entity.getUpdatedBy() );
        // Group and user values move from getter to setter unchanged, without a nested mapper
        // call, so they keep the form the entity holds.
        securityUserGroupDto.setSecurityGroup( entity.getSecurityGroup() );
        securityUserGroupDto.setSecurityUser( entity.getSecurityUser() );

        return securityUserGroupDto;
    }

    @Override
    public SecurityUserGroup toEntity(SecurityUserGroupDto dto) {
        if ( dto == null ) {
            return null;
        }

        SecurityUserGroup securityUserGroup = new SecurityUserGroup();

        // Id, version and audit values are copied from the DTO as supplied; the mapper adds no
        // defaults.
        securityUserGroup.setId( dto.getId() );
        securityUserGroup.setDeleted( dto.isDeleted() );
        securityUserGroup.setVersion( dto.getVersion() );
        securityUserGroup.setCreatedAt( dto.getCreatedAt() );
        securityUserGroup.setCreatedBy( dto.getCreatedBy() );
        securityUserGroup.setUpdatedAt( dto.getUpdatedAt() );
        securityUserGroup.setUpdatedBy( dto.getUpdatedBy() );
        securityUserGroup.setSecurityGroup( dto.getSecurityGroup() );
        securityUserGroup.setSecurityUser( dto.getSecurityUser() );

        return securityUserGroup;
    }

    @Override
    public List<SecurityUserGroupDto> toDtoList(List<SecurityUserGroup> entityList) {
        // A null list yields null; an empty list yields a new empty list.
        if ( entityList == null ) {
            return null;
        }

        List<SecurityUserGroupDto> list = new ArrayList<SecurityUserGroupDto>( entityList.size() );
        for ( SecurityUserGroup securityUserGroup : entityList ) {
            list.add( toDto( securityUserGroup ) );
        }

        return list;
    }

    @Override
    public List<SecurityUserGroup> toEntityList(List<SecurityUserGroupDto> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Presized to the input size; [d1, d2] gives [e1, e2] in order, and a null element gives a
        // null entry.
        List<SecurityUserGroup> list = new ArrayList<SecurityUserGroup>( dtoList.size() );
        for ( SecurityUserGroupDto securityUserGroupDto : dtoList ) {
            list.add( toEntity( securityUserGroupDto ) );
        }

        return list;
    }
}
