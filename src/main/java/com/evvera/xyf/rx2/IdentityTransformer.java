/*
 * A pass-through transformer that returns the upstream Observable unchanged. One raw shared
 * instance is handed out, cast to any element type, since apply returns upstream itself.
 */
package com.evvera.xyf.rx2;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Transformer that returns the upstream unchanged.
 */
public final class IdentityTransformer implements ObservableTransformer {

  private static ObservableTransformer instance = new IdentityTransformer();

  public static <C> ObservableTransformer<C, C> getInstance() {
    return instance;
  }


  @Override
  public final ObservableSource apply(@NonNull Observable upstream) {
    return upstream;
  }
}
