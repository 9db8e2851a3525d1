package com.ibm.wsspi.sca.scdl.java.impl;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b> of the SCDL Java implementation, registered under
 * its namespace URI: the Java interface class (a subclass of the SCDL interface with the name of
 * its Java type), made by the package's factory.
 */
public class JavaPackageImpl extends EPackageImpl implements JavaPackage {

    private EClass javaInterfaceEClass;

    private static boolean isInited = false;

    private JavaPackageImpl() {
        super(eNS_URI, new EFactoryImpl() {
            public EObject create(EClass eClass) {
                if (eClass.getClassifierID() == JAVA_INTERFACE) {
                    return new JavaInterfaceImpl();
                }
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
            }
        });
    }

    public static JavaPackage init() {
        if (isInited)
            return (JavaPackage) Registry.INSTANCE.getEPackage(JavaPackage.eNS_URI);
        JavaPackageImpl thePackage = (JavaPackageImpl) (Registry.INSTANCE.getEPackage(eNS_URI) instanceof JavaPackageImpl
                ? Registry.INSTANCE.getEPackage(eNS_URI) : new JavaPackageImpl());
        isInited = true;
        SCDLPackage scdl = SCDLPackage.eINSTANCE;
        thePackage.setName(eNAME);
        thePackage.setNsPrefix(eNS_PREFIX);
        thePackage.setNsURI(eNS_URI);
        thePackage.javaInterfaceEClass = thePackage.createEClass(JAVA_INTERFACE);
        thePackage.createEAttribute(thePackage.javaInterfaceEClass, JAVA_INTERFACE__INTERFACE);
        thePackage.javaInterfaceEClass.getESuperTypes().add(scdl.getInterface());
        thePackage.initEClass(thePackage.javaInterfaceEClass, JavaInterface.class, "JavaInterface", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        thePackage.initEAttribute(thePackage.getJavaInterface_Interface(), XMLTypePackage.eINSTANCE.getString(), "interface", null, 1, 1, JavaInterface.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        thePackage.createResource(eNS_URI);
        ExtendedMetaData.INSTANCE.setName(thePackage.javaInterfaceEClass, "JavaInterface");
        ExtendedMetaData.INSTANCE.setFeatureKind(thePackage.getJavaInterface_Interface(), ExtendedMetaData.ATTRIBUTE_FEATURE);
        ExtendedMetaData.INSTANCE.setName(thePackage.getJavaInterface_Interface(), "interface");
        thePackage.freeze();
        return thePackage;
    }

    public EClass getJavaInterface() {
        return javaInterfaceEClass;
    }

    public EAttribute getJavaInterface_Interface() {
        return (EAttribute) javaInterfaceEClass.getEStructuralFeatures().get(0);
    }
}
