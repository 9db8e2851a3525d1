/*
 * Process element tied to a Decision, which it must have from construction on. The protected
 * constructor goes through the setter's null check, so a Choice never holds a null decision.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public class Choice extends ProcessElement {
	public final static String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 (c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private Decision fDecision;

protected Choice(Decision decision, String name, String description)
{
    super(name, description);
    setDecision(decision);
}

public final Decision getDecision() {
	return fDecision;
}

/**
 * Protected, so only subclasses and package code can swap the decision. A null is rejected with
 * IllegalArgumentException, and the old value is kept.
 */
protected void setDecision(Decision decision) {
	if (decision == null)
		throw new IllegalArgumentException("Decision can't be null.");

	fDecision = decision;
}
}
