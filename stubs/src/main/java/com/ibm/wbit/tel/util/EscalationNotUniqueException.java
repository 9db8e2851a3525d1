// Stand-in for the IDE's human-task model (com.ibm.wbit.tel.util): an escalation name that more than one escalation of a task has.
package com.ibm.wbit.tel.util;

public class EscalationNotUniqueException extends Exception {
	public EscalationNotUniqueException(String name) {
		super(name);
	}
}
