/*
 * Thin service over UserRepository. Reads pass straight through, and saving a user first carries
 * over the proposal list already stored for that id, all inside one transaction.
 */
package com.cyrarex.staples.service.impl;

import com.cyrarex.staples.annotation.ReadOnlyTransactionalService;
import com.cyrarex.staples.dao.repository.UserRepository;
import com.cyrarex.staples.domain.model.UserEntity;
import com.cyrarex.staples.domain.model.impl.UserEntityImpl;
import com.cyrarex.staples.service.UserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class UserServiceImpl is implementation of {@link UserService}
 */
@ReadOnlyTransactionalService("userService")
public class UserServiceImpl implements UserService {

	/** The user repository. */
	private final UserRepository userRepository;

	@Autowired
	public UserServiceImpl(final UserRepository userRepository) {
		this.userRepository = userRepository;
	}

	@Override
	public UserEntity getUserDetailById(final String id) {
		return userRepository.getUserDetailById(id);
	}

	@Override
	public List<UserEntityImpl> getAllUser() {
		// Returns every user in every region, while the String overload filters by one region.
		return userRepository.findAll();
	}

	@Override
	public Long countAll() {
		// The row count of the user table, as a Long.
		return userRepository.count();
	}

	@Override
	@Transactional
	public void saveUserEntity(final UserEntity user) {
		// The proposal access rows are written by ProposalRepository; a user saved again keeps them.
		final UserEntityImpl storedUser = userRepository.getUserDetailById(user.getSalesForceId());
		// Example: a user rebuilt from Salesforce arrives with an empty list while the stored row
		// links proposals 5 and 7. Copying the stored list keeps those two proposal_access rows
		// through the merge instead of deleting them.
		if (storedUser != null) {
			user.setProposal(storedUser.getProposal());
		}
		// The cast throws ClassCastException for any UserEntity that is not a UserEntityImpl.
		userRepository.save((UserEntityImpl) user);
	}

	@Override
	public List<UserEntityImpl> getAllUser(final String region) {
		return userRepository.getAllUser(region);
	}

	@Override
	public List<UserEntityImpl> getAllUserByRegion(final String ssoId, final String userRegion) {
		return userRepository.getAllUserByRegion(ssoId, userRegion);
	}

	@Override
	public UserEntityImpl checkUserAccess(final String userId, final Long assessmentId) {
		return userRepository.checkUserAccess(userId, assessmentId);
	}
}
