/*
 * Turns the single selected tray item, a typed Parameter or a Variable, into a new Expression for
 * dragging: dragStart builds one and stores it in the shared TrayObjectTransfer, dragSetData
 * builds another for the event, and dragFinished clears the transfer.
 */
package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.context.Variable;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.dnd.AbstractTransferDragSourceListener;
import org.eclipse.swt.dnd.DragSourceEvent;

/**
 * This gets called when someone drags off the tray view
 */
public class ActivityEditorTrayDragSourceListener extends
		AbstractTransferDragSourceListener {
		
	private ActivityEditor editor;

	/**
	 * Create a new TrayDragSourceListener
	 * 
	 * @param viewer that generates the drag
	 */
	public ActivityEditorTrayDragSourceListener(EditPartViewer viewer, ActivityEditor editor) {
		// Binds to the TrayObjectTransfer singleton that dragStart and dragFinished also update.
		super(viewer, TrayObjectTransfer.getInstance());
		this.editor = editor;
	}

	/**
	 * @param event
	 */
	public void dragSetData(DragSourceEvent event) {
		event.data = getRequiredModel();
	}

	/**
	 * @see org.eclipse.gef.dnd.AbstractTransferDragSourceListener#dragFinished(org.eclipse.swt.dnd.DragSourceEvent)
	 */
	public void dragFinished(DragSourceEvent event) {
		// Clearing the shared object keeps a finished drag's Expression from being seen later.
		TrayObjectTransfer.getInstance().setObject(null);
	}

	public void dragStart(DragSourceEvent event) {
		Object object = getRequiredModel();
		// With nothing usable the drag is cancelled, and the transfer is set to null.
		if (object == null)
			event.doit = false;
		TrayObjectTransfer.getInstance().setObject(object);
	}

	/**
	 * Returns an expression for the model of the single selected editpart.
	 * 
	 * @return an Expression or null, if there is none
	 */
	protected Object getRequiredModel() {
		Object trayObject = null;
		// No selection or several selections yield null.
		if (getViewer().getSelectedEditParts().size() == 1) {
			EditPart epart = (EditPart) getViewer().getSelectedEditParts()
					.get(0);
			Object model = epart.getModel();
			if (model instanceof Parameter && 
					!ActivityModelUtils.isNullType(((Parameter)model).getType())) {

				// Value is the parameter name; the type is the first target root from cloneSubtree
				// on the parameter's type.
				trayObject = ActivityFactory.eINSTANCE.createExpression();
				((Expression) trayObject).setValue(((Parameter)model).getName());
				((Expression) trayObject).setType((ElementType)ActivityModelUtils.cloneSubtree(((Parameter)model).getType()).targetRoots.get(0));
			} else if (model instanceof Variable ) {
					// Variables become an Expression named after the variable, typed from its type
					// object.
					trayObject = ActivityFactory.eINSTANCE.createExpression();
					((Expression) trayObject).setValue(((Variable)model).getName());
					((Expression) trayObject).setType(ActivityModelUtils.getElementType(((Variable)model).getTypeObject()));
				}
			}					
		return trayObject;
	}
}
