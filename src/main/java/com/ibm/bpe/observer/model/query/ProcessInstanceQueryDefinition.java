/*
 * Selects process instances by a single int state and a list of template IDs, on top of the
 * inherited query settings.
 */
package com.ibm.bpe.observer.model.query;

import java.util.List;

public class ProcessInstanceQueryDefinition extends AbstractQueryDefinition {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";
  private static final long serialVersionUID = 1L;
  private int state;
  /**
   * Stored by reference; the caller's list is neither copied nor checked.
   */
  private List templateIDs;
  
  public List getTemplateIDs() {
    return templateIDs;
  }
  public void setTemplateIDs(List templateIDs) {
    this.templateIDs = templateIDs;
  }
  public int getState() {
    return state;
  }
  public void setState(int state) {
    this.state = state;
  }  
}
