// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): splits the edited text into styled runs (one plain run by default).
package com.ibm.wbit.visual.editor.directedit;

public class StyleManager {

	public TextRange[] getRanges(String text) {
		return new TextRange[] { new TextRange(0, text == null ? 0 : text.length(), null) };
	}
}
