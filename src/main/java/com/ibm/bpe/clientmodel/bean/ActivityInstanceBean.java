/*
 * Wraps an activity instance behind the ActivityInstanceData interface for client views, starting
 * from a full ActivityInstanceData object, from just an AIID, or from one row of a QueryResultSet
 * whose columns are copied into cached fields. Getters that have a cached field return it while no
 * original instance is held; otherwise they call getOriginal, which fetches the instance once
 * through the BFMConnection and keeps it. Once an original is held, cached values are ignored.
 * Static tables map property names to label keys and value converters for display code. The
 * message-wrapper methods check the available actions and then fetch the input, output or fault
 * message from the flow manager service.
 */
package com.ibm.bpe.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.converter.BooleanConverter;
import com.ibm.bpc.clientcore.converter.CalendarConverter;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.converter.StaffResultSetConverter;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.MessageWrapperImpl;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.converter.ActivityInstanceExecutionStateConverter;
import com.ibm.bpe.clientmodel.converter.ActivityInstanceKindConverter;
import com.ibm.bpe.clientmodel.converter.ActivityInstanceStopReasonConverter;
import com.ibm.bpe.clientmodel.converter.ActivityInstanceSubStateConverter;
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
 * The class is a mix of cache and proxy, and its state lives in the fields below. Each cached
 * value has a Set flag, and the timestamps and description also have a Found flag. The original
 * field decides whether the cached values count at all: a getter reads its cached field only while
 * original is null.
 */
public class ActivityInstanceBean implements ActivityInstanceData
{
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2004, 2010." + "\n\n";
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Maps a property name to the SimpleConverter that formats its value. It is filled once in the
     * static block and only read afterwards, through getConverter.
     */
    private static Map converters = new HashMap();
    /**
     * Maps a property name to a label key. isValid also uses this map to decide which property
     * names exist, so a property without a label counts as invalid even if it has a converter.
     */
    private static Map labels = new HashMap();
    
    public final static String ACTIVATIONTIME_PROPERTY="activationTime";
    public final static String APPLICATIONNAME_PROPERTY="applicationName";
    public final static String AVAILABLEACTIONS_PROPERTY="availableActions";
    public final static String COMPLETIONTIME_PROPERTY="completionTime";
    public final static String CUSTOMPROPERTY_PROPERTY = "customProperty";
    public final static String CONTINUEONERROR_PROPERTY = "continueOnError";
    public final static String DESCRIPTION_PROPERTY="description";
    public final static String DISPLAYNAME_PROPERTY="displayName";
    public final static String EXECUTIONSTATE_PROPERTY="executionState";
    public final static String EXPIRATIONTIME_PROPERTY="expirationTime";
    public final static String FAULTNAMES_PROPERTY="faultNames";
    public final static String ID_PROPERTY="ID";
    public final static String INPUTMESSAGETYPENAME_PROPERTY="inputMessageTypeName";
    public final static String INPUTMESSAGETYPETYPESYSTEMNAME_PROPERTY="inputMessageTypeTypeSystemName";
    public final static String KIND_PROPERTY="kind";
    public final static String LASTMODIFICATIONTIME_PROPERTY="lastModificationTime";
    public final static String LASTSTATECHANGETIME_PROPERTY="lastStateChangeTime";
    public final static String NAME_PROPERTY="name";
    public final static String OUTPUTMESSAGETYPENAME_PROPERTY="outputMessageTypeName";
    public final static String OUTPUTMESSAGETYPETYPESYSTEMNAME_PROPERTY="outputMessageTypeTypeSystemName";
    public final static String OWNER_PROPERTY="owner";
    public final static String PREVIOUSEXPIRATIONTIME_PROPERTY = "previousExpirationTime";
    public final static String PROCESSADMINISTRATORS_PROPERTY="processAdministrators";
    public final static String PROCESSINSTANCEID_PROPERTY="processInstanceID";
    public final static String PROCESSINSTANCENAME_PROPERTY="processInstanceName";
    public final static String PROCESSTEMPLATEID_PROPERTY="processTemplateID";
    public final static String PROCESSTEMPLATENAME_PROPERTY="processTemplateName";
    public final static String PROCESSTEMPLATEDISPLAYNAME_PROPERTY="processTemplateDisplayName";
    public final static String STARTTIME_PROPERTY="startTime";
    public final static String UNHANDLEDEXCEPTION_PROPERTY = "unhandledException";
    public final static String STOPREASON_PROPERTY = "stopReason";
    public final static String SKIPREQUESTED_PROPERTY = "skipRequested";
    public final static String SUBSTATE_PROPERTY = "subState";
    
    /**
     * Timestamps cached from a query are raw milliseconds, and the Calendar getters rebuild them
     * in this zone. So the instant is the same whatever the JVM's default zone is.
     */
    private static final TimeZone UTC_TIMEZONE = TimeZone.getTimeZone("UTC");
    
    /**
     * Returns null for a property that has no converter. In the static block that includes name,
     * owner, description and the ID properties.
     */
    public static SimpleConverter getConverter(String propertyName)
    {
        SimpleConverter converter = (SimpleConverter)converters.get(propertyName);
        return converter;
    }
    
    /**
     * Returns the raw label key, such as "ACTIVITY.STATE" for executionState, not a translated
     * text, or null if the name is unknown.
     */
    public static String getLabel(String propertyName)
    {
        String label = (String)labels.get(propertyName);
        return label;
    }
    
    /**
     * Looks up the label key as getLabel(String) does, then passes it with the locale to
     * LocaleUtils to get the translated text.
     */
    public static String getLabel(String propertyName, Locale locale)
    {
        String label = LocaleUtils.getLocalizedString(
        		                  (String)labels.get(propertyName), locale);
        return label;
    }
    
    /**
     * True only when a label entry exists. For example, isValid("kind") is true, while
     * isValid("unknown") is false because labels.get returns null.
     */
    public static boolean isValid(String propertyName)
    {
        boolean propertyExists = labels.get(propertyName) != null;
        return propertyExists;
    }
    
    /**
     * Runs once when the class loads, before any of the static lookups can be called. Some
     * properties share a key: name and displayName both map to "ACTIVITY.NAME", and both process
     * template properties map to "PROCESS.TEMPLATE.NAME".
     */
    static
    {
        labels.put(ID_PROPERTY, "ACTIVITY.AIID");
        labels.put(ACTIVATIONTIME_PROPERTY, "ACTIVITY.ACTIVATED");
        labels.put(COMPLETIONTIME_PROPERTY, "ACTIVITY.COMPLETED");
        labels.put(CONTINUEONERROR_PROPERTY, "ACTIVITY.CONTINUEONERROR");
        labels.put(LASTMODIFICATIONTIME_PROPERTY, "ACTIVITY.MODIFIED");
        labels.put(LASTSTATECHANGETIME_PROPERTY, "ACTIVITY.CHANGED");
        labels.put(NAME_PROPERTY, "ACTIVITY.NAME");
        labels.put(DISPLAYNAME_PROPERTY, "ACTIVITY.NAME");
        labels.put(DESCRIPTION_PROPERTY, "ACTIVITY.DESCRIPTION");
        labels.put(OWNER_PROPERTY, "ACTIVITY.OWNER");
        labels.put(STARTTIME_PROPERTY, "ACTIVITY.STARTED");
        labels.put(EXECUTIONSTATE_PROPERTY, "ACTIVITY.STATE");
        labels.put(EXPIRATIONTIME_PROPERTY, "ACTIVITY.EXPIRES");
        labels.put(PREVIOUSEXPIRATIONTIME_PROPERTY, "ACTIVITY.PREVIOUS.EXPIRES");
        labels.put(KIND_PROPERTY, "ACTIVITY.KIND");
        labels.put(UNHANDLEDEXCEPTION_PROPERTY, "ACTIVITY.UNHANDLED.EXCEPTION");
        labels.put(STOPREASON_PROPERTY, "ACTIVITY.STOP.REASON");
        labels.put(PROCESSINSTANCEID_PROPERTY, "PROCESS.INSTANCE.PIID");
        labels.put(PROCESSTEMPLATEID_PROPERTY, "PROCESS.TEMPLATE.ID");
        labels.put(FAULTNAMES_PROPERTY, "ACTIVITY.FAULT.NAMES");
        labels.put(INPUTMESSAGETYPENAME_PROPERTY, "inputMessageTypeName");
        labels.put(INPUTMESSAGETYPETYPESYSTEMNAME_PROPERTY, "inputMessageTypeTypeSystemName");
        labels.put(OUTPUTMESSAGETYPENAME_PROPERTY, "outputMessageTypeName");
        labels.put(OUTPUTMESSAGETYPETYPESYSTEMNAME_PROPERTY, "outputMessageTypeTypeSystemName");
        labels.put(AVAILABLEACTIONS_PROPERTY, "availableActions");
        labels.put(CUSTOMPROPERTY_PROPERTY, "customProperty");
        labels.put(PROCESSADMINISTRATORS_PROPERTY, "ACTIVITY.PROCESS.ADMINISTRATORS");
        labels.put(APPLICATIONNAME_PROPERTY, "ACTIVITY.APPLICATION.NAME");
        labels.put(PROCESSTEMPLATENAME_PROPERTY, "PROCESS.TEMPLATE.NAME");
        labels.put(PROCESSTEMPLATEDISPLAYNAME_PROPERTY, "PROCESS.TEMPLATE.NAME");
        labels.put(PROCESSINSTANCENAME_PROPERTY, "PROCESS.INSTANCE.NAME");
        labels.put(SKIPREQUESTED_PROPERTY, "ACTIVITY.SKIPREQUESTED");
        labels.put(SUBSTATE_PROPERTY, "ACTIVITY.SUB.STATE");
        // These entries use literal property names with no matching constant. They make isValid
        // accept those names and give them labels.
        labels.put("activityTemplateID", "ACTIVITY.TEMPLATE.ID");
        labels.put("businessRelevant", "TASK.BUSINESS.RELEVANT");
        labels.put("eventHandlerInstanceID", "ACTIVITY.EVENT.HANDLER.ID");
        labels.put("enclosingForEachID", "ACTIVITY.ENCLOSING.FEIID");
        labels.put("firstActivated", "TASK.FIRST.ACTIVATION.TIME");
        labels.put("eventHandlerInstanceID", "ACTIVITY.EVENT.HANDLER.ID");
        labels.put("invokedInstanceID", "ACTIVITY.INVOKED.INSTANCE.ID");
        labels.put("invokedInstanceType", "ACTIVITY.INVOKED.INSTANCE.TYPE");
        labels.put("scopeID", "ACTIVITY.SIID");
        labels.put("scopeTemplateID", "ACTIVITY.STID");
        labels.put("templateDescription", "ACTIVITY.TEMPLATE.DESCRIPTION");
        
        // A separate CalendarConverter instance is registered for each time property. Properties
        // missing from this map return null from getConverter.
        converters.put(ACTIVATIONTIME_PROPERTY, new CalendarConverter());
        converters.put(COMPLETIONTIME_PROPERTY, new CalendarConverter());
        converters.put(CONTINUEONERROR_PROPERTY, new BooleanConverter());
        converters.put(LASTMODIFICATIONTIME_PROPERTY, new CalendarConverter());
        converters.put(LASTSTATECHANGETIME_PROPERTY, new CalendarConverter());
        converters.put(STARTTIME_PROPERTY, new CalendarConverter());
        converters.put(EXPIRATIONTIME_PROPERTY, new CalendarConverter());
        converters.put(PREVIOUSEXPIRATIONTIME_PROPERTY, new CalendarConverter());
        converters.put(EXECUTIONSTATE_PROPERTY, new ActivityInstanceExecutionStateConverter());
        converters.put(KIND_PROPERTY, new ActivityInstanceKindConverter());
        converters.put(STOPREASON_PROPERTY, new ActivityInstanceStopReasonConverter());
        converters.put(SKIPREQUESTED_PROPERTY, new BooleanConverter());
        converters.put(SUBSTATE_PROPERTY, new ActivityInstanceSubStateConverter());
        converters.put("businessRelevant", new BooleanConverter());
        converters.put("firstActivated", new CalendarConverter());
        converters.put(PROCESSADMINISTRATORS_PROPERTY, new StaffResultSetConverter());
    }

    /////////////////////////
    // private properties
    /////////////////////////
    private BFMConnection connection;
    
    /**
     * Identifies the instance that getOriginal retrieves. It stays null when the bean is built
     * from an ActivityInstanceData, so getID reads the id from original in that case.
     */
    private AIID aiid;
    
    /**
     * For each timestamp, Found means the query row had the column, and Set means the column held
     * a non-null value. Found without Set makes the getter return null without calling the server.
     */
    private long activationTime;
    private boolean activationTimeSet = false;
    private boolean activationTimeFound = false;
    
    private long completionTime;
    private boolean completionTimeSet = false;
    private boolean completionTimeFound = false;
    
    private String description;
    private boolean descriptionSet = false;
    /**
     * Found flags for the two description columns. They let getDescription return null for a row
     * whose descriptions were both null, instead of making a remote call.
     */
    private boolean templateDescriptionFound = false;
    private boolean descriptionFound = false;
    
    private long expirationTime;
    private boolean expirationTimeSet = false;
    private boolean expirationTimeFound = false;
    
    /**
     * Set whenever the INVOKED_INST_ID column is present, even if its value is null, so a null
     * from the query is returned as is.
     */
    private OID invokedInstanceID = null;
    private boolean invokedInstanceIDSet = false;
    
    private Integer invokedInstanceType;
    private boolean invokedInstanceTypeSet = false;
    
    private Integer kind;
    private boolean kindSet = false;
    
    private String owner;
    private boolean ownerSet = false;
    
    private long startTime;    
    private boolean startTimeSet = false;
    private boolean startTimeFound = false;
    
    private Integer executionState;
    private boolean executionStateSet = false;
    
    private String activityName;
    private boolean activityNameSet = false;
    
    private String processInstanceName;
    private boolean processInstanceNameSet = false;
    
    private String processTemplateName;
    private boolean processTemplateNameSet = false;
    
    private String processTemplateDisplayName = null;
    private boolean processTemplateDisplayNameSet = false;
    
    /**
     * When SKIP_REQUESTED is null in the row, this stays false and the Set flag stays false, so
     * isSkipRequested asks the original.
     */
    private boolean skipRequested = false;
    private boolean skipRequestedSet = false;
    
    private Integer stopReason;
    private boolean stopReasonSet = false;

    private Integer subState;
    private boolean subStateSet = false;
    
    // Used to remember the original instance as soon as 
    // we have to make a call to the API.
    private ActivityInstanceData original = null;
    
    ///////////////////////
    // constructors
    ///////////////////////
    /**
     * Constructor
     */
    public ActivityInstanceBean(ActivityInstanceData activity, BFMConnection bfmConnection)
    {
    	// Since original is held from the start, every getter delegates to it, and the cached
    	// fields stay unused unless setExecutionState clears original.
    	super();
        this.original = activity;
        Assert.assertion(original != null, "original != null");
        this.connection = bfmConnection;
    }
    
    /**
     * Constructor for internal use only.
     * 
     * @param aiid
     * @param bfmConnection
     */
    protected ActivityInstanceBean(AIID aiid, BFMConnection bfmConnection)
    {
      // Only the id is known. The first getter that needs more data makes getOriginal fetch the
      // instance through bfmConnection.
      super();
      this.aiid = aiid;
      this.connection = bfmConnection;
    }
    
    //This constructor is taking a QueryResultSet and fills all it's fields from this query result
    // set
    public ActivityInstanceBean(QueryResultSet resultSet, BFMConnection bfmConnection)
    {
      // Reuses one Long holder for every timestamp column. The value is unboxed into the long
      // field only after a null check.
      Long tempObject = null;

      String activityDesc = null;
      String activityTemplateDesc = null;

      // QueryResultSet columns are numbered from 1. Each column is matched by table name and
      // column name, ignoring case, and columns that match nothing are skipped.
      for (int col = 1; col <= resultSet.numberColumns(); col++)
      {
        String table = resultSet.getTableDisplayName(col);
        String column = resultSet.getColumnDisplayName(col);
                
        // Had to add and use both, since description could be null but set!
        
        if(table.equalsIgnoreCase("ACTIVITY")){
          // The id is cast to AIID, so the query must return an activity id in this column for the
          // cast to succeed.
          if(column.equalsIgnoreCase("AIID")){
            this.aiid = (AIID) resultSet.getOID(col);
          }else if(column.equalsIgnoreCase("ACTIVATED")){
            // Found is set before the null check, so a null ACTIVATED value still marks the column
            // as read.
            this.activationTimeFound = true;
            tempObject = resultSet.getTimestampAsLong(col);
            if ( tempObject != null ) {
              this.activationTime = tempObject;
              this.activationTimeSet = true;
            }
          }else if(column.equalsIgnoreCase("COMPLETED")){
            this.completionTimeFound = true;
            tempObject = resultSet.getTimestampAsLong(col);
            if ( tempObject != null ) {
              this.completionTime = tempObject;
              this.completionTimeSet = true;
            }
          }else if(column.equalsIgnoreCase("TEMPLATE_DESCR")){
            this.templateDescriptionFound = true;
            activityTemplateDesc = resultSet.getString(col); 
                        
          }else if (column.equalsIgnoreCase(DESCRIPTION_PROPERTY)){
            this.descriptionFound = true;
            activityDesc = resultSet.getString(col);
                    
          }else if(column.equalsIgnoreCase("EXPIRES")){
            this.expirationTimeFound = true;
            tempObject = resultSet.getTimestampAsLong(col);
            if ( tempObject != null ) {
              this.expirationTime = tempObject;
              this.expirationTimeSet = true;
            }
          }else if(column.equalsIgnoreCase("INVOKED_INST_ID")){
            this.invokedInstanceID = resultSet.getOID(col);
            this.invokedInstanceIDSet = true;
          }else if(column.equalsIgnoreCase("INVOKED_INST_TYPE")){
            // Unlike kind, state and the other Integer columns, the Set flag here depends on the
            // value being non-null.
            this.invokedInstanceType = resultSet.getInteger(col);
            this.invokedInstanceTypeSet = (this.invokedInstanceType != null);
          }else if(column.equalsIgnoreCase(KIND_PROPERTY)){
            this.kind = resultSet.getInteger(col);
            this.kindSet = true;
          }else if(column.equalsIgnoreCase(OWNER_PROPERTY)){
            this.owner = resultSet.getString(col);
            this.ownerSet = true;
          }else if(column.equalsIgnoreCase("STARTED")){
            this.startTimeFound = true;
            tempObject = resultSet.getTimestampAsLong(col);
            if ( tempObject != null ) {
              this.startTime = tempObject;
              this.startTimeSet = true;
            }
          }else if(column.equalsIgnoreCase("STATE")){
            this.executionState = resultSet.getInteger(col);
            this.executionStateSet = true;
          }else if(column.equalsIgnoreCase("TEMPLATE_NAME")){
            this.activityName = resultSet.getString(col);
            this.activityNameSet = true;
          }else if(column.equalsIgnoreCase("SKIP_REQUESTED")){
            // Reads the flag as a Boolean, so an absent value can be told apart from false.
            Boolean tempValue = resultSet.getBoolean(col);
            this.skipRequested = (tempValue != null) ? tempValue.booleanValue(): false;
            this.skipRequestedSet = (tempValue != null);
          }else if(column.equalsIgnoreCase("STOP_REASON")) {
            this.stopReason = resultSet.getInteger(col);
            this.stopReasonSet = true;
          }else if(column.equalsIgnoreCase("SUB_STATE")) {
            this.subState = resultSet.getInteger(col);
            this.subStateSet = true;
          } // else ignore
        }
        
        // Determine which description to keep
        if ( activityTemplateDesc != null) {
          this.descriptionSet = true;
          this.description = activityTemplateDesc;
        }
        if (activityDesc != null ) {
          this.descriptionSet = true;
          this.description = activityDesc;
        }
        
        // Only the NAME column of PROCESS_INSTANCE is used. Any other column from this table is
        // ignored.
        if (table.equalsIgnoreCase("PROCESS_INSTANCE")){
          if(column.equalsIgnoreCase(NAME_PROPERTY)){
            this.processInstanceName = resultSet.getString(col);
            this.processInstanceNameSet = true;
          }
        }
        
        // NAME and DISPLAY_NAME from PROCESS_TEMPLATE both set their Set flags even when the value
        // is null.
        if (table.equalsIgnoreCase("PROCESS_TEMPLATE")){
          if(column.equalsIgnoreCase(NAME_PROPERTY)){
            this.processTemplateName = resultSet.getString(col);
            this.processTemplateNameSet = true;
          }
          if(column.equalsIgnoreCase("DISPLAY_NAME")){
            this.processTemplateDisplayName = resultSet.getString(col);
            this.processTemplateDisplayNameSet = true;
          }
        }
      }
      // The connection is stored last, but no remote call happens during construction, so the
      // order does not matter here.
      this.connection = bfmConnection;
    }
    
    /////////////////////////
    // public methods
    /////////////////////////
    public Calendar getActivationTime()
    {
      // Builds a new Calendar on each call, so callers may change it freely. For example,
      // activationTime 1000 gives a UTC Calendar one second after the epoch.
      if ( activationTimeSet && original == null ) {
        Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
        cal.setTimeInMillis(activationTime);
        return cal;
      } else if ( activationTimeFound && original == null ) {
        // error case on retrieving cal from query result set
        return null;
      } else {
        // Reached when the column was never part of the query, or once original has been loaded or
        // was given to the constructor.
        return getOriginal().getActivationTime();
      }
    }

    public TKIID getAdminTaskID()
    {
        // Like the other getters without cached fields, this always calls getOriginal. On a bean
        // built from a query, the first such call makes the remote retrieval.
        return getOriginal().getAdminTaskID();
    }
    public TKIID getProcessAdminTaskID()
    {
        return getOriginal().getProcessAdminTaskID();
    }

    public OID getInvokedInstanceID()
    {
      // invokedInstanceIDSet was raised whenever the column existed, so a null id from the query
      // is returned without a remote lookup.
      if ( invokedInstanceIDSet && original == null ) {
        return invokedInstanceID;
      } else {
        return getOriginal().getInvokedInstanceID();
      }
    }

    public int getInvokedInstanceType()
    {
      if ( invokedInstanceTypeSet && original == null ) {
        // invokedInstanceType holds whatever getInteger returned. The Set flag is raised only when
        // that value is not null.
        return invokedInstanceType.intValue();
      } else {
        return getOriginal().getInvokedInstanceType();
      }
    }
    
    public ATID getActivityTemplateID()
    {
        return getOriginal().getActivityTemplateID();
    }

    public String getApplicationName()
    {
        return getOriginal().getApplicationName();
    }

    public int[] getAvailableActions()
    {
        return getOriginal().getAvailableActions();
    }

    public Calendar getCompletionTime()
    {
      // Same three-way choice as getActivationTime: the cached Calendar, null for a null column,
      // or the original's value.
      if (completionTimeSet && original == null) {
        Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
        cal.setTimeInMillis(completionTime);
        return cal;
      } else if ( completionTimeFound && original == null ) {
        // error case on retrieving cal from query result set
        return null;
      } else {
        return getOriginal().getCompletionTime();
      }
    }

    public String getCustomProperty(String arg)
    {
        return getOriginal().getCustomProperty(arg);
    }

    // Returns a description, or null, if none was found
    public String getDescription()
    {
      // The flags were fixed by the query constructor. If either description column was read but
      // both were null, the second branch returns null.
      if (descriptionSet && original == null)
      {
        return description;
      }
      else if ((descriptionFound || templateDescriptionFound) && original == null)
      {
        // We have earlier done reads on the data store and
        // no description was found, so the correct
        // description is null.
        return null;
      }
      else
      {
        // We have not yet retrieved the description form the data store so get it.
        return getOriginal().getDescription();
      }
    }

    public String getDisplayName()
    {
      // Always loads the original. A null or empty display name falls back to getName, which may
      // still come from the cached TEMPLATE_NAME.
      String displayName = getOriginal().getDisplayName();
      if ((displayName == null) || (displayName.equals(""))) {
        return getName();
      }
      return displayName;
    }

    public int getExecutionState()
    {
        
        // Cached either from the STATE column or by setExecutionState.
        if ( executionStateSet && original == null ) {
            return executionState.intValue();
        } else {
            return getOriginal().getExecutionState();
        }
    }
    
    /**
     * Stores the state locally and drops the original so that getExecutionState returns this
     * value. The aiid is copied from the original first, so a later getOriginal can fetch the
     * instance again; once it does, the state set here is no longer returned.
     */
    public void setExecutionState( int state ) {
        executionState = new Integer( state );
        executionStateSet = true;
        
        if ( aiid == null && original != null ) {
            aiid = original.getID();
        }
        original = null;
    }

    public Calendar getExpirationTime()
    {
      // A null EXPIRES column gives null here without any remote call.
      if ( expirationTimeSet && original == null ) {
        Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
        cal.setTimeInMillis(expirationTime);
        return cal;
      } else if ( expirationTimeFound && original == null ) {
        // error case on retrieving cal from query result set
        return null;
      } else {
        return getOriginal().getExpirationTime();
      }
    }

    public List getFaultNames()
    {
        return getOriginal().getFaultNames();
    }

    public AIID getID()
    {
      // Checks in order: the id of a held original, then the cached aiid, and only then a
      // retrieval through getOriginal.
      if (original != null) {
        return original.getID();
      }
      if (aiid != null) {
        return aiid;
      }
      return getOriginal().getID();
    }

    public String getInputMessageTypeName()
    {
        return getOriginal().getInputMessageTypeName();
    }

    public String getInputMessageTypeTypeSystemName()
    {
        return getOriginal().getInputMessageTypeTypeSystemName();
    }

    public int getKind()
    {
      // The cached kind is the raw integer from the query; ActivityInstanceKindConverter formats
      // it for display.
      if (kindSet && original == null) {
        return kind.intValue();
      }
      return getOriginal().getKind();
    }

    public Calendar getLastModificationTime()
    {
        return getOriginal().getLastModificationTime();
    }

    public Calendar getLastStateChangeTime()
    {
        return getOriginal().getLastStateChangeTime();
    }

    public String getName()
    {
      if (activityNameSet && original == null) {
        return activityName;
      }
      return getOriginal().getName();
    }

    public List getNamesOfCustomProperties()
    {
        return getOriginal().getNamesOfCustomProperties();
    }

    private ActivityInstanceData getOriginal()
    {
        // Fetches at most once per bean until setExecutionState clears original again. Each bean
        // holds its own copy.
        if ( original == null ) {
            try {
                if (BPCClientTrace.isTracing)
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Retrieving original for "+aiid);
                // connection.retrieve gets the object for this id. A null aiid is passed through
                // as is.
                Object object = connection.retrieve(aiid);
                // original is assigned only when the retrieved object is an ActivityInstanceData.
                // Otherwise it stays null, this method returns null, and the next call tries
                // again.
                if ( object instanceof ActivityInstanceData ) {
                    original = (ActivityInstanceData)object; 
                }
            } catch (Exception e) {
                // Any failure, checked or not, is wrapped in an unchecked RuntimeException, so
                // getters declared without throws can still report it.
                throw new RuntimeException("Could not load original data from AIID.",e);
            }   
        }
        
        return original;
    }

    public String getOutputMessageTypeName()
    {
        return getOriginal().getOutputMessageTypeName();
    }

    public String getOutputMessageTypeTypeSystemName()
    {
        return getOriginal().getOutputMessageTypeTypeSystemName();
    }

    public String getOwner()
    {
      if (ownerSet && original == null) {
        return owner;
      }
      return getOriginal().getOwner();
    }

    public StaffResultSet getProcessAdministrators() throws WorkItemManagerException, InvalidLengthException
    {
        return getOriginal().getProcessAdministrators();
    }

    public PIID getProcessInstanceID()
    {
        return getOriginal().getProcessInstanceID();
    }
    
    public String getProcessInstanceName()
    {
      if (processInstanceNameSet && original == null) {
        return processInstanceName;
      }
      return getOriginal().getProcessInstanceName();
    }
    
    public PTID getProcessTemplateID()
    {
        return getOriginal().getProcessTemplateID();
    }
    
    public String getProcessTemplateName()
    {
      if (processTemplateNameSet && original == null) {
        return processTemplateName;
      }
      return getOriginal().getProcessTemplateName();
    }
    
    public String getProcessTemplateDisplayName()
    {
        // A display name that is null or empty triggers a lookup of the process template. A
        // non-empty cached value is returned without any remote call.
        String tempName = this.processTemplateDisplayName;
        
        if ( tempName == null || tempName.equals("")) {
          
            ProcessTemplateData pt = null;
            try {
                // getProcessTemplateID goes through getOriginal, so this may make two retrievals:
                // first the activity, then its template.
                pt = (ProcessTemplateData) connection.retrieve(getProcessTemplateID());
            } catch (ClientException e) {
                if ( BPCClientTrace.isTracing )
                  BPCClientTrace.trace(TraceLogger.TYPE_EVENT, 
                    "Returning process template name, no retrieval of display name possible: "+e.getMessage());
            }
            
            // Stores whatever the template reports, even null or empty. In that case the next call
            // repeats the lookup because of the check above.
            if (pt != null) {
                this.processTemplateDisplayName = pt.getDisplayName();
                tempName = processTemplateDisplayName; 
                processTemplateDisplayNameSet = true;
            } else {
                // this path goes into execution if an exception is thrown in retrieving the pt data, 
                // e.g. AccessException due to insufficient privileges
                tempName = getProcessTemplateName();
            }
        }
        
        return tempName;
    }

    public Calendar getStartTime()
    {                
      // A non-null STARTED column gives a UTC Calendar, and a null one gives null without a server
      // call.
      if ( startTimeSet && original == null ) {
        Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
        cal.setTimeInMillis(startTime);
        return cal;
      } else if ( startTimeFound && original == null ) {
        // error case on retrieving cal from query result set
        return null;
      } else {
        return getOriginal().getStartTime();
      }
    }

    public TKIID getTaskID()
    {
        return getOriginal().getTaskID();
    }

    public SIID getScopeID() {
        return getOriginal().getScopeID();
    }
    
    public STID getScopeTemplateID() {
        return getOriginal().getScopeTemplateID();
    }
    
    public EHIID getEventHandlerInstanceID() {
        return getOriginal().getEventHandlerInstanceID();
    }
    
    public FEIID getEnclosingForEachID() {
        return getOriginal().getEnclosingForEachID();
    }

    public ProcessException getUnhandledException() {
        return getOriginal().getUnhandledException();
    }
    
    public int getStopReason() {
    	// The cached stop reason is the raw STOP_REASON integer;
    	// ActivityInstanceStopReasonConverter maps it for display.
    	if ( stopReasonSet && original == null ) {
    		return stopReason.intValue();
    	} else {
    		return getOriginal().getStopReason();
    	}
    }
    
    public int getSubState() {
    	// The cached sub-state comes from SUB_STATE and is ignored once an original is held.
    	if ( subStateSet && original == null ) {
    		return subState.intValue();
    	} else {
    		return getOriginal().getSubState();
    	}
    }
    
    public boolean isBusinessRelevant()
    {
        return getOriginal().isBusinessRelevant();
    }

    /**
      * Indicates whether the activity is claimed or not.
      * An activity counts as claimed when its execution state is 8.
      *  
      * @return true, if activity is claimed
      * @return false, if activity is NOT claimed
      */
    public boolean getActivityClaimed()
    {
      // Reads the state from getOriginal, never from the cached executionState. So it may make a
      // remote call, and it does not see a value given to setExecutionState.
      if(getOriginal().getExecutionState() == 8)
      {
        return true;
      }
      return false;
    }

    /**
      * Indicates whether the given action is among the actions
      * returned by <code>getAvailableActions</code>.
      *  
      * @param activityAction  an action value of the ActivityInstance object
      * @return true, if the given action is available for this activity
      * @return false, if the given action is NOT available for this activity
      */
    private boolean isActionAvailable(int activityAction)
    {
      boolean available = false;
      // The actions come from getOriginal. A null or empty array gives false. Otherwise the scan
      // stops at the first match, so repeated values make no difference.
      int[] availableActions = getAvailableActions();
      if (availableActions != null && availableActions.length > 0)
      {
        for(int i = 0; i < availableActions.length; i++)
        {

          if(availableActions[i] == activityAction)
          {
            available = true;
            break;
          }
        }
      }
  
      return available;
    }

    public com.ibm.bpc.clientcore.MessageWrapper getInputMessageWrapper() throws ClientException {
      
      // The wrapper is built with the application name before the action check. The method
      // therefore returns a wrapper, possibly without a message, in every case where it does not
      // throw.
      MessageWrapper message = new MessageWrapperImpl(getApplicationName());
      // The fetch runs only when action code 3009 is among the available actions. Otherwise the
      // empty wrapper is returned and only a trace line is written.
      if (isActionAvailable(3009)) {
        try {
          // The service is looked up on each call through BFMUtils using this bean's connection.
          // getID supplies the id for the call.
          BusinessFlowManagerService service = BFMUtils.getBusinessFlowManagerService(connection);
          ClientObjectWrapper cow = service.getInputMessage(getID());
          if (BPCClientTrace.isTracing){
            if(cow != null && cow.getObject() != null){
              
              BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"Message available for "+getID());
              BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, cow.getObject().toString() );
            }else{
              BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"No message available for "+getID());
            }
          }
          // A null wrapper from the service leaves the message unset. A non-null wrapper whose
          // object is null is still passed to setMessage.
          if(cow!=null)
            message.setMessage(cow.getObject());
        } catch (EngineWrongKindException wke) {
          if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"No message available for this kind");
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, wke);
          }
        } catch (EngineWrongStateException wse) {
          if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"No message available for this state");
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, wse);
          }
        } catch (RemoteException e) {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
          // Remote and EJB failures both become CommunicationException. Each carries the name of
          // the service operation as its message argument.
          throw new CommunicationException(new Object[] {"BusinessFlowManager.getInputMessage"}, e);
        } catch (ProcessException e) {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
          // Other process errors become BFMCommandException with the same operation name.
          throw new BFMCommandException(new Object[] {"BusinessFlowManager.getInputMessage"}, e);
        } catch (EJBException e) {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
          throw new CommunicationException(new Object[] {"BusinessFlowManager.getInputMessage"}, e);
        }
      } else {
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"No message available for activity "+getName());
      }
      return message;
    }

    public MessageWrapper getOutputMessageWrapper() throws ClientException {
      
      MessageWrapper message = new MessageWrapperImpl(getApplicationName());
      // Same flow as getInputMessageWrapper, but it requires action code 3008 and calls
      // getOutputMessage.
      if (isActionAvailable(3008)) {
        try {
          BusinessFlowManagerService service = BFMUtils.getBusinessFlowManagerService(connection);
          ClientObjectWrapper cow = service.getOutputMessage(getID());
          if (BPCClientTrace.isTracing){
            if(cow != null && cow.getObject() != null){
              
              BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"Message available for "+getID());
              BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, cow.getObject().toString() );
            }else{
              BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"No message available for "+getID());
            }
          }
          if(cow!=null)
            message.setMessage(cow.getObject());
        } catch (EngineWrongKindException wke) {
          if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"No message available for this kind");
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, wke);
          }
        } catch (EngineWrongStateException wse) {
          if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"No message available for this state");
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, wse);
          }
        } catch (RemoteException e) {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
          throw new CommunicationException(new Object[] {"BusinessFlowManager.getOutputMessage"}, e);
        } catch (ProcessException e) {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
          throw new BFMCommandException(new Object[] {"BusinessFlowManager.getOutputMessage"}, e);
        } catch (EJBException e) {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
          throw new CommunicationException(new Object[] {"BusinessFlowManager.getOutputMessage"}, e);
        }
      } else {
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"No message available for activity "+getName());
      }
      return message;
    }
    
    public MessageWrapper getFaultMessageWrapper() throws ClientException {
      
      MessageWrapper message = new MessageWrapperImpl(getApplicationName());
      // Same flow again, but it requires action code 3010 and calls getFaultMessage. Its errors
      // name getFaultMessage.
      if (isActionAvailable(3010)) {
        try {
          BusinessFlowManagerService service = BFMUtils.getBusinessFlowManagerService(connection);
          ClientObjectWrapper cow = service.getFaultMessage(getID());
          if (BPCClientTrace.isTracing){
            if(cow != null && cow.getObject() != null){
              
              BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"Message available for "+getID());
              BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, cow.getObject().toString() );
            }else{
              BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"No message available for "+getID());
            }
          }
          if(cow!=null)
            message.setMessage(cow.getObject());
        } catch (EngineWrongKindException wke) {
          if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"No message available for this kind");
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, wke);
          }
        } catch (EngineWrongStateException wse) {
          if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"No message available for this state");
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, wse);
          }
        } catch (RemoteException e) {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
          throw new CommunicationException(new Object[] {"BusinessFlowManager.getFaultMessage"}, e);
        } catch (ProcessException e) {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
          throw new BFMCommandException(new Object[] {"BusinessFlowManager.getFaultMessage"}, e);
        } catch (EJBException e) {
          if (BPCClientTrace.isTracing)
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
          throw new CommunicationException(new Object[] {"BusinessFlowManager.getFaultMessage"}, e);
        }
      } else {
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"No message available for activity "+getName());
      }
      return message;
    }


    public boolean isSkipRequested() {
    	// Cached only when SKIP_REQUESTED was non-null in the query row. Otherwise this asks the
    	// original.
    	if ( skipRequestedSet && original == null ) {
    		return skipRequested;
    	} else {
    		return getOriginal().isSkipRequested();    	
    	}
       
    }

    public boolean isContinueOnError(){
      // No query column feeds this property, so it always comes from the original.
      return getOriginal().isContinueOnError();
    }

    public Calendar getPreviousExpirationTime()
    {
      // Always taken from the original; there is no cached previous expiration. The value is
      // traced before it is returned.
      Calendar previousExpiration = getOriginal().getPreviousExpirationTime();
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,"PreviousExpirationTimer:"+ previousExpiration);
      
      return previousExpiration;
    }
}
