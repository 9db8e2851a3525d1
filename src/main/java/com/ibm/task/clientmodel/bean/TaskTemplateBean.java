/*
 * Presents a task template to the client by forwarding most TaskTemplate getters to an underlying
 * template object, which is either passed to the public constructor or fetched lazily through the
 * HTMConnection by TKTID on first use, then cached. Static tables map property names to resource
 * label keys and to display converters; getLabel, getConverter and isValid read them. Two inner
 * LocalisedString subclasses read display names and descriptions from that same underlying
 * template at call time. getAutoDeletionMode derives its value from the deletion duration, the
 * inline flag and the kind, and getInputMessageWrapper asks the task manager service for an input
 * message and attaches the web client's input page location.
 */
package com.ibm.task.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.converter.BooleanConverter;
import com.ibm.bpc.clientcore.converter.CalendarConverter;
import com.ibm.bpc.clientcore.converter.LocalisedStringConverter;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.converter.SupportedConverter;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.util.ClientUIHelper;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.LocalisedString;
import com.ibm.bpc.clientcore.util.MessageWrapperImpl;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.JspLocation;
import com.ibm.task.api.JspUsageEnum;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.api.WebClientSetting;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.converter.TaskInstanceKindConverter;
import com.ibm.task.clientmodel.converter.TaskTemplateDeletionModeConverter;
import com.ibm.task.clientmodel.converter.TaskTemplateDurationConverter;
import com.ibm.task.clientmodel.converter.TaskTemplateStateConverter;
import com.ibm.task.clientmodel.exception.HTMCommandException;
import com.ibm.task.clientmodel.util.HTMUtils;
import com.ibm.task.clientmodel.util.LocalisedDescription;
import com.ibm.task.clientmodel.util.LocalisedDisplayName;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Bean for representing a task template.
 * This bean caches the retrieved task template information.
 */
public class TaskTemplateBean implements TaskTemplate{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";

  private static final long serialVersionUID = 1L;

  /**
   * Non-static inner class, so every localized lookup goes through getOriginal of the enclosing
   * bean; for a bean built from a TKTID, this can trigger the remote retrieval long after the bean
   * was created.
   */
  private class LocalisedTaskTemplateDescription extends LocalisedDescription {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";

    protected String getDescription(Locale locale) {
      return getOriginal().getDescription(locale);
    }
    protected List getLocalesOfDescriptions(){
      return getOriginal().getLocalesOfDescriptions();
    }
  }

  /**
   * Supplies the locale-specific display name, the plain template name and the list of
   * display-name locales, each read from the enclosing bean's underlying template when called, not
   * when this object is created.
   */
  private class LocalisedTaskTemplateDisplayName extends LocalisedDisplayName {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";

    protected String getDisplayName(Locale locale) {
      return getOriginal().getDisplayName(locale);
    }

    protected String getName(){
      return getOriginal().getName();
    }

    protected List getLocalesOfDisplayNames(){
      return getOriginal().getLocalesOfDisplayNames();
    }
  }

  /**
   * Maps a property name to the SimpleConverter used to render its value; filled only in the
   * static initializer and only read afterwards, shared by all instances.
   */
  private static Map converters = new HashMap();

  /**
   * Maps a property name to a resource key; its key set also defines which property names isValid
   * accepts.
   */
  private static Map labels = new HashMap();

  /**
   * Used both for lazy retrieval of the template and to obtain the task manager service in
   * getInputMessageWrapper.
   */
  private HTMConnection connection;
  /**
   * Null until loaded when the bean was built from a TKTID; once set, it is kept for the life of
   * the bean and never refreshed, so later server-side changes are not seen.
   */
  private TaskTemplate original;
  /**
   * Set only by the protected constructor; lets getID answer without loading the template.
   */
  private TKTID tktid = null;
  /**
   * Holds the wrapper from the last getInputMessageWrapper call that got a message back from the
   * service; it is also that method's return value.
   */
  private MessageWrapper inputMessage = null;
  private Locale initialLocale = null;

  public static final String APPLICATIONDEFAULTSID_PROPERTY = "applicationDefaultsID";
  public static final String APPLICATIONNAME_PROPERTY = "applicationName";
  public static final String AUTODELETIONMODE_PROPERTY = "autoDeletionMode";
  public static final String ASSIGNMENTTYPE_PROPERTY = "assignmentType";
  public static final String INHERITEDAUTHORIZATION_PROPERTY = "inheritedAuthorization";
  public static final String CALENDARNAME_PROPERTY = "calendarName";
  public static final String CONTAINMENTCONTEXTID_PROPERTY = "containmentContextID";
  public static final String CONTEXTAUTHORIZATIONOFOWNER_PROPERTY = "contextAuthorizationOfOwner";
  public static final String DESCRIPTION_PROPERTY = "description";
  public static final String DISPLAYNAME_PROPERTY = "displayName";
  public static final String DURATIONUNTILDELETED_PROPERTY = "durationUntilDeleted";
  public static final String DURATIONUNTILDUE_PROPERTY = "durationUntilDue";
  public static final String DURATIONUNTILEXPIRES_PROPERTY = "durationUntilExpires";
  public static final String ESCALATIONTEMPLATEIDS_PROPERTY = "escalationTemplateIDs";
  public static final String EVENTHANDLERNAME_PROPERTY = "eventHandlerName";
  public static final String ID_PROPERTY = "ID";
  public static final String JNDINAMEOFCALENDAR_PROPERTY = "JNDINameOfCalendar";
  public static final String JNDINAMEOFSTAFFPLUGINPROVIDER_PROPERTY = "JNDINameOfStaffPluginProvider";
  public static final String KIND_PROPERTY = "kind";
  public static final String NAME_PROPERTY = "name";
  public static final String NAMESPACE_PROPERTY = "namespace";
  public static final String DEFINITIONNAME_PROPERTY = "definitionName";
  public static final String DEFINITIONNAMESPACE_PROPERTY = "definitionNamespace";
  public static final String PRIORITY_PROPERTY = "priority";
  public static final String PRIORITY_DEFINITION_PROPERTY = "priorityDefinition";
  public static final String TYPE_PROPERTY = "type";
  public static final String VALIDFROMTIME_PROPERTY = "validFromTime";
  public static final String ADHOC_PROPERTY = "adHoc";
  public static final String BUSINESSRELEVANT_PROPERTY = "businessRelevant";
  public static final String SUPPORTSAUTOMATICCLAIM_PROPERTY = "supportsAutomaticClaim";
  public static final String SUPPORTSCLAIMIFSUSPENDED_PROPERTY = "supportsClaimIfSuspended";
  public static final String SUPPORTSDELEGATION_PROPERTY = "supportsDelegation";
  public static final String SUPPORTSSUBTASKS_PROPERTY = "supportsSubTasks";
  public static final String SUPPORTSFOLLOWONTASKS_PROPERTY = "supportsFollowOnTasks";
  public static final String STATE_PROPERTY = "state";
  public static final String SUBSTITUTIONPOLICY_PROPERTY = "substitutionPolicy";
  public static String INLINE_PROPERTY = "inline";

  public static final String WORKBASKETNAME_PROPERTY = "workBasketName";

  public static final String SNAPSHOTID_PROPERTY = "snapshotID";
  public static final String SNAPSHOTNAME_PROPERTY = "snapshotName";
  public static final String TRACKNAME_PROPERTY = "trackName";
  public static final String PROCESSAPPNAME_PROPERTY = "processAppName";
  public static final String PROCESSAPPACRONYM_PROPERTY = "processAppAcronym";
  public static final String TOOLKITSNAPSHOTID_PROPERTY = "toolkitSnapshotID";
  public static final String TOOLKITSNAPSHOTNAME_PROPERTY = "toolkitSnapshotName";
  public static final String TOOLKITNAME_PROPERTY = "toolkitName";
  public static final String TOOLKITACRONYM_PROPERTY = "toolkitAcronym";
  public static final String TOPLEVELTOOLKITNAME_PROPERTY = "topLevelToolkitName";
  public static final String TOPLEVELTOOLKITACRONYM_PROPERTY = "topLevelToolkitAcronym";

  public static final String TIP_PROPERTY = "tip";

  public static final String CUSTOMTEXT1_PROPERTY = "customText1";
  public static final String CUSTOMTEXT2_PROPERTY = "customText2";
  public static final String CUSTOMTEXT3_PROPERTY = "customText3";
  public static final String CUSTOMTEXT4_PROPERTY = "customText4";
  public static final String CUSTOMTEXT5_PROPERTY = "customText5";
  public static final String CUSTOMTEXT6_PROPERTY = "customText6";
  public static final String CUSTOMTEXT7_PROPERTY = "customText7";
  public static final String CUSTOMTEXT8_PROPERTY = "customText8";

  static {
    // Several properties share a key: displayName and name both resolve to TASK.TEMPLATE.NAME, and
    // state and substitutionPolicy use PROCESS.TEMPLATE keys. A property absent here, such as
    // autonomy, has no label and fails isValid.
    labels.put(APPLICATIONDEFAULTSID_PROPERTY, "TASK.TEMPLATE.APPLICATIONDEFAULTSID");
    labels.put(APPLICATIONNAME_PROPERTY, "TASK.TEMPLATE.APPLICATIONNAME");
    labels.put(AUTODELETIONMODE_PROPERTY, "TASK.TEMPLATE.AUTODELETIONMODE");
    labels.put(ASSIGNMENTTYPE_PROPERTY, "TASK.TEMPLATE.ASSIGNMENTTYPE");
    labels.put(INHERITEDAUTHORIZATION_PROPERTY, "TASK.TEMPLATE.INHERITEDAUTHORIZATION");
    labels.put(CALENDARNAME_PROPERTY, "TASK.TEMPLATE.CALENDARNAME");
    labels.put(CONTAINMENTCONTEXTID_PROPERTY, "TASK.TEMPLATE.CONTAINMENTCONTEXTID");
    labels.put(CONTEXTAUTHORIZATIONOFOWNER_PROPERTY, "TASK.TEMPLATE.CONTEXTAUTHORIZATIONOFOWNER");
    labels.put(DESCRIPTION_PROPERTY, "TASK.TEMPLATE.DESCRIPTION");
    labels.put(DISPLAYNAME_PROPERTY, "TASK.TEMPLATE.NAME");
    labels.put(DURATIONUNTILDELETED_PROPERTY, "TASK.TEMPLATE.DURATIONUNTILDELETED");
    labels.put(DURATIONUNTILDUE_PROPERTY, "TASK.TEMPLATE.DURATIONUNTILDUE");
    labels.put(DURATIONUNTILEXPIRES_PROPERTY, "TASK.TEMPLATE.DURATIONUNTILEXPIRES");
    labels.put(ESCALATIONTEMPLATEIDS_PROPERTY, "TASK.TEMPLATE.ESCALATIONTEMPLATEIDS");
    labels.put(EVENTHANDLERNAME_PROPERTY, "TASK.TEMPLATE.EVENTHANDLERNAME");
    labels.put(ID_PROPERTY, "TASK.TEMPLATE.ID");
    labels.put(JNDINAMEOFCALENDAR_PROPERTY, "TASK.TEMPLATE.JNDINAMEOFCALENDAR");
    labels.put(JNDINAMEOFSTAFFPLUGINPROVIDER_PROPERTY, "TASK.TEMPLATE.JNDINAMEOFSTAFFPLUGINPROVIDER");
    labels.put(KIND_PROPERTY, "TASK.TEMPLATE.KIND");
    labels.put(NAME_PROPERTY, "TASK.TEMPLATE.NAME");
    labels.put(NAMESPACE_PROPERTY, "TASK.TEMPLATE.NAMESPACE");
    labels.put(DEFINITIONNAME_PROPERTY, "TASK.TEMPLATE.DEFINITIONNAME");
    labels.put(DEFINITIONNAMESPACE_PROPERTY, "TASK.TEMPLATE.DEFINITIONNAMESPACE");
    labels.put(PRIORITY_PROPERTY, "TASK.TEMPLATE.PRIORITY");
    labels.put(PRIORITY_DEFINITION_PROPERTY, "TASK.TEMPLATE.PRIORITYDEFINITION");
    labels.put(TYPE_PROPERTY, "TASK.TEMPLATE.BUSINESS.CATEGORY");
    labels.put(VALIDFROMTIME_PROPERTY, "TASK.TEMPLATE.VALIDFROMTIME");
    labels.put(ADHOC_PROPERTY, "TASK.TEMPLATE.ADHOC");
    labels.put(BUSINESSRELEVANT_PROPERTY, "TASK.TEMPLATE.BUSINESSRELEVANT");
    labels.put(SUPPORTSAUTOMATICCLAIM_PROPERTY, "TASK.TEMPLATE.SUPPORTSAUTOMATICCLAIM");
    labels.put(SUPPORTSCLAIMIFSUSPENDED_PROPERTY, "TASK.TEMPLATE.SUPPORTSCLAIMIFSUSPENDED");
    labels.put(SUPPORTSDELEGATION_PROPERTY, "TASK.TEMPLATE.SUPPORTSDELEGATION");
    labels.put(SUPPORTSSUBTASKS_PROPERTY, "TASK.TEMPLATE.SUPPORTSSUBTASKS");
    labels.put(SUPPORTSFOLLOWONTASKS_PROPERTY, "TASK.TEMPLATE.SUPPORTSFOLLOWONTASKS");
    labels.put(STATE_PROPERTY, "PROCESS.TEMPLATE.STATE");
    labels.put(INLINE_PROPERTY, "TASK.TEMPLATE.INLINE");
    labels.put(SUBSTITUTIONPOLICY_PROPERTY, "PROCESS.TEMPLATE.SUBSTITUTIONPOLICY");

    labels.put(WORKBASKETNAME_PROPERTY, "TASK.TEMPLATE.WORKBASKETNAME");

    labels.put(SNAPSHOTID_PROPERTY, "TASK.TEMPLATE.SNAPSHOT.ID");
    labels.put(SNAPSHOTNAME_PROPERTY, "TASK.TEMPLATE.SNAPSHOT.NAME");
    labels.put(TRACKNAME_PROPERTY, "TASK.TEMPLATE.TRACK.NAME");
    labels.put(PROCESSAPPNAME_PROPERTY, "TASK.TEMPLATE.PROCESS.APP.NAME");
    labels.put(PROCESSAPPACRONYM_PROPERTY, "TASK.TEMPLATE.PROCESS.APP.ACRONYM");
    labels.put(TOOLKITSNAPSHOTID_PROPERTY, "TASK.TEMPLATE.TOOLKIT.SNAPSHOT.ID");
    labels.put(TOOLKITSNAPSHOTNAME_PROPERTY, "TASK.TEMPLATE.TOOLKIT.SNAPSHOT.NAME");
    labels.put(TOOLKITNAME_PROPERTY, "TASK.TEMPLATE.TOOLKIT.NAME");
    labels.put(TOOLKITACRONYM_PROPERTY, "TASK.TEMPLATE.TOOLKIT.ACRONYM");
    labels.put(TOPLEVELTOOLKITNAME_PROPERTY, "TASK.TEMPLATE.TOPLEVEL.TOOLKIT.NAME");
    labels.put(TOPLEVELTOOLKITACRONYM_PROPERTY, "TASK.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM");

    labels.put(TIP_PROPERTY, "TASK.TEMPLATE.IS.TIP");

    labels.put(CUSTOMTEXT1_PROPERTY, "CUSTOM.TEXT1");
    labels.put(CUSTOMTEXT2_PROPERTY, "CUSTOM.TEXT2");
    labels.put(CUSTOMTEXT3_PROPERTY, "CUSTOM.TEXT3");
    labels.put(CUSTOMTEXT4_PROPERTY, "CUSTOM.TEXT4");
    labels.put(CUSTOMTEXT5_PROPERTY, "CUSTOM.TEXT5");
    labels.put(CUSTOMTEXT6_PROPERTY, "CUSTOM.TEXT6");
    labels.put(CUSTOMTEXT7_PROPERTY, "CUSTOM.TEXT7");
    labels.put(CUSTOMTEXT8_PROPERTY, "CUSTOM.TEXT8");
  }

  static{
    // Only the properties listed here have a converter; for others, such as name or priority,
    // getConverter returns null and the value must be shown as is. Each entry gets its own
    // converter instance.
    converters.put(VALIDFROMTIME_PROPERTY, new CalendarConverter());
    converters.put(KIND_PROPERTY, new TaskInstanceKindConverter());
    converters.put(DISPLAYNAME_PROPERTY, new LocalisedStringConverter());
    converters.put(DESCRIPTION_PROPERTY, new LocalisedStringConverter());
    converters.put(ADHOC_PROPERTY, new BooleanConverter());
    converters.put(BUSINESSRELEVANT_PROPERTY, new BooleanConverter());
    converters.put(SUPPORTSAUTOMATICCLAIM_PROPERTY, new SupportedConverter());
    converters.put(SUPPORTSCLAIMIFSUSPENDED_PROPERTY, new SupportedConverter());
    converters.put(SUPPORTSDELEGATION_PROPERTY, new SupportedConverter());
    converters.put(SUPPORTSSUBTASKS_PROPERTY, new SupportedConverter());
    converters.put(SUPPORTSFOLLOWONTASKS_PROPERTY, new SupportedConverter());
    converters.put(STATE_PROPERTY, new TaskTemplateStateConverter());
    converters.put(DURATIONUNTILDELETED_PROPERTY, new TaskTemplateDurationConverter());
    converters.put(DURATIONUNTILDUE_PROPERTY, new TaskTemplateDurationConverter());
    converters.put(DURATIONUNTILEXPIRES_PROPERTY, new TaskTemplateDurationConverter());
    converters.put(AUTODELETIONMODE_PROPERTY, new TaskTemplateDeletionModeConverter());

    converters.put(INLINE_PROPERTY, new BooleanConverter());
    converters.put(TIP_PROPERTY, new BooleanConverter());
  }

  /**
   * Returns the simple converter for given property name or null if there's no converter
   * available for that property.
   * @param propertyName The property name.
   * @return A simple converter for given property
   */
  public static SimpleConverter getConverter(String propertyName){
    // Returns null for any property without an entry, for example "name"; the cast relies on every
    // value put into the map being a SimpleConverter.
    SimpleConverter converter = (SimpleConverter)converters.get(propertyName);
    return converter;
  }

  /**
   * Returns an understandable label for the given property name.
   * @param propertyName the name of the property.
   * @return The understandable label for the property. Can be null if there is no label for the property.
   */
  public static String getLabel(String propertyName){
    // Returns the raw resource key, not translated text; use the locale overload to get the
    // display string.
    String label = (String)labels.get(propertyName);
    return label;
  }

  /**
   * Returns an understandable label for the given property name.
   * @param propertyName the name of the property.
   * @param locale the current user's locale
   * @return The understandable label for the property. Can be null if there is no label for the property.
   */
  public static String getLabel(String propertyName, Locale locale){
    // Look up the translated text for the property's label key
    String label = LocaleUtils.getLocalizedString((String)labels.get(propertyName), locale);
    // The label key comes from the same map as getLabel(String); for an unknown property, a null
    // key is passed on to LocaleUtils.
    return label;
  }

  /**
   * Checks whether the given property name is a valid field name.
   * @param propertyName The property name to check.
   * @return true if the property name is known to this class.
   */
  public static boolean isValid(String propertyName){
    // Validity is decided by the labels map alone, so "tip" is valid while "autonomy" is not, even
    // though getAutonomy exists.
    boolean propertyExists = labels.get(propertyName) != null;
    return propertyExists;
  }

  /**
   * Constructor. Creates the bean from a TaskTemplate instance.
   *
   * @param data the task template
   * @param htmConnection the connection used for further requests
   */
  public TaskTemplateBean(TaskTemplate data, HTMConnection htmConnection) {
    original = data;
    this.connection = htmConnection;

    // With this constructor tktid stays null, so getID falls back to the template's own ID and
    // getOriginal never needs to retrieve.
    Assert.assertion(original != null, "original != null");
  }

  /**
   * Defers all remote work: original stays null until the first getter that needs template data
   * calls getOriginal.
   */
  protected TaskTemplateBean(TKTID id, HTMConnection htmConnection, Locale locale) {
    tktid = id;
    this.connection = htmConnection;
    this.initialLocale = locale;
  }

  private TaskTemplate getOriginal(){
    // Lazy load on first access; later calls return the cached template without contacting the
    // server.
    if(original == null)
    {
      // Only a bean built from a TKTID can reach this point, because the public constructor always
      // sets original.
      Assert.assertion(tktid != null, "tktid must be set to retrieve original!");
      if(BPCClientTrace.isTracing){BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Retrieving original for "+tktid);}

      try{
        Object object = connection.retrieve(tktid);
        // If the connection returns something other than a TaskTemplate, original stays null, this
        // call returns null, and the next call tries the retrieval again.
        if(object instanceof TaskTemplate){
          original = (TaskTemplate)object;
        }
      }catch ( Exception e ) {
        // Any failure, checked or unchecked, is rethrown unchecked with the TKTID in the message,
        // so the TaskTemplate getters can stay free of checked exceptions.
        throw new RuntimeException("Could not load original data from TKTID "+tktid, e);
      }
    }
    return original;
  }

  public ACOID getApplicationDefaultsID() {
    // Like the other plain getters below, this forwards to the underlying template, loading it
    // first if the bean was built from a TKTID.
    return getOriginal().getApplicationDefaultsID();
  }

  public String getApplicationName() {
    return getOriginal().getApplicationName();
  }

  public String getWorkBasketName() {
    return getOriginal().getWorkBasketName();
  }
  public String getSnapshotID() {
		return getOriginal().getSnapshotID();
	}

	public String getSnapshotName() {
		return getOriginal().getSnapshotName();
	}

	public String getTrackName() {
		return getOriginal().getTrackName();
	}

	public String getProcessAppName() {
		return getOriginal().getProcessAppName();
	}

	public String getProcessAppAcronym() {
		return getOriginal().getProcessAppAcronym();
	}

	public String getToolkitSnapshotID() {
		return getOriginal().getToolkitSnapshotID();
	}

	public String getToolkitSnapshotName() {
		return getOriginal().getToolkitSnapshotName();
	}

	public String getToolkitName() {
		return getOriginal().getToolkitName();
	}

	public String getToolkitAcronym() {
		return getOriginal().getToolkitAcronym();
	}
	
	public String getTopLevelToolkitName() {
		return getOriginal().getTopLevelToolkitName();
	}

	public String getTopLevelToolkitAcronym() {
		return getOriginal().getTopLevelToolkitAcronym();
	}

  public int getAutoDeletionMode() {
    // Picks the result in this order. If a deletion duration is set, "DURATION_INFINITE" gives 0
    // and any other string gives the template's own mode. With no duration, an inline template
    // gives 0, a kind of exactly 105 gives the template's mode, and any other kind gives 0. For
    // example, a null duration, inline false and kind 105 returns
    // getOriginal().getAutoDeletionMode().
    String durUntilDel = getDurationUntilDeleted();
    // Calls this bean's own getDurationUntilDeleted, isInline and getKind, so a subclass
    // overriding them changes the result here.
    if (durUntilDel != null){
      if (durUntilDel.equals("DURATION_INFINITE"))
    	  return 0;
      else
    	  return getOriginal().getAutoDeletionMode();

    } else {
      if (isInline())
    	  return 0;
      else
        if (getKind() == 105)
        	return getOriginal().getAutoDeletionMode();
        else
          return 0;

    }
  }

  public int getAssignmentType() {
    return getOriginal().getAssignmentType();
  }

  public int getInheritedAuthorization() {
    return getOriginal().getInheritedAuthorization();
  }

  public String getCalendarName() {
    return getOriginal().getCalendarName();
  }

  public OID getContainmentContextID() {
    return getOriginal().getContainmentContextID();
  }

  public int getContextAuthorizationOfOwner() {

    return getOriginal().getContextAuthorizationOfOwner();
  }

  public String getDescription(Locale locale) {
    // Unlike getDisplayName(Locale), there is no fallback here: a missing description for the
    // locale is returned as whatever the template returns.
    return getOriginal().getDescription(locale);
  }

  public LocalisedString getDescription() {
    // Returns a new wrapper on each call; it holds no text itself and reads from the template
    // whenever it is asked.
    return new LocalisedTaskTemplateDescription();
  }

  public String getDisplayName(Locale locale) {
    // When no display name exists for the locale, the template's name is returned instead. The
    // template is asked twice, once to test and once to return.
    if(getOriginal().getDisplayName(locale) != null){
      return getOriginal().getDisplayName(locale);
    }else{
      return getOriginal().getName();
    }
  }

  public LocalisedString getDisplayName() {
    // A new wrapper on each call, reading display names from the underlying template on demand.
    return new LocalisedTaskTemplateDisplayName() ;
  }

  public String getDurationUntilDeleted() {

    return getOriginal().getDurationUntilDeleted();
  }

  public String getDurationUntilDue() {

    return getOriginal().getDurationUntilDue();
  }

  public String getDurationUntilExpires() {

    return getOriginal().getDurationUntilExpires();
  }

  public String getEventHandlerName() {

    return getOriginal().getEventHandlerName();
  }

  public TKTID getID() {
    // A bean built from a TKTID answers from that ID without triggering retrieval; otherwise the
    // ID comes from the supplied template.
    if (tktid != null) {
      return tktid;
    }
    else return getOriginal().getID();
  }

  public String getJNDINameOfCalendar() {

    return getOriginal().getJNDINameOfCalendar();
  }

  public String getJNDINameOfStaffPluginProvider() {

    return  getOriginal().getJNDINameOfStaffPluginProvider();
  }

  public int getKind() {

    return getOriginal().getKind();
  }

  public List getLocalesOfDescriptions() {

    return getOriginal().getLocalesOfDescriptions();
  }

  public List getLocalesOfDisplayNames() {

    return getOriginal().getLocalesOfDisplayNames();
  }

  public String getName() {

    return getOriginal().getName();
  }

  public String getNamespace() {

    return getOriginal().getNamespace();
  }

  public String getDefinitionName() {

    return getOriginal().getDefinitionName();
  }

  public String getDefinitionNamespace() {

    return getOriginal().getDefinitionNamespace();
  }

  public Integer getPriority() {

    return getOriginal().getPriority();
  }

  public String getPriorityDefinition() {

    return getOriginal().getPriorityDefinition();
  }

  public int getState() {

    return getOriginal().getState();
  }

  public int getAutonomy() {

    return getOriginal().getAutonomy();
  }

  public int getSubstitutionPolicy() {

    return getOriginal().getSubstitutionPolicy();
  }

  public String getType() {

    return getOriginal().getType();
  }

  public Calendar getValidFromTime() {

    return getOriginal().getValidFromTime();
  }

  public boolean isAdHoc() {

    return getOriginal().isAdHoc();
  }

  public boolean isBusinessRelevant() {

    return getOriginal().isBusinessRelevant();
  }

  public boolean supportsAutomaticClaim() {

    return getOriginal().supportsAutomaticClaim();
  }

  public boolean supportsClaimIfSuspended() {

    return getOriginal().supportsClaimIfSuspended();
  }

  public boolean supportsDelegation() {

    return getOriginal().supportsDelegation();
  }

  public boolean supportsSubTasks() {

    return getOriginal().supportsSubTasks();
  }

  public boolean supportsFollowOnTasks() {

    return getOriginal().supportsFollowOnTasks();
  }

  /**
   * These is-prefixed variants return the same values as the supports methods above, under names
   * that follow the JavaBeans boolean getter pattern for properties such as "supportsDelegation".
   */
  public boolean isSupportsAutomaticClaim() {

    return getOriginal().supportsAutomaticClaim();
  }

  public boolean isSupportsClaimIfSuspended() {

    return getOriginal().supportsClaimIfSuspended();
  }

  public boolean isSupportsDelegation() {

    return getOriginal().supportsDelegation();
  }

  public boolean isSupportsSubTasks() {

    return getOriginal().supportsSubTasks();
  }

  public boolean isSupportsFollowOnTasks() {

    return getOriginal().supportsFollowOnTasks();
  }

  public boolean isInline() {

    return getOriginal().isInline();
  }

  public boolean isTip() {

    return getOriginal().isTip();
  }

  public String getCustomText1() {

    return getOriginal().getCustomText1();
  }

  public String getCustomText2() {

    return getOriginal().getCustomText2();
  }

  public String getCustomText3() {

    return getOriginal().getCustomText3();
  }

  public String getCustomText4() {

    return getOriginal().getCustomText4();
  }

  public String getCustomText5() {

    return getOriginal().getCustomText5();
  }

  public String getCustomText6() {

    return getOriginal().getCustomText6();
  }

  public String getCustomText7() {

    return getOriginal().getCustomText7();
  }

  public String getCustomText8() {

    return getOriginal().getCustomText8();
  }

  public MessageWrapper getInputMessageWrapper() throws ClientException {
    // getApplicationName loads the template if needed, so even a TKTID-built bean retrieves its
    // template before the service is called.
    MessageWrapperImpl wrapper = new MessageWrapperImpl(getApplicationName());
    try {
      HumanTaskManagerService service = HTMUtils.getHumanTaskManagerService(connection);
      // Asks the service for a fresh input message for this template's ID; this is a remote call
      // and can fail with any of the three exceptions caught below.
      ClientObjectWrapper cow = service.createInputMessage(getID());
      // When the service returns null, inputMessage is left as it was, so the method returns the
      // wrapper from an earlier successful call, or null if there was none.
      if (cow != null) {
        if (BPCClientTrace.isTracing) {
          if (cow.getObject() == null)
                              BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                                                   "ClientObjectWrapper contained no data!");
        }
        wrapper.setMessage(cow.getObject());
        inputMessage = wrapper;
      }
      else if (BPCClientTrace.isTracing){
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"HumanTaskManagerService.createMessage returned null!");
      }

      if (cow != null) {
        wrapper.setMessage(cow.getObject());
        // The UI location lookup runs only when a message wrapper came back and a web client type
        // is set; getUISettings is a second remote call.
        if (ClientUIHelper.getWebClientType() != null) {
          String webClientType = ClientUIHelper.getWebClientType();
          CustomClientSettings customClientSettings = service.getUISettings(getID());
          // A null at any step, whether no custom settings, no setting for this client type or no
          // input JSP location, leaves the context root and URL unset while the message itself is
          // still returned.
          WebClientSetting webClientSettings = customClientSettings != null ? customClientSettings.getWebClientSetting(webClientType) : null;
          JspLocation inputLocation = webClientSettings != null ? ClientUIHelper.getJspLocationForParticipatingInterface(JspUsageEnum.INPUT, webClientSettings) : null;

          if (inputLocation != null) {
            wrapper.setContextRoot(inputLocation.getContextRoot());
            wrapper.setUrl(inputLocation.getUriAsString());
          }
        }
      }
    }
    catch (RemoteException rem) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, rem);
      }
      throw new CommunicationException(new Object[] {"HumanTaskService.getInputMessage"}, rem);
    }
    catch (TaskException te ) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, te);
      }
      throw new HTMCommandException(new Object[] {"HumanTaskService.callWithUISettings"}, te);
    }
    catch (EJBException ejb) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, ejb);
      }
      throw new CommunicationException(new Object[] {"HumanTaskService.getInputMessage"}, ejb);
    }

    // Returns the field rather than the local wrapper, which gives the null-response behaviour
    // described above.
    return this.inputMessage;
  }
}
