/*
 * Checks in a Spring test context that @EnableMediator exposes one mediator as both Sender and
 * Publisher, that send picks the handler matching the request's class and response type, and that
 * publish calls every handler of the event's class and no other. Events carry a mutable list that
 * handlers append to, so the test reads back which handlers ran. Anonymous request and event
 * classes with no handler must raise the unsupported exceptions.
 */
package com.lanmevo.springboot.service;

import com.lanmevo.springboot.annotations.EnableMediator;
import com.lanmevo.springboot.exceptions.UnsupportedEventException;
import com.lanmevo.springboot.exceptions.UnsupportedRequestException;
import com.lanmevo.springboot.interfaces.Event;
import com.lanmevo.springboot.interfaces.EventHandler;
import com.lanmevo.springboot.interfaces.Publisher;
import com.lanmevo.springboot.interfaces.Request;
import com.lanmevo.springboot.interfaces.RequestHandler;
import com.lanmevo.springboot.interfaces.Sender;

import java.util.ArrayList;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * The context is built only from Handlers, so these beans are all the handlers the mediator can
 * find.
 */
@SpringJUnitConfig(MediatorTest.Handlers.class)
class MediatorTest {
    record Square(int value) implements Request<Integer> {
    }

    record Greet(String name) implements Request<String> {
    }

    /**
     * The shared list lets each handler report that it ran.
     */
    record Joined(List<String> log) implements Event {
    }

    record Left(List<String> log) implements Event {
    }

    static class Greeter implements RequestHandler<Greet, String> {
        public String handle(Greet request) {
            return "Hello " + request.name();
        }
    }

    @Configuration
    @EnableMediator
    @Import(Greeter.class)
    static class Handlers {
        @Bean
        RequestHandler<Square, Integer> squarer() {
            return request -> request.value() * request.value();
        }

        @Bean
        EventHandler<Joined> welcome() {
            return event -> event.log().add("welcome");
        }

        @Bean
        EventHandler<Joined> count() {
            return event -> event.log().add("count");
        }

        @Bean
        EventHandler<Left> farewell() {
            // Handles Left only; its absence from the log after publishing Joined shows handlers
            // of other event types are skipped.
            return event -> event.log().add("farewell");
        }
    }

    @Autowired
    Mediator mediator;

    @Autowired
    Sender sender;

    @Autowired
    Publisher publisher;

    @Test
    void bootstrapGivesOneMediatorAsSenderAndPublisher() {
        assertThat(this.mediator).isSameAs(this.sender).isSameAs(this.publisher);
    }

    @Test
    void sendReturnsTheResponseOfTheRequestsOwnHandler() throws Exception {
        // The squarer computes 3 * 3, giving 9.
        assertThat(this.sender.send(new Square(3))).isEqualTo(9);
        assertThat(this.sender.send(new Greet("Ana"))).isEqualTo("Hello Ana");
        // The anonymous class declares Request<String>, but no RequestHandler for that class
        // exists.
        assertThrows(UnsupportedRequestException.class, () -> this.sender.send(new Request<String>() { }));
    }

    @Test
    void publishRunsEveryHandlerOfTheEventOnly() throws Exception {
        List<String> log = new ArrayList<>();

        this.publisher.publish(new Joined(log));

        // Order is not asserted, only that exactly the two Joined handlers ran once each.
        assertThat(log).containsExactlyInAnyOrder("welcome", "count");
        assertThrows(UnsupportedEventException.class, () -> this.publisher.publish(new Event() { }));
    }
}
