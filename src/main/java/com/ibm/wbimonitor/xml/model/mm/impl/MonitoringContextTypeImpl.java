/*
 * Model object for a monitoring context. It is a context type holding lists of inbound and
 * outbound events, triggers, metrics, counters, stopwatches and further monitoring contexts. Each
 * accessor returns the value of one feature literal from eGet, cast to a typed list. No setter is
 * declared for any of the seven lists.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>MonitoringContextType</b>.
 */
public class MonitoringContextTypeImpl extends ContextTypeImpl implements MonitoringContextType {

    public MonitoringContextTypeImpl() {
        this(MmPackage.Literals.MONITORING_CONTEXT_TYPE);
    }

    /**
     * Lets a subclass pass its own EClass up through ContextTypeImpl; the public constructor uses
     * the monitoring context literal.
     */
    protected MonitoringContextTypeImpl(EClass eClass) {
        super(eClass);
    }

    @SuppressWarnings("unchecked")
    public EList<InboundEventType> getInboundEvent() {
        return (EList<InboundEventType>) eGet(MmPackage.Literals.MONITORING_CONTEXT_TYPE__INBOUND_EVENT);
    }

    @SuppressWarnings("unchecked")
    public EList<OutboundEventType> getOutboundEvent() {
        return (EList<OutboundEventType>) eGet(MmPackage.Literals.MONITORING_CONTEXT_TYPE__OUTBOUND_EVENT);
    }

    @SuppressWarnings("unchecked")
    public EList<TriggerType> getTrigger() {
        return (EList<TriggerType>) eGet(MmPackage.Literals.MONITORING_CONTEXT_TYPE__TRIGGER);
    }

    @SuppressWarnings("unchecked")
    public EList<MetricType> getMetric() {
        return (EList<MetricType>) eGet(MmPackage.Literals.MONITORING_CONTEXT_TYPE__METRIC);
    }

    @SuppressWarnings("unchecked")
    public EList<CounterType> getCounter() {
        return (EList<CounterType>) eGet(MmPackage.Literals.MONITORING_CONTEXT_TYPE__COUNTER);
    }

    @SuppressWarnings("unchecked")
    public EList<StopwatchType> getStopwatch() {
        return (EList<StopwatchType>) eGet(MmPackage.Literals.MONITORING_CONTEXT_TYPE__STOPWATCH);
    }

    /**
     * The element type is this class's own interface, so monitoring contexts can nest to any
     * depth. Code that visits all contexts has to recurse into this list as well.
     */
    @SuppressWarnings("unchecked")
    public EList<MonitoringContextType> getMonitoringContext() {
        return (EList<MonitoringContextType>) eGet(MmPackage.Literals.MONITORING_CONTEXT_TYPE__MONITORING_CONTEXT);
    }
}
