/*
 * The root object of a model document: the mixed content as a FeatureMap, maps of namespace
 * prefixes and schema locations, and a getter and setter for each of eight element features.
 * EMF2FacadeImpl sets one of these elements on a new root to save a lone object.
 */
package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The model object <b>DocumentRoot</b>, written from its Impl class and the package metadata.
 */
public interface DocumentRoot extends EObject {

    FeatureMap getMixed();

    EMap getXMLNSPrefixMap();

    EMap getXSISchemaLocation();

    /**
     * Typed with the abstract class, so any activity subclass such as TAtomicSQLSnippetSequence
     * fits.
     */
    TAbstractDataManagementActivity getDataManagementActivity();

    void setDataManagementActivity(TAbstractDataManagementActivity newDataManagementActivity);

    TDataSource getDataSource();

    void setDataSource(TDataSource newDataSource);

    TAbstractDeploymentDataSetup getDeploymentDataSetup();

    void setDeploymentDataSetup(TAbstractDeploymentDataSetup newDeploymentDataSetup);

    TDmaFault getDmaFault();

    void setDmaFault(TDmaFault newDmaFault);

    TAbstractInstanceDataSetup getInstanceDataSetup();

    void setInstanceDataSetup(TAbstractInstanceDataSetup newInstanceDataSetup);

    TSet getSet();

    void setSet(TSet newSet);

    TSetReference getSetReference();

    void setSetReference(TSetReference newSetReference);

    TSqlFault getSqlFault();

    void setSqlFault(TSqlFault newSqlFault);
}
