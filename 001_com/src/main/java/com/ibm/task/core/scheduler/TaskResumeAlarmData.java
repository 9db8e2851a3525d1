/*
 * Runs when a task's resume timer fires: it loads the task, locks it in the database, and either
 * resumes it or, in states where that is no longer possible, drops the timer. If a claim
 * cancellation was requested, the claim is cancelled after the resume attempt, with the keep-data
 * flag passed through. The thread's context class loader is switched to the task's application
 * loader for the work and put back afterwards. Event-handler vetoes and the claim-cancellation
 * failures caught below are logged or recorded and not rethrown, so the alarm ends normally.
 */
package com.ibm.task.core.scheduler;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTimer;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.RequestChecker;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Represents the data associated with an alarm implementing a task resume.
 */
public final class TaskResumeAlarmData extends TaskAlarmData
{
   
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2006, 2009.\n\n";
   
   /**
    * Automatically generated serial version UID.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Stays false when the object is built by the constructor taking a component id, which has no
    * claim parameters.
    */
   private boolean _withCancelClaim = false;
   /**
    * Read only when _withCancelClaim is true, where it is handed to CoreHelper.cancelClaim.
    */
   private boolean _withKeepData = false;
   
   
   /**
    * Creates an object to be used as data for the resume alarm.
    * 
    * @param tkiid the identifier of the task to be resumed
    */
   public TaskResumeAlarmData(TKIID tkiid, String componentId, String compensationHandler, String applicationName) 
   {
      // Both claim flags keep their false defaults, so processAlarm for this object only resumes
      // the task.
      super(tkiid, componentId, compensationHandler, applicationName);
   }

   
   /**
    * Creates an object to be used as data for the resume alarm.
    * 
    *  @param tkiid     
    *  the identifier of the task to be resumed
    */
   public TaskResumeAlarmData(TKIID tkiid, 
		   String applicationName, 
		   boolean withCancelClaim, 
		   boolean withKeepData) 
   {
      super(tkiid, applicationName);
      this._withCancelClaim = withCancelClaim;
      this._withKeepData = withKeepData;
      
   }
   
   /**
    * Returns the task id.
    */
   public TKIID getTKIID() 
   {
      return (TKIID) getObjectId();
   }
   
   /**
    * Accessors for the two flags set by the second constructor.
    */
   public boolean getCancelClaim() { return this._withCancelClaim; }
   
   public boolean getKeepData() { return this._withKeepData; }
   

   /**
    * Resumes the task and, if requested, cancels its claim.
    */
   @Override
   public void processAlarm(CallContext context) 
   {
      if (TraceLog.isTracing)
         TraceLog.entry(getTKIID());
   
      Assert.assertion(context != null, "CallContext is null.");
      
      ClassLoader oldClassLoader = null;


      Tom tom = context.getTom();
      // A null result means the task is gone by the time the alarm fires; the alarm then does
      // nothing but trace.
      TaskInstance task = tom.getTaskInstance(getTKIID(), true);
      if (task == null) 
      {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINER, 
                  "Info: Task (" + getTKIID() 
                  + ") expired after task deletion. Will be ignored.");
      }
      else
      {
        TKIID tkiid = task.getTKIID();
		// The exclusive database lock on the task is taken before its state is read and changed
		// below.
		TaskInstance.getXLockOnDb(tom, tkiid);
		
		// The application loader is swapped in only when the task names an application; otherwise
		// oldClassLoader stays null and the restore at the end is skipped.
		if (task.getApplicationName()!=null){
			oldClassLoader = ApplicationClassLoaders
					.setHTMApplicationClassLoader(task.getApplicationName());
			((CallContextImpl)context).setApplicationName(task.getApplicationName());        
		}
		
      
      switch(task.getState()) 
      {
    	  // In these states no resume is tried; deleteTaskTimer is given kind 1, the same value
    	  // getTaskTimerKind returns, so it removes this resume alarm's own timer.
    	  case 5:
    	  case 6:
    	  case 7:
    	  case 12:
    		// The task can no longer be resumed, so its resume timer is removed
    	    tom.deleteTaskTimer(getTKIID(), 1);
    	    
    	    if (TraceLog.isTracing)
    	    {
    	       TraceLog.trace(TraceLogger.LEVEL_FINER, 
    	           "Info: Task (" + tkiid 
    	         + ") to be resumed after task has been finished. State change will be ignored."); 
    	    }
            break;
            
    	  default:
             // A veto of the resume by the event handler is logged as an info message and does not
             // prevent the claim cancellation that follows; other exceptions from resume are not
             // caught here.
             try
             {
                CoreHelper.resume(task, context);
             }
             catch (ApplicationVetoException e)
             {
                if (TraceLog.isTracing)
                {
                   TraceLog.trace(TraceLogger.LEVEL_FINEST, "Resume action could not be performed since it has been rejected by API Eventhandler: "+e);
                }
                HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.ActionVetoedByEventHandler", new Object[]{"Resume"}, null);
              }
    		 
    		// Runs after the resume attempt whether or not that attempt was vetoed.
    		if ( _withCancelClaim )
      		  {
      			   try{
      				// The request is checked against the task's state and kind under action code
      				// 3002 before the claim is cancelled; failures from either call fall into the
      				// catches below.
      				RequestChecker.validateRequestOnStateAndKind(task,
      						3002, context);
      				CoreHelper.cancelClaim(task, _withKeepData, context);
      			  } catch(ApplicationVetoException e) {
      				  if (TraceLog.isTracing)
      	                {
      	                   TraceLog.trace(TraceLogger.LEVEL_FINEST, "CancelClaim action could not be performed since it has been rejected by API Eventhandler: "+e);
      	                }
      	                HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.ActionVetoedByEventHandler", new Object[]{"CancelClaim"}, null);
      	         
		  } catch(UnexpectedFailureException e) {
	           // Each failure type records its own FFDC probe id, 010 to 013, so the report shows
	           // which exception stopped the claim cancellation.
	           final String SUBRC = "010";
	           FFDCFilter.processException(e, "cancelClaim failed for tkiid: " + tkiid, SUBRC);

	           if (TraceLog.isTracing)
	           {
	              TraceLog.trace(TraceLogger.LEVEL_FINE, "cancelClaim failed for tkiid: " + tkiid);
	              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
	           }
	        } catch(IsNotTopLevelTaskException e) {
	           final String SUBRC = "011";
	           FFDCFilter.processException(e, "cancelClaim failed for tkiid: " + tkiid, SUBRC);

	           if (TraceLog.isTracing)
	           {
	              TraceLog.trace(TraceLogger.LEVEL_FINE, "cancelClaim failed for tkiid: " + tkiid);
	              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
	           }
	        } catch(WrongStateException e) {
	           final String SUBRC = "012";
	           FFDCFilter.processException(e, "cancelClaim failed for tkiid: " + tkiid, SUBRC);

	           if (TraceLog.isTracing)
	           {
	              TraceLog.trace(TraceLogger.LEVEL_FINE, "cancelClaim failed for tkiid: " + tkiid);
	              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
	           }
	        } catch(WrongKindException e) {
	           final String SUBRC = "013";
	           FFDCFilter.processException(e, "cancelClaim failed for tkiid: " + tkiid, SUBRC);

	           if (TraceLog.isTracing)
	           {
	              TraceLog.trace(TraceLogger.LEVEL_FINE, "cancelClaim failed for tkiid: " + tkiid);
	              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
	           }
	        
      		  }
      		}
    	  // Ends the default branch; both paths then fall through to the class loader restore.
    	  break;
      }

	  // Restore the context class loader that was active before
	  if (oldClassLoader!=null){
 	   // The anonymous PrivilegedAction below can only capture a final local, hence this copy.
 	   final ClassLoader cl=oldClassLoader;    	   
 	   // Run in a privileged block so that, under a security manager, the permission check for
 	   // setting the context class loader rests on this code's permissions and not on its
 	   // callers'.
 	   AccessController.doPrivileged(new PrivilegedAction()
        {               
            public Object run()
            {
            	Thread.currentThread().setContextClassLoader(cl);            	
            	return null;
            }
        });
    }
	  
      }
      if (TraceLog.isTracing)
         TraceLog.exit();
   }

   
   /**
    * Tells the timer type of this alarm.
    */
   @Override
   public final int getTaskTimerKind()
   {
      // Kind 1 is also the value given to deleteTaskTimer in processAlarm and the one toString
      // turns into a name.
      return 1;
   }

   @Override
   public final String toString()
   {
      // Shows only the timer kind's name, not the task id.
      return "type= "+ TaskTimer.getKindAsString(getTaskTimerKind());
   }
}
