/*
 * Abstract class that declares no fields, methods or constructors of its own.
 */
package com.google.android.gms.cast;

public abstract class EmptyCastBaseD {
}
