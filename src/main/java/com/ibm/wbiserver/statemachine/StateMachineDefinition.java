package com.ibm.wbiserver.statemachine;

/**
 * The state machine template of a business state machine: its main state machine and the
 * states, transitions, actions and guards of all its levels, looked up by name. A name that the
 * template does not hold is reported with a BusinessStateMachinesRuntimeException.
 */
public interface StateMachineDefinition {

    /**
     * Always present, even before any state is added.
     */
    public StateMachine getMainStateMachine();

    public State getStateByName(String stateName);

    /**
     * Also throws when the named state exists but is not a composite state.
     */
    public CompositeStateMachine getCompositeStateMachineByName(String compositeStateName);

    public Transition getTransitionByName(String transitionName);

    public Action getActionByName(String actionName);

    public Guard getGuardByName(String guardName);
}
