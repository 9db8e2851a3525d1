package com.ibm.wbiserver.statemachine;

/**
 * A guard (condition) of a transition. It keeps the last result it gave for each instance.
 */
public interface Guard {

    public String getName();

    /**
     * Clears the last result kept for the instance.
     */
    public void preinvoke(String instanceId);

    /**
     * The result is kept until the next preinvoke or failed for the same instance.
     */
    public void postinvoke(String instanceId, Boolean result);

    public void failed(String instanceId, Object failureData);

    /**
     * @param stateName the state the instance is in
     * @return the message that reports the failure of the guard
     */
    public String getFailureMessage(String stateName, StateMachineDefinition template, Object failureData);
}
