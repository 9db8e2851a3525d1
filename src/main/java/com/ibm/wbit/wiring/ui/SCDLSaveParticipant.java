package com.ibm.wbit.wiring.ui;

import org.eclipse.core.resources.ISaveContext;
import org.eclipse.core.resources.ISaveParticipant;
import org.eclipse.core.runtime.CoreException;

/**
 * The plug-in's part in workspace saves: it keeps no state of its own across sessions, so there
 * is nothing to save.
 */
public class SCDLSaveParticipant implements ISaveParticipant {

	public void doneSaving(ISaveContext context) {
	}

	public void prepareToSave(ISaveContext context) throws CoreException {
	}

	public void rollback(ISaveContext context) {
	}

	/**
	 * All four callbacks are empty: a save writes nothing, and a rollback has nothing to undo.
	 */
	public void saving(ISaveContext context) throws CoreException {
	}
}
