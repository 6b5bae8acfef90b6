/*
 * Makes Spring Data build every repository it creates on a StaplesJpaRepositoryImpl, so repository
 * interfaces extending StaplesJpaRepository also get getReference. Spring calls
 * createRepositoryFactory with the EntityManager. The nested factory keeps that EntityManager, and
 * for each repository it creates an implementation bound to the repository's domain type. The
 * proxy for each repository interface delegates its non-query methods to that implementation.
 */
package com.cyrarex.staples.dao.api.jpa;

import java.io.Serializable;

import javax.persistence.EntityManager;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.support.JpaRepositoryFactory;
import org.springframework.data.jpa.repository.support.JpaRepositoryFactoryBean;
import org.springframework.data.repository.core.RepositoryMetadata;
import org.springframework.data.repository.core.support.RepositoryFactorySupport;

/**
 * This factory is to be used when all the repositories/daos in the application should support custom method ({@link StaplesJpaRepository}).
 * It should be referenced in the Configuration class for the repositories.
 */
public class StaplesJpaRepositoryFactoryBean<R extends JpaRepository<T, ID>, T, ID extends Serializable> extends JpaRepositoryFactoryBean<R, T, ID>
{
    /**
     * Replaces the standard JpaRepositoryFactory with the nested factory. The rest of the bean's
     * setup is left to the superclass.
     */
    @Override
    protected RepositoryFactorySupport createRepositoryFactory( EntityManager entityManager )
    {
        return new StaplesJpaRepositoryFactory<T, ID>( entityManager );
    }

    private static final class StaplesJpaRepositoryFactory<T, ID extends Serializable> extends JpaRepositoryFactory
    {

        /**
         * Kept so that getTargetRepository can hand the same EntityManager to each implementation
         * it builds.
         */
        private final EntityManager entityManager;

        private StaplesJpaRepositoryFactory( EntityManager entityManager )
        {
            super( entityManager );
            this.entityManager = entityManager;
        }

        @Override
        protected Object getTargetRepository( RepositoryMetadata metadata )
        {
            // The unchecked cast takes the entity class from the repository's declared type, e.g.
            // AssessmentEntityImpl for AssessmentRepository.
            Class<T> domainClass = ( Class<T> ) metadata.getDomainType();
            return new StaplesJpaRepositoryImpl<T, ID>( domainClass, entityManager );
        }


        /**
         * Tells Spring Data which base type the repositories implement when it checks which
         * methods the implementation provides.
         */
        @Override
        protected Class<?> getRepositoryBaseClass( RepositoryMetadata metadata )
        {
            return StaplesJpaRepository.class;
        }
    }
}
