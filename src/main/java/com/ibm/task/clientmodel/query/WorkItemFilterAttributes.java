package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryFilterAttributes;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Provides filter attributes for a work item query. Instances of this class
 * provide filter criteria on work item level.
 * </p>
 * 
 * @see com.ibm.bpc.clientcore.BPCQueryFilterAttributes
 * @see com.ibm.task.clientmodel.query.WorkItemQueryAttributes
 */
public class WorkItemFilterAttributes extends BPCQueryFilterAttributes {
  
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Software Co. 2007, 2009.\n\n";

  // public constants
  /** the entity type */
  public static final String TYPE = HTMQueryConstants.WORKITEM_ENITITYTYPE;

  /* valid filter attributes with their default values */
  private static Map<String, Object> validAttributes = new HashMap<String, Object>();
  static {
    // Every filter attribute must be registered here with its default value; a name missing from
    // this map is not a valid attribute for this entity type. The list attributes default to empty
    // arrays, and "ownerExists" defaults to the string "false".
    addValidAttribute(TYPE, validAttributes, "tkiids", new String[] {});
    addValidAttribute(TYPE, validAttributes, "piids", new String[] {});
    addValidAttribute(TYPE, validAttributes, "ownerExists", "false");
    addValidAttribute(TYPE, validAttributes, "wiOwners", new String[] {});
    addValidAttribute(TYPE, validAttributes, "wiReasons", new String[] {});
    addValidAttribute(TYPE, validAttributes, "taskInstanceStates", new String[] {});
    addValidAttribute(TYPE, validAttributes, "wiGroups", new String[] {});
  }

  /**
   * Default constructor
   */
  public WorkItemFilterAttributes() {
    // The same static map of valid attributes and defaults is shared by every instance; only the
    // values set per instance differ.
    super(TYPE, validAttributes);
  }

  /**
   * create a new Instance of WorkItemFilterAttributes
   * 
   * @return new instance of WorkItemFilterAttributes
   */
  public BPCQueryFilterAttributes getNewInstance() {
    return new WorkItemFilterAttributes();
  }

  /**
   * Builds the where condition from the filter attributes set on this object.
   * 
   * @return StringBuffer the where condition
   */
  public StringBuffer getWhereFilterCondition() {
    if (BPCClientTrace.isTracing) BPCClientTrace.entry();
    StringBuffer where = new StringBuffer(75);
    // Both the task and the process instance ids are matched against WORK_ITEM.OBJECT_ID, since a
    // work item refers to either kind of instance through that one column. If both lists are set,
    // the two IN conditions are joined with AND.
    if (getAttribute("tkiids") != null) {
      QueryUtils.addConditionToWhereClause(where,
          "AND", "WORK_ITEM.OBJECT_ID IN("
          + QueryUtils
              .convertToIDStringList((String[]) getAttribute("tkiids"))
          + ")");
   }
    if (getAttribute("piids") != null) {
      QueryUtils.addConditionToWhereClause(where,
          "AND", "WORK_ITEM.OBJECT_ID IN("
          + QueryUtils
              .convertToIDStringList((String[]) getAttribute("piids"))
          + ")");
    }
    // Only the string "true", in any letter case, adds the owner condition. The default "false"
    // and null both leave the condition out.
    if ("true".equalsIgnoreCase((String) getAttribute("ownerExists"))) {
  	  // add where clause to only return work items that have an owner
      QueryUtils.addConditionToWhereClause(where, "AND",
      "WORK_ITEM.OWNER_ID IS NOT NULL");
    }
    // States are stored as strings, because addTaskStates converts its int array. They are
    // rendered with convertToStringList, not the ID list form used for the instance ids.
    if (getAttribute("taskInstanceStates") != null) {
      QueryUtils.addConditionToWhereClause(where,
          "AND", "TASK.STATE"
          + " IN ("
          + QueryUtils
              .convertToStringList((String[]) getAttribute("taskInstanceStates"))
          + ")");
    }
    // The owner, reason and group filters are not built here. They are added by the shared
    // QueryUtils helper, which reads them from this object, and that condition always comes last.
    QueryUtils.addConditionToWhereClause(where,
        "AND", QueryUtils
            .getWorkItemFilterCondition(this));
    if (BPCClientTrace.isTracing) BPCClientTrace.exit("where " + where);
    return where;
  }

  /**
   * sets the attribute with name <code>fieldname</code> to the value
   * <code>value</code>. For "tkiids" and "piids" the value must be a list
   * of identifiers, otherwise it is ignored.
   * 
   * @param fieldname the field name
   * @param value the object value
   */
  public void setAttribute(String fieldname, Object value) {
    // For "tkiids" and "piids", any value other than a List is dropped with only a trace event.
    // Such a value never reaches the superclass, so any previous value stays in place.
    if ("tkiids".equals(fieldname)) {
      if (value instanceof List<?> ) {
        // This cast is unchecked, so a List holding non-TKIID elements fails with
        // ClassCastException inside addTaskInstanceIds.
        addTaskInstanceIds((List<TKIID>) value);
      } else {
        if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
            "Attribute value for 'tkiids' must be a list of TKIIDs, attribute is ignored!");
      }
    } else if ("piids".equals(fieldname)) {
      if (value instanceof List<?> ) {
        addProcessInstanceIds((List<PIID>) value);
      } else {
        if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
            "Attribute value for 'piids' must be a list of PIIDs, attribute is ignored!");
      }
    } else {
    super.setAttribute(fieldname, value);
    }
  }

  /**
   * Add an identifier of a task instance which work item(s) to retrieve.
   * 
   * @param tkiids List of task instance identifier
   * @see com.ibm.task.api.TKIID
   */
  public void addTaskInstanceIds(List<TKIID> tkiids) {
    // The ids are stored as a String[] because getWhereFilterCondition casts the attribute to that
    // type. A null list stores null, which removes the IN condition.
    String[] result = null;
    if (tkiids != null) {
      result = new String[tkiids.size()];
      for (int i = 0; i < tkiids.size(); i++) {
        TKIID oid = tkiids.get(i);
        result[i] = oid.toString();
      }
    }
    // This calls super directly, because calling the overridden setAttribute would route the array
    // back to the List check and discard it.
    super.setAttribute("tkiids", result);
  }

  /**
   * Add an identifier of a process instance which work item(s) to retrieve.
   * 
   * @param piids List of process instance identifier
   * @see com.ibm.bpe.api.PIID
   */
  public void addProcessInstanceIds(List<PIID> piids) {
    // This mirrors addTaskInstanceIds: null stores null and drops the condition, and each PIID is
    // stored in its toString form.
    String[] result = null;
    if (piids != null) {
      result = new String[piids.size()];
      for (int i = 0; i < piids.size(); i++) {
        PIID oid = piids.get(i);
        result[i] = oid.toString();
      }
    }
    super.setAttribute("piids", result);
  }
 
  /**
   * Add a condition to retrieve work item(s) with an actual owner.
   */
  public void addWorkItemOwnerExists() {
	  // The value is the string "true", which matches the case-insensitive check in
	  // getWhereFilterCondition.
	  setAttribute("ownerExists", "true");
  }

  /**
   * Add an actual owner of the work item(s) to retrieve.
   * @param actualOwner of the query attributes
   */
  public void addWorkItemOwner(String actualOwner) {
    // This replaces any earlier owners with a single-element array rather than adding to them.
    setAttribute("wiOwners", new String[] {actualOwner});
  }
 
  /**
   * Add actual owners of the work item(s) to retrieve.
   * @param actualOwners list of actual owners of the query attributes
   */
  public void addWorkItemOwners(String[] actualOwners) {
    setAttribute("wiOwners", actualOwners);
  }
 
  /**
   * Add reasons for the work item(s) to retrieve.
   * 
   * @param reasons list of work item reasons
   */
  public void addWorkItemReasons(int[] reasons) {
    // store the attributes in a string array
    setAttribute("wiReasons", QueryUtils.convertToStringArray(reasons));
  }

  /**
   * Add states of the task instance(s) belonging to the work item(s) to retrieve.
   * 
   * @param states list of task states
   * @see com.ibm.task.api.TaskInstanceState
   */
  public void addTaskStates(int[] states) {
    // The ints become strings so that getWhereFilterCondition can cast the attribute to String[].
    setAttribute("taskInstanceStates", QueryUtils.convertToStringArray(states));
  }

  /**
   * Sets group names for the work item(s) to retrieve.
   *
   * @param groupNames group names to restrict the retrieval of work items,
   *        <code>null</code> if no group shall be looked at.
   */
  public void setGroups(String[] groupNames) {
    // Passing null stores null for "wiGroups" in place of the empty default.
    setAttribute("wiGroups", groupNames);
  }

}
