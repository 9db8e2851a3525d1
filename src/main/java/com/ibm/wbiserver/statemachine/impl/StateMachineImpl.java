package com.ibm.wbiserver.statemachine.impl;

import com.ibm.wbiserver.statemachine.State;
import com.ibm.wbiserver.statemachine.StateMachine;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The main state machine of a template; it keeps the ids of the instances allocated to it.
 */
public class StateMachineImpl implements StateMachine {

    private final String name;
    /**
     * Set by StateMachineDefinitionImpl when an initial state is added.
     */
    private State initialState;
    /**
     * A concurrent set, since instances are allocated and released from different threads.
     */
    private final Set instances = ConcurrentHashMap.newKeySet();

    public StateMachineImpl(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public State getInitialState() {
        return initialState;
    }

    void setInitialState(State initialState) {
        this.initialState = initialState;
    }

    public void allocated(String instanceId) {
        instances.add(instanceId);
    }

    public void released(String instanceId) {
        instances.remove(instanceId);
    }

    /** @return the ids of the instances allocated to this machine. */
    public Set getInstances() {
        // A copy, so later allocations do not change what the caller holds.
        return Collections.unmodifiableSet(new HashSet(instances));
    }

    public String toString() {
        return name;
    }
}
