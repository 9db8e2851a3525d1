/*
 * Builds and registers the Ecore metadata for the data-management activity model: 49 classes, 6
 * enums and 8 data types, with their features, supertypes, multiplicities, defaults and XML
 * mapping. init() is the entry point. It reuses or creates the single package object, initializes
 * the WSDL, XSD and XMLType packages it depends on, and then runs createPackageContents and
 * initializePackageContents. It finishes by registering a validator and freezing the package.
 * createPackageContents makes empty classifiers and features in a fixed ID order, and
 * initializePackageContents fills in their names, types, bounds and flags. Feature getters read a
 * class's own feature list by position, so they depend on that creation order.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaFactory;
import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.DocumentRoot;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;
import com.ibm.bpe.customactivities.dma.model.TAbstractDeploymentDataSetup;
import com.ibm.bpe.customactivities.dma.model.TAbstractInstanceDataSetup;
import com.ibm.bpe.customactivities.dma.model.TAbstractStatement;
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
import com.ibm.bpe.customactivities.dma.model.util.DmaValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;
import org.eclipse.wst.wsdl.internal.impl.WSDLPackageImpl;
import org.eclipse.xsd.impl.XSDPackageImpl;

/**
 * Subclassing EPackageImpl supplies the createEClass, initEAttribute and addAnnotation helpers,
 * the inherited ecorePackage field and the IS_* flag constants used throughout. Implementing
 * DmaPackage lets model code reach each classifier and feature through a typed getter rather than
 * a lookup by name.
 */
public class DmaPackageImpl extends EPackageImpl implements DmaPackage {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n"; 

	/**
	 * Each classifier field stays null until createPackageContents assigns it, and the isCreated
	 * guard makes that happen only once. Before then the class getters return null, and the
	 * feature getters, which dereference these fields, throw NullPointerException. Nothing should
	 * call them before init() has run.
	 */
	private EClass documentRootEClass = null;

	/**
	 * Abstract activity class that initializePackageContents makes the supertype of five concrete
	 * activities: TAtomicSQLSnippetSequence, TDsJob, TInvokeInformationService, TRetrieveSet and
	 * TSqlSnippet. The document root's dataManagementActivity reference is typed by it, so any of
	 * those five can appear there.
	 */
	private EClass tAbstractDataManagementActivityEClass = null;

	/**
	 * Abstract with no supertype and no features, so the feature IDs of its subclass
	 * TDeploymentDataSetup start at 0.
	 */
	private EClass tAbstractDeploymentDataSetupEClass = null;

	/**
	 * Abstract with no supertype and no features, so TInstanceDataSetup's four references take
	 * feature IDs 0 to 3.
	 */
	private EClass tAbstractInstanceDataSetupEClass = null;

	/**
	 * Abstract statement class, used as supertype by the TDsJob, TInvokeInformationService,
	 * TRetrieveSet and TSqlSnippet statement classes. Because of this, an atomic snippet
	 * sequence's statement list can hold any mix of those four.
	 */
	private EClass tAbstractStatementEClass = null;

	private EClass tAtomicSQLSnippetSequenceEClass = null;

	private EClass tCleanupStatementEClass = null;

	private EClass tColumnEClass = null;

	private EClass tColumnDefinitionEClass = null;

	private EClass tDataEClass = null;

	/**
	 * Base of both TCleanupStatement and TPreparationStatement. Neither adds a feature, so both
	 * carry only the mixed content with table and schema elements declared here.
	 */
	private EClass tDataDefinitionStatementEClass = null;

	private EClass tDataSourceEClass = null;

	private EClass tDeclarationEntryEClass = null;

	private EClass tDeploymentDataSetupEClass = null;

	private EClass tDmaFaultEClass = null;

	private EClass tDsJobEClass = null;

	private EClass tDsJobParameterEClass = null;

	private EClass tDsJobStatementEClass = null;

	private EClass tInputSetReferenceEClass = null;

	private EClass tInstanceDataSetupEClass = null;

	private EClass tInvokeInformationServiceEClass = null;

	private EClass tInvokeInformationServiceParameterEClass = null;

	private EClass tInvokeInformationServiceStatementEClass = null;

	private EClass tMetadataEClass = null;

	private EClass tParameterEClass = null;

	private EClass tPreparationStatementEClass = null;

	private EClass tPropertyEClass = null;

	private EClass tResultSetReferenceEClass = null;

	private EClass tRetrieveSetEClass = null;

	private EClass tRetrieveSetSourceEClass = null;

	private EClass tRetrieveSetStatementEClass = null;

	private EClass tRetrieveSetTargetEClass = null;

	private EClass tRowEClass = null;

	private EClass tSchemaNameEClass = null;

	private EClass tSetEClass = null;

	private EClass tSetAddressEClass = null;

	private EClass tSetDataDefinitionStatementsEClass = null;

	private EClass tSetPropertiesEClass = null;

	private EClass tSetReferenceEClass = null;

	private EClass tSetReferenceDataDefinitionEntryEClass = null;

	private EClass tSqlBodyEClass = null;

	private EClass tSqlFaultEClass = null;

	private EClass tSqlSnippetEClass = null;

	private EClass tSqlSnippetStatementEClass = null;

	private EClass tStatementDataDefinitionEntryEClass = null;

	private EClass tTableNameEClass = null;

	private EClass tUseDataSourceEClass = null;

	/**
	 * Supertype of TDsJobParameter and TInvokeInformationServiceParameter. Its four own features
	 * take IDs 4 to 7, which is why those two subclasses number their own features from 8.
	 */
	private EClass tVariableAccessEClass = null;

	private EClass tVariableEntryEClass = null;

	/**
	 * Enum classifiers get IDs 49 to 54 in createPackageContents and receive their literals only
	 * in initializePackageContents, so between those two calls every enum is empty.
	 */
	private EEnum tCleanupScopeValuesEEnum = null;

	private EEnum tCleanupValuesEEnum = null;

	private EEnum tParameterKindEEnum = null;

	private EEnum tPreparationValuesEEnum = null;

	private EEnum tSchemaNameGenerateEEnum = null;

	private EEnum tTableNameGenerateEEnum = null;

	/**
	 * Data types get IDs 55 to 62. Six of them wrap one of the enums through a baseType
	 * annotation. TDisplayNameAttr and TPrefix are length-limited strings.
	 */
	private EDataType tCleanupScopeValuesObjectEDataType = null;

	private EDataType tCleanupValuesObjectEDataType = null;

	private EDataType tDisplayNameAttrEDataType = null;

	private EDataType tParameterKindObjectEDataType = null;

	private EDataType tPrefixEDataType = null;

	private EDataType tPreparationValuesObjectEDataType = null;

	private EDataType tSchemaNameGenerateObjectEDataType = null;

	private EDataType tTableNameGenerateObjectEDataType = null;

	/**
	 * Private, so instances come only from init(). init() reaches this constructor at most once,
	 * because it sets isInited right after. It passes the namespace URI and the factory singleton
	 * to EPackageImpl, which ties the package to its factory from the start.
	 */
	private DmaPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma", DmaFactory.eINSTANCE);
	}

	/**
	 * Static once-flag for init(). After the first call, later calls skip all work and return
	 * whatever the global registry holds under the namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the package. On first use it takes a DmaPackageImpl already registered under the
	 * namespace URI or constructs one. It then runs the steps in a fixed order: dependencies,
	 * creation, initialization, validator registration, freeze. Any order change breaks a later
	 * step, for example initializing before creation leaves the classifier fields null.
	 */
	public static DmaPackage init() {
		// Later calls skip straight to the registry. The cast assumes the object registered under
		// this URI is a DmaPackage, as the first call arranged.
		if (isInited) return (DmaPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma");

		// Obtain or create and register package
		DmaPackageImpl theDmaPackage = (DmaPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma") instanceof DmaPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma") : new DmaPackageImpl());

		// Set before the dependencies are initialized and before contents are built. A re-entrant
		// call to init() during those steps therefore takes the early return instead of starting a
		// second build.
		isInited = true;

		// Initialize simple dependencies
		WSDLPackageImpl.init();
		// WSDL, XSD and XMLType come first because initializePackageContents fetches the WSDL and
		// XMLType packages from the global registry for supertypes and attribute types. Without
		// them, that lookup yields null and the first getExtensibilityElement call fails.
		XSDPackageImpl.init();
		XMLTypePackageImpl.init();

		// Create package meta-data objects
		theDmaPackage.createPackageContents();

		// Initialize created meta-data
		theDmaPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theDmaPackage, 
			 new EValidator.Descriptor() {
				 // The descriptor hands out DmaValidator.INSTANCE only when a validator is
				 // actually requested, so registering does not touch the validator class. Every
				 // request returns the same singleton.
				 public EValidator getEValidator() {
					 return DmaValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theDmaPackage.freeze();

		// The instance is frozen by this point, so callers should treat its classifiers and
		// features as read-only.
		return theDmaPackage;
	}

	/**
	 * Class getters like this one just return the field that createPackageContents assigned, or
	 * null before that.
	 */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * The index is the feature's position in this class's own feature list, which follows the
	 * order of the create calls for documentRootEClass. mixed was created first, so it sits at 0.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. If createPackageContents reorders these features, the indexes here must change
	 * with it, or the cast to EReference can land on an EAttribute and throw ClassCastException.
	 */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Positions 3 to 10 on the document root hold one reference per global element, in creation
	 * order: dataManagementActivity, dataSource, deploymentDataSetup, dmaFault, instanceDataSetup,
	 * set, setReference and sqlFault.
	 */
	public EReference getDocumentRoot_DataManagementActivity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_DataSource() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_DeploymentDataSetup() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDocumentRoot_DmaFault() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDocumentRoot_InstanceDataSetup() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDocumentRoot_Set() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	public EReference getDocumentRoot_SetReference() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDocumentRoot_SqlFault() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * These four abstract classes declare no features of their own, so only their class getters
	 * exist.
	 */
	public EClass getTAbstractDataManagementActivity() {
		return tAbstractDataManagementActivityEClass;
	}

	public EClass getTAbstractDeploymentDataSetup() {
		return tAbstractDeploymentDataSetupEClass;
	}

	public EClass getTAbstractInstanceDataSetup() {
		return tAbstractInstanceDataSetupEClass;
	}

	public EClass getTAbstractStatement() {
		return tAbstractStatementEClass;
	}

	public EClass getTAtomicSQLSnippetSequence() {
		return tAtomicSQLSnippetSequenceEClass;
	}

	/**
	 * Local index 0, although this reference's feature ID is 4. getEStructuralFeatures lists only
	 * features declared in this class, while the ID first counts the features inherited through
	 * the extensibility element supertype.
	 */
	public EReference getTAtomicSQLSnippetSequence_Statement() {
		return (EReference)tAtomicSQLSnippetSequenceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTAtomicSQLSnippetSequence_Property() {
		return (EReference)tAtomicSQLSnippetSequenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * displayName is the third own feature of every activity class: local 2, ID 6.
	 */
	public EAttribute getTAtomicSQLSnippetSequence_DisplayName() {
		return (EAttribute)tAtomicSQLSnippetSequenceEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTCleanupStatement() {
		return tCleanupStatementEClass;
	}

	public EClass getTColumn() {
		return tColumnEClass;
	}

	/**
	 * TColumn has no supertype, so its local positions and feature IDs coincide: value 0, name 1.
	 */
	public EReference getTColumn_Value() {
		return (EReference)tColumnEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTColumn_Name() {
		return (EAttribute)tColumnEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTColumnDefinition() {
		return tColumnDefinitionEClass;
	}

	/**
	 * TColumnDefinition has seventeen string attributes at positions 0 to 16. The getters below
	 * follow that creation sequence exactly, ending with columnTypeName at 16.
	 */
	public EAttribute getTColumnDefinition_ColumnIndex() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTColumnDefinition_AutoIncrement() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTColumnDefinition_CaseSensitive() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTColumnDefinition_Currency() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTColumnDefinition_Nullable() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTColumnDefinition_Signed() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTColumnDefinition_Searchable() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTColumnDefinition_ColumnDisplaySize() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTColumnDefinition_ColumnLabel() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getTColumnDefinition_ColumnName() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getTColumnDefinition_SchemaName() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getTColumnDefinition_ColumnPrecision() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getTColumnDefinition_ColumnScale() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getTColumnDefinition_TableName() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getTColumnDefinition_CatalogName() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getTColumnDefinition_ColumnType() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getTColumnDefinition_ColumnTypeName() {
		return (EAttribute)tColumnDefinitionEClass.getEStructuralFeatures().get(16);
	}

	public EClass getTData() {
		return tDataEClass;
	}

	/**
	 * TData's only feature is its row list, at 0.
	 */
	public EReference getTData_Row() {
		return (EReference)tDataEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTDataDefinitionStatement() {
		return tDataDefinitionStatementEClass;
	}

	/**
	 * Positions 0 and 1 are the mixed and group feature maps. table and schema at 2 and 3 are
	 * derived, transient members of group:1 rather than stored lists of their own.
	 */
	public EAttribute getTDataDefinitionStatement_Mixed() {
		return (EAttribute)tDataDefinitionStatementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTDataDefinitionStatement_Group() {
		return (EAttribute)tDataDefinitionStatementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTDataDefinitionStatement_Table() {
		return (EAttribute)tDataDefinitionStatementEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTDataDefinitionStatement_Schema() {
		return (EAttribute)tDataDefinitionStatementEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTDataSource() {
		return tDataSourceEClass;
	}

	/**
	 * jndiName is TDataSource's only feature.
	 */
	public EAttribute getTDataSource_JndiName() {
		return (EAttribute)tDataSourceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTDeclarationEntry() {
		return tDeclarationEntryEClass;
	}

	public EReference getTDeclarationEntry_Value() {
		return (EReference)tDeclarationEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTDeclarationEntry_Name() {
		return (EAttribute)tDeclarationEntryEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTDeploymentDataSetup() {
		return tDeploymentDataSetupEClass;
	}

	/**
	 * Local positions and feature IDs both run 0 to 2 here, because the abstract supertype adds no
	 * features and has no supertype.
	 */
	public EReference getTDeploymentDataSetup_DeclarationEntry() {
		return (EReference)tDeploymentDataSetupEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTDeploymentDataSetup_SetReferenceDataDefinitionEntry() {
		return (EReference)tDeploymentDataSetupEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTDeploymentDataSetup_StatementDataDefinitionEntry() {
		return (EReference)tDeploymentDataSetupEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTDmaFault() {
		return tDmaFaultEClass;
	}

	/**
	 * message and dmaCode are attributes at 0 and 1, and cause is a reference at 2. The mix is why
	 * the getters cast to different types.
	 */
	public EAttribute getTDmaFault_Message() {
		return (EAttribute)tDmaFaultEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTDmaFault_DmaCode() {
		return (EAttribute)tDmaFaultEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTDmaFault_Cause() {
		return (EReference)tDmaFaultEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTDsJob() {
		return tDsJobEClass;
	}

	/**
	 * TDsJob's statement, property and displayName sit at local 0 to 2 but carry IDs 4 to 6, like
	 * the other activity classes.
	 */
	public EReference getTDsJob_Statement() {
		return (EReference)tDsJobEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTDsJob_Property() {
		return (EReference)tDsJobEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTDsJob_DisplayName() {
		return (EAttribute)tDsJobEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTDsJobParameter() {
		return tDsJobParameterEClass;
	}

	/**
	 * Local 0 and 1, but feature IDs 8 and 9. TVariableAccess already takes IDs 4 to 7 on top of
	 * the four inherited through the extensibility element.
	 */
	public EAttribute getTDsJobParameter_Description() {
		return (EAttribute)tDsJobParameterEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTDsJobParameter_Name() {
		return (EAttribute)tDsJobParameterEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTDsJobStatement() {
		return tDsJobStatementEClass;
	}

	/**
	 * TDsJobStatement has seven references and one attribute at local 0 to 7. Counting the
	 * inherited four, their IDs are 4 to 11.
	 */
	public EReference getTDsJobStatement_Server() {
		return (EReference)tDsJobStatementEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTDsJobStatement_User() {
		return (EReference)tDsJobStatementEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTDsJobStatement_Password() {
		return (EReference)tDsJobStatementEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTDsJobStatement_Project() {
		return (EReference)tDsJobStatementEClass.getEStructuralFeatures().get(3);
	}

	public EReference getTDsJobStatement_Job() {
		return (EReference)tDsJobStatementEClass.getEStructuralFeatures().get(4);
	}

	public EReference getTDsJobStatement_Parameter() {
		return (EReference)tDsJobStatementEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * property is local 6, and displayName follows at 7 as the only attribute on this class.
	 */
	public EReference getTDsJobStatement_Property() {
		return (EReference)tDsJobStatementEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTDsJobStatement_DisplayName() {
		return (EAttribute)tDsJobStatementEClass.getEStructuralFeatures().get(7);
	}

	public EClass getTInputSetReference() {
		return tInputSetReferenceEClass;
	}

	/**
	 * TInputSetReference has no supertype, so its reference at 0 and attributes at 1 to 7 also
	 * have IDs 0 to 7.
	 */
	public EReference getTInputSetReference_SetReference() {
		return (EReference)tInputSetReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTInputSetReference_Cleanup() {
		return (EAttribute)tInputSetReferenceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTInputSetReference_CleanupScope() {
		return (EAttribute)tInputSetReferenceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTInputSetReference_DisplayName() {
		return (EAttribute)tInputSetReferenceEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTInputSetReference_Part() {
		return (EAttribute)tInputSetReferenceEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTInputSetReference_Preparation() {
		return (EAttribute)tInputSetReferenceEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTInputSetReference_Query() {
		return (EAttribute)tInputSetReferenceEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTInputSetReference_Variable() {
		return (EAttribute)tInputSetReferenceEClass.getEStructuralFeatures().get(7);
	}

	public EClass getTInstanceDataSetup() {
		return tInstanceDataSetupEClass;
	}

	/**
	 * The instance setup has the deployment setup's three references plus variableEntry at
	 * position 3.
	 */
	public EReference getTInstanceDataSetup_DeclarationEntry() {
		return (EReference)tInstanceDataSetupEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTInstanceDataSetup_SetReferenceDataDefinitionEntry() {
		return (EReference)tInstanceDataSetupEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTInstanceDataSetup_StatementDataDefinitionEntry() {
		return (EReference)tInstanceDataSetupEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTInstanceDataSetup_VariableEntry() {
		return (EReference)tInstanceDataSetupEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTInvokeInformationService() {
		return tInvokeInformationServiceEClass;
	}

	public EReference getTInvokeInformationService_Statement() {
		return (EReference)tInvokeInformationServiceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTInvokeInformationService_Property() {
		return (EReference)tInvokeInformationServiceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTInvokeInformationService_DisplayName() {
		return (EAttribute)tInvokeInformationServiceEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTInvokeInformationServiceParameter() {
		return tInvokeInformationServiceParameterEClass;
	}

	/**
	 * description, name and type at local 0 to 2 become IDs 8 to 10, continuing after
	 * TVariableAccess's 4 to 7.
	 */
	public EAttribute getTInvokeInformationServiceParameter_Description() {
		return (EAttribute)tInvokeInformationServiceParameterEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTInvokeInformationServiceParameter_Name() {
		return (EAttribute)tInvokeInformationServiceParameterEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTInvokeInformationServiceParameter_Type() {
		return (EAttribute)tInvokeInformationServiceParameterEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTInvokeInformationServiceStatement() {
		return tInvokeInformationServiceStatementEClass;
	}

	/**
	 * Sixteen own features at local 0 to 15 and IDs 4 to 19. Attributes fill 0 to 11, references
	 * input, output and property take 12 to 14, and displayName at 15 is the only attribute
	 * created after them.
	 */
	public EAttribute getTInvokeInformationServiceStatement_Server() {
		return (EAttribute)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTInvokeInformationServiceStatement_BootstrapPort() {
		return (EAttribute)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTInvokeInformationServiceStatement_Project() {
		return (EAttribute)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTInvokeInformationServiceStatement_Application() {
		return (EAttribute)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTInvokeInformationServiceStatement_Namespace() {
		return (EAttribute)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTInvokeInformationServiceStatement_Service() {
		return (EAttribute)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTInvokeInformationServiceStatement_ServiceURI() {
		return (EAttribute)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTInvokeInformationServiceStatement_ServiceDescription() {
		return (EAttribute)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTInvokeInformationServiceStatement_ServicePort() {
		return (EAttribute)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getTInvokeInformationServiceStatement_Operation() {
		return (EAttribute)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getTInvokeInformationServiceStatement_OperationType() {
		return (EAttribute)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getTInvokeInformationServiceStatement_OperationDescription() {
		return (EAttribute)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Local 12 and ID 16: 12 plus the 4 inherited features.
	 */
	public EReference getTInvokeInformationServiceStatement_Input() {
		return (EReference)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(12);
	}

	public EReference getTInvokeInformationServiceStatement_Output() {
		return (EReference)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(13);
	}

	public EReference getTInvokeInformationServiceStatement_Property() {
		return (EReference)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getTInvokeInformationServiceStatement_DisplayName() {
		return (EAttribute)tInvokeInformationServiceStatementEClass.getEStructuralFeatures().get(15);
	}

	public EClass getTMetadata() {
		return tMetadataEClass;
	}

	/**
	 * TMetadata pairs a columnCount attribute at 0 with the columnDefinition list at 1.
	 */
	public EAttribute getTMetadata_ColumnCount() {
		return (EAttribute)tMetadataEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTMetadata_ColumnDefinition() {
		return (EReference)tMetadataEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTParameter() {
		return tParameterEClass;
	}

	/**
	 * TParameter has no supertype, so its six attributes hold both local positions and IDs 0 to 5.
	 */
	public EAttribute getTParameter_DisplayName() {
		return (EAttribute)tParameterEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTParameter_Kind() {
		return (EAttribute)tParameterEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTParameter_Part() {
		return (EAttribute)tParameterEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTParameter_Property() {
		return (EAttribute)tParameterEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTParameter_Query() {
		return (EAttribute)tParameterEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTParameter_Variable() {
		return (EAttribute)tParameterEClass.getEStructuralFeatures().get(5);
	}

	public EClass getTPreparationStatement() {
		return tPreparationStatementEClass;
	}

	public EClass getTProperty() {
		return tPropertyEClass;
	}

	/**
	 * TProperty's value reference sits at 0 and its name attribute at 1.
	 */
	public EReference getTProperty_Value() {
		return (EReference)tPropertyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTProperty_Name() {
		return (EAttribute)tPropertyEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTResultSetReference() {
		return tResultSetReferenceEClass;
	}

	/**
	 * TResultSetReference extends the extensibility element directly. Its nine features sit at
	 * local 0 to 8 with IDs 4 to 12, unlike TInputSetReference, whose similar features start at ID
	 * 0.
	 */
	public EReference getTResultSetReference_SetReference() {
		return (EReference)tResultSetReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTResultSetReference_Cleanup() {
		return (EAttribute)tResultSetReferenceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTResultSetReference_CleanupScope() {
		return (EAttribute)tResultSetReferenceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTResultSetReference_DisplayName() {
		return (EAttribute)tResultSetReferenceEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTResultSetReference_Part() {
		return (EAttribute)tResultSetReferenceEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTResultSetReference_Position() {
		return (EAttribute)tResultSetReferenceEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTResultSetReference_Preparation() {
		return (EAttribute)tResultSetReferenceEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTResultSetReference_Query() {
		return (EAttribute)tResultSetReferenceEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTResultSetReference_Variable() {
		return (EAttribute)tResultSetReferenceEClass.getEStructuralFeatures().get(8);
	}

	public EClass getTRetrieveSet() {
		return tRetrieveSetEClass;
	}

	/**
	 * TRetrieveSet follows the activity pattern: statement, property and displayName at local 0 to
	 * 2, IDs 4 to 6.
	 */
	public EReference getTRetrieveSet_Statement() {
		return (EReference)tRetrieveSetEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTRetrieveSet_Property() {
		return (EReference)tRetrieveSetEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTRetrieveSet_DisplayName() {
		return (EAttribute)tRetrieveSetEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTRetrieveSetSource() {
		return tRetrieveSetSourceEClass;
	}

	/**
	 * TRetrieveSetSource has two references (setReference, body) at 0 and 1, then part, query and
	 * variable at 2 to 4.
	 */
	public EReference getTRetrieveSetSource_SetReference() {
		return (EReference)tRetrieveSetSourceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTRetrieveSetSource_Body() {
		return (EReference)tRetrieveSetSourceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTRetrieveSetSource_Part() {
		return (EAttribute)tRetrieveSetSourceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTRetrieveSetSource_Query() {
		return (EAttribute)tRetrieveSetSourceEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTRetrieveSetSource_Variable() {
		return (EAttribute)tRetrieveSetSourceEClass.getEStructuralFeatures().get(4);
	}

	public EClass getTRetrieveSetStatement() {
		return tRetrieveSetStatementEClass;
	}

	/**
	 * from and to are the first two features of TRetrieveSetStatement, with property at 2 and
	 * displayName at 3.
	 */
	public EReference getTRetrieveSetStatement_From() {
		return (EReference)tRetrieveSetStatementEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTRetrieveSetStatement_To() {
		return (EReference)tRetrieveSetStatementEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTRetrieveSetStatement_Property() {
		return (EReference)tRetrieveSetStatementEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTRetrieveSetStatement_DisplayName() {
		return (EAttribute)tRetrieveSetStatementEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTRetrieveSetTarget() {
		return tRetrieveSetTargetEClass;
	}

	/**
	 * TRetrieveSetTarget has only attributes, at 0 to 2.
	 */
	public EAttribute getTRetrieveSetTarget_Part() {
		return (EAttribute)tRetrieveSetTargetEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTRetrieveSetTarget_Query() {
		return (EAttribute)tRetrieveSetTargetEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTRetrieveSetTarget_Variable() {
		return (EAttribute)tRetrieveSetTargetEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTRow() {
		return tRowEClass;
	}

	/**
	 * TRow's only feature is its column list.
	 */
	public EReference getTRow_Column() {
		return (EReference)tRowEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTSchemaName() {
		return tSchemaNameEClass;
	}

	/**
	 * name, generate and prefix at 0 to 2. TTableName uses the same layout.
	 */
	public EAttribute getTSchemaName_Name() {
		return (EAttribute)tSchemaNameEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTSchemaName_Generate() {
		return (EAttribute)tSchemaNameEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTSchemaName_Prefix() {
		return (EAttribute)tSchemaNameEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTSet() {
		return tSetEClass;
	}

	/**
	 * metadata at 0 and data at 1, both references.
	 */
	public EReference getTSet_Metadata() {
		return (EReference)tSetEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTSet_Data() {
		return (EReference)tSetEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTSetAddress() {
		return tSetAddressEClass;
	}

	/**
	 * dataSource, schema and table references at 0 to 2.
	 */
	public EReference getTSetAddress_DataSource() {
		return (EReference)tSetAddressEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTSetAddress_Schema() {
		return (EReference)tSetAddressEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTSetAddress_Table() {
		return (EReference)tSetAddressEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTSetDataDefinitionStatements() {
		return tSetDataDefinitionStatementsEClass;
	}

	/**
	 * preparationStatement at 0 and cleanupStatement at 1, both lists of statement objects.
	 */
	public EReference getTSetDataDefinitionStatements_PreparationStatement() {
		return (EReference)tSetDataDefinitionStatementsEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTSetDataDefinitionStatements_CleanupStatement() {
		return (EReference)tSetDataDefinitionStatementsEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTSetProperties() {
		return tSetPropertiesEClass;
	}

	/**
	 * TSetProperties has only its property list.
	 */
	public EReference getTSetProperties_Property() {
		return (EReference)tSetPropertiesEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTSetReference() {
		return tSetReferenceEClass;
	}

	/**
	 * setAddress at 0 and setProperties at 1.
	 */
	public EReference getTSetReference_SetAddress() {
		return (EReference)tSetReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTSetReference_SetProperties() {
		return (EReference)tSetReferenceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTSetReferenceDataDefinitionEntry() {
		return tSetReferenceDataDefinitionEntryEClass;
	}

	/**
	 * A setReference reference at 0 followed by three attributes at 1 to 3.
	 */
	public EReference getTSetReferenceDataDefinitionEntry_SetReference() {
		return (EReference)tSetReferenceDataDefinitionEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTSetReferenceDataDefinitionEntry_Cleanup() {
		return (EAttribute)tSetReferenceDataDefinitionEntryEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTSetReferenceDataDefinitionEntry_Preparation() {
		return (EAttribute)tSetReferenceDataDefinitionEntryEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTSetReferenceDataDefinitionEntry_SetReferenceDeclaration() {
		return (EAttribute)tSetReferenceDataDefinitionEntryEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTSqlBody() {
		return tSqlBodyEClass;
	}

	/**
	 * TSqlBody mirrors TDataDefinitionStatement: mixed and group maps at 0 and 1, then the derived
	 * parameter and setReference lists at 2 and 3.
	 */
	public EAttribute getTSqlBody_Mixed() {
		return (EAttribute)tSqlBodyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTSqlBody_Group() {
		return (EAttribute)tSqlBodyEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTSqlBody_Parameter() {
		return (EReference)tSqlBodyEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTSqlBody_SetReference() {
		return (EReference)tSqlBodyEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTSqlFault() {
		return tSqlFaultEClass;
	}

	/**
	 * message, sqlState and sqlCode attributes at 0 to 2, and cause at 3.
	 */
	public EAttribute getTSqlFault_Message() {
		return (EAttribute)tSqlFaultEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTSqlFault_SqlState() {
		return (EAttribute)tSqlFaultEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTSqlFault_SqlCode() {
		return (EAttribute)tSqlFaultEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTSqlFault_Cause() {
		return (EReference)tSqlFaultEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTSqlSnippet() {
		return tSqlSnippetEClass;
	}

	/**
	 * TSqlSnippet follows the activity pattern at local 0 to 2, IDs 4 to 6.
	 */
	public EReference getTSqlSnippet_Statement() {
		return (EReference)tSqlSnippetEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTSqlSnippet_Property() {
		return (EReference)tSqlSnippetEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTSqlSnippet_DisplayName() {
		return (EAttribute)tSqlSnippetEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTSqlSnippetStatement() {
		return tSqlSnippetStatementEClass;
	}

	/**
	 * Four references at local 0 to 3, then displayName at 4. Their IDs are 4 to 8.
	 */
	public EReference getTSqlSnippetStatement_DataSource() {
		return (EReference)tSqlSnippetStatementEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTSqlSnippetStatement_ResultSetReference() {
		return (EReference)tSqlSnippetStatementEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTSqlSnippetStatement_Body() {
		return (EReference)tSqlSnippetStatementEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTSqlSnippetStatement_Property() {
		return (EReference)tSqlSnippetStatementEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTSqlSnippetStatement_DisplayName() {
		return (EAttribute)tSqlSnippetStatementEClass.getEStructuralFeatures().get(4);
	}

	public EClass getTStatementDataDefinitionEntry() {
		return tStatementDataDefinitionEntryEClass;
	}

	/**
	 * dataSource reference at 0, then four attributes at 1 to 4.
	 */
	public EReference getTStatementDataDefinitionEntry_DataSource() {
		return (EReference)tStatementDataDefinitionEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTStatementDataDefinitionEntry_PreparationStatement() {
		return (EAttribute)tStatementDataDefinitionEntryEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTStatementDataDefinitionEntry_CleanupStatement() {
		return (EAttribute)tStatementDataDefinitionEntryEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTStatementDataDefinitionEntry_DataSourceDeclaration() {
		return (EAttribute)tStatementDataDefinitionEntryEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTStatementDataDefinitionEntry_DisplayName() {
		return (EAttribute)tStatementDataDefinitionEntryEClass.getEStructuralFeatures().get(4);
	}

	public EClass getTTableName() {
		return tTableNameEClass;
	}

	/**
	 * TTableName has name, generate and prefix at 0 to 2, the same as TSchemaName.
	 */
	public EAttribute getTTableName_Name() {
		return (EAttribute)tTableNameEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTTableName_Generate() {
		return (EAttribute)tTableNameEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTTableName_Prefix() {
		return (EAttribute)tTableNameEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTUseDataSource() {
		return tUseDataSourceEClass;
	}

	/**
	 * A dataSource reference at 0 and four attributes at 1 to 4.
	 */
	public EReference getTUseDataSource_DataSource() {
		return (EReference)tUseDataSourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTUseDataSource_DisplayName() {
		return (EAttribute)tUseDataSourceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTUseDataSource_Part() {
		return (EAttribute)tUseDataSourceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTUseDataSource_Query() {
		return (EAttribute)tUseDataSourceEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTUseDataSource_Variable() {
		return (EAttribute)tUseDataSourceEClass.getEStructuralFeatures().get(4);
	}

	public EClass getTVariableAccess() {
		return tVariableAccessEClass;
	}

	/**
	 * Local 0 to 3 here but IDs 4 to 7, since TVariableAccess extends the extensibility element.
	 */
	public EReference getTVariableAccess_Value() {
		return (EReference)tVariableAccessEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTVariableAccess_Part() {
		return (EAttribute)tVariableAccessEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTVariableAccess_Query() {
		return (EAttribute)tVariableAccessEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTVariableAccess_Variable() {
		return (EAttribute)tVariableAccessEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTVariableEntry() {
		return tVariableEntryEClass;
	}

	/**
	 * TVariableEntry has no supertype, so its five features hold local positions and IDs 0 to 4.
	 */
	public EReference getTVariableEntry_Value() {
		return (EReference)tVariableEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTVariableEntry_Part() {
		return (EAttribute)tVariableEntryEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTVariableEntry_Query() {
		return (EAttribute)tVariableEntryEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTVariableEntry_ValueDeclaration() {
		return (EAttribute)tVariableEntryEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTVariableEntry_Variable() {
		return (EAttribute)tVariableEntryEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Enum getters return the fields set in createPackageContents. Their literals exist only after
	 * initializePackageContents.
	 */
	public EEnum getTCleanupScopeValues() {
		return tCleanupScopeValuesEEnum;
	}

	public EEnum getTCleanupValues() {
		return tCleanupValuesEEnum;
	}

	public EEnum getTParameterKind() {
		return tParameterKindEEnum;
	}

	public EEnum getTPreparationValues() {
		return tPreparationValuesEEnum;
	}

	public EEnum getTSchemaNameGenerate() {
		return tSchemaNameGenerateEEnum;
	}

	public EEnum getTTableNameGenerate() {
		return tTableNameGenerateEEnum;
	}

	/**
	 * Data type getters return the fields assigned with IDs 55 to 62.
	 */
	public EDataType getTCleanupScopeValuesObject() {
		return tCleanupScopeValuesObjectEDataType;
	}

	public EDataType getTCleanupValuesObject() {
		return tCleanupValuesObjectEDataType;
	}

	public EDataType getTDisplayNameAttr() {
		return tDisplayNameAttrEDataType;
	}

	public EDataType getTParameterKindObject() {
		return tParameterKindObjectEDataType;
	}

	public EDataType getTPrefix() {
		return tPrefixEDataType;
	}

	public EDataType getTPreparationValuesObject() {
		return tPreparationValuesObjectEDataType;
	}

	public EDataType getTSchemaNameGenerateObject() {
		return tSchemaNameGenerateObjectEDataType;
	}

	public EDataType getTTableNameGenerateObject() {
		return tTableNameGenerateObjectEDataType;
	}

	/**
	 * Casts the factory given to the only constructor, which init() supplies as
	 * DmaFactory.eINSTANCE.
	 */
	public DmaFactory getDmaFactory() {
		return (DmaFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so a second call cannot create duplicate classifiers or
	 * reassign the fields.
	 */
	private boolean isCreated = false;

	/**
	 * Creates every classifier and its features, empty, with explicit IDs. Each classifier is
	 * appended to the package's classifier list as it is made. Here IDs 0 to 62 match that
	 * creation order, and the feature getters above depend on each class's feature order.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		documentRootEClass = createEClass(0);
		// Eleven document root features, IDs 0 to 10: one attribute then ten references. The
		// create method used (attribute or reference) must match the cast in the matching getter.
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		createEReference(documentRootEClass, 4);
		createEReference(documentRootEClass, 5);
		createEReference(documentRootEClass, 6);
		createEReference(documentRootEClass, 7);
		createEReference(documentRootEClass, 8);
		createEReference(documentRootEClass, 9);
		createEReference(documentRootEClass, 10);

		// Abstract classes with no features only need their classifier, IDs 1 to 4.
		tAbstractDataManagementActivityEClass = createEClass(1);

		tAbstractDeploymentDataSetupEClass = createEClass(2);

		tAbstractInstanceDataSetupEClass = createEClass(3);

		tAbstractStatementEClass = createEClass(4);

		// Activity features are numbered from 4 because supertype features come first in the ID
		// count. The three classes inherit four through TAbstractDataManagementActivity and the
		// extensibility element.
		tAtomicSQLSnippetSequenceEClass = createEClass(5);
		createEReference(tAtomicSQLSnippetSequenceEClass, 4);
		createEReference(tAtomicSQLSnippetSequenceEClass, 5);
		createEAttribute(tAtomicSQLSnippetSequenceEClass, 6);

		tCleanupStatementEClass = createEClass(6);

		tColumnEClass = createEClass(7);
		createEReference(tColumnEClass, 0);
		createEAttribute(tColumnEClass, 1);

		// Seventeen attributes with IDs 0 to 16. TColumnDefinition has no supertype, so nothing is
		// inherited.
		tColumnDefinitionEClass = createEClass(8);
		createEAttribute(tColumnDefinitionEClass, 0);
		createEAttribute(tColumnDefinitionEClass, 1);
		createEAttribute(tColumnDefinitionEClass, 2);
		createEAttribute(tColumnDefinitionEClass, 3);
		createEAttribute(tColumnDefinitionEClass, 4);
		createEAttribute(tColumnDefinitionEClass, 5);
		createEAttribute(tColumnDefinitionEClass, 6);
		createEAttribute(tColumnDefinitionEClass, 7);
		createEAttribute(tColumnDefinitionEClass, 8);
		createEAttribute(tColumnDefinitionEClass, 9);
		createEAttribute(tColumnDefinitionEClass, 10);
		createEAttribute(tColumnDefinitionEClass, 11);
		createEAttribute(tColumnDefinitionEClass, 12);
		createEAttribute(tColumnDefinitionEClass, 13);
		createEAttribute(tColumnDefinitionEClass, 14);
		createEAttribute(tColumnDefinitionEClass, 15);
		createEAttribute(tColumnDefinitionEClass, 16);

		tDataEClass = createEClass(9);
		// Single reference, ID 0.
		createEReference(tDataEClass, 0);

		tDataDefinitionStatementEClass = createEClass(10);
		// Four features: the two feature maps at 0 and 1, table and schema at 2 and 3.
		createEAttribute(tDataDefinitionStatementEClass, 0);
		createEAttribute(tDataDefinitionStatementEClass, 1);
		createEAttribute(tDataDefinitionStatementEClass, 2);
		createEAttribute(tDataDefinitionStatementEClass, 3);

		tDataSourceEClass = createEClass(11);
		createEAttribute(tDataSourceEClass, 0);

		tDeclarationEntryEClass = createEClass(12);
		createEReference(tDeclarationEntryEClass, 0);
		createEAttribute(tDeclarationEntryEClass, 1);

		tDeploymentDataSetupEClass = createEClass(13);
		// IDs 0 to 2, since the abstract supertype contributes nothing.
		createEReference(tDeploymentDataSetupEClass, 0);
		createEReference(tDeploymentDataSetupEClass, 1);
		createEReference(tDeploymentDataSetupEClass, 2);

		tDmaFaultEClass = createEClass(14);
		// Two attributes and a reference, IDs 0 to 2.
		createEAttribute(tDmaFaultEClass, 0);
		createEAttribute(tDmaFaultEClass, 1);
		createEReference(tDmaFaultEClass, 2);

		tDsJobEClass = createEClass(15);
		// Same 4, 5, 6 layout as the other activity classes.
		createEReference(tDsJobEClass, 4);
		createEReference(tDsJobEClass, 5);
		createEAttribute(tDsJobEClass, 6);

		tDsJobParameterEClass = createEClass(16);
		// IDs 8 and 9, continuing after TVariableAccess's four own features (4 to 7). If
		// TVariableAccess gained a feature, these would have to shift by one.
		createEAttribute(tDsJobParameterEClass, 8);
		createEAttribute(tDsJobParameterEClass, 9);

		tDsJobStatementEClass = createEClass(17);
		// IDs 4 to 10 are references, and 11 is displayName.
		createEReference(tDsJobStatementEClass, 4);
		createEReference(tDsJobStatementEClass, 5);
		createEReference(tDsJobStatementEClass, 6);
		createEReference(tDsJobStatementEClass, 7);
		createEReference(tDsJobStatementEClass, 8);
		createEReference(tDsJobStatementEClass, 9);
		createEReference(tDsJobStatementEClass, 10);
		createEAttribute(tDsJobStatementEClass, 11);

		tInputSetReferenceEClass = createEClass(18);
		// IDs 0 to 7, since TInputSetReference has no supertype.
		createEReference(tInputSetReferenceEClass, 0);
		createEAttribute(tInputSetReferenceEClass, 1);
		createEAttribute(tInputSetReferenceEClass, 2);
		createEAttribute(tInputSetReferenceEClass, 3);
		createEAttribute(tInputSetReferenceEClass, 4);
		createEAttribute(tInputSetReferenceEClass, 5);
		createEAttribute(tInputSetReferenceEClass, 6);
		createEAttribute(tInputSetReferenceEClass, 7);

		tInstanceDataSetupEClass = createEClass(19);
		// Four references, IDs 0 to 3. The fourth is variableEntry, which the deployment setup
		// lacks.
		createEReference(tInstanceDataSetupEClass, 0);
		createEReference(tInstanceDataSetupEClass, 1);
		createEReference(tInstanceDataSetupEClass, 2);
		createEReference(tInstanceDataSetupEClass, 3);

		tInvokeInformationServiceEClass = createEClass(20);
		// Activity layout again: 4, 5, 6.
		createEReference(tInvokeInformationServiceEClass, 4);
		createEReference(tInvokeInformationServiceEClass, 5);
		createEAttribute(tInvokeInformationServiceEClass, 6);

		tInvokeInformationServiceParameterEClass = createEClass(21);
		// IDs 8 to 10, after TVariableAccess.
		createEAttribute(tInvokeInformationServiceParameterEClass, 8);
		createEAttribute(tInvokeInformationServiceParameterEClass, 9);
		createEAttribute(tInvokeInformationServiceParameterEClass, 10);

		tInvokeInformationServiceStatementEClass = createEClass(22);
		// Twelve attributes with IDs 4 to 15, numbered after the four inherited features.
		createEAttribute(tInvokeInformationServiceStatementEClass, 4);
		createEAttribute(tInvokeInformationServiceStatementEClass, 5);
		createEAttribute(tInvokeInformationServiceStatementEClass, 6);
		createEAttribute(tInvokeInformationServiceStatementEClass, 7);
		createEAttribute(tInvokeInformationServiceStatementEClass, 8);
		createEAttribute(tInvokeInformationServiceStatementEClass, 9);
		createEAttribute(tInvokeInformationServiceStatementEClass, 10);
		createEAttribute(tInvokeInformationServiceStatementEClass, 11);
		createEAttribute(tInvokeInformationServiceStatementEClass, 12);
		createEAttribute(tInvokeInformationServiceStatementEClass, 13);
		createEAttribute(tInvokeInformationServiceStatementEClass, 14);
		createEAttribute(tInvokeInformationServiceStatementEClass, 15);
		// References at IDs 16 to 18, then displayName at 19. The getters use local indexes 12 to
		// 15 for these.
		createEReference(tInvokeInformationServiceStatementEClass, 16);
		createEReference(tInvokeInformationServiceStatementEClass, 17);
		createEReference(tInvokeInformationServiceStatementEClass, 18);
		createEAttribute(tInvokeInformationServiceStatementEClass, 19);

		tMetadataEClass = createEClass(23);
		// An attribute and a reference, IDs 0 and 1.
		createEAttribute(tMetadataEClass, 0);
		createEReference(tMetadataEClass, 1);

		tParameterEClass = createEClass(24);
		// Six attributes, IDs 0 to 5.
		createEAttribute(tParameterEClass, 0);
		createEAttribute(tParameterEClass, 1);
		createEAttribute(tParameterEClass, 2);
		createEAttribute(tParameterEClass, 3);
		createEAttribute(tParameterEClass, 4);
		createEAttribute(tParameterEClass, 5);

		tPreparationStatementEClass = createEClass(25);

		tPropertyEClass = createEClass(26);
		// Reference then attribute, IDs 0 and 1.
		createEReference(tPropertyEClass, 0);
		createEAttribute(tPropertyEClass, 1);

		tResultSetReferenceEClass = createEClass(27);
		// IDs 4 to 12: one reference and eight attributes, after the four inherited from the
		// extensibility element.
		createEReference(tResultSetReferenceEClass, 4);
		createEAttribute(tResultSetReferenceEClass, 5);
		createEAttribute(tResultSetReferenceEClass, 6);
		createEAttribute(tResultSetReferenceEClass, 7);
		createEAttribute(tResultSetReferenceEClass, 8);
		createEAttribute(tResultSetReferenceEClass, 9);
		createEAttribute(tResultSetReferenceEClass, 10);
		createEAttribute(tResultSetReferenceEClass, 11);
		createEAttribute(tResultSetReferenceEClass, 12);

		tRetrieveSetEClass = createEClass(28);
		// Activity layout: 4, 5, 6.
		createEReference(tRetrieveSetEClass, 4);
		createEReference(tRetrieveSetEClass, 5);
		createEAttribute(tRetrieveSetEClass, 6);

		tRetrieveSetSourceEClass = createEClass(29);
		// IDs 0 to 4, since TRetrieveSetSource has no supertype.
		createEReference(tRetrieveSetSourceEClass, 0);
		createEReference(tRetrieveSetSourceEClass, 1);
		createEAttribute(tRetrieveSetSourceEClass, 2);
		createEAttribute(tRetrieveSetSourceEClass, 3);
		createEAttribute(tRetrieveSetSourceEClass, 4);

		tRetrieveSetStatementEClass = createEClass(30);
		// Three references at 4 to 6 and displayName at 7.
		createEReference(tRetrieveSetStatementEClass, 4);
		createEReference(tRetrieveSetStatementEClass, 5);
		createEReference(tRetrieveSetStatementEClass, 6);
		createEAttribute(tRetrieveSetStatementEClass, 7);

		tRetrieveSetTargetEClass = createEClass(31);
		// Three attributes, IDs 0 to 2.
		createEAttribute(tRetrieveSetTargetEClass, 0);
		createEAttribute(tRetrieveSetTargetEClass, 1);
		createEAttribute(tRetrieveSetTargetEClass, 2);

		tRowEClass = createEClass(32);
		// Single column reference, ID 0.
		createEReference(tRowEClass, 0);

		tSchemaNameEClass = createEClass(33);
		// IDs 0 to 2.
		createEAttribute(tSchemaNameEClass, 0);
		createEAttribute(tSchemaNameEClass, 1);
		createEAttribute(tSchemaNameEClass, 2);

		tSetEClass = createEClass(34);
		// Two references, IDs 0 and 1.
		createEReference(tSetEClass, 0);
		createEReference(tSetEClass, 1);

		tSetAddressEClass = createEClass(35);
		// Three references, IDs 0 to 2.
		createEReference(tSetAddressEClass, 0);
		createEReference(tSetAddressEClass, 1);
		createEReference(tSetAddressEClass, 2);

		tSetDataDefinitionStatementsEClass = createEClass(36);
		// Two reference lists, IDs 0 and 1.
		createEReference(tSetDataDefinitionStatementsEClass, 0);
		createEReference(tSetDataDefinitionStatementsEClass, 1);

		tSetPropertiesEClass = createEClass(37);
		// Single reference, ID 0.
		createEReference(tSetPropertiesEClass, 0);

		tSetReferenceEClass = createEClass(38);
		// Two references, IDs 0 and 1.
		createEReference(tSetReferenceEClass, 0);
		createEReference(tSetReferenceEClass, 1);

		tSetReferenceDataDefinitionEntryEClass = createEClass(39);
		// Reference at 0, then three attributes at 1 to 3.
		createEReference(tSetReferenceDataDefinitionEntryEClass, 0);
		createEAttribute(tSetReferenceDataDefinitionEntryEClass, 1);
		createEAttribute(tSetReferenceDataDefinitionEntryEClass, 2);
		createEAttribute(tSetReferenceDataDefinitionEntryEClass, 3);

		tSqlBodyEClass = createEClass(40);
		// Two feature maps at 0 and 1, then two references at 2 and 3.
		createEAttribute(tSqlBodyEClass, 0);
		createEAttribute(tSqlBodyEClass, 1);
		createEReference(tSqlBodyEClass, 2);
		createEReference(tSqlBodyEClass, 3);

		tSqlFaultEClass = createEClass(41);
		// Three attributes then the cause reference at 3.
		createEAttribute(tSqlFaultEClass, 0);
		createEAttribute(tSqlFaultEClass, 1);
		createEAttribute(tSqlFaultEClass, 2);
		createEReference(tSqlFaultEClass, 3);

		tSqlSnippetEClass = createEClass(42);
		// Activity layout: 4, 5, 6.
		createEReference(tSqlSnippetEClass, 4);
		createEReference(tSqlSnippetEClass, 5);
		createEAttribute(tSqlSnippetEClass, 6);

		tSqlSnippetStatementEClass = createEClass(43);
		// IDs 4 to 7 are references and 8 is displayName.
		createEReference(tSqlSnippetStatementEClass, 4);
		createEReference(tSqlSnippetStatementEClass, 5);
		createEReference(tSqlSnippetStatementEClass, 6);
		createEReference(tSqlSnippetStatementEClass, 7);
		createEAttribute(tSqlSnippetStatementEClass, 8);

		tStatementDataDefinitionEntryEClass = createEClass(44);
		// Reference at 0, four attributes at 1 to 4.
		createEReference(tStatementDataDefinitionEntryEClass, 0);
		createEAttribute(tStatementDataDefinitionEntryEClass, 1);
		createEAttribute(tStatementDataDefinitionEntryEClass, 2);
		createEAttribute(tStatementDataDefinitionEntryEClass, 3);
		createEAttribute(tStatementDataDefinitionEntryEClass, 4);

		tTableNameEClass = createEClass(45);
		// IDs 0 to 2, the same shape as TSchemaName.
		createEAttribute(tTableNameEClass, 0);
		createEAttribute(tTableNameEClass, 1);
		createEAttribute(tTableNameEClass, 2);

		tUseDataSourceEClass = createEClass(46);
		// Reference at 0, then four attributes.
		createEReference(tUseDataSourceEClass, 0);
		createEAttribute(tUseDataSourceEClass, 1);
		createEAttribute(tUseDataSourceEClass, 2);
		createEAttribute(tUseDataSourceEClass, 3);
		createEAttribute(tUseDataSourceEClass, 4);

		tVariableAccessEClass = createEClass(47);
		// IDs 4 to 7. Its two subclasses continue at 8.
		createEReference(tVariableAccessEClass, 4);
		createEAttribute(tVariableAccessEClass, 5);
		createEAttribute(tVariableAccessEClass, 6);
		createEAttribute(tVariableAccessEClass, 7);

		tVariableEntryEClass = createEClass(48);
		// IDs 0 to 4. TVariableEntry is not a subclass of TVariableAccess.
		createEReference(tVariableEntryEClass, 0);
		createEAttribute(tVariableEntryEClass, 1);
		createEAttribute(tVariableEntryEClass, 2);
		createEAttribute(tVariableEntryEClass, 3);
		createEAttribute(tVariableEntryEClass, 4);

		// Create enums
		tCleanupScopeValuesEEnum = createEEnum(49);
		// Enum IDs continue right after the 49 classes (0 to 48), so the six enums are 49 to 54.
		tCleanupValuesEEnum = createEEnum(50);
		tParameterKindEEnum = createEEnum(51);
		tPreparationValuesEEnum = createEEnum(52);
		tSchemaNameGenerateEEnum = createEEnum(53);
		tTableNameGenerateEEnum = createEEnum(54);

		// Create data types
		tCleanupScopeValuesObjectEDataType = createEDataType(55);
		// Data type IDs 55 to 62 follow the enums, making 63 classifiers in all.
		tCleanupValuesObjectEDataType = createEDataType(56);
		tDisplayNameAttrEDataType = createEDataType(57);
		tParameterKindObjectEDataType = createEDataType(58);
		tPrefixEDataType = createEDataType(59);
		tPreparationValuesObjectEDataType = createEDataType(60);
		tSchemaNameGenerateObjectEDataType = createEDataType(61);
		tTableNameGenerateObjectEDataType = createEDataType(62);
	}

	/**
	 * Guards initializePackageContents so supertypes, literals and annotations are added only
	 * once; a repeat would duplicate list entries such as supertypes.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in the objects createPackageContents made: package identity, supertypes, each class's
	 * name and flags, each feature's type, bounds and behaviour flags, then enum literals, data
	 * types and XML annotations. It needs createPackageContents to have run first, and the WSDL
	 * and XMLType packages to be in the global registry.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		// The prefix and namespace URI set here are the ones used to qualify this model's elements
		// in XML.
		setNsPrefix("dma");
		setNsURI("http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma");

		// Obtain other dependent packages
		WSDLPackageImpl theWSDLPackage = (WSDLPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/wsdl/2003/WSDL");
		// Both lookups are cast without a null check, which is why init() initializes these
		// packages beforehand.
		XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");

		// Add supertypes to classes
		tAbstractDataManagementActivityEClass.getESuperTypes().add(theWSDLPackage.getExtensibilityElement());
		tAbstractStatementEClass.getESuperTypes().add(theWSDLPackage.getExtensibilityElement());
		// The five concrete activity classes share one abstract supertype, which is how the
		// document root and other untyped slots accept any of them.
		tAtomicSQLSnippetSequenceEClass.getESuperTypes().add(this.getTAbstractDataManagementActivity());
		// Cleanup and preparation statements differ only in their class, since both inherit all
		// content from TDataDefinitionStatement.
		tCleanupStatementEClass.getESuperTypes().add(this.getTDataDefinitionStatement());
		tDeploymentDataSetupEClass.getESuperTypes().add(this.getTAbstractDeploymentDataSetup());
		tDsJobEClass.getESuperTypes().add(this.getTAbstractDataManagementActivity());
		// Both parameter classes inherit value, part, query and variable from TVariableAccess and
		// add their own attributes after them.
		tDsJobParameterEClass.getESuperTypes().add(this.getTVariableAccess());
		// The four statement classes share TAbstractStatement, the type of the sequence's
		// statement list.
		tDsJobStatementEClass.getESuperTypes().add(this.getTAbstractStatement());
		tInstanceDataSetupEClass.getESuperTypes().add(this.getTAbstractInstanceDataSetup());
		tInvokeInformationServiceEClass.getESuperTypes().add(this.getTAbstractDataManagementActivity());
		tInvokeInformationServiceParameterEClass.getESuperTypes().add(this.getTVariableAccess());
		tInvokeInformationServiceStatementEClass.getESuperTypes().add(this.getTAbstractStatement());
		tPreparationStatementEClass.getESuperTypes().add(this.getTDataDefinitionStatement());
		tResultSetReferenceEClass.getESuperTypes().add(theWSDLPackage.getExtensibilityElement());
		tRetrieveSetEClass.getESuperTypes().add(this.getTAbstractDataManagementActivity());
		tRetrieveSetStatementEClass.getESuperTypes().add(this.getTAbstractStatement());
		tSqlSnippetEClass.getESuperTypes().add(this.getTAbstractDataManagementActivity());
		tSqlSnippetStatementEClass.getESuperTypes().add(this.getTAbstractStatement());
		tVariableAccessEClass.getESuperTypes().add(theWSDLPackage.getExtensibilityElement());

		// Initialize classes and features
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A feature-map list with unbounded upper bound (-1) that is neither transient nor
		// derived. It is the stored content of the document root.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Prefix and schema-location maps are transient containment lists of string-to-string
		// entries. They are filled when XML is read and are not stored as model content.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The global-element references are transient, volatile and derived with upper bound -2
		// (unspecified), so none keeps its own stored value. The same flags repeat for all eight.
		initEReference(getDocumentRoot_DataManagementActivity(), this.getTAbstractDataManagementActivity(), null, "dataManagementActivity", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_DataSource(), this.getTDataSource(), null, "dataSource", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_DeploymentDataSetup(), this.getTAbstractDeploymentDataSetup(), null, "deploymentDataSetup", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_DmaFault(), this.getTDmaFault(), null, "dmaFault", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_InstanceDataSetup(), this.getTAbstractInstanceDataSetup(), null, "instanceDataSetup", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Set(), this.getTSet(), null, "set", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_SetReference(), this.getTSetReference(), null, "setReference", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_SqlFault(), this.getTSqlFault(), null, "sqlFault", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// IS_ABSTRACT stops the factory from creating instances. The four abstract classes exist
		// only as supertypes and as reference types.
		initEClass(tAbstractDataManagementActivityEClass, TAbstractDataManagementActivity.class, "TAbstractDataManagementActivity", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(tAbstractDeploymentDataSetupEClass, TAbstractDeploymentDataSetup.class, "TAbstractDeploymentDataSetup", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(tAbstractInstanceDataSetupEClass, TAbstractInstanceDataSetup.class, "TAbstractInstanceDataSetup", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(tAbstractStatementEClass, TAbstractStatement.class, "TAbstractStatement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(tAtomicSQLSnippetSequenceEClass, TAtomicSQLSnippetSequence.class, "TAtomicSQLSnippetSequence", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 and upper -1: a sequence must contain at least one statement, of any
		// TAbstractStatement subtype, with no upper limit.
		initEReference(getTAtomicSQLSnippetSequence_Statement(), this.getTAbstractStatement(), null, "statement", null, 1, -1, TAtomicSQLSnippetSequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTAtomicSQLSnippetSequence_Property(), this.getTProperty(), null, "property", null, 0, -1, TAtomicSQLSnippetSequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// displayName uses the TDisplayNameAttr data type, so its length limits come from that
		// type's annotation, not from this call.
		initEAttribute(getTAtomicSQLSnippetSequence_DisplayName(), this.getTDisplayNameAttr(), "displayName", null, 0, 1, TAtomicSQLSnippetSequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tCleanupStatementEClass, TCleanupStatement.class, "TCleanupStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(tColumnEClass, TColumn.class, "TColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// value holds any EObject by containment and is required (1..1).
		initEReference(getTColumn_Value(), ecorePackage.getEObject(), null, "value", null, 1, 1, TColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumn_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, TColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tColumnDefinitionEClass, TColumnDefinition.class, "TColumnDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every column-definition field is a required single string, including numeric-looking
		// ones such as columnIndex and columnPrecision. This metadata enforces no numeric format
		// on them.
		initEAttribute(getTColumnDefinition_ColumnIndex(), theXMLTypePackage.getString(), "columnIndex", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_AutoIncrement(), theXMLTypePackage.getString(), "autoIncrement", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_CaseSensitive(), theXMLTypePackage.getString(), "caseSensitive", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_Currency(), theXMLTypePackage.getString(), "currency", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_Nullable(), theXMLTypePackage.getString(), "nullable", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_Signed(), theXMLTypePackage.getString(), "signed", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_Searchable(), theXMLTypePackage.getString(), "searchable", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_ColumnDisplaySize(), theXMLTypePackage.getString(), "columnDisplaySize", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_ColumnLabel(), theXMLTypePackage.getString(), "columnLabel", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_ColumnName(), theXMLTypePackage.getString(), "columnName", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_SchemaName(), theXMLTypePackage.getString(), "schemaName", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_ColumnPrecision(), theXMLTypePackage.getString(), "columnPrecision", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_ColumnScale(), theXMLTypePackage.getString(), "columnScale", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_TableName(), theXMLTypePackage.getString(), "tableName", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_CatalogName(), theXMLTypePackage.getString(), "catalogName", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_ColumnType(), theXMLTypePackage.getString(), "columnType", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTColumnDefinition_ColumnTypeName(), theXMLTypePackage.getString(), "columnTypeName", null, 1, 1, TColumnDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tDataEClass, TData.class, "TData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An unbounded, ordered containment list: row order is kept as given.
		initEReference(getTData_Row(), this.getTRow(), null, "row", null, 0, -1, TData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tDataDefinitionStatementEClass, TDataDefinitionStatement.class, "TDataDefinitionStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The stored feature map holding the statement's interleaved text and child elements.
		initEAttribute(getTDataDefinitionStatement_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, TDataDefinitionStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// group is transient, volatile and derived. It keeps no data of its own, and its contents
		// come from the stored mixed map.
		initEAttribute(getTDataDefinitionStatement_Group(), ecorePackage.getEFeatureMapEntry(), "group", null, 0, -1, TDataDefinitionStatement.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// table and schema are unbounded string lists, likewise transient and derived, reached
		// through group:1. Non-unique, so the same table name may appear twice.
		initEAttribute(getTDataDefinitionStatement_Table(), theXMLTypePackage.getString(), "table", null, 0, -1, TDataDefinitionStatement.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getTDataDefinitionStatement_Schema(), theXMLTypePackage.getString(), "schema", null, 0, -1, TDataDefinitionStatement.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(tDataSourceEClass, TDataSource.class, "TDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required single string; a data source without jndiName violates its lower bound of 1.
		initEAttribute(getTDataSource_JndiName(), theXMLTypePackage.getString(), "jndiName", null, 1, 1, TDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tDeclarationEntryEClass, TDeclarationEntry.class, "TDeclarationEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required arbitrary content object paired with a required name.
		initEReference(getTDeclarationEntry_Value(), ecorePackage.getEObject(), null, "value", null, 1, 1, TDeclarationEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTDeclarationEntry_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, TDeclarationEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tDeploymentDataSetupEClass, TDeploymentDataSetup.class, "TDeploymentDataSetup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Three optional unbounded containment lists. An empty setup is valid by these bounds.
		initEReference(getTDeploymentDataSetup_DeclarationEntry(), this.getTDeclarationEntry(), null, "declarationEntry", null, 0, -1, TDeploymentDataSetup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTDeploymentDataSetup_SetReferenceDataDefinitionEntry(), this.getTSetReferenceDataDefinitionEntry(), null, "setReferenceDataDefinitionEntry", null, 0, -1, TDeploymentDataSetup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTDeploymentDataSetup_StatementDataDefinitionEntry(), this.getTStatementDataDefinitionEntry(), null, "statementDataDefinitionEntry", null, 0, -1, TDeploymentDataSetup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tDmaFaultEClass, TDmaFault.class, "TDmaFault", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// message and dmaCode are required strings, while cause is an optional contained EObject,
		// so any model object can be attached as the cause.
		initEAttribute(getTDmaFault_Message(), theXMLTypePackage.getString(), "message", null, 1, 1, TDmaFault.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTDmaFault_DmaCode(), theXMLTypePackage.getString(), "dmaCode", null, 1, 1, TDmaFault.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTDmaFault_Cause(), ecorePackage.getEObject(), null, "cause", null, 0, 1, TDmaFault.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tDsJobEClass, TDsJob.class, "TDsJob", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one TDsJobStatement per job.
		initEReference(getTDsJob_Statement(), this.getTDsJobStatement(), null, "statement", null, 1, 1, TDsJob.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTDsJob_Property(), this.getTProperty(), null, "property", null, 0, -1, TDsJob.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTDsJob_DisplayName(), this.getTDisplayNameAttr(), "displayName", null, 0, 1, TDsJob.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tDsJobParameterEClass, TDsJobParameter.class, "TDsJobParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// description is optional and name required, both strings.
		initEAttribute(getTDsJobParameter_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, TDsJobParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTDsJobParameter_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, TDsJobParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tDsJobStatementEClass, TDsJobStatement.class, "TDsJobStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// server, user and password are optional single TVariableAccess values. project and job
		// below are required.
		initEReference(getTDsJobStatement_Server(), this.getTVariableAccess(), null, "server", null, 0, 1, TDsJobStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTDsJobStatement_User(), this.getTVariableAccess(), null, "user", null, 0, 1, TDsJobStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTDsJobStatement_Password(), this.getTVariableAccess(), null, "password", null, 0, 1, TDsJobStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// project and job have lower bound 1, so a statement lacking either fails its
		// multiplicity.
		initEReference(getTDsJobStatement_Project(), this.getTVariableAccess(), null, "project", null, 1, 1, TDsJobStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTDsJobStatement_Job(), this.getTVariableAccess(), null, "job", null, 1, 1, TDsJobStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unbounded list of TDsJobParameter, followed by an unbounded property list.
		initEReference(getTDsJobStatement_Parameter(), this.getTDsJobParameter(), null, "parameter", null, 0, -1, TDsJobStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTDsJobStatement_Property(), this.getTProperty(), null, "property", null, 0, -1, TDsJobStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTDsJobStatement_DisplayName(), this.getTDisplayNameAttr(), "displayName", null, 0, 1, TDsJobStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tInputSetReferenceEClass, TInputSetReference.class, "TInputSetReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTInputSetReference_SetReference(), this.getTSetReference(), null, "setReference", null, 0, 1, TInputSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable with default literal no. An attribute never set reads as no but reports not
		// set, which lets a writer leave it out rather than write the default.
		initEAttribute(getTInputSetReference_Cleanup(), this.getTCleanupValues(), "cleanup", "no", 0, 1, TInputSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Defaults to activity, again unsettable, so an explicit activity and an absent value can
		// be told apart.
		initEAttribute(getTInputSetReference_CleanupScope(), this.getTCleanupScopeValues(), "cleanupScope", "activity", 0, 1, TInputSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTInputSetReference_DisplayName(), this.getTDisplayNameAttr(), "displayName", null, 0, 1, TInputSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// part and variable use the NCName type, so a colon-qualified name does not fit. query is
		// a plain string.
		initEAttribute(getTInputSetReference_Part(), theXMLTypePackage.getNCName(), "part", null, 0, 1, TInputSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Defaults to no. The enum also offers yes and if-needed.
		initEAttribute(getTInputSetReference_Preparation(), this.getTPreparationValues(), "preparation", "no", 0, 1, TInputSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTInputSetReference_Query(), theXMLTypePackage.getString(), "query", null, 0, 1, TInputSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTInputSetReference_Variable(), theXMLTypePackage.getNCName(), "variable", null, 0, 1, TInputSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tInstanceDataSetupEClass, TInstanceDataSetup.class, "TInstanceDataSetup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Four optional unbounded lists, one more than the deployment setup.
		initEReference(getTInstanceDataSetup_DeclarationEntry(), this.getTDeclarationEntry(), null, "declarationEntry", null, 0, -1, TInstanceDataSetup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTInstanceDataSetup_SetReferenceDataDefinitionEntry(), this.getTSetReferenceDataDefinitionEntry(), null, "setReferenceDataDefinitionEntry", null, 0, -1, TInstanceDataSetup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTInstanceDataSetup_StatementDataDefinitionEntry(), this.getTStatementDataDefinitionEntry(), null, "statementDataDefinitionEntry", null, 0, -1, TInstanceDataSetup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTInstanceDataSetup_VariableEntry(), this.getTVariableEntry(), null, "variableEntry", null, 0, -1, TInstanceDataSetup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tInvokeInformationServiceEClass, TInvokeInformationService.class, "TInvokeInformationService", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one TInvokeInformationServiceStatement per activity.
		initEReference(getTInvokeInformationService_Statement(), this.getTInvokeInformationServiceStatement(), null, "statement", null, 1, 1, TInvokeInformationService.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTInvokeInformationService_Property(), this.getTProperty(), null, "property", null, 0, -1, TInvokeInformationService.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTInvokeInformationService_DisplayName(), this.getTDisplayNameAttr(), "displayName", null, 0, 1, TInvokeInformationService.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tInvokeInformationServiceParameterEClass, TInvokeInformationServiceParameter.class, "TInvokeInformationServiceParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTInvokeInformationServiceParameter_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, TInvokeInformationServiceParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTInvokeInformationServiceParameter_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, TInvokeInformationServiceParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// name and type are required, description optional.
		initEAttribute(getTInvokeInformationServiceParameter_Type(), theXMLTypePackage.getString(), "type", null, 1, 1, TInvokeInformationServiceParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tInvokeInformationServiceStatementEClass, TInvokeInformationServiceStatement.class, "TInvokeInformationServiceStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// server, namespace, service, serviceURI, servicePort and operation are required. project,
		// application, the descriptions, operationType and bootstrapPort are optional.
		initEAttribute(getTInvokeInformationServiceStatement_Server(), theXMLTypePackage.getString(), "server", null, 1, 1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An optional, unsettable int. Being unsettable separates an explicit 0 from no value at
		// all, which a primitive int alone could not do.
		initEAttribute(getTInvokeInformationServiceStatement_BootstrapPort(), theXMLTypePackage.getInt(), "bootstrapPort", null, 0, 1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTInvokeInformationServiceStatement_Project(), theXMLTypePackage.getString(), "project", null, 0, 1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTInvokeInformationServiceStatement_Application(), theXMLTypePackage.getString(), "application", null, 0, 1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTInvokeInformationServiceStatement_Namespace(), theXMLTypePackage.getString(), "namespace", null, 1, 1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTInvokeInformationServiceStatement_Service(), theXMLTypePackage.getString(), "service", null, 1, 1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed as anyURI rather than a plain string.
		initEAttribute(getTInvokeInformationServiceStatement_ServiceURI(), theXMLTypePackage.getAnyURI(), "serviceURI", null, 1, 1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTInvokeInformationServiceStatement_ServiceDescription(), theXMLTypePackage.getString(), "serviceDescription", null, 0, 1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required and unsettable. An unset port still reads as 0, so the set flag is the only
		// sign it was never given.
		initEAttribute(getTInvokeInformationServiceStatement_ServicePort(), theXMLTypePackage.getInt(), "servicePort", null, 1, 1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTInvokeInformationServiceStatement_Operation(), theXMLTypePackage.getString(), "operation", null, 1, 1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTInvokeInformationServiceStatement_OperationType(), theXMLTypePackage.getString(), "operationType", null, 0, 1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTInvokeInformationServiceStatement_OperationDescription(), theXMLTypePackage.getString(), "operationDescription", null, 0, 1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// input is unbounded, while output further down shares the type but allows at most one.
		initEReference(getTInvokeInformationServiceStatement_Input(), this.getTInvokeInformationServiceParameter(), null, "input", null, 0, -1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTInvokeInformationServiceStatement_Output(), this.getTInvokeInformationServiceParameter(), null, "output", null, 0, 1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTInvokeInformationServiceStatement_Property(), this.getTProperty(), null, "property", null, 0, -1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTInvokeInformationServiceStatement_DisplayName(), this.getTDisplayNameAttr(), "displayName", null, 0, 1, TInvokeInformationServiceStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tMetadataEClass, TMetadata.class, "TMetadata", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// columnCount is a required string and is not tied to the number of columnDefinition
		// entries by this metadata.
		initEAttribute(getTMetadata_ColumnCount(), theXMLTypePackage.getString(), "columnCount", null, 1, 1, TMetadata.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTMetadata_ColumnDefinition(), this.getTColumnDefinition(), null, "columnDefinition", null, 0, -1, TMetadata.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tParameterEClass, TParameter.class, "TParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTParameter_DisplayName(), this.getTDisplayNameAttr(), "displayName", null, 0, 1, TParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Defaults to in, unsettable. The enum also has out and inout.
		initEAttribute(getTParameter_Kind(), this.getTParameterKind(), "kind", "in", 0, 1, TParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTParameter_Part(), theXMLTypePackage.getNCName(), "part", null, 0, 1, TParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// property is typed as a QName, unlike the NCName part and variable.
		initEAttribute(getTParameter_Property(), theXMLTypePackage.getQName(), "property", null, 0, 1, TParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTParameter_Query(), theXMLTypePackage.getString(), "query", null, 0, 1, TParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// variable is required here (1..1), while part and query are optional.
		initEAttribute(getTParameter_Variable(), theXMLTypePackage.getNCName(), "variable", null, 1, 1, TParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tPreparationStatementEClass, TPreparationStatement.class, "TPreparationStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(tPropertyEClass, TProperty.class, "TProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A property must have both a contained value object and a name.
		initEReference(getTProperty_Value(), ecorePackage.getEObject(), null, "value", null, 1, 1, TProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTProperty_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, TProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tResultSetReferenceEClass, TResultSetReference.class, "TResultSetReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The setReference child is optional; the attributes that follow repeat
		// TInputSetReference's, plus position.
		initEReference(getTResultSetReference_SetReference(), this.getTSetReference(), null, "setReference", null, 0, 1, TResultSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTResultSetReference_Cleanup(), this.getTCleanupValues(), "cleanup", "no", 0, 1, TResultSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTResultSetReference_CleanupScope(), this.getTCleanupScopeValues(), "cleanupScope", "activity", 0, 1, TResultSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTResultSetReference_DisplayName(), this.getTDisplayNameAttr(), "displayName", null, 0, 1, TResultSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTResultSetReference_Part(), theXMLTypePackage.getNCName(), "part", null, 0, 1, TResultSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// position is an XMLType integer, which has no fixed size limit.
		initEAttribute(getTResultSetReference_Position(), theXMLTypePackage.getInteger(), "position", null, 0, 1, TResultSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTResultSetReference_Preparation(), this.getTPreparationValues(), "preparation", "no", 0, 1, TResultSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTResultSetReference_Query(), theXMLTypePackage.getString(), "query", null, 0, 1, TResultSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTResultSetReference_Variable(), theXMLTypePackage.getNCName(), "variable", null, 0, 1, TResultSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tRetrieveSetEClass, TRetrieveSet.class, "TRetrieveSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one TRetrieveSetStatement per retrieve-set activity.
		initEReference(getTRetrieveSet_Statement(), this.getTRetrieveSetStatement(), null, "statement", null, 1, 1, TRetrieveSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTRetrieveSet_Property(), this.getTProperty(), null, "property", null, 0, -1, TRetrieveSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTRetrieveSet_DisplayName(), this.getTDisplayNameAttr(), "displayName", null, 0, 1, TRetrieveSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tRetrieveSetSourceEClass, TRetrieveSetSource.class, "TRetrieveSetSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// setReference and body are both optional, so these bounds alone do not require either.
		initEReference(getTRetrieveSetSource_SetReference(), this.getTSetReference(), null, "setReference", null, 0, 1, TRetrieveSetSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTRetrieveSetSource_Body(), this.getTSqlBody(), null, "body", null, 0, 1, TRetrieveSetSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTRetrieveSetSource_Part(), theXMLTypePackage.getNCName(), "part", null, 0, 1, TRetrieveSetSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTRetrieveSetSource_Query(), theXMLTypePackage.getString(), "query", null, 0, 1, TRetrieveSetSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTRetrieveSetSource_Variable(), theXMLTypePackage.getNCName(), "variable", null, 0, 1, TRetrieveSetSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tRetrieveSetStatementEClass, TRetrieveSetStatement.class, "TRetrieveSetStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both from and to are required single contained values.
		initEReference(getTRetrieveSetStatement_From(), this.getTRetrieveSetSource(), null, "from", null, 1, 1, TRetrieveSetStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTRetrieveSetStatement_To(), this.getTRetrieveSetTarget(), null, "to", null, 1, 1, TRetrieveSetStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTRetrieveSetStatement_Property(), this.getTProperty(), null, "property", null, 0, -1, TRetrieveSetStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTRetrieveSetStatement_DisplayName(), this.getTDisplayNameAttr(), "displayName", null, 0, 1, TRetrieveSetStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tRetrieveSetTargetEClass, TRetrieveSetTarget.class, "TRetrieveSetTarget", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTRetrieveSetTarget_Part(), theXMLTypePackage.getNCName(), "part", null, 0, 1, TRetrieveSetTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTRetrieveSetTarget_Query(), theXMLTypePackage.getString(), "query", null, 0, 1, TRetrieveSetTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Only variable is required on the target. part and query narrow it.
		initEAttribute(getTRetrieveSetTarget_Variable(), theXMLTypePackage.getNCName(), "variable", null, 1, 1, TRetrieveSetTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tRowEClass, TRow.class, "TRow", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unbounded ordered list of columns per row.
		initEReference(getTRow_Column(), this.getTColumn(), null, "column", null, 0, -1, TRow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tSchemaNameEClass, TSchemaName.class, "TSchemaName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTSchemaName_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, TSchemaName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// generate defaults to no and is unsettable; name and prefix are optional.
		initEAttribute(getTSchemaName_Generate(), this.getTSchemaNameGenerate(), "generate", "no", 0, 1, TSchemaName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// prefix uses TPrefix, limited by its annotation to 1 to 8 characters.
		initEAttribute(getTSchemaName_Prefix(), this.getTPrefix(), "prefix", null, 0, 1, TSchemaName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tSetEClass, TSet.class, "TSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A set needs exactly one metadata and one data child.
		initEReference(getTSet_Metadata(), this.getTMetadata(), null, "metadata", null, 1, 1, TSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTSet_Data(), this.getTData(), null, "data", null, 1, 1, TSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tSetAddressEClass, TSetAddress.class, "TSetAddress", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// dataSource and schema are optional, and table is required below.
		initEReference(getTSetAddress_DataSource(), this.getTDataSource(), null, "dataSource", null, 0, 1, TSetAddress.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTSetAddress_Schema(), this.getTSchemaName(), null, "schema", null, 0, 1, TSetAddress.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTSetAddress_Table(), this.getTTableName(), null, "table", null, 1, 1, TSetAddress.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tSetDataDefinitionStatementsEClass, TSetDataDefinitionStatements.class, "TSetDataDefinitionStatements", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unbounded lists of statement objects. TStatementDataDefinitionEntry instead keeps its
		// statements as plain strings.
		initEReference(getTSetDataDefinitionStatements_PreparationStatement(), this.getTPreparationStatement(), null, "preparationStatement", null, 0, -1, TSetDataDefinitionStatements.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTSetDataDefinitionStatements_CleanupStatement(), this.getTCleanupStatement(), null, "cleanupStatement", null, 0, -1, TSetDataDefinitionStatements.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tSetPropertiesEClass, TSetProperties.class, "TSetProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTSetProperties_Property(), this.getTProperty(), null, "property", null, 0, -1, TSetProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tSetReferenceEClass, TSetReference.class, "TSetReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both children are optional.
		initEReference(getTSetReference_SetAddress(), this.getTSetAddress(), null, "setAddress", null, 0, 1, TSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTSetReference_SetProperties(), this.getTSetProperties(), null, "setProperties", null, 0, 1, TSetReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tSetReferenceDataDefinitionEntryEClass, TSetReferenceDataDefinitionEntry.class, "TSetReferenceDataDefinitionEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Same cleanup and preparation defaults as the set-reference classes, both no and
		// unsettable.
		initEReference(getTSetReferenceDataDefinitionEntry_SetReference(), this.getTSetReference(), null, "setReference", null, 0, 1, TSetReferenceDataDefinitionEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTSetReferenceDataDefinitionEntry_Cleanup(), this.getTCleanupValues(), "cleanup", "no", 0, 1, TSetReferenceDataDefinitionEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTSetReferenceDataDefinitionEntry_Preparation(), this.getTPreparationValues(), "preparation", "no", 0, 1, TSetReferenceDataDefinitionEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An optional plain string alongside the optional contained setReference.
		initEAttribute(getTSetReferenceDataDefinitionEntry_SetReferenceDeclaration(), theXMLTypePackage.getString(), "setReferenceDeclaration", null, 0, 1, TSetReferenceDataDefinitionEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tSqlBodyEClass, TSqlBody.class, "TSqlBody", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The stored mixed map holds SQL text interleaved with parameter and setReference elements
		// in document order.
		initEAttribute(getTSqlBody_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, TSqlBody.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Derived and transient, holding no data of its own. The elements belonging to group:1 are
		// reached through it.
		initEAttribute(getTSqlBody_Group(), ecorePackage.getEFeatureMapEntry(), "group", null, 0, -1, TSqlBody.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// parameter and setReference are derived, volatile containment lists. Editing them changes
		// the underlying mixed content rather than a separate store.
		initEReference(getTSqlBody_Parameter(), this.getTParameter(), null, "parameter", null, 0, -1, TSqlBody.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getTSqlBody_SetReference(), this.getTInputSetReference(), null, "setReference", null, 0, -1, TSqlBody.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(tSqlFaultEClass, TSqlFault.class, "TSqlFault", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// message and sqlState are required strings.
		initEAttribute(getTSqlFault_Message(), theXMLTypePackage.getString(), "message", null, 1, 1, TSqlFault.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTSqlFault_SqlState(), theXMLTypePackage.getString(), "sqlState", null, 1, 1, TSqlFault.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required, unsettable int, so a missing sqlCode can be told apart from an explicit 0.
		initEAttribute(getTSqlFault_SqlCode(), theXMLTypePackage.getInt(), "sqlCode", null, 1, 1, TSqlFault.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTSqlFault_Cause(), ecorePackage.getEObject(), null, "cause", null, 0, 1, TSqlFault.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tSqlSnippetEClass, TSqlSnippet.class, "TSqlSnippet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one TSqlSnippetStatement per snippet.
		initEReference(getTSqlSnippet_Statement(), this.getTSqlSnippetStatement(), null, "statement", null, 1, 1, TSqlSnippet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTSqlSnippet_Property(), this.getTProperty(), null, "property", null, 0, -1, TSqlSnippet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTSqlSnippet_DisplayName(), this.getTDisplayNameAttr(), "displayName", null, 0, 1, TSqlSnippet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tSqlSnippetStatementEClass, TSqlSnippetStatement.class, "TSqlSnippetStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// dataSource is a required TUseDataSource, not a TDataSource.
		initEReference(getTSqlSnippetStatement_DataSource(), this.getTUseDataSource(), null, "dataSource", null, 1, 1, TSqlSnippetStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Any number of result-set references, including none.
		initEReference(getTSqlSnippetStatement_ResultSetReference(), this.getTResultSetReference(), null, "resultSetReference", null, 0, -1, TSqlSnippetStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// body is required: a snippet statement without SQL content fails its lower bound.
		initEReference(getTSqlSnippetStatement_Body(), this.getTSqlBody(), null, "body", null, 1, 1, TSqlSnippetStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTSqlSnippetStatement_Property(), this.getTProperty(), null, "property", null, 0, -1, TSqlSnippetStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTSqlSnippetStatement_DisplayName(), this.getTDisplayNameAttr(), "displayName", null, 0, 1, TSqlSnippetStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tStatementDataDefinitionEntryEClass, TStatementDataDefinitionEntry.class, "TStatementDataDefinitionEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTStatementDataDefinitionEntry_DataSource(), this.getTDataSource(), null, "dataSource", null, 0, 1, TStatementDataDefinitionEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unbounded, non-unique string lists, so the same statement text can appear twice in
		// order.
		initEAttribute(getTStatementDataDefinitionEntry_PreparationStatement(), theXMLTypePackage.getString(), "preparationStatement", null, 0, -1, TStatementDataDefinitionEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTStatementDataDefinitionEntry_CleanupStatement(), theXMLTypePackage.getString(), "cleanupStatement", null, 0, -1, TStatementDataDefinitionEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTStatementDataDefinitionEntry_DataSourceDeclaration(), theXMLTypePackage.getString(), "dataSourceDeclaration", null, 0, 1, TStatementDataDefinitionEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTStatementDataDefinitionEntry_DisplayName(), this.getTDisplayNameAttr(), "displayName", null, 0, 1, TStatementDataDefinitionEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tTableNameEClass, TTableName.class, "TTableName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTTableName_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, TTableName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Same default and unsettable rule as TSchemaName's generate.
		initEAttribute(getTTableName_Generate(), this.getTTableNameGenerate(), "generate", "no", 0, 1, TTableName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTTableName_Prefix(), this.getTPrefix(), "prefix", null, 0, 1, TTableName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tUseDataSourceEClass, TUseDataSource.class, "TUseDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The TDataSource child is optional, and part, query and variable offer another way to
		// supply it.
		initEReference(getTUseDataSource_DataSource(), this.getTDataSource(), null, "dataSource", null, 0, 1, TUseDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTUseDataSource_DisplayName(), this.getTDisplayNameAttr(), "displayName", null, 0, 1, TUseDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTUseDataSource_Part(), theXMLTypePackage.getNCName(), "part", null, 0, 1, TUseDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTUseDataSource_Query(), theXMLTypePackage.getString(), "query", null, 0, 1, TUseDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTUseDataSource_Variable(), theXMLTypePackage.getNCName(), "variable", null, 0, 1, TUseDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tVariableAccessEClass, TVariableAccess.class, "TVariableAccess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// value is an optional contained EObject, and part, query and variable are optional too.
		initEReference(getTVariableAccess_Value(), ecorePackage.getEObject(), null, "value", null, 0, 1, TVariableAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTVariableAccess_Part(), theXMLTypePackage.getNCName(), "part", null, 0, 1, TVariableAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTVariableAccess_Query(), theXMLTypePackage.getString(), "query", null, 0, 1, TVariableAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTVariableAccess_Variable(), theXMLTypePackage.getNCName(), "variable", null, 0, 1, TVariableAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tVariableEntryEClass, TVariableEntry.class, "TVariableEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Same shape as TVariableAccess plus valueDeclaration, but variable is required here.
		initEReference(getTVariableEntry_Value(), ecorePackage.getEObject(), null, "value", null, 0, 1, TVariableEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTVariableEntry_Part(), theXMLTypePackage.getNCName(), "part", null, 0, 1, TVariableEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTVariableEntry_Query(), theXMLTypePackage.getString(), "query", null, 0, 1, TVariableEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTVariableEntry_ValueDeclaration(), theXMLTypePackage.getString(), "valueDeclaration", null, 0, 1, TVariableEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// variable is the one required feature of TVariableEntry.
		initEAttribute(getTVariableEntry_Variable(), theXMLTypePackage.getNCName(), "variable", null, 1, 1, TVariableEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(tCleanupScopeValuesEEnum, TCleanupScopeValues.class, "TCleanupScopeValues");
		// Literals are added in list order. Default literals such as activity above must name one
		// of the literals added here.
		addEEnumLiteral(tCleanupScopeValuesEEnum, TCleanupScopeValues.ACTIVITY_LITERAL);
		addEEnumLiteral(tCleanupScopeValuesEEnum, TCleanupScopeValues.INSTANCE_LITERAL);

		initEEnum(tCleanupValuesEEnum, TCleanupValues.class, "TCleanupValues");
		// no is listed before yes.
		addEEnumLiteral(tCleanupValuesEEnum, TCleanupValues.NO_LITERAL);
		addEEnumLiteral(tCleanupValuesEEnum, TCleanupValues.YES_LITERAL);

		initEEnum(tParameterKindEEnum, TParameterKind.class, "TParameterKind");
		// Three parameter kinds. The default in on TParameter.kind names the first.
		addEEnumLiteral(tParameterKindEEnum, TParameterKind.IN_LITERAL);
		addEEnumLiteral(tParameterKindEEnum, TParameterKind.OUT_LITERAL);
		addEEnumLiteral(tParameterKindEEnum, TParameterKind.INOUT_LITERAL);

		initEEnum(tPreparationValuesEEnum, TPreparationValues.class, "TPreparationValues");
		// Three values, with no first and if-needed last.
		addEEnumLiteral(tPreparationValuesEEnum, TPreparationValues.NO_LITERAL);
		addEEnumLiteral(tPreparationValuesEEnum, TPreparationValues.YES_LITERAL);
		addEEnumLiteral(tPreparationValuesEEnum, TPreparationValues.IF_NEEDED_LITERAL);

		initEEnum(tSchemaNameGenerateEEnum, TSchemaNameGenerate.class, "TSchemaNameGenerate");
		// Schema and table name generation each offer no and yes.
		addEEnumLiteral(tSchemaNameGenerateEEnum, TSchemaNameGenerate.NO_LITERAL);
		addEEnumLiteral(tSchemaNameGenerateEEnum, TSchemaNameGenerate.YES_LITERAL);

		initEEnum(tTableNameGenerateEEnum, TTableNameGenerate.class, "TTableNameGenerate");
		addEEnumLiteral(tTableNameGenerateEEnum, TTableNameGenerate.NO_LITERAL);
		addEEnumLiteral(tTableNameGenerateEEnum, TTableNameGenerate.YES_LITERAL);

		// Initialize data types
		initEDataType(tCleanupScopeValuesObjectEDataType, TCleanupScopeValues.class, "TCleanupScopeValuesObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// The Object data types use the enum class itself as instance class. Their annotations
		// below give the enum as baseType.
		initEDataType(tCleanupValuesObjectEDataType, TCleanupValues.class, "TCleanupValuesObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// TDisplayNameAttr and TPrefix map to String and are not backed by classes of this model,
		// hence !IS_GENERATED_INSTANCE_CLASS.
		initEDataType(tDisplayNameAttrEDataType, String.class, "TDisplayNameAttr", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(tParameterKindObjectEDataType, TParameterKind.class, "TParameterKindObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// String-backed like TDisplayNameAttr. Its length limits live only in its annotation.
		initEDataType(tPrefixEDataType, String.class, "TPrefix", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(tPreparationValuesObjectEDataType, TPreparationValues.class, "TPreparationValuesObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(tSchemaNameGenerateObjectEDataType, TSchemaNameGenerate.class, "TSchemaNameGenerateObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(tTableNameGenerateObjectEDataType, TTableNameGenerate.class, "TTableNameGenerateObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Attaches ExtendedMetaData details to classes, features, enums and data types, which
	 * ExtendedMetaData reads when XML is loaded and saved. Each details array alternates key and
	 * value, so it must have an even length.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// All annotations below share this ExtendedMetaData source key.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		// The document root's content kind is mixed, so its content lives in the mixed map.
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });		
		// The mixed map is marked as an element wildcard under the name :mixed.
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });		
		// Maps the prefix-map reference to xmlns:prefix attributes.
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });		
		// Maps the schema-location map to the xsi:schemaLocation attribute.
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });		
		// Global elements carry namespace ##targetNamespace, so they are qualified with this
		// package's namespace URI. The eight that follow use the same pattern.
		addAnnotation
		  (getDocumentRoot_DataManagementActivity(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "dataManagementActivity",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_DataSource(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "dataSource",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_DeploymentDataSetup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "deploymentDataSetup",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_DmaFault(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "dmaFault",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_InstanceDataSetup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "instanceDataSetup",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_Set(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "set",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_SetReference(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "setReference",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_SqlFault(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "sqlFault",
			 "namespace", "##targetNamespace"
		   });		
		// Kind empty: the abstract types declare no content of their own. Subclasses override the
		// kind in their own annotations.
		addAnnotation
		  (tAbstractDataManagementActivityEClass, 
		   source, 
		   new String[] {
			 "name", "tAbstractDataManagementActivity",
			 "kind", "empty"
		   });		
		addAnnotation
		  (tAbstractDeploymentDataSetupEClass, 
		   source, 
		   new String[] {
			 "name", "tAbstractDeploymentDataSetup",
			 "kind", "empty"
		   });		
		addAnnotation
		  (tAbstractInstanceDataSetupEClass, 
		   source, 
		   new String[] {
			 "name", "tAbstractInstanceDataSetup",
			 "kind", "empty"
		   });		
		addAnnotation
		  (tAbstractStatementEClass, 
		   source, 
		   new String[] {
			 "name", "tAbstractStatement",
			 "kind", "empty"
		   });		
		// Kind elementOnly: content is child elements without interleaved text, so whitespace
		// between them is not kept as data.
		addAnnotation
		  (tAtomicSQLSnippetSequenceEClass, 
		   source, 
		   new String[] {
			 "name", "tAtomicSQLSnippetSequence",
			 "kind", "elementOnly"
		   });		
		// Child features marked element with ##targetNamespace are written as qualified child
		// elements of the same name.
		addAnnotation
		  (getTAtomicSQLSnippetSequence_Statement(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "statement",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTAtomicSQLSnippetSequence_Property(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "property",
			 "namespace", "##targetNamespace"
		   });		
		// Marked attribute without a namespace key, so displayName is written as an unqualified
		// XML attribute.
		addAnnotation
		  (getTAtomicSQLSnippetSequence_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "displayName"
		   });		
		// Enums are annotated with their XML type name only.
		addAnnotation
		  (tCleanupScopeValuesEEnum, 
		   source, 
		   new String[] {
			 "name", "tCleanupScopeValues"
		   });		
		// The :Object name and baseType tie this data type to the enum, so both accept the same
		// literals.
		addAnnotation
		  (tCleanupScopeValuesObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "tCleanupScopeValues:Object",
			 "baseType", "tCleanupScopeValues"
		   });		
		// TCleanupStatement is mixed, like its supertype, so text and table or schema elements can
		// interleave.
		addAnnotation
		  (tCleanupStatementEClass, 
		   source, 
		   new String[] {
			 "name", "tCleanupStatement",
			 "kind", "mixed"
		   });		
		addAnnotation
		  (tCleanupValuesEEnum, 
		   source, 
		   new String[] {
			 "name", "tCleanupValues"
		   });		
		addAnnotation
		  (tCleanupValuesObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "tCleanupValues:Object",
			 "baseType", "tCleanupValues"
		   });		
		addAnnotation
		  (tColumnEClass, 
		   source, 
		   new String[] {
			 "name", "tColumn",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTColumn_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "value",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumn_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (tColumnDefinitionEClass, 
		   source, 
		   new String[] {
			 "name", "tColumnDefinition",
			 "kind", "elementOnly"
		   });		
		// The XML element name differs from the Java feature name: columnIndex reads and writes
		// column-index. Each column-definition feature below follows the same hyphenated mapping.
		addAnnotation
		  (getTColumnDefinition_ColumnIndex(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column-index",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumnDefinition_AutoIncrement(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "auto-increment",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumnDefinition_CaseSensitive(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "case-sensitive",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumnDefinition_Currency(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "currency",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumnDefinition_Nullable(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "nullable",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumnDefinition_Signed(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "signed",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumnDefinition_Searchable(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "searchable",
			 "namespace", "##targetNamespace"
		   });		
		// For example, getColumnDisplaySize's value is written as element column-display-size.
		addAnnotation
		  (getTColumnDefinition_ColumnDisplaySize(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column-display-size",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumnDefinition_ColumnLabel(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column-label",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumnDefinition_ColumnName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column-name",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumnDefinition_SchemaName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "schema-name",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumnDefinition_ColumnPrecision(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column-precision",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumnDefinition_ColumnScale(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column-scale",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumnDefinition_TableName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "table-name",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumnDefinition_CatalogName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "catalog-name",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumnDefinition_ColumnType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column-type",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTColumnDefinition_ColumnTypeName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column-type-name",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (tDataEClass, 
		   source, 
		   new String[] {
			 "name", "tData",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTData_Row(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "row",
			 "namespace", "##targetNamespace"
		   });		
		// Mixed kind lets DDL text surround the table and schema elements in the order they
		// appear.
		addAnnotation
		  (tDataDefinitionStatementEClass, 
		   source, 
		   new String[] {
			 "name", "tDataDefinitionStatement",
			 "kind", "mixed"
		   });		
		addAnnotation
		  (getTDataDefinitionStatement_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });		
		// group is annotated as the group named group:1, the container that table and schema below
		// point to.
		addAnnotation
		  (getTDataDefinitionStatement_Group(), 
		   source, 
		   new String[] {
			 "kind", "group",
			 "name", "group:1"
		   });		
		// The group key #group:1 makes table a member of that group, so its values are entries of
		// the group feature map rather than a separate list.
		addAnnotation
		  (getTDataDefinitionStatement_Table(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "table",
			 "namespace", "##targetNamespace",
			 "group", "#group:1"
		   });		
		addAnnotation
		  (getTDataDefinitionStatement_Schema(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "schema",
			 "namespace", "##targetNamespace",
			 "group", "#group:1"
		   });		
		addAnnotation
		  (tDataSourceEClass, 
		   source, 
		   new String[] {
			 "name", "tDataSource",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTDataSource_JndiName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "jndiName",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (tDeclarationEntryEClass, 
		   source, 
		   new String[] {
			 "name", "tDeclarationEntry",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTDeclarationEntry_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "value",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTDeclarationEntry_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (tDeploymentDataSetupEClass, 
		   source, 
		   new String[] {
			 "name", "tDeploymentDataSetup",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTDeploymentDataSetup_DeclarationEntry(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "declarationEntry",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTDeploymentDataSetup_SetReferenceDataDefinitionEntry(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "setReferenceDataDefinitionEntry",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTDeploymentDataSetup_StatementDataDefinitionEntry(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "statementDataDefinitionEntry",
			 "namespace", "##targetNamespace"
		   });		
		// Restricts display names to XMLType string with at least 1 and at most 64 characters,
		// preserving whitespace. A 65-character name falls outside these facets.
		addAnnotation
		  (tDisplayNameAttrEDataType, 
		   source, 
		   new String[] {
			 "name", "tDisplayNameAttr",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "minLength", "1",
			 "maxLength", "64",
			 "whiteSpace", "preserve"
		   });		
		addAnnotation
		  (tDmaFaultEClass, 
		   source, 
		   new String[] {
			 "name", "tDmaFault",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTDmaFault_Message(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "message",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTDmaFault_DmaCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "dmaCode",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTDmaFault_Cause(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "cause",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (tDsJobEClass, 
		   source, 
		   new String[] {
			 "name", "tDsJob",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTDsJob_Statement(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "statement",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTDsJob_Property(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "property",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTDsJob_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "displayName"
		   });		
		addAnnotation
		  (tDsJobParameterEClass, 
		   source, 
		   new String[] {
			 "name", "tDsJobParameter",
			 "kind", "elementOnly"
		   });		
		// description and name on TDsJobParameter are attributes, not elements.
		addAnnotation
		  (getTDsJobParameter_Description(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "description"
		   });		
		addAnnotation
		  (getTDsJobParameter_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (tDsJobStatementEClass, 
		   source, 
		   new String[] {
			 "name", "tDsJobStatement",
			 "kind", "elementOnly"
		   });		
		// The server, user, password, project and job references are written as qualified child
		// elements.
		addAnnotation
		  (getTDsJobStatement_Server(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "server",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTDsJobStatement_User(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "user",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTDsJobStatement_Password(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "password",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTDsJobStatement_Project(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "project",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTDsJobStatement_Job(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "job",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTDsJobStatement_Parameter(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "parameter",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTDsJobStatement_Property(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "property",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTDsJobStatement_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "displayName"
		   });		
		addAnnotation
		  (tInputSetReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "tInputSetReference",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTInputSetReference_SetReference(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "setReference",
			 "namespace", "##targetNamespace"
		   });		
		// cleanup, cleanupScope, preparation and the other TInputSetReference settings are plain
		// attributes.
		addAnnotation
		  (getTInputSetReference_Cleanup(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "cleanup"
		   });		
		addAnnotation
		  (getTInputSetReference_CleanupScope(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "cleanupScope"
		   });		
		addAnnotation
		  (getTInputSetReference_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "displayName"
		   });		
		addAnnotation
		  (getTInputSetReference_Part(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "part"
		   });		
		addAnnotation
		  (getTInputSetReference_Preparation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "preparation"
		   });		
		addAnnotation
		  (getTInputSetReference_Query(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "query"
		   });		
		addAnnotation
		  (getTInputSetReference_Variable(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "variable"
		   });		
		addAnnotation
		  (tInstanceDataSetupEClass, 
		   source, 
		   new String[] {
			 "name", "tInstanceDataSetup",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTInstanceDataSetup_DeclarationEntry(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "declarationEntry",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInstanceDataSetup_SetReferenceDataDefinitionEntry(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "setReferenceDataDefinitionEntry",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInstanceDataSetup_StatementDataDefinitionEntry(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "statementDataDefinitionEntry",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInstanceDataSetup_VariableEntry(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "variableEntry",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (tInvokeInformationServiceEClass, 
		   source, 
		   new String[] {
			 "name", "tInvokeInformationService",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTInvokeInformationService_Statement(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "statement",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationService_Property(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "property",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationService_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "displayName"
		   });		
		addAnnotation
		  (tInvokeInformationServiceParameterEClass, 
		   source, 
		   new String[] {
			 "name", "tInvokeInformationServiceParameter",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceParameter_Description(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "description"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceParameter_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceParameter_Type(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "type"
		   });		
		addAnnotation
		  (tInvokeInformationServiceStatementEClass, 
		   source, 
		   new String[] {
			 "name", "tInvokeInformationServiceStatement",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceStatement_Server(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "server",
			 "namespace", "##targetNamespace"
		   });		
		// bootstrapPort and servicePort are written as elements, though their type is int.
		addAnnotation
		  (getTInvokeInformationServiceStatement_BootstrapPort(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "bootstrapPort",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceStatement_Project(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "project",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceStatement_Application(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "application",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceStatement_Namespace(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "namespace",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceStatement_Service(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "service",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceStatement_ServiceURI(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "serviceURI",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceStatement_ServiceDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "serviceDescription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceStatement_ServicePort(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "servicePort",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceStatement_Operation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "operation",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceStatement_OperationType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "operationType",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceStatement_OperationDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "operationDescription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceStatement_Input(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "input",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceStatement_Output(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "output",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceStatement_Property(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "property",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTInvokeInformationServiceStatement_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "displayName"
		   });		
		addAnnotation
		  (tMetadataEClass, 
		   source, 
		   new String[] {
			 "name", "tMetadata",
			 "kind", "elementOnly"
		   });		
		// column-count is a hyphenated element, mapped the same way as the column-definition
		// fields.
		addAnnotation
		  (getTMetadata_ColumnCount(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column-count",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTMetadata_ColumnDefinition(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column-definition",
			 "namespace", "##targetNamespace"
		   });		
		// TParameter is empty: it carries attributes only, with no child elements or text.
		addAnnotation
		  (tParameterEClass, 
		   source, 
		   new String[] {
			 "name", "tParameter",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getTParameter_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "displayName"
		   });		
		addAnnotation
		  (getTParameter_Kind(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "kind"
		   });		
		addAnnotation
		  (getTParameter_Part(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "part"
		   });		
		addAnnotation
		  (getTParameter_Property(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "property"
		   });		
		addAnnotation
		  (getTParameter_Query(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "query"
		   });		
		addAnnotation
		  (getTParameter_Variable(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "variable"
		   });		
		addAnnotation
		  (tParameterKindEEnum, 
		   source, 
		   new String[] {
			 "name", "tParameterKind"
		   });		
		addAnnotation
		  (tParameterKindObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "tParameterKind:Object",
			 "baseType", "tParameterKind"
		   });		
		// Prefixes are limited to 1 to 8 characters with whitespace preserved. A 9-character
		// prefix falls outside these facets.
		addAnnotation
		  (tPrefixEDataType, 
		   source, 
		   new String[] {
			 "name", "tPrefix",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "minLength", "1",
			 "maxLength", "8",
			 "whiteSpace", "preserve"
		   });		
		// Mixed, matching TDataDefinitionStatement, which it inherits from.
		addAnnotation
		  (tPreparationStatementEClass, 
		   source, 
		   new String[] {
			 "name", "tPreparationStatement",
			 "kind", "mixed"
		   });		
		addAnnotation
		  (tPreparationValuesEEnum, 
		   source, 
		   new String[] {
			 "name", "tPreparationValues"
		   });		
		addAnnotation
		  (tPreparationValuesObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "tPreparationValues:Object",
			 "baseType", "tPreparationValues"
		   });		
		addAnnotation
		  (tPropertyEClass, 
		   source, 
		   new String[] {
			 "name", "tProperty",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTProperty_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "value",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTProperty_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (tResultSetReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "tResultSetReference",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTResultSetReference_SetReference(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "setReference",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTResultSetReference_Cleanup(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "cleanup"
		   });		
		addAnnotation
		  (getTResultSetReference_CleanupScope(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "cleanupScope"
		   });		
		addAnnotation
		  (getTResultSetReference_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "displayName"
		   });		
		addAnnotation
		  (getTResultSetReference_Part(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "part"
		   });		
		// position is an attribute, and the other result-set settings here are attributes too.
		addAnnotation
		  (getTResultSetReference_Position(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "position"
		   });		
		addAnnotation
		  (getTResultSetReference_Preparation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "preparation"
		   });		
		addAnnotation
		  (getTResultSetReference_Query(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "query"
		   });		
		addAnnotation
		  (getTResultSetReference_Variable(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "variable"
		   });		
		addAnnotation
		  (tRetrieveSetEClass, 
		   source, 
		   new String[] {
			 "name", "tRetrieveSet",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTRetrieveSet_Statement(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "statement",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTRetrieveSet_Property(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "property",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTRetrieveSet_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "displayName"
		   });		
		addAnnotation
		  (tRetrieveSetSourceEClass, 
		   source, 
		   new String[] {
			 "name", "tRetrieveSetSource",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTRetrieveSetSource_SetReference(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "setReference",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTRetrieveSetSource_Body(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "body",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTRetrieveSetSource_Part(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "part"
		   });		
		addAnnotation
		  (getTRetrieveSetSource_Query(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "query"
		   });		
		addAnnotation
		  (getTRetrieveSetSource_Variable(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "variable"
		   });		
		addAnnotation
		  (tRetrieveSetStatementEClass, 
		   source, 
		   new String[] {
			 "name", "tRetrieveSetStatement",
			 "kind", "elementOnly"
		   });		
		// from and to are qualified child elements of the retrieve-set statement.
		addAnnotation
		  (getTRetrieveSetStatement_From(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "from",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTRetrieveSetStatement_To(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "to",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTRetrieveSetStatement_Property(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "property",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTRetrieveSetStatement_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "displayName"
		   });		
		// The target is empty: part, query and variable are its only content, all attributes.
		addAnnotation
		  (tRetrieveSetTargetEClass, 
		   source, 
		   new String[] {
			 "name", "tRetrieveSetTarget",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getTRetrieveSetTarget_Part(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "part"
		   });		
		addAnnotation
		  (getTRetrieveSetTarget_Query(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "query"
		   });		
		addAnnotation
		  (getTRetrieveSetTarget_Variable(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "variable"
		   });		
		addAnnotation
		  (tRowEClass, 
		   source, 
		   new String[] {
			 "name", "tRow",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTRow_Column(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (tSchemaNameEClass, 
		   source, 
		   new String[] {
			 "name", "tSchemaName",
			 "kind", "elementOnly"
		   });		
		// The schema name itself is an element, while generate and prefix below are attributes.
		addAnnotation
		  (getTSchemaName_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTSchemaName_Generate(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "generate"
		   });		
		addAnnotation
		  (getTSchemaName_Prefix(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "prefix"
		   });		
		addAnnotation
		  (tSchemaNameGenerateEEnum, 
		   source, 
		   new String[] {
			 "name", "tSchemaNameGenerate"
		   });		
		addAnnotation
		  (tSchemaNameGenerateObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "tSchemaNameGenerate:Object",
			 "baseType", "tSchemaNameGenerate"
		   });		
		addAnnotation
		  (tSetEClass, 
		   source, 
		   new String[] {
			 "name", "tSet",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTSet_Metadata(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "metadata",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTSet_Data(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "data",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (tSetAddressEClass, 
		   source, 
		   new String[] {
			 "name", "tSetAddress",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTSetAddress_DataSource(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "dataSource",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTSetAddress_Schema(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "schema",
			 "namespace", "##targetNamespace"
		   });		
		// table is a child element and is required by the bound set in initializePackageContents.
		addAnnotation
		  (getTSetAddress_Table(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "table",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (tSetDataDefinitionStatementsEClass, 
		   source, 
		   new String[] {
			 "name", "tSetDataDefinitionStatements",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTSetDataDefinitionStatements_PreparationStatement(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "preparationStatement",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTSetDataDefinitionStatements_CleanupStatement(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "cleanupStatement",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (tSetPropertiesEClass, 
		   source, 
		   new String[] {
			 "name", "tSetProperties",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTSetProperties_Property(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "property",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (tSetReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "tSetReference",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTSetReference_SetAddress(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "setAddress",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTSetReference_SetProperties(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "setProperties",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (tSetReferenceDataDefinitionEntryEClass, 
		   source, 
		   new String[] {
			 "name", "tSetReferenceDataDefinitionEntry",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTSetReferenceDataDefinitionEntry_SetReference(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "setReference",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTSetReferenceDataDefinitionEntry_Cleanup(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "cleanup"
		   });		
		addAnnotation
		  (getTSetReferenceDataDefinitionEntry_Preparation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "preparation"
		   });		
		addAnnotation
		  (getTSetReferenceDataDefinitionEntry_SetReferenceDeclaration(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "setReferenceDeclaration"
		   });		
		// Mixed: the SQL text and its embedded elements are kept in order in the mixed map.
		addAnnotation
		  (tSqlBodyEClass, 
		   source, 
		   new String[] {
			 "name", "tSqlBody",
			 "kind", "mixed"
		   });		
		addAnnotation
		  (getTSqlBody_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });		
		addAnnotation
		  (getTSqlBody_Group(), 
		   source, 
		   new String[] {
			 "kind", "group",
			 "name", "group:1"
		   });		
		// parameter and setReference both belong to #group:1, so they interleave with SQL text
		// through the group map.
		addAnnotation
		  (getTSqlBody_Parameter(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "parameter",
			 "namespace", "##targetNamespace",
			 "group", "#group:1"
		   });		
		addAnnotation
		  (getTSqlBody_SetReference(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "setReference",
			 "namespace", "##targetNamespace",
			 "group", "#group:1"
		   });		
		addAnnotation
		  (tSqlFaultEClass, 
		   source, 
		   new String[] {
			 "name", "tSqlFault",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTSqlFault_Message(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "message",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTSqlFault_SqlState(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "sqlState",
			 "namespace", "##targetNamespace"
		   });		
		// sqlCode is written as an element, alongside message and sqlState.
		addAnnotation
		  (getTSqlFault_SqlCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "sqlCode",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTSqlFault_Cause(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "cause",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (tSqlSnippetEClass, 
		   source, 
		   new String[] {
			 "name", "tSqlSnippet",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTSqlSnippet_Statement(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "statement",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTSqlSnippet_Property(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "property",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTSqlSnippet_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "displayName"
		   });		
		addAnnotation
		  (tSqlSnippetStatementEClass, 
		   source, 
		   new String[] {
			 "name", "tSqlSnippetStatement",
			 "kind", "elementOnly"
		   });		
		// The TUseDataSource child appears as a dataSource element.
		addAnnotation
		  (getTSqlSnippetStatement_DataSource(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "dataSource",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTSqlSnippetStatement_ResultSetReference(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "resultSetReference",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTSqlSnippetStatement_Body(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "body",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTSqlSnippetStatement_Property(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "property",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTSqlSnippetStatement_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "displayName"
		   });		
		addAnnotation
		  (tStatementDataDefinitionEntryEClass, 
		   source, 
		   new String[] {
			 "name", "tStatementDataDefinitionEntry",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTStatementDataDefinitionEntry_DataSource(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "dataSource",
			 "namespace", "##targetNamespace"
		   });		
		// Each string in the list is written as its own preparationStatement element, in order.
		addAnnotation
		  (getTStatementDataDefinitionEntry_PreparationStatement(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "preparationStatement",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTStatementDataDefinitionEntry_CleanupStatement(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "cleanupStatement",
			 "namespace", "##targetNamespace"
		   });		
		// dataSourceDeclaration and displayName are unqualified attributes.
		addAnnotation
		  (getTStatementDataDefinitionEntry_DataSourceDeclaration(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "dataSourceDeclaration"
		   });		
		addAnnotation
		  (getTStatementDataDefinitionEntry_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "displayName"
		   });		
		addAnnotation
		  (tTableNameEClass, 
		   source, 
		   new String[] {
			 "name", "tTableName",
			 "kind", "elementOnly"
		   });		
		// As on TSchemaName, name is an element and generate and prefix are attributes.
		addAnnotation
		  (getTTableName_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "name",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTTableName_Generate(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "generate"
		   });		
		addAnnotation
		  (getTTableName_Prefix(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "prefix"
		   });		
		addAnnotation
		  (tTableNameGenerateEEnum, 
		   source, 
		   new String[] {
			 "name", "tTableNameGenerate"
		   });		
		// Same baseType pairing as the other :Object data types.
		addAnnotation
		  (tTableNameGenerateObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "tTableNameGenerate:Object",
			 "baseType", "tTableNameGenerate"
		   });		
		addAnnotation
		  (tUseDataSourceEClass, 
		   source, 
		   new String[] {
			 "name", "tUseDataSource",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTUseDataSource_DataSource(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "dataSource",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTUseDataSource_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "displayName"
		   });		
		addAnnotation
		  (getTUseDataSource_Part(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "part"
		   });		
		addAnnotation
		  (getTUseDataSource_Query(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "query"
		   });		
		addAnnotation
		  (getTUseDataSource_Variable(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "variable"
		   });		
		// elementOnly: the contained value is a child element, and part, query and variable are
		// attributes.
		addAnnotation
		  (tVariableAccessEClass, 
		   source, 
		   new String[] {
			 "name", "tVariableAccess",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTVariableAccess_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "value",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTVariableAccess_Part(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "part"
		   });		
		addAnnotation
		  (getTVariableAccess_Query(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "query"
		   });		
		addAnnotation
		  (getTVariableAccess_Variable(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "variable"
		   });		
		addAnnotation
		  (tVariableEntryEClass, 
		   source, 
		   new String[] {
			 "name", "tVariableEntry",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTVariableEntry_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "value",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getTVariableEntry_Part(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "part"
		   });		
		addAnnotation
		  (getTVariableEntry_Query(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "query"
		   });		
		addAnnotation
		  (getTVariableEntry_ValueDeclaration(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "valueDeclaration"
		   });		
		// The last annotation. variable is the required attribute of TVariableEntry.
		addAnnotation
		  (getTVariableEntry_Variable(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "variable"
		   });
    }

} //DmaPackageImpl
