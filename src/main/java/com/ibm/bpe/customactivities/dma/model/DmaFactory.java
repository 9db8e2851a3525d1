/*
 * Declares a create method for each model class other than the TAbstract ones, each returning a
 * new instance, and eINSTANCE as the factory all callers share. SetReferenceTaskHelper uses it to
 * build the address, data source, schema and table objects a set reference lacks before writing
 * edited values into them.
 */
package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the model: creates each of its classes.
 */
public interface DmaFactory extends EFactory {

    /**
     * Set once, from DmaFactoryImpl.init(), when the interface is initialized; every later access
     * gets that same factory.
     */
    DmaFactory eINSTANCE = com.ibm.bpe.customactivities.dma.model.impl.DmaFactoryImpl.init();

    /**
     * EMF2FacadeImpl builds its document roots through EcoreUtil from package metadata, not
     * through this method.
     */
    DocumentRoot createDocumentRoot();

    TAtomicSQLSnippetSequence createTAtomicSQLSnippetSequence();

    TCleanupStatement createTCleanupStatement();

    TColumn createTColumn();

    TColumnDefinition createTColumnDefinition();

    TData createTData();

    TDataDefinitionStatement createTDataDefinitionStatement();

    TDataSource createTDataSource();

    TDeclarationEntry createTDeclarationEntry();

    TDeploymentDataSetup createTDeploymentDataSetup();

    TDmaFault createTDmaFault();

    TDsJob createTDsJob();

    TDsJobParameter createTDsJobParameter();

    TDsJobStatement createTDsJobStatement();

    TInputSetReference createTInputSetReference();

    TInstanceDataSetup createTInstanceDataSetup();

    TInvokeInformationService createTInvokeInformationService();

    TInvokeInformationServiceParameter createTInvokeInformationServiceParameter();

    TInvokeInformationServiceStatement createTInvokeInformationServiceStatement();

    TMetadata createTMetadata();

    TParameter createTParameter();

    TPreparationStatement createTPreparationStatement();

    TProperty createTProperty();

    TResultSetReference createTResultSetReference();

    TRetrieveSet createTRetrieveSet();

    TRetrieveSetSource createTRetrieveSetSource();

    TRetrieveSetStatement createTRetrieveSetStatement();

    TRetrieveSetTarget createTRetrieveSetTarget();

    TRow createTRow();

    TSchemaName createTSchemaName();

    TSet createTSet();

    TSetAddress createTSetAddress();

    TSetDataDefinitionStatements createTSetDataDefinitionStatements();

    TSetProperties createTSetProperties();

    TSetReference createTSetReference();

    TSetReferenceDataDefinitionEntry createTSetReferenceDataDefinitionEntry();

    TSqlBody createTSqlBody();

    TSqlFault createTSqlFault();

    TSqlSnippet createTSqlSnippet();

    TSqlSnippetStatement createTSqlSnippetStatement();

    TStatementDataDefinitionEntry createTStatementDataDefinitionEntry();

    TTableName createTTableName();

    TUseDataSource createTUseDataSource();

    TVariableAccess createTVariableAccess();

    TVariableEntry createTVariableEntry();

    /**
     * Gives the package whose metadata describes the classes this factory creates.
     */
    DmaPackage getDmaPackage();
}
