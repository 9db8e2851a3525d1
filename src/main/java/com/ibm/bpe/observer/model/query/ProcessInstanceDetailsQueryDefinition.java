/*
 * Identifies one process instance by its string ID for a details query, alongside the inherited
 * query settings.
 */
package com.ibm.bpe.observer.model.query;

public class ProcessInstanceDetailsQueryDefinition extends AbstractQueryDefinition {
  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";
  /**
   * Null until setProcessInstanceID is called.
   */
  private String processInstanceID;

  public String getProcessInstanceID() {
    return processInstanceID;
  }

  public void setProcessInstanceID(String processInstanceID) {
    this.processInstanceID = processInstanceID;
  }
}
