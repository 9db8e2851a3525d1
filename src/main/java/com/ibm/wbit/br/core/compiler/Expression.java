package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.model.utils.problems.Problem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Super class for nodes
 * 
 */
public abstract class Expression {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66, 5724-L01 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	/**
	 *   Position of the Expression in original (complete) code string.
	 */
	int startPosition;

	/**
	 *  End Position of the Expression in original (complete) code string. It points to the last character. 
	 */
	int endPosition;

	/**
	 *   RootLength is the difference between the start positions of an containing and of the expression  
	 */
	int rootLength = 0;

	Expression parent;

	/**
	 * String of The Expression.
	 */
	String expression;

    ArrayList problems = new ArrayList();

	/**
	 * The parent starts out null; a containing expression sets it later through setParent.
	 */
	Expression(String expression,
			int startPosition, int endPosition) {
		this.expression = expression;
		this.startPosition = startPosition;
		this.endPosition = endPosition;
		this.parent = null;
	}

	/**
	 * Start Position in the Expression String
	 */
	public int getStartPosition() {
		return this.startPosition - this.getRootLength ();
	}

	/**
	 * End Position in the Expression String
	 */
	public int getEndPosition() {
		return this.endPosition - this.getRootLength ();
	}

	/**
	 * Length of the Expression
	 */
	public int getLength() {
		return this.endPosition - this.startPosition + 1;
	}

	public int getRootLength() {
		return this.rootLength;
	}

	void setRootLength(int rootLength) {
		this.rootLength = rootLength;
	}

	public Expression getParent() {
		return this.parent;
	}

	public void setParent(Expression parent) {
		this.parent = parent;
	}

	/**
	 * Return String of The Expression.
	 * If this is an empty expression, '' is retuned.
	 */
	public String getExpressionString() {
		if (this.expression.length () == 0) {
			return this.expression;
		}
		int endIndex = 0;
		if (this.endPosition == this.expression.length ()) {
			endIndex = this.endPosition;
		} else {
			endIndex = this.endPosition + 1;
		}
		return this.expression.substring (this.startPosition, endIndex);
	}
	public boolean prioritize() {
		return false;
	}
	protected boolean isWritable() {
		return false;
	}
	public boolean isEmptyExpression() {
		return false;
	}
	public boolean isSimpleExpression() {
		return false;
	}
	public boolean isFieldAccessExpression() {
		return false;
	}
	public boolean isBooleanLiteralExpression() {
		return false;
	}
	public boolean isNumberLiteralExpression() {
		return false;
	}
	public boolean isStringLiteralExpression() {
		return false;
	}

	public boolean isCharLiteralExpression() {
		return false;
	}
	
	/**
	 * preVisit, then the node's own visit and children, then postVisit. A null visitor throws.
	 */
	public void accept(ExpressionVisitor visitor) {
		if (visitor == null) {
			throw new IllegalArgumentException ();
		}
		visitor.preVisit (this);
		this.accept0 (visitor);
		visitor.postVisit (this);
	}
	
	abstract void accept0(ExpressionVisitor visitor);
	
	public String toString() {
		return "" + this.getStartPosition () + "," + this.getEndPosition () + ":" + this.getExpressionString ();
	}

	public abstract Type getType();
	
	public abstract Type getPotentialType(Context context);
	
	public abstract boolean validate(Context context);

	/**
	 * Print String and Problems
	 */
	public void printWithErrors() {
		PrintingVisitor visitor = new PrintingVisitor ();
		this.accept (visitor);
		System.out.print (visitor.getString () + " ");		
		// Merges child problems into this node's list before printing it.
		getAllProblems ();
		for (int i = 0; i < problems.size(); i++) {
			Problem problem = (Problem) problems.get(i);
			System.out.println (problem);
		}
		
	}

	/**
	 * Return the String of the Expression
	 */
	public String getString() {
		PrintingVisitor visitor = new PrintingVisitor ();
		
		this.accept (visitor);
		
		return visitor.getString ();
	}
	
	public boolean hasProblems() {
		return !this.problems.isEmpty ();
	}
	
	public void addProblems(Problem[] problem) {
		for (int i = 0; i < problem.length; i++) {
		    this.problems.add (problem[i]);
		}
	}

	public void addProblem(Problem problem) {
	    this.problems.add (problem);
	}

    /**
     * Skips problems already present, so repeated merges do not duplicate them.
     */
    protected void addProblems(ArrayList problemsA) {
        for (Iterator iter = problemsA.iterator(); iter.hasNext();) {
            Problem problem = (Problem) iter.next();
            if (!problems.contains(problem)) {
                problems.add(problem);
            }

        }
    }
    protected  ArrayList getAllProblems() {
        return this.getProblems();
    }
    public ArrayList getProblems() {
        return problems;
    }   
}
