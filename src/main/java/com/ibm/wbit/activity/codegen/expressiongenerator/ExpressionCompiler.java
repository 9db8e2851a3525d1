/*
 * Validates rule-model elements by parsing their expression text with an EObjectParser and storing
 * the parse problems on each element through Problem.updateProblems. validate dispatches on the
 * element type. Conditions and logical expressions recurse down to boolean expressions, and action
 * blocks are checked one action at a time. Null or empty text is not parsed; a matching "not set"
 * problem is recorded in its place.
 */
package com.ibm.wbit.activity.codegen.expressiongenerator;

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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * <p>
 * ExpressionCompiler is used during validation
 */

public class ExpressionCompiler {
	public static final String COPYRIGHT = "(C) Copyright Sample Works 2005, 2006.";

	public static final int PROBLEM_FEATURE_ID = 8198327;
	
	public static final int VALIDATE_LOCAL = 0;
	public static final int VALIDATE_AFFECTED = 1;

	protected EObjectParser parser;

	public ExpressionCompiler(EObjectParser aParser) {
		parser = aParser;
	}

	public Context getContext() {
		return parser.getContext();
	}

	/**
	 * Replaces the problems stored on aObject for aFeature with the given list.
	 */
	protected void updateProblems(EObject aObject, EStructuralFeature aFeature, ArrayList allProblems) {
		
		Problem.updateProblems(aObject, aFeature, allProblems);		
		
	}

	protected void validateActionBlock(ActionBlock actionBlock, EStructuralFeature aFeature, int mode) {
		ArrayList allProblems = new ArrayList();

		// Checks each action separately; its problems are stored on that action's value feature,
		// and the list is cleared afterwards so problems never carry over to the next action.
		for (Iterator iter = actionBlock.getAction().iterator(); iter.hasNext();) {
			Expression action = (Expression) iter.next();
			if (action.getValue() != null && !action.getValue().equals("")) { //$NON-NLS-1$
				// aFeature is passed only to the parser; the problems are always stored on the
				// Expression value feature.
				com.ibm.wbit.br.core.compiler.Expression theExpression =
					parser.parseExpression(action, aFeature, null).getExpression();
				allProblems.addAll(theExpression.getProblems());
			} else {
				allProblems.add(ProblemWrapper.actionTermNotSet());
			}
			updateProblems(action, ModelPackage.eINSTANCE.getExpression_Value(), allProblems);
			allProblems.clear();
		}
		
	}

	protected void validateLogicalExp(LogicalExpression logicalExp, EStructuralFeature aFeature, int mode) {
		for (Iterator iter = logicalExp.getExpressions().iterator(); iter.hasNext();) {
			ConditionExpression element = (ConditionExpression) iter.next();
			validateConditionExp(element, aFeature, mode);
		}
		
	}

	protected void validateBooleanExp(BooleanExpression conditionExp, EStructuralFeature aFeature, int mode) {
		ArrayList allProblems = new ArrayList();		
		String expStr = conditionExp.getExpString();
		if (expStr != null && !expStr.equals("")) { //$NON-NLS-1$
			com.ibm.wbit.br.core.compiler.Expression theExpression =
				parser.parseExpression(conditionExp, aFeature, null).getExpression();
	
			// Uses the parser's own problem list directly instead of copying it into the local
			// list.
			allProblems = theExpression.getProblems();
		} else {
			allProblems.add(ProblemWrapper.conditionValueNotSet());
		}
		// A boolean expression's problems are stored on its expression-string feature, not on the
		// feature passed in.
		updateProblems(conditionExp, ModelPackage.eINSTANCE.getBooleanExpression_ExpString(), allProblems);

		
	}

	protected void validateExpression(Expression expression, EStructuralFeature aFeature, int mode) {

		ArrayList allProblems = new ArrayList();
		com.ibm.wbit.br.core.compiler.Expression theExpression = null;

		// The missing-value problem depends on the container: an expression inside an ActionBlock
		// gets actionTermNotSet, and any other expression gets valueNotSet.
		if (expression.eContainer() instanceof ActionBlock) {
			if (expression.getValue() != null && !expression.getValue().equals("")) { //$NON-NLS-1$
				theExpression = parser.parseExpression(expression, aFeature, null).getExpression();
			} else {
				allProblems.add(ProblemWrapper.actionTermNotSet());
			}
		} else {
			if (expression.getValue() != null && !expression.getValue().equals("")) { //$NON-NLS-1$
				theExpression = parser.parseExpression(expression, aFeature, null).getExpression();
			} else {
				allProblems.add(ProblemWrapper.valueNotSet());
			}
		}
		// theExpression stays null when the value was empty, and then only the "not set" problem
		// is stored.
		if (theExpression != null) {
			allProblems.addAll(theExpression.getProblems());
		}
		updateProblems(expression, ModelPackage.eINSTANCE.getExpression_Value(), allProblems);

	}

	protected void validateConditionExp(ConditionExpression aConditionExp, EStructuralFeature aFeature, int mode) {

		
		// A logical expression recurses through its children, so nested conditions end in
		// boolean-expression checks.
		if (aConditionExp instanceof LogicalExpression) {
			validateLogicalExp((LogicalExpression) aConditionExp, aFeature, mode);
		} else if (aConditionExp instanceof BooleanExpression) {
			validateBooleanExp((BooleanExpression) aConditionExp, aFeature, mode);			
		} else {
			// Any other ConditionExpression subtype is rejected instead of being skipped.
			throw new IllegalArgumentException("Unhandled expression type");
		}
	
	}

	public void validate(EObject aEObject, EStructuralFeature aFeature, int mode){
		
		// A Condition is validated through its condition expression; the Condition itself gets no
		// problems stored on it.
		if (aEObject instanceof Condition) {
			validateConditionExp(((Condition) aEObject).getConditionExpression(), aFeature, mode);
		} else if( aEObject instanceof ActionBlock) {
			validateActionBlock((ActionBlock) aEObject, aFeature, mode);		
		} else if ( aEObject instanceof LogicalExpression) {
			validateLogicalExp((LogicalExpression)aEObject, aFeature, mode);
		} else if ( aEObject instanceof BooleanExpression) {
			validateBooleanExp((BooleanExpression)aEObject, aFeature, mode);
		} else if ( aEObject instanceof Expression) {
			validateExpression((Expression)aEObject, aFeature, mode);
		} else if ( aEObject instanceof EnumItem) {
			// Do nothing
		} else {
			// EnumItem is accepted without any checks; any other type not listed above throws
			// IllegalArgumentException naming its class.
			throw new IllegalArgumentException("Could not validate type "+aEObject.getClass().getName());
		}
		
	}
	
}
