/*
 * Model object for a monitor details model. It is a named element whose only feature, a list of
 * monitoring contexts, is read reflectively through eGet using the package's feature literal.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>MonitorDetailsModelType</b>.
 */
public class MonitorDetailsModelTypeImpl extends NamedElementTypeImpl implements MonitorDetailsModelType {

    public MonitorDetailsModelTypeImpl() {
        this(MmPackage.Literals.MONITOR_DETAILS_MODEL_TYPE);
    }

    protected MonitorDetailsModelTypeImpl(EClass eClass) {
        super(eClass);
    }

    @SuppressWarnings("unchecked")
    public EList<MonitoringContextType> getMonitoringContext() {
        // Only the cast to EList is checked at run time. The element type is not checked.
        return (EList<MonitoringContextType>) eGet(MmPackage.Literals.MONITOR_DETAILS_MODEL_TYPE__MONITORING_CONTEXT);
    }
}
