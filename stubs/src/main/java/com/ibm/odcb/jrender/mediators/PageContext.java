// Stand-in for the server's widget runtime (mediators): the export state of one page (model name, first exports, array variables).
package com.ibm.odcb.jrender.mediators;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class PageContext {
    private final String modelName;
    private boolean schemaExported, dataExported;
    private final Map<String, Deque<String>> arrayVars = new HashMap<String, Deque<String>>();
    private int vars;

    public PageContext(String modelName) { this.modelName = modelName; }

    public String getSchemaExportName() { return modelName; }
    public String getLastModelName() { return modelName; }

    public boolean isFirstSchemaExport() {
        boolean first = !schemaExported;
        schemaExported = true;
        return first;
    }

    public boolean isFirstDataExport() {
        boolean first = !dataExported;
        dataExported = true;
        return first;
    }

    /** A new script variable for an array written for the mediator. */
    public String PushArrayVar(String mediator) {
        String var = "V" + (++vars);
        arrayVars.computeIfAbsent(mediator, k -> new ArrayDeque<String>()).push(var);
        return var;
    }

    public String PopArrayVar(String mediator) {
        Deque<String> stack = arrayVars.get(mediator);
        return stack == null || stack.isEmpty() ? null : stack.pop();
    }
}
