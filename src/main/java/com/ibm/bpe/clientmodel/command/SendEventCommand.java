/*
 * Sends one message to the business flow manager service for a single selected event activity. The
 * caller must first set a MessageContext through setContext; its input message, if any, becomes
 * the payload. Event handlers are addressed by process template, port type and operation. Other
 * events are addressed by the bean's PIID, VTID and ATID values. EJB and remote failures become
 * CommunicationException, and process failures become BFMCommandException. Unlike the work item
 * commands, it stops at the first error and does not collect errors per item.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageContext;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.ContextNotSetException;
import com.ibm.bpc.clientcore.exception.InvalidContextException;
import com.ibm.bpc.clientcore.exception.WrongTypeForCommandException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.bean.EventActivityBean;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.util.BFMUtils;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Sends an event
 * Thats a BFM command that proceeds of being executed on the remote service.
 */
public class SendEventCommand extends BFMCommand {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";

  /** The BFMClient */
  private BFMConnection connection;
  
  /** The ClientContext */
  private Object context;

  /**
   * Constructs an instance of this class.
   */
  public SendEventCommand() {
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
   * Sets the message context.
   */
  public void setContext( Object newContext ) {
  	context = newContext;
  }

  /**
   * Invokes the BPC and triggers the sending of the event.
   */
  public String execute( List selectedObjects ) throws ClientException {

    // The entry trace records the number of selected objects, using 0 when the list is null.
    if (BPCClientTrace.isTracing) 
      BPCClientTrace.entry( new Integer(selectedObjects == null ? 0 : selectedObjects.size() ) );

    // context
    MessageContext ctx = null;
    // A missing context fails before the selection is looked at.
    if ( context == null ) {
      throw new ContextNotSetException( new Object[] { getClass() } );
    } 
    // A context of the wrong type makes the cast throw ClassCastException. That exception is
    // wrapped so the caller gets InvalidContextException, which names the expected MessageContext
    // type.
    try{
      ctx = (MessageContext)context;
    } catch (ClassCastException ex) {
      throw new InvalidContextException( new Object[] { context.getClass(), MessageContext.class, getClass() }, ex );
    }

    checkSelectedItems( selectedObjects ); // check the selectedObjects
    // Only the first selected object is used. Multi-select is disabled.
    Object selection = selectedObjects.get( 0 );
    if ( ! ( selection instanceof EventActivityBean ) ) {
      throw new WrongTypeForCommandException( new Object[] { getClass(), selection.getClass(), EventActivityBean.class } );
    }
    EventActivityBean event = (EventActivityBean)selection;
    
    try {
      BusinessFlowManagerService bfmService = BFMUtils.getBusinessFlowManagerService( connection );
      // Get request message, if available
      MessageWrapper requestMsgWrapper = ctx.getInputMessageWrapper();
      // When the context has no input message wrapper, a ClientObjectWrapper around null is sent.
      final Object requestMessage = requestMsgWrapper != null ? requestMsgWrapper.getMessage() : null;
      ClientObjectWrapper cow = new ClientObjectWrapper( requestMessage );

      // The two sendMessage overloads differ in how they address the target. The event-handler
      // branch uses the template ID, port type namespace, port type name and operation. The other
      // branch uses the PIID, VTID and ATID taken from the bean.
      if ( event.isEventHandler() ) {
        bfmService.sendMessage(
    	  event.getProcessTemplateId(),
    	  event.getPortTypeNameSpace(),
    	  event.getPortTypeName(),
    	  event.getOperation(),
    	  cow
        );
      } else {
        bfmService.sendMessage(
    	  event.getPIID(),
    	  event.getVTID(),
    	  event.getATID(),
    	  cow
        );
      }
    } catch ( EJBException ex ) {
      // EJBException and RemoteException are both reported as CommunicationException, with this
      // command's class as the argument.
      throw new CommunicationException( new Object[]{getClass()}, ex );
    } catch ( ProcessException e ) {
      // Engine-side failures are wrapped with the name of the called service method, so the
      // message shows which call failed.
      throw new BFMCommandException( new Object[]{"BusinessFlowManagerService.sendMessage()"}, e );
    } catch ( RemoteException e ) {
      throw new CommunicationException( new Object[]{getClass()}, e );
    }

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
    
    return null;
  }

  /**
   * Returns true if the multiSelect is enabled.
   */
  public boolean isMultiSelectEnabled() {
    // Returning false keeps the selection to one item, which matches execute using only the first
    // element.
    return false;
  }

  public boolean[] isApplicable( List itemsOnList ) {
    // Returns null rather than a flag for each item.
    return null;
  }
}
