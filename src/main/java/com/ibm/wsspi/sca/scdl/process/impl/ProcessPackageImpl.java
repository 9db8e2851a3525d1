/*
 * Builds the EMF metamodel for the SCDL business-process namespace with two classes.
 * ProcessImplementation extends the SCDL Implementation class and has an optional contained
 * "process" reference to TProcess. TProcess extends Describable and has a required anyURI "bpel"
 * attribute. init() reuses the registered package or makes a new one, initializes the packages it
 * depends on, then calls createPackageContents (makes the classes and features),
 * initializePackageContents (sets names, supertypes, types and multiplicities) and freeze, in that
 * order. The feature getters read by position, so they work only after createPackageContents has
 * run.
 */
package com.ibm.wsspi.sca.scdl.process.impl;

import com.ibm.wsspi.sca.scdl.impl.SCDLPackageImpl;
import com.ibm.wsspi.sca.scdl.process.ProcessFactory;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.process.ProcessPackage;
import com.ibm.wsspi.sca.scdl.process.TProcess;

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
 *  An implementation of the model <b>Package</b>.
 */
public class ProcessPackageImpl 
  extends EPackageImpl
  implements ProcessPackage 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2004, 2006.\n\n";
  /**
   * These stay null until createPackageContents fills them, so the getters below return null or
   * throw if called earlier.
   */
  private EClass processImplementationEClass = null;
  private EClass tProcessEClass = null;
  
  /**
   * Creates an instance of the model <b>Package</b>, registered with
   * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
   * package URI value.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
   */
  private ProcessPackageImpl()
  {
    super("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0", ProcessFactory.eINSTANCE);
  }

  /**
   * Private flag stating if the package was initialized 
   */
  private static boolean isInited = false;

  public static ProcessPackage init()
  {
    // After the first call, init looks the package up in the global registry under the namespace
    // URI instead of building it again.
    if (isInited) return (ProcessPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0");

    // Obtain or create and register package
    ProcessPackageImpl theProcessPackage = (ProcessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0") instanceof ProcessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0") : new ProcessPackageImpl());

    // The flag is set before the dependent packages are initialized, so any nested call to init
    // during that work takes the early return.
    isInited = true;

    // Initialize simple dependencies
    SCDLPackageImpl.init();
    EcorePackageImpl.init();
    XMLTypePackageImpl.init();
    SDOPackageImpl.init();
    ChangePackageImpl.init();
    XMLTypePackageImpl.init();

    // Create package contents
    theProcessPackage.createPackageContents();

    // Initialize created meta-data
    theProcessPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theProcessPackage.freeze();

    return theProcessPackage;
  }


  public EClass getProcessImplementation()
  {
    return processImplementationEClass;
  }

  public EReference getProcessImplementation_Process()
  {
    // Each class is created with exactly one structural feature, which is why index 0 is always
    // the right one here and in getTProcess_Bpel.
    return (EReference)processImplementationEClass.getEStructuralFeatures().get(0);
  }

  public EClass getTProcess()
  {
    return tProcessEClass;
  }

  public EAttribute getTProcess_Bpel()
  {
    return (EAttribute)tProcessEClass.getEStructuralFeatures().get(0);
  }

  public ProcessFactory getProcessFactory()
  {
    return (ProcessFactory)getEFactoryInstance();
  }

  private boolean isCreated = false;


  public void createPackageContents()
  {
    // This guard makes repeated calls harmless, so the class and feature objects are created only
    // once.
    if (isCreated) return;
    isCreated = true;

    // The integer arguments are the IDs given to EPackageImpl's create methods for the class and
    // its feature.
    processImplementationEClass = createEClass(0);
    createEReference(processImplementationEClass, 4);

    tProcessEClass = createEClass(1);
    createEAttribute(tProcessEClass, 1);

  }

  private boolean isInitialized = false;


  public void initializePackageContents()
  {
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("process");
    setNsPrefix("process");
    setNsURI("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0");

    // Obtain other dependent packages
    SCDLPackageImpl theSCDLPackage = (SCDLPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0");
    // These casts depend on both packages already being registered, which init ensures by calling
    // their init methods first.
    XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");

    // Add supertypes to classes
    processImplementationEClass.getESuperTypes().add(theSCDLPackage.getImplementation());
    tProcessEClass.getESuperTypes().add(theSCDLPackage.getDescribable());

    // Initialize classes and features; add operations and parameters
    initEClass(processImplementationEClass, ProcessImplementation.class, "ProcessImplementation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Multiplicity 0..1, composite, proxies not resolved: a ProcessImplementation directly
    // contains at most one TProcess.
    initEReference(getProcessImplementation_Process(), this.getTProcess(), null, "process", null, 0, 1, ProcessImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(tProcessEClass, TProcess.class, "TProcess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Lower and upper bound 1 make bpel mandatory, and its type is XML Schema anyURI taken from
    // the XMLType package.
    initEAttribute(getTProcess_Bpel(), theXMLTypePackage.getAnyURI(), "bpel", null, 1, 1, TProcess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Create resource
    createResource("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0");

    // Create annotations
    // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
    createExtendedMetaDataAnnotations();
  }

  /**
   * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
   */
  protected void createExtendedMetaDataAnnotations()
  {
    String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";	
    // ExtendedMetaData "elementOnly" means the class's XML content is child elements only. The
    // "kind" entries on the features map process to an element and bpel to an attribute when
    // instances are serialized.
    addAnnotation
	  (processImplementationEClass, 
       source, 
       new String[] 
       {
		 "name", "ProcessImplementation",
		 "kind", "elementOnly"
       });		
    addAnnotation
      (getProcessImplementation_Process(), 
       source, 
       new String[] 
       {
		 "kind", "element",
		 "name", "process"
       });		
    addAnnotation
      (tProcessEClass, 
       source, 
       new String[] 
       {
		 "name", "tProcess",
		 "kind", "elementOnly"
       });		
    addAnnotation
      (getTProcess_Bpel(), 
       source, 
       new String[] 
       {
		 "kind", "attribute",
		 "name", "bpel"
       });
  }

} //ProcessPackageImpl
