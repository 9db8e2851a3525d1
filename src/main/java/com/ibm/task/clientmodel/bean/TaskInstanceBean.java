/*
 * Implements the Task interface as a client-side bean that answers most property reads from values
 * copied out of one query result row, and loads the full task from the server only when a value is
 * missing. Each cached property has a value field and a Set flag; several timestamp, ID and text
 * columns also have a Found flag, which records that the column was in the query even when it held
 * null. While no original task is cached, getters return the local value, return null for a column
 * found empty, and otherwise call getOriginal, which retrieves the task through the HTMConnection
 * and copies its values back with updateLocalData; template properties follow the same pattern
 * through getOriginalTemplate. Most setters forward to the original, while setState and
 * setSuspended change local fields and drop the cached original. Static maps give each property
 * name a label key and a display converter.
 */
package com.ibm.task.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.converter.BooleanConverter;
import com.ibm.bpc.clientcore.converter.CalendarConverter;
import com.ibm.bpc.clientcore.converter.LocalisedStringConverter;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.converter.SupportedConverter;
import com.ibm.bpc.clientcore.util.ClientUIHelper;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.LocalisedString;
import com.ibm.bpc.clientcore.util.MessageWrapperImpl;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.JspLocation;
import com.ibm.task.api.JspUsageEnum;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.api.WebClientSetting;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.converter.TaskInstanceDeletionModeConverter;
import com.ibm.task.clientmodel.converter.TaskInstanceDurationConverter;
import com.ibm.task.clientmodel.converter.TaskInstanceKindConverter;
import com.ibm.task.clientmodel.converter.TaskInstanceStateConverter;
import com.ibm.task.clientmodel.util.HTMUtils;
import com.ibm.task.clientmodel.util.LocalisedDescription;
import com.ibm.task.clientmodel.util.LocalisedDisplayName;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * TaskInstance Client Bean Class
 */
public class TaskInstanceBean implements com.ibm.task.api.Task 
{

  /**
   * Serial Version UID
   */
   private static final long serialVersionUID=1L;
  
  /**
   * Copyright.
   */
  public static final String COPYRIGHT =
    "\n\n" + //$NON-NLS-1$
    "(C) Copyright Example Corporation 2004, 2012." + //$NON-NLS-1$
    "\n\n"; //$NON-NLS-1$     

    
   /**
   * Property constants
   **/
  public static final String ACTIVATIONTIME_PROPERTY = "activationTime"; //$NON-NLS-1$
  /**
   * These property names are the keys used by the static labels and converters maps and by
   * getLabel, getConverter and isValid; a name that appears in neither map gets null from both
   * lookups and false from isValid.
   */
  public static final String APPLICATIONNAME_PROPERTY = "applicationName"; //$NON-NLS-1$
  public static final String WORKBASKETNAME_PROPERTY = "workBasketName"; //$NON-NLS-1$
  public static final String ASSIGNMENTTYPE_PROPERTY = "assignmentType"; //$NON-NLS-1$
  public static final String INVOKEDINSTANCETYPE_PROPERTY = "invokedInstanceType"; //$NON-NLS-1$
  public static final String AUTODELETIONMODE_PROPERTY = "autoDeletionMode"; //$NON-NLS-1$
  public static final String BUSINESSRELEVANT_PROPERTY = "businessRelevant"; //$NON-NLS-1$
  public static final String COMPLETIONTIME_PROPERTY = "completionTime"; //$NON-NLS-1$
  public static final String CONTAINMENTCONTEXTID_PROPERTY = "containmentContextID"; //$NON-NLS-1$
  public static final String CUSTOMPROPERTY_PROPERTY = "customProperty"; //$NON-NLS-1$
  public static final String DESCRIPTION_PROPERTY = "description"; //$NON-NLS-1$   
  public static final String DISPLAYNAME_PROPERTY = "displayName"; //$NON-NLS-1$  
  public static final String ESCALATED_PROPERTY = "escalated"; //$NON-NLS-1$
  public static final String ESCALATEDUPDATEABLE_PROPERTY = "escalatedUpdateable"; //$NON-NLS-1$
  public static final String CHILD_PROPERTY = "child"; //$NON-NLS-1$      
  public static final String READ_PROPERTY = "read"; //$NON-NLS-1$      
  public static final String EXPIRATIONTIME_PROPERTY = "expirationTime"; //$NON-NLS-1$ 
  public static final String DELETIONTIME_PROPERTY = "deletionTime"; //$NON-NLS-1$ 
  public static final String FIRSTACTIVATIONTIME_PROPERTY = "firstActivationTime"; //$NON-NLS-1$   
  public static final String ID_PROPERTY = "ID"; //$NON-NLS-1$
  public static final String INHERITEDAUTHORIZATION_PROPERTY = "inheritedAuthorization"; //$NON-NLS-1$
  public static final String INPUTMESSAGETYPENAME_PROPERTY = "inputMessageTypeName"; //$NON-NLS-1$   
  public static final String KIND_PROPERTY = "kind"; //$NON-NLS-1$   
  public static final String LASTMODIFICATIONTIME_PROPERTY = "lastModificationTime"; //$NON-NLS-1$   
  public static final String LASTSTATECHANGETIME_PROPERTY = "lastStateChangeTime"; //$NON-NLS-1$   
  public static final String NAME_PROPERTY = "name"; //$NON-NLS-1$   
  public static final String ORIGINATOR_PROPERTY = "originator"; //$NON-NLS-1$   
  public static final String OUTPUTMESSAGETYPENAME_PROPERTY = "outputMessageTypeName"; //$NON-NLS-1$   
  public static final String OWNER_PROPERTY = "owner"; //$NON-NLS-1$   
  public static final String PARENTCONTEXTID_PROPERTY = "parentContextID"; //$NON-NLS-1$    
  public static final String INVOKEDINSTANCEID_PROPERTY = "invokedInstanceID"; //$NON-NLS-1$   
  public static final String PRIORITY_PROPERTY = "priority"; //$NON-NLS-1$   
  public static final String STARTTIME_PROPERTY = "startTime"; //$NON-NLS-1$  
  public static final String STATE_PROPERTY = "state"; //$NON-NLS-1$   
  public static final String SUBSTITUTIONPOLICY_PROPERTY = "substitutionPolicy"; //$NON-NLS-1$   
  public static final String SUSPENDED_PROPERTY = "suspended"; //$NON-NLS-1$   
  public static final String TYPE_PROPERTY = "type"; //$NON-NLS-1$   
  public static final String ADHOC_PROPERTY = "adHoc"; //$NON-NLS-1$   
  public static final String DUETIME_PROPERTY = "dueTime"; //$NON-NLS-1$
  public static final String RESUMPTIONTIME_PROPERTY = "resumptionTime"; //$NON-NLS-1$
  public static final String INLINE_PROPERTY = "inline"; //$NON-NLS-1$
  public static final String NAMESPACE_PROPERTY = "namespace"; //$NON-NLS-1$
  public static final String POSITIONINHIERARCHY_PROPERTY = "positionInHierarchy"; //$NON-NLS-1$
  public static final String STARTER_PROPERTY = "starter"; //$NON-NLS-1$
  public static final String SUPPORTSAUTOMATICCLAIM_PROPERTY = "supportsAutomaticClaim"; //$NON-NLS-1$   
  public static final String SUPPORTSCLAIMIFSUSPENDED_PROPERTY = "supportsClaimIfSuspended"; //$NON-NLS-1$   
  public static final String SUPPORTSDELEGATION_PROPERTY = "supportsDelegation"; //$NON-NLS-1$   
  public static final String SUPPORTSSUBTASKS_PROPERTY = "supportsSubTasks"; //$NON-NLS-1$   
  public static final String SUPPORTSFOLLOWONTASKS_PROPERTY = "supportsFollowOnTasks"; //$NON-NLS-1$ 
  public static final String WAITINGFORSUBTASK_PROPERTY = "waitingForSubTask"; //$NON-NLS-1$   
  public static final String TASKTEMPLATENAME_PROPERTY = "taskTemplateName"; //$NON-NLS-1$   
  public static final String TASKTEMPLATEDISPLAYNAME_PROPERTY = "taskTemplateDisplayName"; //$NON-NLS-1$
  public static final String DURATIONUNTILDUE_PROPERTY = "durationUntilDue"; //$NON-NLS-1$
  public static final String DURATIONUNTILEXPIRES_PROPERTY = "durationUntilExpires"; //$NON-NLS-1$
  public static final String TASKTEMPLATEID_PROPERTY = "taskTemplateID"; //$NON-NLS-1$   
  public static final String VALIDFROMTIME_PROPERTY = "validFromTime"; //$NON-NLS-1$   
  public static final String SNAPSHOTID_PROPERTY = "snapshotID"; //$NON-NLS-1$   
  public static final String SNAPSHOTNAME_PROPERTY = "snapshotName"; //$NON-NLS-1$   
  public static final String TRACKNAME_PROPERTY = "trackName"; //$NON-NLS-1$   
  public static final String PROCESSAPPNAME_PROPERTY = "processAppName"; //$NON-NLS-1$   
  public static final String PROCESSAPPACRONYM_PROPERTY = "processAppAcronym"; //$NON-NLS-1$   
  public static final String TOOLKITSNAPSHOTID_PROPERTY = "toolkitSnapshotID"; //$NON-NLS-1$   
  public static final String TOOLKITSNAPSHOTNAME_PROPERTY = "toolkitSnapshotName"; //$NON-NLS-1$   
  public static final String TOOLKITNAME_PROPERTY = "toolkitName"; //$NON-NLS-1$   
  public static final String TOOLKITACRONYM_PROPERTY = "toolkitAcronym"; //$NON-NLS-1$   
  public static final String TOPLEVELTOOLKITNAME_PROPERTY = "topLevelToolkitName"; //$NON-NLS-1$   
  public static final String TOPLEVELTOOLKITACRONYM_PROPERTY = "topLevelToolkitAcronym"; //$NON-NLS-1$   
  public static final String TIP_PROPERTY = "tip"; //$NON-NLS-1$ 
  /**
   * The eight custom text names pair with the CUSTOM_TEXT1 to CUSTOM_TEXT8 columns read in the
   * constructor and with the label keys CUSTOM.TEXT1 to CUSTOM.TEXT8.
   */
  public static final String CUSTOMTEXT1_PROPERTY  = "customText1";  //$NON-NLS-1$
  public static final String CUSTOMTEXT2_PROPERTY  = "customText2";  //$NON-NLS-1$
  public static final String CUSTOMTEXT3_PROPERTY  = "customText3";  //$NON-NLS-1$
  public static final String CUSTOMTEXT4_PROPERTY  = "customText4";  //$NON-NLS-1$
  public static final String CUSTOMTEXT5_PROPERTY  = "customText5";  //$NON-NLS-1$
  public static final String CUSTOMTEXT6_PROPERTY  = "customText6";  //$NON-NLS-1$
  public static final String CUSTOMTEXT7_PROPERTY  = "customText7";  //$NON-NLS-1$
  public static final String CUSTOMTEXT8_PROPERTY = "customText8"; //$NON-NLS-1$


  /**
   * Task View
   */
  private static final String DEFAULT_TASK_VIEW_NAME = "TASK"; //$NON-NLS-1$  


 
   /**
     * Inner class implementing localised description
     *
     */
    private class LocalisedTaskDescription extends com.ibm.task.clientmodel.util.LocalisedDescription {
  
        /**
         * Copyright.
         */
        public static final String COPYRIGHT =
          "\n\n" +//$NON-NLS-1$
          "(C) Copyright Example Corporation 2007." +//$NON-NLS-1$
          "\n\n";//$NON-NLS-1$
  
 
        /**
         * Passes the starting text and locale to LocalisedDescription; getDescription() creates
         * this object with null text and the bean's initial locale, while setLocalisedDescription
         * supplies caller text and a caller locale.
         */
        public LocalisedTaskDescription(String description, java.util.Locale currentLocale) {
            super(description, currentLocale);
        }
 
    
        /* (non-Javadoc)
         * @see com.ibm.task.clientmodel.util.LocalisedDescription#getDescription(java.util.Locale)
         */
        protected String getDescription(Locale locale) {
              // Reads through the outer bean's getOriginal, so asking for the description in a
              // locale loads the full task from the server if it is not cached yet; a failure to
              // load surfaces as the RuntimeException thrown by getOriginal.
              Task task = TaskInstanceBean.this.getOriginal();
              String taskDescription = task.getDescription(locale);
              return taskDescription;
          }
   
    
         /* (non-Javadoc)
         * @see com.ibm.task.clientmodel.util.LocalisedDescription#getLocalesOfDescriptions()
         */
        protected List getLocalesOfDescriptions() {
          // Follows the same lazy path as getDescription above: the list of locales that have a
          // description always comes from the original task and never from query data.
          Task task = TaskInstanceBean.this.getOriginal();
          List locales = task.getLocalesOfDescriptions();
          return locales;
        }

        
  }
    
  /**
   * Inner class implementing localised task display name
   *
   */
  private class LocalisedTaskDisplayName extends com.ibm.task.clientmodel.util.LocalisedDisplayName  {
      
      /**
       * Copyright.
       */
      public static final String COPYRIGHT =
        "\n\n" +//$NON-NLS-1$
        "(C) Copyright Example Corporation 2007." +//$NON-NLS-1$
        "\n\n";//$NON-NLS-1$
 
      
      
      /**
       * Passes the starting text and locale to LocalisedDisplayName; getDisplayName() creates this
       * object with null text and the bean's initial locale, and setLocalisedDisplayName supplies
       * caller text instead.
       */
      public LocalisedTaskDisplayName(String displayName, java.util.Locale currentLocale) {
          super(displayName, currentLocale);
      }

  
   
      /* (non-Javadoc)
     * @see com.ibm.task.clientmodel.util.LocalisedDisplayName#getDisplayName(java.util.Locale)
     */
    protected String getDisplayName(Locale locale) {
          // Per-locale display names are read from the original task, loading it through
          // getOriginal on first use.
          Task task = TaskInstanceBean.this.getOriginal();
          String taskDisplayName = task.getDisplayName(locale);
          return taskDisplayName;
      }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.task.clientmodel.util.LocalisedDisplayName#getName()
     */
    protected String getName() {
      // The plain task name is taken from the original here, not from the name field that the
      // constructor may have filled, so this path loads the task even when the NAME column was in
      // the query.
      Task task = TaskInstanceBean.this.getOriginal();
      String name = task.getName();
      return name;
    }

   
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.task.clientmodel.util.LocalisedDisplayName#getLocalesOfDisplayNames()
     */
    protected List getLocalesOfDisplayNames() {
      // Like getLocalesOfDescriptions, the locale list is never cached locally and always needs
      // the original task.
      Task task = TaskInstanceBean.this.getOriginal();
      List locales = task.getLocalesOfDisplayNames();
      return locales;
    }

    
  }
 
  /**
   * Stores Mapping of property name to label
   */
  private static Map labels = new HashMap();

   
  /**
   * Stores Mapping of property name to simple converter
   */
  private static Map converters = new HashMap();
  
  static {
    // Each entry maps a bean property name to a message key that getLabel(String, Locale) resolves
    // through LocaleUtils. Several properties share one key, for example name and displayName both
    // use TASK.NAME, and substitutionPolicy is put twice with the same key, so the second put
    // leaves the map as it was.
    labels.put("ID", "TASK.TKIID"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("state", "TASK.STATE"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("substitutionPolicy", "TASK.SUBSTITUTIONPOLICY"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("escalated", "TASK.ESCALATED"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("child", "PROCESS.TEMPLATE.AUTONOMY.CHILD"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("read", "TASK.READ"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("suspended", "TASK.SUSPENDED"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("activationTime", "TASK.ACTIVATION.TIME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("firstActivationTime", "TASK.FIRST.ACTIVATION.TIME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("startTime", "TASK.START.TIME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("completionTime", "TASK.COMPLETION.TIME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("lastModificationTime", "TASK.LAST.MODIFICATION.TIME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("lastStateChangeTime", "TASK.LAST.STATE.CHANGE.TIME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("expirationTime", "TASK.EXPIRATION.TIME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("originator", "TASK.ORIGINATOR"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("owner", "TASK.OWNER"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("containmentContextID", "TASK.CONTAINMENT.CTX.ID"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("parentContextID", "TASK.PARENT.CONTEXT.ID"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("invokedInstanceID", "TASK.INVOKED.INSTANCE.ID"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("name", "TASK.NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("kind", "TASK.KIND"); //$NON-NLS-1$ //$NON-NLS-2$
    // displayName shares the TASK.NAME key with name, so both columns show the same label text.
    labels.put("displayName", "TASK.NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("description", "TASK.DESCRIPTION"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("customProperty", "TASK.CUSTOM.PROPERTY"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("businessRelevant", "TASK.BUSINESS.RELEVANT"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("escalatedUpdateable", "TASK.ESCALATED.UPDATEABLE"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("inputMessageTypeName", "TASK.INPUT.MESSAGE.TYPE.NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("outputMessageTypeName", "TASK.OUTPUT.MESSAGE.TYPE.NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("priority", "TASK.TEMPLATE.PRIORITY"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("type", "TASK.TEMPLATE.BUSINESS.CATEGORY"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("assignmentType", "TASK.ASSIGNMENTTYPE"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("invokedInstanceType", "TASK.INVOKEDINSTANCETYPE"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("inheritedAuthorization", "TASK.INHERITEDAUTHORIZATION"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("autoDeletionMode", "TASK.AUTODELETIONMODE"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("substitutionPolicy", "TASK.SUBSTITUTIONPOLICY"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("adHoc", "TASK.TEMPLATE.ADHOC"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("dueTime", "TASK.DUE.TIME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("resumptionTime", "TASK.RESUMPTION.TIME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("deletionTime", "TASK.DELETION.TIME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("inline", "TASK.TEMPLATE.INLINE"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("namespace", "TASK.NAMESPACE"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("positionInHierarchy", "TASK.POSITION.IN.HIERARCHY"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("starter", "TASK.STARTER"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("supportsAutomaticClaim", "TASK.TEMPLATE.SUPPORTSAUTOMATICCLAIM"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("supportsClaimIfSuspended", "TASK.TEMPLATE.SUPPORTSCLAIMIFSUSPENDED"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("supportsDelegation", "TASK.TEMPLATE.SUPPORTSDELEGATION"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("supportsSubTasks", "TASK.TEMPLATE.SUPPORTSSUBTASKS"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("supportsFollowOnTasks", "TASK.TEMPLATE.SUPPORTSFOLLOWONTASKS"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("taskTemplateName", "TASK.TASK.TEMPLATE.NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    // taskTemplateDisplayName reuses the key of taskTemplateName, just as displayName reuses the
    // key of name.
    labels.put("taskTemplateDisplayName", "TASK.TASK.TEMPLATE.NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("waitingForSubTask", "TASK.WAITING.FOR.SUBTASK"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("applicationName", "TASK.TEMPLATE.APPLICATIONNAME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("workBasketName", "TASK.WORKBASKETNAME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("taskTemplateID", "TASK.TEMPLATE.ID"); //$NON-NLS-1$ //$NON-NLS-2$
    // This key and the next three (applicationDefaultsID, followOnTaskID, topLevelTaskID) have no
    // matching _PROPERTY constant in this class, but isValid still accepts them because it only
    // checks this map.
    labels.put("contextAuthorizationOfOwner", "TASK.TEMPLATE.CONTEXTAUTHORIZATIONOFOWNER"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("applicationDefaultsID", "TASK.TEMPLATE.APPLICATIONDEFAULTSID"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("followOnTaskID", "TASK.FOLLOWON.TKIID"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("topLevelTaskID", "TASK.TOPLEVEL.ID"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("validFromTime", "TASK.TEMPLATE.VALIDFROMTIME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("snapshotID", "TASK.TEMPLATE.SNAPSHOT.ID"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("snapshotName", "TASK.TEMPLATE.SNAPSHOT.NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("trackName", "TASK.TEMPLATE.TRACK.NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("processAppName", "TASK.TEMPLATE.PROCESS.APP.NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("processAppAcronym", "TASK.TEMPLATE.PROCESS.APP.ACRONYM"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("toolkitSnapshotID", "TASK.TEMPLATE.TOOLKIT.SNAPSHOT.ID"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("toolkitSnapshotName", "TASK.TEMPLATE.TOOLKIT.SNAPSHOT.NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("toolkitName", "TASK.TEMPLATE.TOOLKIT.NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("toolkitAcronym", "TASK.TEMPLATE.TOOLKIT.ACRONYM"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("topLevelToolkitName", "TASK.TEMPLATE.TOPLEVEL.TOOLKIT.NAME"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("topLevelToolkitAcronym", "TASK.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("tip", "TASK.TEMPLATE.IS.TIP"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("customText1", "CUSTOM.TEXT1"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("customText2", "CUSTOM.TEXT2"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("customText3", "CUSTOM.TEXT3"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("customText4", "CUSTOM.TEXT4"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("customText5", "CUSTOM.TEXT5"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("customText6", "CUSTOM.TEXT6"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("customText7", "CUSTOM.TEXT7"); //$NON-NLS-1$ //$NON-NLS-2$
    labels.put("customText8", "CUSTOM.TEXT8"); //$NON-NLS-1$ //$NON-NLS-2$

    // Converters are shared instances kept in a static map: timestamps use CalendarConverter,
    // flags use BooleanConverter or SupportedConverter, and kind, state and deletion mode have
    // their own converters. Properties absent here, such as owner, name or priority, get null from
    // getConverter.
    converters.put("activationTime", new CalendarConverter()); //$NON-NLS-1$
    converters.put("firstActivationTime", new CalendarConverter()); //$NON-NLS-1$
    converters.put("startTime", new CalendarConverter()); //$NON-NLS-1$
    converters.put("completionTime", new CalendarConverter()); //$NON-NLS-1$
    converters.put("lastModificationTime", new CalendarConverter()); //$NON-NLS-1$
    converters.put("lastStateChangeTime", new CalendarConverter()); //$NON-NLS-1$
    converters.put("expirationTime", new CalendarConverter()); //$NON-NLS-1$
    converters.put("deletionTime", new CalendarConverter()); //$NON-NLS-1$
    converters.put("resumptionTime", new CalendarConverter()); //$NON-NLS-1$
    converters.put("kind", new TaskInstanceKindConverter()); //$NON-NLS-1$
    converters.put("state", new TaskInstanceStateConverter()); //$NON-NLS-1$
    converters.put("displayName", new LocalisedStringConverter()); //$NON-NLS-1$
    converters.put("description", new LocalisedStringConverter()); //$NON-NLS-1$
    converters.put("escalated", new BooleanConverter()); //$NON-NLS-1$
    converters.put("child", new BooleanConverter()); //$NON-NLS-1$
    converters.put("read", new BooleanConverter()); //$NON-NLS-1$
    converters.put("suspended", new BooleanConverter()); //$NON-NLS-1$
    converters.put("businessRelevant", new BooleanConverter()); //$NON-NLS-1$
    converters.put("escalatedUpdateable", new BooleanConverter()); //$NON-NLS-1$
    converters.put("autoDeletionMode", new TaskInstanceDeletionModeConverter()); //$NON-NLS-1$
    converters.put("adHoc", new BooleanConverter()); //$NON-NLS-1$
    converters.put("dueTime", new CalendarConverter()); //$NON-NLS-1$
    converters.put("inline", new BooleanConverter()); //$NON-NLS-1$
    // The five supports properties use SupportedConverter rather than BooleanConverter, although
    // their getters also return boolean.
    converters.put("supportsSubTasks", new SupportedConverter()); //$NON-NLS-1$
    converters.put("supportsFollowOnTasks", new SupportedConverter()); //$NON-NLS-1$
    converters.put("supportsDelegation", new SupportedConverter()); //$NON-NLS-1$
    converters.put("supportsClaimIfSuspended", new SupportedConverter()); //$NON-NLS-1$
    converters.put("supportsAutomaticClaim", new SupportedConverter()); //$NON-NLS-1$
    converters.put("taskTemplateDisplayName", new LocalisedStringConverter()); //$NON-NLS-1$
    converters.put("waitingForSubTask", new BooleanConverter()); //$NON-NLS-1$
    // The two duration properties have a converter but no entry in labels, so isValid returns
    // false and getLabel returns null for them.
    converters.put("durationUntilDue", new TaskInstanceDurationConverter()); //$NON-NLS-1$
    converters.put("durationUntilExpires", new TaskInstanceDurationConverter()); //$NON-NLS-1$
    converters.put("validFromTime", new CalendarConverter()); //$NON-NLS-1$
    converters.put("tip", new BooleanConverter()); //$NON-NLS-1$
  }
  
   
  /**
   * Stores value of property on this bean
   */
  private long activated ;


  /**
   * Returns the converter registered for the given property, or null.
   */
  public static SimpleConverter getConverter(String propertyName) {
    // A plain lookup in the static map; an unknown name gives null, and the same converter
    // instance is handed to every caller and every bean.
    SimpleConverter converter = (SimpleConverter)converters.get(propertyName);
    return converter;
  }
  
  /**
   * Returns the label key registered for the given property, or null.
   */
  public static String getLabel(String propertyName) {
     // Returns the raw message key, not localised text; unknown names give null.
     String label = (String) labels.get(propertyName);
     return label;
  }

  /**
   * Returns the label of the given property, localised for the given locale.
   */
  public static String getLabel(String propertyName, Locale locale) {
    // The key is looked up first and then resolved for the given locale by LocaleUtils, so the
    // returned text depends on the message catalogue behind that helper.
    String label = LocaleUtils.getLocalizedString(
      (String) labels.get(propertyName),
      locale);
    return label;
  }

  /**
   * Returns true if a label is registered for the given property.
   */
  public static boolean isValid(String propertyName) {
    // A property counts as valid exactly when it has a label key, so names that only have a
    // converter, such as durationUntilDue, are rejected.
    boolean propertyExists = labels.get(propertyName) != null;
    return propertyExists;
  }



  /*
   * Constructors
   */
   
   /**
    * Constructor. Initialises the object from a QueryResultSet.
    */
  public TaskInstanceBean (QueryResultSet resultSet, com.ibm.task.clientmodel.HTMConnection connection) {
       // Uses the default view name TASK and the JVM default locale; all four query-based
       // constructors end in the four-argument form.
       this(resultSet, DEFAULT_TASK_VIEW_NAME, connection, Locale.getDefault() );
  }
   
   /**
    * Constructor. Initialises the object from a QueryResultSet.
    */
  public TaskInstanceBean (QueryResultSet resultSet, String taskDataViewName, com.ibm.task.clientmodel.HTMConnection connection) {
       // The view name must equal the table display name that the result set reports for the task
       // columns, compared ignoring case.
       this(resultSet, taskDataViewName, connection, Locale.getDefault() );
  }
  
  /**
    * Constructor. Initialises the object from a QueryResultSet.
    */
  public TaskInstanceBean (QueryResultSet resultSet, com.ibm.task.clientmodel.HTMConnection connection, Locale locale) {
       // Same as the first constructor but with a caller-chosen locale for the localised
       // description and display name.
       this(resultSet, DEFAULT_TASK_VIEW_NAME, connection, locale );
  }
   
   /**
    * Constructor. Initialises the object from a QueryResultSet.
    */
  public TaskInstanceBean (QueryResultSet resultSet, String taskDataViewName, com.ibm.task.clientmodel.HTMConnection connection, Locale locale) {
      // Boxed holders for the values read from the result set; a null box means the column held
      // SQL null, and then the matching Set flag stays false.
      Long tempObject = null;
      Boolean tempBoolean = null;
      byte[] tempByteArray = null;
      Integer tempInteger = null;

      // Walks every column of the current row once, using 1-based indexes as the loop bounds show;
      // each column is routed first by its table display name and then by its column display name,
      // both compared ignoring case.
      for (int col = 1; col <= resultSet.numberColumns(); col++)
      {

         String table = resultSet.getTableDisplayName(col);
         String column = resultSet.getColumnDisplayName(col);

         // Task columns are recognised only when their table name equals taskDataViewName, so a
         // non-matching view name leaves every task field unset and every task getter falls back
         // to loading the original.
         if (taskDataViewName.equalsIgnoreCase(table))
         {

            // TKIID has no flag; getID converts whatever bytes were read here, and if the column
            // is missing, null or malformed, getID returns null.
            if ("TKIID".equalsIgnoreCase(column)) //$NON-NLS-1$
               this.tkiid = resultSet.getBinary(col);

            else if ("ACTIVATED".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // Found is set before the null check: it records that the column was queried, so
               // getActivationTime can return null for an empty column without loading the
               // original.
               this.activatedFound = true;
               // Task timestamps are kept as epoch milliseconds and are turned into UTC Calendars
               // by the getters on each call.
               tempObject = resultSet.getTimestampAsLong(col);
               if (tempObject != null)
               {
                  this.activated = tempObject.longValue();
                  this.activatedSet = true;
               }
            }

            else if ("APPLICATION_DEFAULTS_ID".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // Binary ID columns follow the timestamp pattern: Found marks the column as
               // queried, Set only a non-null value, and the bytes are turned into an OID later by
               // convertByteToOID.
               this.applicationDefaultsIDFound = true;
               if ((tempByteArray = resultSet.getBinary(col)) != null)
               {
                  this.applicationDefaultsID = tempByteArray;
                  this.applicationDefaultsIDSet = true;
               }
            }

            else if ("AUTO_DELETION_MODE".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // Integer columns have no Found flag: a null value leaves the Set flag false, and
               // the getter then loads the original.
               if ((tempInteger = resultSet.getInteger(col)) != null)
               {
                  this.autoDeletionMode = tempInteger.intValue();
                  this.autoDeletionModeSet = true;
               }
            }

            else if ("ASSIGNMENT_TYPE".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               if ((tempInteger = resultSet.getInteger(col)) != null)
               {
                  this.assignmentType = tempInteger.intValue();
                  this.assignmentTypeSet = true;
               }
            }

            else if ("INVOKED_INSTANCE_TYPE".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               if ((tempInteger = resultSet.getInteger(col)) != null)
               {
                  this.invokedInstanceType = tempInteger.intValue();
                  this.invokedInstanceTypeSet = true;
               }
            }


            else if ("INHERITED_AUTHORIZATION".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               if ((tempInteger = resultSet.getInteger(col)) != null)
               {
                  this.inheritedAuthorization = tempInteger.intValue();
                  this.inheritedAuthorizationSet = true;
               }
            }


            else if ("BUSINESS_RELEVANCE".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // Boolean columns follow the same rule as integers, so only a non-null value marks
               // the property as known locally.
               if ((tempBoolean = resultSet.getBoolean(col)) != null) 
               {
                  this.businessRelevant = tempBoolean.booleanValue();
                  this.businessRelevantSet = true;
               }
            }


            else if ("COMPLETED".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.completedFound = true;
               tempObject = resultSet.getTimestampAsLong(col);
               if (tempObject != null)
               {
                  this.completed = tempObject.longValue();
                  this.completedSet = true;
               }
            }

            else if ("CONTAINMENT_CTX_ID".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // CONTAINMENT_CTX_ID has no Found flag, so an empty column still makes
               // getContainmentContextID load the original.
               if ((tempByteArray = resultSet.getBinary(col)) != null)
               {
                  this.containmentContextID = tempByteArray;
                  this.containmentContextIDSet = true;
               }
            }

            else if ("CTX_AUTHORIZATION".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // The CTX_AUTHORIZATION column fills the contextAuthorizationOfOwner property.
               if ((tempInteger = resultSet.getInteger(col)) != null)
               {
                  this.contextAuthorizationOfOwner = tempInteger.intValue();
                  this.contextAuthorizationOfOwnerSet = true;
               }
            }

            else if ("DUE".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.dueFound = true;
               tempObject = resultSet.getTimestampAsLong(col);
               if (tempObject != null)
               {
                  this.due = tempObject.longValue();
                  this.dueSet = true;
               }
            }

            else if ("EXPIRES".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.expiresFound = true;
               tempObject = resultSet.getTimestampAsLong(col);
               if (tempObject != null)
               {
                  this.expires = tempObject.longValue();
                  this.expiresSet = true;
               }
            }

            else if ("FIRST_ACTIVATED".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.firstActivatedFound = true;
               tempObject = resultSet.getTimestampAsLong(col);
               if (tempObject != null)
               {
                  this.firstActivated = tempObject.longValue();
                  this.firstActivatedSet = true;
               }
            }

            else if ("FOLLOW_ON_TKIID".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // An empty FOLLOW_ON_TKIID column is recorded through the Found flag, so
               // getFollowOnTaskID returns null locally.
               this.followOnTaskIDFound = true;
               if ((tempByteArray = resultSet.getBinary(col)) != null)
               {
                  this.followOnTaskID = tempByteArray;
                  this.followOnTaskIDSet = true;
               }
            }


            else if ("HIERARCHY_POSITION".equalsIgnoreCase(column)) //$NON-NLS-1$
            {

               // HIERARCHY_POSITION fills positionInHierarchy; a null leaves the getter to ask the
               // original.
               if ((tempInteger = resultSet.getInteger(col)) != null)
               {
                  this.positionInHierarchy = tempInteger.intValue();
                  this.positionInHierarchySet = true;
               }
            }

            else if ("IS_AD_HOC".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               if ((tempBoolean = resultSet.getBoolean(col)) != null) 
               {
                  this.adHoc = tempBoolean.booleanValue();
                this.adHocSet = true;
               }
            }

            else if ("IS_ESCALATED".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               if ((tempBoolean = resultSet.getBoolean(col)) != null) 
               {
                  this.escalated = tempBoolean.booleanValue();
                  this.escalatedSet = true;
               }
            }

            else if ("IS_CHILD".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               if ((tempBoolean = resultSet.getBoolean(col)) != null) 
               {
                  this.child = tempBoolean.booleanValue();
                  this.childSet = true;
               }
            } 

            else if ("IS_READ".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               if ((tempBoolean = resultSet.getBoolean(col)) != null) 
               { 
                  this.read = tempBoolean.booleanValue();
                  this.readSet = true;
               }
            }


            else if ("IS_INLINE".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               if ((tempBoolean = resultSet.getBoolean(col)) != null) 
               { 
                  this.inline = tempBoolean.booleanValue();
                  this.inlineSet = true;
               }
            }


            else if ("IS_WAIT_FOR_SUB_TK".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               if ((tempBoolean = resultSet.getBoolean(col)) != null) 
               { 
                  this.waitingForSubTask = tempBoolean.booleanValue();
                  this.waitingForSubTaskSet = true;
               }
            } 

            else if ("KIND".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // KIND is also consulted by getAutoDeletionMode, so having it in the query saves a
               // load there.
               if ((tempInteger = resultSet.getInteger(col)) != null) 
               {
                  this.kind = tempInteger.intValue();
                  this.kindSet = true;
               }
            }

            else if ("LAST_MODIFIED".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.lastModifiedFound = true;
               tempObject = resultSet.getTimestampAsLong(col);
               if (tempObject != null)
               {
                  this.lastModified = tempObject.longValue();
                  this.lastModifiedSet = true;
               }
            }

            else if ("LAST_STATE_CHANGE".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.lastStateChangeFound = true;
               tempObject = resultSet.getTimestampAsLong(col);
               if (tempObject != null)
               {
                  this.lastStateChange = tempObject.longValue();
                  this.lastStateChangeSet = true;
               }
            }

            else if ("NAME".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // String columns set their Set flag even for SQL null, so getName can return null
               // from the bean without asking the server.
               this.name = resultSet.getString(col);
               this.nameSet = true;
            }

            else if ("NAME_SPACE".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.namespace = resultSet.getString(col);
               this.namespaceSet = true;
            }

             else if ("DEFINITION_NAME".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // DEFINITION_NAME and DEFINITION_NAME_SPACE are separate columns from NAME and
               // NAME_SPACE and fill their own fields.
               this.definitionName = resultSet.getString(col);
               this.definitionNameSet = true;
            }

            else if ("DEFINITION_NAME_SPACE".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.definitionNamespace = resultSet.getString(col);
               this.definitionNamespaceSet = true;
            }


            else if ("ORIGINATOR".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // Both flags are set whatever the value, so getOriginator returns the stored
               // string, possibly null, through its first branch.
               this.originatorFound = true;
               this.originator = resultSet.getString(col);
               this.originatorSet = true;
            }

            else if ("OWNER".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.ownerFound = true;
               this.owner = resultSet.getString(col);
               this.ownerSet = true;
            }

            else if ("PARENT_CONTEXT_ID".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // An empty PARENT_CONTEXT_ID column is recorded only through the Found flag, which
               // lets getParentContextID answer null locally.
               this.parentContextIDFound = true;
               if ((tempByteArray = resultSet.getBinary(col)) != null)
               {
                  this.parentContextID = tempByteArray;
                  this.parentContextIDSet = true;
               }
            }
            
            else if ("INVOKED_INSTANCE_ID".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.invokedInstanceIDFound = true;
               if ((tempByteArray = resultSet.getBinary(col)) != null)
               {
                  this.invokedInstanceID = tempByteArray;
                  this.invokedInstanceIDSet = true;
               }
            }
                        
            

            else if ("PRIORITY".equalsIgnoreCase(column)) //$NON-NLS-1$
            {

               // PRIORITY is kept as a primitive int; getPriority boxes it again on each call.
               if ((tempInteger = resultSet.getInteger(col)) != null)
               {
                  this.priority = tempInteger.intValue();
                  this.prioritySet = true;
               }
            }

            else if ("RESUMES".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.resumesFound = true;
               tempObject = resultSet.getTimestampAsLong(col);
               if (tempObject != null)
               {
                  this.resumes = tempObject.longValue();
                  this.resumesSet = true;
               }
            }

            else if ("STARTED".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.startedFound = true;
               tempObject = resultSet.getTimestampAsLong(col);
               if (tempObject != null)
               {
                  this.started = tempObject.longValue();
                  this.startedSet = true;
               }
            }

            else if ("STARTER".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.starterFound = true;
               this.starter = resultSet.getString(col);
               this.starterSet = true;
            }

            else if ("STATE".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // STATE fills the value that setState later overwrites locally.
               if ((tempInteger = resultSet.getInteger(col)) != null)
               {
                  this.state = tempInteger.intValue();
                  this.stateSet = true;
               }
            }

            else if ("SUBSTITUTIONPOLICY".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               if ((tempInteger = resultSet.getInteger(col)) != null)
               {

                  this.substitutionPolicy = tempInteger.intValue();
                  this.substitutionPolicySet = true;
               }
            }

            else if ("SUPPORT_AUTOCLAIM".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               if ((tempBoolean = resultSet.getBoolean(col)) != null)
               {
                  this.supportsAutomaticClaim = tempBoolean.booleanValue();
                  this.supportsAutomaticClaimSet = true;
               }
            }

            else if ("SUPPORT_CLAIM_SUSP".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               if ((tempBoolean = resultSet.getBoolean(col)) != null)
               {
                  this.supportsClaimIfSuspended = tempBoolean.booleanValue();
                  this.supportsClaimIfSuspendedSet = true;
               }
            }

            else if ("SUPPORT_DELEGATION".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               if ((tempBoolean = resultSet.getBoolean(col)) != null)
               {
                  this.supportsDelegation = tempBoolean.booleanValue();
                  this.supportsDelegationSet = true;
               }
            }

            else if ("SUPPORT_SUB_TASK".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               if ((tempBoolean = resultSet.getBoolean(col)) != null)
               {
                  this.supportsSubTasks = tempBoolean.booleanValue();
                  this.supportsSubTasksSet = true;
               }
            }

            else if ("SUPPORT_FOLLOWON_TASK".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               if ((tempBoolean = resultSet.getBoolean(col)) != null)
               {
                  this.supportsFollowOnTasks = tempBoolean.booleanValue();
                  this.supportsFollowOnTasksSet = true;
               }
            }

            else if ("SUSPENDED".equalsIgnoreCase(column)) //$NON-NLS-1$
            {

               if ((tempBoolean = resultSet.getBoolean(col)) != null)
               {
                  this.suspended = tempBoolean.booleanValue();
                  this.suspendedSet = true;
               }
            }

            else if ("TKTID".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // A null TKTID value leaves the byte array null but is still treated as known.
               if ((tempByteArray = resultSet.getBinary(col)) != null)
               {
                  this.tktid = tempByteArray;
               }
               // tktidSet is set even when the column is null; getTaskTemplateID then returns
               // convertByteToOID(null), which is null, without contacting the server.
               this.tktidSet = true;
            }

            else if ("TOP_TKIID".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // TOP_TKIID has no Found flag, so an empty column leaves getTopLevelTaskID to load
               // the original.
               if ((tempByteArray = resultSet.getBinary(col)) != null)
               {
                  this.topLevelTaskID = tempByteArray;
                  this.topLevelTaskIDSet = true;
               }
            }

            else if ("TYPE".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.typeFound = true;
               this.type = resultSet.getString(col);
               this.typeSet = true;
            }

            else if ("APPLIC_NAME".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // The application name has no Set flag; getApplicationName treats any non-null
               // value as known and goes to the original while it is null.
               this.applicationName = resultSet.getString(col);

            }

            else if ("WORKBASKET_NAME".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // The flag is set even for a null name, so a queried but empty WORKBASKET_NAME
               // column makes getWorkBasketName return null locally.
               this.workBasketName = resultSet.getString(col);

               this.workBasketNameSet = true;
            }
            else if ("CUSTOM_TEXT1".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // Each custom text column sets its flag regardless of null, so an empty column
               // gives null from the matching getter without a server call.
               this.customText1 = resultSet.getString(col);
               this.customText1Set = true;
            }

            else if ("CUSTOM_TEXT2".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.customText2 = resultSet.getString(col);
               this.customText2Set = true;
            }

            else if ("CUSTOM_TEXT3".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.customText3 = resultSet.getString(col);
               this.customText3Set = true;
            }

            else if ("CUSTOM_TEXT4".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.customText4 = resultSet.getString(col);
               this.customText4Set = true;
            }

            else if ("CUSTOM_TEXT5".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.customText5 = resultSet.getString(col);
               this.customText5Set = true;
            }

            else if ("CUSTOM_TEXT6".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.customText6 = resultSet.getString(col);
               this.customText6Set = true;
            }

            else if ("CUSTOM_TEXT7".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.customText7 = resultSet.getString(col);
               this.customText7Set = true;
            }

            else if ("CUSTOM_TEXT8".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.customText8 = resultSet.getString(col);
               this.customText8Set = true;
            }
         }

         // Template columns are matched against the fixed table name TASK_TEMPL, independent of
         // taskDataViewName. Their getters do not check for a cached original, so these values
         // stay in use even after the original task is loaded.
         if ("TASK_TEMPL".equalsIgnoreCase(table))
         {
            if ("NAME".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.taskTemplateName = resultSet.getString(col);
               this.taskTemplateNameSet = true;
            }
            else if ("VALID_FROM".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // Unlike task timestamps, the template valid-from time is stored as the Calendar
               // returned by the result set, not as milliseconds.
               this.validFromTime = resultSet.getTimestamp(col);
               this.validFromTimeSet = true;
            }

            else if ("SNAPSHOT_ID".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.snapshotID = resultSet.getString(col);
               this.snapshotIDSet = true;
            }

            else if ("SNAPSHOT_NAME".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.snapshotName = resultSet.getString(col);
               this.snapshotNameSet = true;
            }

            else if ("TOP_LEVEL_TOOLKIT_ACRONYM".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.topLevelToolkitAcronym = resultSet.getString(col);
               this.topLevelToolkitAcronymSet = true;
            }

            else if ("TOP_LEVEL_TOOLKIT_NAME".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.topLevelToolkitName = resultSet.getString(col);
               this.topLevelToolkitNameSet = true;
            }

            else if ("TRACK_NAME".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.trackName = resultSet.getString(col);
               this.trackNameSet = true;
            }

            else if ("PROCESS_APP_NAME".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.processAppName = resultSet.getString(col);
               this.processAppNameSet = true;
            }

            else if ("PROCESS_APP_ACRONYM".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.processAppAcronym = resultSet.getString(col);
               this.processAppAcronymSet = true;
            }

            else if ("TOOLKIT_SNAPSHOT_ID".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.toolkitSnapshotID = resultSet.getString(col);
               this.toolkitSnapshotIDSet = true;
            }

            else if ("TOOLKIT_SNAPSHOT_NAME".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.toolkitSnapshotName = resultSet.getString(col);
               this.toolkitSnapshotNameSet = true;
            }         

            else if ("TOOLKIT_NAME".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.toolkitName = resultSet.getString(col);
               this.toolkitNameSet = true;
            }

            else if ("TOOLKIT_ACRONYM".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               this.toolkitAcronym = resultSet.getString(col);
               this.toolkitAcronymSet = true;
            }          

            else if ("IS_TIP".equalsIgnoreCase(column)) //$NON-NLS-1$
            {
               // A null IS_TIP is stored as false with tipSet true, so isTip never sees a null
               // Boolean from query data and never loads the template for this column.
               if ((tempBoolean = resultSet.getBoolean(col)) != null)
               {
                  this.tip = tempBoolean.booleanValue();
                  this.tipSet = true;
               }
               else
               {
                  this.tip = false;
                  this.tipSet = true;
               }
            }
         }
       }
      // The connection and locale are stored after the loop; getOriginal, getOriginalTemplate and
      // the message methods need the connection, and the localised description and display name
      // use the locale.
      this.connection = connection;
      this.initialLocale = locale;
   }

  /**
   * Creates the bean from an already retrieved task, which is kept as original.
   * @param task
   */
  public TaskInstanceBean(Task task, com.ibm.task.clientmodel.HTMConnection connection) {
    // With the original cached from the start, every getter that tests original == null delegates
    // to this task, and the Set flags stay false because updateLocalData is not run.
    this.original = task;
  	// The ID bytes are kept so that getID can answer from the field.
  	this.tkiid = task.getID().toByteArray();
    this.connection = connection;
    this.initialLocale = Locale.getDefault();
    // Copied so that getApplicationName answers from the field while it is non-null.
    this.applicationName = task.getApplicationName(); 
  }



  /**
   * Creates the bean for the given task ID; the task data is retrieved on demand.
   */
  protected TaskInstanceBean(TKIID id, com.ibm.task.clientmodel.HTMConnection connection, Locale locale) {
    // Only the ID is known here; most getters load the full task through getOriginal on first use,
    // and the template getters load the task and then its template.
    this.tkiid = id.toByteArray();
    this.connection = connection;
    this.initialLocale = locale;
  }

  
  

  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#createOutputMessageWrapper()
   */
  public MessageWrapper createOutputMessageWrapper() throws ClientException {
    // If a WrongKindException or WrongStateException occurs before the wrapper is constructed,
    // this null is returned; if one occurs later, the wrapper is returned without a message or
    // URL.
    MessageWrapperImpl message = null;
    try
    {
      // The service is looked up on each call through HTMUtils from this bean's connection.
      HumanTaskManagerService service = HTMUtils.getHumanTaskManagerService(connection);
      // The wrapper is created before the service call and is named by getApplicationName, which
      // may itself load the original task and throw an unchecked exception that none of the catch
      // clauses below handles.
      message = new MessageWrapperImpl(getApplicationName());
      // createOutputMessage asks the service for an output message for this task ID.
      ClientObjectWrapper cow = service.createOutputMessage(getID());
      
      // Tracing only; it reports whether the service returned a wrapped object.
      if (BPCClientTrace.isTracing )
      {
        if ( cow != null && cow.getObject() != null )
        {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Message available for " + (getID())); //$NON-NLS-1$
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, cow.getObject().toString());
        }
        else
        {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No message available for " + (getID())); //$NON-NLS-1$
        }
      }
      
      // A null result leaves the message unset; a non-null wrapper holding a null object still
      // sets a null message and still triggers the UI settings lookup.
      if(cow != null)
      {
        message.setMessage(cow.getObject());
        
        // Each step of the settings chain accepts null and stops the lookup there, so a missing
        // setting simply leaves the context root and URL unset.
        if (ClientUIHelper.getWebClientType() != null) // Check if WebClient-specific information is needed 
        {      
          CustomClientSettings customClientSettings = service.getUISettings(getID());
          WebClientSetting webClientSettings = 
            customClientSettings != null ? customClientSettings.getWebClientSetting(ClientUIHelper.getWebClientType()) : null;
          JspLocation outputLocation = 
            webClientSettings != null ? ClientUIHelper.getJspLocationForParticipatingInterface(JspUsageEnum.OUTPUT, webClientSettings) : null;
        
          // Context root and URL are set only when the settings name an OUTPUT JSP location for
          // the current web client type.
          if (outputLocation != null)
          {
            message.setContextRoot(outputLocation.getContextRoot());
            message.setUrl(outputLocation.getUriAsString());
          }
        }       
      }
      
    } catch (com.ibm.task.api.WrongKindException wke) {
      // Wrong kind and wrong state are caught before the general TaskException clause; they are
      // traced and swallowed, so the caller gets the wrapper as far as it was built.
      if( BPCClientTrace.isTracing )
      {
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "No message available for this kind" );
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, wke);
      }
    } catch (com.ibm.task.api.WrongStateException wse) {
      if( BPCClientTrace.isTracing )
      {
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "No message available for this state" );
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, wse);
      }
    } catch (RemoteException e) {
      if ( BPCClientTrace.isTracing )
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,e);
      // Remote and EJB failures become CommunicationException, and other task errors become
      // HTMCommandException; each carries an operation name as message argument and keeps the
      // cause.
      throw new com.ibm.bpc.clientcore.exception.CommunicationException(
        new Object[] { "HumanTaskService.getOutputMessage" }, e);
    } catch (TaskException e) {
      if ( BPCClientTrace.isTracing )
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,e);
      // The TaskException clause also covers failures of the getUISettings call, which explains
      // the callWithUISettings operation name.
      throw new com.ibm.task.clientmodel.exception.HTMCommandException(
        new Object[] { "HumanTaskService.callWithUISettings" }, e);
    } catch (javax.ejb.EJBException e) {
      if ( BPCClientTrace.isTracing )
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,e);
      throw new com.ibm.bpc.clientcore.exception.CommunicationException(
        new Object[] { "HumanTaskService.getOutputMessage" }, e);
    }
    // Returns the wrapper even when no message was set, so callers must check its content rather
    // than expect null.
    return message;
  }



  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getActivationTime()
   */
public Calendar getActivationTime() 
  {

    // Three-way rule shared by the timestamp getters: a stored value wins while no original is
    // cached, a column found empty gives null, and otherwise the original task answers.
    if ((this.activatedSet) && (this.original == null))
    {
      // For example, activated = 1000 gives a UTC Calendar one second after the epoch; a new
      // Calendar is built on every call, so changes by a caller do not reach the stored
      // milliseconds.
      Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
      cal.setTimeInMillis(this.activated);
      return cal;
    }
    else if ((this.activatedFound) && (this.original == null))
    {
      return null;
    }
    else
      return this.getOriginal().getActivationTime();
      }



  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getApplicationDefaultsID()
   */
public ACOID getApplicationDefaultsID()
  {
        
    // The OID built by convertByteToOID is cast to ACOID; bytes that IdHelper rejects give null.
    if ((applicationDefaultsIDSet) && (original == null))
    {
      return (ACOID) convertByteToOID(applicationDefaultsID);
    }
    
     else if ((applicationDefaultsIDFound) && (original == null))
    {
      return null;
    }
  
    else
      return this.getOriginal().getApplicationDefaultsID();
      }



  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getAutoDeletionMode()
   */
public int getAutoDeletionMode() 
  {
	
	  // The mode is derived from the deletion duration. durationUntilDeletedSet is set only by
	  // updateLocalData, so on a bean built from a result set this call first loads the original.
	  String durUntilDel = getDurationUntilDeleted();
	  if (durUntilDel!=null)
	  {
		  // The literal DURATION_INFINITE gives mode 0 whatever the stored mode is; any other
		  // duration text uses the stored mode or the original's.
		  if (durUntilDel.equals("DURATION_INFINITE")) //$NON-NLS-1$
	      {
		      return 0;
	      }
	      else
	      {
			  if ((this.autoDeletionModeSet) && (this.original == null))
			  {
			    return this.autoDeletionMode;
			  }
			  else
			    return this.getOriginal().getAutoDeletionMode();
	       }
	  }
	  else
	  {
		  // With no duration, inline tasks report 0 and, of the rest, only kind 105 reports a
		  // stored mode. Trace: duration null, inline false, kind 105, autoDeletionModeSet true
		  // and no original cached returns the stored mode; the same case with kind 101 returns 0.
		  if (isInline())
          {
              return 0;
          }
		  
		  if (getKind() == 105)
		  {
			  if ((this.autoDeletionModeSet) && (this.original == null))
			  {
			    return this.autoDeletionMode;
			  }
			  else
			    return this.getOriginal().getAutoDeletionMode();
			  
		  }else
		  {
			  return 0;
		  }
	      
	  }

      }



  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getAssignmentType()
   */
public int getAssignmentType() 
  {
        
    // Integer properties have no Found flag, so a missing or null ASSIGNMENT_TYPE column always
    // leads to getOriginal.
    if ((this.assignmentTypeSet) && (this.original == null))
    {
      return this.assignmentType;
    }
    else
      return this.getOriginal().getAssignmentType();
      }



  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getInvokedInstanceType()
   */
  public int getInvokedInstanceType()  
  {
    // Same local-or-original rule as getAssignmentType, fed by INVOKED_INSTANCE_TYPE.
    if ((this.invokedInstanceTypeSet) && (this.original == null))
    {
      return this.invokedInstanceType;
    }
    else
      return this.getOriginal().getInvokedInstanceType();
      }
  
  /**
   * Same rule again, fed by INHERITED_AUTHORIZATION or by updateLocalData.
   */
  public int getInheritedAuthorization() 
  {
    if ((this.inheritedAuthorizationSet) && (this.original == null))
    {
        return this.inheritedAuthorization;
    }
    else
      return this.getOriginal().getInheritedAuthorization();
      }


  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getCalendarName()
   */
public String getCalendarName() 
  {
        
    // calendarNameSet is set only in updateLocalData, so this getter goes through getOriginal
    // unless the original was loaded and later dropped by setState, setSuspended or
    // setOriginal(null).
    if ((this.calendarNameSet) && (this.original == null))
    {
      return this.calendarName;
    }
    else
      return this.getOriginal().getCalendarName();
      }



  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getCompletionTime()
   */
public Calendar getCompletionTime() 
  {

    if ((this.completedSet) && (this.original == null))
    {
      // Built in UTC from the stored milliseconds, like every other task timestamp getter.
      Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
      cal.setTimeInMillis(this.completed);
      return cal;
    }
    // the column was read but had no value
    else if ((this.completedFound) && (this.original == null))
    {
      return null;
    }
    else
      return this.getOriginal().getCompletionTime();
      }



  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getContainmentContextID()
   */
public OID getContainmentContextID() 
  {
        
    // There is no Found flag here, so an empty column still triggers loading the original;
    // malformed bytes give null.
    if ((this.containmentContextIDSet) && (this.original == null))
    {

      return convertByteToOID(this.containmentContextID);
    }
    else
      return this.getOriginal().getContainmentContextID();
      }



  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getContextAuthorizationOfOwner()
   */
public int getContextAuthorizationOfOwner() 
  {
        
    // Fed by the CTX_AUTHORIZATION column or by updateLocalData.
    if ((this.contextAuthorizationOfOwnerSet) && (this.original == null))
    {
      return this.contextAuthorizationOfOwner;
    }
    else
      return this.getOriginal().getContextAuthorizationOfOwner();
      }



  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.task.api.Task#getDescription()
   */
public LocalisedString getDescription() {
      
    // Created lazily with null text and the initial locale; the per-locale strings then come from
    // the original task through LocalisedTaskDescription. updateLocalData resets this field, so a
    // preset text from setLocalisedDescription is lost on the next load of the original.
    if (this.localisedDescription==null)
    {	 
      this.localisedDescription = new LocalisedTaskDescription(null, this.initialLocale);  
    }
 

    return this.localisedDescription;
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.task.api.Task#getDescription(java.util.Locale)
   */
  public String getDescription(Locale locale) {
    // Resolves through the LocalisedString from getDescription(), so it follows the same lazy
    // loading of the original.
    return this.getDescription().getString(locale);

  }
  

  
    /*
     * (non-Javadoc)
     * 
  * @see com.ibm.task.api.Task#getDisplayName()
   */
  public LocalisedString getDisplayName() {
    // Built the same way as the description: null text plus the initial locale, unless
    // setLocalisedDisplayName has preset it.
    if (this.localisedDisplayName==null) 
    {
      this.localisedDisplayName = new LocalisedTaskDisplayName(null,this.initialLocale);
     
    }
 

    return this.localisedDisplayName;

    }



  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.task.api.Task#getDisplayName(java.util.Locale)
   */
  public String getDisplayName(Locale locale) {
    // Resolves through getDisplayName(), which may need the original task.
    return this.getDisplayName().getString(locale);

  }
  


  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getDueTime()
   */
public Calendar getDueTime() 
  {

    if ((this.dueSet) && (this.original == null))
    {
      // The UTC Calendar denotes the same instant whatever the client's own time zone is.
      Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
      cal.setTimeInMillis(this.due);
      return cal;
    }
    // the column was read but had no value
    else if ((this.dueFound) && (this.original == null))
    {
      return null;
    }
    else
      return this.getOriginal().getDueTime();
      }
  
  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getDurationUntilDeleted()
   */
public String getDurationUntilDeleted() 
  {        
    // durationUntilDeletedSet is set only by updateLocalData; no query column fills it.
    if ((this.durationUntilDeletedSet) && (this.original == null))
    {
      return this.durationUntilDeleted;
    }
    else
      return this.getOriginal().getDurationUntilDeleted();
      }



  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getDurationUntilDue()
   */
public String getDurationUntilDue() 
  {
        
    // Like the deletion duration, this is filled only by updateLocalData, so query data alone
    // never answers it.
    if ((this.durationUntilDueSet) && (this.original == null))
    {
      return this.durationUntilDue;
    }
    else
      return this.getOriginal().getDurationUntilDue();
      }

  

  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getDurationUntilExpires()
   */
public String getDurationUntilExpires() 
  {
        
    // Filled only by updateLocalData as well.
    if ((this.durationUntilExpiresSet) && (this.original == null))
    {
      return this.durationUntilExpires;
    }
    else
      return this.getOriginal().getDurationUntilExpires();
      }



  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getEventHandlerName()
   */
public String getEventHandlerName() 
  {
        
    // eventHandlerNameSet is set only in updateLocalData.
    if ((this.eventHandlerNameSet) && (this.original == null))
    {
      return this.eventHandlerName;
    }
    else
      return this.getOriginal().getEventHandlerName();
      }


  /**
   * WORKBASKET_NAME sets the flag even for a null value, so a queried but empty column returns
   * null here without a server call.
   */
  public String getWorkBasketName() 
  {
        
    if ((this.workBasketNameSet) && (this.original == null))
    {
      return this.workBasketName;
    }
    else
      return this.getOriginal().getWorkBasketName();
      }

  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getExpirationTime()
   */
public Calendar getExpirationTime() 
  {

    if ((this.expiresSet) && (this.original == null))
    {
      // Same UTC construction as the other task timestamps.
      Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
      cal.setTimeInMillis(this.expires);
      return cal;
    }
    else if ((this.expiresFound) && (this.original == null))
    {
      return null;
    }
    else
      return this.getOriginal().getExpirationTime();
      }
  

  
  
  /**
   * deletionTimeSet is set only by updateLocalData and the constructor reads no deletion column,
   * so the local branch is used only after the original has been loaded and then dropped by
   * setState, setSuspended or setOriginal(null).
   */
  public Calendar getDeletionTime() 
  {

    if ((this.deletionTimeSet) && (this.original == null))
    {
      Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
      cal.setTimeInMillis(this.deleted);
      return cal;
    }
    else
    {
      return this.getOriginal().getDeletionTime();
    }
   }
  


  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getFaultMessageWrapper()
   */
  public MessageWrapper getFaultMessageWrapper() throws ClientException {
    
    // Same pattern as the other message methods but without a UI settings lookup, so a fault
    // message wrapper never gets a context root or URL.
    MessageWrapper message = null;
    
    try {

        HumanTaskManagerService service = HTMUtils.getHumanTaskManagerService(connection);
        message = new MessageWrapperImpl(getApplicationName());

        // Unlike getInputMessageWrapper, there is no attempt to create a message when the result
        // is empty.
        ClientObjectWrapper cow = service.getFaultMessage(getID());

        if (BPCClientTrace.isTracing )
        {
          if ( cow != null && cow.getObject() != null )
          {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Message available for " + (getID())); //$NON-NLS-1$
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, cow.getObject().toString());
          }
          else
          {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No message available for " + (getID())); //$NON-NLS-1$
          }
        }

        
         // As in the other message methods, a null result leaves the message unset.
         if (cow != null)
         {
           message.setMessage(cow.getObject());
         }
      }   
      catch (com.ibm.task.api.WrongKindException wke) {
        // Wrong kind and wrong state are swallowed, as in the input and output methods.
        if( BPCClientTrace.isTracing )
        {
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "No message available for this kind" );
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, wke);
        }
      } catch (com.ibm.task.api.WrongStateException wse) {
        if( BPCClientTrace.isTracing )
        {
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "No message available for this state" );
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, wse);
        }
        
      } catch (RemoteException e) {
        if ( BPCClientTrace.isTracing )
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,e);
        // Errors are wrapped as in the other message methods, here with the getFaultMessage
        // operation name.
        throw new com.ibm.bpc.clientcore.exception.CommunicationException(
          new Object[] { "HumanTaskService.getFaultMessage" }, e); //$NON-NLS-1$
      } catch (TaskException e) {
        if ( BPCClientTrace.isTracing )
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,e);
        throw new com.ibm.task.clientmodel.exception.HTMCommandException(
          new Object[] { "HumanTaskService.getFaultMessage" }, e); //$NON-NLS-1$
      } catch (javax.ejb.EJBException e) {
        if ( BPCClientTrace.isTracing )
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,e);
        throw new com.ibm.bpc.clientcore.exception.CommunicationException(
          new Object[] { "HumanTaskService.getFaultMessage" }, e); //$NON-NLS-1$
      }
      return message;


  }


  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getFirstActivationTime()
   */
public Calendar getFirstActivationTime() 
  {

    if ((this.firstActivatedSet) && (this.original == null))
    {
      // Same UTC construction as getActivationTime.
      Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
      cal.setTimeInMillis(this.firstActivated);
      return cal;
    }
    else if ((this.firstActivatedFound) && (this.original == null))
    {
      return null;
    }
    else
      return this.getOriginal().getFirstActivationTime();
      }



  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getFollowOnTaskID()
   */
public TKIID getFollowOnTaskID() 
  {
    
    if ((this.followOnTaskIDSet) && (this.original == null))
    {
      // The OID is cast to TKIID; convertByteToOID returns null for bytes that IdHelper rejects.
      return (TKIID) convertByteToOID(this.followOnTaskID);
    }
    // if no follow on task is found, the followOnTaskID should be null
    else if ((this.followOnTaskIDFound) && (this.original == null))
    {
      return null;
    }
    else
      return this.getOriginal().getFollowOnTaskID();
      }


  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getID()
   */
public TKIID getID() 
  {

  // Converted on every call and never loads the original; null or malformed stored bytes give
  // null.
  return (TKIID) convertByteToOID(this.tkiid);
  }



  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getInputMessageTypeName()
   */
public String getInputMessageTypeName() 
  {
      // Message type names are not cached; each call needs the original task and loads it if
      // necessary.
      return this.getOriginal().getInputMessageTypeName();
      }



  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getInputMessageWrapper()
   */
  public MessageWrapper getInputMessageWrapper() throws ClientException  {
    // If a swallowed exception occurs before this is assigned, null is returned; otherwise the
    // wrapper is returned, possibly without a message.
    MessageWrapperImpl message = null;
    try
    {

      HumanTaskManagerService service = HTMUtils.getHumanTaskManagerService(connection);

      // Named by getApplicationName, which may load the original before any service call.
      message = new MessageWrapperImpl(getApplicationName());

      // First asks the service for the input message that already exists for this task.
      ClientObjectWrapper cow = service.getInputMessage(getID());
      if (BPCClientTrace.isTracing )
      {
        if ( cow != null && cow.getObject() != null )
        {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Message available for " + (getID())); //$NON-NLS-1$
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, cow.getObject().toString());
        }
        else
        {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No message available for " + (getID())); //$NON-NLS-1$
        }
      }
      
      // If there is no input message yet, try to create one
      if (cow == null || cow.getObject() == null)
      {
          // The service is looked up again before asking it to create a new input message for this
          // task; the result replaces the empty one, and a wrong kind or state here is swallowed
          // like any other.
          service = HTMUtils.getHumanTaskManagerService(connection);
          cow = service.createInputMessage(getID());
          if (BPCClientTrace.isTracing )
          {
            if ( cow != null && cow.getObject() != null )
            {
              BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Message available for " + (getID())); //$NON-NLS-1$
              BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, cow.getObject().toString());
            }
            else
            {
              BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Cannot create message for " + (getID())); //$NON-NLS-1$
            }
          }          
      }
      
      // As in the output methods, a non-null wrapper with a null object still sets a null message
      // and still looks up UI settings.
      if(cow != null)
      {
        message.setMessage(cow.getObject());
        
        // Web client settings are needed only when a web client type is known; each step tolerates
        // null.
        if (ClientUIHelper.getWebClientType() != null) // Check if WebClient-specific information is needed 
        {      
          CustomClientSettings customClientSettings = service.getUISettings(getID());
          WebClientSetting webClientSettings = 
            customClientSettings != null ? customClientSettings.getWebClientSetting(ClientUIHelper.getWebClientType()) : null;
          JspLocation inputLocation = 
            webClientSettings != null ? ClientUIHelper.getJspLocationForParticipatingInterface(JspUsageEnum.INPUT, webClientSettings) : null;
        
          // Context root and URL are set only when the settings name an INPUT JSP location.
          if (inputLocation != null)
          {
            message.setContextRoot(inputLocation.getContextRoot());
            message.setUrl(inputLocation.getUriAsString());
          }
        }       
      }
    } catch (com.ibm.task.api.WrongKindException wke) {
      // Wrong kind and wrong state are traced and swallowed; the caller gets the wrapper as far as
      // it was built.
      if( BPCClientTrace.isTracing )
      {
      BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "No message available for this kind" );
      BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, wke);
      }
    } catch (com.ibm.task.api.WrongStateException wse) {
      if( BPCClientTrace.isTracing )
      {
      BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "No message available for this state" );
      BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, wse);
      }
      
    } catch (RemoteException e) {
      if ( BPCClientTrace.isTracing )
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,e);
      // Remote and EJB failures become CommunicationException and other task errors
      // HTMCommandException, each keeping the cause.
      throw new com.ibm.bpc.clientcore.exception.CommunicationException(
        new Object[] { "HumanTaskService.getInputMessage" }, e); //$NON-NLS-1$
    } catch (TaskException e) {
      if ( BPCClientTrace.isTracing )
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,e);
      throw new com.ibm.task.clientmodel.exception.HTMCommandException(
        new Object[] { "HumanTaskService.callWithUISettings" }, e); //$NON-NLS-1$
    } catch (javax.ejb.EJBException e) {
      if ( BPCClientTrace.isTracing )
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,e);
      throw new com.ibm.bpc.clientcore.exception.CommunicationException(
        new Object[] { "HumanTaskService.getInputMessage" }, e);
    }
    return message;

  }


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getJNDINameOfCalendar()
  */
public String getJNDINameOfCalendar() 
  {
        
    // JNDINameOfCalendarSet is set only by updateLocalData, so this getter normally delegates to
    // the original.
    if ((this.JNDINameOfCalendarSet) && (this.original == null))
    {
      return this.JNDINameOfCalendar;
    }
    else
      return this.getOriginal().getJNDINameOfCalendar();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getJNDINameOfStaffPluginProvider()
  */
public String getJNDINameOfStaffPluginProvider() 
  {
        
    // Filled only by updateLocalData, like the calendar JNDI name.
    if ((this.JNDINameOfStaffPluginProviderSet) && (this.original == null))
    {
      return this.JNDINameOfStaffPluginProvider;
    }
    else
      return this.getOriginal().getJNDINameOfStaffPluginProvider();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getKind()
  */
public int getKind() 
  {        
    // Also used by getAutoDeletionMode; having KIND in the query avoids a load there.
    if ((this.kindSet) && (this.original == null))
    {
      return this.kind;
    }
    else
      return this.getOriginal().getKind();
      }


  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getLastModificationTime()
   */
public Calendar getLastModificationTime() 
  {
        
    if ((this.lastModifiedSet) && (this.original == null))
    {
      // Same UTC construction as the other task timestamps.
      Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
      cal.setTimeInMillis(this.lastModified);
      return cal;
    }
    // the column was read but had no value
    else if ((this.lastModifiedFound) && (this.original == null))
    {
      return null;
    }
    else
      return this.getOriginal().getLastModificationTime();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getLastStateChangeTime()
  */
public Calendar getLastStateChangeTime() 
  {
        
    if ((this.lastStateChangeSet) && (this.original == null))
    {
      // Same UTC construction; an empty queried column falls to the null branch below.
      Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
      cal.setTimeInMillis(this.lastStateChange);
      return cal;
    }
    else if ((this.lastStateChangeFound) && (this.original == null))
    {
      return null;
    }
    else
      return this.getOriginal().getLastStateChangeTime();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getLocalesOfDescriptions()
  */
  public List getLocalesOfDescriptions() {
    // Locale lists are never cached locally; this and getLocalesOfDisplayNames always go to the
    // original.
    return this.getOriginal().getLocalesOfDescriptions();
  }

  

  /* (non-Javadoc)
   * @see com.ibm.task.api.Task#getLocalesOfDisplayNames()
   */
  public List getLocalesOfDisplayNames() {
    // Always needs the original task, loading it on first use.
    return this.getOriginal().getLocalesOfDisplayNames();

  }

 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getName()
  */
public String getName() 
  {
        
    // The stored name may be null when NAME was queried but empty, since the constructor sets
    // nameSet regardless.
    if ((this.nameSet) && (this.original == null))
    {
      return this.name;
    }
    else
      return this.getOriginal().getName();
      }


    
 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getNamespace()
  */
  public String getNamespace() 
  {
        
    // Same rule as getName, fed by NAME_SPACE.
    if ((this.namespaceSet) && (this.original == null))
    {
      return this.namespace;
    }
    else
      return this.getOriginal().getNamespace();
      }
  

  /**
   * Fed by DEFINITION_NAME or by updateLocalData, separately from getName.
   */
  public String getDefinitionName() 
  {
        
    if ((this.definitionNameSet) && (this.original == null))
    {
      return this.definitionName;
    }
    else
      return this.getOriginal().getDefinitionName();
      }    

     
  
  /**
   * Fed by DEFINITION_NAME_SPACE or by updateLocalData.
   */
  public String getDefinitionNamespace() 
  {
        
    if ((this.definitionNamespaceSet) && (this.original == null))
    {
      return this.definitionNamespace;
    }
    else
      return this.getOriginal().getDefinitionNamespace();
      }    

  
  
 /**
  * Returns the original task, retrieving it on first use.
  */
  protected Task getOriginal() {
    // Loads the task once: the retrieved object is cached in original, and updateLocalData copies
    // its values into the local fields so they are current if the original is later dropped by
    // setState or setSuspended.
    if (original == null)
    { 
      if (BPCClientTrace.isTracing)
      {
        // Tracing only; it logs the ID being loaded.
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Retrieving original for " + convertByteToOID(this.tkiid)); //$NON-NLS-1$
      }
      try
      {
        // retrieve is keyed by the OID built from the stored TKIID bytes; an object that is not a
        // Task is not cached.
        Object object = this.connection.retrieve(convertByteToOID(this.tkiid));
        if (object instanceof Task)
          original = (Task) object;
        // Copies every cached property from the retrieved task and resets the localised
        // description and display name; if the object was not a Task, this copy cannot run and the
        // call ends in the RuntimeException below.
        updateLocalData(original);
      }
      catch (Exception e)
      {
        // Any failure here is rethrown unchecked with the task ID in its message, so every getter
        // that falls back to the original can throw RuntimeException.
        throw new RuntimeException(
          "Could not load original data from TKIID " + convertByteToOID(this.tkiid), e); //$NON-NLS-1$
      }
    }
     // After a successful load, later calls return the same cached object without contacting the
     // server until original is cleared.
     return original;
  }

 /**
  * Returns the task template of this task, retrieving it on first use.
  */
  private TaskTemplate getOriginalTemplate() {
    // The template ID comes from getTaskTemplateID, which may itself load the original task first;
    // the template is then retrieved once and cached in originalTemplate.
    if (originalTemplate == null)
    {
      OID templateId = this.getTaskTemplateID();
      if (BPCClientTrace.isTracing)
      {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Retrieving originalTemplate for " + templateId); //$NON-NLS-1$
      }
      try
      {
        // retrieve is keyed by the template OID; an object that is not a TaskTemplate is not
        // cached.
        Object object = this.connection.retrieve(templateId);
        if (object instanceof TaskTemplate)
          originalTemplate = (TaskTemplate) object;
        // Marks every template field as set, so later template getters answer from local fields
        // without calling this method again.
        updateLocalTemplateData(originalTemplate);
      }
      catch (Exception e)
      {
        // Failures are rethrown unchecked with the template ID, which may be null when TKTID was
        // queried but empty.
        throw new RuntimeException(
          "Could not load originalTemplate data from TKTID " + templateId, e); //$NON-NLS-1$
      }
    }
    return originalTemplate;
  }
  
 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getOriginator()
  */
public String getOriginator() {
    // The stored originator may be null when the column was queried but empty, since both flags
    // are set regardless of value.
    if ((this.originatorSet) && (this.original == null))
    {
      return this.originator;
    }
    else if ((this.originatorFound) && (this.original == null))
    {
      return null;
    }
    else
      return this.getOriginal().getOriginator();
      
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.task.api.Task#getOutputMessageTypeName()
   */
  public String getOutputMessageTypeName()  {
    // Not cached; always read from the original task.
    return this.getOriginal().getOutputMessageTypeName();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.task.api.Task#getOutputMessageWrapper()
   */
  public MessageWrapper getOutputMessageWrapper() throws ClientException  {
    
    // Reads the existing output message, whereas createOutputMessageWrapper asks the service to
    // create one; handling of the result and of errors is otherwise the same.
    MessageWrapperImpl  message = null;
    
    try
    {
      HumanTaskManagerService service = HTMUtils.getHumanTaskManagerService(connection);
      message = new MessageWrapperImpl(getApplicationName());
      // getOutputMessage asks the service for the current output message of this task.
      ClientObjectWrapper cow = service.getOutputMessage(getID());
      
      if (BPCClientTrace.isTracing )
      {
        if ( cow != null && cow.getObject() != null )
        {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Message available for " + (getID())); //$NON-NLS-1$
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, cow.getObject().toString());
        }
        else
        {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No message available for " + (getID())); //$NON-NLS-1$
        }
      }
      
      // A null result leaves the message unset; otherwise the message is set and the UI settings
      // are looked up.
      if(cow != null)
      {
        message.setMessage(cow.getObject());
        
        // The OUTPUT JSP location is looked up only when a web client type is known.
        if (ClientUIHelper.getWebClientType() != null) // Check if WebClient-specific information is needed 
        {      
          CustomClientSettings customClientSettings = service.getUISettings(getID());
          WebClientSetting webClientSettings = 
            customClientSettings != null ? customClientSettings.getWebClientSetting(ClientUIHelper.getWebClientType()) : null;
          JspLocation outputLocation = 
            webClientSettings != null ? ClientUIHelper.getJspLocationForParticipatingInterface(JspUsageEnum.OUTPUT, webClientSettings) : null;
        
          if (outputLocation != null)
          {
            message.setContextRoot(outputLocation.getContextRoot());
            message.setUrl(outputLocation.getUriAsString());
          }
        }       
      }
      
    } catch (com.ibm.task.api.WrongKindException wke) {
      // Wrong kind and wrong state are swallowed and the wrapper is returned as far as it was
      // built.
      if( BPCClientTrace.isTracing )
      {
      BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "No message available for this kind" );
      BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, wke);
      }
    } catch (com.ibm.task.api.WrongStateException wse) {
      if( BPCClientTrace.isTracing )
      {
      BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "No message available for this state" );
      BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, wse);
      }
      
    } catch (RemoteException e) {
      if ( BPCClientTrace.isTracing )
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,e);
      // Remote and EJB failures become CommunicationException with the cause kept.
      throw new com.ibm.bpc.clientcore.exception.CommunicationException(
        new Object[] { "HumanTaskService.getInputMessage" }, e); //$NON-NLS-1$
    } catch (TaskException e) {
      if ( BPCClientTrace.isTracing )
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,e);
      throw new com.ibm.task.clientmodel.exception.HTMCommandException(
        new Object[] { "HumanTaskService.callWithUISettings" }, e); //$NON-NLS-1$
    } catch (javax.ejb.EJBException e) {
      if ( BPCClientTrace.isTracing )
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,e);
      throw new com.ibm.bpc.clientcore.exception.CommunicationException(
        new Object[] { "HumanTaskService.getInputMessage" }, e);
    }
    return message;

  }


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getOwner()
  */
public String getOwner() 
  {
    // A queried but empty OWNER column gives null here, because both owner flags are set
    // regardless of the value.
    if ((this.ownerSet) && (this.original == null))
    {
      return this.owner;
    }
    else if ((this.ownerFound) && (this.original == null))
    {
        return null;
    }
    
    else
      return this.getOriginal().getOwner();
      
    }



  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.task.api.Task#getParentContextID()
   */
  public OID getParentContextID() {
    
    // The stored bytes are turned into an OID on each call; malformed bytes give null.
    if ((this.parentContextIDSet) && (this.original == null))
    {
      return convertByteToOID(this.parentContextID);
    }
    else if ((this.parentContextIDFound) && (this.original == null))
    {
      return null;
    }
    
    else
      return this.getOriginal().getParentContextID();
      
  }
  
  
  
  /**
   * Same Found and Set rule as getParentContextID, fed by INVOKED_INSTANCE_ID.
   */
  public OID getInvokedInstanceID()
  {
      if ((this.invokedInstanceIDSet) && (this.original == null))
      {
        return convertByteToOID(this.invokedInstanceID);
      }
      else if ((this.invokedInstanceIDFound) && (this.original == null))
      {
        return null;
      }
      
      else
        return this.getOriginal().getInvokedInstanceID();
  }


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getPriority()
  */
  public Integer getPriority()  {
    // Boxed on each call; a null PRIORITY column leaves prioritySet false, and the original's
    // Integer, which updateLocalData shows may be null, is returned instead.
    if ((this.prioritySet) && (this.original == null))
    {
      return new Integer(this.priority);
    }
    else
      return this.getOriginal().getPriority();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getResumptionTime()
  */
public Calendar getResumptionTime() 
  {
    if ((this.resumesSet) && (this.original == null))
    {
      // Same UTC construction as the other task timestamps.
      Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
      cal.setTimeInMillis(this.resumes);
      return cal;
    }
    // the column was read but had no value
    else if ((this.resumesFound) && (this.original == null))
    {
      return null;
    }
    else
      return this.getOriginal().getResumptionTime();
      }


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getStarter()
  */
public String getStarter() 
  {
    // The stored starter may be null when the column was queried but empty.
    if ((this.starterSet) && (this.original == null))
    {
      return this.starter;
    }
    else if ((this.starterFound) && (this.original == null))
    {
      return null;
    }
    else
      return this.getOriginal().getStarter();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getStartTime()
  */
public Calendar getStartTime() 
  {
            
    if ((this.startedSet) && (this.original == null))
    { 
      // Same UTC construction; an empty queried STARTED column falls to the null branch below.
      Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
      cal.setTimeInMillis(this.started);
      return cal;
    }
    else if ((this.startedFound) && (this.original == null))
    {
      return null;
    }
    else
      return this.getOriginal().getStartTime();
  
  }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getState()
  */
public int getState() 
  {
        
    // setState changes this.state and drops the original, so after setState the new value is
    // returned only when stateSet was already true from the query or an earlier load; otherwise
    // the task is loaded again.
    if ((this.stateSet) && (this.original == null))
    {
      return this.state;
    }
    else
      return this.getOriginal().getState();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getSubstitutionPolicy()
  */
public int getSubstitutionPolicy() 
  {
        
    // Fed by SUBSTITUTIONPOLICY or updateLocalData; no Found flag exists.
    if ((this.substitutionPolicySet) && (this.original == null))
    {
      return this.substitutionPolicy;
    }
    else
      return this.getOriginal().getSubstitutionPolicy();
      }
  
  
  
  /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getTaskTemplateID()
  */
public TKTID getTaskTemplateID() 
  {
        
    // When TKTID was in the query this answers locally even if the column was null, returning
    // null.
    if ((this.tktidSet) && (this.original == null))
    {
      return (TKTID) convertByteToOID(this.tktid);
    }
    else
      return this.getOriginal().getTaskTemplateID();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getTaskTemplateName()
  */
public String getTaskTemplateName() 
  {
        
    // Fed by the NAME column of the TASK_TEMPL table, not of the task view.
    if ((this.taskTemplateNameSet) && (this.original == null))
    {
      return this.taskTemplateName;
    }
    else
      return this.getOriginal().getTaskTemplateName();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getTopLevelTaskID()
  */
public TKIID getTopLevelTaskID() 
  {
        
    if ((this.topLevelTaskIDSet) && (this.original == null))
    {
      // Cast to TKIID; malformed bytes give null.
      return (TKIID) convertByteToOID(this.topLevelTaskID);
    }
    else
      return this.getOriginal().getTopLevelTaskID();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#getType()
  */
public String getType() 
  {
        
    // A queried but empty TYPE column returns null here, since the constructor sets both flags.
    if ((this.typeSet) && (this.original == null))
    {
      return this.type;
    }
    else if ((this.typeFound) && (this.original == null))
    {
      return null;
    }
    else
      return this.getOriginal().getType();
      }


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isAdHoc()
  */
public boolean isAdHoc() 
  {
        
    // Fed by IS_AD_HOC; a null column leaves the getter to the original.
    if ((this.adHocSet) && (this.original == null))
    {
      return this.adHoc;
    }
    else
      return this.getOriginal().isAdHoc();
      }
  


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isBusinessRelevant()
  */
public boolean isBusinessRelevant() 
  {
        
    // Fed by BUSINESS_RELEVANCE or updateLocalData.
    if ((this.businessRelevantSet) && (this.original == null))
    {
      return this.businessRelevant;
    }
    else
      return this.getOriginal().isBusinessRelevant();
      }

    
  
   /**
    * escalatedUpdateableSet is filled only by updateLocalData; no query column sets it.
    */
   public boolean isEscalatedUpdateable()
   {        
     if ((this.escalatedUpdateableSet) && (this.original == null))
     {
       return this.escalatedUpdateable;
     }
     else
       return this.getOriginal().isEscalatedUpdateable();
       }

 
 
    /**
     * readUpdateableSet is not assigned anywhere in this class, so this getter delegates to the
     * original, loading it if needed.
     */
    public boolean isReadUpdateable()
    {        
      if ((this.readUpdateableSet) && (this.original == null))
      {
        return this.readUpdateable;
      }
      else
        return this.getOriginal().isReadUpdateable();
        }



  public boolean isChild()  {
    // Fed by IS_CHILD or updateLocalData; setChild changes only the field, not childSet.
    if ((this.childSet) && (this.original == null))
    {
      return this.child;
    }
    else
      return this.getOriginal().isChild();
      }
 	

 	/**
   * @return true if the task was read already, otherwise false
   */
  public boolean isRead()  {
    // Fed by IS_READ or updateLocalData; setRead changes only the field, not readSet.
    if ((this.readSet) && (this.original == null))
    {
      return this.read;
    }
    else
      return this.getOriginal().isRead();
      }

  
  /**
   * Only updateLocalData sets transferredToWorkBasketSet.
   */
  public boolean isTransferredToWorkBasket() 
  {
    if ((this.transferredToWorkBasketSet) && (this.original == null))
    {
      return this.transferredToWorkBasket;
    }
    else
      return this.getOriginal().isTransferredToWorkBasket();
  }
  
  /**
   * @return true if the task was escalated already, otherwise false
   */
  public boolean isEscalated()  {
    // Fed by IS_ESCALATED or updateLocalData; setEscalated changes only the field, not
    // escalatedSet.
    if ((this.escalatedSet) && (this.original == null))
    {
      return this.escalated;
    }
    else
      return this.getOriginal().isEscalated();
  }
 


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isInline()
  */
public boolean isInline() 
  {
        
    // Also read by getAutoDeletionMode, where true gives mode 0 when no deletion duration is set.
    if ((this.inlineSet) && (this.original == null))
    {
      return this.inline;
    }
    else
      return this.getOriginal().isInline();
      }
  


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isSuspended()
  */
public boolean isSuspended() 
  {
        
    // setSuspended updates the field and drops the original, so this returns the new value when
    // suspendedSet is true.
    if ((this.suspendedSet) && (this.original == null))
    {
      return this.suspended;
    }
    else   
      return this.getOriginal().isSuspended();
      }




  public boolean isWaitingForSubTask()
  {
    // Fed by IS_WAIT_FOR_SUB_TK or updateLocalData.
    if ((this.waitingForSubTaskSet) && (this.original == null))
    {
      return this.waitingForSubTask;
    }
    else
      return this.getOriginal().isWaitingForSubTask();
      }

  /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setBusinessRelevance(boolean)
  */
public void setBusinessRelevance(boolean businessRelevance) 
  {
          // Setters of this kind forward to the original task object, loading it first if needed;
          // the bean's own field and Set flag are not updated.
          this.getOriginal().setBusinessRelevance(businessRelevance);
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isBusinessRelevanceUpdateable()
  */
public boolean isBusinessRelevanceUpdateable() 
  {
          return this.getOriginal().isBusinessRelevanceUpdateable();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setContextAuthorizationOfOwner(int)
  */
public void setContextAuthorizationOfOwner(int contextAuthorizationOfOwner) 
  {
          // Forwarded to the original; the local contextAuthorizationOfOwner keeps its old value.
          this.getOriginal().setContextAuthorizationOfOwner(contextAuthorizationOfOwner);
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isContextAuthorizationOfOwnerUpdateable()
  */
public boolean isContextAuthorizationOfOwnerUpdateable() 
  {
          return this.getOriginal().isContextAuthorizationOfOwnerUpdateable();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setDescription(java.lang.String, java.util.Locale)
  */
public void setDescription(String description, Locale locale) 
  {
          // Forwarded to the original; a LocalisedTaskDescription already built reads the original
          // on demand, so it sees what the original then returns.
          this.getOriginal().setDescription(description, locale);
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isDescriptionUpdateable()
  */
public boolean isDescriptionUpdateable() 
  {
          return this.getOriginal().isDescriptionUpdateable();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setDisplayName(java.lang.String, java.util.Locale)
  */
public void setDisplayName(String displayName, Locale locale) 
  {
          // Forwarded to the original in the same way as setDescription.
          this.getOriginal().setDisplayName(displayName, locale);
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isDisplayNameUpdateable()
  */
public boolean isDisplayNameUpdateable() 
  {
          return this.getOriginal().isDisplayNameUpdateable();
      }


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setDurationUntilDeleted(java.lang.String)
  */
public void setDurationUntilDeleted(String durationUntilDeleted) 
  {
    // Forwarded to the original; durationUntilDeleted in this bean keeps its old value, and
    // getAutoDeletionMode reads the original while it is cached.
    this.getOriginal().setDurationUntilDeleted(durationUntilDeleted);
  }
    


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isDurationUntilDeletedUpdateable()
  */
public boolean isDurationUntilDeletedUpdateable() 
  {
    return this.getOriginal().isDurationUntilDeletedUpdateable();
  }
    


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setDurationUntilDue(java.lang.String)
  */
public void setDurationUntilDue(String durationUntilDue) 
  {
    // Forwarded to the original; the local duration field is not touched.
    this.getOriginal().setDurationUntilDue(durationUntilDue);
  }
    


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isDurationUntilDueUpdateable()
  */
public boolean isDurationUntilDueUpdateable() 
  {
          return this.getOriginal().isDurationUntilDueUpdateable();
      }

 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setDurationUntilExpires(java.lang.String)
  */
public void setDurationUntilExpires(String durationUntilExpires) 
  {
    this.getOriginal().setDurationUntilExpires(durationUntilExpires);
  }
    


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isDurationUntilExpiresUpdateable()
  */
public boolean isDurationUntilExpiresUpdateable() 
  {
    return this.getOriginal().isDurationUntilExpiresUpdateable();
  }

    


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setDueTime(java.util.Calendar)
  */
public void setDueTime(Calendar dueTime) 
  {
          // The new due time is handed to the original task object; the bean's local due
          // milliseconds keep their old value.
          this.getOriginal().setDueTime(dueTime);
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isDueTimeUpdateable()
  */
public boolean isDueTimeUpdateable() 
  {
          return this.getOriginal().isDueTimeUpdateable();
      }



  /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setExpirationTime(java.util.Calendar)
  */
public void setExpirationTime(Calendar expirationTime) 
  {
          // Forwarded to the original; the local expires field is not touched.
          this.getOriginal().setExpirationTime(expirationTime);
      }

 

 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isExpirationTimeUpdateable()
  */
public boolean isExpirationTimeUpdateable() 
  {
          return this.getOriginal().isExpirationTimeUpdateable();
      }


  public void setDeletionTime(Calendar deletionTime) 
  {
    // Forwarded to the original; the local deleted milliseconds are not touched.
    this.getOriginal().setDeletionTime(deletionTime);
  }
  
  
  
  public boolean isDeletionTimeUpdateable() 
  {
    return this.getOriginal().isDeletionTimeUpdateable();
  }
  

/**
 * Sets the locally stored escalated flag.
 */
public void setEscalated(boolean value) 
  {
          // Only the local field changes; escalatedSet is left as it is, so isEscalated returns
          // this value only while escalatedSet is true and no original is cached.
          if (value){
            this.escalated=true;
          }else{
            this.escalated=false;
          }
   }



/**
 * Sets the locally stored child flag.
 */
public void setChild(boolean value)  {
    // Only the local field changes; isChild returns it only while childSet is true and no original
    // is cached.
    if (value){
      this.child=true;
    }else{
      this.child=false;
    }
	  
  }
	

	/**
   * Sets the Read flag to the specified value.
   * 
   * @param value
   *          <code>true<code> if the task is read already
   */
	public void setRead(boolean value)  {
    // Only the local field changes; isRead returns it only while readSet is true and no original
    // is cached.
    if (value){
      this.read=true;
    }else{
      this.read=false;
    }
	  
	}
  /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setEventHandlerName(java.lang.String)
  */
  public void setEventHandlerName(String eventHandlerName) 
  {
      // Forwarded to the original; eventHandlerName in this bean is not updated.
      this.getOriginal().setEventHandlerName(eventHandlerName);
  }

  public void setWorkBasketName(String workBasketName) 
  {
      // Forwarded to the original; workBasketName in this bean is not updated.
      this.getOriginal().setWorkBasketName(workBasketName);
  }

 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isEventHandlerNameUpdateable()
  */
public boolean isEventHandlerNameUpdateable() 
  {
          // Whether a property may be changed is always decided by the original task.
          return this.getOriginal().isEventHandlerNameUpdateable();
      }

  public boolean isWorkBasketNameUpdateable() 
  {
    return this.getOriginal().isWorkBasketNameUpdateable();
  }


/**
 * Sets the description of this bean for the given locale.
 */
public void setLocalisedDescription(String string, Locale locale) {
    // Replaces the lazily built description with one holding the caller's text and locale;
    // updateLocalData, run by the next load of the original, discards it again.
    this.localisedDescription = new LocalisedTaskDescription (string, locale);
}
  
  
  /**
   * Sets the display name of this bean for the given locale.
   */
  public void setLocalisedDisplayName(String string, Locale locale) {
    // Same as setLocalisedDescription for the display name; it too is discarded by the next load
    // of the original.
    this.localisedDisplayName = new LocalisedTaskDisplayName (string, locale);
  }

  
 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setName(java.lang.String)
  */
public void setName(String value) 
  {
          // Forwarded to the original; the local name field keeps its old value.
          this.getOriginal().setName(value);
      }

      
 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isNameUpdateable()
  */
public boolean isNameUpdateable() 
  {
          return this.getOriginal().isNameUpdateable();
      }


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setNamespace(java.lang.String)
  */
  public void setNamespace(String string) 
  {
    // Forwarded to the original; the local namespace field keeps its old value.
    this.getOriginal().setNamespace(string);
  }
    
    
    
  public boolean isNamespaceUpdateable() 
  {
    return this.getOriginal().isNamespaceUpdateable();
  }    
    

 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setParentContextID(com.ibm.bpe.api.OID)
  */
public void setParentContextID(OID value) 
  {
          // Forwarded to the original; the local parentContextID bytes are not touched.
          this.getOriginal().setParentContextID(value);
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isParentContextIDUpdateable()
  */
public boolean isParentContextIDUpdateable() 
  {
          return this.getOriginal().isParentContextIDUpdateable();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setPriority(java.lang.Integer)
  */
public void setPriority(Integer value) 
  {
          // Forwarded to the original; the local priority and prioritySet are not touched.
          this.getOriginal().setPriority(value);
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isPriorityUpdateable()
  */
public boolean isPriorityUpdateable() 
  {
          return this.getOriginal().isPriorityUpdateable();
      }


/**
 * Sets the locally stored state (0 if null) and discards the cached original.
 */
public void setState(Integer value) 
{
  // A null state is stored as 0.
  if(value != null)
  {
    this.state = value.intValue();
  }
  else
  {
    this.state = 0;
  }
  // Dropping the cached original makes getters with a Set flag answer from the local copies again,
  // while getters without local data reload the task on their next call.
  this.original = null; 
}



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setSupportsClaimIfSuspended(boolean)
  */
public void setSupportsClaimIfSuspended(boolean value) 
  {
          // Forwarded to the original; the local supports flags are not updated by these setters.
          this.getOriginal().setSupportsClaimIfSuspended(value);
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isSupportsClaimIfSuspendedUpdateable()
  */
public boolean isSupportsClaimIfSuspendedUpdateable() 
  {
          return this.getOriginal().isSupportsClaimIfSuspendedUpdateable();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setSupportsDelegation(boolean)
  */
public void setSupportsDelegation(boolean value) 
  {
          this.getOriginal().setSupportsDelegation(value);
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isSupportsDelegationUpdateable()
  */
public boolean isSupportsDelegationUpdateable() 
  {
          return this.getOriginal().isSupportsDelegationUpdateable();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setSupportsSubTasks(boolean)
  */
public void setSupportsSubTasks(boolean value) 
  {
          // Forwarded to the original; supportsSubTasks in this bean keeps its old value.
          this.getOriginal().setSupportsSubTasks(value);
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isSupportsSubTasksUpdateable()
  */
public boolean isSupportsSubTasksUpdateable() 
  {
          return this.getOriginal().isSupportsSubTasksUpdateable();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setSupportsFollowOnTasks(boolean)
  */
public void setSupportsFollowOnTasks(boolean value) 
  {
          this.getOriginal().setSupportsFollowOnTasks(value);
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isSupportsFollowOnTasksUpdateable()
  */
public boolean isSupportsFollowOnTasksUpdateable() 
  {
          return this.getOriginal().isSupportsFollowOnTasksUpdateable();
      }



  /**
   * Sets the locally stored suspended flag and discards the cached original.
   */
   public void setSuspended(boolean value) 
  {
 // The Set flag is not touched, so isSuspended uses this value only when suspendedSet was already
 // true.
 if (value){
   suspended=true;
 }else{
   suspended=false;
 }
 // As in setState, the original is dropped so that local values answer again.
 original=null;
      }


 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#setType(java.lang.String)
  */
public void setType(String value) 
  {
          // Forwarded to the original; the local type field is not touched.
          this.getOriginal().setType(value);
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#isTypeUpdateable()
  */
public boolean isTypeUpdateable() 
  {
          return this.getOriginal().isTypeUpdateable();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#supportsAutomaticClaim()
  */
public boolean supportsAutomaticClaim() 
  {
        
    // Fed by SUPPORT_AUTOCLAIM or updateLocalData.
    if ((this.supportsAutomaticClaimSet) && (this.original == null))
    {
      return this.supportsAutomaticClaim;
    }
    else
      return this.getOriginal().supportsAutomaticClaim();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#supportsDelegation()
  */
public boolean supportsDelegation() 
  {
        
    // Fed by SUPPORT_DELEGATION or updateLocalData.
    if ((this.supportsDelegationSet) && (this.original == null))
    {
      return this.supportsDelegation;
    }
    else
      return this.getOriginal().supportsDelegation();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#supportsSubTasks()
  */
public boolean supportsSubTasks() 
  {
        
    // Fed by SUPPORT_SUB_TASK or updateLocalData.
    if ((this.supportsSubTasksSet) && (this.original == null))
    {
      return this.supportsSubTasks;
    }
    else
      return this.getOriginal().supportsSubTasks();
      }



 /* (non-Javadoc)
  * @see com.ibm.task.api.Task#supportsFollowOnTasks()
  */
public boolean supportsFollowOnTasks() 
  {
        
    // Fed by SUPPORT_FOLLOWON_TASK or updateLocalData.
    if ((this.supportsFollowOnTasksSet) && (this.original == null))
    {
      return this.supportsFollowOnTasks;
    }
    else
      return this.getOriginal().supportsFollowOnTasks();
      }


 /* (non-Javadoc)
 * @see com.ibm.task.api.Task#supportsClaimIfSuspended()
 */
public boolean supportsClaimIfSuspended() 
  {
        
    // Fed by SUPPORT_CLAIM_SUSP or updateLocalData.
    if ((this.supportsClaimIfSuspendedSet) && (this.original == null))
    {
      return this.supportsClaimIfSuspended;
    }
    else
      return this.getOriginal().supportsClaimIfSuspended();
      }

      /**
       * @see com.ibm.task.api.Task#isSupportsAutomaticClaim()
       */

      public boolean isSupportsAutomaticClaim()
      {
          // The is-prefixed forms reuse the supports getters, so both names follow the same
          // local-or-original rule.
          return supportsAutomaticClaim();
      }
      

      /**
       * @see com.ibm.task.api.Task#isSupportsDelegation()
       */
      
      public boolean isSupportsDelegation()
      {
        return supportsDelegation();
      }
      

      /**
       * @see com.ibm.task.api.Task#isSupportsSubTasks()
       */
      
      public boolean isSupportsSubTasks()
      {
        return supportsSubTasks();
      }
      

      /**
       * @see com.ibm.task.api.Task#isSupportsFollowOnTasks()
       */
      
      public boolean isSupportsFollowOnTasks()
      {
        return supportsFollowOnTasks();
      }
      

      /**
       * @see com.ibm.task.api.Task#isSupportsClaimIfSuspended()
       */
      
      public boolean isSupportsClaimIfSuspended()
      {
        return supportsClaimIfSuspended();
      }

     /* (non-Javadoc)
      * @see com.ibm.task.api.Task#getPositionInHierarchy()
      */
     public int getPositionInHierarchy()
     {
       
       // Fed by HIERARCHY_POSITION or updateLocalData.
       if ((this.positionInHierarchySet) && (this.original == null))
       {
           return this.positionInHierarchy;
       }
       else
         return this.getOriginal().getPositionInHierarchy();
           }
       


         /* (non-Javadoc)
        * @see com.ibm.task.api.TaskTemplate#getValidFromTime()
        */
       public Calendar getValidFromTime() 
       {
           // Template getters test only their Set flag, not whether an original task is cached, so
           // TASK_TEMPL values from the query or from updateLocalTemplateData keep answering after
           // the task is loaded.
           if (this.validFromTimeSet)
         {
           return this.validFromTime;
         }
         // A missing value loads the template, which also marks every other template field as set.
         return this.getOriginalTemplate().getValidFromTime();
       }

         /* (non-Javadoc)
          * @see com.ibm.task.api.TaskTemplate#getSnapshotID()
          */
          public String getSnapshotID() 
          {
            // Fed by the SNAPSHOT_ID template column or by updateLocalTemplateData.
            if (this.snapshotIDSet)
         {
           return this.snapshotID;
         }
         return this.getOriginalTemplate().getSnapshotID();
           }
         
           
           /* (non-Javadoc)
           * @see com.ibm.task.api.TaskTemplate#getSnapshotName()
         */
          public String getSnapshotName() 
          {
            // Fed by SNAPSHOT_NAME or by updateLocalTemplateData.
            if (this.snapshotNameSet)
         {
           return this.snapshotName;
         }
         return this.getOriginalTemplate().getSnapshotName();
           }


         
         public String getTrackName() 
         {
           // Fed by TRACK_NAME or by updateLocalTemplateData.
           if (this.trackNameSet)
         {
           return this.trackName;
         }
         return this.getOriginalTemplate().getTrackName();
         }
         
         
         public String getProcessAppName() 
         {    
           // Fed by PROCESS_APP_NAME or by updateLocalTemplateData.
           if (this.processAppNameSet)
              {
                return this.processAppName;
              }
              return this.getOriginalTemplate().getProcessAppName();     
         }
         
         public String getProcessAppAcronym() 
         {
           // Fed by PROCESS_APP_ACRONYM or by updateLocalTemplateData.
           if (this.processAppAcronymSet)
              {
                return this.processAppAcronym;
              }
              return this.getOriginalTemplate().getProcessAppAcronym();     
         }
         
         
         public String getToolkitSnapshotID() 
         {
           // Fed by TOOLKIT_SNAPSHOT_ID or by updateLocalTemplateData.
           if (this.toolkitSnapshotIDSet)
              {
                return this.toolkitSnapshotID;
              }
              return this.getOriginalTemplate().getToolkitSnapshotID();     
         }
         
         
         public String getToolkitSnapshotName() 
         {
           // Fed by TOOLKIT_SNAPSHOT_NAME or by updateLocalTemplateData.
           if (this.toolkitSnapshotNameSet)
              {
                return this.toolkitSnapshotName;
              }
              return this.getOriginalTemplate().getToolkitSnapshotName();     
         }
         
         public String getToolkitName() 
         {
           // Fed by TOOLKIT_NAME or by updateLocalTemplateData.
           if (this.toolkitNameSet)
              {
                return this.toolkitName;
              }
              return this.getOriginalTemplate().getToolkitName();    
         }
         
         
     
         
         public String getToolkitAcronym() 
         {
           // Fed by TOOLKIT_ACRONYM or by updateLocalTemplateData.
           if (this.toolkitAcronymSet)
              {
                return this.toolkitAcronym;
              }
              return this.getOriginalTemplate().getToolkitAcronym();     
         }
         
         public String getTopLevelToolkitName()  
         {
           // Fed by TOP_LEVEL_TOOLKIT_NAME or by updateLocalTemplateData.
           if (this.topLevelToolkitNameSet)
              {
                return this.topLevelToolkitName;
              }
              return this.getOriginalTemplate().getTopLevelToolkitName();    
         }
         
         
         public String getTopLevelToolkitAcronym()  
         {
           // Fed by TOP_LEVEL_TOOLKIT_ACRONYM or by updateLocalTemplateData.
           if (this.topLevelToolkitAcronymSet)
              {
                return this.topLevelToolkitAcronym;
              }
              return this.getOriginalTemplate().getTopLevelToolkitAcronym();     
         }
         
         public boolean isTip() 
         {
           // tip is a Boolean that is never null while tipSet is true, since both the constructor
           // and updateLocalTemplateData store a definite value, so this unboxing does not meet
           // null.
           if (this.tipSet) return this.tip;
           return this.getOriginalTemplate().isTip();
         }



  // Custom text properties
  
  public String getCustomText1() 
 {
   // Custom texts follow the plain local-or-original rule; a queried but empty CUSTOM_TEXT1 column
   // returns null locally.
   if ((this.customText1Set) && (this.original == null))
   {
     return this.customText1;
   }
   else
     return this.getOriginal().getCustomText1();
 }
 
  
  public String getCustomText2() 
 {
   // Same rule as getCustomText1, fed by CUSTOM_TEXT2.
   if ((this.customText2Set) && (this.original == null))
   {
     return this.customText2;
   }
   else
     return this.getOriginal().getCustomText2();
 }
 
  
  public String getCustomText3() 
 {
   if ((this.customText3Set) && (this.original == null))
   {
     return this.customText3;
   }
   else
     return this.getOriginal().getCustomText3();
 }
 
  
  public String getCustomText4() 
 {
   if ((this.customText4Set) && (this.original == null))
   {
     return this.customText4;
   }
   else
     return this.getOriginal().getCustomText4();
 }
  
  
  public String getCustomText5() 
 {
   if ((this.customText5Set) && (this.original == null))
   {
     return this.customText5;
   }
   else
     return this.getOriginal().getCustomText5();
 }
 
  
  public String getCustomText6() 
 {
   if ((this.customText6Set) && (this.original == null))
   {
     return this.customText6;
   }
   else
     return this.getOriginal().getCustomText6();
 }
 
  
  public String getCustomText7() 
 {
   if ((this.customText7Set) && (this.original == null))
   {
     return this.customText7;
   }
   else
     return this.getOriginal().getCustomText7();
 }
 
  
  public String getCustomText8() 
 {
   // Same rule as getCustomText1, fed by CUSTOM_TEXT8.
   if ((this.customText8Set) && (this.original == null))
   {
     return this.customText8;
   }
   else
     return this.getOriginal().getCustomText8();
 }
  
  
  /**
   * Updates the local data with information from the given original
   * taskinstance.
   */
  private void updateLocalData(Task newOriginal){
    // Copies every property the Task interface exposes into the local fields and marks them set;
    // for optional values a null from the original clears the Set flag instead, and the Found
    // flags are left as the constructor set them.
    OID tempId=null;
    
    Integer tempInteger = null;
    // The ID and application name are replaced by the original's values.
    this.tkiid = newOriginal.getID().toByteArray();
    this.applicationName = newOriginal.getApplicationName();
    // Each time getter of the original is called once to test and once to read, and the Calendar
    // is reduced to epoch milliseconds.
    if (newOriginal.getActivationTime() != null) {
      this.activated = newOriginal.getActivationTime().getTimeInMillis();
      this.activatedSet = true;
    }
    else
      this.activatedSet = false;
    this.adHoc = newOriginal.isAdHoc();
    this.adHocSet = true;
    
    // IDs are stored as bytes via toByteArray and turned back into OIDs by convertByteToOID in the
    // getters.
    if((tempId = newOriginal.getApplicationDefaultsID())!=null){
    	this.applicationDefaultsID = tempId.toByteArray();
    	this.applicationDefaultsIDSet = true;
    }else{
    	this.applicationDefaultsIDSet	= false;
    }
    
    // The deletion mode is copied from the original's own getter, not through the derivation in
    // this bean's getAutoDeletionMode.
    this.autoDeletionMode = newOriginal.getAutoDeletionMode();
    this.autoDeletionModeSet = true;
    
    this.assignmentType = newOriginal.getAssignmentType();
    this.assignmentTypeSet = true; 
    
    this.invokedInstanceType = newOriginal.getInvokedInstanceType();
    this.invokedInstanceTypeSet = true;
    
    this.inheritedAuthorization = newOriginal.getInheritedAuthorization();
    this.inheritedAuthorizationSet = true;

     this.businessRelevant = newOriginal.isBusinessRelevant();
    this.businessRelevantSet = true;
    this.escalatedUpdateable = newOriginal.isEscalatedUpdateable();
    this.escalatedUpdateableSet = true;
    // The calendar name, durations, event handler name and JNDI names are filled only in this
    // method, so from query data alone their getters always need the original.
    this.calendarName = newOriginal.getCalendarName();
    this.calendarNameSet = true;
    if (newOriginal.getCompletionTime() != null) {
      this.completed = newOriginal.getCompletionTime().getTimeInMillis();
      this.completedSet = true;
    }
    else
      this.completedSet = false;
    if((tempId = newOriginal.getContainmentContextID())!=null){
    	this.containmentContextID = tempId.toByteArray();    	
    	this.containmentContextIDSet = true;
    }else{
    	this.containmentContextIDSet = false;
    } 
    this.contextAuthorizationOfOwner = newOriginal.getContextAuthorizationOfOwner();
    this.contextAuthorizationOfOwnerSet = true;
    if (newOriginal.getDueTime() != null) {
      this.due = newOriginal.getDueTime().getTimeInMillis();
      this.dueSet = true;
    }
    else
      this.dueSet = false;
    
    if (newOriginal.getResumptionTime() != null) {
      this.resumes = newOriginal.getResumptionTime().getTimeInMillis();
      this.resumesSet = true;
    }
    else
      this.resumesSet = false;
    if (newOriginal.getExpirationTime() != null){
      this.expires = newOriginal.getExpirationTime().getTimeInMillis();
      this.expiresSet = true;
    }
    else
      this.expiresSet = false;
    if (newOriginal.getDeletionTime() != null){
      this.deleted = newOriginal.getDeletionTime().getTimeInMillis();
      this.deletionTimeSet = true;
    }
    else
      this.deletionTimeSet = false;
    // All three duration strings are copied even when null, with their Set flags set to true.
    this.durationUntilDeleted = newOriginal.getDurationUntilDeleted();
    this.durationUntilDeletedSet = true;
    this.durationUntilDue = newOriginal.getDurationUntilDue();
    this.durationUntilDueSet = true;
    this.durationUntilExpires = newOriginal.getDurationUntilExpires();
    this.durationUntilExpiresSet = true;

    this.escalated = newOriginal.isEscalated();
    this.escalatedSet = true;
    this.child = newOriginal.isChild();
    this.childSet = true;
    this.read = newOriginal.isRead();
    this.readSet = true;
    
    // The work basket transfer flag is set only here.
    this.transferredToWorkBasket = newOriginal.isTransferredToWorkBasket();
    this.transferredToWorkBasketSet = true;
    
    this.eventHandlerName = newOriginal.getEventHandlerName();
    this.eventHandlerNameSet = true;

    this.workBasketName = newOriginal.getWorkBasketName();
    this.workBasketNameSet=true;

    if (newOriginal.getExpirationTime() != null) {
      this.expires = newOriginal.getExpirationTime().getTimeInMillis();
      this.expiresSet = true;
    }
    else
      this.expiresSet = false;
    // A null first activation time clears firstActivatedSet, so getFirstActivationTime then asks
    // the original.
    if (newOriginal.getFirstActivationTime() != null) {
      this.firstActivated = newOriginal.getFirstActivationTime().getTimeInMillis();
      this.firstActivatedSet = true;
    }
    else
      this.firstActivatedSet = false;
    
    if((tempId = newOriginal.getFollowOnTaskID())!=null){
    	this.followOnTaskID = tempId.toByteArray();
    	this.followOnTaskIDSet = true;
    }else{
    	this.followOnTaskIDSet = false;
    }
    
    this.inline = newOriginal.isInline();
    this.inlineSet = true;
    this.JNDINameOfCalendar = newOriginal.getJNDINameOfCalendar();
    this.JNDINameOfCalendarSet = true;
    this.JNDINameOfStaffPluginProvider = newOriginal.getJNDINameOfStaffPluginProvider();
    this.JNDINameOfStaffPluginProviderSet = true;
    this.kind = newOriginal.getKind();
    this.kindSet= true;
    if (newOriginal.getLastModificationTime() != null) {
      this.lastModified = newOriginal.getLastModificationTime().getTimeInMillis();
      this.lastModifiedSet = true;
    }
    else
      this.lastModifiedSet = false;
    if (newOriginal.getLastStateChangeTime() != null) {
      this.lastStateChange = newOriginal.getLastStateChangeTime().getTimeInMillis();
      this.lastStateChangeSet = true;
    }
    else
      this.lastStateChangeSet = false;

    this.name = newOriginal.getName();
    this.nameSet = true;
    this.namespace = newOriginal.getNamespace();
    this.namespaceSet = true;
    
    this.definitionName = newOriginal.getDefinitionName();
    this.definitionNameSet = true;
    this.definitionNamespace = newOriginal.getDefinitionNamespace();
    this.definitionNamespaceSet = true;
    
    this.originator = newOriginal.getOriginator();
    this.originatorSet = true;
    this.owner = newOriginal.getOwner();
    this.ownerSet = true;
    if((tempId=newOriginal.getParentContextID())!= null){
    	this.parentContextID = tempId.toByteArray();
    	this.parentContextIDSet = true;
    }else{
    	this.parentContextIDSet=false;
    }
    
    if((tempId=newOriginal.getInvokedInstanceID())!= null){
        this.invokedInstanceID = tempId.toByteArray();
        this.invokedInstanceIDSet = true;
    }else{
        this.invokedInstanceIDSet=false;
    }
    
    this.positionInHierarchy = newOriginal.getPositionInHierarchy();
    this.positionInHierarchySet = true;
    
    // A null priority clears prioritySet, so getPriority then asks the original again.
    if((tempInteger=newOriginal.getPriority())!= null){
    	this.priority = tempInteger.intValue();
    	this.prioritySet = true;
    }else{
    	this.prioritySet = false;
    }
    if (newOriginal.getResumptionTime() != null) {
      this.resumes = newOriginal.getResumptionTime().getTimeInMillis();
      this.resumesSet = true;
    }
    else
      this.resumesSet = false;
    
    if (newOriginal.getStartTime() != null) {
      this.started = newOriginal.getStartTime().getTimeInMillis();
      this.startedSet = true;
    }
    else
      this.startedSet = false;
    
    // Starter, originator and owner are copied even when null, with their Set flags true.
    this.starter = newOriginal.getStarter();
    this.starterSet = true;
    
    // The state copied here is what setState later overwrites locally.
    this.state = newOriginal.getState();
    this.stateSet = true;
    this.supportsAutomaticClaim = newOriginal.supportsAutomaticClaim();
    this.supportsAutomaticClaimSet = true;
    this.supportsClaimIfSuspended = newOriginal.supportsClaimIfSuspended();
    this.supportsClaimIfSuspendedSet = true;
    this.supportsDelegation = newOriginal.supportsDelegation();
    this.supportsDelegationSet = true;
    this.supportsSubTasks = newOriginal.supportsSubTasks();
    this.supportsSubTasksSet = true;
    this.supportsFollowOnTasks = newOriginal.supportsFollowOnTasks();
    this.supportsFollowOnTasksSet = true;
    this.suspended = newOriginal.isSuspended();
    this.suspendedSet = true;

    this.taskTemplateName = newOriginal.getTaskTemplateName();
    this.taskTemplateNameSet = true;
    
    // Here, unlike in the constructor, a null template ID clears tktidSet.
    if((tempId=newOriginal.getTaskTemplateID())!= null){
        this.tktid = tempId.toByteArray();
        this.tktidSet = true;
    }else{
        this.tktidSet = false;
    }
    
    // A null top-level ID clears topLevelTaskIDSet.
    if((tempId=newOriginal.getTopLevelTaskID())!= null){
        this.topLevelTaskID = tempId.toByteArray();
        this.topLevelTaskIDSet = true;
    }else{
        this.topLevelTaskIDSet = false;
    }
    
    this.type = newOriginal.getType();
    this.typeSet = true;
    this.waitingForSubTask = newOriginal.isWaitingForSubTask();
    this.waitingForSubTaskSet = true;
      
    //Discard the localised description and display name since this will now come from the original object
    this.localisedDescription = null;
    this.localisedDisplayName = null;
  
      // Custom texts are copied even when null, with their Set flags true.
      this.customText1 = newOriginal.getCustomText1();
      this.customText1Set = true;
  
      this.customText2 = newOriginal.getCustomText2();
      this.customText2Set = true;
  
      this.customText3 = newOriginal.getCustomText3();
      this.customText3Set = true;
  
      this.customText4 = newOriginal.getCustomText4();
      this.customText4Set = true;
  
      this.customText5 = newOriginal.getCustomText5();
      this.customText5Set = true;
  
      this.customText6 = newOriginal.getCustomText6();
      this.customText6Set = true;
  
      this.customText7 = newOriginal.getCustomText7();
      this.customText7Set = true;
  
      this.customText8 = newOriginal.getCustomText8();
      this.customText8Set = true;
  
  }
  /**
   * Updates the local task template data with information from the
   * original task template.
   */
  private void updateLocalTemplateData(TaskTemplate newOriginalTemplate)
  {
    // Every template field is marked set, even when the template returns null for it, so the
    // template getters never call getOriginalTemplate again afterwards.
    this.validFromTime = newOriginalTemplate.getValidFromTime();
    this.validFromTimeSet = true;
    this.snapshotID = newOriginalTemplate.getSnapshotID();
    this.snapshotIDSet = true;
    this.snapshotName = newOriginalTemplate.getSnapshotName();
    this.snapshotNameSet = true;
    this.topLevelToolkitAcronym = newOriginalTemplate.getTopLevelToolkitAcronym();
    this.topLevelToolkitAcronymSet = true;
    this.topLevelToolkitName = newOriginalTemplate.getTopLevelToolkitName();
    this.topLevelToolkitNameSet = true;
    this.trackName = newOriginalTemplate.getTrackName();
    this.trackNameSet = true;
    this.processAppName = newOriginalTemplate.getProcessAppName();
    this.processAppNameSet = true;
    this.processAppAcronym = newOriginalTemplate.getProcessAppAcronym();
    this.processAppAcronymSet = true;
    this.toolkitSnapshotID = newOriginalTemplate.getToolkitSnapshotID();
    this.toolkitSnapshotIDSet = true;
    this.toolkitSnapshotName = newOriginalTemplate.getToolkitSnapshotName();
    this.toolkitSnapshotNameSet = true;
    this.toolkitName = newOriginalTemplate.getToolkitName();
    this.toolkitNameSet = true;
    this.toolkitAcronym = newOriginalTemplate.getToolkitAcronym();
    this.toolkitAcronymSet = true;
    // Autoboxes the primitive result, so tip is non-null afterwards.
    this.tip = newOriginalTemplate.isTip();
    this.tipSet = true;
  }

/**
 * @see com.ibm.task.api.Task#getApplicationName()
 */
  public String getApplicationName() {
    // A non-null field is returned as it is; there is no Set flag, so a null name, whether from
    // the query or never set, sends the call to the original.
    if (this.applicationName!=null)
    {
      return this.applicationName;
    }
    else
    {
      return this.getOriginal().getApplicationName();
    }
  }
  
  /**
   * Sets the name of the application.
   * 
   * @param applicationName Name of the Application
   */
  public void setApplicationName(String applicationName) {
    // Overrides any value from the query or from the original until the next load through
    // updateLocalData.
    this.applicationName = applicationName;
  }
  
  
  /**
   * Converts a byte array representing an OID into an OID object.
   * @param b the byte array
   * @return the OID object, or <code>null</code> if b was null or not a valid OID
   */
  static OID convertByteToOID(byte[] b) {
    // Static helper used by all ID getters; it never throws for bad input, because null bytes and
    // bytes that IdHelper rejects with IdWrongFormatException both give null.
    OID o = null;
    
    //return result as null if b is null
    if( b==null ){
      return o;
    }
    
    try {
      // IdHelper builds the concrete OID type from the bytes, which is why callers may cast the
      // result to TKIID, TKTID or ACOID.
      o = IdHelper.newOID( b );
    } catch (IdWrongFormatException e) {
      o = null;
    }
    return o;
  }
  
  
  /**
   * Get the HTM Connection
   * 
   * @return HTMConnection
   */
  protected HTMConnection getHTMConnection() {
    // Returns the connection used for loading the original, the template and all message calls.
    return connection;
  }
  
  /**
   * Set the HTM Connection
   */
  protected void setHTMConnection( HTMConnection connection) {
    // Later loads and message calls use the new connection; an original already cached is kept.
    this.connection = connection;
  }

  /**
   * Set the cached original Task
   */
  protected void setOriginal(Task task) {
    // Installing a task here makes every getter that tests original == null delegate to it without
    // running updateLocalData, so the local copies are not refreshed; passing null makes the local
    // copies answer again.
    this.original = task;
  }
  
    
  /**
   * This contains the cached original Task
   */
  private Task original = null;
  
  
  /**
     * This contains the cached originalTemplate Task Template
     */
  private TaskTemplate originalTemplate = null;  
  
  
  /**
   * Stores the connection to access the HumanTaskManager
   */
  private HTMConnection connection = null;

        
  /**
   * @see getID
   */
  private  byte[]  tkiid = null;
    
  
  /**
   * @see getName
   */
  private  String  name = null;
  /**
   * Each Set flag means the paired field holds a value from the query or from updateLocalData;
   * getters of task properties use it only while original is null.
   */
  private  boolean  nameSet = false;
  
  /**
   * @see getNamespace
   */
  private  String  namespace = null;
  private  boolean  namespaceSet = false;
  
  /**
   * @see getDefinitionName
   */
  private  String  definitionName = null;
  private  boolean  definitionNameSet = false;
  
  /**
   * @see getDefinitionNamespace
   */
  private  String  definitionNamespace = null;
  private  boolean  definitionNamespaceSet = false;
  
  
  /**
   * @see getApplicationName
   */
  private  String  applicationName = null;
  
  
  /**
   * @see getState
   */
  private  int  state;
  /**
   * Set by the STATE column or updateLocalData; setState leaves it unchanged.
   */
  private  boolean  stateSet = false;
  
      
  
  /**
   * @see getOriginator
   */
     private  String  originator = null;
   
    /**
     * The originator flags are set together by the constructor, so a null originator is returned
     * as null through the first branch.
     */
    private  boolean  originatorSet = false;
    /**
     * Found flags are set only by the constructor, when the column was present in the result set,
     * and let the getter return null for an empty column without a server call.
     */
    private  boolean  originatorFound = false;

 /**
  * @see getStarter
  */
    private  String  starter = null;
   
     private  boolean  starterSet = false;
    private  boolean  starterFound = false;
    
   /**
   * @see getOwner
   */
     private  String  owner = null;
   
    private  boolean  ownerSet = false;
    private  boolean  ownerFound = false;

  /**
   * @see getStartTime
   */
     private  long  started ;
   
     /**
      * Set by a non-null STARTED value or by updateLocalData; cleared by updateLocalData when the
      * original has no start time.
      */
     private  boolean  startedSet = false;
    private  boolean  startedFound = false;

  /**
   * @see getCompletionTime
   */
     private  long  completed ;
     
     private  boolean  completedSet = false;
    private  boolean  completedFound = false;

  /**
   * @see getDueTime
   */
     private  long  due ;
    private  boolean  dueSet = false;
    private  boolean  dueFound = false;

 /**
   * @see getDurationUntilDeleted
   */
     private  String  durationUntilDeleted = null;
     /**
      * Set only by updateLocalData, like the other duration flags.
      */
     private  boolean  durationUntilDeletedSet = false;

  /**
   * @see getDurationUntilDue
   */
     private  String  durationUntilDue = null;
     private  boolean  durationUntilDueSet = false;

 /**
   * @see getDurationUntilExpires
   */
     private  String  durationUntilExpires = null;
     private  boolean  durationUntilExpiresSet = false;

 
 /**
   * Time zone of the calendars built from the stored timestamps
   */
  private static final TimeZone UTC_TIMEZONE = TimeZone.getTimeZone("UTC");
     
     
  /**
   * @see getResumptionTime
   */
     private  long  resumes ;
     /**
      * Set by a non-null RESUMES value or updateLocalData; the Found flag below comes only from
      * the constructor.
      */
     private  boolean  resumesSet = false;
    private  boolean  resumesFound = false;

 /**
   * @see getExpirationTime
   */
  private  long  expires ;
   
  private  boolean  expiresSet = false;
    private  boolean  expiresFound = false;

  /** 
   * @see getDeletionTime
   */     
     private  long  deleted ;
     /**
      * Set only by updateLocalData; the constructor reads no deletion column.
      */
     private  boolean  deletionTimeSet = false;
  /**
   * @see getLastModificationTime
   */
     private  long  lastModified ;
   
     private  boolean  lastModifiedSet = false;
    private  boolean  lastModifiedFound = false;

   /**
   * @see getLastStateChangeTime
   */
     private  long  lastStateChange ;
   
     private  boolean  lastStateChangeSet = false;
    private  boolean  lastStateChangeFound = false;

 /**
   * @see getActivationTime
   */
     private  boolean  activatedSet = false;
    /**
     * Lets getActivationTime return null for an empty ACTIVATED column without loading the
     * original.
     */
    private  boolean  activatedFound = false;

 /**
   * @see getFirstActivationTime
   */
     private  long  firstActivated ;
     private  boolean  firstActivatedSet = false;
    private  boolean  firstActivatedFound = false;

 /** 
   * @see getSubstitutionPolicy
   */
     
     private  int  substitutionPolicy;
     /**
      * No Found flag exists, so an empty SUBSTITUTIONPOLICY column leads to loading the original.
      */
     private  boolean  substitutionPolicySet = false;
     
    
  /**
   * @see isSuspended
   */
     private  boolean  suspended;
   
    private  boolean  suspendedSet = false;

  /**
   * @see supportsAutomaticClaim
   */
         private  boolean  supportsAutomaticClaim;
         private  boolean  supportsAutomaticClaimSet = false;

  /**
   * @see supportsClaimIfSuspended
   */
         private  boolean  supportsClaimIfSuspended;
         private  boolean  supportsClaimIfSuspendedSet = false;

  /**
   * @see supportsFollowOnTasks
   */
         private  boolean  supportsFollowOnTasks;
         private  boolean  supportsFollowOnTasksSet = false;
  
  /**
   * @see supportsDelegation
   */
  private  boolean  supportsDelegation;
    private  boolean  supportsDelegationSet = false;
  
          
  /**
   * @see isSupportsSubTasks
   */
         private  boolean  supportsSubTasks;
         private  boolean  supportsSubTasksSet = false;

         
         
  /**
   * @see isWaitingForSubTask
   */
         private  boolean  waitingForSubTask;
         private  boolean  waitingForSubTaskSet = false;

  /**
   * @see getKind
   */
     private  int  kind;
     /**
      * Set by KIND or updateLocalData; read indirectly by getAutoDeletionMode.
      */
     private  boolean  kindSet = false;
     
    
  /**
   * @see isEscalatedUpdateable
   */
     private  boolean  escalatedUpdateable;
     private  boolean  escalatedUpdateableSet = false;

  /**
   * @see isReadUpdateable
   */
     private  boolean  readUpdateable;
     /**
      * Never assigned in this class, so isReadUpdateable delegates to the original.
      */
     private  boolean  readUpdateableSet = false;
     
     
  /**
   * @see isBusinessRelevant
   */
     private  boolean  businessRelevant;
     private  boolean  businessRelevantSet = false;
     
     
  /**
   * @see getContainmentContextID
   */
     private  byte[]  containmentContextID = null;
     private  boolean  containmentContextIDSet = false;

  /**
   * @see getContextAuthorizationOfOwner
   */
     private  int  contextAuthorizationOfOwner;
     private  boolean  contextAuthorizationOfOwnerSet = false;
     
     
  /**
   * @see getInheritedAuthorization
   */
      
     private  int inheritedAuthorization;
     private  boolean  inheritedAuthorizationSet = false;
     
  /**
   * @see getInvokedInstanceType
   */
     
     private  int invokedInstanceType;
     private  boolean  invokedInstanceTypeSet = false;

     
  /**
   * @see getAssignmentType
   */
     private  int assignmentType;
     private  boolean  assignmentTypeSet = false;
     
     
  /**
   * @see getAutoDeletionMode
   */
     private  int autoDeletionMode;
     private  boolean  autoDeletionModeSet = false;
     
     
  /**
   * @see getApplicationDefaultsID
   */
     private  byte[]  applicationDefaultsID = null;
     private  boolean  applicationDefaultsIDSet = false;
    /**
     * Lets getApplicationDefaultsID return null for an empty column without loading the original.
     */
    private  boolean  applicationDefaultsIDFound = false;
    
     
  /**
   * @see getPriority
   */
     private  int  priority;
     private  boolean  prioritySet = false;
     
     
  /**
   * @see getTopLevelTaskID
   */
    private byte[]  topLevelTaskID = null;
    
    private boolean  topLevelTaskIDSet = false;
     
     
  /**
   * @see getTaskTemplateID
   */
     private  byte[]  tktid = null;
     
     /**
      * Set by the constructor whenever TKTID is queried, even for null, but by updateLocalData
      * only for a non-null ID.
      */
     private  boolean  tktidSet = false;
      
     /**
   * @see getParentContextID
   */
     private  byte[]  parentContextID;
     private  boolean  parentContextIDSet = false;
     private  boolean  parentContextIDFound = false;
     
     /**
      * @see getInvokedInstanceID
      */
         private  byte[]  invokedInstanceID;
         private  boolean  invokedInstanceIDSet = false;
        private  boolean  invokedInstanceIDFound = false;
     
     
  /**
   * @see getFollowOnTaskID
   */
     private  byte[]  followOnTaskID = null;
     private  boolean  followOnTaskIDSet = false;
    /**
     * Lets getFollowOnTaskID return null for an empty FOLLOW_ON_TKIID column.
     */
    private  boolean  followOnTaskIDFound = false;
     
         
  /**
   * @see isInline
   */
     private  boolean  inline;
     private  boolean  inlineSet = false;
     
     
  /**
   * @see isAdHoc
   */
     private  boolean  adHoc;
     private  boolean  adHocSet = false;
     
     
     /**
   * @see getDescription
   */
     private LocalisedDescription localisedDescription= null;
     
     /**
    * @see getDisplayName
    */
      private LocalisedDisplayName localisedDisplayName= null;
     
     /**
    * Locale used for the localised description and display name
    */
      private Locale initialLocale= null;
  
     
     /**
      * Set only by updateLocalData, so isTransferredToWorkBasket normally delegates to the
      * original.
      */
     private  boolean  transferredToWorkBasketSet = false;
     private  boolean  eventHandlerNameSet = false;
  
    /**
     * Set by the WORKBASKET_NAME column, even for null, or by updateLocalData.
     */
    private  boolean  workBasketNameSet = false;
     
     /**
   * @see getType
   */
     private  String  type = null;
     private  boolean  typeSet = false;
     private  boolean  typeFound = false;
     /**
      * Filled only by updateLocalData.
      */
     private  String  eventHandlerName = null;
     private  String  workBasketName = null;
     
   /**
   * @see getCalendarName
   */
     private  String  calendarName = null;
     private  boolean  calendarNameSet = false;
     
     
   /**
   * @see getJNDINameOfCalendar
   */
     private  String  JNDINameOfCalendar = null;
     private  boolean  JNDINameOfCalendarSet = false;
     

   /**
   * @see getJNDINameOfStaffPluginProvider
   */
     private  String  JNDINameOfStaffPluginProvider = null;
     private  boolean  JNDINameOfStaffPluginProviderSet = false;

     
   /**
  * @see isChild
  */
  private  boolean  child;
  private  boolean  childSet = false;
 
   
 	 /**
   * @see isRead
   */
     private  boolean  read;
      private  boolean  readSet = false;
     
     /**
      * Filled only by updateLocalData and read only while no original is cached.
      */
     private  boolean  transferredToWorkBasket;
     
     /**
   * @see isEscalated
   */
  private  boolean  escalated;
  private  boolean  escalatedSet = false;

  /**
   * @see getPositionInHierarchy
   */
     private  int  positionInHierarchy;
     private  boolean  positionInHierarchySet = false;
     
     
  /**
   * @see getTaskTemplateName
   */
     private  String  taskTemplateName = null;
     private  boolean  taskTemplateNameSet = false;
     
     
  /**
   * @see getValidFromTime
   */
     private  Calendar  validFromTime = null;
     private  boolean  validFromTimeSet = false;

     
  /**
   * @see getSnapshotID
   */
     private String snapshotID = null;
     private boolean snapshotIDSet = false;


  /**
   * @see getSnapshotName
   */
     private String snapshotName = null;
     private boolean snapshotNameSet = false;


  /**
   * @see getTopLevelToolkitAcronym
   */
     private String topLevelToolkitAcronym = null;
     private boolean topLevelToolkitAcronymSet = false;


  /**
   * @see getTopLevelToolkitName
   */
     private String topLevelToolkitName = null;
     private boolean topLevelToolkitNameSet = false;


  /**
  * @see getTrackName
  */
     private String trackName = null;
     private boolean trackNameSet = false;
     
     
  /**
   * @see getProcessAppName
   */
     private String processAppName = null;
     private boolean processAppNameSet = false;


     /**
   * @see getProcessAppAcronym
   */
     private String processAppAcronym = null;
     private boolean processAppAcronymSet = false;


     /**
   * @see getToolkitSnapshotID
   */
     private String toolkitSnapshotID = null;
     private boolean toolkitSnapshotIDSet = false;
     
     /**
   * @see getToolkitSnapshotName
   */
     private String toolkitSnapshotName = null;
     private boolean toolkitSnapshotNameSet = false;
     
     
  /**
   * @see getToolkitName
   */
     private String toolkitName = null;
     private boolean toolkitNameSet = false;


  /**
   * @see getToolkitAcronym
   */
     private String toolkitAcronym = null;
     private boolean toolkitAcronymSet = false;

     
  /**
   * @see isTip
   */
     private Boolean tip = null;
     /**
      * Set by the IS_TIP column, null or not, or by updateLocalTemplateData; isTip does not check
      * for a cached original.
      */
     private boolean tipSet = false;

    
  // Custom text attributes
  
  /**
   * @see getCustomText1 to getCustomText8
  */
  private String customText1 = null;
  /**
   * Each custom text flag is set by its CUSTOM_TEXT column, even for null, or by updateLocalData.
   */
  private boolean customText1Set = false;



  private String customText2 = null;
  private boolean customText2Set = false;



  private String customText3 = null;
  private boolean customText3Set = false;



  private String customText4 = null;
  private boolean customText4Set = false;



  private String customText5 = null;
  private boolean customText5Set = false;



  private String customText6 = null;
  private boolean customText6Set = false;



  private String customText7 = null;
  private boolean customText7Set = false;



  private String customText8 = null;
  private boolean customText8Set = false;



  
  private LocalisedDisplayName localisedTaskTemplateDisplayName = null;

}
