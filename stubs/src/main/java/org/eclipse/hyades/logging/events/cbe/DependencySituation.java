// Stand-in for the event infrastructure's Common Base Event dependency situation.
package org.eclipse.hyades.logging.events.cbe;

public class DependencySituation extends SituationType {
    private String dependencyDisposition;

    public void setDependencyDisposition(String dependencyDisposition) { this.dependencyDisposition = dependencyDisposition; }
}
