// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.editor): the part of a field-access expression.
package com.ibm.wbit.br.cb.ui.editor;

import com.ibm.wbit.visual.editor.directedit.DirectEditText;

public class FieldAccessExpressionEditPart extends AbstractExpressionEditPart {

	protected DirectEditText createExpressionText() {
		return new FieldAccessExpressionText(this);
	}
}
