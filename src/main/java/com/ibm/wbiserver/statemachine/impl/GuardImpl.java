/*
 * Records the last Boolean this guard produced for each process instance: preinvoke clears the
 * previous result, postinvoke stores the new one and failed clears it. So getResult returns null
 * during an evaluation or after one has failed.
 */
package com.ibm.wbiserver.statemachine.impl;

import com.ibm.wbiserver.statemachine.Guard;
import com.ibm.wbiserver.statemachine.StateMachineDefinition;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A guard of a state machine template; it keeps the last result it gave, by instance.
 */
public class GuardImpl implements Guard {

    private final String name;
    private final Map results = new ConcurrentHashMap();

    public GuardImpl(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void preinvoke(String instanceId) {
        results.remove(instanceId);
    }

    public void postinvoke(String instanceId, Boolean result) {
        // ConcurrentHashMap rejects nulls, so a null result or instance id throws
        // NullPointerException here.
        results.put(instanceId, result);
    }

    public void failed(String instanceId, Object failureData) {
        results.remove(instanceId);
    }

    /** @return the result the guard last gave for the instance, or null. */
    public Boolean getResult(String instanceId) {
        return (Boolean) results.get(instanceId);
    }

    /**
     * Same shape as the action message but with no class name: guard G of template Order failing
     * with no state name gives "Guard G of state machine Order failed: " followed by the failure
     * data.
     */
    public String getFailureMessage(String stateName, StateMachineDefinition template, Object failureData) {
        StringBuffer msg = new StringBuffer();
        msg.append("Guard ").append(name).append(" of state machine ").append(template);
        if (stateName != null && stateName.length() > 0) {
            msg.append(" failed in state ").append(stateName);
        } else {
            msg.append(" failed");
        }
        msg.append(": ").append(failureData);
        return msg.toString();
    }
}
