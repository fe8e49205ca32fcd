/*
 * Finds the Spring Data repository registered for an entity class and hands it back typed as
 * BaseRepository, so callers can reach any entity's repository from its class alone.
 */
package ch.obdezo.vsecureflow.backend.service;

import ch.obdezo.vsecureflow.backend.entity.BaseEntity;
import ch.obdezo.vsecureflow.backend.repository.BaseRepository;

import org.springframework.context.ApplicationContext;
import org.springframework.data.repository.support.Repositories;
import org.springframework.stereotype.Service;

@Service
public class RepositoryResolver {
    private final Repositories repositories;

    public RepositoryResolver(ApplicationContext context) {
        // Repositories indexes the repository beans in the context once, at construction.
        this.repositories = new Repositories(context);
    }

    public <T extends BaseEntity, ID> BaseRepository<T, ID> getRepository(Class<T> domainClass) {
        // Throws IllegalArgumentException when no repository exists or it is not a BaseRepository;
        // ID comes from the caller.
        return repositories.getRepositoryFor(domainClass)
                .filter(repo -> repo instanceof BaseRepository)
                .map(repo -> (BaseRepository<T, ID>) repo)
                .orElseThrow(() -> new IllegalArgumentException("No JPA repository found for " + domainClass));
    }
}
