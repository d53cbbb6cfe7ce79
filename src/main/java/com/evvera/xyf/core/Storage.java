package com.evvera.xyf.core;

import io.reactivex.Observable;

/**
 * Keeps one object of type T. Implemented by bootstrap.FileSerializeRepository; see it for what
 * each method does (contains writes the item, isEmpty clears the store).
 */
public interface Storage<T> {

  T get(Class<T> type);

  boolean isEmpty();

  boolean contains(T item);

  Observable<T> observeAs(Class<T> type);
}
