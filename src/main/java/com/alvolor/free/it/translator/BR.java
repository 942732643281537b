/*
 * Declares a class whose only member is the public int constant _all, fixed at 0.
 */
package com.alvolor.free.it.translator;

public class BR {
  public static final int _all = 0;
}
