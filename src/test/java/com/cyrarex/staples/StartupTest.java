/*
 * Starts the application context from StaplesConfiguration and saves one vertical through the
 * repository bean. It then reads that vertical back by id inside a programmatic transaction, which
 * shows that the reference the repository hands out can load its name.
 */
package com.cyrarex.staples;

import static org.junit.Assert.assertEquals;

import com.cyrarex.staples.config.StaplesConfiguration;
import com.cyrarex.staples.dao.repository.VerticalRepository;
import com.cyrarex.staples.domain.model.impl.VerticalEntityImpl;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.TransactionStatus;

/**
 * The context starts from the configuration class, and a repository made by
 * StaplesJpaRepositoryFactoryBean hands out usable references.
 */
public class StartupTest {

    @Test
    public void getReferenceReturnsAUsableReference() {
        // The try-with-resources block closes the context, and its beans with it, whether or not
        // the assertion passes.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(StaplesConfiguration.class)) {
            final VerticalRepository repository = context.getBean(VerticalRepository.class);
            final VerticalEntityImpl vertical = new VerticalEntityImpl();
            vertical.setName("Retail");
            final Long id = repository.save(vertical).getId();
            // getReference may return a lazy instance whose state loads on first access, so
            // getName is called inside the TransactionTemplate callback while a transaction and
            // its persistence context are still open.
            final String name = new TransactionTemplate(context.getBean(PlatformTransactionManager.class))
                .execute(new TransactionCallback<String>() {
                    @Override
                    public String doInTransaction(final TransactionStatus status) {
                        return repository.getReference(id).getName();
                    }
                });
            assertEquals("Retail", name);
        }
    }
}
