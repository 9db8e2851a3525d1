/*
 * Model object for a visualization: a named element with one context object typed as ContextType,
 * accessed through eGet and eSet. Because it is typed as ContextType, it can hold a monitoring
 * context or a KPI context.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>VisualizationType</b>.
 */
public class VisualizationTypeImpl extends NamedElementTypeImpl implements VisualizationType {

    public VisualizationTypeImpl() {
        this(MmPackage.Literals.VISUALIZATION_TYPE);
    }

    protected VisualizationTypeImpl(EClass eClass) {
        super(eClass);
    }

    public ContextType getContextObject() {
        return (ContextType) eGet(MmPackage.Literals.VISUALIZATION_TYPE__CONTEXT_OBJECT);
    }

    public void setContextObject(ContextType value) {
        eSet(MmPackage.Literals.VISUALIZATION_TYPE__CONTEXT_OBJECT, value);
    }
}
