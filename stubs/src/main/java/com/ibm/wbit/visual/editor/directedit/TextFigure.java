// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): the figure of a direct-edit text: its text (or hint) and, while editing, its selection.
package com.ibm.wbit.visual.editor.directedit;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

public class TextFigure extends Figure {

	protected final DirectEditText text;

	public TextFigure(DirectEditText text) {
		this.text = text;
		text.setFigure(this);
	}

	public DirectEditText getDirectEditText() {
		return text;
	}

	private Font font() {
		Font font = getFont();
		return font != null ? font : Display.getCurrent() != null ? Display.getCurrent().getSystemFont() : null;
	}

	private String shown() {
		String s = text.getText();
		return s.length() == 0 && text.getHint() != null ? text.getHint() : s;
	}

	public Dimension getPreferredSize(int wHint, int hHint) {
		Font font = font();
		if (font == null) {
			return new Dimension(shown().length() * 7 + 4, 16);
		}
		Dimension size = FigureUtilities.getTextExtents(shown().length() == 0 ? " " : shown(), font); //$NON-NLS-1$
		return size.expand(4, 2);
	}

	/** The point of the caret before the character at the offset, in this figure's coordinates. */
	public Point getCaretLocation(int offset) {
		Font font = font();
		String before = shown().substring(0, Math.max(0, Math.min(offset, shown().length())));
		int x = font == null ? before.length() * 7 : FigureUtilities.getTextExtents(before, font).width;
		return new Point(getBounds().x + 2 + x, getBounds().y + 1);
	}

	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		Rectangle r = getBounds();
		graphics.setForegroundColor(text.getText().length() == 0 ? ColorConstants.gray : getForegroundColor());
		graphics.drawText(shown(), r.x + 2, r.y + 1);
	}
}
