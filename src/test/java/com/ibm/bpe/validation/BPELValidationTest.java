/*
 * Runs BPEL validation tasks on model objects built by the model helper, which answers named
 * getters from a map and gives defaults for the rest. Each check puts one activity into a
 * BPELValidationProblemFactory's activity list at an index. It then runs a task's static
 * validateBPEL with that same index and collects the message keys of the problems the factory
 * gathered. Comparing keys rather than message texts keeps the checks independent of wording.
 */
package com.ibm.bpe.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.util.Catalog;
import com.ibm.etools.wsdl.ExtensibilityElement;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Throw;
import com.ibm.wbit.bpelpp.JavaScriptActivity;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.junit.jupiter.api.Test;

/** The BPEL validator's throw rule on a small model (the model is the IDE's, here a plain proxy). */
class BPELValidationTest {

    /**
     * The map is consulted first, so a test can override even equals or toString. Otherwise equals
     * is identity and hashCode is the identity hash. Any other method returns an empty BasicEList
     * for list return types, false, 0 or null. The extra interfaces let one object be, for
     * example, both a JavaScriptActivity and an ExtensibilityElement.
     */
    @SuppressWarnings("unchecked")
    static <T> T model(Class<T> type, Map<String, Object> values, Class<?>... more) {
        // The requested type goes first in the interface array, so the cast to T holds and that
        // type's class loader defines the proxy class.
        Class<?>[] types = new Class<?>[more.length + 1];
        types[0] = type;
        System.arraycopy(more, 0, types, 1, more.length);
        return (T) Proxy.newProxyInstance(type.getClassLoader(), types, (p, m, a) -> {
            if (values.containsKey(m.getName())) return values.get(m.getName());
            // Identity equality lets proxies sit in lists and be found there without an equals
            // entry in the map.
            if (m.getName().equals("equals")) return p == a[0];
            if (m.getName().equals("hashCode")) return System.identityHashCode(p);
            if (m.getName().equals("toString")) return type.getSimpleName();
            Class<?> r = m.getReturnType();
            // List getters get a fresh empty list so validators can iterate over unset
            // collections. Primitive return types need boxed defaults, because a proxy handler
            // returning null for a boolean or int method throws NullPointerException.
            if (EList.class.isAssignableFrom(r)) return new BasicEList<Object>();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            return null;
        });
    }

    /**
     * Builds a new factory for each call, so problems from an earlier activity never appear in the
     * result. Index 0 is given both to setActivityList and to validateBPEL, so the task reads the
     * activity just added.
     */
    private static List<String> throwProblems(Throw activity) {
        BPELValidationProblemFactory factory = new BPELValidationProblemFactory(new Catalog("com.ibm.bpe.validation.catalog.Messages"));
        EList<Object> activities = new BasicEList<>();
        activities.add(activity);
        factory.setActivityList(activities, 0);
        ThrowValidationTask.validateBPEL(factory, 0);
        List<String> keys = new ArrayList<>();
        for (Object p : factory.getProblemList()) keys.add(((BPELValidationProblem) p).getMessageKey());
        return keys;
    }

    @Test
    void problemWithANullAttributeEqualsItsCopy() {
        // The two parameter arrays are separate instances that both hold a null entry. The two
        // problems can only compare equal if array contents are compared and null elements are
        // tolerated.
        assertEquals(new BPELValidationProblem("k", new Object[] {"Fail", null}, 0, null, null, "", "", "", ""),
                new BPELValidationProblem("k", new Object[] {"Fail", null}, 0, null, null, "", "", "", ""));
    }

    @Test
    void scriptWithAPartnerLinkWithoutNameIsReported() {
        EList<Object> elements = new BasicEList<>();
        // The only extensibility element implements both JavaScriptActivity and
        // ExtensibilityElement, which marks the Invoke as a script. Its PartnerLink has an empty
        // map, so its getName answers null.
        elements.add(model(JavaScriptActivity.class, Map.of(), ExtensibilityElement.class));
        Invoke script = model(Invoke.class, Map.of("getName", "Calc", "getEExtensibilityElements", elements,
                "getPartnerLink", model(PartnerLink.class, Map.of())));
        BPELValidationProblemFactory factory = new BPELValidationProblemFactory(new Catalog("com.ibm.bpe.validation.catalog.Messages"));
        EList<Object> activities = new BasicEList<>();
        activities.add(script);
        // Here the index is 1, again the same for the list and for the validation task. assertTrue
        // prints the collected keys if the expected key is missing.
        factory.setActivityList(activities, 1);
        ScriptValidationTask.validateBPEL(factory, 1);
        List<String> keys = new ArrayList<>();
        for (Object p : factory.getProblemList()) keys.add(((BPELValidationProblem) p).getMessageKey());
        assertTrue(keys.contains("Validation.BPEL2ActivityPartnerLinkNotNull"), keys.toString());
    }

    @Test
    void throwWithoutFaultNameIsReportedAndOneWithAFaultIsNot() {
        // Without a getFaultName entry the proxy answers null, which must give exactly one
        // problem. With a QName set, the list must be empty.
        assertEquals(List.of("Validation.BPEL2ThrowFaultNameNotSet"),
                throwProblems(model(Throw.class, Map.of("getName", "Fail"))));
        assertEquals(List.of(),
                throwProblems(model(Throw.class, Map.of("getName", "Fail", "getFaultName", new QName("urn:t", "denied")))));
    }
}
