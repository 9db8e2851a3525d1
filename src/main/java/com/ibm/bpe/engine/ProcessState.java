package com.ibm.bpe.engine;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.SuspendedMessageInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.bpmn.message.BpmnDeleteProcessEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnResumeSubProcessEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnSuspendSubProcessEngineMessage;
import com.ibm.bpe.engine.observer.StateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

/**
 * This class provides the functionality to suspend, resume, delete a process.
 */
public class ProcessState
{
  public static final String COPYRIGHT = 
    "\n\n" +
    "(C) Copyright Sample Vendor 2010, 2012." +
    "\n\n";
  
  /**
   * Actually suspends a process. 
   * 
   * @param process the process to suspend
   * @param engine engines context
   */
  public void suspend( ProcessInstanceB process,
                EngineNavigationContext engine ) 
  {
    // ======================================================================
    //
    if (TraceLog.isTracing)
      TraceLog.entry( process.getPIID() );
    //
    // ======================================================================
    Tom tom = engine.getTom();
    // One timestamp is taken so that the last state change and the last modification carry the
    // same instant.
    UTCDate now = new UTCDate();
    // language type 1 denotes a BPEL process
    final boolean isBpelProcess = 
      process.getProcessTemplate(tom).getLanguageType() == 1;

    process.setLastStateChange( now );
    process.setLastModified( now );

    // remember previous state
    process.setPreviousState(new Integer(process.getState()));
    
    // set state to suspended
    process.setState(11);

    // inform observer
    StateObserver.getInstance().processSuspended( process, tom, engine.getStateObserverContext() );
    
    // generate message to suspend children
    // top level process is ignored, because in this case, process itself is top level process
    List<ProcessInstanceB> subProcesses = tom.getSubProcessInstancesB( process.getPIID(), false);
    // Only children in states 2, 9, 4 or 8 are suspended; children already suspended or in any
    // other state get no message.
    ProcessInstanceB currentProcess = null;
    
    for (int i = 0; i < subProcesses.size(); ++i) 
    {
      currentProcess = subProcesses.get(i);
    
      // The sub process list can contain the process itself, which must not receive a suspend
      // message for its own suspension.
      if(!currentProcess.getPIID().equals(process.getPIID()) &&
         (currentProcess.getState() == 2 ||
          currentProcess.getState() == 9 ||
          currentProcess.getState() == 4 || 
          currentProcess.getState() == 8) )
      {
        // schedule the suspension of the child process
        EngineMessage msg = null;
        
        // The child message type follows the language of this process, not of the child.
        if (isBpelProcess)
          msg = new BpelSuspendSubProcessEngineMessage(currentProcess.getPIID());
        else
          msg = new BpmnSuspendSubProcessEngineMessage(currentProcess.getPIID());
        
        // Child suspension is queued as a separate message rather than done inline, so each child
        // is handled in its own navigation step.
        engine.addMessage(msg, -1);
      }
    }
    
    // ======================================================================
    //
    if (TraceLog.isTracing)
      TraceLog.exit();
    //
    // ======================================================================
  }

  /**
   * Actually suspends a sub process.
   * 
   * @param process - the process to suspend.
   * @param engine - engines context.
   */
  public void suspendSubProcess( ProcessInstanceB process,
                EngineNavigationContext engine ) 
  {
    // ======================================================================
    //
    if (TraceLog.isTracing)
      TraceLog.entry( process.getPIID() );
    //
    // ======================================================================
    
    Tom tom = engine.getTom();
    // A child suspension can arrive after the top level process has been resumed again; checking
    // the top level state here makes such a late message a no-op.
    ProcessInstanceB topLevelProcess = tom.getProcessInstanceB( process.getTopLevelPIID(), false);
    
    // suspend process only if toplevel process is suspended
    if( topLevelProcess.getState() == 11)
    {
      UTCDate now = new UTCDate();
      process.setLastStateChange( now );
      process.setLastModified( now );
  
      // remember previous state
      process.setPreviousState(new Integer(process.getState()));

      // set state to suspended
      process.setState(11);

      // inform observer
      StateObserver.getInstance().processSuspended( process, tom, engine.getStateObserverContext() );
    }

    // ======================================================================
    //
    if (TraceLog.isTracing)
      TraceLog.exit();
    //
    // ======================================================================
  }

  /**
   * Actually resumes a process. 
   * 
   * @param process - the process to resume
   * @param engine - engines context
   */
  public void resume( ProcessInstanceB process,
               EngineNavigationContext engine ) 
  {
    // ======================================================================
    //
    if (TraceLog.isTracing)
      TraceLog.entry( process.getPIID() );
    //
    // ======================================================================
    // Object variables
    Tom tom = engine.getTom();
    // The timestamp is taken before the state check, so it is created even when the process is not
    // suspended.
    UTCDate now = new UTCDate();
    // language type 1 denotes a BPEL process
    final boolean isBpelProcess = 
      process.getProcessTemplate(tom).getLanguageType() == 1;

    // Resume only if suspended
    if (process.getState() == 11) 
    {
      // check previous state
      Assert.assertion( process.getPreviousState()!= null, "process.getPreviousState()!=null");

      // The instance is read again with the second argument true before it is updated, and the
      // fresh object replaces the caller's reference for the rest of the method.
      process = tom.getProcessInstanceB( process.getPIID(), true);

      process.setLastStateChange( now );
      process.setLastModified( now );

      // restore previous state
      process.setState(process.getPreviousState().intValue());

      // inform observer
      StateObserver.getInstance().processResumed( process, tom, engine.getStateObserverContext() );
    }

    // Children are resumed even when this process itself was not in state 11, so a resume also
    // reaches children that stayed suspended.
    List suspendedProcesses = tom.getSubProcessInstancesB(process.getPIID(), false);
    ProcessInstanceB suspendedProcess = null;

    for (int i=0; i < suspendedProcesses.size(); i++) 
    {
      suspendedProcess = (ProcessInstanceB) suspendedProcesses.get(i);
          
      // Only children in state 11 are resumed, and the process itself is skipped when it appears
      // in its own sub process list.
      if(!suspendedProcess.getPIID().equals(process.getPIID()) &&
         suspendedProcess.getState() == 11){
        EngineMessage msg = null;
        
        if (isBpelProcess)
          msg = new BpelResumeSubProcessEngineMessage(suspendedProcess.getPIID());
        else
          msg = new BpmnResumeSubProcessEngineMessage(suspendedProcess.getPIID());

        // Resume messages for children are queued with -2, while suspend and replayed messages use
        // -1.
        engine.addMessage(msg, -2);
      }
    }

    // cancel any outstanding alarms
    if( process.getResumes() != null)
    {
      // A failure to cancel the alarm is logged but not rethrown; the resumes value is then left
      // set because setResumes(null) is skipped.
      try
      {
        BpelAlarmHandler.cancelAlarm( process, engine);
        process.setResumes(null);
      } 
      catch (Exception e)  // also catch runtime exceptions
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        // a failure to cancel the alarm does not fail the resume
        FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessState.resume", "153", this, new Object[] { process });
      }

    }
    // Messages that were held while the process was suspended are queued again here, in the order
    // the list returns them.
    List<SuspendedMessageInstanceB> suspendedMessageInstances = process.getSuspendedMessageInstancesB(tom);
    SuspendedMessageInstanceB suspendedMessage = null;
    EngineMessage engineMessage = null;
    
    for(int j = 0; j < suspendedMessageInstances.size(); ++j)
    {
      suspendedMessage = suspendedMessageInstances.get(j);
      engineMessage = (EngineMessage) suspendedMessage.getEngineMessage();
      // Replayed messages are queued before the stored instances are deleted, so each one is
      // carried by the engine's queue once the rows are gone.
      engine.addMessage(engineMessage, -1);
    }
    
    // delete the suspended message instances of the process
    tom.deleteSuspendedMessageInstancesB(process);

    // ======================================================================
    //
    if (TraceLog.isTracing)
      TraceLog.exit();
    //
    // ======================================================================    
  }


  /**
   * Actually resumes a sub process. 
   * 
   * @param process - the process to resume.
   * @param engine - engines context.
   */
  public void resumeSubProcess( ProcessInstanceB process,
               EngineNavigationContext engine ) 
  {
    // ======================================================================
    //
    if (TraceLog.isTracing)
      TraceLog.entry( process.getPIID() );
    //
    // ======================================================================
    // Object variables
    Tom tom = engine.getTom();
    // Unlike suspendSubProcess, the top level process is read with the second argument true here.
    ProcessInstanceB topLevelProcess = tom.getProcessInstanceB( process.getTopLevelPIID(), true);
    
    // Resume only if the top level process is not suspended

    if(topLevelProcess.getState()!= 11)
    {
      // A child resumes only when it is itself suspended and its top level process is not;
      // otherwise the request is traced and ignored.
      if (process.getState() == 11) 
      {
        // check previous state
        Assert.assertion( process.getPreviousState()!= null, "process.getPreviousState()!=null");
  
        UTCDate now = new UTCDate();
        process.setLastStateChange( now );
        process.setLastModified( now );
  
        // restore previous state
        process.setState(process.getPreviousState().intValue());
  
        // inform observer
        StateObserver.getInstance().processResumed( process, tom, engine.getStateObserverContext() );
        //cancel the alarm
        if( process.getResumes() != null)
        {
          // As in resume, an alarm cancellation failure is recorded but does not fail the resume
          // of the child.
          try
          {
            BpelAlarmHandler.cancelAlarm( process, engine);
            process.setResumes(null);
          } 
          catch (Exception e)  // also catch runtime exceptions
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            // a failure to cancel the alarm does not fail the resume
            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessState.resumeSubProcess", "227", this, new Object[] { process });
      }
    }
      }
      else
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resuming child process ignored, as child process is in state " + process.getStateAsString());
      }
    }
    else
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resuming child process ignored, as top level process is in state " + topLevelProcess.getStateAsString());
    }
    // ======================================================================
    //
    if (TraceLog.isTracing)
      TraceLog.exit();
    //
    // ======================================================================    
  }
 
  
  /**
   * Actually delete a process.
   * 
   * @param process - the process to delete.
   * @param engine - engines context.
   */
  public void delete( ProcessInstanceB process,
               EngineNavigationContext engine ) 
  {
    // ======================================================================
    //
    if (TraceLog.isTracing)
      TraceLog.entry( process.getPIID() );
    //
    // ======================================================================
    Tom tom = engine.getTom();
    
    // language type 1 denotes a BPEL process
    final boolean isBpelProcess = process.getProcessTemplate(tom).getLanguageType() == 1;
    // inform observer, except in archive mode
    if (Environment.getOperationMode() != Environment.OperationMode.ARCHIVE)
      StateObserver.getInstance().processDeleted( process, tom, engine.getStateObserverContext());
    
    // delete process instance and with it all the instances contained 
    // in this process instance (delete/remove does not depend on the 
    // process state)
    tom.deleteProcessInstanceB( process);
    
    // generate message to delete children
    ProcessInstanceB currentProcess = null;
    // Children are read after the parent row has been deleted, using the variant whose name marks
    // it as reading with UR.
    List<ProcessInstanceB> subProcesses = tom.getSubProcessInstancesBFromDBWithUR(process.getPIID());
    
    for (int i=0; i < subProcesses.size(); ++i) 
    {
      currentProcess = subProcesses.get(i);
      // Only persistent children other than the process itself are handled.
      if (currentProcess.getPIID().isPersistent() && !currentProcess.getPIID().equals(process.getPIID())){
        // In archive mode children are deleted directly in this transaction instead of being
        // queued as messages.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE){
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleting child process in archive mode " + currentProcess.getName());
          tom.deleteProcessInstanceB( currentProcess);
        }else {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Schedule deletion of child process " + currentProcess.getName());
          EngineMessage msg = null;
          if (isBpelProcess)
            msg = new BpelDeleteProcessEngineMessage(currentProcess.getPIID());
          else
            msg = new BpmnDeleteProcessEngineMessage(currentProcess.getPIID());
          engine.addMessage(msg, -1);
        }
      }
    }
    // ======================================================================
    //
    if (TraceLog.isTracing)
      TraceLog.exit();
    //
    // ======================================================================
  }
  
  /**
   * Helper method does chained deletion of process instances.
   * 
   * @param process - the process whose sub processes are deleted.
   * @param engine - engine navigation context.
   */
  protected void triggerChainedDelete(ProcessInstanceB process,
                                      EngineNavigationContext engine){
    // ======================================================================
    //
    if (TraceLog.isTracing)
      TraceLog.entry( process.getPIID() );
    //
    // ======================================================================
    Tom tom = engine.getTom();
    
    // language type 1 denotes a BPEL process
    final boolean isBpelProcess = process.getProcessTemplate(tom).getLanguageType() == 1;
    
    // generate message to delete children
    List subProcesses = tom.getSubProcessInstancesBFromDBWithUR(process.getPIID());
    
    for (int i=0; i < subProcesses.size(); ++i) 
    {
      ProcessInstanceB currentProcess = (ProcessInstanceB) subProcesses.get(i);
      // Unlike delete, this loop does not skip the process itself; every persistent entry in the
      // list gets a delete message.
      if (currentProcess.getPIID().isPersistent()){
        EngineMessage msg = null;
        if (isBpelProcess)
          msg = new BpelDeleteProcessEngineMessage(currentProcess.getPIID());
        else
          msg = new BpmnDeleteProcessEngineMessage(currentProcess.getPIID());
        engine.addMessage(msg, -1);
      }
    }
    // ======================================================================
    //
    if (TraceLog.isTracing)
      TraceLog.exit();
    //
    // ======================================================================    
  }
}
