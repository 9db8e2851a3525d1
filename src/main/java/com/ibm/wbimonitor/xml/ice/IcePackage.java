/*
 * Metadata interface of the ICE program model: it gives every class an integer classifier ID and
 * every feature an integer ID within its class, and it exposes the matching EClass, EAttribute,
 * EReference and EEnum objects through getters and the Literals constants. The single instance,
 * eINSTANCE, is built by the implementation's init() on first use, and the factory and all
 * Literals depend on it. The int constants and the metadata objects must describe the same order,
 * since code can reach a feature by either.
 */
package com.ibm.wbimonitor.xml.ice;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the ICE program (the compiled monitor model the server runs): its classes, features and enumerations, with their IDs (a
 * feature's ID is its index among its class's features, its supertypes' first), registered under
 * its namespace.
 * @see com.ibm.wbimonitor.xml.ice.impl.IcePackageImpl
 */
public interface IcePackage extends EPackage {
    String eNAME = "ice";

    /**
     * The namespace URI is the key under which the package is registered and matched against
     * documents' namespaces.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/monitoring/ice";

    String eNS_PREFIX = "ice";

    /**
     * Initialized when the interface is first used; IceFactory.eINSTANCE and every Literals field
     * read through it, so none of them is usable before init() has run.
     */
    IcePackage eINSTANCE = com.ibm.wbimonitor.xml.ice.impl.IcePackageImpl.init();

    /**
     * Classifier IDs: the classes take 0–8 in alphabetical order, then the enumerations take 9–11.
     * Feature IDs restart at 0 per class, and FEATURE_COUNT is the last ID plus one (Assign: 0 and
     * 1, count 2).
     */
    int ASSIGN = 0;
    int ASSIGN__TARGET = 0;
    int ASSIGN__VALUE = 1;
    int ASSIGN_FEATURE_COUNT = 2;

    int BRANCH = 1;
    int BRANCH__CONDITION = 0;
    int BRANCH__DISTANCE = 1;
    int BRANCH__MACRO = 2;
    int BRANCH_FEATURE_COUNT = 3;

    int DOCUMENT_ROOT = 2;
    /**
     * The mixed content, the namespace prefix map and the schema location come first, and the ice
     * root element comes last at 3.
     */
    int DOCUMENT_ROOT__MIXED = 0;
    int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
    int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
    int DOCUMENT_ROOT__ICE = 3;
    int DOCUMENT_ROOT_FEATURE_COUNT = 4;

    int EMIT = 3;
    int EMIT__EVENT = 0;
    int EMIT__ROOT_ELEMENT = 1;
    int EMIT_FEATURE_COUNT = 2;

    int FAN_OUT = 4;
    /**
     * The statements feature map at 0 keeps entries of several features in one ordered sequence;
     * the per-kind lists 1–5 follow, then the fan-out's own attributes 6–10, giving a count of 11.
     * An inserted feature would shift every later ID and the count.
     */
    int FAN_OUT__STATEMENTS = 0;
    int FAN_OUT__ASSIGN = 1;
    int FAN_OUT__BRANCH = 2;
    int FAN_OUT__EMIT = 3;
    int FAN_OUT__FAN_OUT = 4;
    int FAN_OUT__TERMINATE = 5;
    int FAN_OUT__CORRELATION_PREDICATE = 6;
    int FAN_OUT__MULTIPLE_MATCHES = 7;
    int FAN_OUT__NO_MATCHES = 8;
    int FAN_OUT__ONE_MATCH = 9;
    int FAN_OUT__TARGET_ROOT_ELEMENT = 10;
    int FAN_OUT_FEATURE_COUNT = 11;

    int ICE = 5;
    /**
     * ICE__GROUP, a feature map, precedes the onEvent and macro lists; the four string attributes
     * follow at 3–6.
     */
    int ICE__GROUP = 0;
    int ICE__ON_EVENT = 1;
    int ICE__MACRO = 2;
    int ICE__ID = 3;
    int ICE__TARGET_NAMESPACE = 4;
    int ICE__VARIABLE_NAMESPACE = 5;
    int ICE__VERSION = 6;
    int ICE_FEATURE_COUNT = 7;

    int MACRO = 6;
    int MACRO__STATEMENTS = 0;
    int MACRO__ASSIGN = 1;
    int MACRO__BRANCH = 2;
    int MACRO__EMIT = 3;
    int MACRO__FAN_OUT = 4;
    int MACRO__TERMINATE = 5;
    /**
     * Macro shares FanOut's IDs 0–5 but puts its id at 6, where FanOut has its correlation
     * predicate.
     */
    int MACRO__ID = 6;
    int MACRO_FEATURE_COUNT = 7;

    int ON_EVENT = 7;
    /**
     * OnEvent has only the branch and fan-out lists, so its IDs diverge from 1 on: 1 is branch
     * here but assign in FanOut and Macro. An ID means something only together with its class.
     */
    int ON_EVENT__STATEMENTS = 0;
    int ON_EVENT__BRANCH = 1;
    int ON_EVENT__FAN_OUT = 2;
    int ON_EVENT__FILTER = 3;
    int ON_EVENT__ID = 4;
    int ON_EVENT__ROOT_ELEMENT = 5;
    int ON_EVENT_FEATURE_COUNT = 6;

    int TERMINATE = 8;
    /**
     * Terminate has no features, only a classifier ID.
     */
    int TERMINATE_FEATURE_COUNT = 0;

    /**
     * The enumerations have classifier IDs but no feature IDs; a class added before them would
     * shift all three.
     */
    int EVENT_DELIVERY_OPTION_MULTIPLE_MATCHES = 9;
    int EVENT_DELIVERY_OPTION_NO_MATCHES = 10;
    int EVENT_DELIVERY_OPTION_ONE_MATCH = 11;
    /**
     * Accessors for the metadata objects behind the IDs; the Literals fields below capture their
     * results.
     */
    EClass getAssign();

    EAttribute getAssign_Target();

    EAttribute getAssign_Value();

    EClass getBranch();

    EAttribute getBranch_Condition();

    EAttribute getBranch_Distance();

    EAttribute getBranch_Macro();

    EClass getDocumentRoot();

    EAttribute getDocumentRoot_Mixed();

    EReference getDocumentRoot_XMLNSPrefixMap();

    EReference getDocumentRoot_XSISchemaLocation();

    EReference getDocumentRoot_Ice();

    EClass getEmit();

    EAttribute getEmit_Event();

    EAttribute getEmit_RootElement();

    EClass getFanOut();

    EAttribute getFanOut_Statements();

    EReference getFanOut_Assign();

    EReference getFanOut_Branch();

    EReference getFanOut_Emit();

    EReference getFanOut_FanOut();

    EReference getFanOut_Terminate();

    EAttribute getFanOut_CorrelationPredicate();

    EAttribute getFanOut_MultipleMatches();

    EAttribute getFanOut_NoMatches();

    EAttribute getFanOut_OneMatch();

    EAttribute getFanOut_TargetRootElement();

    EClass getIce();

    EAttribute getIce_Group();

    EReference getIce_OnEvent();

    EReference getIce_Macro();

    EAttribute getIce_Id();

    EAttribute getIce_TargetNamespace();

    EAttribute getIce_VariableNamespace();

    EAttribute getIce_Version();

    EClass getMacro();

    EAttribute getMacro_Statements();

    EReference getMacro_Assign();

    EReference getMacro_Branch();

    EReference getMacro_Emit();

    EReference getMacro_FanOut();

    EReference getMacro_Terminate();

    EAttribute getMacro_Id();

    EClass getOnEvent();

    EAttribute getOnEvent_Statements();

    EReference getOnEvent_Branch();

    EReference getOnEvent_FanOut();

    EAttribute getOnEvent_Filter();

    EAttribute getOnEvent_Id();

    EAttribute getOnEvent_RootElement();

    EClass getTerminate();

    EEnum getEventDeliveryOptionMultipleMatches();

    EEnum getEventDeliveryOptionNoMatches();

    EEnum getEventDeliveryOptionOneMatch();

    IceFactory getIceFactory();

    /** The classes, features and enumerations of the package. */
    interface Literals {
        /**
         * Each field is read from eINSTANCE when Literals is first touched, so using any constant
         * forces the package to initialize.
         */
        EClass ASSIGN = eINSTANCE.getAssign();
        EAttribute ASSIGN__TARGET = eINSTANCE.getAssign_Target();
        EAttribute ASSIGN__VALUE = eINSTANCE.getAssign_Value();
        EClass BRANCH = eINSTANCE.getBranch();
        EAttribute BRANCH__CONDITION = eINSTANCE.getBranch_Condition();
        EAttribute BRANCH__DISTANCE = eINSTANCE.getBranch_Distance();
        EAttribute BRANCH__MACRO = eINSTANCE.getBranch_Macro();
        EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
        EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();
        EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
        EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();
        EReference DOCUMENT_ROOT__ICE = eINSTANCE.getDocumentRoot_Ice();
        EClass EMIT = eINSTANCE.getEmit();
        EAttribute EMIT__EVENT = eINSTANCE.getEmit_Event();
        EAttribute EMIT__ROOT_ELEMENT = eINSTANCE.getEmit_RootElement();
        EClass FAN_OUT = eINSTANCE.getFanOut();
        EAttribute FAN_OUT__STATEMENTS = eINSTANCE.getFanOut_Statements();
        EReference FAN_OUT__ASSIGN = eINSTANCE.getFanOut_Assign();
        EReference FAN_OUT__BRANCH = eINSTANCE.getFanOut_Branch();
        EReference FAN_OUT__EMIT = eINSTANCE.getFanOut_Emit();
        EReference FAN_OUT__FAN_OUT = eINSTANCE.getFanOut_FanOut();
        EReference FAN_OUT__TERMINATE = eINSTANCE.getFanOut_Terminate();
        EAttribute FAN_OUT__CORRELATION_PREDICATE = eINSTANCE.getFanOut_CorrelationPredicate();
        EAttribute FAN_OUT__MULTIPLE_MATCHES = eINSTANCE.getFanOut_MultipleMatches();
        EAttribute FAN_OUT__NO_MATCHES = eINSTANCE.getFanOut_NoMatches();
        EAttribute FAN_OUT__ONE_MATCH = eINSTANCE.getFanOut_OneMatch();
        EAttribute FAN_OUT__TARGET_ROOT_ELEMENT = eINSTANCE.getFanOut_TargetRootElement();
        EClass ICE = eINSTANCE.getIce();
        EAttribute ICE__GROUP = eINSTANCE.getIce_Group();
        EReference ICE__ON_EVENT = eINSTANCE.getIce_OnEvent();
        EReference ICE__MACRO = eINSTANCE.getIce_Macro();
        EAttribute ICE__ID = eINSTANCE.getIce_Id();
        EAttribute ICE__TARGET_NAMESPACE = eINSTANCE.getIce_TargetNamespace();
        EAttribute ICE__VARIABLE_NAMESPACE = eINSTANCE.getIce_VariableNamespace();
        EAttribute ICE__VERSION = eINSTANCE.getIce_Version();
        EClass MACRO = eINSTANCE.getMacro();
        EAttribute MACRO__STATEMENTS = eINSTANCE.getMacro_Statements();
        EReference MACRO__ASSIGN = eINSTANCE.getMacro_Assign();
        EReference MACRO__BRANCH = eINSTANCE.getMacro_Branch();
        EReference MACRO__EMIT = eINSTANCE.getMacro_Emit();
        EReference MACRO__FAN_OUT = eINSTANCE.getMacro_FanOut();
        EReference MACRO__TERMINATE = eINSTANCE.getMacro_Terminate();
        EAttribute MACRO__ID = eINSTANCE.getMacro_Id();
        EClass ON_EVENT = eINSTANCE.getOnEvent();
        EAttribute ON_EVENT__STATEMENTS = eINSTANCE.getOnEvent_Statements();
        EReference ON_EVENT__BRANCH = eINSTANCE.getOnEvent_Branch();
        EReference ON_EVENT__FAN_OUT = eINSTANCE.getOnEvent_FanOut();
        EAttribute ON_EVENT__FILTER = eINSTANCE.getOnEvent_Filter();
        EAttribute ON_EVENT__ID = eINSTANCE.getOnEvent_Id();
        EAttribute ON_EVENT__ROOT_ELEMENT = eINSTANCE.getOnEvent_RootElement();
        EClass TERMINATE = eINSTANCE.getTerminate();
        EEnum EVENT_DELIVERY_OPTION_MULTIPLE_MATCHES = eINSTANCE.getEventDeliveryOptionMultipleMatches();
        EEnum EVENT_DELIVERY_OPTION_NO_MATCHES = eINSTANCE.getEventDeliveryOptionNoMatches();
        EEnum EVENT_DELIVERY_OPTION_ONE_MATCH = eINSTANCE.getEventDeliveryOptionOneMatch();
    }
}
