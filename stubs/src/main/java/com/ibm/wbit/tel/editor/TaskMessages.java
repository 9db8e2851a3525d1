// Stand-in for the IDE's human-task editor messages (com.ibm.wbit.tel.editor): the editor's catalog is not here, so a text is its key (with its argument).
package com.ibm.wbit.tel.editor;

public class TaskMessages {

	public static String getString(String key) {
		return key;
	}

	public static String getString(String key, Object argument) {
		return key + " " + argument; //$NON-NLS-1$
	}
}
