/*
 * Creates the concrete objects of the monitor model, with one method for each class that can be
 * instantiated. Each method returns a fresh Impl built by its no-argument constructor, which binds
 * it to the matching class from MmPackage.Literals. NamedElementType and ContextType have no
 * create method, which matches the two classes that MmPackageImpl.build marks with true and
 * matches ContextTypeImpl being declared abstract. MmPackageImpl creates one such factory in its
 * constructor.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.util.XMLModelFactoryImpl;
import com.ibm.wbimonitor.xml.model.mm.*;

/**
 * An implementation of the model <b>Factory</b> of the monitor model: an object of each class X is an XImpl.
 */
public class MmFactoryImpl extends XMLModelFactoryImpl implements MmFactory {

    /**
     * The document root stands for the XML document; the package declares its monitor feature as
     * the root element holding a MonitorType.
     */
    public DocumentRoot createDocumentRoot() {
        return new DocumentRootImpl();
    }

    public MonitorType createMonitorType() {
        return new MonitorTypeImpl();
    }

    public MonitorDetailsModelType createMonitorDetailsModelType() {
        return new MonitorDetailsModelTypeImpl();
    }

    public MonitoringContextType createMonitoringContextType() {
        return new MonitoringContextTypeImpl();
    }

    public KPIModelType createKPIModelType() {
        return new KPIModelTypeImpl();
    }

    /**
     * KPI contexts and monitoring contexts are the two concrete kinds of context, and either one
     * can serve as a visualization's context object.
     */
    public KPIContextType createKPIContextType() {
        return new KPIContextTypeImpl();
    }

    public KPIType createKPIType() {
        return new KPITypeImpl();
    }

    public DimensionalModelType createDimensionalModelType() {
        return new DimensionalModelTypeImpl();
    }

    public CubeType createCubeType() {
        return new CubeTypeImpl();
    }

    public MeasureType createMeasureType() {
        return new MeasureTypeImpl();
    }

    public VisualizationType createVisualizationType() {
        return new VisualizationTypeImpl();
    }

    /**
     * One reference class serves triggers, maps, counters and stopwatches, each of which holds
     * lists of these path holders.
     */
    public ReferenceType createReferenceType() {
        return new ReferenceTypeImpl();
    }

    public ExpressionSpecificationType createExpressionSpecificationType() {
        return new ExpressionSpecificationTypeImpl();
    }

    public AssignmentSpecificationType createAssignmentSpecificationType() {
        return new AssignmentSpecificationTypeImpl();
    }

    public AssignmentListSpecificationType createAssignmentListSpecificationType() {
        return new AssignmentListSpecificationTypeImpl();
    }

    public ValueSpecificationType createValueSpecificationType() {
        return new ValueSpecificationTypeImpl();
    }

    public EventPartType createEventPartType() {
        return new EventPartTypeImpl();
    }

    public InboundEventType createInboundEventType() {
        return new InboundEventTypeImpl();
    }

    public OutboundEventType createOutboundEventType() {
        return new OutboundEventTypeImpl();
    }

    public TriggerType createTriggerType() {
        return new TriggerTypeImpl();
    }

    public MapType createMapType() {
        return new MapTypeImpl();
    }

    public MetricType createMetricType() {
        return new MetricTypeImpl();
    }

    public CounterType createCounterType() {
        return new CounterTypeImpl();
    }

    public StopwatchType createStopwatchType() {
        return new StopwatchTypeImpl();
    }

    /**
     * The cast assumes the factory's package is an MmPackage, such as the MmPackageImpl whose
     * constructor creates this factory.
     */
    public MmPackage getMmPackage() {
        return (MmPackage) getEPackage();
    }
}
