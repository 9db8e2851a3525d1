// Stand-in for the application server's admin command framework: the outcome of a command.
package com.ibm.websphere.management.cmdframework;

public interface CommandResult {
	boolean isSuccessful();

	Throwable getException();

	/** What the command gives back (e.g. the object name of what it made). */
	Object getResult();
}
