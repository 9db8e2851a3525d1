/*
 * Describes the monitor model's metadata: an integer ID for each of its 26 classes and 3
 * enumerations, feature IDs and a feature count for every class, getters that return the EClass,
 * EAttribute, EReference or EEnum objects, and a Literals view holding those same objects as
 * constants. Everything is reached through one shared eINSTANCE, built by MmPackageImpl.init().
 * MmFactory.eINSTANCE and every Literals constant are read from it. The integer constants name a
 * class or feature by number, while the getters and Literals give the metadata objects themselves.
 */
package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the monitor model: its classes, features and enumerations, with their IDs (a
 * feature's ID is its index among its class's features, its supertypes' first), registered under
 * its namespace.
 * @see com.ibm.wbimonitor.xml.model.mm.impl.MmPackageImpl
 */
public interface MmPackage extends EPackage {
    /**
     * Short name of the package, as opposed to the namespace URI that identifies it.
     */
    String eNAME = "mm";

    /**
     * EMF finds a package in its registry by this URI, so a document's elements must be in this
     * namespace to be read as this model.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/monitoring/mm";

    /**
     * Prefix written for this namespace when a model is saved as XML.
     */
    String eNS_PREFIX = "mm";

    /**
     * An interface field is set once, when the interface is first initialised, so all callers
     * share this instance. Literals and MmFactory.eINSTANCE both read it, and Java's
     * initialisation order guarantees it is set before either of them.
     */
    MmPackage eINSTANCE = com.ibm.wbimonitor.xml.model.mm.impl.MmPackageImpl.init();

    /**
     * Class IDs run from 0 to 25, in the order of the class getters below, and enumerations take
     * 26 to 28. DocumentRoot's features are: mixed content (0), the namespace prefix map (1), the
     * schema locations (2) and the monitor root element (3).
     */
    int DOCUMENT_ROOT = 0;
    int DOCUMENT_ROOT__MIXED = 0;
    int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
    int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
    int DOCUMENT_ROOT__MONITOR = 3;
    /**
     * A feature count is one past the last feature ID of its class: 3 + 1 = 4 here.
     */
    int DOCUMENT_ROOT_FEATURE_COUNT = 4;

    /**
     * NamedElementType supplies description, display name and id. Every class built on it repeats
     * these as IDs 0 to 2 and starts its own features at 3.
     */
    int NAMED_ELEMENT_TYPE = 1;
    int NAMED_ELEMENT_TYPE__DESCRIPTION = 0;
    int NAMED_ELEMENT_TYPE__DISPLAY_NAME = 1;
    int NAMED_ELEMENT_TYPE__ID = 2;
    /**
     * A subclass numbers its own features from this count. Adding a feature here would shift the
     * IDs and counts of every class derived from NamedElementType.
     */
    int NAMED_ELEMENT_TYPE_FEATURE_COUNT = 3;

    /**
     * MonitorType holds its three sub-models at 3 to 5 (details, KPI, dimensional) and two string
     * attributes at 6 and 7.
     */
    int MONITOR_TYPE = 2;
    int MONITOR_TYPE__DESCRIPTION = 0;
    int MONITOR_TYPE__DISPLAY_NAME = 1;
    int MONITOR_TYPE__ID = 2;
    int MONITOR_TYPE__MONITOR_DETAILS_MODEL = 3;
    int MONITOR_TYPE__KPI_MODEL = 4;
    int MONITOR_TYPE__DIMENSIONAL_MODEL = 5;
    int MONITOR_TYPE__TARGET_NAMESPACE = 6;
    int MONITOR_TYPE__TIMESTAMP = 7;
    /**
     * Three inherited features plus five of its own gives 8.
     */
    int MONITOR_TYPE_FEATURE_COUNT = 8;

    /**
     * The details model adds a single list of top-level monitoring contexts at 3, for a count of
     * 4.
     */
    int MONITOR_DETAILS_MODEL_TYPE = 3;
    int MONITOR_DETAILS_MODEL_TYPE__DESCRIPTION = 0;
    int MONITOR_DETAILS_MODEL_TYPE__DISPLAY_NAME = 1;
    int MONITOR_DETAILS_MODEL_TYPE__ID = 2;
    int MONITOR_DETAILS_MODEL_TYPE__MONITORING_CONTEXT = 3;
    int MONITOR_DETAILS_MODEL_TYPE_FEATURE_COUNT = 4;

    /**
     * ContextType adds no features, so its count equals NamedElementType's (3). Both context kinds
     * extend it and start their own IDs at 3.
     */
    int CONTEXT_TYPE = 4;
    int CONTEXT_TYPE__DESCRIPTION = 0;
    int CONTEXT_TYPE__DISPLAY_NAME = 1;
    int CONTEXT_TYPE__ID = 2;
    int CONTEXT_TYPE_FEATURE_COUNT = 3;

    /**
     * Monitoring context features run from 3 to 9: inbound and outbound events, triggers, metrics,
     * counters, stopwatches, and at 9 the child monitoring contexts, which lets contexts nest.
     */
    int MONITORING_CONTEXT_TYPE = 5;
    int MONITORING_CONTEXT_TYPE__DESCRIPTION = 0;
    int MONITORING_CONTEXT_TYPE__DISPLAY_NAME = 1;
    int MONITORING_CONTEXT_TYPE__ID = 2;
    int MONITORING_CONTEXT_TYPE__INBOUND_EVENT = 3;
    int MONITORING_CONTEXT_TYPE__OUTBOUND_EVENT = 4;
    int MONITORING_CONTEXT_TYPE__TRIGGER = 5;
    int MONITORING_CONTEXT_TYPE__METRIC = 6;
    int MONITORING_CONTEXT_TYPE__COUNTER = 7;
    int MONITORING_CONTEXT_TYPE__STOPWATCH = 8;
    int MONITORING_CONTEXT_TYPE__MONITORING_CONTEXT = 9;
    /**
     * Seven own features after the three inherited ones: 3 + 7 = 10.
     */
    int MONITORING_CONTEXT_TYPE_FEATURE_COUNT = 10;

    /**
     * The KPI model holds its KPI contexts at 3, for a count of 4.
     */
    int KPI_MODEL_TYPE = 6;
    int KPI_MODEL_TYPE__DESCRIPTION = 0;
    int KPI_MODEL_TYPE__DISPLAY_NAME = 1;
    int KPI_MODEL_TYPE__ID = 2;
    int KPI_MODEL_TYPE__KPI_CONTEXT = 3;
    int KPI_MODEL_TYPE_FEATURE_COUNT = 4;

    /**
     * A KPI context holds its KPIs at 3. It inherits through ContextType, which adds nothing, so
     * its numbering matches a plain named element.
     */
    int KPI_CONTEXT_TYPE = 7;
    int KPI_CONTEXT_TYPE__DESCRIPTION = 0;
    int KPI_CONTEXT_TYPE__DISPLAY_NAME = 1;
    int KPI_CONTEXT_TYPE__ID = 2;
    int KPI_CONTEXT_TYPE__KPI = 3;
    int KPI_CONTEXT_TYPE_FEATURE_COUNT = 4;

    /**
     * A KPI adds only its type, at 3, giving 4.
     */
    int KPI_TYPE = 8;
    int KPI_TYPE__DESCRIPTION = 0;
    int KPI_TYPE__DISPLAY_NAME = 1;
    int KPI_TYPE__ID = 2;
    int KPI_TYPE__TYPE = 3;
    int KPI_TYPE_FEATURE_COUNT = 4;

    /**
     * The dimensional model holds its cubes at 3, giving 4.
     */
    int DIMENSIONAL_MODEL_TYPE = 9;
    int DIMENSIONAL_MODEL_TYPE__DESCRIPTION = 0;
    int DIMENSIONAL_MODEL_TYPE__DISPLAY_NAME = 1;
    int DIMENSIONAL_MODEL_TYPE__ID = 2;
    int DIMENSIONAL_MODEL_TYPE__CUBE = 3;
    int DIMENSIONAL_MODEL_TYPE_FEATURE_COUNT = 4;

    /**
     * A cube's monitoring context at 3 is a string attribute that names the context rather than
     * holding it. Its measures list is at 4, giving 5.
     */
    int CUBE_TYPE = 10;
    int CUBE_TYPE__DESCRIPTION = 0;
    int CUBE_TYPE__DISPLAY_NAME = 1;
    int CUBE_TYPE__ID = 2;
    int CUBE_TYPE__MONITORING_CONTEXT = 3;
    int CUBE_TYPE__MEASURE = 4;
    int CUBE_TYPE_FEATURE_COUNT = 5;

    /**
     * A measure adds the metric it aggregates (3) and the aggregation (4), both strings, giving 5.
     */
    int MEASURE_TYPE = 11;
    int MEASURE_TYPE__DESCRIPTION = 0;
    int MEASURE_TYPE__DISPLAY_NAME = 1;
    int MEASURE_TYPE__ID = 2;
    int MEASURE_TYPE__SOURCE_METRIC = 3;
    int MEASURE_TYPE__AGGREGATION = 4;
    int MEASURE_TYPE_FEATURE_COUNT = 5;

    /**
     * A visualization adds one reference, the context object at 3, giving 4.
     */
    int VISUALIZATION_TYPE = 12;
    int VISUALIZATION_TYPE__DESCRIPTION = 0;
    int VISUALIZATION_TYPE__DISPLAY_NAME = 1;
    int VISUALIZATION_TYPE__ID = 2;
    int VISUALIZATION_TYPE__CONTEXT_OBJECT = 3;
    int VISUALIZATION_TYPE_FEATURE_COUNT = 4;

    /**
     * ReferenceType is not a named element, so its numbering starts at 0. Its only feature, ref,
     * is 0 and the count is 1; the same holds for the other non-named classes below.
     */
    int REFERENCE_TYPE = 13;
    int REFERENCE_TYPE__REF = 0;
    int REFERENCE_TYPE_FEATURE_COUNT = 1;

    /**
     * An expression specification has a single string feature at 0.
     */
    int EXPRESSION_SPECIFICATION_TYPE = 14;
    int EXPRESSION_SPECIFICATION_TYPE__EXPRESSION = 0;
    int EXPRESSION_SPECIFICATION_TYPE_FEATURE_COUNT = 1;

    /**
     * An assignment has a left value (0) and a right value (1), two features in all.
     */
    int ASSIGNMENT_SPECIFICATION_TYPE = 15;
    int ASSIGNMENT_SPECIFICATION_TYPE__LEFT_VALUE = 0;
    int ASSIGNMENT_SPECIFICATION_TYPE__RIGHT_VALUE = 1;
    int ASSIGNMENT_SPECIFICATION_TYPE_FEATURE_COUNT = 2;

    /**
     * An assignment list has one feature, its list of assignments at 0.
     */
    int ASSIGNMENT_LIST_SPECIFICATION_TYPE = 16;
    int ASSIGNMENT_LIST_SPECIFICATION_TYPE__ASSIGNMENT = 0;
    int ASSIGNMENT_LIST_SPECIFICATION_TYPE_FEATURE_COUNT = 1;

    /**
     * A value specification has two references: a single value (0) and an assignment list (1).
     */
    int VALUE_SPECIFICATION_TYPE = 17;
    int VALUE_SPECIFICATION_TYPE__SINGLE_VALUE = 0;
    int VALUE_SPECIFICATION_TYPE__ASSIGNMENTS = 1;
    int VALUE_SPECIFICATION_TYPE_FEATURE_COUNT = 2;

    /**
     * An event part adds its path in the event (3) and its type (4), giving 5.
     */
    int EVENT_PART_TYPE = 18;
    int EVENT_PART_TYPE__DESCRIPTION = 0;
    int EVENT_PART_TYPE__DISPLAY_NAME = 1;
    int EVENT_PART_TYPE__ID = 2;
    int EVENT_PART_TYPE__PATH = 3;
    int EVENT_PART_TYPE__TYPE = 4;
    int EVENT_PART_TYPE_FEATURE_COUNT = 5;

    /**
     * An inbound event's own features run from 3 to 9: event parts, filter, correlation predicate
     * and root element, then its rules for correlation.
     */
    int INBOUND_EVENT_TYPE = 19;
    int INBOUND_EVENT_TYPE__DESCRIPTION = 0;
    int INBOUND_EVENT_TYPE__DISPLAY_NAME = 1;
    int INBOUND_EVENT_TYPE__ID = 2;
    int INBOUND_EVENT_TYPE__EVENT_PART = 3;
    int INBOUND_EVENT_TYPE__FILTER = 4;
    int INBOUND_EVENT_TYPE__CORRELATION_PREDICATE = 5;
    int INBOUND_EVENT_TYPE__ROOT_ELEMENT = 6;
    /**
     * These three features are attributes holding values of the enumerations with IDs 26 to 28.
     * They decide what happens when no instance, one instance or several instances correlate.
     */
    int INBOUND_EVENT_TYPE__NO_CORRELATION_MATCHES = 7;
    int INBOUND_EVENT_TYPE__ONE_CORRELATION_MATCH = 8;
    int INBOUND_EVENT_TYPE__MULTIPLE_CORRELATION_MATCHES = 9;
    /**
     * Seven own features after the three inherited ones: 3 + 7 = 10.
     */
    int INBOUND_EVENT_TYPE_FEATURE_COUNT = 10;

    /**
     * An outbound event adds a filter (3) and a root element name (4), giving 5.
     */
    int OUTBOUND_EVENT_TYPE = 20;
    int OUTBOUND_EVENT_TYPE__DESCRIPTION = 0;
    int OUTBOUND_EVENT_TYPE__DISPLAY_NAME = 1;
    int OUTBOUND_EVENT_TYPE__ID = 2;
    int OUTBOUND_EVENT_TYPE__FILTER = 3;
    int OUTBOUND_EVENT_TYPE__ROOT_ELEMENT = 4;
    int OUTBOUND_EVENT_TYPE_FEATURE_COUNT = 5;

    /**
     * A trigger adds the events it fires on (3) and a gating condition (4), giving 5.
     */
    int TRIGGER_TYPE = 21;
    int TRIGGER_TYPE__DESCRIPTION = 0;
    int TRIGGER_TYPE__DISPLAY_NAME = 1;
    int TRIGGER_TYPE__ID = 2;
    int TRIGGER_TYPE__ON_EVENT = 3;
    int TRIGGER_TYPE__GATING_CONDITION = 4;
    int TRIGGER_TYPE_FEATURE_COUNT = 5;

    /**
     * A map is not a named element: its triggers are at 0 and its output value at 1.
     */
    int MAP_TYPE = 22;
    int MAP_TYPE__TRIGGER = 0;
    int MAP_TYPE__OUTPUT_VALUE = 1;
    int MAP_TYPE_FEATURE_COUNT = 2;

    /**
     * A metric adds its maps (3), type (4) and the flag for whether it is part of the instance key
     * (5), giving 6.
     */
    int METRIC_TYPE = 23;
    int METRIC_TYPE__DESCRIPTION = 0;
    int METRIC_TYPE__DISPLAY_NAME = 1;
    int METRIC_TYPE__ID = 2;
    int METRIC_TYPE__MAP = 3;
    int METRIC_TYPE__TYPE = 4;
    /**
     * Despite the name, this ID belongs to the boolean isPartOfKey attribute; the class has 6
     * features, so the last ID is 5.
     */
    int METRIC_TYPE__IS_PART_OF_KEY = 5;
    int METRIC_TYPE_FEATURE_COUNT = 6;

    /**
     * A counter has three lists of events or triggers, at 3 to 5: increment, decrement and set to
     * zero.
     */
    int COUNTER_TYPE = 24;
    int COUNTER_TYPE__DESCRIPTION = 0;
    int COUNTER_TYPE__DISPLAY_NAME = 1;
    int COUNTER_TYPE__ID = 2;
    int COUNTER_TYPE__INCREMENTED_WHEN = 3;
    int COUNTER_TYPE__DECREMENTED_WHEN = 4;
    int COUNTER_TYPE__SET_TO_ZERO_WHEN = 5;
    int COUNTER_TYPE_FEATURE_COUNT = 6;

    /**
     * A stopwatch has three lists, at 3 to 5: start, stop and reset.
     */
    int STOPWATCH_TYPE = 25;
    int STOPWATCH_TYPE__DESCRIPTION = 0;
    int STOPWATCH_TYPE__DISPLAY_NAME = 1;
    int STOPWATCH_TYPE__ID = 2;
    int STOPWATCH_TYPE__STARTED_WHEN = 3;
    int STOPWATCH_TYPE__STOPPED_WHEN = 4;
    int STOPWATCH_TYPE__RESET_WHEN = 5;
    int STOPWATCH_TYPE_FEATURE_COUNT = 6;

    /**
     * Enumerations carry literals rather than features, so they have no feature constants. Their
     * IDs continue the numbering after STOPWATCH_TYPE (25).
     */
    int NO_CORRELATION_MATCHES_TYPE = 26;
    int ONE_CORRELATION_MATCH_TYPE = 27;
    int MULTIPLE_CORRELATION_MATCHES_TYPE = 28;
    /**
     * Each getter returns the metadata object for one class or feature. Class getters return
     * EClass. Feature getters return EAttribute for strings, booleans, enumerations and feature
     * maps, and EReference for features that hold model objects or map entries.
     */
    EClass getDocumentRoot();

    /**
     * This is an attribute because it holds a feature map: the document's text and elements, kept
     * in their order.
     */
    EAttribute getDocumentRoot_Mixed();

    /**
     * The two map features are references because their entries are objects, which DocumentRoot
     * exposes as EMap.
     */
    EReference getDocumentRoot_XMLNSPrefixMap();

    EReference getDocumentRoot_XSISchemaLocation();

    EReference getDocumentRoot_Monitor();

    /**
     * Inherited features are read through these three getters; subclasses have no getters of their
     * own for them.
     */
    EClass getNamedElementType();

    EAttribute getNamedElementType_Description();

    EAttribute getNamedElementType_DisplayName();

    EAttribute getNamedElementType_Id();

    EClass getMonitorType();

    EReference getMonitorType_MonitorDetailsModel();

    EReference getMonitorType_KpiModel();

    EReference getMonitorType_DimensionalModel();

    EAttribute getMonitorType_TargetNamespace();

    EAttribute getMonitorType_Timestamp();

    EClass getMonitorDetailsModelType();

    EReference getMonitorDetailsModelType_MonitoringContext();

    /**
     * ContextType has only a class getter, since it declares no features.
     */
    EClass getContextType();

    EClass getMonitoringContextType();

    EReference getMonitoringContextType_InboundEvent();

    EReference getMonitoringContextType_OutboundEvent();

    EReference getMonitoringContextType_Trigger();

    EReference getMonitoringContextType_Metric();

    EReference getMonitoringContextType_Counter();

    EReference getMonitoringContextType_Stopwatch();

    EReference getMonitoringContextType_MonitoringContext();

    EClass getKPIModelType();

    EReference getKPIModelType_KpiContext();

    EClass getKPIContextType();

    EReference getKPIContextType_Kpi();

    EClass getKPIType();

    EAttribute getKPIType_Type();

    EClass getDimensionalModelType();

    EReference getDimensionalModelType_Cube();

    EClass getCubeType();

    /**
     * Because this is an EAttribute, a cube links to its monitoring context by name, not by
     * object.
     */
    EAttribute getCubeType_MonitoringContext();

    EReference getCubeType_Measure();

    EClass getMeasureType();

    /**
     * Like the cube's context, the measure's metric is a string that names it.
     */
    EAttribute getMeasureType_SourceMetric();

    EAttribute getMeasureType_Aggregation();

    EClass getVisualizationType();

    EReference getVisualizationType_ContextObject();

    EClass getReferenceType();

    EAttribute getReferenceType_Ref();

    EClass getExpressionSpecificationType();

    EAttribute getExpressionSpecificationType_Expression();

    EClass getAssignmentSpecificationType();

    EAttribute getAssignmentSpecificationType_LeftValue();

    EAttribute getAssignmentSpecificationType_RightValue();

    EClass getAssignmentListSpecificationType();

    EReference getAssignmentListSpecificationType_Assignment();

    /**
     * A value specification gets its value from a single expression reference or from an
     * assignment list reference.
     */
    EClass getValueSpecificationType();

    EReference getValueSpecificationType_SingleValue();

    EReference getValueSpecificationType_Assignments();

    EClass getEventPartType();

    EAttribute getEventPartType_Path();

    EAttribute getEventPartType_Type();

    EClass getInboundEventType();

    EReference getInboundEventType_EventPart();

    EReference getInboundEventType_Filter();

    EReference getInboundEventType_CorrelationPredicate();

    EAttribute getInboundEventType_RootElement();

    /**
     * These three attributes take their values from the EEnums returned by the getters at the end
     * of the class section.
     */
    EAttribute getInboundEventType_NoCorrelationMatches();

    EAttribute getInboundEventType_OneCorrelationMatch();

    EAttribute getInboundEventType_MultipleCorrelationMatches();

    EClass getOutboundEventType();

    EReference getOutboundEventType_Filter();

    EAttribute getOutboundEventType_RootElement();

    EClass getTriggerType();

    EReference getTriggerType_OnEvent();

    EReference getTriggerType_GatingCondition();

    EClass getMapType();

    EReference getMapType_Trigger();

    EReference getMapType_OutputValue();

    EClass getMetricType();

    EReference getMetricType_Map();

    EAttribute getMetricType_Type();

    EAttribute getMetricType_IsPartOfKey();

    EClass getCounterType();

    EReference getCounterType_IncrementedWhen();

    EReference getCounterType_DecrementedWhen();

    EReference getCounterType_SetToZeroWhen();

    EClass getStopwatchType();

    EReference getStopwatchType_StartedWhen();

    EReference getStopwatchType_StoppedWhen();

    EReference getStopwatchType_ResetWhen();

    /**
     * These return the enumeration metadata, separate from the Java enum types that hold the
     * literal values.
     */
    EEnum getNoCorrelationMatchesType();

    EEnum getOneCorrelationMatchType();

    EEnum getMultipleCorrelationMatchesType();

    /**
     * MmFactory.eINSTANCE is obtained from this package through getEFactoryInstance() rather than
     * through this getter.
     */
    MmFactory getMmFactory();

    /** The classes, features and enumerations of the package. */
    interface Literals {
        /**
         * These constants are computed once, when Literals is first used, by calling the getters
         * on eINSTANCE. Code can then write MmPackage.Literals.X instead of calling the getter
         * each time.
         */
        EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
        EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();
        EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
        EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();
        EReference DOCUMENT_ROOT__MONITOR = eINSTANCE.getDocumentRoot_Monitor();
        /**
         * Inherited attributes appear only under NAMED_ELEMENT_TYPE. A metric's description, for
         * example, is reached with NAMED_ELEMENT_TYPE__DESCRIPTION, even though the integer IDs
         * are repeated for each class.
         */
        EClass NAMED_ELEMENT_TYPE = eINSTANCE.getNamedElementType();
        EAttribute NAMED_ELEMENT_TYPE__DESCRIPTION = eINSTANCE.getNamedElementType_Description();
        EAttribute NAMED_ELEMENT_TYPE__DISPLAY_NAME = eINSTANCE.getNamedElementType_DisplayName();
        EAttribute NAMED_ELEMENT_TYPE__ID = eINSTANCE.getNamedElementType_Id();
        EClass MONITOR_TYPE = eINSTANCE.getMonitorType();
        EReference MONITOR_TYPE__MONITOR_DETAILS_MODEL = eINSTANCE.getMonitorType_MonitorDetailsModel();
        EReference MONITOR_TYPE__KPI_MODEL = eINSTANCE.getMonitorType_KpiModel();
        EReference MONITOR_TYPE__DIMENSIONAL_MODEL = eINSTANCE.getMonitorType_DimensionalModel();
        EAttribute MONITOR_TYPE__TARGET_NAMESPACE = eINSTANCE.getMonitorType_TargetNamespace();
        EAttribute MONITOR_TYPE__TIMESTAMP = eINSTANCE.getMonitorType_Timestamp();
        EClass MONITOR_DETAILS_MODEL_TYPE = eINSTANCE.getMonitorDetailsModelType();
        EReference MONITOR_DETAILS_MODEL_TYPE__MONITORING_CONTEXT = eINSTANCE.getMonitorDetailsModelType_MonitoringContext();
        /**
         * There is a class constant but no feature constants, because ContextType adds no
         * features.
         */
        EClass CONTEXT_TYPE = eINSTANCE.getContextType();
        EClass MONITORING_CONTEXT_TYPE = eINSTANCE.getMonitoringContextType();
        EReference MONITORING_CONTEXT_TYPE__INBOUND_EVENT = eINSTANCE.getMonitoringContextType_InboundEvent();
        EReference MONITORING_CONTEXT_TYPE__OUTBOUND_EVENT = eINSTANCE.getMonitoringContextType_OutboundEvent();
        EReference MONITORING_CONTEXT_TYPE__TRIGGER = eINSTANCE.getMonitoringContextType_Trigger();
        EReference MONITORING_CONTEXT_TYPE__METRIC = eINSTANCE.getMonitoringContextType_Metric();
        EReference MONITORING_CONTEXT_TYPE__COUNTER = eINSTANCE.getMonitoringContextType_Counter();
        EReference MONITORING_CONTEXT_TYPE__STOPWATCH = eINSTANCE.getMonitoringContextType_Stopwatch();
        EReference MONITORING_CONTEXT_TYPE__MONITORING_CONTEXT = eINSTANCE.getMonitoringContextType_MonitoringContext();
        EClass KPI_MODEL_TYPE = eINSTANCE.getKPIModelType();
        EReference KPI_MODEL_TYPE__KPI_CONTEXT = eINSTANCE.getKPIModelType_KpiContext();
        EClass KPI_CONTEXT_TYPE = eINSTANCE.getKPIContextType();
        EReference KPI_CONTEXT_TYPE__KPI = eINSTANCE.getKPIContextType_Kpi();
        EClass KPI_TYPE = eINSTANCE.getKPIType();
        EAttribute KPI_TYPE__TYPE = eINSTANCE.getKPIType_Type();
        EClass DIMENSIONAL_MODEL_TYPE = eINSTANCE.getDimensionalModelType();
        EReference DIMENSIONAL_MODEL_TYPE__CUBE = eINSTANCE.getDimensionalModelType_Cube();
        EClass CUBE_TYPE = eINSTANCE.getCubeType();
        /**
         * This cube constant is an attribute, not a reference, so code comparing it with reference
         * features will not match it.
         */
        EAttribute CUBE_TYPE__MONITORING_CONTEXT = eINSTANCE.getCubeType_MonitoringContext();
        EReference CUBE_TYPE__MEASURE = eINSTANCE.getCubeType_Measure();
        EClass MEASURE_TYPE = eINSTANCE.getMeasureType();
        EAttribute MEASURE_TYPE__SOURCE_METRIC = eINSTANCE.getMeasureType_SourceMetric();
        EAttribute MEASURE_TYPE__AGGREGATION = eINSTANCE.getMeasureType_Aggregation();
        EClass VISUALIZATION_TYPE = eINSTANCE.getVisualizationType();
        EReference VISUALIZATION_TYPE__CONTEXT_OBJECT = eINSTANCE.getVisualizationType_ContextObject();
        EClass REFERENCE_TYPE = eINSTANCE.getReferenceType();
        EAttribute REFERENCE_TYPE__REF = eINSTANCE.getReferenceType_Ref();
        EClass EXPRESSION_SPECIFICATION_TYPE = eINSTANCE.getExpressionSpecificationType();
        EAttribute EXPRESSION_SPECIFICATION_TYPE__EXPRESSION = eINSTANCE.getExpressionSpecificationType_Expression();
        EClass ASSIGNMENT_SPECIFICATION_TYPE = eINSTANCE.getAssignmentSpecificationType();
        EAttribute ASSIGNMENT_SPECIFICATION_TYPE__LEFT_VALUE = eINSTANCE.getAssignmentSpecificationType_LeftValue();
        EAttribute ASSIGNMENT_SPECIFICATION_TYPE__RIGHT_VALUE = eINSTANCE.getAssignmentSpecificationType_RightValue();
        EClass ASSIGNMENT_LIST_SPECIFICATION_TYPE = eINSTANCE.getAssignmentListSpecificationType();
        EReference ASSIGNMENT_LIST_SPECIFICATION_TYPE__ASSIGNMENT = eINSTANCE.getAssignmentListSpecificationType_Assignment();
        EClass VALUE_SPECIFICATION_TYPE = eINSTANCE.getValueSpecificationType();
        EReference VALUE_SPECIFICATION_TYPE__SINGLE_VALUE = eINSTANCE.getValueSpecificationType_SingleValue();
        EReference VALUE_SPECIFICATION_TYPE__ASSIGNMENTS = eINSTANCE.getValueSpecificationType_Assignments();
        EClass EVENT_PART_TYPE = eINSTANCE.getEventPartType();
        EAttribute EVENT_PART_TYPE__PATH = eINSTANCE.getEventPartType_Path();
        EAttribute EVENT_PART_TYPE__TYPE = eINSTANCE.getEventPartType_Type();
        EClass INBOUND_EVENT_TYPE = eINSTANCE.getInboundEventType();
        EReference INBOUND_EVENT_TYPE__EVENT_PART = eINSTANCE.getInboundEventType_EventPart();
        EReference INBOUND_EVENT_TYPE__FILTER = eINSTANCE.getInboundEventType_Filter();
        EReference INBOUND_EVENT_TYPE__CORRELATION_PREDICATE = eINSTANCE.getInboundEventType_CorrelationPredicate();
        EAttribute INBOUND_EVENT_TYPE__ROOT_ELEMENT = eINSTANCE.getInboundEventType_RootElement();
        EAttribute INBOUND_EVENT_TYPE__NO_CORRELATION_MATCHES = eINSTANCE.getInboundEventType_NoCorrelationMatches();
        EAttribute INBOUND_EVENT_TYPE__ONE_CORRELATION_MATCH = eINSTANCE.getInboundEventType_OneCorrelationMatch();
        EAttribute INBOUND_EVENT_TYPE__MULTIPLE_CORRELATION_MATCHES = eINSTANCE.getInboundEventType_MultipleCorrelationMatches();
        EClass OUTBOUND_EVENT_TYPE = eINSTANCE.getOutboundEventType();
        EReference OUTBOUND_EVENT_TYPE__FILTER = eINSTANCE.getOutboundEventType_Filter();
        EAttribute OUTBOUND_EVENT_TYPE__ROOT_ELEMENT = eINSTANCE.getOutboundEventType_RootElement();
        EClass TRIGGER_TYPE = eINSTANCE.getTriggerType();
        EReference TRIGGER_TYPE__ON_EVENT = eINSTANCE.getTriggerType_OnEvent();
        EReference TRIGGER_TYPE__GATING_CONDITION = eINSTANCE.getTriggerType_GatingCondition();
        EClass MAP_TYPE = eINSTANCE.getMapType();
        EReference MAP_TYPE__TRIGGER = eINSTANCE.getMapType_Trigger();
        EReference MAP_TYPE__OUTPUT_VALUE = eINSTANCE.getMapType_OutputValue();
        EClass METRIC_TYPE = eINSTANCE.getMetricType();
        EReference METRIC_TYPE__MAP = eINSTANCE.getMetricType_Map();
        EAttribute METRIC_TYPE__TYPE = eINSTANCE.getMetricType_Type();
        /**
         * This is the one boolean feature in the package. It is typed as an EAttribute like the
         * string features.
         */
        EAttribute METRIC_TYPE__IS_PART_OF_KEY = eINSTANCE.getMetricType_IsPartOfKey();
        EClass COUNTER_TYPE = eINSTANCE.getCounterType();
        EReference COUNTER_TYPE__INCREMENTED_WHEN = eINSTANCE.getCounterType_IncrementedWhen();
        EReference COUNTER_TYPE__DECREMENTED_WHEN = eINSTANCE.getCounterType_DecrementedWhen();
        EReference COUNTER_TYPE__SET_TO_ZERO_WHEN = eINSTANCE.getCounterType_SetToZeroWhen();
        EClass STOPWATCH_TYPE = eINSTANCE.getStopwatchType();
        EReference STOPWATCH_TYPE__STARTED_WHEN = eINSTANCE.getStopwatchType_StartedWhen();
        EReference STOPWATCH_TYPE__STOPPED_WHEN = eINSTANCE.getStopwatchType_StoppedWhen();
        EReference STOPWATCH_TYPE__RESET_WHEN = eINSTANCE.getStopwatchType_ResetWhen();
        /**
         * The last three constants are EEnum objects, matching classifier IDs 26 to 28.
         */
        EEnum NO_CORRELATION_MATCHES_TYPE = eINSTANCE.getNoCorrelationMatchesType();
        EEnum ONE_CORRELATION_MATCH_TYPE = eINSTANCE.getOneCorrelationMatchType();
        EEnum MULTIPLE_CORRELATION_MATCHES_TYPE = eINSTANCE.getMultipleCorrelationMatchesType();
    }
}
