/*
 * Builds the persistence stack for the Spring context: a JDBC DataSource from the jdbc.*
 * properties, a Hibernate JPA EntityManagerFactory over it, and a JpaTransactionManager over that
 * factory. Spring wires the three beans by parameter type. dataSource feeds entityManagerFactory,
 * and the EntityManagerFactory that the factory bean produces feeds transactionManager. Repository
 * interfaces are built through StaplesJpaRepositoryFactoryBean, so each of them also gets the
 * getReference method of StaplesJpaRepositoryImpl.
 */
package com.cyrarex.staples.config;

import com.cyrarex.staples.dao.api.jpa.StaplesJpaRepositoryFactoryBean;

import java.util.Properties;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.hibernate.dialect.MySQL5InnoDBDialect;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * The Configuration class for the repositories and services: a Spring context built from it holds
 * every service. Settings come from staples.properties; a system property of the same name wins.
 */
@Configuration
@PropertySource("classpath:staples.properties")
@EnableTransactionManagement
@EnableJpaRepositories(basePackages = "com.cyrarex.staples.dao.repository", repositoryFactoryBeanClass = StaplesJpaRepositoryFactoryBean.class)
@ComponentScan("com.cyrarex.staples.service")
public class StaplesConfiguration {

	@Bean
	public DataSource dataSource(final Environment environment) {
		// DriverManagerDataSource opens a new physical connection on every getConnection call. A
		// property missing from both the file and the system properties comes through as null.
		final DriverManagerDataSource dataSource = new DriverManagerDataSource(environment.getProperty("jdbc.url"),
				environment.getProperty("jdbc.username"), environment.getProperty("jdbc.password"));
		// The schema update looks tables up in jdbc.url's database only, not in every database.
		final Properties properties = new Properties();
		properties.setProperty("nullDatabaseMeansCurrent", "true");
		// These properties are handed to the driver on every connection this source opens, not
		// only the first.
		dataSource.setConnectionProperties(properties);
		return dataSource;
	}

	@Bean
	public LocalContainerEntityManagerFactoryBean entityManagerFactory(final DataSource dataSource, final Environment environment) {
		// Spring exposes the EntityManagerFactory this bean builds, and that object is what
		// transactionManager receives.
		final LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
		factory.setDataSource(dataSource);
		factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
		// Entity classes are found by scanning this package for @Entity, so no persistence.xml is
		// read.
		factory.setPackagesToScan("com.cyrarex.staples.domain.model.impl");
		final Properties properties = new Properties();
		// The dialect is fixed here rather than detected from the connection, so the generated SQL
		// is always MySQL InnoDB style.
		properties.setProperty("hibernate.dialect", MySQL5InnoDBDialect.class.getName());
		// Properties rejects a null value with NullPointerException, so hibernate.hbm2ddl.auto
		// must be defined or context startup fails.
		properties.setProperty("hibernate.hbm2ddl.auto", environment.getProperty("hibernate.hbm2ddl.auto"));
		factory.setJpaProperties(properties);
		return factory;
	}

	@Bean
	public PlatformTransactionManager transactionManager(final EntityManagerFactory entityManagerFactory) {
		// Binds one EntityManager to each transaction, and @Transactional service methods pick it
		// up through @EnableTransactionManagement.
		return new JpaTransactionManager(entityManagerFactory);
	}
}
