/*
 * Declares an empty utility class with no fields or methods.
 */
package com.dorvevo.wodled.light.utils;

public class LIghtUtils32160Utils {
}
