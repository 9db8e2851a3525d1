// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.editor): the condition builder's parts: an expression of the business-rule model gets a field-access part; other models none.
package com.ibm.wbit.br.cb.ui.editor;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

import com.ibm.wbit.br.core.model.Expression;

public class ConditionBuilderEditPartFactory implements EditPartFactory {

	public EditPart createEditPart(EditPart context, Object model) {
		if (model instanceof Expression) {
			EditPart part = new FieldAccessExpressionEditPart();
			part.setModel(model);
			return part;
		}
		return null;
	}
}
