/*
 * Converts SecurityRoleRight entities to SecurityRoleRightDto objects and back, copying the base
 * fields plus the securityRole and securityRight values. List conversion calls toDto or toEntity
 * per element, keeping order and size. No state is kept between calls.
 */
package ch.obdezo.vsecureflow.backend.mapper;

import ch.obdezo.vsecureflow.backend.dto.SecurityRoleRightDto;
import ch.obdezo.vsecureflow.backend.entity.SecurityRoleRight;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Spring bean, injectable wherever SecurityRoleRightMapper is requested.
 */
@Component
public class SecurityRoleRightMapperImpl implements SecurityRoleRightMapper {

    @Override
    public SecurityRoleRightDto toDto(SecurityRoleRight entity) {
        // A null entity gives null; no DTO is created.
        if ( entity == null ) {
            return null;
        }

        SecurityRoleRightDto securityRoleRightDto = new SecurityRoleRightDto();

        securityRoleRightDto.setId( entity.getId() );
        securityRoleRightDto.setDeleted( entity.isDeleted() );
        securityRoleRightDto.setVersion( entity.getVersion() );
        securityRoleRightDto.setCreatedAt( entity.getCreatedAt() );
        securityRoleRightDto.setCreatedBy( entity.getCreatedBy() );
        securityRoleRightDto.setUpdatedAt( entity.getUpdatedAt() );
        securityRoleRightDto.setUpdatedBy( entity.getUpdatedBy() );
        // Role and right are handed from getter to setter without a nested mapper call, so the DTO
        // receives them in the form the entity holds.
        securityRoleRightDto.setSecurityRole( entity.getSecurityRole() );
        securityRoleRightDto.setSecurityRight( entity.getSecurityRight() );

        return securityRoleRightDto;
    }

    @Override
    public SecurityRoleRight toEntity(SecurityRoleRightDto dto) {
        if ( dto == null ) {
            return null;
        }

        SecurityRoleRight securityRoleRight = new SecurityRoleRight();

        // Every value, id and version included, comes from the DTO; nothing is defaulted or
        // checked here.
        securityRoleRight.setId( dto.getId() );
        securityRoleRight.setDeleted( dto.isDeleted() );
        securityRoleRight.setVersion( dto.getVersion() );
        securityRoleRight.setCreatedAt( dto.getCreatedAt() );
        securityRoleRight.setCreatedBy( dto.getCreatedBy() );
        securityRoleRight.setUpdatedAt( dto.getUpdatedAt() );
        securityRoleRight.setUpdatedBy( dto.getUpdatedBy() );
        securityRoleRight.setSecurityRole( dto.getSecurityRole() );
        securityRoleRight.setSecurityRight( dto.getSecurityRight() );

        return securityRoleRight;
    }

    @Override
    public List<SecurityRoleRightDto> toDtoList(List<SecurityRoleRight> entityList) {
        // A null list returns null; an empty list returns a new empty list.
        if ( entityList == null ) {
            return null;
        }

        List<SecurityRoleRightDto> list = new ArrayList<SecurityRoleRightDto>( entityList.size() );
        for ( SecurityRoleRight securityRoleRight : entityList ) {
            list.add( toDto( securityRoleRight ) );
        }

        return list;
    }

    @Override
    public List<SecurityRoleRight> toEntityList(List<SecurityRoleRightDto> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Presized to the input; three DTOs with one null yield three entries, the null one
        // mapping to null.
        List<SecurityRoleRight> list = new ArrayList<SecurityRoleRight>( dtoList.size() );
        for ( SecurityRoleRightDto securityRoleRightDto : dtoList ) {
            list.add( toEntity( securityRoleRightDto ) );
        }

        return list;
    }
}
