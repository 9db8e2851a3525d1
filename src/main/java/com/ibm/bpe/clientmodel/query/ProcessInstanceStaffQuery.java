package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBeanExt;
import com.ibm.task.clientmodel.bean.WorkItemBeanExt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProcessInstanceStaffQuery extends ProcessWorkItemQuery {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  public static final String TYPE = BFMQueryConstants.PROCESSINSTANCEQUERYTYPE;
  
  //--------------------------- Constructors ---------------------------

  /**
   * Constructor of Query to get ProcessInstance objects with their staff information
   */
  public ProcessInstanceStaffQuery() {
    super();
    setType(TYPE);
  }

  @Override
  public List executeBPCQuery() throws ClientException {
    if (BPCClientTrace.isTracing) BPCClientTrace.entry();

    List<ProcessInstanceBeanExt> resultList = new ArrayList<ProcessInstanceBeanExt>();
    
    // These ids decide both which instances are fetched and the order of the result.
    List<PIID> piids = getProcessInstanceIds();
    
    ProcessInstanceQuery piQuery = getProcessInstanceQuery();
    ProcessInstanceFilterAttributes piFilter = piQuery.getProcessInstanceFilterAttributes();
    piFilter.addProcessInstanceIds(piids);
    List<ProcessInstanceBeanExt> queryResult = piQuery.execute();

    // The work item query runs separately; its results are merged into the instance beans by
    // process instance id.
    List<WorkItemBeanExt> workItems = super.executeBPCQuery();
    
    addStaffInfo(queryResult, workItems);
    
    // Released early, since the staff info is now held by the instance beans.
    workItems = null;
    
    // The result has to keep the order of the piids passed into the query,
    // so put all ProcessInstanceBeans returned in a map.
    Map<PIID, ProcessInstanceBeanExt> helperMap = new HashMap<PIID, ProcessInstanceBeanExt>(queryResult.size());
    Iterator<ProcessInstanceBeanExt> piBeans = queryResult.iterator(); 
    while (piBeans.hasNext()) {
      ProcessInstanceBeanExt piBean = piBeans.next();
      helperMap.put(piBean.getID(), piBean);
    }
    // Get the right order of ProcessInstanceBeans from the original piid list and the 
    // created helper map.
    Iterator<PIID> it = piids.iterator();
    while (it.hasNext()) {
      // An id with no matching instance in the query result adds null, so the result size always
      // equals the number of ids passed in.
      resultList.add(helperMap.get(it.next()));
    }
    
    if (BPCClientTrace.isTracing) BPCClientTrace.exit("returning " + resultList.size() + " instances");
    
    return resultList;
 }
 
  //---------- instance methods for handling subqueries -------------
  
  public ProcessInstanceQuery getProcessInstanceQuery() {
    ProcessInstanceQuery query = new ProcessInstanceQuery();
    query.setConnection(getBfmConnection());
    query.setCurrentUser(getCurrentUser());
    query.setLocale(getLocale());
    // The subquery reuses this query's connection, user, locale and threshold so its results match
    // the same context.
    query.setThreshold(getThreshold());
    return query;
  }
  
  //---------------------------- local static methods -------------------------------------------
  
  public static void addStaffInfo(List<ProcessInstanceBeanExt> processInstances, List<WorkItemBeanExt> workItems) {
    // create the structure: the outer key is the process instance id, the inner key is the reason, and 
    // the object is the list of staff members.
    Map<PIID, Map<Integer, List<String>>> staffInfo = new HashMap<PIID, Map<Integer, List<String>>>(processInstances.size());
    
    Map<Integer, List<String>> piStaffInfo = null;
    List<String> staffInfoForReason = null;
    
    Iterator<WorkItemBeanExt> wiBeans = workItems.iterator();
    while (wiBeans.hasNext()) {
      WorkItemBeanExt wiBean = wiBeans.next();
      ProcessInstanceBeanExt piBean = wiBean.getProcessInstance();
      // Work items without a process instance are skipped.
      if (piBean != null) {
        PIID piid = piBean.getID();
        int reason = wiBean.getReason();
        
        piStaffInfo = null;
        staffInfoForReason = null;
        
        piStaffInfo = staffInfo.get(piid);
        
        if (piStaffInfo == null) {
          piStaffInfo = new HashMap<Integer, List<String>>();
          staffInfo.put(piid, piStaffInfo);
        }
        else {
          // For a new process instance the reason map is empty, so the lookup is only done when
          // the map already existed.
          staffInfoForReason = piStaffInfo.get(new Integer(reason));
        }
        // add the owner if there is one, otherwise add the group name
        String staff = wiBean.getOwner();
        if (staff == null) 
          staff = wiBean.getGroupName();
        // work items assigned to everybody are recorded with an empty name
        if (staff == null) {
          boolean isEverybody = wiBean.isAssignedToEverybody();
          if (isEverybody)
            staff = "";
        }
        // A work item with no owner, no group and not assigned to everybody adds nothing, though
        // its process instance still gets an entry, possibly an empty map.
        if (staff != null) {
          if (staffInfoForReason == null) {
            staffInfoForReason = new ArrayList<String>();
            piStaffInfo.put(reason, staffInfoForReason);
          }
          staffInfoForReason.add(staff);
        }
      }
    }
    
    // Add staff info to corresponding process instance beans.
    Iterator<ProcessInstanceBeanExt> piBeans = processInstances.iterator();
    while (piBeans.hasNext()) {
      ProcessInstanceBeanExt piBean = piBeans.next();
      piStaffInfo = staffInfo.get(piBean.getID());
      // Instances with no collected work items keep their existing staff info.
      if (piStaffInfo != null) {
        piBean.setStaffInfo(piStaffInfo);
      }
    }
  }
}
