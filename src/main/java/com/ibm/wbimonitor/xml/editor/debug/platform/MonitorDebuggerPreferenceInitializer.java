/*
 * Registers factory defaults for the debugger's six preference keys in the default scope of the
 * debug plug-in's node. Reads of these keys fall back to these values when the user has stored
 * nothing.
 */
package com.ibm.wbimonitor.xml.editor.debug.platform;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

public class MonitorDebuggerPreferenceInitializer extends
        AbstractPreferenceInitializer {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$

    /* (non-Javadoc)
     * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
     */
    public void initializeDefaultPreferences() {

        IEclipsePreferences node = new DefaultScope().getNode("com.ibm.wbimonitor.xml.editor.debug"); //$NON-NLS-1$

        // The getting-started key holds a string such as "prompt", not a boolean. The preference
        // page maps it onto one checkbox.
        node.put("P_KEY_DEBUG_LAUNCH_GETTING_STARTED", "prompt"); //$NON-NLS-1$//$NON-NLS-2$
        // An empty server id means no server is chosen.
        node.put("P_KEY_MONITOR_SERVER_ID", ""); //$NON-NLS-1$//$NON-NLS-2$
        node.put("P_KEY_MONITOR_SERVER_CONTEXT", "monitor/debug-server"); //$NON-NLS-1$ //$NON-NLS-2$
        node.putBoolean("P_KEY_USE_SYSTEM_BASED_TIME", false); //$NON-NLS-1$
        node.putBoolean("P_KEY_CLEAR_DATA", true); //$NON-NLS-1$
        node.putBoolean("P_KEY_CLEAR_CONFIRM", false); //$NON-NLS-1$

    }

}
