package com.ibm.task.enums;

import com.ibm.bpe.util.Assert;

/**
 * This enumeration contains all properties of a task instance with regard to the
 * public API of the task container.
 * 
 */
public enum ETaskInstanceProperty {

    /** The ID of the service plugin that has created this instance. */
    SVTID(null, false),

    /** The ID of the task instance. */
    TKIID("ID", false),

    /** The ID of the task template the task instance was created from. */
    TKTID("taskTemplateID", false),

    /** The ID of the top-level task in a task instance hierarchy for a specific task instance. */
    TOP_TKIID("topLevelTaskID", false),

    /** The ID of the follow-on task instance. */
    FOLLOW_ON_TKIID("followOnTaskID", false),

    /**
     * The activation time for the task instance.<br>
     */
    ACTIVATION_TIME("activationTime", false),

    /** Indicates whether a task is ad hoc. */
    AD_HOC("adHoc", false),

    /** The name of the application the task instance belongs to. */
    APPLICATION_NAME("applicationName", false),

    /** The ID of the application defaults of the task instance. */
    APPLICATION_DEFAULTS_ID("applicationDefaultsID", false),

    /**
     * Represents the type of assignment.
     * For further information regarding the available values refer to the
     * {@link EAssignmentType enumeration EAssignmentType}.
     */
    ASSIGNMENT_TYPE("assignmentType", false),

    /**
     * The automatic deletion mode of the task instance.
     */
    AUTO_DELETE_MODE("autoDeletionMode", false),

    /** Indicates whether the task instance is business relevant. */
    BUSINESS_RELEVANCE("businessRelevance", true),

    /** The name of the business calendar of the task instance. */
    CALENDAR_NAME("calendarName", false),

    /** Indicates whether the task is a parent/child task. */
    CHILD("child", false),

    /** The completion time of the task instance. */
    COMPLETION_TIME("completionTime", false),

    /** The containment context ID. */
    CONTAINMENT_CONTEXT_ID("containmentContextID", false),

    /** The context authorization of the task owner. */
    CONTEXT_AUTHORIZATION("contextAuthorizationOfOwner", true),

    /** Represents the default locale of the task instance. */
    DEFAULT_LOCALE(null, false),

    /** The point in time when this task instance can be deleted. */
    DELETION_TIME("deletionTime", true),

    /** The description of the task instance. */
    DESCRIPTION("description", true),

    /**
     * The display name of the task instance.
     */
    DISPLAY_NAME("displayName", true),

    /** The documentation for the task instance. */
    DOCUMENTATION(null, false),

    /** The time when the task instance is due. */
    DUE_TIME("dueTime", true),

    /** The duration to the deletion time of the task instance. */
    DURATION_UNTIL_DELETED("durationUntilDeleted", true),

    /** The duration until the task instance is due. */
    DURATION_UNTIL_DUE("durationUntilDue", true),

    /** The duration until the task instance expires. */
    DURATION_UNTIL_EXPIRES("durationUntilExpires", true),

    /** Indicates whether the task instance has been escalated. */
    ESCALATED("escalated", true),

    /**
     * The name of the event handler of the task instance.
     */
    EVENT_HANDLER_NAME("eventHandlerName", true),

    /** The point in time when the task instance expires. */
    EXPIRATION_TIME("expirationTime", true),

    /**
     * The first time that the task instance was activated.
     */
    FIRST_ACTIVATION_TIME("firstActivationTime", false),

    /**
     * Indicates whether the task instance has escalations.
     */
    HAS_ESCALATIONS(null, false),

    /** Describes the position of the task instance in the task hierarchy. */
    HIERARCHY_POSITION("positionInHierarchy", false),

    /**
     * The authorization the task instance inherits.
     */
    INHERITED_AUTHORIZATION("inheritedAuthorization", false),

    /**
     * Indicates whether the task instance is an inline task.
     */
    INLINE("inline", false),

    /** The ID of the unit of work the task has been delegated to (i.e. the ID of a process instance). */
    INVOKED_INSTANCE_ID("invokedInstanceID", false),

    /** The type of the unit of work the task instance has been delegated to (i.e. a process instance). */
    INVOKED_INSTANCE_Type("invokedInstanceType", false),

    /** The JNDI-name of the business calendar of the task instance. */
    JNDI_NAME_CALENDAR("JNDINameOfCalendar", false),

    /** The JNDI-name of the staff plugin provider of the task instance. */
    JNDI_NAME_STAFF_PROVIDER("JNDINameOfStaffPluginProvider", false),

    /** The kind of the task instance. */
    KIND("kind", false),

    /**
     * This property points to the last time that the task instance was modified. Triggers on each
     * change during the life cycle.
     */
    LAST_MODIFICATION_TIME("lastModificationTime", false),

    /**
     * This property points to the last time that the state of the task instance was changed.
     */
    LAST_STATE_CHANGE_TIME("lastStateChangeTime", false),

    /**
     * The name of the task instance.
     */
    NAME("name", true),

    /** Represents the namespace of the task instance. */
    NAMESPACE("namespace", true),

    /** The parallel inherited authorization of the task instance. */
    PARALLEL_INHERITED_AUTHORIZATION(null, false),

    /**
     * The ID of the parent context.
     */
    PARENT_CONTEXT_ID("parentContextID", true),

    /**
     * The priority of the task instance.
     */
    PRIORITY("priority", true),

    /** This flag specifies whether the task was already read. */
    READ("read", true),

    /** Indicates the time when a suspended task is resumed. */
    RESUMES("resumptionTime", false),

    /** Specifies the 'status' information associated with a task instance.
      * For further information regarding the available values refer to the
      * {@link EState enumeration EState}. */
    STATE("state", false),

    /**
     * Time when the task moved to the running state.
     */
    START_TIME("startTime", false),

    /**
     * The internal substitution policy description.
     */
    SUBSTITUTION_POLICY("substitutionPolicy", false),

    /**
     * Indicates whether the task instance supports automatic claim.
     */
    SUPPORTS_AUTO_CLAIM("supportsAutomaticClaim", false),

    /**
     * Specifies whether the task instance supports claiming if it is suspended.
     */
    SUPPORTS_CLAIM_IF_SUSPENDED("supportsClaimIfSuspended", true),

    /**
     * Defines if a delegation action is or will be supported by the task instance.
     */
    SUPPORTS_DELEGATION("supportsDelegation", true),

    /**
     * Defines if follow-on tasks are supported by the task instance.
     */
    SUPPORTS_FOLLOW_ON_TASKS("supportsFollowOnTasks", true),

    /**
     * Defines if sub tasks are supported by the task instance.
     */
    SUPPORTS_SUB_TASKS("supportsSubTasks", true),

    /**
     * Indicates whether the task instance is suspended.
     */
    SUSPENDED("suspended", false),

    /** Indicates whether the task instance has been transferred to a work basket. */
    TRANSFERRED_TO_WORK_BASKET("transferredToWorkBasket", false),

    /** The type of the task instance. */
    TYPE("type", true),

    /** The property evaluates to 'true' if a task has an active sub task, else it evaluates to 'false'. */
    WAITING_FOR_SUB_TASK("waitingForSubTask", false),

    /** The name of the work basket. */
    WORK_BASKET_NAME("workBasketName", true),
    
    /** The originator of the task instance. */
    ORIGINATOR("originator", false),
    
    /** The owner of the task instance. */
    OWNER("owner", false),
    
    /** The starter of the task instance. */
    STARTER("starter", false),

    /**
     * A reference to the participants holding the administrator role on a given task instance.
     */
    ADMIN_QTID(null, false),
    
    /**
     * A reference to the participants holding the editor role on a given task instance.
     */
    EDITOR_QTID(null, false),

    /**
     * A reference to the participants holding the potential owner role on a given task instance.
     */
    POTENTIAL_OWNER_QTID(null, false),

    /**
     * A reference to the participants holding the potential starter role on a given task instance.
     */
    POTENTIAL_STARTER_QTID(null, false),

    /**
     * A reference to the participants holding the reader role on a given task instance.
     */
    READER_QTID(null, false),

    /** ID of the current service that was plugged into the high level scheduler. */
    SCHEDULER_ID(null, false),

    /** Service related token used while executing service related tasks. */
    SERVICE_TICKET(null, false),

    /** The schema version ID of the current task instance. */
    VERSION_ID(null, false);
    
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2009, 2010.\n\n";

    private static final long serialVersionUID = 1L;

    /**
     * Null for constants without a public name; toString falls back to name() for those.
     */
    private String _externalName;

    /**
     * Only properties declared with true may be changed at runtime; identifiers, times set by the
     * container and the QTID references are read-only.
     */
    private boolean _updateable;

    ETaskInstanceProperty(String externalName_, boolean updateable_) {
        _externalName = externalName_;
        _updateable = updateable_;
    }

    public String getExternalName() {
        return _externalName;
    }

    /**
     * @return true if this value can be used to update the value of a task state variable at
     *         runtime
     */
    public boolean isUpdateable() {
        return _updateable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The external name takes priority, so toString gives, for example, "ID" for TKIID and
        // "SVTID" for SVTID; code that needs the constant's name must call name().
        return _externalName == null ? name() : _externalName;
    }
    
    /**
     * @param externalName_
     *            the external name of the ETaskInstanceProperty to return
     * @return the ETaskInstanceProperty matching to the specified external name
     */
    public static ETaskInstanceProperty valueFromExternalName(String externalName_) {

        // The check sits in an if so the message is built only when the argument is null; if the
        // precondition returns, equals below throws a NullPointerException.
        if (null == externalName_) {
            Assert.precondition(false, "externalName is null");
        }

        // The first match in declaration order wins, so external names must stay unique; constants
        // with a null external name never match.
        for (ETaskInstanceProperty value : values()) {
            if (externalName_.equals(value.getExternalName())) {
                return value;
            }
        }

        // An unknown name, which includes a constant's own name when its external name is null,
        // returns null.
        return null;
    }
}
