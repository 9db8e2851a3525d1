/*
 * Builds and serves the one EMF package that describes the ICE program: nine classes, three
 * enumerations and their features. init creates the single instance under a lock, fills it through
 * build, freezes it and then registers it under eNS_URI, so its callers get a complete package.
 * The feature getters keep no fields of their own. They fetch each feature by position from its
 * class's feature list, so they depend on the exact order in which build adds features. The
 * factory passed to the superclass in the constructor is the one getIceFactory later casts and
 * returns.
 */
package com.ibm.wbimonitor.xml.ice.impl;

import com.ibm.wbimonitor.xml.model.util.XMLModelPackageImpl;
import com.ibm.wbimonitor.xml.ice.*;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * An implementation of the model <b>Package</b> of the ICE program (the compiled monitor model the server runs): its classes, features and enumerations
 * built at init in the order of their IDs, and registered under its namespace.
 */
public class IcePackageImpl extends XMLModelPackageImpl implements IcePackage {

    /**
     * Class and enumeration objects, set once by build and handed out as they are by the class
     * getters; the feature getters also reach features through these fields.
     */
    private EClass assignEClass;
    private EClass branchEClass;
    private EClass documentRootEClass;
    private EClass emitEClass;
    private EClass fanOutEClass;
    private EClass iceEClass;
    private EClass macroEClass;
    private EClass onEventEClass;
    private EClass terminateEClass;
    private EEnum eventDeliveryOptionMultipleMatchesEEnum;
    private EEnum eventDeliveryOptionNoMatchesEEnum;
    private EEnum eventDeliveryOptionOneMatchEEnum;

    /**
     * The single package, created lazily by init and guarded by init's lock.
     */
    private static IcePackageImpl instance;

    /**
     * Private, so init is the only way to obtain the package; passes the namespace constants and a
     * fresh IceFactoryImpl to the superclass.
     */
    private IcePackageImpl() {
        super(eNS_URI, eNAME, eNS_PREFIX, new IceFactoryImpl());
    }

    /** The package, built and registered at the first call. */
    public static synchronized IcePackage init() {
        if (instance == null) {
            // The field is assigned before build runs. Other callers still never see a half-built
            // package, because the field is private and init is synchronized, so they wait until
            // this block finishes.
            instance = new IcePackageImpl();
            // build runs before freeze and before registration, so a lookup of eNS_URI in the
            // registry never finds a package without its classes and features.
            instance.build();
            instance.freeze();
            // Registration makes the package reachable by its namespace through the package
            // registry, not only through init.
            Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    /**
     * Creates every class and enumeration first and only then their features. This order is needed
     * because attr, group, member and rootElement take those objects as arguments: fanOut's member
     * refers to fanOutEClass itself, and the document's root element refers to iceEClass. Within
     * one class, the order of the calls fixes each feature's index, and the getters below
     * hard-code those indices. Inserting or moving a call shifts every later index of that class.
     */
    private void build() {
        assignEClass = cls(Assign.class, false);
        branchEClass = cls(Branch.class, false);
        // The getters expect documentRoot to give this class three features of its own at indices
        // 0 to 2 (mixed, xmlns prefix map, xsi schema location), so the ice root element added
        // below lands at index 3.
        documentRootEClass = documentRoot(DocumentRoot.class);
        emitEClass = cls(Emit.class, false);
        fanOutEClass = cls(FanOut.class, false);
        iceEClass = cls(Ice.class, false);
        macroEClass = cls(Macro.class, false);
        onEventEClass = cls(OnEvent.class, false);
        terminateEClass = cls(Terminate.class, false);
        eventDeliveryOptionMultipleMatchesEEnum = enumeration(EventDeliveryOptionMultipleMatches.class);
        eventDeliveryOptionNoMatchesEEnum = enumeration(EventDeliveryOptionNoMatches.class);
        eventDeliveryOptionOneMatchEEnum = enumeration(EventDeliveryOptionOneMatch.class);
        attr(assignEClass, "target", string(), false, null);
        attr(assignEClass, "value", string(), false, null);
        attr(branchEClass, "condition", string(), false, null);
        // The only integer-typed attribute, which is why BranchImpl unboxes it to an int.
        attr(branchEClass, "distance", integer(), false, null);
        attr(branchEClass, "macro", string(), false, null);
        // Makes ice the document's root element, typed by the Ice class.
        rootElement(documentRootEClass, "ice", iceEClass);
        attr(emitEClass, "event", string(), false, null);
        attr(emitEClass, "rootElement", string(), false, null);
        // The group attribute is added first, so it takes index 0. Each member call after it adds
        // a reference belonging to the group at the next index, 1 to 5. The plain attributes that
        // follow take indices 6 to 10.
        EAttribute fanOutStatements = group(fanOutEClass, "statements");
        member(fanOutEClass, fanOutStatements, "assign", assignEClass);
        member(fanOutEClass, fanOutStatements, "branch", branchEClass);
        member(fanOutEClass, fanOutStatements, "emit", emitEClass);
        // A fan-out may contain fan-outs, so this member refers to its own class.
        member(fanOutEClass, fanOutStatements, "fanOut", fanOutEClass);
        member(fanOutEClass, fanOutStatements, "terminate", terminateEClass);
        attr(fanOutEClass, "correlationPredicate", string(), false, null);
        // Each delivery option is typed by its own enumeration created above, which is why the
        // enumerations must exist before this point.
        attr(fanOutEClass, "multipleMatches", eventDeliveryOptionMultipleMatchesEEnum, false, null);
        attr(fanOutEClass, "noMatches", eventDeliveryOptionNoMatchesEEnum, false, null);
        attr(fanOutEClass, "oneMatch", eventDeliveryOptionOneMatchEEnum, false, null);
        attr(fanOutEClass, "targetRootElement", string(), false, null);
        // Ice's group holds onEvent and macro at indices 1 and 2; id, targetNamespace,
        // variableNamespace and version follow at 3 to 6.
        EAttribute iceGroup = group(iceEClass, "group");
        member(iceEClass, iceGroup, "onEvent", onEventEClass);
        member(iceEClass, iceGroup, "macro", macroEClass);
        attr(iceEClass, "id", string(), false, null);
        attr(iceEClass, "targetNamespace", string(), false, null);
        attr(iceEClass, "variableNamespace", string(), false, null);
        attr(iceEClass, "version", string(), false, null);
        // A macro accepts the same five statement kinds as a fan-out, in the same order, so its
        // indices mirror fanOut's up to 5, with id at 6.
        EAttribute macroStatements = group(macroEClass, "statements");
        member(macroEClass, macroStatements, "assign", assignEClass);
        member(macroEClass, macroStatements, "branch", branchEClass);
        member(macroEClass, macroStatements, "emit", emitEClass);
        member(macroEClass, macroStatements, "fanOut", fanOutEClass);
        member(macroEClass, macroStatements, "terminate", terminateEClass);
        attr(macroEClass, "id", string(), false, null);
        // OnEvent's group accepts only branch and fanOut, at indices 1 and 2; filter, id and
        // rootElement follow at 3 to 5.
        EAttribute onEventStatements = group(onEventEClass, "statements");
        member(onEventEClass, onEventStatements, "branch", branchEClass);
        member(onEventEClass, onEventStatements, "fanOut", fanOutEClass);
        attr(onEventEClass, "filter", string(), false, null);
        attr(onEventEClass, "id", string(), false, null);
        attr(onEventEClass, "rootElement", string(), false, null);
    }

    public EClass getAssign() {
        return assignEClass;
    }

    /**
     * Each feature getter indexes into its class's feature list in the order build added the
     * features. The casts hold only while attr and group calls produce attributes and member and
     * rootElement calls produce references.
     */
    public EAttribute getAssign_Target() {
        return (EAttribute) assignEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAssign_Value() {
        return (EAttribute) assignEClass.getEStructuralFeatures().get(1);
    }

    public EClass getBranch() {
        return branchEClass;
    }

    public EAttribute getBranch_Condition() {
        return (EAttribute) branchEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getBranch_Distance() {
        return (EAttribute) branchEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getBranch_Macro() {
        return (EAttribute) branchEClass.getEStructuralFeatures().get(2);
    }

    public EClass getDocumentRoot() {
        return documentRootEClass;
    }

    /**
     * Indices 0 to 2 are the features that documentRoot created, and index 3 is the ice root
     * element added in build.
     */
    public EAttribute getDocumentRoot_Mixed() {
        return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDocumentRoot_XMLNSPrefixMap() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
    }

    public EReference getDocumentRoot_XSISchemaLocation() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
    }

    public EReference getDocumentRoot_Ice() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
    }

    public EClass getEmit() {
        return emitEClass;
    }

    public EAttribute getEmit_Event() {
        return (EAttribute) emitEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getEmit_RootElement() {
        return (EAttribute) emitEClass.getEStructuralFeatures().get(1);
    }

    public EClass getFanOut() {
        return fanOutEClass;
    }

    /**
     * Index 0 is the statements group, 1 to 5 its member references and 6 to 10 the plain
     * attributes, matching the call order in build.
     */
    public EAttribute getFanOut_Statements() {
        return (EAttribute) fanOutEClass.getEStructuralFeatures().get(0);
    }

    public EReference getFanOut_Assign() {
        return (EReference) fanOutEClass.getEStructuralFeatures().get(1);
    }

    public EReference getFanOut_Branch() {
        return (EReference) fanOutEClass.getEStructuralFeatures().get(2);
    }

    public EReference getFanOut_Emit() {
        return (EReference) fanOutEClass.getEStructuralFeatures().get(3);
    }

    public EReference getFanOut_FanOut() {
        return (EReference) fanOutEClass.getEStructuralFeatures().get(4);
    }

    public EReference getFanOut_Terminate() {
        return (EReference) fanOutEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getFanOut_CorrelationPredicate() {
        return (EAttribute) fanOutEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getFanOut_MultipleMatches() {
        return (EAttribute) fanOutEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getFanOut_NoMatches() {
        return (EAttribute) fanOutEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getFanOut_OneMatch() {
        return (EAttribute) fanOutEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getFanOut_TargetRootElement() {
        return (EAttribute) fanOutEClass.getEStructuralFeatures().get(10);
    }

    public EClass getIce() {
        return iceEClass;
    }

    /**
     * Index 0 is the group, 1 and 2 its onEvent and macro members, and 3 to 6 the string
     * attributes.
     */
    public EAttribute getIce_Group() {
        return (EAttribute) iceEClass.getEStructuralFeatures().get(0);
    }

    public EReference getIce_OnEvent() {
        return (EReference) iceEClass.getEStructuralFeatures().get(1);
    }

    public EReference getIce_Macro() {
        return (EReference) iceEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getIce_Id() {
        return (EAttribute) iceEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getIce_TargetNamespace() {
        return (EAttribute) iceEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getIce_VariableNamespace() {
        return (EAttribute) iceEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getIce_Version() {
        return (EAttribute) iceEClass.getEStructuralFeatures().get(6);
    }

    public EClass getMacro() {
        return macroEClass;
    }

    /**
     * Same layout as fanOut up to index 5; id sits at 6 because a macro has no correlation or
     * delivery attributes.
     */
    public EAttribute getMacro_Statements() {
        return (EAttribute) macroEClass.getEStructuralFeatures().get(0);
    }

    public EReference getMacro_Assign() {
        return (EReference) macroEClass.getEStructuralFeatures().get(1);
    }

    public EReference getMacro_Branch() {
        return (EReference) macroEClass.getEStructuralFeatures().get(2);
    }

    public EReference getMacro_Emit() {
        return (EReference) macroEClass.getEStructuralFeatures().get(3);
    }

    public EReference getMacro_FanOut() {
        return (EReference) macroEClass.getEStructuralFeatures().get(4);
    }

    public EReference getMacro_Terminate() {
        return (EReference) macroEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getMacro_Id() {
        return (EAttribute) macroEClass.getEStructuralFeatures().get(6);
    }

    public EClass getOnEvent() {
        return onEventEClass;
    }

    /**
     * Index 0 is the group, 1 and 2 its only members, and 3 to 5 the string attributes.
     */
    public EAttribute getOnEvent_Statements() {
        return (EAttribute) onEventEClass.getEStructuralFeatures().get(0);
    }

    public EReference getOnEvent_Branch() {
        return (EReference) onEventEClass.getEStructuralFeatures().get(1);
    }

    public EReference getOnEvent_FanOut() {
        return (EReference) onEventEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getOnEvent_Filter() {
        return (EAttribute) onEventEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getOnEvent_Id() {
        return (EAttribute) onEventEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getOnEvent_RootElement() {
        return (EAttribute) onEventEClass.getEStructuralFeatures().get(5);
    }

    /**
     * build adds no features to Terminate, so only its class is exposed.
     */
    public EClass getTerminate() {
        return terminateEClass;
    }

    /**
     * Returned as built; FanOutImpl's three delivery-option slots are typed by these enumerations.
     */
    public EEnum getEventDeliveryOptionMultipleMatches() {
        return eventDeliveryOptionMultipleMatchesEEnum;
    }

    public EEnum getEventDeliveryOptionNoMatches() {
        return eventDeliveryOptionNoMatchesEEnum;
    }

    public EEnum getEventDeliveryOptionOneMatch() {
        return eventDeliveryOptionOneMatchEEnum;
    }

    /**
     * Casts the factory held by the superclass, which the constructor set to an IceFactoryImpl.
     */
    public IceFactory getIceFactory() {
        return (IceFactory) getEFactoryInstance();
    }
}
