package com.ibm.ws.bo.service;

import com.ibm.websphere.bo.BOCopy;

import commonj.sdo.DataObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The business-object copy service: a deep copy of a data object (its contained objects copied,
 * references inside the copied tree pointing into the copy).
 */
public class BOCopyImpl implements BOCopy {

    public DataObject copy(DataObject dataObject) {
        // Null in gives null out. Any other argument must be an EObject, or the cast throws
        // ClassCastException.
        if (dataObject == null)
            return null;
        return (DataObject) EcoreUtil.copy((EObject) dataObject);
    }
}
