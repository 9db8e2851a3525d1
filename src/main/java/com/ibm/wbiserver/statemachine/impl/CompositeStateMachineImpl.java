/*
 * Models a composite state as a StateImpl that also owns an ordered list of nested states, one of
 * which may be marked initial, and a set of allocated instance ids; StateMachineDefinitionImpl
 * fills the list and the initial state while it builds the template.
 */
package com.ibm.wbiserver.statemachine.impl;

import com.ibm.wbiserver.statemachine.CompositeStateMachine;
import com.ibm.wbiserver.statemachine.State;
import com.ibm.wbiserver.statemachine.StateMachine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A composite state: a state holding a state machine of nested states.
 */
public class CompositeStateMachineImpl extends StateImpl implements CompositeStateMachine {

    private final List nestedStates = new ArrayList();
    private State initialState;
    private final Set allocatedInstances = ConcurrentHashMap.newKeySet();

    public CompositeStateMachineImpl(StateMachine parent, String name, String displayName) {
        // The kind is fixed to SIMPLE, so a composite state never reports itself initial, final or
        // terminate.
        super(parent, name, displayName, SIMPLE);
    }

    void addNestedState(State state) {
        nestedStates.add(state);
    }

    void setInitialState(State initialState) {
        this.initialState = initialState;
    }

    public State getInitialState() {
        return initialState;
    }

    /**
     * Depth first in insertion order: nested A and composite B holding B1 give [A, B, B1], without
     * the composite's own name.
     */
    public List getAllNestedStateNames() {
        List names = new ArrayList();
        for (int i = 0; i < nestedStates.size(); i++) {
            State state = (State) nestedStates.get(i);
            names.add(state.getName());
            if (state instanceof CompositeStateMachine) {
                names.addAll(((CompositeStateMachine) state).getAllNestedStateNames());
            }
        }
        return names;
    }

    public void allocated(String instanceId) {
        allocatedInstances.add(instanceId);
    }

    public void released(String instanceId) {
        allocatedInstances.remove(instanceId);
    }
}
