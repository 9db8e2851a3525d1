package com.ibm.wbit.activity.ui.editparts;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Text;

/**
 * This class is used to set the CellEditor's cell size and position
 * so that it fits around the Label that the CellEditor is editing.
 *
 */
public final class ActivityCellEditorLocator implements CellEditorLocator {
	//The label that is having a CellEditor widget overlaid on it.
	private Label label;
	
	/**
	 * Creates a new ActivityCellEditorLocator based on the given Label.
	 * 
	 * @param label The label to use to determine sizing of the editor. 
	 */
	public ActivityCellEditorLocator(Label label) {
		setLabel(label);
	}
	
	/**
	 * Updates the bounds of the CellEditor widget so that
	 * the CellEditor appears to take the place of the selected Label.
	 */
	public void relocate(CellEditor celleditor) {
		// The cell editor's control must be a Text, or this cast fails.
		Text text = (Text)celleditor.getControl();
		// The current selection is saved here and restored at the end, after setSelection(0).
		Point pref = text.getSelection();
		// The size needed by the text, height included.
		Point preferedSize = text.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		Rectangle rect = getLabel().getTextBounds().getCopy();
		getLabel().translateToAbsolute(rect);
		
		// The editor is moved 4 pixels left and 1 pixel up from the label text so its text lines
		// up with the label. Its size comes from the text's preferred size, not the label's.
		int slackX = 4;
		int slackY = 1;
		text.setBounds(rect.x - slackX, rect.y-slackY, preferedSize.x + 1, preferedSize.y + slackY);
		text.setSelection(0);
		text.setSelection(pref);
	}
	
	/**
	 * Gets the label that this locator is derived from.
	 * @return Returns the label that this uses to base its sizing off of.
	 */
	protected Label getLabel() {
		return label;
	}
	
	/**
	 * Sets the label that this uses to base its sizing off of.
	 * @param label The label to base size off of.
	 */
	protected void setLabel(Label label) {
		this.label = label;
	}
}
