package com.cyrarex.staples.service;

import com.cyrarex.staples.domain.model.UserEntity;
import com.cyrarex.staples.domain.model.impl.UserEntityImpl;

import java.util.List;

/**
 * Service for user records, lookup by region, and access checks on assessments.
 */
public interface UserService {

    /**
     * Gets user detail by Id Returns UserEntity with all the detail of the user
     *
     * @param id user id of the user
     * @return UserEntity object of the user
     */
    UserEntity getUserDetailById(String id);

    List<UserEntityImpl> getAllUser();

    Long countAll();

    /**
     * Saves user detail into the database
     *
     * @param user user object which needs to be saved
     */
    void saveUserEntity(UserEntity user);

    List<UserEntityImpl> getAllUser(String region);

    /**
     * Filters by both the ssoId and the region.
     */
    List<UserEntityImpl> getAllUserByRegion(final String ssoId, final String userRegion);

    /**
     * Returns the user entity for the access check on the given assessment.
     */
    UserEntityImpl checkUserAccess(String userId, Long assessmentId);

}
