package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageContext;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;

import java.rmi.RemoteException;

/**
 * Command for saving a claimed task with output message but without completing it.
 *
 * Required context: MessageContext, TaskInstanceBeanContext
 *
 * @see com.ibm.bpc.clientcore.ServerCommand
 */
public class SaveTaskCommand extends TaskCommand
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";

  /**
   * Constructs a SaveTaskCommand.
   */
  public SaveTaskCommand()
  {
    super("saveTask", null);
  }
  
  /**
   * Saves given task instance with the provided output message.
   *
   * @param task The task instance.
   */
  protected void executeTaskCommand(HumanTaskManagerService service, TaskInstanceBean task)
      throws ClientException, TaskException, RemoteException
  {
    // get the output-message from the message-context
    MessageContext messageContext = (MessageContext) getContext(MessageContext.class);
    // Without an output message nothing is sent, and the command finishes silently.
    MessageWrapper outputMessageWrapper = messageContext.getOutputMessageWrapper();
    
    // save the task with the provided output-message
    if (outputMessageWrapper != null && outputMessageWrapper.getMessage() != null)
    {
    	// Only the output message is stored; the task is not completed and the bean state is left
    	// unchanged.
    	service.setOutputMessage(task.getID(),new ClientObjectWrapper(outputMessageWrapper.getMessage()));
    }
  }
  
  /**
   * Single selection only, as the context carries one output message.
   */
  public boolean isMultiSelectEnabled()
  {
    return false;
  }
}
