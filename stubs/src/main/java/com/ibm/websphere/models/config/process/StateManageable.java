// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.process.StateManageable.
package com.ibm.websphere.models.config.process;

import org.eclipse.emf.ecore.EObject;

public interface StateManageable extends EObject {
	ExecutionState getInitialState();

	void setInitialState(ExecutionState value);

	class Impl extends org.eclipse.emf.ecore.impl.EObjectImpl implements StateManageable {
		private ExecutionState initialState;

		public ExecutionState getInitialState() {
			return initialState;
		}

		public void setInitialState(ExecutionState value) {
			// The setter only stores the value; unlike setters in generated EMF model classes, it
			// sends no change notification to any attached adapters.
			initialState = value;
		}
	}
}
