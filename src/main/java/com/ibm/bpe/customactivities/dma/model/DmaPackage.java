/*
 * Publishes the model's metadata. Each class has an EClass getter, and each of its features a
 * getter named class_feature that returns an EAttribute for plain values or an EReference for
 * objects. Further getters cover the enumerations and data types. eINSTANCE comes from
 * DmaPackageImpl.init() at first use, and getDmaFactory gives the factory that creates instances
 * of these classes. Code such as EMF2FacadeImpl finds classes and features through this metadata
 * and extended metadata instead of typed getters.
 */
package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the model: its classes, features, enumerations and data types.
 */
public interface DmaPackage extends EPackage {

    /**
     * Set once when the interface is initialized; every access returns that same package.
     */
    DmaPackage eINSTANCE = com.ibm.bpe.customactivities.dma.model.impl.DmaPackageImpl.init();

    /**
     * Holds the mixed content, the two namespace maps and the element references
     * DataManagementActivity through SqlFault. EMF2FacadeImpl finds it through extended metadata
     * and sets one element reference to wrap a lone object.
     */
    EClass getDocumentRoot();

    /**
     * The root's mixed content, the FeatureMap that DocumentRoot.getMixed returns.
     */
    EAttribute getDocumentRoot_Mixed();

    /**
     * Namespace prefixes and, next, schema locations, each kept as the EMap the matching
     * DocumentRoot getter returns.
     */
    EReference getDocumentRoot_XMLNSPrefixMap();

    EReference getDocumentRoot_XSISchemaLocation();

    /**
     * Typed with the abstract activity class, so any activity subclass can be held here; the
     * deployment and instance setup references below are typed the same way.
     */
    EReference getDocumentRoot_DataManagementActivity();

    EReference getDocumentRoot_DataSource();

    EReference getDocumentRoot_DeploymentDataSetup();

    EReference getDocumentRoot_DmaFault();

    EReference getDocumentRoot_InstanceDataSetup();

    EReference getDocumentRoot_Set();

    EReference getDocumentRoot_SetReference();

    EReference getDocumentRoot_SqlFault();

    /**
     * The four abstract classes expose no features of their own here and have no create method in
     * DmaFactory.
     */
    EClass getTAbstractDataManagementActivity();

    EClass getTAbstractDeploymentDataSetup();

    EClass getTAbstractInstanceDataSetup();

    EClass getTAbstractStatement();

    EClass getTAtomicSQLSnippetSequence();

    EReference getTAtomicSQLSnippetSequence_Statement();

    EReference getTAtomicSQLSnippetSequence_Property();

    EAttribute getTAtomicSQLSnippetSequence_DisplayName();

    EClass getTCleanupStatement();

    EClass getTColumn();

    EReference getTColumn_Value();

    EAttribute getTColumn_Name();

    EClass getTColumnDefinition();

    EAttribute getTColumnDefinition_ColumnIndex();

    EAttribute getTColumnDefinition_AutoIncrement();

    EAttribute getTColumnDefinition_CaseSensitive();

    EAttribute getTColumnDefinition_Currency();

    EAttribute getTColumnDefinition_Nullable();

    EAttribute getTColumnDefinition_Signed();

    EAttribute getTColumnDefinition_Searchable();

    EAttribute getTColumnDefinition_ColumnDisplaySize();

    EAttribute getTColumnDefinition_ColumnLabel();

    EAttribute getTColumnDefinition_ColumnName();

    EAttribute getTColumnDefinition_SchemaName();

    EAttribute getTColumnDefinition_ColumnPrecision();

    EAttribute getTColumnDefinition_ColumnScale();

    EAttribute getTColumnDefinition_TableName();

    EAttribute getTColumnDefinition_CatalogName();

    EAttribute getTColumnDefinition_ColumnType();

    EAttribute getTColumnDefinition_ColumnTypeName();

    EClass getTData();

    EReference getTData_Row();

    EClass getTDataDefinitionStatement();

    EAttribute getTDataDefinitionStatement_Mixed();

    EAttribute getTDataDefinitionStatement_Group();

    EAttribute getTDataDefinitionStatement_Table();

    EAttribute getTDataDefinitionStatement_Schema();

    EClass getTDataSource();

    /**
     * The JNDI name SetReferenceTaskHelper shows and writes in its JNDI columns.
     */
    EAttribute getTDataSource_JndiName();

    EClass getTDeclarationEntry();

    /**
     * The declared value; SetReferenceTaskHelper turns into rows only entries whose value is a
     * TSetReference.
     */
    EReference getTDeclarationEntry_Value();

    /**
     * The name SetReferenceTaskHelper puts in the declaration column and matches an edited row
     * against.
     */
    EAttribute getTDeclarationEntry_Name();

    EClass getTDeploymentDataSetup();

    /**
     * The entries addClientDataDDS reads.
     */
    EReference getTDeploymentDataSetup_DeclarationEntry();

    EReference getTDeploymentDataSetup_SetReferenceDataDefinitionEntry();

    EReference getTDeploymentDataSetup_StatementDataDefinitionEntry();

    /**
     * The DMA fault carries a message, a DMA code and a cause; the SQL fault further down carries
     * a message, SQL state, SQL code and cause, and both are element references of the document
     * root.
     */
    EClass getTDmaFault();

    EAttribute getTDmaFault_Message();

    EAttribute getTDmaFault_DmaCode();

    EReference getTDmaFault_Cause();

    EClass getTDsJob();

    EReference getTDsJob_Statement();

    EReference getTDsJob_Property();

    EAttribute getTDsJob_DisplayName();

    EClass getTDsJobParameter();

    EAttribute getTDsJobParameter_Description();

    EAttribute getTDsJobParameter_Name();

    EClass getTDsJobStatement();

    EReference getTDsJobStatement_Server();

    EReference getTDsJobStatement_User();

    EReference getTDsJobStatement_Password();

    EReference getTDsJobStatement_Project();

    EReference getTDsJobStatement_Job();

    EReference getTDsJobStatement_Parameter();

    EReference getTDsJobStatement_Property();

    EAttribute getTDsJobStatement_DisplayName();

    /**
     * Input and result set references both hold a set reference with cleanup, cleanup scope,
     * display name, part, preparation, query and variable features; only the result kind adds
     * Position.
     */
    EClass getTInputSetReference();

    EReference getTInputSetReference_SetReference();

    EAttribute getTInputSetReference_Cleanup();

    EAttribute getTInputSetReference_CleanupScope();

    EAttribute getTInputSetReference_DisplayName();

    EAttribute getTInputSetReference_Part();

    EAttribute getTInputSetReference_Preparation();

    EAttribute getTInputSetReference_Query();

    EAttribute getTInputSetReference_Variable();

    EClass getTInstanceDataSetup();

    EReference getTInstanceDataSetup_DeclarationEntry();

    EReference getTInstanceDataSetup_SetReferenceDataDefinitionEntry();

    EReference getTInstanceDataSetup_StatementDataDefinitionEntry();

    /**
     * Only instance setups have variable entries, so addClientDataIDS passes a list and
     * addClientDataDDS passes null.
     */
    EReference getTInstanceDataSetup_VariableEntry();

    EClass getTInvokeInformationService();

    EReference getTInvokeInformationService_Statement();

    EReference getTInvokeInformationService_Property();

    EAttribute getTInvokeInformationService_DisplayName();

    EClass getTInvokeInformationServiceParameter();

    EAttribute getTInvokeInformationServiceParameter_Description();

    EAttribute getTInvokeInformationServiceParameter_Name();

    EAttribute getTInvokeInformationServiceParameter_Type();

    EClass getTInvokeInformationServiceStatement();

    EAttribute getTInvokeInformationServiceStatement_Server();

    EAttribute getTInvokeInformationServiceStatement_BootstrapPort();

    EAttribute getTInvokeInformationServiceStatement_Project();

    EAttribute getTInvokeInformationServiceStatement_Application();

    EAttribute getTInvokeInformationServiceStatement_Namespace();

    EAttribute getTInvokeInformationServiceStatement_Service();

    EAttribute getTInvokeInformationServiceStatement_ServiceURI();

    EAttribute getTInvokeInformationServiceStatement_ServiceDescription();

    EAttribute getTInvokeInformationServiceStatement_ServicePort();

    EAttribute getTInvokeInformationServiceStatement_Operation();

    EAttribute getTInvokeInformationServiceStatement_OperationType();

    EAttribute getTInvokeInformationServiceStatement_OperationDescription();

    EReference getTInvokeInformationServiceStatement_Input();

    EReference getTInvokeInformationServiceStatement_Output();

    EReference getTInvokeInformationServiceStatement_Property();

    EAttribute getTInvokeInformationServiceStatement_DisplayName();

    EClass getTMetadata();

    EAttribute getTMetadata_ColumnCount();

    EReference getTMetadata_ColumnDefinition();

    EClass getTParameter();

    EAttribute getTParameter_DisplayName();

    EAttribute getTParameter_Kind();

    EAttribute getTParameter_Part();

    EAttribute getTParameter_Property();

    EAttribute getTParameter_Query();

    EAttribute getTParameter_Variable();

    EClass getTPreparationStatement();

    EClass getTProperty();

    EReference getTProperty_Value();

    EAttribute getTProperty_Name();

    EClass getTResultSetReference();

    EReference getTResultSetReference_SetReference();

    EAttribute getTResultSetReference_Cleanup();

    EAttribute getTResultSetReference_CleanupScope();

    EAttribute getTResultSetReference_DisplayName();

    EAttribute getTResultSetReference_Part();

    EAttribute getTResultSetReference_Position();

    EAttribute getTResultSetReference_Preparation();

    EAttribute getTResultSetReference_Query();

    EAttribute getTResultSetReference_Variable();

    EClass getTRetrieveSet();

    EReference getTRetrieveSet_Statement();

    EReference getTRetrieveSet_Property();

    EAttribute getTRetrieveSet_DisplayName();

    EClass getTRetrieveSetSource();

    EReference getTRetrieveSetSource_SetReference();

    EReference getTRetrieveSetSource_Body();

    EAttribute getTRetrieveSetSource_Part();

    EAttribute getTRetrieveSetSource_Query();

    EAttribute getTRetrieveSetSource_Variable();

    EClass getTRetrieveSetStatement();

    EReference getTRetrieveSetStatement_From();

    EReference getTRetrieveSetStatement_To();

    EReference getTRetrieveSetStatement_Property();

    EAttribute getTRetrieveSetStatement_DisplayName();

    EClass getTRetrieveSetTarget();

    EAttribute getTRetrieveSetTarget_Part();

    EAttribute getTRetrieveSetTarget_Query();

    EAttribute getTRetrieveSetTarget_Variable();

    EClass getTRow();

    EReference getTRow_Column();

    EClass getTSchemaName();

    EAttribute getTSchemaName_Name();

    /**
     * Compared with YES_LITERAL to show the generate text in a row, and unset once the deployer
     * gives a name.
     */
    EAttribute getTSchemaName_Generate();

    /**
     * Written together with the name whenever either schema column of a row changed.
     */
    EAttribute getTSchemaName_Prefix();

    /**
     * A set holds its metadata and its data, the data being rows of named columns with values.
     */
    EClass getTSet();

    EReference getTSet_Metadata();

    EReference getTSet_Data();

    /**
     * Its three parts may each be absent; SetReferenceTaskHelper reads them null-safely and
     * creates a missing one only when its group of columns changed.
     */
    EClass getTSetAddress();

    EReference getTSetAddress_DataSource();

    EReference getTSetAddress_Schema();

    EReference getTSetAddress_Table();

    EClass getTSetDataDefinitionStatements();

    EReference getTSetDataDefinitionStatements_PreparationStatement();

    EReference getTSetDataDefinitionStatements_CleanupStatement();

    EClass getTSetProperties();

    EReference getTSetProperties_Property();

    EClass getTSetReference();

    /**
     * The address a set reference points at; one is created before an edited row is applied if it
     * is missing.
     */
    EReference getTSetReference_SetAddress();

    EReference getTSetReference_SetProperties();

    EClass getTSetReferenceDataDefinitionEntry();

    EReference getTSetReferenceDataDefinitionEntry_SetReference();

    EAttribute getTSetReferenceDataDefinitionEntry_Cleanup();

    EAttribute getTSetReferenceDataDefinitionEntry_Preparation();

    EAttribute getTSetReferenceDataDefinitionEntry_SetReferenceDeclaration();

    EClass getTSqlBody();

    EAttribute getTSqlBody_Mixed();

    EAttribute getTSqlBody_Group();

    EReference getTSqlBody_Parameter();

    EReference getTSqlBody_SetReference();

    EClass getTSqlFault();

    EAttribute getTSqlFault_Message();

    EAttribute getTSqlFault_SqlState();

    EAttribute getTSqlFault_SqlCode();

    EReference getTSqlFault_Cause();

    EClass getTSqlSnippet();

    EReference getTSqlSnippet_Statement();

    EReference getTSqlSnippet_Property();

    EAttribute getTSqlSnippet_DisplayName();

    EClass getTSqlSnippetStatement();

    EReference getTSqlSnippetStatement_DataSource();

    EReference getTSqlSnippetStatement_ResultSetReference();

    EReference getTSqlSnippetStatement_Body();

    EReference getTSqlSnippetStatement_Property();

    EAttribute getTSqlSnippetStatement_DisplayName();

    EClass getTStatementDataDefinitionEntry();

    EReference getTStatementDataDefinitionEntry_DataSource();

    EAttribute getTStatementDataDefinitionEntry_PreparationStatement();

    EAttribute getTStatementDataDefinitionEntry_CleanupStatement();

    EAttribute getTStatementDataDefinitionEntry_DataSourceDeclaration();

    EAttribute getTStatementDataDefinitionEntry_DisplayName();

    EClass getTTableName();

    EAttribute getTTableName_Name();

    /**
     * Plays for table names the part the schema generate attribute plays for schema names.
     */
    EAttribute getTTableName_Generate();

    EAttribute getTTableName_Prefix();

    EClass getTUseDataSource();

    EReference getTUseDataSource_DataSource();

    EAttribute getTUseDataSource_DisplayName();

    EAttribute getTUseDataSource_Part();

    EAttribute getTUseDataSource_Query();

    EAttribute getTUseDataSource_Variable();

    EClass getTVariableAccess();

    EReference getTVariableAccess_Value();

    EAttribute getTVariableAccess_Part();

    EAttribute getTVariableAccess_Query();

    EAttribute getTVariableAccess_Variable();

    EClass getTVariableEntry();

    EReference getTVariableEntry_Value();

    EAttribute getTVariableEntry_Part();

    EAttribute getTVariableEntry_Query();

    EAttribute getTVariableEntry_ValueDeclaration();

    EAttribute getTVariableEntry_Variable();

    /**
     * Each of the six enumerations has a data type of the same name with Object appended, further
     * down.
     */
    EEnum getTCleanupScopeValues();

    EEnum getTCleanupValues();

    EEnum getTParameterKind();

    EEnum getTPreparationValues();

    /**
     * Its literal YES_LITERAL marks a schema name as generated; the table enumeration below does
     * the same for table names.
     */
    EEnum getTSchemaNameGenerate();

    EEnum getTTableNameGenerate();

    EDataType getTCleanupScopeValuesObject();

    EDataType getTCleanupValuesObject();

    EDataType getTDisplayNameAttr();

    EDataType getTParameterKindObject();

    EDataType getTPrefix();

    EDataType getTPreparationValuesObject();

    EDataType getTSchemaNameGenerateObject();

    EDataType getTTableNameGenerateObject();

    /**
     * The factory whose create methods build instances of the classes described here.
     */
    DmaFactory getDmaFactory();
}
