// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.process.ExecutionState.
package com.ibm.websphere.models.config.process;

public interface ExecutionState {
	ExecutionState START_LITERAL = new Literal("START");

	ExecutionState STOP_LITERAL = new Literal("STOP");

	ExecutionState PREVIOUS_LITERAL = new Literal("PREVIOUS");

	String getName();

	final class Literal implements ExecutionState {
		private final String name;

		private Literal(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public String toString() {
			return name;
		}
	}
}
