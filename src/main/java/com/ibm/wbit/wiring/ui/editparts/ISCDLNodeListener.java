package com.ibm.wbit.wiring.ui.editparts;

import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.NodeListener;

/**
 * A node listener told also when a connection of the node has been removed (after its edit part is
 * gone, where GEF's listener is told only before).
 */
public interface ISCDLNodeListener extends NodeListener {

	/**
	 * This is called after removal, unlike NodeListener.removingSourceConnection, which comes
	 * before.
	 */
	void sourceConnectionRemoved(ConnectionEditPart connection);

	void targetConnectionRemoved(ConnectionEditPart connection);
}
