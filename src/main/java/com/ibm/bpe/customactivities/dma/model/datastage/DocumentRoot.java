/*
 * Interface of the job-report model's XML document root: one object that can carry any of the
 * model's element types as a top-level element, alongside a mixed-content map, a namespace prefix
 * map and a schema-location map. Each getter/setter pair maps to one DOCUMENT_ROOT__ feature ID in
 * DsreportPackage, from 3 for the component set up to 16 for the stage variable list.
 */
package com.ibm.bpe.customactivities.dma.model.datastage;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The model object <b>DocumentRoot</b>, written from its Impl class and the package metadata.
 */
public interface DocumentRoot extends EObject {

    /**
     * Feature ID 0 in the package, typed as a FeatureMap, so its entries pair a feature with a
     * value rather than being plain objects.
     */
    FeatureMap getMixed();

    EMap getXMLNSPrefixMap();

    EMap getXSISchemaLocation();

    ComponentSetType getComponentSet();

    void setComponentSet(ComponentSetType newComponentSet);

    CustInfoType getCustInfo();

    void setCustInfo(CustInfoType newCustInfo);

    CustInfoListType getCustInfoList();

    void setCustInfoList(CustInfoListType newCustInfoList);

    InputLinksType getInputLinks();

    void setInputLinks(InputLinksType newInputLinks);

    InstanceType getInstance();

    void setInstance(InstanceType newInstance);

    InstanceSetType getInstanceSet();

    void setInstanceSet(InstanceSetType newInstanceSet);

    JobType getJob();

    void setJob(JobType newJob);

    LinkType getLink();

    void setLink(LinkType newLink);

    OutputLinksType getOutputLinks();

    void setOutputLinks(OutputLinksType newOutputLinks);

    ParamType getParam();

    void setParam(ParamType newParam);

    ParamSetType getParamSet();

    void setParamSet(ParamSetType newParamSet);

    StageType getStage();

    void setStage(StageType newStage);

    StageVarType getStageVar();

    void setStageVar(StageVarType newStageVar);

    StageVarListType getStageVarList();

    void setStageVarList(StageVarListType newStageVarList);
}
