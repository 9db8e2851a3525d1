/*
 * Adapts a ReferenceSet shown as a standalone references node. Unlike ReferencesAdapter it creates
 * a node UI extension through GraphicalExtensionFactory, and it uses the same localized name for
 * both label and tooltip.
 */
package com.ibm.wbit.wiring.ui.adapters;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.ext.model.GraphicalExtensionFactory;
import com.ibm.wbit.wiring.ui.ext.model.UIExtension;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import org.eclipse.swt.graphics.Image;

public class SReferencesAdapter extends SCDLAdapterStub
{

	/**
	 * Holds the same localized label that getName and getToolTip look up each time they are
	 * called.
	 */
	public static final String _name = Messages.getString("SReferencesAdapter.NAME"); //$NON-NLS-1$;
	
	public SReferencesAdapter(ReferenceSet referenceset)
	{
		super(referenceset);
	}
	
	public UIExtension createUIExtension(){
		return GraphicalExtensionFactory.eINSTANCE.createNodeExtension();
	}

	public Image getImage()
	{
		return SCDLImageConstants.getImage("icon_standalone_references","_16"); //$NON-NLS-1$
	}

	public String getName()
	{
		return Messages.getString("SReferencesAdapter.NAME"); //$NON-NLS-1$
	}

	public String getToolTip()
	{
		return Messages.getString("SReferencesAdapter.NAME"); //$NON-NLS-1$
	}

	protected String getAccessibilityFormat() {
		// A null format makes the base getAccessibleText return the plain name.
		return null;
	}

}
