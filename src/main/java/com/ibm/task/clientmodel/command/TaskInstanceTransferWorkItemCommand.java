package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.command.WorkItemContext;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.MissingParameterException;
import com.ibm.bpc.clientcore.exception.MissingParametersException;
import com.ibm.bpc.clientcore.exception.WrongTypeForCommandException;
import com.ibm.bpc.clientcore.util.ClientMessage;
import com.ibm.bpc.clientcore.util.ClientMessageImpl;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.clientmodel.bean.WorkItemBean;
import com.ibm.task.clientmodel.bean.WorkItemBeanExt;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * This command class implements the command that is called when a user 
 * attempts to transfer a workitem to another user or a group. 
 * One or several workitems can be selected 
 * on the UI before the user invokes this command. The recipient of the 
 * workitems is taken from the WorkItemContext object.  
 */
public class TaskInstanceTransferWorkItemCommand extends TaskInstanceWorkItemCommand {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

  /**
   * Instantiates an object of this task instance command class. For the added
   * parameter, see constructor of TaskInstanceWorkItemCommand.
   */
  public TaskInstanceTransferWorkItemCommand() {
    // Passing true makes execute() call executeBulkCommand, so executeHTMCommand is never reached
    // for this command.
    super(true);
  }
  
  /**
   * This command overwrites executeBulkCommand() to reorganize the workitems
   * by reason and owner, and makes use of HTM's bulkTransferWorkItem()
   * to transfer multiple workitems in one call.
   * The user gets informed about the results of the bulk operation with
   * messages that are added to a list which is passed in.
   * @param  htmService  the HTM service
   * @param  selectedObjects  the list of selected work items
   * @param  exceptionMap  the map to which exceptions can be added. The exceptions will be shown to the user
   *                       the next time the table gets displayed.
   * @param  messages  a list to which messages relevant for the user can be added.
   *                   these messages are then displayed in a table.
   * @throws ClientException if a selected object is not a work item or the communication fails
   */
  protected void executeBulkCommand(HumanTaskManagerService htmService, List<Object> selectedObjects, Map<Object, Exception> exceptionMap, List<ClientMessage> messages)
    throws ClientException {
    
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
    
    WorkItemContext wiContext = (WorkItemContext) getContext(WorkItemContext.class);
    
    int index;
    Object listObject;
    WorkItemBeanExt workItem;
    // Maps are keyed by strings so results coming back as TKIIDs can be traced to the originating
    // bean's error ID.
    Map<String, WorkItemBean> workItemMap = new HashMap<String, WorkItemBean>();  // key: ErrorID
    Map<String, String> workItemIdMap = new HashMap<String, String>();  // key: wiidKey, value: ErrorID
    // Items sharing reason and owner are grouped, because one bulkTransferWorkItem call takes a
    // single reason and owner for all its task IDs.
    Map<String, List<TKIID>> taskIdListMap = new HashMap<String, List<TKIID>>();  // key: reason@owner
    Map<String, TKIID> taskIdMap = new HashMap<String, TKIID>();  // key: taskidKey
    String key;  // key for entry in taskIdListMap   or   key for entry in workItemIdMap
    String tkiidsKey;  // key for entry in taskIdListMap
    
    for (index=0; index < selectedObjects.size(); index++) {
      listObject = selectedObjects.get(index);
      // One non-WorkItemBeanExt item aborts the whole command before any transfer is issued.
      if (!(listObject instanceof WorkItemBeanExt)) {
        throw new WrongTypeForCommandException(new Object[]{this.getClass(), listObject.getClass(), WorkItemBeanExt.class});
      } else {
        workItem = (WorkItemBeanExt) listObject;
        // fill entry in workItemMap
        workItemMap.put(workItem.getErrorID(), workItem);
        TKIID tkiid = (TKIID) workItem.getObjectID();
        int reasonParameter = workItem.getReason();
        String ownerParameter = null;
        // Same owner precedence as the delete command; a null owner becomes the text "null" in the
        // keys and is turned back into null when decoded.
        if (workItem.isAssignedToEverybody()) {
          ownerParameter = "EVERYBODY";
        } else {
          ownerParameter = workItem.getOwner();
          if (ownerParameter == null) {
            ownerParameter = workItem.getGroupName();
          }
        }
        // fill entry in workItemIdMap
        key = getKeyForWorkItemIdMap(tkiid, workItem.getReason(), ownerParameter);
        workItemIdMap.put(key, workItem.getErrorID());
        // fill entry in taskIdListMap
        tkiidsKey = getKeyForTaskIdsMap(reasonParameter, ownerParameter);
        List<TKIID> tkiids = taskIdListMap.get(tkiidsKey);
        if (tkiids == null) {
          // Sized to the whole selection so that a single group never needs to grow the list.
          tkiids = new ArrayList<TKIID>(selectedObjects.size());
          taskIdListMap.put(tkiidsKey, tkiids);
        }
        tkiids.add(tkiid);
        // fill entry in taskIdMap
        taskIdMap.put(tkiid.toString(), tkiid);
      }
    } // for workItemBeans

    // Now do a call to bulkTransferWorkItem() for each entry in taskIdListMap - 
    // which equals parameters owner and reason:
    Map.Entry<String, List<TKIID>> entry;
    // HashMap iteration order is unspecified, so the groups, and the messages they produce, come
    // in no fixed order.
    Iterator<Map.Entry<String, List<TKIID>>> itTaskIdLists = taskIdListMap.entrySet().iterator();
    while (itTaskIdLists.hasNext()) {
      entry = itTaskIdLists.next();
      key = entry.getKey();
      List<TKIID> taskIdList = entry.getValue();
      TKIID[] tkiidArray = taskIdList.toArray(new TKIID[0]);
      // Reason and owner are recovered from the group key; the reason is parsed up to the first
      // "@", so "4@alice" gives 4 and "alice".
      int reasonParameter = getReasonFromKeyForTaskIdsMap(key);
      String ownerParameter = getOwnerFromKeyForTaskIdsMap(key);
      // The recipient was already checked as non-blank by checkParameters() before this method
      // runs.
      String recipient = wiContext.getRecipient();
      List<TaskResult> taskResultList = null;
      // in this list, store all taskIds for which an exception was returned from bulkTransferWorkItem();
      // those without exceptions get assigned a message later on
      List<String> taskIdsWithException = new ArrayList<String>();

      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
            "About to call bulkTransferWorkItem for selected workitems");
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
            "Calling HumanTaskManagerService.bulkTransferWorkItem("
            + tkiidArray.toString() + ", " + reasonParameter
            + ", " + ownerParameter + ", " + recipient +  ")");
      }
      
      try {
        taskResultList = htmService.bulkTransferWorkItem(tkiidArray, reasonParameter, ownerParameter, recipient);
      } catch (RemoteException e) {
        // Communication failures abort the whole command, including any groups not yet processed.
        throw new CommunicationException(new Object[]{this.getClass().getName()}, e);
      } catch (EJBException e) {
        throw new CommunicationException(new Object[]{this.getClass().getName()}, e);
      } catch (TaskException e) {
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
              "Exception from HumanTaskManagerService.bulkTransferWorkItem: "
              + e.getMessage());
        }
        // assign this exception to each of the workitems of this call
        TKIID tkiid;
        Iterator<TKIID> taskIdIt = taskIdList.iterator(); 
        while (taskIdIt.hasNext()) {
          tkiid = taskIdIt.next();
          String workItemIdKey = getKeyForWorkItemIdMap(tkiid, reasonParameter, ownerParameter);
          exceptionMap.put(workItemIdMap.get(workItemIdKey), e);
          taskIdsWithException.add(tkiid.toString());
        }
      }

      // Per-item failures are reported inside the result list; only the entries carrying an
      // exception are recorded.
      if (taskResultList != null) {
        Iterator<TaskResult> itResult = taskResultList.iterator();
        while (itResult.hasNext()) {
          TaskResult taskResult = itResult.next();
          String wiidKey = getKeyForWorkItemIdMap(taskResult.getTKIID(), reasonParameter, ownerParameter);
          if (taskResult.getTaskException() != null) {
            if (BPCClientTrace.isTracing) {
              BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
                  "Exception for " + wiidKey + ": " 
                  + taskResult.getTaskException().getMessage());
            }
            exceptionMap.put(workItemIdMap.get(wiidKey), taskResult.getTaskException());
            taskIdsWithException.add(taskResult.getTKIID().toString());
          }
        }
      }
      
      // now add a message for each taskId in the taskIdList for 
      // which no exception has been returned
      Iterator<TKIID> itTaskIds = taskIdList.iterator();
      // Items with no recorded exception count as transferred and each gets a success message.
      while (itTaskIds.hasNext()) {
        TKIID tkiid = itTaskIds.next();
        if (!taskIdsWithException.contains(tkiid.toString())) {
          String wiidKey = getKeyForWorkItemIdMap(tkiid, reasonParameter, ownerParameter);
          WorkItemBeanExt workItemBean = (WorkItemBeanExt) workItemMap.get(workItemIdMap.get(wiidKey));
          String taskDisplayName = workItemBean.getTaskDisplayName().getString(wiContext.getLocale());
          messages.add(new ClientMessageImpl("TASK.WORKITEM.TRANSFERED.MSG", 
              new Object[]{taskDisplayName, 
                           new Integer(reasonParameter), 
                           recipient}));
        }
      }
      
    }  // while loop for taskIdList
    
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit();
    }  
    
  } // executeBulkCommand()

  /**
   * Will never be called because executeBulkCommand is overwritten here.
   */
  protected void executeHTMCommand(HumanTaskManagerService htmService, Object bean, List<ClientMessage> messages) 
  throws ClientException, TaskException, RemoteException, EJBException {
    Assert.assertion(false, "This method should not be called!");
  }
  
  private String getKeyForWorkItemIdMap(TKIID tkiid, int reason, String owner) {
    return tkiid.toString() + "@" + reason + "@" + owner;
  }

  private String getKeyForTaskIdsMap(int reason, String owner) {
    return reason + "@" + owner;
  }

  private String getOwnerFromKeyForTaskIdsMap(String key) {
    // Splits at the first "@"; an owner containing "@" stays intact because the reason part never
    // holds one.
    String owner = key.substring(key.indexOf("@")+1);
    return "null".equals(owner)? null : owner;
  }

  private int getReasonFromKeyForTaskIdsMap(String key) {
    return Integer.parseInt(key.substring(0, key.indexOf("@")));
  }

  /**
   * Checks that the user has entered a recipient.
   */
  protected void checkParameters() throws MissingParameterException, MissingParametersException, ClientException {
    WorkItemContext wiContext = (WorkItemContext) getContext(WorkItemContext.class);
    String recipient = wiContext.getRecipient();
    if (recipient == null || recipient.trim().length() == 0) {
      throw new MissingParameterException(new Object[]{wiContext.getLabelRecipient()});
    }
  }

}
