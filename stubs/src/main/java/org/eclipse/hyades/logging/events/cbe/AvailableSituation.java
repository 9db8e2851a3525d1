// Stand-in for the event infrastructure's Common Base Event available situation.
package org.eclipse.hyades.logging.events.cbe;

/**
 * Only setters here, so the three dispositions cannot be read back, unlike the event
 * infrastructure's class, which also has getters.
 */
public class AvailableSituation extends SituationType {
    private String availabilityDisposition;
    private String operationDisposition;
    private String processingDisposition;

    public void setAvailabilityDisposition(String availabilityDisposition) { this.availabilityDisposition = availabilityDisposition; }
    public void setOperationDisposition(String operationDisposition) { this.operationDisposition = operationDisposition; }
    public void setProcessingDisposition(String processingDisposition) { this.processingDisposition = processingDisposition; }
}
