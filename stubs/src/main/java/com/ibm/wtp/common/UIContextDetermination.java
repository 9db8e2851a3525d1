// Stand-in for the tools platform's context determination (com.ibm.wtp.common): UI (100) when a workbench runs, else headless (102); no context-sensitive classes are registered here.
package com.ibm.wtp.common;

import org.eclipse.ui.PlatformUI;

public class UIContextDetermination {

	public static final int UI_CONTEXT = 100;

	public static final int HEADLESS_CONTEXT = 102;

	public static int getCurrentContext() {
		return PlatformUI.isWorkbenchRunning() ? UI_CONTEXT : HEADLESS_CONTEXT;
	}

	/** The class registered for the key in the current context: none here. */
	public static Object createInstance(String key) {
		return null;
	}
}
