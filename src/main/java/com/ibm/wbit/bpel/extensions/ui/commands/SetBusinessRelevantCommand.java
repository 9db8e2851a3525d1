/*
 * Sets the business-relevant flag, which is held in a BusinessRelevant extension of the target
 * object. get and set pass the Boolean through unchanged, and a null new value reports the
 * extension as unused.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.BusinessRelevant;

import org.eclipse.emf.ecore.EObject;

public class SetBusinessRelevantCommand extends SetExtensionCommand {
	private final static String copyright = "Licensed Material - Property of Northwind Labs <<PART NUMBER - 5724-D15>> (C) Copyright Northwind Labs 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$
	public SetBusinessRelevantCommand(EObject target, Boolean isBusinessRelevant) {
		super(target, BPELPlusPackage.eINSTANCE.getBusinessRelevant(), isBusinessRelevant);
	}

	public String getDefaultLabel() {
		return IBPELUIConstants.CMD_SELECT_BUSINESSRELEVANT;
	}

	public Object get() {
		return ((BusinessRelevant)targetExt).getBusinessRelevant();
	}
	
	/**
	 * The cast requires a Boolean or null.
	 */
	public void set(Object obj) {
		((BusinessRelevant)targetExt).setBusinessRelevant((Boolean)obj);
	}

	/**
	 * Only null counts as unused. Boolean.FALSE is still a value that the extension keeps.
	 */
	public boolean isTargetExtensionUnused() {
		return newValue == null;
	}
}
