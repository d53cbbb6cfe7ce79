/*
 * Holds only a source-retention marker annotation for event states, with no members.
 */
package com.evvera.xyf.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused") public interface EventId {

  @Retention(RetentionPolicy.SOURCE)
  @interface EventState {
  }
}
