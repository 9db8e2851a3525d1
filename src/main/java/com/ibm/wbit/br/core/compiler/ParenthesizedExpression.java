/*
 * Wraps one inner expression in a node that adds nothing of its own: validation, type and
 * potential type are all taken from the inner node, and its problems are merged into this node's
 * list. The constructor makes this wrapper the inner node's parent. A visitor sees the wrapper
 * first and goes into the inner node only when its visit returns true, while endVisit on the
 * wrapper runs either way.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

import java.util.ArrayList;

/**
 * An expression of the form "( INNER )"
 */
public class ParenthesizedExpression extends Expression {
	private static final String copyright =
	"Licensed Material - Property of Examplesoft  5724-I66, 5724-L01 (C) " + "Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. "
	+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
	+ "restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	public static ParenthesizedExpression create(String expressionString, Expression inner, int start, int end) {
		return new ParenthesizedExpression(expressionString, inner, start, end);
	}

	Expression innerExpression;

	public ParenthesizedExpression(String string, Expression inner, int start, int end) {
		super(string, start, end);
		innerExpression = inner;
		inner.setParent(this);
	}
	public Expression getInnerExpression() {	return innerExpression;	}	

	protected ArrayList getAllProblems() {
		addProblems(innerExpression.getAllProblems());
		return problems;
	}

	public boolean prioritize() {
		// The inner node is prioritized, but its result is ignored and false is returned every
		// time.
		innerExpression.prioritize();
		return false;
	}
	public boolean isParenthesizedExpression() { return true; }

	public boolean validate(Context context) {
		return innerExpression.validate(context);
	}
	public Type getType() {
		return innerExpression.getType();
	}
	public Type getPotentialType(Context context) {
		return innerExpression.getPotentialType(context);
	}
	void accept0(ExpressionVisitor visitor) {
		if (visitor.visit(this)) {
			innerExpression.accept(visitor);
		}
		visitor.endVisit(this);
	}

}
