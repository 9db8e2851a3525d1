// Stand-in for the event infrastructure's Common Base Event association engine: the engine that associated events.
package org.eclipse.hyades.logging.events.cbe;

public class AssociationEngine implements java.io.Serializable {
    private String id, name, type;

    public void setId(String id) { this.id = id; }
    public void setName(String name) { this.name = name; }
    public void setType(String type) { this.type = type; }
}
