// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): splits the edited text into styled runs (one plain run by default); the style bits of a run.
package com.ibm.wbit.visual.editor.directedit;

public class StyleManager {

	public static final int STYLE_PLAIN = 0;

	public static final int STYLE_KEYWORD = 0x1;

	public static final int STYLE_STRING = 0x2;

	public static final int STYLE_NUMBER = 0x4;

	public static final int STYLE_OPERATOR = 0x8;

	/** A place holder for a variable still to be chosen. */
	public static final int STYLE_VARIABLE_PLACEHOLDER = 0x10;

	/** A place holder for a method still to be chosen. */
	public static final int STYLE_METHOD_PLACEHOLDER = 0x20;

	/** A part of the text the compiler reports a problem in. */
	public static final int STYLE_ERROR = 0x100;

	/** A place holder for a number still to be typed. */
	public static final int STYLE_NUMBER_PLACEHOLDER = 0x400;

	public TextRange[] getRanges(String text) {
		return new TextRange[] { new TextRange(0, text == null ? 0 : text.length(), STYLE_PLAIN) };
	}

	/** The run the caret is in or at the end of (null when none). */
	public static TextRange findRangeUnderCaret(int caret, TextRange[] ranges) {
		if (ranges == null) {
			return null;
		}
		for (int i = 0; i < ranges.length; i++) {
			if (ranges[i].getStart() <= caret && caret <= ranges[i].getEnd()) {
				return ranges[i];
			}
		}
		return null;
	}
}
