/*
 * Holds the id, the deleted flag, the version and the creation and update stamps; Lombok's @Data
 * generates the accessors, equals, hashCode and toString.
 */
package ch.obdezo.vsecureflow.backend.dto;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * The fields every DTO shares with BaseEntity, copied as they are by the mappers.
 */
@Data
public abstract class BaseDto implements Serializable
{
  private Long id;
  private boolean deleted;
  private Long version;
  private LocalDateTime createdAt;
  private String createdBy;
  private LocalDateTime updatedAt;
  private String updatedBy;
}
