package com.ibm.wbit.br.core.compiler;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.core.model.ActionBlock;
import com.ibm.wbit.br.core.model.BooleanExpression;
import com.ibm.wbit.br.core.model.Expression;

/**
 * Parses the expression of a business-rule model object in a given context: the text given, or
 * else the object's own (an expression's value, a boolean expression's text); a boolean expression
 * is parsed as a condition, an action as an action statement, anything else as an expression.
 * Subclasses prepare the context for the object (by default it is used as it is).
 */
public class GenericExpressionParser extends EObjectParser {

	public GenericExpressionParser(Context context) {
		this.context = context;
	}

	protected void parse(ExpressionParser parser, EObject container, EStructuralFeature feature, String expressionString) {
		String text = expressionString;
		// Empty given text falls back to the object's own text, and a missing text becomes an
		// empty string, never null.
		if (text == null || text.length() == 0) {
			text = textOf(container);
		}
		if (container instanceof BooleanExpression) {
			parser.parseCondition(text);
		} else if (container instanceof Expression && container.eContainer() instanceof ActionBlock) {
			parser.parseAction(text);
		} else {
			parser.parseAndValidate(text);
		}
	}

	private static String textOf(EObject container) {
		String text = null;
		if (container instanceof BooleanExpression) {
			text = ((BooleanExpression) container).getExpString();
		} else if (container instanceof Expression) {
			text = ((Expression) container).getValue();
		}
		return text == null ? "" : text; //$NON-NLS-1$
	}

	/**
	 * Leaves the context unchanged; subclasses override this to prepare it.
	 */
	public void prepareContextFor(Context context, EObject container, EStructuralFeature feature) {
	}
}
