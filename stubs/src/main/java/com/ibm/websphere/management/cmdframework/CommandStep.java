// Stand-in for the application server's admin command framework: a step of a task command, with its own parameters (a table of rows).
package com.ibm.websphere.management.cmdframework;

public interface CommandStep extends AdminCommand {
	/** Sets row i of a table step (its columns as attributes). */
	void addRow(javax.management.AttributeList row, int index);
}
