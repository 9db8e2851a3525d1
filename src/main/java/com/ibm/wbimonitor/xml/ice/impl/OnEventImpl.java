/*
 * Implements the OnEvent model object: every getter and setter hands off to the base class's
 * reflective eGet or eSet with an OnEvent feature literal of IcePackage. Its body is a statements
 * feature map with branch and fan-out lists, and it carries filter, id and root element strings.
 */
package com.ibm.wbimonitor.xml.ice.impl;

import com.ibm.wbimonitor.xml.ice.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An implementation of the model object <b>OnEvent</b>.
 */
public class OnEventImpl extends XMLModelObjectImpl implements OnEvent {

    public OnEventImpl() {
        // Uses the OnEvent class literal; the protected constructor takes another class for
        // subclasses.
        this(IcePackage.Literals.ON_EVENT);
    }

    protected OnEventImpl(EClass eClass) {
        super(eClass);
    }

    public FeatureMap getStatements() {
        // Only the statements map is returned whole; branch and fan-out are read as separate typed
        // lists under their own features.
        return (FeatureMap) eGet(IcePackage.Literals.ON_EVENT__STATEMENTS);
    }

    @SuppressWarnings("unchecked")
    public EList<Branch> getBranch() {
        return (EList<Branch>) eGet(IcePackage.Literals.ON_EVENT__BRANCH);
    }

    @SuppressWarnings("unchecked")
    public EList<FanOut> getFanOut() {
        return (EList<FanOut>) eGet(IcePackage.Literals.ON_EVENT__FAN_OUT);
    }

    public String getFilter() {
        return (String) eGet(IcePackage.Literals.ON_EVENT__FILTER);
    }

    public void setFilter(String value) {
        eSet(IcePackage.Literals.ON_EVENT__FILTER, value);
    }

    public String getId() {
        return (String) eGet(IcePackage.Literals.ON_EVENT__ID);
    }

    public void setId(String value) {
        eSet(IcePackage.Literals.ON_EVENT__ID, value);
    }

    public String getRootElement() {
        return (String) eGet(IcePackage.Literals.ON_EVENT__ROOT_ELEMENT);
    }

    public void setRootElement(String value) {
        eSet(IcePackage.Literals.ON_EVENT__ROOT_ELEMENT, value);
    }
}
