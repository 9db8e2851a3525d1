/*
 * Stores a color as separate red, green and blue values from 0 to 255, split from a packed RGB int
 * and repacked on demand. Any alpha in the input is dropped, so colors rebuilt from this one are
 * opaque.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public class Color extends Element {
	public final static String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 (c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private int fRed;
	private int fGreen;
	private int fBlue;
/**
 * Splits a packed RGB value into its red, green and blue components.
 * @param rgb int
 */
public Color(int rgb)
{
	super();
	
	// Each shift moves one channel to the low byte, and the 0xFF mask keeps only that byte, which
	// also discards alpha and sign extension. For example, java.awt's 0xFF123456 gives red 0x12,
	// green 0x34 and blue 0x56.
	fRed = (rgb >> 16) & 0xFF;
	fGreen = (rgb >> 8) & 0xFF;
	fBlue = (rgb >> 0) & 0xFF;
}

public Color(java.awt.Color color)
{
	this(color.getRGB());
}

java.awt.Color getColor()
{
	return new java.awt.Color(getRGB());
} 

/**
 * Repacks the channels in the 0xRRGGBB layout that the int constructor reads, so building a new
 * Color from this value gives equal channels.
 */
int getRGB()
{
	return ((fRed & 0xFF) << 16) | ((fGreen & 0xFF) << 8) | ((fBlue & 0xFF) << 0);
}

public int getRed()
{
	return fRed;
}

public int getGreen()
{
	return fGreen;
}

public int getBlue()
{
	return fBlue;
}
}
