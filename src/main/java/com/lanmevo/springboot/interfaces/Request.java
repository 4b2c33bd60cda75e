package com.lanmevo.springboot.interfaces;

/**
 * Represents the message used to request a given piece of information.
 */
public interface Request<Response> {
}
