/*
 * Extends Spring Data's SimpleJpaRepository with getReference, keeping its own handle on the
 * EntityManager it is built with so the added method can reach it.
 */
package com.cyrarex.staples.dao.api.jpa;

import java.io.Serializable;

import javax.persistence.EntityManager;

import org.springframework.data.jpa.repository.support.SimpleJpaRepository;

/**
 * Default implementation of {@link StaplesJpaRepository}, created by StaplesJpaRepositoryFactoryBean for
 * every repository.
 */
public class StaplesJpaRepositoryImpl<T, ID extends Serializable> extends SimpleJpaRepository<T, ID> implements StaplesJpaRepository<T, ID>
{
    private final EntityManager entityManager;

    public StaplesJpaRepositoryImpl( Class<T> domainClass, EntityManager entityManager )
    {
        super( domainClass, entityManager );
        this.entityManager = entityManager;
    }

    @Override
    public T getReference( ID id )
    {
        // Returns a lazy proxy without running a query. A missing row surfaces as
        // EntityNotFoundException at the latest when the proxy is first read.
        return entityManager.getReference( getDomainClass(), id );
    }
}
