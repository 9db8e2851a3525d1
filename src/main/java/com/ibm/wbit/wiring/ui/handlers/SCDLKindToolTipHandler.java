package com.ibm.wbit.wiring.ui.handlers;

import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wsspi.sca.scdl.Part;

import org.eclipse.gef.EditPart;

/**
 * The tool tip of a node's kind figure: the name of the part's type.
 */
public class SCDLKindToolTipHandler extends SCDLToolTipHandler {

	public SCDLKindToolTipHandler(EditPart editPart) {
		super(editPart);
	}

	protected String getText() {
		// Models other than parts get no tool tip.
		if (!(editPart.getModel() instanceof Part))
			return null;
		ITypeDescriptor type = SCDLComponentFwUtils.getTypeDescriptor((Part) editPart.getModel());
		// A part with no known type descriptor gets no tool tip.
		return type == null ? null : type.getName();
	}
}
