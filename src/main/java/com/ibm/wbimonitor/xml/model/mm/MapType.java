package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A map of a metric: the events or triggers it is evaluated on and its output value.
 */
public interface MapType extends EObject {
    /**
     * Events and triggers are named by path strings, not held as objects.
     */
    EList<ReferenceType> getTrigger();

    ValueSpecificationType getOutputValue();

    void setOutputValue(ValueSpecificationType value);
}
