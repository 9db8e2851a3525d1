package com.ibm.wsspi.sca.scdl.bpmn.globalusertask.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc --> The <b>Resource </b> associated with the package. <!--
 * end-user-doc -->
 * 
 * @see com.ibm.wsspi.sca.scdl.bpmn.globalusertask.util.GlobalUserTaskResourceFactoryImpl
 * @generated
 */
public class GlobalUserTaskResourceImpl extends XMLResourceImpl {
    /**
     * @generated
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

    /**
     * Creates an instance of the resource. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @param uri
     *            the URI of the new resource.
     * @generated
     */
    public GlobalUserTaskResourceImpl(URI uri) {
        super(uri);
    }

} //GlobalUserTaskResourceImpl
