package com.ibm.bpe.observer.model.query;

/**
 * Selects installed process templates within the time window of the base definition, optionally
 * limited to the given process instance states.
 */
public class ProcessTemplateQueryDefinition extends AbstractQueryDefinition {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";
  private static final long serialVersionUID = 1L;
  private String states[];

  public String[] getStates() {
    return states;
  }
  public void setStates(String[] states) {
    // The array is stored and returned as is, so changes made through either reference show in the
    // definition.
    this.states = states;
  }
}
