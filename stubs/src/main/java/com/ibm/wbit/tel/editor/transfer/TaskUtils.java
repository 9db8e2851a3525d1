// Stand-in for the human-task editor's utilities (com.ibm.wbit.tel.editor.transfer): the path of a file relative to a task file.
package com.ibm.wbit.tel.editor.transfer;

import org.eclipse.emf.common.util.URI;

public class TaskUtils {

	/** The target's path relative to the task file's folder (the target's URI where none is). */
	public static String getRelativePath(URI taskFile, URI target) {
		return target.deresolve(taskFile, true, true, false).toString();
	}
}
