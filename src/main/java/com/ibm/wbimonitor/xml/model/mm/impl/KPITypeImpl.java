/*
 * A single KPI: a named element whose only own value is a type string. That string is read and
 * written through reflective eGet and eSet on the KPI class's type feature.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>KPIType</b>.
 */
public class KPITypeImpl extends NamedElementTypeImpl implements KPIType {

    public KPITypeImpl() {
        this(MmPackage.Literals.KPI_TYPE);
    }

    protected KPITypeImpl(EClass eClass) {
        super(eClass);
    }

    public String getType() {
        return (String) eGet(MmPackage.Literals.KPI_TYPE__TYPE);
    }

    public void setType(String value) {
        eSet(MmPackage.Literals.KPI_TYPE__TYPE, value);
    }
}
