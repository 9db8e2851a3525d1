// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.editor): the root part of an expression editor's viewer: the context its expressions are compiled in (the parts find their compiler as the DirectEditValidator adapter of a part above them).
package com.ibm.wbit.br.cb.ui.editor;

import org.eclipse.gef.RootEditPart;

import com.ibm.wbit.br.cb.core.model.Context;

public interface ExpressionRootEditPart extends RootEditPart {

	Context getContext();

	void setContext(Context context);
}
