// Stand-in for the event infrastructure's Common Base Event context data element: a named value that travels with the event.
package org.eclipse.hyades.logging.events.cbe;

import java.io.Serializable;

public class ContextDataElement implements Serializable {
    private final String name;
    private final String contextValue;

    public ContextDataElement(String name, String contextValue) {
        this.name = name;
        this.contextValue = contextValue;
    }

    public String getName() { return name; }
    public String getContextValue() { return contextValue; }
}
