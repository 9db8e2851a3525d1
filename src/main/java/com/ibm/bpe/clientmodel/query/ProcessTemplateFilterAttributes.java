package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.BPCQueryFilterAttributes;
import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.UnicodeUtilities;

import java.util.HashMap;
import java.util.Map;

/**
 * ProcessTemplateFilterAttributes holds the filter attributes for a ProcessTemplateQuery.
 */
public class ProcessTemplateFilterAttributes
    extends BPCQueryFilterAttributes {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007, 2011.\n\n";

  
  public static final String TYPE = BFMQueryConstants.PROCESSTEMPLATE_ENITITYTYPE;
  
  public static final String ID_COLUMN_NAME = "PTID"; 

  /**
   * Registry of filter keys this type accepts, shared by every instance and filled once by the
   * static block; each key pairs with a default value.
   */
  private static Map<String, Object> validAttributes = new HashMap<String, Object>();
 
  static {
      addValidAttribute(TYPE, validAttributes, "ptid", "");  
      addValidAttribute(TYPE, validAttributes, "ptids", "");
      // "states" is the only key registered with a String[] default; getWhereFilterCondition casts
      // it to String[], so setting it by any path other than addStates must also store a String[].
      addValidAttribute(TYPE, validAttributes, "states", new String[0]);      
      addValidAttribute(TYPE, validAttributes, "processTemplateName", "");
      addValidAttribute(TYPE, validAttributes, "processTemplateDisplayName", "");
      addValidAttribute(TYPE, validAttributes, "validFromReference", "");
      addValidAttribute(TYPE, validAttributes, "validFromReferenceOffset", "");
      addValidAttribute(TYPE, validAttributes, "validFromEnd", "");
      addValidAttribute(TYPE, validAttributes, "validFromEndOffset", "");
      addValidAttribute(TYPE, validAttributes, "validFromBeforeLast", "");
      addValidAttribute(TYPE, validAttributes, "applicationName", "");
      addValidAttribute(TYPE, validAttributes, "version", "");
      addValidAttribute(TYPE, validAttributes, "targetNamespace", "");
      addValidAttribute(TYPE, validAttributes, "processAppName", "");
      addValidAttribute(TYPE, validAttributes, "processAppAcronym", "");
      addValidAttribute(TYPE, validAttributes, "snapshotName", "");
      addValidAttribute(TYPE, validAttributes, "processAppAcronymOrWps", "");
      addValidAttribute(TYPE, validAttributes, "topLevelToolkitAcronymOrWps", "");
  }


  public ProcessTemplateFilterAttributes() {
    super(TYPE, validAttributes);
  }


  public BPCQueryFilterAttributes getNewInstance() {
    return new ProcessTemplateFilterAttributes();
  }


  /**
   * Returns the filter condition of the WHERE clause.
   *
   * @return the WHERE condition without "WHERE" keyword, never null
   */
  public StringBuffer getWhereFilterCondition() {
      
      if (BPCClientTrace.isTracing) {
          BPCClientTrace.entry();
      }

    // Conditions are appended in a fixed order and joined with AND, so the result is the
    // conjunction of every attribute that is set; with nothing set, only the entity-filter state
    // clause and the validFrom clause can contribute.
    StringBuffer where = new StringBuffer(75);
    String  value = null;

    // Creates the where-clause from the set properties
    if (getAttribute("processTemplateName") != null) {
      QueryUtils.addConditionToWhereClause(where, "AND",
          QueryUtils.getStringCondition("PROCESS_TEMPLATE.NAME", 
                                        getAttribute("processTemplateName")));
    }
    
    //PTID
    if (getAttribute("ptid") != null) {     
      // "ptid" is converted to an ID list here, at query time, whereas "ptids" is converted once
      // in addProcessTemplateIds and inserted as stored.
      QueryUtils.addConditionToWhereClause(where, "AND",
              "PROCESS_TEMPLATE.PTID IN (" + 
              QueryUtils.convertToIDStringList((String)getAttribute("ptid")) + ") ");               
  }
    
  if (getAttribute("ptids") != null) {    
      QueryUtils.addConditionToWhereClause(where, "AND",
                   "PROCESS_TEMPLATE.PTID IN (" + getAttribute("ptids") + ") ");
  }
      
    // displayName
    if (getAttribute("processTemplateDisplayName") != null) { 
        // Templates without a display name are matched on their technical name instead, so a
        // display-name filter still finds them.
        String displayName = (String) getAttribute("processTemplateDisplayName");
      // where displayName matches or (displayName is null and name matches) 
      QueryUtils.addConditionToWhereClause(where, "AND",
              "("
              + QueryUtils.getStringCondition("PROCESS_TEMPLATE.DISPLAY_NAME", 
                                                    displayName)
              + " OR (" 
              + "PROCESS_TEMPLATE" + ".DISPLAY_NAME IS NULL AND "
              + QueryUtils.getStringCondition("PROCESS_TEMPLATE.NAME", displayName) + "))");
    }
    
     // states
    if (getAttribute("states") != null) {       
      QueryUtils.addConditionToWhereClause(where, "AND",
      "PROCESS_TEMPLATE.STATE IN (" + 
        QueryUtils.convertToStringList((String[])getAttribute("states")) + 
      ")");
    }
    else if (isEntityFilter()){
        // With no explicit states on an entity filter, only states 1 and 2 are selected; the
        // column comes from the query table metadata when a query table is set, otherwise the base
        // table column is used.
        String colForState = null;
        if(getQueryAttributes().getQueryTableName() != null){
            try{
        		colForState = getQueryAttributes().getQueryTableHelper().getQueryTableMetaData()
        		        .getAttributeName("state");
        	} catch (ClientException e) {
                // A metadata lookup failure is only traced; colForState stays null and no default
                // state condition is added.
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Ignored QT exception for state property!");
                    BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
                }
        	}
        } else {
        	//default
        	colForState = "PROCESS_TEMPLATE.STATE";
        }

        if(colForState != null){
		    QueryUtils.addConditionToWhereClause(where, "AND",
		    		colForState + " IN (" + 1 + "," + 2 + ")");
        }
    }

    // validFrom
    
    QueryUtils.addConditionToWhereClause(where,
                                         "AND",
                                         getDateTimeCondition("validFrom",
                                                              "PROCESS_TEMPLATE.VALID_FROM",
                                                              0));
    
    // latest template with the same name and state whose validFrom is not after the given time
    if (getAttribute("validFromBeforeLast") != null) {
      // Correlated subquery: keeps a row only when its VALID_FROM is the largest among templates
      // with the same name and state, up to the given time. Candidates without a snapshot, or
      // sharing the row's process app or top-level toolkit acronym, are included.
      QueryUtils.addConditionToWhereClause(where, "AND",
              "PROCESS_TEMPLATE.VALID_FROM = "
              + "(SELECT MAX(VALID_FROM)"
              + " FROM PROCESS_TEMPLATE"
              + " WHERE NAME = PROCESS_TEMPLATE.NAME"
              + " AND STATE = PROCESS_TEMPLATE.STATE"
              + " AND (SNAPSHOT_ID IS NULL"
              + " OR PROCESS_APP_ACRONYM = PROCESS_TEMPLATE.PROCESS_APP_ACRONYM"
              + " OR TOP_LEVEL_TOOLKIT_ACRONYM = PROCESS_TEMPLATE.TOP_LEVEL_TOOLKIT_ACRONYM"
              + " ) AND VALID_FROM <= "
              + QueryUtils.convertToTSString((String) getAttribute("validFromBeforeLast"))
              + ")");
    }

    // applicationName
    if (getAttribute("applicationName") != null) {      
        QueryUtils.addConditionToWhereClause(where, "AND",
            QueryUtils.getStringCondition("PROCESS_TEMPLATE.APPLICATION_NAME", getAttribute("applicationName")));
    }

    // version
    if (getAttribute("version") != null) {
      QueryUtils.addConditionToWhereClause(where, "AND", QueryUtils.getStringCondition("PROCESS_TEMPLATE.VERSION", getAttribute("version")));
    }

    // targetNamespace
    if (getAttribute("targetNamespace") != null) {
      // The namespace is encoded before the comparison and then matched by equality, so the stored
      // column value must use the same encoding.
      value = UnicodeUtilities.namespaceEncode((getAttribute("targetNamespace")).toString());
      QueryUtils.addConditionToWhereClause(where, "AND", QueryUtils.getEqualStringCondition("PROCESS_TEMPLATE.TARGET_NAMESPACE", value));
    }
    
    // processtemplate.processAppName
    if (getAttribute("processAppName") != null) {      
        QueryUtils.addConditionToWhereClause(where, "AND",
            QueryUtils.getStringCondition("PROCESS_TEMPLATE.PROCESS_APP_NAME", getAttribute("processAppName")));
    }    
    
    // processtemplate.processAppAcronym
    if (getAttribute("processAppAcronym") != null) {      
        QueryUtils.addConditionToWhereClause(where, "AND",
            QueryUtils.getStringCondition("PROCESS_TEMPLATE.PROCESS_APP_ACRONYM", getAttribute("processAppAcronym")));
    }  
    
    // processtemplate.snapshotName
    if (getAttribute("snapshotName") != null) {      
        QueryUtils.addConditionToWhereClause(where, "AND",
            QueryUtils.getStringCondition("PROCESS_TEMPLATE.SNAPSHOT_NAME", getAttribute("snapshotName")));
    }  
    
	// processtemplate.processAppAcronym  (for WPS templates)
    if (getAttribute("processAppAcronymOrWps") != null) {      
        // Templates without a snapshot carry no process app acronym, so they are always allowed
        // through alongside the acronym matches.
        QueryUtils.addConditionToWhereClause(where, "AND",
            "("
            + QueryUtils.getStringCondition("PROCESS_TEMPLATE.PROCESS_APP_ACRONYM",
                                            getAttribute("processAppAcronymOrWps"))
            + " OR "
            + "PROCESS_TEMPLATE" + ".SNAPSHOT_ID IS NULL"
            + ")");
    }   
	
    // processtemplate.topLevelToolkitAcronym (for WPS templates)
    if (getAttribute("topLevelToolkitAcronymOrWps") != null) {      
        QueryUtils.addConditionToWhereClause(where, "AND",
            "("
            + QueryUtils.getStringCondition("PROCESS_TEMPLATE.TOP_LEVEL_TOOLKIT_ACRONYM",
                                            getAttribute("topLevelToolkitAcronymOrWps"))
            + " OR "
            + "PROCESS_TEMPLATE" + ".SNAPSHOT_ID IS NULL"
            + ")");
    }    
    
    if (BPCClientTrace.isTracing) {
        BPCClientTrace.exit("where " + where) ;
    }
    return where;
  }


  /**
   * The int states are stored as string tokens, which is the form getWhereFilterCondition later
   * reads back as String[].
   */
  public void addStates(final int []newStates) {
    //"cast" to array of strings; containing state values as string tokens
    setAttribute("states", QueryUtils.convertToStringArray(newStates));
  }


  public void addName(final String ptName) {
      setAttribute("processTemplateName", ptName);
  }

  /** 
   * Filter by the process template display name.
   * 
   * @param ptDisplayName the process template display name.
   */
  public void addDisplayName(final String ptDisplayName) {
      setAttribute("processTemplateDisplayName", ptDisplayName);
  }
  
  /** 
   * Filter by the process template application name.
   * 
   * @param name the process template application name.
   */
  public void addApplicationName(final String name) {
      setAttribute("applicationName", name);
  }  

  /** 
   * Filter by the process template version.
   * 
   * @param version the process template version.
   */
  public void addVersion(final String version) {
      setAttribute("version", version);
  }   

  /** 
   * Filter by the process template namespace.
   * 
   * @param namespace the process template namespace.
   */
  public void addTargetNamespace(final String namespace) {
      setAttribute("targetNamespace", namespace);
  }  

  /**
   * Select process templates with validFrom timestamps >= the given time.
   */
  public void addValidFromReference(final String after) {
      addDateTimeAttributeValue("validFromReference", after);    
  }
  
  
  /**
   * Select process templates with validFrom timestamps <= the given time.
   */
  public void addValidFromEnd(final String before) {
      addDateTimeAttributeValue("validFromEnd", before);
  }
 

  /**
   * Select process template with the largest validFrom timestamp that is <= the given time.
   */
  public void addValidFromBeforeLast(final String before) {

      // Only the timestamp is stored here; getWhereFilterCondition turns it into the
      // MAX(VALID_FROM) subquery.
      addDateTimeAttributeValue("validFromBeforeLast", before);
  }
  
  /** 
   * Select process templates with validFrom timestamps >= current
   * date/time - offset.
   *
   * @param duration an ISO 8601 duration, e.g., "P1DT07H"
   */
  public void addValidFromReferenceOffset(final String duration) {
     setAttribute("validFromReferenceOffset", duration);
  }


  /** 
   * Select process templates with validFrom timestamps <= current date/time + offset.
   *
   * @param duration an ISO 8601 duration, e.g., "P1DT07H"
   */
  public void addValidFromEndOffset(final String duration) {
      setAttribute("validFromEndOffset", duration);
  } 
    

      /** 
       * set ptids.
       * 
       * @param ids ids
       */
      public void addProcessTemplateIds(final String ids) {
          // The ID list is converted once here and later inserted unchanged into an IN (...)
          // clause.
          setAttribute("ptids", QueryUtils.convertToIDStringList(
                  ids)); 
      }
      

  /** 
   * Filter by the process template process app name.
   * 
   * @param processAppName the process template process app name.
   */
  public void addProcessAppName(final String processAppName) {
      
      setAttribute("processAppName", processAppName);
      
  }

    /** 
     * Filter by the process template process app acronym.
     * 
     * @param processAppAcronym the process template process app acronym.
     */
    public void addProcessAppAcronym(final String processAppAcronym) {
        
        setAttribute("processAppAcronym", processAppAcronym);
        
    }
  
    /** 
     * Filter by the process template snapshot name.
     * 
     * @param snapshotName the process template snapshot name.
     */
    public void addSnapshotName(final String snapshotName) {
        
        setAttribute("snapshotName", snapshotName);
        
    }

	
  /** 
   * Select all process templates by process app acronym, or WPS templates
   * (which have no snapshot and therefore no process app acronym).
   *
   * @param processAppAcronym the process app acronym.
   */
  public void addProcessAppAcronymOrWps(final String processAppAcronym) {
      
      setAttribute("processAppAcronymOrWps", 
             processAppAcronym);
      
  } 
	
  /** 
   * Select all process templates by (top level) toolkit acronym, or WPS templates
   * (which have no snapshot and therefore no top level toolkit acronym).
   *
   * @param topLevelToolkitAcronym the top level toolkit acronym.
   */
  public void addTopLevelToolkitAcronymOrWps(final String topLevelToolkitAcronym) {
      
      setAttribute("topLevelToolkitAcronymOrWps", 
             topLevelToolkitAcronym);
      
  }   
} // class
