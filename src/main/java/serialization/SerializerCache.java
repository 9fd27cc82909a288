/*
 * Wraps a ConcurrentHashMap, which rejects null keys and null values, for concurrent access.
 */
package serialization;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache {
  public final ConcurrentHashMap cache;
  
  public SerializerCache() {
    this.cache = new ConcurrentHashMap();
  }
}
