// Stand-in for the IDE base's UI (com.ibm.wbit.ui.internal.commonselection): the control a selection field shows its selection in.
package com.ibm.wbit.ui.internal.commonselection;

import org.eclipse.swt.widgets.Control;

public interface IDisplayWidgetHandler {

	Control getControl();

	void setLayoutData(Object data);
}
