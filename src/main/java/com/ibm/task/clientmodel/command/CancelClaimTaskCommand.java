package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.ContextNotSetException;
import com.ibm.bpc.clientcore.exception.ErrorsInCommandException;
import com.ibm.bpc.clientcore.exception.GenericCommandBarMessageException;
import com.ibm.bpc.clientcore.exception.InvalidContextException;
import com.ibm.bpc.clientcore.exception.NoObjectsSelectedException;
import com.ibm.bpc.clientcore.exception.WrongTypeForCommandException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;
import com.ibm.task.clientmodel.bean.TaskInstanceBeanExt;
import com.ibm.task.clientmodel.util.HTMUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Command for cancelling the claim of a task.
 *
 * The command expects the selected object(s) to be the corresponding TaskInstanceBean(s).
 * Once one of the tasks is successfully cancelled the state of the corresponding TaskInstanceBean
 * is switched to "claimable" state.
 *
 *
 * @see TaskInstanceBean
 */
public class CancelClaimTaskCommand extends HTMCommand
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

  private HTMConnection connection;
  private Object context;


  /**
   * @see com.ibm.bpc.clientcore.AbstractServerCommand#setContext(java.lang.Object)
   */
  @Override
public void setContext(Object newContext)
  {
    context = newContext;
  }

  /**
   * Tells the framework that this action has multi select enabled.
   *
   * @return true
   */
  @Override
public boolean isMultiSelectEnabled()
  {
    return true;
  }

  /**
   * This method determines whether this command is applicable to the given objects.
   *
   * @see com.ibm.bpc.clientcore.ServerCommand#isApplicable(java.util.List)
   */
   @Override
public boolean[] isApplicable(List itemsOnList)
   {
     //In case of CancelClaim, we would need to do a rest call for each item where we would load the complete item,
     //check the state and thus know from which position in the array isApplicable would need to return
     //a true value for all items with state 2.
     //If the returned boolean array in this case would be 'true' from position 2 or 3, on only because of the time
     //needed to do the getTask(...) calls all disabled but one will be switched to disabled later.
     //Thus, just return null here. This will enable the cancelClaim action and quite all items on the overview list,
     //work in progress items, outbox items of collection queries will be checked/handled later on.
    return null;
  }


  /**
   * Sets the HumanTask connection.
   *
   * @param newConnection info about the HumanTask connection.
   *
   * @see com.ibm.task.clientmodel.command.HTMCommand#setHTMConnection(com.ibm.task.clientmodel.HTMConnection)
   */
  @Override
public void setHTMConnection(HTMConnection newConnection)
  {
    connection = newConnection;
  }

  /**
   * Executes the command. Calls cancelClaim on all selected tasks.
   *
   * @param selectedObjects the list of selected tasks.
   *
   * @return no message text yet.
   */
  public String execute(List selectedObjects) throws ClientException
  {
    // A null or empty selection is rejected before any service lookup, so no remote call is made
    // for nothing.
    if (selectedObjects == null || selectedObjects.size() == 0)
    {
      throw new NoObjectsSelectedException(null);
    }

    try
    {
      // Obtaining the service can itself throw RemoteException or EJBException; both are mapped to
      // CommunicationException by the outer catch blocks.
      HumanTaskManagerService service = HTMUtils.getHumanTaskManagerService(connection);

      Map exceptionMap = new HashMap();

      // Try to cancel the claim of all selected items.

      TKIID[] tkiidArray = new TKIID[selectedObjects.size()];


      List cancelClaimResultList = new ArrayList();

      // All beans are type-checked before the server is called; one wrong element aborts the whole
      // command with nothing cancelled.
      for (int index=0; index < selectedObjects.size(); index++){
          Object listObject = selectedObjects.get(index);

          if (!(listObject instanceof TaskInstanceBean))
          {
            throw new WrongTypeForCommandException(new Object[]{getClass(), listObject.getClass(), TaskInstanceBean.class});
          }

          TaskInstanceBean workItem = (TaskInstanceBean) listObject;
          // The array keeps the selection order, so index i of tkiidArray belongs to element i of
          // selectedObjects.
          tkiidArray[index] = workItem.getID();
      }

      try{

       if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "About to call claim of all selected tasks");

       // One batch call for all IDs; a TaskException here means the batch itself failed, while
       // per-task failures come back inside the result list.
       cancelClaimResultList = service.cancelClaim(tkiidArray);

     }
          catch (TaskException exc)
          {
            throw new GenericCommandBarMessageException(new Object[]{"CancelClaimTaskCommand.execute"}, exc);
          }


      // A null result list is treated as "nothing to update" and the command returns without
      // error.
      if (cancelClaimResultList != null) {
          for (int i = 0; i < cancelClaimResultList.size(); i++) {
              TaskResult cancelClaimResult = (TaskResult) cancelClaimResultList.get(i);

              // A failed task is only recorded, so the remaining results are still applied to
              // their beans before the errors are reported.
              if (cancelClaimResult.getTaskException() != null) {
                if (BPCClientTrace.isTracing) {
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, cancelClaimResult.getTaskException());
                }
                exceptionMap.put(cancelClaimResult.getTKIID(), cancelClaimResult.getTaskException());
              } else {

                // Find the corresponding bean in the selected objects list.
                // We have to search the list if any of the beans has the same tkiid as the cancelClaimResult
                // and if we find that bean we have to do something with it :-)
                // change the state to 2/ owner to NULL.


                  for (int index=0; index < selectedObjects.size(); index++){
                      Object obj = selectedObjects.get(index);

                      TaskInstanceBean task = (TaskInstanceBean) obj;

                      // IDs are compared by their string form, so a bean matches even when its
                      // TKIID is a different object instance; duplicates in the selection are all
                      // updated.
                      if (task.getID().toString().equals(cancelClaimResult.getTKIID().toString())) {
                          // State 2 is set locally without reloading the task; beans of the Ext
                          // subtype also lose their owner.
                          task.setState(new Integer(2));
                          if(task instanceof TaskInstanceBeanExt)
                              ((TaskInstanceBeanExt)task).setOwner(null);
                      }

                  }
              }
          }
      }

      // Errors are raised only after every successful bean was updated, so the caller sees partial
      // success plus a map of TKIID to exception.
      if (exceptionMap.size() != 0) {
            ClientException e = new ErrorsInCommandException(exceptionMap);

            throw e;
      } 

      return null;
    }
    catch (RemoteException e)
    {
      throw new CommunicationException(new Object[] {"HumanTaskManagerService.cancelClaimTaskCommand(...)"}, e);
    }
    catch (EJBException e)
    {
      throw new CommunicationException(new Object[] {"HumanTaskManagerService.cancelClaimTaskCommand(...)"}, e);
    }
  }
  
  /**
   * Throws ContextNotSetException when no context was set and InvalidContextException when it does
   * not implement the requested interface; it never returns null.
   */
  public Object getContext(Class contextInterface) throws ClientException
  {
    if (context == null) {
      throw new ContextNotSetException(new Object[] {getClass()});
    } else {
      if (contextInterface.isInstance(context)) {
        return context;
      } else {
        throw new InvalidContextException(new Object[] {context.getClass(), contextInterface, context.getClass()}, null);
      }
    }
  }

}
