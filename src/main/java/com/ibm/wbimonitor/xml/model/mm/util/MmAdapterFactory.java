/*
 * Builds EMF adapters for objects of the monitor model by dispatching on each object's class
 * through an MmSwitch whose case methods each call one create method. Every create method returns
 * null here, so a subclass overrides only the ones it needs. A null answer makes the switch try
 * the supertype case next, so overriding a general method such as createNamedElementTypeAdapter
 * also covers its subtypes. The package instance is cached in a static field on first
 * construction, and isFactoryForType compares against it.
 */
package com.ibm.wbimonitor.xml.model.mm.util;

import com.ibm.wbimonitor.xml.model.mm.*;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> of the monitor model: an adapter for an object of the package is made by the
 * create method of its class (subclasses answer non-null).
 */
public class MmAdapterFactory extends AdapterFactoryImpl {

    /**
     * Shared by all instances of the factory; it is set by the first constructor call and then
     * reused.
     */
    protected static MmPackage modelPackage;

    /**
     * Only the first instance looks up MmPackage.eINSTANCE; later ones find the static field
     * already set.
     */
    public MmAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = MmPackage.eINSTANCE;
        }
    }

    /**
     * Answers true for the package object itself, or for an EObject whose EClass belongs to this
     * package, such as a MonitorTypeImpl. Any other object, including null, gets false.
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * Each case ignores its argument and returns the result of the matching create method; a null
     * result lets MmSwitch fall through to the supertype case. Trace for a MonitoringContextType
     * with no overrides: createMonitoringContextTypeAdapter, then createContextTypeAdapter, then
     * createNamedElementTypeAdapter, then createEObjectAdapter. All four return null, so no
     * adapter is made.
     */
    protected MmSwitch<Adapter> modelSwitch = new MmSwitch<Adapter>() {
        public Adapter caseDocumentRoot(DocumentRoot object) {
            return createDocumentRootAdapter();
        }

        public Adapter caseNamedElementType(NamedElementType object) {
            return createNamedElementTypeAdapter();
        }

        public Adapter caseMonitorType(MonitorType object) {
            return createMonitorTypeAdapter();
        }

        public Adapter caseMonitorDetailsModelType(MonitorDetailsModelType object) {
            return createMonitorDetailsModelTypeAdapter();
        }

        public Adapter caseContextType(ContextType object) {
            return createContextTypeAdapter();
        }

        public Adapter caseMonitoringContextType(MonitoringContextType object) {
            return createMonitoringContextTypeAdapter();
        }

        public Adapter caseKPIModelType(KPIModelType object) {
            return createKPIModelTypeAdapter();
        }

        public Adapter caseKPIContextType(KPIContextType object) {
            return createKPIContextTypeAdapter();
        }

        public Adapter caseKPIType(KPIType object) {
            return createKPITypeAdapter();
        }

        public Adapter caseDimensionalModelType(DimensionalModelType object) {
            return createDimensionalModelTypeAdapter();
        }

        public Adapter caseCubeType(CubeType object) {
            return createCubeTypeAdapter();
        }

        public Adapter caseMeasureType(MeasureType object) {
            return createMeasureTypeAdapter();
        }

        public Adapter caseVisualizationType(VisualizationType object) {
            return createVisualizationTypeAdapter();
        }

        public Adapter caseReferenceType(ReferenceType object) {
            return createReferenceTypeAdapter();
        }

        public Adapter caseExpressionSpecificationType(ExpressionSpecificationType object) {
            return createExpressionSpecificationTypeAdapter();
        }

        public Adapter caseAssignmentSpecificationType(AssignmentSpecificationType object) {
            return createAssignmentSpecificationTypeAdapter();
        }

        public Adapter caseAssignmentListSpecificationType(AssignmentListSpecificationType object) {
            return createAssignmentListSpecificationTypeAdapter();
        }

        public Adapter caseValueSpecificationType(ValueSpecificationType object) {
            return createValueSpecificationTypeAdapter();
        }

        public Adapter caseEventPartType(EventPartType object) {
            return createEventPartTypeAdapter();
        }

        public Adapter caseInboundEventType(InboundEventType object) {
            return createInboundEventTypeAdapter();
        }

        public Adapter caseOutboundEventType(OutboundEventType object) {
            return createOutboundEventTypeAdapter();
        }

        public Adapter caseTriggerType(TriggerType object) {
            return createTriggerTypeAdapter();
        }

        public Adapter caseMapType(MapType object) {
            return createMapTypeAdapter();
        }

        public Adapter caseMetricType(MetricType object) {
            return createMetricTypeAdapter();
        }

        public Adapter caseCounterType(CounterType object) {
            return createCounterTypeAdapter();
        }

        public Adapter caseStopwatchType(StopwatchType object) {
            return createStopwatchTypeAdapter();
        }

        // Reached last for every object of this package, and first for objects whose class comes
        // from another package.
        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * target must be an EObject; any other Notifier fails the cast with a ClassCastException.
     */
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Like every create method below, this returns null by default; override it to supply an
     * adapter for that class.
     */
    public Adapter createDocumentRootAdapter() {
        return null;
    }

    /**
     * Fallback for every named element subtype, such as monitors, events, triggers, metrics and
     * stopwatches, whenever their own create method returns null.
     */
    public Adapter createNamedElementTypeAdapter() {
        return null;
    }

    public Adapter createMonitorTypeAdapter() {
        return null;
    }

    public Adapter createMonitorDetailsModelTypeAdapter() {
        return null;
    }

    /**
     * Also reached for monitoring contexts and KPI contexts after their own create method returns
     * null, before the named element fallback is tried.
     */
    public Adapter createContextTypeAdapter() {
        return null;
    }

    public Adapter createMonitoringContextTypeAdapter() {
        return null;
    }

    public Adapter createKPIModelTypeAdapter() {
        return null;
    }

    public Adapter createKPIContextTypeAdapter() {
        return null;
    }

    public Adapter createKPITypeAdapter() {
        return null;
    }

    public Adapter createDimensionalModelTypeAdapter() {
        return null;
    }

    public Adapter createCubeTypeAdapter() {
        return null;
    }

    public Adapter createMeasureTypeAdapter() {
        return null;
    }

    public Adapter createVisualizationTypeAdapter() {
        return null;
    }

    /**
     * Reference, expression, assignment, value specification, map and document root objects have
     * no fallback other than createEObjectAdapter.
     */
    public Adapter createReferenceTypeAdapter() {
        return null;
    }

    public Adapter createExpressionSpecificationTypeAdapter() {
        return null;
    }

    public Adapter createAssignmentSpecificationTypeAdapter() {
        return null;
    }

    public Adapter createAssignmentListSpecificationTypeAdapter() {
        return null;
    }

    public Adapter createValueSpecificationTypeAdapter() {
        return null;
    }

    public Adapter createEventPartTypeAdapter() {
        return null;
    }

    public Adapter createInboundEventTypeAdapter() {
        return null;
    }

    public Adapter createOutboundEventTypeAdapter() {
        return null;
    }

    public Adapter createTriggerTypeAdapter() {
        return null;
    }

    public Adapter createMapTypeAdapter() {
        return null;
    }

    public Adapter createMetricTypeAdapter() {
        return null;
    }

    public Adapter createCounterTypeAdapter() {
        return null;
    }

    public Adapter createStopwatchTypeAdapter() {
        return null;
    }

    /**
     * Final answer for every object. Its null becomes the result of createAdapter when no earlier
     * create method answered.
     */
    public Adapter createEObjectAdapter() {
        return null;
    }
}
