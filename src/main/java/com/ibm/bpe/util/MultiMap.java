package com.ibm.bpe.util;

import java.util.Map;

/**
 * A Map interface extension to allow programs to store multiple
 * values for a given key.  
 *
 * <p>partially implemented.</p>
 *
 */
public interface MultiMap extends Map {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2004.\n\n";

  /**
   * Remove a specific key-value mapping from the MultiMap.
   *
   * @return the value, or null if the key has no values
   */
  Object remove_2(Object key, Object value);
    
}
