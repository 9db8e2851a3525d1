package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;

import java.rmi.RemoteException;

/**
 * Command for changing the priority of a <code>TaskInstance</code>.
 * The command TaskCommand.execute loops over all selected task instances
 * and calls this method.
 * 
 * Required context: Nothing
 *
 * @see TaskCommand
 */
public class ChangePriorityCommand extends TaskCommand
{
 public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";


  /**
   * Defaults to 0 when setPriority is never called; every selected task gets the same value.
   */
  private int priority = 0;

  /**
   * Constructs a ChangePriorityCommand.
   */
  public  ChangePriorityCommand()
  {
    super("changePriority", null);
  }

  /**
   * Sets the new - always the same - priority.
   *
   * @param task the instance on which to set the priority
   */
  protected void executeTaskCommand(HumanTaskManagerService service, TaskInstanceBean task) throws TaskException, RemoteException, ClientException
  {
    // The task is reloaded from the server so update() works on current data rather than the
    // bean's copy.
    Task originalTask = service.getTask(task.getID());
    originalTask.setPriority(new Integer(priority));
    
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,
          "Setting priority of task " + originalTask.getID() + " to " + priority);
    
    service.update(originalTask);
    
    // The bean is changed only after update() returned, so a failed update leaves the displayed
    // priority unchanged.
    task.setPriority(new Integer(priority));
  }

  public int getPriority()
  {
    return priority;
  }

  public void setPriority(int priority)
  {
    this.priority = priority;
  }
}
