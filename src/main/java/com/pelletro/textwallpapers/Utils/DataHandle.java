/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelletro.textwallpapers.Utils;

public class DataHandle {
}
