// Stand-in for the IDE's business object editor figures (com.ibm.wbit.bo.ui.figures): an attribute's row: its name and type, marked when in error.
package com.ibm.wbit.bo.ui.figures;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.swt.graphics.Image;

public class GenericBOAttributeFigure extends Figure {

	protected final Label nameLabel = new Label();

	private boolean error;

	public GenericBOAttributeFigure() {
		setLayoutManager(new ToolbarLayout());
		add(nameLabel);
	}

	public void setText(String text) {
		nameLabel.setText(text);
	}

	public String getText() {
		return nameLabel.getText();
	}

	public void setIcon(Image icon) {
		nameLabel.setIcon(icon);
	}

	public void setTextColor(org.eclipse.swt.graphics.Color color) {
		nameLabel.setForegroundColor(color);
	}

	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
		nameLabel.setForegroundColor(error ? ColorConstants.red : null);
	}
}
