package com.ibm.task.admin;

import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskMigrationNotSupportedException;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * Rewires a task's input, output and fault message instances to the message definitions that apply
 * after migration, using the kind codes 1, 2 and 3.
 */
public class TaskMessageRebaser
{
  public final static String COPYRIGHT = "\n" +
  "\n" +
  "(C) Copyright IBM Corporation 2009.\n" +
  "\n";
  
  // Constructor
  public TaskMessageRebaser(TaskRebaser taskRebaser)
  {
    // check inputs
    Assert.precondition(taskRebaser != null, "TaskRebaser != null");
    
    // save input parms
    this.taskRebaser = taskRebaser;
  } // constructor
  
  // Rebase the message instances of the task
  public void rebase() throws TaskMigrationNotSupportedException
  {
    if( TraceLog.isTracing ) TraceLog.entry(taskRebaser.getTask().getTKIID());

    // Rebase the input message instance
    rebaseInputMessage();

    // Rebase the output message instance
    rebaseOutputMessage();

    // Rebase the fail message instance
    rebaseFailMessage();

    if( TraceLog.isTracing) TraceLog.exit();
  } // rebase
  
  // Rebase the input message instance
  private void rebaseInputMessage()
  {
    if( TraceLog.isTracing ) TraceLog.entry();

    // Get the TOM from the admin context
    Tom tom = taskRebaser.getContext().getTom();

    // Get the task IID and TID
    TKIID tkiid = taskRebaser.getTask().getTKIID();
    TKTID tktid = taskRebaser.getTask().getTKTID();
    // Used only to make the failure messages say whether the task is ad hoc.
    String adhoc = taskRebaser.getTask().getIsAdHoc() ? "adhoc" : "non-adhoc" ;

    // Get the input message instance (kind 1)
    TaskMessageInstance taskMessageInstance = tom.getTaskMessageInstance(tkiid, 1, true);
    // A task without an input message instance is left alone; only an existing instance must
    // resolve to a definition.
    if (taskMessageInstance != null)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "Migrating task input message.");

      // Setup the kind
      taskMessageInstance.setKind(taskMessageInstance.getKind());
      
      // Get the list of message definitions for the task.
      List taskMessageDefWrappers = tom.getITaskMessageDefinitions(tkiid, 1);
      // Definitions attached to the task instance take priority; the template's definitions are
      // consulted only when the instance has none, and only if the task has a template ID.
      if( taskMessageDefWrappers!=null && taskMessageDefWrappers.size() > 0 ) 
      {
        // An input message must resolve to exactly one definition; two or more fail the
        // precondition rather than picking one.
        Assert.precondition(taskMessageDefWrappers.size()==1,"There should be exactly 1 definition for the task's input message, but there are: "+taskMessageDefWrappers.size()); 
        
        ITaskMessageDefinition taskMessageDefinition = (ITaskMessageDefinition) taskMessageDefWrappers.get(0);
        taskMessageInstance.setTMTID(taskMessageDefinition.getTMTID());
      }
      else if( tktid!=null )
      {
        // Fall back to the template's message definitions
        List tTaskMessageDefinitions = tom.getTTaskMessageDefinitions(tktid, 1);
        if( tTaskMessageDefinitions!=null && tTaskMessageDefinitions.size() > 0 )
        {
          Assert.precondition(tTaskMessageDefinitions.size()==1,"There should be exactly 1 definition for the task's input message, but there are: "+tTaskMessageDefinitions.size()); 
          
          TTaskMessageDefinition tTaskMessageDefinition = (TTaskMessageDefinition) tTaskMessageDefinitions.get(0);
          taskMessageInstance.setTMTID(tTaskMessageDefinition.getTMTID());
        }
        else
        {
          // The numbered messages tell the failure paths apart: (1) means the template was
          // searched and had no definition, (2) means there was no template ID to search.
          Assert.precondition(false, "Could not find definition(1) for input message of "+adhoc+" task "+tkiid);
        }        
      }
      else 
      {
        Assert.precondition(false, "Could not find definition(2) for input message of "+adhoc+" task "+tkiid);
      }      
    }

    if( TraceLog.isTracing ) TraceLog.exit();
  } // rebaseInputMessage
  
  // Rebase the output message instance
  private void rebaseOutputMessage()
  {
    if( TraceLog.isTracing ) TraceLog.entry();

    // Get the TOM from the admin context
    Tom tom = taskRebaser.getContext().getTom();

    // Get the task IID and TID
    TKIID tkiid = taskRebaser.getTask().getTKIID();
    TKTID tktid = taskRebaser.getTask().getTKTID();
    String adhoc = taskRebaser.getTask().getIsAdHoc() ? "adhoc" : "non-adhoc" ;

    // Get the output message instance (kind 2)
    TaskMessageInstance taskMessageInstance = tom.getTaskMessageInstance(tkiid, 2, true);
    if (taskMessageInstance != null)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "Migrating task output message.");

      // Setup the kind
      taskMessageInstance.setKind(taskMessageInstance.getKind());
      
      // Get the list of message definitions for the task.
      List taskMessageDefWrappers = tom.getITaskMessageDefinitions(tkiid, 2);
      if( taskMessageDefWrappers!=null && taskMessageDefWrappers.size() > 0 ) 
      {
        // Same single-definition rule as for the input message, applied to kind 2.
        Assert.precondition(taskMessageDefWrappers.size()==1,"There should be exactly 1 definition for the task's output message, but there are: "+taskMessageDefWrappers.size()); 
        
        ITaskMessageDefinition taskMessageDefinition = (ITaskMessageDefinition)taskMessageDefWrappers.get(0);
        taskMessageInstance.setTMTID(taskMessageDefinition.getTMTID());
      }
      else if( tktid!=null )
      {
        // Fall back to the template's message definitions
        List tTaskMessageDefinitions = tom.getTTaskMessageDefinitions(tktid, 2);
        if( tTaskMessageDefinitions!=null && tTaskMessageDefinitions.size() > 0 )
        {
          Assert.precondition(tTaskMessageDefinitions.size()==1,"There should be exactly 1 definition for the task's output message, but there are: "+tTaskMessageDefinitions.size()); 
          
          TTaskMessageDefinition tTaskMessageDefinition = (TTaskMessageDefinition) tTaskMessageDefinitions.get(0);
          taskMessageInstance.setTMTID(tTaskMessageDefinition.getTMTID());
        }
        else
        {
          // (1) and (2) have the same meaning as for the input message.
          Assert.precondition(false, "Could not find definition(1) for output message of "+adhoc+" task "+tkiid);
        }        
      }
      else 
      {
        Assert.precondition(false, "Could not find definition(2) for output message of "+adhoc+" task "+tkiid);
      }      
    }

    if( TraceLog.isTracing ) TraceLog.exit();
  } // rebaseOutputMessage
  
  // Rebase the fail message instance
  private void rebaseFailMessage()
  {
    if( TraceLog.isTracing ) TraceLog.entry();

    // Get the TOM from the admin context
    Tom tom = taskRebaser.getContext().getTom();

    // Get the task IID and TID
    TKIID tkiid = taskRebaser.getTask().getTKIID();
    TKTID tktid = taskRebaser.getTask().getTKTID();
    String adhoc = taskRebaser.getTask().getIsAdHoc() ? "adhoc" : "non-adhoc" ;

    // Get the fault message instance (kind 3)
    TaskMessageInstance taskMessageInstance = tom.getTaskMessageInstance(tkiid, 3, true);
    // A missing fault message is normal for a task that has not failed, so nothing is checked in
    // that case.
    if (taskMessageInstance != null)
    {
      String faultName = taskMessageInstance.getFaultName();
      
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "Migrating task "+faultName+" message.");

      // Setup the kind
      taskMessageInstance.setKind(taskMessageInstance.getKind());
      
      // Get the list of message definitions for the task.
      List taskMessageDefWrappers = tom.getITaskMessageDefinitions(tkiid, 3);
      if( taskMessageDefWrappers!=null && taskMessageDefWrappers.size() > 0 ) 
      {
        boolean found = false;
        for( int i=0;i<taskMessageDefWrappers.size();i++ )
        {
          ITaskMessageDefinition taskMessageDef = (ITaskMessageDefinition)taskMessageDefWrappers.get(i);
          // Fault messages are matched by fault name, so a task may carry several kind 3
          // definitions and only the one whose name equals the instance's fault name applies.
          // getFaultName() is called on the definition, so a definition with no fault name fails
          // here rather than being skipped.
          if( taskMessageDef.getFaultName().equals(faultName) )
          {            
            taskMessageInstance.setTMTID(taskMessageDef.getTMTID());
            found = true;
            break;
          }
        }
        // The loop breaks on the first match, so with duplicate fault names the earliest
        // definition in the list wins; no match at all fails the precondition.
        Assert.precondition(found, "Could not find definition for '"+faultName+"' message of "+tkiid );
      }
      else if( tktid!=null )
      {
        // Fall back to the template's message definitions
        List tTaskMessageDefWrappers = tom.getTTaskMessageDefinitions(tktid, 3);
        if( tTaskMessageDefWrappers!=null && tTaskMessageDefWrappers.size() > 0 )
        {
          boolean found = false;
          for( int i=0;i<tTaskMessageDefWrappers.size();i++ )
          {
            TTaskMessageDefinition tTaskMessageDef = (TTaskMessageDefinition)tTaskMessageDefWrappers.get(i);
            if( tTaskMessageDef.getFaultName().equals(faultName) )
            {            
              taskMessageInstance.setTMTID(tTaskMessageDef.getTMTID());
              found = true;
              break;
            }
          }
          Assert.precondition(found, "Could not find definition(1) for '"+faultName+"' message of "+adhoc+" task "+tkiid);          
        }
        else
        {
          Assert.precondition(false, "Could not find definition(2) for '"+faultName+"' message of "+adhoc+" task "+tkiid);
        }        
      }
      else {
        // Here (1) is a template with no matching fault name, (2) an empty template list and (3)
        // no template ID at all.
        Assert.precondition(false, "Could not find definition(3) for '"+faultName+"' message of "+adhoc+" task "+tkiid);
      }
    }

    if( TraceLog.isTracing ) TraceLog.exit();
  } // rebaseFailMessage
  
  /**
   * Unlike rebase(), this only re-sets the kind of each existing message instance and never
   * changes which definition it points to.
   */
  public void rebaseTxCache()
  {
    if( TraceLog.isTracing ) TraceLog.entry();
    
    // Get the TOM from the admin context
    Tom tom = getTaskRebaser().getContext().getTom();

    // Get the task IID
    TKIID tkiid = getTaskRebaser().getTask().getTKIID();

    TaskMessageInstance taskMessage = null;
    
    // Input message
    taskMessage = tom.getTaskMessageInstance(tkiid, 1, true);
    if( taskMessage != null )
    {
      taskMessage.setKind(taskMessage.getKind());
    }
    
    // Output message
    taskMessage = tom.getTaskMessageInstance(tkiid, 2, true);
    if( taskMessage != null )
    {
      taskMessage.setKind(taskMessage.getKind());
    } 
    
    // Fault message
    taskMessage = tom.getTaskMessageInstance(tkiid, 3, true);
    if( taskMessage != null )
    {
      taskMessage.setKind(taskMessage.getKind());
    } 
    
    if( TraceLog.isTracing ) TraceLog.exit();
  }
  
  // Retrieve the current task rebaser
  protected TaskRebaser getTaskRebaser()
  {
    return this.taskRebaser;
  } // getTaskRebaser

  private TaskRebaser taskRebaser = null;
  
} // class TaskMessageRebaser
