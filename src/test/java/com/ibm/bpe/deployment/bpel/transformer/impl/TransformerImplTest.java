/*
 * Tests TransformerImpl.isEndActivity on BPEL model objects built as dynamic proxies, each linked
 * through its sources to target activities. A Reply counts as an end activity when it has no
 * outgoing links, or when every path from it passes only ExtensibilityEndActivity nodes. A single
 * Invoke on any downstream path makes the result false.
 */
package com.ibm.bpe.deployment.bpel.transformer.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.wpcr.ExtensibilityEndActivity;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.junit.jupiter.api.Test;

class TransformerImplTest {

    /** A model object that answers its getters from the given feature values. */
    private static <T> T model(Class<T> type, Object... features) {
        Map<String, Object> values = new HashMap<>();
        // Features alternate between getter name and value; an odd count throws
        // ArrayIndexOutOfBoundsException at features[i + 1].
        for (int i = 0; i < features.length; i += 2) {
            values.put((String) features[i], features[i + 1]);
        }
        // hashCode and equals use identity so proxies behave in EMF lists. Any other method
        // returns its mapped value or null, so an unmapped getter with a primitive return type
        // would throw NullPointerException on unboxing.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
            (proxy, method, args) -> method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                : method.getName().equals("equals") ? proxy == args[0] : values.get(method.getName())));
    }

    /** Links from the activity to each target activity. */
    private static <T extends Activity> T linked(Class<T> type, Activity... targets) {
        // Each target gets its own Source, whose Link has a single Target pointing at that
        // activity; the activity exposes them through getSources().getChildren().
        BasicEList<Source> sources = new BasicEList<>();
        for (Activity target : targets) {
            BasicEList<Target> ends = new BasicEList<>();
            ends.add(model(Target.class, "getActivity", target));
            sources.add(model(Source.class, "getLink", model(Link.class, "getTargets", ends)));
        }
        return model(type, "getSources", model(Sources.class, "getChildren", sources));
    }

    @Test
    void aReplyEndsTheProcessOnlyIfEveryPathFromItPassesEndMarkersOnly() {
        // The process proxy has no features; only isEndActivity is used.
        TransformerImpl transformer = new TransformerImpl(model(Process.class), new ProcessIDGenerator());

        // A bare Reply answers null for getSources, and it still counts as an end activity.
        assertTrue(transformer.isEndActivity(model(Reply.class)));
        // Reply, then end marker, then end marker: every path passes only end markers, so the
        // result is true.
        assertTrue(transformer.isEndActivity(linked(Reply.class,
            linked(ExtensibilityEndActivity.class, linked(ExtensibilityEndActivity.class)))));
        // The second branch continues from an end marker to an Invoke, so the result is false.
        assertFalse(transformer.isEndActivity(linked(Reply.class,
            linked(ExtensibilityEndActivity.class), linked(ExtensibilityEndActivity.class, linked(Invoke.class)))));
    }
}
