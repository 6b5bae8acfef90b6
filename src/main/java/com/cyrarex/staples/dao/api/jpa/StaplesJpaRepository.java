package com.cyrarex.staples.dao.api.jpa;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

/**
 * This is a specialization of the JpaRepository interface.
 * This interface lets us define/customize methods that complete the interface of JpaRepository.
 * All repositories should implement this interface instead of the traditional JpaRepository.
 * 
 */
public interface StaplesJpaRepository<T, ID extends Serializable> extends JpaRepository<T, ID>, JpaSpecificationExecutor<T>
{
    /**
     * Returns an uninitialized entity given its id. It is useful when you want to remove objects but you dont need them to be initialized (be able to read from
     * them).
     * 
     * @param id
     *            id of the entity searched
     * @return The requested entity without initializing it.
     */
    public T getReference( ID id );
}
