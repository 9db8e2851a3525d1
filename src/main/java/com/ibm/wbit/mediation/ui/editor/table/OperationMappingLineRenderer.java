package com.ibm.wbit.mediation.ui.editor.table;

import com.ibm.wbit.visual.editor.table.TableFigure;
import com.ibm.wbit.visual.editor.table.TableLineRenderer;

import java.util.Iterator;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

/**
 * Draws the grid of the operation mapping table. Only the first seven children are painted, and
 * some edges of those cells take the cell background colour so they merge into it.
 */
public final class OperationMappingLineRenderer extends TableLineRenderer {

	private static final String copyright = 
		"Licensed Material - Property of Acme "
			+ " 5724-I66 (C) Copyright Acme 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " 
			+ "restricted by GSA ADP Schedule Contract with Acme."
			.intern();	
	
	/** The line width. */
	private int  lineWidth    = 1;

	/** The line color. */
	private Color   lineColor;
	
	/** The outline insets. */
	private Insets  outlineInsets;
	
	/**
	 * Instantiates a new table line renderer.
	 * 
	 * @param tableFigure the table that uses this renderer
	 */
	public OperationMappingLineRenderer(TableFigure tableFigure) {
		super(tableFigure);
	}
	
	/**
	 * If cells have their own background area, then there is no need
	 * for the left/right columns to be opaque.
	 * 
	 * @see com.ibm.wbit.visual.editor.table.TableLineRenderer#getChildFigureOpaqueRequired()
	 */
	public boolean getChildFigureOpaqueRequired() {
		// False lets the cells' own backgrounds show through the left and right columns.
		return false;
	}

	/**
	 * @see com.ibm.wbit.visual.editor.table.TableLineRenderer#paintLines(org.eclipse.draw2d.Graphics)
	 */
	public void paintLines(Graphics graphics) {		
		// Set up the graphics
		graphics.setLineStyle(Graphics.LINE_SOLID);
		graphics.setLineWidth(lineWidth);
		// With no line colour set, lines are drawn in whatever foreground colour the graphics
		// already holds.
		if (lineColor != null) {
			graphics.setForegroundColor(lineColor);
		}
		
		Rectangle  bounds;
		
		// Reused for the bounds of each child
		bounds = new Rectangle();
		
		int number = 0;
		
		// Paint the first seven cells; some edges are drawn in the cell's background colour
		for (Iterator iterator = getTableFigure().getChildren().iterator(); iterator.hasNext();) {
			IFigure child = (IFigure)iterator.next();
			bounds.setBounds(child.getBounds());
			
			// Expand by the line width on every side
			bounds.expand(lineWidth, lineWidth);
			
			// Child 0 hides its left, right and top edges in its own background; only the bottom
			// edge uses the line colour.
			if (number == 0) {
				
				updateArea(graphics, bounds);
				graphics.setForegroundColor(child.getBackgroundColor());
				// Left leadin
				drawLeft(graphics, bounds);
				drawRight(graphics, bounds);
				
				// Others
				drawTop(graphics, bounds);
				if (lineColor != null) {
					graphics.setForegroundColor(lineColor);
				}
				drawBottom(graphics, bounds);
			}
			else if (number == 1 || number == 4) {
				updateArea(graphics, bounds);
				graphics.setForegroundColor(child.getBackgroundColor());
				drawLeft(graphics, bounds);
				if (lineColor != null) {
					graphics.setForegroundColor(lineColor);
				}
				drawRight(graphics, bounds);
				drawTop(graphics, bounds);
				drawBottom(graphics, bounds);
			}
			else if (number == 3 || number == 6) {
				updateArea(graphics, bounds);
				graphics.setForegroundColor(child.getBackgroundColor());
				drawRight(graphics, bounds);
				if (lineColor != null) {
					graphics.setForegroundColor(lineColor);
				}
				drawLeft(graphics, bounds);
				drawTop(graphics, bounds);
				drawBottom(graphics, bounds);
			}
			else {
				// Children 2 and 5 get a full outline from the base renderer.
				paintRectangle(graphics, bounds);
			}
			
			// Stop after child 6, so any later children get no lines from this method.
			if (number == 6) {
				break;
			}
			else {
				number++;
			}
		}		
	}
	
	/**
	 * Update area.
	 * 
	 * @param graphics the graphics
	 * @param rectangle the rectangle
	 */
	private static final void updateArea(Graphics graphics, Rectangle rectangle) {
		// Need to adjust the area so that when lines are drawn in the middle of a pixel,
		// they don't spill over to other pixels
		
		int width = graphics.getLineWidth();
		// A line width of zero or less leaves the rectangle unchanged.
		if (width < 1) return;
		
		// With an odd width the far edges are pulled in by one pixel. For width 3 a 52x22
		// rectangle becomes 51x21 and then shrinks by 1 on each side, giving 49x19.
		if ((width % 2) == 1) {
			rectangle.width--;
			rectangle.height--;
		}
		rectangle.shrink(width / 2, width / 2);
	}
	
	/**
	 * Draw the top.
	 * 
	 * @param graphics the graphics
	 * @param rectangle the rectangle
	 */
	private static final void drawTop(Graphics graphics, Rectangle rectangle) {	
		graphics.drawLine(rectangle.x, rectangle.y, rectangle.x + rectangle.width, rectangle.y);
	}
	
	/**
	 * Draw the bottom.
	 * 
	 * @param graphics the graphics
	 * @param rectangle the rectangle
	 */
	private static final void drawBottom(Graphics graphics, Rectangle rectangle) {
		graphics.drawLine(
			rectangle.x, rectangle.y + rectangle.height, 
			rectangle.x + rectangle.width, rectangle.y + rectangle.height);
	}
	
	/**
	 * Draw the left.
	 * 
	 * @param graphics the graphics
	 * @param rectangle the rectangle
	 */
	private static final void drawLeft(Graphics graphics, Rectangle rectangle) {
		graphics.drawLine(rectangle.x, rectangle.y, rectangle.x, rectangle.y + rectangle.height);
	}
	
	/**
	 * Draw the right.
	 * 
	 * @param graphics the graphics
	 * @param rectangle the rectangle
	 */
	private static final void drawRight(Graphics graphics, Rectangle rectangle) {
		graphics.drawLine(
			rectangle.x + rectangle.width, rectangle.y, 
			rectangle.x + rectangle.width, rectangle.y + rectangle.height);
	}

	/**
	 * Lazily creates insets of the line width on every side.
	 * 
	 * @see com.ibm.wbit.visual.editor.table.TableLineRenderer#getOutlineInsets()
	 */
	public Insets getOutlineInsets() {
		if (outlineInsets == null) {
			// The insets are built from the line width at first use, so a later setLineWidth does
			// not change insets that already exist.
			outlineInsets = new Insets(lineWidth);
		}
		return outlineInsets;
	}	

	/**
	 * @see com.ibm.wbit.visual.editor.table.TableLineRenderer#getColumnLineWidth(int)
	 */
	public int getColumnLineWidth(int columnIndex) {
		return lineWidth;
	}

	/**
	 * @see com.ibm.wbit.visual.editor.table.TableLineRenderer#getRowLineHeight(int)
	 */
	public int getRowLineHeight(int rowIndex) {
		return lineWidth;
	}
	
	/**
	 * Return line width of the outline and the grid lines.
	 */
	public int getLineWidth() {
		return lineWidth;
	}

	/**
	 * Set the line width of the outline and the grid lines.
	 */
	public void setLineWidth(int lineWidth) {
		// Validate and repaint run only when the width really changes, because the row and column
		// line sizes depend on it.
		if (this.lineWidth != lineWidth) {
			this.lineWidth = lineWidth;
			getTableFigure().validate();
			getTableFigure().repaint();
		}
	}

	/**
	 * Return line color of the outline and the grid lines.
	 */
	public Color getLineColor() {
		return lineColor;
	}

	/**
	 * Set the line color of the outline and the grid lines.
	 */
	public void setLineColor(Color color) {
		// A new colour only needs a repaint; the layout does not depend on it.
		lineColor = color;
		getTableFigure().repaint();
	}

	/**
	 * Set the outline insets.
	 */
	public void setOutlineInsets(Insets insets) {
		outlineInsets = insets;
		getTableFigure().validate();
		getTableFigure().repaint();
	}
}
