package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.CurrentUserContext;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.ContextNotSetException;
import com.ibm.bpc.clientcore.exception.ErrorsInCommandException;
import com.ibm.bpc.clientcore.exception.GenericCommandBarMessageException;
import com.ibm.bpc.clientcore.exception.InvalidContextException;
import com.ibm.bpc.clientcore.exception.NoObjectsSelectedException;
import com.ibm.bpc.clientcore.exception.WrongTypeForCommandException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ClaimResult;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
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
 * Command for claiming a task.
 *
 * The command expects the selected object(s) to be the corresponding TaskInstanceBean(s).
 * Once one of the tasks is successfully claimed the state of the corresponding TaskInstanceBean
 * is switched to "in progress" state and the owner is changed to the current user. For claim an
 * object implementing the <code>CurrentUserContext</code> interface is needed as well. 
 *
 *
 * @see TaskInstanceBean
 */
public class ClaimTaskCommand extends HTMCommand
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

  private HTMConnection connection;
  private Object context;


  /**
   * @see com.ibm.bpc.clientcore.AbstractServerCommand#setContext(java.lang.Object)
   */
  public void setContext(Object newContext)
  {
    context = newContext;
  }

  /**
   * Tells the framework that this action has multi select enabled.
   *
   * @return true
   */
  public boolean isMultiSelectEnabled()
  {
    return true;
  }

  /**
   * This method determines whether this command is applicable to the given objects.
   *
   * @see com.ibm.bpc.clientcore.ServerCommand#isApplicable(java.util.List)
   */
   public boolean[] isApplicable(List itemsOnList)
   {
     //In case of Claim, we would need to do a rest call for each item where we would load the complete item,
   //check the state and thus know from which position in the array isApplicable would need to return
   //a true value for all claimable items.
     //If the returned boolean array in this case would be 'true' from position 2 or 3, on only because of the time
     //needed to do the getTask(...) calls all disabled but one will be switched to disabled later.
     //Thus, just return null here. This will enable the claim action and quite all items on the overview list,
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
  public void setHTMConnection(HTMConnection newConnection)
  {
    connection = newConnection;
  }

  /**
   * Executes the command. Calls claim on all selected tasks.
   *
   * @param selectedObjects the list of selected tasks.
   *
   * @return no message text yet.
   */
  public String execute(List selectedObjects) throws ClientException
  {
    // A null or empty selection is rejected before any service lookup or remote call.
    if (selectedObjects == null || selectedObjects.size() == 0)
    {
      throw new NoObjectsSelectedException(null);
    }

    try
    {
      HumanTaskManagerService service = HTMUtils.getHumanTaskManagerService(connection);

      Map exceptionMap = new HashMap();

      // Try to claim all selected items.

      TKIID[] tkiidArray = new TKIID[selectedObjects.size()];


      List claimResultList = new ArrayList();

      // Every element is type-checked first; one non-TaskInstanceBean aborts before anything is
      // claimed.
      for (int index=0; index < selectedObjects.size(); index++){
          Object listObject = selectedObjects.get(index);

          if (!(listObject instanceof TaskInstanceBean))
          {
            throw new WrongTypeForCommandException(new Object[]{getClass(), listObject.getClass(), TaskInstanceBean.class});
          }

          TaskInstanceBean workItem = (TaskInstanceBean) listObject;
          tkiidArray[index] = workItem.getID();
      }

      try{

       if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "About to call claim of all selected tasks");

       // A TaskException here fails the whole batch; individual failures are returned per task in
       // the result list.
       claimResultList = service.claim(tkiidArray);

     }
          catch (TaskException exc)
          {
            throw new GenericCommandBarMessageException(new Object[]{"ClaimTaskCommand.execute"}, exc);
          }


      // A null result list means no bean is updated and no error is raised.
      if (claimResultList != null) {
          for (int i = 0; i < claimResultList.size(); i++) {
              ClaimResult claimResult = (ClaimResult) claimResultList.get(i);

              // Failures are collected so the successful claims are still reflected in their beans
              // before errors are thrown.
              if (claimResult.getTaskException() != null) {
                if (BPCClientTrace.isTracing) {
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, claimResult.getTaskException());
                }
                exceptionMap.put(claimResult.getTKIID(), claimResult.getTaskException());
              } else {

                // Find the corresponding bean in the selected objects list.
                // We have to search the list if any of the beans has the same tkiid as the claimResult
                // and if we find that bean we have to do something with it :-)
                // change the state to 8/ owner to current user.


                  for (int index=0; index < selectedObjects.size(); index++){
                      Object obj = selectedObjects.get(index);

                      TaskInstanceBean task = (TaskInstanceBean) obj;

                      // Matching uses the string form of the IDs, so equal IDs in different TKIID
                      // objects still match.
                      if (task.getID().toString().equals(claimResult.getTKIID().toString())) {
                          // State 8 is set locally; the owner is only set on Ext beans and
                          // requires a CurrentUserContext, otherwise getContext throws after the
                          // server claim already succeeded.
                          task.setState(new Integer(8));
                          if(task instanceof TaskInstanceBeanExt)
                              ((TaskInstanceBeanExt)task).setOwner(((CurrentUserContext)getContext(CurrentUserContext.class)).getCurrentUser());
                      }

                  }
              }
          }
      }

      // Thrown only after all successful results were applied, so partial success stays visible.
      if (exceptionMap.size() != 0) {
            ClientException e = new ErrorsInCommandException(exceptionMap);

            throw e;
      } 

      return null;
    }
    catch (RemoteException e)
    {
      throw new CommunicationException(new Object[] {"HumanTaskManagerService.claimTaskCommand(...)"}, e);
    }
    catch (EJBException e)
    {
      throw new CommunicationException(new Object[] {"HumanTaskManagerService.claimTaskCommand(...)"}, e);
    }
  }
  
  /**
   * Never returns null: a missing context or one not implementing the interface raises an
   * exception.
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
