/*
 * Skips named activities of one process instance. The context, set through setContext, must be a
 * ProcessInstanceContext that supplies the PIID and the success target. The selected objects are
 * activity-name strings, and each one is passed to the engine's skip call in list order. The first
 * failing skip aborts the loop with a mapped client exception, so earlier skips stay applied and
 * later ones are not attempted. With a null context nothing is skipped and null is returned.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.InvalidContextException;
import com.ibm.bpc.clientcore.exception.NoObjectsSelectedException;
import com.ibm.bpc.clientcore.exception.NotAuthorizedException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Skip an activity, e.g. for administration
 * 
 * 
 */
public class ProcessActivitiesSkipCommand extends BFMCommand {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2008, 2009.\n\n"; //$NON-NLS-1$
  /**
   * Set through setBFMConnection and used by execute to look up the service, so it must be set
   * before execute runs.
   */
  protected com.ibm.bpe.clientmodel.BFMConnection connection;
  /**
   * Context providing the process instance whose activities are skipped
   */
  protected Object context = null;

  /**
   * @see com.ibm.bpe.clientmodel.command.BFMCommand#setBFMConnection(com.ibm.bpe.clientmodel.BFMConnection)
   */
  public void setBFMConnection(BFMConnection newConnection) {
    connection = newConnection;    
  }
  
  /** 
   * @see com.ibm.bpe.clientmodel.command.BFMCommand#getContext().
   */
  public Object getContext() {
    return context;
  }
    
  /** 
   * @see com.ibm.bpe.clientmodel.command.BFMCommand#execute(java.util.List).
   */
  public String execute(List selectedObjects) throws ClientException {
    
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
      
    String successView = null;
    
    // A null or empty selection fails before the context is examined.
    if (selectedObjects == null || selectedObjects.size() == 0) {
      throw new NoObjectsSelectedException(null);
    }
    
    ProcessInstanceContext instanceContext = null;    
    try {
      // Casting a null context succeeds, so a missing context does not land in the catch block; it
      // falls through to the else branch below instead.
      instanceContext = (ProcessInstanceContext) getContext();
    } 
    catch(ClassCastException e) {
      // The context is non-null here, because only a non-null object of the wrong type raises
      // ClassCastException.
      throw new InvalidContextException(new Object[] {getContext().getClass(), ProcessInstanceContext.class, this.getClass()});
    }
    
    if (instanceContext != null) {
      PIID piId = instanceContext.getProcessInstanceId();
      Assert.assertion(piId != null, "PIID is required!");

      BusinessFlowManagerService bfmService = BFMUtils.getBusinessFlowManagerService(connection);
      Assert.assertion(bfmService != null, "BusinessFlowManagerService is null, but getting it did not cause an Exception");
      
      Iterator itSelectedItems = selectedObjects.iterator();
      
      while (itSelectedItems.hasNext()) {
        Object selectedItem = itSelectedItems.next();
        // Items must be activity names; any other type fails the assertion and nothing further is
        // skipped.
        Assert.assertion(selectedItem instanceof String, "Expecting a list of activity names! " + selectedObjects.toString());

        String activityName = (String) selectedItem;
        
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, piId + ": Skip " + activityName);
        
        try {
          // Each activity is skipped in a separate engine call; a later failure does not undo
          // activities already skipped.
          bfmService.skip(piId, activityName);
        } 
        catch(EngineNotAuthorizedException e) {
          // Handled before the general ProcessException catch, so authorization failures get their
          // own exception type.
          throw new NotAuthorizedException(new Object[] {}, e);
        }
        catch(ProcessException e) {
          throw new BFMCommandException(new Object[] {"BusinessFlowManagerService.skip"}, e);
        }          
        catch(java.rmi.RemoteException e) {
          // Remote and EJB failures both become CommunicationException carrying this command's
          // class name.
          throw new CommunicationException(new Object[] { getClass().getName() }, e);
        }
        catch(javax.ejb.EJBException e) {
          throw new CommunicationException(new Object[] { getClass().getName() }, e);
        }
      }
      
      // Reached only when every skip succeeded; the navigation target comes from the context, not
      // from a constructor argument.
      successView = instanceContext.getSuccessTarget();
    }
    else if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Context = null! Cannot skip activities!");

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(successView);
        
    return successView;
  }

  /** 
   * @see com.ibm.bpe.clientmodel.command.BFMCommand#isApplicable(java.util.List).
   */
  public boolean[] isApplicable(List selectedObjects) {
    // Every selected item is reported as applicable, with one array entry per list element.
    int size = selectedObjects.size();
    
    boolean[] isApplicable = new boolean[size];
    for (int i = 0; i < size; i++) 
      isApplicable[i] = true;
    
    return isApplicable;
  }

  /** 
   * @see com.ibm.bpe.clientmodel.command.BFMCommand#isMultiSelectEnabled().
   */
  public boolean isMultiSelectEnabled() {
    return true;
  }

  /** 
   * @see com.ibm.bpe.clientmodel.command.BFMCommand#setContext(java.lang.Object).
   */
  public void setContext(Object targetModel) {
    context = targetModel;
  }

}
