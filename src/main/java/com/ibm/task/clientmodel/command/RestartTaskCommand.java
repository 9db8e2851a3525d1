package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;
import com.ibm.task.clientmodel.bean.TaskInstanceBeanExt;
import com.ibm.task.clientmodel.exception.TaskInvalidActionException;
import com.ibm.task.clientmodel.exception.TaskWrongStateException;

import java.rmi.RemoteException;

/**
 * Command for restarting an ended-error, ended-failed or ended-terminated <code>TaskInstance</code>.
 *
 * Required context: MessageContext, CurrentUserContext, TaskMessageContext
 *
 * @see com.ibm.bpc.clientcore.ServerCommand
 */
public class RestartTaskCommand extends TaskCommand
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  /**
   * Constructs a RestartTaskCommand for the TaskInstanceTable Task-View.
   */
  public RestartTaskCommand()
  {
    super("restart", "taskInstanceList");
  }

  /**
   * Constructs a RestartTaskCommand with the given API call and success view.
   *
   * @param apiCall name of the API call to be invoked
   * @param successView name of the view shown on success
   */
  public RestartTaskCommand(String apiCall, String successView)
  {
    super(apiCall, successView);
  }

  /**
   * Restarts given task instance with the provided input message and the keepResultMessages setting
   *
   * @see com.ibm.task.clientmodel.command.TaskCommand#executeTaskCommand(HumanTaskManagerService, TaskInstanceBean)
   */
  protected void executeTaskCommand(HumanTaskManagerService service, TaskInstanceBean task) throws ClientException, TaskException, RemoteException
  {
    String taskId = task.getID().toString();
    
    // Fails with a context exception before any check or server call if no TaskMessageContext is
    // set.
    TaskMessageContext messageContext = (TaskMessageContext) getContext(TaskMessageContext.class);
    
    // Preconditions run before reading the input message, so an unavailable restart never reaches
    // the service.
    checkPreconditions(task, messageContext);
    
    boolean keepResultMessages = messageContext.isKeepResultMessages();
    MessageWrapper inputMessage = messageContext.getInputMessageWrapper();

    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Restart task: " + taskId + " keepResultMessages: " + keepResultMessages);
      // The input message wrapper must not be null; it is dereferenced here while tracing and
      // again for the restart call.
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Restart task: " + taskId + " input message: " + inputMessage.getMessage());
    }
    
    // Restart is sent with the input message and the keepResultMessages flag; the bean is not
    // updated afterwards.
    service.restart(taskId, new ClientObjectWrapper(inputMessage.getMessage()), keepResultMessages);
  }

  /**
   * Only single invocation of this command is allowed.
   *
   * @return false
   */
  public boolean isMultiSelectEnabled()
  {
    // Single selection only, because the context holds the input message of one task.
    return false;
  }

  /**
   * Checks the restart precondition.
   *   - throws TaskInvalidActionException if restart action not available
   *     and the state gives no reason for it, e.g. due to missing authorization.
   *   - throws TaskWrongStateException if the restart action is not available
   *     and the current state indicates the reason.
   * 
   * @param task
   * @param messageContext
   * @throws TaskWrongStateException
   * @throws TaskInvalidActionException
   */
  protected void checkPreconditions(TaskInstanceBean task, TaskMessageContext messageContext) throws TaskWrongStateException, TaskInvalidActionException
  {
    // Only Ext beans know their available actions; other bean types fail this assertion.
    Assert.assertion(task instanceof TaskInstanceBeanExt, "task must be of type " + TaskInstanceBeanExt.class.getName() );
    // 3052: the restart action
    if ( !((TaskInstanceBeanExt)task).isActionAvailable(3052) )
    {
      // Reached only when the server reports the restart action unavailable for this task.
      final int state = task.getState();
      final int kind  = task.getKind(); 

      // these state/kind combinations indicate a wrong state rather than missing authorization
      if ( !( state == 1
           || (kind == 103 && state == 3)
           || (kind == 105
               && (state == 5 || state == 6 || state == 7 || state == 12 || (state == 2 && task.isInline())))
            )
         )
      { // unsufficient reason/failed, throw exception
        if (BPCClientTrace.isTracing)
        {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No reason found for unavailable action, may be due to missing authorization!");
        }
        throw new TaskInvalidActionException(new Object[]{task.getDisplayName(messageContext.getLocale())});
      }
      // action not available, indicate possible reason
      throw new TaskWrongStateException(new Object[]{TaskCommand.getStateAsString(state, messageContext.getLocale()) ,task.getDisplayName(messageContext.getLocale())});
    }
    // else: action 'restart' is available, done
  }

}
