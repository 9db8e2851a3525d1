package com.ibm.task.core.scheduler;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.EscalationManager;
import com.ibm.task.core.SchedulerError;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Represents the data associated with an alarm implementing a task deletion.
 */
public final class TaskDeletionAlarmData extends TaskAlarmData
{

   public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2006, 2009.\n\n";
   
   /**
    * Automatically generated serial version UID.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Creates an object to be used as data for the deletion alarm which allows
    * automatic deletion of tasks.
    * 
    *  @param tkiid     
    *  the identifier of the task for which the deletion has to be scheduled
    */
   public TaskDeletionAlarmData(TKIID tkiid, String componentId, String compensationHandler, String applicationName) 
   {
      // Passes the component, compensation handler and application name through to the base alarm
      // data unchanged.
      super(tkiid, componentId, compensationHandler, applicationName);
   }
   
    
   /**
    * Creates an object to be used as data for the deletion alarm.
    * 
    *  @param tkiid     
    *  the identifier of the task for which the deletion has to be scheduled
    */
   public TaskDeletionAlarmData(TKIID tkiid, String applicationName) 
   {
      super(tkiid, applicationName);
   }

   
   /**
    * Returns the TKIID of the timer's task.
    */
   public TKIID getTKIID() 
   {
      // The object id held by the base class is always a TKIID for this alarm, so the cast holds
      // for objects built by these constructors.
      return (TKIID) getObjectId();
   }

   
   /**
    * Cancels all scheduled escalations of this task and deletes the task. 
    */
   @Override
   public void processAlarm(CallContext context) 
   {
      // A missing context or task id makes the alarm a no-op; the assertions only report the
      // problem, and the return keeps the method from continuing either way.
      if (context == null || getTKIID() == null)
      {
         Assert.assertion(context != null, "CallContext is null.");
         Assert.assertion(getTKIID() != null, "TKIID is null.");
         return;
      }
      
      if (TraceLog.isTracing)
         TraceLog.entry(getTKIID());


      ClassLoader oldClassLoader = null;
      Tom tom = context.getTom();
      // The task can already be gone when the alarm fires, for example after an earlier deletion,
      // so a null result is expected and only traced.
      TaskInstance task = tom.getTaskInstance(getTKIID(), true);
      if (task == null) 
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINER, 
                  "Info: Inline Task (" + getTKIID() 
                  + ") expired after task deletion. Will be ignored.");
      }
      else
      {
      TKIID tkiid = task.getTKIID();
      // The exclusive database lock is taken before escalations are cancelled and the task is
      // deleted, so both steps see the same row state.
      TaskInstance.getXLockOnDb(tom, tkiid);

		// The application class loader is switched only when the task names an application;
		// oldClassLoader stays null otherwise, which also skips the restore below.
		if (task.getApplicationName()!=null){
			oldClassLoader = ApplicationClassLoaders
					.setHTMApplicationClassLoader(task.getApplicationName());
			((CallContextImpl)context).setApplicationName(task.getApplicationName());        
		}
		
      try
      {
         // Escalations are cancelled before the delete so no escalation timer is left pointing at
         // a removed task.
         EscalationManager.cancelAllScheduledEscalations(task, context);
         CoreHelper.deleteTask(task, context);
      }
      catch (UnexpectedFailureException e)
      {
        final String METHOD = "TaskDeletionAlarmData.processAlarm";
        final String INSERT = "165";
        FFDCFilter.processException(e, METHOD, INSERT, task, 
        		new Object[] {context});
        if (TraceLog.isTracing)
        {
        	TraceLog.trace(TraceLogger.LEVEL_FINE, 
            		"unexpected failure exception occurred for task: "
                    + task.traceString());
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
      }
      catch (SchedulerError e)
      {
         final String METHOD = "TaskDeletionAlarmData.processAlarm";
         final String INSERT = "176";
         FFDCFilter.processException(e, METHOD, INSERT, task, 
          		new Object[] {context});
      
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                  "stopping timers failed for tkiid: " + tkiid);
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
         }
      }
      catch (ApplicationVetoException e)
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, 
               "Delete action could not be performed since it has been rejected by API Eventhandler: "+e);
         }
         HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.ActionVetoedByEventHandler", new Object[]{"Delete"}, null);
      }

      // Restore the context class loader that was active before
      if (oldClassLoader!=null){
    	   final ClassLoader classLoader=oldClassLoader;    	   
    	   // Setting the context class loader is done in a privileged block so it succeeds under a
    	   // security manager.
    	   AccessController.doPrivileged(new PrivilegedAction()
           {               
               public Object run()
               {
               	Thread.currentThread().setContextClassLoader(classLoader);            	
               	return null;
               }
           });
       }
      }
      if (TraceLog.isTracing)
         TraceLog.exit();
   }

   
   /**
    * Tells the timer kind of this alarm.
    */
   @Override
   public final int getTaskTimerKind()
   {
      // Kind 2 identifies deletion timers; the resume alarm uses 1 and the expiration alarm 3.
      return 2;
   }

}
