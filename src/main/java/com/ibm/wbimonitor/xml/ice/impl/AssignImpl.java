/*
 * Keeps an assignment statement's target and value strings in the slots of its EMF class, read and
 * written reflectively by eGet and eSet with the Assign literals, not in fields of its own.
 */
package com.ibm.wbimonitor.xml.ice.impl;

import com.ibm.wbimonitor.xml.ice.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>Assign</b>.
 */
public class AssignImpl extends XMLModelObjectImpl implements Assign {

    public AssignImpl() {
        this(IcePackage.Literals.ASSIGN);
    }

    /**
     * Lets a subclass supply its own EClass in place of ASSIGN.
     */
    protected AssignImpl(EClass eClass) {
        super(eClass);
    }

    public String getTarget() {
        return (String) eGet(IcePackage.Literals.ASSIGN__TARGET);
    }

    public void setTarget(String value) {
        eSet(IcePackage.Literals.ASSIGN__TARGET, value);
    }

    public String getValue() {
        return (String) eGet(IcePackage.Literals.ASSIGN__VALUE);
    }

    public void setValue(String value) {
        eSet(IcePackage.Literals.ASSIGN__VALUE, value);
    }
}
