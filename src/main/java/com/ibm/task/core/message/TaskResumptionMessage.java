package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.EventManager;
import com.ibm.task.core.LockManager;
import com.ibm.task.core.RequestChecker;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * This message is sent when a task is to be resumed.
 */
public class TaskResumptionMessage extends HtmMessage {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2011.\n\n";

  private static final long serialVersionUID = 1L;

// -------------------------------------------------------------------------------------------------------------------
//  Instance variables
// -------------------------------------------------------------------------------------------------------------------

  /**
   * Field containing the task ID coming from the message 
   */
  private TKIID _tkiid;
  
  /**
   * Field containing the boolean flag cancelClaim coming from the message 
   */  
  private boolean _withCancelClaim = false;
  
  
  /**
   * Field containing the boolean flag if data shall be kept when cancelClaim 
   */  
  private boolean _withKeepData = false; 
  
// -------------------------------------------------------------------------------------------------------------------
//  Methods
// -------------------------------------------------------------------------------------------------------------------	

  /**
   * Constructor.
   *
   * @param tkiid TKIID of the task to be resumed.
   * @param cancelClaim Shall cancel claim be performed?
   * @param keepData Shall task internal data be kept during cancelClaim?
   */
  public TaskResumptionMessage(TKIID tkiid, boolean cancelClaim, boolean keepData) {
    Assert.precondition(tkiid != null, "tkiid is null");
    _tkiid = tkiid;
    _withCancelClaim = cancelClaim;
    _withKeepData = keepData;
  }

  
  /**
   * Retrieves the cancelClaim value.
   * 
   * @return True, if to be performed, otherwise false.
   */
  public boolean getCancelClaim() {
    return _withCancelClaim;
  }
  
  /**
   * Retrieves the keepData value for cancelClaim
   * 
   * @return True, if task data shall be kept, otherwise false
   */
  public boolean getKeepData() {
    return _withKeepData;
  }
  
  /**
   * Retrieves the TKIID of the task
   * 
   * @return TKIID of the task
   */
  public TKIID getTKIID() {
    return _tkiid;
  }
  
 
  @Override
  public void processMessage(CallContext callContext) throws Exception {		

    Assert.assertion(callContext != null, "callContext is null.");

    if (TraceLog.isTracing) {
      TraceLog.entry(_tkiid);
    }

    TaskInstance taskInstance = null;
    try {
      // ============================================
      // Initial set up
      // ============================================
      performInitialSetup(ETaskInstanceAction.RESUME, "resume", callContext);

      // A task that no longer exists leaves taskInstance null, and the branch below skips the
      // resume.
      taskInstance = LockManager.getTask(_tkiid, true, callContext);
    } catch (TaskDoesNotExistException ignore) {
      // the task is gone; handled below
    }
    if (taskInstance == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Info: Task (" + _tkiid + ") is already deleted. This message will be ignored.");
      }
    }
    else {
      internalProcessResume(taskInstance, callContext);
    }
    // exit trace
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  @Override
  public void process(List<OID> lockedObjectIDs, CallContext callContext)
      throws TaskException {

    Assert.precondition(lockedObjectIDs != null, "lockedObjectIDs is null");
    Assert.precondition(callContext != null, "callContext is null");
    
    if (!lockedObjectIDs.contains(_tkiid)) {
      Assert.precondition(false, "The tkiid is not locked but it should be!");
    }
    
    if (TraceLog.isTracing) {
      TraceLog.entry(_tkiid, lockedObjectIDs);
    }
    
    // ============================================
    // Initial set up
    // ============================================
    performInitialSetup(ETaskInstanceAction.RESUME, "resume", callContext);

    // No TaskDoesNotExistException handling here, unlike processMessage: a missing task propagates
    // to the caller.
    TaskInstance taskInstance = LockManager.getTask(_tkiid, lockedObjectIDs, true, callContext);
    
     internalProcessResume(taskInstance, callContext);

    // exit trace
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }



  /**
   * Internal process for resume called from both message processing methods.
   * @param task - task instance.
   * @param callContext callContext the call context.
   * @throws UnexpectedFailureException
   */
  private void internalProcessResume(TaskInstance task, CallContext callContext)
    throws UnexpectedFailureException {
    
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Set for the duration of the resumption processing to the task application
    // class loader:
    ClassLoader orgClassLoader = null;
    if ((task.getApplicationName() != null)) {
      orgClassLoader = ApplicationClassLoaders.setHTMApplicationClassLoader(task.getApplicationName());
      ((CallContextImpl) callContext).setApplicationName(task.getApplicationName());
    }
    try {
      // States 5, 6, 7 and 12 are treated as finished, so a late resume is ignored instead of
      // causing a state error.
      switch (task.getState()) {
        // task already finished: nothing to resume
        case 5:
        case 6:
        case 7:
        case 12: {
          if (TraceLog.isTracing) {
            TraceLog.trace(
                TraceLogger.LEVEL_FINER,
                "Info: Task (" + _tkiid + ") to be resumed after task has been finished. " + "Current state: "
                    + TaskInstance.getStateAsString(task.getState()) + ". " + "State change will be ignored.");
          }
          break;
        }
        default: {
          // Handle API events around the resume
          EventManager.APIEventPreData preEventData = null;
          try {
            // The pre-event may veto; the veto is caught below and ends the method before resume
            // or cancel claim run.
            preEventData = EventManager.getInstance().handleAPIEventPreResumeTask(task, callContext);

            // resume
            try {
              // Every failure of the resume is reported to the post-event handler with the error
              // wrapped before it is rethrown, so pre and post events always come in pairs.
              CoreHelper.resume2(task, callContext);
            } catch (UnexpectedFailureException e) {
              EventManager.getInstance().handleAPIEventPostResumeTask(task, e,
                  preEventData, callContext);
              throw e;
            } catch (RuntimeException e) {
              EventManager.getInstance().handleAPIEventPostResumeTask(task, new TaskException(null, e),
                  preEventData, callContext);
              throw e;
            } catch (Error e) {
              EventManager.getInstance().handleAPIEventPostResumeTask(task, new TaskException(null, e),
                  preEventData, callContext);
              throw e;
            }
  
            EventManager.getInstance().handleAPIEventPostResumeTask(task, null,
                preEventData, callContext);
          } catch (ApplicationVetoException e) {
            HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO,
                "Core.ActionVetoedByEventHandler",new Object[] {"Resume"}, null);
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
              // After a veto the optional cancel claim is skipped as well; the finally block still
              // restores the class loader.
              return;
          } 
  
          // Cancel claim runs only after a successful resume, and on the last task in the chain
          // rather than on the resumed task.
          if (_withCancelClaim) {
            // perform cancel claim
            try {
              // The validation is done first so that an unsuitable state or kind raises the
              // specific exceptions caught below instead of failing inside cancelClaim.
              TaskInstance lastTask = CoreHelper.getLastTaskInChain(task,
                  true, callContext.getTom());
              // check operations here to raise proper exceptions:
              RequestChecker.validateRequestOnStateAndKind(lastTask, ETaskInstanceAction.CANCELCLAIM,
                  callContext);
              // now internal processing of a cancelClaim
              CoreHelper.cancelClaim(lastTask, _withKeepData, callContext);
            } catch (WrongTaskStateException e) {
              // A task that can no longer be unclaimed is normal here and is only traced; the
              // resume itself stays in effect.
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Info: cancelClaim is not applicable for task in state : "
                    + task.getStateAsString());
              }
            } catch (WrongKindException e) {
              FFDCFilter.processException(e, TaskResumptionMessage.class.getName() + ".internalProcessResume",
                  "344", task);
    
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "cancelClaim is not valid for: " + _tkiid);
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
              }
            } catch (IsNotTopLevelTaskException e) {
              FFDCFilter.processException(e, TaskResumptionMessage.class.getName() + ".internalProcessResume",
                  "350", task);
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "cancelClaim is not valid for: " + _tkiid);
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
              }
            } catch (ApplicationVetoException e) {
              // A vetoed cancel claim is only logged; the resume already done is kept.
              HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO,
                  "Core.ActionVetoedByEventHandler",new Object[] {"CancelClaim"}, null);
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
              }                
            } 
          }
        }
      }
    } finally {
      if (orgClassLoader != null) {
        CoreHelper.restoreClassLoader(orgClassLoader);
      }
    }

    // exit trace
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }  

  /**
   * @see com.ibm.task.core.message.HtmMessage#getSavedTaskMessageKind()
   */
  @Override
  public int getSavedTaskMessageKind() {
    // Kind code for resumption messages; it must not collide with the other message kinds.
    return 1;
  }    


	/**
	 * @see com.ibm.task.core.message.HtmMessage#toString()
	 */
	@Override
	public String toString() {

		StringBuilder buf = new StringBuilder();

		buf.append(TaskResumptionMessage.class.getName()).append(NEWLINE);
		buf.append("tkiid      ").append("\t").append(String.valueOf(_tkiid)).append(NEWLINE);
		buf.append("cancelClaim").append("\t").append(String.valueOf(_withCancelClaim)).append(NEWLINE);
		buf.append("keepData   ").append("\t").append(String.valueOf(_withKeepData)).append(NEWLINE);

		return buf.toString();
	}
}
