/*
 * Gives every entity an IDENTITY id, an optimistic-lock version and Hibernate-filled timestamps,
 * along with plain createdBy, updatedBy and deleted columns.
 */
package ch.obdezo.vsecureflow.backend.entity;

import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.Version;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

@Getter
@Setter
@ToString
@MappedSuperclass
public abstract class BaseEntity implements Serializable
{
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  private boolean deleted;

  /**
   * AuditListener skips this property by its index, so version changes never reach the audit
   * trail.
   */
  @Version
  private Long version;

  @CreationTimestamp
  private LocalDateTime createdAt;

  private String createdBy;

  /**
   * Set anew on each update, so renaming a group also writes an updatedAt audit row.
   */
  @UpdateTimestamp
  private LocalDateTime updatedAt;

  private String updatedBy;
}
