/*
 * Enumerates the task template properties and pairs each constant with an external name string,
 * fixed when the constant is created and read back through getExternalName. Some constants are
 * given null and so have no external name.
 */
package com.ibm.task.util;

/**
 * Holds name of all exposed task template properties.<p>
 */
public enum TaskTemplateProperty {
    
  TKTID (""),
  SVTID (""),
  AD_HOC("adHoc"),
  APPLICATION_DEFAULTS_ID ("applicationDefaultsID"),
  APPLICATION_NAME ("applicationName"),
  ASSIGNMENT_TYPE ("assignmentType"),
  AUTO_DELETE_MODE ("autoDeletionMode"),
  AUTONOMY ("autonomy"),
  BUSINESS_RELEVANCE ("businessRelevance"),
  CALENDAR_NAME ("calendarName"),
  CONTAINMENT_CONTEXT_ID ("containmentContextID"),
  CONTEXT_AUTHORIZATION ("contextAuthorizationOfOwner"),
  /**
   * A null argument makes getExternalName return null for this constant, so code that maps
   * constants to names must check for null.
   */
  COUNT_ESCALATIONS (null),
  DEFAULT_LOCALE (null),
  DEFINITION_NAME ("definitionName"),
  DURATION_UNTIL_DELETED ("durationUntilDeleted"),
  DURATION_UNTIL_DUE ("durationUntilDue"),
  DURATION_UNTIL_EXPIRES ("durationUntilExpires"),
  EVENT_HANDLER_NAME ("eventHandlerName"),
  INHERITED_AUTHORIZATION ("inheritedAuthorization"),
  INLINE ("inline"),
  JNDI_NAME_CALENDAR ("JNDINameOfCalendar"),
  JNDI_NAME_STAFF_PROVIDER ("JNDINameOfStaffPluginProvider"),
  KIND ("kind"),
  NAME ("name"),
  NAMESPACE ("namespace"),
  NATIVE_LOOKUP_NAME (null),
  PARALLEL_INHERITED_AUTHORIZATION (null),
  PRIORITY ("priority"),
  PRIORITY_DEFINITION ("priorityDefinition"),
  SHARED (null),
  STATE ("state"),
  SUBSTITUTION_POLICY ("substitutionPolicy"),
  SUPPORTS_AUTO_CLAIM ("supportsAutomaticClaim"),
  SUPPORTS_CLAIM_IF_SUSPENDED ("supportsClaimIfSuspended"),
  SUPPORTS_DELEGATION ("supportsDelegation"),
  SUPPORTS_FOLLOW_ON_TASKS ("supportsFollowOnTasks"),
  SUPPORTS_SUB_TASKS ("supportsSubTasks"),
  TARGET_NAMESPACE (null),
  TYPE ("type"),
  UI_SETTINGS (null),
  VALID_FROM ("validFromTime"),
  WORK_BASKET_NAME ("workBasketName"),
  /**
   * Every QTID constant here passes null, so none of them has an external name.
   */
  ADMIN_QTID (null),
  CONTACTS_QTIDs (null),
  EDITOR_QTID (null),
  POTENTIAL_INSTANCE_CREATOR_QTID (null),
  POTENTIAL_OWNER_QTID (null),
  POTENTIAL_STARTER_QTID (null),
  READER_QTID (null);

  public final static String COPYRIGHT = "\n\n" + //$NON-NLS-1$
  	"(C) Copyright Example Vendor 2009.\n\n"; //$NON-NLS-1$

  /**
   * Serial Version UID
   */
  private static final long serialVersionUID = 1L;

  /**
   * Assigned only in the constructor, so each constant's name never changes after class
   * initialization, even though the field is not final.
   */
  private String _externalName;

  private TaskTemplateProperty(String externalName) {
    _externalName = externalName;
  }

  /**
   * Returns the exact value passed to the constructor, which can be null or empty.
   */
  public String getExternalName() {
    return _externalName;
  }
}
