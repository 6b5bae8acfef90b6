/*
 * Lists, counts, saves and deletes assessments, and ties each new assessment to a proposal its
 * author can open, using the assessment, user, proposal and slide repositories. Paged listings
 * turn a SortInfo into a Spring Data Sort through getSort and return only the rows of the
 * requested page. saveAssessmentWithProposal saves the assessment, reads it back, builds and saves
 * a new proposal for it, then grants the author access through giveAccessToUser. deleteAssessment
 * removes slides, proposal access rows, the proposal and then the assessment, in that order. The
 * saving and deleting methods add their own @Transactional on top of the class-level service
 * annotation.
 */
package com.cyrarex.staples.service.impl;

import com.cyrarex.staples.annotation.ReadOnlyTransactionalService;
import com.cyrarex.staples.dao.repository.AssessmentRepository;
import com.cyrarex.staples.dao.repository.ProposalRepository;
import com.cyrarex.staples.dao.repository.SlideRepository;
import com.cyrarex.staples.dao.repository.UserRepository;
import com.cyrarex.staples.domain.model.AssessmentEntity;
import com.cyrarex.staples.domain.model.ProposalEntity;
import com.cyrarex.staples.domain.model.SortInfo;
import com.cyrarex.staples.domain.model.UserEntity;
import com.cyrarex.staples.domain.model.impl.AssessmentEntityImpl;
import com.cyrarex.staples.domain.model.impl.ProposalEntityImpl;
import com.cyrarex.staples.domain.model.impl.UserEntityImpl;
import com.cyrarex.staples.salesforce.json.model.UserSubordinate;
import com.cyrarex.staples.service.AssessmentService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class AssessmentServiceImpl is implementation of {@link AssessmentService}
 */
@ReadOnlyTransactionalService("assessmentService")
public class AssessmentServiceImpl implements AssessmentService {

	/** The assessment repository. */
	private final AssessmentRepository assessmentRepository;

	/** The user repository. */
	private final UserRepository userRepository;

	/** The proposal repository. */
	private final ProposalRepository proposalRepository;

	/** The slide repository. */
	private final SlideRepository slideRepository;

	/**
	 * Instantiates a new assessment service impl.
	 *
	 * @param assessmentRepository
	 *            the assessment repository
	 * @param userRepository
	 *            the user repository
	 * @param proposalRepository
	 *            the proposal repository
	 * @param slideRepository
	 *            the slide repository
	 */
	@Autowired
	public AssessmentServiceImpl(final AssessmentRepository assessmentRepository,
			final UserRepository userRepository,
			final ProposalRepository proposalRepository,
			final SlideRepository slideRepository) {

		// The four repositories are injected once through the constructor and kept in final
		// fields, so the service keeps no other state between calls.
		this.assessmentRepository = assessmentRepository;
		this.userRepository = userRepository;
		this.proposalRepository = proposalRepository;
		this.slideRepository = slideRepository;

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.cyrarex.staples.service.AssessmentService#countAll()
	 */
	@Override
	public Long countAll() {
		// Uses the repository's built-in count(), which counts every stored assessment entity,
		// while countAllAssessment below runs the repository's own counting query.
		return assessmentRepository.count();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.cyrarex.staples.service.AssessmentService#getAllAssessment(int,
	 * int, com.cyrarex.staples.domain.model.SortInfo)
	 */
	@Override
	public List<AssessmentEntityImpl> getAllAssessment(final int pageIndex,
			final int pageSize, final SortInfo sort) {
		// PageRequest page indexes start at zero, so pageIndex 2 with pageSize 10 asks for rows 20
		// to 29 in the chosen order; a null sort fails inside getSort before any query runs.
		final Page<AssessmentEntityImpl> entities = assessmentRepository
				.getAllAssessment(new PageRequest(pageIndex, pageSize,
						getSort(sort)));
		// Only the page's rows are returned and the Page's total count is dropped, so callers take
		// totals from the separate count methods.
		return entities.getContent();
	}

	/**
	 * Pages and sorts in the same way as getAllAssessment, but the repository query is also
	 * filtered by the given region string.
	 */
	@Override
	public List<AssessmentEntityImpl> getMyRegion(final String region,
			final int pageIndex, final int pageSize, final SortInfo sort) {
		final Page<AssessmentEntityImpl> entities = assessmentRepository
				.getMyRegion(region, new PageRequest(pageIndex, pageSize,
						getSort(sort)));
		return entities.getContent();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.cyrarex.staples.service.AssessmentService#countAllAssessment()
	 */
	@Override
	public Long countAllAssessment() {
		return assessmentRepository.countAllAssessment();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.cyrarex.staples.service.AssessmentService#countMyRegion(java.lang.
	 * String)
	 */
	@Override
	public Long countMyRegion(final String region) {
		return assessmentRepository.countMyRegion(region);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.cyrarex.staples.service.AssessmentService#countMyAssessment(java
	 * .lang.String)
	 */
	@Override
	@Transactional
	public Long countMyAssessment(final String userId) {
		// Unlike the other count methods, this one carries its own @Transactional.
		return assessmentRepository.countMyAssessment(userId);
	}

	/**
	 * Gets the sort.
	 *
	 * @param sortInfo
	 *            the sort info
	 * @return the sort
	 */
	private Sort getSort(final SortInfo sortInfo) {
		// Any sort order other than ASC, including a null one, maps to descending; for example a
		// SortInfo with ASC on "name" gives ascending by name, and anything else gives descending
		// by name.
		final Sort.Direction sortDirection = sortInfo.getSortOrder() == SortInfo.SortOrder.ASC ? Sort.Direction.ASC
				: Sort.Direction.DESC;
		final String sortColumn = sortInfo.getcolumn();
		// Spring Data qualifies the column with the query's alias, so "name" becomes "al.name".
		return new Sort(sortDirection, sortColumn);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.cyrarex.staples.service.AssessmentService#
	 * getAssessmentDetails(java.lang.Long)
	 */
	@Override
	public AssessmentEntity getAssessmentDetails(final Long assessmentId) {
		// The same lookup is used by saveAssessmentWithProposal to read the assessment back after
		// saving it.
		return assessmentRepository.getAssessmentDetailById(assessmentId);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.cyrarex.staples.service.AssessmentService#getAllAssessment()
	 */
	@Override
	public List<AssessmentEntityImpl> getAllAssessment() {
		return assessmentRepository.getAllAssessment();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.cyrarex.staples.service.AssessmentService#
	 * getLoggedInUserAssessment(java.lang.String)
	 */
	@Override
	public List<AssessmentEntityImpl> getLoggedInUserAssessment(
			final String salesForceId) {
		return assessmentRepository.getLoggedInUserAssessments(salesForceId);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.cyrarex.staples.service.AssessmentService#getAssessmentByRegion
	 * (java.lang.String)
	 */
	@Override
	public List<AssessmentEntityImpl> getAssessmentByRegion(final String region) {
		return assessmentRepository.getAssessmentByRegion(region);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.cyrarex.staples.service.AssessmentService#getAssessmentofMyDirectReport
	 * (java.util.List)
	 */
	@Override
	public List<AssessmentEntityImpl> getAssessmentofMyDirectReport(
			final List<UserSubordinate> subordinateList) {
		// A null or empty subordinate list yields an empty list rather than a query.
		if (subordinateList != null && !subordinateList.isEmpty()) {
			// Each subordinate's id is collected in list order so the repository can match all of
			// them in one query; duplicate ids are passed on as given.
			final List<String> idValues = new ArrayList<String>();
			for (final UserSubordinate userSubordinate : subordinateList) {
				idValues.add(userSubordinate.getId());
			}
			return assessmentRepository.getAssessmentofMyDirectReport(idValues);
		} else {
			return new ArrayList<AssessmentEntityImpl>();
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.cyrarex.staples.service.AssessmentService#
	 * saveAssessment(com.cyrarex.staples.domain.model.AssessmentEntity)
	 */
	@Override
	@Transactional
	public AssessmentEntity saveAssessment(
			final AssessmentEntity assessmentEntity) {
		// The argument must be an AssessmentEntityImpl or the cast throws ClassCastException; the
		// method returns the instance it was given, not the value returned by save.
		assessmentRepository.save((AssessmentEntityImpl) assessmentEntity);
		return assessmentEntity;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.cyrarex.staples.service.AssessmentService#getAllAssessmentByUserId
	 * (java.lang.String)
	 */
	@Override
	public List<AssessmentEntityImpl> getAllAssessmentByUserId(final String userId) {
		// Loads the user and walks the user's proposals, adding each proposal's assessment in the
		// order the proposal collection iterates; an unknown user id gives a null user and a
		// NullPointerException at the next step.
		final UserEntityImpl userEntity = assessmentRepository
				.getAllAssessmentsByUser(userId);
		final List<AssessmentEntityImpl> assessmentList = new ArrayList<AssessmentEntityImpl>();
		// Two proposals that share one assessment add it twice, and a proposal without an
		// assessment adds a null entry.
		final Iterator<ProposalEntityImpl> proposalIterator = userEntity.getProposal()
				.iterator();
		while (proposalIterator.hasNext()) {
			final ProposalEntityImpl proposalEntity = proposalIterator.next();
			assessmentList.add((AssessmentEntityImpl) proposalEntity.getAssessment());
		}
		return assessmentList;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.cyrarex.staples.service.AssessmentService#giveAccessToUser(java
	 * .lang.Long, java.lang.String)
	 */
	@Override
	public Boolean giveAccessToUser(final Long proposalId, final String userId) {
		// Returns false only when the user id is unknown; for a known user it returns true whether
		// a new grant was written or access already existed.
		final UserEntity userEntity = userRepository.getUserDetailById(userId);
		if (userEntity != null) {
			final UserEntity userAccess = userRepository.checkProposalAccess(
					userId, proposalId);
			// A non-null result means the user already has access to this proposal, so the grant
			// is skipped and no duplicate access row is written.
			if (userAccess == null) {
				proposalRepository.giveAccessToUser(proposalId, userId);
			}
			return true;
		} else {
			return false;
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.cyrarex.staples.service.AssessmentService#deleteAssessment(java
	 * .lang.Long, java.lang.Long, java.lang.String)
	 */
	@Override
	@Transactional
	public void deleteAssessment(final Long assessmentId, final Long proposalId,
			final String userId) {
		// Deletes children before parents: slides and access rows keyed by the proposal go first,
		// then the proposal that points at the assessment, then the assessment itself. All four
		// steps share one transaction, so a runtime failure in any step rolls back the earlier
		// ones.
		slideRepository.deleteSlideByProposal(proposalId);

		proposalRepository.deleteProposalAccess(proposalId);

		proposalRepository.deleteProposal(proposalId);

		assessmentRepository.deleteAssessment(assessmentId);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.cyrarex.staples.service.AssessmentService#
	 * getAssessmentByProposalId(java.lang.Long)
	 */
	@Override
	public AssessmentEntityImpl getAssessmentByProposalId(final Long proposalId) {
		return assessmentRepository.getAssessmentByProposalId(proposalId);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.cyrarex.staples.service.AssessmentService#
	 * saveAssessmentWithProposal
	 * (com.cyrarex.staples.domain.model.AssessmentEntity)
	 */
	@Override
	@Transactional
	public AssessmentEntity saveAssessmentWithProposal(
			AssessmentEntity assessmentEntity) {
		// After saving, the assessment is read back by its id, and the returned instance replaces
		// the argument, so the author used below comes from the stored record.
		assessmentRepository.save((AssessmentEntityImpl) assessmentEntity);
		assessmentEntity = assessmentRepository
				.getAssessmentDetailById(assessmentEntity.getId());
		// The proposal must be saved before access is granted, because giveAccessToUser needs the
		// proposal's id; a null author on the stored assessment throws NullPointerException here.
		final ProposalEntity proposalEntity = createProposal(assessmentEntity);
		proposalRepository.save((ProposalEntityImpl) proposalEntity);
		// Give the assessment author access to the new proposal
		giveAccessToUser(proposalEntity.getId(), assessmentEntity.getAuthor()
				.getSalesForceId());
		// The caller receives the reloaded assessment, not the instance it passed in.
		return assessmentEntity;
	}

	/**
	 * Creates the proposal.
	 *
	 * @param assessmentEntity
	 *            the assessment entity
	 * @return the proposal entity
	 */
	private ProposalEntity createProposal(
			final AssessmentEntity assessmentEntity) {
		// Builds an unsaved proposal flagged as new, named after the assessment and linked to it;
		// saving is left to the caller.
		final ProposalEntity proposalEntity = new ProposalEntityImpl();
		proposalEntity.setNewProposal(true);
		proposalEntity.setName(assessmentEntity.getName());
		proposalEntity.setAssessment(assessmentEntity);
		return proposalEntity;
	}
}
