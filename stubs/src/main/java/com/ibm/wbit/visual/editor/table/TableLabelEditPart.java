// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.table): the part of a table label: a draw2d label with its text and image.
package com.ibm.wbit.visual.editor.table;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Display;

import com.ibm.wbit.visual.editor.common.CommonEditPart;

public class TableLabelEditPart extends CommonEditPart {

	private Font boldFont;

	protected IFigure createFigure() {
		TableLabel model = (TableLabel) getModel();
		Label label = new Label(model.getText() == null ? "" : model.getText(), model.getImage()); //$NON-NLS-1$
		label.setLabelAlignment(PositionConstants.LEFT);
		if (model.isBold() && Display.getCurrent() != null) {
			FontData data = Display.getCurrent().getSystemFont().getFontData()[0];
			boldFont = new Font(Display.getCurrent(), data.getName(), data.getHeight(), SWT.BOLD);
			label.setFont(boldFont);
		}
		return label;
	}

	protected void createEditPolicies() {
	}

	public void deactivate() {
		super.deactivate();
		if (boldFont != null) {
			boldFont.dispose();
			boldFont = null;
		}
	}
}
