package com.evvera.xyf.report;

import android.support.annotation.NonNull;

import com.evvera.xyf.bootstrap.FileSerializeRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Bit 0 of dirtyFlags is the dirty flag: every save sets it, and clearDirty or clear clears it.
 */
final class EventFileStore extends FileSerializeRepository<ArrayList> {
  private ArrayBlockingQueue<Object> pending = new ArrayBlockingQueue<>(500);
  private int dirtyFlags;

  EventFileStore(@NonNull File file) {
    super(file);
  }

  /**
   * Clears the dirty bit before delegating.
   */
  @Override public final boolean clear() {
    if (isDirty()) {
      clearDirty();
    }
    return super.clear();
  }

  @Override public final boolean save(ArrayList events) {
    dirtyFlags |= 1;
    return super.save(events);
  }

  final void clearDirty() {
    dirtyFlags &= ~1;
  }

  final boolean isDirty() {
    return (dirtyFlags & 1) != 0;
  }
}
