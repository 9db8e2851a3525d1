/*
 * Builds and registers the runtime EMF metamodel for six extension classes, so that their
 * instances can be created, reflected on and mapped to XML. The static init() is the entry point.
 * It initializes the packages this one depends on, then calls createPackageContents() to allocate
 * each EClass and its own attribute, then initializePackageContents() to wire supertypes, types,
 * bounds and names, and finally freezes the package. The getters return fields that the create
 * step fills, so they yield null before that step runs.
 */
package com.ibm.ws.sca.scdl.extensions.impl;

import com.ibm.ws.sca.scdl.extensions.ExtensionsFactory;
import com.ibm.ws.sca.scdl.extensions.ExtensionsPackage;
import com.ibm.wsspi.sca.scdl.impl.SCDLPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

public class ExtensionsPackageImpl extends EPackageImpl implements ExtensionsPackage {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	private EClass bindingExtensionEClass = null;
	private EClass contentExtensionEClass = null;
	private EClass extensionEClass = null;
	private EClass extensionPointEClass = null;
	private EClass implementationExtensionEClass = null;
	private EClass qualifierExtensionEClass = null;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.
	 * <p>The package is initialized in two steps:
	 * meta-model objects are created before any are initialized.
	 * <p>Invocation of this method will not affect a package that has
	 * already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ExtensionsPackage init() {
		// Once any call has set isInited, later calls skip all setup and return whatever the
		// global registry maps the namespace to.
		if (isInited) return (ExtensionsPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/extensions/6.0.0");

		// Obtain or create and register package
		ExtensionsPackageImpl theExtensionsPackage = (ExtensionsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/extensions/6.0.0") instanceof ExtensionsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/extensions/6.0.0") : new ExtensionsPackageImpl());

		// The flag is raised before the dependency init() calls, so a dependency that calls back
		// into this init() while setting itself up gets the registered package instead of
		// recursing. The package built above is reused if the registry already held one; otherwise
		// the constructor registers the new instance.
		isInited = true;

		// Initialize simple dependencies
		SCDLPackageImpl.init();
		// Both dependencies must be ready before initializePackageContents(), which casts their
		// registry entries to these implementation classes and reads the SCDL binding classes from
		// them.
		XMLTypePackageImpl.init();

		// Create package meta-data objects
		theExtensionsPackage.createPackageContents();

		// Initialize created meta-data
		theExtensionsPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theExtensionsPackage.freeze();

		return theExtensionsPackage;
	}

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * Clients should not invoke it directly.
	 * @see #init()
	 */
	private ExtensionsPackageImpl() {
		// Passing the namespace URI to the EMF superclass constructor registers this instance in
		// the global package registry under that URI.
		super("http://www.ibm.com/xmlns/prod/websphere/scdl/extensions/6.0.0", ExtensionsFactory.eINSTANCE);
	}

	public EClass getBindingExtension() {
		return bindingExtensionEClass;
	}

	public EAttribute getBindingExtension_BindingType() {
		// Index 0 is the class's first locally declared feature, which is the one attribute added
		// in createPackageContents(). Before that step the list is empty and get(0) throws
		// IndexOutOfBoundsException.
		return (EAttribute) bindingExtensionEClass.getEStructuralFeatures().get(
			0);
	}

	public EClass getContentExtension() {
		return contentExtensionEClass;
	}

	public EAttribute getContentExtension_ContentType() {
		return (EAttribute) contentExtensionEClass.getEStructuralFeatures()
			.get(0);
	}

	public EClass getExtension() {
		return extensionEClass;
	}

	public EAttribute getExtension_ExtensionPoint() {
		// extensionPoint is Extension's only own attribute. The four subclasses inherit it rather
		// than holding it locally, so their index 0 is their own type attribute.
		return (EAttribute) extensionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getExtensionPoint() {
		return extensionPointEClass;
	}

	public EClass getImplementationExtension() {
		return implementationExtensionEClass;
	}

	public EAttribute getImplementationExtension_ImplementationType() {
		return (EAttribute) implementationExtensionEClass
			.getEStructuralFeatures().get(0);
	}

	public EClass getQualifierExtension() {
		return qualifierExtensionEClass;
	}

	public EAttribute getQualifierExtension_QualifierType() {
		return (EAttribute) qualifierExtensionEClass.getEStructuralFeatures()
			.get(0);
	}

	public ExtensionsFactory getExtensionsFactory() {
		return (ExtensionsFactory) getEFactoryInstance();
	}

	/**
	 * Whether this package is inited
	 */
	private static boolean isInited = false;

	/**
	 * Whether this package is created
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		// The guard makes a repeated call a no-op rather than creating a second set of classes.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		bindingExtensionEClass = createEClass(0);
		// createEClass takes the class ID (0 to 5 in creation order), and createEAttribute takes
		// the feature ID. The four Extension subclasses use 6 because IDs 0 to 5 go to inherited
		// features, with Extension's own attribute at 5.
		createEAttribute(bindingExtensionEClass, 6);

		contentExtensionEClass = createEClass(1);
		createEAttribute(contentExtensionEClass, 6);

		extensionEClass = createEClass(2);
		createEAttribute(extensionEClass, 5);

		// ExtensionPoint gets no attribute of its own, so it has no feature accessor like the
		// others.
		extensionPointEClass = createEClass(3);

		implementationExtensionEClass = createEClass(4);
		createEAttribute(implementationExtensionEClass, 6);

		qualifierExtensionEClass = createEClass(5);
		createEAttribute(qualifierExtensionEClass, 6);
	}

	/**
	 * Whether this package is initialized
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		// This must run after createPackageContents(), because every step below dereferences the
		// EClass fields it fills. The guard keeps a second call from adding supertypes and
		// annotations twice.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package name and namespace
		setName("extensions");
		setNsPrefix("extensions");
		setNsURI("http://www.ibm.com/xmlns/prod/websphere/scdl/extensions/6.0.0");

		// Get references to other packages that we depend on
		XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");
		// These casts assume both dependencies are registered under their URIs as these
		// implementation classes, which init() ensures by initializing them first. A missed lookup
		// would leave null and fail at the supertype step.
		SCDLPackageImpl theSCDLPackage = (SCDLPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0");

		// Add supertypes to classes
		bindingExtensionEClass.getESuperTypes().add(this.getExtension());
		contentExtensionEClass.getESuperTypes().add(this.getExtension());
		// Extension specializes the SCDL export binding, while ExtensionPoint specializes the
		// import binding. The other four classes reach the export binding only through Extension.
		extensionEClass.getESuperTypes().add(theSCDLPackage.getExportBinding());
		extensionPointEClass.getESuperTypes().add(theSCDLPackage.getImportBinding());
		implementationExtensionEClass.getESuperTypes().add(this.getExtension());
		qualifierExtensionEClass.getESuperTypes().add(this.getExtension());

		// Initialize classes and features
		initEClass(bindingExtensionEClass, com.ibm.ws.sca.scdl.extensions.BindingExtension.class, "BindingExtension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The arguments are type, name, default value (none), lower and upper bound, owning class,
		// then the feature flags. Here bindingType is an optional single QName.
		initEAttribute(getBindingExtension_BindingType(), theXMLTypePackage.getQName(), "bindingType", null, 0, 1, com.ibm.ws.sca.scdl.extensions.BindingExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(contentExtensionEClass, com.ibm.ws.sca.scdl.extensions.ContentExtension.class, "ContentExtension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getContentExtension_ContentType(), theXMLTypePackage.getQName(), "contentType", null, 0, 1, com.ibm.ws.sca.scdl.extensions.ContentExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(extensionEClass, com.ibm.ws.sca.scdl.extensions.Extension.class, "Extension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unlike the four QName type attributes, extensionPoint is an XML token with lower bound
		// 1, so it is required.
		initEAttribute(getExtension_ExtensionPoint(), theXMLTypePackage.getToken(), "extensionPoint", null, 1, 1, com.ibm.ws.sca.scdl.extensions.Extension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(extensionPointEClass, com.ibm.ws.sca.scdl.extensions.ExtensionPoint.class, "ExtensionPoint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(implementationExtensionEClass, com.ibm.ws.sca.scdl.extensions.ImplementationExtension.class, "ImplementationExtension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getImplementationExtension_ImplementationType(), theXMLTypePackage.getQName(), "implementationType", null, 0, 1, com.ibm.ws.sca.scdl.extensions.ImplementationExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(qualifierExtensionEClass, com.ibm.ws.sca.scdl.extensions.QualifierExtension.class, "QualifierExtension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getQualifierExtension_QualifierType(), theXMLTypePackage.getQName(), "qualifierType", null, 0, 1, com.ibm.ws.sca.scdl.extensions.QualifierExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/websphere/scdl/extensions/6.0.0");

		// Create annotations
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the ExtendedMetaData annotations.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Each annotation tells EMF's extended metadata how to map the model to XML. The string
		// array alternates keys and values, classes are marked elementOnly (element content, no
		// mixed text), and each attribute is written as an XML attribute with the given name.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		addAnnotation
		  (bindingExtensionEClass, 
		   source, 
		   new String[] {
			 "name", "BindingExtension",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getBindingExtension_BindingType(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "bindingType"
		   });	
		addAnnotation
		  (contentExtensionEClass, 
		   source, 
		   new String[] {
			 "name", "ContentExtension",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getContentExtension_ContentType(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "contentType"
		   });	
		addAnnotation
		  (extensionEClass, 
		   source, 
		   new String[] {
			 "name", "Extension",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getExtension_ExtensionPoint(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "extensionPoint"
		   });	
		addAnnotation
		  (extensionPointEClass, 
		   source, 
		   new String[] {
			 "name", "ExtensionPoint",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (implementationExtensionEClass, 
		   source, 
		   new String[] {
			 "name", "ImplementationExtension",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getImplementationExtension_ImplementationType(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "implementationType"
		   });	
		addAnnotation
		  (qualifierExtensionEClass, 
		   source, 
		   new String[] {
			 "name", "QualifierExtension",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getQualifierExtension_QualifierType(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "qualifierType"
		   });
	}

} //ExtensionsPackageImpl
