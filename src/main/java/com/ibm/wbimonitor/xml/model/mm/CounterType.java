package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.EList;

/**
 * A counter: the events or triggers it is incremented, decremented and set to zero on.
 */
public interface CounterType extends NamedElementType {
    /**
     * References to the events or triggers that raise the counter by one.
     */
    EList<ReferenceType> getIncrementedWhen();

    EList<ReferenceType> getDecrementedWhen();

    /**
     * References to what resets the counter; empty when nothing does.
     */
    EList<ReferenceType> getSetToZeroWhen();
}
