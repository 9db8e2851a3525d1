package com.ibm.wbiservers.brules.core.validation;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.core.compiler.EObjectParser;
import com.ibm.wbit.br.core.compiler.ProblemWrapper;
import com.ibm.wbit.br.core.model.ActionBlock;
import com.ibm.wbit.br.core.model.BooleanExpression;
import com.ibm.wbit.br.core.model.Condition;
import com.ibm.wbit.br.core.model.ConditionExpression;
import com.ibm.wbit.br.core.model.EnumItem;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.LogicalExpression;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.model.utils.problems.Problem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Class to provide common functionality for validating expressions
 * in Rules and Decision Tables.  This serves as the base class for
 * our specific rule and DT compilers.
 * 
 */

public class ExpressionCompiler  {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

	public static final int PROBLEM_FEATURE_ID = 8198327;
	
	public static final int VALIDATE_LOCAL = 0; // Don't do any dependency analysis or cascaded validaiton.
	
	public static final int VALIDATE_AFFECTED = 1; // Do dependency analysis and cascaded validation of the things
													  // that are affected by any problems discovered.

	protected EObjectParser parser;

	/**
	 * Create the expression compiler based on the specified parser.
	 * @param parser
	 */
	public ExpressionCompiler(EObjectParser parser) {
		this.parser = parser;
	}
	
	public Context getContext() { return parser.getContext(); }

	/**
	 * Update the validation problem records for the specified feature.
	 * 
	 * @param eObject the object that is being validated.
	 * @param feature the feature that is being validated for problems.
	 * @param newProblems the set of problems.
	 */
	protected void updateProblems(EObject eObject, EStructuralFeature feature, List newProblems) {
		Problem.updateProblems(eObject, feature, newProblems);
	}

	/**
	 * Validate the action block.
	 * 
	 * @param actionBlock
	 * @param feature
	 * @param validationDepth
	 */
	protected void validateActionBlock(ActionBlock actionBlock,EStructuralFeature feature, int validationDepth) {
		List newProblems = new ArrayList();

		EList actions = actionBlock.getAction();

		Iterator iter = actions.iterator();
		while (iter.hasNext()) {
			Expression actionExp = (Expression) iter.next();
			String actionStr = actionExp.getValue();

			if (actionStr != null
				&& !actionStr.equals("")) { //$NON-NLS-1$

				com.ibm.wbit.br.core.compiler.Expression exp = parser.parseExpression(actionExp, feature, null).getExpression();
				newProblems.addAll(exp.getProblems());
			} else {
				// A null or empty action is reported as a problem instead of being parsed.
				Problem rsProb =
					ProblemWrapper.actionTermNotSet();
				newProblems.add(rsProb);
			}
			// Problems are recorded per action expression, not on the block, so each term carries
			// only its own parse results.
			updateProblems(
				actionExp,
				ModelPackage.eINSTANCE.getExpression_Value(),
				newProblems);
			// The same list is reused for every action, so it must be cleared after each update or
			// one action's problems would be recorded against the next.
			newProblems.clear();
		}

	}
	
	/**
	 * Each child is dispatched through validateConditionExp, so nested logical expressions are
	 * validated recursively.
	 */
	protected void validateLogicalExp(LogicalExpression logicalExp, EStructuralFeature feature, int validationDepth) {
		EList expressions = logicalExp.getExpressions();

		Iterator iter = expressions.iterator();
		while (iter.hasNext()) {
			ConditionExpression exp = (ConditionExpression) iter.next();
			validateConditionExp(exp, feature, validationDepth);
		}
	}
	
	protected void validateBooleanExp(BooleanExpression booleanExp, EStructuralFeature feature, int validationDepth) {
			
		List newProblems = new ArrayList();

		String expString = booleanExp.getExpString();
		if (expString != null
			&& !expString.equals("")) { //$NON-NLS-1$

			com.ibm.wbit.br.core.compiler.Expression expression =
				parser.parseExpression(booleanExp, feature, null).getExpression();
			// The parser's problem list replaces the local list and is handed straight to
			// updateProblems.
			newProblems = expression.getProblems();
		} else {
			// A null or empty condition string is reported as an unset condition instead of being
			// parsed.
			Problem rsProb =
				ProblemWrapper.conditionValueNotSet();
			newProblems.add(rsProb);
		}
		updateProblems(
			booleanExp,
			ModelPackage.eINSTANCE.getBooleanExpression_ExpString(),
			newProblems);

	}
	
	protected void validateExpression(Expression expression,EStructuralFeature feature, int validationDepth) {
		
		List newProblems = new ArrayList();
		com.ibm.wbit.br.core.compiler.Expression exp = null;

		// Action terms and other expressions are parsed the same way; only the problem reported
		// for an empty value differs.
		if (expression.eContainer() instanceof ActionBlock) {
			// This is a case of an Action Term

			if (expression.getValue() != null
				&& !expression.getValue().equals("")) { //$NON-NLS-1$

				exp = parser.parseExpression(
					expression,
					feature,
					null).getExpression();
			} else {
				Problem rsProb =
					ProblemWrapper.actionTermNotSet();
				newProblems.add(rsProb);
			}
		} else {
			// This is other type Expression
			// Body of an If / Else block Or inside of a Logical Expression
			if (expression.getValue() != null
				&& !expression.getValue().equals("")) { //$NON-NLS-1$
				exp = parser.parseExpression(
					expression,
					feature,
					null).getExpression();
			} else {
				Problem rsProb =
					ProblemWrapper.valueNotSet();
				newProblems.add(rsProb);
			}
		}
		// exp stays null when the value was empty, and then only the not-set problem is recorded.
		if (exp != null) {
			newProblems.addAll(exp.getProblems());
		}
		updateProblems(
			expression,
			ModelPackage.eINSTANCE.getExpression_Value(),
			newProblems);
	}
	

	/**
	 * Validate the condition expression.
	 * 
	 * @param conditionExp
	 * @param feature
	 * @param validationDepth
	 */
	protected void validateConditionExp(ConditionExpression conditionExp, EStructuralFeature feature, int validationDepth) {

		if (conditionExp instanceof LogicalExpression) {
			validateLogicalExp((LogicalExpression) conditionExp, feature, validationDepth);
		} else if (conditionExp instanceof BooleanExpression) {
			validateBooleanExp((BooleanExpression) conditionExp, feature, validationDepth);
		} else {
			// Only logical and boolean conditions are handled; any other subtype fails fast rather
			// than being skipped without validation.
			throw new IllegalArgumentException("Unhandled expression type"); //$NON-NLS-1$
		}
	}
	
	public void validate(EObject eObject, EStructuralFeature feature, int validationDepth) {
		
		// The order matters: LogicalExpression and BooleanExpression are tested before the
		// Expression branch, so a subtype of both is validated by its more specific method.
		if (eObject instanceof Condition) { 
			Condition cond = (Condition) eObject;
			validateConditionExp(cond.getConditionExpression(), feature, validationDepth);
		} else if (eObject instanceof ActionBlock) {
			validateActionBlock((ActionBlock) eObject, feature, validationDepth);
			
		} else if (eObject instanceof LogicalExpression) {
			validateLogicalExp((LogicalExpression) eObject, feature, validationDepth);
		} else if (eObject instanceof BooleanExpression) {
			validateBooleanExp((BooleanExpression) eObject, feature, validationDepth);
			
		} else if (eObject instanceof Expression) {
			validateExpression((Expression) eObject, feature, validationDepth);
			
		} else if (eObject instanceof EnumItem) {
			// Enum items need no validation of their own.
		} else {
			// A null eObject fails every instanceof test and throws NullPointerException here, not
			// IllegalArgumentException.
			throw new IllegalArgumentException(
				"Could not validate type " + eObject.getClass().getName()); //$NON-NLS-1$
		}	
	}
}
