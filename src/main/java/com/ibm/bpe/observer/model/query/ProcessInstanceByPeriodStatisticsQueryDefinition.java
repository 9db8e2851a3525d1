/*
 * Holds the parameters of a by-period statistics query over process instances: template IDs,
 * states, a quantity, a period count and a period length picked by index into INTERVAL_IN_MILLIS
 * from QueryConstants.
 */
package com.ibm.bpe.observer.model.query;

import com.ibm.bpe.observer.model.beans.QueryConstants;

import java.util.List;

public class ProcessInstanceByPeriodStatisticsQueryDefinition extends AbstractQueryDefinition
         implements QueryConstants {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";
  
  private static final long serialVersionUID = 1L;
  /**
   * An index, not a duration; setInterval accepts any int and an out-of-range value fails only
   * when read.
   */
  private int interval;
  private int quantity;
  private List templateIDs;  
  private List states;
  private int numberOfPeriods;
  
  public int getNumberOfPeriods() {
    return numberOfPeriods;
  }  
  public void setNumberOfPeriods(int numberOfPeriods) {
    this.numberOfPeriods = numberOfPeriods;
  }  
  public List getStates() {
    return states;
  }
  public void setStates(List states) {
    this.states = states;
  }
  public List getTemplateIDs() {
    return templateIDs;
  }
  public void setTemplateIDs(List templateIDs) {
    this.templateIDs = templateIDs;
  }  
  public int getQuantity() {
    return quantity;
  }
  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }  
  public long getIntervalInSeconds() {
    // Converts the chosen millisecond length to whole seconds by truncating division, e.g.
    // 3,600,000 ms gives 3600.
    return INTERVAL_IN_MILLIS[interval] / 1000;
  }
  public void setInterval(int interval) {
    this.interval = interval;
  }  
}
