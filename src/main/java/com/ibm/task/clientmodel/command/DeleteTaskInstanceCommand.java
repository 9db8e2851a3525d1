package com.ibm.task.clientmodel.command;

import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Comand for deleting a <code>TaskInstance</code>.
 *
 * Required context: Nothing
 *
 * @see TaskCommand
 */
public class DeleteTaskInstanceCommand extends TaskCommand
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";


  /**
   * Contructs an DeleteTaskInstanceCommand with the calles to be invoked to
   * call the HumanTaskManagerService 
   */
  public DeleteTaskInstanceCommand()
  {
    super("delete", null);
  }
  
  /**
   * Donot claim but directly call delete
   */
  protected void executeTaskCommand(HumanTaskManagerService service, TaskInstanceBean task) throws TaskException, RemoteException, EJBException
  {
    // The service is called with the string form of the ID.
    String taskId = task.getID().toString();
    // The bean is not changed here; the deleted task stays in the caller's list until it is
    // reloaded.
    service.delete(taskId);
  }
  
}
