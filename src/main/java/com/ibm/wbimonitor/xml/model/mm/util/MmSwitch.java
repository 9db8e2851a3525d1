/*
 * Dispatches an EObject of the monitor model to a typed case method and returns its answer. It
 * falls back from the object's own class to its supertypes in a fixed order until a case returns
 * non-null. doSwitch(EObject) reads the object's EClass, the EClass overload checks that the class
 * belongs to this package, and the int overload switches on the classifier ID. Every case method
 * and defaultCase returns null here, and subclasses override the ones they need. Because null
 * always means no answer, a case cannot return null as a real result.
 */
package com.ibm.wbimonitor.xml.model.mm.util;

import com.ibm.wbimonitor.xml.model.mm.*;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> of the monitor model: calls the case method of an object's class, then of its
 * supertypes, until one answers non-null; else the default case.
 */
public class MmSwitch<T> {

    /**
     * Shared across all switches, whatever their type parameter; doSwitch compares each EClass
     * container against it.
     */
    protected static MmPackage modelPackage;

    /**
     * Only the first instance reads MmPackage.eINSTANCE; later ones keep the cached value.
     */
    public MmSwitch() {
        if (modelPackage == null) {
            modelPackage = MmPackage.eINSTANCE;
        }
    }

    /**
     * Public entry point; theEObject must not be null, since its eClass is read at once.
     */
    public T doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Classes contained directly in this package go to the classifier switch. A class from any
     * other package goes straight to defaultCase, and its supertypes are not examined, even if one
     * of them belongs to this package.
     */
    protected T doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        return defaultCase(theEObject);
    }

    /**
     * classifierID must match the interface of theEObject, or the cast in its case throws a
     * ClassCastException. An ID with no case here goes to defaultCase. Each case tries the most
     * specific method first and stops at the first non-null result.
     */
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            // A document root has no supertype case, so only caseDocumentRoot and then defaultCase
            // are tried.
            case MmPackage.DOCUMENT_ROOT: {
                DocumentRoot object = (DocumentRoot) theEObject;
                T result = caseDocumentRoot(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The named element sits at the top of its chain, so only its own case and defaultCase
            // are tried.
            case MmPackage.NAMED_ELEMENT_TYPE: {
                NamedElementType object = (NamedElementType) theEObject;
                T result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Order for a monitor: caseMonitorType, then caseNamedElementType, then defaultCase.
            // If caseMonitorType returns a value, the other two are never called.
            case MmPackage.MONITOR_TYPE: {
                MonitorType object = (MonitorType) theEObject;
                T result = caseMonitorType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.MONITOR_DETAILS_MODEL_TYPE: {
                MonitorDetailsModelType object = (MonitorDetailsModelType) theEObject;
                T result = caseMonitorDetailsModelType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // A plain context tries caseContextType, then caseNamedElementType, then defaultCase.
            case MmPackage.CONTEXT_TYPE: {
                ContextType object = (ContextType) theEObject;
                T result = caseContextType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // This is the longest chain: for a monitoring context, caseMonitoringContextType, then
            // caseContextType, then caseNamedElementType, then defaultCase. A switch that
            // overrides only caseContextType returns its value here and for KPI contexts alike.
            case MmPackage.MONITORING_CONTEXT_TYPE: {
                MonitoringContextType object = (MonitoringContextType) theEObject;
                T result = caseMonitoringContextType(object);
                if (result == null) result = caseContextType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.KPI_MODEL_TYPE: {
                KPIModelType object = (KPIModelType) theEObject;
                T result = caseKPIModelType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The same three-level chain as for monitoring contexts, with caseKPIContextType tried
            // first.
            case MmPackage.KPI_CONTEXT_TYPE: {
                KPIContextType object = (KPIContextType) theEObject;
                T result = caseKPIContextType(object);
                if (result == null) result = caseContextType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.KPI_TYPE: {
                KPIType object = (KPIType) theEObject;
                T result = caseKPIType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Dimensional model, cube and measure classes each fall back directly to
            // caseNamedElementType; the switch records no containment between them.
            case MmPackage.DIMENSIONAL_MODEL_TYPE: {
                DimensionalModelType object = (DimensionalModelType) theEObject;
                T result = caseDimensionalModelType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.CUBE_TYPE: {
                CubeType object = (CubeType) theEObject;
                T result = caseCubeType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.MEASURE_TYPE: {
                MeasureType object = (MeasureType) theEObject;
                T result = caseMeasureType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.VISUALIZATION_TYPE: {
                VisualizationType object = (VisualizationType) theEObject;
                T result = caseVisualizationType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // From here through value specifications, and for maps, the class is not a named
            // element, so its own case falls straight to defaultCase.
            case MmPackage.REFERENCE_TYPE: {
                ReferenceType object = (ReferenceType) theEObject;
                T result = caseReferenceType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.EXPRESSION_SPECIFICATION_TYPE: {
                ExpressionSpecificationType object = (ExpressionSpecificationType) theEObject;
                T result = caseExpressionSpecificationType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.ASSIGNMENT_SPECIFICATION_TYPE: {
                AssignmentSpecificationType object = (AssignmentSpecificationType) theEObject;
                T result = caseAssignmentSpecificationType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.ASSIGNMENT_LIST_SPECIFICATION_TYPE: {
                AssignmentListSpecificationType object = (AssignmentListSpecificationType) theEObject;
                T result = caseAssignmentListSpecificationType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.VALUE_SPECIFICATION_TYPE: {
                ValueSpecificationType object = (ValueSpecificationType) theEObject;
                T result = caseValueSpecificationType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Event parts, inbound events and outbound events each fall back to
            // caseNamedElementType only; there is no event supertype case between them.
            case MmPackage.EVENT_PART_TYPE: {
                EventPartType object = (EventPartType) theEObject;
                T result = caseEventPartType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.INBOUND_EVENT_TYPE: {
                InboundEventType object = (InboundEventType) theEObject;
                T result = caseInboundEventType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.OUTBOUND_EVENT_TYPE: {
                OutboundEventType object = (OutboundEventType) theEObject;
                T result = caseOutboundEventType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.TRIGGER_TYPE: {
                TriggerType object = (TriggerType) theEObject;
                T result = caseTriggerType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.MAP_TYPE: {
                MapType object = (MapType) theEObject;
                T result = caseMapType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Metric, counter and stopwatch each fall back only to caseNamedElementType, so
            // overriding that method covers all three at once.
            case MmPackage.METRIC_TYPE: {
                MetricType object = (MetricType) theEObject;
                T result = caseMetricType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.COUNTER_TYPE: {
                CounterType object = (CounterType) theEObject;
                T result = caseCounterType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case MmPackage.STOPWATCH_TYPE: {
                StopwatchType object = (StopwatchType) theEObject;
                T result = caseStopwatchType(object);
                if (result == null) result = caseNamedElementType(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Any classifier ID without a case above goes to defaultCase.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Like every case method below, this returns null so that dispatch moves on; override it to
     * return a result for this class.
     */
    public T caseDocumentRoot(DocumentRoot object) {
        return null;
    }

    /**
     * Fallback for every named element class in the switch: the monitor, monitor details, context,
     * KPI, dimensional, cube, measure, visualization, event, trigger, metric, counter and
     * stopwatch types.
     */
    public T caseNamedElementType(NamedElementType object) {
        return null;
    }

    public T caseMonitorType(MonitorType object) {
        return null;
    }

    public T caseMonitorDetailsModelType(MonitorDetailsModelType object) {
        return null;
    }

    /**
     * Reached for plain contexts, and also for monitoring contexts and KPI contexts after their
     * own case returns null.
     */
    public T caseContextType(ContextType object) {
        return null;
    }

    public T caseMonitoringContextType(MonitoringContextType object) {
        return null;
    }

    public T caseKPIModelType(KPIModelType object) {
        return null;
    }

    public T caseKPIContextType(KPIContextType object) {
        return null;
    }

    public T caseKPIType(KPIType object) {
        return null;
    }

    public T caseDimensionalModelType(DimensionalModelType object) {
        return null;
    }

    public T caseCubeType(CubeType object) {
        return null;
    }

    public T caseMeasureType(MeasureType object) {
        return null;
    }

    public T caseVisualizationType(VisualizationType object) {
        return null;
    }

    /**
     * Called for reference types only; no other class falls back to it.
     */
    public T caseReferenceType(ReferenceType object) {
        return null;
    }

    /**
     * Only expression specification objects reach this. Triggers and outbound events that hold
     * expressions are dispatched by their own class, not by their contents.
     */
    public T caseExpressionSpecificationType(ExpressionSpecificationType object) {
        return null;
    }

    public T caseAssignmentSpecificationType(AssignmentSpecificationType object) {
        return null;
    }

    public T caseAssignmentListSpecificationType(AssignmentListSpecificationType object) {
        return null;
    }

    public T caseValueSpecificationType(ValueSpecificationType object) {
        return null;
    }

    public T caseEventPartType(EventPartType object) {
        return null;
    }

    public T caseInboundEventType(InboundEventType object) {
        return null;
    }

    public T caseOutboundEventType(OutboundEventType object) {
        return null;
    }

    public T caseTriggerType(TriggerType object) {
        return null;
    }

    /**
     * A map is not a named element, so overriding this is the only way to answer for maps short of
     * defaultCase.
     */
    public T caseMapType(MapType object) {
        return null;
    }

    public T caseMetricType(MetricType object) {
        return null;
    }

    public T caseCounterType(CounterType object) {
        return null;
    }

    public T caseStopwatchType(StopwatchType object) {
        return null;
    }

    /**
     * The last resort for objects of this package, and the first stop for foreign classes or
     * unknown IDs. Its null return is what doSwitch yields when nothing else answers.
     */
    public T defaultCase(EObject object) {
        return null;
    }
}
