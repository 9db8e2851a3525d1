/*
 * Builds a bracketed text form of an expression tree by adding to one string as a visitor walks
 * the tree. Each node kind opens a tag such as "[IX:" in visit and closes it in endVisit. Nodes
 * without operands return true and let the walker go on. Infix, assignment, range, single-operand,
 * method and function nodes print their own children in order, with operator or separator text
 * between them. They then return false so those children are not printed twice.
 */
package com.ibm.wbit.br.core.compiler;

/**
 * PrintingVisitor prints an expression
 */
public class PrintingVisitor extends ExpressionVisitor {
	private static final String copyright =
	"Licensed Material - Property of Examplesoft  5724-I66, 5724-L01 (C) " + "Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. "
	+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
	+ "restricted by GSA ADP Schedule Contract with Examplesoft Corp.";
	PrintingVisitor() {
	}
	public String getString() {
		return str;
	}
	/**
	 * Output buffer. It is only ever added to and never cleared, so getString returns everything
	 * printed since this visitor was built.
	 */
	private String str = "";
	/**
	 * Returns true so any children the walker visits are printed between "[FA:" and the ".name]"
	 * that endVisit adds.
	 */
	public boolean visit(FieldAccessExpression expression) {
		str += "[FA:";
		return true;
	}
	public void endVisit(FieldAccessExpression expression) {
		str += ".";
		str += expression.getFieldName();
		str += "]";
	}
	/**
	 * Prints left operand, operator identifier, then right operand. Returning false keeps the
	 * walker from visiting the operands again, and the closing bracket comes from endVisit.
	 */
	public boolean visit(InfixExpression expression) {
		str += "[IX:";
		expression.getLHS().accept(this);
		str += expression.getOperator().getIdentifier();
		expression.getRHS().accept(this);
		return false;
	}
	public void endVisit(InfixExpression expression) {
		str += "]";
	}
	public boolean visit(MethodInvocation invocation) {
		str += "[MI:";
		invocation.getReceiver().accept(this);
		str += '.';
		str += invocation.getMethodName();
		str += '(';
		Expression[] args = invocation.getArguments();
		// A comma follows every argument except the last. With arguments a and b, i=0 adds "," and
		// i=1 does not, giving "[VR:a],[VR:b]". With no arguments the loop is skipped and the
		// output is "()".
		for (int i = 0; i < args.length; i++) {
			Expression arg = args[i];
			arg.accept(this);
			if (i != args.length - 1) {
				str += ",";
			}
		}
		str += ")";
		return false;
	}
	public void endVisit(MethodInvocation invocation) {
		str += "]";
	}
	public boolean visit(AssignmentExpression expression) {
		str += "[AS:";
		expression.getLHS().accept(this);
		str += expression.getOperator().getIdentifier();
		expression.getRHS().accept(this);
		return false;
	}

	public void endVisit(AssignmentExpression expression) {
		str += "]";
	}

	public boolean visit(NumberLiteralExpression expression) {
		str += "[NL:";
		str += expression.getExpressionString();
		return true;
	}
	public void endVisit(NumberLiteralExpression expression) {
		str += "]";
	}

	public boolean visit(CharacterLiteralExpression expression) {
		str += "[CL:";
		str += expression.getExpressionString();
		return true;
	}
	public void endVisit(CharacterLiteralExpression expression) {
		str += "]";
	}

	public boolean visit(BooleanLiteralExpression expression) {
		str += "[BL:";
		str += expression.getExpressionString();
		return true;
	}
	public void endVisit(BooleanLiteralExpression expression) {
		str += "]";
	}

	/**
	 * The inner expression is printed by the walker between "[PE:(" here and ")]" in endVisit.
	 */
	public boolean visit(ParenthesizedExpression expression) {
		str += "[PE:(";
		return true;
	}
	public void endVisit(ParenthesizedExpression expression) {
		str += ")]";
	}

	public boolean visit(SimpleExpression expression) {
		str += "[VR:";
		str += expression.getVariableName();
		return true;
	}
	public void endVisit(SimpleExpression expression) {
		str += "]";
	}

	public boolean visit(StringLiteralExpression expression) {
		str += "[SL:";
		str += expression.getExpressionString();
		return true;
	}
	public void endVisit(StringLiteralExpression expression) {
		str += "]";
	}

	/**
	 * Error-recovery and empty nodes print a bare marker with no brackets, and their endVisit adds
	 * nothing.
	 */
	public boolean visit(ErrorRecoveryExpression expression) {
		str += "ERR";
		return true;
	}
	public void endVisit(ErrorRecoveryExpression expression) {
	}
	public boolean visit(EmptyExpression expression) {
		str += "EMP";
		return true;
	}
	public void endVisit(EmptyExpression expression) {
	}
	/**
	 * The operator comes before the single operand. With operator identifier "!" and variable x
	 * this prints "[CE:![VR:x]", and endVisit adds the final "]".
	 */
	public boolean visit(SingleOperandExpression expression) {
		str += "[CE:";
		str += expression.getOperator().getIdentifier();
		expression.getRHS().accept(this);
		return false;
	}
	public void endVisit(SingleOperandExpression expression) {
		str += "]";
	}

	public boolean visit(FunctionExpression expression) {
		str += "[FN:";
		str += expression.getFunctionName();
		str += '(';
		Expression[] args = expression.getArguments();
		for (int i = 0; i < args.length; i++) {
			Expression arg = args[i];
			arg.accept(this);
			if (i != args.length - 1) {
				str += ",";
			}
		}
		str += ")";
		return false;
	}
	public void endVisit(FunctionExpression expression) {
		str += "]";
	}

	/**
	 * Same layout as infix under the RE tag: left bound, operator, right bound.
	 */
	public boolean visit(RangeExpression expression) {
		str += "[RE:";
		expression.getLHS().accept(this);
		str += expression.getOperator().getIdentifier();
		expression.getRHS().accept(this);
		return false;
	}
	public void endVisit(RangeExpression expression) {
		str += "]";
	}
}
