/*
 * Converts SecurityUser entities to SecurityUserDto objects and back, copying the base fields plus
 * username and password field by field. List conversion applies toDto or toEntity per element,
 * preserving order and size. Calls share no state.
 */
package ch.obdezo.vsecureflow.backend.mapper;

import ch.obdezo.vsecureflow.backend.dto.SecurityUserDto;
import ch.obdezo.vsecureflow.backend.entity.SecurityUser;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Spring bean, injectable as SecurityUserMapper.
 */
@Component
public class SecurityUserMapperImpl implements SecurityUserMapper {

    @Override
    public SecurityUserDto toDto(SecurityUser entity) {
        // Null input returns null without creating a DTO.
        if ( entity == null ) {
            return null;
        }

        SecurityUserDto securityUserDto = new SecurityUserDto();

        securityUserDto.setId( entity.getId() );
        securityUserDto.setDeleted( entity.isDeleted() );
        securityUserDto.setVersion( entity.getVersion() );
        securityUserDto.setCreatedAt( entity.getCreatedAt() );
        securityUserDto.setCreatedBy( entity.getCreatedBy() );
        securityUserDto.setUpdatedAt( entity.getUpdatedAt() );
        securityUserDto.setUpdatedBy( entity.getUpdatedBy() );
        securityUserDto.setUsername( entity.getUsername() );
        // The password value is copied to the DTO exactly as the entity holds it; no
        // transformation happens here.
        securityUserDto.setPassword( entity.getPassword() );

        return securityUserDto;
    }

    @Override
    public SecurityUser toEntity(SecurityUserDto dto) {
        if ( dto == null ) {
            return null;
        }

        SecurityUser securityUser = new SecurityUser();

        securityUser.setId( dto.getId() );
        securityUser.setDeleted( dto.isDeleted() );
        securityUser.setVersion( dto.getVersion() );
        securityUser.setCreatedAt( dto.getCreatedAt() );
        securityUser.setCreatedBy( dto.getCreatedBy() );
        securityUser.setUpdatedAt( dto.getUpdatedAt() );
        securityUser.setUpdatedBy( dto.getUpdatedBy() );
        securityUser.setUsername( dto.getUsername() );
        // Likewise the DTO's password is set on the entity unchanged, and the id and version come
        // from the DTO as supplied.
        securityUser.setPassword( dto.getPassword() );

        return securityUser;
    }

    @Override
    public List<SecurityUserDto> toDtoList(List<SecurityUser> entityList) {
        // A null list returns null; an empty list returns a new empty list.
        if ( entityList == null ) {
            return null;
        }

        List<SecurityUserDto> list = new ArrayList<SecurityUserDto>( entityList.size() );
        for ( SecurityUser securityUser : entityList ) {
            list.add( toDto( securityUser ) );
        }

        return list;
    }

    @Override
    public List<SecurityUser> toEntityList(List<SecurityUserDto> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Capacity equals the input size; two DTOs give two entities in the same order, a null
        // element giving a null entry.
        List<SecurityUser> list = new ArrayList<SecurityUser>( dtoList.size() );
        for ( SecurityUserDto securityUserDto : dtoList ) {
            list.add( toEntity( securityUserDto ) );
        }

        return list;
    }
}
