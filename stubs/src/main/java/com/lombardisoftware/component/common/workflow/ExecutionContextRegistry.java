// Stand-in for the BPM runtime's registry of the current step's context (com.lombardisoftware.component.common.workflow).
package com.lombardisoftware.component.common.workflow;

public class ExecutionContextRegistry {
    private static final ThreadLocal<ExecutionContext> CURRENT = new ThreadLocal<ExecutionContext>();

    public static ExecutionContext getExecutionContext() { return CURRENT.get(); }

    public static void setExecutionContext(ExecutionContext context) { CURRENT.set(context); }
}
