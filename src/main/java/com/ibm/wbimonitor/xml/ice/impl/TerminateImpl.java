/*
 * Implements the Terminate model object, which has no features of its own; both constructors only
 * set its class, with the Terminate literal of IcePackage as the default.
 */
package com.ibm.wbimonitor.xml.ice.impl;

import com.ibm.wbimonitor.xml.ice.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>Terminate</b>.
 */
public class TerminateImpl extends XMLModelObjectImpl implements Terminate {

    public TerminateImpl() {
        this(IcePackage.Literals.TERMINATE);
    }

    protected TerminateImpl(EClass eClass) {
        super(eClass);
    }
}
