package com.ibm.wsspi.sca.scdl.wsdl;

import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> of the SCDL WSDL interface: an SCDL interface given by a WSDL port type.
 * @see com.ibm.wsspi.sca.scdl.wsdl.impl.WSDLPackageImpl
 */
public interface WSDLPackage extends EPackage {
    String eNAME = "wsdl";

    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0";

    String eNS_PREFIX = "wsdl";

    WSDLPackage eINSTANCE = com.ibm.wsspi.sca.scdl.wsdl.impl.WSDLPackageImpl.init();

    /**
     * The classifier ID that the factory's create and WSDLSwitch dispatch on.
     */
    int WSDL_PORT_TYPE = 0;

    /**
     * portType follows the inherited Interface features, so its ID is their count. For example,
     * with 3 inherited features it is 3 and the class count is 4.
     */
    int WSDL_PORT_TYPE__PORT_TYPE = SCDLPackage.INTERFACE_FEATURE_COUNT;

    int WSDL_PORT_TYPE_FEATURE_COUNT = SCDLPackage.INTERFACE_FEATURE_COUNT + 1;

    EClass getWSDLPortType();

    EAttribute getWSDLPortType_PortType();

    WSDLFactory getWSDLFactory();
}
