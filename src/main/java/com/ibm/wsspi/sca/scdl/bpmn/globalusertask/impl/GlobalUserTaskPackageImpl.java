package com.ibm.wsspi.sca.scdl.bpmn.globalusertask.impl;

import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskFactory;
import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskImplementation;
import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskPackage;
import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.TBPMNDefinition;
import com.ibm.wsspi.sca.scdl.impl.SCDLPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.change.impl.ChangePackageImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.impl.EcorePackageImpl;
import org.eclipse.emf.ecore.sdo.impl.SDOPackageImpl;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * Metadata for this package; build it through init, which registers, creates and freezes it once.
 */
public class GlobalUserTaskPackageImpl extends EPackageImpl implements GlobalUserTaskPackage {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	private EClass globalUserTaskImplementationEClass = null;

	private EClass tbpmnDefinitionEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskPackage#eNS_URI
	 * @see #init()
	 */
	private GlobalUserTaskPackageImpl() {
		super(eNS_URI, GlobalUserTaskFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>Of this package and its interdependencies, all packages which
	 * have not yet been registered by their URI values are first created
	 * and registered.  The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static GlobalUserTaskPackage init() {
		// Later calls return the registered instance, which may be a package other than the one
		// this call would build.
		if (isInited) return (GlobalUserTaskPackage)EPackage.Registry.INSTANCE.getEPackage(GlobalUserTaskPackage.eNS_URI);

		// Obtain or create and register package
		GlobalUserTaskPackageImpl theGlobalUserTaskPackage = (GlobalUserTaskPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(GlobalUserTaskPackage.eNS_URI) instanceof GlobalUserTaskPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(GlobalUserTaskPackage.eNS_URI) : new GlobalUserTaskPackageImpl());

		// The flag is set before dependency init, so a cyclic init call back into this method
		// returns instead of recursing.
		isInited = true;

		// Initialize simple dependencies
		SCDLPackageImpl.init();
		EcorePackageImpl.init();
		XMLTypePackageImpl.init();
		SDOPackageImpl.init();
		ChangePackageImpl.init();
		XMLTypePackageImpl.init();

		// Create package meta-data objects
		theGlobalUserTaskPackage.createPackageContents();

		// Initialize created meta-data
		theGlobalUserTaskPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theGlobalUserTaskPackage.freeze();

		return theGlobalUserTaskPackage;
	}


	public EClass getGlobalUserTaskImplementation() {
		return globalUserTaskImplementationEClass;
	}

	public EReference getGlobalUserTaskImplementation_Definition() {
		// Feature accessors rely on creation order: index 0 is the definition reference, and on
		// the other class 0 is bpmn and 1 is globalUserTask.
		return (EReference)globalUserTaskImplementationEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTBPMNDefinition() {
		return tbpmnDefinitionEClass;
	}

	public EAttribute getTBPMNDefinition_Bpmn() {
		return (EAttribute)tbpmnDefinitionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTBPMNDefinition_GlobalUserTask() {
		return (EAttribute)tbpmnDefinitionEClass.getEStructuralFeatures().get(1);
	}

	public GlobalUserTaskFactory getGlobalUserTaskFactory() {
		return (GlobalUserTaskFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Creating twice would add the same classes again, so only the first call builds the
		// contents.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		globalUserTaskImplementationEClass = createEClass(GLOBAL_USER_TASK_IMPLEMENTATION);
		createEReference(globalUserTaskImplementationEClass, GLOBAL_USER_TASK_IMPLEMENTATION__DEFINITION);

		tbpmnDefinitionEClass = createEClass(TBPMN_DEFINITION);
		createEAttribute(tbpmnDefinitionEClass, TBPMN_DEFINITION__BPMN);
		createEAttribute(tbpmnDefinitionEClass, TBPMN_DEFINITION__GLOBAL_USER_TASK);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		SCDLPackageImpl theSCDLPackage = (SCDLPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0");
		// Dependent packages are looked up by namespace URI, so they must be registered by init
		// before this runs.
		XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");

		// Add supertypes to classes
		globalUserTaskImplementationEClass.getESuperTypes().add(theSCDLPackage.getImplementation());
		tbpmnDefinitionEClass.getESuperTypes().add(theSCDLPackage.getDescribable());

		// Initialize classes and features; add operations and parameters
		initEClass(globalUserTaskImplementationEClass, GlobalUserTaskImplementation.class, "GlobalUserTaskImplementation", false, false, true);
		// Containment reference with bounds 0..1: a definition is optional and there is at most
		// one.
		initEReference(getGlobalUserTaskImplementation_Definition(), this.getTBPMNDefinition(), null, "definition", null, 0, 1, GlobalUserTaskImplementation.class, false, false, true, true, false, false, true, false, true);

		initEClass(tbpmnDefinitionEClass, TBPMNDefinition.class, "TBPMNDefinition", false, false, true);
		// Both attributes have lower bound 1, so a valid definition needs bpmn (anyURI) and
		// globalUserTask (QName).
		initEAttribute(getTBPMNDefinition_Bpmn(), theXMLTypePackage.getAnyURI(), "bpmn", null, 1, 1, TBPMNDefinition.class, false, false, true, false, false, false, false, true);
		initEAttribute(getTBPMNDefinition_GlobalUserTask(), theXMLTypePackage.getQName(), "globalUserTask", null, 1, 1, TBPMNDefinition.class, false, false, true, false, false, false, false, true);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// These annotations fix the XML element and attribute names used when the model is
		// serialized.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation
		  (globalUserTaskImplementationEClass,
		   source,
		   new String[] {
			 "name", "GlobalUserTaskImplementation",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getGlobalUserTaskImplementation_Definition(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "definition"
		   });
		addAnnotation
		  (tbpmnDefinitionEClass,
		   source,
		   new String[] {
			 "name", "tBPMNDefinition",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getTBPMNDefinition_Bpmn(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "bpmn"
		   });
		addAnnotation
		  (getTBPMNDefinition_GlobalUserTask(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "globalUserTask"
		   });
	}

} //GlobalUserTaskPackageImpl
