/*
 * Builds and registers the EMF metadata for the Java SCDL model. init creates the package once,
 * creates two EClasses with one string attribute each, then fills in names, SCDL supertypes,
 * bounds and the XML mapping before freezing. The getters return those EClasses and read each
 * attribute as the first own feature of its class. The SCDL package must exist before the
 * supertypes are added, which init ensures by reading SCDLPackage.eINSTANCE.
 */
package com.ibm.wsspi.sca.scdl.java.impl;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.java.JavaFactory;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b> of the SCDL Java implementation, registered under
 * its namespace URI: the Java interface class (a subclass of the SCDL interface with the name of
 * its Java type, attribute interface) and the Java implementation class (a subclass of the SCDL
 * implementation with the name of its Java class, attribute class), made by the package's factory.
 */
public class JavaPackageImpl extends EPackageImpl implements JavaPackage {

    private EClass javaInterfaceEClass;

    private EClass javaImplementationEClass;

    /**
     * Set before the contents are built, so a nested call to init during building returns what the
     * registry holds for the namespace instead of building again.
     */
    private static boolean isInited = false;

    /**
     * Given the namespace URI, the EMF superclass constructor registers this package in the
     * package registry under that URI.
     */
    private JavaPackageImpl() {
        super(eNS_URI, JavaFactory.eINSTANCE);
    }

    public static JavaPackage init() {
        if (isInited)
            return (JavaPackage) Registry.INSTANCE.getEPackage(JavaPackage.eNS_URI);
        // A registered instance is reused only if it is a JavaPackageImpl; anything else under the
        // URI is superseded by a newly constructed package.
        JavaPackageImpl thePackage = (JavaPackageImpl) (Registry.INSTANCE.getEPackage(eNS_URI) instanceof JavaPackageImpl
                ? Registry.INSTANCE.getEPackage(eNS_URI) : new JavaPackageImpl());
        isInited = true;
        SCDLPackage scdl = SCDLPackage.eINSTANCE;
        // Contents must be created before initialization, because initialization finds each
        // attribute by index within its class.
        thePackage.createPackageContents();
        thePackage.initializePackageContents(scdl);
        thePackage.freeze();
        return thePackage;
    }

    public EClass getJavaInterface() {
        return javaInterfaceEClass;
    }

    public EAttribute getJavaInterface_Interface() {
        // Index 0 is the only feature createPackageContents adds to this class; adding another
        // feature before it would change what this returns.
        return (EAttribute) javaInterfaceEClass.getEStructuralFeatures().get(0);
    }

    public EClass getJavaImplementation() {
        return javaImplementationEClass;
    }

    public EAttribute getJavaImplementation_Class() {
        return (EAttribute) javaImplementationEClass.getEStructuralFeatures().get(0);
    }

    public JavaFactory getJavaFactory() {
        return (JavaFactory) getEFactoryInstance();
    }

    private void createPackageContents() {
        javaInterfaceEClass = createEClass(JAVA_INTERFACE);
        createEAttribute(javaInterfaceEClass, JAVA_INTERFACE__INTERFACE);
        javaImplementationEClass = createEClass(JAVA_IMPLEMENTATION);
        createEAttribute(javaImplementationEClass, JAVA_IMPLEMENTATION__CLASS);
    }

    private void initializePackageContents(SCDLPackage scdl) {
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);
        javaInterfaceEClass.getESuperTypes().add(scdl.getInterface());
        javaImplementationEClass.getESuperTypes().add(scdl.getImplementation());
        initEClass(javaInterfaceEClass, JavaInterface.class, "JavaInterface", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A required single string: lower and upper bound 1, no default value, and not unsettable.
        initEAttribute(getJavaInterface_Interface(), XMLTypePackage.eINSTANCE.getString(), "interface", null, 1, 1, JavaInterface.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEClass(javaImplementationEClass, JavaImplementation.class, "JavaImplementation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getJavaImplementation_Class(), XMLTypePackage.eINSTANCE.getString(), "class", null, 1, 1, JavaImplementation.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Creates a resource for the namespace URI that holds this package, so references to its
        // classes can be resolved through that URI.
        createResource(eNS_URI);
        // These settings give the XML type names JavaInterface and JavaImplementation, and
        // serialize the two features as the XML attributes interface and class.
        ExtendedMetaData.INSTANCE.setName(javaInterfaceEClass, "JavaInterface");
        ExtendedMetaData.INSTANCE.setFeatureKind(getJavaInterface_Interface(), ExtendedMetaData.ATTRIBUTE_FEATURE);
        ExtendedMetaData.INSTANCE.setName(getJavaInterface_Interface(), "interface");
        ExtendedMetaData.INSTANCE.setName(javaImplementationEClass, "JavaImplementation");
        ExtendedMetaData.INSTANCE.setFeatureKind(getJavaImplementation_Class(), ExtendedMetaData.ATTRIBUTE_FEATURE);
        ExtendedMetaData.INSTANCE.setName(getJavaImplementation_Class(), "class");
    }
}
