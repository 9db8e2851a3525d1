/*
 * Axis-aligned rectangle in the coordinates of a ViewPort, kept as doubles and reported as rounded
 * ints; the absolute getters add the view port's summed offset. A rectangle built from only a view
 * port is uninitialised and serves as an empty start: createObjectBoundingBox then returns the
 * other box, so a union can be grown by calling it on each result. The extend methods and
 * normalize return new rectangles and leave this one unchanged.
 */
package com.ibm.bpe.svg.util;

public class Rectangle {
	ViewPort viewPort = null;
	boolean initialised = false;
	private double x = 0;
	private double y = 0;
	private double width = 0;
	private double height = 0;


	public Rectangle(ViewPort viewPort) {
		this.viewPort = viewPort;
		initialised = false;
	}

	public Rectangle(ViewPort viewPort, int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.viewPort = viewPort;
		initialised = true;
	}

	private Rectangle(ViewPort viewPort, double x, double y, double width, double height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.viewPort = viewPort;
		initialised = true;
	}

	public boolean isInitialised() {
		return initialised;
	}

	/**
	 * Widens left and right by Y_XX and grows only upward by YX: (10,10,20,20) with (2,3) gives
	 * (8,7,24,23).
	 */
	public Rectangle extendYXXBy(int Y_XX, int YX) {
		return new Rectangle(viewPort, x - Y_XX, y - YX, width + 2 * Y_XX, height + YX);
	}

	/**
	 * Widens both sides by XX_Y and grows only downward by X_Y, so y stays put.
	 */
	public Rectangle extendXXYBy(int XX_Y, int X_Y) {
		return new Rectangle(viewPort, x - XX_Y, y, width + 2 * XX_Y, height + X_Y);
	}

	public Rectangle extendYXXYBy(int XXYY, int XY) {
		return new Rectangle(viewPort, x - XXYY, y - XY, width + 2 * XXYY, height + 2 * XY);
	}

	/**
	 * Moves each side separately: x_ left, _X right, y_ top, _Y bottom.
	 */
	public Rectangle extend(int x_, int _X, int y_, int _Y) {
		return new Rectangle(viewPort, x - x_, y - y_, width + x_ + _X, height + y_ + _Y);
	}



	/**
	 * r2 is first moved into this view port, which throws IllegalArgumentException unless this
	 * view port is r2's own or one of its ancestors. In one port, (0,0,10,10) with (5,5,10,10)
	 * gives (0,0,15,15). A null or uninitialised r2 returns this unchanged.
	 */
	public Rectangle createObjectBoundingBox(Rectangle r2) {
		if (r2 != null && r2.isInitialised()) {
			r2 = r2.normalize(viewPort);
			if (!isInitialised()) {
				return r2;
			} else {
				double Xneu = Math.min(x, r2.x);
				double Yneu = Math.min(y, r2.y);
				double Xmax = Math.max((x + width), (r2.x + r2.width));
				double Ymax = Math.max((y + height), (r2.y + r2.height));
				return new Rectangle(viewPort, Xneu, Yneu, Xmax - Xneu, Ymax - Yneu);
			}
		} else {
			return this;
		}
	}

	public String toString() {
		return "" + isInitialised() + " x=" + x + " y=" + y + " width=" + width + " height=" + height + " (x=" + getAbsoluteX() + "," + getAbsoluteY() + ")";
	}


	public ViewPort getViewPort() {
		return viewPort;
	}


	/**
	 * Math.round rounds halves up: x 0 and width 5 give 2.5, reported as 3.
	 */
	public int getCenterX() {
		return (int) Math.round(x + width / 2);
	}

	public int getCenterY() {
		return (int) Math.round(y + height / 2);
	}

	public int getHeight() {
		return (int) Math.round(height);
	}

	public int getWidth() {
		return (int) Math.round(width);
	}

	public int getX() {
		return (int) Math.round(x);
	}

	public int getY() {
		return (int) Math.round(y);
	}

	public int getAbsoluteCenterX() {
		return (int) Math.round(x + width / 2 + viewPort.getOffsetX());
	}

	public int getAbsoluteCenterY() {
		return (int) Math.round(y + height / 2 + viewPort.getOffsetY());
	}

	public int getAbsoluteX() {
		return (int) Math.round(x + viewPort.getOffsetX());
	}

	public int getAbsoluteY() {
		return (int) Math.round(y + viewPort.getOffsetY());
	}

	/**
	 * The offset is summed from this view port up to viewPort2, so the absolute position stays the
	 * same while the reference frame changes; a null viewPort2 yields absolute coordinates.
	 */
	public Rectangle normalize(ViewPort viewPort2) {
		int offsetX = viewPort.getOffsetX(viewPort2);
		int offsetY = viewPort.getOffsetY(viewPort2);
		return new Rectangle(viewPort2, x + offsetX, y + offsetY, width, height);
	}


}
