// Stand-in for the event infrastructure's Common Base Event situation: its category and its situation type.
package org.eclipse.hyades.logging.events.cbe;

public class Situation implements java.io.Serializable {
    private String categoryName;
    private SituationType situationType;

    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getCategoryName() { return categoryName; }
    /** The situation becomes a report situation of that reasoning scope and category. */
    public void setReportSituation(String reasoningScope, String reportCategory) {
        ReportSituation report = new ReportSituation();
        report.setReasoningScope(reasoningScope);
        report.setReportCategory(reportCategory);
        situationType = report;
    }
    public SituationType getSituationType() { return situationType; }
    public void setSituationType(SituationType situationType) { this.situationType = situationType; }
    public String getReasoningScope() { return situationType == null ? null : situationType.getReasoningScope(); }
}
