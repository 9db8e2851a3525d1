/*
 * Metadata contract for the model: its namespace, a numeric ID for every classifier and feature,
 * and getters for the matching EClass, EAttribute, EReference, EEnum and EDataType objects.
 * Classifier IDs run from 0 to 21, with the 17 classes in alphabetical order first, then two enums
 * and three data types. Within each class, feature IDs restart at 0 and FEATURE_COUNT is one past
 * the last. The Impl classes switch on these same numbers as literals in eGet, eSet, eUnset and
 * eIsSet, so renumbering here alone would send values to the wrong fields.
 */
package com.ibm.bpe.query.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the model: its classes, features and their IDs.
 */
public interface QueryTablePackage extends EPackage {
    /**
     * eNS_URI is the namespace URI of the model and eNS_PREFIX the prefix that goes with it; as
     * compile-time constants, these three can be read without initializing the interface.
     */
    String eNAME = "model";

    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/bpc-querytable/6.2";

    String eNS_PREFIX = "qt";

    /**
     * Reading this field initializes the interface and runs QueryTablePackageImpl.init once; the
     * Impl classes reach their metadata through it in eStaticClass, so the first such call sets up
     * the package if nothing did earlier.
     */
    QueryTablePackage eINSTANCE = com.ibm.bpe.query.model.impl.QueryTablePackageImpl.init();

    /**
     * Class ID 0, whose six features take IDs 0 through 5, which is why
     * AUTHORIZATION_FEATURE_COUNT below is 6.
     */
    int AUTHORIZATION = 0;

    int AUTHORIZATION__BPC_AUTHORIZATION_REQUIRED = 0;

    int AUTHORIZATION__CONDITION = 1;

    int AUTHORIZATION__USE_EVERYBODY = 2;

    int AUTHORIZATION__USE_GROUPS = 3;

    int AUTHORIZATION__USE_INDIVIDUALS = 4;

    int AUTHORIZATION__USE_INHERITED = 5;

    int AUTHORIZATION_FEATURE_COUNT = 6;

    int BPC_BUILT_IN = 1;

    /**
     * BpcBuiltInImpl's switches use case 0 for this ID, the class's only feature.
     */
    int BPC_BUILT_IN__TYPE = 0;

    int BPC_BUILT_IN_FEATURE_COUNT = 1;

    int BPC_MANAGED = 2;

    int BPC_MANAGED__QUERY_TABLE_REFS = 0;

    int BPC_MANAGED__CONDITION = 1;

    int BPC_MANAGED_FEATURE_COUNT = 2;

    int COLUMN = 3;

    /**
     * COLUMN mixes references and attributes: getColumn_Constants and getColumn_QueryTableRefId
     * below return EReference, while column ref, name and type are EAttribute.
     */
    int COLUMN__CONSTANTS = 0;

    int COLUMN__COLUMN_REF = 1;

    int COLUMN__NAME = 2;

    int COLUMN__QUERY_TABLE_REF_ID = 3;

    int COLUMN__TYPE = 4;

    int COLUMN_FEATURE_COUNT = 5;

    int COLUMNS = 4;

    int COLUMNS__COLUMN = 0;

    int COLUMNS_FEATURE_COUNT = 1;

    int CONSTANT = 5;

    int CONSTANT__NAME = 0;

    int CONSTANT__REFERENCE = 1;

    int CONSTANT__VALUE = 2;

    int CONSTANT_FEATURE_COUNT = 3;

    int CONSTANTS = 6;

    int CONSTANTS__CONSTANT = 0;

    int CONSTANTS_FEATURE_COUNT = 1;

    int CUSTOM_TABLE = 7;

    int CUSTOM_TABLE__NAME = 0;

    int CUSTOM_TABLE__SCHEMA = 1;

    int CUSTOM_TABLE_FEATURE_COUNT = 2;

    int ENTITY_KEY = 8;

    int ENTITY_KEY__KEY_COLUMN = 0;

    int ENTITY_KEY_FEATURE_COUNT = 1;

    int ENTITY_KEYS = 9;

    int ENTITY_KEYS__ENTITY_KEY = 0;

    int ENTITY_KEYS_FEATURE_COUNT = 1;

    int JOIN = 10;

    int JOIN__COLUMN = 0;

    int JOIN__CONDITION = 1;

    int JOIN__TARGET = 2;

    int JOIN__TARGET_COLUMN = 3;

    int JOIN_FEATURE_COUNT = 4;

    int JOINS = 11;

    int JOINS__JOIN = 0;

    int JOINS__LEVEL = 1;

    int JOINS_FEATURE_COUNT = 2;

    int KEY_COLUMN = 12;

    int KEY_COLUMN__NAME = 0;

    int KEY_COLUMN_FEATURE_COUNT = 1;

    /**
     * QueryTableImpl uses 0 to 8 directly: 0 to 6 are the seven object features that go through
     * container bookkeeping, 7 and 8 are the strings description and name.
     */
    int QUERY_TABLE = 13;

    int QUERY_TABLE__BPC_MANAGED = 0;

    int QUERY_TABLE__BPC_BUILT_IN = 1;

    int QUERY_TABLE__CUSTOM_TABLE = 2;

    int QUERY_TABLE__COLUMNS = 3;

    int QUERY_TABLE__ENTITY_KEYS = 4;

    int QUERY_TABLE__AUTHORIZATION = 5;

    int QUERY_TABLE__JOINS = 6;

    int QUERY_TABLE__DESCRIPTION = 7;

    int QUERY_TABLE__NAME = 8;

    int QUERY_TABLE_FEATURE_COUNT = 9;

    int QUERY_TABLE_REF = 14;

    int QUERY_TABLE_REF__CONDITION = 0;

    int QUERY_TABLE_REF__ID = 1;

    int QUERY_TABLE_REF__NAME = 2;

    int QUERY_TABLE_REF__PRIMARY = 3;

    int QUERY_TABLE_REF__USE_AS_FILTER = 4;

    int QUERY_TABLE_REF__WORKITEM = 5;

    int QUERY_TABLE_REF_FEATURE_COUNT = 6;

    int QUERY_TABLE_REFS = 15;

    int QUERY_TABLE_REFS__QUERY_TABLE_REF = 0;

    int QUERY_TABLE_REFS_FEATURE_COUNT = 1;

    /**
     * Ahead of its queryTable reference, the root carries a mixed feature map, an xmlns prefix map
     * and a schema location map, matching the FeatureMap and EMap getters of QueryTableRoot.
     */
    int QUERY_TABLE_ROOT = 16;

    int QUERY_TABLE_ROOT__MIXED = 0;

    int QUERY_TABLE_ROOT__X_MLNS_PREFIX_MAP = 1;

    int QUERY_TABLE_ROOT__X_SI_SCHEMA_LOCATION = 2;

    int QUERY_TABLE_ROOT__QUERY_TABLE = 3;

    int QUERY_TABLE_ROOT_FEATURE_COUNT = 4;

    /**
     * IDs 17 to 21 continue the classifier numbering past the last class, 16: getBuiltInType and
     * getColumnType return EEnum for 17 and 18, and 19 to 21 are data types.
     */
    int BUILT_IN_TYPE = 17;

    int COLUMN_TYPE = 18;

    int BUILT_IN_TYPE_OBJECT = 19;

    int COLUMN_TYPE_OBJECT = 20;

    int T_CONDITION_STR = 21;

    /**
     * From here each getter returns the metadata object for one ID above; reflective calls such as
     * eGet and eSet take these feature objects rather than the numbers.
     */
    EClass getAuthorization();

    EAttribute getAuthorization_BpcAuthorizationRequired();

    EAttribute getAuthorization_Condition();

    EAttribute getAuthorization_UseEverybody();

    EAttribute getAuthorization_UseGroups();

    EAttribute getAuthorization_UseIndividuals();

    EAttribute getAuthorization_UseInherited();

    EClass getBpcBuiltIn();

    EAttribute getBpcBuiltIn_Type();

    EClass getBpcManaged();

    EReference getBpcManaged_QueryTableRefs();

    EAttribute getBpcManaged_Condition();

    EClass getColumn();

    EReference getColumn_Constants();

    EAttribute getColumn_ColumnRef();

    EAttribute getColumn_Name();

    EReference getColumn_QueryTableRefId();

    EAttribute getColumn_Type();

    EClass getColumns();

    EReference getColumns_Column();

    EClass getConstant();

    EAttribute getConstant_Name();

    EAttribute getConstant_Reference();

    EAttribute getConstant_Value();

    EClass getConstants();

    EReference getConstants_Constant();

    EClass getCustomTable();

    EAttribute getCustomTable_Name();

    EAttribute getCustomTable_Schema();

    EClass getEntityKey();

    EReference getEntityKey_KeyColumn();

    EClass getEntityKeys();

    EReference getEntityKeys_EntityKey();

    EClass getJoin();

    EReference getJoin_Column();

    EAttribute getJoin_Condition();

    EReference getJoin_Target();

    EAttribute getJoin_TargetColumn();

    EClass getJoins();

    EReference getJoins_Join();

    EAttribute getJoins_Level();

    EClass getKeyColumn();

    EReference getKeyColumn_Name();

    EClass getQueryTable();

    EReference getQueryTable_BpcManaged();

    EReference getQueryTable_BpcBuiltIn();

    EReference getQueryTable_CustomTable();

    EReference getQueryTable_Columns();

    EReference getQueryTable_EntityKeys();

    EReference getQueryTable_Authorization();

    EReference getQueryTable_Joins();

    EAttribute getQueryTable_Description();

    EAttribute getQueryTable_Name();

    EClass getQueryTableRef();

    EAttribute getQueryTableRef_Condition();

    EAttribute getQueryTableRef_Id();

    EReference getQueryTableRef_Name();

    EAttribute getQueryTableRef_Primary();

    EAttribute getQueryTableRef_UseAsFilter();

    EAttribute getQueryTableRef_Workitem();

    EClass getQueryTableRefs();

    EReference getQueryTableRefs_QueryTableRef();

    EClass getQueryTableRoot();

    EAttribute getQueryTableRoot_Mixed();

    EReference getQueryTableRoot_XMLNSPrefixMap();

    EReference getQueryTableRoot_XSISchemaLocation();

    EReference getQueryTableRoot_QueryTable();

    EEnum getBuiltInType();

    EEnum getColumnType();

    EDataType getBuiltInTypeObject();

    EDataType getColumnTypeObject();

    EDataType getTConditionStr();

    QueryTableFactory getQueryTableFactory();

    void createPackageContents();

    void initializePackageContents();

}
