/*
 * Converts between Audit entities and AuditDto objects by copying fields one by one, including the
 * id, deleted flag, version and the created and updated stamps from the base types. The list
 * methods call toDto or toEntity for each element, so null handling for single objects lives in
 * one place. As a Spring component it is supplied wherever an AuditMapper is injected.
 */
package ch.obdezo.vsecureflow.backend.mapper;

import ch.obdezo.vsecureflow.backend.dto.AuditDto;
import ch.obdezo.vsecureflow.backend.entity.Audit;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AuditMapperImpl implements AuditMapper {

    @Override
    public AuditDto toDto(Audit entity) {
        // A null entity maps to null instead of throwing, and toDtoList relies on this to keep
        // null elements as null entries.
        if ( entity == null ) {
            return null;
        }

        AuditDto auditDto = new AuditDto();

        // The id and version are copied too, so running toEntity on the result rebuilds an entity
        // with the same id and version.
        auditDto.setId( entity.getId() );
        auditDto.setDeleted( entity.isDeleted() );
        auditDto.setVersion( entity.getVersion() );
        auditDto.setCreatedAt( entity.getCreatedAt() );
        auditDto.setCreatedBy( entity.getCreatedBy() );
        auditDto.setUpdatedAt( entity.getUpdatedAt() );
        auditDto.setUpdatedBy( entity.getUpdatedBy() );
        auditDto.setType( entity.getType() );
        auditDto.setEntityId( entity.getEntityId() );
        auditDto.setEntityName( entity.getEntityName() );
        auditDto.setFieldName( entity.getFieldName() );
        auditDto.setPreviousValue( entity.getPreviousValue() );
        auditDto.setNewValue( entity.getNewValue() );

        return auditDto;
    }

    @Override
    public Audit toEntity(AuditDto dto) {
        if ( dto == null ) {
            return null;
        }

        Audit audit = new Audit();

        audit.setId( dto.getId() );
        audit.setDeleted( dto.isDeleted() );
        audit.setVersion( dto.getVersion() );
        audit.setCreatedAt( dto.getCreatedAt() );
        audit.setCreatedBy( dto.getCreatedBy() );
        audit.setUpdatedAt( dto.getUpdatedAt() );
        audit.setUpdatedBy( dto.getUpdatedBy() );
        audit.setType( dto.getType() );
        audit.setEntityId( dto.getEntityId() );
        audit.setEntityName( dto.getEntityName() );
        audit.setFieldName( dto.getFieldName() );
        audit.setPreviousValue( dto.getPreviousValue() );
        audit.setNewValue( dto.getNewValue() );

        return audit;
    }

    @Override
    public List<AuditDto> toDtoList(List<Audit> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Sized to the input; an empty input gives an empty list, while a null input has already
        // returned null above.
        List<AuditDto> list = new ArrayList<AuditDto>( entityList.size() );
        for ( Audit audit : entityList ) {
            list.add( toDto( audit ) );
        }

        return list;
    }

    @Override
    public List<Audit> toEntityList(List<AuditDto> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Element order is kept, and null DTOs become null entries through toEntity.
        List<Audit> list = new ArrayList<Audit>( dtoList.size() );
        for ( AuditDto auditDto : dtoList ) {
            list.add( toEntity( auditDto ) );
        }

        return list;
    }
}
