// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.table): a figure that lays its children out in a grid: each child in the cells of its range, the columns of the widths set (a negative width: as wide as its widest child), each row as high as set (-1: as high as its tallest child, a lower one: hidden), the lines drawn by its line renderer.
package com.ibm.wbit.visual.editor.table;

import java.util.Iterator;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;

public class TableFigure extends Figure {

	private int[] widthOfColumns = new int[0];

	private int[] heightOfRows = new int[0];

	private TableLineRenderer lineRenderer = new NullLineRenderer(this, false);

	/** A table of the rows and columns, each as big as its children. */
	public TableFigure(int rows, int columns) {
		this();
		heightOfRows = new int[rows];
		widthOfColumns = new int[columns];
		java.util.Arrays.fill(heightOfRows, -1);
		java.util.Arrays.fill(widthOfColumns, -1);
	}

	public TableFigure() {
		setLayoutManager(new AbstractLayout() {
			private final Map<IFigure, Object> constraints = new HashMap<IFigure, Object>();

			protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
				int[] heights = rowHeights();
				Insets insets = getInsets().getAdded(lineRenderer.getOutlineInsets());
				int[] widths = columnWidths();
				return new Dimension(sum(widths, widths.length) + insets.getWidth(), sum(heights, heights.length) + insets.getHeight());
			}

			public void layout(IFigure container) {
				int[] heights = rowHeights();
				int[] widthOfColumns = columnWidths();
				Rectangle area = getClientArea().getCopy().crop(lineRenderer.getOutlineInsets());
				for (Iterator i = getChildren().iterator(); i.hasNext();) {
					IFigure child = (IFigure) i.next();
					TableCellRange range = (TableCellRange) getConstraint(child);
					if (range == null) {
						child.setBounds(new Rectangle(area.x, area.y, 0, 0));
						continue;
					}
					int x = area.x + sum(widthOfColumns, range.startColumn);
					int y = area.y + sum(heights, range.startRow);
					child.setBounds(new Rectangle(x, y, sum(widthOfColumns, range.endColumn + 1) - sum(widthOfColumns, range.startColumn),
							sum(heights, range.endRow + 1) - sum(heights, range.startRow)));
				}
			}

			public void setConstraint(IFigure child, Object constraint) {
				constraints.put(child, constraint);
			}

			public Object getConstraint(IFigure child) {
				return constraints.get(child);
			}
		});
	}

	private static int sum(int[] sizes, int count) {
		int total = 0;
		for (int i = 0; i < count && i < sizes.length; i++) {
			total += sizes[i];
		}
		return total;
	}

	/** The rows' heights, a negative one as high as the tallest child that starts in the row. */
	private int[] rowHeights() {
		int[] heights = heightOfRows.clone();
		for (int row = 0; row < heights.length; row++) {
			if (heights[row] < -1) {
				heights[row] = 0;
			} else if (heights[row] < 0) {
				int tallest = 0;
				for (Iterator i = getChildren().iterator(); i.hasNext();) {
					IFigure child = (IFigure) i.next();
					TableCellRange range = (TableCellRange) getLayoutManager().getConstraint(child);
					if (range != null && range.startRow == row && range.endRow == row) {
						tallest = Math.max(tallest, child.getPreferredSize().height);
					}
				}
				heights[row] = tallest + lineRenderer.getRowLineHeight(row);
			}
		}
		return heights;
	}

	/** The columns' widths, a negative one as wide as the widest child that starts and ends in the column. */
	private int[] columnWidths() {
		int[] widths = widthOfColumns.clone();
		for (int column = 0; column < widths.length; column++) {
			if (widths[column] < 0) {
				int widest = 0;
				for (Iterator i = getChildren().iterator(); i.hasNext();) {
					IFigure child = (IFigure) i.next();
					TableCellRange range = (TableCellRange) getLayoutManager().getConstraint(child);
					if (range != null && range.startColumn == column && range.endColumn == column) {
						widest = Math.max(widest, child.getPreferredSize().width);
					}
				}
				widths[column] = widest + lineRenderer.getColumnLineWidth(column);
			}
		}
		return widths;
	}

	public int[] getHeightOfRows() {
		return heightOfRows.clone();
	}

	public void setWidthOfColumns(int[] widths) {
		widthOfColumns = widths;
		revalidate();
	}

	public void setHeightOfRows(int[] heights) {
		heightOfRows = heights;
		revalidate();
	}

	public TableLineRenderer getLineRenderer() {
		return lineRenderer;
	}

	public void setLineRenderer(TableLineRenderer lineRenderer) {
		this.lineRenderer = lineRenderer;
		repaint();
	}

	public void add(IFigure figure, Object constraint, int index) {
		super.add(figure, constraint, index);
		if (lineRenderer.getChildFigureOpaqueRequired()) {
			figure.setOpaque(true);
		}
	}

	protected void paintChildren(Graphics graphics) {
		super.paintChildren(graphics);
		lineRenderer.paintLines(graphics);
	}

}
