package com.lanmevo.springboot.executors;

import com.lanmevo.springboot.interfaces.Event;
import com.lanmevo.springboot.interfaces.EventHandler;

import java.util.Collection;
import java.util.Collections;

public class EventHandlerAggregateExecutor<TEvent extends Event> {
    private final Collection<EventHandler<TEvent>> handlers;

    /**
     * Initializes a new instance of the {@link EventHandlerAggregateExecutor} class.
     *
     * @param handlers Event handlers.
     */
    public EventHandlerAggregateExecutor(Collection<EventHandler<TEvent>> handlers) {
        // Wraps rather than copies the caller's collection; changes through the original reference
        // bypass the lock.
        this.handlers = Collections.synchronizedCollection(handlers);
    }

    /**
     * Executes the event handlers.
     *
     * @param event Event instance.
     */
    public void handle(TEvent event) {
        if (event == null) {
            throw new IllegalArgumentException("Undefined event instance.");
        }

        // Runs handlers in order on the calling thread; one that throws stops the rest.
        this.handlers.forEach(handler -> handler.handle(event));
    }
}
