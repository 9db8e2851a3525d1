// Stand-in for the BPM runtime's execution context of a running step (com.lombardisoftware.component.common.workflow).
package com.lombardisoftware.component.common.workflow;

import java.util.HashMap;
import java.util.Map;

public class ExecutionContext {
    private final Limits limits = new Limits();

    public Limits getLimits() { return limits; }

    /** Counts what a step uses against its limits; a limit of -1 (default) is none. */
    public static class Limits {
        private final Map<String, Long> used = new HashMap<String, Long>();
        private final Map<String, Long> max = new HashMap<String, Long>();

        public void setLimit(String name, long limit) { max.put(name, limit); }

        public void checkLimit(String name, int amount) {
            long total = (used.containsKey(name) ? used.get(name) : 0L) + amount;
            used.put(name, total);
            Long limit = max.get(name);
            if (limit != null && limit >= 0 && total > limit) {
                throw new IllegalStateException("Limit exceeded: " + name + " " + total + " > " + limit);
            }
        }
    }
}
