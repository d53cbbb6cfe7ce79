/*
 * Adapts a value to Consumer by casting each accepted object to Collection and passing it to
 * method a of the wrapped f instance.
 */
package com.evvera.xyf.report;

import io.reactivex.internal.c.f;

import java.util.Collection;
import java.util.function.Consumer;

final class CollectionConsumer implements Consumer {
  private final f source;

  private CollectionConsumer(f source) {
    this.source = source;
  }

  public static Consumer create(f source) {
    return new CollectionConsumer(source);
  }

  @Override public final void accept(Object t) {
    source.a((Collection) t);
  }
}
