package com.ibm.wbiserver.statemachine;

import java.util.List;

/**
 * A composite state: a state that holds a state machine of nested states.
 */
public interface CompositeStateMachine extends State, StateMachine {

    /**
     * @return the names (String) of the states nested in this composite state, at every depth.
     */
    public List getAllNestedStateNames();
}
