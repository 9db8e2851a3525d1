/*
 * Model object for a whole monitor. It is a named element that ties together its monitor details
 * model, KPI model and dimensional model, plus a target namespace string and a timestamp string.
 * Each getter reads and each setter writes one feature of the package through eGet and eSet. The
 * class declares no fields, so every value lives behind those reflective calls.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>MonitorType</b>.
 */
public class MonitorTypeImpl extends NamedElementTypeImpl implements MonitorType {

    public MonitorTypeImpl() {
        this(MmPackage.Literals.MONITOR_TYPE);
    }

    /**
     * Lets a subclass pass its own EClass; the public constructor passes the monitor type literal
     * instead.
     */
    protected MonitorTypeImpl(EClass eClass) {
        super(eClass);
    }

    public MonitorDetailsModelType getMonitorDetailsModel() {
        return (MonitorDetailsModelType) eGet(MmPackage.Literals.MONITOR_TYPE__MONITOR_DETAILS_MODEL);
    }

    public void setMonitorDetailsModel(MonitorDetailsModelType value) {
        eSet(MmPackage.Literals.MONITOR_TYPE__MONITOR_DETAILS_MODEL, value);
    }

    public KPIModelType getKpiModel() {
        return (KPIModelType) eGet(MmPackage.Literals.MONITOR_TYPE__KPI_MODEL);
    }

    public void setKpiModel(KPIModelType value) {
        eSet(MmPackage.Literals.MONITOR_TYPE__KPI_MODEL, value);
    }

    public DimensionalModelType getDimensionalModel() {
        return (DimensionalModelType) eGet(MmPackage.Literals.MONITOR_TYPE__DIMENSIONAL_MODEL);
    }

    public void setDimensionalModel(DimensionalModelType value) {
        eSet(MmPackage.Literals.MONITOR_TYPE__DIMENSIONAL_MODEL, value);
    }

    public String getTargetNamespace() {
        return (String) eGet(MmPackage.Literals.MONITOR_TYPE__TARGET_NAMESPACE);
    }

    public void setTargetNamespace(String value) {
        eSet(MmPackage.Literals.MONITOR_TYPE__TARGET_NAMESPACE, value);
    }

    /**
     * The timestamp is kept as a plain string, and nothing here checks its format.
     */
    public String getTimestamp() {
        return (String) eGet(MmPackage.Literals.MONITOR_TYPE__TIMESTAMP);
    }

    public void setTimestamp(String value) {
        eSet(MmPackage.Literals.MONITOR_TYPE__TIMESTAMP, value);
    }
}
