/*
 * Represents the root of an ICE program: a group of onEvent and macro entries plus id, target
 * namespace, variable namespace and version strings. All of these are stored in the slots of its
 * EMF class and reached reflectively with the Ice literals. The onEvent and macro lists come from
 * features registered as members of the group. The document root's ice reference points to an
 * object of this class.
 */
package com.ibm.wbimonitor.xml.ice.impl;

import com.ibm.wbimonitor.xml.ice.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An implementation of the model object <b>Ice</b>.
 */
public class IceImpl extends XMLModelObjectImpl implements Ice {

    public IceImpl() {
        this(IcePackage.Literals.ICE);
    }

    protected IceImpl(EClass eClass) {
        super(eClass);
    }

    /**
     * The group's FeatureMap, holding onEvent and macro entries together; getOnEvent and getMacro
     * each list one kind only.
     */
    public FeatureMap getGroup() {
        return (FeatureMap) eGet(IcePackage.Literals.ICE__GROUP);
    }

    @SuppressWarnings("unchecked")
    public EList<OnEvent> getOnEvent() {
        return (EList<OnEvent>) eGet(IcePackage.Literals.ICE__ON_EVENT);
    }

    @SuppressWarnings("unchecked")
    public EList<Macro> getMacro() {
        return (EList<Macro>) eGet(IcePackage.Literals.ICE__MACRO);
    }

    public String getId() {
        return (String) eGet(IcePackage.Literals.ICE__ID);
    }

    public void setId(String value) {
        eSet(IcePackage.Literals.ICE__ID, value);
    }

    public String getTargetNamespace() {
        return (String) eGet(IcePackage.Literals.ICE__TARGET_NAMESPACE);
    }

    public void setTargetNamespace(String value) {
        eSet(IcePackage.Literals.ICE__TARGET_NAMESPACE, value);
    }

    public String getVariableNamespace() {
        return (String) eGet(IcePackage.Literals.ICE__VARIABLE_NAMESPACE);
    }

    public void setVariableNamespace(String value) {
        eSet(IcePackage.Literals.ICE__VARIABLE_NAMESPACE, value);
    }

    public String getVersion() {
        return (String) eGet(IcePackage.Literals.ICE__VERSION);
    }

    public void setVersion(String value) {
        eSet(IcePackage.Literals.ICE__VERSION, value);
    }
}
