// Stand-in for the IDE base's component framework (com.ibm.wbit.component): the caller's answers while a component handler works (edit validation of files it will change).
package com.ibm.wbit.component;

import org.eclipse.core.resources.IFile;

public interface IConversationCallback {

	/** Asks that the files may be changed; a refusal ends the change (InterruptedException). */
	void validateEdit(IFile[] files) throws InterruptedException;

	/** The shell of the caller's window, for the handler's own dialogs. */
	Object getShell();
}
