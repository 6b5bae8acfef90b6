/*
 * Provides access to stored slide templates and uses them to build proposal slides. Template
 * queries go straight to the template repository, except that a lookup by vertical falls back to a
 * second query when the first finds nothing. Inserting a template into a proposal moves the
 * existing slides through the slide repository and flushes those changes before it saves the new
 * slide, then stamps the proposal with the editing user. The footnote update rewrites text in
 * every template and every slide within one transaction.
 */
package com.cyrarex.staples.service.impl;

import com.cyrarex.staples.annotation.ReadOnlyTransactionalService;
import com.cyrarex.staples.dao.repository.ProposalRepository;
import com.cyrarex.staples.dao.repository.SlideRepository;
import com.cyrarex.staples.dao.repository.SlideTemplateRepository;
import com.cyrarex.staples.domain.model.ProposalEntity;
import com.cyrarex.staples.domain.model.SlideTemplateEntity;
import com.cyrarex.staples.domain.model.impl.ProposalEntityImpl;
import com.cyrarex.staples.domain.model.impl.SlideEntityImpl;
import com.cyrarex.staples.domain.model.impl.SlideTemplateEntityImpl;
import com.cyrarex.staples.domain.model.impl.UserEntityImpl;
import com.cyrarex.staples.service.SlideTemplateService;
import com.cyrarex.staples.util.StringUtil;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

@ReadOnlyTransactionalService(value = "slideTemplateService")
public class SlideTemplateServiceImpl implements SlideTemplateService {

	private final SlideTemplateRepository slideTemplateRepository;

	private final SlideRepository slideRepository;

	private final ProposalRepository proposalRepository;

	@Autowired
	public SlideTemplateServiceImpl(SlideTemplateRepository slideTemplateRepository,
									SlideRepository slideRepository,
									ProposalRepository proposalRepository) {

		this.slideTemplateRepository = slideTemplateRepository;
		this.slideRepository = slideRepository;
		this.proposalRepository = proposalRepository;
	}

	@Override
	public List<SlideTemplateEntityImpl> getAllSlideTemplate() {
		return this.slideTemplateRepository.getAllSlideTemplate();
	}

	@Override
	public List<SlideTemplateEntityImpl> getAllSlideTemplateByVertical(Long verticalId) {

		List<SlideTemplateEntityImpl> slideTemplateEntityList = this.slideTemplateRepository
				.getAllSlideTemplateByVertical(verticalId);

		// A vertical with no templates gets the list from
		// getAllSlideTemplateWhereNoTemplateExistsForVertical, so callers do not receive an empty
		// list just because this vertical has none.
		if (slideTemplateEntityList == null || slideTemplateEntityList.isEmpty()) {

			return this.slideTemplateRepository.getAllSlideTemplateWhereNoTemplateExistsForVertical();

		}

		return slideTemplateEntityList;
	}

	@Override
	public SlideTemplateEntity getSlideTemplateById(Long slideTemplateId) {
		return this.slideTemplateRepository.getSlideTemplateById(slideTemplateId);
	}

	@Override
	@Transactional
	public SlideTemplateEntity saveSlideTemplate(SlideTemplateEntity slideTemplateEntity) {
		// The cast requires a SlideTemplateEntityImpl and throws ClassCastException for any other
		// implementation; the argument itself is returned, not the result of the repository's
		// save.
		this.slideTemplateRepository.save((SlideTemplateEntityImpl) slideTemplateEntity);
		return slideTemplateEntity;
	}

	@Override
	@Transactional
	public String getSlideTemplateData(Long slideTemplateId, Long proposalId,  int pageNumber,
									   UserEntityImpl userEntityImpl) {

		// The template HTML is returned even when the proposal is missing and no slide is created;
		// the result is null only when the template id finds nothing.
		SlideTemplateEntity slideTemplateEntity = this.slideTemplateRepository.getSlideTemplateById(slideTemplateId);

		ProposalEntity proposalEntity = this.proposalRepository.getProposalById(proposalId);

		// Nothing is written when either the proposal or the template is missing.
		if (proposalEntity != null && slideTemplateEntity != null) {

			// The repository call that moves pages for the proposal runs and is flushed before the
			// new slide is saved, so those changes reach the database ahead of the insert.
			this.slideRepository.updateSlidePageNumberForAddedSlide(proposalId, pageNumber);

			this.slideRepository.flush();

			SlideEntityImpl slideEntity = new SlideEntityImpl();

			// The new slide goes one page after the given one, so pageNumber 3 stores page 4.
			slideEntity.setPageNumber((pageNumber+1));

			// The slide holds its own copy of the template HTML as a string, and later edits to
			// the template do not change it.
			slideEntity.setSlideHTML(slideTemplateEntity.getTemplate());

			slideEntity.setSlideTemplate(slideTemplateEntity);

			slideEntity.setProposal(proposalEntity);

			this.slideRepository.save(slideEntity);

			// With a null user, the proposal's modified date and user stay unchanged, although the
			// slide is still saved.
			if (userEntityImpl != null) {

				proposalEntity.setLastModifiedDate(new Date());

				proposalEntity.setUser(userEntityImpl);

				this.proposalRepository.save((ProposalEntityImpl) proposalEntity);
			}
		}
		return (slideTemplateEntity != null) ? slideTemplateEntity.getTemplate() : null;
	}

	@Override
	public Long totalCountOfSlideTemplate() {
		return this.slideTemplateRepository.countOfSlideTemplate();
	}

    @Override
    @Transactional
    public void updateSlideAndSlideTemplateFootnotes(String footnoteOldMsg , String footnoteMsg) {

        // Every slide and every template is loaded into memory, and all edits share one
        // transaction, so a runtime exception in either loop rolls back the whole update.
        List<SlideEntityImpl> allSlideList = this.slideRepository.findAll();
        List<SlideTemplateEntityImpl> allSlideTemplateList = this.slideTemplateRepository.getAllSlideTemplate();

        for (SlideTemplateEntityImpl slideTemplateEntity : allSlideTemplateList) {

            String slideHtml = slideTemplateEntity.getTemplate();

            // String.replace swaps every literal occurrence, with no regex. A null template or a
            // null old message throws NullPointerException.
            slideHtml = slideHtml.replace(footnoteOldMsg,footnoteMsg);

            slideTemplateEntity.setTemplate(slideHtml);

            this.slideTemplateRepository.save(slideTemplateEntity);
        }

        for (SlideEntityImpl slideEntity : allSlideList) {

            String slideHtml = slideEntity.getSlideHTML();

            slideHtml = slideHtml.replace(footnoteOldMsg,footnoteMsg);

            String filteredSlideHtml = slideEntity.getFilterSlideHTML();

            // Filtered HTML is rewritten only when it has non-whitespace content; null or blank
            // values stay as they are. The main slide HTML has no such check.
            if(StringUtil.isNotNullAndEmpty(filteredSlideHtml)){
                filteredSlideHtml = filteredSlideHtml.replace(footnoteOldMsg,footnoteMsg);

                slideEntity.setFilterSlideHTML(filteredSlideHtml);
            }

            slideEntity.setSlideHTML(slideHtml);

            this.slideRepository.save(slideEntity);
        }
    }
}
