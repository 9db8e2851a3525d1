package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.command.WorkItemContext;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.ContextNotSetException;
import com.ibm.bpc.clientcore.exception.ErrorsInCommandException;
import com.ibm.bpc.clientcore.exception.InvalidContextException;
import com.ibm.bpc.clientcore.exception.MissingParameterException;
import com.ibm.bpc.clientcore.exception.MissingParametersException;
import com.ibm.bpc.clientcore.exception.NoObjectsSelectedException;
import com.ibm.bpc.clientcore.exception.NotAuthorizedException;
import com.ibm.bpc.clientcore.util.ClientMessage;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.clientmodel.bean.WorkItemBean;
import com.ibm.task.clientmodel.bean.WorkItemBeanExt;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Abstract class for work item related commands.
 */
public abstract class ProcessInstanceWorkItemCommand extends BFMCommand {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
  
  /**
   * The connection is stored here, not in the superclass, so subclasses reach the service only
   * through execute.
   */
  private BFMConnection bfmConnection;
  private Object context;

  /**
   * Sets the BFM connection.
   */
  @Override
  public void setBFMConnection(BFMConnection newConnection) {
    this.bfmConnection = newConnection;
  }

  /**
   * Executes the command.
   */
  public String execute(List selectedObjects) throws ClientException {

    if (BPCClientTrace.isTracing) 
      BPCClientTrace.entry();

    // check the selected objects
    if ( selectedObjects == null || selectedObjects.size() == 0 ) {
      throw new NoObjectsSelectedException( null );
    }

    // The context is checked before checkParameters, so a missing or wrong context is reported
    // before missing parameters.
    WorkItemContext workItemContext = (WorkItemContext) getContext(WorkItemContext.class);
    checkParameters();
    
    // get the BFM service
    final BusinessFlowManagerService bfmService = BFMUtils.getBusinessFlowManagerService(this.bfmConnection);
    // Used for the generic exception handling
    Exception exception = null;
    // Used for the case, if more than on selected item have an exception
    Map<Object, Exception> exceptionMap = new HashMap<Object, Exception>();
    List<ClientMessage> messages = new ArrayList<ClientMessage>();

    // execute the loop
    for (int i=0; i < selectedObjects.size(); i++ ) {
      // The exception is reset for each item so an earlier failure is not charged to a later one.
      exception = null;
      // get selected object
      final Object selectedObject = selectedObjects.get(i);

      // Each item runs on its own, so one failure does not stop the rest; success messages and
      // errors are gathered separately.
      try {
        executeBFMCommand( bfmService, selectedObject, messages );
      } catch ( ClientException ex ) {
        // The command fails due to a client exception.
        exception = ex;
      } catch ( EngineNotAuthorizedException e ) {
        // The command fails due to missing authorization.
        exception = new NotAuthorizedException( new Object[0], e );
      } catch ( RemoteException ex ) {
        exception = new CommunicationException( new Object[]{getClass().getName()}, ex );
      } catch ( EJBException ex ) {
        exception = new CommunicationException( new Object[]{getClass().getName()}, ex );
      } catch ( ProcessException ex ) {
        exception = ex;
      }

      if ( exception != null ) {
        // A null item cannot be keyed in the error map, so the batch aborts at once, and items
        // already done stay done.
        if (selectedObject == null) {
          // We got an exception on the lobby (no selected items).
          throw new BFMCommandException( new Object[]{getClass().getName()}, exception );
        } else {
          // Remote call was not sucessfull.
          if ( BPCClientTrace.isTracing )
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, exception );
          // Put the handled exception to the exception map
          if ( selectedObject instanceof ProcessInstanceBean ) {
            ProcessInstanceBean processInstance = (ProcessInstanceBean) selectedObject;
            exceptionMap.put( processInstance.getID(), exception );
          }
          else if ( selectedObject instanceof WorkItemBeanExt ) {
            WorkItemBeanExt frameWorkItem = (WorkItemBeanExt) selectedObject;
            // The error ID is used as the key; items sharing an error ID overwrite each other's
            // exception.
            exceptionMap.put( frameWorkItem.getErrorID(), exception );
          }
          else if ( selectedObject instanceof WorkItemBean ) {
            exceptionMap.put( ((WorkItemBean) selectedObject).getID(), exception );
          }
          else {
            // Error map keys must be an OID or a String.
            exceptionMap.put( selectedObject.toString(), exception );
          }
        }
      }
    } // end of for loop

    // If there are success messages add them to the context
    if ( messages.size() > 0 ) {
      if ( BPCClientTrace.isTracing ) 
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Messages set. List contains: " + messages.size() + " entries");
      // Messages are stored before errors are thrown, so a partial success still reports what
      // worked.
      workItemContext.setMessages(messages);
    }
    
    // If there are exception sent them to the view
    if ( exceptionMap.size() != 0 ) {
      // Thrown after the loop so the caller sees every failed item at once; the exit trace is
      // skipped on this path.
      ErrorsInCommandException e = new ErrorsInCommandException( exceptionMap );
      throw e;
    }

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();

    return null;
  }
  
  protected abstract void executeBFMCommand( 
    final BusinessFlowManagerService bfmService, 
    final Object selectedObject, 
    final List<ClientMessage> messages 
  ) 
    throws ClientException, ProcessException, RemoteException, EJBException;

  /* (non-Javadoc)
   * @see com.ibm.bpe.clientmodel.BFMCommand#isMultiSelectEnabled()
   */
  public boolean isMultiSelectEnabled() {
    return true;
  }
  
  public boolean[] isApplicable(List itemsOnList) {
    return null;
  }
  
  public void setContext( Object newContext ) {
    this.context = newContext;
  }

  /**
   * Returns the context. 
   * The context must implement the desired interface.
   */
  public Object getContext( Class contextInterface ) throws ClientException {
    // Callers depend on this check, so getContext never returns null.
    if ( context == null ) {
      throw new ContextNotSetException( new Object[] { getClass() } );
    }

    if (!contextInterface.isInstance( context )) {
      throw new InvalidContextException( 
        new Object[] { context.getClass(), contextInterface, context.getClass() }, 
        null 
      );
    }
    
    return context;
  }

  /**
   * Checks the mandatory parameters.
   */
  protected abstract void checkParameters() throws MissingParameterException, MissingParametersException, ClientException;

}
