// Stand-in for the monitor model editor's messages (com.ibm.wbimonitor.xml.editor): the editor's catalogue is in no part; a text is its key.
package com.ibm.wbimonitor.xml.editor.ui.resources;

public final class Messages {

	private Messages() {
	}

	public static String getString(String key) {
		return key;
	}
}
