/*
 * Draws a return symbol: a gradient rounded body with a narrow block on its right that reaches 3
 * pixels beyond the body at top and bottom. The left input terminal is drawn only when the
 * connection is aligned left and testTargetConnection reports true. getDebugLocation makes the
 * same test, so the debug marker moves right of the terminal only when that terminal is shown.
 */
package com.ibm.wbit.activity.ui.figures;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.resource.ColorRegistry;

/**
 * A special case of an input/output activity with only an input terminal and a different
 * symbology.
 * 
 * 
 */
public class ReturnFigure extends ConnectableElementFigure {
	/**
	 * Width of the right-hand block, which also sets the corner arcs.
	 */
	private static final int WIDTHBLOCK = 6;

	/**
	 * Amount the block sticks out above and below the body.
	 */
	private static final int HEIGHTOVERHANG = 3;

	/**
	 * Constructor
	 * 
	 * @param part
	 * @param label
	 */
	public ReturnFigure(EditPart part, Label label) {
		// Connect on the left
		super(part, label, ConnectableElementFigure.CONNECTLEFT);
	}

	@Override
	protected Insets getExtraInsets() {
		// The left inset reserves the terminal width plus the 9-pixel debug marker; the top,
		// bottom and right insets are 5, 6 and 8.
		return new Insets(BORDERWIDTH * 5, getDimensionsTerminal().width + ElementFigure.getDebugMarkerSize().width, BORDERWIDTH * 6, BORDERWIDTH * 8).getAdded(getBorderInsets());
	}

	@Override
	public Dimension getMinimumSize(int wHint, int hHint) {
		// Width is terminal width + 9 + 6 + 4 and height is 6 + terminal height + 4, leaving room
		// for the terminal, marker and block.
		return new Dimension(getDimensionsTerminal().width + ElementFigure.getDebugMarkerSize().width + WIDTHBLOCK + BORDERWIDTH * 4, WIDTHBLOCK + getDimensionsTerminal().height + BORDERWIDTH * 4);
	}

	protected void paintFigure(Graphics g) {
		Rectangle rectBorder = getBounds().getCopy();
		rectBorder.crop(getBorderInsets());
		ColorRegistry colors = ActivityUIPlugin.getPlugin().getColorRegistry();
		boolean isKeepUnconnected = false;

		if ((alignment & CONNECTLEFT) > 0) {
			if (testTargetConnection()) {
				isKeepUnconnected = true;
			}
		}
		// Shrinking by one keeps the strokes of the outline inside the bounds.
		rectBorder.shrink(1, 1);
		Rectangle rectBlock = new Rectangle(rectBorder.getTopRight().translate(-WIDTHBLOCK, 0), new Dimension(WIDTHBLOCK, rectBorder.height - 1));
		Rectangle rectBorderMain = rectBorder.getCopy();
		// The body is cropped 3 pixels top and bottom so the block overhangs it.
		rectBorderMain.crop(new Insets(HEIGHTOVERHANG, 0, HEIGHTOVERHANG, 0));
		g.setForegroundColor(colors.get("gradientFrom"));
		g.setBackgroundColor(colors.get("gradientTo"));
		g.fillGradient(rectBorderMain, false);
		g.setForegroundColor(colors.get("activityBorder"));
		g.drawRoundRectangle(rectBorderMain, WIDTHBLOCK + 1, WIDTHBLOCK + 1);
		// The block is filled with the background colour, which is still "gradientTo".
		g.fillRoundRectangle(rectBlock, WIDTHBLOCK - 2, WIDTHBLOCK - 2);
		g.drawRoundRectangle(rectBlock, WIDTHBLOCK - 2, WIDTHBLOCK - 2);

		Rectangle r = getBounds().getCopy();
		r.crop(getBorderInsets());
		if (isKeepUnconnected) {
			Point pt = r.getTopLeft();
			// Centres the terminal vertically on the left edge, e.g. a height of 40 and a terminal
			// height of 10 give an offset of 15.
			pt.translate(0, (r.height - getDimensionsTerminal().height) / 2);
			drawTerminal(g, pt, showTargets, false, inputConnected);
		}

	}

	@Override
	public void showInputConnected(boolean doIt) {
		// Kept so that drawTerminal can show the input as connected; a return has no output, so
		// showOutputConnected ignores its flag.
		inputConnected = doIt;
	}

	@Override
	public void showOutputConnected(boolean doIt) {
	}

	@Override
	public Point getDebugLocation() {
		Rectangle rectParent = getBounds().getCopy();
		rectParent.crop(getBorderInsets());
		boolean isKeepUnconnected = false;

		if ((alignment & CONNECTLEFT) > 0) {
			if (testTargetConnection()) {
				isKeepUnconnected = true;
			}
		}

		Point pt = rectParent.getTopLeft();
		if (isKeepUnconnected) {
			rectParent.crop(new Insets(0, getApparentDimensionsRegularTerminal().width

			, 0, 0));
			pt = rectParent.getTopLeft();
			// Centres the 16-pixel marker, e.g. a height of 40 gives an offset of 12; with no
			// terminal the corner is returned unchanged.
			pt.translate(0, (rectParent.height - ElementFigure.getDebugMarkerSize().height) / 2);
		}

		return pt;
	}
}
