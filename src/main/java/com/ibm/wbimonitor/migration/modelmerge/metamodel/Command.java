/*
 * Model element that pairs a condition equation with the action to run, plus an optional
 * notification. When the action is an Assignment, setting the notification binds it to the
 * assigned variable. That binding happens only inside setNotification, so the action has to be in
 * place before the notification is set.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public class Command extends ModelElement
{
	public final static String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 (c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private Equation fCondition;
	private Action fAction;
	private Notification fNotification;

/**
 * Neither part is checked for null, and the notification stays null until setNotification is
 * called.
 */
public Command(Equation condition, Action action) {
	super();
	
	fCondition = condition;
	fAction = action;
}

public Action getAction() {
	return fAction;
}

/**
 * Replacing the action leaves an existing notification's variable as it was, so the notification
 * must be set again after switching to a different Assignment.
 */
public void setAction(Action newAction) {
	fAction = newAction;
}

public Equation getCondition() {
	return fCondition;
}

public void setCondition(Equation newCondition) {
	fCondition = newCondition;
}

public Notification getNotification() {
	return fNotification;
}
/**
 * Sets the notification; for an assignment action, the notification is
 * bound to the assigned variable.
 */
public void setNotification(Notification newNotification) 
{
	fNotification = newNotification;
	
	// Only Assignment actions carry a variable; for any other action, or for a null notification,
	// the value is stored without binding.
	if (fNotification != null && fAction instanceof Assignment)
		fNotification.setVariable(((Assignment) fAction).getVariable());
}
}
