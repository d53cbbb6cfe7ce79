/*
 * A List over an in-memory ArrayList that mirrors itself to an EventFileStore. The constructor
 * seeds it from the stored list, unless the store is dirty or the saved list is too large. Only
 * single-element add writes back, saving the whole list after each append. Every other mutator,
 * including clear, changes memory only, so the file keeps the last appended state.
 */
package com.evvera.xyf.report;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

final class PersistentEventList<E> implements List<E> {
  private final ArrayList<E> items = new ArrayList<>();
  private final EventFileStore store;

  PersistentEventList(@NonNull EventFileStore eventFileStore) {
    this.store = eventFileStore;
    // A dirty store is skipped. save sets the dirty bit, and only clearDirty, which runs before
    // each report request, or clear, which runs after a successful response, resets it.
    if (!eventFileStore.isDirty()) {
      List<E> es = store.get(ArrayList.class);
      if (es != null) {
        // For example, 1025 saved items discard the file and start the list empty, while 1024
        // items are loaded.
        if (es.size() > 1024) {
          store.clear();
        } else if (!es.isEmpty()) {
          items.addAll(es);
        }
      }
    }
  }

  /**
   * Unlike add(E), this does not save to the store.
   */
  @Override public final void add(int index, E element) {
    items.add(index, element);
  }

  @Override public final boolean add(E e) {
    boolean add = items.add(e);
    // Saves the full list on every append, setting the store's dirty bit.
    store.save(items);
    return add;
  }

  @Override public final boolean addAll(int index, @NonNull Collection<? extends E> c) {
    return items.addAll(index, c);
  }

  @Override public final boolean addAll(@NonNull Collection<? extends E> c) {
    return items.addAll(c);
  }

  @Override public final void clear() {
    items.clear();
  }

  @Override public final boolean contains(Object o) {
    return items.contains(o);
  }

  @Override public final boolean containsAll(@NonNull Collection<?> c) {
    return items.containsAll(c);
  }

  @Override public final E get(int index) {
    return items.get(index);
  }

  @Override public final int indexOf(Object o) {
    return items.indexOf(o);
  }

  @Override public final boolean isEmpty() {
    return items.isEmpty();
  }

  @NonNull @Override public final Iterator<E> iterator() {
    return items.iterator();
  }

  @Override public final int lastIndexOf(Object o) {
    return items.lastIndexOf(o);
  }

  @Override public final ListIterator<E> listIterator() {
    return items.listIterator();
  }

  @NonNull @Override public final ListIterator<E> listIterator(int index) {
    return items.listIterator(index);
  }

  @Override public final E remove(int index) {
    return items.remove(index);
  }

  @Override public final boolean remove(Object o) {
    return items.remove(o);
  }

  @Override public final boolean removeAll(@NonNull Collection<?> c) {
    return items.removeAll(c);
  }

  @Override public final boolean retainAll(@NonNull Collection<?> c) {
    return items.retainAll(c);
  }

  @Override public final E set(int index, E element) {
    return items.set(index, element);
  }

  @Override public final int size() {
    return items.size();
  }

  @NonNull @Override public final List<E> subList(int fromIndex, int toIndex) {
    return items.subList(fromIndex, toIndex);
  }

  @NonNull @Override public final Object[] toArray() {
    return items.toArray();
  }

  @NonNull @Override public final <T> T[] toArray(@NonNull T[] a) {
    return items.toArray(a);
  }
}
