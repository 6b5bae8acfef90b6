package com.cyrarex.staples.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Custom variant of Service stereotype, adds transaction layer with read-only option.
 * All methods annotated with this annotation (and all methods of classes annotated with this annotation)
 * will be run inside transaction.
 * This behavior is taken from {@link org.springframework.transaction.annotation.Transactional} annotation.
 */
@Target({ ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
@Service
@Transactional(readOnly = true, rollbackFor = Exception.class)
public @interface ReadOnlyTransactionalService {

    /**
     * The value may indicate a suggestion for a logical component name,
     * to be turned into a Spring bean in case of an autodetected component.
     * @return the suggested component name, if any          
     */

    String value() default "";

}
