/*
 * Scheduler alarm for a parallel routing completion timer: the completion instance ID is the
 * alarm's object ID, and the parent task instance ID is kept separately. When the alarm fires,
 * processAlarm locks the parent task row and reads both records. It then runs the completion timer
 * under the task's application class loader and clears the completion's scheduler ID. If no task
 * row is locked, the alarm is ignored; a failed early completion is logged as a warning instead of
 * being rethrown.
 */
package com.ibm.task.core.scheduler;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CMIID;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CompletionConditionManager;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * This class provides the information for a parallel routing completion timer.
 * 
 */ 
public class ParallelRoutingCompletionAlarmData extends AlarmData
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";
   private static final long serialVersionUID = 1L;
   /**
    * Parent task instance ID: its row lock decides whether the alarm runs, and its application
    * name chooses the class loader.
    */
   private TKIID _tkiid = null;


   /**
    * Public constructor.
    */ 
   public ParallelRoutingCompletionAlarmData(final CMIID aCmiid, final TKIID aTkiid, final String aRepeatedEvery)
   {
      // The completion instance ID becomes the object ID, which getCMIID casts back to a CMIID.
      super(aCmiid, aRepeatedEvery);
      _tkiid = aTkiid;
   }


   public ParallelRoutingCompletionAlarmData(final CMIID aCmiid, final TKIID aTkiid,
                                             final String aRepeatedEvery, final String aCalendarName,
                                             final String aRepeatCount)
   {
      super(aCmiid, aRepeatedEvery, aCalendarName, aRepeatCount);
      _tkiid = aTkiid;
   }

   /**
    * Returns the completion instance ID this alarm belongs to.
    */
   public CMIID getCMIID()
   {
      return (CMIID)this.getObjectId();
   }


   public TKIID getTKIID()
   {
      return _tkiid;
   }


   /**
    * @see com.ibm.task.core.scheduler.AlarmData#getTaskTimerKind
    */
   public int getTaskTimerKind()
   {
      return 0;
   }


   /**
    * @see com.ibm.task.core.scheduler.AlarmData#processAlarm(CallContext)
    */
   public void processAlarm(final CallContext aCallContext) throws UnexpectedFailureException
   {
      if (TraceLog.isTracing) {
         TraceLog.entry(this.getCMIID());
      }
      
      CompletionInstance ci         = null;
      TaskInstance       ti         = null;
      ClassLoader        htmAppCl   = null;
      
      try
      {
         Tom aTom = aCallContext.getTom();
         
         // The exclusive lock on the parent task row is taken first; a result of zero or less
         // means no row was locked, and the else branch treats that as an already deleted task.
         boolean parentToLock = true;
         // only process the alarm if the parent task instance (TKIID) could be locked
         if (TaskInstance.getXLockOnDb(aTom, _tkiid) > 0) {
            ci = aTom.getCompletionInstance(this.getCMIID(), parentToLock);
            ti = aTom.getTaskInstance(getTKIID(), parentToLock);   // this call is locking the record
               
            /*
             * set the application specific context class loader
             * Note: null may be returned if no context class loader has been determined, e.g.
             * for stand-alone applications
             */
            String appNameOfCallingTask = ti.getApplicationName();
            // With a null application name, htmAppCl stays null and the finally block leaves the
            // thread's class loader alone.
            if (appNameOfCallingTask != null) {
               htmAppCl = ApplicationClassLoaders.setHTMApplicationClassLoader(appNameOfCallingTask);
            }
            // Any exception other than ParallelRoutingTaskCompletionFailedException propagates
            // after the finally block runs; HTMSchedulerMDB.onMessage then marks the transaction
            // rollback-only so the message is delivered again.
            CompletionConditionManager.processCompletionTimer(ti, ci, aCallContext);
            
            // reset the scheduler ID of the completion instance
            try {
               // This is reached only when processCompletionTimer returned normally.
               ci.setSchedulerId(null);
            }
            catch (InvalidLengthException ile) {
               // A length error is only reported through FFDC, so the timer processing already
               // done is kept.
               FFDCFilter.processException(ile, ParallelRoutingCompletionAlarmData.class.getName() + ".processAlarm", "165", ci);
            }
         }
         else {
            if (TraceLog.isTracing) {
               TraceLog.trace (TraceLogger.LEVEL_FINE, "taskInstance not found (already deleted), " +
                                                       "ignoring this alarm");
            }
         }
      }
      catch (ParallelRoutingTaskCompletionFailedException prtex)
      {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Early completion could not be performed because of exception: " +
                                                     prtex);
         }
         String ciName = "";
         if (ci != null) {
            ciName = ci.getCompletionName();
         }
         Object[] inserts = {ti.getTKIID(), ciName, prtex.getMessage()};
         // The warning carries the task ID, the completion name and the exception text, and the
         // method returns normally, so the MDB does not roll back.
         HTMEnvironment.logNLSMessage(MessageLogger.TYPE_WARNING, 
                                      "Core.ParallelRoutingCompletionAfterDurationFailed", inserts, null);
      }
      finally
      {
         if (null != htmAppCl) 
         {
            // Whether the method exits normally or by exception, the thread's context class loader
            // is set to the loader that setHTMApplicationClassLoader returned, inside a privileged
            // action.
            final ClassLoader c = htmAppCl;
            
            AccessController.doPrivileged(new PrivilegedAction<Object>()
            {
               public Object run ()
               {
                  Thread.currentThread().setContextClassLoader(c);
                  return null;
               }
            });
            
         }

         if (TraceLog.isTracing) {
            TraceLog.exit(this.getCMIID());
         }
      }
   }

}
