// Stand-in for the server's widget runtime (data-object diffing): hands each changed client object to the handler of its class.
package com.ibm.odcb.jrender.diff;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiffTraverser {
    private final String rootEClassName, rootName;
    private final Map<String, DiffHandler> handlers = new HashMap<String, DiffHandler>();
    private final List<DiffInfo> changes = new ArrayList<DiffInfo>();

    public DiffTraverser(String rootEClassName, String rootName) {
        this.rootEClassName = rootEClassName;
        this.rootName = rootName;
    }

    public void addHandler(String eClassName, DiffHandler handler) { handlers.put(eClassName, handler); }

    /** A change the client sent (the runtime reads them from the posted diff). */
    public void addChange(DiffInfo info) { changes.add(info); }

    public void traverse() throws DiffException, Exception {
        for (DiffInfo info : changes) {
            DiffHandler handler = handlers.get(info.getEClassName());
            if (handler == null) {
                throw new DiffException("no diff handler for " + info.getEClassName() + " under " + rootEClassName + " " + rootName);
            }
            handler.handle(info);
        }
    }
}
