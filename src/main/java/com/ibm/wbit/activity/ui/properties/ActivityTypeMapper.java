/*
 * Lets the properties framework see the model behind a selected tray or activity definition edit
 * part, so sections are chosen by model type rather than by edit part type.
 */
package com.ibm.wbit.activity.ui.properties;

import com.ibm.wbit.activity.ui.editparts.ActivityDefinitionEditPart;
import com.ibm.wbit.visual.utils.tray.TrayEditPart;
import com.ibm.xtools.common.ui.properties.ITypeMapper;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * ITypeMapper mapping an ActivityDefinitionEditPart or TrayEditPart to the corresponding
 * Activity Element Model for the editor's Properties Page selection. 
 */
public class ActivityTypeMapper implements ITypeMapper {
	
	public Class remapType(Object element, Class clazz) {
		Object obj = remapObject(element);
		// remapObject returns the same reference when nothing was unwrapped. Any change means the
		// unwrapped object's runtime class is used; for example, a TrayEditPart whose model is a
		// Parameter reports the Parameter's implementation class.
		if (obj != element) {
			return obj.getClass();
		}
		return clazz;
	}
	
	
	public static Object remapObject(Object input) {
		Object obj = input;
		// Only the first element of a multi-selection is used; an empty selection yields null.
		if (obj instanceof StructuredSelection)
			obj = ((StructuredSelection)input).getFirstElement();
		// Other edit parts and plain objects pass through unchanged.
		if (obj instanceof TrayEditPart || obj instanceof ActivityDefinitionEditPart)
			obj = ((EditPart)obj).getModel();
		return obj;
	}

}
