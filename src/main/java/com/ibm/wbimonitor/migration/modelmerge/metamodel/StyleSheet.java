package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.util.Hashtable;

/**
 * Drawing styles: one pen for borders and connectors, one for markers, and brushes looked up by
 * integer index.
 */
public class StyleSheet
    extends Element {

  public static final String COPYRIGHT = "Licensed Material - Property of Example Corp. 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  private Pen fPen;
  private Pen fMarkerPen;
  /**
   * Keys are boxed Integer indexes; any index, including a negative one, may be used.
   */
  private Hashtable fBrushes;

  public StyleSheet() {
    fBrushes = new Hashtable();
  }

  /**
   * Returns the pen which draws the shape border and the line connector
   * @return the pen which draws the shape border and the line connector
   */
  public Pen getPen() {
    return fPen;
  }

  /**
   * Sets the pen which draws the shape border and the line connector
   * @param pen the pen which draws the shape border and the line connector
   */
  public void setPen(Pen pen) {
    fPen = pen;
  }

  /**
   * Returns the pen which draws the connector marker
   * @return the pen which draws the  connector marker
   */
  public Pen getMarkerPen() {
    return fMarkerPen;
  }

  /**
   * Sets the pen which draws the connector marker
   * @param pen the pen which draws the connector marker
   */
  public void setMarkerPen(Pen pen) {
    fMarkerPen = pen;
  }

  /**
   * Returns the brush
   * @param index the brush index
   * @return the brush
   */
  public Brush getBrush(int index) {
    // Null when nothing was stored at this index.
    return (Brush) fBrushes.get(new Integer(index));
  }

  /**
   * Sets the brush
   * @param index the brush index
   * @param brush the brush
   */
  public void putBrush(int index, Brush brush) {
    // Storing at an index that is already used replaces the earlier brush; a null brush throws,
    // since Hashtable rejects null values.
    fBrushes.put(new Integer(index), brush);
  }

}
