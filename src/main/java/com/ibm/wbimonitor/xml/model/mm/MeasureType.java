package com.ibm.wbimonitor.xml.model.mm;


/**
 * A measure of a cube: the metric it aggregates and how.
 */
public interface MeasureType extends NamedElementType {
    /**
     * A plain string, not a reference: nothing here updates it when the metric's id changes.
     */
    String getSourceMetric();

    void setSourceMetric(String value);

    String getAggregation();

    void setAggregation(String value);
}
