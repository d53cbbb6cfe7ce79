package com.evvera.xyf.core;

import io.reactivex.Observable;

/**
 * Keeps one object of type T. Implemented by bootstrap.FileSerializeRepository; see it for what
 * each method does (save writes the item, clear deletes the stored file).
 */
public interface Storage<T> {

  T get(Class<T> type);

  boolean clear();

  boolean save(T item);

  Observable<T> observeAs(Class<T> type);
}
