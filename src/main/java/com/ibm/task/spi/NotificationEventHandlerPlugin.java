package com.ibm.task.spi;

import com.ibm.task.api.Escalation;
import com.ibm.task.api.Task;

/**
 * Definition of the extension point for plugging in an event handler, which is invoked
 * by the task notifier.
 *  
 * @ibm-spi
 * 
 */
public interface NotificationEventHandlerPlugin {
  
  /** Copyright string */
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
  
  /**
   * Invoked by the task notifier after a notification to an escalation has been sent.
   * @param task associated task instance
   * @param escalation posted escalation instance
   */
  public void escalationNotification(Task task, Escalation escalation);
}
