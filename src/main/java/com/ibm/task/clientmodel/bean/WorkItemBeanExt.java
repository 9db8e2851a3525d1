package com.ibm.task.clientmodel.bean;

import com.ibm.bpc.clientcore.ColumnInfo;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBeanExt;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.WorkItem;
import com.ibm.task.clientmodel.HTMConnection;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**This class reads values of a work item row in the DB. In case of a
 * query without joined tables only columns of work items are available in the
 * result set. This class provides work item properties from a query result,
 * from WorkItemData and from WorkItem. It is possible to set a
 * ProcessInstanceBeanExt in case of generating the bean out of a
 * join-table-result.
 */
public class WorkItemBeanExt extends WorkItemBean {
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2006, 2009.\n\n";
   private static final long serialVersionUID = 1;

   /*
    * Tablenames must be uppercase!
    */
   public static final String TABLE_NAME = "WORK_ITEM"; //$NON-NLS-1$
   public static final String ID_COLUMN_NAME = "WIID"; //$NON-NLS-1$
   /**
    * Public and mutable. Only creation time is mapped, to the qualified column
    * "WORK_ITEM.CREATION_TIME", for building queries.
    */
   public static Map<String,String> propertyNameToDBMap = new HashMap<String, String>();
   public static final String PROCESSINSTANCE_NAME_PROPERTY =  "processInstanceName";
   public static final String PROCESSTEMPLATE_DISPLAYNAME_PROPERTY =  "processTemplateDisplayName";
   /**
    * Labels for process columns that only exist in join results; these take precedence over the
    * base labels.
    */
   private static Map<String,String> extLabels;


   static{
      /*
       * Maps property names to database column names.
       */
      propertyNameToDBMap.put(CREATIONTIME_PROPERTY, WorkItemBeanExt.TABLE_NAME + "." + "CREATION_TIME");
      extLabels = new HashMap<String, String>();
      extLabels.put(PROCESSINSTANCE_NAME_PROPERTY, "PROCESS.INSTANCE.NAME");
      extLabels.put(PROCESSTEMPLATE_DISPLAYNAME_PROPERTY, "PROCESS.INSTANCE.TEMPLATE.NAME");
   }


   /**
    * Static methods are hidden, not overridden, so the Ext versions are used only when called
    * through this class. Process properties have no converter and get null.
    */
   public static SimpleConverter getConverter(final String propertyName) {
      return WorkItemBean.getConverter(propertyName);
   }

   public static String getLabel(final String propertyName) {
      // Falls back to the base table, so a property is known here if either map has a label for
      // it.
      final String label = extLabels.get(propertyName) == null ? WorkItemBean.getLabel(propertyName)
          : extLabels.get(propertyName);
      return label;
   }
   
   public static String getLabel(final String propertyName, final Locale locale) {
      final String label = LocaleUtils.getLocalizedString(getLabel(propertyName),
            locale);
      return label;
   }

   public static boolean isValid(final String propertyName) {
      final boolean propertyExists = getLabel(propertyName) != null;
      return propertyExists;
   }

   /**
    * @param propertyName The property name value
    * @param linkTarget The link target of the column.
    * @return A single column info object with the given parameters and the
    *         label of the current bean, or null if the property is not valid
    */
   public static ColumnInfo getColumnInfo(final String propertyName, final String linkTarget) {
        // ColumnInfo gets the label key rather than localised text, and a converter that may be
        // null.
        if (isValid(propertyName)) {
           return new ColumnInfo(propertyName, getLabel(propertyName),
                 getConverter(propertyName), linkTarget);
        } else {
           return null;
        }
   }

   /**
    * Constructor based on a HTM query result row with columns of the
    * WORK_ITEM table and the TASK table.
    * 
    * @param resultSet
    *           a data row from HTM tables.WORK_ITEM and tables.TASK
    * @param htmConnection
    *           the connection to HTM, used for loading the task
    * @param locale
    *           the initial locale for the task display name
    */
   public WorkItemBeanExt(QueryResultSet resultSet, HTMConnection htmConnection, Locale locale) {
      super(resultSet, htmConnection, locale);
   }

   /**
    * Overloaded constructor for a single WorkItem as result of a Task API
    * query.
    * 
    * @param workitem
    *           the WorkItem object that is represented by this WorkItemBean.
    */
   public WorkItemBeanExt(WorkItem workitem, HTMConnection htmconnection, Locale locale) {
      // Passes a null result set so the base constructor reads nothing; the fields are then copied
      // through the setters, which also set the creation time flag.
      super(null,htmconnection, locale);
      setID(workitem.getID());
      setCreationTime(workitem.getCreationTime());
      setAssignedToEverybody(workitem.getIsAssignedToEverybody());
      setObjectID(workitem.getObjectID());
      setObjectType(workitem.getObjectType());
      setOwner(workitem.getOwnerID());
      setReason(workitem.getAssignmentReason());
      setGroupName(workitem.getGroupName());

      if (BPCClientTrace.isTracing) {
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, this.toString());
      }     
   
   }
   
   
   /**
    * Overloaded constructor for a single WorkItemData as result of a Workflow API
    * query.
    * 
    * @param workitem
    *           the WorkItemData object that is represented by this WorkItemBeanExt.
    */
   public WorkItemBeanExt(WorkItemData workitem, ProcessInstanceBeanExt processInstance, Locale locale) {
      // No HTM connection is kept, so anything that loads the task (task name, template id without
      // TKTID bytes, display names) throws a RuntimeException for beans built this way.
      super(null,null, locale);
      // Assigned right after super, so toString and getters see the process instance from the
      // start.
      this.processInstance = processInstance;
      setID(workitem.getID());
      setCreationTime(workitem.getCreationTime());
      setAssignedToEverybody(workitem.getIsAssignedToEverybody());
      setObjectID(workitem.getObjectID());
      setObjectType(workitem.getObjectType());
      setOwner(workitem.getOwnerID());
      setReason(workitem.getAssignmentReason());
      setGroupName(workitem.getGroupName());

      if (BPCClientTrace.isTracing) {
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, this.toString());
      }     
   
   }
   
 
  public void setLocalisedTaskDisplayName(String displayName, Locale locale) {
     this.setLocalisedDisplayName(displayName, locale);
  }
   
   
   /*****************************************************************************************************************
    * PROCESS TABLE
    *****************************************************************************************************************/
   ProcessInstanceBeanExt processInstance = null;
   /**
    * Method sets the process instance bean of a join table result.
    * 
    * @param processInstance
    */
   public void setProcessInstance(ProcessInstanceBeanExt processInstance){
      this.processInstance=processInstance;
   }

   /**
    * Method gets the process instance bean set my the instance. This must occur after filling the process instance
    * bean using the join result.
    * 
    * @return ProcessInstanceBeanExt
    */
   public ProcessInstanceBeanExt getProcessInstance(){
      return this.processInstance;
   }
   
   /**
    * @return The name of the process instance, or null if no process instance is set.
    */
   public String getProcessInstanceName(){
      if (processInstance != null) {
         return processInstance.getName();
      }
      return null;
   }
   
   /**
    * @return The display name of the process template, or null if no process instance is set.
    */
   public String getProcessTemplateDisplayName(){
      if (processInstance != null) {
         return processInstance.getProcessTemplateDisplayName();
      }
      return null;
   }
 
   public String getErrorID() {
      // Plain concatenation, so a missing id or owner shows up as "null" in the result.
      return this.getID() + this.getOwner();
   }
}
