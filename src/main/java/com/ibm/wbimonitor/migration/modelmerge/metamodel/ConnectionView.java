/*
 * Models a drawn connection between two shape views, with an optional horizontal break position.
 * Construction links the connection into each non-null endpoint through that shape's add hook. The
 * break value is counted in columns from the source column; setBreakX checks it against the
 * endpoints' columns and validate clamps it into range.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * Class that represents ConnectionView
 */

public class ConnectionView extends GlyphView {

	static public final String COPYRIGHT =
			"Licensed Material - Property of IBM "
			+ "5724-D40,5724-M24 "
			+ "(c) Copyright IBM Corp. 1998, 2007.  " 
			+ "All rights reserved.  "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with IBM Corp.";	

	private ShapeView fSourceShapeView;
	private ShapeView fTargetShapeView;
	// a negative value means the connection is not broken
	private double fBreakX = -1;
	/**
	 * Fixed at construction; no method changes it.
	 */
	private boolean fIsNoChoice;

	public ConnectionView(int id, ModelElement element, boolean isNoChoice) {
		// Builds a connection with both endpoints null; setBreakX and validate read both
		// endpoints' columns, so they need endpoints.
		this(id, element, isNoChoice, null, null);
	}

	public ConnectionView(
		int id,
		ModelElement element,
		boolean isNoChoice,
		ShapeView s,
		ShapeView t) {
		super(id, element);
		fIsNoChoice = isNoChoice;
		setSourceShapeView(s);
		setTargetShapeView(t);
	}
	public final ShapeView getSourceShapeView() {
		return fSourceShapeView;
	}

	private void setSourceShapeView(ShapeView sourceShapeView) {
		// Detaches from any previous source before switching, so the old shape no longer lists
		// this connection; from the constructor the field is still null and only the add step
		// runs.
		if (fSourceShapeView != null)
			fSourceShapeView.removeConnection(this);
		fSourceShapeView = sourceShapeView;
		if (fSourceShapeView != null)
			fSourceShapeView.addConnection(this);
	}

	public ShapeView getTargetShapeView() {
		return fTargetShapeView;
	}

	private void setTargetShapeView(ShapeView targetShapeView) {
		// Same detach-then-attach order as the source setter, keeping the target shape's
		// connection list in step with this field.
		if (fTargetShapeView != null)
			fTargetShapeView.removeConnection(this);
		fTargetShapeView = targetShapeView;
		if (fTargetShapeView != null)
			fTargetShapeView.addConnection(this);
	}

	public double getBreakX() {
		// Any negative stored value means no break, so callers should test isBroken first.
		if (!isBroken())
			throw new IllegalStateException("Connection view is not broken.");

		return fBreakX;
	}

	public void setBreakX(double breakX) {
		if (breakX < 0)
			throw new IllegalArgumentException(
				"Break X can't be a -ve value: " + breakX);

		// The allowed range is 0 to the column span plus one; for source column 2 and target
		// column 5 the limit is 5 - 2 + 1 = 4.
		int maxBreakX = fTargetShapeView.getCol() - fSourceShapeView.getCol() + 1;

        if (breakX > maxBreakX)
			throw new IllegalArgumentException("Break X (=" + breakX + ") can't be greater than " + maxBreakX);
			
		fBreakX = breakX;
	}

	public void clearBreakX() {
		// -1 matches the field's initial value, so a cleared connection reads the same as a new
		// one.
		fBreakX = -1;
	}

	public boolean isBroken() {
		return fBreakX >= 0;
	}

	void validate() {
		if (isBroken()) {
			// Clamps an existing break into 1 through the column span, one less at the top than
			// setBreakX accepts; with columns 2 and 5 a break of 4 becomes 3 and a break of 0
			// becomes 1. Unbroken connections are left alone.
			int minBreakX = 1;
			int maxBreakX = fTargetShapeView.getCol() - fSourceShapeView.getCol();

			if (fBreakX < minBreakX)
				fBreakX = minBreakX;

			if (fBreakX > maxBreakX)
				fBreakX = maxBreakX;
		}
	}

	public boolean isNoChoice() {
		return fIsNoChoice;
	}
}
