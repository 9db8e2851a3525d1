/*
 * Wraps one process instance for client UI code and answers the ProcessInstanceData getters in one
 * of two ways: from values captured out of a query result row, or from full instance and template
 * objects fetched through the BFMConnection when first needed. The constructor sets the starting
 * point, which is a ready data object, a query row whose columns fill local fields and Set/Found
 * flags, or just a PIID. Most getters check their local flag first and otherwise call getOriginal,
 * or getOriginalTemplate for template properties; both retrieve the server object and cache it.
 * setExecutionState drops the cached instance, so later calls use local values again or fetch
 * fresh data. Static label and converter maps, keyed by the property-name constants, let UI code
 * find a message key and a value converter for each displayed column, and the three
 * message-wrapper methods call the flow manager service directly and map its exceptions to client
 * exceptions.
 */
package com.ibm.bpe.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.converter.BooleanConverter;
import com.ibm.bpc.clientcore.converter.CalendarConverter;
import com.ibm.bpc.clientcore.converter.ExceptionConverter;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.converter.StaffResultSetConverter;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.util.ClientUIHelper;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.MessageWrapperImpl;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CustomClientSettings;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.JspLocation;
import com.ibm.bpe.api.JspUsageEnum;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.WebClientSetting;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.converter.ProcessInstanceExecutionStateConverter;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Wrapper class for process instance data.
 */
public class ProcessInstanceBean implements ProcessInstanceData
{
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2004, 2012.\n\n"; //$NON-NLS-1$

   private static final long serialVersionUID = 1L;

   // @j2c:Translatable
   public static final String AVAILABLEACTIONS_PROPERTY = "availableActions";

   // @j2c:Translatable
   public static final String COMPENSATIONSPHERENAME_PROPERTY = "compensationSphereName";

   // @j2c:Translatable
   public static final String COMPLETIONTIME_PROPERTY = "completionTime";

   // @j2c:Translatable
   public static final String CONTINUEONERROR_PROPERTY = "continueOnError";

   // @j2c:Translatable
   public static final String RESUMPTIONTIME_PROPERTY = "resumptionTime";

   // @j2c:Translatable
   public static final String CREATIONTIME_PROPERTY = "creationTime";

   // @j2c:Translatable
   public static final String CUSTOMPROPERTY_PROPERTY = "customProperty";

   // @j2c:Translatable
   public static final String DESCRIPTION_PROPERTY = "description";

   // @j2c:Translatable
   public static final String DISPLAYNAME_PROPERTY = "displayName";

   // @j2c:Translatable
   public static final String EXECUTIONSTATE_PROPERTY = "executionState";

   // @j2c:Translatable
   public static final String FAULTNAME_PROPERTY = "faultName";

   // @j2c:Translatable
   public static final String ID_PROPERTY = "ID";

   // @j2c:Translatable
   public static final String ISCOMPENSATIONDEFINED_PROPERTY = "compensationDefined";

   // @j2c:Translatable
   public static final String INPUTMESSAGETPYENAME_PROPERTY = "inputMessageTypeName";

   // @j2c:Translatable
   public static final String INPUTMESSAGETYPETYPESYSTEMNAME_PROPERTY = "inputMessageTypeTypeSystemName";

   // @j2c:Translatable
   public static final String LASTMODIFICATIONTIME_PROPERTY = "lastModificationTime";

   // @j2c:Translatable
   public static final String LASTSTATECHANGETIME_PROPERTY = "lastStateChangeTime";

   // @j2c:Translatable
   public static final String MIGRATED_PROPERTY = "migrated";

   // @j2c:Translatable
   public static final String NAME_PROPERTY = "name";

   // @j2c:Translatable
   public static final String OUTPUTMESSAGETPYENAME_PROPERTY = "outputMessageTypeName";

   // @j2c:Translatable
   public static final String OUTPUTMESSAGETYPETYPESYSTEMNAME_PROPERTY = "outputMessageTypeTypeSystemName";

   // @j2c:Translatable
   public static final String PROCESSADMINISTRATORS_PROPERTY = "processAdministrators";

   // @j2c:Translatable
   public static final String PROCESSTEMPLATEID_PROPERTY = "processTemplateID";

   // @j2c:Translatable
   public static final String PROCESSTEMPLATENAME_PROPERTY = "processTemplateName";

   // @j2c:Translatable
   public static final String PROCESSTEMPLATEDISPLAYNAME_PROPERTY = "processTemplateDisplayName";

   // @j2c:Translatable
   public static final String STARTER_PROPERTY = "starter";

   // @j2c:Translatable
   public static final String STARTTIME_PROPERTY = "startTime";

   // @j2c:Translatable
   public static final String TOPLEVELPROCESSINSTANCEID_PROPERTY = "topLevelProcessInstanceID";

   // @j2c:Translatable
   public static final String TOPLEVELPROCESSINSTANCENAME_PROPERTY = "topLevelProcessInstanceName";

   // @j2c:Translatable
   public static final String PARENTPROCESSINSTANCEID_PROPERTY = "parentProcessInstanceID";

   // @j2c:Translatable
   public static final String PARENTACTIVITYINSTANCEID_PROPERTY = "parentActivityInstanceID";

   // @j2c:Translatable
   public static final String PARENTPROCESSINSTANCENAME_PROPERTY = "parentProcessInstanceName";

   // @j2c:Translatable
   public static final String UNHANDLEDEXCEPTION_PROPERTY = "unhandledException";

   // @j2c:Translatable
   public static final String EXCEPTIONMESSAGE_PROPERTY = "exceptionMessage";

   // @j2c:Translatable
   public static final String VALIDFROMTIME_PROPERTY = "validFromTime";

   // @j2c:Translatable
   public static final String SNAPSHOTID_PROPERTY = "snapshotID";

   // @j2c:Translatable
   public static final String SNAPSHOTNAME_PROPERTY = "snapshotName";

   // @j2c:Translatable
   public static final String TRACKNAME_PROPERTY = "trackName";

   // @j2c:Translatable
   public static final String PROCESSAPPNAME_PROPERTY = "processAppName";

   // @j2c:Translatable
   public static final String PROCESSAPPACRONYM_PROPERTY = "processAppAcronym";

   // @j2c:Translatable
   public static final String TOOLKITSNAPSHOTID_PROPERTY = "toolkitSnapshotID";

   // @j2c:Translatable
   public static final String TOOLKITSNAPSHOTNAME_PROPERTY = "toolkitSnapshotName";

   // @j2c:Translatable
   public static final String TOOLKITNAME_PROPERTY = "toolkitName";

   // @j2c:Translatable
   public static final String TOOLKITACRONYM_PROPERTY = "toolkitAcronym";

   // @j2c:Translatable
   public static final String TOPLEVELTOOLKITNAME_PROPERTY = "topLevelToolkitName";

   // @j2c:Translatable
   public static final String TOPLEVELTOOLKITACRONYM_PROPERTY = "topLevelToolkitAcronym";

   // @j2c:Translatable
   public static final String TIP_PROPERTY = "tip";

   // @j2c:Translatable
   public static final String CUSTOMTEXT1_PROPERTY = "customText1";

   // @j2c:Translatable
   public static final String CUSTOMTEXT2_PROPERTY = "customText2";

   // @j2c:Translatable
   public static final String CUSTOMTEXT3_PROPERTY = "customText3";

   // @j2c:Translatable
   public static final String CUSTOMTEXT4_PROPERTY = "customText4";

   // @j2c:Translatable
   public static final String CUSTOMTEXT5_PROPERTY = "customText5";

   // @j2c:Translatable
   public static final String CUSTOMTEXT6_PROPERTY = "customText6";

   // @j2c:Translatable
   public static final String CUSTOMTEXT7_PROPERTY = "customText7";

   // @j2c:Translatable
   public static final String CUSTOMTEXT8_PROPERTY = "customText8";

   /**
    * Zone for every Calendar rebuilt from a query timestamp, so a stored long means the same
    * instant whatever the JVM default zone is; for example 3,600,000 millis gives HOUR_OF_DAY 1 in
    * this zone.
    */
   private static final TimeZone UTC_TIMEZONE = TimeZone.getTimeZone("UTC");

   // View name used when no process data view name is given
   private static final String DEFAULT_PROCESS_VIEW_NAME = "PROCESS_INSTANCE";

   /**
    * Static maps for lookup labels and converters.
    */
   private static Map labels = new HashMap();
   /**
    * Maps a property name to a SimpleConverter; only the time, boolean, state, administrator and
    * exception properties have an entry, so getConverter yields null for names such as name or
    * description.
    */
   private static Map converters = new HashMap();
   /**
    * Filled once at class load and only read afterwards by the static lookups; a property counts
    * as valid exactly when it has an entry in labels, so a new displayable property needs its
    * label added here.
    */
   static
   {
      // Values are message keys, not display text; getLabel(String, Locale) turns them into
      // localized strings.
      labels.put(AVAILABLEACTIONS_PROPERTY, "PROCESS.INSTANCE.AVAILABLEACTIONS"); // @j2c:Translatable
      labels.put(COMPENSATIONSPHERENAME_PROPERTY, "PROCESS.INSTANCE.COMPENSATIONSPHERENAME"); // @j2c:Translatable 
      labels.put(COMPLETIONTIME_PROPERTY, "PROCESS.INSTANCE.COMPLETIONTIME"); // @j2c:Translatable
      labels.put(CONTINUEONERROR_PROPERTY, "PROCESS.INSTANCE.CONTINUEONERROR"); // @j2c:Translatable
      labels.put(RESUMPTIONTIME_PROPERTY, "PROCESS.INSTANCE.RESUMPTIONTIME"); // @j2c:Translatable
      labels.put(CREATIONTIME_PROPERTY, "PROCESS.INSTANCE.CREATED"); // @j2c:Translatable
      labels.put(CUSTOMPROPERTY_PROPERTY, "PROCESS.INSTANCE.CUSTOMPROPERTY"); // @j2c:Translatable
      labels.put(DESCRIPTION_PROPERTY, "PROCESS.INSTANCE.DESCRIPTION"); // @j2c:Translatable
      // Display name and name share one message key, so both columns get the same heading.
      labels.put(DISPLAYNAME_PROPERTY, "PROCESS.INSTANCE.NAME"); // @j2c:Translatable
      labels.put(EXECUTIONSTATE_PROPERTY, "PROCESS.INSTANCE.STATE"); // @j2c:Translatable
      labels.put(FAULTNAME_PROPERTY, "PROCESS.INSTANCE.FAULTNAME"); // @j2c:Translatable
      labels.put(ID_PROPERTY, "PROCESS.INSTANCE.PIID"); // @j2c:Translatable
      labels.put(INPUTMESSAGETPYENAME_PROPERTY, "PROCESS.INSTANCE.INPUT.MESSAGE.TYPE"); // @j2c:Translatable
      labels.put(ISCOMPENSATIONDEFINED_PROPERTY, "PROCESS.INSTANCE.ISCOMPENSATIONDEFINED"); // @j2c:Translatable
      labels.put(MIGRATED_PROPERTY, "PROCESS.INSTANCE.MIGRATED"); // @j2c:Translatable
      labels.put(INPUTMESSAGETYPETYPESYSTEMNAME_PROPERTY, "PROCESS.INSTANCE.INPUT.MESSAGE.TYPE.SYSTEM"); // @j2c:Translatable 
      labels.put(LASTMODIFICATIONTIME_PROPERTY, "PROCESS.INSTANCE.LASTMODIFICATIONTIME"); // @j2c:Translatable 
      labels.put(LASTSTATECHANGETIME_PROPERTY, "PROCESS.INSTANCE.LASTSTATECHANGETIME"); // @j2c:Translatable 
      labels.put(NAME_PROPERTY, "PROCESS.INSTANCE.NAME"); // @j2c:Translatable
      labels.put(OUTPUTMESSAGETPYENAME_PROPERTY, "PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE"); // @j2c:Translatable
      labels.put(OUTPUTMESSAGETYPETYPESYSTEMNAME_PROPERTY, "PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE.SYSTEM"); // @j2c:Translatable 
      labels.put(PROCESSADMINISTRATORS_PROPERTY, "PROCESS.INSTANCE.ADMINISTRATORS"); // @j2c:Translatable
      labels.put(PROCESSTEMPLATEID_PROPERTY, "PROCESS.INSTANCE.PROCESSTEMPLATEID"); // @j2c:Translatable
      // The template name and the template display name on the next entry resolve to the same
      // message key.
      labels.put(PROCESSTEMPLATENAME_PROPERTY, "PROCESS.INSTANCE.TEMPLATE.NAME"); // @j2c:Translatable
      // Special for Business Process Choreographer Client: We want to see the display name
      labels.put(PROCESSTEMPLATEDISPLAYNAME_PROPERTY, "PROCESS.INSTANCE.TEMPLATE.NAME"); // @j2c:Translatable 
      labels.put(STARTER_PROPERTY, "PROCESS.INSTANCE.STARTER"); // @j2c:Translatable
      labels.put(STARTTIME_PROPERTY, "PROCESS.INSTANCE.STARTED"); // @j2c:Translatable                         
      labels.put(TOPLEVELPROCESSINSTANCEID_PROPERTY, "PROCESS.INSTANCE.TOPLEVEL.ID"); // @j2c:Translatable 
      labels.put(TOPLEVELPROCESSINSTANCENAME_PROPERTY, "PROCESS.INSTANCE.TOPLEVEL.NAME"); // @j2c:Translatable 
      labels.put(PARENTPROCESSINSTANCEID_PROPERTY, "PROCESS.INSTANCE.PARENT.ID"); // @j2c:Translatable 
      labels.put(PARENTACTIVITYINSTANCEID_PROPERTY, "PROCESS.INSTANCE.PARENT.AIID"); // @j2c:Translatable 
      labels.put(PARENTPROCESSINSTANCENAME_PROPERTY, "PROCESS.INSTANCE.PARENT.NAME"); // @j2c:Translatable 
      labels.put(UNHANDLEDEXCEPTION_PROPERTY, "PROCESS.INSTANCE.UNHANDLEDEXCEPTION"); // @j2c:Translatable
      // Reuses a generic error message key rather than one in the PROCESS.INSTANCE namespace.
      labels.put(EXCEPTIONMESSAGE_PROPERTY, "ERROR.MESSAGE"); // @j2c:Translatable
      labels.put(VALIDFROMTIME_PROPERTY, "PROCESS.INSTANCE.VALID.FROM"); // @j2c:Translatable
      // The only entry keyed by a literal instead of a constant; isValid therefore accepts
      // templateDescription, although no constant of that name is declared above.
      labels.put("templateDescription", "PROCESS.INSTANCE.TEMPLATE.DESCRIPTION"); // @j2c:Translatable
      labels.put(SNAPSHOTID_PROPERTY, "PROCESS.TEMPLATE.SNAPSHOT.ID"); // @j2c:Translatable
      labels.put(SNAPSHOTNAME_PROPERTY, "PROCESS.TEMPLATE.SNAPSHOT.NAME"); // @j2c:Translatable
      labels.put(TRACKNAME_PROPERTY, "PROCESS.TEMPLATE.TRACK.NAME"); // @j2c:Translatable
      labels.put(PROCESSAPPNAME_PROPERTY, "PROCESS.TEMPLATE.PROCESS.APP.NAME"); // @j2c:Translatable
      labels.put(PROCESSAPPACRONYM_PROPERTY, "PROCESS.TEMPLATE.PROCESS.APP.ACRONYM"); // @j2c:Translatable
      labels.put(TOOLKITSNAPSHOTID_PROPERTY, "PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.ID"); // @j2c:Translatable 
      labels.put(TOOLKITSNAPSHOTNAME_PROPERTY, "PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.NAME"); // @j2c:Translatable 
      labels.put(TOOLKITNAME_PROPERTY, "PROCESS.TEMPLATE.TOOLKIT.NAME"); // @j2c:Translatable
      labels.put(TOOLKITACRONYM_PROPERTY, "PROCESS.TEMPLATE.TOOLKIT.ACRONYM"); // @j2c:Translatable
      labels.put(TOPLEVELTOOLKITNAME_PROPERTY, "PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.NAME"); // @j2c:Translatable 
      labels.put(TOPLEVELTOOLKITACRONYM_PROPERTY, "PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM"); // @j2c:Translatable 
      labels.put(TIP_PROPERTY, "PROCESS.TEMPLATE.IS.TIP"); // @j2c:Translatable
      labels.put(CUSTOMTEXT1_PROPERTY, "CUSTOM.TEXT1"); 
      labels.put(CUSTOMTEXT2_PROPERTY, "CUSTOM.TEXT2"); 
      labels.put(CUSTOMTEXT3_PROPERTY, "CUSTOM.TEXT3"); 
      labels.put(CUSTOMTEXT4_PROPERTY, "CUSTOM.TEXT4"); 
      labels.put(CUSTOMTEXT5_PROPERTY, "CUSTOM.TEXT5"); 
      labels.put(CUSTOMTEXT6_PROPERTY, "CUSTOM.TEXT6"); 
      labels.put(CUSTOMTEXT7_PROPERTY, "CUSTOM.TEXT7"); 
      labels.put(CUSTOMTEXT8_PROPERTY, "CUSTOM.TEXT8"); 

      // Each entry gets its own converter instance; the seven time properties use
      // CalendarConverter and the four flag properties use BooleanConverter.
      converters.put(CREATIONTIME_PROPERTY, new CalendarConverter());
      converters.put(STARTTIME_PROPERTY, new CalendarConverter());
      converters.put(COMPLETIONTIME_PROPERTY, new CalendarConverter());
      converters.put(CONTINUEONERROR_PROPERTY, new BooleanConverter());
      converters.put(RESUMPTIONTIME_PROPERTY, new CalendarConverter());
      converters.put(LASTMODIFICATIONTIME_PROPERTY, new CalendarConverter());
      converters.put(LASTSTATECHANGETIME_PROPERTY, new CalendarConverter());
      // The execution state is an int from getExecutionState, and it gets a dedicated converter
      // rather than one of the generic ones.
      converters.put(EXECUTIONSTATE_PROPERTY, new ProcessInstanceExecutionStateConverter());
      converters.put(PROCESSADMINISTRATORS_PROPERTY, new StaffResultSetConverter());
      converters.put(ISCOMPENSATIONDEFINED_PROPERTY, new BooleanConverter());
      converters.put(UNHANDLEDEXCEPTION_PROPERTY, new ExceptionConverter());
      converters.put(VALIDFROMTIME_PROPERTY, new CalendarConverter());
      converters.put(MIGRATED_PROPERTY, new BooleanConverter());
      converters.put(TIP_PROPERTY, new BooleanConverter());

   }

   /**
    * Return the converter requested.
    * 
    * @param propertyName The property name.
    * @return The converter given by the property name.
    */
   public static SimpleConverter getConverter(String propertyName)
   {
      // Plain map lookup that returns null for any name without a converter; HashMap accepts a
      // null key, so a null name returns null instead of throwing.
      SimpleConverter converter = (SimpleConverter) converters.get(propertyName);
      return converter;
   }

   /**
    * Return the label for a given property name.
    * 
    * @param propertyName The property name.
    * @return The label or <code>null</code> if the label could not be found.
    */
   public static String getLabel(String propertyName)
   {
      // Returns the message key, not localized text, or null for an unknown name.
      String label = (String) labels.get(propertyName);
      return label;
   }

   /**
    * Return the label for a given property name.
    * @param propertyName The property name.
    * @param locale The locale which is used for obtaining the label.
    * @return The label or <code>null</code> if the label could not be found.
    */
   public static String getLabel(String propertyName, Locale locale)
   {
      // Resolves the key through the one-argument lookup first, so an unknown property passes null
      // to LocaleUtils and the result then depends on that helper.
      String label = LocaleUtils.getLocalizedString(ProcessInstanceBean.getLabel(propertyName), locale);
      return label;
   }

   /**
    * Returns <code>true</code> if a property name is valid.
    * 
    * @param propertyName The property name.
    * @return <code>true</code> if a property name is valid.
    */
   public static boolean isValid(String propertyName)
   {
      // Validity depends only on the labels map; every converter key above also has a label, so
      // every converter is reachable through a valid name.
      boolean propertyExists = getLabel(propertyName) != null;
      return propertyExists;
   }

   // The original process instance data.
   private ProcessInstanceData original;

   // The original process template data.
   private ProcessTemplateData originalTemplate;

   /**
    * Used by getOriginal, getOriginalTemplate and the message-wrapper methods to reach the server;
    * the constructors store it without checking it.
    */
   private BFMConnection connection;

   /**
    * Key for the lazy load in getOriginal; it is set by the query and PIID constructors, and
    * setExecutionState copies it from the cached original so a reload stays possible after
    * original is cleared.
    */
   private PIID piid = null;

   /**
    * Query-backed values come with flags: Found means the column was in the result row, Set means
    * a usable value was read. Getters return the local value when Set, return null when only
    * Found, and otherwise load the original, so a null column does not cause a server round trip.
    */
   private long completionTime;

   private boolean completionTimeSet = false;

   private boolean completionTimeFound = false;

   private long resumptionTime;

   private boolean resumptionTimeSet = false;

   private boolean resumptionTimeFound = false;

   private long creationTime;

   private boolean creationTimeSet = false;

   private boolean creationTimeFound = false;

   private String description;

   private boolean descriptionSet = false;

   private boolean descriptionFound = false;
   
   /**
    * Set when the row has TEMPLATE_DESCR, so getDescription can answer null locally even when
    * neither description column held text.
    */
   private boolean templateDescriptionFound = false;

   /**
    * A null NAME value still sets nameSet, so getName then returns null locally instead of
    * loading.
    */
   private String name = null;

   private boolean nameSet = false;

   private String parentProcessInstanceName = null;

   private boolean parentProcessInstanceNameSet = false;

   private boolean parentProcessInstanceNameFound = false;

   private long startTime;

   private boolean startTimeSet = false;

   private boolean startTimeFound = false;

   private String starter = null;

   private boolean starterSet = false;

   private boolean starterFound = false;

   /**
    * Boxed so the value read from the query row can be held; getExecutionState unboxes it when
    * executionStateSet is true.
    */
   private Integer executionState = null;

   private boolean executionStateSet = false;

   private String processTemplateName = null;

   private boolean processTemplateNameSet = false;
   /**
    * Filled only from the DISPLAY_NAME column of the PROCESS_TEMPLATE table; getDisplayName and
    * getProcessTemplateDisplayName both start from it.
    */
   private String processTemplateDisplayName = null;

   private boolean processTemplateDisplayNameSet = false;
   private String topLevelProcessInstanceName = null;

   private boolean topLevelProcessInstanceNameSet = false;

   /**
    * Kept as the Calendar object the result set returned, unlike the instance times, which are
    * stored as longs and rebuilt in UTC.
    */
   private Calendar validFromTime = null;
   private boolean validFromTimeSet = false;
   
   /**
    * Template-side values from the PROCESS_TEMPLATE table; their getters check only the Set flag,
    * never original, and fall back to getOriginalTemplate.
    */
   private String snapshotID = null;
   private boolean snapshotIDSet = false;
   private String snapshotName = null;
   private boolean snapshotNameSet = false;
   private String topLevelToolkitAcronym = null;
   private boolean topLevelToolkitAcronymSet = false;
   private String topLevelToolkitName = null;
   private boolean topLevelToolkitNameSet = false;
   private String trackName = null;
   private boolean trackNameSet = false;
   private String processAppName = null;
   private boolean processAppNameSet = false;
   private String processAppAcronym = null;
   private boolean processAppAcronymSet = false;
   private String toolkitSnapshotID = null;
   private boolean toolkitSnapshotIDSet = false;
   private String toolkitSnapshotName = null;
   private boolean toolkitSnapshotNameSet = false;
   private String toolkitName = null;
   private boolean toolkitNameSet = false;
   private String toolkitAcronym = null;
   private boolean toolkitAcronymSet = false;
   /**
    * Boxed, but the query constructor always stores a non-null value when it sees IS_TIP, and
    * isTip relies on that when it unboxes.
    */
   private Boolean tip = null;
   private boolean tipSet = false;
   
   /**
    * Custom text values from the instance view; their getters prefer them whenever the Set flag is
    * true, even after original has been loaded.
    */
   private String customText1 = null;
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

   /**
    * Construct a process instance wrapper from original process data.
    * 
    * @param processInstance The process instance.
    * @param bfmConnection The BFM connection.
    */
   public ProcessInstanceBean(ProcessInstanceData processInstance, BFMConnection bfmConnection)
   {
      // With original non-null, each Set and Found flag stays false, so every getter delegates to
      // this object, and server calls happen only for template properties or messages.
      super();
      this.original = processInstance;
      // This constructor sets no PIID, so without a data object the wrapper would have no key to
      // load from.
      Assert.assertion(original != null, "original != null");
      this.connection = bfmConnection;
   }

   /**
    * Construct a process instance wrapper from query result set.
    * 
    * @param resultSet The query result.
    * @param bfmConnection The BFM connection.
    */
   public ProcessInstanceBean(QueryResultSet resultSet, BFMConnection bfmConnection)
   {
     // Delegates with the default view name, so only columns whose table display name is
     // PROCESS_INSTANCE, in any case, fill instance fields.
     this(resultSet, ProcessInstanceBean.DEFAULT_PROCESS_VIEW_NAME, bfmConnection);
   }

   /**
    * Walks the columns of the current row once and sorts each by table and column display name;
    * unknown tables and columns are skipped, and a repeated column overwrites the earlier value.
    * No server call is made, so getters answer from these fields until something forces
    * getOriginal.
    */
   public ProcessInstanceBean(QueryResultSet resultSet, String processDataViewName, BFMConnection bfmConnection)
   {
     super();
     // Scratch holders reused across columns; the two descriptions are held until the loop ends so
     // their precedence does not depend on column order.
     Long tempObject = null;
     Boolean tempBoolean = null;
     String processDesc = null;
     String processTemplateDesc = null;
     // Result set columns are numbered from 1, hence the inclusive bound; with zero columns
     // nothing is set and every getter loads from the server.
     for (int col = 1; col <= resultSet.numberColumns(); col++)
     {
       String table = resultSet.getTableDisplayName(col);
       String column = resultSet.getColumnDisplayName(col);

       //ProcessInstance Properties
       if (processDataViewName.equalsIgnoreCase(table))
       {
         // The view name must not be null, since equalsIgnoreCase is called on it above; the PIID
         // column supplies the key that later lazy loads use.
         if (column.equalsIgnoreCase("PIID"))
         {
           // The OID in this column must be a PIID; any other type fails the cast with
           // ClassCastException.
           this.piid = (PIID)resultSet.getOID(col);
         }
         else if (column.equalsIgnoreCase("COMPLETED"))
         {
           // Found is set before the null check, so a null timestamp still stops getCompletionTime
           // from loading the original.
           this.completionTimeFound = true;
           // Timestamps are kept as long milliseconds and turned into UTC Calendars by the
           // getters.
           tempObject = resultSet.getTimestampAsLong(col);
           if (tempObject != null)
           {
             this.completionTime = tempObject.longValue();
             this.completionTimeSet = true;
           }
         }
         else if (column.equalsIgnoreCase("CREATED"))
         {
           this.creationTimeFound = true;
           tempObject = resultSet.getTimestampAsLong(col);
           if (tempObject != null)
           {
             this.creationTime = tempObject.longValue();
             this.creationTimeSet = true;
           }
         }
         else if (column.equalsIgnoreCase("RESUMES"))
         {
           this.resumptionTimeFound = true;
           tempObject = resultSet.getTimestampAsLong(col);
           if (tempObject != null)
           {
             this.resumptionTime = tempObject.longValue();
             this.resumptionTimeSet = true;
           }
         }
         else if ("TEMPLATE_DESCR".equalsIgnoreCase(column))
         {
           // Only recorded here; the choice between the two descriptions happens after the loop.
           this.templateDescriptionFound = true;
           processTemplateDesc = resultSet.getString(col);
         }
         else if ("DESCRIPTION".equalsIgnoreCase(column))
         {
           this.descriptionFound = true;
           processDesc = resultSet.getString(col);
         }
         else if (column.equalsIgnoreCase("NAME"))
         {
           this.name = resultSet.getString(col);
           this.nameSet = true;
         }
         else if (column.equalsIgnoreCase("PARENT_NAME"))
         {
           // For string columns Found and Set are set together, so a null value comes back as null
           // through the getter's Set branch and never reaches the Found-only branch.
           this.parentProcessInstanceNameFound = true;
           this.parentProcessInstanceName = resultSet.getString(col);
           this.parentProcessInstanceNameSet = true;
         }
         else if (column.equalsIgnoreCase("STARTED"))
         {
           this.startTimeFound = true;
           tempObject = resultSet.getTimestampAsLong(col);
           if (tempObject != null)
           {
             this.startTime = tempObject.longValue();
             this.startTimeSet = true;
           }
         }
         else if (column.equalsIgnoreCase("STARTER"))
         {
           this.starterFound = true;
           this.starter = resultSet.getString(col);
           this.starterSet = true;
         }
         else if (column.equalsIgnoreCase("STATE"))
         {
           this.executionState = resultSet.getInteger(col);
           this.executionStateSet = true;
         }
         else if (column.equalsIgnoreCase("TEMPLATE_NAME"))
         {
           this.processTemplateName = resultSet.getString(col);
           this.processTemplateNameSet = true;
         }
         else if (column.equalsIgnoreCase("TOP_LEVEL_NAME"))
         {
           this.topLevelProcessInstanceName = resultSet.getString(col);
           this.topLevelProcessInstanceNameSet = true;
         }
         else if ("CUSTOM_TEXT1".equalsIgnoreCase(column))
         {
           this.customText1 = resultSet.getString(col);
           this.customText1Set = true;
         }
         else if ("CUSTOM_TEXT2".equalsIgnoreCase(column))
         {
           this.customText2 = resultSet.getString(col);
           this.customText2Set = true;
         }
         else if ("CUSTOM_TEXT3".equalsIgnoreCase(column))
         {
           this.customText3 = resultSet.getString(col);
           this.customText3Set = true;
         }
         else if ("CUSTOM_TEXT4".equalsIgnoreCase(column))
         {
           this.customText4 = resultSet.getString(col);
           this.customText4Set = true;
         }
         else if ("CUSTOM_TEXT5".equalsIgnoreCase(column))
         {
           this.customText5 = resultSet.getString(col);
           this.customText5Set = true;
         }
         else if ("CUSTOM_TEXT6".equalsIgnoreCase(column))
         {
           this.customText6 = resultSet.getString(col);
           this.customText6Set = true;
         }
         else if ("CUSTOM_TEXT7".equalsIgnoreCase(column))
         {
           this.customText7 = resultSet.getString(col);
           this.customText7Set = true;
         }
         else if ("CUSTOM_TEXT8".equalsIgnoreCase(column))
         {
           this.customText8 = resultSet.getString(col);
           this.customText8Set = true;
         }
       }
       //ProcessTemplate Properties
       else if ("PROCESS_TEMPLATE".equalsIgnoreCase(table))
       {
         // Template columns are matched against the fixed table name PROCESS_TEMPLATE, whatever
         // processDataViewName is.
         if ("DISPLAY_NAME".equalsIgnoreCase(column)) {
           this.processTemplateDisplayName = resultSet.getString(col);
           this.processTemplateDisplayNameSet = true;
         } else if ("VALID_FROM".equalsIgnoreCase(column)) {
           // Stored as returned by the result set, without the UTC rebuild used for the instance
           // times.
           this.validFromTime = resultSet.getTimestamp(col);
           this.validFromTimeSet = true;
         } else if ("SNAPSHOT_ID".equalsIgnoreCase(column)) {
           this.snapshotID = resultSet.getString(col);
           this.snapshotIDSet = true;
         } else if ("SNAPSHOT_NAME".equalsIgnoreCase(column)) {
           this.snapshotName = resultSet.getString(col);
           this.snapshotNameSet = true;
         } else if ("TOP_LEVEL_TOOLKIT_ACRONYM".equalsIgnoreCase(column)) {
           this.topLevelToolkitAcronym = resultSet.getString(col);
           this.topLevelToolkitAcronymSet = true;
         } else if ("TOP_LEVEL_TOOLKIT_NAME"
           .equalsIgnoreCase(column)) {
           this.topLevelToolkitName = resultSet.getString(col);
           this.topLevelToolkitNameSet = true;
         } else if ("TRACK_NAME".equalsIgnoreCase(column)) {
           this.trackName = resultSet.getString(col);
           this.trackNameSet = true;
         } else if ("PROCESS_APP_NAME".equalsIgnoreCase(column)) {
           this.processAppName = resultSet.getString(col);
           this.processAppNameSet = true;
         } else if ("PROCESS_APP_ACRONYM".equalsIgnoreCase(column)) {
           this.processAppAcronym = resultSet.getString(col);
           this.processAppAcronymSet = true;
         } else if ("TOOLKIT_SNAPSHOT_ID".equalsIgnoreCase(column)) {
           this.toolkitSnapshotID = resultSet.getString(col);
           this.toolkitSnapshotIDSet = true;
         } else if ("TOOLKIT_SNAPSHOT_NAME"
           .equalsIgnoreCase(column)) {
           this.toolkitSnapshotName = resultSet.getString(col);
           this.toolkitSnapshotNameSet = true;
         } else if ("TOOLKIT_NAME".equalsIgnoreCase(column)) {
           this.toolkitName = resultSet.getString(col);
           this.toolkitNameSet = true;
         } else if ("TOOLKIT_ACRONYM".equalsIgnoreCase(column)) {
           this.toolkitAcronym = resultSet.getString(col);
           this.toolkitAcronymSet = true;
         } else if ("IS_TIP".equalsIgnoreCase(column)) {
           // Assignment inside the condition; a null IS_TIP counts as false but still sets tipSet,
           // so isTip never loads the template once this column is present.
           if ((tempBoolean = resultSet.getBoolean(col)) != null)
           {
             this.tip = tempBoolean;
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
     //Description: the instance description overrides the template description
     if (processTemplateDesc != null)
     {
       // The template description goes in first so that a non-null instance description below
       // replaces it; for example TEMPLATE_DESCR "Order flow" with a null DESCRIPTION gives "Order
       // flow", while a DESCRIPTION of "Order 17" wins over it.
       this.descriptionSet = true;
       this.description = processTemplateDesc;
     }
     if (processDesc != null)
     {
       this.descriptionSet = true;
       this.description = processDesc;
     }
     // Assigned last; the loop needs no connection, since construction makes no server call.
     this.connection = bfmConnection;
   }

   /**
    * Construct a process instance wrapper from PIID.
    * 
    * @param id The process instance id.
    * @param bfmConnection The BFM connection.
    */
   public ProcessInstanceBean(PIID id, BFMConnection bfmConnection)
   {
      super();
      // Only the key is kept; the first getter that needs data triggers the retrieve in
      // getOriginal.
      this.piid = id;
      this.connection = bfmConnection;

   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getAdminTaskID()
    */
   public TKIID getAdminTaskID()
   {
      // No query column feeds this value, so it always needs the loaded original.
      return getOriginal().getAdminTaskID();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getAvailableActions()
    */
   public int[] getAvailableActions()
   {
      return getOriginal().getAvailableActions();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getCompensationSphereName()
    */
   public String getCompensationSphereName()
   {
      return getOriginal().getCompensationSphereName();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getCompletionTime()
    */
   public Calendar getCompletionTime()
   {
      // get the completion time from query
      if (this.completionTimeSet && this.original == null)
      {
         // Builds a fresh Calendar from the stored millis on each call, so a caller that changes
         // it does not affect the bean.
         Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
         cal.setTimeInMillis(this.completionTime);
         return cal;
      }
      else if (this.completionTimeFound && this.original == null)
      {
         // if it was not set, the method will return null;
         return null;
      }

      // Reached when the column was absent from the row or an original is already held; a held
      // original then wins over any query value.
      return getOriginal().getCompletionTime();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getResumptionTime()
    */
   public Calendar getResumptionTime()
   {
      // get the resumption time from query
      if (this.resumptionTimeSet && this.original == null)
      {
         Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
         cal.setTimeInMillis(this.resumptionTime);
         return cal;
      }
      else if (this.resumptionTimeFound && this.original == null)
      {
         // if it was not set, the method will return null;
         return null;
      }
      // Same order as getCompletionTime: local value, then local null, then the loaded original.
      return getOriginal().getResumptionTime();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getCreationTime()
    */
   public Calendar getCreationTime()
   {
      // get the creation time from query
      if (this.creationTimeSet && this.original == null)
      {
         // Rebuilt in UTC from the CREATED millis; for example 0 gives the epoch instant with
         // HOUR_OF_DAY 0 in this zone.
         Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
         cal.setTimeInMillis(this.creationTime);
         return cal;
      }
      else if (this.creationTimeFound && this.original == null)
      {
         // if it was not set, the method will return null;
         return null;
      }

      return getOriginal().getCreationTime();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getCustomProperty(java.lang.String)
    */
   public String getCustomProperty(String propertyName)
   {
      // Custom properties are never read from query rows, so any lookup loads the original first.
      return getOriginal().getCustomProperty(propertyName);
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getDescription()
    */
   public String getDescription()
   {
      // A description from a query result set
      // overrides the original description.
      // If no description is found, the method returns null.
      //PI and PT Columns referenced locally
      if (this.descriptionSet && this.original == null)
      {
         // Holds the instance description if that column was non-null, otherwise the template
         // description, as chosen at the end of the query constructor.
         return this.description;
      }
      else if ((this.descriptionFound || this.templateDescriptionFound) && this.original == null)
      {
         // A description column was in the row but both values were null, so null is returned
         // without a server call.
         return null;
      }

      // Reached when neither description column was in the row, or when an original is held, whose
      // description then wins.
      return getOriginal().getDescription();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getDisplayName()
    */
   public String getDisplayName()
   {
      //ProcessInstance table referenced locally
      String tempName= this.processTemplateDisplayName;
      
      // The query display name is used only while no original is held; once one exists, its
      // getDisplayName replaces the local value.
      if (!this.processTemplateDisplayNameSet || this.original != null)
         tempName = getOriginal().getDisplayName();
      // Null or empty falls back to getName; for example a row with DISPLAY_NAME "" and NAME
      // "Order 17" yields "Order 17".
      if (tempName == null || tempName.equals(""))
         tempName= getName();  
      
      return tempName;
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getExecutionState()
    */
   public int getExecutionState()
   {
      // A local state applies only while no original is held; setExecutionState clears original,
      // so the state it stored is what this returns.
      if (this.executionStateSet && this.original == null)
      {
         return this.executionState.intValue();
      }

      return getOriginal().getExecutionState();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getFaultName()
    */
   public String getFaultName()
   {
      return getOriginal().getFaultName();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getID()
    */
   public PIID getID()
   {
      // A loaded original's ID takes precedence; otherwise the stored PIID answers without a
      // server call.
      if (this.original != null)
      {
         return original.getID();
      }
      // PIID referenced locally
      else if (this.piid != null)
      {
         return this.piid;
      }

      // Reached only with neither original nor piid, as for a query row without a PIID column;
      // getOriginal then calls retrieve with a null piid.
      return getOriginal().getID();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getInputMessageTypeName()
    */
   public String getInputMessageTypeName()
   {
      return getOriginal().getInputMessageTypeName();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getInputMessageTypeTypeSystemName()
    */
   public String getInputMessageTypeTypeSystemName()
   {
      return getOriginal().getInputMessageTypeTypeSystemName();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getLastModificationTime()
    */
   public Calendar getLastModificationTime()
   {
      // Last-modification and last-state-change times have labels and converters but no query
      // column, so they always come from the original.
      return getOriginal().getLastModificationTime();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getLastStateChangeTime()
    */
   public Calendar getLastStateChangeTime()
   {
      return getOriginal().getLastStateChangeTime();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getName()
    */
   public String getName()
   {
      // A name from a query result set
      // overrides the original name.
      // If no name is found, the method returns null.
      if (this.nameSet && this.original == null)
      {
         // May be null when the NAME column held null, because nameSet is true regardless.
         return this.name;
      }

      return getOriginal().getName();

   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getNamesOfCustomProperties()
    */
   public List getNamesOfCustomProperties()
   {
      return getOriginal().getNamesOfCustomProperties();
   }

   /**
    * Retrieve the original data from system.
    * 
    * @return The original process instance data.
    */
   private ProcessInstanceData getOriginal()
   {
      // Lazy load: only a call with no cached original reaches the server, and later calls reuse
      // the result until setExecutionState clears it.
      if (original == null)
      {
         try
         {
            if (BPCClientTrace.isTracing)
            {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Retrieving original for " + piid); //$NON-NLS-1$
            }
            // Retrieves by the stored PIID; if the result is not ProcessInstanceData, original
            // stays null, this method returns null and the next call tries again.
            Object object = connection.retrieve(piid);
            if (object instanceof ProcessInstanceData)
            {
               this.original = (ProcessInstanceData) object;
            }

         }
         catch (Exception e)
         {
            // Any failure of the retrieve, checked or not, is rethrown unchecked with the cause
            // kept, so callers of the interface getters, most of which declare no checked
            // exceptions, see a RuntimeException.
            throw new RuntimeException("Could not load original data from PIID.", e); //$NON-NLS-1$
         }
      }
      return original;
   }

   /**
    * Lazily loads and caches the template the instance belongs to. The template ID comes from
    * getProcessTemplateID, which loads the instance first if none is held, and a failure there
    * escapes before the try block. As in getOriginal, a result of another type leaves the cache
    * null and returns null; setExecutionState never clears this cache.
    */
   private ProcessTemplateData getOriginalTemplate()
   {
      if (originalTemplate == null)
      {
         PTID templateId = getProcessTemplateID();
         try
         {
            if (BPCClientTrace.isTracing)
            {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Retrieving originalTemplate for " + templateId); //$NON-NLS-1$
            }
            Object object = connection.retrieve(templateId);
            if (object instanceof ProcessTemplateData)
            {
               this.originalTemplate = (ProcessTemplateData) object;
            }

         }
         catch (Exception e)
         {
            throw new RuntimeException("Could not load originalTemplate data from PTID.", e); //$NON-NLS-1$
         }
      }
      return originalTemplate;
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getOutputMessageTypeName()
    */
   public String getOutputMessageTypeName()
   {
      return getOriginal().getOutputMessageTypeName();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getOutputMessageTypeTypeSystemName()
    */
   public String getOutputMessageTypeTypeSystemName()
   {
      return getOriginal().getOutputMessageTypeTypeSystemName();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getProcessAdministrators()
    */
   public StaffResultSet getProcessAdministrators() throws WorkItemManagerException, InvalidLengthException
   {
      // Passes through the two checked exceptions the interface declares; only a failure to load
      // the original arrives as a RuntimeException.
      return getOriginal().getProcessAdministrators();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getProcessTemplateID()
    */
   public PTID getProcessTemplateID()
   {
      // Template IDs are not kept from query rows, so every template fallback needs the instance
      // loaded first.
      return getOriginal().getProcessTemplateID();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getProcessTemplateName()
    */
   public String getProcessTemplateName()
   {
      // ProcessInstance table referenced locally
      if (this.processTemplateNameSet && this.original == null)
      {
         // Holds TEMPLATE_NAME from the instance view, possibly null.
         return this.processTemplateName;
      }

      return getOriginal().getProcessTemplateName();

   }

   /**
    * Special for Business Process Choreographer Client: We want to see the display name
    */
   public String getProcessTemplateDisplayName()
   {
      //ProcessInstance table referenced locally
      String tempName= this.processTemplateDisplayName;
      
      // The template-oriented name notwithstanding, the value comes from the loaded original's
      // getDisplayName, the same source getDisplayName uses; only the final fallback differs.
      if (!this.processTemplateDisplayNameSet || this.original != null)
         tempName = getOriginal().getDisplayName();
      // A null or empty display name falls back to the template name rather than the instance
      // name.
      if (tempName == null || tempName.equals(""))
         tempName= getProcessTemplateName();
         
      return tempName;
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getStarter()
    */
   public String getStarter()
   {
      // ProcessInstance table referenced locally
      if (this.starterSet && this.original == null)
      {
         // Returned even when null, so a null STARTER column does not cause a reload.
         return this.starter;
      }
      else if (this.starterFound && this.original == null)
      {
         return null;
      }

      return getOriginal().getStarter();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getStartTime()
    */
   public Calendar getStartTime()
   {
      // ProcessInstance table referenced locally
      if (this.startTimeSet && this.original == null)
      {
         Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
         cal.setTimeInMillis(this.startTime);
         return cal;
      }
      else if (this.startTimeFound && this.original == null)
      {
         return null;
      }

      return getOriginal().getStartTime();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getTopLevelProcessInstanceID()
    */
   public PIID getTopLevelProcessInstanceID()
   {
      // Only the top-level name is captured from queries; the top-level ID always needs the
      // original.
      return getOriginal().getTopLevelProcessInstanceID();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getTopLevelProcessInstanceName()
    */
   public String getTopLevelProcessInstanceName()
   {
      // ProcessInstance table referenced locally
      if (this.topLevelProcessInstanceNameSet && this.original == null)
      {
         return this.topLevelProcessInstanceName;
      }

      return getOriginal().getTopLevelProcessInstanceName();

   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getParentProcessInstanceName()
    */
   public String getParentProcessInstanceName()
   {
      // ProcessInstance table referenced locally
      if (this.parentProcessInstanceNameSet && this.original == null)
      {
         return this.parentProcessInstanceName;
      }
      else if (this.parentProcessInstanceNameFound && this.original == null)
      {
         return null;
      }
      
      return getOriginal().getParentProcessInstanceName();

   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getParentProcessInstanceID()
    */
   public PIID getParentProcessInstanceID()
   {
      // The parent name can come from a query row, but the parent process and activity IDs always
      // need the original.
      return getOriginal().getParentProcessInstanceID();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getParentActivityInstanceID()
    */
   public AIID getParentActivityInstanceID()
   {
      return getOriginal().getParentActivityInstanceID();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getValidFromTime()
    */
   public Calendar getValidFromTime()
   {
      // ProcessTemplate table referenced locally
      if (this.validFromTimeSet && this.original == null)
      {
         // Returns the same Calendar object on each call, unlike the time getters that build a new
         // one, so a change a caller makes is seen by later calls.
         return this.validFromTime;
      }

      return getOriginal().getValidFromTime();
   }

   /**
    *  @see com.ibm.bpe.api.ProcessInstanceData#getSnapshotID() 
    */
   public String getSnapshotID() {     
      // Template getters check only their Set flag, so a value from the row wins even when an
      // original is held.
      if (snapshotIDSet)
      {
       return snapshotID;
      }
    // A miss may cost two server calls: one for the instance, to learn the template ID, and one
    // for the template.
    return getOriginalTemplate().getSnapshotID();
    }

   /**
    *  @see com.ibm.bpe.api.ProcessInstanceData#getSnapshotName() 
    */
   public String getSnapshotName() {      
      if (snapshotNameSet)
      {
       return snapshotName;
      }
    return getOriginalTemplate().getSnapshotName();
    }

   /**
    *  @see com.ibm.bpe.api.ProcessInstanceData#getTrackName() 
    */
   public String getTrackName()
   {
      if (trackNameSet)
      {
       return trackName;
      }
    return getOriginalTemplate().getTrackName();
   }

   /**
    *  @see com.ibm.bpe.api.ProcessInstanceData#getProcessAppName() 
    */
   public String getProcessAppName() {            
      if (processAppNameSet)
      {
       return processAppName;
      }
    return getOriginalTemplate().getProcessAppName();
   }

   /**
    *  @see com.ibm.bpe.api.ProcessInstanceData#getProcessAppAcronym() 
    */
   public String getProcessAppAcronym() {            
      if (processAppAcronymSet)
      {
       return processAppAcronym;
      }
    return getOriginalTemplate().getProcessAppAcronym();
   }

   /**
    *  @see com.ibm.bpe.api.ProcessInstanceData#getToolkitSnapshotID() 
    */
   public String getToolkitSnapshotID() {      
      if (toolkitSnapshotIDSet)
      {
       return toolkitSnapshotID;
      }
    return getOriginalTemplate().getToolkitSnapshotID();
   }

   /**
    *  @see com.ibm.bpe.api.ProcessInstanceData#getToolkitSnapshotName() 
    */
   public String getToolkitSnapshotName() {            
      if (toolkitSnapshotNameSet)
      {
       return toolkitSnapshotName;
      }
    return getOriginalTemplate().getToolkitSnapshotName();
   }

   /**
    *  @see com.ibm.bpe.api.ProcessInstanceData#getToolkitName() 
    */
   public String getToolkitName() {            
      if (toolkitNameSet)
      {
       return toolkitName;
      }
    return getOriginalTemplate().getToolkitName();
   }

   /**
    *  @see com.ibm.bpe.api.ProcessInstanceData#getToolkitAcronym() 
    */
   public String getToolkitAcronym() {            
      if (toolkitAcronymSet)
      {
       return toolkitAcronym;
      }
    return getOriginalTemplate().getToolkitAcronym();
   }

   /**
    *  @see com.ibm.bpe.api.ProcessInstanceData#getTopLevelToolkitName() 
    */
   public String getTopLevelToolkitName() {            
      if (topLevelToolkitNameSet)
      {
       return topLevelToolkitName;
      }
    return getOriginalTemplate().getTopLevelToolkitName();
   }

   /**
    *  @see com.ibm.bpe.api.ProcessInstanceData#getTopLevelToolkitAcronym() 
    */
   public String getTopLevelToolkitAcronym() {            
      if (topLevelToolkitAcronymSet)
      {
       return topLevelToolkitAcronym;
      }
    return getOriginalTemplate().getTopLevelToolkitAcronym();
   }

   /**
    *  @see com.ibm.bpe.api.ProcessInstanceData#isTip() 
    */
   public boolean isTip()
   {      
      if (tipSet)
      {
       // Unboxing never sees null here, because the query constructor stores false for a null
       // IS_TIP.
       return tip.booleanValue();
      }
    return getOriginalTemplate().isTip();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#isBusinessRelevant()
    */
   public boolean isBusinessRelevant()
   {
      return getOriginal().isBusinessRelevant();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#isCompensationDefined()
    */
   public boolean isCompensationDefined()
   {
      // Compensation has a label and a converter but no query column, so this always loads the
      // original.
      return getOriginal().isCompensationDefined();
   }

   /**
    * Sets the execution state.
    * 
    * @param state The process instance execution state.
    */
   public void setExecutionState(int state)
   {
      // Stores the new state locally so getExecutionState returns it without a server call.
      this.executionState = new Integer(state);
      this.executionStateSet = true;
      // The PIID is copied from the original before the original is dropped; otherwise a bean
      // built from a data object would have no key for the next reload.
      if (this.piid == null && this.original != null)
      {
         this.piid = original.getID();
      }
      // With original cleared, every query-backed getter prefers its local values again and the
      // other getters fetch fresh data on their next call; the cached template is kept.
      this.original = null; // force reload of subsequently retrieved values
   }

   /**
    * Return the input message.
    * 
    * @return The input message.
    * @throws ClientException Will be thrown if the message cannot be retrieved.
    */
   public MessageWrapper getInputMessageWrapper() throws ClientException
   {
      // The method returns null only when an EngineWrongKindException arises before the wrapper
      // below is built; the other caught exceptions are rethrown.
      MessageWrapperImpl message = null;
      try
      {
         // Lookup business flow manager service
         BusinessFlowManagerService service = BFMUtils.getBusinessFlowManagerService(connection);
         // Built before the message is fetched, so an EngineWrongKindException from
         // getInputMessage still returns a wrapper without a message.
         message = new MessageWrapperImpl(BFMUtils.lookupApplicationName(service, this));

         // Get the input message
         ClientObjectWrapper cow = service.getInputMessage(this.getID());

         // Tracing calls getID again each time, and the message object's toString runs only when
         // tracing is on.
         if (BPCClientTrace.isTracing)
         {
            if (cow != null && cow.getObject() != null)
            {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Message available for " + this.getID()); //$NON-NLS-1$
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, cow.getObject().toString());
            }
            else
            {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No message available for " + this.getID()); //$NON-NLS-1$
            }
         }
         // A null wrapper leaves the message unset and skips the UI location lookup.
         if (cow != null)
         {
            // Set business object
            message.setMessage(cow.getObject());

            // Set contextRoot and url
            if (ClientUIHelper.getWebClientType() != null)
            {
               // UI settings are read only when a web client type is configured, which costs one
               // more service call per message.
               if (BPCClientTrace.isTracing)
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Set client settings."); //$NON-NLS-1$

               CustomClientSettings inputCustomClientSettings = service.getInputClientUISettings(this.getID());

               // Each step of this chain yields null when its input is null, so missing settings
               // end in a null context root and URL rather than an exception.
               WebClientSetting inputWebClientSettings = (inputCustomClientSettings != null ? inputCustomClientSettings
                     .getWebClientSetting(ClientUIHelper.getWebClientType()) : null);

               JspLocation inputLocation = (inputWebClientSettings != null ? ClientUIHelper
                     .getJspLocationForOriginatingInterface(JspUsageEnum.INPUT, inputWebClientSettings) : null);

               String inputContextRoot = (inputLocation != null ? inputLocation.getContextRoot() : null);

               String inputUrl = (inputLocation != null ? inputLocation.getUriAsString() : null);

               message.setContextRoot(inputContextRoot);
               message.setUrl(inputUrl);
            }
         }

      }
      catch (EngineWrongKindException wke)
      {
         // Swallowed: an instance of a kind without an input message gets back the wrapper built
         // so far instead of an error.
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No message available for this kind"); //$NON-NLS-1$
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, wke);
         }
      }
      catch (RemoteException e)
      {
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
         }
         // Remote and EJB failures both become CommunicationException and ProcessException becomes
         // BFMCommandException, each carrying the service operation name as its message argument.
         throw new CommunicationException(new Object[]
         {
         "BusinessFlowManager.getInputMessage" //$NON-NLS-1$
         }, e);
      }
      catch (ProcessException e)
      {
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
         }
         throw new BFMCommandException(new Object[]
         {
         "BusinessFlowManager.getInputMessage" //$NON-NLS-1$
         }, e);
      }
      catch (EJBException e)
      {
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
         }
         throw new CommunicationException(new Object[]
         {
         "BusinessFlowManager.getInputMessage" //$NON-NLS-1$
         }, e);
      }

      return message;
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getOutputMessageWrapper()
    */
   public MessageWrapper getOutputMessageWrapper() throws ClientException
   {
      // Follows the steps of getInputMessageWrapper, but with the output message, the output UI
      // settings and OUTPUT as the JSP usage.
      MessageWrapperImpl message = null;
      try
      {
         // Lookup business flow manager service
         BusinessFlowManagerService service = BFMUtils.getBusinessFlowManagerService(connection);
         message = new MessageWrapperImpl(BFMUtils.lookupApplicationName(service, this));

         // Get the output message
         ClientObjectWrapper cow = service.getOutputMessage(this.getID());

         if (BPCClientTrace.isTracing)
         {
            if (cow != null && cow.getObject() != null)
            {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Message available for " + this.getID()); //$NON-NLS-1$
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, cow.getObject().toString());
            }
            else
            {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No message available for " + this.getID()); //$NON-NLS-1$
            }
         }
         if (cow != null)
         {
            // Set business object
            message.setMessage(cow.getObject());

            // Set contextRoot and url
            if (ClientUIHelper.getWebClientType() != null)
            {
               if (BPCClientTrace.isTracing)
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Set client settings."); //$NON-NLS-1$

               CustomClientSettings outputCustomClientSettings = service.getOutputClientUISettings(this.getID());

               WebClientSetting outputWebClientSettings = (outputCustomClientSettings != null ? outputCustomClientSettings
                     .getWebClientSetting(ClientUIHelper.getWebClientType()) : null);

               JspLocation outputLocation = (outputCustomClientSettings != null ? ClientUIHelper
                     .getJspLocationForOriginatingInterface(JspUsageEnum.OUTPUT, outputWebClientSettings) : null);

               String outputContextRoot = (outputLocation != null ? outputLocation.getContextRoot() : null);

               String outputUrl = (outputLocation != null ? outputLocation.getUriAsString() : null);

               message.setContextRoot(outputContextRoot);
               message.setUrl(outputUrl);
            }
         }

      }
      catch (EngineWrongKindException wke)
      {
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No message available for this kind"); //$NON-NLS-1$
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, wke);
         }
      }
      catch (RemoteException e)
      {
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
         }
         throw new CommunicationException(new Object[]
         {
         "BusinessFlowManager.getOutputMessage" //$NON-NLS-1$
         }, e);
      }
      catch (ProcessException e)
      {
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
         }
         throw new BFMCommandException(new Object[]
         {
         "BusinessFlowManager.getOutputMessage" //$NON-NLS-1$
         }, e);
      }
      catch (EJBException e)
      {
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
         }
         throw new CommunicationException(new Object[]
         {
         "BusinessFlowManager.getOutputMessage" //$NON-NLS-1$
         }, e);
      }

      return message;
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getFaultMessageWrapper()
    */
   public MessageWrapper getFaultMessageWrapper() throws ClientException
   {
      // Unlike the other two wrappers, the fault message gets no context root or URL, even when a
      // web client type is set.
      MessageWrapper message = null;
      try
      {
         // Lookup business flow manager service
         BusinessFlowManagerService service = BFMUtils.getBusinessFlowManagerService(connection);
         message = new MessageWrapperImpl(BFMUtils.lookupApplicationName(service, this));

         // Get the fault message
         ClientObjectWrapper cow = service.getFaultMessage(this.getID());

         if (BPCClientTrace.isTracing)
         {
            if (cow != null && cow.getObject() != null)
            {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Message available for " + this.getID()); //$NON-NLS-1$
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, cow.getObject().toString());
            }
            else
            {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No message available for " + this.getID()); //$NON-NLS-1$
            }
         }
         // A null wrapper from the service leaves the returned message unset.
         if (cow != null)
            message.setMessage(cow.getObject());
      }
      catch (EngineWrongKindException wke)
      {
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No message available for this kind"); //$NON-NLS-1$
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, wke);
         }
      }
      catch (RemoteException e)
      {
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
         }
         throw new CommunicationException(new Object[]
         {
         "BusinessFlowManager.getFaultMessage" //$NON-NLS-1$
         }, e);
      }
      catch (ProcessException e)
      {
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
         }
         throw new BFMCommandException(new Object[]
         {
         "BusinessFlowManager.getFaultMessage" //$NON-NLS-1$
         }, e);
      }
      catch (EJBException e)
      {
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
         }
         throw new CommunicationException(new Object[]
         {
         "BusinessFlowManager.getFaultMessage" //$NON-NLS-1$
         }, e);
      }

      return message;
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#getUnhandledException()
    */
   public ProcessException getUnhandledException()
   {
      // Problems are reported as a returned exception instead of thrown; the trace exit is written
      // only on the normal path.
      if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.entry();
      }
      ProcessException exc = null;
      try
      {
         // This local shadows the field; getOriginal returns null when the retrieve hands back an
         // object of another type.
         ProcessInstanceData original = getOriginal();

         if (original == null)
         {
            if (BPCClientTrace.isTracing)
            {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Could not obtain ProcessInstanceData object!");
            }
            // Returned, not thrown, and without a cause, so callers get an exception object even
            // though none was loaded from the instance.
            return new CommunicationException(
                  new Object[] { "BusinessFlowManager.getUnhandledException" } //$NON-NLS-1$
            );
         }
         // May be null when the instance has no unhandled exception, and null is then returned.
         exc = original.getUnhandledException();
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.exit(exc);
         }
      }
      catch (Throwable e)
      {
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
         }
         // Catching Throwable also turns the RuntimeException from a failed load into a returned
         // CommunicationException with the cause attached.
         exc = new CommunicationException(new Object[]
         { "BusinessFlowManager.getUnhandledException" //$NON-NLS-1$
         }, e);
      }
      return exc;
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#isContinueOnError()
    */
   public boolean isContinueOnError()
   {
      return getOriginal().isContinueOnError();
   }

   /**
    * @see com.ibm.bpe.api.ProcessInstanceData#isMigrated()
    */
   public boolean isMigrated()
   {
      // The migration and continue-on-error flags have no query column, so they always come from
      // the original.
      return getOriginal().isMigrated();
   }

   /**
    * Returns the CUSTOM_TEXT1 value from the query row whenever that column was present, even if
    * the value is null and even after an original is loaded; otherwise it reads the value from the
    * original. The other seven custom text getters follow the same rule for their own columns.
    */
   public String getCustomText1()
   {
      if (customText1Set)
      {
         return this.customText1;
      }
      else
      {
         return getOriginal().getCustomText1();
      }
   }

   public String getCustomText2()
   {
      if (customText2Set)
      {
         return this.customText2;
      }
      else
      {
         return getOriginal().getCustomText2();
      }
   }

   public String getCustomText3()
   {
      if (customText3Set)
      {
         return this.customText3;
      }
      else
      {
         return getOriginal().getCustomText3();
      }
   }

   public String getCustomText4()
   {
      if (customText4Set)
      {
         return this.customText4;
      }
      else
      {
         return getOriginal().getCustomText4();
      }
   }

   public String getCustomText5()
   {
      if (customText5Set)
      {
         return this.customText5;
      }
      else
      {
         return getOriginal().getCustomText5();
      }
   }

   public String getCustomText6()
   {
      if (customText6Set)
      {
         return this.customText6;
      }
      else
      {
         return getOriginal().getCustomText6();
      }
   }

   public String getCustomText7()
   {
      if (customText7Set)
      {
         return this.customText7;
      }
      else
      {
         return getOriginal().getCustomText7();
      }
   }

   /**
    * Last of the custom text getters; like the others, it never checks original, so
    * setExecutionState does not change its answer.
    */
   public String getCustomText8()
   {
      if (customText8Set)
      {
         return this.customText8;
      }
      else
      {
         return getOriginal().getCustomText8();
      }
   }

}
