package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.List;

/**
 * WorkItem sharing support for migration:
 * <ul>
 * <li>list of work item entity tables
 * </ul>
 */
public class WISharingInfo
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

  /**
   * All work item entities. 
   */
  final static List<WorkItemEntityInfo> _wiEntityInfos = new ArrayList<WorkItemEntityInfo>();

  /**
   * The order of this list is the order repair() migrates the entity types in; object types must
   * stay distinct because get() returns the first match.
   */
  static   
  { // all work item entities that require migration
    _wiEntityInfos.add(new WorkItemEntityInfo("ProcessInstanceB", "PROCESS_INSTANCE_B_T",
        "PROCESS_INST_B_T", 3, new DbAccProcessInstanceB()));
    _wiEntityInfos.add(new WorkItemEntityInfo("ActivityInstanceB", "ACTIVITY_INSTANCE_B_T",
        "ACTIVITY_INST_B_T", 1, new DbAccActivityInstanceB()));
    _wiEntityInfos.add(new WorkItemEntityInfo("EventInstanceB", "EVENT_INSTANCE_B_T",
        "EVENT_INST_B_T", 4, new DbAccEventInstanceB()));
    _wiEntityInfos.add(new WorkItemEntityInfo("EscalationInstance", "ESCALATION_INSTANCE_T",
        "ESCALATION_INST_T", 7, new DbAccEscalationInstance()));
    _wiEntityInfos.add(new WorkItemEntityInfo("TaskInstance", "TASK_INSTANCE_T",
        "TASK_INSTANCE_T", 5, new DbAccTaskInstance()));
    _wiEntityInfos.add(new WorkItemEntityInfo("WorkBasket", "WORK_BASKET_T",
        "WORK_BASKET_T", 10, new DbAccWorkBasket()));
    _wiEntityInfos.add(new WorkItemEntityInfo("BusinessCategory", "BUSINESS_CATEGORY_T",
        "BUSINESS_CATEGORY_T", 11, new DbAccBusinessCategory()));
  }

  /**
   * Get a list of all work item entities.
   * @return A copy of the list.
   */
  public static List<WorkItemEntityInfo> getWorkItemEntityInfos()
  {
    // Callers get a copy, so changes to the returned list do not alter the static list.
    return new ArrayList<WorkItemEntityInfo>(_wiEntityInfos);
  }

  /**
   * Get a work item entity by its name.
   * @param p_entityName can be null.
   * @return The element found, or null.
   */
  public static WorkItemEntityInfo getWorkItemEntityInfoByName(final String p_entityName)
  {
    WorkItemEntityInfo result = null;

    for (WorkItemEntityInfo wi : _wiEntityInfos)
    {
      // equals is called on the stored name, so a null argument simply matches nothing and null is
      // returned.
      result = (wi.getEntityName().equals(p_entityName)) ? wi : null;
      if (result != null)
      {
        break;
      }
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
    
    for (WorkItemEntityInfo wi : _wiEntityInfos)
    {
      // Linear search over seven entries; returns the first entry with this type, or null.
      if ( wi.getObjectType() == p_objectType )
      {
        result = wi;
        break;
      }
    }
    return result;
  }
  
}
