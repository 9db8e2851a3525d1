/*
 * Builds and registers the task model's EMF metadata at runtime. init() creates or reuses the
 * package and brings up the SCDL and XML type packages it depends on. It then runs
 * createPackageContents to make the two classes and their features, and initializePackageContents
 * to give them names, supertypes, types, multiplicities and XML mapping annotations. The accessors
 * read features back by list position, so they only work once the contents are created.
 */
package com.ibm.wsspi.sca.scdl.task.impl;

import com.ibm.wsspi.sca.scdl.impl.SCDLPackageImpl;
import com.ibm.wsspi.sca.scdl.task.TTask;
import com.ibm.wsspi.sca.scdl.task.TaskFactory;
import com.ibm.wsspi.sca.scdl.task.TaskImplementation;
import com.ibm.wsspi.sca.scdl.task.TaskPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * An implementation of the model <b>Package</b>, built like the process implementation package:
 * TaskImplementation (classifier 0, containment "task" as feature 4) and TTask (classifier 1, attribute "tel" as feature 1).
 */
public class TaskPackageImpl extends EPackageImpl implements TaskPackage {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2006.\n\n"; //$NON-NLS-1$
	private EClass taskImplementationEClass = null;
	private EClass tTaskEClass = null;

	private TaskPackageImpl() {
		super(eNS_URI, TaskFactory.eINSTANCE);
	}

	/**
	 * Set before the dependent packages are initialized, so a re-entrant call during that set-up
	 * returns the registered package instead of building a second one.
	 */
	private static boolean isInited = false;

	public static TaskPackage init() {
		// The EPackageImpl constructor that takes a namespace puts the package in the registry
		// under it, so this lookup finds the same instance on later calls.
		if (isInited) return (TaskPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		Object registered = EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		TaskPackageImpl theTaskPackage = registered instanceof TaskPackageImpl ? (TaskPackageImpl)registered : new TaskPackageImpl();
		isInited = true;
		SCDLPackageImpl.init();
		XMLTypePackageImpl.init();
		// Contents must be created before they are initialized, since initialization reads the
		// classes and features created here.
		theTaskPackage.createPackageContents();
		theTaskPackage.initializePackageContents();
		theTaskPackage.freeze();
		return theTaskPackage;
	}

	public EClass getTaskImplementation() {
		return taskImplementationEClass;
	}

	public EReference getTaskImplementation_Task() {
		// Index 0 is the position among the class's own features, not the feature ID 4 passed when
		// it was created.
		return (EReference)taskImplementationEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTTask() {
		return tTaskEClass;
	}

	public EAttribute getTTask_Tel() {
		return (EAttribute)tTaskEClass.getEStructuralFeatures().get(0);
	}

	public TaskFactory getTaskFactory() {
		return (TaskFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		taskImplementationEClass = createEClass(0);
		createEReference(taskImplementationEClass, 4);
		tTaskEClass = createEClass(1);
		createEAttribute(tTaskEClass, 1);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// Looked up by namespace in the registry, which holds these packages because init()
		// initialized them before this runs.
		SCDLPackageImpl theSCDLPackage = (SCDLPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0"); //$NON-NLS-1$
		XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType"); //$NON-NLS-1$
		taskImplementationEClass.getESuperTypes().add(theSCDLPackage.getImplementation());
		tTaskEClass.getESuperTypes().add(theSCDLPackage.getDescribable());
		initEClass(taskImplementationEClass, TaskImplementation.class, "TaskImplementation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// The task child is optional (0..1) and contained, so it is saved inside its
		// TaskImplementation and belongs to it.
		initEReference(getTaskImplementation_Task(), this.getTTask(), null, "task", null, 0, 1, TaskImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEClass(tTaskEClass, TTask.class, "TTask", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// tel is required (1..1) and typed as an XML anyURI.
		initEAttribute(getTTask_Tel(), theXMLTypePackage.getAnyURI(), "tel", null, 1, 1, TTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		createResource(eNS_URI);
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		// ExtendedMetaData annotations map the model to XML: each class to an element-only type,
		// the task reference to a child element and tel to an attribute; SCDLResourceFactoryImpl
		// turns on extended metadata so these names are used when reading and writing.
		addAnnotation(taskImplementationEClass, source, new String[] {"name", "TaskImplementation", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getTaskImplementation_Task(), source, new String[] {"kind", "element", "name", "task"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(tTaskEClass, source, new String[] {"name", "tTask", "kind", "elementOnly"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		addAnnotation(getTTask_Tel(), source, new String[] {"kind", "attribute", "name", "tel"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

} //TaskPackageImpl
