/*
 * Interface of one stage in a job report: five child objects (stage variables, custom info, input
 * links, output links and instances) and the stage's name, description, status, type and timing,
 * each with a getter/setter pair.
 */
package com.ibm.bpe.customactivities.dma.model.datastage;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>StageType</b>, written from its Impl class and the package metadata.
 */
public interface StageType extends EObject {

    StageVarListType getStageVarList();

    void setStageVarList(StageVarListType newStageVarList);

    CustInfoListType getCustInfoList();

    void setCustInfoList(CustInfoListType newCustInfoList);

    InputLinksType getInputLinks();

    void setInputLinks(InputLinksType newInputLinks);

    OutputLinksType getOutputLinks();

    void setOutputLinks(OutputLinksType newOutputLinks);

    InstanceSetType getInstanceSet();

    void setInstanceSet(InstanceSetType newInstanceSet);

    String getDesc();

    void setDesc(String newDesc);

    double getElapsedSecs();

    void setElapsedSecs(double newElapsedSecs);

    /**
     * Elapsed seconds is a primitive double; unset clears it, and isSetElapsedSecs then tells that
     * state apart from an explicit 0.0.
     */
    void unsetElapsedSecs();

    boolean isSetElapsedSecs();

    /**
     * Elapsed time and the two date-times are typed Object, so the interface fixes no runtime
     * class for them.
     */
    Object getElapsedTime();

    void setElapsedTime(Object newElapsedTime);

    Object getEndDateTime();

    void setEndDateTime(Object newEndDateTime);

    String getName();

    void setName(String newName);

    String getStageStatus();

    void setStageStatus(String newStageStatus);

    String getStageType();

    void setStageType(String newStageType);

    Object getStartDateTime();

    void setStartDateTime(Object newStartDateTime);
}
