/*
 * Converts SecurityRight entities to SecurityRightDto objects and back, copying the base fields
 * and name and giving the roles collection a new set on the target side. The list methods run each
 * element through toDto or toEntity, keeping order and size. No state is shared between calls.
 */
package ch.obdezo.vsecureflow.backend.mapper;

import ch.obdezo.vsecureflow.backend.dto.SecurityRightDto;
import ch.obdezo.vsecureflow.backend.entity.SecurityRight;
import ch.obdezo.vsecureflow.backend.entity.SecurityRoleRight;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * Spring bean injected wherever SecurityRightMapper is requested.
 */
@Component
public class SecurityRightMapperImpl implements SecurityRightMapper {

    @Override
    public SecurityRightDto toDto(SecurityRight entity) {
        // Returns null for null input; no DTO is created.
        if ( entity == null ) {
            return null;
        }

        SecurityRightDto securityRightDto = new SecurityRightDto();

        securityRightDto.setId( entity.getId() );
        securityRightDto.setDeleted( entity.isDeleted() );
        securityRightDto.setVersion( entity.getVersion() );
        securityRightDto.setCreatedAt( entity.getCreatedAt() );
        securityRightDto.setCreatedBy( entity.getCreatedBy() );
        securityRightDto.setUpdatedAt( entity.getUpdatedAt() );
        securityRightDto.setUpdatedBy( entity.getUpdatedBy() );
        securityRightDto.setName( entity.getName() );
        // Role links go into a new LinkedHashSet, so adding or removing them on the DTO leaves the
        // entity's set untouched. Source iteration order is kept, but the SecurityRoleRight
        // elements are shared.
        Set<SecurityRoleRight> set = entity.getRoles();
        // When the entity's role set is null, setRoles is not called and the DTO keeps its
        // constructor default.
        if ( set != null ) {
            securityRightDto.setRoles( new LinkedHashSet<SecurityRoleRight>( set ) );
        }

        return securityRightDto;
    }

    @Override
    public SecurityRight toEntity(SecurityRightDto dto) {
        if ( dto == null ) {
            return null;
        }

        SecurityRight securityRight = new SecurityRight();

        securityRight.setId( dto.getId() );
        securityRight.setDeleted( dto.isDeleted() );
        securityRight.setVersion( dto.getVersion() );
        securityRight.setCreatedAt( dto.getCreatedAt() );
        securityRight.setCreatedBy( dto.getCreatedBy() );
        securityRight.setUpdatedAt( dto.getUpdatedAt() );
        securityRight.setUpdatedBy( dto.getUpdatedBy() );
        securityRight.setName( dto.getName() );
        // Mirrors toDto: the entity gets its own LinkedHashSet holding the same SecurityRoleRight
        // elements, so its collection is a different object from the DTO's.
        Set<SecurityRoleRight> set = dto.getRoles();
        if ( set != null ) {
            securityRight.setRoles( new LinkedHashSet<SecurityRoleRight>( set ) );
        }

        return securityRight;
    }

    @Override
    public List<SecurityRightDto> toDtoList(List<SecurityRight> entityList) {
        // Null list gives null; otherwise a new list of equal length, so two rights yield two
        // DTOs, each with its own role set.
        if ( entityList == null ) {
            return null;
        }

        List<SecurityRightDto> list = new ArrayList<SecurityRightDto>( entityList.size() );
        for ( SecurityRight securityRight : entityList ) {
            list.add( toDto( securityRight ) );
        }

        return list;
    }

    @Override
    public List<SecurityRight> toEntityList(List<SecurityRightDto> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Each DTO becomes an entity through toEntity, in input order; null elements become null
        // entries.
        List<SecurityRight> list = new ArrayList<SecurityRight>( dtoList.size() );
        for ( SecurityRightDto securityRightDto : dtoList ) {
            list.add( toEntity( securityRightDto ) );
        }

        return list;
    }
}
