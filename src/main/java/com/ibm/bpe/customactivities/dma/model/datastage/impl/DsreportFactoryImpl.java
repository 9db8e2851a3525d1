/*
 * Creates objects of the job-report model, either by Java type through the fifteen createX methods
 * or from an EClass through create, which picks a method by classifier ID. Each createX only
 * constructs the matching Impl, whose constructor then ties the object to its EClass in
 * DsreportPackage. getDsreportPackage returns whatever package EMF has set on the factory.
 */
package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.ComponentSetType;
import com.ibm.bpe.customactivities.dma.model.datastage.CustInfoListType;
import com.ibm.bpe.customactivities.dma.model.datastage.CustInfoType;
import com.ibm.bpe.customactivities.dma.model.datastage.DocumentRoot;
import com.ibm.bpe.customactivities.dma.model.datastage.DsreportFactory;
import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import com.ibm.bpe.customactivities.dma.model.datastage.InputLinksType;
import com.ibm.bpe.customactivities.dma.model.datastage.InstanceSetType;
import com.ibm.bpe.customactivities.dma.model.datastage.InstanceType;
import com.ibm.bpe.customactivities.dma.model.datastage.JobType;
import com.ibm.bpe.customactivities.dma.model.datastage.LinkType;
import com.ibm.bpe.customactivities.dma.model.datastage.OutputLinksType;
import com.ibm.bpe.customactivities.dma.model.datastage.ParamSetType;
import com.ibm.bpe.customactivities.dma.model.datastage.ParamType;
import com.ibm.bpe.customactivities.dma.model.datastage.StageType;
import com.ibm.bpe.customactivities.dma.model.datastage.StageVarListType;
import com.ibm.bpe.customactivities.dma.model.datastage.StageVarType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the model's objects, and its enumeration values from their literals.
 */
public class DsreportFactoryImpl extends EFactoryImpl implements DsreportFactory {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    /** The factory the package is built with (the package constructor asks for it). */
    public static DsreportFactory init() {
        // Returns a new instance on each call; the shared instance is the
        // DsreportFactory.eINSTANCE field, which is filled by this call.
        return new DsreportFactoryImpl();
    }

    /**
     * Reflective creation, used when EMF builds an object from its EClass, for instance while
     * loading a resource; the classifier ID chooses the constructor.
     */
    public EObject create(EClass eClass) {
        // The case labels are the class IDs of DsreportPackage; for example, an EClass with ID 8
        // (LINK_TYPE) yields a new LinkTypeImpl.
        switch (eClass.getClassifierID()) {
            case 0: return createComponentSetType();
            case 1: return createCustInfoListType();
            case 2: return createCustInfoType();
            case 3: return createDocumentRoot();
            case 4: return createInputLinksType();
            case 5: return createInstanceSetType();
            case 6: return createInstanceType();
            case 7: return createJobType();
            case 8: return createLinkType();
            case 9: return createOutputLinksType();
            case 10: return createParamSetType();
            case 11: return createParamType();
            case 12: return createStageType();
            case 13: return createStageVarListType();
            case 14: return createStageVarType();
            // Any other ID, such as a class from another package, ends here with an
            // IllegalArgumentException that names the class.
            default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Each createX returns a new Impl with no features set; the Impl constructors are protected,
     * so code outside the impl package must go through the factory.
     */
    public ComponentSetType createComponentSetType() {
        return new ComponentSetTypeImpl();
    }

    public CustInfoListType createCustInfoListType() {
        return new CustInfoListTypeImpl();
    }

    public CustInfoType createCustInfoType() {
        return new CustInfoTypeImpl();
    }

    /**
     * Reached from create by class ID 3.
     */
    public DocumentRoot createDocumentRoot() {
        return new DocumentRootImpl();
    }

    public InputLinksType createInputLinksType() {
        return new InputLinksTypeImpl();
    }

    public InstanceSetType createInstanceSetType() {
        return new InstanceSetTypeImpl();
    }

    public InstanceType createInstanceType() {
        return new InstanceTypeImpl();
    }

    /**
     * Reached from create by class ID 7.
     */
    public JobType createJobType() {
        return new JobTypeImpl();
    }

    public LinkType createLinkType() {
        return new LinkTypeImpl();
    }

    public OutputLinksType createOutputLinksType() {
        return new OutputLinksTypeImpl();
    }

    public ParamSetType createParamSetType() {
        return new ParamSetTypeImpl();
    }

    public ParamType createParamType() {
        return new ParamTypeImpl();
    }

    public StageType createStageType() {
        // Reached from create by class ID 12.
        return new StageTypeImpl();
    }

    public StageVarListType createStageVarListType() {
        return new StageVarListTypeImpl();
    }

    public StageVarType createStageVarType() {
        return new StageVarTypeImpl();
    }

    /**
     * The cast relies on the package set on this factory being a DsreportPackage.
     */
    public DsreportPackage getDsreportPackage() {
        return (DsreportPackage) getEPackage();
    }
}
