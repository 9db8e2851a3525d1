// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): a run of text drawn in one style.
package com.ibm.wbit.visual.editor.directedit;

public class TextRange {

	private final int start, length;

	private final Object style;

	public TextRange(int start, int length, Object style) {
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

	public Object getStyle() {
		return style;
	}
}
