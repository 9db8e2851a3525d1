/*
 * Builds and registers the Ecore metadata for a job-report XML model. The model has fifteen
 * classes, four String-based data types, and the XML mapping annotations EMF needs to read and
 * write report documents. init() is the entry point: it obtains or creates the one package
 * instance, runs createPackageContents to allocate classes and features, runs
 * initializePackageContents to name, type and bound them, registers a validator, and freezes the
 * package. Every feature getter finds its feature by position in the owning class's feature list.
 * The creation order, the getter indexes and the init calls must therefore stay aligned.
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
import com.ibm.bpe.customactivities.dma.model.datastage.util.DsreportValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * Implements the package interface on top of EPackageImpl, whose inherited createEClass,
 * initEReference, addAnnotation and similar helpers do the actual metadata building. The
 * constructor is private, so the only way to obtain an instance is through init(), or through the
 * registry entry that the constructor creates.
 */
public class DsreportPackageImpl extends EPackageImpl implements DsreportPackage {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private DsreportPackageImpl() {
		// Passing the namespace URI and the factory singleton to the superclass registers this
		// instance in the global package registry under that URI, as the comment above notes.
		// init() later relies on that registry entry when it looks the package up.
		super("http://www.ascentialsoftware.com/DataStage/dsreport", DsreportFactory.eINSTANCE); //$NON-NLS-1$
	}

	/**
	 * Static, so it is shared by the whole class rather than per instance. Once one call to init()
	 * sets it, every later call skips construction and only returns whatever the registry holds
	 * under the namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, creating and initializing it on the first call.
	 */
	public static DsreportPackage init() {
		// On repeat calls the registry is the only source of the instance. The cast expects the
		// entry under this URI to implement DsreportPackage, which holds when the first call
		// registered this class.
		if (isInited) {
			// Returns the already built and frozen package without repeating contents creation,
			// validator registration or freezing.
			return (DsreportPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.ascentialsoftware.com/DataStage/dsreport"); //$NON-NLS-1$
		}

		// Obtain or create and register package
		DsreportPackageImpl theDsreportPackage = (DsreportPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.ascentialsoftware.com/DataStage/dsreport") instanceof DsreportPackageImpl ? EPackage.Registry //$NON-NLS-1$
				.INSTANCE.getEPackage("http://www.ascentialsoftware.com/DataStage/dsreport") : new DsreportPackageImpl()); //$NON-NLS-1$

		// Set before the XMLType initialization and the two content steps, so a re-entrant init()
		// reached during them returns the registry entry rather than building a second package.
		// The instance used is the registered one when it is a DsreportPackageImpl, otherwise a
		// new one. The steps below must run in order. XMLType comes first because
		// initializePackageContents fetches that package from the registry and casts it. Create
		// precedes initialize because the feature getters index into lists that creation fills.
		// Freeze comes last.
		isInited = true;

		// Initialize simple dependencies
		XMLTypePackageImpl.init();

		// Create package meta-data objects
		theDsreportPackage.createPackageContents();
		// Initialize created meta-data
		theDsreportPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE
				.put(
						theDsreportPackage,
						new EValidator.Descriptor() {
							// The validator is registered through a descriptor, so
							// DsreportValidator.INSTANCE is read only when the validator registry
							// asks this descriptor for it, not while the package is being
							// initialized.
							public EValidator getEValidator() {
								return DsreportValidator.INSTANCE;
							}
						});

		// Mark meta-data to indicate it can't be changed
		theDsreportPackage.freeze();
		// Returned only after freeze(), so init() never hands out a package whose classes,
		// features or annotations are still being built. Later calls get this same object back
		// from the registry.
		return theDsreportPackage;
	}

	/**
	 * Classifier handles, null until createPackageContents assigns them. The classes take IDs 0
	 * through 14 in the order the fields are listed here, from ComponentSetType to StageVarType.
	 * Because the getters below return these fields directly, a getter called before creation
	 * returns null.
	 */
	private EClass componentSetTypeEClass = null;
	private EClass custInfoListTypeEClass = null;
	private EClass custInfoTypeEClass = null;
	private EClass documentRootEClass = null;
	private EClass inputLinksTypeEClass = null;
	private EClass instanceSetTypeEClass = null;
	private EClass instanceTypeEClass = null;
	private EClass jobTypeEClass = null;
	private EClass linkTypeEClass = null;
	private EClass outputLinksTypeEClass = null;
	private EClass paramSetTypeEClass = null;
	private EClass paramTypeEClass = null;
	private EClass stageTypeEClass = null;
	private EClass stageVarListTypeEClass = null;
	private EClass stageVarTypeEClass = null;
	/**
	 * Data type handles, created with IDs 15 to 18 after the last class. Each is later bound to
	 * java.lang.String and given an NMTOKEN base type and a fixed token list by the annotations at
	 * the end.
	 */
	private EDataType linkTypeTypeEDataType = null;
	private EDataType stageStatusTypeEDataType = null;
	private EDataType statusTypeEDataType = null;
	private EDataType typeTypeEDataType = null;

	public EClass getComponentSetType() {
		return componentSetTypeEClass;
	}

	/**
	 * Feature getters resolve by position, not by name. Index 0 is the first feature created on
	 * componentSetTypeEClass. The cast to EReference holds only while that position is filled by
	 * createEReference, so reordering the create calls changes what every getter in this class
	 * returns.
	 */
	public EReference getComponentSetType_Stage() {
		return (EReference) componentSetTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCustInfoListType() {
		return custInfoListTypeEClass;
	}

	/**
	 * The only feature of CustInfoListType. initializePackageContents makes it a containment list
	 * of CustInfoType with lower bound 1 and an unbounded upper bound.
	 */
	public EReference getCustInfoListType_CustInfo() {
		return (EReference) custInfoListTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCustInfoType() {
		return custInfoTypeEClass;
	}

	/**
	 * Index 0 of CustInfoType is a many-valued attribute typed as an EMF feature-map entry, which
	 * holds wildcard child content. Desc and Name follow at indexes 1 and 2, matching the three
	 * createEAttribute calls.
	 */
	public EAttribute getCustInfoType_Any() {
		return (EAttribute) custInfoTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCustInfoType_Desc() {
		return (EAttribute) custInfoTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCustInfoType_Name() {
		return (EAttribute) custInfoTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * DocumentRoot indexes: 0 is the mixed feature map, 1 and 2 are the two string-to-string map
	 * references, and 3 to 16 are one derived reference per top-level element, ordered
	 * alphabetically by element name.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1, typed as a string-to-string map entry and marked transient; the annotations bind it
	 * to the xmlns prefix attribute.
	 */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is the first of the fourteen derived element references. Its neighbours follow in
	 * alphabetical order: CustInfo at 4, CustInfoList at 5, and so on up to StageVarList at 16.
	 */
	public EReference getDocumentRoot_ComponentSet() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_CustInfo() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_CustInfoList() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDocumentRoot_InputLinks() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDocumentRoot_Instance() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDocumentRoot_InstanceSet() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Worked example: index 9 is the tenth createEReference call on documentRootEClass, counting
	 * from the one at index 1. initializePackageContents types that reference as JobType, and the
	 * annotation maps it to the Job element.
	 */
	public EReference getDocumentRoot_Job() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDocumentRoot_Link() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(10);
	}

	public EReference getDocumentRoot_OutputLinks() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(11);
	}

	public EReference getDocumentRoot_Param() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(12);
	}

	public EReference getDocumentRoot_ParamSet() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(13);
	}

	public EReference getDocumentRoot_Stage() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(14);
	}

	public EReference getDocumentRoot_StageVar() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Index 16 is the last of the seventeen DocumentRoot features, so this getter fails with an
	 * index error if any DocumentRoot create call is removed.
	 */
	public EReference getDocumentRoot_StageVarList() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(16);
	}

	public EClass getInputLinksType() {
		return inputLinksTypeEClass;
	}

	/**
	 * InputLinksType and OutputLinksType each hold a single containment list of LinkType at index
	 * 0, with lower bound 1.
	 */
	public EReference getInputLinksType_Link() {
		return (EReference) inputLinksTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInstanceSetType() {
		return instanceSetTypeEClass;
	}

	/**
	 * Single containment list of InstanceType with lower bound 1, so the metadata expects at least
	 * one instance inside an instance set.
	 */
	public EReference getInstanceSetType_Instance() {
		return (EReference) instanceSetTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInstanceType() {
		return instanceTypeEClass;
	}

	/**
	 * InstanceType has its three references at indexes 0 to 2 and its three attributes at 3 to 5.
	 * This follows the order of the createEReference and createEAttribute calls in
	 * createPackageContents.
	 */
	public EReference getInstanceType_StageVar() {
		return (EReference) instanceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getInstanceType_CustInfo() {
		return (EReference) instanceTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getInstanceType_Link() {
		return (EReference) instanceTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3, the first attribute after the three references. It is typed as an XMLType double
	 * and declared unsettable, so an absent CPU attribute can be told apart from an explicit zero.
	 */
	public EAttribute getInstanceType_CPU() {
		return (EAttribute) instanceTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4, a required string (bounds 1..1). IS_ID is off, so it is not used as an EMF object
	 * identifier.
	 */
	public EAttribute getInstanceType_Id() {
		return (EAttribute) instanceTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5, typed as an XMLType long and unsettable like CPU, so a missing PID is
	 * distinguishable from zero.
	 */
	public EAttribute getInstanceType_PID() {
		return (EAttribute) instanceTypeEClass.getEStructuralFeatures().get(5);
	}

	public EClass getJobType() {
		return jobTypeEClass;
	}

	/**
	 * JobType holds two containment references at 0 and 1, then eight attributes from index 2 to
	 * 9, in the order of its create calls.
	 */
	public EReference getJobType_ParamSet() {
		return (EReference) jobTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getJobType_ComponentSet() {
		return (EReference) jobTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getJobType_Desc() {
		return (EAttribute) jobTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3, a double declared unsettable. Only the primitive-typed attributes in this package
	 * (the two elapsedSecs, CPU and PID) are unsettable.
	 */
	public EAttribute getJobType_ElapsedSecs() {
		return (EAttribute) jobTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4, typed as XMLType time, while the start and end attributes use dateTime.
	 */
	public EAttribute getJobType_ElapsedTime() {
		return (EAttribute) jobTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getJobType_EndDateTime() {
		return (EAttribute) jobTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getJobType_Name() {
		return (EAttribute) jobTypeEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getJobType_StartDateTime() {
		return (EAttribute) jobTypeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8, typed with this package's own StatusType rather than a plain XMLType string, so its
	 * allowed tokens come from that data type's annotation.
	 */
	public EAttribute getJobType_Status() {
		return (EAttribute) jobTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9, typed as XMLType integer, an object type, so null already represents an absent
	 * value without the unsettable flag.
	 */
	public EAttribute getJobType_WaveNo() {
		return (EAttribute) jobTypeEClass.getEStructuralFeatures().get(9);
	}

	public EClass getLinkType() {
		return linkTypeEClass;
	}

	/**
	 * LinkType has no references; its five features at indexes 0 to 4 are all attributes, matching
	 * its empty content kind.
	 */
	public EAttribute getLinkType_Desc() {
		return (EAttribute) linkTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1, typed with the LinkTypeType data type. The annotation restricts that data type to a
	 * four-token NMTOKEN enumeration.
	 */
	public EAttribute getLinkType_LinkType() {
		return (EAttribute) linkTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getLinkType_Name() {
		return (EAttribute) linkTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3, an XMLType integer attribute mapped to the RowCount XML attribute.
	 */
	public EAttribute getLinkType_RowCount() {
		return (EAttribute) linkTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 is a plain string attribute, not a reference to a StageType object. Nothing in the
	 * metadata ties its value to a stage in the same document.
	 */
	public EAttribute getLinkType_Stage() {
		return (EAttribute) linkTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getOutputLinksType() {
		return outputLinksTypeEClass;
	}

	public EReference getOutputLinksType_Link() {
		return (EReference) outputLinksTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getParamSetType() {
		return paramSetTypeEClass;
	}

	/**
	 * The only feature of ParamSetType. Unlike the other list wrappers, its lower bound is 0, so
	 * an empty parameter set is valid in the metadata.
	 */
	public EReference getParamSetType_Param() {
		return (EReference) paramSetTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getParamType() {
		return paramTypeEClass;
	}

	public EAttribute getParamType_Desc() {
		return (EAttribute) paramTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getParamType_Name() {
		return (EAttribute) paramTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2, typed with the TypeType data type, whose annotation lists thirteen allowed tokens.
	 */
	public EAttribute getParamType_Type() {
		return (EAttribute) paramTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getParamType_Value() {
		return (EAttribute) paramTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getStageType() {
		return stageTypeEClass;
	}

	/**
	 * StageType has five optional single-valued containment references at 0 to 4, followed by
	 * eight attributes at 5 to 12.
	 */
	public EReference getStageType_StageVarList() {
		return (EReference) stageTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getStageType_CustInfoList() {
		return (EReference) stageTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getStageType_InputLinks() {
		return (EReference) stageTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getStageType_OutputLinks() {
		return (EReference) stageTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getStageType_InstanceSet() {
		return (EReference) stageTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getStageType_Desc() {
		return (EAttribute) stageTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getStageType_ElapsedSecs() {
		return (EAttribute) stageTypeEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getStageType_ElapsedTime() {
		return (EAttribute) stageTypeEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getStageType_EndDateTime() {
		return (EAttribute) stageTypeEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getStageType_Name() {
		return (EAttribute) stageTypeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Index 10, typed with StageStatusType, which the annotation restricts to ten tokens.
	 */
	public EAttribute getStageType_StageStatus() {
		return (EAttribute) stageTypeEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Not to be confused with getStageType(), which returns the class itself. This method returns
	 * index 11, a plain string attribute that maps to the StageType XML attribute.
	 */
	public EAttribute getStageType_StageType() {
		return (EAttribute) stageTypeEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getStageType_StartDateTime() {
		return (EAttribute) stageTypeEClass.getEStructuralFeatures().get(12);
	}

	public EClass getStageVarListType() {
		return stageVarListTypeEClass;
	}

	public EReference getStageVarListType_StageVar() {
		return (EReference) stageVarListTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStageVarType() {
		return stageVarTypeEClass;
	}

	public EAttribute getStageVarType_Desc() {
		return (EAttribute) stageVarTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getStageVarType_Name() {
		return (EAttribute) stageVarTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getStageVarType_Value() {
		return (EAttribute) stageVarTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * The four data type getters return the fields assigned in createPackageContents, so they
	 * return null until that method has run.
	 */
	public EDataType getLinkTypeType() {
		return linkTypeTypeEDataType;
	}

	public EDataType getStageStatusType() {
		return stageStatusTypeEDataType;
	}

	public EDataType getStatusType() {
		return statusTypeEDataType;
	}

	public EDataType getTypeType() {
		return typeTypeEDataType;
	}

	/**
	 * Returns the factory that the constructor passed to the superclass, cast back to the model's
	 * factory interface.
	 */
	public DsreportFactory getDsreportFactory() {
		return (DsreportFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance flag, separate from the static isInited, so a package obtained from the
	 * registry is still populated only once.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.
	 */
	public void createPackageContents() {
		// Makes repeated calls no-ops, so the classifier fields and feature lists are filled
		// exactly once and the positional getters keep pointing at the same features.
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		componentSetTypeEClass = createEClass(0);
		createEReference(componentSetTypeEClass, 0);

		custInfoListTypeEClass = createEClass(1);
		createEReference(custInfoListTypeEClass, 0);

		custInfoTypeEClass = createEClass(2);
		createEAttribute(custInfoTypeEClass, 0);
		createEAttribute(custInfoTypeEClass, 1);
		createEAttribute(custInfoTypeEClass, 2);

		// DocumentRoot receives seventeen features: one attribute at 0 and sixteen references at 1
		// to 16, matching the indexes its getters use.
		documentRootEClass = createEClass(3);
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
		createEReference(documentRootEClass, 11);
		createEReference(documentRootEClass, 12);
		createEReference(documentRootEClass, 13);
		createEReference(documentRootEClass, 14);
		createEReference(documentRootEClass, 15);
		createEReference(documentRootEClass, 16);

		// Wrapper classes such as this one have a single reference at index 0; each of them is
		// paired with its own XML element name by the annotations.
		inputLinksTypeEClass = createEClass(4);
		createEReference(inputLinksTypeEClass, 0);

		instanceSetTypeEClass = createEClass(5);
		createEReference(instanceSetTypeEClass, 0);

		// References are created before attributes here, which is why getInstanceType_CPU reads
		// index 3 rather than 0.
		instanceTypeEClass = createEClass(6);
		createEReference(instanceTypeEClass, 0);
		createEReference(instanceTypeEClass, 1);
		createEReference(instanceTypeEClass, 2);
		createEAttribute(instanceTypeEClass, 3);
		createEAttribute(instanceTypeEClass, 4);
		createEAttribute(instanceTypeEClass, 5);

		// JobType receives ten features: references at 0 and 1, attributes at 2 to 9.
		jobTypeEClass = createEClass(7);
		createEReference(jobTypeEClass, 0);
		createEReference(jobTypeEClass, 1);
		createEAttribute(jobTypeEClass, 2);
		createEAttribute(jobTypeEClass, 3);
		createEAttribute(jobTypeEClass, 4);
		createEAttribute(jobTypeEClass, 5);
		createEAttribute(jobTypeEClass, 6);
		createEAttribute(jobTypeEClass, 7);
		createEAttribute(jobTypeEClass, 8);
		createEAttribute(jobTypeEClass, 9);

		// LinkType receives five attributes and no references.
		linkTypeEClass = createEClass(8);
		createEAttribute(linkTypeEClass, 0);
		createEAttribute(linkTypeEClass, 1);
		createEAttribute(linkTypeEClass, 2);
		createEAttribute(linkTypeEClass, 3);
		createEAttribute(linkTypeEClass, 4);

		outputLinksTypeEClass = createEClass(9);
		createEReference(outputLinksTypeEClass, 0);

		paramSetTypeEClass = createEClass(10);
		createEReference(paramSetTypeEClass, 0);

		paramTypeEClass = createEClass(11);
		createEAttribute(paramTypeEClass, 0);
		createEAttribute(paramTypeEClass, 1);
		createEAttribute(paramTypeEClass, 2);
		createEAttribute(paramTypeEClass, 3);

		// StageType receives thirteen features, the most of any class besides DocumentRoot: five
		// references, then eight attributes.
		stageTypeEClass = createEClass(12);
		createEReference(stageTypeEClass, 0);
		createEReference(stageTypeEClass, 1);
		createEReference(stageTypeEClass, 2);
		createEReference(stageTypeEClass, 3);
		createEReference(stageTypeEClass, 4);
		createEAttribute(stageTypeEClass, 5);
		createEAttribute(stageTypeEClass, 6);
		createEAttribute(stageTypeEClass, 7);
		createEAttribute(stageTypeEClass, 8);
		createEAttribute(stageTypeEClass, 9);
		createEAttribute(stageTypeEClass, 10);
		createEAttribute(stageTypeEClass, 11);
		createEAttribute(stageTypeEClass, 12);

		stageVarListTypeEClass = createEClass(13);
		createEReference(stageVarListTypeEClass, 0);

		stageVarTypeEClass = createEClass(14);
		createEAttribute(stageVarTypeEClass, 0);
		createEAttribute(stageVarTypeEClass, 1);
		createEAttribute(stageVarTypeEClass, 2);

		// Create data types
		linkTypeTypeEDataType = createEDataType(15);
		// Data type IDs continue after the last class ID, 14. LinkTypeType took 15 on the line
		// above, and this line and the next two take 16, 17 and 18.
		stageStatusTypeEDataType = createEDataType(16);
		statusTypeEDataType = createEDataType(17);
		typeTypeEDataType = createEDataType(18);
	}

	/**
	 * Per-instance flag for the second phase; it is checked independently of isCreated.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Makes repeated calls no-ops, so names, types, bounds and annotations are applied once.
		// The method also expects createPackageContents to have run already, because every getter
		// it calls indexes into lists that method filled.
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("datastage"); //$NON-NLS-1$
		// Prefix used for this namespace when documents are written.
		setNsPrefix("dsreport"); //$NON-NLS-1$
		// The same URI string that the constructor and init() use as the registry key. Changing it
		// here alone would make init()'s registry lookups miss this package.
		setNsURI("http://www.ascentialsoftware.com/DataStage/dsreport"); //$NON-NLS-1$

		// Obtain other dependent packages
		XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl) EPackage.Registry.INSTANCE
				.getEPackage("http://www.eclipse.org/emf/2003/XMLType"); //$NON-NLS-1$

		// Initialize classes and features; add operations and parameters
		initEClass(
				componentSetTypeEClass,
				ComponentSetType.class,
				"ComponentSetType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// The XMLType package fetched just above must already be registered, which init() ensures
		// by initializing it first. Here the stage reference is a containment list with lower
		// bound 1 and upper bound -1, EMF's unbounded value, so a component set owns its stages
		// and at least one is expected.
		initEReference(
				getComponentSetType_Stage(),
				this.getStageType(),
				null,
				"stage", null, 1, -1, ComponentSetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(
				custInfoListTypeEClass,
				CustInfoListType.class,
				"CustInfoListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(
				getCustInfoListType_CustInfo(),
				this.getCustInfoType(),
				null,
				"custInfo", null, 1, -1, CustInfoListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(
				custInfoTypeEClass,
				CustInfoType.class,
				"CustInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// any is many-valued and non-unique, as feature-map attributes need to be so they can hold
		// repeated entries. The wildcard annotation later routes arbitrary CustInfo child elements
		// into it.
		initEAttribute(
				getCustInfoType_Any(),
				ecorePackage.getEFeatureMapEntry(),
				"any", null, 0, -1, CustInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getCustInfoType_Desc(),
				theXMLTypePackage.getString(),
				"desc", null, 0, 1, CustInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1 makes name required in the metadata, while desc above is optional with
		// bounds 0..1. The same required-name pattern recurs on JobType, LinkType, ParamType,
		// StageType and StageVarType, and InstanceType's id follows it too.
		initEAttribute(
				getCustInfoType_Name(),
				theXMLTypePackage.getString(),
				"name", null, 1, 1, CustInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(
				documentRootEClass,
				DocumentRoot.class,
				"DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Every DocumentRoot feature passes null as the container class, while the other classes
		// pass their model interface.
		initEAttribute(
				getDocumentRoot_Mixed(),
				ecorePackage.getEFeatureMapEntry(),
				"mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Both map references are transient containment lists of string-to-string entries. The
		// attribute annotations later bind them to the xmlns prefix declarations and to
		// xsi:schemaLocation.
		initEReference(
				getDocumentRoot_XMLNSPrefixMap(),
				ecorePackage.getEStringToStringMapEntry(),
				null,
				"xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(
				getDocumentRoot_XSISchemaLocation(),
				ecorePackage.getEStringToStringMapEntry(),
				null,
				"xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Upper bound -2 is EMF's unspecified multiplicity. Together with the transient, volatile
		// and derived flags, it marks these fourteen references as values that are not kept in
		// fields of their own and are not serialized as ordinary features.
		initEReference(
				getDocumentRoot_ComponentSet(),
				this.getComponentSetType(),
				null,
				"componentSet", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(
				getDocumentRoot_CustInfo(),
				this.getCustInfoType(),
				null,
				"custInfo", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(
				getDocumentRoot_CustInfoList(),
				this.getCustInfoListType(),
				null,
				"custInfoList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(
				getDocumentRoot_InputLinks(),
				this.getInputLinksType(),
				null,
				"inputLinks", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(
				getDocumentRoot_Instance(),
				this.getInstanceType(),
				null,
				"instance", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(
				getDocumentRoot_InstanceSet(),
				this.getInstanceSetType(),
				null,
				"instanceSet", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(
				getDocumentRoot_Job(),
				this.getJobType(),
				null,
				"job", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(
				getDocumentRoot_Link(),
				this.getLinkType(),
				null,
				"link", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(
				getDocumentRoot_OutputLinks(),
				this.getOutputLinksType(),
				null,
				"outputLinks", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(
				getDocumentRoot_Param(),
				this.getParamType(),
				null,
				"param", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(
				getDocumentRoot_ParamSet(),
				this.getParamSetType(),
				null,
				"paramSet", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// This reference and ComponentSetType's stage reference both target StageType and are
		// annotated with the same Stage element name.
		initEReference(
				getDocumentRoot_Stage(),
				this.getStageType(),
				null,
				"stage", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(
				getDocumentRoot_StageVar(),
				this.getStageVarType(),
				null,
				"stageVar", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(
				getDocumentRoot_StageVarList(),
				this.getStageVarListType(),
				null,
				"stageVarList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(
				inputLinksTypeEClass,
				InputLinksType.class,
				"InputLinksType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Containment list of LinkType with lower bound 1. OutputLinksType repeats the same shape,
		// and only the element name of the wrapper tells input and output apart.
		initEReference(
				getInputLinksType_Link(),
				this.getLinkType(),
				null,
				"link", null, 1, -1, InputLinksType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(
				instanceSetTypeEClass,
				InstanceSetType.class,
				"InstanceSetType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(
				getInstanceSetType_Instance(),
				this.getInstanceType(),
				null,
				"instance", null, 1, -1, InstanceSetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(
				instanceTypeEClass,
				InstanceType.class,
				"InstanceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// InstanceType's three references have lower bound 0, unlike the list wrapper classes, so
		// an instance may carry no stage variables, custom info or links.
		initEReference(
				getInstanceType_StageVar(),
				this.getStageVarType(),
				null,
				"stageVar", null, 0, -1, InstanceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(
				getInstanceType_CustInfo(),
				this.getCustInfoType(),
				null,
				"custInfo", null, 0, -1, InstanceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(
				getInstanceType_Link(),
				this.getLinkType(),
				null,
				"link", null, 0, -1, InstanceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Primitive double, so it is unsettable; the same holds for pID below and for the
		// elapsedSecs attributes of JobType and StageType.
		initEAttribute(
				getInstanceType_CPU(),
				theXMLTypePackage.getDouble(),
				"cPU", null, 0, 1, InstanceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A required string whose ID flag is off, so the metadata demands a value but does not
		// treat it as an object key.
		initEAttribute(
				getInstanceType_Id(),
				theXMLTypePackage.getString(),
				"id", null, 1, 1, InstanceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getInstanceType_PID(),
				theXMLTypePackage.getLong(),
				"pID", null, 0, 1, InstanceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(
				jobTypeEClass,
				JobType.class,
				"JobType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Single-valued containment with bounds 0..1, so a job owns at most one parameter set;
		// componentSet below has the same shape.
		initEReference(
				getJobType_ParamSet(),
				this.getParamSetType(),
				null,
				"paramSet", null, 0, 1, JobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getJobType_ComponentSet(),
				this.getComponentSetType(),
				null,
				"componentSet", null, 0, 1, JobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getJobType_Desc(),
				theXMLTypePackage.getString(),
				"desc", null, 0, 1, JobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable double; the elapsedTime attribute below carries a value typed as XMLType time
		// and has no unset state.
		initEAttribute(
				getJobType_ElapsedSecs(),
				theXMLTypePackage.getDouble(),
				"elapsedSecs", null, 0, 1, JobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getJobType_ElapsedTime(),
				theXMLTypePackage.getTime(),
				"elapsedTime", null, 0, 1, JobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getJobType_EndDateTime(),
				theXMLTypePackage.getDateTime(),
				"endDateTime", null, 0, 1, JobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getJobType_Name(),
				theXMLTypePackage.getString(),
				"name", null, 1, 1, JobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getJobType_StartDateTime(),
				theXMLTypePackage.getDateTime(),
				"startDateTime", null, 0, 1, JobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed with this package's StatusType, a String-backed data type whose allowed tokens are
		// listed only in its annotation.
		initEAttribute(
				getJobType_Status(),
				this.getStatusType(),
				"status", null, 0, 1, JobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An XMLType integer object, so null already means absent and the attribute is not
		// declared unsettable.
		initEAttribute(
				getJobType_WaveNo(),
				theXMLTypePackage.getInteger(),
				"waveNo", null, 0, 1, JobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// LinkType has only attributes, which is consistent with the empty content kind its
		// annotation declares.
		initEClass(linkTypeEClass, LinkType.class, "LinkType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(
				getLinkType_Desc(),
				theXMLTypePackage.getString(),
				"desc", null, 0, 1, LinkType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed with LinkTypeType, which is String-based, so any string fits the Java type; the
		// token list lives only in metadata.
		initEAttribute(
				getLinkType_LinkType(),
				this.getLinkTypeType(),
				"linkType", null, 0, 1, LinkType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getLinkType_Name(),
				theXMLTypePackage.getString(),
				"name", null, 1, 1, LinkType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getLinkType_RowCount(),
				theXMLTypePackage.getInteger(),
				"rowCount", null, 0, 1, LinkType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A plain optional string, independent of any StageType object.
		initEAttribute(
				getLinkType_Stage(),
				theXMLTypePackage.getString(),
				"stage", null, 0, 1, LinkType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(
				outputLinksTypeEClass,
				OutputLinksType.class,
				"OutputLinksType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(
				getOutputLinksType_Link(),
				this.getLinkType(),
				null,
				"link", null, 1, -1, OutputLinksType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(
				paramSetTypeEClass,
				ParamSetType.class,
				"ParamSetType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Lower bound 0, the only list wrapper in the package without a lower bound of 1.
		initEReference(
				getParamSetType_Param(),
				this.getParamType(),
				null,
				"param", null, 0, -1, ParamSetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(paramTypeEClass, ParamType.class, "ParamType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(
				getParamType_Desc(),
				theXMLTypePackage.getString(),
				"desc", null, 0, 1, ParamType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getParamType_Name(),
				theXMLTypePackage.getString(),
				"name", null, 1, 1, ParamType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed with TypeType, whose annotation lists thirteen tokens.
		initEAttribute(
				getParamType_Type(),
				this.getTypeType(),
				"type", null, 0, 1, ParamType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getParamType_Value(),
				theXMLTypePackage.getString(),
				"value", null, 0, 1, ParamType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// All five references below are optional single containments, so a stage owns at most one
		// of each list wrapper.
		initEClass(stageTypeEClass, StageType.class, "StageType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(
				getStageType_StageVarList(),
				this.getStageVarListType(),
				null,
				"stageVarList", null, 0, 1, StageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getStageType_CustInfoList(),
				this.getCustInfoListType(),
				null,
				"custInfoList", null, 0, 1, StageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getStageType_InputLinks(),
				this.getInputLinksType(),
				null,
				"inputLinks", null, 0, 1, StageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getStageType_OutputLinks(),
				this.getOutputLinksType(),
				null,
				"outputLinks", null, 0, 1, StageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getStageType_InstanceSet(),
				this.getInstanceSetType(),
				null,
				"instanceSet", null, 0, 1, StageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, //$NON-NLS-1$
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getStageType_Desc(),
				theXMLTypePackage.getString(),
				"desc", null, 0, 1, StageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getStageType_ElapsedSecs(),
				theXMLTypePackage.getDouble(),
				"elapsedSecs", null, 0, 1, StageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getStageType_ElapsedTime(),
				theXMLTypePackage.getTime(),
				"elapsedTime", null, 0, 1, StageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getStageType_EndDateTime(),
				theXMLTypePackage.getDateTime(),
				"endDateTime", null, 0, 1, StageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getStageType_Name(),
				theXMLTypePackage.getString(),
				"name", null, 1, 1, StageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed with StageStatusType; its allowed tokens come from the annotation, not from the
		// Java type.
		initEAttribute(
				getStageType_StageStatus(),
				this.getStageStatusType(),
				"stageStatus", null, 0, 1, StageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Despite the name, this is an optional plain string attribute, not a link to the
		// StageType class.
		initEAttribute(
				getStageType_StageType(),
				theXMLTypePackage.getString(),
				"stageType", null, 0, 1, StageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getStageType_StartDateTime(),
				theXMLTypePackage.getDateTime(),
				"startDateTime", null, 0, 1, StageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(
				stageVarListTypeEClass,
				StageVarListType.class,
				"StageVarListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Containment list with lower bound 1, so a StageVarList element is expected to hold at
		// least one StageVar.
		initEReference(
				getStageVarListType_StageVar(),
				this.getStageVarType(),
				null,
				"stageVar", null, 1, -1, StageVarListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(
				stageVarTypeEClass,
				StageVarType.class,
				"StageVarType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(
				getStageVarType_Desc(),
				theXMLTypePackage.getString(),
				"desc", null, 0, 1, StageVarType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getStageVarType_Name(),
				theXMLTypePackage.getString(),
				"name", null, 1, 1, StageVarType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getStageVarType_Value(),
				theXMLTypePackage.getString(),
				"value", null, 0, 1, StageVarType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, //$NON-NLS-1$
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(linkTypeTypeEDataType, String.class, "LinkTypeType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// All four data types use String as their instance class and are serializable. Their
		// values stay as the raw XML text, and the only token restrictions come from the
		// annotations added last.
		initEDataType(
				stageStatusTypeEDataType,
				String.class,
				"StageStatusType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEDataType(statusTypeEDataType, String.class, "StatusType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Resource creation and the annotations follow only after every classifier and feature has
		// been initialized, because annotations are attached to those objects and resolve them
		// through the getters.
		initEDataType(typeTypeEDataType, String.class, "TypeType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// Create resource
		createResource("http://www.ascentialsoftware.com/DataStage/dsreport"); //$NON-NLS-1$

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every annotation below is stored under this source key, which EMF's ExtendedMetaData
		// reads to map classes to XML complex types and features to element or attribute names.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		// Class annotations give the XML type name and content kind. elementOnly is used for
		// classes with child elements, and empty is used for the attribute-only classes LinkType,
		// ParamType and StageVarType.
		addAnnotation(
				componentSetTypeEClass,
				source,
				new String[] { "name", "ComponentSet_._type", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// kind element with ##targetNamespace maps the feature to a child element in the package's
		// own namespace, here named Stage.
		addAnnotation(
				getComponentSetType_Stage(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Stage", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				custInfoListTypeEClass,
				source,
				new String[] { "name", "CustInfoList_._type", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getCustInfoListType_CustInfo(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "CustInfo", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				custInfoTypeEClass,
				source,
				new String[] { "name", "CustInfo_._type", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// elementWildcard with ##any lets CustInfo carry child elements from any namespace,
		// collected into the any feature map. Lax processing follows the XML Schema rule of using
		// a declaration when one is known and otherwise accepting the element as is.
		addAnnotation(
				getCustInfoType_Any(),
				source,
				new String[] {
						"kind", "elementWildcard", //$NON-NLS-1$ //$NON-NLS-2$
						"wildcards", "##any", //$NON-NLS-1$ //$NON-NLS-2$
						"name", ":0", //$NON-NLS-1$ //$NON-NLS-2$ 
						"processing", "lax" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// Attribute-kind annotations map a feature to an XML attribute. The XML names are
		// capitalized (Desc, Name) while the Ecore feature names are lower case, so reading and
		// writing depend on these mappings.
		addAnnotation(
				getCustInfoType_Desc(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Desc" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getCustInfoType_Name(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Name" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// Marks the document root's content as mixed, so the root holder can take text and
		// elements together.
		addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		addAnnotation(
				getDocumentRoot_Mixed(),
				source,
				new String[] { "kind", "elementWildcard", //$NON-NLS-1$ //$NON-NLS-2$
						"name", ":mixed" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// Binds the transient prefix map to xmlns declarations, so namespace prefixes read from a
		// document are kept with the root.
		addAnnotation(
				getDocumentRoot_XMLNSPrefixMap(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "xmlns:prefix" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getDocumentRoot_XSISchemaLocation(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "xsi:schemaLocation" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// Each derived document-root reference gets its own top-level element name. The fourteen
		// names, from ComponentSet to StageVarList, must stay distinct for the root references to
		// be told apart.
		addAnnotation(
				getDocumentRoot_ComponentSet(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "ComponentSet", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getDocumentRoot_CustInfo(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "CustInfo", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getDocumentRoot_CustInfoList(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "CustInfoList", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getDocumentRoot_InputLinks(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "InputLinks", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getDocumentRoot_Instance(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Instance", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getDocumentRoot_InstanceSet(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "InstanceSet", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getDocumentRoot_Job(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Job", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getDocumentRoot_Link(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Link", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getDocumentRoot_OutputLinks(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "OutputLinks", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getDocumentRoot_Param(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Param", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getDocumentRoot_ParamSet(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "ParamSet", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// The element name Stage appears here and on ComponentSetType; both resolve to the same
		// name in the target namespace.
		addAnnotation(
				getDocumentRoot_Stage(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Stage", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getDocumentRoot_StageVar(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "StageVar", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getDocumentRoot_StageVarList(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "StageVarList", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				inputLinksTypeEClass,
				source,
				new String[] { "name", "InputLinks_._type", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// The Link element name is shared by InputLinksType, OutputLinksType, InstanceType and the
		// document root, and all of them target LinkType.
		addAnnotation(
				getInputLinksType_Link(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Link", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				instanceSetTypeEClass,
				source,
				new String[] { "name", "InstanceSet_._type", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getInstanceSetType_Instance(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Instance", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(instanceTypeEClass, source, new String[] { "name", "Instance_._type", //$NON-NLS-1$ //$NON-NLS-2$
				"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(
				getInstanceType_StageVar(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "StageVar", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getInstanceType_CustInfo(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "CustInfo", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getInstanceType_Link(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Link", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// The Ecore feature is named cPU while the XML attribute is CPU; only this mapping
		// connects the two.
		addAnnotation(
				getInstanceType_CPU(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "CPU" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getInstanceType_Id(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Id" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// The Ecore feature is named pID while the XML attribute is PID.
		addAnnotation(
				getInstanceType_PID(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "PID" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// JobType holds child elements, so its content kind is elementOnly even though most of its
		// features are attributes.
		addAnnotation(jobTypeEClass, source, new String[] { "name", "Job_._type", //$NON-NLS-1$ //$NON-NLS-2$
				"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(
				getJobType_ParamSet(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "ParamSet", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getJobType_ComponentSet(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "ComponentSet", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getJobType_Desc(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Desc" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getJobType_ElapsedSecs(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "ElapsedSecs" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getJobType_ElapsedTime(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "ElapsedTime" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getJobType_EndDateTime(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "EndDateTime" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getJobType_Name(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Name" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getJobType_StartDateTime(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "StartDateTime" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getJobType_Status(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Status" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getJobType_WaveNo(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "WaveNo" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// Empty content: Link elements carry attributes only and no children.
		addAnnotation(linkTypeEClass, source, new String[] { "name", "Link_._type", //$NON-NLS-1$ //$NON-NLS-2$
				"kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(
				getLinkType_Desc(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Desc" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getLinkType_LinkType(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "LinkType" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getLinkType_Name(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Name" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getLinkType_RowCount(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "RowCount" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getLinkType_Stage(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Stage" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// Gives LinkTypeType an NMTOKEN base and a four-token enumeration. Because the instance
		// class is String, the restriction exists only in the metadata, and the Java type accepts
		// any string.
		addAnnotation(
				linkTypeTypeEDataType,
				source,
				new String[] { "name", "LinkType_._type", //$NON-NLS-1$ //$NON-NLS-2$
						"baseType", "http://www.eclipse.org/emf/2003/XMLType#NMTOKEN", //$NON-NLS-1$ //$NON-NLS-2$
						"enumeration", "1 2 3 4" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				outputLinksTypeEClass,
				source,
				new String[] { "name", "OutputLinks_._type", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getOutputLinksType_Link(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Link", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				paramSetTypeEClass,
				source,
				new String[] { "name", "ParamSet_._type", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getParamSetType_Param(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Param", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// Empty content: Param elements carry attributes only.
		addAnnotation(paramTypeEClass, source, new String[] { "name", "Param_._type", //$NON-NLS-1$ //$NON-NLS-2$
				"kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(
				getParamType_Desc(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Desc" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getParamType_Name(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Name" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getParamType_Type(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Type" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getParamType_Value(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Value" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// Gives StageStatusType an NMTOKEN base with ten tokens, counting from 1 to 10.
		addAnnotation(
				stageStatusTypeEDataType,
				source,
				new String[] { "name", "StageStatus_._type", //$NON-NLS-1$ //$NON-NLS-2$
						"baseType", "http://www.eclipse.org/emf/2003/XMLType#NMTOKEN", //$NON-NLS-1$ //$NON-NLS-2$
						"enumeration", "1 2 3 4 5 6 7 8 9 10" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// Stage elements contain child elements for the five optional list wrappers, so the
		// content kind is elementOnly.
		addAnnotation(stageTypeEClass, source, new String[] { "name", "Stage_._type", //$NON-NLS-1$ //$NON-NLS-2$
				"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(
				getStageType_StageVarList(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "StageVarList", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getStageType_CustInfoList(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "CustInfoList", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getStageType_InputLinks(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "InputLinks", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getStageType_OutputLinks(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "OutputLinks", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getStageType_InstanceSet(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "InstanceSet", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getStageType_Desc(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Desc" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getStageType_ElapsedSecs(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "ElapsedSecs" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getStageType_ElapsedTime(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "ElapsedTime" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getStageType_EndDateTime(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "EndDateTime" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getStageType_Name(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Name" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getStageType_StageStatus(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "StageStatus" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// Maps the string attribute at index 11 to the StageType XML attribute, a separate thing
		// from the StageType class.
		addAnnotation(
				getStageType_StageType(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "StageType" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getStageType_StartDateTime(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "StartDateTime" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				stageVarListTypeEClass,
				source,
				new String[] { "name", "StageVarList_._type", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getStageVarListType_StageVar(),
				source,
				new String[] { "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "StageVar", //$NON-NLS-1$ //$NON-NLS-2$
						"namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// Empty content: StageVar elements carry attributes only.
		addAnnotation(
				stageVarTypeEClass,
				source,
				new String[] { "name", "StageVar_._type", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getStageVarType_Desc(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Desc" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getStageVarType_Name(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Name" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getStageVarType_Value(),
				source,
				new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
						"name", "Value" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// Gives StatusType an NMTOKEN base with twelve tokens, counting from 1 to 12.
		addAnnotation(
				statusTypeEDataType,
				source,
				new String[] { "name", "Status_._type", //$NON-NLS-1$ //$NON-NLS-2$
						"baseType", "http://www.eclipse.org/emf/2003/XMLType#NMTOKEN", //$NON-NLS-1$ //$NON-NLS-2$
						"enumeration", "1 2 3 4 5 6 7 8 9 10 11 12" //$NON-NLS-1$ //$NON-NLS-2$
				});
		// Gives TypeType an NMTOKEN base with thirteen tokens; unlike the other three lists, it
		// starts at 0.
		addAnnotation(
				typeTypeEDataType,
				source,
				new String[] { "name", "Type_._type", //$NON-NLS-1$ //$NON-NLS-2$
						"baseType", "http://www.eclipse.org/emf/2003/XMLType#NMTOKEN", //$NON-NLS-1$ //$NON-NLS-2$
						"enumeration", "0 1 2 3 4 5 6 7 8 9 10 11 12" //$NON-NLS-1$ //$NON-NLS-2$
				});
	}

} //DsreportPackageImpl
