/*
 * Keeps a branch statement's condition, distance and macro in the slots of its EMF class, read and
 * written reflectively with the Branch literals rather than in fields of its own. Distance is the
 * only int, so it is boxed on write and unboxed on read.
 */
package com.ibm.wbimonitor.xml.ice.impl;

import com.ibm.wbimonitor.xml.ice.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>Branch</b>.
 */
public class BranchImpl extends XMLModelObjectImpl implements Branch {

    public BranchImpl() {
        this(IcePackage.Literals.BRANCH);
    }

    protected BranchImpl(EClass eClass) {
        super(eClass);
    }

    public String getCondition() {
        return (String) eGet(IcePackage.Literals.BRANCH__CONDITION);
    }

    public void setCondition(String value) {
        eSet(IcePackage.Literals.BRANCH__CONDITION, value);
    }

    /**
     * The cast and unboxing require the slot to hold a non-null Integer.
     */
    public int getDistance() {
        return ((Integer) eGet(IcePackage.Literals.BRANCH__DISTANCE)).intValue();
    }

    public void setDistance(int value) {
        eSet(IcePackage.Literals.BRANCH__DISTANCE, Integer.valueOf(value));
    }

    public String getMacro() {
        return (String) eGet(IcePackage.Literals.BRANCH__MACRO);
    }

    public void setMacro(String value) {
        eSet(IcePackage.Literals.BRANCH__MACRO, value);
    }
}
