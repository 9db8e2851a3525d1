/*
 * A KPI context: a concrete subclass of the abstract ContextTypeImpl that holds a list of KPIs,
 * read through eGet on the kpi feature. Being a context, it can also be the context object of a
 * visualization.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>KPIContextType</b>.
 */
public class KPIContextTypeImpl extends ContextTypeImpl implements KPIContextType {

    public KPIContextTypeImpl() {
        this(MmPackage.Literals.KPI_CONTEXT_TYPE);
    }

    protected KPIContextTypeImpl(EClass eClass) {
        super(eClass);
    }

    @SuppressWarnings("unchecked")
    public EList<KPIType> getKpi() {
        return (EList<KPIType>) eGet(MmPackage.Literals.KPI_CONTEXT_TYPE__KPI);
    }
}
