/*
 * Adds a single int state and a list of IDs to the inherited query settings for selecting human
 * instances.
 */
package com.ibm.bpe.observer.model.query;

import java.util.List;

public class HumanInstanceQueryDefinition extends AbstractQueryDefinition {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";
  private static final long serialVersionUID = 1L;
  private int state;
  private List iDs;
    
  public List getIDs() {
    return iDs;
  }
  /**
   * Keeps the caller's list reference as passed.
   */
  public void setIDs(List iDs) {
    this.iDs = iDs;
  }
  public int getState() {
    return state;
  }
  public void setState(int state) {
    this.state = state;
  }  
}
