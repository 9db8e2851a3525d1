/*
 * Interface of the job-report metamodel: integer IDs for each class, feature and data type, and
 * getters for the matching EClass, EAttribute, EReference and EDataType objects. The Impl classes
 * read and write their features by passing these getters' results to eGet and eSet, and
 * DsreportFactoryImpl.create switches on the class IDs, so the numbers here must stay aligned with
 * both. Class IDs run 0 to 14 and data type IDs 15 to 18, while each class's feature IDs restart
 * at 0.
 */
package com.ibm.bpe.customactivities.dma.model.datastage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the model: its classes, features, enumerations and data types, and their IDs.
 */
public interface DsreportPackage extends EPackage {

    /**
     * Obtained from DsreportPackageImpl.init when the interface is first initialized; the Impl
     * constructors and accessors all go through this one object.
     */
    DsreportPackage eINSTANCE = com.ibm.bpe.customactivities.dma.model.datastage.impl.DsreportPackageImpl.init();

    /**
     * Class IDs match the case labels in DsreportFactoryImpl.create: ID 0 here yields a
     * ComponentSetTypeImpl there.
     */
    int COMPONENT_SET_TYPE = 0;

    /**
     * Feature IDs count within their class: the stage list is feature 0 of class 0, not a number
     * shared across the package.
     */
    int COMPONENT_SET_TYPE__STAGE = 0;

    /**
     * One feature, so 0 is the only valid feature ID of this class.
     */
    int COMPONENT_SET_TYPE_FEATURE_COUNT = 1;

    int CUST_INFO_LIST_TYPE = 1;

    int CUST_INFO_LIST_TYPE__CUST_INFO = 0;

    int CUST_INFO_LIST_TYPE_FEATURE_COUNT = 1;

    int CUST_INFO_TYPE = 2;

    /**
     * Three features: the any feature map is 0, desc is 1 and name is 2, so FEATURE_COUNT is 3.
     */
    int CUST_INFO_TYPE__ANY = 0;

    int CUST_INFO_TYPE__DESC = 1;

    int CUST_INFO_TYPE__NAME = 2;

    int CUST_INFO_TYPE_FEATURE_COUNT = 3;

    int DOCUMENT_ROOT = 3;

    /**
     * The document root's first three features are the mixed-content map, the namespace prefix map
     * and the schema-location map; its element references start at 3.
     */
    int DOCUMENT_ROOT__MIXED = 0;

    int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

    int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

    int DOCUMENT_ROOT__COMPONENT_SET = 3;

    int DOCUMENT_ROOT__CUST_INFO = 4;

    int DOCUMENT_ROOT__CUST_INFO_LIST = 5;

    int DOCUMENT_ROOT__INPUT_LINKS = 6;

    int DOCUMENT_ROOT__INSTANCE = 7;

    int DOCUMENT_ROOT__INSTANCE_SET = 8;

    int DOCUMENT_ROOT__JOB = 9;

    int DOCUMENT_ROOT__LINK = 10;

    int DOCUMENT_ROOT__OUTPUT_LINKS = 11;

    int DOCUMENT_ROOT__PARAM = 12;

    int DOCUMENT_ROOT__PARAM_SET = 13;

    int DOCUMENT_ROOT__STAGE = 14;

    int DOCUMENT_ROOT__STAGE_VAR = 15;

    int DOCUMENT_ROOT__STAGE_VAR_LIST = 16;

    /**
     * Seventeen features with IDs 0 to 16; every FEATURE_COUNT here is one more than its class's
     * highest feature ID.
     */
    int DOCUMENT_ROOT_FEATURE_COUNT = 17;

    int INPUT_LINKS_TYPE = 4;

    int INPUT_LINKS_TYPE__LINK = 0;

    int INPUT_LINKS_TYPE_FEATURE_COUNT = 1;

    int INSTANCE_SET_TYPE = 5;

    int INSTANCE_SET_TYPE__INSTANCE = 0;

    int INSTANCE_SET_TYPE_FEATURE_COUNT = 1;

    int INSTANCE_TYPE = 6;

    int INSTANCE_TYPE__STAGE_VAR = 0;

    int INSTANCE_TYPE__CUST_INFO = 1;

    int INSTANCE_TYPE__LINK = 2;

    /**
     * CPU and PID are the two InstanceType features that have unset and isSet methods, so a
     * missing value can be told from zero.
     */
    int INSTANCE_TYPE__CPU = 3;

    int INSTANCE_TYPE__ID = 4;

    int INSTANCE_TYPE__PID = 5;

    int INSTANCE_TYPE_FEATURE_COUNT = 6;

    int JOB_TYPE = 7;

    int JOB_TYPE__PARAM_SET = 0;

    int JOB_TYPE__COMPONENT_SET = 1;

    int JOB_TYPE__DESC = 2;

    /**
     * Elapsed seconds, ID 3, is the JobType feature that JobType can unset and test with isSet.
     */
    int JOB_TYPE__ELAPSED_SECS = 3;

    int JOB_TYPE__ELAPSED_TIME = 4;

    int JOB_TYPE__END_DATE_TIME = 5;

    int JOB_TYPE__NAME = 6;

    int JOB_TYPE__START_DATE_TIME = 7;

    int JOB_TYPE__STATUS = 8;

    int JOB_TYPE__WAVE_NO = 9;

    int JOB_TYPE_FEATURE_COUNT = 10;

    int LINK_TYPE = 8;

    int LINK_TYPE__DESC = 0;

    /**
     * LINK_TYPE__LINK_TYPE is feature 1 of class 8, distinct from the class ID LINK_TYPE and the
     * data type ID LINK_TYPE_TYPE.
     */
    int LINK_TYPE__LINK_TYPE = 1;

    int LINK_TYPE__NAME = 2;

    int LINK_TYPE__ROW_COUNT = 3;

    int LINK_TYPE__STAGE = 4;

    int LINK_TYPE_FEATURE_COUNT = 5;

    int OUTPUT_LINKS_TYPE = 9;

    int OUTPUT_LINKS_TYPE__LINK = 0;

    int OUTPUT_LINKS_TYPE_FEATURE_COUNT = 1;

    int PARAM_SET_TYPE = 10;

    int PARAM_SET_TYPE__PARAM = 0;

    int PARAM_SET_TYPE_FEATURE_COUNT = 1;

    int PARAM_TYPE = 11;

    int PARAM_TYPE__DESC = 0;

    int PARAM_TYPE__NAME = 1;

    int PARAM_TYPE__TYPE = 2;

    int PARAM_TYPE__VALUE = 3;

    int PARAM_TYPE_FEATURE_COUNT = 4;

    int STAGE_TYPE = 12;

    int STAGE_TYPE__STAGE_VAR_LIST = 0;

    int STAGE_TYPE__CUST_INFO_LIST = 1;

    int STAGE_TYPE__INPUT_LINKS = 2;

    int STAGE_TYPE__OUTPUT_LINKS = 3;

    int STAGE_TYPE__INSTANCE_SET = 4;

    int STAGE_TYPE__DESC = 5;

    int STAGE_TYPE__ELAPSED_SECS = 6;

    int STAGE_TYPE__ELAPSED_TIME = 7;

    int STAGE_TYPE__END_DATE_TIME = 8;

    int STAGE_TYPE__NAME = 9;

    int STAGE_TYPE__STAGE_STATUS = 10;

    /**
     * Likewise STAGE_TYPE__STAGE_TYPE is feature 11 of class 12, distinct from the class ID
     * STAGE_TYPE.
     */
    int STAGE_TYPE__STAGE_TYPE = 11;

    int STAGE_TYPE__START_DATE_TIME = 12;

    int STAGE_TYPE_FEATURE_COUNT = 13;

    int STAGE_VAR_LIST_TYPE = 13;

    int STAGE_VAR_LIST_TYPE__STAGE_VAR = 0;

    int STAGE_VAR_LIST_TYPE_FEATURE_COUNT = 1;

    int STAGE_VAR_TYPE = 14;

    int STAGE_VAR_TYPE__DESC = 0;

    int STAGE_VAR_TYPE__NAME = 1;

    int STAGE_VAR_TYPE__VALUE = 2;

    int STAGE_VAR_TYPE_FEATURE_COUNT = 3;

    /**
     * Data type IDs continue after the last class ID 14; these are EDataTypes, so
     * DsreportFactoryImpl.create, which takes EClasses, has no cases for them.
     */
    int LINK_TYPE_TYPE = 15;

    int STAGE_STATUS_TYPE = 16;

    int STATUS_TYPE = 17;

    int TYPE_TYPE = 18;

    /**
     * The Impl accessors pass these objects to eGet and eSet; for example
     * getComponentSetType_Stage backs ComponentSetTypeImpl.getStage.
     */
    EClass getComponentSetType();

    EReference getComponentSetType_Stage();

    EClass getCustInfoListType();

    EReference getCustInfoListType_CustInfo();

    EClass getCustInfoType();

    /**
     * Declared as an attribute, which CustInfoTypeImpl.getAny casts to FeatureMap.
     */
    EAttribute getCustInfoType_Any();

    EAttribute getCustInfoType_Desc();

    EAttribute getCustInfoType_Name();

    EClass getDocumentRoot();

    /**
     * Mixed content is the root's only attribute; the other sixteen root features are references.
     */
    EAttribute getDocumentRoot_Mixed();

    EReference getDocumentRoot_XMLNSPrefixMap();

    EReference getDocumentRoot_XSISchemaLocation();

    EReference getDocumentRoot_ComponentSet();

    EReference getDocumentRoot_CustInfo();

    EReference getDocumentRoot_CustInfoList();

    EReference getDocumentRoot_InputLinks();

    EReference getDocumentRoot_Instance();

    EReference getDocumentRoot_InstanceSet();

    EReference getDocumentRoot_Job();

    EReference getDocumentRoot_Link();

    EReference getDocumentRoot_OutputLinks();

    EReference getDocumentRoot_Param();

    EReference getDocumentRoot_ParamSet();

    EReference getDocumentRoot_Stage();

    EReference getDocumentRoot_StageVar();

    EReference getDocumentRoot_StageVarList();

    EClass getInputLinksType();

    EReference getInputLinksType_Link();

    EClass getInstanceSetType();

    EReference getInstanceSetType_Instance();

    EClass getInstanceType();

    EReference getInstanceType_StageVar();

    EReference getInstanceType_CustInfo();

    EReference getInstanceType_Link();

    EAttribute getInstanceType_CPU();

    EAttribute getInstanceType_Id();

    EAttribute getInstanceType_PID();

    EClass getJobType();

    EReference getJobType_ParamSet();

    EReference getJobType_ComponentSet();

    EAttribute getJobType_Desc();

    EAttribute getJobType_ElapsedSecs();

    EAttribute getJobType_ElapsedTime();

    EAttribute getJobType_EndDateTime();

    EAttribute getJobType_Name();

    EAttribute getJobType_StartDateTime();

    EAttribute getJobType_Status();

    EAttribute getJobType_WaveNo();

    EClass getLinkType();

    EAttribute getLinkType_Desc();

    EAttribute getLinkType_LinkType();

    EAttribute getLinkType_Name();

    EAttribute getLinkType_RowCount();

    EAttribute getLinkType_Stage();

    EClass getOutputLinksType();

    EReference getOutputLinksType_Link();

    EClass getParamSetType();

    EReference getParamSetType_Param();

    EClass getParamType();

    EAttribute getParamType_Desc();

    EAttribute getParamType_Name();

    EAttribute getParamType_Type();

    EAttribute getParamType_Value();

    EClass getStageType();

    EReference getStageType_StageVarList();

    EReference getStageType_CustInfoList();

    EReference getStageType_InputLinks();

    EReference getStageType_OutputLinks();

    EReference getStageType_InstanceSet();

    EAttribute getStageType_Desc();

    EAttribute getStageType_ElapsedSecs();

    EAttribute getStageType_ElapsedTime();

    EAttribute getStageType_EndDateTime();

    EAttribute getStageType_Name();

    EAttribute getStageType_StageStatus();

    EAttribute getStageType_StageType();

    EAttribute getStageType_StartDateTime();

    EClass getStageVarListType();

    EReference getStageVarListType_StageVar();

    EClass getStageVarType();

    EAttribute getStageVarType_Desc();

    EAttribute getStageVarType_Name();

    EAttribute getStageVarType_Value();

    /**
     * The four data types, in the same order as IDs 15 to 18.
     */
    EDataType getLinkTypeType();

    EDataType getStageStatusType();

    EDataType getStatusType();

    EDataType getTypeType();

    /**
     * The factory paired with this package; DsreportFactoryImpl.getDsreportPackage goes the other
     * way.
     */
    DsreportFactory getDsreportFactory();
}
