/*
 * Converts SecurityGroup entities to SecurityGroupDto objects and back by copying the id, deleted
 * flag, version, audit fields and name one at a time. The list methods convert each element
 * through toDto or toEntity, so single and list conversions apply the same field rules. No state
 * is kept between calls.
 */
package ch.obdezo.vsecureflow.backend.mapper;

import ch.obdezo.vsecureflow.backend.dto.SecurityGroupDto;
import ch.obdezo.vsecureflow.backend.entity.SecurityGroup;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so it can be injected wherever SecurityGroupMapper is required.
 */
@Component
public class SecurityGroupMapperImpl implements SecurityGroupMapper {

    @Override
    public SecurityGroupDto toDto(SecurityGroup entity) {
        // Null input yields null rather than an empty DTO.
        if ( entity == null ) {
            return null;
        }

        SecurityGroupDto securityGroupDto = new SecurityGroupDto();

        securityGroupDto.setId( entity.getId() );
        securityGroupDto.setDeleted( entity.isDeleted() );
        securityGroupDto.setVersion( entity.getVersion() );
        securityGroupDto.setCreatedAt( entity.getCreatedAt() );
        securityGroupDto.setCreatedBy( entity.getCreatedBy() );
        securityGroupDto.setUpdatedAt( entity.getUpdatedAt() );
        securityGroupDto.setUpdatedBy( entity.getUpdatedBy() );
        securityGroupDto.setName( entity.getName() );

        return securityGroupDto;
    }

    @Override
    public SecurityGroup toEntity(SecurityGroupDto dto) {
        if ( dto == null ) {
            return null;
        }

        SecurityGroup securityGroup = new SecurityGroup();

        // Id, version and audit fields are taken from the DTO as given, so the new entity holds
        // whatever the caller supplied; nothing is defaulted here.
        securityGroup.setId( dto.getId() );
        securityGroup.setDeleted( dto.isDeleted() );
        securityGroup.setVersion( dto.getVersion() );
        securityGroup.setCreatedAt( dto.getCreatedAt() );
        securityGroup.setCreatedBy( dto.getCreatedBy() );
        securityGroup.setUpdatedAt( dto.getUpdatedAt() );
        securityGroup.setUpdatedBy( dto.getUpdatedBy() );
        securityGroup.setName( dto.getName() );

        return securityGroup;
    }

    @Override
    public List<SecurityGroupDto> toDtoList(List<SecurityGroup> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Presized to the input size; a list [g1, null, g2] yields [dto1, null, dto2], because
        // toDto turns the null element into a null entry.
        List<SecurityGroupDto> list = new ArrayList<SecurityGroupDto>( entityList.size() );
        for ( SecurityGroup securityGroup : entityList ) {
            list.add( toDto( securityGroup ) );
        }

        return list;
    }

    @Override
    public List<SecurityGroup> toEntityList(List<SecurityGroupDto> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<SecurityGroup> list = new ArrayList<SecurityGroup>( dtoList.size() );
        for ( SecurityGroupDto securityGroupDto : dtoList ) {
            list.add( toEntity( securityGroupDto ) );
        }

        return list;
    }
}
