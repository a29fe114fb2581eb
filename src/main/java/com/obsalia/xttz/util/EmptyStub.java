/*
 * Declares an empty class with no fields or methods.
 */
package com.obsalia.xttz.util;

public class EmptyStub {
}
