package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.PropertyNotSetException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.WorkItem;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;
import com.ibm.task.clientmodel.bean.TaskInstanceBeanExt;
import com.ibm.task.clientmodel.bean.WorkItemBeanExt;
import com.ibm.task.clientmodel.exception.HTMCommandException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * <code>HTMQuery</code> implementation for <code>WorkItems</code> of a <code>HumanTask</code>.
 * Executed for a human task instance (<code>TKIID</code>).
 */
public class TaskWorkItemQuery extends WorkItemQuery
{
  public static final String COPYRIGHT =
"\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

  /**
   * Invoke the main business command on the/a HumanTaskManagerService.
   * For non-admin users the work items are retrieved per human task instance.
   * 
   * @return List
   * @throws ClientException if the command has internal errors
   */
  @Override
  public List executeHTMQuery()
      throws ClientException
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry("getAllWorkitems");

    List resultList = null;
        
    // Administrators use the generic query path; all other users get the work items of each task
    // instance separately.
    if (isSystemAdmin())
    {
      // as user is a system administrator, 
      // we can use the standard query mechanism
      resultList = super.executeHTMQuery();
    }
    else
    {
      // get the task instance beans for the query, 
      // each work item has to match a task instance
      Map<TKIID, TaskInstanceBeanExt> taskInstanceBeans = getTaskInstanceBeans();
      
      // Non-admin users need task instances set in advance; an empty or null map fails here
      // instead of returning an empty result.
      Assert.precondition(taskInstanceBeans != null 
                       && taskInstanceBeans.size() > 0,
                          "Task instance beans required as parameter! "
                        + "Use method 'setTaskInstanceBeans()'.");
      
      try{
        HumanTaskManagerService service = getService();
      
        // the result of the getAllWorkitems call
        resultList = new ArrayList();
        WorkItem[] workitems = null;
        
        // do a getAllWorkItems call per human task instance
        Iterator<TKIID> it = taskInstanceBeans.keySet().iterator();
        TKIID tkiid;
        while(it.hasNext())
        {
          tkiid = it.next();
      
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                                 "getAllWorkitems for TKIID " + tkiid.toString());   
        
          // retrieve the work items
          workitems = service.getAllWorkItems(tkiid);
          
          // The code assumes getAllWorkItems returns an array, never null; length is read without
          // a check.
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                                 "getAllWorkitems returned: " + workitems.length +
                                 " items for tkiid " + tkiid);
          
          // add the retrieved work items as WorkItemBeans to the result
          resultList = transformAndAddWorkitems(resultList, 
                                                tkiid, 
                                                workitems);
        }
      }
      catch (TaskException e) {
        throw new HTMCommandException(new Object[] { "HumanTaskManagerService.getAllWorkitems" }, e);
      } catch (RemoteException e) {
        // The remote cause is not attached; only the query class is passed to the exception.
        throw new CommunicationException(new Object[] { this.getClass() });
      } catch (EJBException e) {
        throw new CommunicationException(new Object[] { this.getClass() });
      }
    
    }
    
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit("returning "+resultList.size()+" instances");

    return resultList;
  }
  
  /**
   * Transforms the given <code>WorkItem</code> to a <code>WorkItemBean</code>
   * and adds it to the already transformed workitems.
   * 
   * @param resultList the already transformed workitems
   * @param tkiid the task instance ID of the workitems
   * @param workitems the workitems that shall be transformed
   * @return List a list with all transformed workitems
   * @throws PropertyNotSetException
   */
  private List<WorkItemBeanExt> transformAndAddWorkitems(List<WorkItemBeanExt> resultList,
                                                         TKIID tkiid,
                                                         WorkItem[] workitems)
    throws PropertyNotSetException
  {
    if (resultList == null)
      resultList = new ArrayList<WorkItemBeanExt>();
    
    WorkItemBeanExt newBean;
    WorkItem          workitem;
    
    Map<TKIID, TaskInstanceBeanExt> taskInstanceBeans = getTaskInstanceBeans();
    TaskInstanceBean taskInstanceBean = null;
    
    // create the task work item beans
    for (int windex = 0; windex < workitems.length; windex++)
    {
      workitem = workitems[windex];
    
      newBean = new WorkItemBeanExt(workitem, getConnection(), getLocale());
      // The bean for the current tkiid comes from the same map as the iteration keys, so the
      // lookup finds an entry; its display name must have a value for the current locale.
      taskInstanceBean = taskInstanceBeans.get(tkiid);
      // set the corresponding task instance locale specific display name
      newBean.setLocalisedTaskDisplayName(taskInstanceBean.getDisplayName().getString(getLocale()), getLocale());
      
      resultList.add(newBean);
    }
    
    return resultList;    
  }

} // class TaskWorkItemQuery
