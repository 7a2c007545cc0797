/*
 * Declares a single-method contract that turns a URL string into a name string.
 */
package com.melvolio.flroid.utils.filenamegenerator;

public interface FileNameGenerator {

	String generate(String url);

}
