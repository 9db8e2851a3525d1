package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.NotAuthorizedException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Saves a variable
 * Thats a BFM command that proceeds of being executed on the remote service.
 */
public class SaveVariableCommand extends BFMCommand {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

  /** The BPC service */
  protected BFMConnection connection;
  
  /** The variable context */
  protected VariableContext context = null;


  public SaveVariableCommand() {
    super();
  }

  /**
   * Sets the BFM connection.
   */
  @Override
  public void setBFMConnection(BFMConnection newConnection) {
    connection = newConnection;
  }

  /**
   * Returns the context. 
   */
  public Object getContext() {
    return context;
  }

  public void setContext( VariableContext ctx ) {
    context = ctx;
  }

  /**
   * Saves the modified variable contained in the object param
   */
  public String execute( List selectedItems ) throws ClientException {

    if (BPCClientTrace.isTracing) 
      BPCClientTrace.entry();

    // Only the first item is used; an empty list throws IndexOutOfBoundsException, and it must be
    // a MessageWrapper or the cast fails.
    Object selection = selectedItems.get(0);
    VariableContext contextCheck = (VariableContext)getContext();
    // get the BFM service
    BusinessFlowManagerService bfmService = BFMUtils.getBusinessFlowManagerService(connection);

    // With no context, nothing is saved and no exception is thrown; only a trace line records it.
    if ( contextCheck != null ){
      // try to set the variable
      try {
        // A non-null activity ID takes priority; otherwise the variable is addressed by process ID
        // and activity name.
        if ( ( contextCheck.getActivityId() ) != null ) {
          bfmService.setVariable(
            contextCheck.getActivityId(),
            contextCheck.getVariableName(),
            new ClientObjectWrapper(((MessageWrapper)selection).getMessage())
          );
        } else {
          bfmService.setVariable(
            contextCheck.getProcessId(),
            contextCheck.getActivityName(),
            contextCheck.getVariableName(),
            new ClientObjectWrapper(((MessageWrapper)selection).getMessage())
          );
        }
      } catch ( EngineNotAuthorizedException e ) {
        // The command fails due to missing authorization.
        throw new NotAuthorizedException( new Object[0], e );
      } catch ( RemoteException ex ) {
        // The command fails due to a communication error.
        throw new CommunicationException( new Object[]{"BusinessFlowManagerService.setVariable"}, ex );
      } catch ( EJBException ex ) {
        // The command fails due to a communication error.
        throw new CommunicationException( new Object[]{"BusinessFlowManagerService.setVariable"}, ex );
      } catch ( ProcessException ex ) {
        throw new BFMCommandException( new Object[]{"BusinessFlowManagerService.setVariable"}, ex );
      }
    } else if (BPCClientTrace.isTracing) {
      BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Context = null! Cannot save variable!" );
    }

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();

    return null;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.clientmodel.BFMCommand#isMultiSelectEnabled()
   */
  public boolean isMultiSelectEnabled() {
    return false;
  }
  
  public boolean[] isApplicable( List itemsOnList ) {
    // Every item is applicable; an empty list gives an empty array.
    boolean[] result = new boolean[itemsOnList.size()];
    for( int i=0; i<result.length; ++i ){
      result[i] = true;
    }
    return result;
  }

  /**
   * Ignored; the context is set with setContext(VariableContext).
   */
  public void setContext( Object context ) {
  }
}
