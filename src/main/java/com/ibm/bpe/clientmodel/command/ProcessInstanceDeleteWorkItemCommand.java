/*
 * For each selected work item, removes that work item from the business flow manager service and
 * records a success message. The base class ProcessInstanceWorkItemCommand calls executeBFMCommand
 * once per selected object and collects each failure in a map keyed by the item's ID. The current
 * holder is worked out from the bean: EVERYBODY first, then the owner, then the group name.
 * checkParameters is empty, so nothing is validated before the loop.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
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

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Delete work item command.
 */
public class ProcessInstanceDeleteWorkItemCommand extends ProcessInstanceWorkItemCommand {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

  /**
   * Deletes the work item of the process instance.
   */
  @Override
  protected void executeBFMCommand( 
    final BusinessFlowManagerService bfmService, 
    final Object selectedObject , 
    final List<ClientMessage> messages 
  )
    throws ClientException, ProcessException, RemoteException, EJBException
  {
    if ( BPCClientTrace.isTracing ) 
      BPCClientTrace.entry();
    
    // Any object that is not a WorkItemBean is rejected before any service call is made.
    if ( ! ( selectedObject instanceof WorkItemBean )) {
      throw new WrongTypeForCommandException( new Object[]{ getClass(), selectedObject.getClass(), WorkItemBean.class } );
    }
    
    WorkItemBean workItemBean = (WorkItemBean)selectedObject;

    if(BPCClientTrace.isTracing)
      BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "processInstanceId="+workItemBean.getObjectID()+", workItemId="+workItemBean.getID());
    
    // The holder is chosen in order. If the item is assigned to everybody, EVERYBODY is used and
    // owner and group are ignored. Otherwise the owner is used. Only when the owner is null is the
    // group name used, for example owner null and group G gives G.
    String targetSelectedIDOrEverybody=null;
    if (workItemBean.isAssignedToEverybody())
      targetSelectedIDOrEverybody="EVERYBODY";
    else{
    targetSelectedIDOrEverybody=workItemBean.getOwner();
    if (targetSelectedIDOrEverybody==null) /*assigned to group */
      targetSelectedIDOrEverybody=workItemBean.getGroupName();
    }
    
    if(BPCClientTrace.isTracing)
      BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Calling BusinessFlowManagerService.deleteWorkItem("+workItemBean.getObjectID().toString()+", "+workItemBean.getReason()+", "+targetSelectedIDOrEverybody+")");
    
    // The process instance object ID as a string, the reason code and the holder together identify
    // the work item to delete.
    bfmService.deleteWorkItem(
      workItemBean.getObjectID().toString(),
      workItemBean.getReason(),
      targetSelectedIDOrEverybody );
    
    // The message arguments are the holder string and the reason code boxed as an Integer.
    messages.add( new ClientMessageImpl( "PROCESS.WORKITEM.DELETED.MSG", new Object[]{targetSelectedIDOrEverybody, new Integer(workItemBean.getReason())}  ) );
    
    if ( BPCClientTrace.isTracing ) 
      BPCClientTrace.exit();
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.clientmodel.command.ProcessInstanceWorkItemCommand#checkParameters()
   */
  @Override
  protected void checkParameters() throws MissingParameterException, MissingParametersException, ClientException {
  }

}
