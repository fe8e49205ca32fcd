/*
 * Declares the conversions every entity mapper offers; the tests expect a null entity or a null
 * list to map to null.
 */
package ch.obdezo.vsecureflow.backend.mapper;

import java.util.List;

/**
 * Maps an entity E to its DTO D and back, one at a time or as a list.
 */
public interface BaseMapper<E, D> {

    D toDto(E entity);

    E toEntity(D dto);

    List<D> toDtoList(List<E> entityList);

    List<E> toEntityList(List<D> dtoList);
}
