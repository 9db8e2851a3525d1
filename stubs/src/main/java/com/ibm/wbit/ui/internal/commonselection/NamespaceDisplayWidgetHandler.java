// Stand-in for the IDE base's UI (com.ibm.wbit.ui.internal.commonselection): a namespace field's display: the namespace's text and a check box beside it.
package com.ibm.wbit.ui.internal.commonselection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

public class NamespaceDisplayWidgetHandler implements IDisplayWidgetHandler {

	private final Text text;

	private final Button checkBox;

	public NamespaceDisplayWidgetHandler(Composite parent, int style) {
		text = new Text(parent, style);
		checkBox = new Button(parent, SWT.CHECK);
	}

	public Control getControl() {
		return text;
	}

	public Control getCheckBoxControl() {
		return checkBox;
	}

	public void setLayoutData(Object data) {
		text.setLayoutData(data);
	}
}
