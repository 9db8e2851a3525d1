package com.ibm.bpe.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.bpe.util.Catalog;
import com.ibm.wbit.bpel.Throw;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.junit.jupiter.api.Test;

/** T6: the BPEL validator's throw rule on a small model (the model is the IDE's, here a plain proxy). */
class BPELValidationTest {

    @SuppressWarnings("unchecked")
    static <T> T model(Class<T> type, Map<String, Object> values) {
        // An entry keyed by the method name, such as "getName", is answered first, even ahead of
        // equals and hashCode.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            if (values.containsKey(m.getName())) return values.get(m.getName());
            if (m.getName().equals("equals")) return p == a[0];
            if (m.getName().equals("hashCode")) return System.identityHashCode(p);
            if (m.getName().equals("toString")) return type.getSimpleName();
            Class<?> r = m.getReturnType();
            // Each call returns a new empty list, so additions to it do not persist.
            if (EList.class.isAssignableFrom(r)) return new BasicEList<Object>();
            if (r == boolean.class) return false;
            // Primitive returns need defaults, because a proxy returning null for a primitive
            // throws NullPointerException.
            if (r == int.class) return 0;
            return null;
        });
    }

    private static List<String> throwProblems(Throw activity) {
        BPELValidationProblemFactory factory = new BPELValidationProblemFactory(new Catalog("com.ibm.bpe.validation.catalog.Messages"));
        EList<Object> activities = new BasicEList<>();
        activities.add(activity);
        factory.setActivityList(activities, 0);
        ThrowValidationTask.validateBPEL(factory, 0);
        List<String> keys = new ArrayList<>();
        // Only the message keys are compared, not the message texts.
        for (Object p : factory.getProblemList()) keys.add(((BPELValidationProblem) p).getMessageKey());
        return keys;
    }

    @Test
    void throwWithoutFaultNameIsReportedAndOneWithAFaultIsNot() {
        // With no getFaultName entry, the fault name is null, which is reported.
        assertEquals(List.of("Validation.BPEL2ThrowFaultNameNotSet"),
                throwProblems(model(Throw.class, Map.of("getName", "Fail"))));
        assertEquals(List.of(),
                throwProblems(model(Throw.class, Map.of("getName", "Fail", "getFaultName", new QName("urn:t", "denied")))));
    }
}
