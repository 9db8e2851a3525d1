package com.ibm.bpe.framework;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.engine.BpelDeleteProcessEngineMessage;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelMessageContainerEngineMessage;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This class knows how to execute a given engine message.
 */
public class EngineMessageExecutor
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";

  // =============================================================
  // DATA MEMBERS
  // =============================================================
  
  /**
   * holds the engine
   */
  private BpelEngine _engine;
  
  // =============================================================
  // CONSTRUCTOR
  // =============================================================
  /**
   * Constructor
   * 
   * @param engine
   *   the engine to execute messages against
   */
  public EngineMessageExecutor(BpelEngine engine)
  {
    _engine = engine;
  }
  
  /** The last action to inform horizontal trace about. */
   protected int _horizontaltraceAction = HT_ACTION_NONE;
   /**
    * The three codes are consecutive; setHorizontaltraceAction accepts only these values, and
    * HT_ACTION_NONE is the initial state.
    */
   public static final int HT_ACTION_NONE = 1330;
   public static final int HT_ACTION_ASYNCREPLY = 1331;
   public static final int HT_ACTION_MESSAGERECEIVED = 1332;
   
  /**
   * Sets information to inform horizontal trace about the last action.
   * 
   * @param action
   *   indicates the last action to inform horizontal trace about.
   */
  public void setHorizontaltraceAction(int action)
  {
    // Any other action value fails this precondition, so new codes must be added here as well as
    // above.
    Assert.precondition(action == HT_ACTION_ASYNCREPLY
                        || action == HT_ACTION_MESSAGERECEIVED
                        || action == HT_ACTION_NONE
                        , "action == HT_ACTION_ASYNCREPLY || action == HT_ACTION_MESSAGERECEIVED || action == HT_ACTION_NONE");

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting horizontal trace action to  " + action);
    this._horizontaltraceAction = action;
    // Recording an action here also turns off the engine's own horizontal trace flag, so the next
    // work object passes on only this stored action.
    _engine.setInformHorizontalTrace(false);
  }
  
  // =============================================================
  // PUBLIC METHODS
  // =============================================================
  
  /**
   * Executes the given engine message
   * 
   * @param msg
   *   the given engine message
   */
  public void execute(BpelEngineMessage msg)
  {
    // Paranoia-Modus
    Assert.assertion(!(msg instanceof BpelDeleteProcessEngineMessage), "! (msg instanceof BpelDeleteProcessEngineMessage)");
    Assert.assertion(!(msg instanceof BpelMessageContainerEngineMessage), "!(msg instanceof BpelMessageContainerEngineMessage)");
    
    // The context must be a ProcessExecutionContext; any other type makes this cast throw
    // ClassCastException.
    ProcessExecutionContext ec = (ProcessExecutionContext) msg.getServiceContext(_engine);
    
    // A null context ends the call without error, so a message for a missing process is dropped
    // rather than retried.
    if (ec == null)
    {
      // The context is null when the process has been deleted meanwhile.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "ExecutionContext is null --> Process already deleted --> ignore message gracefully " + msg);
      
      // ignore message -> process has already been deleted
      return;
    }
    
    try
    {
      // The work object carries the current horizontal trace action, so setHorizontaltraceAction
      // must be called before execute to take effect.
      EngineMessageExecutionWorkObject workObject = (EngineMessageExecutionWorkObject)
      ec.go(new EngineMessageExecutionWorkObject(msg, _engine, ec.getStarterExpires(), _horizontaltraceAction));
    }
    catch (Throwable t)
    {
      // Every failure is recorded first; unchecked exceptions then pass through unchanged and
      // checked ones are wrapped in ProcessError, so callers only see unchecked exceptions.
      FFDCFilter.processException(t, "com.ibm.bpe.framework.EngineMessageExecutor.execute", "89", msg);
      if (t instanceof RuntimeException)
      {
        // Unchecked exceptions are rethrown unchanged.
        throw (RuntimeException) t;
      }

      throw new ProcessError(t);
    }
  }
  
  /**
   * Runs a message against an explicit process instance whose template has schema version 3 or 4;
   * all other versions fail the precondition.
   */
  public void executeV51(BpelEngineMessage msg, ProcessInstanceB process)
  {
    if (TraceLog.isTracing) TraceLog.entry();

    Assert.precondition(msg != null && process != null, "message != null && process != null");
    Assert.precondition(! (msg instanceof BpelDeleteProcessEngineMessage), "!( message instanceof BpelDeleteProcessEngineMessage)");
    Assert.assertion(!(msg instanceof BpelMessageContainerEngineMessage), "!(message instanceof BpelMessageContainerEngineMessage)");

    ProcessTemplateB template = _engine.getTom().getProcessTemplateB(process.getPTID());
    Assert.precondition(template != null, "template != null");
    Assert.precondition(template.getSchemaVersion() == 3 || template.getSchemaVersion() == 4, "template.getSchemaVersion() == ProcessTemplateB.SCHEMA_5_1 || template.getSchemaVersion() == ProcessTemplateB.SCHEMA_5_1_1");

    // Paranoia-Modus
    ProcessExecutionContext ec = (ProcessExecutionContext) msg.getServiceContext(_engine);
    // Unlike execute, a missing context is an error here and is not ignored.
    if (ec == null)
    {
      final ProcessError error = new ProcessError("No execution context.");
      throw error;
    }
    
    
    try
    {
      EngineMessageExecutionWorkObject workObject = (EngineMessageExecutionWorkObject)
      ec.go(new EngineMessageExecutionWorkObject(msg, process, _engine, ec.getStarterExpires(), _horizontaltraceAction));
    }
    catch (Throwable t)
    {
      FFDCFilter.processException(t, "com.ibm.bpe.framework.EngineMessageExecutor.executeV51", "136", msg);
      if (t instanceof RuntimeException)
      {
        // Unchecked exceptions are rethrown unchanged.
        throw (RuntimeException) t;
      }

      throw new ProcessError(t);
    }

    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Runs the given process context as a workobject.
   * 
   * @param ec
   *   the process context as a workobject
   */
  public void execute(ProcessExecutionContext ec)
  {
    if (TraceLog.isTracing) TraceLog.entry();
    
    // With a context the work object runs through ec.go; without one it runs directly on this
    // thread with a null expiry.
    if (ec != null)
    {
      EngineMessageExecutionWorkObject wo = null;
      try
      {
        wo = (EngineMessageExecutionWorkObject)
          ec.go(new EngineMessageExecutionWorkObject(_engine, ec.getStarterExpires(), _horizontaltraceAction));
      }
      catch (Throwable t)
      {
        // wo is still null here if go threw, so the recorded object may be null.
        FFDCFilter.processException(t, "com.ibm.bpe.framework.EngineMessageExecutor.execute", "170", wo);
        if (t instanceof RuntimeException)
        {
          // Unchecked exceptions are rethrown unchanged.
          throw (RuntimeException) t;
        }

        throw new ProcessError(t);
      }
    }
    else
    {
      // Without a context the work object is run directly.
      EngineMessageExecutionWorkObject workobject = new EngineMessageExecutionWorkObject(_engine, null, _horizontaltraceAction);
      workobject.run();
    }
    
    if (TraceLog.isTracing) TraceLog.exit();
  }
}
