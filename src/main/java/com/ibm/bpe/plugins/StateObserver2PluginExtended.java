package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessInstanceRWData;

/**
 * The <code>StateObserver2PluginExtended</code> interface extends
 * <code>StateObserver2Plugin</code> with a notification about the
 * completed creation of a process instance.
 */

public interface StateObserver2PluginExtended extends StateObserver2Plugin {

  /**
   * Adds one callback that fires after creation of a process instance has completed, separate from
   * the state-change events.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";

 /** 
   * Notifies the plugin that the creation of a process instance is completed.
   *
   * @param processInstance an <code>ProcessInstanceRWData</code> object that represents the process instance.
   * @param ctxt the StateObserver Context from which further data can be retrieved
   * 
   */
   public void processInstanceCreationCompleted(ProcessInstanceRWData processInstance, StateObserverContext ctxt);

}
