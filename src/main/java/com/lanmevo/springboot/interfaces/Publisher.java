package com.lanmevo.springboot.interfaces;

import com.lanmevo.springboot.exceptions.UnsupportedEventException;

/**
 * The publisher layer. Allows to publish a given event.
 */
public interface Publisher {
    /**
     * Publishes the given event.
     *
     * @param event Event instance.
     * @param <TEvent> Event class.
     * @throws UnsupportedEventException If the event is not supported.
     */
    <TEvent extends Event> void publish(TEvent event) throws UnsupportedEventException;
}
