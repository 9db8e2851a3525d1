package com.ibm.wbit.activity.ui.utils;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

/**
 * Batches the model change notifications of one command: from the start of an execute, undo or
 * redo to its end, batched adapters that were notified register here and are finished once when
 * the command is done (an edit part refreshes once, not for each change the command makes).
 */
public class CommandStackChangeBatcher implements ICommandStackListener2 {

	/** Nesting of the commands being run (batched adapters are notified on the display's thread). */
	private static int depth;

	/**
	 * The list is static, so it is shared by every instance of the listener, and an adapter is in
	 * it at most once.
	 */
	private static final List<IBatchedAdapter> pending = new ArrayList<IBatchedAdapter>();

	/** Whether a command is being run (its changes are batched). */
	public static boolean isBatchingChanges() {
		return depth > 0;
	}

	/** The adapter is finished when the running command is done. */
	public static void registerBatchChange(IBatchedAdapter adapter) {
		if (!pending.contains(adapter)) {
			pending.add(adapter);
		}
	}

	public void handleCommandStackEvent(int event) {
		switch (event) {
		case EVENT_START_EXECUTE:
		case EVENT_START_UNDO:
		case EVENT_START_REDO:
			depth++;
			break;
		case EVENT_FINISH_EXECUTE:
		case EVENT_FINISH_UNDO:
		case EVENT_FINISH_REDO:
			// A finish without a matching start does not make depth negative, which would keep
			// finishAll from ever running.
			if (depth > 0) {
				depth--;
			}
			// Only the outermost command finishes the adapters. Nested ones leave them pending.
			if (depth == 0) {
				finishAll();
			}
			break;
		default:
			break;
		}
	}

	private static void finishAll() {
		while (!pending.isEmpty()) {
			// An adapter's finish can register more adapters, so the pending ones are copied out
			// first and the loop repeats until none are left.
			List<IBatchedAdapter> batch = new ArrayList<IBatchedAdapter>(pending);
			pending.clear();
			for (IBatchedAdapter adapter : batch) {
				adapter.finish();
			}
		}
	}

	public void commandStackChanged(EventObject event) {
	}
}
