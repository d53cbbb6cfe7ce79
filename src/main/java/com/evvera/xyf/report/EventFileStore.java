package com.evvera.xyf.report;

import android.support.annotation.NonNull;

import com.evvera.xyf.bootstrap.FileSerializeRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Bit 0 of value is the dirty flag: every save sets it, and clearDirty or isEmpty clears it.
 */
final class EventFileStore extends FileSerializeRepository<ArrayList> {
  private ArrayBlockingQueue<Object> pending = new ArrayBlockingQueue<>(500);
  private int value;

  EventFileStore(@NonNull File file) {
    super(file);
  }

  /**
   * Clears the dirty bit before delegating.
   */
  @Override public final boolean isEmpty() {
    if (isDirty()) {
      clearDirty();
    }
    return super.isEmpty();
  }

  public final boolean save(ArrayList roundTrip) {
    value |= 1;
    return super.contains(roundTrip);
  }

  final void clearDirty() {
    value &= ~1;
  }

  final boolean isDirty() {
    return (value & 1) != 0;
  }
}
