/*
 * Places a model element's glyph at a grid cell (column, row) and keeps an optional picture and
 * brush that supply its image and fill color. Both constructors end in setCellLocation, the single
 * path for moving the shape. It rejects negative coordinates, lets the owner react before the
 * fields change, then revalidates each attached connection so they follow the new cell. The image
 * and color accessors return null when no picture or brush is set.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.awt.Image;

public class ShapeView
    extends GlyphView {

  public static final String COPYRIGHT = "Licensed Material - Property of Example Corp. 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Both start at -1, but the constructors always go through setCellLocation, which rejects
   * negatives, so a built view holds a cell of 0 or more.
   */
  private int fCol = -1;
  private int fRow = -1;
  private Picture fPicture;
  private Brush fBrush;

  public ShapeView(int viewID, ModelElement element, int col, int row) {
    this(viewID, element, col, row, null, null);
  }

  public ShapeView(int viewID, ModelElement element,
                   int col, int row,
                   Picture picture, Brush brush) {
    super(viewID, element);
    fPicture = picture;
    fBrush = brush;
    setCellLocation(col, row);
  }

  public void setCellLocation(int col, int row) {
    if (col < 0) {
      throw new IllegalArgumentException(
          "Column can't be a -ve value: " + col);
    }
    if (row < 0) {
      throw new IllegalArgumentException(
          "Row can't be a -ve value: " + row);
    }
    // The owner is told before fCol and fRow change, so getCol and getRow on this shape still
    // return the old cell while it handles the new one.
    if (getOwner() != null) {
      getOwner().shapeLocationChanging(this, col, row);
    }
    fCol = col;
    fRow = row;

    // Connections are revalidated only after both fields are stored, so they see the new cell.
    ConnectionView con[] = getConnections();
    for (int i = 0; i < con.length; i++) {
      con[i].validate();
    }
  }

  public final int getCol() {
    return fCol;
  }

  public final int getRow() {
    return fRow;
  }

  public Brush getBrush() {
    return fBrush;
  }

  public void setBrush(Brush brush) {
    fBrush = brush;
  }

  public Picture getPicture() {
    return fPicture;
  }

  public void setPicture(Picture picture) {
    fPicture = picture;
  }

  /**
   * Returns the color of the brush which paints the shape
   */
  public java.awt.Color getBrushColor() {
    if (fBrush != null) {
      return fBrush.getColor();
    }
    return null;
  }

  /**
   * Returns the image of the picture which describes the shape
   */
  public Image getImage() {
    if (fPicture != null) {
      return fPicture.getImage();
    }

    return null;
  }

}
