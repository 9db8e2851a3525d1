/*
 * Holds the id of a task to delete and carries out the deletion when the message is processed.
 * processMessage reads the task with an empty list of held locks, while process requires that the
 * caller has already locked the task and passes those locked ids on. Both paths set up a DELETE
 * action, fetch the task through LockManager and hand it to internalProcessDelete. That method
 * runs CoreHelper.deleteTask under the task's application class loader and restores the previous
 * loader afterwards. A task that no longer exists counts as already deleted and the message is
 * dropped, and a veto from an event handler is logged, not propagated.
 */
package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.LockManager;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.Collections;
import java.util.List;

/**
 * This message is sent when a task is to be deleted.
 */
public class TaskDeletionMessage extends HtmMessage {
  // -------------------------------------------------------------------------------------------------------------------
  //  Constants
  // -------------------------------------------------------------------------------------------------------------------  

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n";


  // -------------------------------------------------------------------------------------------------------------------
  //  Class variables
  // -------------------------------------------------------------------------------------------------------------------

  private static final long serialVersionUID = 1L;


  // -------------------------------------------------------------------------------------------------------------------
  //  Instance variables
  // -------------------------------------------------------------------------------------------------------------------

  /**
   * Field containing the task ID coming from the message
   */
  private TKIID _tkiid;

  // -------------------------------------------------------------------------------------------------------------------
  //  Methods
  // ------------------------------------------------------------------------------------------------------------------- 

  /**
   * Constructor.
   *
   * @param tkiid TKIID of the task to be deleted
   */
  public TaskDeletionMessage(TKIID tkiid) {
    // The id is the only state of the message, so a message without one could never find its task.
    Assert.assertion(tkiid != null, "tkiid is null.");
    _tkiid = tkiid;
  }

  /**
   * @see com.ibm.task.core.message.HtmMessage#processMessage(com.ibm.task.core.CallContext)
   */
  @Override
  public void processMessage(CallContext callContext)
  throws Exception {
    // Unlike process, this entry point receives no locked ids from its caller.
    Assert.assertion(callContext != null, "callContext is null.");
    if (TraceLog.isTracing) {
      TraceLog.entry(_tkiid);
    }

    try {
      performInitialSetup(ETaskInstanceAction.DELETE, "delete", callContext);
      // The empty list tells LockManager that this caller holds no locks yet, unlike process,
      // which passes the ids it has already locked.
      TaskInstance taskInstance = LockManager.getTask(_tkiid, Collections.emptyList(), true, callContext);
      internalProcessDelete(taskInstance, callContext);
    }
    catch (TaskDoesNotExistException ignore) {
      if (TraceLog.isTracing) {
        TraceLog.exit("Info: Task (" + _tkiid + ") is already deleted. This message will be ignored.");
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  @Override
  public void process(List<OID> lockedObjectIDs, CallContext callContext)
      throws TaskException {

    Assert.precondition(lockedObjectIDs != null, "lockedObjectIDs is null");
    Assert.precondition(callContext != null, "callContext is null");

    // process may only run after the caller has locked this task's id; any other list fails the
    // precondition before any work starts.
    if (!lockedObjectIDs.contains(_tkiid)) {
      Assert.precondition(false, "The tkiid is not locked but it should be!");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(_tkiid, lockedObjectIDs);
    }

    try {
      // ============================================
      // Initial set up
      // ============================================
      performInitialSetup(ETaskInstanceAction.DELETE, "delete", callContext);

      // The caller's locked ids are passed on so the lookup can take into account the locks
      // already held for this task.
      TaskInstance taskInstance = LockManager.getTask(_tkiid, lockedObjectIDs, true, callContext);

      internalProcessDelete(taskInstance, callContext);

    }
    catch(TaskDoesNotExistException ignore) {
      if (TraceLog.isTracing) {
        TraceLog.exit("Info: Task (" + _tkiid + ") is already deleted. This message will be ignored.");
      }
    }

    // exit trace
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Internal delete.
   *
   * @param task - task to delete
   * @param callContext The call context for this request.
   */
  private void internalProcessDelete(TaskInstance task, CallContext callContext)
      throws UnexpectedFailureException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Set for the duration of the deletion processing to the task application
    // class loader:
    ClassLoader orgClassLoader = null;
    // The class loader is switched only when the task names an application. The cast also requires
    // the context to be a CallContextImpl, so the application name is recorded for the rest of
    // this request.
    if ((task.getApplicationName() != null)) {
      orgClassLoader = ApplicationClassLoaders.setHTMApplicationClassLoader(task.getApplicationName());
      ((CallContextImpl) callContext).setApplicationName(task.getApplicationName());
    }
    try {
      // An ApplicationVetoException from an event handler is recorded with FFDC and logged as an
      // info message. The method then returns normally, so the message counts as processed even
      // though the task remains.
      CoreHelper.deleteTask(task, callContext);
    } catch (ApplicationVetoException e) {
      FFDCFilter.processException(e, TaskDeletionMessage.class.getName()+".process",
      "210", task);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST,"Delete action could not be performed since it has been rejected by API Eventhandler");
        TraceLog.trace(TraceLogger.LEVEL_FINE,e);
      }
      HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO,
      "Core.ActionVetoedByEventHandler",new Object[] {"Delete"}, null);

    } finally {
      // The finally block restores the original loader even when deleteTask throws, so the thread
      // never keeps the application's loader after this message.
      if (orgClassLoader != null) {
        CoreHelper.restoreClassLoader(orgClassLoader);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * @see com.ibm.task.core.message.HtmMessage#getSavedTaskMessageKind()
   */
  @Override
  public int getSavedTaskMessageKind() {
    // Each message class here returns its own kind value (resumption 1, deletion 2, expiration 3,
    // work item update 17).
    return 2;
  }

  /**
   * @see com.ibm.task.core.message.HtmMessage#toString()
   */
  @Override
  public String toString() {

    // The output has two lines, the class name and a tab-separated tkiid. A null id would print as
    // "null" through String.valueOf.
    StringBuilder buf = new StringBuilder();

    buf.append(TaskDeletionMessage.class.getName()).append(NEWLINE);
    buf.append("tkiid").append("\t").append(String.valueOf(_tkiid)).append(NEWLINE);

    return buf.toString();
  }
}
