/*
 * Declares the metadata of the base model: its name, namespace and prefix, the singleton instance,
 * and a getter for each class, attribute and enumeration that EISBasePackageImpl builds.
 */
package com.ibm.wsspi.sca.scdl.eisbase;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the base of the SCDL EIS and messaging bindings, registered under its namespace.
 * @see com.ibm.wsspi.sca.scdl.eisbase.impl.EISBasePackageImpl
 */
public interface EISBasePackage extends EPackage {
    String eNAME = "eisbase";

    /**
     * The namespace URI is the key under which init registers the package.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/eisbase/6.0.0";

    String eNS_PREFIX = "eisbase";

    /**
     * Reading this field runs EISBasePackageImpl.init, so the first access to eINSTANCE builds and
     * registers the whole package.
     */
    EISBasePackage eINSTANCE = com.ibm.wsspi.sca.scdl.eisbase.impl.EISBasePackageImpl.init();

    EClass getAuthenticationType();

    EAttribute getAuthenticationType_ResAuth();

    EAttribute getAuthenticationType_ResAuthAlias();

    EAttribute getAuthenticationType_AuthMethod();

    EClass getInboundListenerConnection();

    EAttribute getInboundListenerConnection_ListenerPortName();

    EClass getHeader();

    EAttribute getHeader_JMSCorrelationID();

    EEnum getResAuthType();

    EEnum getResponseCorrelationSchemeType();
}
