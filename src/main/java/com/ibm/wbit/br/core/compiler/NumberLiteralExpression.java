package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

/**
 * Represents a literal expression that is a number, such as "5".  It extends from LiteralExpression.
 */
public class NumberLiteralExpression extends LiteralExpression {

	private static final String copyright = "Licensed Material - Property of Acme Labs " +
			" 5724-I66, 5724-L01 " +
			"(C) Copyright Acme Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
			"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +
			"with Acme Labs.".intern();
	
	
	
	NumberLiteralExpression(String expression, Token literalToken, int startPos, int endPos, Context context) {
		super(expression, literalToken, startPos, endPos);
	}
	
	
	/**
	 * Returns the string version for this number as represented by the
	 * expression.
	 * 
	 * @return The string version for this number as represented by the
	 *         expression.
	 */
	public String getNumber() {
		return this.literalToken.getIdentifier();		
	}

	public boolean isNumberLiteralExpression() {
		return true;
	}

	
	/** 
	 * Sets the number type and always returns true
	 */
	public boolean validate(Context context) {
		this.basicType = getNumberType(context);
		return true;
	}
	
	/**
	 * Indirection to the visitor
	 */
	void accept0(ExpressionVisitor visitor) {
		visitor.visit(this);
		visitor.endVisit(this);
	}

	
	/**
	 * Returns the number type of this literal.
	 */
	public Type getPotentialType(Context context) {
		return getNumberType(context);
	}


	/**
	 * Numbers without a dot get the smallest fitting type: 100 is byte, 300 is short, 70000 is
	 * int. Integer.decode also accepts hex such as 0x1F, and throws NumberFormatException for
	 * values beyond int range.
	 */
	public Type getNumberType(Context context) {
		Type myType = null;
		
		if (getExpressionString().indexOf('.') == -1) {
			int intNumber = Integer.decode(getExpressionString());
			
			if ((intNumber >= Byte.MIN_VALUE) && (intNumber <= Byte.MAX_VALUE)) { 
				myType = context.byteType();
			}
			else if ((intNumber >= Short.MIN_VALUE) && (intNumber <= Short.MAX_VALUE)) { 
				myType = context.shortType();
			}
			else { 
				myType = context.intType();
			}
		}
		else {
			// A dotted literal containing 'f', such as 1.5f, is float; any other dotted literal is
			// double.
			if (getExpressionString().indexOf('f') == -1) {
				myType = context.doubleType();
			}
			else {
				myType = context.floatType();
			}
		}	
		
		return myType;
	}

}
