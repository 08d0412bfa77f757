package app.serializer;

import ag.Intrinsics;
import ag.l_2;

import android.content.Context;

import pf.s_2;

import zf.Function1;

/**
 * Stateless one-argument function shared through the static instance.
 */
public final class ContextInitializer extends l_2 implements Function1 {
  public static final ContextInitializer instance = new ContextInitializer();

  public ContextInitializer() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    Intrinsics.f((Context) o, "it");
    // The context is not used; every call returns the same value.
    return s_2.b;
  }
}
