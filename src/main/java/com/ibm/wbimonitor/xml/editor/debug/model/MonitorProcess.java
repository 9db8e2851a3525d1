/*
 * Acts as the Eclipse process for a monitor debug launch, holding the monitor model, the launch, a
 * string attribute map and the same integer state codes as MonitorModelDebugTarget. It has no
 * streams and its exit value is always 0. started() sets the running state, and terminate() sets
 * the terminated state before terminating the launch's debug target if that target is still live.
 */
package com.ibm.wbimonitor.xml.editor.debug.model;

import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.model.mm.MonitorType;

import java.util.HashMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.DebugElement;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.IStreamsProxy;

public class MonitorProcess extends DebugElement implements IProcess {

    public static final String COPYRIGHT = "Copyright Example Company 2008."; //$NON-NLS-1$

    /**
     * A raw map that stores only the strings passed to setAttribute; getAttribute casts them back
     * and returns null for unknown keys.
     */
    private HashMap fAttributesHash;

    private int fState;

    private ILaunch fLaunch;

    private MonitorType fMonitor;

    public MonitorProcess(MonitorType monitor, ILaunch launch) {
        super(launch.getDebugTarget());
        fMonitor = monitor;
        fLaunch = launch;
        fAttributesHash = new HashMap();
        // -1 means not yet started, so canTerminate stays false until started() is called.
        fState = -1;
    }

    public MonitorType getMonitor() {
        return fMonitor;
    }

    public String getModelIdentifier() {
        return "com.ibm.wbimonitor.xml.editor.debug"; //$NON-NLS-1$
    }

    public String getAttribute(String key) {
        return (String) fAttributesHash.get(key);
    }

    public int getExitValue() throws DebugException {
        return 0;
    }

    /**
     * Return a label used to describe this process.
     *
     * @return a label used to describe this process
     */
    public String getLabel() {
        // The label is the server caption followed by "(server:port)". For example, attributes
        // "localhost" and "9080" give caption + "(localhost:9080)". A missing attribute shows the
        // unknown-status text in angle brackets.
        String label = Messages.getString("DEBUG_CONTEXT_SERVER_TYPE"); //$NON-NLS-1$
        String server = "<" + Messages.getString("DEBUG_CONTEXT_STATUS_UNKNOWN") + ">"; //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        String port = "<" + Messages.getString("DEBUG_CONTEXT_STATUS_UNKNOWN") + ">"; //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

        // A CoreException is swallowed, so any value read before the failure is kept and the rest
        // keep their placeholders.
        try {
            server =
                    fLaunch.getLaunchConfiguration().getAttribute("LAUNCH_CONFIG_SERVER_ADDR", //$NON-NLS-1$
                            "<" + Messages.getString("DEBUG_CONTEXT_STATUS_UNKNOWN") + ">"); //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            port =
                    fLaunch.getLaunchConfiguration().getAttribute("LAUNCH_CONFIG_SERVER_PORT", //$NON-NLS-1$
                            "<" + Messages.getString("DEBUG_CONTEXT_STATUS_UNKNOWN") + ">"); //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        } catch (CoreException e) {

        }

        label += "(" + server + ":" + port + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        return label;
    }

    public ILaunch getLaunch() {
        return fLaunch;
    }

    /**
     * A null proxy means this process offers no output or input streams.
     */
    public IStreamsProxy getStreamsProxy() {
        return null;
    }

    public void setAttribute(String key, String value) {
        fAttributesHash.put(key, value);
    }

    public Object getAdapter(Class adapter) {
        return Platform.getAdapterManager().getAdapter(this, adapter);
    }

    // states: 1 = terminated, 2 = running, 3 = suspended
    public boolean canTerminate() {
        return fState == 2 || fState == 3;
    }

    public boolean isTerminated() {
        return fState == 1;
    }

    public void terminate() throws DebugException {
        // The terminated state is set first, so a callback from the target's terminate finds this
        // process already terminated.
        fState = 1;
        fireTerminateEvent();
        fireChangeEvent(DebugEvent.STATE);

        // The check stops the loop between process and target, because the target marks itself
        // terminated before calling back.
        if (!fLaunch.getDebugTarget().isTerminated()) {
            fLaunch.getDebugTarget().terminate();
        }
    }

    public void setMonitor(MonitorType monitor) {
        fMonitor = monitor;
    }

    public void started() {
        fState = 2;
        fireChangeEvent(DebugEvent.STATE);
    }
}
