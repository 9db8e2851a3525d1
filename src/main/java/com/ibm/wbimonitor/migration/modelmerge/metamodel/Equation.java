package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * Class that represents equations
 */

public class Equation extends ModelElement {
	static public final String COPYRIGHT =
		"Licensed Material - Property of IBM "
			+ "5724-D40,5724-M24 "
			+ "(c) Copyright IBM Corp. 1998, 2007.  "
			+ "All rights reserved.  "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with IBM Corp.";

	private Operand fMainOperand;
	private boolean fVirtualExpression = false;
	private boolean fCriteria = false;		// marks an equation that represents a criteria

	/**
	 * Constructor for Equation
	 * @param name The name of the equation
	 * @param mainOperand The operand that is needed for the equation
	 */
	public Equation(String name, Operand mainOperand) {
		super(name, null);

		// The main operand must be non-null with a valid type; setMainOperand repeats these
		// checks, so getType always has an operand to ask.
		if (mainOperand == null)
			throw new IllegalArgumentException(this.getClass().getName() + ": Main Operand can't be null.");
		
		if (mainOperand.getType().equals(Type.INVALID))
			throw new IllegalArgumentException(this.getClass().getName() + "(" + name + ")" +": Main Operand Type can't be invalid.");

		fMainOperand = mainOperand;
	}

	/** Returns the type of the operand */
	public Type getType() {
		// The type follows the operand, so it changes when the operand does.
		return fMainOperand.getType();
	}

	/** Returns the main operand */
	public Operand getMainOperand() {
		return fMainOperand;
	}

	/** Sets the main operand */
	public void setMainOperand(Operand operand) {
		if (operand == null)
			throw new IllegalArgumentException(this.getClass().getName() + ": Main Operand can't be null.");
		
		if (operand.getType().equals(Type.INVALID))
			throw new IllegalArgumentException(this.getClass().getName() + "(" + getName() + ")" +": Main Operand Type can't be invalid.");

		fMainOperand = operand;
	}

	// equations are compared by name only
	public boolean equals(Object o) {
		// Equations are equal when names match; null gives false.
		if (!(o instanceof Equation))
			return false;
		
		if (this.getName().equals(((Equation)o).getName()))
			return true;
		else
			return false;
	}
	
    /**
     * @return true if this equation represents a virtual expression.
     */
    public boolean isVirtualExpression() {
		return fVirtualExpression;
	}

    public void setVirtualExpression(boolean expression) {
    	this.fVirtualExpression = expression;
    }

    public boolean isCriteria() {
		return fCriteria;
	}

	public void setCriteria(boolean value) {
		this.fCriteria = value;
	}
    
}
