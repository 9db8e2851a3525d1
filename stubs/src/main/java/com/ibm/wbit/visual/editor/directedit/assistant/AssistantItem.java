// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit.assistant): an entry of an assistant's tree: its label and image, the replacement it puts in the text, the model object it shows, its children, and its kind (the order entries are listed in).
package com.ibm.wbit.visual.editor.directedit.assistant;

import org.eclipse.swt.graphics.Image;

import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant.Replacement;

public class AssistantItem {

	private static final AssistantItem[] NO_CHILDREN = new AssistantItem[0];

	private AssistantItem parent;

	private AssistantItem[] children;

	private Object modelObject;

	private String name;

	private String label;

	private Image image;

	private Replacement replacement;

	private int type;

	public AssistantItem(AssistantItem parent, String label, Image image, Replacement replacement) {
		this(parent, null, null, label, label, image, replacement);
	}

	/** A top-level entry: its label and image; choosing it puts the text in. */
	public AssistantItem(String label, Image image, String text) {
		this(null, null, text, label, label, image, new Replacement(text));
	}

	/** An entry of the model object, its label and image, putting the replacement text in. */
	public AssistantItem(Object modelObject, String label, Image image, String replacement) {
		this(null, null, modelObject, label, label, image, new Replacement(replacement));
	}

	public AssistantItem(AssistantItem parent, AssistantItem[] children, Object modelObject, String name,
			String label, Image image, Replacement replacement) {
		this.parent = parent;
		this.children = children;
		this.modelObject = modelObject;
		this.name = name;
		this.label = label;
		this.image = image;
		this.replacement = replacement;
		if (children != null) {
			for (int i = 0; i < children.length; i++) {
				if (children[i] != null && children[i].parent == null) {
					children[i].parent = this;
				}
			}
		}
	}

	public AssistantItem getParent() {
		return parent;
	}

	public void setParent(AssistantItem parent) {
		this.parent = parent;
	}

	public AssistantItem[] getChildren() {
		return children == null ? NO_CHILDREN : children;
	}

	public void setChildren(AssistantItem[] children) {
		this.children = children;
	}

	public boolean hasChildren() {
		return getChildren().length > 0;
	}

	public Object getModelObject() {
		return modelObject;
	}

	public void setModelObject(Object modelObject) {
		this.modelObject = modelObject;
	}

	public String getName() {
		return name;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Image getImage() {
		return image;
	}

	public Replacement getReplacement() {
		return replacement;
	}

	public void setReplacement(Replacement replacement) {
		this.replacement = replacement;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String toString() {
		return label;
	}
}
