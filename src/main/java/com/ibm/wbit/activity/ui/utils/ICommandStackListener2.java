/*
 * Declares a command stack listener that also takes integer event codes for the start and finish
 * of execute, undo and redo, for a flush, and for dropping the last undo entry.
 */
package com.ibm.wbit.activity.ui.utils;

import org.eclipse.gef.commands.CommandStackListener;

/**
 * Extends the CommandStackListener with additional events.
 */
public interface ICommandStackListener2 extends CommandStackListener {

	/**
	 * Codes 1 to 6 pair up per operation, with odd values marking the start and even values the
	 * finish.
	 */
	public static final int EVENT_START_EXECUTE = 1;
	public static final int EVENT_FINISH_EXECUTE = 2;
	public static final int EVENT_START_UNDO = 3;
	public static final int EVENT_FINISH_UNDO = 4;
	public static final int EVENT_START_REDO = 5;
	public static final int EVENT_FINISH_REDO = 6;
	public static final int EVENT_FLUSH = 9;
	public static final int EVENT_DROP_LAST_UNDO_STACK_ENTRY = 10;
	
	public void handleCommandStackEvent(int event);
	
}
