package com.ibm.wbimonitor.xml.ice.m2i;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A step of the monitor model: its child steps, the ICE statements it compiled to and the model element it stands for.
 */
public interface MmStep extends EObject {
    EList<MmStep> getMmStep();

    /**
     * Typed EObject, so any ICE object fits. The list may hold several statements for one step,
     * while getMmRef holds one element.
     */
    EList<EObject> getIceRefs();

    EObject getMmRef();

    void setMmRef(EObject value);
}
