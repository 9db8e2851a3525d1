package com.ibm.bpe.observer.beans;

import java.io.Serializable;
import java.util.Map;

/**
 * One row of a user-defined report: its values by column name, which the report's list shows
 * through the columns' bindings (attributes['COLUMN']).
 */
public class InstanceBean implements Serializable {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";

  private static final long serialVersionUID = 1L;

  private final Map attributes;

  public InstanceBean(Map attributes) {
    // The map is stored as given, not copied, so the caller's later changes show in the row's
    // values.
    this.attributes = attributes;
  }

  public Map getAttributes() {
    return attributes;
  }
}
