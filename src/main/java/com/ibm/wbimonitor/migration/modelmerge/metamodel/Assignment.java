/*
 * Action that sets a variable from an equation. The constructor requires both parts, and with no
 * setters the pair stays fixed for the object's life. Command reads the variable back to bind a
 * notification to it.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public class Assignment extends Action {
	public final static String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 (c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private Variable fVariable;
	private Equation fEquation;

public Assignment(Variable variable, Equation equation) {
    super();

    // Both checks run before any field is set. The variable is checked first, so when both are
    // null the message names the variable.
    if (variable == null)
        throw new IllegalArgumentException("Variable connot be null in Assignment");

    if (equation == null)
        throw new IllegalArgumentException("Equation connot be null in Assignment");

    fVariable = variable;
    fEquation = equation;
}

public Equation getEquation() {
    return fEquation;
}

public Variable getVariable() {
    return fVariable;
}
}
