/*
 * Describes the metamodel of the step map, which has three classes: document root, map and step.
 * Each class has an int classifier ID, int feature IDs that count from zero within the class, and
 * a count of its features. The eINSTANCE field builds and registers the package on first use
 * through M2iPackageImpl.init, and the Literals holder reads its class and feature objects from
 * that instance. M2iSwitch switches on these int IDs, so they must match the order in which the
 * implementation builds the classes and features.
 */
package com.ibm.wbimonitor.xml.ice.m2i;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the map from a monitor model to its ICE program: its classes, features and enumerations, with their IDs (a
 * feature's ID is its index among its class's features, its supertypes' first), registered under
 * its namespace.
 * @see com.ibm.wbimonitor.xml.ice.m2i.impl.M2iPackageImpl
 */
public interface M2iPackage extends EPackage {
    String eNAME = "m2i";

    String eNS_URI = "http://www.ibm.com/xmlns/prod/monitoring/m2i";

    String eNS_PREFIX = "m2i";

    /**
     * Reading this field runs init, which builds the package once and returns that same instance
     * on every later read.
     */
    M2iPackage eINSTANCE = com.ibm.wbimonitor.xml.ice.m2i.impl.M2iPackageImpl.init();

    int DOCUMENT_ROOT = 0;
    int DOCUMENT_ROOT__MIXED = 0;
    int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
    int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
    int DOCUMENT_ROOT__M2I = 3;
    int DOCUMENT_ROOT_FEATURE_COUNT = 4;

    /**
     * Classifier IDs 0, 1 and 2 stand for document root, map and step; M2iSwitch matches on them,
     * so renumbering them changes which case method runs.
     */
    int M2I = 1;
    int M2I__MM_STEP = 0;
    int M2I__ICE_RESOURCE = 1;
    int M2I__MM_RESOURCE = 2;
    int M2I_FEATURE_COUNT = 3;

    int MM_STEP = 2;
    int MM_STEP__MM_STEP = 0;
    int MM_STEP__ICE_REFS = 1;
    int MM_STEP__MM_REF = 2;
    int MM_STEP_FEATURE_COUNT = 3;

    EClass getDocumentRoot();

    EAttribute getDocumentRoot_Mixed();

    EReference getDocumentRoot_XMLNSPrefixMap();

    EReference getDocumentRoot_XSISchemaLocation();

    EReference getDocumentRoot_M2i();

    EClass getM2i();

    EReference getM2i_MmStep();

    EAttribute getM2i_IceResource();

    EAttribute getM2i_MmResource();

    EClass getMmStep();

    EReference getMmStep_MmStep();

    EReference getMmStep_IceRefs();

    EReference getMmStep_MmRef();

    M2iFactory getM2iFactory();

    /** The classes, features and enumerations of the package. */
    interface Literals {
        EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
        EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();
        EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
        EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();
        EReference DOCUMENT_ROOT__M2I = eINSTANCE.getDocumentRoot_M2i();
        EClass M2I = eINSTANCE.getM2i();
        EReference M2I__MM_STEP = eINSTANCE.getM2i_MmStep();
        EAttribute M2I__ICE_RESOURCE = eINSTANCE.getM2i_IceResource();
        EAttribute M2I__MM_RESOURCE = eINSTANCE.getM2i_MmResource();
        EClass MM_STEP = eINSTANCE.getMmStep();
        EReference MM_STEP__MM_STEP = eINSTANCE.getMmStep_MmStep();
        EReference MM_STEP__ICE_REFS = eINSTANCE.getMmStep_IceRefs();
        EReference MM_STEP__MM_REF = eINSTANCE.getMmStep_MmRef();
    }
}
