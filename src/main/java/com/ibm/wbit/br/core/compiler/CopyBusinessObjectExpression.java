/*
 * Checks a copyBusinessObject function call. The call must have exactly one argument, and that
 * argument must have an XSD type; on success the call takes the argument's type as its own.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;

/**
 * copyBusinessObject function
 * 
 */
public class CopyBusinessObjectExpression extends FunctionExpression  {

	public static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	Type type = null;

	CopyBusinessObjectExpression(String expression, int startPosition,
			int endPosition, Token name, Expression[] args) {
		super (expression, startPosition, endPosition, name, args);
	}

	public boolean validate(Context context) {
		Expression[] args = this.getArguments ();

		// The argument count goes into the message, so zero arguments and two or more both report
		// the same problem with the actual count, e.g. 2.
		Object objects[] = {new Integer (args.length) };

		if (args.length == 0) {
			addProblem (ProblemWrapper.copyBOMustHaveOneArg (
			        this.getStartPosition (),
			        this.getEndPosition (), objects));
			return false;
		}

		if (args.length > 1) {
			addProblem (ProblemWrapper.copyBOMustHaveOneArg (
			        this.getStartPosition (),
			        this.getEndPosition (), objects));
			return false;
		}

		Expression arg = args[0];
		arg.validate (context);

		// The argument's own validation result is not checked; this test fails whenever its type
		// is not an XSDType, including when the type is null.
		if (!(arg.getType () instanceof XSDType)) {
			Object objectsB[] = {arg.getExpressionString () };
			addProblem (ProblemWrapper.copyBOMustHaveBOArg (arg
					.getStartPosition (), arg.getLength (), objectsB));
			return false;
		}
		this.type = arg.getType ();
		return true;
	}
	
	public Type getType() {
		return this.type;
	}
	/**
	 * Get index of '(' character.
	 */
	public int getIndexofOpenParen() {
		// Searches the whole stored expression string and returns the first '(' found, or -1 if
		// there is none.
		return expression.indexOf('(');
	}

}
