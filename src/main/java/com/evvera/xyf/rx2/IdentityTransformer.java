package com.evvera.xyf.rx2;

import io.reactivex.annotations.NonNull;
import io.reactivex.l;
import io.reactivex.p;
import io.reactivex.q;

/**
 * Transformer that returns the upstream unchanged.
 */
public final class IdentityTransformer implements q {

  private static q instance = new IdentityTransformer();

  public static <C> q<C, C> getInstance() {
    return instance;
  }


  @Override
  public final p a(@NonNull l upstream) {
    return upstream;
  }
}
