/*
 * Holds the localized texts for validation problem messages as interface constants, each looked up
 * once through Messages.getString under a key starting with "ValidatorVisitor.". Because each
 * value comes from a method call and not a literal, none is a compile-time constant. All of them
 * are read when the interface is first initialized, so every caller sees the strings resolved at
 * that moment. A mistyped key is not caught by the compiler; it only shows in the text produced at
 * runtime.
 */
package com.ibm.wbit.activity.codegen;

import com.ibm.wbit.activity.ui.Messages;

/**
 * All the message constants used in the validation "Problems.."
 * 
 *
 */
public interface IValidatorMessages {
	
	/**
	 * Interface fields are implicitly public, static and final, so the modifiers only restate
	 * that. The key suffix usually mirrors the constant name in camel case, but the bundle is
	 * searched by the key text and not by the constant name.
	 */
	static final public String NOT_VALID_JAVA_ID = Messages.getString("ValidatorVisitor.notValidJavaID");
	static final public String EXCEPTION_NO_TYPE = Messages.getString("ValidatorVisitor.exceptionNoType");
	/**
	 * Each "2" variant has its own bundle key and is not derived from the unsuffixed constant. The
	 * same holds for INPUT_NO_TYPE2, RESULT_NO_TYPE2, INPUT_NOT_PROVIDED2 and
	 * EXCEPTION_NOT_HANDLED2.
	 */
	static final public String EXCEPTION_NO_TYPE2 = Messages.getString("ValidatorVisitor.exceptionNoType2");
	static final public String INPUT_NO_TYPE = Messages.getString("ValidatorVisitor.inputNoType");
	static final public String INPUT_NO_TYPE2 = Messages.getString("ValidatorVisitor.inputNoType2");
	static final public String RESULT_NO_TYPE = Messages.getString("ValidatorVisitor.resultNoType");
	static final public String RESULT_NO_TYPE2 = Messages.getString("ValidatorVisitor.resultNoType2");
	static final public String ELEMENT_USED_BEFORE_ASSIGNED = Messages.getString("ValidatorVisitor.elementUsedBeforeAssigned");
	static final public String UNREACHABLE_CODE = Messages.getString("ValidatorVisitor.unreachableCode");
	static final public String INPUT_NOT_ASSIGNED = Messages.getString("ValidatorVisitor.inputNotAssigned");
	static final public String INPUT_TYPES_INCOMPATIBLE = Messages.getString("ValidatorVisitor.inputTypesIncompatible");
	static final public String RESULT_TYPES_INCOMPATIBLE = Messages.getString("ValidatorVisitor.resultTypesIncompatible");
	static final public String NO_RESULT = Messages.getString("ValidatorVisitor.noResult");
	static final public String VAR_NOT_INIT = Messages.getString("ValidatorVisitor.varNotInit");
	static final public String EXPR_NOT_VALID = Messages.getString("ValidatorVisitor.exprNotValid");
	static final public String EXPR_NO_TYPE = Messages.getString("ValidatorVisitor.exprNoType");
	static final public String VAR_NOT_USED = Messages.getString("ValidatorVisitor.varNotUsed");
	static final public String EXPR_NOT_USED = Messages.getString("ValidatorVisitor.exprNotUsed");
	static final public String INCOMPATIBLE_EXPR_TYPE = Messages.getString("ValidatorVisitor.incompatibleExprType");
	static final public String REGULAR_EXPR = Messages.getString("ValidatorVisitor.regularExpr");
	/**
	 * Short entries such as this one and WHILE are plain bundle strings like the rest; nothing
	 * here combines or formats them.
	 */
	static final public String INPUT = Messages.getString("ValidatorVisitor.input");
	static final public String CANNOT_ASSIGN_VALUE = Messages.getString("ValidatorVisitor.cannotAssignValue");
	static final public String MUST_HAVE_EXCEPTION = Messages.getString("ValidatorVisitor.mustHaveException");
	static final public String UNHANDLED_EXCEPTION_IN_THROW = Messages.getString("ValidatorVisitor.unhandledExceptionInThrow");
	static final public String WHILE = Messages.getString("ValidatorVisitor.while");
	static final public String CONDITION_NOT_BOOLEAN = Messages.getString("ValidatorVisitor.conditionNotBoolean");
	static final public String CONDITION_INFINITE_LOOP = Messages.getString("ValidatorVisitor.conditionInfiniteLoop");
	static final public String ITER_VAR_OBJECT_WARNING = Messages.getString("ValidatorVisitor.iterVarObjectWarning");
	static final public String FOR_EACH_NEEDS_INPUT = Messages.getString("ValidatorVisitor.forEachNeedsInput");
	static final public String REPEAT_NEEDS_INPUT = Messages.getString("ValidatorVisitor.repeatNeedsInput");
	static final public String CHOICE_NEEDS_CONDITION = Messages.getString("ValidatorVisitor.choiceNeedsCondition");
	static final public String CHOICE_INPUT_TYPE_WRONG = Messages.getString("ValidatorVisitor.choiceInputTypeWrong");
	static final public String VOID_RETURN_NO_INPUTS = Messages.getString("ValidatorVisitor.voidReturnNoInputs");
	static final public String RETURN_NEEDS_INPUTS = Messages.getString("ValidatorVisitor.returnNeedsInputs");
	static final public String RETURN_MAKES_UNREACHABLE_CODE = Messages.getString("ValidatorVisitor.returnMakesUnreachableCode");
	static final public String RETURN_TYPE_INCOMPATIBLE = Messages.getString("ValidatorVisitor.returnTypeIncompatible");
	static final public String INPUT_NOT_PROVIDED = Messages.getString("ValidatorVisitor.inputNotProvided");
	static final public String INPUT_NOT_PROVIDED2 = Messages.getString("ValidatorVisitor.inputNotProvided2");
	static final public String EXCEPTION_NOT_HANDLED = Messages.getString("ValidatorVisitor.exceptionNotHandled");
	static final public String EXCEPTION_NOT_HANDLED2 = Messages.getString("ValidatorVisitor.exceptionNotHandled2");
	static final public String SRC_TARGET_NOT_COMPATIBLE = Messages.getString("ValidatorVisitor.srcTargetNotCompatible");
	static final public String SNIPPET_DOES_NOT_EXIST = Messages.getString("ValidatorVisitor.snippetDoesNotExist");
	static final public String SNIPPET_DOES_NOT_MATCH = Messages.getString("ValidatorVisitor.snippetDoesNotMatch");
	static final public String XSD_CANNOT_BE_RESOLVED = Messages.getString("ValidatorVisitor.xsdCannotBeResolved");
	/**
	 * This key and the next two put the words in a different order from their constant names
	 * (forEachInputNotCompatible, repeatInputNotCompatible, forEachVariableNotCompatible), so
	 * search the bundle by the key, not the constant.
	 */
	static final public String FOR_EACH_INCOMPATIBLE_INPUT = Messages.getString("ValidatorVisitor.forEachInputNotCompatible");
	static final public String REPEAT_INCOMPATIBLE_INPUT = Messages.getString("ValidatorVisitor.repeatInputNotCompatible");
	static final public String FOR_EACH_INCOMPATIBLE_VARIABLE = Messages.getString("ValidatorVisitor.forEachVariableNotCompatible");
	static final public String DUPLICATE_ITERATION_VARIABLE = Messages.getString("ValidatorVisitor.duplicateIterationVariable");
	/**
	 * Adding a message means adding both a constant here and its key to the bundle, because the
	 * value is only resolved by key when the interface is initialized.
	 */
	static final public String CHOICE_NEEDS_INPUT = Messages.getString("ValidatorVisitor.choiceNeedsInput");

}
