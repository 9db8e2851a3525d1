package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.command.WorkItemContext;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.ContextNotSetException;
import com.ibm.bpc.clientcore.exception.ErrorsInCommandException;
import com.ibm.bpc.clientcore.exception.InvalidContextException;
import com.ibm.bpc.clientcore.exception.NoObjectsSelectedException;
import com.ibm.bpc.clientcore.exception.WrongTypeForCommandException;
import com.ibm.bpc.clientcore.util.ClientMessageImpl;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.bean.WorkItemBeanExt;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Transfers the selected work items to the recipient held in a WorkItemContext, issuing one bulk
 * call per distinct reason and logical owner pair.
 */
public class TransferWorkitemOfTaskInstanceCommand extends HTMCommand
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";

  private HTMConnection connection;

  // savedContext
  private Object context;

  /**
   * Creates a new transfer command.
   */

  public TransferWorkitemOfTaskInstanceCommand()
  {
  }

  /**
   * See com.ibm.bpc.clientcore.command.Command.setConnection(Connection).
   * See com.ibm.task.clientmodel.command.HTMCommand.setHTMConnection(HTMConnection).
   */
  @Override
  public void setHTMConnection(HTMConnection connection)
  { 
    this.connection = connection;
  }

  // Command interface
  
  public String execute(List tasks) throws ClientException
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry();
    }

    if ((tasks == null) || (tasks.size() == 0))
    {
      throw new NoObjectsSelectedException(null);
    }
    if (context == null)
    {
      throw new ContextNotSetException(new Object[] { getClass() });
    }

    // task that could not be transfered and the exception why
    Map selectedWorkItemsWithException = new HashMap();

    // Any other context type, including one set after a successful type check elsewhere, ends in
    // InvalidContextException below.
    if (context instanceof WorkItemContext)
    {
      WorkItemContext wi_context = (WorkItemContext) context;
      try
      {
        // local reference
        HumanTaskManagerService htm_service = connection.getHumanTaskManagerService();
        List messages = new ArrayList();
        // keys: workItemId of WorkItemBeanExt
        // values: WorkItemBeanExt
        Map myAllTasks = new HashMap();
        // keys: unique key to represent workitem instance: TKIID@reason@owner
        // values: workItemId of WorkItemBeanExt
        Map myWorkItemIds = new HashMap();
        // keys: unique key to represent all todo tasks with same reason: reason@owner
        // values: List<TKIID> with piid of tasks
        Map myTaskIds = new HashMap();
        // keys: string form of the TKIID
        // values: TKIID object
        Map myTaskObjects = new HashMap();

        for (int i=0; i<tasks.size(); i++)
        {
          Object task_obj = tasks.get(i);
          if (task_obj instanceof WorkItemBeanExt)
          {
            WorkItemBeanExt task = (WorkItemBeanExt)task_obj;
            TKIID piid = (TKIID)task.getObjectID();
            int reason = task.getReason();
            // Logical owner is "EVERYBODY" for everybody items, else the claiming user, else the
            // group; it may still be null when both are null.
            String logicalOwner = null;
            
            // build global list of transfered tasks
            myAllTasks.put(task.getID(), task);

            // get owner of task instance: user or everybody
            if (task.isAssignedToEverybody()) // work item instance in everybody
              logicalOwner = "EVERYBODY";
            else
            { 
              // get user this work item is assigned to
              logicalOwner = task.getOwner();
              if (logicalOwner == null)
                // work item is not claimed yet, get group that this instance is assigned to
                logicalOwner = task.getGroupName();
            }
            
            // set entry to mark this work item instance as selected
            // keys: unique key to represent workitem instance: TKIID@reason@owner
            // values: workItemId of WorkItemBeanExt
            myWorkItemIds.put(getKeyForWorkItemIdMap(piid, reason, logicalOwner), task.getID());

            // set entry to find all TKIIDs for reason and owner
            // keys: unique key to represent all todo tasks with same reason: reason@owner
            // values: List<TKIID> with piid of tasks
            String uniqueKey = getKeyForTaskIdsMap(reason,logicalOwner);
            List tkiids = (List)myTaskIds.get(uniqueKey);
            if (tkiids == null)
            {
              // Sized to the whole selection, since in the worst case every item shares one reason
              // and owner.
              tkiids = new ArrayList(tasks.size());
              myTaskIds.put(uniqueKey, tkiids);
            }
            tkiids.add(piid);

            myTaskObjects.put(piid.toString(), piid);
          }
          else
          {
            throw new WrongTypeForCommandException(new Object[] { this.getClass(),
                                                                  task_obj.getClass(),
                                                                  WorkItemBeanExt.class });
          }
        }

        // loop over each reason and owner and call bulkTransferWorkItem call for each
        for (Iterator iter = myTaskIds.entrySet().iterator(); iter.hasNext();)
        {
          Map.Entry mapEntry = (Map.Entry)iter.next();
          String uniqueKey = (String)mapEntry.getKey();
          List tkiids0 = (List)mapEntry.getValue();
          TKIID[]  allSelectedTasks = (TKIID[])tkiids0.toArray(new TKIID[0]);
          // Reason and owner are recovered from the key, so the key format must stay reason@owner
          // with the reason first.
          int reason = getReasonFromKeyForTaskIdsMap(uniqueKey);
          String logicalOwner = getOwnerFromKeyForTaskIdsMap(uniqueKey);
          String recipient = wi_context.getRecipient();
          List taskResults = null;

          // ids of all tasks with exceptions
          List tasksWithExceptions = new ArrayList();
          
          // store exceptions in local collection
          try
          {
            if (BPCClientTrace.isTracing) { 
              BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "About to call bulkTransferWorkItem for selected workitems" ); 
            } 
            
            taskResults = htm_service.bulkTransferWorkItem(allSelectedTasks, reason, logicalOwner, recipient);
          }
          catch (TaskException e)
          {
            if (BPCClientTrace.isTracing) { 
              BPCClientTrace.trace( TraceLogger.TYPE_EVENT, "Exception from HumanTaskManagerService.bulkTransferWorkItem", e); 
            }

            for (Iterator tasks0_iter=tkiids0.iterator(); tasks0_iter.hasNext(); )
            {
              // the exception applies to every task of this bulk call
              TKIID task_piid0 = (TKIID)tasks0_iter.next();
              selectedWorkItemsWithException.put(myWorkItemIds.get(getKeyForWorkItemIdMap(task_piid0, reason, logicalOwner)), e);
              // tasksWithExceptions is used to filter out those tasks, which caused exceptions from all tasks 
              // and compute a message action with the others 
              tasksWithExceptions.add(task_piid0.toString());
            }
          }
          // store exception message in local collection of exceptions 
          if (taskResults != null)
          {
            for (Iterator tasks0_iter=taskResults.iterator(); tasks0_iter.hasNext(); )
            {
              TaskResult task_result = (TaskResult)tasks0_iter.next();
              String workitemId = getKeyForWorkItemIdMap(task_result.getTKIID(),reason, logicalOwner);
              if (task_result.getTaskException() != null) {
                if (BPCClientTrace.isTracing) { 
                  BPCClientTrace.trace( TraceLogger.TYPE_EVENT, 
                      "Exception for " + workitemId 
                       + ": " + task_result.getTaskException()); 
                }
                selectedWorkItemsWithException.put(myWorkItemIds.get(workitemId), task_result.getTaskException());
                // tasksWithExceptions is used to filter out those tasks, which caused exceptions from all tasks 
                // and compute a message action with the others 
                tasksWithExceptions.add((task_result.getTKIID()).toString());
              }
            }
          }

          // process successful transfers
          for (Iterator tasks0_iter=tkiids0.iterator(); tasks0_iter.hasNext(); )
          {
            // store message in message collection for each task:
            // task name, reason and recipient of the transfer
            TKIID current_task_id = (TKIID)tasks0_iter.next();
            if (!tasksWithExceptions.contains(current_task_id.toString())) {
              WorkItemBeanExt currentTask = (WorkItemBeanExt)myAllTasks.get(myWorkItemIds.get(getKeyForWorkItemIdMap(current_task_id, reason, logicalOwner)));
              String currentActionName = currentTask.getTaskDisplayName().getString(wi_context.getLocale());

              messages.add(
                           new ClientMessageImpl(
                                                 "WORKITEM.TRANSFERED.MSG",
                                                 new Object[] { currentActionName,
                                                                new Integer(reason),
                                                                recipient }));
            }
          }
        }
        
        // Messages are set on the context before errors are thrown, so callers still see the
        // successful transfers when ErrorsInCommandException follows.
        if (messages.size() > 0) 
        {
          if (BPCClientTrace.isTracing)
          { 
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, 
                "Messages set. List contains: " + messages.size() + " entries");
          }
          wi_context.setMessages(messages);
        }
        // throw errors 
        if (selectedWorkItemsWithException.size() != 0)
        {
          throw new ErrorsInCommandException(selectedWorkItemsWithException);
        }
        // Null is returned on full success; partial failures always surface as
        // ErrorsInCommandException keyed by work item id.
        return null;
      }
      catch (RemoteException e)
      {
        throw new CommunicationException(new Object[] { "HumanTaskManagerService.bulkTransferWorkItem(...)" }, e);
      }
      catch (CreateException e)
      {
        throw new CommunicationException(new Object[] { "HumanTaskManagerService.bulkTransferWorkItem(...)" }, e);
      }
      catch (NamingException e)
      {
        throw new CommunicationException(new Object[] { "HumanTaskManagerService.bulkTransferWorkItem(...)" }, e);
      }
    }
    
    throw new InvalidContextException(new Object[] { context.getClass(),
                                                     WorkItemContext.class,
                                                     getClass() });
  }

  /**
   * See com.ibm.bpc.clientcore.command.Command.isMultiSelectEnabled().
   */
  public boolean isMultiSelectEnabled()
  {
    // Multi select capable
    return true;
  }

  /**
   * See com.ibm.bpc.clientcore.command.Command.isApplicable(List).
   */
  public boolean[] isApplicable(List objects)
  {
    // null indicates that all objects in the list are applicable
    return null;
  }

  /**
   * See com.ibm.bpc.clientcore.command.Command.setContext(Object).
   */
  public void setContext(Object context)
  {
    this.context = context;
  }

  private String getKeyForWorkItemIdMap(TKIID piid, int reason, String owner)
  {
    return piid.toString() + "@" + reason + "@" + owner;
  }

  private String getKeyForTaskIdsMap(int reason, String owner)
  {
    return  reason + "@" + owner;
  }

  /**
   * A null owner was concatenated as the text "null", so it is turned back into null here; an
   * owner literally named "null" is treated the same way.
   */
  private String getOwnerFromKeyForTaskIdsMap(String uniqueKey)
  {
    // unique key is: reason@owner
    String owner = uniqueKey.substring(uniqueKey.indexOf("@")+1);
    return "null".equals(owner)?null:owner;
  }

  private int  getReasonFromKeyForTaskIdsMap(String uniqueKey)
  {
    // unique key is: reason@owner
    return Integer.parseInt(uniqueKey.substring(0,uniqueKey.indexOf("@")));
  }

}
