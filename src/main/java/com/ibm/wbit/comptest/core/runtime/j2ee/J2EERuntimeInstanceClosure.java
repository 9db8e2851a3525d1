/*
 * Tells one state-change listener about a runtime instance's status change: doAction casts the
 * listener and passes the instance's current status together with the old status captured at
 * construction.
 */
package com.ibm.wbit.comptest.core.runtime.j2ee;

import com.ibm.wbit.comptest.common.framework.IStateChangeListener;
import com.ibm.wbit.comptest.common.framework.NotificationFramework;

final class J2EERuntimeInstanceClosure extends NotificationFramework.NotifyAction
{
  final J2EERuntimeInstance         runtimeInstance;
  private final int            oldStatus;


  J2EERuntimeInstanceClosure(J2EERuntimeInstance instance,int status)
  {
    this.runtimeInstance = instance;
    this.oldStatus       = status;
  }

  public void doAction(Object listener)
  {
    IStateChangeListener stateChangeListener = (IStateChangeListener)listener;

    // The new status is read when the action runs, not when it was created.
    stateChangeListener.stateChanged(this.runtimeInstance._currentStatus,this.oldStatus);
  }
}
