// Stand-in for the server's database upgrade tool: a failure of an upgrade step.
package com.ibm.wbicore.migration;

public class MigrationException extends Exception {
	public MigrationException(Throwable cause) {
		super(cause);
	}

	public MigrationException(String message) {
		super(message);
	}
}
