package com.ibm.bpe.clientmodel.command;

import com.ibm.bpe.api.PIID;

/**
 * Supplies the target instance and the view for ProcessActivitiesSkipCommand.
 */
public interface ProcessInstanceContext {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2008.\n\n";
  
  /**
   * Get process instance id
   * @return process instance id
   */
  public PIID getProcessInstanceId();


  /**
   * Returned by that command as the view after all skips succeed.
   */
  public String getSuccessTarget();

}
