/*
 * A measure of a cube: the metric it draws on, named as a string, and how its values are
 * aggregated, also a string. Both are kept under the measure class's features and reached through
 * eGet and eSet, with no check of either name here.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>MeasureType</b>.
 */
public class MeasureTypeImpl extends NamedElementTypeImpl implements MeasureType {

    public MeasureTypeImpl() {
        this(MmPackage.Literals.MEASURE_TYPE);
    }

    protected MeasureTypeImpl(EClass eClass) {
        super(eClass);
    }

    public String getSourceMetric() {
        return (String) eGet(MmPackage.Literals.MEASURE_TYPE__SOURCE_METRIC);
    }

    public void setSourceMetric(String value) {
        eSet(MmPackage.Literals.MEASURE_TYPE__SOURCE_METRIC, value);
    }

    public String getAggregation() {
        return (String) eGet(MmPackage.Literals.MEASURE_TYPE__AGGREGATION);
    }

    public void setAggregation(String value) {
        eSet(MmPackage.Literals.MEASURE_TYPE__AGGREGATION, value);
    }
}
