/*
 * Drives the monitoring state-observer plug-in with engine objects built as dynamic proxies, and
 * reads back the common base events it sends from ECSEmitter.SENT. The engine proxy calls the
 * plug-in's consumer back with its own context, the way the engine does after restoring an
 * activity's context. The event-point proxy turns a fire call into one event made of extended data
 * elements. The first test follows a script activity's ENTRY and EXIT through the correlation
 * spheres involved. The second shows that an activity which is not business relevant is dropped
 * before the engine is asked to restore anything.
 */
package com.ibm.bpe.engine.observer;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.plugins.StateObserverConsumerContextRestoredIF;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.websphere.CorrelationSphere.CorrelationControler;
import com.ibm.websphere.cem.ECSEmitter;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CEMStateObserverPluginTest {

    /** The server's setting that turns on the emission of monitoring events to the event infrastructure (kept referenced). */
    private static final Logger CEI = Logger.getLogger("WBILocationMonitor.CEI");

    @BeforeAll
    static void monitoringEventsOn() {
        // Set once, before any test runs plug-in code.
        CEI.setLevel(Level.FINE);
    }

    /** An engine object answering its getters from the map (other values: null, 0, false). */
    @SuppressWarnings("unchecked")
    static <T> T engineObject(Class<T> type, Map<String, Object> answers) {
        // Mapped names take precedence even over hashCode and equals; unmapped methods fall back
        // to identity hashCode, identity equals, or a default chosen by return type.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (answers.containsKey(method.getName())) return answers.get(method.getName());
            if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
            if (method.getName().equals("equals")) return proxy == args[0];
            return none(method.getReturnType());
        });
    }

    /**
     * Only boolean, int and long get non-null defaults; any other primitive return type gets null
     * and fails on unboxing.
     */
    static Object none(Class<?> type) {
        if (type == boolean.class) return Boolean.FALSE;
        if (type == int.class) return Integer.valueOf(0);
        if (type == long.class) return Long.valueOf(0);
        return null;
    }

    static Object id(Class<?> type, String value) {
        // An id here only answers toString with the given value; every other method falls back to
        // its default.
        return engineObject(type, Map.of("toString", value));
    }

    static ActivityInstanceRWData scriptActivity(String aiid) {
        // Kind 42 appears in the emitted event as KIND_SCRIPT, as the first test asserts.
        return activity(aiid, 42, true);
    }

    /** A running activity of the kind of process instance PI1 of template "order" in application OrderApp. */
    static ActivityInstanceRWData activity(String aiid, int kind, boolean businessRelevant) {
        Map<String, Object> template = new HashMap<>(Map.of("getTargetNamespace", "http://example.org/order",
            "getDefinitionName", "order"));
        Map<String, Object> process = new HashMap<>(Map.of(
            "getProcessTemplate", engineObject(com.ibm.bpe.api.ProcessTemplateRWData.class, template),
            "getProcessTemplateName", "order",
            "getValidFromTimeAsUTCDate", new UTCDate(1577836800000L),
            "getProcessTemplateID", id(com.ibm.bpe.api.PTID.class, "PT1"),
            "getID", id(com.ibm.bpe.api.PIID.class, "PI1")));
        Map<String, Object> activity = new HashMap<>();
        // The same kind is put on the instance and on its template.
        activity.put("getKind", kind);
        activity.put("getActivityTemplate", engineObject(com.ibm.bpe.api.ActivityTemplateRWData.class,
            Map.of("getKind", kind, "getID", id(com.ibm.bpe.api.ATID.class, "AT1"), "getName", "computeTotal")));
        activity.put("getApplicationName", "OrderApp");
        activity.put("getProcessInstanceB", engineObject(com.ibm.bpe.api.ProcessInstanceRWData.class, process));
        activity.put("getProcessInstanceID", id(com.ibm.bpe.api.PIID.class, "PI1"));
        activity.put("getID", id(com.ibm.bpe.api.AIID.class, aiid));
        activity.put("getName", "computeTotal");
        activity.put("getDisplayIdExt", "script1");
        // Execution state 3 appears in the event as STATE_RUNNING.
        activity.put("getExecutionState", 3);
        activity.put("isBusinessRelevant", businessRelevant);
        return engineObject(ActivityInstanceRWData.class, activity);
    }

    /** The engine's side: it restores the activity's context and fires the event to the plug-in's consumer. */
    static StateObserverContext engine() {
        Map<String, Object> answers = new HashMap<>(Map.of("getPrincipal", "anna", "getEventProgressCount", 7L, "getEventLocalCount", 3L));
        // A one-element array lets the handler refer to the proxy while it is being built, so the
        // consumer receives this same context.
        StateObserverContext[] self = new StateObserverContext[1];
        self[0] = (StateObserverContext) Proxy.newProxyInstance(StateObserverContext.class.getClassLoader(),
            new Class<?>[] {StateObserverContext.class}, (proxy, method, args) -> {
                // The restore-and-fire call forwards its four arguments to the consumer
                // synchronously and returns null; every other call answers from the map or with a
                // default.
                if (method.getName().equals("restoreContextAndFireActivityInstanceEvent")) {
                    ((StateObserverConsumerContextRestoredIF) args[0]).activityInstanceEvent(
                        (ActivityInstanceRWData) args[1], (StateObserverEvent) args[2], (com.ibm.bpe.api.BpelException) args[3], self[0]);
                    return null;
                }
                return answers.containsKey(method.getName()) ? answers.get(method.getName()) : none(method.getReturnType());
            });
        return self[0];
    }

    static StateObserverEvent event(int code) {
        return engineObject(StateObserverEvent.class, Map.of("getObserverEvent", code));
    }

    static String value(CommonBaseEvent cbe, String name) {
        List<?> elements = cbe.getExtendedDataElements(name);
        // Returns the first value of the first element with that name, or null when there is none.
        return elements.isEmpty() ? null : String.valueOf(((ExtendedDataElement) elements.get(0)).getValues().get(0));
    }

    /** What the monitoring runtime's event point does when it fires to the event infrastructure: one event of the names and values, sent through the emitter. */
    static com.ibm.wsspi.monitoring.EventPoint eventPoint(Map<String, String> properties) {
        return (com.ibm.wsspi.monitoring.EventPoint) Proxy.newProxyInstance(CEMStateObserverPluginTest.class.getClassLoader(),
            new Class<?>[] {com.ibm.wsspi.monitoring.EventPoint.class}, (proxy, method, args) -> {
                // Stores the second and third arguments as a name and a value in the caller's map,
                // which is how the test sees situationCategoryName.
                if (method.getName().equals("setEventProperty")) return properties.put((String) args[1], (String) args[2]);
                // Only the three-argument fire is handled: names and values are paired by index
                // into a new event, each value is turned into a string, and the event is sent
                // through the emitter given as the first argument.
                if (method.getName().equals("fire") && args.length == 3) {
                    CommonBaseEvent cbe = org.eclipse.hyades.logging.events.cbe.EventFactoryFactory.createEventFactory().createCommonBaseEvent();
                    String[] names = (String[]) args[1];
                    Object[] values = (Object[]) args[2];
                    for (int i = 0; i < names.length; i++) cbe.addExtendedDataElement(names[i], String.valueOf(values[i]));
                    ((ECSEmitter) args[0]).sendEvent(cbe, 0, 0);
                    return null;
                }
                return none(method.getReturnType());
            });
    }

    static ActivityInstanceEventTypeHandler scriptHandler(String nature, Map<String, String> properties) {
        // The handler covers a Script element of the given nature; its evaluation result carries
        // the event-point proxy and a true flag, and the nature spec is read from the given
        // resource path.
        return new ActivityInstanceEventTypeHandler(new com.ibm.bpe.monitor.BpelMonitoringUtilities("CEI"),
            new com.ibm.bpe.monitor.EventEvaluationResult(eventPoint(properties), true), nature, "Script",
            new com.ibm.bpe.monitor.EventNatureSpec("/models/BFMEventNatures.mes"));
    }

    @Test
    void activityStateChangeIsEmittedAsCommonBaseEventInTheActivitysSphere() {
        Map<String, String> situation = new HashMap<>();
        // SENT is shared static state, so the test notes its size first and indexes new entries
        // from that point.
        int before = ECSEmitter.SENT.size();

        // the consumer the plug-in hands the engine for an enabled ENTRY (21007) of a script activity
        new CEMSOPContextRestored(scriptHandler("ENTRY", situation), false)
            .activityInstanceEvent(scriptActivity("AI1"), event(21007), null, engine());

        // Exactly one event is sent for the ENTRY; its data elements give the code, the template
        // name, the kind and state as "number - NAME", and the context's principal.
        assertEquals(before + 1, ECSEmitter.SENT.size());
        CommonBaseEvent cbe = (CommonBaseEvent) ECSEmitter.SENT.get(before);
        assertEquals("21007", value(cbe, "BPCEventCode"));
        assertEquals("order", value(cbe, "processTemplateName"));
        assertEquals("42 - KIND_SCRIPT", value(cbe, "activityKind"));
        assertEquals("3 - STATE_RUNNING", value(cbe, "state"));
        assertEquals("anna", value(cbe, "principal"));
        // The situation category arrives as an event-point property, not as a data element.
        assertEquals("StartSituation", situation.get("situationCategoryName"));
        // a script activity is emitted in a correlation sphere of its own, inside the process instance's
        assertEquals("AI1", cbe.getContextDataElements().get("ECSCurrentID"));
        assertEquals("PI1", cbe.getContextDataElements().get("ECSParentID"));

        // its EXIT (21011) is still emitted in its sphere, which ends with it
        new CEMSOPContextRestored(scriptHandler("EXIT", situation), false)
            .activityInstanceEvent(scriptActivity("AI1"), event(21011), null, engine());
        assertEquals("AI1", ((CommonBaseEvent) ECSEmitter.SENT.get(before + 1)).getContextDataElements().get("ECSCurrentID"));
        assertEquals("StopSituation", situation.get("situationCategoryName"));
        // After the EXIT the current sphere is the process instance's again; the test ends it so
        // later tests start without it.
        assertEquals("PI1", new CorrelationControler().getCurrentSphereID());
        new CorrelationControler().endCorrelationSphere("PI1");
    }

    @Test
    void eventsOfElementsNotBusinessRelevantAreNotEmittedWithoutAMonitor() {
        // Records every method name called on this engine context.
        List<String> calls = new java.util.ArrayList<>();
        StateObserverContext engine = (StateObserverContext) Proxy.newProxyInstance(StateObserverContext.class.getClassLoader(),
            new Class<?>[] {StateObserverContext.class}, (proxy, method, args) -> { calls.add(method.getName()); return none(method.getReturnType()); });
        int before = ECSEmitter.SENT.size();

        // the SKIPPED event (42005) of an Empty activity (kind 3) that is not business relevant, no monitor for its component
        new CEMStateObserverPlugin().activityInstanceEvent(activity("AI2", 3, false), event(42005), null, engine);

        // No event is sent and no restoreContext call reaches the engine; if the check fails, the
        // message shows the recorded calls.
        assertEquals(before, ECSEmitter.SENT.size());
        assertTrue(calls.stream().noneMatch(name -> name.startsWith("restoreContext")), calls.toString());
    }
}
