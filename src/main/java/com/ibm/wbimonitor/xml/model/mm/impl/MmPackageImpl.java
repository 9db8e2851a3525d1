/*
 * Builds and serves the metadata of the monitor model: one EClass per model class, three EEnums,
 * and the attributes and references of each class. init creates the single instance on its first
 * call, runs build, freezes the result and puts it in the package registry under its namespace;
 * later calls return that same object. The fields are filled only by build. The getters either
 * return a field or pick a feature by its position in a class's own feature list, so the order of
 * calls in build is part of the contract with those getters.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.util.XMLModelPackageImpl;
import com.ibm.wbimonitor.xml.model.mm.*;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * An implementation of the model <b>Package</b> of the monitor model: its classes, features and enumerations
 * built at init in the order of their IDs, and registered under its namespace.
 */
public class MmPackageImpl extends XMLModelPackageImpl implements MmPackage {

    /**
     * Each EClass field holds the metadata object for one model class. It is set once, in build,
     * and never reassigned afterwards.
     */
    private EClass documentRootEClass;
    private EClass namedElementTypeEClass;
    private EClass monitorTypeEClass;
    private EClass monitorDetailsModelTypeEClass;
    private EClass contextTypeEClass;
    private EClass monitoringContextTypeEClass;
    private EClass kpiModelTypeEClass;
    private EClass kpiContextTypeEClass;
    private EClass kpiTypeEClass;
    private EClass dimensionalModelTypeEClass;
    private EClass cubeTypeEClass;
    private EClass measureTypeEClass;
    private EClass visualizationTypeEClass;
    private EClass referenceTypeEClass;
    private EClass expressionSpecificationTypeEClass;
    private EClass assignmentSpecificationTypeEClass;
    private EClass assignmentListSpecificationTypeEClass;
    private EClass valueSpecificationTypeEClass;
    private EClass eventPartTypeEClass;
    private EClass inboundEventTypeEClass;
    private EClass outboundEventTypeEClass;
    private EClass triggerTypeEClass;
    private EClass mapTypeEClass;
    private EClass metricTypeEClass;
    private EClass counterTypeEClass;
    private EClass stopwatchTypeEClass;
    /**
     * The three EEnum fields come from the Java enums of the correlation choices. They must exist
     * before the inbound event attributes that are typed by them are added.
     */
    private EEnum noCorrelationMatchesTypeEEnum;
    private EEnum oneCorrelationMatchTypeEEnum;
    private EEnum multipleCorrelationMatchesTypeEEnum;

    /**
     * The single package, guarded by the class lock that the synchronized init takes. It stays
     * null until the first init call.
     */
    private static MmPackageImpl instance;

    /**
     * Private, so init is the only way to get an instance. It hands the namespace URI, name and
     * prefix to the base class together with a new factory, which getMmFactory later casts back.
     */
    private MmPackageImpl() {
        super(eNS_URI, eNAME, eNS_PREFIX, new MmFactoryImpl());
    }

    /** The package, built and registered at the first call. */
    public static synchronized MmPackage init() {
        // Because this check runs inside the synchronized method, build and registration happen
        // once even when several threads call init at the same time.
        if (instance == null) {
            instance = new MmPackageImpl();
            // build runs before freeze so that every class and feature exists by the time the
            // package is frozen.
            instance.build();
            instance.freeze();
            // Registration comes last, so a lookup by namespace URI finds only a fully built,
            // frozen package. A second init call skips this block and returns the same object.
            Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    /**
     * Works in two phases: all classes and enums first, then the features. The first phase must
     * come first because features and supertypes take those objects as arguments; for example,
     * namedElementTypeEClass has to exist before the monitor class names it as its supertype.
     * Within each class, features are added in the order the getters read them. Positions count
     * only the features declared on that class, not inherited ones, so monitorDetailsModel is
     * position 0 of the monitor class even though that class also inherits description,
     * displayName and id.
     */
    private void build() {
        documentRootEClass = documentRoot(DocumentRoot.class);
        // The true flag goes only to the named element class and the context class, the two
        // classes for which MmFactoryImpl has no create method.
        namedElementTypeEClass = cls(NamedElementType.class, true);
        monitorTypeEClass = cls(MonitorType.class, false, namedElementTypeEClass);
        monitorDetailsModelTypeEClass = cls(MonitorDetailsModelType.class, false, namedElementTypeEClass);
        contextTypeEClass = cls(ContextType.class, true, namedElementTypeEClass);
        // Monitoring contexts and KPI contexts take the context class as their supertype, so they
        // inherit the named element features through it, matching KPIContextTypeImpl extending
        // ContextTypeImpl.
        monitoringContextTypeEClass = cls(MonitoringContextType.class, false, contextTypeEClass);
        kpiModelTypeEClass = cls(KPIModelType.class, false, namedElementTypeEClass);
        kpiContextTypeEClass = cls(KPIContextType.class, false, contextTypeEClass);
        kpiTypeEClass = cls(KPIType.class, false, namedElementTypeEClass);
        dimensionalModelTypeEClass = cls(DimensionalModelType.class, false, namedElementTypeEClass);
        cubeTypeEClass = cls(CubeType.class, false, namedElementTypeEClass);
        measureTypeEClass = cls(MeasureType.class, false, namedElementTypeEClass);
        visualizationTypeEClass = cls(VisualizationType.class, false, namedElementTypeEClass);
        // Reference, expression, assignment, assignment list, value specification and map classes
        // get no supertype. They therefore lack id and names, matching the expression, assignment,
        // assignment list and map Impl classes, which extend XMLModelObjectImpl directly.
        referenceTypeEClass = cls(ReferenceType.class, false);
        expressionSpecificationTypeEClass = cls(ExpressionSpecificationType.class, false);
        assignmentSpecificationTypeEClass = cls(AssignmentSpecificationType.class, false);
        assignmentListSpecificationTypeEClass = cls(AssignmentListSpecificationType.class, false);
        valueSpecificationTypeEClass = cls(ValueSpecificationType.class, false);
        eventPartTypeEClass = cls(EventPartType.class, false, namedElementTypeEClass);
        inboundEventTypeEClass = cls(InboundEventType.class, false, namedElementTypeEClass);
        outboundEventTypeEClass = cls(OutboundEventType.class, false, namedElementTypeEClass);
        triggerTypeEClass = cls(TriggerType.class, false, namedElementTypeEClass);
        mapTypeEClass = cls(MapType.class, false);
        metricTypeEClass = cls(MetricType.class, false, namedElementTypeEClass);
        counterTypeEClass = cls(CounterType.class, false, namedElementTypeEClass);
        stopwatchTypeEClass = cls(StopwatchType.class, false, namedElementTypeEClass);
        // Each EEnum is made from a Java enum class whose constants carry an int value, a name and
        // a literal.
        noCorrelationMatchesTypeEEnum = enumeration(NoCorrelationMatchesType.class);
        oneCorrelationMatchTypeEEnum = enumeration(OneCorrelationMatchType.class);
        multipleCorrelationMatchesTypeEEnum = enumeration(MultipleCorrelationMatchesType.class);
        // Ties the monitor element of the document root to the monitor class.
        // getDocumentRoot_Monitor reads this feature at position 3.
        rootElement(documentRootEClass, "monitor", monitorTypeEClass);
        // The named element features go in the order description, displayName, id, which the
        // getters read as positions 0, 1 and 2. The fourth argument is true only for description.
        attr(namedElementTypeEClass, "description", string(), true, null);
        attr(namedElementTypeEClass, "displayName", string(), false, null);
        attr(namedElementTypeEClass, "id", string(), false, null);
        // Monitor gets its three model references and then two string attributes, which the
        // getters read at positions 0 to 4.
        ref(monitorTypeEClass, "monitorDetailsModel", monitorDetailsModelTypeEClass, false);
        ref(monitorTypeEClass, "kpiModel", kpiModelTypeEClass, false);
        ref(monitorTypeEClass, "dimensionalModel", dimensionalModelTypeEClass, false);
        attr(monitorTypeEClass, "targetNamespace", string(), false, null);
        attr(monitorTypeEClass, "timestamp", string(), false, null);
        // The last flag of ref is true for each feature whose accessor in the Impl classes here
        // returns an EList, such as cube, measure and eventPart, and false for single-valued ones
        // such as filter and outputValue.
        ref(monitorDetailsModelTypeEClass, "monitoringContext", monitoringContextTypeEClass, true);
        ref(monitoringContextTypeEClass, "inboundEvent", inboundEventTypeEClass, true);
        ref(monitoringContextTypeEClass, "outboundEvent", outboundEventTypeEClass, true);
        ref(monitoringContextTypeEClass, "trigger", triggerTypeEClass, true);
        ref(monitoringContextTypeEClass, "metric", metricTypeEClass, true);
        ref(monitoringContextTypeEClass, "counter", counterTypeEClass, true);
        ref(monitoringContextTypeEClass, "stopwatch", stopwatchTypeEClass, true);
        // A monitoring context lists monitoring contexts of its own class, so contexts can nest to
        // any depth.
        ref(monitoringContextTypeEClass, "monitoringContext", monitoringContextTypeEClass, true);
        ref(kpiModelTypeEClass, "kpiContext", kpiContextTypeEClass, true);
        ref(kpiContextTypeEClass, "kpi", kpiTypeEClass, true);
        attr(kpiTypeEClass, "type", string(), false, null);
        ref(dimensionalModelTypeEClass, "cube", cubeTypeEClass, true);
        // The cube's monitoringContext is a string attribute, unlike the monitoringContext
        // references of the details model and of monitoring contexts, so it names a context only
        // by text.
        attr(cubeTypeEClass, "monitoringContext", string(), false, null);
        ref(cubeTypeEClass, "measure", measureTypeEClass, true);
        attr(measureTypeEClass, "sourceMetric", string(), false, null);
        attr(measureTypeEClass, "aggregation", string(), false, null);
        // contextObject is the only feature built with xref instead of ref. Its target is the
        // abstract context class, so either a monitoring context or a KPI context can fill it.
        xref(visualizationTypeEClass, "contextObject", contextTypeEClass, false);
        attr(referenceTypeEClass, "ref", string(), false, null);
        attr(expressionSpecificationTypeEClass, "expression", string(), false, null);
        attr(assignmentSpecificationTypeEClass, "leftValue", string(), false, null);
        attr(assignmentSpecificationTypeEClass, "rightValue", string(), false, null);
        ref(assignmentListSpecificationTypeEClass, "assignment", assignmentSpecificationTypeEClass, true);
        // A value specification has two single-valued features: singleValue at position 0 and
        // assignments at position 1.
        ref(valueSpecificationTypeEClass, "singleValue", expressionSpecificationTypeEClass, false);
        ref(valueSpecificationTypeEClass, "assignments", assignmentListSpecificationTypeEClass, false);
        attr(eventPartTypeEClass, "path", string(), false, null);
        attr(eventPartTypeEClass, "type", string(), false, null);
        // The inbound event features run eventPart, filter, correlationPredicate, rootElement and
        // then the three enum attributes, giving positions 0 to 6. The enum attributes are typed
        // by the EEnums made in the first phase.
        ref(inboundEventTypeEClass, "eventPart", eventPartTypeEClass, true);
        ref(inboundEventTypeEClass, "filter", expressionSpecificationTypeEClass, false);
        ref(inboundEventTypeEClass, "correlationPredicate", expressionSpecificationTypeEClass, false);
        attr(inboundEventTypeEClass, "rootElement", string(), false, null);
        attr(inboundEventTypeEClass, "noCorrelationMatches", noCorrelationMatchesTypeEEnum, false, null);
        attr(inboundEventTypeEClass, "oneCorrelationMatch", oneCorrelationMatchTypeEEnum, false, null);
        attr(inboundEventTypeEClass, "multipleCorrelationMatches", multipleCorrelationMatchesTypeEEnum, false, null);
        // Outbound events reuse the names filter and rootElement, but these are separate features
        // at positions 0 and 1 of the outbound class.
        ref(outboundEventTypeEClass, "filter", expressionSpecificationTypeEClass, false);
        attr(outboundEventTypeEClass, "rootElement", string(), false, null);
        // Triggers, maps, counters and stopwatches all point at other elements through lists of
        // reference objects, whose ref string carries a path such as "Order/OrderCreated".
        ref(triggerTypeEClass, "onEvent", referenceTypeEClass, true);
        ref(triggerTypeEClass, "gatingCondition", expressionSpecificationTypeEClass, false);
        ref(mapTypeEClass, "trigger", referenceTypeEClass, true);
        ref(mapTypeEClass, "outputValue", valueSpecificationTypeEClass, false);
        ref(metricTypeEClass, "map", mapTypeEClass, true);
        attr(metricTypeEClass, "type", string(), false, null);
        // isPartOfKey is the only attribute typed by bool(), and MetricTypeImpl unboxes it as a
        // Boolean.
        attr(metricTypeEClass, "isPartOfKey", bool(), false, null);
        ref(counterTypeEClass, "incrementedWhen", referenceTypeEClass, true);
        ref(counterTypeEClass, "decrementedWhen", referenceTypeEClass, true);
        ref(counterTypeEClass, "setToZeroWhen", referenceTypeEClass, true);
        ref(stopwatchTypeEClass, "startedWhen", referenceTypeEClass, true);
        ref(stopwatchTypeEClass, "stoppedWhen", referenceTypeEClass, true);
        ref(stopwatchTypeEClass, "resetWhen", referenceTypeEClass, true);
    }

    /**
     * Each class getter returns the field that build set; none of them rebuilds anything.
     */
    public EClass getDocumentRoot() {
        return documentRootEClass;
    }

    /**
     * Feature getters fetch a feature by position from the class's own feature list and cast it to
     * EAttribute or EReference, matching whether build added it with attr or with ref. Reordering
     * or inserting calls in build shifts these positions, so a getter would return the wrong
     * feature or fail the cast.
     */
    public EAttribute getDocumentRoot_Mixed() {
        return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Positions 0 to 2 of the document root are not filled by any attr or ref call in build; only
     * documentRoot runs on that class before rootElement adds the monitor feature.
     */
    public EReference getDocumentRoot_XMLNSPrefixMap() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
    }

    public EReference getDocumentRoot_XSISchemaLocation() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
    }

    public EReference getDocumentRoot_Monitor() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
    }

    public EClass getNamedElementType() {
        return namedElementTypeEClass;
    }

    /**
     * Positions 0 to 2 follow the order description, displayName, id of the attr calls.
     */
    public EAttribute getNamedElementType_Description() {
        return (EAttribute) namedElementTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getNamedElementType_DisplayName() {
        return (EAttribute) namedElementTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getNamedElementType_Id() {
        return (EAttribute) namedElementTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getMonitorType() {
        return monitorTypeEClass;
    }

    public EReference getMonitorType_MonitorDetailsModel() {
        return (EReference) monitorTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getMonitorType_KpiModel() {
        return (EReference) monitorTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getMonitorType_DimensionalModel() {
        return (EReference) monitorTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getMonitorType_TargetNamespace() {
        return (EAttribute) monitorTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getMonitorType_Timestamp() {
        return (EAttribute) monitorTypeEClass.getEStructuralFeatures().get(4);
    }

    public EClass getMonitorDetailsModelType() {
        return monitorDetailsModelTypeEClass;
    }

    public EReference getMonitorDetailsModelType_MonitoringContext() {
        return (EReference) monitorDetailsModelTypeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * The context class has no getter for features of its own, because build adds none to it.
     */
    public EClass getContextType() {
        return contextTypeEClass;
    }

    public EClass getMonitoringContextType() {
        return monitoringContextTypeEClass;
    }

    /**
     * Positions 0 to 6 follow the order of the seven ref calls for monitoring contexts, ending
     * with the nested monitoringContext.
     */
    public EReference getMonitoringContextType_InboundEvent() {
        return (EReference) monitoringContextTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getMonitoringContextType_OutboundEvent() {
        return (EReference) monitoringContextTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getMonitoringContextType_Trigger() {
        return (EReference) monitoringContextTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getMonitoringContextType_Metric() {
        return (EReference) monitoringContextTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getMonitoringContextType_Counter() {
        return (EReference) monitoringContextTypeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getMonitoringContextType_Stopwatch() {
        return (EReference) monitoringContextTypeEClass.getEStructuralFeatures().get(5);
    }

    public EReference getMonitoringContextType_MonitoringContext() {
        return (EReference) monitoringContextTypeEClass.getEStructuralFeatures().get(6);
    }

    public EClass getKPIModelType() {
        return kpiModelTypeEClass;
    }

    public EReference getKPIModelType_KpiContext() {
        return (EReference) kpiModelTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getKPIContextType() {
        return kpiContextTypeEClass;
    }

    public EReference getKPIContextType_Kpi() {
        return (EReference) kpiContextTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getKPIType() {
        return kpiTypeEClass;
    }

    public EAttribute getKPIType_Type() {
        return (EAttribute) kpiTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getDimensionalModelType() {
        return dimensionalModelTypeEClass;
    }

    public EReference getDimensionalModelType_Cube() {
        return (EReference) dimensionalModelTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getCubeType() {
        return cubeTypeEClass;
    }

    /**
     * The cube's string monitoringContext is at position 0 and its measure list at position 1.
     */
    public EAttribute getCubeType_MonitoringContext() {
        return (EAttribute) cubeTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCubeType_Measure() {
        return (EReference) cubeTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getMeasureType() {
        return measureTypeEClass;
    }

    public EAttribute getMeasureType_SourceMetric() {
        return (EAttribute) measureTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getMeasureType_Aggregation() {
        return (EAttribute) measureTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getVisualizationType() {
        return visualizationTypeEClass;
    }

    /**
     * The cast assumes that xref, like ref, creates a reference, since contextObject is the
     * class's only feature.
     */
    public EReference getVisualizationType_ContextObject() {
        return (EReference) visualizationTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getReferenceType() {
        return referenceTypeEClass;
    }

    public EAttribute getReferenceType_Ref() {
        return (EAttribute) referenceTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getExpressionSpecificationType() {
        return expressionSpecificationTypeEClass;
    }

    public EAttribute getExpressionSpecificationType_Expression() {
        return (EAttribute) expressionSpecificationTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getAssignmentSpecificationType() {
        return assignmentSpecificationTypeEClass;
    }

    public EAttribute getAssignmentSpecificationType_LeftValue() {
        return (EAttribute) assignmentSpecificationTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAssignmentSpecificationType_RightValue() {
        return (EAttribute) assignmentSpecificationTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAssignmentListSpecificationType() {
        return assignmentListSpecificationTypeEClass;
    }

    public EReference getAssignmentListSpecificationType_Assignment() {
        return (EReference) assignmentListSpecificationTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getValueSpecificationType() {
        return valueSpecificationTypeEClass;
    }

    /**
     * singleValue and assignments are read at positions 0 and 1 in the order they were added.
     */
    public EReference getValueSpecificationType_SingleValue() {
        return (EReference) valueSpecificationTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getValueSpecificationType_Assignments() {
        return (EReference) valueSpecificationTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getEventPartType() {
        return eventPartTypeEClass;
    }

    public EAttribute getEventPartType_Path() {
        return (EAttribute) eventPartTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getEventPartType_Type() {
        return (EAttribute) eventPartTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getInboundEventType() {
        return inboundEventTypeEClass;
    }

    /**
     * Inbound event positions run 0 to 6 in the order of build's calls for this class.
     */
    public EReference getInboundEventType_EventPart() {
        return (EReference) inboundEventTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getInboundEventType_Filter() {
        return (EReference) inboundEventTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getInboundEventType_CorrelationPredicate() {
        return (EReference) inboundEventTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getInboundEventType_RootElement() {
        return (EAttribute) inboundEventTypeEClass.getEStructuralFeatures().get(3);
    }

    /**
     * The three enum features are cast to EAttribute because build added them with attr, typed by
     * an EEnum.
     */
    public EAttribute getInboundEventType_NoCorrelationMatches() {
        return (EAttribute) inboundEventTypeEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getInboundEventType_OneCorrelationMatch() {
        return (EAttribute) inboundEventTypeEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getInboundEventType_MultipleCorrelationMatches() {
        return (EAttribute) inboundEventTypeEClass.getEStructuralFeatures().get(6);
    }

    public EClass getOutboundEventType() {
        return outboundEventTypeEClass;
    }

    /**
     * The outbound filter is position 0 of its own class, not the inbound event's filter at
     * position 1.
     */
    public EReference getOutboundEventType_Filter() {
        return (EReference) outboundEventTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getOutboundEventType_RootElement() {
        return (EAttribute) outboundEventTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getTriggerType() {
        return triggerTypeEClass;
    }

    public EReference getTriggerType_OnEvent() {
        return (EReference) triggerTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getTriggerType_GatingCondition() {
        return (EReference) triggerTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getMapType() {
        return mapTypeEClass;
    }

    public EReference getMapType_Trigger() {
        return (EReference) mapTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getMapType_OutputValue() {
        return (EReference) mapTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getMetricType() {
        return metricTypeEClass;
    }

    public EReference getMetricType_Map() {
        return (EReference) metricTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getMetricType_Type() {
        return (EAttribute) metricTypeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * isPartOfKey is position 2, after the map list and the type string.
     */
    public EAttribute getMetricType_IsPartOfKey() {
        return (EAttribute) metricTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getCounterType() {
        return counterTypeEClass;
    }

    /**
     * The counter's lists sit at positions 0 to 2 in the order incremented, decremented, set to
     * zero.
     */
    public EReference getCounterType_IncrementedWhen() {
        return (EReference) counterTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCounterType_DecrementedWhen() {
        return (EReference) counterTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getCounterType_SetToZeroWhen() {
        return (EReference) counterTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getStopwatchType() {
        return stopwatchTypeEClass;
    }

    /**
     * The stopwatch's lists sit at positions 0 to 2 in the order started, stopped, reset.
     */
    public EReference getStopwatchType_StartedWhen() {
        return (EReference) stopwatchTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getStopwatchType_StoppedWhen() {
        return (EReference) stopwatchTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getStopwatchType_ResetWhen() {
        return (EReference) stopwatchTypeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * The EEnum getters return the fields set in build's first phase.
     */
    public EEnum getNoCorrelationMatchesType() {
        return noCorrelationMatchesTypeEEnum;
    }

    public EEnum getOneCorrelationMatchType() {
        return oneCorrelationMatchTypeEEnum;
    }

    public EEnum getMultipleCorrelationMatchesType() {
        return multipleCorrelationMatchesTypeEEnum;
    }

    /**
     * The cast assumes the factory instance is the MmFactoryImpl handed to the base constructor.
     */
    public MmFactory getMmFactory() {
        return (MmFactory) getEFactoryInstance();
    }
}
