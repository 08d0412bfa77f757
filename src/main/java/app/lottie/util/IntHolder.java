/*
 * Mutable holder for a single int, letting code share and update one value through one object.
 */
package app.lottie.util;

public final class IntHolder
{

    public int value;

}
