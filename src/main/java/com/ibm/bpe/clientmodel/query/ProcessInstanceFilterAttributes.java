/*
 * Collects filter values for process-instance queries and turns them into an SQL WHERE fragment
 * over PROCESS_INSTANCE columns. The add methods store each value under an attribute name, some
 * after converting it first: ID lists are converted, int states become string arrays, and
 * date-time values go through addDateTimeAttributeValue. getWhereFilterCondition later reads these
 * attributes back and ANDs one condition for each that is set. Work-item values are stored under
 * wi* names, and the work-item condition is built by QueryUtils.getWorkItemFilterCondition(this).
 */
package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryFilterAttributes;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.client.BPCClientTrace;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessInstanceFilterAttributes extends BPCQueryFilterAttributes {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";
  
  public static final String TYPE = BFMQueryConstants.PROCESSINSTANCE_ENITITYTYPE;
  
  /**
   * Shared by every instance through both constructors and filled once in the static block, so the
   * set of accepted attribute names is the same for all instances.
   */
  private static Map<String,Object> validAttributes = new HashMap<String,Object> ();
  
  public static final String ID_COLUMN_NAME = "PIID";
  
  static {

    // Most defaults are empty strings, but states defaults to an empty String array, matching the
    // String[] cast in getWhereFilterCondition.
    addValidAttribute(TYPE, validAttributes, "processInstanceName", "");
    addValidAttribute(TYPE, validAttributes, "ptids", "");
    addValidAttribute(TYPE, validAttributes, "piid", "");
    addValidAttribute(TYPE, validAttributes, "piids", "");
    addValidAttribute(TYPE, validAttributes, "states", new String[0]);
    addValidAttribute(TYPE, validAttributes, "starter", "");
    addValidAttribute(TYPE, validAttributes, "startedReference", "");
    addValidAttribute(TYPE, validAttributes, "startedReferenceOffset", "");
    addValidAttribute(TYPE, validAttributes, "startedEnd", "");
    addValidAttribute(TYPE, validAttributes, "startedEndOffset", "");
    addValidAttribute(TYPE, validAttributes, "completedReference", "");
    addValidAttribute(TYPE, validAttributes, "completedReferenceOffset", "");
    addValidAttribute(TYPE, validAttributes, "completedEnd", "");
    addValidAttribute(TYPE, validAttributes, "completedEndOffset", "");
      
  }
  
  public ProcessInstanceFilterAttributes() {
    super(TYPE, validAttributes);
  }
  
  /**
   * The flag goes to the superclass; getNewInstance passes isUserRoleAttributesValid() back in, so
   * a new instance keeps the same user-role setting.
   */
  public ProcessInstanceFilterAttributes(boolean addUserRoles) {
    super(TYPE, validAttributes, addUserRoles);
  }
  
  @Override
  public BPCQueryFilterAttributes getNewInstance() {
    // Only the user-role setting is carried over; no attribute values are set on the new instance
    // here.
    return new ProcessInstanceFilterAttributes(isUserRoleAttributesValid());
  }
  
  @Override
  public StringBuffer getWhereFilterCondition() {

    if (BPCClientTrace.isTracing) BPCClientTrace.entry();

    // 75 is only the starting capacity; the buffer grows as conditions are appended.
    StringBuffer where = new StringBuffer(75);

    if (getAttribute("processInstanceName") != null) {
      QueryUtils.addConditionToWhereClause(where, 
                                            "AND", 
                                            QueryUtils.getStringCondition("PROCESS_INSTANCE.NAME", getAttribute("processInstanceName")));
    }
    
    // Unlike piids and ptids, which the add methods store already converted, piid is converted to
    // an ID list here, when the clause is built.
    if (getAttribute("piid") != null) {
      QueryUtils.addConditionToWhereClause(where, 
                                            "AND", 
                                            "PROCESS_INSTANCE.PIID IN (" + QueryUtils.convertToIDStringList((String)getAttribute("piid")) + ") ");
    }

    if (getAttribute("piids") != null) {
      QueryUtils.addConditionToWhereClause(where, 
                                            "AND", 
                                            "PROCESS_INSTANCE.PIID IN (" + getAttribute("piids") + ") ");
    }
    
    if (getAttribute("ptids") != null) {
      QueryUtils.addConditionToWhereClause(where, 
                                            "AND", 
                                            "PROCESS_INSTANCE.PTID IN (" + getAttribute("ptids") + ") ");
    }
    
    // addStates stores states as a String[]; for input {2, 3}, the string forms of 2 and 3 become
    // the IN list.
    if (getAttribute("states") != null) {
      QueryUtils.addConditionToWhereClause(where, 
                                            "AND", 
                                            "PROCESS_INSTANCE.STATE IN (" + 
                                             QueryUtils.convertToStringList((String[])getAttribute("states")) + ")");
    }

    // The started and completed conditions are added without the null checks used above, and each
    // one covers its reference, end and offset attributes. For example, the prefix "started"
    // matches startedReference, startedEnd and their offsets.
    QueryUtils.addConditionToWhereClause(where, 
                                         "AND", 
                                         getDateTimeCondition("started", "PROCESS_INSTANCE.STARTED", 2));
    
    QueryUtils.addConditionToWhereClause(where,
                                         "AND",
                                         getDateTimeCondition("completed", "PROCESS_INSTANCE.COMPLETED", 0));

    if (getAttribute("starter") != null) {
    	QueryUtils.addConditionToWhereClause(where,
                                             "AND",
                                             QueryUtils.getStringCondition("PROCESS_INSTANCE.STARTER", getAttribute("starter")));
    }
    
    // When this is non-null, the WORK_ITEM join is added only if no query table name is set, and
    // the work-item condition is added either way.
    String wiCondition = QueryUtils.getWorkItemFilterCondition(this);
         
    if (wiCondition != null) {
       if (getQueryAttributes().getQueryTableName() == null) 
       {
        StringBuffer join = new StringBuffer(75);
        // Links each process instance row to its work item rows through OBJECT_ID.
        join.append("PROCESS_INSTANCE.PIID = WORK_ITEM.OBJECT_ID");
        QueryUtils.addConditionToWhereClause(where, "AND", join.toString());
      }
      
      QueryUtils.addConditionToWhereClause(where, "AND", wiCondition);
    }
    
    if (BPCClientTrace.isTracing) BPCClientTrace.exit("where " + where);
   
    return where;
  }
  
  protected boolean getWhereFilterConditionEndExecution() {
	  return false;
  }
  
  public void addName(String name) {
    setAttribute("processInstanceName", name);
  }
  
  /**
   * Converted on set, so the where clause can put the value straight into PTID IN (...).
   */
  public void addProcessTemplateIds(String ids) {
    setAttribute("ptids", QueryUtils.convertToIDStringList(ids));
  }
  
  public void addProcessTemplateIds(List<String> ids) {
    setAttribute("ptids", QueryUtils.convertToIDStringList(ids));
  }

  public void addProcessInstanceIds(String ids) {
    setAttribute("piids", QueryUtils.convertToIDStringList(ids));
  }

  /**
   * Each PIID is turned into a string with toString before conversion; a null list passes a null
   * array to convertToIDStringList.
   */
  public void addProcessInstanceIds(List<PIID> ids) {
    String[] result = null;
    if (ids != null) {
      result = new String[ids.size()];
      for (int idx=0;idx<ids.size();idx++) {
        result[idx] = ids.get(idx).toString();
      }
    }
    setAttribute("piids", QueryUtils.convertToIDStringList(result));
  }
  
  public void addStates(int[] newStates) {
    setAttribute("states", QueryUtils.convertToStringArray(newStates));
  }
  
  /**
   * Dates go through addDateTimeAttributeValue, while the matching offsets below are stored
   * unchanged with setAttribute.
   */
  public void addStartedEnd(String before) {
    addDateTimeAttributeValue("startedEnd", before);
  }

  public void addStartedReference(String after) {
    addDateTimeAttributeValue("startedReference", after);
  }
  
  public void addStartedEndOffset(String duration) {
    setAttribute("startedEndOffset", duration);
  }

  public void addStartedReferenceOffset(String duration) {
    setAttribute("startedReferenceOffset", duration);
  }
  
  public void addCompletedEnd(String before) {
    addDateTimeAttributeValue("completedEnd", before);
  }

  public void addCompletedReference(String after) {
    addDateTimeAttributeValue("completedReference", after);
  }
  
  public void addCompletedEndOffset(String duration) {
    setAttribute("completedEndOffset", duration);
  }
  
  public void addCompletedReferenceOffset(String duration) {
    setAttribute("completedReferenceOffset", duration);
  }
  
  @Override
  public void addWorkItemReasons(int[] reasons) {
    setAttribute("wiReasons", QueryUtils.convertToStringArray(reasons));
  }
      
  /**
   * The single owner is wrapped in a one-element array, so wiOwners holds a String[] just as it
   * does after addWorkItemOwners.
   */
  public void addWorkItemOwner(String user) {
    setAttribute("wiOwners", new String[] { user } );
  }
      
  public void addWorkItemOwners(String[] users) {
    setAttribute("wiOwners", users);
  }
  
  public void addWorkItemGroups(String[] groupNames) {
      setAttribute("wiGroups", groupNames);
  }
  
  /**
   * Matched against PROCESS_INSTANCE.STARTER with QueryUtils.getStringCondition, like the instance
   * name.
   */
  public void addStarter(String user) {
	  setAttribute("starter", user);
  }    
}
