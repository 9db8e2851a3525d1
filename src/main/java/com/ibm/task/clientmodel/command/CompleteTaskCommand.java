package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageContext;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;

import java.rmi.RemoteException;

/**
 * Command for completing a ready task.
 *
 * Required context: MessageContext, CurrentUserContext, TaskInstanceBeanContext
 *
 * @see com.ibm.bpc.clientcore.ServerCommand
 */
public class CompleteTaskCommand extends TaskCommand
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

  /**
   * Constructs an CompleteTaskCommand.
   */
  public CompleteTaskCommand()
  {
    super("completeTask", null);
  }

  /**
   * Completes given task instance with the provided output message.
   *
   * @param task The task instance.
   */
  protected void executeTaskCommand(HumanTaskManagerService service, TaskInstanceBean task) throws ClientException, TaskException, RemoteException
  {
    // get the output-message from the message-context
    MessageContext messageContext = (MessageContext) getContext(MessageContext.class);
    // The output message is optional; without one the task is completed with no output.
    MessageWrapper outputMessageWrapper = messageContext.getOutputMessageWrapper();
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(
          TraceLogger.TYPE_DEBUG,
          "CompleteTaskCommand: MessageWrapper.getMessage returns Object: '"
              + (outputMessageWrapper != null ? outputMessageWrapper.getMessage() : null) + "'");
    // complete the task with the provided output-message
    if (outputMessageWrapper != null && outputMessageWrapper.getMessage() != null)
    {
    	// Completing with the message also stores it as the task output in the same call.
    	service.complete(task.getID(), new ClientObjectWrapper(outputMessageWrapper.getMessage()));
    }
    else
    {
      service.complete(task.getID());
    }
    // State 5 is set on the bean only after the server call returned without exception.
    task.setState(new Integer(5));
  }

  /**
   * Single selection only, as the output message in the context belongs to one task.
   */
  public boolean isMultiSelectEnabled()
  {
    return false;
  }
}
