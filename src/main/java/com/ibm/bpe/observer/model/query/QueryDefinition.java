package com.ibm.bpe.observer.model.query;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Shared query contract. It is Serializable, so implementations declare serialVersionUID.
 */
public interface QueryDefinition extends Serializable {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

  /**
   * @return the startTime
   */
  public Timestamp getStartTime();

  /**
   * @param startTime
   *          the startTime to set
   */
  public void setStartTime(Timestamp startTime);

  /**
   * @return the endTime
   */
  public Timestamp getEndTime();

  /**
   * @param endTime
   *          the endTime to set
   */
  public void setEndTime(Timestamp endTime);

  /**
   * Implemented by AbstractQueryDefinition, where the default is 0.
   */
  public int getThreshold();

  public void setThreshold(int value);

  public int getSkip();

  public void setSkip(int i);

  /**
   * Defaults to true in AbstractQueryDefinition.
   */
  boolean isAscending();
  
  void setAscending( boolean value );

}
