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
 * Command for changing the type of a task
 * The command TaskCommand.execute loops over all selected task instances
 * and calls this method.
 *
 * Required context: Nothing
 *
 * @see TaskCommand
 */
public class ChangeTypeCommand extends TaskCommand
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

  /**
   * Empty by default, so without setType every selected task gets an empty type.
   */
  private String type = "";

  /**
   * Contructs a ChangeTypeCommand.
   */
  public ChangeTypeCommand()
  {
    super("changeType", null);
  }

  /**
   * Sets the new task type.
   *
   * @param task the task instance on which to set the type
   */
  protected void executeTaskCommand(HumanTaskManagerService service, TaskInstanceBean task) throws TaskException, RemoteException, ClientException
  {
     // The server copy is fetched and updated instead of the bean, which only mirrors the server
     // state.
     Task originalTask = service.getTask(task.getID());
     originalTask.setType(type);
     
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,
          "Setting type of task " + originalTask.getID() + " to " + type);
     
     service.update(originalTask);

     // Updated only after the server accepted the change, keeping the bean in step with the server
     // on failure.
     task.setType(type);
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }
}
