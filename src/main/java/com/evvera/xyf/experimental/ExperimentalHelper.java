package com.evvera.xyf.experimental;

/**
 * Final and adds no members; its behaviour is entirely inherited.
 */
public final class ExperimentalHelper extends com.c.a.a.a.a.a_2 {
    // intentionally left blank
}
