package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.command.WorkItemContext;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.ContextNotSetException;
import com.ibm.bpc.clientcore.exception.ErrorsInCommandException;
import com.ibm.bpc.clientcore.exception.InvalidContextException;
import com.ibm.bpc.clientcore.exception.MissingParameterException;
import com.ibm.bpc.clientcore.exception.MissingParametersException;
import com.ibm.bpc.clientcore.exception.NoObjectsSelectedException;
import com.ibm.bpc.clientcore.util.ClientMessage;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.InheritedAccessRightException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;
import com.ibm.task.clientmodel.bean.WorkItemBean;
import com.ibm.task.clientmodel.bean.WorkItemBeanExt;
import com.ibm.task.clientmodel.exception.HTMCommandException;
import com.ibm.task.clientmodel.util.HTMUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * This is the parent class for commands that act on work items of task instances.
 * 
 */
public abstract class TaskInstanceWorkItemCommand extends HTMCommand {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

  private HTMConnection htmConnection;
  private Object context;

  private boolean bulk = false;

  /**
   * 
   * @param  bulk  flag that specifies whether by default operations on multiple work items
   *               can be executed in bulk. If bulk is false, then the command will execute
   *               the executeHTMCommand for each selected object. If bulk is true, then
   *               executeBulkCommand will be called, whose default implementation issues
   *               an assertion error ("to be implemented in the subclass").    
   */  
  public TaskInstanceWorkItemCommand(boolean bulk) {
    // Bulk mode is fixed at construction time and cannot be changed afterwards.
    super();
    this.bulk = bulk;
  }

  public void setHTMConnection(HTMConnection newConnection) {
    htmConnection = newConnection;
  }

  public String execute(List selectedObjects) throws ClientException {

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }

    // Empty or null selections are rejected before the context or parameters are checked.
    if (selectedObjects == null || selectedObjects.size() == 0) {
      throw new NoObjectsSelectedException(null);
    }
    
    // Fetched early so that a missing or wrong context fails before any service call is made.
    WorkItemContext wiContext = (WorkItemContext) getContext(WorkItemContext.class);
    
    // Parameter checks run once for the whole selection, before any item is processed.
    checkParameters();

    // acquire handle to the HTM API
    HumanTaskManagerService htmService = HTMUtils.getHumanTaskManagerService(htmConnection);
    
    Exception exception = null;
    Map<Object, Exception> exceptionMap = new HashMap<Object, Exception>();
    List<ClientMessage> messages = new ArrayList<ClientMessage>();
    
    if (bulk) {
      executeBulkCommand(htmService, selectedObjects, exceptionMap, messages);
    } else {
      // In per-item mode one failure does not stop the others; exceptions are collected and thrown
      // together at the end.
      for (int index=0; index < selectedObjects.size(); index++) {
        
        exception = null;
        Object listObject = selectedObjects.get(index);
        
        try {
          executeHTMCommand(htmService, listObject, messages);
        } catch (ClientException e) {
          exception = e;
        } catch (InheritedAccessRightException e) {
          exception = e;
        } catch (NotAuthorizedException e) {
          exception = new com.ibm.bpc.clientcore.exception.NotAuthorizedException(new Object[]{}, e);
        } catch (TaskException e) {
          exception = e;
        } catch (RemoteException e) {
          // Remote or EJB failures abort immediately, so items already processed stay changed.
          throw new CommunicationException(new Object[]{this.getClass().getName()}, e);
        } catch (EJBException e) {
          throw new CommunicationException(new Object[]{this.getClass().getName()}, e);
        }
        
        if (exception != null) {
          // A null selected item has no key to file its error under, so the whole command fails
          // with that error.
          if (listObject == null) {
            throw new HTMCommandException(new Object[]{this.getClass().getName()}, exception);
          }
          if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, exception);
          }
      
          // Errors are keyed by task ID for task beans, by error ID for extended work item beans,
          // by work item ID for plain work item beans and by the item's text for other types.
          if (listObject instanceof TaskInstanceBean) {
            exceptionMap.put(((TaskInstanceBean) listObject).getID(), exception);
          } else {
            if (listObject instanceof WorkItemBeanExt) {
              exceptionMap.put(((WorkItemBeanExt) listObject).getErrorID(), exception);
            } else if (listObject instanceof WorkItemBean) {
              exceptionMap.put(((WorkItemBean) listObject).getID(), exception);
            } else {
              exceptionMap.put(listObject.toString(), exception);
            }
          }
        }
      } // for
    }
    
    // if Messages have been added, set ClientMessageList from WorkItemContext
    if (messages.size() > 0) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
            "Messages set. List contains: "
            + messages.size() + " entries"); 
      }
      // Messages are stored before any aggregated exception is thrown, so partial successes are
      // still shown.
      wiContext.setMessages(messages);
    }
    
    // When any item failed, the command ends with ErrorsInCommandException; the context keeps the
    // success messages.
    if (exceptionMap.size() != 0) {
      throw new ErrorsInCommandException(exceptionMap);
    }
    
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit();
    }
    
    return null;
  }

  /**
   * Executes this command in bulk (e.g. as bulk transfer operation) on the Human Task Manager.
   */
  protected void executeBulkCommand(HumanTaskManagerService htmService, List<Object> selectedObjects, Map<Object, Exception> exceptionMap, List<ClientMessage> messages) 
  throws ClientException {
    Assert.assertion(false, "This method should not be called! It needs to be overwritten!");
  }
  
  /**
   * Executes this command on the Human Task Manager for the given bean.
   */
  protected abstract void executeHTMCommand(HumanTaskManagerService htmService, Object bean, List<ClientMessage> messages) 
    throws ClientException, TaskException, RemoteException, EJBException;

  public boolean isMultiSelectEnabled() {
    return true;
  }

  public boolean[] isApplicable(List itemsOnList) {
    return null;
  }

  public void setContext(Object newContext) {
    context = newContext;
  }

  public Object getContext(Class contextInterface) throws ClientException {
    if (context == null) {
      throw new ContextNotSetException(new Object[] {this.getClass()});
    }
    if (!contextInterface.isInstance(context)) {
      throw new InvalidContextException(new Object[] {context.getClass(), contextInterface, context.getClass()}, null);
    }
    return context;
  }

  /**
   * Checks command-specific parameters like group or user names. 
   * If parameters are missing or invalid, an exception is thrown.
   */
  protected abstract void checkParameters() throws MissingParameterException, MissingParametersException, ClientException;
}
