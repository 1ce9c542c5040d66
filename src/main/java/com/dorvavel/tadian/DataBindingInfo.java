/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorvavel.tadian;

public class DataBindingInfo {
}
