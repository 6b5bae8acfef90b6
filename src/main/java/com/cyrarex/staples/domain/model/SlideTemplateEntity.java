/*
 * Describes a slide template with a name, template text and thumbnail bytes. It links to the
 * slides that use it, to its vertical template placements and to a vertical.
 */
package com.cyrarex.staples.domain.model;

import com.cyrarex.staples.domain.model.impl.SlideEntityImpl;
import com.cyrarex.staples.domain.model.impl.VerticalTemplateEntityImpl;

import java.util.Set;

/**
 * Slide template object containing basic slide details
 *
 */
public interface SlideTemplateEntity {

	public Long getId();

	public void setId(Long id);

	public String getName();

	public void setName(String name);

	public String getTemplate();

	public void setTemplate(String template);

	public byte[] getThumbnail();

	public void setThumbnail(byte[] thumbnail);

	public Set<SlideEntityImpl> getSlides();

	public void setSlides(Set<SlideEntityImpl> slides);

	public Set<VerticalTemplateEntityImpl> getVerticalTemplate();

	public void setVerticalTemplate(Set<VerticalTemplateEntityImpl> verticalTemplates);

	public VerticalEntity getVertical();

	public void setVertical(VerticalEntity vertical);
	
	/**
	 * This boolean pair is separate from the Set-typed getVerticalTemplate above.
	 * setVerticalTemplate is overloaded for both, and Java picks the version by argument type.
	 */
	public boolean isVerticalTemplate() ;
	
	public void setVerticalTemplate(boolean verticalTemplate) ;

}
