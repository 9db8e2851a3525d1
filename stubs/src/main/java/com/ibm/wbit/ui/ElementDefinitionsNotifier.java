// Stand-in for the IDE base's UI (com.ibm.wbit.ui): passes changes of the index's element definitions on to its listeners.
package com.ibm.wbit.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ElementDefinitionsNotifier {

	private static final ElementDefinitionsNotifier INSTANCE = new ElementDefinitionsNotifier();

	private final List<IElementDefinitionsListener> listeners = new CopyOnWriteArrayList<IElementDefinitionsListener>();

	private final List<IIndexRebuildListener> rebuildListeners = new CopyOnWriteArrayList<IIndexRebuildListener>();

	public static ElementDefinitionsNotifier getInstance() {
		return INSTANCE;
	}

	public void addElementDefinitionsListener(IElementDefinitionsListener listener) {
		listeners.add(listener);
	}

	public void removeElementDefinitionsListener(IElementDefinitionsListener listener) {
		listeners.remove(listener);
	}

	public void addIndexRebuildListener(IIndexRebuildListener listener) {
		rebuildListeners.add(listener);
	}

	public void removeIndexRebuildListener(IIndexRebuildListener listener) {
		rebuildListeners.remove(listener);
	}

	public void fireElementDefinitionsChanged(ElementDefinitionDelta[] deltas) {
		for (IElementDefinitionsListener listener : listeners) {
			listener.elementDefinitionsChanged(deltas);
		}
	}

	public void fireIndexRebuilt() {
		for (IIndexRebuildListener listener : rebuildListeners) {
			listener.indexRebuilt();
		}
	}
}
