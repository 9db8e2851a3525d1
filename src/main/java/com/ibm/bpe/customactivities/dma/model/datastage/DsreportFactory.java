/*
 * Interface for creating each of the job-report model's fifteen object types, one create method
 * per class, and for reaching the package object that describes them.
 */
package com.ibm.bpe.customactivities.dma.model.datastage;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the model: creates each of its classes.
 */
public interface DsreportFactory extends EFactory {

    /**
     * Filled once, when the interface is first initialized, by DsreportFactoryImpl.init, which
     * returns a new DsreportFactoryImpl.
     */
    DsreportFactory eINSTANCE = com.ibm.bpe.customactivities.dma.model.datastage.impl.DsreportFactoryImpl.init();

    ComponentSetType createComponentSetType();

    CustInfoListType createCustInfoListType();

    CustInfoType createCustInfoType();

    DocumentRoot createDocumentRoot();

    InputLinksType createInputLinksType();

    InstanceSetType createInstanceSetType();

    InstanceType createInstanceType();

    JobType createJobType();

    LinkType createLinkType();

    OutputLinksType createOutputLinksType();

    ParamSetType createParamSetType();

    ParamType createParamType();

    StageType createStageType();

    StageVarListType createStageVarListType();

    StageVarType createStageVarType();

    DsreportPackage getDsreportPackage();
}
