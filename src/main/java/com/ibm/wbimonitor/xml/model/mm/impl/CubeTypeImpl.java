/*
 * A cube of the dimensional model: the monitoring context it draws on, held as a string, and its
 * list of measures. Both are kept in the base class's reflective store.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>CubeType</b>.
 */
public class CubeTypeImpl extends NamedElementTypeImpl implements CubeType {

    public CubeTypeImpl() {
        this(MmPackage.Literals.CUBE_TYPE);
    }

    protected CubeTypeImpl(EClass eClass) {
        super(eClass);
    }

    /**
     * The monitoring context is stored as text, not as a reference to a MonitoringContextType
     * object.
     */
    public String getMonitoringContext() {
        return (String) eGet(MmPackage.Literals.CUBE_TYPE__MONITORING_CONTEXT);
    }

    public void setMonitoringContext(String value) {
        eSet(MmPackage.Literals.CUBE_TYPE__MONITORING_CONTEXT, value);
    }

    @SuppressWarnings("unchecked")
    public EList<MeasureType> getMeasure() {
        return (EList<MeasureType>) eGet(MmPackage.Literals.CUBE_TYPE__MEASURE);
    }
}
