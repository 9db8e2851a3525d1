/*
 * Sends an input message to an activity service template through the BusinessFlowManagerService.
 * Callers first set a connection and a context, which must be a ProcessMessageContext. execute
 * then takes the first selected ActivityServiceTemplateBean and wraps the context's input message,
 * or uses an empty wrapper when there is none. It sends the message to the template's service and
 * activity IDs. Remote and EJB failures become CommunicationException, and engine failures become
 * BFMCommandException. isApplicable enables an item only when its available actions contain
 * requiredAuthorization.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.ContextNotSetException;
import com.ibm.bpc.clientcore.exception.InvalidContextException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.MissingPartsException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.bean.ActivityServiceTemplateBean;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * 
 * Represents the command pattern for send a message to an activity service
 *
 */
public class SendMessageCommand extends BFMCommand {

  /*===========================================================
   * Class specific attributes
   *===========================================================*/
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";

  /*===========================================================
   * Instance specific attributes 
   *===========================================================*/
  protected BFMConnection connection;
  /**
   * Set through setContext with no type check. execute rejects it when it is null or is not a
   * ProcessMessageContext.
   */
  protected Object context;
  // action id the caller must hold to send the message
  protected int requiredAuthorization = 7000;

  /*===========================================================
   * Constructor
   *===========================================================*/
  /**
   * <code>BFMCommand</code> constructor. 
   */
  public SendMessageCommand() {}
  
  /*===========================================================
   * Business methods
   *===========================================================*/
  
  /**
   * @see com.ibm.bpe.clientmodel.command.Command#setBFMConnection(com.ibm.bpe.clientmodel.BFMConnection)
   */
  public void setBFMConnection(BFMConnection newConnection) {
    // Used by BFMUtils to obtain the service in execute, so it must be set before execute is
    // called.
    connection = newConnection;
  }
  
  /**
   * @see com.ibm.bpe.clientmodel.command.Command#execute(List)
   */
  public String execute(List selectedObjects) throws ClientException {
    if(BPCClientTrace.isTracing) {
        BPCClientTrace.entry();
    } 
    // Nothing reassigns this, so a successful execute returns null.
    String returnString = null;
    
    // get the input message from the context
    ProcessMessageContext messageContext = null;
    // Checked before the cast because casting null succeeds. A null context would otherwise fail
    // later with a NullPointerException instead of ContextNotSetException.
    if (null == context) {
        throw new ContextNotSetException(new Object [] {getClass()});
    }
    
    // make sure, we work with the right context
    try {
        messageContext = (ProcessMessageContext) context;
    } 
    catch (ClassCastException ex) {
        // The message arguments are the actual context class, the expected ProcessMessageContext
        // class and this command's class.
        throw new InvalidContextException(new Object[] { context.getClass(),
                                                         ProcessMessageContext.class, getClass() },
                                          ex);
    }
    
    // Only index 0 is read, which matches isMultiSelectEnabled returning false. An empty list
    // throws IndexOutOfBoundsException, and an element of another type throws ClassCastException.
    ActivityServiceTemplateBean activityServiceBean = (ActivityServiceTemplateBean) selectedObjects.get(0);
    
    // get the input message as wrapper
    MessageWrapper inputMessageWrapper = messageContext.getInputMessageWrapper();
    
    // deliver the message
    BusinessFlowManagerService businessFlowManagerService = BFMUtils.getBusinessFlowManagerService(connection);
    
    if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                             "Sending message to operation " + // NLS_ENCODE_UNNECESSARY
                                 activityServiceBean.getOperationName());
    }
    
    // When the context has no input message wrapper, the send still happens, using a
    // ClientObjectWrapper built with no argument.
    ClientObjectWrapper input = inputMessageWrapper != null
                                    ? new ClientObjectWrapper(inputMessageWrapper.getMessage())
                                    : new ClientObjectWrapper();
    try {
        
        // The message goes to a service template and activity template pair, not to a running
        // instance.
        businessFlowManagerService.sendMessage(activityServiceBean.getServiceTemplateID(),
                                               activityServiceBean.getActivityTemplateID(),
                                               input);
    } 
    catch (RemoteException e) {
        // Remote and EJB failures get the same CommunicationException, whose argument names the
        // failed operation.
        throw new CommunicationException(new Object[] { "BusinessFlowManagerService.sendMessage" }, // NLS_ENCODE_UNNECESSARY
                                         e);
    } 
    catch (EJBException e) {

        throw new CommunicationException(new Object[] { "BusinessFlowManagerService.sendMessage" }, // NLS_ENCODE_UNNECESSARY
                                         e);
    } 
    catch (MissingPartsException e) {
        // Missing message parts and other process failures both become BFMCommandException with
        // the operation name.
        throw new BFMCommandException(new Object[] { "BusinessFlowManagerService.sendMessage" }, // NLS_ENCODE_UNNECESSARY
                                      e);
    } 
    catch (ProcessException e) {
        throw new BFMCommandException(new Object[] { "BusinessFlowManagerService.sendMessage" }, // NLS_ENCODE_UNNECESSARY
                                      e);
    } 

    // The exit trace is reached only on success, because every caught failure is rethrown.
    if (BPCClientTrace.isTracing) {
        BPCClientTrace.exit();
    }
    return returnString;
  }
  
  /**
   * @see com.ibm.bpe.clientmodel.command.Command#isMultiSelectEnabled()
   */
  public boolean isMultiSelectEnabled(){
    // Single selection only, so execute sees exactly one item.
    return false;
  }
  
  /**
   * @see com.ibm.bpe.clientmodel.command.Command#isApplicable(List)
   */
  public boolean [] isApplicable(List itemsOnList) {
    // result[i] answers for itemsOnList.get(i). For example, an item whose available actions are
    // {5, 7000} gets true, and an item with an empty action array gets false.
    boolean [] result = new boolean[itemsOnList.size()]; // define result with right size
    for( int i = 0; i < result.length; i++) {
      result[i] = false;
      // See whether the caller holds the required authorization right
      ActivityServiceTemplateBean activityService = (ActivityServiceTemplateBean) itemsOnList
          .get(i);
      // Each element must be an ActivityServiceTemplateBean, or the cast above throws
      // ClassCastException.
      int[] availableActions = activityService.getAvailableActions();
      for (int j = 0; j < availableActions.length; j++) {
        // Check for the specific right
        if (availableActions[j] == requiredAuthorization) {
          // The loop does not break, so later matches set true again without changing the result.
          result[i] = true;
        }
      }
    }
    return result;
  }
  
  /**
   * @see com.ibm.bpe.clientmodel.command.Command#setContext(java.lang.Object)
   */
  public void setContext( Object newContext ) {
	this.context = newContext;
  }

}
