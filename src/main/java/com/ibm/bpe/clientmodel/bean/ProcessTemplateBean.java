/*
 * Gives a client view of one process template. Static tables map each property name to a label
 * message key and, for some properties, to a display converter. Instances pass almost every
 * ProcessTemplateData getter through to an underlying data object. That object is either handed to
 * the constructor or fetched through the connection by PTID on first use, then kept for later
 * calls. Start activities are fetched once from the flow manager service, wrapped as
 * ActivityServiceTemplateBean objects and cached, and an empty result is raised as an exception.
 */
package com.ibm.bpe.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.converter.BooleanConverter;
import com.ibm.bpc.clientcore.converter.CalendarConverter;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.converter.StaffResultSetConverter;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.converter.ProcessTemplateAutonomyConverter;
import com.ibm.bpe.clientmodel.converter.ProcessTemplateDeletionModeConverter;
import com.ibm.bpe.clientmodel.converter.ProcessTemplateExecutionModeConverter;
import com.ibm.bpe.clientmodel.converter.ProcessTemplateStateConverter;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.exception.NoStartActivitiesException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.ejb.EJBException;

/**
 * The ProcessTemplateBean provides access to the properties of a process
 * template.
 */
public class ProcessTemplateBean implements ProcessTemplateData {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";

  /**
   * Maps a property name to the SimpleConverter used to format its value. Only properties that
   * need formatting have an entry. It is static, shared by all instances and filled once in the
   * static block, after which it is only read.
   */
  private static HashMap /* <String, SimpleConverter> */ converters = new HashMap/* <String, SimpleConverter> */();
  /**
   * Maps a property name to a message key for its label. Its key set also decides which names
   * isValid accepts, including three names that have no constant in this class.
   */
  private static HashMap /* <String, String> */ labels = new HashMap/* <String, String> */();

  /**
   * Used both to fetch the template data by PTID and to look up the flow manager service, and
   * handed on to every activity bean built in convertToList.
   */
  private BFMConnection connection = null;

  private static final long serialVersionUID = 1L;

  /** The PROPERTY constants contain the property names. */
  public static final String APPLICATIONNAME_PROPERTY = "applicationName";
  public static final String AUTODELETE_PROPERTY = "autoDelete";
  public static final String AUTONOMY_PROPERTY = "autonomy";
  public static final String AVAILABLEACTIONS_PROPERTY = "availableActions";
  public static final String COMPENSATIONDEFINED_PROPERTY = "compensationDefined";
  public static final String CONTINUEONERROR_PROPERTY = "continueOnError";
  public static final String CREATIONTIME_PROPERTY = "creationTime";
  public static final String DESCRIPTION_PROPERTY = "description";
  public static final String DISPLAYNAME_PROPERTY = "displayName";
  public static final String DOCUMENTATION_PROPERTY = "documentation";
  public static final String EXECUTIONMODE_PROPERTY = "executionMode";
  public static final String ID_PROPERTY = "ID";
  public static final String INPUTMESSAGETYPENAME_PROPERTY = "inputMessageTypeName";
  public static final String INPUTMESSAGETYPETYPESYSTEM_PROPERTY = "inputMessageTypeTypeSystem";
  public static final String LASTMODIFICATIONTIME_PROPERTY = "lastModificationTime";
  public static final String NAME_PROPERTY = "name";
  public static final String OUTPUTMESSAGETYPENAME_PROPERTY = "outputMessageTypeName";
  public static final String OUTPUTMESSAGETYPETYPESYSTEM_PROPERTY = "outputMessageTypeTypeSystem";
  public static final String PROCESSADMINSTRATORS_PROPERTY = "processAdministrators";
  public static final String SCHEMAVERSION_PROPERTY = "schemaVersion";
  public static final String STATE_PROPERTY = "state";
  public static final String VALIDFROMTIME_PROPERTY = "validFromTime";
  public static final String VERSION_PROPERTY = "version";
  public static final String AUTO_DELETION_MODE = "autoDeletionMode";
  public static final String TARGETNAMESPACE_PROPERTY = "targetNamespace";
  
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
  
  /**
   * The custom text labels use keys without the PROCESS.TEMPLATE prefix that the other labels
   * carry.
   */
  public static final String CUSTOMTEXT1_PROPERTY = "customText1";
  public static final String CUSTOMTEXT2_PROPERTY = "customText2";
  public static final String CUSTOMTEXT3_PROPERTY = "customText3";
  public static final String CUSTOMTEXT4_PROPERTY = "customText4";
  public static final String CUSTOMTEXT5_PROPERTY = "customText5";
  public static final String CUSTOMTEXT6_PROPERTY = "customText6";
  public static final String CUSTOMTEXT7_PROPERTY = "customText7";
  public static final String CUSTOMTEXT8_PROPERTY = "customText8";
  
  static {
    // Each *_PROPERTY constant above is registered here, so isValid is true for all of them;
    // displayName and name deliberately share the same key and show the same label.
    labels.put(ID_PROPERTY, "PROCESS.TEMPLATE.ID");
    labels.put(AUTODELETE_PROPERTY, "PROCESS.TEMPLATE.DELETE.ON.COMPLETION");
    labels.put(AVAILABLEACTIONS_PROPERTY, "PROCESS.TEMPLATE.AVAILABLEACTIONS");
    labels.put(CREATIONTIME_PROPERTY, "PROCESS.TEMPLATE.CREATED");
    labels.put(DESCRIPTION_PROPERTY, "PROCESS.TEMPLATE.DESCRIPTION");
    labels.put(DOCUMENTATION_PROPERTY, "PROCESS.TEMPLATE.DOCUMENTATION");
    labels.put(STATE_PROPERTY, "PROCESS.TEMPLATE.STATE");
    labels.put(SCHEMAVERSION_PROPERTY, "PROCESS.TEMPLATE.SCHEMAVERSION");
    labels.put(LASTMODIFICATIONTIME_PROPERTY, "PROCESS.TEMPLATE.LASTMODIFICATIONTIME");
    labels.put(NAME_PROPERTY, "PROCESS.TEMPLATE.NAME");
    labels.put(APPLICATIONNAME_PROPERTY, "PROCESS.TEMPLATE.APPLICATIONNAME");
    labels.put(DISPLAYNAME_PROPERTY, "PROCESS.TEMPLATE.NAME");
    labels.put(VALIDFROMTIME_PROPERTY, "PROCESS.TEMPLATE.VALID.FROM");
    labels.put(VERSION_PROPERTY, "PROCESS.TEMPLATE.VERSION");
    labels.put(EXECUTIONMODE_PROPERTY, "PROCESS.TEMPLATE.EXECUTION.MODE");
    labels.put(AUTONOMY_PROPERTY, "PROCESS.TEMPLATE.AUTONOMY");
    labels.put(COMPENSATIONDEFINED_PROPERTY, "PROCESS.TEMPLATE.COMPENSATION.DEFINED");
    labels.put(CONTINUEONERROR_PROPERTY, "PROCESS.TEMPLATE.CONTINUEONERROR");
    labels.put(INPUTMESSAGETYPENAME_PROPERTY, "PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE");
    labels.put(INPUTMESSAGETYPETYPESYSTEM_PROPERTY, "PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE.SYSTEM");
    labels.put(OUTPUTMESSAGETYPENAME_PROPERTY, "PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE");
    labels.put(OUTPUTMESSAGETYPETYPESYSTEM_PROPERTY, "PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE.SYSTEM");
    labels.put(PROCESSADMINSTRATORS_PROPERTY, "PROCESS.TEMPLATE.PROCESSADMINISTRATORS");
    labels.put(AUTO_DELETION_MODE, "PROCESS.TEMPLATE.AUTODELETIONMODE");
    labels.put(TARGETNAMESPACE_PROPERTY, "PROCESS.TEMPLATE.TARGET.NAMESPACE");
    labels.put("invokeByCall", "PROCESS.TEMPLATE.INVOKE.BY.CALL");
    labels.put("invokeByInitiate", "PROCESS.TEMPLATE.INVOKE.BY.INITIATE");
    labels.put("compensationSphere", "PROCESS.TEMPLATE.COMPENSATIONSPHERE");
    labels.put(SNAPSHOTID_PROPERTY, "PROCESS.TEMPLATE.SNAPSHOT.ID");
    labels.put(SNAPSHOTNAME_PROPERTY, "PROCESS.TEMPLATE.SNAPSHOT.NAME");
    labels.put(TRACKNAME_PROPERTY, "PROCESS.TEMPLATE.TRACK.NAME");
    labels.put(PROCESSAPPNAME_PROPERTY, "PROCESS.TEMPLATE.PROCESS.APP.NAME");
    labels.put(PROCESSAPPACRONYM_PROPERTY, "PROCESS.TEMPLATE.PROCESS.APP.ACRONYM");
    labels.put(TOOLKITSNAPSHOTID_PROPERTY, "PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.ID");
    labels.put(TOOLKITSNAPSHOTNAME_PROPERTY, "PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.NAME");
    labels.put(TOOLKITNAME_PROPERTY, "PROCESS.TEMPLATE.TOOLKIT.NAME");
    labels.put(TOOLKITACRONYM_PROPERTY, "PROCESS.TEMPLATE.TOOLKIT.ACRONYM");
    labels.put(TOPLEVELTOOLKITNAME_PROPERTY, "PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.NAME");
    labels.put(TOPLEVELTOOLKITACRONYM_PROPERTY, "PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM");
    labels.put(TIP_PROPERTY, "PROCESS.TEMPLATE.IS.TIP");
    labels.put(CUSTOMTEXT1_PROPERTY, "CUSTOM.TEXT1");
    labels.put(CUSTOMTEXT2_PROPERTY, "CUSTOM.TEXT2");
    labels.put(CUSTOMTEXT3_PROPERTY, "CUSTOM.TEXT3");
    labels.put(CUSTOMTEXT4_PROPERTY, "CUSTOM.TEXT4");
    labels.put(CUSTOMTEXT5_PROPERTY, "CUSTOM.TEXT5");
    labels.put(CUSTOMTEXT6_PROPERTY, "CUSTOM.TEXT6");
    labels.put(CUSTOMTEXT7_PROPERTY, "CUSTOM.TEXT7");
    labels.put(CUSTOMTEXT8_PROPERTY, "CUSTOM.TEXT8");

    // Time properties get calendar converters, state, execution mode, autonomy and deletion mode
    // get their own converters, flags get boolean converters, and administrators get a staff
    // result set converter. Text properties such as name or the custom texts get none. A repeated
    // key replaces the earlier entry.
    converters.put(CREATIONTIME_PROPERTY, new com.ibm.bpc.clientcore.converter.CalendarConverter());
    converters.put(STATE_PROPERTY, new ProcessTemplateStateConverter());
    converters.put(CREATIONTIME_PROPERTY, new com.ibm.bpc.clientcore.converter.CalendarConverter());
    converters.put(LASTMODIFICATIONTIME_PROPERTY, new com.ibm.bpc.clientcore.converter.CalendarConverter());
    converters.put(VALIDFROMTIME_PROPERTY, new com.ibm.bpc.clientcore.converter.CalendarConverter());
    converters.put(EXECUTIONMODE_PROPERTY, new ProcessTemplateExecutionModeConverter());
    converters.put(PROCESSADMINSTRATORS_PROPERTY, new StaffResultSetConverter());
    converters.put(AUTODELETE_PROPERTY, new BooleanConverter());
    converters.put(COMPENSATIONDEFINED_PROPERTY, new BooleanConverter());
    converters.put(CONTINUEONERROR_PROPERTY, new BooleanConverter());
    converters.put(AUTONOMY_PROPERTY, new ProcessTemplateAutonomyConverter());
    converters.put(AUTO_DELETION_MODE, new ProcessTemplateDeletionModeConverter());
    converters.put("invokeByCall", new BooleanConverter());
    converters.put("invokeByInitiate", new BooleanConverter());
    converters.put(TIP_PROPERTY, new BooleanConverter());
  }
  
  /**
   * Returns null for a property without a converter and for an unknown name, so callers must
   * handle null before formatting a value.
   */
  public static SimpleConverter getConverter(String property) {
    SimpleConverter sc = (SimpleConverter) converters.get(property);
    return sc;
  }

  /**
   * Returns the message key, not localized text; an unknown property yields null.
   */
  public static String getLabel(String property) {
    String label = (String) labels.get(property);
    return label;
  }

  /**
   * Looks up the message key and resolves it for the locale through LocaleUtils. An unknown
   * property passes a null key on to LocaleUtils.
   */
  public static String getLabel(String property, Locale locale) {
    String label = (String) labels.get(property);
    label = LocaleUtils.getLocalizedString(label, locale);
    return label;
  }

  /**
   * A property counts as valid only if it has a label entry. For example, "invokeByCall" is valid
   * even though this class has no getter for it, while "customText9" is not.
   */
  public static boolean isValid(String property) {
    boolean valid = labels.get(property) != null;
    return valid;
  }

  /**
   * Template data that the getters delegate to; for a bean built from a PTID it stays null until
   * getOriginal first succeeds.
   */
  private ProcessTemplateData original;
  /**
   * Cached start activity beans, filled on the first successful getActivityServiceTemplates call
   * and returned as the same list afterwards.
   */
  private List activities;
  /**
   * Set only by the PTID constructor; when present, getID answers from it without loading the
   * template data.
   */
  private PTID ptid = null;
  
  /**
   * Wraps data that is already loaded, so getOriginal never contacts the server; the assertion
   * rejects null data at construction rather than at the first getter.
   */
  public ProcessTemplateBean(ProcessTemplateData data, BFMConnection connection) {
    super();
    this.original = data;
    this.connection = connection;

    Assert.assertion(original != null, "original != null");
  }

  /**
   * Makes no remote call and does not check ptid. A null ptid fails only later, at the assertion
   * in getOriginal, when the first delegating getter runs.
   */
  public ProcessTemplateBean(PTID ptid, BFMConnection connection) {
    this.ptid = ptid;
    this.connection = connection;
  }
  
  /**
   * Loads the data lazily: the first call on a PTID-built bean retrieves it through the connection
   * and later calls reuse it. If the retrieved object is not ProcessTemplateData, original stays
   * null, the method returns null, and the next call tries to retrieve again.
   */
  private ProcessTemplateData getOriginal() {
    if (original == null) {
      Assert.assertion(ptid != null, "ptid must be set to retrieve original!");
      
      try {
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Retrieving original for " + ptid);
        }
        Object o = connection.retrieve(ptid);
        
        if (o instanceof ProcessTemplateData) {
          original = (ProcessTemplateData) o;
        }
      } catch (Exception ce) { 
        // Any failure is rethrown unchecked, so getters whose signatures declare no checked
        // exceptions can still report a failed load.
        throw new RuntimeException("Could not load original data from PIID.", ce); 
      }
    }
    
    return original;
  }
  
  /**
   * Like the other plain getters below, this goes through getOriginal, so on a PTID-built bean
   * whichever getter runs first triggers the remote retrieval.
   */
  public String getApplicationName() {
    String applicationName = getOriginal().getApplicationName();
    return applicationName;
  }

  public boolean getAutoDelete() {
    boolean autoDelete = getOriginal().getAutoDelete();
    return autoDelete;
  }

  public int getAutoDeletionMode() {
    int autoDeletionMode = getOriginal().getAutoDeletionMode();
    return autoDeletionMode;
  }

  public int getAutonomy() {
    int autonomy = getOriginal().getAutonomy();
    return autonomy;
  }

  public int[] getAvailableActions() {
    int[] availableActions = getOriginal().getAvailableActions();
    return availableActions;
  }

  public Calendar getCreationTime() {
    Calendar creationTime = getOriginal().getCreationTime();
    return creationTime;
  }

  public String getDescription() {
    String description = getOriginal().getDescription();
    return description;
  }

  /**
   * For example, a display name of "" or null returns getName(), such as "OrderProcess"; a display
   * name of "Order" is returned as it is.
   */
  public String getDisplayName() {
      // 1: If a non-empty DisplayName is available use the DisplayName
      String displayName = getOriginal().getDisplayName();
      if ((displayName != null) && (!displayName.equals(""))) {
        return displayName;
      }
      // 2: If DisplayName not available return the name
      return getName();
  }

  public String getDocumentation() {
    String documentation = getOriginal().getDocumentation();
    return documentation;
  }

  public int getExecutionMode() {
    int executionMode = getOriginal().getExecutionMode();
    return executionMode;
  }

  /**
   * Returning the known PTID first lets callers such as getActivityServiceTemplates get the ID
   * without loading the full template data.
   */
  public PTID getID() {
    if (ptid != null) {
      return ptid;
    }
    return getOriginal().getID();
  }

  public String getInputMessageTypeName() {
    String inputMessageTypeName = getOriginal().getInputMessageTypeName();
    return inputMessageTypeName;
  }

  public String getInputMessageTypeTypeSystemName() {
    String inputMessageTypeTypeSystemName = getOriginal().getInputMessageTypeTypeSystemName();
    return inputMessageTypeTypeSystemName;
  }

  public Calendar getLastModificationTime() {
    Calendar lastModificationTime = getOriginal().getLastModificationTime();
    return lastModificationTime;
  }

  public String getName() {
    String name = getOriginal().getName();
    return name;
  }

  public String getOutputMessageTypeName() {
    String outputMessageTypeName = getOriginal().getOutputMessageTypeName();
    return outputMessageTypeName;
  }

  public String getOutputMessageTypeTypeSystemName() {
    String outputMessageTypeTypeSystemName = getOriginal()
        .getOutputMessageTypeTypeSystemName();
    return outputMessageTypeTypeSystemName;
  }

  /**
   * The checked exceptions declared by the data object's getter are passed through unchanged
   * rather than wrapped.
   */
  public StaffResultSet getProcessAdministrators()
      throws WorkItemManagerException, InvalidLengthException {
    StaffResultSet processAdministrators = getOriginal()
        .getProcessAdministrators();
    return processAdministrators;
  }

  public int getSchemaVersion() {
    int schemaVersion = getOriginal().getSchemaVersion();
    return schemaVersion;
  }

  public int getState() {
    int state = getOriginal().getState();
    return state;
  }

  public String getTargetNamespace() {
    String targetNamespace = getOriginal().getTargetNamespace();
    return targetNamespace;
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

  public boolean isTip() {
	return getOriginal().isTip();
  }

  public Calendar getValidFromTime() {
    Calendar validFromTime = getOriginal().getValidFromTime();
    return validFromTime;
  }

  public String getVersion() {
    String version = getOriginal().getVersion();
    return version;
  }

  public TKTID getAdminTaskTemplateID() {
    TKTID atttid = getOriginal().getAdminTaskTemplateID();
    return atttid;
  }

  public boolean isBusinessRelevant() {
    boolean businessRelevant = getOriginal().isBusinessRelevant();
    return businessRelevant;
  }

  public boolean isCompensationDefined() {
    boolean compensationDefined = getOriginal().isCompensationDefined();
    return compensationDefined;
  }

  public boolean isContinueOnError() {
    boolean continueOnError = getOriginal().isContinueOnError();
    return continueOnError;
  }

  public String getCustomText1() {
    String ct1 = getOriginal().getCustomText1();
    return ct1;
  }

  public String getCustomText2() {
    String ct2 = getOriginal().getCustomText2();
    return ct2;
  }

  public String getCustomText3() {
    String ct3 = getOriginal().getCustomText3();
    return ct3;
  }

  public String getCustomText4() {
    String ct4 = getOriginal().getCustomText4();
    return ct4;
  }

  public String getCustomText5() {
    String ct5 = getOriginal().getCustomText5();
    return ct5;
  }

  public String getCustomText6() {
    String ct6 = getOriginal().getCustomText6();
    return ct6;
  }

  public String getCustomText7() {
    String ct7 = getOriginal().getCustomText7();
    return ct7;
  }

  public String getCustomText8() {
    String ct8 = getOriginal().getCustomText8();
    return ct8;
  }
  
  /**
   * Contacts the service only while nothing is cached. If the call fails, or no start activities
   * come back, nothing is cached, so a later call asks the service again.
   */
  public List getActivityServiceTemplates() throws ClientException {
    if (activities == null) {
      // use bfm service port
      BusinessFlowManagerService bfmService = BFMUtils
          .getBusinessFlowManagerService(connection);
      ActivityServiceTemplateData[] templateServices;
      try {
        // getID() comes from the stored PTID when there is one, so this call need not load the
        // template data first.
        templateServices = bfmService.getStartActivities(getID());

      } catch (RemoteException e) {
        // RemoteException and EJBException both become CommunicationException, while
        // ProcessException below becomes BFMCommandException; each carries the name of the failing
        // service operation as its parameter.
        throw new CommunicationException(new Object[] { "BusinessFlowManagerService.getStartActivities" }, e);
      } catch (EJBException e) {
        throw new CommunicationException(new Object[] { "BusinessFlowManagerService.getStartActivities" }, e);
      } catch (ProcessException e) {
        throw new BFMCommandException(new Object[] { "BusinessFlowManagerService.getStartActivities" }, e);
      }

      // An empty array is treated as an error: the exception carries the template name, and
      // reading that name may itself trigger getOriginal on a PTID-built bean.
      if (templateServices.length == 0) {
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No starting activities available");
        }
        throw new NoStartActivitiesException(new Object[] { getName() });
      }

      // Later calls return this same list instance, so a caller that changes it also changes what
      // this bean returns afterwards.
      activities = convertToList(templateServices);
    }
    return activities;
  }

  /**
   * Keeps the array's order, with one bean per element, and sizes the list to the array length.
   * Every bean shares this bean's connection.
   */
  private List convertToList(ActivityServiceTemplateData[] templateServices) {
      List result;
      result = new ArrayList(templateServices.length);
      for (int i = 0; i < templateServices.length; i++) {
        result.add(new ActivityServiceTemplateBean(templateServices[i], connection));
      }
      
      return result;
    }
}
