/*
 * Carries an activity query's duration text, period count and state names as bean properties added
 * to the inherited query settings.
 */
package com.ibm.bpe.observer.model.query;

public class ActivityQueryDefinition extends AbstractQueryDefinition {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";
  private static final long serialVersionUID = 1L;
  private String duration;
  private int numberOfPeriods;
  /**
   * The setter stores the caller's array itself, so later changes to that array show through
   * getStates.
   */
  private String states[];
  
  public String getDuration() {
    return duration;
  }
  public void setDuration(String duration) {
    this.duration = duration;
  }
  public int getNumberOfPeriods() {
    return numberOfPeriods;
  }
  public void setNumberOfPeriods(int numberOfPeriods) {
    this.numberOfPeriods = numberOfPeriods;
  }
  public String[] getStates() {
    return states;
  }
  public void setStates(String[] states) {
    this.states = states;
  }
}
