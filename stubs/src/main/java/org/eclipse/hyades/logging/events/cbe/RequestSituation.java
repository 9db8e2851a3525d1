// Stand-in for the event infrastructure's Common Base Event request situation.
package org.eclipse.hyades.logging.events.cbe;

public class RequestSituation extends SituationType {
    private String successDisposition;
    private String situationQualifier;

    public void setSuccessDisposition(String successDisposition) { this.successDisposition = successDisposition; }
    public void setSituationQualifier(String situationQualifier) { this.situationQualifier = situationQualifier; }
}
