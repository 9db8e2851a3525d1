package com.ibm.bpe.framework;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.StandardFaultException;

/**
 * 
 * This interface keeps all methods which are not provided by the 
 * <code>EngineCallback</code> API class.
 *
 */
public interface EngineCallbackB extends EngineCallbackBNarrow
{


  /**
   * Constant holding copyright statement.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n";


  /**
   * Get <code>ProcessInstanceRWData</code> information for the running process instance.
   * 
   * @return instance of <code>ProcessInstanceRWData</code>. Never null.
   */
  ProcessInstanceRWData getProcessInstance();

  /**
   * Get <code>ActivityInstanceRWData</code> information for the currently running activity.
   * 
   * @return instance of <code>ActivityInstanceRWData</code>.
   */
  ActivityInstanceRWData getActivityInstance();

  /**
   * Get <code>ActivityInstanceRWData</code> information for the specified activity.
   * 
   * @return instance of <code>ActivityInstanceRWData</code> for specified activity. Never null.
   * @throws StandardFaultException if no activity with specified name was found 
   * in current process template.
   */
  ActivityInstanceRWData getActivityInstance(String activityName)
  throws StandardFaultException;

}
