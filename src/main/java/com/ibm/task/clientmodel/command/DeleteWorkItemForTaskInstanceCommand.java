/*
 * Deletes the work items given in a selection list through the human task manager service, with
 * one service call per item. The caller must set an HTM connection and a work item context before
 * calling execute. Each successful deletion adds a result message that is stored on the context.
 * Service failures are collected per item and thrown together after the loop. A non-work-item
 * entry, or a remote, creation or naming failure, stops the run at once.
 */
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
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.bean.WorkItemBean;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Command to delete work items of a task instance.
 */
public class DeleteWorkItemForTaskInstanceCommand extends HTMCommand
{
  public static final String COPYRIGHT =
    "\n\n"
    + "(C) Copyright Example Vendor 2005, 2009.\n" +
    "\n";

  /**
   * Source of the service facade. It must be set before execute, which uses it without a null
   * check.
   */
  private HTMConnection connection;
  /**
   * Stored as Object so any context can be set. Execute accepts only a WorkItemContext and rejects
   * other types with InvalidContextException.
   */
  private Object context;

  public void setHTMConnection(HTMConnection connection)
  {
    this.connection = connection;

  }

  /**
   * Returns null whenever it does not throw. Results reach the caller only through the context's
   * messages or the thrown exception.
   */
  public String execute(List taskInstances) throws ClientException
  {
    // A null or empty selection is rejected before the context is checked.
    if (taskInstances == null || taskInstances.size() == 0)
    {
      throw new NoObjectsSelectedException(null);
    }

    if (context == null)
    {
      throw new ContextNotSetException(
        new Object[] {this.getClass()});
    }

    if (context == null)
    {
      throw new ContextNotSetException(
        new Object[] {this.getClass()});
    }

    WorkItemContext wiContext = null;

    if (context instanceof WorkItemContext)
    {
      wiContext = (WorkItemContext) context;
    }
    else
    {
      throw
        new InvalidContextException(
          new Object[]
          {
            context.getClass(), WorkItemContext.class, this.getClass()
          });
    }

    try
    {
      HumanTaskManagerService apiFacade =
        this.connection.getHumanTaskManagerService();

      // For each work item selected
      List resultMsg = new ArrayList();
      // Keyed by the bean's ID, so if two failing beans share an ID, only the later exception is
      // kept.
      Map exceptionMap = new HashMap();
      for (int i = 0; i < taskInstances.size(); i++)
      {
        // Items are handled in list order. If a wrong-typed entry is at position k, deletions
        // before it are already done, but their messages are never set on the context.
        Object obj = taskInstances.get(i);
        if (obj instanceof WorkItemBean)
        {
          WorkItemBean wiBean = (WorkItemBean) obj;
          try
          {
            if (BPCClientTrace.isTracing)
            {
              BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                "Calling HTM.deleteWorkItem( "
                + wiBean.getObjectID().toString() + ", "
                + wiBean.getReason() + ", " + wiBean.getOwner() + ")");
            }

            String owner = null;
            // The owner is chosen in this order: EVERYBODY if the item is assigned to everybody,
            // otherwise the individual owner, otherwise the group name. For example, a null owner
            // with group name G passes G.
            if (wiBean.isAssignedToEverybody())
            {
              owner = "EVERYBODY";
            }
            else
            {
              owner = wiBean.getOwner();
              if (owner == null)
              {
                owner = wiBean.getGroupName();
              }
            }

            // Call API
            apiFacade.deleteWorkItem(wiBean.getObjectID().toString(),
              wiBean.getReason(), owner);

            // Add result message
            ClientMessageImpl message = new ClientMessageImpl(
              "WORKITEM.DELETED.MSG",
              new Object[]
              {owner, new Integer(wiBean.getReason())});
            // The message holds the owner that was passed to the service and the reason as an
            // Integer.
            resultMsg.add(message);
          }
          catch (TaskException te)
          {
            if (BPCClientTrace.isTracing)
            {
              BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, te);
            }
            exceptionMap.put(wiBean.getID(), te);
          }
        }
        else
        {
          WrongTypeForCommandException cce =
            new WrongTypeForCommandException(new Object[] {this.getClass(),
            obj.getClass(), WorkItemBean.class});
          throw cce;
        }
      }
      // setMessages is called only if at least one deletion succeeded; a run where every deletion
      // fails leaves the context's messages alone.
      if (resultMsg.size() > 0)
      {
        if (BPCClientTrace.isTracing)
        {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
            "Messages set. List contains: " + resultMsg.size()
            + " entries");
        }
        wiContext.setMessages(resultMsg);
      }

      // Thrown after the messages are set, so partial success shows in the context and the
      // failures show in the exception.
      if (exceptionMap.size() != 0)
      {
        throw new ErrorsInCommandException(exceptionMap);
      }
    }
    catch (RemoteException re)
    {
      // Remote, creation and naming failures are all wrapped the same way, naming deleteWorkItem,
      // whether they arise while getting the facade or during a deletion.
      CommunicationException ce =
        new CommunicationException(
          new Object[] {"HumanTaskManagerService.deleteWorkItem(...)"}, re);
      throw ce;
    }
    catch (CreateException ce1)
    {
      CommunicationException ce =
        new CommunicationException(
          new Object[] {"HumanTaskManagerService.deleteWorkItem(...)"}, ce1);
      throw ce;
    }
    catch (NamingException ne)
    {
      CommunicationException ce =
        new CommunicationException(
          new Object[] {"HumanTaskManagerService.deleteWorkItem(...)"}, ne);
      throw ce;
    }

    return null;

  }

  public boolean isMultiSelectEnabled()
  {
    return false;
  }

  public boolean[] isApplicable(List selectedObject)
  {
    return null;
  }

  public void setContext(Object context)
  {
    this.context = context;
  }

}
