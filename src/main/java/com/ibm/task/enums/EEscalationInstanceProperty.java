package com.ibm.task.enums;

import com.ibm.bpe.util.Assert;

/**
 * This enumeration contains all properties of an escalation instance with regard to the public API of
 * the task container.
 * 
 */
public enum EEscalationInstanceProperty {

    /**
     * The ID of the escalation instance.
     */
    ESIID("ID", false),

    /**
     * The ID of the escalation template the escalation instance was instantiated from.
     */
    ESTID("escalationTemplateID", false),

    /**
     * The ID of the very first escalation instance for a given task instance.
     */
    FIRST_ESIID("firstEscalationID", false),

    /**
     * The ID of the high level service plugin.
     */
    MNTID(null, false),

    /**
     * The ID of the previous escalation instance.
     */
    PREVIOUS_ESIID("previousEscalationID", false),

    /**
     * The ID of the task instance.
     */
    TKIID("taskInstanceID", false),

    /**
     * The identification for the action which is to be invoked when the escalation instance becomes
     * active.
     */
    ACTION("action", false),

    /**
     * The activation state for the escalation instance.<br>
     * For further information regarding the available values refer to the
     * {@link EActivationState enumeration EActivationState}.
     */
    ACTIVATION_STATE("activationState", false),

    /**
     * The activation time for the escalation instance;<br>
     * The activation time for an escalation instance is the time when the respective escalation
     * instance has been instantiated from the escalation template.
     */
    ACTIVATION_TIME("activationTime", false),

    /**
     * The minimum state that the task instance that the escalation instance is associated with must
     * have for the escalation to be carried out.<br>
     * For further information regarding the available values refer to the
     * {@link EState enumeration EState}.
     */
    AT_LEAST_EXPECTED_STATE("atLeastExpectedState", false),

    /**
     * The context ID for the escalation instance.
     */
    CONTAINMENT_CONTEXT_ID("containmentContextID", false),

    /**
     * The description of the escalation instance.
     */
    DESCRIPTION("description", false),

    /**
     * The display name of the escalation instance.
     */
    DISPLAY_NAME("displayName", false),

    /**
     * The documentation of the escalation instance.
     */
    DOCUMENTATION(null, false),

    /**
     * The duration until the escalation instance will be escalated.
     */
    DURATION_UNTIL_ESCALATION("durationUntilEscalated", true),

    /**
     * The duration until the escalation instance will be repeated after being escalated.
     */
    DURATION_UNTIL_REPEATS("durationUntilRepeated", true),

    /**
     * The time when the escalation instance has actually being escalated.
     */
    ESCALATION_TIME("escalationTime", true),

    /**
     * The name of the escalation instance.
     */
    NAME("name", true),

    /**
     * The priority which is set when the escalation instance is carried out.
     */
    PRIORITY_INCREASE("priorityIncrease", false),

    /**
     * The state of the escalation instance.<br>
     * For a detailed explanation on the escalation instance lifecycle please refer to the
     * {@link EState enumeration EState}.
     */
    STATE("state", false),
    
    /**
     * The escalation receiver.
     */
    ESCALATION_RECEIVER_QTID(null, false),
    
    /**
     * The receiver email.
     */
    RECEIVER_EMAIL_QTID(null, false),

    /**
     * The ID of the high level scheduler that activates the passed escalation instance.
     */
    SCHEDULER_ID(null, false),
    
    /**
     * The schema version ID of the escalation instance.
     */
    VERSION_ID(null, false);

    public static final String COPYRIGHT = 
        "\n\n" + "(C) Copyright Example Vendor 2009, 2010.\n\n";

    /**
     * An enum is serialized by name, so this field has no effect on the serialized form.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null for the constants with no public name (MNTID, DOCUMENTATION, the QTID entries,
     * SCHEDULER_ID, VERSION_ID); such constants can never be found by valueFromExternalName.
     */
    private String _externalName;
    /**
     * Only DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ESCALATION_TIME and NAME are
     * declared updateable; every other property is read-only at runtime.
     */
    private boolean _updateable;

    private EEscalationInstanceProperty(String externalName_, boolean updateable_) {
        _externalName = externalName_;
        _updateable = updateable_;
    }

    /**
     * Returns the external representation of the EEscalationInstanceProperty.
     * 
     * @return the external representation represented by a String
     */
    public String getExternalName() {
        return _externalName;
    }

    /**
     * Returns if this value can be used to update the value of an escalation instance state variable at
     * runtime.
     * 
     * @return true if the property can be changed at runtime
     */
    public boolean isUpdateable() {
        return _updateable;
    }

    /**
     * @param externalName_
     *            the external name of the EEscalationInstanceProperty to return
     * @return the EEscalationInstanceProperty matching to the specified external name
     */
    public static EEscalationInstanceProperty valueFromExternalName(String externalName_) {

        // The check sits in an if so the message is built only when the argument is null; if
        // Assert.precondition returns instead of throwing, the equals call below throws a
        // NullPointerException.
        if (null == externalName_) {
            Assert.precondition(false, "externalName is null");
        }

        // Linear scan in declaration order; the first match wins, so external names must stay
        // unique across constants.
        for (EEscalationInstanceProperty value : values()) {
            // Calling equals on the argument, not the constant, keeps constants whose external
            // name is null from throwing.
            if (externalName_.equals(value.getExternalName())) {
                return value;
            }
        }

        // An unknown name yields null rather than an error, so callers must check the result.
        return null;
    }
}
