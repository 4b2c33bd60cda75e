package com.lanmevo.springboot.annotations;

import com.lanmevo.springboot.config.SpringBootMediatorAutoConfiguration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * The bootstrapper of the mediator.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import({ SpringBootMediatorAutoConfiguration.class })
public @interface EnableMediator {
}
