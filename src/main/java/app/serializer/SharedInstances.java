/*
 * Holds a single ah.b_2, created at class initialization and shared through a static field.
 */
package app.serializer;

public final class SharedInstances {

  public static final ah.b_2 factory = new ah.b_2();
}
