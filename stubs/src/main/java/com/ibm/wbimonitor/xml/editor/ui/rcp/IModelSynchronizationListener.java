// Stand-in for the monitor model editor (com.ibm.wbimonitor.xml.editor): told before and after the editor's model is synchronized with its file.
package com.ibm.wbimonitor.xml.editor.ui.rcp;

public interface IModelSynchronizationListener {

	void modelAboutToBeSynchronized();

	void modelHasBeenSynchronized();
}
