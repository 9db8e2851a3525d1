package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.MissingParameterException;
import com.ibm.bpc.clientcore.exception.MissingParametersException;
import com.ibm.bpc.clientcore.exception.WrongTypeForCommandException;
import com.ibm.bpc.clientcore.util.ClientMessage;
import com.ibm.bpc.clientcore.util.ClientMessageImpl;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.bean.WorkItemBean;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * This command class implements the command that is called when a user 
 * attempts to delete a workitem. One or several workitems can be selected 
 * on the UI before the user invokes this command. 
 */
public class TaskInstanceDeleteWorkItemCommand extends TaskInstanceWorkItemCommand {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

  /**
   * Instantiates an object of this task instance command class. For the added
   * parameter, see constructor of TaskInstanceWorkItemCommand.
   */
  public TaskInstanceDeleteWorkItemCommand() {
    // Passing false means execute() calls executeHTMCommand once per selected work item instead of
    // executeBulkCommand.
    super(false);
  }

  /**
   * 
   * @param  htmService  the HTM service
   * @param  bean  the workitem bean
   * @param  messages  a list to which messages relevant for the user can be added.
   *                   these messages are then displayed in a table.
   */
  protected void executeHTMCommand(HumanTaskManagerService htmService, Object bean, List<ClientMessage> messages) 
    throws ClientException, TaskException, RemoteException, EJBException {
  
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
  
    // Any bean that is not a WorkItemBean is rejected; execute() then records the exception for
    // that item and carries on with the rest.
    if (!(bean instanceof WorkItemBean)) {
      throw new WrongTypeForCommandException(new Object[]{this.getClass(), bean.getClass(), WorkItemBean.class});
    }
    
    WorkItemBean workItem = (WorkItemBean) bean;
    
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
          "taskInstanceId=" + workItem.getObjectID() + ", workItemId="
          + workItem.getID());
    }
        
    // call HTM API to delete work item
    String ownerParameter = null;
    // Owner precedence: "EVERYBODY" wins, then the individual owner, then the group name; the
    // result may still be null if neither is set.
    if (workItem.isAssignedToEverybody()) {
      ownerParameter = "EVERYBODY";
    } else {
      ownerParameter = workItem.getOwner();
      if (ownerParameter == null) {
        ownerParameter = workItem.getGroupName();
      }
    }
        
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
          "Calling HumanTaskManagerService.deleteWorkItem("
          + workItem.getObjectID().toString() + ", " + workItem.getReason()
          + ", " + ownerParameter + ")");
    }
    // Deletion targets the work item identified by task ID, assignment reason and owner, so the
    // owner chosen above must match the stored work item.
    htmService.deleteWorkItem(workItem.getObjectID().toString(), workItem
        .getReason(), ownerParameter);
    
    // add a message for the user
    messages.add(new ClientMessageImpl("TASK.WORKITEM.DELETED.MSG", 
                                       new Object[]{ownerParameter, new Integer(workItem.getReason())}));    
    
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit();
    }
        
  }

  /**
   * Checks command-specific parameters. No parameters here.
   */
  protected void checkParameters() throws MissingParameterException, MissingParametersException, ClientException {}
}
