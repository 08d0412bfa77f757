/*
 * Abstract factory whose subclasses turn a list of type-argument serializers into one serializer;
 * both nested factories first check that the list is non-null.
 */
package app.serializer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A factory to build {@link ug.d_2} instance of the corresponding type argument.
 */
public abstract class SerializerFactory {

  public abstract kotlinx.serialization.KSerializer<?> createSerializer(List<? extends kotlinx.serialization.KSerializer<?>> typeArgumentsSerializers);

  public static final class DefaultSerializerFactory extends SerializerFactory {


    @Override
    public final kotlinx.serialization.KSerializer<?> createSerializer(List<? extends kotlinx.serialization.KSerializer<?>> typeArgumentsSerializers) {
      Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
      // Returns null for every input list, so a caller gets no serializer from this factory.
      return null;
    }

    @Override
    public final boolean equals(Object obj) {
      if (obj instanceof DefaultSerializerFactory) {
        // Comparing null with null is always true, so any two DefaultSerializerFactory instances
        // are equal.
        if (Intrinsics.areEqual((Object) null, null)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public final int hashCode() {
      throw null;
    }
  }

  public static final class UnsupportedSerializerFactory extends SerializerFactory {

    @Override
    public final kotlinx.serialization.KSerializer<?> createSerializer(List<? extends kotlinx.serialization.KSerializer<?>> typeArgumentsSerializers) {
      Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
      // throw null raises a NullPointerException, so every call fails once the null check passes.
      throw null;
    }
  }
}
