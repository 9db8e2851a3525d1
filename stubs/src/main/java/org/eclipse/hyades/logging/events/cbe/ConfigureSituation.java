// Stand-in for the event infrastructure's Common Base Event configure situation.
package org.eclipse.hyades.logging.events.cbe;

public class ConfigureSituation extends SituationType {
    private String successDisposition;

    public void setSuccessDisposition(String successDisposition) { this.successDisposition = successDisposition; }
}
