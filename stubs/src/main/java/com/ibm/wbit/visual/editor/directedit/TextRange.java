// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): a run of text drawn in one style (the style's bits: StyleManager's STYLE_ constants).
package com.ibm.wbit.visual.editor.directedit;

public class TextRange {

	private final int start, length;

	private final int style;

	public TextRange(int start, int length, int style) {
		this.start = start;
		this.length = length;
		this.style = style;
	}

	public int getStart() {
		return start;
	}

	public int getLength() {
		return length;
	}

	public int getEnd() {
		return start + length;
	}

	public int getStyle() {
		return style;
	}
}
