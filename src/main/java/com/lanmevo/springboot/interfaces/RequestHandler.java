package com.lanmevo.springboot.interfaces;

/**
 * Defines the request handler.
 */
public interface RequestHandler<TRequest extends Request<TResponse>, TResponse> {
    /**
     * Handles the given request.
     * @return The response to the request.
     */
    TResponse handle(TRequest request);
}
