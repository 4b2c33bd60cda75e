package com.lanmevo.springboot.exceptions;

import com.lanmevo.springboot.interfaces.Request;

/**
 * An exception throwed when a sent {@link Request} has no predefined handler.
 */
public class UnsupportedRequestException extends Exception {
    /**
     * Initializes a new instance of the {@link UnsupportedRequestException} class using the given message.
     *
     * @param message The message of the exception.
     */
    public UnsupportedRequestException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link UnsupportedRequestException} class using the given request class as the exception message.
     *
     * @param requestClass The class of the unsupported request.
     */
    public UnsupportedRequestException(Class<? extends Request> requestClass) {
        // Class.toString adds a kind prefix, so this reads e.g. "Unsupported request class
        // com.example.Foo".
        super(String.format("Unsupported request %s", requestClass));
    }
}
