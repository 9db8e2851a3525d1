// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.combobox): a feature of a model object chosen from a list of values.
package com.ibm.wbit.visual.editor.combobox;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import com.ibm.wbit.visual.editor.common.CommonTextWrapper;

public class ComboBoxWrapper extends CommonTextWrapper {

	private final String[] values;

	public ComboBoxWrapper(EObject eObject, EStructuralFeature feature, String[] values) {
		super(eObject, feature);
		this.values = values;
	}

	/** Makes the combo box's items when they are shown. */
	public interface ItemsFactory {
		java.util.List createItems();
	}

	private com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem[] items;

	private ItemsFactory factory;

	private org.eclipse.jface.viewers.LabelProvider labelProvider;

	public com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem[] getItems() {
		return items;
	}

	public void setItems(com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem[] items) {
		this.items = items;
	}

	public ItemsFactory getFactory() {
		return factory;
	}

	/** The factory of the combo box's items. */
	public void setFactory(ItemsFactory factory) {
		this.factory = factory;
	}

	public org.eclipse.jface.viewers.LabelProvider getLabelProvider() {
		return labelProvider;
	}

	public void setLabelProvider(org.eclipse.jface.viewers.LabelProvider labelProvider) {
		this.labelProvider = labelProvider;
	}

	/** A feature whose values the subclass tells. */
	public ComboBoxWrapper(EObject eObject, EStructuralFeature feature) {
		this(eObject, feature, new String[0]);
	}

	public String[] getValues() {
		return values;
	}
}
