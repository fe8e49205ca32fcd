/*
 * Spring-injectable Audit/AuditDto mapper contract; target properties without a matching source
 * are ignored rather than reported as mapping warnings or errors.
 */
package ch.obdezo.vsecureflow.backend.mapper;

import ch.obdezo.vsecureflow.backend.dto.AuditDto;
import ch.obdezo.vsecureflow.backend.entity.Audit;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "spring", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AuditMapper extends BaseMapper<Audit, AuditDto> {
}
