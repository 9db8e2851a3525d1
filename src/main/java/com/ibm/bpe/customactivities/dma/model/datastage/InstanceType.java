package com.ibm.bpe.customactivities.dma.model.datastage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>InstanceType</b>, written from its Impl class and the package metadata.
 */
public interface InstanceType extends EObject {

    EList getStageVar();

    EList getCustInfo();

    EList getLink();

    /**
     * CPU and PID are unsettable. The isSet methods tell a stored 0 apart from an absent value,
     * and the unset methods make the value absent again.
     */
    double getCPU();

    void setCPU(double newCPU);

    void unsetCPU();

    boolean isSetCPU();

    String getId();

    void setId(String newId);

    long getPID();

    void setPID(long newPID);

    void unsetPID();

    boolean isSetPID();
}
