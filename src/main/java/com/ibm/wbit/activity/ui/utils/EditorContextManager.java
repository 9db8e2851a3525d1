/*
 * Prepares the context held by the base manager for the model object of a GEF edit part, where a
 * null part stands for a null model object.
 */
package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.br.cb.core.model.Context;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;

public class EditorContextManager extends ContextManager {

	private ActivityEditor editor;

	public EditorContextManager(Context context, ActivityEditor editor) {
		super(context);
		this.editor = editor;
	}

	public void initContextForEditPart(EditPart editPart) {
		// Unlike prepareContextForEditPart, this first prepares the context for null and only then
		// for the part's model.
		prepareContextFor(null);
		prepareContextFor(editPart == null ? null : (EObject) editPart.getModel());
	}

	public void prepareContextForEditPart(EditPart editPart) {
		// Same as the two-argument form with refresh set to true.
		this.prepareContextForEditPart(editPart, true);
	}
	
	public void prepareContextForEditPart(EditPart editPart, boolean refresh) {
		prepareContextFor(editPart == null ? null : (EObject) editPart.getModel(), refresh);
	}

}
