package com.ibm.task.workitem;

import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.CleanupOptions;
import com.ibm.bpe.database.DbBulkOptions;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UnusedStaffCleanup;
import com.ibm.bpe.database.WIPatternCleanup;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.message.CleanupSharedWorkItemMessage;
import com.ibm.task.core.message.CleanupUnusedStaffMessage;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.sql.SQLException;

/**
 * Drives the shared work item cleanup and the unused staff cleanup as a chain of steps, each
 * started by a message on the internal queue.
 */
public class WorkItemCleanup 
{

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";	

    // ---< Static members >---------------------------------------------------
    public final static String SYNCHRONIZATION_IDENTIFIER = "com.ibm.task.workitem.WorkItemCleanup#SYNC_LOCK"; 
    /**
     * Step numbers used by completeCleanupStep and startNextCleanupStep; the order of the chain is
     * shared work item, then unused staff, then done.
     */
    public static final int STEP_CLEANUP_START = 0;
    // nothing to cleanup anymore
    public static final int STEP_CLEANUP_DONE = 1;
    // SharedWIPatternCleanup
    public static final int STEP_CLEANUP_SHARED_WORKITEM = 2;
    // UnusedStaffCleanup
    public static final int STEP_CLEANUP_UNUSED_STAFF = 3;
    // ---< Static methods >---------------------------------------------------

 
	public static ACOID getHtmACOID(Tom tom)
	{
	  // The cleanup messages are addressed to the "HTM" application component; a missing component
	  // fails the assertion.
	  ApplicationComponent serviceComponent = tom.getApplicationComponent("HTM");
	  Assert.assertion(serviceComponent != null, "ApplicationComponent != null");
	  return serviceComponent.getACOID();
	}

	/**
	 * All starts take this database lock first, so concurrent cleanup starts are serialized on
	 * SYNCHRONIZATION_IDENTIFIER.
	 */
	public static void performSyncLock(CallContext cc) throws UnexpectedFailureException {					
		try {
			// perform the synchronization lock
			cc.getTom().synchronizeByIdentifier(SYNCHRONIZATION_IDENTIFIER);
	    } catch (SQLException se) {
	        // we have received an exception, so cleanup is not started
	        FFDCFilter.processException(
	                se,
	                WorkItemCleanup.class.getName() + ".performSyncLock()",
	                "163",
	                WorkItemCleanup.class);
	        // An SQL failure on the lock aborts the start, so no cleanup message is sent.
	        throw new UnexpectedFailureException(new Object[0], se);		
	    }
	}

	/**
	 * Builds a new cleanup from the current environment settings each time, so setting changes
	 * apply from the next run.
	 */
	public static WIPatternCleanup setupWIPatternCleanup() { 
	    //create the cleanup options
	    CleanupOptions cleanupOptions = new CleanupOptions();
	    //how long keep the data
	    cleanupOptions.setTimeBeforeDeletion(HTMEnvironment.getSharedWorkItemCleanupTimeForDeletion());
	    //how long wait for open transactions to finish
	    cleanupOptions.setMaximumWaitTime(HTMEnvironment.getSharedWorkItemCleanupMaxWaitTime());
	    //how long one step might take
	    cleanupOptions.setTimeout(HTMEnvironment.getSharedWorkItemCleanupTimeout());
	    //how large one slice might be
	    cleanupOptions.setSliceSize(HTMEnvironment.getSharedWorkItemCleanupSliceSize());
	    //create the actual cleanup
	    WIPatternCleanup wiPatternCleanup = new WIPatternCleanup(cleanupOptions);    
		return wiPatternCleanup;
    }
	
	public static UnusedStaffCleanup setupUnusedStaffCleanup() {
		DbBulkOptions cleanupOptions = new DbBulkOptions();
        //we do not have a limit on that
        cleanupOptions.setLimit(Integer.MAX_VALUE);
        int sliceSize = HTMEnvironment.getUnusedStaffCleanupSliceSize();
        cleanupOptions.setSliceSize(sliceSize);
        //how long one step might take
        long timeout = HTMEnvironment.getUnusedStaffCleanupTimeout();
        cleanupOptions.setTimeout(timeout);
        //create the actual cleanup
        UnusedStaffCleanup unusedStaffCleanup = new UnusedStaffCleanup(cleanupOptions);
        return unusedStaffCleanup;
    }

	/**
	 * Starts the chain at the shared work item step; the unused staff step follows only when
	 * completeCleanupStep reports that the first step finished.
	 */
	public static void startFullDaemonCleanup(CallContext cc) throws UnexpectedFailureException {
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}  
		performSyncLock(cc);
		startNextCleanupStep(STEP_CLEANUP_SHARED_WORKITEM, cc);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Same chain as the daemon start, plus an info message in the work item cleanup log once the
	 * first step is queued.
	 */
	public static void startFullManualCleanup(CallContext cc) throws UnexpectedFailureException {
		
		if (cc == null) {
			// an internal implementation precondition is violated, therefore an 
			// internal assert is raised.
			Assert.precondition( cc != null,
					"callContext is null" );
		}

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		performSyncLock(cc);

		startNextCleanupStep(STEP_CLEANUP_SHARED_WORKITEM, cc);
		
		// Logged only after the first step was queued, because a failure in startNextCleanupStep
		// throws before this point.
		HTMEnvironment.logNLSMessage(
				MessageLogger.TYPE_INFO, 
		        "Core.CleanupWorkItemManualStarted", 
		        new Object[0],
				HTMEnvironment.getWICleanupMessageLogger());
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	/**
	 * Unlike the chained cleanup, this runs synchronously in the caller's transaction and returns
	 * the row count from the database call.
	 */
	public static int startManualUnusedStaffCleanup(CallContext cc) throws UnexpectedFailureException {

		if (cc == null) {
			// an internal implementation precondition is violated, therefore an 
			// internal assert is raised.
			Assert.precondition( cc != null,
					"callContext is null" );
		}

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		performSyncLock(cc);

		// Logs the same message key as the full manual cleanup.
		HTMEnvironment.logNLSMessage(
				MessageLogger.TYPE_INFO, 
		        "Core.CleanupWorkItemManualStarted", 
		        new Object[0],
				HTMEnvironment.getWICleanupMessageLogger());
		
		// cleanup of all unused staff elements
		int rows = cc.getTom().cleanupUnusedStaffQueryInstances();
			
		if (TraceLog.isTracing) {
			TraceLog.exit(Integer.toString(rows));
		}
		
		return rows;
  }
  
	/**
	 * Queues the shared work item cleanup; any failure, including a failed assertion on the
	 * component, is rethrown as UnexpectedFailureException.
	 */
	private static void internalStartSharedWorkItemCleanup(CallContext cc) throws UnexpectedFailureException {
		
		if (cc == null) {
			// an internal implementation precondition is violated, therefore an 
			// internal assert is raised.
			Assert.precondition( cc != null,
					"callContext is null" );
		}
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		try {
			ACOID acoid = getHtmACOID(cc.getTom());
			
			WIPatternCleanup wiPatternCleanup = setupWIPatternCleanup();
			CleanupSharedWorkItemMessage cleanupWIMsg = new CleanupSharedWorkItemMessage(acoid, wiPatternCleanup); 
			cleanupWIMsg.sendToInternalQueue(cc);
		} catch (Exception e) {
			throw new UnexpectedFailureException(new Object[0], e);
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	/**
	 * Queues the unused staff cleanup with the same error handling as the shared work item step.
	 */
	private static void internalStartUnusedStaffCleanup(CallContext cc) throws UnexpectedFailureException {

		if (cc == null) {
			// an internal implementation precondition is violated, therefore an 
			// internal assert is raised.
			Assert.precondition( cc != null,
					"callContext is null" );
		}

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		try {
			ACOID acoid = getHtmACOID(cc.getTom());
			
			UnusedStaffCleanup unusedStaffCleanup = setupUnusedStaffCleanup();
			CleanupUnusedStaffMessage cleanupMsg = new CleanupUnusedStaffMessage(acoid, unusedStaffCleanup); 
			cleanupMsg.sendToInternalQueue(cc);
		} catch (Exception e) {
			throw new UnexpectedFailureException(new Object[0], e);
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	/** 
     * finishes a cleanup step and starts the next step
     *
     * @param completedStep the step that has just been completed
	 * 
	 */
	public static void completeCleanupStep(int completedStep, CallContext cc) throws UnexpectedFailureException {
	    if (TraceLog.isTracing) {
	        TraceLog.entry(Integer.toString(completedStep));
	    }
	    // Moves the chain one step forward; DONE and unknown steps must never arrive here and
	    // raise an assertion.
	    switch (completedStep) {
	        case STEP_CLEANUP_START: {
	        	// we just completed the start step, so start the shared workitem cleanup
	        	startNextCleanupStep(STEP_CLEANUP_SHARED_WORKITEM, cc);
	            break;
	        }
	        case STEP_CLEANUP_DONE: {
	            Assert.assertion(false, "The previous cleanup set should not be DONE");
	            break;
	        }
	        case STEP_CLEANUP_SHARED_WORKITEM: {
	            // just complete the step and send the message to start the next one (UnusedStaffCleanup)
	        	startNextCleanupStep(STEP_CLEANUP_UNUSED_STAFF, cc);
	            break;
	        }
	        case STEP_CLEANUP_UNUSED_STAFF: {
	            // this was the last step, the cleanup is done
	            startNextCleanupStep(STEP_CLEANUP_DONE, cc);
	            break;
	        }
	        default: {
	            Assert.assertion(false, "The cleanup step " + completedStep + " is not implemented");
	            break;
	        } 
	    } 
	    if (TraceLog.isTracing) {
	        TraceLog.exit();
	    }
	} 

	/** 
	* starts the next cleanup step
	*/
	static void startNextCleanupStep(int nextStep, CallContext cc) throws UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(Integer.toString(nextStep));
		}
		// DONE only ends the chain and sends nothing; START is never a valid next step.
		switch (nextStep) {
			case  STEP_CLEANUP_START: {
				Assert.assertion(false, "The next cleanup step should not be START");
				break;
			}
			case  STEP_CLEANUP_SHARED_WORKITEM: {
		      internalStartSharedWorkItemCleanup(cc);
		      break;
		    } 
		    case STEP_CLEANUP_UNUSED_STAFF: {
		      internalStartUnusedStaffCleanup(cc);
		      break;
		    }
		    case  STEP_CLEANUP_DONE: {
		      break;
		    }
		    default: {
		      Assert.assertion(false, "The cleanup step " + nextStep + " is not implemented");
		    break; } } 
		  if (TraceLog.isTracing) {
			  TraceLog.exit();
		  } } 
}
