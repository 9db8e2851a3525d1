package com.ibm.task.clientmodel.command;

import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * This command class implements the command that is called when a user 
 * attempts to terminate one or several task instances. 
 */
public class TerminateTaskInstanceCommand extends TaskCommand {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";

  /**
   * Instantiates an object of this command class. 
   * For the added parameter, see constructor of TaskCommand.
   */
  public TerminateTaskInstanceCommand() {
    super("terminate", null);
  }
  
  /**
   * Executes this command for the given task instance.
   * @param  service  the HTM service
   * @param  task  the task instance to be terminated
   */
  protected void executeTaskCommand(HumanTaskManagerService service, TaskInstanceBean task) throws TaskException, RemoteException, EJBException {
    // After a successful terminate the local bean's state is set to 7 so the view matches it
    // without reloading; if terminate throws, the state is left unchanged.
    String taskId = task.getID().toString();
    service.terminate(taskId);
    // 7: terminated state
    task.setState(new Integer(7));
  }
  
}
