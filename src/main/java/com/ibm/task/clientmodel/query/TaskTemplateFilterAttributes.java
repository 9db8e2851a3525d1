package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryFilterAttributes;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.query.ActivityInstanceFilterAttributes;
import com.ibm.bpe.clientmodel.query.ProcessInstanceFilterAttributes;
import com.ibm.bpe.util.UnicodeUtilities;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BPC Task query filter for TaskTemplates.
 */
public class TaskTemplateFilterAttributes extends BPCQueryFilterAttributes
{
	public static final String COPYRIGHT =
"\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

  public static final String TYPE = HTMQueryConstants.TASKTEMPLATE_ENITITYTYPE;
  public static final String ID_COLUMN_NAME = "TKTID";
  public static final String CONTAINMENT_COLUMN_NAME= "CONTAINMENT_CTX_ID";

  /*------------------------------ start static code ------------------------------*/
  private static Map<String, Object> validAttributes = new HashMap<String, Object>();
  /**
   * Registers every filter name this entity accepts, each with its default value, in a map shared
   * by all instances; a name not added here is not a valid attribute for this filter.
   */
  static
  {
    //          filtertype, validAttributesMap, attribute, default
    //---------------------------------------------------------------------------
    //String
    addValidAttribute(TYPE, validAttributes,  "tktid", "");
    // Unlike "tktid", this value is inserted into the IN list unchanged, so it must already be an
    // ID list; addTaskTemplateIds converts it before storing it.
    addValidAttribute(TYPE, validAttributes,  "tktids", "");
    addValidAttribute(TYPE, validAttributes,  "taskTemplateName", "");
    addValidAttribute(TYPE, validAttributes,  "taskTemplateDisplayName", "");
 
    //String[] (the SQL statement constructed from array contains the items from the array for the database column)
    addValidAttribute(TYPE, validAttributes,  "kinds", new String[0]);
    //String[]
    addValidAttribute(TYPE, validAttributes,  "states", new String[0]);
    
    //String
    addValidAttribute(TYPE, validAttributes,  
        "validFromReference", "");
    //String
    addValidAttribute(TYPE, validAttributes,  
        "validFromReferenceOffset", "");
    //String
    addValidAttribute(TYPE, validAttributes,  
        "validFromEnd", "");
    //String
    addValidAttribute(TYPE, validAttributes,  
        "validFromEndOffset", "");
    //Only for runtime use. Do not document this filter.
    addValidAttribute(TYPE, validAttributes,  
        "validFromBeforeLast", "");
   
    //String
    addValidAttribute(TYPE, validAttributes,  "containmentContextIds", "");
    //String
    addValidAttribute(TYPE, validAttributes,  "applicationName", "");
    //String
    addValidAttribute(TYPE, validAttributes,  "namespace", "");
    //String
    addValidAttribute(TYPE, validAttributes,  "type", "");  
    //String
    addValidAttribute(TYPE, validAttributes,  "processAppName", "");
    //String
    addValidAttribute(TYPE, validAttributes,  "processAppAcronym", "");
    //String
    addValidAttribute(TYPE, validAttributes,  "snapshotName", "");
  }
  
  /*------------------------------ start constructor/getter/setter ------------------------------*/
  
  /**
   * Constructor of <code>TaskTemplateFilterAttributes</code>.
   *
   */
  public TaskTemplateFilterAttributes()
  {
    // Every instance uses the same static map, so attributes registered in the static block are
    // the only ones this filter accepts.
    super(TYPE, validAttributes);
  }
  
  /*------------------------------ start methods ------------------------------*/
  
  @Override
  public BPCQueryFilterAttributes getNewInstance() {
    // Returns a fresh, empty filter of the same type rather than a copy of this one's attribute
    // values.
    return new TaskTemplateFilterAttributes();
  }
  
  /**
   * Generate WHERE filter condition for task templates.
   * 
   * @return StringBuffer - WHERE condition
   */
  @Override
  public StringBuffer getWhereFilterCondition()
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
  
    //perform where clause construction in StringBuffer for better performance!
    StringBuffer where = new StringBuffer(75); //set initial size to avoid multiple String -> byte copy operation if buffer limit is reached
    
    // Query for one or more task templates by name.
    if(getAttribute("taskTemplateName") != null)
    {
      QueryUtils.addConditionToWhereClause(where,
          "AND",
          QueryUtils.getStringCondition(
            "TASK_TEMPL.NAME",
            getAttribute("taskTemplateName")));
    }
    // "tktid" is converted to an ID list only when the WHERE clause is built, while "tktids" is
    // converted when it is set; both produce the same IN condition on TKTID.
    if (getAttribute("tktid") != null) {
      QueryUtils.addConditionToWhereClause(where, "AND",
          "TASK_TEMPL."+ID_COLUMN_NAME+" IN ("+
          QueryUtils.convertToIDStringList((String)getAttribute("tktid")) + ") ");
    }    
    if (getAttribute("tktids") != null) {
      QueryUtils.addConditionToWhereClause(where, "AND",
          "TASK_TEMPL."+ID_COLUMN_NAME+" IN ("+
          getAttribute("tktids") + ") ");
    }
    
    // Query for one or more task templates by display name.
    if (getAttribute("taskTemplateDisplayName") != null) {
      QueryUtils.addConditionToWhereClause(where, "AND",
          getWhereDisplayName());
    }
    
    // Query for one or more task templates by Kind.
    String kinds = null;
    // Kinds given explicitly replace the default list; the default is only applied when task
    // templates themselves are the queried entity, meaning this is the entity filter and no other
    // query table is set.
    if (getAttribute("kinds") != null) {
      kinds = QueryUtils.convertToStringList((String[])getAttribute("kinds"));
    } else if (isEntityFilter() && getQueryAttributes().getQueryTableName() == null) {
      // no specific query table means that task templates are queried
      // if no task template kinds are provided, default kinds are added explicitly
      kinds = getKindsDefault();
    }
    if (kinds != null) {
      QueryUtils.addConditionToWhereClause(
          where,
          "AND",
          "TASK_TEMPL.KIND IN ("+kinds+")");
    }

    // exclude inline tasks (kind 105) from the query results
    if (isEntityFilter() 
        && getQueryAttributes().getQueryTableName() == null 
        && (kinds == null 
            || (kinds != null && kinds.indexOf(Integer.toString(105)) != -1)))
    {
      StringBuffer inlineCondition = new StringBuffer(75);
      inlineCondition.append("TASK_TEMPL.KIND = 105");
      QueryUtils.addConditionToWhereClause(inlineCondition,
          "AND",
          "TASK_TEMPL.IS_INLINE = 1");
      // Parenthesizes "KIND = 105 AND IS_INLINE = 1" so that the prefixed NOT negates the whole
      // conjunction, not only its first term.
      QueryUtils.encloseCondition(inlineCondition);
      QueryUtils.addConditionToWhereClause(where,
          "AND",
          "NOT " + inlineCondition.toString());
    }

    // Query for one or more task templates by state.
    if (getAttribute("states") != null) {
      QueryUtils.addConditionToWhereClause(where, "AND",
          "TASK_TEMPL.STATE"
          + " IN ("+QueryUtils.convertToStringList((String[])getAttribute("states")) + ")");
    }
    
    // Query for task templates owned by a specific application.
    if(getAttribute("applicationName") != null)
    {
      QueryUtils.addConditionToWhereClause(where,
          "AND",
          QueryUtils.getStringCondition(
            "TASK_TEMPL.APPLIC_NAME",
            getAttribute("applicationName")));
    }
    
    // Query for tasks templates belonging to a specific namespace.
    if (getAttribute("namespace") != null)
    {
      String encodedNamespace = UnicodeUtilities.namespaceEncode(getAttribute("namespace").toString());
      QueryUtils.addConditionToWhereClause(where,
          "AND",
          QueryUtils.getEqualStringCondition(
            "TASK_TEMPL.NAMESPACE",
            encodedNamespace));
    }    
    
    // Query for task templates valid in specified time range.
    QueryUtils.addConditionToWhereClause(where,
        "AND",
        getDateTimeCondition(
            "validFrom",
            "TASK_TEMPL.VALID_FROM",
            0));
    
    // Query for latest valid from entry before specified timestamp.
    if (getAttribute("validFromBeforeLast") != null)
    {
      // Correlated subquery: keeps only the row with the largest VALID_FROM not after the given
      // time among templates of the same name and namespace, counting rows with no snapshot or the
      // same process app or toolkit acronym.
      QueryUtils.addConditionToWhereClause(where,
          "AND",
          "TASK_TEMPL.VALID_FROM = " +
          "(SELECT MAX(VALID_FROM)" +
          " FROM TASK_TEMPL" +
          " WHERE NAME=TASK_TEMPL.NAME" +
          " AND NAMESPACE = TASK_TEMPL.NAMESPACE" +        
          " AND (" +
          "SNAPSHOT_ID IS NULL" + 
          " OR " +
             "PROCESS_APP_ACRONYM = TASK_TEMPL.PROCESS_APP_ACRONYM" + 
          " OR " +
             "TOP_LEVEL_TOOLKIT_ACRONYM = TASK_TEMPL.TOP_LEVEL_TOOLKIT_ACRONYM" +
          " )" +
          " AND VALID_FROM <= " +
          QueryUtils.convertToTSString((String) getAttribute("validFromBeforeLast")) + ")");
    }

    // Query for task templates owned by one or more process templates.
    if (getAttribute("containmentContextIds") != null)
    {
      // The value is inserted as stored; both addContainmentContextIds overloads convert it to an
      // ID list first.
      QueryUtils.addConditionToWhereClause(where,
          "AND",
          "TASK_TEMPL." + CONTAINMENT_COLUMN_NAME + " IN ("+getAttribute("containmentContextIds")+")");
    }

    // Query for task templates owned by a specific process application name.
    if(getAttribute("processAppName") != null)
    {
      QueryUtils.addConditionToWhereClause(where,
          "AND",
          QueryUtils.getStringCondition(
            "TASK_TEMPL.PROCESS_APP_NAME",
            getAttribute("processAppName")));
    }

    // Query for task templates owned by a specific process application acronym.
    if(getAttribute("processAppAcronym") != null)
    {
      QueryUtils.addConditionToWhereClause(where,
          "AND",
          QueryUtils.getStringCondition(
            "TASK_TEMPL.PROCESS_APP_ACRONYM",
            getAttribute("processAppAcronym")));
    }

    // Query for task templates owned by a specific snapshot name.
    if(getAttribute("snapshotName") != null)
    {
      QueryUtils.addConditionToWhereClause(where,
          "AND",
          QueryUtils.getStringCondition(
            "TASK_TEMPL.SNAPSHOT_NAME",
            getAttribute("snapshotName")));
    }

    // join with PROCESS_INSTANCE or ACTIVITY if necessary
    if (where.length() > 0)
    {
      String queryEntityType = getQueryAttributes().getEntityType();

      // When task templates filter a process instance or activity query, the row is tied through
      // PROCESS_TEMPLATE, and the template must be contained in that process template.
      if (ProcessInstanceFilterAttributes.TYPE.equals(queryEntityType))
      {
        // add join with PROCESS_INSTANCE table, if it is used and not joined otherwise within the query
        QueryUtils.addConditionToWhereClause(where,
          "AND",
          "PROCESS_INSTANCE.PTID = PROCESS_TEMPLATE.PTID");
        // take template containment of task templates into account
        QueryUtils.addConditionToWhereClause(where,
          "AND",
          "TASK_TEMPL."+CONTAINMENT_COLUMN_NAME +
          " = PROCESS_TEMPLATE.PTID");
      }
      else if (ActivityInstanceFilterAttributes.TYPE.equals(queryEntityType))
      {
        // add join with ACTIVITY table, if it is used and not joined otherwise within the query
        QueryUtils.addConditionToWhereClause(where,
          "AND",
          "ACTIVITY.PTID = PROCESS_TEMPLATE.PTID");
        // take template containment of task templates into account
        QueryUtils.addConditionToWhereClause(where,
          "AND",
          "TASK_TEMPL."+CONTAINMENT_COLUMN_NAME +
          " = PROCESS_TEMPLATE.PTID");
      }
    }

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit("where " + where);
    return where;
  }
  
  /**
   * Matches templates whose localized display name equals the filter, or which have no display
   * name in that locale but whose template name matches. This builds "((DESC match AND locale) OR
   * (DISPLAY_NAME IS NULL AND locale AND NAME match))".
   */
  private String getWhereDisplayName()
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();   
    
    // where clause for the task template display name query
    StringBuffer whereDisplayName = new StringBuffer(75);
    
    String name = (String) getAttribute("taskTemplateDisplayName");
    String descTemplTableName = "TASK_TEMPL_DESC";
	
    if (name != null)
    {	   
      // The same locale condition is placed in both branches, so each alternative is restricted to
      // the query locale.
      String whereDesc = QueryUtils.getWhereDescLocale(             
          descTemplTableName+".LOCALE", 
          getQueryAttributes().getLocale());
        
      // search by display name in the description table
      QueryUtils.addConditionToWhereClause(whereDisplayName, 
          "AND", 
          QueryUtils.getStringCondition(
              descTemplTableName+".DISPLAY_NAME", 
              name));
      QueryUtils.addConditionToWhereClause(whereDisplayName, 
          "AND", whereDesc);
      // Enclosed before the OR is added, so that AND binds inside each branch.
      QueryUtils.encloseCondition(whereDisplayName);
      
      // without a display name, search by the template name
      StringBuffer whereName = new StringBuffer(75);
      QueryUtils.addConditionToWhereClause(whereName, 
          "AND", 
          descTemplTableName+".DISPLAY_NAME IS NULL");
      QueryUtils.addConditionToWhereClause(whereName, 
          "AND", whereDesc);
      QueryUtils.addConditionToWhereClause(whereName, 
          "AND", 
          QueryUtils.getStringCondition(              
              "TASK_TEMPL.NAME", 
              name));
      QueryUtils.encloseCondition(whereName);
      
      // integrate both search conditions
      QueryUtils.addConditionToWhereClause(whereDisplayName,
                                           "OR",
                                           whereName.toString());
      
      // The whole OR is enclosed so that it combines correctly with the caller's AND.
      QueryUtils.encloseCondition(whereDisplayName);
    }  

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit("whereDisplayName: " + whereDisplayName.toString());
    return whereDisplayName.toString();
  }
  
  /**
   * The default value for the kinds attribute.
   * A list of kinds separated by comma.
   * 
   * @return default string for kind attribute
   */
  public static String getKindsDefault()
  {
    // Comma-separated kind codes used when no kinds are given; 105 is also the kind that the
    // inline exclusion checks for.
    return "101,103,105";
  }
  
  /*------------------------------ start setter ------------------------------*/
  
  /**
   * Set a name for selecting one or more human task templates.
   * 
   * @param name
   */
  public void addName(String name)
  {
    setAttribute("taskTemplateName", name);
  }
  
  /**
   * Set a display name for selecting one or more human task templates.
   * 
   * @param name
   */
  public void addDisplayName(String name)
  {
    setAttribute("taskTemplateDisplayName", name);
  }
  
  /**
   * Set task template kinds for selecting one or more kinds.
   * 
   * @param kinds
   */
  public void addKinds(int[] kinds)
  {
    // Stored as a String array; getWhereFilterCondition joins it into the KIND IN list.
    setAttribute("kinds", QueryUtils.convertToStringArray(kinds));
  }

  /**
   * Set task template states for selecting one or more states.
   * 
   * @param newStates
   */
  public void addStates(int[] newStates)
  {
    setAttribute("states", QueryUtils.convertToStringArray(newStates));    
  } 
   
  /**
   * Set a reference time (point in time) which a task template has to be
   * afterwards in order to be selected.
   *
   * @param after
   */
  public void addValidFromReference(String after)
  {    
    this.addDateTimeAttributeValue("validFromReference", after);
  }
  
  /**
   * Set a reference time (point in time) which a task template has to be
   * before in order to be selected.
   *
   * @param before
   */
  public void addValidFromEnd(String before)
  {
    this.addDateTimeAttributeValue("validFromEnd", before);
  }  

  /**
   * Set a time for retrieval of the latest version of a task template
   * that was valid BEFORE the indicated time.
   * It is used internally.
   *
   * @param before
   */
  public void addValidFromBeforeLast(String before)
  {
    this.addDateTimeAttributeValue("validFromBeforeLast", before);
  } 
  
  /**
   * Set an offset (duration) for selecting task templates that were valid 
   * any time after an indicated reference time plus an specified offset.
   *
   * @param duration
   */
  public void addValidFromReferenceOffset(String duration)
  {
    setAttribute("validFromReferenceOffset", duration); 
  }

  /**
   * Set an offset (duration) for selecting task templates that were valid
   * before an specified end-time plus an specified offset.
   *
   * @param duration
   */
  public void addValidFromEndOffset(String duration)
  {
    setAttribute("validFromEndOffset", duration);
  }
  
  /**
   * Set containment context ids for selecting all task templates owned by
   * a template.
   * 
   * @param ids
   */
  public void addContainmentContextIds(String ids)
  {
    // Converted here, at set time, because the WHERE clause builder inserts the stored value
    // directly.
    setAttribute("containmentContextIds", QueryUtils.convertToIDStringList(ids));
  }
  
  /**
   * Set containment context ids for selecting all task templates owned by
   * a template.
   * 
   * @param ids
   */
  public void addContainmentContextIds(List<String> ids)
  {
    setAttribute("containmentContextIds", QueryUtils.convertToIDStringList(ids));
  }
  
  /**
   * Set an application name which has to be used by the task templates to 
   * get them selected.
   * 
   * @param name
   */
  public void addApplicationName(String name)
  {
    setAttribute("applicationName", name);
  }
  
  /**
   * Set a namespace which has to be used by the task templates to 
   * get them selected. A namespace is a unique value to differentiate
   * a task template from another with the same name.
   * 
   * @param namespace
   */
  public void addNamespace(String namespace)
  {
    setAttribute("namespace", namespace);
  }
    
  /**
   * Set a task template type for selecting one or more task templates of one type.
   * 
   * @param type
   */
  public void addType(String type)
  {
    setAttribute("type", type);
  }
  
  /**
   * Set task template IDs for selecting one or more human task templates.
   * 
   * @param ids comma separated task template IDs
   */
  public void addTaskTemplateIds(String ids)
  {
    // Converted at set time; the "tktids" condition inserts the stored value without converting
    // it.
    setAttribute("tktids", QueryUtils.convertToIDStringList(ids));
  }
  
  /**
   * Set a process application name to select task templates by their owning
   * process applications.
   * 
   * @param processAppName the process application name
   */
  public void addProcessAppName(String processAppName)
  {
    setAttribute("processAppName", processAppName);
  }

  /**
   * Set a process application acronym to select task templates by their owning
   * process applications.
   * 
   * @param processAppAcronym the process application acronym
   */
  public void addProcessAppAcronym(String processAppAcronym)
  {
    setAttribute("processAppAcronym", processAppAcronym);
  }
  
  /**
   * Set a snapshot name to select task templates by the snapshot where
   * the task template belongs to.
   * 
   * @param snapshotName the snapshot name
   */
  public void addSnapshotName(String snapshotName)
  {
    setAttribute("snapshotName", snapshotName);
  }
  
}
