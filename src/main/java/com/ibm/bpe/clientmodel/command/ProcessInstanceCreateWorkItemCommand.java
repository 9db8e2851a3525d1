/*
 * Creates work items on a process instance for one recipient and a list of roles.
 * executeBFMCommand reads a WorkItemCreateContext and requires the bean to be a
 * ProcessInstanceBean. It converts the recipient through HTMUtils with the context's
 * configuration, then calls createWorkItem once per reason, appending a success message to the
 * caller's message list after each call. checkParameters validates the same context fields and
 * reports a missing recipient, missing reasons, or both together in one exception.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.command.WorkItemCreateContext;
import com.ibm.bpc.clientcore.exception.MissingParameterException;
import com.ibm.bpc.clientcore.exception.MissingParametersException;
import com.ibm.bpc.clientcore.exception.WrongTypeForCommandException;
import com.ibm.bpc.clientcore.util.ClientMessage;
import com.ibm.bpc.clientcore.util.ClientMessageImpl;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessWrongKindException;
import com.ibm.bpe.api.EngineProcessWrongStateException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;
import com.ibm.bpe.clientmodel.exception.ProcessDoesNotExistException;
import com.ibm.bpe.clientmodel.exception.ProcessWrongKindException;
import com.ibm.bpe.clientmodel.exception.ProcessWrongStateException;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.clientmodel.util.HTMUtils;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

/**
 * This Commands creates a work item.
 * 
 * 
 */
public class ProcessInstanceCreateWorkItemCommand extends ProcessInstanceWorkItemCommand {

  public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright IBM Corporation 2009, 2011.\n\n"; //$NON-NLS-1$  
  /**
   * Constructor
   */
  public ProcessInstanceCreateWorkItemCommand() {
    super();
  }
    
  /** 
   * @see com.ibm.bpe.clientmodel.command.ProcessInstanceWorkItemCommand#executeBFMCommand( BusinessFlowManagerService, Object, List).
   */
  protected void executeBFMCommand(BusinessFlowManagerService bfmService,  
                                   Object bean, 
                                   List<ClientMessage> messages) 
                                throws ClientException, ProcessException, RemoteException, javax.ejb.EJBException {
      
    if (BPCClientTrace.isTracing) 
      BPCClientTrace.entry();

    // Retrieve command context
    WorkItemCreateContext context =
      (WorkItemCreateContext) getContext(WorkItemCreateContext.class);
    
    // The exception carries the command class, the actual bean class and the expected
    // ProcessInstanceBean class.
    if (!(bean instanceof ProcessInstanceBean))
      throw new WrongTypeForCommandException(new Object[] { this.getClass(), bean.getClass(), ProcessInstanceBean.class });
    
    ProcessInstanceBean piBean = (ProcessInstanceBean) bean; 
    if (BPCClientTrace.isTracing) 
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "processInstanceId=" +  piBean.getID());
    
    // The recipient from the context is converted once and the same user is used for every role.
    String user = HTMUtils.convertUserIfNeeded(context.getRecipient(), context.getHtmConfiguration());
    
    // Each reason string is parsed as the integer role; for example "2" becomes role 2. A
    // non-numeric reason makes Integer.valueOf throw NumberFormatException, which is not caught
    // here.
    List<String> roleList = context.getReasons();
    Iterator<String> it = roleList.iterator();
    while (it.hasNext()) {
      String role = it.next();
      if (BPCClientTrace.isTracing) 
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Calling BusinessFlowManagerService.createWorkItem(" + piBean.getID().toString() + ", " + role + ", " + user + ")");
      
      try {
        // The message is added only after the call returns, so the list holds one entry per work
        // item created before any failure.
        bfmService.createWorkItem(piBean.getID(), Integer.valueOf(role).intValue(), user);          
        messages.add(new ClientMessageImpl("PROCESS.WORKITEM.CREATED.MSG", new Object[] { piBean.getName(), role, user}));
      }
      catch(EngineProcessWrongStateException e) {
        // The state text is localized with the context's locale, and it is an empty string when no
        // converter for executionState exists.
        throw new ProcessWrongStateException(new Object[] {ProcessInstanceCommand.getStateAsString(piBean.getExecutionState(), context.getLocale()), piBean.getName()}, e);
      } 
      catch(EngineProcessWrongKindException e) {
        throw new ProcessWrongKindException(new Object[] { piBean.getName() }, e);
      }
      catch(EngineProcessDoesNotExistException e) {
        // Other ProcessException subtypes are not caught here and propagate to the caller.
        throw new ProcessDoesNotExistException(new Object[] { piBean.getName() }, e);          
      }
    }
    
    if (BPCClientTrace.isTracing) 
      BPCClientTrace.exit();      
  }  

  /**
   * Check that required parameters from context are not null
   */
  protected void checkParameters() throws MissingParameterException, MissingParametersException, ClientException {
    WorkItemCreateContext context =
      (WorkItemCreateContext) getContext(WorkItemCreateContext.class);
    
    List<String> reasons = context.getReasons();
    // Reasons count as missing when the list is null or empty.
    boolean missing = false;
    if (reasons == null || reasons.size() == 0)
      missing = true;

    String user = context.getRecipient();
    // A null or whitespace-only recipient counts as missing. If the reasons are missing too, one
    // MissingParametersException names both labels, such as "Recipient, Reasons". Otherwise only
    // the recipient label is reported, and when just the reasons are missing, only their label is.
    if (user == null || user.trim().length() == 0) {
      if (missing)
        throw new MissingParametersException(new Object[] {context.getLabelRecipient() + ", " + context.getLabelReasons()});  
      else
        throw new MissingParameterException(new Object[] {context.getLabelRecipient() });
    }
    else if (missing)
      throw new MissingParameterException(new Object[] {context.getLabelReasons() }); 
  }
  
}
