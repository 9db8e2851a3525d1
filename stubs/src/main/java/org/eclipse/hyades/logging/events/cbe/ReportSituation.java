// Stand-in for the event infrastructure's Common Base Event report situation.
package org.eclipse.hyades.logging.events.cbe;

public class ReportSituation extends SituationType {
    private String reportCategory;

    public void setReportCategory(String reportCategory) { this.reportCategory = reportCategory; }
}
