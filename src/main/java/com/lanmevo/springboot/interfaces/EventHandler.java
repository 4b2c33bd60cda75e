package com.lanmevo.springboot.interfaces;

/**
 * Defines an event handler.
 */
public interface EventHandler<TEvent extends Event> {
    /**
     * Handles the given event.
     */
    void handle(TEvent event);
}
