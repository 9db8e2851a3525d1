// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.section): a titled section of a form that can be collapsed; its content models shown one below the other; its key handler model (the part that takes the keys of the section's title).
package com.ibm.wbit.visual.editor.section;

import java.util.ArrayList;
import java.util.List;

import com.ibm.wbit.visual.editor.common.CommonWrapper;

public class Section extends CommonWrapper {

	/** The model of the part that takes the keys of a section's title (expands and collapses it). */
	public static class KeyHandler {

		private final Section section;

		public KeyHandler(Section section) {
			this.section = section;
		}

		public Section getSection() {
			return section;
		}
	}

	private String title;

	private boolean expanded = true;

	private final List<Object> content = new ArrayList<Object>();

	private final KeyHandler keyHandler = new KeyHandler(this);

	public Section(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public List<Object> getContent() {
		return content;
	}

	public KeyHandler getKeyHandler() {
		return keyHandler;
	}

	/** The models shown: the key handler, then the content while expanded. */
	public List<Object> getChildren() {
		List<Object> children = new ArrayList<Object>();
		children.add(keyHandler);
		if (expanded) {
			children.addAll(content);
		}
		return children;
	}
}
