/*
 * Tests the state-machine runtime proxy that process snippets call, using a hand-written process
 * class and a reflective fake of the engine callback. deploy builds a template with initial,
 * simple, final and terminate states, a composite Shipping state with its own initial and final
 * states, and four transitions. It registers the template under the process class name. The fake
 * engine keeps snippet variables in a map, so tests put inputs there before invoking a snippet and
 * read the outputs afterwards. A last test checks that ISO-style durations are added to the
 * current time and that malformed ones are rejected.
 */
package com.ibm.wbiserver.statemachine.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.framework.EngineCallbackB;
import com.ibm.bpe.framework.JavaSnippetExpression;
import com.ibm.bpe.framework.ProcessBase6;
import com.ibm.wbiserver.statemachine.StateMachineTemplateFactory;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class V601RuntimeProxyTest {

    /** A process class as generated for a state machine: its snippets report to the proxy. */
    public static class OrderMachine extends ProcessBase6 {
        /**
         * initializeVariables loads ActState and NxtTrans from the engine, and storeVariables
         * writes back ActState and DisplayState, so NxtTrans is only read.
         */
        public class OpenOrder implements JavaSnippetExpression {
            String ActState, NxtTrans, DisplayState;

            public void initializeVariables() throws StandardFaultException {
                ActState = (String) initializeSnippetVariable("ActState");
                NxtTrans = (String) initializeSnippetVariable("NxtTrans");
            }

            public void storeVariables() throws StandardFaultException {
                storeSnippetVariable("ActState", ActState);
                storeSnippetVariable("DisplayState", DisplayState);
            }

            /**
             * Reports one transition step by step: initializing message received, transition
             * chosen, exit action of the old state, state change, then the new state's entry
             * action before and after it runs.
             */
            public void execute() throws ProcessException {
                V601RuntimeProxy.receivedInitializingMessage(this, "Buyer", "open", new Object[] { "order 7" });
                V601RuntimeProxy.transitionSelected(this, NxtTrans);
                V601RuntimeProxy.exitActionPreinvoke(this, ActState, NxtTrans);
                // The proxy returns the target state's display name, here "Open order" as given in
                // deploy.
                DisplayState = V601RuntimeProxy.stateChanging(this, ActState, "Open", NxtTrans);
                ActState = "Open";
                V601RuntimeProxy.entryActionPreinvoke(this, NxtTrans);
                V601RuntimeProxy.entryActionPostinvoke(this, NxtTrans);
            }
        }

        /**
         * The callback is set before the snippet runs, because the snippet reads and writes its
         * variables through it.
         */
        public void invokeSnippet(String identifier, EngineCallbackB ecb) throws ProcessException {
            setEngineCallback(ecb);
            executeJavaSnippet(new OpenOrder(), identifier);
        }

        /**
         * These tests evaluate no conditions or timeouts, so fixed values are enough.
         */
        public boolean evaluateCondition(String identifier, EngineCallbackB ecb) { return false; }
        public Calendar evaluateUntilTimeoutExpression(String identifier, EngineCallbackB ecb) { return null; }
        public int evaluateForTimeoutExpression(String identifier, EngineCallbackB ecb) { return 0; }
        public int evaluateRepeatEveryExpression(String identifier, EngineCallbackB ecb) { return 0; }
    }

    /**
     * A fresh process instance id for each test instance; its string form is what the proxy
     * records in the instance sets checked below.
     */
    private final PIID piid = IdHelper.newPIID(true, (byte) 0);
    private final String id = piid.toString();
    /**
     * Snippet variables as the engine holds them, shared by the fake callback and the assertions.
     */
    private final Map<String, Object> variables = new HashMap<>();
    private StateMachineDefinitionImpl template;
    private OrderMachine process;

    /** The engine's side: the process instance and its variables. */
    private EngineCallbackB engine() {
        // Answers only getID; any other call throws, so an unexpected use by the proxy fails the
        // test.
        ProcessInstanceRWData instance = (ProcessInstanceRWData) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { ProcessInstanceRWData.class }, (p, m, a) -> {
                    if (m.getName().equals("getID")) return piid;
                    throw new UnsupportedOperationException(m.getName());
                });
        return (EngineCallbackB) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { EngineCallbackB.class }, (p, m, a) -> {
                    switch (m.getName()) {
                    case "getProcessInstance": return instance;
                    // A variable that was never put comes back as null, as HashMap.get returns.
                    case "getVariableForSnippetProlog": return variables.get(a[0]);
                    case "setVariable": variables.put((String) a[0], a[1]); return null;
                    default: throw new UnsupportedOperationException(m.getName());
                    }
                });
    }

    @BeforeEach
    void deploy() {
        template = new StateMachineDefinitionImpl("OrderMachine");
        template.addAction("greet", "com.example.Greeter");
        template.addAction("notify", "com.example.Notifier");
        template.addAction("pack", "com.example.Packer");
        // greet, as Init's exit action, and notify, as Open's entry action, are the actions the
        // snippet's pre-invoke and post-invoke calls reach.
        template.addState(template.getMainStateMachine(), "Init", null, StateImpl.INITIAL).setExitAction(template.getActionByName("greet"));
        template.addState(template.getMainStateMachine(), "Open", "Open order", StateImpl.SIMPLE).setEntryAction(template.getActionByName("notify"));
        template.addState(template.getMainStateMachine(), "Closed", null, StateImpl.FINAL);
        template.addState(template.getMainStateMachine(), "Cancelled", null, StateImpl.TERMINATE);
        // Shipping holds Packing as its initial state and Sent as its final state, used to tell a
        // nested final state from the end of the machine.
        CompositeStateMachineImpl shipping = template.addCompositeState(template.getMainStateMachine(), "Shipping", null);
        template.addState(shipping, "Packing", null, StateImpl.INITIAL);
        template.addState(shipping, "Sent", null, StateImpl.FINAL);
        template.addTransition("open", "Init", "Open", false, null, null);
        // A timed transition out of Open; entering Open is expected to arm it with this timer
        // value.
        template.addTransition("expire", "Open", "Cancelled", false, "PT24H", null);
        // send stays inside Shipping and runs the pack action, while deliver leaves Shipping for
        // Closed.
        template.addTransition("send", "Packing", "Sent", false, null, "pack");
        template.addTransition("deliver", "Packing", "Closed", false, null, null);
        StateMachineTemplateFactory.getInstance().registerStateMachineTemplate(OrderMachine.class.getName(), template);
        process = new OrderMachine();
    }

    @Test
    void generatedSnippetReportsToTheRuntime() throws Exception {
        // Inputs for the snippet: the machine is in Init and the open transition is chosen.
        variables.put("ActState", "Init");
        variables.put("NxtTrans", "open");
        process.invokeSnippet("OpenOrder", engine());

        assertEquals("Open order", variables.get("DisplayState"));
        assertEquals("Open", variables.get("ActState"));
        // The instance id joins the main machine and Open and has left Init.
        assertTrue(((StateMachineImpl) template.getMainStateMachine()).getInstances().contains(id));
        assertFalse(((StateImpl) template.getStateByName("Init")).getInstances().contains(id));
        assertTrue(((StateImpl) template.getStateByName("Open")).getInstances().contains(id));
        // Only the pre-invoke of greet was called, so the action still counts as running; the
        // transition no longer holds the instance once the state has changed.
        assertTrue(((ActionImpl) template.getActionByName("greet")).isRunning(id)); // exit action started, not ended
        assertFalse(((TransitionImpl) template.getTransitionByName("open")).getInstances().contains(id));
        // the entered state's timed transition is armed with its timer value
        assertEquals("PT24H", ((TransitionImpl) template.getTransitionByName("expire")).getTimer(id));

        // entering the terminate state ends the instance: its current state is left, the machine released
        assertTrue(V601RuntimeProxy.isTerminateState(process.new OpenOrder(), "Cancelled"));
        assertFalse(((StateImpl) template.getStateByName("Open")).getInstances().contains(id));
        assertFalse(((StateMachineImpl) template.getMainStateMachine()).getInstances().contains(id));
    }

    @Test
    void defaultValuesNeedTheTemplateOfTheProcess() {
        // Only the callback is set; no snippet runs, so no instance is in any state.
        process.setEngineCallback(engine());
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("snippetClass", process.new OpenOrder());
        parms.put("defaultValue", "gold");
        // With the template found, the default value is handed back as it is.
        assertEquals("gold", V601RuntimeProxy.bsmRuntimeObj(parms));
        parms.put("defaultValue", "yes");
        assertFalse(V601RuntimeProxy.bsmRuntimeBoolean(parms)); // not a Boolean

        // An anonymous subclass has a class name of its own, under which no template is
        // registered, so the lookup yields null instead of the default.
        parms.put("snippetClass", new OrderMachine() { }); // a process class with no template
        assertNull(V601RuntimeProxy.bsmRuntimeObj(parms));
    }

    @Test
    void compositeStatesAreExitedOnlyWhenLeft() {
        process.setEngineCallback(engine());
        Object snippet = process.new OpenOrder();
        // deliver goes from Packing to Closed, outside Shipping, so both the composite state and
        // the nested state are exited; send stays within Shipping, so Shipping itself is not.
        assertTrue(V601RuntimeProxy.executeExitAction(snippet, "deliver", "Packing", "Closed", "Shipping"));
        assertTrue(V601RuntimeProxy.executeExitAction(snippet, "deliver", "Packing", "Closed", "Packing"));
        assertFalse(V601RuntimeProxy.executeExitAction(snippet, "send", "Packing", "Sent", "Shipping"));
        // Sent lies inside Shipping; Open lies in the main machine.
        assertTrue(V601RuntimeProxy.isNestedState(snippet, "Sent", "Shipping"));
        assertFalse(V601RuntimeProxy.isNestedState(snippet, "Open", "Shipping"));
        // a final state inside a composite state does not end the machine
        assertFalse(V601RuntimeProxy.isFinalOrTerminateState(snippet, "Sent"));
        assertTrue(V601RuntimeProxy.isFinalOrTerminateState(snippet, "Closed"));
    }

    @Test
    void durationsAreAddedToNow() {
        long before = System.currentTimeMillis();
        // One hour, 30 minutes and 1.236 seconds; the result is epoch milliseconds as a decimal
        // string.
        long due = Long.parseLong(V601RuntimeProxy.evaluateDuration("PT1H30M1.236S"));
        long after = System.currentTimeMillis();
        // 90 × 60000 = 5,400,000 ms, plus 1.236 s rounded to 1.24 s = 1240 ms; the before and
        // after bounds absorb the time the call takes.
        long shift = 90 * 60000L + 1240; // fractional seconds rounded to two decimals
        assertTrue(due >= before + shift && due <= after + shift, "due " + due);

        // Each one lacks something the format needs: a T with nothing after it, a unit with no
        // number, no leading P, and an M with no number.
        for (String bad : new String[] { "P1DT", "PTH", "1D", "PT1HM" }) {
            assertThrows(IllegalArgumentException.class, () -> V601RuntimeProxy.evaluateDuration(bad), bad);
        }
    }
}
