package com.ibm.wbiserver.statemachine;

/**
 * A state machine: the main machine of a template or the region of a composite state. It knows
 * the process instances allocated to it.
 */
public interface StateMachine {

    public String getName();

    /**
     * Null until an initial state has been added to this machine.
     */
    public State getInitialState();

    /** The instance starts running in this machine. */
    public void allocated(String instanceId);

    /** The instance no longer runs in this machine. */
    public void released(String instanceId);
}
