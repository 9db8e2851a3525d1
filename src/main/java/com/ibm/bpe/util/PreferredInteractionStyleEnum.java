/*
 * Enumerates three interaction styles as shared instances, each taking the next ordinal from a
 * static counter when created. Deserialization swaps any read copy for the matching shared
 * instance, so comparing with == stays valid.
 */
package com.ibm.bpe.util;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class PreferredInteractionStyleEnum implements Serializable {
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Vendor 2005.\n\n";

  // Constructor
  private PreferredInteractionStyleEnum(String name) {
    this.name = name;
  }

  // Serialization/deserialization methods
  private Object readResolve() throws ObjectStreamException {
    // Only the ordinal is serialized because name is transient, so a deserialized ASYNC (ordinal
    // 1) resolves to PRIVATE_VALUES[1] and gets its name back.
    return PRIVATE_VALUES[ordinal]; // Canonicalize
  }

  public String toString() {
    return name;
  }

  /**
   * Initialized before the constants below, so SYNC, ASYNC and ANY receive ordinals 0, 1 and 2.
   */
  private static int nextOrdinal = 0;
  private final transient String name;
  private final int ordinal = nextOrdinal++;

  // The public values
  public static final PreferredInteractionStyleEnum SYNC =
    new PreferredInteractionStyleEnum("sync");

  public static final PreferredInteractionStyleEnum ASYNC =
    new PreferredInteractionStyleEnum("async");

  public static final PreferredInteractionStyleEnum ANY =
    new PreferredInteractionStyleEnum("any");

  // indexed by ordinal, so the order must match the declaration order above
  private static final PreferredInteractionStyleEnum[] PRIVATE_VALUES =
    { SYNC, ASYNC, ANY };

  private static final long serialVersionUID = 1L;
}
