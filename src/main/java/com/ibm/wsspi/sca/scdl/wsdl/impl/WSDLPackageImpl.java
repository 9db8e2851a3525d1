/*
 * Builds the EMF metadata for one model class, WSDLPortType, which extends the SCDL Interface
 * class and holds one required QName attribute, portType. init() is the entry point: it reuses or
 * creates the package object, then runs createPackageContents to make the empty class and
 * attribute, then initializePackageContents to name them, link the supertype, type the attribute
 * and add XML mapping, and finally freezes the package.
 */
package com.ibm.wsspi.sca.scdl.wsdl.impl;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLFactory;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>: the class WSDLPortType (an SCDL Interface) with
 * the attribute portType (a QName).
 */
public class WSDLPackageImpl extends EPackageImpl implements WSDLPackage {

    /**
     * Null until createPackageContents runs, so getWSDLPortType returns null and
     * getWSDLPortType_PortType throws NullPointerException before init() has built the contents.
     */
    private EClass wsdlPortTypeEClass;

    private static boolean isInited = false;

    private WSDLPackageImpl() {
        super(eNS_URI, WSDLFactory.eINSTANCE);
    }

    public static WSDLPackage init() {
        // Once the flag is set, later calls return whatever the global package registry holds for
        // this namespace instead of building again.
        if (isInited)
            return (WSDLPackage) Registry.INSTANCE.getEPackage(WSDLPackage.eNS_URI);
        WSDLPackageImpl theWSDLPackage = (WSDLPackageImpl) (Registry.INSTANCE.getEPackage(eNS_URI) instanceof WSDLPackageImpl
                ? Registry.INSTANCE.getEPackage(eNS_URI) : new WSDLPackageImpl());
        // Set before the contents are built, so a call to init() that arrives while the steps
        // below are still running returns early rather than creating the class and attribute
        // twice.
        isInited = true;
        SCDLPackage scdl = SCDLPackage.eINSTANCE;
        // Order matters: initializePackageContents looks the attribute up by position in the class
        // made here, so swapping the two calls fails on a null class.
        theWSDLPackage.createPackageContents();
        theWSDLPackage.initializePackageContents(scdl);
        theWSDLPackage.freeze();
        return theWSDLPackage;
    }

    public EClass getWSDLPortType() {
        return wsdlPortTypeEClass;
    }

    public EAttribute getWSDLPortType_PortType() {
        // Index 0 holds because createPackageContents adds exactly one feature; adding a feature
        // before it would make this return the wrong one.
        return (EAttribute) wsdlPortTypeEClass.getEStructuralFeatures().get(0);
    }

    public WSDLFactory getWSDLFactory() {
        return (WSDLFactory) getEFactoryInstance();
    }

    private void createPackageContents() {
        wsdlPortTypeEClass = createEClass(WSDL_PORT_TYPE);
        createEAttribute(wsdlPortTypeEClass, WSDL_PORT_TYPE__PORT_TYPE);
    }

    private void initializePackageContents(SCDLPackage scdl) {
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);
        wsdlPortTypeEClass.getESuperTypes().add(scdl.getInterface());
        initEClass(wsdlPortTypeEClass, WSDLPortType.class, "WSDLPortType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Lower and upper bounds of 1 make portType a required, single-valued QName attribute with
        // no default.
        initEAttribute(getWSDLPortType_PortType(), XMLTypePackage.eINSTANCE.getQName(), "portType", null, 1, 1, WSDLPortType.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        createResource(eNS_URI);
        ExtendedMetaData.INSTANCE.setName(wsdlPortTypeEClass, "WSDLPortType");
        // Maps portType to an XML attribute rather than a child element when documents are read or
        // written with extended metadata.
        ExtendedMetaData.INSTANCE.setFeatureKind(getWSDLPortType_PortType(), ExtendedMetaData.ATTRIBUTE_FEATURE);
        ExtendedMetaData.INSTANCE.setName(getWSDLPortType_PortType(), "portType");
    }
}
