// Stand-in for the event infrastructure's Common Base Event associated event: the events an engine associated with this one.
package org.eclipse.hyades.logging.events.cbe;

public class AssociatedEvent implements java.io.Serializable {
    private AssociationEngine associationEngineInfo;
    private String resolvedEvents;

    public AssociationEngine getAssociationEngineInfo() { return associationEngineInfo; }
    public void setAssociationEngineInfo(AssociationEngine engine) { associationEngineInfo = engine; }
    /** The global instance ids of the associated events, blank-separated. */
    public void setResolvedEvents(String resolvedEvents) { this.resolvedEvents = resolvedEvents; }
}
