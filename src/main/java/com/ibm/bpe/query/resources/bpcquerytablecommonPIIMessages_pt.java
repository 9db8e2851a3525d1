/*
 * Supplies message texts for query table errors, warnings and information, looked up by string key
 * through the standard ResourceBundle mechanism. The class extends ListResourceBundle, so the
 * bundle machinery calls getContents to get the key and pattern pairs held in one static array,
 * and builds its own lookup from them. Each value is a java.text.MessageFormat pattern. Callers
 * fetch a pattern by key and fill its numbered placeholders with their own arguments. The file has
 * no behavior beyond handing that array to the bundle.
 */
package com.ibm.bpe.query.resources;

import java.util.ListResourceBundle;

/**
 * Because the name ends in _pt, ResourceBundle.getBundle picks this class for a locale whose
 * language is pt when the requested base name matches. Keys that are missing here are looked up in
 * any parent bundle that getBundle links in. getBundle creates the instance through a public
 * no-argument constructor, which the implicit default constructor supplies.
 */
public class bpcquerytablecommonPIIMessages_pt extends ListResourceBundle {

    /**
     * ListResourceBundle calls this method lazily, when it first needs a key or the key set, and
     * not on every lookup. At that point it copies the pairs into a map. A key repeated in the
     * array would therefore resolve to its later value, and a null key or value would raise a
     * NullPointerException while that map is built.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance works from the
        // same pairs. The field is initialized when the class is initialized, before any instance
        // exists, so declaring it below this method does not leave it null here.
        return resources;
    }

    /**
     * Each row is a pair of key and pattern, and row order does not affect lookup. Formatted with
     * MessageFormat, placeholders are positional, so {1} may appear before {0}, as in
     * Query.Api.InvalidQueryTableType. A doubled single quote prints one quote:
     * Query.Validation.DuplicateColumnName formatted with X gives CWWBQ1013E: The attribute name
     * 'X' is not unique. Query.Api.ColumnNotFound formatted with STATE and TASK gives CWWBQ0005E:
     * The STATE attribute was not found in the TASK query table. A lone single quote would open a
     * quoted span, so any new literal quote must be doubled.
     */
    private static final Object[][] resources = { { "CannotJoin", "CWWBQ0330E: The {0} and {1} query tables cannot be joined." },
            { "Condition.Parse", "CWWBQ0321E: The following error occurred while the condition was being parsed: {0}." },
            { "Condition.Parse.Warning", "CWWBQ0322W: The following warnings were returned while the condition was being parsed: {0}." },
            { "Condition.Provider.Internal", "CWWBQ0320E: The following condition provider internal error was returned: {0}" },
            { "NoEntityAttributesSelected", "CWWBQ0310E: No entity attributes are selected." },
            { "NotSupported", "CWWBQ0301E: The following feature is not supported: {0}." },
            { "Query.Api.ColumnNotFound", "CWWBQ0005E: The {0} attribute was not found in the {1} query table." },
            { "Query.Api.ColumnsReferencedByQueryConditionInvalid", "CWWBQ0004E: One or more of the following attribute names in the {0} query condition are invalid for the {1} query table: {2}. Allowed attribute names are {3}." },
            { "Query.Api.ConditionInvalid", "CWWBQ0006E: The {0} condition is invalid for the {1} query table." },
            { "Query.Api.InvalidQueryTableKind", "CWWBQ0507E: The {0} kind is not valid for listing the deployed query tables. Allowed kinds are {1}." },
            { "Query.Api.InvalidQueryTableType", "CWWBQ0502E: The {1} query table type is not valid for the {0} query table. Allowed types are {2}." },
            { "Query.Api.InvalidQueryTableTypeInterval", "CWWBQ0505E: For the {0} query table, an update interval is specified. In this case, the {1} query table type is not allowed. Only the {2} type is allowed." },
            { "Query.Api.InvalidQueryTableTypeTablespace", "CWWBQ0503E: A tablespace is specified for the {0} query table. In this case, the {1} query table type is not allowed. Only the {2} types are allowed." },
            { "Query.Api.InvalidUpdateInterval", "CWWBQ0504E: The update interval {1} is not valid for the {0} query table. A non-negative integer value is expected. If a value is not specified, the default value {2} is used." },
            { "Query.Api.ParameterInvalid", "CWWBQ0011E: The {0} parameter with the {1} value of the {2} type is invalid for an attribute of the {3} type." },
            { "Query.Api.ParameterNotFound", "CWWBQ0010E: The {0} parameter was not found in the following list of user-provided parameters: {1}." },
            { "Query.Api.QueryConditionInvalid", "CWWBQ0003E: The {0} query condition is invalid for the {1} query table. The following errors were returned: {2}." },
            { "Query.Api.QueryTableAlreadyExists", "CWWBQ0509E: The {0} query table exists in the database. Therefore, it cannot be deployed." },
            { "Query.Api.QueryTableExecutionSql", "CWWBQ0009E: The following SQL exception occurred while the {0} query was running: {1}." },
            { "Query.Api.QueryTableIsReferenced", "CWWBQ0501E: The {0} query table cannot be undeployed or updated because it is referred to by other tables." },
            { "Query.Api.QueryTableIsReferencedBy", "CWWBQ0500I: The {0} query table is referenced by the {1} table." },
            { "Query.Api.QueryTableKindIsNull", "CWWBQ0506E: The parameter \"kind\" is null, which is not valid." },
            { "Query.Api.QueryTableNotFoundForQuery", "CWWBQ0511E: The {0} query table cannot be found in the database. Therefore, the requested attribute cannot be returned." },
            { "Query.Api.QueryTableNotFoundForUndeploy", "CWWBQ0508E: The {0} query table cannot be found in the database. Therefore, it cannot be undeployed." },
            { "Query.Api.QueryTableNotFoundForUpdate", "CWWBQ0510E: The {0} query table cannot be found in the database. Therefore, it cannot be updated." },
            { "Query.Api.QueryTableParameterSql", "CWWBQ0008E: The following SQL exception occurred while the {0} parameter on the {1} prepared statement was being set: {2}." },
            { "Query.Api.QueryTablePreparationSql", "CWWBQ0007E: The following SQL exception occurred while the {0} statement was being prepared: {1}." },
            { "Query.Api.SelectedAttributesInvalid", "CWWBQ0002E: One or more of the following attributes in the select list are invalid for the {0} query table: {1}. Allowed values are {2}." },
            { "Query.Api.TypeSetForSupplementalTable", "CWWBQ0512E: The {0} query table is a supplemental query table. Therefore, the query table type must not be set." },
            { "Query.Api.UnknownQueryTable", "CWWBQ0001E: The following query table name is unknown: {0}." },
            { "Query.Parser.InternalLexicalError", "CWWBQ0621E: An internal lexical error occurred while the {0} condition was being parsed.\nError details: {1}" },
            { "Query.Parser.LexicalError", "CWWBQ0620E: A lexical error occurred while the {0} condition was being parsed." },
            { "Query.Parser.OrderBy.InternalLexicalError", "CWWBQ0671E: An internal lexical error occurred while the following sort attributes were being parsed: {0}. Error details: {1}" },
            { "Query.Parser.OrderBy.LexicalError", "CWWBQ0670E: A lexical error occurred while the following sort attributes were being parsed:\n{0}" },
            { "Query.Parser.OrderBy.ParsingErrorInMultiLineClauseExpectElement", "CWWBQ0653E: A syntax error occurred in line {0} of column {1} while multiline sort attributes were being parsed. The unexpected element is {2}; the expected element is {3}." },
            { "Query.Parser.OrderBy.ParsingErrorInMultiLineClauseExpectList", "CWWBQ0654E: A syntax error occurred in line {0} of column {1} while multiline sort attributes were being parsed. The unexpected element is {2}; the expected element is one of the following: {3}." },
            { "Query.Parser.OrderBy.ParsingErrorInSingleLineClauseExpectElement", "CWWBQ0651E: A syntax error occurred in column {0} while the {1} sort attributes were being parsed. The unexpected element is {2}; the expected element is {3}." },
            { "Query.Parser.OrderBy.ParsingErrorInSingleLineClauseExpectList", "CWWBQ0652E: A syntax error occurred in column {0} while the {1} sort attributes were being parsed. The unexpected element is {2}; the expected element is one of the following: {3}." },
            { "Query.Parser.OrderBy.ValidationErrorInMultiLineClause", "CWWBQ0902E: Validation error found in line {0} column {1} while validating multi-line sort attributes for query table ''{2}''." },
            { "Query.Parser.OrderBy.ValidationErrorInSingleLineClause", "CWWBQ0901E: Validation error found in column {0} while validating sort attributes ''{1}'' for query table ''{2}''." },
            { "Query.Parser.ParsingErrorInMultiLineConditionExpectElement", "CWWBQ0603E: A syntax error occurred in line {0} of column {1} while a multiline condition was being parsed. The unexpected element is {2}; the expected element is {3}." },
            { "Query.Parser.ParsingErrorInMultiLineConditionExpectList", "CWWBQ0604E: A syntax error occurred in line {0} of column {1} while a multiline condition was being parsed. The unexpected element is {2}; the expected element is one of the following: {3}." },
            { "Query.Parser.ParsingErrorInSingleLineConditionExpectElement", "CWWBQ0601E: A syntax error occurred in column {0} while the {1} condition was being parsed. The unexpected element is {2}; the expected element is {3}." },
            { "Query.Parser.ParsingErrorInSingleLineConditionExpectList", "CWWBQ0602E: A syntax error occurred in column {0} while the {1} condition was being parsed. The unexpected element is {2}; the expected element is one of the following: {3}." },
            { "Query.Parser.ValidationErrorInMultiLineCondition", "CWWBQ0702E: An error occurred in line {0} of column {1} while a multiline condition for the {2} query table was being validated." },
            { "Query.Parser.ValidationErrorInSingleLineCondition", "CWWBQ0701E: An error occurred in column {0} while the {1} condition for the {2} query table was being validated." },
            { "Query.Validation.AttachedBuiltInNotAllowed", "CWWBQ1026E: The attached predefined query table ''{0}'' must not be used with the primary predefined query table ''{1}''." },
            { "Query.Validation.AuthorizationOnCustomTable", "CWWBQ1019W: Authorization element on supplemental query table ''{0}'' may result in unexpected behavior." },
            { "Query.Validation.BPCAuthorizationWithNoContent", "CWWBQ1046E: The query table ''{0}'' requires bpc authorization. but none out of everybody, individual, group has been checked." },
            { "Query.Validation.BPCSchemaOnCustomTable", "CWWBQ1031W: The supplemental query table ''{0}'' uses the bpc schema: ''{1}''." },
            { "Query.Validation.BuiltInQueryTableNameUsed", "CWWBQ1006E: The query table name ''{0}'' is used already. Provide a unique name." },
            { "Query.Validation.BuiltInQueryTableNotAllowed", "CWWBQ1017E: Query table ''{0}'' is of the kind predefined. This is not supported. (supported kinds are composite query tables and supplemental query tables)" },
            { "Query.Validation.ColumnNameCaseMismatch", "CWWBQ0714E: The {0} attribute name for the {1} query table is specified using the incorrect case. The valid case for the attribute name is {2}." },
            { "Query.Validation.ColumnNameCaseMismatchWI", "CWWBQ0715E: The {0} attribute name for the {1} query table is specified using the incorrect case. The valid case for the attribute name is {2}." },
            { "Query.Validation.ColumnNameIsReservedKeyword", "CWWBQ1035E: The attribute name ''{0}'' is a reserved database keyword. This is not supported" },
            { "Query.Validation.ColumnNameIsUpperCase", "CWWBQ1039E: The attribute name ''{0}'' is not upper case." },
            { "Query.Validation.ColumnNameLength", "CWWBQ1037E: The attribute name ''{0}'' has ''{1}'' character. attribute names should be limited to {2} characters." },
            { "Query.Validation.ColumnNameNotValid", "CWWBQ1036E: The attribute name ''{0}'' is not valid." },
            { "Query.Validation.ColumnReferenceNotCorrect", "CWWBQ1025E: The referenced attribute ''{1}'' could not be found in the referenced query table ''{2}''.(attribute ''{0}'')" },
            { "Query.Validation.ColumnReferenceNotSupported", "CWWBQ1020E: The attribute ''{0}'' must not refer to an other attribute. (supplemental query table ''{1}'')" },
            { "Query.Validation.ColumnReferenceToWorkItem", "CWWBQ1024E: The attribute ''{0}'' references the WORK_ITEM query table reference. This is not supported." },
            { "Query.Validation.ColumnReferencedQueryTableNotDefined", "CWWBQ1009E: The referenced query table ''{0}'' is not defined. (attribute ''{1}'')." },
            { "Query.Validation.ColumnReferencedQueryTableReferenceMissing", "CWWBQ1041E: The attribute ''{0}'' does not define a reference to a query table." },
            { "Query.Validation.ColumnTypeOnReferenceSet", "CWWBQ1027E: A referenced attribute must not define a type (attribute ''{0}'')." },
            { "Query.Validation.ColumnValueCaseMismatch", "CWWBQ0733E: The {0} value for the {1} attribute of the {2} query table is specified using the incorrect case. The valid case for the value is {3}." },
            { "Query.Validation.ColumnValueCaseMismatchWI", "CWWBQ0734E: The {0} value for the {1} attribute of the {2} query table is specified using the incorrect case. The valid case for the value is {3}." },
            { "Query.Validation.ConstantReferenceNotAllowed", "CWWBQ1029E: The attribute ''{0}'' specify a constant reference.This is not allowed." },
            { "Query.Validation.DuplicateColumnName", "CWWBQ1013E: The attribute name ''{0}'' is not unique." },
            { "Query.Validation.DuplicateJoin", "CWWBQ1047E: Another join to query table ''{0}'' already exist. This is not supported." },
            { "Query.Validation.DuplicateQuerytableRefId", "CWWBQ1016E: The query table reference ''{0}'' is not unique." },
            { "Query.Validation.EmptyListOfValidColumnNames", "CWWBQ0710E: An empty list of valid attribute names was found for the {0} query table." },
            { "Query.Validation.EmptyListOfValidColumnNamesWI", "CWWBQ0711E: An empty list of valid attribute names was found for the {0} query table." },
            { "Query.Validation.EmptyListOfValidValues", "CWWBQ0720E: The {2} symbolic value was found, but symbolic attribute values are not allowed for the {0} attribute of the {1} query table." },
            { "Query.Validation.EmptyListOfValidValuesWI", "CWWBQ0721E: The {2} symbolic value was found, but symbolic attribute values are not allowed for the {0} attribute of the {1} query table." },
            { "Query.Validation.IncorrectJoinReference", "CWWBQ1021E: The query table ''{0}'' defines a join between itself and query table ''{1}''. But the join on the referenced query table to the current query table is not on the same attribute." },
            { "Query.Validation.InvalidColumnName", "CWWBQ0712E: The {0} attribute name is invalid for the {1} query table.\nValid attribute names for this query table are\n{2}." },
            { "Query.Validation.InvalidColumnNameWI", "CWWBQ0713E: The {0} attribute name for the {1} query table is invalid.\nValid attribute names for this query table are\n{2}." },
            { "Query.Validation.InvalidColumnNameWICondition", "CWWBQ0716E: The {0} attribute name is invalid.\nValid attribute names in this context are\n{1}." },
            { "Query.Validation.InvalidTSValue", "CWWBQ0750E: Invalid timestamp value {0} found; timestamp must look like in this example:\nTS(''2008-07-31T17:43:29'')." },
            { "Query.Validation.InvalidValue", "CWWBQ0731E: The {0} value for the {1} attribute of the {2} query table is invalid.\nValid values for this attribute are\n{3}." },
            { "Query.Validation.InvalidValueWI", "CWWBQ0732E: The {0} value for the {1} attribute of the {2} query table is invalid.\nValid values for this attribute are\n{3}." },
            { "Query.Validation.JoinBetweenPrimaryAttached", "CWWBQ1023E: The attached referenced query table ''{0}'' does not specify a join to the primary referenced query table ''{1}''." },
            { "Query.Validation.JoinColumnNotFound", "CWWBQ1042E: The referenced attribute ''{0}'' in the join could not be found." },
            { "Query.Validation.JoinColumnNotSet", "CWWBQ1043E: The join does not define an attribute (number of join {0})." },
            { "Query.Validation.JoinConditionSet", "CWWBQ1028E: The query table ''{0}'' defines a join which sets a condition.This is not supported." },
            { "Query.Validation.JoinTargetColumnNotSet", "CWWBQ1045E: The join does not define a target attribute (number of join {0})." },
            { "Query.Validation.JoinTargetNotBuiltIn", "CWWBQ1022E: The query table ''{0}'' does join to a none-predefined query table (referenced query table ''{1}'')." },
            { "Query.Validation.JoinTargetNotSet", "CWWBQ1044E: The join does not define a target (number of join {0})." },
            { "Query.Validation.JoinsNotAllowedOnBpcManaged", "CWWBQ1018E: Joins cannot be used in composite query table ''{0}''. Joins are only allowed in supplemental query tables." },
            { "Query.Validation.LocaleBestMatchInComplexCondition", "CWWBQ0753E: ''$LOCALE_BEST_MATCH'' is not supported in condition ''{0}''." },
            { "Query.Validation.NoColumnsDefined", "CWWBQ1015W: No attributes are defined." },
            { "Query.Validation.NoNameOnCustomTable", "CWWBQ1040E: The supplemental query table ''{0}'' does not specify a database table name." },
            { "Query.Validation.NoQueryTableRefsDefined", "CWWBQ1014W: No query table references are defined." },
            { "Query.Validation.NoSchemaOnCustomTable", "CWWBQ1030W: The supplemental query table ''{0}'' does not specify a schema." },
            { "Query.Validation.OrderBy.ColumnNameCaseMismatch", "CWWBQ0914E: Attribute name ''{0}'' for query table ''{1}'' was specified in invalid case.\nValid case for this attribute is ''{2}''." },
            { "Query.Validation.OrderBy.ColumnNameCaseMismatchWI", "CWWBQ0915E: Attribute name ''{0}'' for query table ''{1}'' was specified in invalid case.\nValid case for this attribute is ''{2}''." },
            { "Query.Validation.OrderBy.EmptyListOfValidColumnNames", "CWWBQ0910E: Empty list of valid attribute names found for query table ''{0}''." },
            { "Query.Validation.OrderBy.EmptyListOfValidColumnNamesWI", "CWWBQ0911E: Empty list of valid attribute names found for query table ''{0}''." },
            { "Query.Validation.OrderBy.InvalidColumnName", "CWWBQ0912E: Invalid attribute name ''{0}'' found for query table ''{1}''.\nValid attribute names for this query table are:\n{2}." },
            { "Query.Validation.OrderBy.InvalidColumnNameWI", "CWWBQ0913E: Invalid attribute name ''{0}'' found for query table ''{1}''.\nValid attribute names for this query table are:\n{2}." },
            { "Query.Validation.OrderBy.UnexpectedException", "CWWBQ0999E: Unexpected sort attributes validation error: ''{0}''." },
            { "Query.Validation.PrimaryQueryTableReferenceCustomTable", "CWWBQ1011E: The primary query table reference ''{0}'' refers to the supplemental query table ''{1}''. This is not supported." },
            { "Query.Validation.PrimaryQueryTableReferenceMissing", "CWWBQ1008E: The composite query table ''{0}'' must have a primary query table reference." },
            { "Query.Validation.PrimaryQueryTableReferenceNotUnique", "CWWBQ1007E: The composite query table ''{0}'' contains more than one primary query table references (references: ''{1}'')" },
            { "Query.Validation.PrimaryQueryTableReferenceUseAsFilter", "CWWBQ1050E: The option optimize for filtering is set on the primary query table reference ''{0}''. This is not supported." },
            { "Query.Validation.QueryTableNameIsReservedKeyword", "CWWBQ1032E: The query table name ''{0}'' is a reserved database keyword. This is not supported" },
            { "Query.Validation.QueryTableNameIsUpperCase", "CWWBQ1038E: The query table name ''{0}'' is not upper case." },
            { "Query.Validation.QueryTableNameLength", "CWWBQ1034E: The query table name ''{0}'' has ''{1}'' character. Querytable names should be limited to {2} characters." },
            { "Query.Validation.QueryTableNameNotValid", "CWWBQ1033E: The query table name ''{0}'' is not valid." },
            { "Query.Validation.QueryTableReferenceBPCManaged", "CWWBQ1012E: The query table reference ''{0}'' refers to the composite query table ''{1}''. This is not supported." },
            { "Query.Validation.ReferencedQueryTableNotFound", "CWWBQ1010E: The referenced query table ''{0}'' was not found (query table reference ''{1}'' )." },
            { "Query.Validation.SpecialValueNotSupported", "CWWBQ0751E: Special value {0} is not supported in the context of query tables." },
            { "Query.Validation.SyntacticalErrorFound", "CWWBQ1004E: A syntactical error was found (row: {0}, attribute: {1}): {2}" },
            { "Query.Validation.SyntacticalWarningFound", "CWWBQ1005W: A syntactical warning was found (row: {0}, attribute: {1}): {2}" },
            { "Query.Validation.SystemParameterNotAllowed", "CWWBQ0752E: System parameter ''{0}'' is not allowed in the context of condition ''{1}''." },
            { "Query.Validation.UnexpectedException", "CWWBQ0899E: Unexpected condition validation error: ''{0}''." },
            { "Query.Validation.UnexpectedType", "CWWBQ0749E: Error while comparing type of operand ''{0}'' and type of attribute ''{1}'' of query table ''{2}'' because the type of that attribute could not be determined." },
            { "Query.Validation.UnexpectedTypeExpectedBinary", "CWWBQ0744E: Type mismatch: found operand ''{0}'' but expected binary value when comparing this operand against attribute ''{1}'' of query table ''{2}''." },
            { "Query.Validation.UnexpectedTypeExpectedBoolean", "CWWBQ0746E: Type mismatch: found operand ''{0}'' but expected boolean value when comparing this operand against attribute ''{1}'' of query table ''{2}''." },
            { "Query.Validation.UnexpectedTypeExpectedData", "CWWBQ0747E: Type mismatch: found operand ''{0}'' but expected data value when comparing this operand against attribute ''{1}'' of query table ''{2}''." },
            { "Query.Validation.UnexpectedTypeExpectedFloat", "CWWBQ0742E: Type mismatch: found operand ''{0}'' but expected numerical value when comparing this operand against attribute ''{1}'' of query table ''{2}''." },
            { "Query.Validation.UnexpectedTypeExpectedID", "CWWBQ0740E: Type mismatch: found operand ''{0}'' but expected ID value when comparing this operand against attribute ''{1}'' of query table ''{2}''." },
            { "Query.Validation.UnexpectedTypeExpectedInteger", "CWWBQ0745E: Type mismatch: found operand ''{0}'' but expected numerical value when comparing this operand against attribute ''{1}'' of query table ''{2}''." },
            { "Query.Validation.UnexpectedTypeExpectedString", "CWWBQ0741E: Type mismatch: found operand ''{0}'' but expected string value when comparing this operand against attribute ''{1}'' of query table ''{2}''." },
            { "Query.Validation.UnexpectedTypeExpectedTimestamp", "CWWBQ0743E: Type mismatch: found operand ''{0}'' but expected timestamp value when comparing this operand against attribute ''{1}'' of query table ''{2}''." },
            { "Query.Validation.UseAsFilterQueryTableReferenceNotSupplemental", "CWWBQ1049E: The query table reference ''{0}'' must not use option optimize for filtering." },
            { "Query.Validation.ValidationExceptionIsNotValid", "CWWBQ1003E: Validated query table model ''{0}'' with findings: {1} errors, {2} warnings, {3} information: {4}" },
            { "Query.Validation.ValidationIsNotValid", "CWWBQ1002E: Validated query table model ''{0}'' with findings: {1} errors, {2} warnings, {3} information." },
            { "Query.Validation.ValidationIsValid", "CWWBQ1001I: Validated query table model ''{0}'' successfully: {1} warnings, {2} information." },
            { "Query.Validation.WrongJoinColumnType", "CWWBQ1048E: The type of the attribute does not match with the joined attribute. (type of the attribute ''{0}'', type of the joined attribute ''{1}'', number of join ''{2}'')" }, { "ReferenceToAuthorizationNotAllowed", "CWWBQ0325E: The reference to the {0} authorization attributes is not allowed." },
            { "SortAttributes.InvalidForEntityQuery", "CWWBQ0326E: The following sort attributes that are specified for a entity query are invalid: {0}." },
            { "SortAttributes.Parse", "CWWBQ0323E: The following error occurred while the sort attributes were being parsed: {0}." },
            { "SortAttributes.Parse.Warning", "CWWBQ0324W: The following warnings were returned while the sort attributes were being parsed: {0}." },
            { "SourceAttributeFilterInvalid", "CWWBQ0327E: The {0} source attribute filter, which is specified for the metadata options, is invalid." },
            { "Sql", "CWWBQ0300E: The following SQL exception was returned: {0}." } };
}
