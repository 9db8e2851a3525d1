// Stand-in for the process editor's texts (com.ibm.wbit.bpel.ui): the names it shows for a process's unnamed elements.
package com.ibm.wbit.bpel.ui;

public class Messages {

	public static String getString(String key) {
		if (key.startsWith("OnMessageAdapter.")) //$NON-NLS-1$
			return "OnMessage"; //$NON-NLS-1$
		if (key.startsWith("OnEventAdapter.")) //$NON-NLS-1$
			return "OnEvent"; //$NON-NLS-1$
		return key;
	}

	/** The text of the key with the arguments put in. */
	public static String getString(String key, Object[] arguments) {
		return java.text.MessageFormat.format(getString(key), arguments);
	}
}
