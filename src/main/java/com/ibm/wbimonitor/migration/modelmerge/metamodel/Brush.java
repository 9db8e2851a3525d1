/*
 * Fill brush that keeps a color as a 24-bit RGB value plus a style code and a hatch code, and maps
 * those codes to display names. The setters normalise their input: the color loses its alpha, and
 * a style or hatch outside its START..END range falls back to the default. Because of that, the
 * no-argument name getters never return the unknown text; only the int-taking forms can, when
 * given a raw code.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public class Brush extends Element
{
	public final static String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 (c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	// Color, as a 24-bit RGB value
	private int fColor;

	// Solid =  LOGBRUSH.lbStyle = BS_SOLID, LOGBRUSH.lbHatch = HS_DIAGCROSS
	// Hollow =  LOGBRUSH.lbStyle = BS_NULL, LOGBRUSH.lbHatch = HS_DIAGCROSS
	// Hatch =  LOGBRUSH.lbStyle = BS_HATCHED
	private int fStyle = BS_DEFAULT;
	private int fHatch = HS_DEFAULT;


	/**
	 * Style codes run without gaps from BS_START to BS_END (0 to 8), and setStyle uses that range
	 * as its validity test. BS_HOLLOW is just another name for BS_NULL.
	 */
	public final static int BS_SOLID	= 0;
	public final static int BS_NULL		= 1;
	public final static int BS_HOLLOW	= BS_NULL;
	public final static int BS_HATCHED	= 2;
	public final static int BS_PATTERN	= 3;
	public final static int BS_INDEXED	= 4;
	public final static int BS_DIBPATTERN	= 5;
	public final static int BS_DIBPATTERNPT	= 6;
	public final static int BS_PATTERN8X8	= 7;
	public final static int BS_DIBPATTERN8X8	= 8;
	public final static int BS_START	= BS_SOLID;
	public final static int BS_END		= BS_DIBPATTERN8X8;
	public final static int BS_DEFAULT	= 0;

	/**
	 * Hatch codes run from 0 to 5. HS_START..HS_END bounds the values setHatch keeps, and the
	 * default is the diagonal cross at 5.
	 */
	public final static int HS_HORIZONTAL	= 0;		/* ----- */
	public final static int HS_VERTICAL		= 1;		/* ||||| */
	public final static int HS_FDIAGONAL	= 2;		/* ///// */
	public final static int HS_BDIAGONAL	= 3;		/* \\\\\ */
	public final static int HS_CROSS		= 4;		/* +++++ */
	public final static int HS_DIAGCROSS	= 5;		/* xxxxx */
	public final static int HS_START		= HS_HORIZONTAL;
	public final static int HS_END			= HS_DIAGCROSS;
	public final static int HS_DEFAULT		= HS_DIAGCROSS;

	/**
	 * Display names returned by getStyleName, one per style code, with BS_UNKOWN_STR for any code
	 * outside the table.
	 */
	public static final String BS_SOLID_STR			= "Solid Brush";
	public static final String BS_NULL_STR			= "Hollow Brush";
	public static final String BS_HATCHED_STR		= "Hatched Brush";
	public static final String BS_PATTERN_STR		= "Pattern Brush";
	public static final String BS_INDEXED_STR		= "Indexed Brush";
	public static final String BS_DIBPATTERN_STR	= "DIB-Pattern Brush";
	public static final String BS_DIBPATTERNPT_STR	= "DIB-PatternPT Brush";
	public static final String BS_PATTERN8X8_STR	= "Pattern-8x8 Brush";
	public static final String BS_DIBPATTERN8X8_STR	= "DIB-Pattern-8x8 Brush";
	public static final String BS_UNKOWN_STR		= "Unkown Brush";

	public static final String HS_HORIZONTAL_STR	= "Horizontal Hatch";
	public static final String HS_VERTICAL_STR		= "Vertical Hatch";
	public static final String HS_FDIAGONAL_STR		= "Forward-Diagonal Hatch";
	public static final String HS_BDIAGONAL_STR		= "Backward-Diagonal Hatch";
	public static final String HS_CROSS_STR			= "Cross Hatch";
	public static final String HS_DIAGCROSS_STR		= "Diagonal Hatch";
	public static final String HS_UNKOWN_STR		= "Unkown Hatch";

/**
 * Color, style and hatch all go through the setters, so the same masking and range checks apply
 * here as to later changes. A null color ends in a NullPointerException from setColor.
 */
public  Brush(java.awt.Color color, int style, int hatch)
{
	super();

	setColor(color);
	setStyle(style);
	setHatch(hatch);
}

/**
 * Builds a new java.awt.Color from the stored 24 bits on each call, so the result is always
 * opaque, and changing it never affects this brush.
 */
public final java.awt.Color getColor()
{
	return new java.awt.Color(fColor);
}

public final int getHatch()
{
	return fHatch;
}

public final String getHatchName()
{
	return getHatchName(fHatch);
}

/**
 * Maps any int, not just the stored hatch, to its name; codes outside 0..5 give HS_UNKOWN_STR.
 */
public final String getHatchName(int hatch)
{
	String result = null;

	switch(hatch)
		{
		case HS_HORIZONTAL :
			result = HS_HORIZONTAL_STR;
			break;

		case HS_VERTICAL   :
			result = HS_VERTICAL_STR;
			break;

		case HS_FDIAGONAL :
			result = HS_FDIAGONAL_STR;
			break;

		case HS_BDIAGONAL	:
			result = HS_BDIAGONAL_STR;
			break;

		case HS_CROSS	:
			result = HS_CROSS_STR;
			break;

		case HS_DIAGCROSS:
			result = HS_DIAGCROSS_STR;
			break;

		default:
			result = HS_UNKOWN_STR;
			break;
		}
	return result;
}

public final int getStyle()
{
	return fStyle;
}

public final String getStyleName()
{
	return getStyleName(fStyle);
}

public final String getStyleName(int style)
{
	String result = null;

	switch(style)
		{
		case BS_SOLID :
			result = BS_SOLID_STR;
			break;

		// BS_HOLLOW and BS_NULL are both 1, so this single case covers the hollow style.
		case BS_HOLLOW   :
			result = BS_NULL_STR;
			break;

		case BS_HATCHED :
			result = BS_HATCHED_STR;
			break;

		case BS_INDEXED :
			result = BS_INDEXED_STR;
			break;

		case BS_PATTERN	:
			result = BS_PATTERN_STR;
			break;

		case BS_DIBPATTERN:
			result = BS_DIBPATTERN_STR;
			break;

		case BS_DIBPATTERNPT:
			result = BS_DIBPATTERNPT_STR;
			break;

		case BS_PATTERN8X8:
			result = BS_PATTERN8X8_STR;
			break;

		case BS_DIBPATTERN8X8:
			result = BS_DIBPATTERN8X8_STR;
			break;

		default:
			result = BS_UNKOWN_STR;
			break;
		}
	return result;
}

public void setColor(java.awt.Color color)
{
	// Keeps only the low 24 bits and drops the alpha: an ARGB value of 0x80123456 is stored as
	// 0x123456.
	fColor = color.getRGB() & 0xFFFFFF;
}

public void setHatch(int hatch)
{
	// The fields start at their defaults, so passing the current value skips the work. Otherwise
	// the value is stored and then replaced by HS_DEFAULT if it lies outside HS_START..HS_END; for
	// example, 7 becomes 5.
	if (fHatch != hatch)
		{
		fHatch = hatch;
		if (!(fHatch >= HS_START && fHatch <= HS_END))
		fHatch = HS_DEFAULT;
		}
}

public void setStyle(int style)
{
	// Same pattern as setHatch: a style of 9 is above BS_END (8) and is stored as BS_DEFAULT (0),
	// and -1 also becomes 0.
	if (fStyle != style)
		{
		fStyle = style;
		if (!(fStyle >= BS_START && fStyle <= BS_END))
		fStyle = BS_DEFAULT;
		}
}
}
