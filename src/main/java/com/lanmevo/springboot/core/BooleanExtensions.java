/*
 * Offers a static method that returns the logical negation of a boolean.
 */
package com.lanmevo.springboot.core;

public class BooleanExtensions {
    public static boolean not(boolean value) {
        return value == false;
    }
}
