/*
 * Transfers each selected work item from its current holder to the recipient named in the
 * WorkItemContext, then adds a success message. The base execute calls getContext and
 * checkParameters once before the loop, so a missing context or a blank recipient stops the whole
 * command before any transfer. The holder and the recipient are both run through HTMUtils with the
 * context's HTM configuration. The group or user conversion is chosen by the kind of the current
 * holder. Failures for single items are collected by the base class and are not thrown from here.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.command.WorkItemContext;
import com.ibm.bpc.clientcore.exception.MissingParameterException;
import com.ibm.bpc.clientcore.exception.MissingParametersException;
import com.ibm.bpc.clientcore.exception.WrongTypeForCommandException;
import com.ibm.bpc.clientcore.util.ClientMessage;
import com.ibm.bpc.clientcore.util.ClientMessageImpl;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.clientmodel.bean.WorkItemBean;
import com.ibm.task.clientmodel.bean.WorkItemBeanExt;
import com.ibm.task.clientmodel.util.HTMUtils;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Transfer work item command.
 */
public class ProcessInstanceTransferWorkItemCommand extends ProcessInstanceWorkItemCommand {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2011.\n\n";
  
  /**
   * Transfers the work item to the recipient user or group.
   */
  @Override
  protected void executeBFMCommand(
    final BusinessFlowManagerService bfmService, 
    final Object selectedObject, 
    final List<ClientMessage> messages
  )
    throws ClientException, ProcessException, RemoteException, EJBException {
    
    if ( BPCClientTrace.isTracing ) 
      BPCClientTrace.entry();
    
    // getContext throws ContextNotSetException when no context is set, and InvalidContextException
    // when the context is not a WorkItemContext.
    WorkItemContext workItemContext = (WorkItemContext) getContext(WorkItemContext.class);
    
    // Only WorkItemBeanExt instances are accepted. A plain WorkItemBean is rejected here.
    if ( ! ( selectedObject instanceof WorkItemBeanExt ) ) {
      throw new WrongTypeForCommandException( new Object[]{ getClass(), selectedObject.getClass(), WorkItemBean.class } );
    }
    
    WorkItemBeanExt workItemBean = (WorkItemBeanExt)selectedObject;
    if ( BPCClientTrace.isTracing ) 
      BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "processInstanceId="+ workItemBean.getObjectID() +", workItemId="+workItemBean.getID() );

    // get recipient
    String recipient = workItemContext.getRecipient();
    // The holder is chosen as in the delete command: EVERYBODY, else the owner, else the group
    // name. In the EVERYBODY case neither the holder nor the recipient is converted.
    String targetSelectedIDOrEverybody = null;
    if ( workItemBean.isAssignedToEverybody() )
      targetSelectedIDOrEverybody  = "EVERYBODY";
    else {
      targetSelectedIDOrEverybody = workItemBean.getOwner();
      // The recipient is converted the same way as the holder. If the holder is a group, the
      // recipient goes through convertGroupIfNeeded. If the holder is a user, it goes through
      // convertUserIfNeeded.
      if ( targetSelectedIDOrEverybody == null ) {
        // assigned to group
        targetSelectedIDOrEverybody   = HTMUtils.convertGroupIfNeeded( workItemBean.getGroupName(), workItemContext.getHtmConfiguration() );
        recipient           = HTMUtils.convertGroupIfNeeded( recipient, workItemContext.getHtmConfiguration() );
      } else {
        // assigned to user
        targetSelectedIDOrEverybody  = HTMUtils.convertUserIfNeeded( targetSelectedIDOrEverybody, workItemContext.getHtmConfiguration() );
        recipient          = HTMUtils.convertUserIfNeeded( recipient, workItemContext.getHtmConfiguration() );
      }
    }

    if ( BPCClientTrace.isTracing ) 
      BPCClientTrace.trace( 
        TraceLogger.TYPE_DEBUG, 
        "Calling BusinessFlowManagerService.transferWorkItem("+
          workItemBean.getObjectID().toString()+", "+workItemBean.getReason()+", "+
          targetSelectedIDOrEverybody+", "+recipient+")"
       );
    
    // The converted holder and the converted recipient are passed together, so both use the same
    // naming form.
    bfmService.transferWorkItem(
      workItemBean.getObjectID().toString(), 
      workItemBean.getReason(), 
      targetSelectedIDOrEverybody, 
      recipient
    );

    // The message shows the process instance name, the reason code and the converted recipient,
    // not the value the user typed.
    messages.add( 
      new ClientMessageImpl(
        "PROCESS.WORKITEM.TRANSFERED.MSG", 
        new Object[]{ workItemBean.getProcessInstanceName(), new Integer(workItemBean.getReason()), recipient }
      )
    );

    if ( BPCClientTrace.isTracing ) 
      BPCClientTrace.exit();
  }

  /**
   * Check for the required parameter.
   */
  @Override
  protected void checkParameters()
    throws MissingParameterException, MissingParametersException, ClientException {

    // The base execute calls this before any item is handled, so the context must already be a
    // WorkItemContext here.
    WorkItemContext workItemContext = (WorkItemContext) getContext( WorkItemContext.class );

    // get recipient
    String recipient = workItemContext.getRecipient();

    // check recepient
    if ( recipient == null || recipient.trim().length() == 0 ) {
      // A null, empty or whitespace-only recipient is rejected with the recipient's label as the
      // message argument.
      throw new MissingParameterException( new Object[] { workItemContext.getLabelRecipient() } );
    }
    
  }

}
