/*
 * Wraps the target's ContinueOnError extension in a SetExtensionCommand, taking a Boolean from the
 * caller. The getter compares the stored enum literal to turn it back into a Boolean, and a null
 * new value marks the extension as unused.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.ContinueOnError;

import org.eclipse.emf.ecore.EObject;

/**
 * Sets the ContinueOnError flag extension of the target, which the superclass holds as targetExt.
 */
public class SetContinueOnErrorCommand extends SetExtensionCommand {
	private final static String copyright = "Licensed Material - Property of Northwind Labs <<PART NUMBER - 5724-D15>> (C) Copyright Northwind Labs 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$
	public SetContinueOnErrorCommand(EObject target, Boolean continueOnError) {
		super(target, BPELPlusPackage.eINSTANCE.getContinueOnError(), continueOnError);
	}

	public String getDefaultLabel() {
		return IBPELUIConstants.CMD_SELECT_CONTINUEONERROR;
	}

	public Object get() {
		// Only YES_LITERAL maps to TRUE, and any other non-null literal maps to FALSE, while an
		// unset value stays null so the three states remain distinct.
		return ((ContinueOnError)targetExt).getContinueOnError() == null ? null : Boolean.valueOf(((ContinueOnError)targetExt).getContinueOnError() == com.ibm.wbit.wpc.ContinueOnErrorEnum.YES_LITERAL);
	}
	
	/**
	 * Any value that is neither a Boolean nor null fails this cast.
	 */
	public void set(Object obj) {
		((ContinueOnError)targetExt).setContinueOnError((Boolean)obj);
	}

	/**
	 * Only null marks the extension unused; Boolean.FALSE keeps the extension in place.
	 */
	public boolean isTargetExtensionUnused() {
		return newValue == null;
	}
}
