package com.ibm.task.framework;

import com.ibm.websphere.asynchbeans.Work;

/******************************************************************************
 * <p>
 * Description: An interface that extends the provided Work interface with some additional methods.
 * </p>
 *****************************************************************************/
public interface TaskWorkObject
	extends Work
{
  /*****************************************************************************
   * Constant defining the copyright
   ****************************************************************************/
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006.\n\n";


  /**
   * If a true value is returned, the pending transaction associated with
   * this Work object should be rolled back.
   */
  boolean rollbackRequired();
}
