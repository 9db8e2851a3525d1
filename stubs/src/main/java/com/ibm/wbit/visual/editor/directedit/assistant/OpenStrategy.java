// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit.assistant): when an item of an assistant's tree or table is opened (double click, Enter), the platform's open strategy.
package com.ibm.wbit.visual.editor.directedit.assistant;

import org.eclipse.swt.widgets.Control;

public class OpenStrategy extends org.eclipse.jface.util.OpenStrategy {

	public OpenStrategy(Control control) {
		super(control);
	}
}
