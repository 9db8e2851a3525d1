/*
 * Tree of translations: each view port stores an offset from its parent, and translate creates a
 * child. Absolute offsets sum the whole chain to the root; addTranslation changes a node in place,
 * so every descendant and every Rectangle using it sees the shift.
 */
package com.ibm.bpe.svg.util;

public class ViewPort {
	private ViewPort parent = null;
	private int offsetX = 0;
	private int offsetY = 0;


	public ViewPort() {
		this(null, 0, 0);
	}

	private ViewPort(ViewPort parent, int offsetX, int offsetY) {
		this.parent = parent;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public ViewPort translate(int offsetX, int offsetY) {
		return new ViewPort(this, offsetX, offsetY);
	}

	public void addTranslation(int offsetX, int offsetY) {
		this.offsetX += offsetX;
		this.offsetY += offsetY;
	}


	public int getOffsetX() {
		if (parent != null) {
			return parent.getOffsetX() + offsetX;
		} else {
			return offsetX;
		}
	}

	public int getOffsetY() {
		if (parent != null) {
			return parent.getOffsetY() + offsetY;
		} else {
			return offsetY;
		}
	}

	/**
	 * vp2 must be this node or one of its ancestors, else the walk reaches the root and throws; a
	 * null vp2 asks for the absolute offset.
	 */
	public int getOffsetX(ViewPort vp2) {
		if (this == vp2) {
			return 0;
		} else {
			if (vp2 == null) {
				return getOffsetX();
			} else {
				if (parent != null) {
					return parent.getOffsetX(vp2) + offsetX;
				} else {
					throw new IllegalArgumentException(vp2+" is not a parent");
				}
			}
		}
	}

	public int getOffsetY(ViewPort vp2) {
		
		if (this == vp2) {
			return 0;
		} else {
			if (vp2 == null) {
				return getOffsetY();
			} else {
				if (parent != null) {
					return parent.getOffsetY(vp2) + offsetY;
				} else {
					throw new IllegalArgumentException(vp2+" is not a parent");
				}
			}
		}
	}

	/**
	 * For each ancestor of vp2, nearest first, scans this node's chain and returns the first
	 * match, which is the nearest shared ancestor.
	 */
	public ViewPort getCommonViewPort(ViewPort vp2) {
		while (vp2 != null) {
			ViewPort vp = this;
			while (vp != null) {
				if (vp.equals(vp2)) {
					return vp;
				}
				vp = vp.parent;
			}
			vp2 = vp2.parent;
		}
		throw new IllegalArgumentException(vp2+" and "+this+" do not have a common viewport");
	}




	
}
