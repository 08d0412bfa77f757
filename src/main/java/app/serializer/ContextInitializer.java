/*
 * Stateless one-argument function that checks its Context argument is non-null and always returns
 * an empty list, shared through the singleton instance.
 */
package app.serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class ContextInitializer extends Lambda implements Function1 {
  public static final ContextInitializer instance = new ContextInitializer();

  /**
   * super(1) records an arity of one.
   */
  public ContextInitializer() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    Intrinsics.checkNotNullParameter((Context) o, "it");
    return CollectionsKt.emptyList();
  }
}
