/*
 * Declares a public class in the io package with no members.
 */
package com.velviro.io;

public class RecipeWriter {
}
