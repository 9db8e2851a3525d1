package com.ibm.task.core.scheduler;

import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.TaskExpirationHandler;
import com.ibm.task.util.TraceLog;

/**
 * Represents the data associated with an alarm implementing a task expiration.
 */
public final class TaskExpirationAlarmData extends TaskAlarmData
{

   public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2006, 2009.\n\n";
   
   /**
    * Automatically generated serial version UID.
    */
   private static final long serialVersionUID = 1L;
   
   public TaskExpirationAlarmData(TKIID tkiid, String componentId, String compensationHandler, String applicationName) {
		super(tkiid, componentId, compensationHandler, applicationName);
	}

   /**
    * Creates an object to be used as data for the task expiration alarm.
    */
   public TaskExpirationAlarmData(TKIID tkiid, String applicationName) 
   {
      super(tkiid, applicationName);
   }

   
   /**
    * Returns the TKIID of the timer's task.
    */
   public TKIID getTKIID() 
   {
      return (TKIID) getObjectId();
   }

   
   /**
    * Processes the expiration of the timer's task.
    */
   @Override
   public void processAlarm(CallContext context) throws Exception
   {
      // Unlike the deletion and resume alarms, a null context or task id is treated as a broken
      // precondition rather than a silent no-op.
      Assert.precondition(context != null, "callContext is null.");
      Assert.precondition(getTKIID() != null, "TKIID is null.");
      
      if (TraceLog.isTracing)
         TraceLog.entry(getTKIID());
      
         
      try
      {
         
         TaskExpirationHandler handler = new TaskExpirationHandler(getTKIID(), context);
         // All loading, locking and state handling for the expired task is left to
         // TaskExpirationHandler.
         handler.processExpiration();
      }
      catch(TaskException e)
      {
         // Expiration failures are ignored
      }

      if (TraceLog.isTracing)
         TraceLog.exit();

   }

   
   /**
    * Returns the task timer kind.
    */
   @Override
   public final int getTaskTimerKind() 
   {
      // Kind 3 identifies expiration timers.
      return 3;
   }

}
