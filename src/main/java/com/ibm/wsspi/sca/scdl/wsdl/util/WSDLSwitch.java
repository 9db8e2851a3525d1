/*
 * Dispatches an EMF object to a type-specific handler by walking its class hierarchy: a class of
 * the WSDL package is matched by classifier ID, and any other class is replaced by its first
 * supertype until a WSDL class is found or the chain ends. For a WSDLPortType the handlers run
 * from most to least specific, caseWSDLPortType, caseInterface, caseDescribable, then defaultCase,
 * and the first non-null result wins; every handler returns null here, so subclasses override the
 * ones they need.
 */
package com.ibm.wsspi.sca.scdl.wsdl.util;

import com.ibm.wsspi.sca.scdl.Describable;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> of the model: calls the case of the object's class, then of its super types.
 */
public class WSDLSwitch {

    protected static WSDLPackage modelPackage;

    public WSDLSwitch() {
        if (modelPackage == null)
            modelPackage = WSDLPackage.eINSTANCE;
    }

    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage)
            return doSwitch(theEClass.getClassifierID(), theEObject);
        List eSuperTypes = theEClass.getESuperTypes();
        // Only the first supertype is followed, so a class that reaches WSDLPortType through a
        // later supertype ends in defaultCase.
        return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass) eSuperTypes.get(0), theEObject);
    }

    protected Object doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
        case WSDLPackage.WSDL_PORT_TYPE: {
            WSDLPortType wsdlPortType = (WSDLPortType) theEObject;
            Object result = caseWSDLPortType(wsdlPortType);
            if (result == null) result = caseInterface(wsdlPortType);
            if (result == null) result = caseDescribable(wsdlPortType);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        default: return defaultCase(theEObject);
        }
    }

    public Object caseWSDLPortType(WSDLPortType object) {
        return null;
    }

    public Object caseInterface(Interface object) {
        return null;
    }

    public Object caseDescribable(Describable object) {
        return null;
    }

    public Object defaultCase(EObject object) {
        return null;
    }
}
