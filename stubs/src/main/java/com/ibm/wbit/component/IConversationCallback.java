// Stand-in for the IDE base's component framework (com.ibm.wbit.component): the caller's answers while a component handler works (edit validation of files it will change).
package com.ibm.wbit.component;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;

public interface IConversationCallback {

	IStatus validateEdit(IFile[] files);
}
