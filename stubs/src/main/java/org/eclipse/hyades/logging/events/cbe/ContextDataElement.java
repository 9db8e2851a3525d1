// Stand-in for the event infrastructure's Common Base Event context data element: a named value that travels with the event.
package org.eclipse.hyades.logging.events.cbe;

import java.io.Serializable;

public class ContextDataElement implements Serializable {
    private String name;
    private String type;
    private String contextValue;

    public ContextDataElement() {
    }

    public ContextDataElement(String name, String contextValue) {
        this.name = name;
        this.contextValue = contextValue;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setType(String type) { this.type = type; }
    public String getContextValue() { return contextValue; }
    public void setContextValue(String contextValue) { this.contextValue = contextValue; }
}
