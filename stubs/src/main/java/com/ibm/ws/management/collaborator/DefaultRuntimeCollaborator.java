// Stand-in for the application server's collaborator that exposes a plain object as a managed bean.
package com.ibm.ws.management.collaborator;

public class DefaultRuntimeCollaborator {
    private final Object target;

    private String type;

    public DefaultRuntimeCollaborator(Object target) { this.target = target; }

    /** A collaborator for the bean of that managed-bean type. */
    public DefaultRuntimeCollaborator(Object target, String type) { this.target = target; this.type = type; }

    public Object getTarget() { return target; }
}
