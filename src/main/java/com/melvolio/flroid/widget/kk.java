/*
 * Declares an empty public class with no fields or methods.
 */
package com.melvolio.flroid.widget;

public class kk {

}
