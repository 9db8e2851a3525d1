package com.ibm.task.util;

import com.ibm.bpe.util.Assert;

/**
 * A list of all task properties.
 */
public enum TaskInstanceProperty
{

    /**
     * A null external name marks a constant with no external form: toString falls back to name()
     * and valueFromExternalName can never return it.
     */
    SVTID (null, false),
    TKIID ("ID", false),

    // Task Template Properties
    TKTID ("taskTemplateID", false),

    // ExecutionProperties
    TOP_TKIID ("topLevelTaskID", false),
    FOLLOW_ON_TKIID ("followOnTaskID", false),
    ACTIVATION_TIME ("activationTime", false),
    AD_HOC ("adHoc", false),
    APPLICATION_NAME ("applicationName", false),
    APPLICATION_DEFAULTS_ID ("applicationDefaultsID", false),
    ASSIGNMENT_TYPE ("assignmentType", false),
    AUTO_DELETE_MODE ("autoDeletionMode", false),
    /**
     * The second argument is the updateable flag returned by isUpdateable; true marks properties
     * that may be changed on an existing instance.
     */
    BUSINESS_RELEVANCE ("businessRelevance", true),
    CALENDAR_NAME ("calendarName", false),
    CHILD ("child", false),
    COMPLETION_TIME ("completionTime", false),
    CONTAINMENT_CONTEXT_ID ("containmentContextID", false),
    CONTEXT_AUTHORIZATION ("contextAuthorizationOfOwner", true),
    DEFAULT_LOCALE (null, false),
    DELETION_TIME ("deletionTime", true),
    DESCRIPTION ("description", true),
    DISPLAY_NAME ("displayName", true),
    DOCUMENTATION (null, false),
    DUE_TIME ("dueTime", true),
    DURATION_UNTIL_DELETED ("durationUntilDeleted", true),
    DURATION_UNTIL_DUE ("durationUntilDue", true),
    DURATION_UNTIL_EXPIRES ("durationUntilExpires", true),
    ESCALATED ("escalated", true),
    EVENT_HANDLER_NAME ("eventHandlerName", true),
    EXPIRATION_TIME ("expirationTime", true),
    FIRST_ACTIVATION_TIME ("firstActivationTime", false),
    HAS_ESCALATIONS (null, false),
    HIERARCHY_POSITION ("positionInHierarchy", false),
    INHERITED_AUTHORIZATION ("inheritedAuthorization", false),
    INLINE ("inline", false),
    INVOKED_INSTANCE_ID ("invokedInstanceID", false),
    INVOKED_INSTANCE_Type ("invokedInstanceType", false),
    JNDI_NAME_CALENDAR ("JNDINameOfCalendar", false),
    JNDI_NAME_STAFF_PROVIDER ("JNDINameOfStaffPluginProvider", false),
    KIND ("kind", false),
    LAST_MODIFICATION_TIME ("lastModificationTime", false),
    LAST_STATE_CHANGE_TIME ("lastStateChangeTime", false),
    NAME ("name", true),
    NAMESPACE ("namespace", true),
    PARALLEL_INHERITED_AUTHORIZATION (null, false),
    PARENT_CONTEXT_ID ("parentContextID", true),
    PRIORITY ("priority", true),
    READ ("read", true),
    RESUMES ("resumptionTime", false),
    STATE ("state", false),
    START_TIME ("startTime", false),
    SUBSTITUTION_POLICY ("substitutionPolicy", false),
    SUPPORTS_AUTO_CLAIM ("supportsAutomaticClaim", false),
    SUPPORTS_CLAIM_IF_SUSPENDED ("supportsClaimIfSuspended", true),
    SUPPORTS_DELEGATION ("supportsDelegation", true),
    SUPPORTS_FOLLOW_ON_TASKS ("supportsFollowOnTasks", true),
    SUPPORTS_SUB_TASKS ("supportsSubTasks", true),
    SUSPENDED ("suspended", false),
    TRANSFERRED_TO_WORK_BASKET ("transferredToWorkBasket", false),
    TYPE ("type", true),
    WAITING_FOR_SUB_TASK ("waitingForSubTask", false),
    WORK_BASKET_NAME ("workBasketName", true),

    // Additional Properties
    ORIGINATOR ("originator", false),
    OWNER ("owner", false),
    STARTER ("starter", false),

    // Users
    ADMIN_QTID (null, false),
    EDITOR_QTID (null, false),
    POTENTIAL_OWNER_QTID (null, false),
    POTENTIAL_STARTER_QTID (null, false),
    READER_QTID (null, false),
    SCHEDULER_ID (null, false),

    // Internal Properties
    SERVICE_TICKET (null, false),
    VERSION_ID (null, false);

    // Constants ==============================================================

    /** Standard Copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$

    /**
     * The field has no effect here, since enum serialization writes only the constant's name and
     * ignores this value.
     */
    private static final long serialVersionUID = 1L;


    // Enum =============================================================

    TaskInstanceProperty(String externalName, boolean updateable)
    {
      // Both fields are set only here and have no setters, so each constant's external name and
      // updateable flag stay fixed.
      this._externalName = externalName;
      this._updateable = updateable;
    }

  
    /**
     * Returns the external name of the property.
     *
     * @return the external name of this property.
     */
    public String getExternalName()
    {
      return this._externalName;
    }
    
    
    /**
     * Returns a boolean stating whether this property can be updated or not.
     *
     * @return a boolean stating whether this property can be updated.
     */
    public boolean isUpdateable()
    {
      return this._updateable;
    }
    
    
    // Utilities ===========================================================
    
    /**
     * Returns the external name of the property.
     *
     * @return the external name of the property or the name() if external name is null.
     */
    @Override
    public String toString()
    {
      // Falls back to name() for constants without an external name, so the result is never null.
      return (this._externalName == null) ? this.name(): this._externalName;
    }
    
    
    /**
     * Factory method to fetch the corresponding property out of an external name.
     *
     * @param externalName the external name of this property.
     *
     * @return the property corresponding to the specified external name or null if no such
     * property exists.
     */
    public static TaskInstanceProperty valueFromExternalName(final String externalName)
    {
      // A null argument is reported through Assert.precondition; the loop below is only reached
      // with a non-null name.
      if (externalName == null)
      {
        Assert.precondition(false, "externalName is null"); //$NON-NLS-1$
      }
      for (TaskInstanceProperty value : values())
      {
        // The argument is the receiver so a constant whose external name is null simply fails to
        // match rather than throwing; the scan is linear over values() in declaration order, so if
        // two constants shared an external name the first would win.
        if (externalName.equals(value.getExternalName()))
        {
          return value;
        }
      }
      // Unknown external names yield null rather than an exception, so callers must check the
      // result.
      return null;
    }

         
    // Private =============================================================
    private String _externalName;
    private boolean _updateable;

}
