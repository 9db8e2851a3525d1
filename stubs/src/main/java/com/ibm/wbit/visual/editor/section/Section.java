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

	private String groupID;

	private org.eclipse.jface.action.IAction[] actions = new org.eclipse.jface.action.IAction[0];

	public String getGroupID() {
		return groupID;
	}

	public org.eclipse.jface.action.IAction[] getActions() {
		return actions;
	}

	private boolean expanded = true;

	private Object content;

	private final KeyHandler keyHandler = new KeyHandler(this);

	/** The separator among a section's title actions. */
	public static final org.eclipse.jface.action.IAction SEPARATOR = new org.eclipse.jface.action.Action() {
	};

	public Section(String title) {
		this.title = title;
	}

	/** A section of the plug-in (or group) with its title and title-bar actions (its tooltip is not shown here). */
	public static Section createSection(String pluginId, String title, String description, org.eclipse.jface.action.IAction[] actions,
			com.ibm.wbit.visual.editor.graphics.GraphicsProvider graphicsProvider) {
		Section section = new Section(title);
		section.groupID = pluginId;
		if (actions != null)
			section.actions = actions;
		return section;
	}

	/** Shows the model as its content. */
	public void setContent(Object model) {
		content = model;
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

	/** The model the section shows. */
	public Object getContent() {
		return content;
	}

	public KeyHandler getKeyHandler() {
		return keyHandler;
	}

	/** The models shown: the key handler, then the content while expanded. */
	public List<Object> getChildren() {
		List<Object> children = new ArrayList<Object>();
		children.add(keyHandler);
		if (expanded && content != null) {
			children.add(content);
		}
		return children;
	}
}
