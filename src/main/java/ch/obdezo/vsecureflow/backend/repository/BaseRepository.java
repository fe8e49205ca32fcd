package ch.obdezo.vsecureflow.backend.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * <p>
 * This repository provide additional method that are not available in {@link JpaRepository}.
 */
@NoRepositoryBean
public interface BaseRepository<T, ID> extends JpaRepository<T, ID>, JpaSpecificationExecutor<T> {
    
    /**
     * JpaRepository has no refresh, so this is not a derived query; an implementation class must
     * supply it.
     */
    T refresh(T entity);
}
