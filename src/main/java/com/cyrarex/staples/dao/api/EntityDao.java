/*
 * Base for DAO classes: it keeps the EntityManager passed to the constructor and lets subclasses
 * reach it only through getEntityManager.
 */
package com.cyrarex.staples.dao.api;

import javax.persistence.EntityManager;

/**
 * Provides standard API for DAO implementations.
 */
public abstract class EntityDao<T>
{
    private final EntityManager entityManager;

    protected EntityDao( EntityManager entityManager )
    {
        this.entityManager = entityManager;
    }

    protected EntityManager getEntityManager()
    {
        return this.entityManager;
    }
}
