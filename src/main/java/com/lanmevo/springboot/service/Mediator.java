/*
 * Routes each request to one handler bean and each event to all handler beans whose generic type
 * matches, looking them up in the Spring bean factory at every call. send builds the handler type
 * from the request's runtime class and its declared response type, then calls the first matching
 * bean. publish gathers every bean typed for the event's runtime class and hands them together to
 * an aggregate executor. Both throw an unsupported exception when nothing matches, and no lookup
 * result is cached between calls.
 */
package com.lanmevo.springboot.service;

import com.lanmevo.springboot.exceptions.UnsupportedEventException;
import com.lanmevo.springboot.exceptions.UnsupportedRequestException;
import com.lanmevo.springboot.executors.EventHandlerAggregateExecutor;
import com.lanmevo.springboot.interfaces.Event;
import com.lanmevo.springboot.interfaces.EventHandler;
import com.lanmevo.springboot.interfaces.Publisher;
import com.lanmevo.springboot.interfaces.Request;
import com.lanmevo.springboot.interfaces.RequestHandler;
import com.lanmevo.springboot.interfaces.Sender;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.core.ResolvableType;

/**
 * The mediator. Sends requests to their handler and publishes events to their handlers, both taken from the bean factory.
 */
public class Mediator implements Sender, Publisher {
    private final ListableBeanFactory factory;

    /**
     * Initializes a new instance of the {@link Mediator} class.
     *
     * @param factory The bean factory that holds the handlers.
     */
    public Mediator(ListableBeanFactory factory) {
        this.factory = factory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <Response> Response send(Request<Response> request) throws UnsupportedRequestException {
        ResolvableType requestType = ResolvableType.forClass(request.getClass());
        // The response type is read from the request class's implements clause, so Square
        // implements Request<Integer> is looked up as RequestHandler<Square, Integer>.
        ResolvableType handlerType = ResolvableType.forClassWithGenerics(RequestHandler.class, requestType, requestType.as(Request.class).getGeneric());
        String[] names = this.factory.getBeanNamesForType(handlerType);

        if (names.length == 0) {
            throw new UnsupportedRequestException(request.getClass());
        }

        // If several beans match, only the first name is used; the unchecked cast relies on that
        // bean having matched the generic type built above.
        return ((RequestHandler<Request<Response>, Response>) this.factory.getBean(names[0])).handle(request);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <TEvent extends Event> void publish(TEvent event) throws UnsupportedEventException {
        Collection<EventHandler<TEvent>> handlers = new ArrayList<>();

        // Matching uses the event's exact runtime class as the type argument, so a handler for
        // Joined is never found for a Left event.
        for (String name : this.factory.getBeanNamesForType(ResolvableType.forClassWithGenerics(EventHandler.class, event.getClass()))) {
            handlers.add((EventHandler<TEvent>) this.factory.getBean(name));
        }

        // Checked before the executor is built, so an event with no handler fails instead of doing
        // nothing.
        if (handlers.isEmpty()) {
            throw new UnsupportedEventException(event.getClass());
        }

        new EventHandlerAggregateExecutor<>(handlers).handle(event);
    }
}
