package com.ibm.task.clientmodel.command;

import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Comand for resuming a <code>TaskInstance</code>.
 *
 * Required context: Nothing
 *
 * @see TaskCommand
 */
public class ResumeTaskInstanceCommand extends TaskCommand
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";


  /**
   * Contructs an ResumeTaskInstanceCommand with the calles to be invoked to
   * call the HumanTaskManagerService 
   */
  public ResumeTaskInstanceCommand()
  {
    super("resume", "taskInstanceList");
  }
  
  /**
   * Donot claim but directly call resume
   */
  protected void executeTaskCommand(HumanTaskManagerService service, TaskInstanceBean task) throws TaskException, RemoteException, EJBException
  {
    // The service is called with the string form of the ID.
    String taskId = task.getID().toString();
    service.resume(taskId);
    // The bean is marked not suspended only after resume returned without exception.
    task.setSuspended(false);
  }


  
}
