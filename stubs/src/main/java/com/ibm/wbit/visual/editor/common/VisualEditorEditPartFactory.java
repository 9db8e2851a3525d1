// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): the factory of the base's own edit parts (forms, sections, labels, combo boxes, containers, texts, cell editors) and of their default policies.
package com.ibm.wbit.visual.editor.common;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;
import org.eclipse.swt.graphics.Image;

import com.ibm.wbit.visual.editor.annotation.AnnotatedContainerEditPart;
import com.ibm.wbit.visual.editor.annotation.AnnotatedContainerWrapper;
import com.ibm.wbit.visual.editor.combobox.ComboBoxEditPart;
import com.ibm.wbit.visual.editor.combobox.ComboBoxWrapper;
import com.ibm.wbit.visual.editor.section.Section;
import com.ibm.wbit.visual.editor.section.SectionEditPart;
import com.ibm.wbit.visual.editor.table.TableLabel;
import com.ibm.wbit.visual.editor.table.TableLabelEditPart;

public class VisualEditorEditPartFactory implements EditPartFactory {

	public EditPart createEditPart(EditPart context, Object model) {
		if (model instanceof String) {
			model = new TableLabel((String) model);
		} else if (model instanceof Image) {
			model = new TableLabel((Image) model);
		}
		EditPart part = null;
		if (model instanceof TableLabel) {
			part = new TableLabelEditPart();
		} else if (model instanceof AnnotatedContainerWrapper) {
			part = new AnnotatedContainerEditPart();
		} else if (model instanceof ComboBoxWrapper) {
			part = new ComboBoxEditPart();
		} else if (model instanceof Section) {
			part = new SectionEditPart();
		} else if (model instanceof Section.KeyHandler) {
			part = new SectionEditPart.KeyHandlerEditPart();
		} else if (model instanceof Form) {
			part = new FormEditPart();
		} else if (model instanceof CommonTextWrapper) {
			part = new CommonTextEditPart();
		} else if (model instanceof CellEditorWrapper) {
			part = new CellEditorEditPart();
		} else if (model instanceof ContainerWrapper) {
			part = new ContainerEditPart();
		}
		if (part != null) {
			part.setModel(model);
		}
		return part;
	}

	/** A part with no component policy gets one (it gives no delete command of its own). */
	public void installDefaultComponentEditPolicy(EditPart part) {
		if (part.getEditPolicy(EditPolicy.COMPONENT_ROLE) == null) {
			part.installEditPolicy(EditPolicy.COMPONENT_ROLE, new ComponentEditPolicy() {
			});
		}
	}

	/** A part with no selection feedback policy gets one that shows none. */
	public void installDefaultSelectionEditPolicy(EditPart part) {
		if (part.getEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE) == null) {
			part.installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new SelectionEditPolicy() {
				protected void showSelection() {
				}

				protected void hideSelection() {
				}
			});
		}
	}
}
