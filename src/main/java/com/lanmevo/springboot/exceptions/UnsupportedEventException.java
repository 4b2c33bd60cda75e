package com.lanmevo.springboot.exceptions;

import com.lanmevo.springboot.interfaces.Event;

/**
 * An exception throwed when a published {@link Event} has no predefined handlers.
 */
public class UnsupportedEventException extends Exception {
    /**
     * Initializes a new instance of the {@link UnsupportedEventException} class using the given message.
     *
     * @param message The message of the exception.
     */
    public UnsupportedEventException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link UnsupportedEventException} class using the given event class as the exception message.
     *
     * @param eventClass The class of the unsupported event.
     */
    public UnsupportedEventException(Class<? extends Event> eventClass) {
        // Uses Class.toString, so the message carries the kind and full name, e.g. "Unsupported
        // event class a.b.MyEvent"; a null class gives "Unsupported event null".
        super(String.format("Unsupported event %s", eventClass));
    }
}
