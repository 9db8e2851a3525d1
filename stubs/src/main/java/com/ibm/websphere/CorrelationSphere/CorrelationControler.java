// Stand-in for the server's event correlation sphere controller: the thread's stack of open correlation spheres.
package com.ibm.websphere.CorrelationSphere;

import java.util.ArrayDeque;
import java.util.Deque;

public class CorrelationControler {
    /** The id of the sphere a thread is in while it has opened none. */
    public static final String IMPLICIT = "com.ibm.websphere.CorrelationSphere.implicit";

    private static final ThreadLocal<Deque<String>> SPHERES = new ThreadLocal<Deque<String>>() {
        protected Deque<String> initialValue() { return new ArrayDeque<String>(); }
    };

    /** The innermost open sphere of this thread, or the implicit one. */
    public String getCurrentSphereID() {
        String id = SPHERES.get().peek();
        return id == null ? IMPLICIT : id;
    }

    /** The sphere that encloses the current one, or the implicit one. */
    public String getParentSphereID() {
        Deque<String> spheres = SPHERES.get();
        if (spheres.size() < 2) return IMPLICIT;
        java.util.Iterator<String> it = spheres.iterator();
        it.next();
        return it.next();
    }

    /** Opens a sphere with the given id inside the current one. */
    public void openNewCorrelationSphere(String id) {
        SPHERES.get().push(id);
    }

    /** Ends the sphere with the given id if it is the current one; returns whether it did. */
    public boolean endCorrelationSphere(String id) {
        Deque<String> spheres = SPHERES.get();
        if (id != null && id.equals(spheres.peek())) {
            spheres.pop();
            return true;
        }
        return false;
    }
}
