/*
 * Creates work items on one task instance for a single recipient, one per reason string in the
 * work item create context. The command framework is expected to call checkParameters first, which
 * rejects a blank recipient or an empty reason list. executeHTMCommand then requires a
 * TaskInstanceBean, calls createWorkItem once per reason and appends a localized ClientMessage
 * after each success. State, kind and missing-task errors from the service are rethrown as
 * client-model exceptions that carry the task's localized display name, and the first failure ends
 * the loop.
 */
package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.command.WorkItemCreateContext;
import com.ibm.bpc.clientcore.exception.MissingParameterException;
import com.ibm.bpc.clientcore.exception.MissingParametersException;
import com.ibm.bpc.clientcore.exception.WrongTypeForCommandException;
import com.ibm.bpc.clientcore.util.ClientMessage;
import com.ibm.bpc.clientcore.util.ClientMessageImpl;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;
import com.ibm.task.clientmodel.exception.TaskWrongKindException;
import com.ibm.task.clientmodel.exception.TaskWrongStateException;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.ejb.EJBException;

/**
 * Command that creates work items for a task instance, one for each reason
 * given in the context. A ClientMessage is created for each executed workItem creation.
 */
public class TaskInstanceCreateWorkItemCommand extends TaskInstanceWorkItemCommand {

  public static final String COPYRIGHT =
		    "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";
  
  /**
   * Default constructor
   */
  public TaskInstanceCreateWorkItemCommand() {
      super(false);
  }

    
  /**
   * Executes the command.
   * 
   * @param htmService
   * @param bean
   * @param messages
   * @throws ClientException
   * @throws TaskException
   * @throws RemoteException
   * @throws EJBException
   */
  @Override
  protected void executeHTMCommand(HumanTaskManagerService htmService, Object bean, List<ClientMessage> messages) throws ClientException, TaskException, RemoteException, EJBException {
      
      if(BPCClientTrace.isTracing){
          BPCClientTrace.entry();
      }
      
      // The same context supplies the locale, recipient and reasons; the locale is used both for
      // success messages and for exception texts.
      WorkItemCreateContext wiContext = (WorkItemCreateContext) this.getContext(WorkItemCreateContext.class);
      Locale locale = wiContext.getLocale();
      
      // The type check must come before the cast below, so that a wrong bean type gives a
      // command-specific exception instead of a ClassCastException.
      if(!(bean instanceof TaskInstanceBean)){
          throw new WrongTypeForCommandException(new Object[]{this.getClass(), bean.getClass(), TaskInstanceBean.class});
      }
      
      TaskInstanceBean taskInstance = (TaskInstanceBean) bean;
      if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"taskInstanceId=" + taskInstance.getID());
      }
      
      // Every work item in the loop gets this same owner.
      String owner = wiContext.getRecipient();
      
      // Relies on checkParameters having rejected a null or empty reason list.
      List<String> reasons = wiContext.getReasons();
      Iterator<String> it = reasons.iterator();
     
      while (it.hasNext()) {
          String reason = it.next();
          if (BPCClientTrace.isTracing) {
              BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Calling HumanTaskManagerService.createWorkItem(" + taskInstance.getID().toString() + ", " + reason + ", " + owner + ")");
          }
          try {
              // Each reason string is parsed as an integer, so "1" becomes 1; a non-numeric string
              // such as "abc" throws NumberFormatException, which is not caught here and ends the
              // loop.
              htmService.createWorkItem(taskInstance.getID(), Integer.valueOf(reason), owner);
              // The message is added only after createWorkItem returns, so the list holds one
              // entry per successful creation, in reason order.
              messages.add(new ClientMessageImpl("TASK.WORKITEM.CREATED.MSG", new Object[]{ taskInstance.getDisplayName().getString(locale), reason, owner}));
          } catch (WrongStateException _e) {
              // State and kind are turned into localized strings so the client exception can be
              // shown directly to the user.
              throw new TaskWrongStateException(new Object[] { TaskCommand.getStateAsString(
                  taskInstance.getState(), locale), taskInstance.getDisplayName(locale) }, _e);
          } catch (WrongKindException _e) {
              throw new TaskWrongKindException(new Object[] { TaskCommand.getKindAsString(
                  taskInstance.getKind(), locale), taskInstance.getDisplayName(locale) }, _e);
          } catch (ObjectDoesNotExistException _e) {
              // Only the TaskDoesNotExistException subtype is mapped to the client-model
              // exception; any other ObjectDoesNotExistException is rethrown unchanged.
              if (_e instanceof TaskDoesNotExistException) {
                  throw new com.ibm.task.clientmodel.exception.TaskDoesNotExistException(
                      new Object[] { taskInstance.getDisplayName(locale) }, _e);
              } else {
                  throw _e;
              }
          }
      }

      // Exit tracing is reached only on normal completion; any exception thrown in the loop skips
      // it.
      if(BPCClientTrace.isTracing){
          BPCClientTrace.exit();
      }
      
  }
  
  /**
   * Checks if the workItem parameters specified for the create Command are correct.
   * If some parameters are missing an exception will be thrown.
   */
  @Override
  protected void checkParameters() throws MissingParameterException, MissingParametersException, ClientException {
      
      WorkItemCreateContext wiContext = (WorkItemCreateContext) this.getContext(WorkItemCreateContext.class);
      List<String> reasons = wiContext.getReasons();
      boolean noReasons = false;
      // A null list and an empty list are treated alike as missing reasons.
      if (reasons == null || reasons.size() == 0) {
      	noReasons = true;
      }
		
      // parameter Recipient
      String recipient = wiContext.getRecipient();
      // A recipient of only whitespace, such as "  ", trims to length 0 and counts as missing.
      if (recipient == null || recipient.trim().length() == 0) {
          // When both values are missing, one MissingParametersException reports both labels
          // joined by ", ".
          if (noReasons) {
              throw new MissingParametersException(new Object[] { wiContext.getLabelRecipient() + ", " + wiContext.getLabelReasons() });
          } else {
              throw new MissingParameterException(new Object[] { wiContext.getLabelRecipient() });
          }
      } else if (noReasons) {
          throw new MissingParameterException(new Object[] { wiContext.getLabelReasons() });
      }
      
      // all mandatory parameters were specified
  }
  
}
