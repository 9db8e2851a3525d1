package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ClientObjectWrapperHelper;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;

/**
 * Provides common functionality related to chained tasks for the core task management classes.
 * 
 */
public class TaskChainHelper
{
  private static final String NEWLINE   = System.getProperty("line.separator");

  public static final String  COPYRIGHT = 
    NEWLINE+NEWLINE+"\n\n(C) Copyright Acme Software Ltd. 2009, 2010."+NEWLINE+NEWLINE;

  /**
   * Interface to be implemented for the expire chain handling. See {@link #expireChain(TaskInstance, ChainPolicy, CallContext)}
   * for details.
   */
  public static interface ChainPolicy
  {
    /**
     * An implementation of this method will be called for each task of a chain.
     * @param task the task that was expired
     * @param callCtx the call context
     */
    public void execute(TaskInstance task, CallContext callCtx);
  }
  
  /**
   * Implements common functionality for expiration of tasks for the creation and deletion of the task in chains. The chain is 
   * taken care of and the policy that is passed is called for each task in a chain.
   * 
   * @param task the task that should be expired or deleted
   * @param chainPolicy the chain policy to be called for all tasks of the chain
   * @param callCtx the call context
   * @throws SchedulingFailedException if task deletion cannot be properly scheduled
   * @throws UnexpectedFailureException if an unexpected error occurs setting the task state to expired or setting the 
   *                                    service ticket to null
   */
  public static void expireChain(TaskInstance task, ChainPolicy chainPolicy,
                                 CallContext callCtx) throws SchedulingFailedException, UnexpectedFailureException
  {
    // Tracing is checked before each trace call so that no trace arguments are built while tracing
    // is off.
    if (TraceLog.isTracing)
    {
      TraceLog.entry(task.getTKIID());
    }
    
    // find first task in chain
    TaskInstance firstTask = task;
    // The walk must start at the head so that every task of the chain is handled, whichever member
    // was passed in; a task that is not in a chain is its own head.
    TaskManager taskMngr = new TaskManager(task, callCtx);
    if (taskMngr.isInChain())
    {
      if (taskMngr.isHeadTaskInChain() == false)
      {
        firstTask = CoreHelper.getHeadTask(task, true, callCtx.getTom());
      }
    }
    // Logged only when the passed task is not the head, that is, when the walk starts at a
    // different task.
    if (TraceLog.isTracing && firstTask.getTKIID().compareTo(task.getTKIID()) != 0)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINE, "starting with the head task: "+firstTask.getTKIID());
    }
    
    TaskInstance currentTask = firstTask;

    // Tracks the previous task, because the loop ends with currentTask null and the state change
    // after it needs the final task of the chain.
    TaskInstance lastTask = null;
    // Do-while runs the policy at least once, so a single task with no successor is still handled.
    do
    {
      lastTask = currentTask;
      // do something with each task
      chainPolicy.execute(currentTask, callCtx);
      currentTask.setLastModificationTime(new UTCDate());
      
      // A null result ends the walk; the policy is called exactly once per task, head first.
      currentTask = CoreHelper.getNextTaskInChain(currentTask, true, callCtx.getTom());
    } while (currentTask != null); // go through the chain from the beginning to the end
    
    // the state of the last task of the chain is set to 'expired'
    try
    {
      // Only the last task of the chain moves to state 12; the earlier tasks are handled by the
      // policy alone.
      TaskStateManager.setState(lastTask, 12, callCtx);
    }
    catch (SchedulingFailedException sfe21)
    {
      FFDCFilter.processException(
        sfe21,
        TaskChainHelper.class.getName() +".expireChain",
        "126",
        lastTask);
      // Callers see a scheduling or parallel-routing failure from the state change as an
      // UnexpectedFailureException, after FFDC has recorded the original cause.
      throw new UnexpectedFailureException(new Object[] {}, sfe21);
    }
    catch (ParallelRoutingTaskCompletionFailedException preee27)
    {
      FFDCFilter.processException(
        preee27,
        TaskChainHelper.class.getName() +".expireChain",
        "129",
        lastTask);
      throw new UnexpectedFailureException(new Object[] {}, preee27);
    }
    // Only tasks of kind 103 have their service ticket cleared.
    if (lastTask.getKind() == 103)
    {
      try 
      {
        lastTask.setServiceTicket(null);
      }
      catch (InvalidLengthException ile31)
      {
        FFDCFilter.processException(ile31, TaskChainHelper.class.getName() +".expireChain", "140", lastTask);
        // The assertion records that clearing the ticket is not expected to fail a length check;
        // the method carries on if the assertion returns.
        Assert.assertion(false, "InvalidLengthException should not occur here, setting serviceTicket to null");
      }
    }
    // Deletion is set up once, from the head; position 0 means a single task or the head of a
    // chain.
    if (firstTask.getHierarchyPosition() == 0)
    {
      // the task is a single task or the task is the head of a chain
      TaskTimerManager.setupDeletionIfNeeded(firstTask, callCtx);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  /**
   * Sets the given output or fault message for all tasks of the specified chain. 
   *  
   * @param task a task of the chain to set the message to
   * @param msg the output or fault message
   * @param msgHandler the policy that validates and sets the message on each task
   * @param callCtx the call context
   * 
   * @throws InvalidQNameException
   * @throws WrongMessageTypeException
   * @throws UnexpectedFailureException
   */
  public static void setOutputOrFaultMessage(TaskInstance task, Serializable msg, 
                                             MessageHelper.ValidateAndSetMsgPolicy msgHandler, CallContext callCtx) throws InvalidQNameException,
                                                                          WrongMessageTypeException,
                                                                          UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(task.getTKIID(), msg);
    }
    
    // find first task in chain
    TaskInstance firstTask = task;
    // As in expireChain, the message is applied from the head so that every task of the chain
    // receives it.
    TaskManager taskMngr = new TaskManager(task, callCtx);    
    if (taskMngr.isInChain())
    {
      if (taskMngr.isHeadTaskInChain() == false)
      {
        firstTask = CoreHelper.getHeadTask(task, true, callCtx.getTom());
      }
    }
    if (TraceLog.isTracing && firstTask.getTKIID().compareTo(task.getTKIID()) != 0)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINE, "starting with the head task: "+firstTask.getTKIID());
    }

    Serializable currentMsg = null;
    // Saved so that the finally block can put back the caller's application name, which the loop
    // overwrites for each task.
    String currentAppName = callCtx.getCurrentApplicationName();
    TaskInstance currentTask = null;
    // Saved so that the finally block can restore the thread's class loader after the loop
    // switches it for each task.
    ClassLoader prevClassLoader = ApplicationClassLoaders.getCurrentClassLoader();
    
    try
    {
      // The message is wrapped once, under the application of the task that was passed in, and
      // then unwrapped again for each task.
      ClientObjectWrapper wrapper = ClientObjectWrapperHelper.createClientObjectWrapper(msg, task.getApplicationName());
      currentTask = firstTask;
      do
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "setting message for "+currentTask.getTKIID());
        }
        // The loader must be switched before getObject so that the message is rebuilt with the
        // classes of this task's application; the two lines must not be swapped.
        ApplicationClassLoaders.setHTMApplicationClassLoader(currentTask.getApplicationName());
        currentMsg = (Serializable)wrapper.getObject();
        ((CallContextImpl)callCtx).setApplicationName(currentTask.getApplicationName());
        
        msgHandler.execute(currentTask, currentMsg, callCtx);
        currentTask.setLastModificationTime(new UTCDate());
        
        currentTask = CoreHelper.getNextTaskInChain(currentTask, true, callCtx.getTom());
      } while (currentTask != null); // go through the chain from the beginning to the end
      
    }
    catch (WrongMessageTypeException wmte1)
    {
      // WrongMessageTypeException is rethrown unchanged so callers can tell a type mismatch apart;
      // it must be caught before TaskException.
      FFDCFilter.processException(
        wmte1,
        TaskChainHelper.class.getName() +".setOutputOrFaultMessage",
        "221",
        new Object[] {"currentTask:", currentTask, callCtx});
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, wmte1);
      }
      throw wmte1;
    }
    catch (TaskException e31)
    {
      FFDCFilter.processException(
          e31,
          TaskChainHelper.class.getName() +".setOutputOrFaultMessage",
          "229",
          new Object[] {"currentTask:", currentTask, callCtx});
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, e31);
        }
        // Any other TaskException reaches the caller as an UnexpectedFailureException.
        throw new UnexpectedFailureException(null, e31);
      }
      finally
      {
        // Runs on success and on failure, so a partly handled chain still leaves the thread's
        // loader and the context's application name as they were.
        ApplicationClassLoaders.restoreClassLoader(prevClassLoader);
        ((CallContextImpl)callCtx).setApplicationName(currentAppName);
      }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
}
