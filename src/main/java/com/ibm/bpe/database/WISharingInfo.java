/*
 * Holds a fixed registry of work item entity descriptors and offers lookups over it. A static
 * initializer fills the registry once, when the class is initialized. getWorkItemEntityInfos hands
 * out a fresh ArrayList copy, so callers cannot add to or remove from the registry. The name and
 * object-type lookups scan the list in insertion order and return the first match, or null if
 * nothing matches.
 */
package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class is used to store information, which tom-objects are concerned with work item sharing.
 */
public class WISharingInfo {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010.\n\n";
  
  /**
   * The reference is final but the list itself is mutable and package-visible; the order of the
   * adds below fixes the order that lookups scan.
   */
  static final List<WorkItemEntityInfo> _wiEntityInfos;

  static {
    _wiEntityInfos = new ArrayList<WorkItemEntityInfo>();

    _wiEntityInfos.add(new WorkItemEntityInfo(
        "ProcessInstanceB", "PROCESS_INSTANCE_B_T", "PROCESS_INST_B_T",
        3, new DbAccProcessInstanceB()));
    
    _wiEntityInfos.add(new WorkItemEntityInfo(
        "ActivityInstanceB", "ACTIVITY_INSTANCE_B_T", "ACTIVITY_INST_B_T",
        1, new DbAccActivityInstanceB()));
    
    _wiEntityInfos.add(new WorkItemEntityInfo(
        "EventInstanceB", "EVENT_INSTANCE_B_T", "EVENT_INST_B_T",
        4, new DbAccEventInstanceB()));
    
    _wiEntityInfos.add(new WorkItemEntityInfo(
        "EscalationInstance", "ESCALATION_INSTANCE_T", "ESCALATION_INST_T",
        7, new DbAccEscalationInstance()));
    
    _wiEntityInfos.add(new WorkItemEntityInfo(
        "TaskInstance", "TASK_INSTANCE_T", "TASK_INSTANCE_T",
        5, new DbAccTaskInstance()));
    
    _wiEntityInfos.add(new WorkItemEntityInfo(
        "WorkBasket", "WORK_BASKET_T", "WORK_BASKET_T",
        10, new DbAccWorkBasket()));
    
    _wiEntityInfos.add(new WorkItemEntityInfo(
        "BusinessCategory", "BUSINESS_CATEGORY_T", "BUSINESS_CATEGORY_T",
        11, new DbAccBusinessCategory()));
  }
  
  public static List<WorkItemEntityInfo> getWorkItemEntityInfos() {
    return new ArrayList<WorkItemEntityInfo>(_wiEntityInfos);
  }
  
  /**
   * Returns the first entry whose entity name equals the argument. For example, "TaskInstance"
   * yields the fifth entry added, and an unregistered name yields null.
   */
  public static WorkItemEntityInfo getWorkItemEntityInfoByName(final String name) {
    WorkItemEntityInfo result = null;
    
    for (Iterator<WorkItemEntityInfo> iter = _wiEntityInfos.iterator(); iter.hasNext();) {
      WorkItemEntityInfo wi = iter.next();
      // On a mismatch the result is reset to null, so if no entry matches the loop ends with null.
      result = wi.getEntityName().equals(name) ? wi : null;
      if (result != null)
        break;
    }
    
    return result;
  }
  
  /** 
   * Get a work item entity by its object type.
   * @param p_objectType the object type.
   * @return The element found, or null.
   */
  public static WorkItemEntityInfo get(final int p_objectType)
  {
    WorkItemEntityInfo result = null;
    
    // Matches on the numeric object type. For example, 5 finds the TaskInstance entry, while a
    // type not registered, such as 2, leaves result null.
    for (WorkItemEntityInfo wi : _wiEntityInfos)
    {
      if ( wi.getObjectType() == p_objectType )
      {
        result = wi;
        break;
      }
    }
    return result;
  }

}
