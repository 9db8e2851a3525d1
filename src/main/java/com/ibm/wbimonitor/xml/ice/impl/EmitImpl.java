/*
 * Keeps an emit statement's event and root element strings in the slots of its EMF class, read and
 * written reflectively by eGet and eSet with the Emit literals, not in fields of its own.
 */
package com.ibm.wbimonitor.xml.ice.impl;

import com.ibm.wbimonitor.xml.ice.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>Emit</b>.
 */
public class EmitImpl extends XMLModelObjectImpl implements Emit {

    public EmitImpl() {
        this(IcePackage.Literals.EMIT);
    }

    /**
     * Lets a subclass supply its own EClass in place of EMIT.
     */
    protected EmitImpl(EClass eClass) {
        super(eClass);
    }

    public String getEvent() {
        return (String) eGet(IcePackage.Literals.EMIT__EVENT);
    }

    public void setEvent(String value) {
        eSet(IcePackage.Literals.EMIT__EVENT, value);
    }

    public String getRootElement() {
        return (String) eGet(IcePackage.Literals.EMIT__ROOT_ELEMENT);
    }

    public void setRootElement(String value) {
        eSet(IcePackage.Literals.EMIT__ROOT_ELEMENT, value);
    }
}
