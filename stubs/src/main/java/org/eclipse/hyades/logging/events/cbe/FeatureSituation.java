// Stand-in for the event infrastructure's Common Base Event feature situation.
package org.eclipse.hyades.logging.events.cbe;

public class FeatureSituation extends SituationType {
    private String featureDisposition;

    public void setFeatureDisposition(String featureDisposition) { this.featureDisposition = featureDisposition; }
}
