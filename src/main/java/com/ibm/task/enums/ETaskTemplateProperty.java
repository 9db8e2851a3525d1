/*
 * Lists the properties of a task template and pairs each with the name a client application sees,
 * read through getExternalName. TKTID and SVTID are built with an empty name, and constants such
 * as COUNT_ESCALATIONS, SHARED, UI_SETTINGS and every QTID role constant are built with null.
 * Callers therefore get a client-facing name, an empty string or null back.
 */
package com.ibm.task.enums;

/**
 * <p>
 * This enumeration represents properties of a task template object.
 * </p>
 */
public enum ETaskTemplateProperty {
  /**
   * Constants are separated by commas and closed by the semicolon, so a new constant must be
   * inserted before READER_QTID's semicolon with its external name or null.
   */
  TKTID(""), SVTID(""), AD_HOC("adHoc"), APPLICATION_DEFAULTS_ID("applicationDefaultsID"), APPLICATION_NAME(
      "applicationName"), ASSIGNMENT_TYPE("assignmentType"), AUTO_DELETE_MODE("autoDeletionMode"), AUTONOMY("autonomy"), BUSINESS_RELEVANCE(
      "businessRelevance"), CALENDAR_NAME("calendarName"), CONTAINMENT_CONTEXT_ID("containmentContextID"), CONTEXT_AUTHORIZATION(
      "contextAuthorizationOfOwner"), COUNT_ESCALATIONS(null), DEFAULT_LOCALE(null), DEFINITION_NAME("definitionName"), DURATION_UNTIL_DELETED(
      "durationUntilDeleted"), DURATION_UNTIL_DUE("durationUntilDue"), DURATION_UNTIL_EXPIRES("durationUntilExpires"), EVENT_HANDLER_NAME(
      "eventHandlerName"), INHERITED_AUTHORIZATION("inheritedAuthorization"), INLINE("inline"), JNDI_NAME_CALENDAR(
      "JNDINameOfCalendar"), JNDI_NAME_STAFF_PROVIDER("JNDINameOfStaffPluginProvider"), KIND("kind"), NAME("name"), NAMESPACE(
      "namespace"), NATIVE_LOOKUP_NAME(null), PARALLEL_INHERITED_AUTHORIZATION(null), PRIORITY("priority"), PRIORITY_DEFINITION(
      "priorityDefinition"), SHARED(null), STATE("state"), SUBSTITUTION_POLICY("substitutionPolicy"), SUPPORTS_AUTO_CLAIM(
      "supportsAutomaticClaim"), SUPPORTS_CLAIM_IF_SUSPENDED("supportsClaimIfSuspended"), SUPPORTS_DELEGATION(
      "supportsDelegation"), SUPPORTS_FOLLOW_ON_TASKS("supportsFollowOnTasks"), SUPPORTS_SUB_TASKS("supportsSubTasks"), TARGET_NAMESPACE(
      null), TYPE("type"), UI_SETTINGS(null), VALID_FROM("validFromTime"), WORK_BASKET_NAME("workBasketName"), ADMIN_QTID(null), CONTACTS_QTIDs(
      null), EDITOR_QTID(null), POTENTIAL_INSTANCE_CREATOR_QTID(null), POTENTIAL_OWNER_QTID(null), POTENTIAL_STARTER_QTID(
      null), READER_QTID(null);

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";
  private static final long  serialVersionUID = 1L;

  
  /**
   * Set once by the constructor; there is no toString override, so printing a constant still shows
   * its enum name, not this value.
   */
  private String _externalName;

  private ETaskTemplateProperty(final String externalName) {
    _externalName = externalName;
  }

  /**
   * Gets the name of the task template property as seen by the client application.
   * 
   * @return The name of the task template property as seen by the client application.
   */
  public String getExternalName() {
    // Returns null for the constants built with null, so callers that match on this value must
    // handle null.
    return _externalName;
  }

}
