/*
 * Keeps listeners in a copy-on-write set: no duplicates, snapshot iteration.
 */
package app.handler;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerRegistry {
  public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
}
