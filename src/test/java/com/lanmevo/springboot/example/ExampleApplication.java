/*
 * Runs a Spring Boot command-line application that, for each argument, sends a Greet request and
 * prints the reply, then publishes a Greeted event to two handlers that each print a line.
 * @EnableMediator provides the Sender and Publisher injected into the runner.
 */
package com.lanmevo.springboot.example;

import com.lanmevo.springboot.annotations.EnableMediator;
import com.lanmevo.springboot.interfaces.Event;
import com.lanmevo.springboot.interfaces.EventHandler;
import com.lanmevo.springboot.interfaces.Publisher;
import com.lanmevo.springboot.interfaces.Request;
import com.lanmevo.springboot.interfaces.RequestHandler;
import com.lanmevo.springboot.interfaces.Sender;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * An example application that greets the names given on the command line.
 */
@SpringBootApplication
@EnableMediator
public class ExampleApplication {
    /**
     * The String type argument makes the mediator look for a RequestHandler<Greet, String> bean.
     */
    record Greet(String name) implements Request<String> {
    }

    record Greeted(String name) implements Event {
    }

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    RequestHandler<Greet, String> greeter() {
        return request -> "Hello, " + request.name() + "!";
    }

    @Bean
    EventHandler<Greeted> guestBook() {
        return event -> System.out.println(event.name() + " signed the guest book");
    }

    /**
     * A second handler for the same event type, so each publish reaches both this bean and
     * guestBook.
     */
    @Bean
    EventHandler<Greeted> mailer() {
        return event -> System.out.println("Welcome mail sent to " + event.name());
    }

    @Bean
    CommandLineRunner run(Sender sender, Publisher publisher) {
        // For the argument Ana this prints Hello, Ana! followed by the two handler lines.
        return args -> {
            for (String name : args) {
                System.out.println(sender.send(new Greet(name)));
                publisher.publish(new Greeted(name));
            }
        };
    }
}
