/*
 * Interface of a job in the report: its parameter set and component set as child objects, plus
 * name, description, status, wave number and start, end and elapsed times, each read and written
 * through a getter/setter pair.
 */
package com.ibm.bpe.customactivities.dma.model.datastage;

import java.math.BigInteger;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>JobType</b>, written from its Impl class and the package metadata.
 */
public interface JobType extends EObject {

    ParamSetType getParamSet();

    void setParamSet(ParamSetType newParamSet);

    ComponentSetType getComponentSet();

    void setComponentSet(ComponentSetType newComponentSet);

    String getDesc();

    void setDesc(String newDesc);

    double getElapsedSecs();

    void setElapsedSecs(double newElapsedSecs);

    /**
     * Elapsed seconds is a primitive double, so unset and isSet tell a missing value apart from a
     * 0.0 returned by the getter.
     */
    void unsetElapsedSecs();

    boolean isSetElapsedSecs();

    /**
     * The time features are typed Object, so callers must check the runtime class before casting.
     */
    Object getElapsedTime();

    void setElapsedTime(Object newElapsedTime);

    Object getEndDateTime();

    void setEndDateTime(Object newEndDateTime);

    String getName();

    void setName(String newName);

    Object getStartDateTime();

    void setStartDateTime(Object newStartDateTime);

    String getStatus();

    void setStatus(String newStatus);

    BigInteger getWaveNo();

    void setWaveNo(BigInteger newWaveNo);
}
