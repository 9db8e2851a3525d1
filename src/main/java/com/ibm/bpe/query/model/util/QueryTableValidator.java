package com.ibm.bpe.query.model.util;

import com.ibm.bpe.query.model.Authorization;
import com.ibm.bpe.query.model.BpcBuiltIn;
import com.ibm.bpe.query.model.BpcManaged;
import com.ibm.bpe.query.model.BuiltInType;
import com.ibm.bpe.query.model.Column;
import com.ibm.bpe.query.model.ColumnType;
import com.ibm.bpe.query.model.Columns;
import com.ibm.bpe.query.model.Constant;
import com.ibm.bpe.query.model.Constants;
import com.ibm.bpe.query.model.CustomTable;
import com.ibm.bpe.query.model.EntityKey;
import com.ibm.bpe.query.model.EntityKeys;
import com.ibm.bpe.query.model.Join;
import com.ibm.bpe.query.model.Joins;
import com.ibm.bpe.query.model.KeyColumn;
import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.query.model.QueryTablePackage;
import com.ibm.bpe.query.model.QueryTableRef;
import com.ibm.bpe.query.model.QueryTableRefs;
import com.ibm.bpe.query.model.QueryTableRoot;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.ibm.bpe.query.model.QueryTablePackage
 * @generated
 */
public class QueryTableValidator extends EObjectValidator {

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final com.ibm.bpe.query.model.util.QueryTableValidator INSTANCE = new com.ibm.bpe.query.model.util.QueryTableValidator();

    /**
     * <!-- begin-user-doc -->
     * Indicates the indivisible portion of the legal copyright statement.
     * <!-- end-user-doc -->
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2012.\n\n"; //$NON-NLS-1$

    /**
     * <!-- begin-user-doc -->
     * A constant providing the identity of the diagnostic source used by this validator as a
     * <code>source</code> for any {@link Diagnostic diagnostics} that it creates.
     * <!-- end-user-doc -->
     */
    public static final String DIAGNOSTIC_SOURCE = "com.ibm.bpe.query.model"; //$NON-NLS-1$

    /**
     * The number of codes used to identify any validation rules defined via annotations to generate
     * diagnostics.
     * <!-- begin-user-doc -->
     * If you add a validation rule with associated annotation, you must maintain this value manually.
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

    /**
     * A constant with a fixed name that can be used as the base value for additional hand written
     * constants.  This value can be manually modified safely, but should be numerically after any used
     * by {@link #GENERATED_DIAGNOSTIC_CODE_COUNT generated} codes. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

    /**
     * The cached XML Type validator.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

    /**
     * Returns the package of this validator switch.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected EPackage getEPackage() {
        return QueryTablePackage.eINSTANCE;
    }

    /**
     * Calls <code>validateXXX</code> for the corresponding classifier of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
        switch (classifierID) {
        case 0:
            return validateAuthorization((Authorization) value, diagnostics, context);
        case 1:
            return validateBpcBuiltIn((BpcBuiltIn) value, diagnostics, context);
        case 2:
            return validateBpcManaged((BpcManaged) value, diagnostics, context);
        case 3:
            return validateColumn((Column) value, diagnostics, context);
        case 4:
            return validateColumns((Columns) value, diagnostics, context);
        case 5:
            return validateConstant((Constant) value, diagnostics, context);
        case 6:
            return validateConstants((Constants) value, diagnostics, context);
        case 7:
            return validateCustomTable((CustomTable) value, diagnostics, context);
        case 8:
            return validateEntityKey((EntityKey) value, diagnostics, context);
        case 9:
            return validateEntityKeys((EntityKeys) value, diagnostics, context);
        case 10:
            return validateJoin((Join) value, diagnostics, context);
        case 11:
            return validateJoins((Joins) value, diagnostics, context);
        case 12:
            return validateKeyColumn((KeyColumn) value, diagnostics, context);
        case 13:
            return validateQueryTable((QueryTable) value, diagnostics, context);
        case 14:
            return validateQueryTableRef((QueryTableRef) value, diagnostics, context);
        case 15:
            return validateQueryTableRefs((QueryTableRefs) value, diagnostics, context);
        case 16:
            return validateQueryTableRoot((QueryTableRoot) value, diagnostics, context);
        case 17:
            return validateBuiltInType(value, diagnostics, context);
        case 18:
            return validateColumnType(value, diagnostics, context);
        case 19:
            return validateBuiltInTypeObject((BuiltInType) value, diagnostics, context);
        case 20:
            return validateColumnTypeObject((ColumnType) value, diagnostics, context);
        case 21:
            return validateTConditionStr((String) value, diagnostics, context);
        default:
            return true;
        }
    }

    /**
     * Validates the AUTHORIZATION structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateAuthorization(Authorization authorization, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(authorization, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the BPC_BUILT_IN structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateBpcBuiltIn(BpcBuiltIn bpcBuiltIn, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(bpcBuiltIn, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the BPC_MANAGED structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateBpcManaged(BpcManaged bpcManaged, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(bpcManaged, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the COLUMN structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateColumn(Column column, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(column, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the COLUMNS structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateColumns(Columns columns, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(columns, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the CONSTANT structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateConstant(Constant constant, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(constant, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the CONSTANTS structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateConstants(Constants constants, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(constants, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the CUSTOM_TABLE structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateCustomTable(CustomTable customTable, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(customTable, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the ENTITY_KEY structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateEntityKey(EntityKey entityKey, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(entityKey, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the ENTITY_KEYS structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateEntityKeys(EntityKeys entityKeys, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(entityKeys, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the JOIN structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateJoin(Join join, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(join, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the JOINS structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateJoins(Joins joins, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(joins, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the KEY_COLUMN structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateKeyColumn(KeyColumn keyColumn, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(keyColumn, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the QUERY_TABLE structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateQueryTable(QueryTable queryTable, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(queryTable, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the QUERY_TABLE_REF structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateQueryTableRef(QueryTableRef queryTableRef, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(queryTableRef, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the QUERY_TABLE_REFS structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateQueryTableRefs(QueryTableRefs queryTableRefs, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(queryTableRefs, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Validates the QUERY_TABLE_ROOT structure.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateQueryTableRoot(QueryTableRoot queryTableRoot, DiagnosticChain diagnostics, Map context) {
        if (!validate_EveryDefaultConstraint(queryTableRoot, diagnostics, context)) {
            return false;
        }
        return true;
    }

    /**
     * Accepts every value; no constraints are defined for this type.
     */
    public boolean validateBuiltInType(Object builtInType, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Accepts every value; no constraints are defined for this type.
     */
    public boolean validateColumnType(Object columnType, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateBuiltInTypeObject(BuiltInType builtInTypeObject, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean validateColumnTypeObject(ColumnType columnTypeObject, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates that the specified string value satisfies all of the facet constraints
     * of the TCONDITION_STR type.
     */
    public boolean validateTConditionStr(String tConditionStr, DiagnosticChain diagnostics, Map context) {
        boolean result = true;
        result &= validateTConditionStr_MinLength(tConditionStr, diagnostics, context);
        return result;
    }

    /**
     * Validates that the specified string value satisfies minLength facet for the target type.
     */
    public boolean validateTConditionStr_MinLength(String tConditionStr, DiagnosticChain diagnostics, Map context) {
        int length = tConditionStr.length();
        boolean result = length >= 1;
        if (!result && diagnostics != null) {
            reportMinLengthViolation(QueryTablePackage.eINSTANCE.getTConditionStr(), tConditionStr, length, 1,
                    diagnostics, context);
        }
        return result;
    }

}
