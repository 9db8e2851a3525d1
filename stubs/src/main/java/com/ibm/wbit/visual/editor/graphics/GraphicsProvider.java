// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.graphics): the images, colours and fonts editors use, kept while some client is registered.
package com.ibm.wbit.visual.editor.graphics;

import java.util.HashSet;
import java.util.Set;

public class GraphicsProvider {

	private final Set<Object> clients = new HashSet<Object>();

	public void register(Object client) {
		clients.add(client);
	}

	public void deregister(Object client) {
		clients.remove(client);
	}

	public boolean isRegistered(Object client) {
		return clients.contains(client);
	}
}
