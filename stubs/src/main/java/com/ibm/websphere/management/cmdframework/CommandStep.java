// Stand-in for the application server's admin command framework: a step of a task command, with its own parameters.
package com.ibm.websphere.management.cmdframework;

public interface CommandStep {
	String getName();

	Object getParameter(String name);

	void setParameter(String name, Object value);

	/** Sets row i of a table step (its columns as attributes). */
	void addRow(javax.management.AttributeList row, int index);
}
