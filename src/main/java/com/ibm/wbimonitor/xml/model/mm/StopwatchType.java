package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.EList;

/**
 * A stopwatch: the events or triggers it is started, stopped and reset on.
 */
public interface StopwatchType extends NamedElementType {
    /**
     * Each of the three lists may name several events or triggers, and each list is live.
     */
    EList<ReferenceType> getStartedWhen();

    EList<ReferenceType> getStoppedWhen();

    EList<ReferenceType> getResetWhen();
}
