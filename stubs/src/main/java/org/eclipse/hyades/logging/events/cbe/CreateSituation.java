// Stand-in for the event infrastructure's Common Base Event create situation.
package org.eclipse.hyades.logging.events.cbe;

public class CreateSituation extends SituationType {
    private String successDisposition;

    public void setSuccessDisposition(String successDisposition) { this.successDisposition = successDisposition; }
}
