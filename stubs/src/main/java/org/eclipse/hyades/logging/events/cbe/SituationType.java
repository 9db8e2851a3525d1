// Stand-in for the event infrastructure's Common Base Event situation type: the kind of a situation and its reasoning scope.
package org.eclipse.hyades.logging.events.cbe;

public abstract class SituationType implements java.io.Serializable {
    private String reasoningScope;

    public void setReasoningScope(String reasoningScope) { this.reasoningScope = reasoningScope; }
    public String getReasoningScope() { return reasoningScope; }
}
