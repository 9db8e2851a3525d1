/*
 * Listener with one callback for before an execution and one for after it, both taking an
 * SQLConnectorEvent.
 */
package alrano;

import java.util.EventListener;

public interface SQLConnectorListener extends EventListener {

    public void preExecute(SQLConnectorEvent e);

    public void postExecute(SQLConnectorEvent e);

}
