/*
 * Declares creation methods for the monitor model's objects: each returns a new instance of one
 * model interface, 24 in all, one for every class of the package except NamedElementType and
 * ContextType, which have none here.
 */
package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the monitor model.
 */
public interface MmFactory extends EFactory {
    /**
     * Read through MmPackage.eINSTANCE, so first use initialises the package. The cast throws
     * ClassCastException if the package's factory does not implement this interface.
     */
    MmFactory eINSTANCE = (MmFactory) MmPackage.eINSTANCE.getEFactoryInstance();

    DocumentRoot createDocumentRoot();

    MonitorType createMonitorType();

    MonitorDetailsModelType createMonitorDetailsModelType();

    MonitoringContextType createMonitoringContextType();

    KPIModelType createKPIModelType();

    KPIContextType createKPIContextType();

    KPIType createKPIType();

    DimensionalModelType createDimensionalModelType();

    CubeType createCubeType();

    MeasureType createMeasureType();

    VisualizationType createVisualizationType();

    ReferenceType createReferenceType();

    ExpressionSpecificationType createExpressionSpecificationType();

    AssignmentSpecificationType createAssignmentSpecificationType();

    AssignmentListSpecificationType createAssignmentListSpecificationType();

    ValueSpecificationType createValueSpecificationType();

    EventPartType createEventPartType();

    InboundEventType createInboundEventType();

    OutboundEventType createOutboundEventType();

    TriggerType createTriggerType();

    MapType createMapType();

    MetricType createMetricType();

    CounterType createCounterType();

    StopwatchType createStopwatchType();

    /**
     * Gives the package that describes the classes these methods create.
     */
    MmPackage getMmPackage();
}
