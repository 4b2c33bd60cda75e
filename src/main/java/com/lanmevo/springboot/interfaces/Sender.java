package com.lanmevo.springboot.interfaces;

import com.lanmevo.springboot.exceptions.UnsupportedRequestException;

/**
 * The sender layer. Allows to send a request and get the response.
 */
public interface Sender {
    /**
     * Sends the given request.
     *
     * @param request An instance of {@link Request}.
     * @return The response returned from the execution context.
     * @throws UnsupportedRequestException If the request is not supported.
     */
    <Response> Response send(Request<Response> request) throws UnsupportedRequestException;
}
