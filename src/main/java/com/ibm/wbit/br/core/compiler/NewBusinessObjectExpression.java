package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

/**
 * Represents the newBusinessObject("namespace", "type name") function which can be used to create
 * a new BO.
 */
public class NewBusinessObjectExpression extends FunctionExpression {
	
	public static final String copyright = "Licensed Material - Property of Acme Labs " +
			" 5724-I66 " +
			"(C) Copyright Acme Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
			"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +
			"with Acme Labs.".intern();


	Type type = null;
	
	NewBusinessObjectExpression(String expression, int startPos, int endPos, Token token, Expression[] args) {
		super(expression, startPos, endPos, token, args);
	}
	
	/**  
	 * Checks that the namespace and type name are string literals and resolves the type if it exists.
	 * Returns whether all checks passed.
	 */
	public boolean validate(Context context) {
		// Argument 0 must be the namespace literal and argument 1 the type name; other positions
		// are checked but produce no problem.
		boolean allParmsOK = true;

		Expression[] args = getArguments();
		for (int i=0; i<args.length; i++) {
			if (!(args[i] instanceof StringLiteralExpression)) {
				allParmsOK = false;
				int startPosition = args[i].getStartPosition();
				int length = args[i].getLength();
				
				if (i==0) {
					addProblem(ProblemWrapper.namespaceNotString(startPosition, length, args));
				}
				
				if (i==1) {
					addProblem(ProblemWrapper.typeNameNotString(startPosition, length, args));
				}				
			}
		}

		// Fewer than two arguments leaves the type unresolved.
		if (allParmsOK && args.length>1) {
			// strip the surrounding quotes
			String namespace = args[0].getExpressionString().substring(1, args[0].getExpressionString().length()-1);
			String typeName = args[1].getExpressionString().substring(1, args[1].getExpressionString().length()-1);
			
			allParmsOK = allParmsOK && context.doesXSDTypeExist(typeName, namespace);
			
			if (allParmsOK) {
				 type = context.getXSDType(typeName, namespace);
			}
		}
		
		return allParmsOK;
	}
	
	/**  
	 * Overrides FunctionExpression.getType()
	 */
	public Type getType() {
		return type;
	}	
}
