// Stand-in for the IDE's human-task editor components (com.ibm.wbit.tel.editor.component): the editor's shared services (its trace, off here).
package com.ibm.wbit.tel.editor.component;

public class ComponentFactory {

	private static final ComponentFactory INSTANCE = new ComponentFactory();

	private final ILogger logger = new ILogger() {
		public boolean isTracing() {
			return false;
		}

		public void writeTrace(String message) {
		}
	};

	public static ComponentFactory getInstance() {
		return INSTANCE;
	}

	public ILogger getLogger() {
		return logger;
	}
}
