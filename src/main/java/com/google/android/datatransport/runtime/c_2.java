/*
 * Abstract class with no fields or methods; it cannot be instantiated.
 */
package com.google.android.datatransport.runtime;

public abstract class c_2 {}
