package com.cyrarex.staples.service.impl;

import com.cyrarex.staples.annotation.ReadOnlyTransactionalService;
import com.cyrarex.staples.dao.repository.SalesForceMappingRepository;
import com.cyrarex.staples.domain.model.impl.SalesForceMappingEntityImpl;
import com.cyrarex.staples.service.SalesForceMappingService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Class SalesForceMappingServiceImpl is implementation of
 * {@link SalesForceMappingService}
 */

@ReadOnlyTransactionalService("salesForceMappingService")
public class SalesForceMappingServiceImpl implements SalesForceMappingService {

    /** The sales force mapping repository. */
    private final SalesForceMappingRepository salesForceMappingRepository;

    /**
     * Instantiates a new sales force mapping service impl.
     *
     * @param salesForceMappingRepository
     *            the sales force mapping repository
     */
    @Autowired
    public SalesForceMappingServiceImpl(
            final SalesForceMappingRepository salesForceMappingRepository) {
        this.salesForceMappingRepository = salesForceMappingRepository;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.cyrarex.staples.service.SalesForceMappingService#getAllRole()
     */
    @Override
    public List<SalesForceMappingEntityImpl> getAllRole() {
        return salesForceMappingRepository.getAllRole();
    }

}
