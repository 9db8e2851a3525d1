// Stand-in for the application server's collaborator that exposes a plain object as a managed bean.
package com.ibm.ws.management.collaborator;

public class DefaultRuntimeCollaborator {
    private final Object target;

    public DefaultRuntimeCollaborator(Object target) { this.target = target; }

    public Object getTarget() { return target; }
}
