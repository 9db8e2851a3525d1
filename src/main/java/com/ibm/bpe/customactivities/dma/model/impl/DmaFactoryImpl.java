/*
 * Creates objects of the model described by DmaPackage, either by Java type through one createX
 * method per class or from an EClass through create, and turns string literals into enumeration
 * values through createFromString. Both switches key on DmaPackage classifier IDs: class IDs 0 and
 * 5 to 48 can be instantiated here, and six enumerations are each reachable by two data type IDs.
 * Each createX only constructs the matching Impl, and getDmaPackage casts the package EMF has set
 * on this factory.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaFactory;
import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.DocumentRoot;
import com.ibm.bpe.customactivities.dma.model.TAtomicSQLSnippetSequence;
import com.ibm.bpe.customactivities.dma.model.TCleanupScopeValues;
import com.ibm.bpe.customactivities.dma.model.TCleanupStatement;
import com.ibm.bpe.customactivities.dma.model.TCleanupValues;
import com.ibm.bpe.customactivities.dma.model.TColumn;
import com.ibm.bpe.customactivities.dma.model.TColumnDefinition;
import com.ibm.bpe.customactivities.dma.model.TData;
import com.ibm.bpe.customactivities.dma.model.TDataDefinitionStatement;
import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TDeclarationEntry;
import com.ibm.bpe.customactivities.dma.model.TDeploymentDataSetup;
import com.ibm.bpe.customactivities.dma.model.TDmaFault;
import com.ibm.bpe.customactivities.dma.model.TDsJob;
import com.ibm.bpe.customactivities.dma.model.TDsJobParameter;
import com.ibm.bpe.customactivities.dma.model.TDsJobStatement;
import com.ibm.bpe.customactivities.dma.model.TInputSetReference;
import com.ibm.bpe.customactivities.dma.model.TInstanceDataSetup;
import com.ibm.bpe.customactivities.dma.model.TInvokeInformationService;
import com.ibm.bpe.customactivities.dma.model.TInvokeInformationServiceParameter;
import com.ibm.bpe.customactivities.dma.model.TInvokeInformationServiceStatement;
import com.ibm.bpe.customactivities.dma.model.TMetadata;
import com.ibm.bpe.customactivities.dma.model.TParameter;
import com.ibm.bpe.customactivities.dma.model.TParameterKind;
import com.ibm.bpe.customactivities.dma.model.TPreparationStatement;
import com.ibm.bpe.customactivities.dma.model.TPreparationValues;
import com.ibm.bpe.customactivities.dma.model.TProperty;
import com.ibm.bpe.customactivities.dma.model.TResultSetReference;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSet;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetSource;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetStatement;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetTarget;
import com.ibm.bpe.customactivities.dma.model.TRow;
import com.ibm.bpe.customactivities.dma.model.TSchemaName;
import com.ibm.bpe.customactivities.dma.model.TSchemaNameGenerate;
import com.ibm.bpe.customactivities.dma.model.TSet;
import com.ibm.bpe.customactivities.dma.model.TSetAddress;
import com.ibm.bpe.customactivities.dma.model.TSetDataDefinitionStatements;
import com.ibm.bpe.customactivities.dma.model.TSetProperties;
import com.ibm.bpe.customactivities.dma.model.TSetReference;
import com.ibm.bpe.customactivities.dma.model.TSetReferenceDataDefinitionEntry;
import com.ibm.bpe.customactivities.dma.model.TSqlBody;
import com.ibm.bpe.customactivities.dma.model.TSqlFault;
import com.ibm.bpe.customactivities.dma.model.TSqlSnippet;
import com.ibm.bpe.customactivities.dma.model.TSqlSnippetStatement;
import com.ibm.bpe.customactivities.dma.model.TStatementDataDefinitionEntry;
import com.ibm.bpe.customactivities.dma.model.TTableName;
import com.ibm.bpe.customactivities.dma.model.TTableNameGenerate;
import com.ibm.bpe.customactivities.dma.model.TUseDataSource;
import com.ibm.bpe.customactivities.dma.model.TVariableAccess;
import com.ibm.bpe.customactivities.dma.model.TVariableEntry;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the model's objects, and its enumeration values from their literals.
 */
public class DmaFactoryImpl extends EFactoryImpl implements DmaFactory {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    /** The factory the package is built with (the package constructor asks for it). */
    public static DmaFactory init() {
        // Builds a new factory on each call; nothing is cached here.
        return new DmaFactoryImpl();
    }

    /**
     * Reflective creation by classifier ID, used when EMF builds an object from its EClass, for
     * instance while loading a document.
     */
    public EObject create(EClass eClass) {
        // Only 0 and 5 to 48 have cases; for example, an EClass with ID 15 yields a new
        // TDsJobImpl.
        switch (eClass.getClassifierID()) {
            case 0: return createDocumentRoot();
            case 5: return createTAtomicSQLSnippetSequence();
            case 6: return createTCleanupStatement();
            case 7: return createTColumn();
            case 8: return createTColumnDefinition();
            case 9: return createTData();
            case 10: return createTDataDefinitionStatement();
            case 11: return createTDataSource();
            case 12: return createTDeclarationEntry();
            case 13: return createTDeploymentDataSetup();
            case 14: return createTDmaFault();
            case 15: return createTDsJob();
            case 16: return createTDsJobParameter();
            case 17: return createTDsJobStatement();
            case 18: return createTInputSetReference();
            case 19: return createTInstanceDataSetup();
            case 20: return createTInvokeInformationService();
            case 21: return createTInvokeInformationServiceParameter();
            case 22: return createTInvokeInformationServiceStatement();
            case 23: return createTMetadata();
            case 24: return createTParameter();
            case 25: return createTPreparationStatement();
            case 26: return createTProperty();
            case 27: return createTResultSetReference();
            case 28: return createTRetrieveSet();
            case 29: return createTRetrieveSetSource();
            case 30: return createTRetrieveSetStatement();
            case 31: return createTRetrieveSetTarget();
            case 32: return createTRow();
            case 33: return createTSchemaName();
            case 34: return createTSet();
            case 35: return createTSetAddress();
            case 36: return createTSetDataDefinitionStatements();
            case 37: return createTSetProperties();
            case 38: return createTSetReference();
            case 39: return createTSetReferenceDataDefinitionEntry();
            case 40: return createTSqlBody();
            case 41: return createTSqlFault();
            case 42: return createTSqlSnippet();
            case 43: return createTSqlSnippetStatement();
            case 44: return createTStatementDataDefinitionEntry();
            case 45: return createTTableName();
            case 46: return createTUseDataSource();
            case 47: return createTVariableAccess();
            case 48: return createTVariableEntry();
            // Reached for IDs 1 to 4 and for any EClass whose ID lies outside the cases, such as
            // one from another package; the message names the class.
            default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /** Enumeration values (and their object forms) by their literal; other data types as EMF reads them. */
    public Object createFromString(EDataType eDataType, String initialValue) {
        // Each enumeration has two IDs that lead to the same lookup: 49/55, 50/56, 51/58, 52/60,
        // 53/61 and 54/62. There is no matching convertToString override here, so turning values
        // back into text is left to EFactoryImpl.
        switch (eDataType.getClassifierID()) {
            // Whatever the enumeration's get returns for a literal it does not match is passed
            // straight back; nothing here checks it.
            case 49: case 55: return TCleanupScopeValues.get(initialValue);
            case 50: case 56: return TCleanupValues.get(initialValue);
            // The pair is 51 and 58; 57 is not part of any pair and falls to the default.
            case 51: case 58: return TParameterKind.get(initialValue);
            case 52: case 60: return TPreparationValues.get(initialValue);
            // 53 and 61 both select TSchemaNameGenerate, just as 54 and 62 select
            // TTableNameGenerate below.
            case 53: case 61: return TSchemaNameGenerate.get(initialValue);
            case 54: case 62: return TTableNameGenerate.get(initialValue);
            // IDs 57 and 59, and any data type not listed, go to EFactoryImpl's default
            // conversion.
            default: return super.createFromString(eDataType, initialValue);
        }
    }

    /**
     * Class ID 0 in create, the only class case below 5.
     */
    public DocumentRoot createDocumentRoot() {
        return new DocumentRootImpl();
    }

    /**
     * Class ID 5 in create.
     */
    public TAtomicSQLSnippetSequence createTAtomicSQLSnippetSequence() {
        return new TAtomicSQLSnippetSequenceImpl();
    }

    /**
     * Class ID 6, a statement object, distinct from the TCleanupValues enumeration read at data
     * type IDs 50 and 56.
     */
    public TCleanupStatement createTCleanupStatement() {
        return new TCleanupStatementImpl();
    }

    /**
     * Class ID 7 in create.
     */
    public TColumn createTColumn() {
        return new TColumnImpl();
    }

    /**
     * Class ID 8 in create.
     */
    public TColumnDefinition createTColumnDefinition() {
        return new TColumnDefinitionImpl();
    }

    /**
     * Class ID 9 in create.
     */
    public TData createTData() {
        return new TDataImpl();
    }

    /**
     * Class ID 10 in create.
     */
    public TDataDefinitionStatement createTDataDefinitionStatement() {
        return new TDataDefinitionStatementImpl();
    }

    /**
     * Class ID 11 in create.
     */
    public TDataSource createTDataSource() {
        return new TDataSourceImpl();
    }

    /**
     * Class ID 12 in create.
     */
    public TDeclarationEntry createTDeclarationEntry() {
        return new TDeclarationEntryImpl();
    }

    /**
     * Class ID 13 in create.
     */
    public TDeploymentDataSetup createTDeploymentDataSetup() {
        return new TDeploymentDataSetupImpl();
    }

    /**
     * Class ID 14 in create.
     */
    public TDmaFault createTDmaFault() {
        return new TDmaFaultImpl();
    }

    /**
     * Class ID 15 in create.
     */
    public TDsJob createTDsJob() {
        return new TDsJobImpl();
    }

    /**
     * Class ID 16 in create.
     */
    public TDsJobParameter createTDsJobParameter() {
        return new TDsJobParameterImpl();
    }

    /**
     * Class ID 17 in create.
     */
    public TDsJobStatement createTDsJobStatement() {
        return new TDsJobStatementImpl();
    }

    /**
     * Class ID 18 in create.
     */
    public TInputSetReference createTInputSetReference() {
        return new TInputSetReferenceImpl();
    }

    /**
     * Class ID 19 in create.
     */
    public TInstanceDataSetup createTInstanceDataSetup() {
        return new TInstanceDataSetupImpl();
    }

    /**
     * Class ID 20 in create.
     */
    public TInvokeInformationService createTInvokeInformationService() {
        return new TInvokeInformationServiceImpl();
    }

    /**
     * Class ID 21 in create.
     */
    public TInvokeInformationServiceParameter createTInvokeInformationServiceParameter() {
        return new TInvokeInformationServiceParameterImpl();
    }

    /**
     * Class ID 22 in create.
     */
    public TInvokeInformationServiceStatement createTInvokeInformationServiceStatement() {
        return new TInvokeInformationServiceStatementImpl();
    }

    /**
     * Class ID 23 in create.
     */
    public TMetadata createTMetadata() {
        return new TMetadataImpl();
    }

    /**
     * Class ID 24, a parameter object, distinct from the TParameterKind enumeration read at data
     * type IDs 51 and 58.
     */
    public TParameter createTParameter() {
        return new TParameterImpl();
    }

    /**
     * Class ID 25, distinct from the TPreparationValues enumeration read at data type IDs 52 and
     * 60.
     */
    public TPreparationStatement createTPreparationStatement() {
        return new TPreparationStatementImpl();
    }

    /**
     * Class ID 26 in create.
     */
    public TProperty createTProperty() {
        return new TPropertyImpl();
    }

    /**
     * Class ID 27 in create.
     */
    public TResultSetReference createTResultSetReference() {
        return new TResultSetReferenceImpl();
    }

    /**
     * Class ID 28 in create.
     */
    public TRetrieveSet createTRetrieveSet() {
        return new TRetrieveSetImpl();
    }

    /**
     * Class ID 29 in create.
     */
    public TRetrieveSetSource createTRetrieveSetSource() {
        return new TRetrieveSetSourceImpl();
    }

    /**
     * Class ID 30 in create.
     */
    public TRetrieveSetStatement createTRetrieveSetStatement() {
        return new TRetrieveSetStatementImpl();
    }

    /**
     * Class ID 31 in create.
     */
    public TRetrieveSetTarget createTRetrieveSetTarget() {
        return new TRetrieveSetTargetImpl();
    }

    /**
     * Class ID 32 in create.
     */
    public TRow createTRow() {
        return new TRowImpl();
    }

    /**
     * Class ID 33, a name object, distinct from the TSchemaNameGenerate enumeration read at data
     * type IDs 53 and 61.
     */
    public TSchemaName createTSchemaName() {
        return new TSchemaNameImpl();
    }

    /**
     * Class ID 34 in create.
     */
    public TSet createTSet() {
        return new TSetImpl();
    }

    /**
     * Class ID 35 in create.
     */
    public TSetAddress createTSetAddress() {
        return new TSetAddressImpl();
    }

    /**
     * Class ID 36 in create.
     */
    public TSetDataDefinitionStatements createTSetDataDefinitionStatements() {
        return new TSetDataDefinitionStatementsImpl();
    }

    /**
     * Class ID 37 in create.
     */
    public TSetProperties createTSetProperties() {
        return new TSetPropertiesImpl();
    }

    /**
     * Class ID 38 in create.
     */
    public TSetReference createTSetReference() {
        return new TSetReferenceImpl();
    }

    /**
     * Class ID 39 in create.
     */
    public TSetReferenceDataDefinitionEntry createTSetReferenceDataDefinitionEntry() {
        return new TSetReferenceDataDefinitionEntryImpl();
    }

    /**
     * Class ID 40 in create.
     */
    public TSqlBody createTSqlBody() {
        return new TSqlBodyImpl();
    }

    /**
     * Class ID 41 in create.
     */
    public TSqlFault createTSqlFault() {
        return new TSqlFaultImpl();
    }

    /**
     * Class ID 42 in create.
     */
    public TSqlSnippet createTSqlSnippet() {
        return new TSqlSnippetImpl();
    }

    /**
     * Class ID 43 in create.
     */
    public TSqlSnippetStatement createTSqlSnippetStatement() {
        return new TSqlSnippetStatementImpl();
    }

    /**
     * Class ID 44 in create.
     */
    public TStatementDataDefinitionEntry createTStatementDataDefinitionEntry() {
        return new TStatementDataDefinitionEntryImpl();
    }

    /**
     * Class ID 45, a name object, distinct from the TTableNameGenerate enumeration read at data
     * type IDs 54 and 62.
     */
    public TTableName createTTableName() {
        return new TTableNameImpl();
    }

    /**
     * Class ID 46 in create.
     */
    public TUseDataSource createTUseDataSource() {
        return new TUseDataSourceImpl();
    }

    /**
     * Class ID 47 in create.
     */
    public TVariableAccess createTVariableAccess() {
        return new TVariableAccessImpl();
    }

    /**
     * Class ID 48, the highest class case in create.
     */
    public TVariableEntry createTVariableEntry() {
        return new TVariableEntryImpl();
    }

    /**
     * The cast relies on the package set on this factory being a DmaPackage.
     */
    public DmaPackage getDmaPackage() {
        return (DmaPackage) getEPackage();
    }
}
