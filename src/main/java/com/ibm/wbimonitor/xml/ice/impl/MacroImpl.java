/*
 * Implements the Macro model object by sending every accessor through the reflective eGet and eSet
 * of its base class, keyed by the Macro feature literals of IcePackage, so the class holds no
 * fields of its own. The statements feature map holds the body, and MacroItemProvider adds new
 * Assign, Branch, Emit, FanOut and Terminate children as entries of that map under those features.
 */
package com.ibm.wbimonitor.xml.ice.impl;

import com.ibm.wbimonitor.xml.ice.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An implementation of the model object <b>Macro</b>.
 */
public class MacroImpl extends XMLModelObjectImpl implements Macro {

    public MacroImpl() {
        // Passes the Macro class literal, so a plain new object reports Macro as its class;
        // subclasses use the protected constructor with their own class.
        this(IcePackage.Literals.MACRO);
    }

    protected MacroImpl(EClass eClass) {
        super(eClass);
    }

    public FeatureMap getStatements() {
        return (FeatureMap) eGet(IcePackage.Literals.MACRO__STATEMENTS);
    }

    @SuppressWarnings("unchecked")
    public EList<Assign> getAssign() {
        return (EList<Assign>) eGet(IcePackage.Literals.MACRO__ASSIGN);
    }

    @SuppressWarnings("unchecked")
    public EList<Branch> getBranch() {
        return (EList<Branch>) eGet(IcePackage.Literals.MACRO__BRANCH);
    }

    @SuppressWarnings("unchecked")
    public EList<Emit> getEmit() {
        return (EList<Emit>) eGet(IcePackage.Literals.MACRO__EMIT);
    }

    @SuppressWarnings("unchecked")
    public EList<FanOut> getFanOut() {
        return (EList<FanOut>) eGet(IcePackage.Literals.MACRO__FAN_OUT);
    }

    @SuppressWarnings("unchecked")
    public EList<Terminate> getTerminate() {
        return (EList<Terminate>) eGet(IcePackage.Literals.MACRO__TERMINATE);
    }

    public String getId() {
        return (String) eGet(IcePackage.Literals.MACRO__ID);
    }

    public void setId(String value) {
        eSet(IcePackage.Literals.MACRO__ID, value);
    }
}
