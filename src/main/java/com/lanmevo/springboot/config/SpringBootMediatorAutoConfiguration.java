/*
 * Registers one Mediator bean, built from the application's ListableBeanFactory, and skips it when
 * the context already holds a Mediator bean; the EnableMediator annotation imports this
 * configuration.
 */
package com.lanmevo.springboot.config;

import com.lanmevo.springboot.service.Mediator;

import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SpringBootMediatorAutoConfiguration {
    @Bean
    @ConditionalOnMissingBean
    public Mediator mediator(ListableBeanFactory factory) {
        return new Mediator(factory);
    }
}
