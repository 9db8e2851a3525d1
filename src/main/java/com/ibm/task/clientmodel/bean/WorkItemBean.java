package com.ibm.task.clientmodel.bean;

import com.ibm.bpc.clientcore.converter.BooleanConverter;
import com.ibm.bpc.clientcore.converter.CalendarConverter;
import com.ibm.bpc.clientcore.converter.LocalisedStringConverter;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.LocalisedString;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.converter.WorkItemReasonConverter;
import com.ibm.task.clientmodel.util.LocalisedDisplayName;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Bean for the work item.
 */
public class WorkItemBean {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n";
   /**
    * Static lookup tables keyed by the *_PROPERTY names, filled once in the static block and
    * shared by all instances; only read afterwards.
    */
   private static Map labels = new HashMap();
   private static Map converters = new HashMap();
   
   public static final String CREATIONTIME_PROPERTY = "creationTime";
   /**
    * Same value as CREATIONTIME_PROPERTY, so both names select the same label and converter
    * entries.
    */
   public static final String CREATIONIME_PROPERTY = "creationTime";
   public static final String ID_PROPERTY = "ID";
   public static final String OBJECTID_PROPERTY = "objectID";
   public static final String OBJECTTYPE_PROPERTY = "objectType";
   public static final String OWNER_PROPERTY = "owner";
   public static final String REASON_PROPERTY = "reason";
   public static final String ASSIGNEDTOEVERYBODY_PROPERTY = "assignedToEverybody";
   public static final String TASKNAME_PROPERTY = "taskName";
   public static final String TASKDISPLAYNAME_PROPERTY = "taskDisplayName";
   public static final String GROUPNAME_PROPERTY = "groupName";
   

   /**
    * Creation times are held as epoch milliseconds and handed out as Calendars in this zone, so
    * the instant is fixed whatever the default zone is.
    */
   private static final TimeZone UTC_TIMEZONE = TimeZone.getTimeZone("UTC");

   static {
      labels.put(WorkItemBean.ID_PROPERTY, "WORKITEM.ID");
      labels.put(WorkItemBean.REASON_PROPERTY, "WORKITEM.REASON");

      labels.put(WorkItemBean.OBJECTID_PROPERTY, "WORKITEM.OBJECTID");
      labels.put(WorkItemBean.OBJECTTYPE_PROPERTY, "WORKITEM.OBJECTTYPE");
      labels.put(WorkItemBean.CREATIONTIME_PROPERTY, "WORKITEM.CREATIONTIME");
      labels.put(WorkItemBean.OWNER_PROPERTY, "WORKITEM.OWNER");
      labels.put(WorkItemBean.ASSIGNEDTOEVERYBODY_PROPERTY, "STAFF.EVERYBODY");
      labels.put(WorkItemBean.TASKNAME_PROPERTY, "TASK.NAME");
      // Task name and task display name share one label key, so both columns carry the same
      // heading.
      labels.put(WorkItemBean.TASKDISPLAYNAME_PROPERTY, "TASK.NAME");
      labels.put(WorkItemBean.GROUPNAME_PROPERTY, "WORKITEM.GROUP.WORK.LIST");

      converters.put(WorkItemBean.CREATIONTIME_PROPERTY,new CalendarConverter());
      converters.put(WorkItemBean.REASON_PROPERTY,new WorkItemReasonConverter());
      converters.put(WorkItemBean.ASSIGNEDTOEVERYBODY_PROPERTY,new BooleanConverter());
      converters.put(WorkItemBean.TASKDISPLAYNAME_PROPERTY,new LocalisedStringConverter());
   }

   /**
    * Returns null for properties without a converter entry, such as ID, owner or groupName;
    * callers must accept a null converter.
    */
   public static SimpleConverter getConverter(final String propertyName) {
      final SimpleConverter converter = (SimpleConverter) converters.get(propertyName);
      return converter;
   }


   public static String getLabel(final String propertyName) {
      final String label = (String) labels.get(propertyName);
      return label;
   }

   /**
    * The key passed on is null for an unknown property; what the localisation lookup does then is
    * up to LocaleUtils.
    */
   public static String getLabel(final String propertyName, final Locale locale) {
      final String label = LocaleUtils.getLocalizedString((String) labels.get(propertyName),
            locale);
      return label;
   }

   /**
    * A property counts as valid only if it has a label entry; having a converter alone is not
    * enough.
    */
   public static boolean isValid(final String propertyName) {
      final boolean propertyExists = labels.get(propertyName) != null;
      return propertyExists;
   }

   /**
    * Inner class, so each instance reads the task of its enclosing bean; asking it for a display
    * name may load that task from the connection.
    */
   private class LocalisedTaskDisplayName extends LocalisedDisplayName {

      public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2006, 2009.\n\n";

      public LocalisedTaskDisplayName(String str, Locale locale) {
         super(str, locale);
      }
      
      protected String getDisplayName(Locale locale) {
         return WorkItemBean.this.getTask().getDisplayName(locale);
      }


      protected String getName() {
         return WorkItemBean.this.getTaskName();
      }


      protected List getLocalesOfDisplayNames() {
         return WorkItemBean.this.getTask().getLocalesOfDisplayNames();
      }     
      
   }
   

   private HTMConnection connection;

   // The following fields are copied from the result set:
   private WIID workitemID = null;

   private long creationTime;

   private boolean creationTimeSet = false;

   private Boolean assignedToEverybody = null;

   private OID objectID = null;

   private int objectType;

   private String owner = null;

   private int reason;

   private TKIID taskID = null;

   private String taskName = null;

   private String groupName = null;

   private LocalisedDisplayName localisedTaskDisplayName = null;
   
   private Locale initialLocale = null;
   private Task task = null;
   
   /**
    * Raw template id bytes from the TASK.TKTID column; tktidSet is true only when the column held
    * a non-null value.
    */
   private byte[] tktid = null;
   boolean tktidSet = false;

   /**
    * Constructor based on a HTM query result row with columns of the
    * WORK_ITEM table and the TASK table, using the default locale.
    * 
    * @param resultSet
    *           a data row from HTM tables.WORK_ITEM and tables.TASK
    * @param htmConnection
    *           the connection to HTM, used for loading the task
    */
   public WorkItemBean(QueryResultSet resultSet, HTMConnection htmConnection) {
      this(resultSet, htmConnection, Locale.getDefault());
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
   public WorkItemBean(QueryResultSet resultSet, HTMConnection htmConnection, Locale locale) {
      // Holders for nullable column values, so a null timestamp or binary leaves the matching
      // field and its Set flag untouched.
      Long tempObject = null;
      byte[] tempByteArray = null;

      if (BPCClientTrace.isTracing) {
         BPCClientTrace.entry();
      }
      // With a null result set no column is read; every field keeps its default and must be filled
      // through the setters, as the subclass constructors do.
      if (resultSet == null) {
         if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                  "Parameter resultSet is null, returning directly from constructor."); //$NON-NLS-1$
         }
      } else {

         // Result set columns are numbered from 1. Table and column names are matched ignoring
         // case, and columns from other tables are skipped.
         for (int col = 1; col <= resultSet.numberColumns(); col++) {
            final String table = resultSet.getTableDisplayName(col);
            final String column = resultSet.getColumnDisplayName(col);

            if (BPCClientTrace.isTracing) {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                     "Analyzing: " + "(" + table + "," + column + ")"); //$NON-NLS-1$
            }

            if (table.equalsIgnoreCase("WORK_ITEM")) {
               if (column.equalsIgnoreCase("WIID")) {
                  // The cast assumes the WIID column yields a WIID; any other OID type fails with
                  // a ClassCastException here.
                  this.workitemID = (WIID) resultSet.getOID(col);
                  continue;
               } else if (column
                     .equalsIgnoreCase("CREATION_TIME")) {
                  tempObject = resultSet.getTimestampAsLong(col);
                  if (tempObject != null){
                	  creationTime = tempObject.longValue();
                      creationTimeSet = true;
                  }
                  continue;
               } else if (column.equalsIgnoreCase("EVERYBODY")) {
                  this.assignedToEverybody = resultSet.getBoolean(col);
                  continue;
               } else if (column
                     .equalsIgnoreCase("OBJECT_ID")) {
                  objectID = resultSet.getOID(col);
                  continue;
               } else if (column
                     .equalsIgnoreCase("OBJECT_TYPE")) {
                  // OBJECT_TYPE and REASON are unboxed to int, so a null value in either column
                  // would throw a NullPointerException.
                  objectType = resultSet.getInteger(col);
                  continue;
               } else if (column
                     .equalsIgnoreCase("OWNER_ID")) {
                  owner = resultSet.getString(col);
                  continue;
               } else if (column
                     .equalsIgnoreCase("REASON")) {
                  reason = resultSet.getInteger(col);
                  continue;
               } else if (column
                     .equalsIgnoreCase("GROUP_NAME")) {
                  groupName = resultSet.getString(col);
                  continue;
               }
            }

            // Reached only when no WORK_ITEM column matched, because every match above ends with
            // continue.
            if (table.equalsIgnoreCase("TASK")) {
               if (column.equalsIgnoreCase("NAME")) {
                  taskName = resultSet.getString(col);
                  continue;
               } else if (column
                     .equalsIgnoreCase("TKIID")) {
                  this.taskID = (TKIID) resultSet.getOID(col);
                  continue;
               } else if (column
                     .equalsIgnoreCase("TKTID")) {
                  tempByteArray = resultSet.getBinary(col);
                  if (tempByteArray != null) {
                     this.tktid = tempByteArray;
                     this.tktidSet = true;
                  }
                  continue;
               }
            }

         }

         if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, this.toString());
         }
      }
      // Stored even when resultSet is null, so lazy task loading can still use the connection.
      this.connection = htmConnection;
      this.initialLocale = locale;

      if (BPCClientTrace.isTracing) {
         BPCClientTrace.exit();
      }
   }

   /**
    * Tries to retrieve the data from the task associated with the work item, if
    * necessary.
    * 
    * @return the TKIID of the associated task.
    */
   private TKIID getTaskID() {
      // With no TASK.TKIID column, the task id is taken from the object id, but only if that is a
      // TKIID; otherwise it stays null and is looked up again on each call.
      if (taskID == null) {
         taskID = objectID instanceof TKIID ? (TKIID) objectID : null;
         if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                  "Retrieved taskID from ObjectID: " + taskID);
         }
      }
      return taskID;
   }
   
   private Task getTask() {
      if (task == null) {
         try {
           // The task is loaded once and cached. A null connection, as set by the WorkItemData
           // constructor, throws inside the try and ends up wrapped in the RuntimeException.
           HumanTaskManagerService service = connection.getHumanTaskManagerService();
           task = service.getTask(getTaskID());
           if (BPCClientTrace.isTracing) {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                     "Retrieving original for " + getTaskID());
            }
         } catch (Exception original) {
            // Any failure, including a null task id, is rethrown unchecked with the TKIID in the
            // message, so callers of the getters need not handle checked exceptions.
            throw new RuntimeException("Could not load original data from TKIID " + getTaskID(), original);
         }
      }
      return task;
  }

   /**
    * @return the attribute taskTemplateID. get from task if necessary.
    */
   public TKTID getTaskTemplateID(){
      // Uses the TKTID column bytes only while no task is loaded; once a task is cached, its own
      // template id is returned instead.
      if (this.tktidSet == true && task == null) {
         return (TKTID) TaskInstanceBean.convertByteToOID(tktid);
      } else {
         return this.getTask().getTaskTemplateID();
      }
   }

/**
    * API
    * 
    * @return The attribute creationTime.
    */
   public Calendar getCreationTime() {
      // Returns null when no creation time came from the row or setter; a creationTime of 0 alone
      // does not mean unset.
      if (creationTimeSet) {
         final Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
         cal.setTimeInMillis(creationTime);
         return cal;
      } else {
         return null;
      }
   }

   /**
    * API
    * 
    * @return The WorkItem's Id.
    */
   public WIID getID() {
      return this.workitemID;
   }

   /**
    * API
    * 
    * @return The object ID.
    */
   public OID getObjectID() {
      return this.objectID;
   }

   /**
    * @return The type of the object that this work item is about..
    */
   public int getObjectType() {
      return objectType;
   }

   /**
    * Sets instance of LocalisedDisplayName so it can return the displayName of
    * the localised TaskInstance.
    * 
    * @param displayName
    *           The taskDisplayName string for the locale.
    * @param locale
    *           for which displayName is the name.
    */
   public void setLocalisedDisplayName(String displayName, Locale locale) {
      this.localisedTaskDisplayName = new LocalisedTaskDisplayName(displayName, locale);
   }


   /**
    * @return The attribute taskDisplayName as a LocalisedString
    */
   public LocalisedString getTaskDisplayName() {
     // Built lazily with no stored name and the constructor locale, so display names are later
     // taken from the task, which may trigger a load.
     if (localisedTaskDisplayName == null) {
         if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                  "No taskDisplayName!");
         }
         localisedTaskDisplayName = new LocalisedTaskDisplayName(null,
               initialLocale);
      }
      return localisedTaskDisplayName;
   }


   /**
    * @return The attribute taskDisplayName as a String for the given locale.
    */
   public String getTaskDisplayName(Locale locale) {
      return this.getTaskDisplayName().getString(locale);
   }

   /**
    * @return The task instance's name.
    */
   public String getTaskName() {
      // Falls back to loading the whole task when the row had no TASK.NAME column, and caches the
      // name it gets.
      if (taskName == null) {
         taskName = getTask().getName();
         if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                  "Retrieved taskName from Task: " + taskName);
         }
      }
      return taskName;
   }

   /**
    * @return The attribute owner.
    */
   public String getOwner() {
      return this.owner;
   }

   /**
    * @return The attribute reason.
    */
   public int getReason() {
      return this.reason;
   }

   public boolean isAssignedToEverybody() {
      if (assignedToEverybody != null)
         return assignedToEverybody.booleanValue();
      // Logged without the isTracing guard used elsewhere; an unset flag reads as false.
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"WORK_ITEM.EVERYBODY not set.");
      return false;
   }
   /**
    * @return The attribute groupName.
    */
   public String getGroupName() {
      return groupName;
   }

   /**
    * @param groupName
    *           The group name of the work item.
    */
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   /**
    * @param everybody The boolean flag for staff.everybody on the work item.
    */
   public void setAssignedToEverybody(boolean everybody) {
      this.assignedToEverybody = new Boolean(everybody);
   }


/**
 * @param creationTime
 *           The Calendar of the creation time of the work item.
 */
   public void setCreationTime(Calendar creationTime) {
      // A null Calendar clears the flag so getCreationTime returns null again; the stored millis
      // are left as they were.
      if (creationTime != null) {
         this.creationTime = creationTime.getTimeInMillis();
         this.creationTimeSet = true;
      } else {
         this.creationTimeSet = false;
      }
   }

   /**
    * @param workitemID
    *           The WorkItem's ID.
    */
   public void setID(WIID workitemID) {
      this.workitemID = workitemID;
   }

   /**
    * @param objectID
    *           The object ID.
    */
   public void setObjectID(OID objectID) {
      this.objectID = objectID;
   }

   /**
    * @param objectType
    *           The type of the object that this work item is about..
    */
   public void setObjectType(int objectType) {
      this.objectType = objectType;
   }
   
   /**
    * @param owner
    *           The attribute owner.
    */
   public void setOwner(String owner) {
      this.owner = owner;
   }

   /**
    * @param reason
    *           The attribute reason.
    */
   public void setReason(int reason) {
      this.reason = reason;
   }

   /**
    * "toString" method for the WorkItemBean-objects.
    * 
    * @return the toString string
    */
   public String toString() {
      String result = "WorkItemBean ["; //$NON-NLS-1$
      result += "(id: " + workitemID + "), "; //$NON-NLS-1$ //$NON-NLS-2$
      // Prints the raw millis field, which is 0 or a stale value when creationTimeSet is false.
      result += "(creationTime: + " + creationTime + ")"; //$NON-NLS-1$ //$NON-NLS-2$
      result += "(assignedToEverybody: + " + (assignedToEverybody!=null? assignedToEverybody.toString() : null) + ")"; //$NON-NLS-1$ //$NON-NLS-2$
      result += "(objectId: + " + objectID +"), "; //$NON-NLS-1$ //$NON-NLS-2$
      result += "(objectType: + " + objectType +"), "; //$NON-NLS-1$ //$NON-NLS-2$
      result += "(owner: " + owner + "), "; //$NON-NLS-1$ //$NON-NLS-2$
      result += "(reason: " + reason + "), "; //$NON-NLS-1$ //$NON-NLS-2$
      result += "(groupName: + " + groupName + ")"; //$NON-NLS-1$ //$NON-NLS-2$
      result += "(taskID: + " + taskID +"), "; //$NON-NLS-1$ //$NON-NLS-2$
      result += "(taskName: + " + taskName +"), "; //$NON-NLS-1$ //$NON-NLS-2$
      result += "(localisedTaskDisplayName: + " + localisedTaskDisplayName +"), "; //$NON-NLS-1$ //$NON-NLS-2$


      result += "]"; //$NON-NLS-1$
      return result;
   }
}
