// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.table): a fixed text and/or image in a table cell (bold for a heading).
package com.ibm.wbit.visual.editor.table;

import org.eclipse.swt.graphics.Image;

public class TableLabel {

	private final String text;

	private Image image;

	private TableCellRange cellRange;

	private final boolean bold;

	public TableLabel(String text) {
		this(text, null, false);
	}

	public TableLabel(Image image) {
		this(null, image, false);
	}

	public TableLabel(String text, Image image, boolean bold) {
		this.text = text;
		this.image = image;
		this.bold = bold;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	/** The cells of the table the label takes. */
	public TableCellRange getCellRange() {
		return cellRange;
	}

	public void setCellRange(TableCellRange cellRange) {
		this.cellRange = cellRange;
	}

	public String getText() {
		return text;
	}

	public Image getImage() {
		return image;
	}

	public boolean isBold() {
		return bold;
	}

	public String toString() {
		return text;
	}
}
