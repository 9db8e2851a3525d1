package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.EList;

/**
 * A monitoring context: the events it receives and sends, its triggers, metrics, counters, stopwatches and child contexts.
 */
public interface MonitoringContextType extends ContextType {
    EList<InboundEventType> getInboundEvent();

    EList<OutboundEventType> getOutboundEvent();

    EList<TriggerType> getTrigger();

    EList<MetricType> getMetric();

    EList<CounterType> getCounter();

    EList<StopwatchType> getStopwatch();

    /**
     * Child contexts are of the same type, so contexts nest to any depth.
     */
    EList<MonitoringContextType> getMonitoringContext();
}
