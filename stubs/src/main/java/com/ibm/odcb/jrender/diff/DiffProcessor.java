// Stand-in for the server's widget runtime (data-object diffing): the generated processor of one page's data objects.
package com.ibm.odcb.jrender.diff;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class DiffProcessor {

    /** The server objects a diff created, updated and deleted. */
    public static class DiffedObjectsLists {
        public final List created = new ArrayList(), updated = new ArrayList(), deleted = new ArrayList();
    }

    public abstract DiffedObjectsLists handle(Object root, String rootName) throws DiffException;

    /** The lists the handlers recorded in the environment (under "CREATED", "UPDATED", "DELETED"). */
    protected DiffedObjectsLists getDiffedObjects(Map env) {
        DiffedObjectsLists lists = new DiffedObjectsLists();
        for (String kind : new String[] { "CREATED", "UPDATED", "DELETED" }) {
            Object l = env.get(kind);
            if (l instanceof List) {
                (kind.equals("CREATED") ? lists.created : kind.equals("UPDATED") ? lists.updated : lists.deleted).addAll((List) l);
            }
        }
        return lists;
    }
}
