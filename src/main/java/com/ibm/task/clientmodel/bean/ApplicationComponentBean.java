package com.ibm.task.clientmodel.bean;

import com.ibm.bpc.clientcore.converter.BooleanConverter;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.converter.SupportedConverter;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationComponent;
import com.ibm.task.clientmodel.converter.TaskTemplateDurationConverter;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Human task ApplicationComponentBean class.
 * 
 */
public class ApplicationComponentBean implements ApplicationComponent {
  /**
   * Every property constant must have an entry in labels, because isValid() treats a property as
   * existing only when it has a label.
   */
  public final static String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Sample Vendor 2007, 2008.\n" +
    "\n";
  private static final long serialVersionUID = 1L;

  //
  // the following bookkeeping structures need to be consistent for all properties
  //

  // map property name to simple property converter
  private static Map converters = new HashMap();

  // map property names to label text
  private static Map labels = new HashMap();

  // the following constants define the allowed properties of an ApplicationComponent.

  /** Property ID defines the constraint table property name of the ApplicationComonent's Object identifier. */
  public static final String ID_PROPERTY = "ID";

  /** Property NAME defines the constraint table property name of the ApplicationComonent's name. */
  public static final String NAME_PROPERTY = "name";

  /** Property BUSINESS_RELEVANT defines the constraint table property name of the ApplicationComonent's business relevance indicator. */
  public static final String BUSINESSRELEVANT_PROPERTY = "businessRelevant";

  /** Property DURATION_UNTIL_DELETED defines the constraint table property name of the ApplicationComonent's duration until deletion */
  public static final String DURATIONUNTILDELETED_PROPERTY = "durationUntilDeleted";

  /**
   * Property SUBSTITUTION_POLICY defines the constraint table property name of the ApplicationComonent's substitution policy.
   * Possible values are defined by TaskTemplate's <code>SUBSTITUTION_POLICY_*</code> constants.
   */
  public static final String SUBSTITUTIONPOLICY_PROPERTY = "substitutionPolicy";

  /**
   * Property SUPPORTS_AUTOMATIC_CLAIM defines the constraint table property name of the ApplicationComonent's indicator for whether
   * the implementation supports automatic claim on creation.
   */
  public static final String SUPPORTSAUTOMATICCLAIM_PROPERTY = "supportsAutomaticClaim";

  /**
   * Property SUPPORTSDELEGATION defines the constraint table property name of the ApplicationComonent's indicator for whether the
   * implementation supports delegation of human tasks.
   */
  public static final String SUPPORTSDELEGATION_PROPERTY = "supportsDelegation";

  /**
   * Property SUPPORTS_SUBTAKSS defines the constraint table property name of the ApplicationComonent's indicator for whether the
   * implementation supports subtasks of human tasks.
   */
  public static final String SUPPORTSSUBTASKS_PROPERTY = "supportsSubTasks";

  /**
   * Property SUPPORTS_FOLLOWONTASKS defines the constraint table property name of the ApplicationComonent's indicator for whether
   * the implementation supports followon tasks of human tasks.
   */
  public static final String SUPPORTSFOLLOWONTASKS_PROPERTY = "supportsFollowOnTasks";

  /**
   * Property SUPPORTS_CLAIM_IF_SUSPENDED defines the constraint table property name of the ApplicationComponent's indicator for
   * whether the implementation supports claiming of a suspended task.
   */
  public static final String SUPPORTSCLAIMIFSUSPENDED_PROPERTY = "supportsClaimIfSuspended";

  /** Property EVENT_HANDLER defines the constraint table property name of the ApplicationComonent's event handler. */
  public static final String EVENTHANDLERNAME_PROPERTY = "eventHandlerName";

  // initialize bookkeeping data structures

  // property labels
  static {
    // labels defines the set of valid properties; adding a property requires a label here, and a
    // converter below only if its value needs conversion.
    labels.put(ID_PROPERTY, "APPLICATION.COMPONENT.ACOID");
    labels.put(NAME_PROPERTY, "APPLICATION.COMPONENT.NAME");
    labels.put(BUSINESSRELEVANT_PROPERTY, "TASK.TEMPLATE.BUSINESSRELEVANT");
    labels.put(DURATIONUNTILDELETED_PROPERTY, "TASK.TEMPLATE.DURATIONUNTILDELETED");
    labels.put(SUBSTITUTIONPOLICY_PROPERTY, "TASK.TEMPLATE.SUBSTITUTIONPOLICY");
    labels.put(SUPPORTSAUTOMATICCLAIM_PROPERTY, "TASK.TEMPLATE.SUPPORTSAUTOMATICCLAIM");
    labels.put(SUPPORTSCLAIMIFSUSPENDED_PROPERTY, "TASK.TEMPLATE.SUPPORTSCLAIMIFSUSPENDED");
    labels.put(SUPPORTSDELEGATION_PROPERTY, "TASK.TEMPLATE.SUPPORTSDELEGATION");
    labels.put(SUPPORTSSUBTASKS_PROPERTY, "TASK.TEMPLATE.SUPPORTSSUBTASKS");
    labels.put(SUPPORTSFOLLOWONTASKS_PROPERTY, "TASK.TEMPLATE.SUPPORTSFOLLOWONTASKS");
    labels.put(EVENTHANDLERNAME_PROPERTY, "TASK.TEMPLATE.EVENTHANDLERNAME");
  }

  // property converters
  static {
    // ID, name, substitution policy and event handler name have no converter, so getConverter
    // returns null for them and callers must handle that case.
    converters.put(BUSINESSRELEVANT_PROPERTY, new BooleanConverter());
    converters.put(DURATIONUNTILDELETED_PROPERTY, new TaskTemplateDurationConverter());
    converters.put(SUPPORTSAUTOMATICCLAIM_PROPERTY, new SupportedConverter());
    converters.put(SUPPORTSCLAIMIFSUSPENDED_PROPERTY, new SupportedConverter());
    converters.put(SUPPORTSDELEGATION_PROPERTY, new SupportedConverter());
    converters.put(SUPPORTSSUBTASKS_PROPERTY, new SupportedConverter());
    converters.put(SUPPORTSFOLLOWONTASKS_PROPERTY, new SupportedConverter());
  }

  /**
   * Returns the converter used to display the given property, or null when the property is unknown
   * or needs no conversion.
   */
  public static SimpleConverter getConverter(String propertyName) {
    SimpleConverter converter = (SimpleConverter) converters.get(propertyName);
    return converter;
  }

  /**
   * Returns the non localized text label for the given ApplicationComponent property.
   *
   * @return the text label for the given property
   */
  public static String getLabel(String propertyName) {
    String label = (String) labels.get(propertyName);
    return label;
  }

  /**
   * Returns the localized text label for the given ApplicationComponent property.
   *
   * @return the text label for the given property
   */
  public static String getLabel(String propertyName, Locale locale) {
    // The label key is looked up first; for an unknown property, null is passed on to LocaleUtils.
    String label = LocaleUtils.getLocalizedString((String) labels.get(propertyName), locale);
    return label;
  }

  /**
   * Returns whether the given property name is valid for ApplicationComponent.
   *
   * @return whether the given property name is valid for this class
   */
  public static boolean isValid(String propertyName) {
    // Validity depends only on the labels map, not on converters, so a property without a
    // converter is still valid.
    boolean propertyExists = (labels.get(propertyName) != null);
    return propertyExists;
  }

  private ApplicationComponent applicationComponent;

  /**
   * Instantiates a new (delegating) ApplicationComponentBean.
   *
   * @param applicationComponent the ApplicationComponent to delegate
   */
  public ApplicationComponentBean(ApplicationComponent applicationComponent) {
    // A null component is accepted here; the error appears only on first access, through the
    // assertion in getApplicationComponent().
    this.applicationComponent = applicationComponent;
  }

  private ApplicationComponent getApplicationComponent() {
    // Every delegating getter goes through this check, so a bean built with null fails on the
    // first property read instead of with a plain NullPointerException.
    Assert.assertion(applicationComponent != null, "ApplicationComponent is not initialized!");
    return applicationComponent;
  }

  /**
   * @see com.ibm.task.api.ApplicationComponent#getID()
   */
  public ACOID getID() {
    return getApplicationComponent().getID();
  }

  /**
   * @see com.ibm.task.api.ApplicationComponent#getName()
   */
  public String getName() {
    return getApplicationComponent().getName();
  }

  /**
   * @return <code>true</code> if the application component represents a business relevant implementation component, <code>false</code> if not.
   * @see com.ibm.task.api.ApplicationComponent#isBusinessRelevant()
   */
  public boolean isBusinessRelevant() {
    return getApplicationComponent().isBusinessRelevant();
  }

  /**
   * @see com.ibm.task.api.ApplicationComponent#getDurationUntilDeleted()
   */
  public String getDurationUntilDeleted() {
    return getApplicationComponent().getDurationUntilDeleted();
  }

  /**
   * @see com.ibm.task.api.ApplicationComponent#getCalendarName()
   */
  public String getCalendarName() {
    return getApplicationComponent().getCalendarName();
  }

  /** @see com.ibm.task.api.ApplicationComponent#getJNDINameOfCalendar() */
  public String getJNDINameOfCalendar() {
    return getApplicationComponent().getJNDINameOfCalendar();
  }

  /** @see com.ibm.task.api.ApplicationComponent#getJNDINameOfStaffPluginProvider() */
  public String getJNDINameOfStaffPluginProvider() {
    return getApplicationComponent().getJNDINameOfStaffPluginProvider();
  }

  /**
   * @see com.ibm.task.api.TaskTemplate#getSubstitutionPolicy()
   */
  public int getSubstitutionPolicy() {
    return getApplicationComponent().getSubstitutionPolicy();
  }

  /** @see com.ibm.task.api.ApplicationComponent#supportsAutomaticClaim() */
  public boolean isSupportsAutomaticClaim() {
    // The isSupports* accessors follow JavaBean naming so that property-based lookups such as
    // "supportsAutomaticClaim" resolve; they delegate to the interface methods below.
    return supportsAutomaticClaim();
  }

  /** @see com.ibm.task.api.ApplicationComponent#supportsDelegation() */
  public boolean isSupportsDelegation() {
    return supportsDelegation();
  }

  /** @see com.ibm.task.api.ApplicationComponent#supportsSubTasks() */
  public boolean isSupportsSubTasks() {
    return supportsSubTasks();
  }

  /** @see com.ibm.task.api.ApplicationComponent#supportsFollowOnTasks() */
  public boolean isSupportsFollowOnTasks() {
    return supportsFollowOnTasks();
  }

  /** @see com.ibm.task.api.ApplicationComponent#supportsClaimIfSuspended() */
  public boolean isSupportsClaimIfSuspended() {
    return supportsClaimIfSuspended();
  }

  /**
   * @see com.ibm.task.api.ApplicationComponent#supportsAutomaticClaim
   */
  public boolean supportsAutomaticClaim() {
    return getApplicationComponent().supportsAutomaticClaim();
  }

  /**
   * @see com.ibm.task.api.ApplicationComponent#supportsDelegation
   */
  public boolean supportsDelegation() {
    return getApplicationComponent().supportsDelegation();
  }

  /**
   * @see com.ibm.task.api.ApplicationComponent#supportsSubTasks
   */
  public boolean supportsSubTasks() {
    return getApplicationComponent().supportsSubTasks();
  }

  /**
   * @see com.ibm.task.api.ApplicationComponent#supportsFollowOnTasks
   */
  public boolean supportsFollowOnTasks() {
    return getApplicationComponent().supportsFollowOnTasks();
  }

  /**
   * @see com.ibm.task.api.ApplicationComponent#supportsClaimIfSuspended
   */
  public boolean supportsClaimIfSuspended() {
    return getApplicationComponent().supportsClaimIfSuspended();
  }

  /**
   * @see com.ibm.task.api.ApplicationComponent#getEventHandlerName
   */
  public String getEventHandlerName() {
    return getApplicationComponent().getEventHandlerName();
  }
}
