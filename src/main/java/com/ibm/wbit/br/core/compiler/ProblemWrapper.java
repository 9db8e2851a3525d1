/*
 * Builds the Problem objects that the rule compiler reports, each pairing a fixed numeric code
 * with a message and, for most kinds, a start/end position pair. The public int constants are the
 * codes, and each static factory ties one code to a message source. Most factories look up a
 * Messages key, either formatting it with the caller's argument array or fetching it plain. The
 * rest pass a caller-supplied string straight to the Problem constructor. The class holds no state
 * and cannot be instantiated, so the factories can be called in any order from any caller.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.core.Messages;
import com.ibm.wbit.model.utils.problems.Problem;

/**
 * Code values are what identify a problem kind once it is built, so changing a constant changes
 * the code that anything comparing or storing Problem codes will see.
 */
public class ProblemWrapper {
	/**
	 * The 10–17 band is passed by the factories from unclosedStringLiteral through
	 * invalidEscapeSequence, which all take a position pair and an argument array.
	 */
	public static final int UNCLOSED_STRING_LITERAL = 10;
	public static final int INVALID_CHAR_IN_IDENTIFIER = 11;
	public static final int INVALID_CHAR_IN_NUMBER = 12;
	public static final int UNCLOSED_EMPTY_TOKEN = 13;
	public static final int UNEXPECTED_CHAR = 14;
	public static final int UNKNOWN_TOKEN_TYPE = 15;
	public static final int UNCLOSED_CHARACTER_LITERAL = 16;
	public static final int INVALID_ESCAPE_SEQUENCE = 17;
	/**
	 * The 100–114 band is used by the positional factories from operatorMissing through
	 * copyBOMustHaveBOArg; all but paramMissingEndOfExp format their message with caller
	 * arguments.
	 */
	public static final int OPERATOR_MISSING = 100;
	public static final int LEFT_OPERAND_MISSING = 101;
	public static final int RIGHT_OPERAND_MISSING = 102;
	public static final int RECEIVER_MISSING = 103;
	public static final int METHOD_NAME_MISSING = 104;
	public static final int METH_INV_MISSING_RPAREN = 105;
	public static final int UNEXPECTED_CLOSE_PAREN = 106;
	public static final int FIELD_NAME_MISSING = 107;
	public static final int CLOSING_PAREN_MISSING_BEFORE = 108;
	/**
	 * Declared out of numeric order: 112 sits between 108 and 109, so the band is contiguous only
	 * by value; check values, not declaration position, before picking a new code here.
	 */
	public static final int CLOSING_PAREN_MISSING_AFTER = 112;
	public static final int PARAM_MISSING_BEFORE_COMMA = 109;
	public static final int PARAM_MISSING_BEFORE_CLOSE_PAREN = 110;
	public static final int PARAM_MISSING_END_OF_EXP = 111;
	public static final int COPY_BO_MUST_HAVE_ONE_ARG = 113;
	public static final int COPY_BO_MUST_HAVE_BO_ARG = 114;
	/**
	 * The 200 band starts here; no constant in this class takes 203 through 209, so the next
	 * declared value after 202 is 210.
	 */
	public static final int VARIABLE_NOT_IN_CONTEXT = 200;
	public static final int FIELD_NOT_FOUND = 201;
	public static final int METHOD_NOT_FOUND = 202;
	public static final int LHS_TYPE_NOT_DETERMINABLE = 210;
	public static final int OPERATOR_NOT_APPLICABLE = 211;
	public static final int RHS_TYPE_MISMATCH = 212;
	public static final int EXPRESSION_NOT_BOOLEAN = 213;
	public static final int VOID_EXPRESSION = 214;
	public static final int UNASSIGNABLE_EXPRESSION = 215;
	public static final int FUNCTION_EXPRESSION = 216;
	public static final int NON_STATEMENT_EXPRESSION = 217;
	public static final int ASSIGNMENT_TO_LITERAL = 218;
	public static final int ASSIGNMENT_TYPE_MISMATCH = 219;
	public static final int INCOMPLETE_EXPRESSION = 220;
	public static final int WRITING_TO_READONLY_VAR = 221;
	public static final int INVALID_RANGE_START = 222;
	public static final int INVALID_RANGE_END = 223;
	public static final int NOT_RANGE_NUMERIC = 224;
	public static final int INVALID_RANGE_NUMERIC = 225;
	public static final int SOE_WITH_COLON_NOT_ALLOWED = 226;
	public static final int INCOMPATIBLE_CONDITION_VALUE = 227;
	public static final int NAMESPACE_NOT_STRING = 228;
	public static final int TYPENAME_NOT_STRING = 229;
	public static final int RANGE_EXP_CANNOT_BE_ASSIGNED = 230;
	public static final int INCORRECT_PARM_TYPE = 231;
	public static final int LIST_COMPARE_NOT_ALLOWED = 232;
	/**
	 * The 300 band is mostly reported through factories that take a single String and no
	 * positions, so problems with these codes carry no source range unless the Problem constructor
	 * supplies one.
	 */
	public static final int TYPE_FOR_IMPORT_NOT_FOUND = 300;
	public static final int TYPE_FOR_LIBRARY_NOT_FOUND = 301;
	public static final int RULEBLOCK_SHOULD_HAVE_ONE_RULE = 302;
	public static final int SHOULD_IMPLEMENT_VALIDATE = 303;
	public static final int VAR_NAME_ALREADY_IN_USE = 304;
	public static final int RULESET_MUST_HAVE_ONE_RULEBLOCK = 305;
	public static final int INVALID_CONDITION_EXPRESSION = 306;
	public static final int INVALID_ACTION_TERM = 307;
	public static final int NAME_MUST_BE_NON_EMPTY = 308;
	public static final int NAME_MUST_BEGIN_WITH_LETTER = 309;
	public static final int NAME_HAS_INVALID_CHAR = 310;
	public static final int CANNOT_ASSIGN_TO = 311;
	public static final int TYPE_FOR_VAR_NOT_SET = 312;
	public static final int VAR_HAS_UNKMOWN_TYPE = 313;
	public static final int VAR_AND_TYPE_NAME_CONFLICT = 314;
	public static final int TYPE_DOES_NOT_EXIST = 315;
	/**
	 * CONDITION_TERM_NOT_SET and ACTION_TERM_NOT_SET below both hold 316, and the two
	 * *_VALUE_NOT_SET constants both hold 317, so a Problem's code alone cannot tell a condition
	 * problem from an action problem; only the message key used by the factory differs.
	 */
	public static final int CONDITION_TERM_NOT_SET = 316;  
	public static final int CONDITION_VALUE_NOT_SET = 317;
	public static final int ACTION_TERM_NOT_SET = 316;
	public static final int ACTION_VALUE_NOT_SET = 317;
	/**
	 * 318 is distinct from the pair above, so valueNotSet yields a code that no other constant
	 * here shares.
	 */
	public static final int GENERIC_VALUE_NOT_SET = 318;
	/**
	 * The 400 band covers instance-value checks and is built with a position pair like the 100 and
	 * 200 bands.
	 */
	public static final int NON_NUMERIC_INSTANCE_VALUE = 400;
	public static final int VALUE_NOT_IN_RANGE = 401;
	public static final int DEPRECATED_REMOVE_METHOD = 500;
	
	/**
	 * Private and empty so the class can only be used through its static members.
	 */
	private ProblemWrapper() {}
	
	/**
	 * Each positional factory follows this shape: the code, a message from Messages.format with
	 * the given key and the caller's array passed through unchanged, then pos1 and pos2 in that
	 * order. For example, variableNotInContext(4, 9, args) yields a Problem with code 200, the
	 * Problem.varNotInContext text formatted with args, and positions 4 and 9.
	 */
	public static Problem variableNotInContext(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(VARIABLE_NOT_IN_CONTEXT, Messages.format("Problem.varNotInContext", messageArgs), pos1, pos2);
	}
	
	public static Problem fieldNotFound(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(FIELD_NOT_FOUND, Messages.format("Problem.fieldNotInType", messageArgs), pos1, pos2);
	}
	
	public static Problem methodNotFound(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(METHOD_NOT_FOUND, Messages.format("Problem.methodNotInType", messageArgs), pos1, pos2);
	}
	
	/**
	 * The method name says LHS while the constant is LHS_TYPE_NOT_DETERMINABLE; callers find it by
	 * method name, consumers by the value 210.
	 */
	public static Problem lhsTypeUndeterminable(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(LHS_TYPE_NOT_DETERMINABLE, Messages.format("Problem.unableToDetermineLHSType", messageArgs), pos1, pos2);
	}
	
	/**
	 * Reports under OPERATOR_NOT_APPLICABLE (211), although the method is named for the left-hand
	 * side.
	 */
	public static Problem lhsDoesNotSupportOperator(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(OPERATOR_NOT_APPLICABLE, Messages.format("Problem.operatorNotApplicable", messageArgs), pos1, pos2);
	}
	
	/**
	 * Uses code 212 with the Problem.operatorAndRhsIncompatible key, so it pairs with the two
	 * factories above to cover both sides of an operator.
	 */
	public static Problem rhsTypeMismatch(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(RHS_TYPE_MISMATCH, Messages.format("Problem.operatorAndRhsIncompatible", messageArgs), pos1, pos2);
	}

	public static Problem nonBooleanExpression(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(EXPRESSION_NOT_BOOLEAN, Messages.format("Problem.expressionNotBoolean", messageArgs), pos1, pos2);
	}

	/**
	 * The message key is Problem.conditionAttrIsVoid even though the code is the general
	 * VOID_EXPRESSION, so any caller gets that key's wording.
	 */
	public static Problem voidExpression(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(VOID_EXPRESSION, Messages.format("Problem.conditionAttrIsVoid", messageArgs), pos1, pos2);
	}

	/**
	 * Maps to UNASSIGNABLE_EXPRESSION (215); the method name and constant name differ, so search
	 * by value when tracing where 215 comes from.
	 */
	public static Problem nonAssignmentExpression(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(UNASSIGNABLE_EXPRESSION, Messages.format("Problem.unassignableExpression", messageArgs), pos1, pos2);
	}

	/**
	 * Takes no argument array and uses Messages.getString, so the message is the key's text as
	 * stored, with no placeholder substitution.
	 */
	public static Problem functionExpression(int pos1, int pos2) {
		return new Problem(FUNCTION_EXPRESSION, Messages.getString("Problem.functionsDisallowed"), pos1, pos2);
	}

	/**
	 * Like functionExpression, only positions vary between calls; the message text is the same for
	 * every Problem this returns.
	 */
	public static Problem nonStatementExpression(int pos1, int pos2) {
		return new Problem(NON_STATEMENT_EXPRESSION, Messages.getString("Problem.expressionHasNoEffect"), pos1, pos2);
	}
	
	public static Problem assignmentToLiteral(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(ASSIGNMENT_TO_LITERAL, Messages.format("Problem.assignmentToLiteral", messageArgs), pos1, pos2);
	}
	
	public static Problem assignmentTypeMismatch(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(ASSIGNMENT_TYPE_MISMATCH, Messages.format("Problem.assignmentTypeMismatch", messageArgs), pos1, pos2);
	}
	
	public static Problem rangeExpCannotBeAssigned(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(RANGE_EXP_CANNOT_BE_ASSIGNED, Messages.format("Problem.rangeExpCannotBeAssigned", messageArgs), pos1, pos2);
	}
	
	public static Problem incorrectParmType(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(INCORRECT_PARM_TYPE, Messages.format("Problem.incorrectParmType", messageArgs), pos1, pos2);
	}
	
	/**
	 * Another fixed-text factory: the Problem.incompleteExpression key is fetched without
	 * arguments, so callers cannot add detail to the message.
	 */
	public static Problem incompleteExpression(int pos1, int pos2) {
		return new Problem(INCOMPLETE_EXPRESSION, Messages.getString("Problem.incompleteExpression"), pos1, pos2);
	}
	
	/**
	 * The four range factories here each use their own code (222 to 225) and a key of matching
	 * name, all with caller arguments and positions.
	 */
	public static Problem invalidRangeStart(int pos1, int pos2, Object [] messageArgs) {
		return new Problem(INVALID_RANGE_START, Messages.format("Problem.invalidRangeStart", messageArgs), pos1, pos2);
	}
	
	public static Problem invalidRangeEnd(int pos1, int pos2, Object [] messageArgs) {
		return new Problem(INVALID_RANGE_END, Messages.format("Problem.invalidRangeEnd", messageArgs), pos1, pos2);
	}
	
	public static Problem notRangeNumeric(int pos1, int pos2, Object [] messageArgs) {
		return new Problem(NOT_RANGE_NUMERIC, Messages.format("Problem.notRangeNumeric", messageArgs), pos1, pos2);
	}
	
	public static Problem invalidRangeNumeric(int pos1, int pos2, Object [] messageArgs) {
		return new Problem(INVALID_RANGE_NUMERIC, Messages.format("Problem.invalidRangeNumeric", messageArgs), pos1, pos2);
	}
	
	/**
	 * Reports code 226 with the Problem.soeWithColonNotAllowed key; the abbreviation is used as it
	 * stands in both names.
	 */
	public static Problem soeWithColonNotAllowed(int pos1, int pos2, Object [] messageArgs) {
		return new Problem(SOE_WITH_COLON_NOT_ALLOWED, Messages.format("Problem.soeWithColonNotAllowed", messageArgs), pos1, pos2);
	}
	
	public static Problem incompatibleConditionValue(int pos1, int pos2, Object [] messageArgs) {
		return new Problem(INCOMPATIBLE_CONDITION_VALUE, Messages.format("Problem.incompatibleConditionValue", messageArgs), pos1, pos2);
	}
	
	/**
	 * The key is spelled Problem.nameSpaceNotString while the constant is NAMESPACE_NOT_STRING;
	 * the resource bundle must hold the key with that exact capitalization.
	 */
	public static Problem namespaceNotString(int pos1, int pos2, Object [] messageArgs) {
		return new Problem(NAMESPACE_NOT_STRING, Messages.format("Problem.nameSpaceNotString", messageArgs), pos1, pos2);
	}
	
	public static Problem typeNameNotString(int pos1, int pos2, Object [] messageArgs) {
		return new Problem(TYPENAME_NOT_STRING, Messages.format("Problem.typeNameNotString", messageArgs), pos1, pos2);
	}
	
	/**
	 * Uses the same code (225) and the same key as invalidRangeNumeric, so the two factories
	 * produce Problems that cannot be told apart by code or message source.
	 */
	public static Problem rangeExpHasErrors(int pos1, int pos2, Object [] messageArgs) {
		return new Problem(INVALID_RANGE_NUMERIC, Messages.format("Problem.invalidRangeNumeric", messageArgs), pos1, pos2);
	}
	
	/**
	 * First of the 100-band factories; each passes its own code and a key named after the method,
	 * formatted with messageArgs.
	 */
	public static Problem operatorMissing(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(OPERATOR_MISSING, Messages.format("Problem.operatorMissing", messageArgs), pos1, pos2);
	}
	
	public static Problem leftOperandMissing(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(LEFT_OPERAND_MISSING, Messages.format("Problem.leftOperandMissing", messageArgs), pos1, pos2);
	}
	
	public static Problem rightOperandMissing(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(RIGHT_OPERAND_MISSING, Messages.format("Problem.rightOperandMissing", messageArgs), pos1, pos2);
	}
	
	public static Problem receiverMissing(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(RECEIVER_MISSING, Messages.format("Problem.receiverMissing", messageArgs), pos1, pos2);
	}
	
	public static Problem methodNameMissing(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(METHOD_NAME_MISSING, Messages.format("Problem.methodNameMissing", messageArgs), pos1, pos2);
	}
	
	/**
	 * The key here is Problem.unclosedMethodInvocation, not a name matching
	 * METH_INV_MISSING_RPAREN, so look up the message by this key.
	 */
	public static Problem methInvMissingRParen(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(METH_INV_MISSING_RPAREN, Messages.format("Problem.unclosedMethodInvocation", messageArgs), pos1, pos2);
	}
	
	public static Problem unexpectedCloseParen(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(UNEXPECTED_CLOSE_PAREN, Messages.format("Problem.unexpectedCloseParen", messageArgs), pos1, pos2);
	}
	
	public static Problem fieldNameMissing(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(FIELD_NAME_MISSING, Messages.format("Problem.fieldNameMissing", messageArgs), pos1, pos2);
	}
	
	/**
	 * The before and after variants use codes 108 and 112 with separate keys, so the two cases can
	 * be told apart by code.
	 */
	public static Problem closeParenMissingBefore(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(CLOSING_PAREN_MISSING_BEFORE, Messages.format("Problem.closeParenMissingBefore", messageArgs), pos1, pos2);
	}

	public static Problem closeParenMissingAfter(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(CLOSING_PAREN_MISSING_AFTER, Messages.format("Problem.closeParenMissingAfter", messageArgs), pos1, pos2);
	}

	public static Problem paramMissingBeforeComma(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(PARAM_MISSING_BEFORE_COMMA, Messages.format("Problem.paramMissingBeforeComma", messageArgs), pos1, pos2);
	}
	
	public static Problem paramMissingBeforeCloseParen(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(PARAM_MISSING_BEFORE_CLOSE_PAREN, Messages.format("Problem.paramMissingBeforeCloseParen", messageArgs), pos1, pos2);
	}
	
	/**
	 * The only 100-band factory without an argument array: it fetches
	 * Problem.paramMissingInMethodInvocation with getString, so its text never varies.
	 */
	public static Problem paramMissingEndOfExp(int pos1, int pos2) {
		return new Problem(PARAM_MISSING_END_OF_EXP, Messages.getString("Problem.paramMissingInMethodInvocation"), pos1, pos2);
	}
	
	/**
	 * The two copyBO factories use consecutive codes 113 and 114 with their own keys, both
	 * formatted with caller arguments.
	 */
	public static Problem copyBOMustHaveOneArg(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(COPY_BO_MUST_HAVE_ONE_ARG, Messages.format("Problem.copyBOMustHaveOneArg", messageArgs), pos1, pos2);
	}

	public static Problem copyBOMustHaveBOArg(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(COPY_BO_MUST_HAVE_BO_ARG, Messages.format("Problem.copyBOMustHaveBOArg", messageArgs), pos1, pos2);
	}
	

	public static Problem listCompareNotAllowed(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(LIST_COMPARE_NOT_ALLOWED, Messages.format("Problem.listCompareNotAllowed", messageArgs), 1);
	}

	/**
	 * 10-band factories start here and keep the same code, formatted key, pos1, pos2 shape as the
	 * 100 and 200 bands.
	 */
	public static Problem unclosedStringLiteral(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(UNCLOSED_STRING_LITERAL, Messages.format("Problem.unclosedStringLiteral", messageArgs), pos1, pos2);
	}
	
	/**
	 * The method name is spelled invalidCharInIndentifier while the key is
	 * Problem.invalidCharInIdentifier; callers must use the method spelling as it stands.
	 */
	public static Problem invalidCharInIndentifier(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(INVALID_CHAR_IN_IDENTIFIER, Messages.format("Problem.invalidCharInIdentifier", messageArgs), pos1, pos2);
	}
	
	public static Problem invalidCharInNumber(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(INVALID_CHAR_IN_NUMBER, Messages.format("Problem.invalidCharInNumber", messageArgs), pos1, pos2);
	}
	
	/**
	 * The key used is Problem.unexpectedAmpersandOrOrChar, so every UNEXPECTED_CHAR Problem gets
	 * that key's text, filled with messageArgs.
	 */
	public static Problem unexpectedChar(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(UNEXPECTED_CHAR, Messages.format("Problem.unexpectedAmpersandOrOrChar", messageArgs), pos1, pos2);
	}
	
	public static Problem unknownTokenType(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(UNKNOWN_TOKEN_TYPE, Messages.format("Problem.unknownTokenType", messageArgs), pos1, pos2);
	}
	
	public static Problem unclosedCharacterLiteral(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(UNCLOSED_CHARACTER_LITERAL, Messages.format("Problem.unclosedCharacterLiteral", messageArgs), pos1, pos2);
	}
	
	public static Problem invalidEscapeSequence(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(INVALID_ESCAPE_SEQUENCE, Messages.format("Problem.invalidEscapeSequence", messageArgs), pos1, pos2);
	}
	
	/**
	 * String-only factories start here: the caller's text goes straight to the two-argument
	 * Problem constructor with no Messages lookup and no positions, so the caller is responsible
	 * for the final wording.
	 */
	public static Problem typeForImportNotFound(String typeName) {
		return new Problem(TYPE_FOR_IMPORT_NOT_FOUND, typeName);
	}

	public static Problem typeForLibraryNotFound(String libraryName) {
		return new Problem(TYPE_FOR_LIBRARY_NOT_FOUND, libraryName);
	}

	/**
	 * Same pattern: kindOfRule is the whole string handed to Problem, not an argument to a message
	 * key.
	 */
	public static Problem ruleBlockShouldHave1Rule(String kindOfRule) {
		return new Problem(RULEBLOCK_SHOULD_HAVE_ONE_RULE, kindOfRule);
	}
	
	public static Problem shouldImplementValidate(String className) {
		return new Problem(SHOULD_IMPLEMENT_VALIDATE, className);
	}
	
	public static Problem varNameAlreadyInUse(String name) {
		return new Problem(VAR_NAME_ALREADY_IN_USE, name);
	}
	
	/**
	 * The parameter is passed unchanged under code 305, so any formatting of the text has to
	 * happen before the call.
	 */
	public static Problem ruleSetShouldHaveAtLeastOneRuleBlock(String message) {
		return new Problem(RULESET_MUST_HAVE_ONE_RULEBLOCK, message);
	}
	
	public static Problem invalidConditionExpression(String message) {
		return new Problem(INVALID_CONDITION_EXPRESSION, message);
	}
	
	public static Problem invalidActionTerm(String message) {
		return new Problem(INVALID_ACTION_TERM, message);
	}
	
	/**
	 * The three naming factories use codes 308, 309 and 310 and each forwards the caller's string
	 * as is.
	 */
	public static Problem nameMustBeNonEmpty(String message) {
		return new Problem(NAME_MUST_BE_NON_EMPTY, message);
	}
	
	public static Problem nameMustBeginWithLetter(String message) {
		return new Problem(NAME_MUST_BEGIN_WITH_LETTER, message);
	}
	
	public static Problem nameHasInvalidChar(String message) {
		return new Problem(NAME_HAS_INVALID_CHAR, message);
	}
	
	public static Problem cannotAssignTo(String message) {
		return new Problem(CANNOT_ASSIGN_TO, message);
	}
	
	/**
	 * Unlike its String-only neighbours, this one calls the Problem constructor with a trailing
	 * true, the same form used by the no-argument *NotSet factories below.
	 */
	public static Problem typeForVarNotSet(String message) {
		return new Problem(TYPE_FOR_VAR_NOT_SET, message, true);
	}
	
	/**
	 * The constant it uses is spelled VAR_HAS_UNKMOWN_TYPE; refer to it by that spelling when
	 * matching code 313.
	 */
	public static Problem varHasUnknownType(String message) {
		return new Problem(VAR_HAS_UNKMOWN_TYPE, message);
	}
	
	public static Problem varNameAndTypeNameConflict(String message) {
		return new Problem(VAR_AND_TYPE_NAME_CONFLICT, message);
	}
	
	public static Problem typeDoesNotExist(String message) {
		return new Problem(TYPE_DOES_NOT_EXIST, message);
	}
	
	/**
	 * Takes no parameters: the code, a fixed message from getString, and the trailing true are the
	 * same on every call, so repeated calls yield Problems with identical content.
	 */
	public static Problem conditionTermNotSet() {
		return new Problem(CONDITION_TERM_NOT_SET, Messages.getString("Problem.conditionTermNotSet"), true);
	}
	
	public static Problem conditionValueNotSet() {
		return new Problem(CONDITION_VALUE_NOT_SET, Messages.getString("Problem.conditionValueNotSet"), true);
	}
	
	/**
	 * Returns code 316, the same value conditionTermNotSet uses, so only the
	 * Problem.actionTermNotSet text distinguishes the two.
	 */
	public static Problem actionTermNotSet() {
		return new Problem(ACTION_TERM_NOT_SET, Messages.getString("Problem.actionTermNotSet"), true);
	}
	
	/**
	 * Returns code 317, shared with conditionValueNotSet; the message key is the only difference.
	 */
	public static Problem actionValueNotSet() {
		return new Problem(ACTION_VALUE_NOT_SET, Messages.getString("Problem.actionValueNotSet"), true);
	}
	
	/**
	 * Uses 318 with the Problem.genericValueNotSet key and the same trailing true, for callers
	 * that are not reporting a condition or an action.
	 */
	public static Problem valueNotSet() {
		return new Problem(GENERIC_VALUE_NOT_SET, Messages.getString("Problem.genericValueNotSet"), true);
	}
	
	/**
	 * Back to the positional shape for the 400 band: code 400, the formatted
	 * Problem.nonNumericInstanceValue text, then pos1 and pos2.
	 */
	public static Problem nonNumericInstanceValue(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(NON_NUMERIC_INSTANCE_VALUE, Messages.format("Problem.nonNumericInstanceValue", messageArgs), pos1, pos2);
	}
	
	/**
	 * Code 401 with the Problem.valueNotInRange key; messageArgs goes unchanged to
	 * Messages.format, and the given positions mark the source range.
	 */
	public static Problem valueNotInRange(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(VALUE_NOT_IN_RANGE, Messages.format("Problem.valueNotInRange", messageArgs), pos1, pos2);
	}
	
	public static Problem deprecatedRemoveMethod(int pos1, int pos2, Object[] messageArgs) {
		return new Problem(DEPRECATED_REMOVE_METHOD, Messages.format("Problem.deprecatedRemoveMethod", messageArgs), 1, false);
	}
}
