package com.ibm.wbiserver.statemachine;

/**
 * An action of a business state machine (an entry, exit or transition action). It knows the
 * instances that are running it.
 */
public interface Action {

    public String getName();

    /** @return the name of the class or operation that implements the action. */
    public String getClassName();

    /**
     * The instance counts as running the action until postinvoke or failed is called for the same
     * id.
     */
    public void preinvoke(String instanceId);

    public void postinvoke(String instanceId);

    /**
     * Called in place of postinvoke when the action fails.
     */
    public void failed(String instanceId, Object failureData);

    /**
     * @param stateName the state the instance is in, or null (or empty) where none is named
     * @return the message that reports the failure of the action
     */
    public String getFailureMessage(String stateName, StateMachineDefinition template, Object failureData);
}
