/*
 * Checks that validateAdhocTEL reports a missing potential owner for a participating task with
 * empty staff settings. The model objects are dynamic proxies from model, which the other
 * validation tests import as well. The resource is an anonymous ResourceImpl whose contents are
 * the one document root holding the task.
 */
package com.ibm.task.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.task.api.ValidationProblem;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TStaffSettings;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.jupiter.api.Test;

/** The human-task validator checks a small task model (the model is the IDE's, here a plain proxy). */
class TELValidationTest {

    /** A model object answering the given getters; lists are empty, everything else is unset. */
    @SuppressWarnings("unchecked")
    static <T> T model(Class<T> type, Map<String, Object> values) {
        // Getters named in values take precedence over every default below, including equals and
        // hashCode if they are listed.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            if (values.containsKey(m.getName())) return values.get(m.getName());
            Class<?> r = m.getReturnType();
            // Identity equality and identity hash codes make each proxy act as a distinct object
            // in lists and sets.
            if (m.getName().equals("equals")) return p == a[0];
            if (m.getName().equals("hashCode")) return System.identityHashCode(p);
            if (m.getName().equals("toString")) return type.getSimpleName();
            // Each call to an unlisted list getter returns a new empty list, so anything added to
            // one is not seen on the next call.
            if (EList.class.isAssignableFrom(r)) return new BasicEList<Object>();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            // Any other unlisted getter, objects and enums alike, returns null, so an unlisted
            // kind or name reads as unset.
            return null;
        });
    }

    private static List<String> keys(ValidationProblem[] problems) {
        List<String> keys = new ArrayList<>();
        // The cast expects every problem to be a TELValidationProblem, and the message key is the
        // value the tests compare.
        for (ValidationProblem p : problems) keys.add(((TELValidationProblem) p).getMessageKey());
        return keys;
    }

    @Test
    void participatingTaskWithoutPotentialOwnerIsReported() throws Exception {
        TStaffSettings staff = model(TStaffSettings.class, Map.of());
        TTask task = model(TTask.class, Map.of("getKind", TTaskKinds.PTASK_LITERAL, "getName", "Approve",
                "getStaffSettings", staff));
        EList<EObject> roots = new BasicEList<>();
        roots.add(model(DocumentRoot.class, Map.of("getTask", task)));
        ResourceImpl telFile = new ResourceImpl() {
            @Override
            public EList<EObject> getContents() {
                return roots;
            }
        };
        ValidationProblem[] problems = TELValidation.validateAdhocTEL(telFile, task, false);
        assertTrue(keys(problems).contains("Validation.TELPTaskPotentialOwnerMissing"), keys(problems).toString());
    }
}
