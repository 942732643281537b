/*
 * Declares an empty public class annotated to suppress all warnings.
 */
package com.alvolor.free.it.translator;

@SuppressWarnings("all")
public class DataBindingTriggerClass {
}
