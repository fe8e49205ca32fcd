/*
 * Starts the Spring Boot application and has every JPA repository it scans build on
 * BaseJpaRepository, so each one gains the refresh method.
 */
package ch.obdezo.vsecureflow.backend;

import ch.obdezo.vsecureflow.backend.repository.BaseJpaRepository;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

@SpringBootApplication
@EnableJpaRepositories(repositoryBaseClass = BaseJpaRepository.class)
public class BackendApplication {

    public static void main(String[] args) {
        SpringApplication.run(BackendApplication.class, args);
    }
}
