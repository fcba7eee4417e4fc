/*
 * Declares an empty public class Utils that has no fields, constructors or methods.
 */
package net.jalmedex.android2d;

public class Utils {
}
