/*
 * Builds the step map metamodel once and serves its classes and features. init creates the single
 * instance, has build add the three classes and their features, freezes it, and registers it under
 * its namespace URI. The feature getters then fetch each feature by its position within its class.
 */
package com.ibm.wbimonitor.xml.ice.m2i.impl;

import com.ibm.wbimonitor.xml.model.util.XMLModelPackageImpl;
import com.ibm.wbimonitor.xml.ice.m2i.*;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * An implementation of the model <b>Package</b> of the map from a monitor model to its ICE program: its classes, features and enumerations
 * built at init in the order of their IDs, and registered under its namespace.
 */
public class M2iPackageImpl extends XMLModelPackageImpl implements M2iPackage {

    private EClass documentRootEClass;
    private EClass m2iEClass;
    private EClass mmStepEClass;

    /**
     * Holds the one built package; it is set only inside the synchronized init.
     */
    private static M2iPackageImpl instance;

    private M2iPackageImpl() {
        super(eNS_URI, eNAME, eNS_PREFIX, new M2iFactoryImpl());
    }

    /** The package, built and registered at the first call. */
    public static synchronized M2iPackage init() {
        // The check runs under the class lock, so concurrent first calls still build only one
        // package.
        if (instance == null) {
            instance = new M2iPackageImpl();
            instance.build();
            instance.freeze();
            Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    private void build() {
        // The document root is made first, so it gets class ID 0, then map 1 and step 2, matching
        // DOCUMENT_ROOT, M2I and MM_STEP.
        documentRootEClass = documentRoot(DocumentRoot.class);
        m2iEClass = cls(M2i.class, false);
        mmStepEClass = cls(MmStep.class, false);
        // This reference comes after the document root's mixed, prefix map and schema location
        // features, so it sits at index 3, which getDocumentRoot_M2i reads.
        rootElement(documentRootEClass, "m2i", m2iEClass);
        // Map features are added as steps, ice resource, then mm resource, at indexes 0, 1 and 2;
        // swapping these lines would make the getters' casts fail or return the wrong feature.
        ref(m2iEClass, "mmStep", mmStepEClass, true);
        attr(m2iEClass, "iceResource", string(), false, null);
        attr(m2iEClass, "mmResource", string(), false, null);
        ref(mmStepEClass, "mmStep", mmStepEClass, true);
        xref(mmStepEClass, "iceRefs", eObject(), true);
        xref(mmStepEClass, "mmRef", eObject(), false);
    }

    public EClass getDocumentRoot() {
        return documentRootEClass;
    }

    public EAttribute getDocumentRoot_Mixed() {
        return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDocumentRoot_XMLNSPrefixMap() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
    }

    public EReference getDocumentRoot_XSISchemaLocation() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
    }

    public EReference getDocumentRoot_M2i() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
    }

    public EClass getM2i() {
        return m2iEClass;
    }

    public EReference getM2i_MmStep() {
        return (EReference) m2iEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getM2i_IceResource() {
        return (EAttribute) m2iEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getM2i_MmResource() {
        return (EAttribute) m2iEClass.getEStructuralFeatures().get(2);
    }

    public EClass getMmStep() {
        return mmStepEClass;
    }

    public EReference getMmStep_MmStep() {
        return (EReference) mmStepEClass.getEStructuralFeatures().get(0);
    }

    public EReference getMmStep_IceRefs() {
        return (EReference) mmStepEClass.getEStructuralFeatures().get(1);
    }

    public EReference getMmStep_MmRef() {
        return (EReference) mmStepEClass.getEStructuralFeatures().get(2);
    }

    public M2iFactory getM2iFactory() {
        return (M2iFactory) getEFactoryInstance();
    }
}
