/*
 * The top of the KPI side of the monitor model: a named element that holds a list of KPI contexts,
 * each of which holds its KPIs. The list is read through eGet on the kpiContext feature.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>KPIModelType</b>.
 */
public class KPIModelTypeImpl extends NamedElementTypeImpl implements KPIModelType {

    public KPIModelTypeImpl() {
        this(MmPackage.Literals.KPI_MODEL_TYPE);
    }

    protected KPIModelTypeImpl(EClass eClass) {
        super(eClass);
    }

    @SuppressWarnings("unchecked")
    public EList<KPIContextType> getKpiContext() {
        return (EList<KPIContextType>) eGet(MmPackage.Literals.KPI_MODEL_TYPE__KPI_CONTEXT);
    }
}
