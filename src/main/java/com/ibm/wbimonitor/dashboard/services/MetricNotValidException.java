package com.ibm.wbimonitor.dashboard.services;

/**
 * A query names a metric that its monitoring context does not (or no longer) have.
 */
public class MetricNotValidException extends ServicesException {

    private String fMetricName;

    public MetricNotValidException(String metricName) {
        // The metric name is passed up as the message as well.
        super(metricName);
        fMetricName = metricName;
    }

    public MetricNotValidException(Throwable cause, String metricName) {
        super(metricName, cause);
        fMetricName = metricName;
    }

    public String getMetricName() {
        return fMetricName;
    }
}
