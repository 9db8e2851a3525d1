package com.ibm.wbimonitor.xml.ice.m2i;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The map from a monitor model to its ICE program: its steps, the program and the model files.
 */
public interface M2i extends EObject {
    /**
     * These are the top-level steps. Each may hold child steps of its own.
     */
    EList<MmStep> getMmStep();

    String getIceResource();

    void setIceResource(String value);

    String getMmResource();

    void setMmResource(String value);
}
