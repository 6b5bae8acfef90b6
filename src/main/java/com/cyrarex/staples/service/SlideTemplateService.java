/*
 * Declares slide template access: listing all templates or those for one vertical, fetching one by
 * id, saving, counting, and producing template data for a given proposal page and user.
 */
package com.cyrarex.staples.service;

import com.cyrarex.staples.domain.model.SlideTemplateEntity;
import com.cyrarex.staples.domain.model.impl.SlideTemplateEntityImpl;
import com.cyrarex.staples.domain.model.impl.UserEntityImpl;

import java.util.List;

public interface SlideTemplateService {

    List<SlideTemplateEntityImpl> getAllSlideTemplate();

    List<SlideTemplateEntityImpl> getAllSlideTemplateByVertical(Long verticalId);

    /**
     *
     * @param id
     * @return the specific slideTemplate corresponding to the id given.
     */
    SlideTemplateEntity getSlideTemplateById(Long id);

    SlideTemplateEntity saveSlideTemplate(SlideTemplateEntity slideTemplate);

    String getSlideTemplateData(Long slideTemplateId, Long proposalId, int pageNumber, UserEntityImpl user);

    Long totalCountOfSlideTemplate();

    /**
     * Takes only the old and new footnote text, with no ids, so records are matched by text and
     * not by id.
     */
    void updateSlideAndSlideTemplateFootnotes(String oldFootNote, String newFootNote);
}
