// Stand-in for the monitor model editor's form framework (com.ibm.wbimonitor.xml.editor): the editor's form toolkit.
package com.ibm.wbimonitor.xml.editor.ui.rcp.framework;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class BeFormToolkit extends FormToolkit {

	public BeFormToolkit(Display display) {
		super(display);
	}
}
