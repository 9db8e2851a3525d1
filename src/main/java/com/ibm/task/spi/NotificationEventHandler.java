package com.ibm.task.spi;

import com.ibm.task.api.Escalation;
import com.ibm.task.api.Task;

/**
 * This class provides a dummy implementation for the {@link NotificationEventHandlerPlugin}
 * plug-in interface.
 * <p>
 * The default implementation for {@link NotificationEventHandlerPlugin} plug-in is
 * {@link NotificationEventHandler}.
 */
public class NotificationEventHandler
  implements NotificationEventHandlerPlugin {

  /**
   * Hides the interface constant of the same name, whose value differs. escalationNotification
   * below is empty, so sent escalation notifications trigger nothing further.
   */
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006.\n\n";
  
  /** {@inheritDoc} */
  public void escalationNotification(Task task, Escalation escalation) {
  }

}
