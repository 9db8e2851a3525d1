// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.combobox): the text of a combo-box part: its model's value; a click opens the assistant with the choices.
package com.ibm.wbit.visual.editor.combobox;

import org.eclipse.emf.ecore.EObject;

import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditText;

public class ComboBoxText extends DirectEditText {

	public ComboBoxText(DirectEditPart editPart) {
		super(editPart);
	}

	public ComboBoxWrapper getComboBoxWrapper() {
		Object model = editPart.getModel();
		return model instanceof ComboBoxWrapper ? (ComboBoxWrapper) model : null;
	}

	public EObject getEObject() {
		return getComboBoxWrapper() == null ? null : getComboBoxWrapper().getEObject();
	}
}
