/*
 * Final class that declares no members of its own, so all of its behaviour is inherited.
 */
package com.evvera.xyf.experimental;

public final class ExperimentalEntry extends com.c.a.a.b.a_2 {
}
