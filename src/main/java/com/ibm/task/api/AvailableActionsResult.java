package com.ibm.task.api;

import java.io.Serializable;

/**
 * Serializable result that gives, for each task ID, its available actions as an int array.
 */
public interface AvailableActionsResult extends Serializable {

  /**
   * Retrieve the actions that are available for the task with id taskID
   * @param taskID the id of the task in question
   * @return the actions for the task
   */
  public int[] getAvailableActions(TKIID taskID);

  /**
   * Copyright notice
   */
  public final static String COPYRIGHT_="\n\n(C) Copyright Example Corp. 2011.\n\n";
}
