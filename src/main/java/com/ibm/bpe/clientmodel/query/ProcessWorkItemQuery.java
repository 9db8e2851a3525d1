package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBeanExt;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.clientmodel.bean.WorkItemBeanExt;
import com.ibm.task.clientmodel.query.WorkItemQuery;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;

/**
 * ProcessWorkItemQuery retrieves the work items of process instances.
 */
public class ProcessWorkItemQuery
     extends WorkItemQuery {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
  
  private BFMConnection bfmConnection = null;

    
  /**
   * Constructs an process workitem query.
   */
  public ProcessWorkItemQuery() {
    super();
  }


  /**
   * getBfmConnection
   * 
   * @return BFM connection
   */
  public BFMConnection getBfmConnection() {
      return this.bfmConnection;
  }

  /**
   * setBfmConnection
   * 
   * @param bfmConnection BFM connection
   */
  public void setBfmConnection(final BFMConnection bfmConnection) {
      this.bfmConnection = bfmConnection;
  }

  /**
   * Executes the process workitem query.
   *
   * @return the list with the found work items
   */
  public List executeBPCQuery ()
       throws ClientException
  {
      
      if(BPCClientTrace.isTracing){
          BPCClientTrace.entry("getAllWorkItems");
      }
      
      List<WorkItemBeanExt> resultList = null;

      // System admins use the generic work item query; all other users get items collected per
      // process instance through the flow manager service.
      if (isSystemAdmin()) {
          // for a system admin, execute the regular work item query
    	  
    	  Assert.postcondition(getConnection() != null, "HTMConnection must be set!");
          
          final List<WorkItemBeanExt> queryResult = super.executeHTMQuery ();
          
          resultList = new ArrayList<WorkItemBeanExt>();
          
          // analyze result and skip work items with reason 6
          WorkItemBeanExt wiBean;
          for (Iterator<WorkItemBeanExt> it = queryResult.iterator(); it.hasNext();) {
              wiBean = it.next();
              // Items with reason 6 are dropped here, as they also are in
              // transformAndAddWorkitems, so both paths return the same kind of list.
              if (wiBean.getReason() != 6) {
                  resultList.add(wiBean);
              }
          }
          
      } else {
          
          Assert.postcondition(getBfmConnection() != null, 
                               "BFMConnection must be set!");
    	  
    	  // retrieve all process instance beans as parameters and get and transform the
    	  // work items for this process instance
    	  final Map<PIID, ProcessInstanceBeanExt> processInstanceBeans = getProcessInstanceBeans();
    	  
          
          // A non-admin call requires at least one process instance bean; an empty or missing map
          // fails the assertion.
          Assert.postcondition(processInstanceBeans != null && processInstanceBeans.size() > 0,
                               "Process instance beans required as parameter! Use method 'setProcessInstanceBeans()'.");
    	  
    	  // Declared outside the try block so it remains visible after the loop.
    	  PIID piid = null;
          
          try {
            final BusinessFlowManagerService service = BFMUtils.getBusinessFlowManagerService(getBfmConnection());
            
            resultList = new ArrayList<WorkItemBeanExt>();
            
            WorkItemData[] workitems = null;  
			final Set<PIID> piids = processInstanceBeans.keySet();            
            for (Iterator<PIID> it = piids.iterator(); it.hasNext();) {
            	piid = it.next();
                if(BPCClientTrace.isTracing){
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "getAllWorkItems for PIID " + piid.toString());
                }
                try {
          	    workitems = service.getAllWorkItems(piid);
                if(BPCClientTrace.isTracing){
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "getAllWorkItems returned: " + workitems.length + " items for piid " + piid);                            
                }
                
          	    //add workitems to the result list
          	    resultList = transformAndAddWorkitems(resultList, processInstanceBeans.get(piid), workitems);
                } catch (final EngineNotAuthorizedException e) {
                    // skip this process instance and continue with the next one
                    if(BPCClientTrace.isTracing){
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "getAllWorkItems not authorized for piid " + piid);
                    }
                } catch (final EngineProcessDoesNotExistException e) {
                    // skip this process instance and continue with the next one
                    if(BPCClientTrace.isTracing){
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "getAllWorkItems: process instance does not exist for piid " + piid);
                    }
                }
          	    
            }
          } catch (final ProcessException e) {
            throw new BFMCommandException(new Object[]{"BusinessFlowManagerService.getAllWorkItems"}, e);
          } catch (final RemoteException e) {
            // Remote and EJB failures are both reported as a communication error naming only this
            // class; the cause is not attached.
            throw new CommunicationException(new Object[]{this.getClass()});
          } catch (final EJBException e) {
            throw new CommunicationException(new Object[]{this.getClass()});
          }
      }
      if(BPCClientTrace.isTracing){
          BPCClientTrace.exit("returning " + resultList.size() + " instances");
      }
      return resultList;
  }
  
  
  /* Transform work items and add them to the return list.
   * 
   * @param resultList
   * @param processInstance
   * @param workitems
   * @return The result list enriched with the process instance bean specific work items
   */
  private List<WorkItemBeanExt> transformAndAddWorkitems(List<WorkItemBeanExt> resultList,
    		                                             final ProcessInstanceBeanExt processInstance, 
    		                                             final WorkItemData[] workitems)
  {
	 // A null list is replaced by a new one, so callers must keep the returned list rather than
	 // the one they passed in.
	 if (resultList == null) {
		 resultList = new ArrayList<WorkItemBeanExt>();
	 }
     WorkItemBeanExt newBean = null;
     for (int windex = 0; windex < workitems.length; windex++) {
         // Assignment reason 6 is excluded, matching the system-admin path.
         if (workitems[windex].getAssignmentReason() != 6) {
            newBean = new WorkItemBeanExt(workitems[windex], processInstance, getLocale());
			resultList.add(newBean);
         }
     }

     return resultList;
  }
} // class
