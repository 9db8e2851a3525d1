/*
 * Puts a text cell editor over a figure's label and fills it with the label's text, all selected,
 * so typing replaces the name.
 */
package com.ibm.wbit.wiring.ui.editor;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Text;

/**
 * Edits a node's name in a text cell over its label.
 */
public class SCDLDirectEditManager extends DirectEditManager {

	protected Label label;

	public SCDLDirectEditManager(GraphicalEditPart source, Class editorType, final Label label) {
		super(source, editorType, new CellEditorLocator() {
			public void relocate(CellEditor celleditor) {
				Text text = (Text) celleditor.getControl();
				// Works on a copy so that translating to absolute coordinates leaves the label's
				// own rectangle alone. The text box gets 20 pixels more width (at least 60) and 4
				// more height: text bounds of 30x15 give a 60x19 box.
				Rectangle rect = label.getTextBounds().getCopy();
				label.translateToAbsolute(rect);
				text.setBounds(rect.x, rect.y, Math.max(rect.width + 20, 60), rect.height + 4);
			}
		});
		this.label = label;
	}

	protected void initCellEditor() {
		getCellEditor().setValue(label.getText());
		((Text) getCellEditor().getControl()).selectAll();
	}
}
