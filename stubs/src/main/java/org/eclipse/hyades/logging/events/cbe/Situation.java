// Stand-in for the event infrastructure's Common Base Event situation.
package org.eclipse.hyades.logging.events.cbe;

public class Situation implements java.io.Serializable {
    private String categoryName;
    private String reasoningScope;
    private String situationType;

    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getCategoryName() { return categoryName; }
    public void setReportSituation(String reasoningScope, String situationType) {
        this.reasoningScope = reasoningScope;
        this.situationType = situationType;
    }
    public String getReasoningScope() { return reasoningScope; }
    public String getSituationType() { return situationType; }
}
