/*
 * Models an assignment node that owns a left and a right child expression and the operator token
 * between them. Validation checks the left side, then the right, and takes the node's type from
 * the left side. It reports a literal target, a non-writable target or an incompatible right-hand
 * type as problems on this node, and merges child problems in only when all problems are
 * collected.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.core.Messages;

import java.util.ArrayList;

/**
 * Represents the "LHS = RHS" expression
 * 
 */
public class AssignmentExpression extends Expression {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66, 5724-L01 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	private Expression lhs;

	private Token assignmentOperator;

	private Expression rhs;

	private Type type;

	public AssignmentExpression(String expression, Expression lhs, Token op,
			Expression rhs, int startPosition, int endPosition) {
		super (expression, startPosition, endPosition);
		this.lhs = lhs;
		this.assignmentOperator = op;
		this.rhs = rhs;
		// Both children point back here so that code holding a child can walk up to this node.
		lhs.setParent (this);
		rhs.setParent (this);
	}

	public Expression getLHS() {
		return this.lhs;
	}

	public Token getOperator() {
		return this.assignmentOperator;
	}

	public int getOperatorStartPosition() {
		// Token positions are absolute, so the root offset is subtracted; a token at 14 under a
		// root length of 10 gives 4.
		return this.getOperator ().getStartPosition () - this.getRootLength ();
	}

	public int getOperatorEndPosition() {
		return this.getOperator ().getEndPosition () - this.getRootLength ();
	}

	public Expression getRHS() {
		return this.rhs;
	}

	public Type getType() {
		return this.type;
	}

	public Type getPotentialType(Context context) {
		return this.getLHS ().getPotentialType (context);
	}

	public boolean validate(Context context) {
		boolean valid;

		valid = this.getLHS ().validate (context);

		if (this.getLHS () instanceof LiteralExpression) {
			Object objects[] = { this.getLHS ().getExpressionString () };

			addProblem (ProblemWrapper.assignmentToLiteral (this
					.getStartPosition (), this.getLength (), objects));
			valid = false;
		}

		// A non-writable target stops validation here, before the right side is validated or types
		// are compared, so the node's type stays unset.
		if (!this.getLHS ().isWritable ()) {
			Object objects[] = { this.getLHS ().getExpressionString () };
			addProblem (ProblemWrapper.nonAssignmentExpression (
			        this.startPosition, 0, objects));
			return false;
		}

		// The right side's own result is not used; only its type feeds the check below.
		this.rhs.validate (context);

		this.type = this.getLHS ().getType ();

		Type rhsType = this.getRHS ().getType ();

		// A null left type skips the check, and an identical type passes without asking
		// isAssignableBy.
		if ((this.type != null) && (this.type != rhsType)
                && !this.type.isAssignableBy(rhsType)) {
			valid = false;

			Object objects[] = { this.rhs.getExpressionString (),
					this.lhs.getExpressionString (),
					(rhsType != null) ? rhsType.getName () : Messages
							.getString ("Problem._type"),
					(this.type != null) ? this.type.getName () : Messages
							.getString ("Problem._type") };

			addProblem (ProblemWrapper.assignmentTypeMismatch (this
					.getStartPosition (), this.getLength (), objects));
		}

		return valid;
	}

	void accept0(ExpressionVisitor visitor) {
		boolean visitChildren = visitor.visit (this);

		if (visitChildren) {
			this.lhs.accept (visitor);
			this.rhs.accept (visitor);
		}
		visitor.endVisit (this);
	}
	protected ArrayList getAllProblems() {
		// addProblems skips entries already present, so calling this again does not duplicate
		// child problems.
		this.addProblems (this.lhs.getAllProblems ());
		this.addProblems (this.rhs.getAllProblems ());
		return this.problems;
	}
}
