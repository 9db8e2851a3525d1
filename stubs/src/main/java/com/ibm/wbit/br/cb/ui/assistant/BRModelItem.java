// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.assistant): an entry of the assistant's tree for a model object: the context (the tree's root) or a field, whose children are the fields of its type (a context's children are its variables).
package com.ibm.wbit.br.cb.ui.assistant;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.JavaType;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant.Replacement;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;

public class BRModelItem extends AssistantItem {

	private AssistantItem[] children;

	private Object childrenOf;

	private boolean showJavaFields = true;

	public BRModelItem(BRModelItem parent, Object modelObject) {
		super(parent, null, modelObject, nameOf(modelObject), nameOf(modelObject), null,
				new Replacement(nameOf(modelObject) == null ? "" : nameOf(modelObject))); //$NON-NLS-1$
		if (parent != null) {
			showJavaFields = parent.showJavaFields;
		}
	}

	private static String nameOf(Object modelObject) {
		if (modelObject instanceof Field) {
			return ((Field) modelObject).getName();
		}
		if (modelObject instanceof Type) {
			return ((Type) modelObject).getName();
		}
		return modelObject == null ? null : modelObject.toString();
	}

	/** The field's (or context's) current name (a field may be renamed while shown). */
	public String getName() {
		String name = nameOf(getModelObject());
		return name == null ? super.getName() : name;
	}

	public String getLabel() {
		String label = super.getLabel();
		return label == null || label.equals(super.getName()) ? getName() : label;
	}

	public void setShowJavaFields(boolean show) {
		showJavaFields = show;
		children = null;
	}

	/** The type whose fields are the children (the context itself at the root). */
	protected Type getChildType() {
		Object model = getModelObject();
		if (model instanceof Context) {
			return (Context) model;
		}
		if (model instanceof Field) {
			return ((Field) model).getType();
		}
		return null;
	}

	/** Makes the entry of a child field. */
	protected BRModelItem createChild(Field field) {
		return getModelObject() instanceof Context ? new TopLevelBRModelItem(this, field) : new BRModelItem(this, field);
	}

	/**
	 * The fields of the type; a context's are listed afresh each time (its variables change as it
	 * is prepared), a field keeping its entry while it stays.
	 */
	public AssistantItem[] getChildren() {
		Object model = getModelObject();
		if (children == null || childrenOf != model || model instanceof Context) {
			Map<Object, AssistantItem> previous = new IdentityHashMap<Object, AssistantItem>();
			if (children != null && childrenOf == model) {
				for (int i = 0; i < children.length; i++) {
					previous.put(children[i].getModelObject(), children[i]);
				}
			}
			List<AssistantItem> items = new ArrayList<AssistantItem>();
			Type type = getChildType();
			if (type != null) {
				for (Iterator<?> it = type.getFields().iterator(); it.hasNext();) {
					Object o = it.next();
					if (o instanceof Field && (showJavaFields || !(((Field) o).getType() instanceof JavaType))) {
						AssistantItem item = previous.get(o);
						items.add(item != null ? item : createChild((Field) o));
					}
				}
			}
			children = items.toArray(new AssistantItem[items.size()]);
			childrenOf = model;
		}
		return children;
	}

	public boolean hasChildren() {
		Type type = getChildType();
		return type != null && !type.getFields().isEmpty();
	}
}
