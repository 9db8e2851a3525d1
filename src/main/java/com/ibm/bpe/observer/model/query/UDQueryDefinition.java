/*
 * Declares bean-style accessor pairs for a serializable named query with a display name and an int
 * type, kind and threshold.
 */
package com.ibm.bpe.observer.model.query;

import java.io.Serializable;

public interface UDQueryDefinition extends Serializable {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";

  /**
   * @return UDQueryName
   */
  public String getUDQueryName();

  public void setUDQueryName(String name);

  public String getUDQueryDisplayName();

  public void setUDQueryDisplayName(String displayName);

  public int getUDQueryType();

  public void setUDQueryType(int type);

  public int getUDQueryKind();

  public void setUDQueryKind(int type);

  /**
   * Separate from the QueryDefinition threshold, since this interface extends only Serializable.
   */
  public int getUDQueryThreshold();

  public void setUDQueryThreshold(int value);

}
