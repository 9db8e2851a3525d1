/*
 * Tracks which process instances are running this action of a template: preinvoke adds the
 * instance id to a concurrent set, and postinvoke or failed removes it, so isRunning reflects the
 * latest of these calls. getFailureMessage builds the text reported when the action fails.
 */
package com.ibm.wbiserver.statemachine.impl;

import com.ibm.wbiserver.statemachine.StateMachineDefinition;
import com.ibm.wbiserver.statemachine.TransitionAction;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An entry, exit or transition action of a state machine template; it keeps the instances that
 * are running it.
 */
public class ActionImpl implements TransitionAction {

    private final String name;
    private final String className;
    /**
     * Being a set, a second preinvoke for the same id keeps one entry, and a single postinvoke
     * then clears it; a null id throws NullPointerException.
     */
    private final Set running = ConcurrentHashMap.newKeySet();

    public ActionImpl(String name, String className) {
        this.name = name;
        this.className = className;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return className;
    }

    public void preinvoke(String instanceId) {
        running.add(instanceId);
    }

    public void postinvoke(String instanceId) {
        running.remove(instanceId);
    }

    public void failed(String instanceId, Object failureData) {
        running.remove(instanceId);
    }

    /** @return true while the instance runs this action. */
    public boolean isRunning(String instanceId) {
        return running.contains(instanceId);
    }

    /**
     * Example: action A of class x.Y, in a template whose toString gives Order, failing in state
     * S1 with data boom gives "Action A (x.Y) of state machine Order failed in state S1: boom"; a
     * null or empty state name drops the " in state S1" part.
     */
    public String getFailureMessage(String stateName, StateMachineDefinition template, Object failureData) {
        StringBuffer msg = new StringBuffer();
        msg.append("Action ").append(name).append(" (").append(className).append(") of state machine ")
                .append(template);
        if (stateName != null && stateName.length() > 0) {
            msg.append(" failed in state ").append(stateName);
        } else {
            msg.append(" failed");
        }
        msg.append(": ").append(failureData);
        return msg.toString();
    }
}
