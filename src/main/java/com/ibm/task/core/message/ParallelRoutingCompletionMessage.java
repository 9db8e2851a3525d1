/*
 * Carries a task ID, a top-level task ID and a completion instance ID through the HTM queue so
 * that a timed completion check can run for a parallel routing task. process requires the
 * completion ID to be locked and loads the completion instance and the task through LockManager.
 * When the task names an application, it switches to that application's class loader before
 * calling CompletionConditionManager.processCompletionTimer. A failed early completion is logged
 * as a warning and the message still finishes normally. A missing object is recorded through FFDC
 * and the message is dropped.
 */
package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CMIID;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CompletionConditionManager;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.LockManager;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.List;

public class ParallelRoutingCompletionMessage extends HtmMessage
{
  //
  // Version UID
  //
  private static final long serialVersionUID = 1L;

  //
  // Copyright
  //
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  //
  // Members
  //
  private TKIID _tkiid;

  private TKIID _topTKIID;

  private CMIID _cmiid = null;

  //
  // Constructors
  //

  public ParallelRoutingCompletionMessage(TKIID tkiid, TKIID topTKIID, CMIID cmiid)
  {
    // All three IDs are stored as given; no null check is made here.
    _tkiid = tkiid;
    _topTKIID = topTKIID;
    _cmiid = cmiid;
  }

  //
  // Methods
  //

  public void processMessage(CallContext aCallContext) throws Exception
  {
    Assert.assertion(false, "This method is not implemented!  Use other signature");    
  }
  
  public void process(List<OID> lockedObjectIDs, CallContext aCallContext) throws TaskException
  {
    Assert.precondition(lockedObjectIDs != null, "lockedObjectIDs is null");
    Assert.precondition(aCallContext != null, "callContext is null");
    // The completion ID is the lock that guards this message; the task ID is not checked against
    // the list.
    if (!lockedObjectIDs.contains(_cmiid))
    {
      Assert.precondition(false, "The cmiid is not locked but it should be!");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(_cmiid, lockedObjectIDs);
    }
    try
    {
      // The completion instance is looked up by all three IDs rather than through the locked list.
      CompletionInstance compInst = LockManager.getCompletionInstance(_cmiid, _tkiid, _topTKIID, true,
          aCallContext);
      TaskInstance taskInst = LockManager.getTask(_tkiid, lockedObjectIDs, true, aCallContext);
      ClassLoader oldClassloader = null;
      String applicationName = taskInst.getApplicationName();
      // A task without an application name runs under the current class loader, and oldClassloader
      // stays null so the finally block restores nothing.
      if (applicationName != null)
      {
        oldClassloader = ApplicationClassLoaders.setHTMApplicationClassLoader(applicationName);
      }
      try
      {
        CompletionConditionManager.processCompletionTimer(taskInst, compInst, aCallContext);
      }
      catch (ParallelRoutingTaskCompletionFailedException e)
      {
        // The failure is not rethrown, so the message counts as processed; the warning carries the
        // task ID, the completion name and the failure text.
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
              "Early completion could not be performed because of exception: ");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }

        // Log the failure as a warning and continue.
        HTMEnvironment.logNLSMessage(MessageLogger.TYPE_WARNING, 
                                     "Core.ParallelRoutingCompletionAfterDurationFailed", 
                                     new Object[]
        { _tkiid, compInst.getCompletionName(), e.getMessage() }, null);
      }
      finally
      {
        // Restores the loader even when processCompletionTimer throws something other than the
        // caught exception, including an ObjectDoesNotExistException bound for the outer catch.
        if (oldClassloader != null)
        {
          CoreHelper.restoreClassLoader(oldClassloader);
        }
      }
    }
    catch (ObjectDoesNotExistException e)
    {
      // Either object may already be deleted when the message arrives; after FFDC the exception is
      // swallowed, so the message is consumed without effect.
      FFDCFilter.processException(e, ParallelRoutingCompletionMessage.class.getName() + ".process", "162", this);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "object not found (already deleted), ignoring this message");
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  public int getSavedTaskMessageKind()
  {
    // Fixed kind value, distinct from the 5 and 6 returned by the two escalation messages.
    return 4;
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append(ParallelRoutingCompletionMessage.class.getName()).append(HtmMessage.NEWLINE);
    // Labels are padded to the width of "top tkiid" so the tab-separated values line up; an unset
    // ID prints as "null".
    buf.append("cmiid    ").append("\t").append(String.valueOf(_cmiid)).append(HtmMessage.NEWLINE);
    buf.append("tkiid    ").append("\t").append(String.valueOf(_tkiid)).append(HtmMessage.NEWLINE);
    buf.append("top tkiid").append("\t").append(String.valueOf(_topTKIID)).append(HtmMessage.NEWLINE);

    return buf.toString();
  }
}
