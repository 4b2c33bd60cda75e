package com.lanmevo.springboot.interfaces;

/**
 * Represents the message used to notify the user that a given event has been ocurred.
 */
public interface Event {
}
