package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>ContextType</b>.
 */
public abstract class ContextTypeImpl extends NamedElementTypeImpl implements ContextType {

    /**
     * The class is abstract and declares no features of its own, so only its subclasses are ever
     * instantiated.
     */
    protected ContextTypeImpl(EClass eClass) {
        super(eClass);
    }
}
