package com.ibm.task.enums;

/**
 * This enumeration contains all properties of an escalation template with regard to the public API
 * of the task container.
 * 
 */
public enum EEscalationTemplateProperty {
    
    /**
     * The ID of the escalation template.
     */
    ESTID("ID"),

    /**
     * The ID of the first escalation template in the chain of templates the specific escalation
     * template is part of.
     */
    FIRST_ESTID("firstEscalationTemplateID"),

    /**
     * The ID of the high level service plugin which has created the escalation template.
     */
    MNTID(null),

    /**
     * The ID of the next escalation template in the chain of templates the specific escalation
     * template is part of.
     */
    NEXT_ESTID("nextEscalationTemplateID"),

    /**
     * The ID of the previous escalation template in the chain of templates the specific escalation
     * template is part of.
     */
    PREVIOUS_ESTID("previousEscalationTemplateID"),

    /**
     * The ID of the task template the escalation template is associated with.
     */
    TKTID("taskTemplateID"),
    
    /**
     * The identification for the action which is to be invoked when the escalation instance 
     * instantiated from this escalation template becomes active.
     */
    ACTION("action"),
    
    /**
     * The activation state for the escalation instance instantiated out of this escalation template.
     */
    ACTIVATION_STATE("activationState"),
    
    /**
     * The minimum state that the task instance that the escalation instance instantiated out of the
     * escalation template is associated with must have for the escalation to be carried out.
     */
    AT_LEAST_EXPECTED_STATE("atLeastExpectedState"),
    
    /**
     * The context ID for the escalation instance.
     */
    CONTAINMENT_CONTEXT_ID("containmentContextID"),

    /**
     * The duration from the time the task instance becomes active until that the escalation instance
     * will be escalated.
     */
    DURATION_UNTIL_ESCALATION("durationUntilEscalated"),

    /**
     * The duration until the escalation instance will be repeated after being escalated.
     */
    DURATION_UNTIL_REPEATS("durationUntilRepeated"),

    /**
     * The name of the escalation template.
     */
    NAME("name"),

    /**
     * The priority increase applied when the escalation instance is carried out.
     */
    PRIORITY_INCREASE("priorityIncrease"),
    
    /**
     * The escalation receiver.
     */
    ESCALATION_RECEIVER_QTID(null),

    /**
     * The receiver email.
     */
    RECEIVER_EMAIL_QTID(null);    

    public static final String COPYRIGHT = 
        "\n\n" + "(C) Copyright Example Vendor 2009, 2010.\n\n";

    /**
     * An enum is serialized by name, so this field has no effect on the serialized form.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null for MNTID and the two QTID constants, which have no external name; unlike the instance
     * enum, there is no lookup by external name and no updateable flag.
     */
    private String _externalName;
    
    private EEscalationTemplateProperty(String externalName_) {
        _externalName = externalName_;
    }

    /**
     * Returns the external representation of the EEscalationTemplateProperty.
     * 
     * @return the external representation
     */
    public String getExternalName() {
        return _externalName;
    }

}
