/*
 * Reuses GEF's PrintAction unchanged for the given workbench part and adds no behaviour.
 */
package com.ibm.wbit.wiring.ui.actions;

import org.eclipse.gef.ui.actions.PrintAction;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Prints the diagram.
 */
public class SCDLPrintAction extends PrintAction {

	public SCDLPrintAction(IWorkbenchPart part) {
		super(part);
	}
}
