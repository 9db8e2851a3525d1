package com.ibm.wbimonitor.xml.model.util;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The base of the monitor's XML models' objects: an object of its class, whose features EMF keeps
 * (group members through their group).
 */
public abstract class XMLModelObjectImpl extends EObjectImpl {

    /**
     * The class is set at construction, so the object's features are those of eClass from the
     * start.
     */
    protected XMLModelObjectImpl(EClass eClass) {
        super();
        eSetClass(eClass);
    }
}
