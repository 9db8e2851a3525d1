/*
 * Wraps one escalation for the client model. Some values are filled from a query result row in the
 * constructor, and the rest are fetched from the human task manager service on first use. A getter
 * with a cached value returns it only while no full Escalation is held; once getOriginal has
 * loaded one, or a constructor was given one, getters and setters delegate to it. Task values
 * (template ID, name, owner) come from the row until getTask loads the task instance through the
 * connection. Static maps give per-property label keys and display converters shared by all beans.
 */
package com.ibm.task.clientmodel.bean;

import com.ibm.bpc.clientcore.converter.CalendarConverter;
import com.ibm.bpc.clientcore.converter.LocalisedStringConverter;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.LocalisedString;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;
import com.ibm.task.api.WorkItem;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.converter.EscalationActionConverter;
import com.ibm.task.clientmodel.converter.EscalationActivationStateConverter;
import com.ibm.task.clientmodel.converter.EscalationAtLeastExpectedStateConverter;
import com.ibm.task.clientmodel.converter.EscalationIncreasePriorityConverter;
import com.ibm.task.clientmodel.converter.EscalationStateConverter;
import com.ibm.task.clientmodel.converter.SimpleStaffConverter;
import com.ibm.task.clientmodel.util.HTMUtils;
import com.ibm.task.clientmodel.util.LocalisedDescription;
import com.ibm.task.clientmodel.util.LocalisedDisplayName;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * This class implements the <code>Escalation</code> interface and represents an
 * escalation, in which some parts of data are already loaded from a result set
 * and some others are loaded on demand through the connection. Use this class
 * to work with escalations without to worry about how the data are retrieved
 * and loaded.
 */
public class EscalationBean implements Escalation {

  public static final String COPYRIGHT =
      "\n\n" + "(C) Copyright IBM Corporation 2005, 2011.\n\n";

  private static final long serialVersionUID = 1L;
  /**
   * Has no description text of its own beyond the value passed in; each locale lookup calls the
   * enclosing bean's getOriginal, so the first lookup can load the full escalation from the
   * server.
   */
  private class LocalisedEscalationDescription extends LocalisedDescription {
    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright IBM Corporation 2006,2007.\n\n";

    public LocalisedEscalationDescription(String locDescription,
        Locale initialLocale) {
      super(locDescription, initialLocale);
    }

    protected String getDescription(Locale locale) {
      return getOriginal().getDescription(locale);
    }

    protected List getLocalesOfDescriptions() {
      return getOriginal().getLocalesOfDescriptions();
    }
  }

  /**
   * Same pattern as the description helper: display names, the plain name and the locale list are
   * all read through getOriginal, so they always reflect the loaded escalation and never the
   * cached result-set name.
   */
  private class LocalisedEscalationDisplayName extends LocalisedDisplayName {
    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright IBM Corporation 2006.\n\n";

    /**
     * Constructor.
     *
     * @param locDisplayName
     *          localized display name.
     * @param currentLocale
     *          current locale.
     */
    public LocalisedEscalationDisplayName(String locDisplayName,
        Locale currentLocale) {
      super(locDisplayName, currentLocale);
    }

    /**
     * Get display name implementation - hitting the server.
     *
     * @param locale
     *          locale for which we want the display name.
     * @return String with display name.
     */
    protected String getDisplayName(Locale locale) {
      return getOriginal().getDisplayName(locale);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.task.clientmodel.util.LocalisedDisplayName#getName()
     */
    protected String getName() {
      return getOriginal().getName();
    }

    /**
     * Get locales for displayNames.
     *
     * @return list of Locales.
     */
    protected List getLocalesOfDisplayNames() {
      return getOriginal().getLocalesOfDisplayNames();
    }
  }

  /**
   * Used by getOriginal, getTask and getEscalationReceiver for every server round trip.
   */
  private HTMConnection connection;
  /**
   * Key for loading the full escalation. Each constructor sets it, but the result-set constructor
   * does so only when an ESIID column is present.
   */
  private ESIID id;
  private ESTID estid;
  /**
   * Each xxxSet flag records that the matching column was present in the result row. A getter uses
   * the cached value only while the flag is true and escalation is still null.
   */
  boolean estidSet = false;
  private Integer action;
  boolean actionSet = false;
  private Integer activationState;
  boolean activationStateSet = false;
  private long activationTime;
  /**
   * Set only when the timestamp was non-null.
   */
  boolean activationTimeSet = false;
  /**
   * Set whenever the column was present, even with a null value, so getActivationTime can return
   * null without a server call.
   */
  boolean activationTimeFound = false;
  private Integer atLeastExpectedState;
  boolean atLeastExpectedStateSet = false;
  private Integer priorityIncrease;
  boolean priorityIncreaseSet = false;
  private String name;
  boolean nameSet = false;
  private Integer state;
  boolean stateSet = false;
  private TKIID tkiid;
  boolean tkiidSet = false;
  /**
   * Raw template ID bytes, turned into an OID only when getTaskTemplateID is called.
   */
  private byte[] tktid;
  /**
   * Becomes true even when the column value was null, in which case tktid stays null.
   */
  boolean tktidSet = false;
  private String taskName;
  boolean taskNameSet = false;
  private String taskOwner;
  boolean taskOwnerSet = false;
  /**
   * Filled from the WORK_ITEM EVERYBODY column, or later by the work-item scan in
   * getEscalationReceiver.
   */
  private Boolean escalationReceiverEverybody;
  boolean escalationReceiverEverybodySet = false;
  private String escalationReceiver;
  boolean escalationReceiverSet = false;
  private LocalisedDisplayName localisedDisplayName;
  private LocalisedDescription localisedDescription;
  /**
   * Null until loaded; once non-null, all escalation getters stop using cached row values and
   * delegate.
   */
  private Escalation escalation = null;
  /**
   * Cached task for the task-based getters; getOriginal resets it to null each time it loads.
   */
  private Task taskInstance = null;

  // default locale of this bean
  private Locale initialLocale = Locale.getDefault();

  /**
   * Static and shared by every bean. The static block is the only writer in this class; the public
   * lookups only read.
   */
  private static Map converters = new HashMap();
  private static Map labels = new HashMap();

  /** Property constants* */
  public static final String ACTION_PROPERTY = "action";
  public static final String ACTIVATIONSTATE_PROPERTY = "activationState";
  public static final String ACTIVATIONTIME_PROPERTY = "activationTime";
  public static final String ATLEASTEXPECTEDSTATE_PROPERTY =
      "atLeastExpectedState";
  public static final String DESCRIPTION_PROPERTY = "description";
  public static final String NAME_PROPERTY = "name";
  public static final String DURATIONUNTILESCALATED_PROPERTY =
      "durationUntilEscalated";
  public static final String DURATIONUNTILREPEATED_PROPERTY =
      "durationUntilRepeated";
  public static final String PRIORITY_INCREASE_PROPERTY = "priorityIncrease";
  public static final String STATE_PROPERTY = "state";
  public static final String TASK_OWNER_PROPERTY = "taskOwner";
  public static final String ESCALATION_RECEIVER_PROPERTY =
      "escalationReceiver";
  public static final String FIRST_ESCALATION_ID_PROPERTY =
      "firstEscalationID";

  /** Static constant for the "UTC" Timezone using the default UTC offset. */
  private static final TimeZone UTC_TIMEZONE = TimeZone.getTimeZone("UTC");

  static {
    /** Maintain labels* */
    labels.put(ACTION_PROPERTY, "ESCALATION.ACTION");
    // Both "displayName" and NAME_PROPERTY map to the same label key, so both properties get the
    // same label.
    labels.put(ACTIVATIONSTATE_PROPERTY, "ESCALATION.ACTIVATION_STATE");
    labels.put(ACTIVATIONTIME_PROPERTY, "ESCALATION.ACTIVATION_TIME");
    labels.put(ATLEASTEXPECTEDSTATE_PROPERTY,
        "ESCALATION.AT_LEAST_EXPECTED_STATE");
    labels.put(DESCRIPTION_PROPERTY, "ESCALATION.DESCRIPTION");
    labels.put("displayName",
        "ESCALATION.NAME");
    labels.put(DURATIONUNTILESCALATED_PROPERTY,
        "ESCALATION.DURATION_UNTIL_ESCALATED");
    labels.put(DURATIONUNTILREPEATED_PROPERTY,
        "ESCALATION.DURATION_UNTIL_REPEATED");
    labels.put(NAME_PROPERTY, "ESCALATION.NAME");
    labels.put(PRIORITY_INCREASE_PROPERTY, "ESCALATION.PRIORITY_INCREASE");
    labels.put(STATE_PROPERTY, "ESCALATION.STATE");
    labels.put(TASK_OWNER_PROPERTY, "ESCALATION.TASK_OWNER");
    labels.put(ESCALATION_RECEIVER_PROPERTY, "ESCALATION.ESCALATION_RECEIVER");
    labels.put(FIRST_ESCALATION_ID_PROPERTY, "ESCALATION.FIRST_ESCALATION_ID");

    /** Maintain property converters* */
    converters.put(ACTION_PROPERTY, new EscalationActionConverter());
    // Properties without an entry here (name, durations, task owner, first escalation ID) get null
    // from getConverter even though they have labels.
    converters.put(ACTIVATIONSTATE_PROPERTY,
        new EscalationActivationStateConverter());
    converters.put(ACTIVATIONTIME_PROPERTY, new CalendarConverter());
    converters.put(ATLEASTEXPECTEDSTATE_PROPERTY,
        new EscalationAtLeastExpectedStateConverter());
    converters.put(PRIORITY_INCREASE_PROPERTY,
        new EscalationIncreasePriorityConverter());
    converters.put(STATE_PROPERTY, new EscalationStateConverter());
    converters.put(DESCRIPTION_PROPERTY, new LocalisedStringConverter());
    converters.put("displayName",
        new LocalisedStringConverter());
    converters.put(ESCALATION_RECEIVER_PROPERTY, new SimpleStaffConverter());
  }

  /**
   * Get the converter for the given property name.
   *
   * @param propertyName
   *          Property name of the element
   * @return Converter for the element
   */
  public static SimpleConverter getConverter(String propertyName) {

    // Null for any property name without a registered converter, including unknown names.
    SimpleConverter property = (SimpleConverter) converters.get(propertyName);
    return property;
  }

  /**
   * Get a human readable label for element
   *
   * @param propertyName
   *          Property name of the element
   * @return Label for the element
   */
  public static String getLabel(String propertyName) {

    String property = (String) labels.get(propertyName);
    return property;
  }

  /**
   * Get a human readable label for element
   *
   * @param propertyName
   *          Property name of the element
   * @return Label for the element
   */
  public static String getLabel(String propertyName, Locale locale) {

    // The key passed to LocaleUtils is null when propertyName has no label entry.
    String property = LocaleUtils.getLocalizedString(
        (String) labels.get(propertyName), locale);
    return property;
  }

  /**
   * Checks whether element represents a valid property.
   *
   * @param propertyName
   *          Property name of the element
   * @return True if existent
   */
  public static boolean isValid(String propertyName) {

    // Validity is judged only by the labels map, so a property with a label but no converter, such
    // as "durationUntilRepeated", still counts as valid.
    boolean propertyExists = !(labels.get(propertyName) == null);
    return propertyExists;
  }

  /**
   * Creates new EscalationBean with the given arguments.
   *
   * @param qrs
   *          QueryResultSet with data of this bean.
   * @param con
   *          HTMConnection of this bean.
   */
  public EscalationBean(QueryResultSet qrs, HTMConnection con) {
    // Only columns whose table and column names are recognised are copied; everything else in the
    // row is ignored, so fields missing from the query fall back to server loading in the getters.
    this.connection = con;
    byte[] tempByteArray;
    Long tempObject;

    // Iterate over the result set and look for known columns
    int resultSize = qrs.numberColumns();
    // Result-set columns are numbered from 1, so the loop runs to numberColumns inclusive.
    for(int i = 1; i <= resultSize; i++) {

      // The table and column names are matched case-insensitively. The table check keeps NAME in
      // ESCALATION (escalation name) apart from NAME in TASK (task name).
      String table = qrs.getTableDisplayName(i);
      String column = qrs.getColumnDisplayName(i);

      tempObject = null;
      tempByteArray = null;

      if(table.equalsIgnoreCase("ESCALATION")) {

        // Unlike the other columns this one has no flag, because getID and getOriginal only test
        // id for null.
        if(column.equalsIgnoreCase("ESIID")) {
          this.id = (ESIID) qrs.getOID(i);
        }

        if(column.equalsIgnoreCase("ESTID")) {
          this.estid = (ESTID) qrs.getOID(i);
          this.estidSet = true;
        }

        if(column.equalsIgnoreCase("ACTION")) {
          this.action = qrs.getInteger(i);
          this.actionSet = true;
        }

        if(column.equalsIgnoreCase("ACTIVATION_STATE")) {
          this.activationState = qrs.getInteger(i);
          this.activationStateSet = true;
        }

        // Example: a present ACTIVATION_TIME column holding NULL leaves activationTimeFound true
        // and activationTimeSet false, so getActivationTime returns null rather than asking the
        // server.
        if(column.equalsIgnoreCase("ACTIVATION_TIME")) {
          this.activationTimeFound = true;
          tempObject = qrs.getTimestampAsLong(i);
          if(tempObject != null) {
            this.activationTime = tempObject.longValue();
            this.activationTimeSet = true;
          }
        }

        if(column.equalsIgnoreCase("AT_LEAST_EXP_STATE")) {
          this.atLeastExpectedState = qrs.getInteger(i);
          this.atLeastExpectedStateSet = true;
        }

        if(column.equalsIgnoreCase("NAME")) {
          this.name = qrs.getString(i);
          this.nameSet = true;
        }

        if(column.equalsIgnoreCase("INCREASE_PRIORITY")) {
          this.priorityIncrease = qrs.getInteger(i);
          this.priorityIncreaseSet = true;
        }

        if(column.equalsIgnoreCase("STATE")) {
          this.state = qrs.getInteger(i);
          this.stateSet = true;
        }

        if(column.equalsIgnoreCase("TKIID")) {
          this.tkiid = (TKIID) qrs.getOID(i);
          this.tkiidSet = true;
        }

      } else if(table.equalsIgnoreCase("TASK")) {

        if(column.equalsIgnoreCase("NAME")) {
          this.taskName = qrs.getString(i);
          this.taskNameSet = true;
        }

        if(column.equalsIgnoreCase("OWNER")) {
          this.taskOwner = qrs.getString(i);
          this.taskOwnerSet = true;
        }

        // The byte array is stored only when non-null, but the flag is set either way.
        if(column.equalsIgnoreCase("TKTID")) {
          tempByteArray = qrs.getBinary(i);
          if(tempByteArray != null) {
            this.tktid = tempByteArray;
          }
          this.tktidSet = true;
        }

      } else if(table.equalsIgnoreCase("WORK_ITEM")) {

        // The owner ID read here is returned directly by getEscalationReceiver and skips the
        // work-item lookup.
        if(column.equalsIgnoreCase("OWNER_ID")) {
          this.escalationReceiver = qrs.getString(i);
          this.escalationReceiverSet = true;
        }

        if(column.equalsIgnoreCase("EVERYBODY")) {
          this.escalationReceiverEverybody = qrs.getBoolean(i);
          this.escalationReceiverEverybodySet = true;
        }
      }
    }
  }

  /**
   * Creates a new EscalationBean for the given Escalation.
   *
   * @param esc
   *          Escalation of this bean.
   * @param con
   *          HTMConnection of this bean.
   */
  public EscalationBean(Escalation esc, HTMConnection con) {
    // No column flags are set, so every cached-value getter delegates to esc from the start.
    this.escalation = esc;
    this.id = esc.getID();
    this.connection = con;
  }

  /**
   * Creates a new EscalationBean for the given ESIID, HTMConnection and Locale.
   *
   * @param id
   *          EsIID of this bean.
   * @param con
   *          HTMConnection of this bean.
   * @param initialLocale
   *          initial Locale.
   */
  protected EscalationBean(ESIID id, HTMConnection con, Locale initialLocale) {
    // Only the ID is known, so the first getter that needs data loads the escalation from the
    // server; initialLocale seeds the localised description and display name.
    this.id = id;
    this.connection = con;
    this.initialLocale = initialLocale;
  }

  /**
   * {@inheritDoc}
   */
  public int getAction() {
    // The value is read from the row only while the full escalation is unloaded; after any call
    // has loaded it, the loaded value wins even if the row also had one.
    if(this.actionSet && this.escalation == null)
      return this.action.intValue();
    else
      return getOriginal().getAction();
  }

  /**
   * {@inheritDoc}
   */
  public int getActivationState() {
    if(this.activationStateSet && this.escalation == null)
      return this.activationState.intValue();
    else
      return getOriginal().getActivationState();
  }

  /**
   * {@inheritDoc}
   */
  public Calendar getActivationTime() {
    if(this.activationTimeSet && this.escalation == null) {
      // Pass the UTC Timezone to the Calendar constructor for proper results
      // regardless of the server's timezone
      Calendar cal = Calendar.getInstance(UTC_TIMEZONE);
      // activationTime holds milliseconds since the epoch as read from the result-set timestamp.
      cal.setTimeInMillis(this.activationTime);

      return cal;
    } else if(this.activationTimeFound && this.escalation == null) {
      // Column present but null: the result is known to be empty, so no server call is made.
      return null;
    } else
      return getOriginal().getActivationTime();
  }

  /**
   * {@inheritDoc}
   */
  public int getAtLeastExpectedState() {
    if(this.atLeastExpectedStateSet && this.escalation == null)
      return this.atLeastExpectedState.intValue();
    else
      return getOriginal().getAtLeastExpectedState();
  }

  /**
   * {@inheritDoc}
   */
  public OID getContainmentContextID() {
    return getOriginal().getContainmentContextID();
  }

  /**
   * {@inheritDoc}
   */
  public LocalisedString getDescription() {
    // Created once per bean with no text, so every locale lookup goes through the inner class to
    // the loaded escalation.
    if(this.localisedDescription == null) {
      this.localisedDescription = new LocalisedEscalationDescription(
          (String) null, this.initialLocale);
    }
    return this.localisedDescription;
  }

  /**
   * {@inheritDoc}
   */
  public String getDescription(Locale locale) {
    // Resolves the requested locale through the shared localised object, which may trigger the
    // escalation load.
    return getDescription().getString(locale);
  }

  /**
   * {@inheritDoc}
   */
  public LocalisedString getDisplayName() {
    if(this.localisedDisplayName == null) {
      this.localisedDisplayName = new LocalisedEscalationDisplayName(
          (String) null, this.initialLocale);
    }
    return this.localisedDisplayName;
  }

  /**
   * {@inheritDoc}
   */
  public String getDisplayName(Locale locale) {
    // Resolves the requested locale through the shared localised object, which may trigger the
    // escalation load.
    return getDisplayName().getString(locale);
  }

  /**
   * {@inheritDoc}
   */
  public String getDurationUntilEscalated() {
    return getOriginal().getDurationUntilEscalated();
  }

  /**
   * {@inheritDoc}
   */
  public String getDurationUntilRepeated() {
    return getOriginal().getDurationUntilRepeated();
  }

  /**
   * {@inheritDoc}
   */
  public String getEscalationReceiver() {
    // If the DB value was not set and we didn't retrieve it yet...
    if((!this.escalationReceiverSet || this.escalationReceiver == null)
        && (!this.escalationReceiverEverybodySet || this.escalationReceiverEverybody == null)) {
      // Get the work items: first try all work items, then fall back to the
      // current work items if the first call failed or returned nothing.
      WorkItem[] workItems = null;
      // At most two attempts. The loop stops early once a receiver string or the everybody flag
      // has been found, and the same test is repeated here so a result from attempt 1 skips
      // attempt 2.
      for(int i = 1; i <= 2
          && (!this.escalationReceiverSet || this.escalationReceiver == null)
          && (!this.escalationReceiverEverybodySet || this.escalationReceiverEverybody == null); i++) {
        try {
          if(i == 1)
            workItems = HTMUtils.getHumanTaskManagerService(this.connection)
                .getAllWorkItems(this.id);
          // In attempt 1 an empty or null result from getAllWorkItems falls straight through to
          // getWorkItems in the same iteration. Attempt 2 is reached only if attempt 1 threw or
          // still found no receiver.
          if(i == 2 || workItems == null || workItems.length == 0)
            workItems = HTMUtils.getHumanTaskManagerService(this.connection)
                .getWorkItems(this.id);
          for(int j = 0; j < workItems.length; j++) {
            WorkItem workItem = workItems[j];
            // assignment reason 10: escalation receiver
            if(10 == workItem
                .getAssignmentReason()) {
              // Ends the scan of this list. Receivers already appended are kept, and because the
              // return logic checks the receiver string first, they win over the everybody flag.
              if(workItem.getIsAssignedToEverybody()) {
                this.escalationReceiverEverybody = new Boolean(true);
                this.escalationReceiverEverybodySet = true;
                break;
              }
              // The owner ID is preferred over the group name, and an escalation-receiver item
              // with neither is skipped.
              String receiver = null;
              if(workItem.getOwnerID() != null)
                receiver = workItem.getOwnerID();
              else if(workItem.getGroupName() != null)
                receiver = workItem.getGroupName();
              if(receiver != null) {
                // Example: owners "a" then "b" give "" then "a" then "a, b". The first receiver
                // found starts from an empty string and sets the flag.
                if(this.escalationReceiver != null
                    && this.escalationReceiver.length() > 0)
                  this.escalationReceiver = this.escalationReceiver + ", ";
                else {
                  this.escalationReceiver = "";
                  this.escalationReceiverSet = true;
                }
                this.escalationReceiver = this.escalationReceiver + receiver;
              }
            }
          }
        } catch(Exception e) {
          // Failures are only traced. The loop goes on to the next attempt, and the method can
          // still return null.
          if(BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_EVENT,
                "No work items retrieved! " + e.getMessage());
          }
        }
      }
    }
    // Result order: a receiver string, then an empty string when everybody is the receiver, else
    // null. Found values stay in the fields, so later calls skip the lookup; a call that finds
    // nothing repeats it next time.
    if(this.escalationReceiverSet && this.escalationReceiver != null) {
      if(BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, this.escalationReceiver);
      return this.escalationReceiver;
    }
    if(this.escalationReceiverEverybodySet
        && this.escalationReceiverEverybody != null
        && this.escalationReceiverEverybody.booleanValue() == true) {
      if(BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Everybody");
      return "";
    }
    return null;
  }

  /**
   * {@inheritDoc}
   */
  public ESTID getEscalationTemplateID() {
    // The row value is used only while no full escalation is loaded, as for the other cached
    // getters.
    if(this.estidSet && this.escalation == null)
      return this.estid;
    else
      return getOriginal().getEscalationTemplateID();
  }

  /**
   * {@inheritDoc}
   */
  public ESIID getFirstEscalationID() {
    return getOriginal().getFirstEscalationID();
  }

  /**
   * {@inheritDoc}
   */
  public ESIID getID() {
    // Answers without any server call; a loaded escalation's ID takes precedence over the stored
    // one.
    if(this.escalation != null)
      return this.escalation.getID();

    if(this.id != null)
      return this.id;

    return null;
  }

  /**
   * {@inheritDoc}
   */
  public List getLocalesOfDescriptions() {
    return getOriginal().getLocalesOfDescriptions();
  }

  /**
   * {@inheritDoc}
   */
  public List getLocalesOfDisplayNames() {
    return getOriginal().getLocalesOfDisplayNames();
  }

  /**
   * {@inheritDoc}
   */
  public String getName() {
    if(this.nameSet && this.escalation == null)
      return this.name;
    else
      return getOriginal().getName();
  }

  /**
   * {@inheritDoc}
   */
  public ESIID getNextEscalationID() {
    return getOriginal().getNextEscalationID();
  }

  /**
   * Returns the stored Escalation.
   *
   * @return The original Escalation, which this bean represents
   */
  private Escalation getOriginal() {
    // Loads lazily and only once per bean. Every failure from the service is rethrown unchecked
    // with the ESIID in the message, so callers of the interface getters see a RuntimeException.
    if(this.escalation != null)
      return this.escalation;

    try {
      if(BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
            "Retrieving original for " + this.id);
      HumanTaskManagerService htmserver = this.connection
          .getHumanTaskManagerService();
      this.escalation = htmserver.getEscalation(this.id);
      // A task cached before this load is dropped, so task getters re-resolve against the task
      // named by the newly loaded escalation.
      this.taskInstance = null; // clear your loaded task instance
    } catch(Exception e) {
      throw new RuntimeException("Could not load original data from ESIID "
          + this.id, e);
    }

    return this.escalation;
  }

  /**
   * {@inheritDoc}
   */
  public ESIID getPreviousEscalationID() {
    return getOriginal().getPreviousEscalationID();
  }

  /**
   * {@inheritDoc}
   */
  public int getPriorityIncrease() {
    if(this.priorityIncreaseSet && this.escalation == null)
      return this.priorityIncrease.intValue();
    else
      return getOriginal().getPriorityIncrease();
  }

  /**
   * {@inheritDoc}
   */
  public int getState() {
    if(this.stateSet && this.escalation == null)
      return this.state.intValue();
    else
      return getOriginal().getState();
  }

  /**
   * Returns the original task instance.
   *
   * @return The original task instance
   */
  private Task getTask() {
    // Trace entry is logged on every call, but exit only on the loading path; the early return
    // below skips it.
    if(BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }

    if(this.taskInstance != null) {
      return this.taskInstance;
    }

    // The task ID comes from the loaded escalation, not the cached tkiid, so the first task load
    // also forces the escalation load. That happens before the retrieve, so its reset of
    // taskInstance cannot discard the new task.
    Escalation original = getOriginal();
    OID tkiid = original.getTaskInstanceID();
    if(BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Retrieving original for "
          + tkiid);

    try {
      // The object the connection returns is cast to Task and kept for later task getters.
      taskInstance = (Task) this.connection.retrieve(tkiid);
    } catch(Exception e) {
      throw new RuntimeException("Could not load Task(" + tkiid
          + ") from ESIID " + this.id, e);
    }

    if(BPCClientTrace.isTracing) {
      BPCClientTrace.exit();
    }
    return taskInstance;
  }

  /**
   * {@inheritDoc}
   */
  public TKIID getTaskInstanceID() {
    if(this.tkiidSet && this.escalation == null)
      return this.tkiid;
    else
      return getOriginal().getTaskInstanceID();
  }

  /**
   * {@inheritDoc}
   */
  public TKTID getTaskTemplateID() {
    // The task getters test taskInstance rather than escalation. Example: once getTaskName has
    // loaded the task, getTaskOwner and this method also delegate to it instead of the row.
    if(this.tktidSet && this.taskInstance == null)
      return (TKTID) TaskInstanceBean.convertByteToOID(this.tktid);
    else
      return getTask().getTaskTemplateID();
  }

  /**
   * {@inheritDoc}
   */
  public String getTaskName() {
    // Falls back to the task's name, which may mean loading both the escalation and the task.
    if(this.taskNameSet && this.taskInstance == null)
      return this.taskName;
    else
      return getTask().getName();
  }

  /**
   * {@inheritDoc}
   */
  public String getTaskOwner() {
    if(this.taskOwnerSet && this.taskInstance == null)
      return this.taskOwner;
    else
      return getTask().getOwner();
  }

  /**
   * {@inheritDoc}
   */
  public void setName(String arg0) {
    // Writes go to the loaded escalation only; the cached row name is not updated, but getName
    // ignores it from now on because escalation is no longer null.
    getOriginal().setName(arg0);
  }

  /**
   * {@inheritDoc}
   */
  public boolean isNameUpdateable() {
    return getOriginal().isNameUpdateable();
  }

  /**
   * {@inheritDoc}
   */
  public Calendar getEscalationTime() {
    // No cached value exists for the escalation time, so reading it always loads the full
    // escalation.
    return getOriginal().getEscalationTime();
  }

  /**
   * {@inheritDoc}
   */
  public void setEscalationTime(Calendar arg0) {
    // Like the other setters, this applies to the loaded escalation object held by this bean.
    getOriginal().setEscalationTime(arg0);
  }

  /**
   * {@inheritDoc}
   */
  public boolean isEscalationTimeUpdateable() {
    return getOriginal().isEscalationTimeUpdateable();
  }

  /**
   * {@inheritDoc}
   */
  public void setDurationUntilEscalated(String arg0) {
    // Duration setters go through the loaded escalation; getDurationUntilEscalated reads the same
    // object, so it sees the new value.
    getOriginal().setDurationUntilEscalated(arg0);
  }

  /**
   * {@inheritDoc}
   */
  public boolean isDurationUntilEscalatedUpdateable() {
    return getOriginal().isDurationUntilEscalatedUpdateable();
  }

  /**
   * {@inheritDoc}
   */
  public void setDurationUntilRepeated(String arg0) {
    getOriginal().setDurationUntilRepeated(arg0);
  }

  /**
   * {@inheritDoc}
   */
  public boolean isDurationUntilRepeatedUpdateable() {
    return getOriginal().isDurationUntilRepeatedUpdateable();
  }
}
