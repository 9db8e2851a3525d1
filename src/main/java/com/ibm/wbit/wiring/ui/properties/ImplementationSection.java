/*
 * Configures the shared section for a component's implementation reference. Selecting a component
 * or its implementation shows the implementation's contributed tabs plus the qualifier tab, or the
 * no-implementation message when none is set. Each rebuilt tab template gets a context help ID on
 * its outer composite.
 */
package com.ibm.wbit.wiring.ui.properties;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

public class ImplementationSection extends ImplementationBindingSection {
	private static final String copyright = "Licensed Material - Property of Example Corp " +
	" 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	public ImplementationSection() {
		super(SCDLPackage.eINSTANCE.getComponent(), SCDLPackage.eINSTANCE.getComponent_Implementation());
	}

	@Override
	protected String getNotSetMessage() {
		return SCDLUIPlugin.getResourceString("no.implementation.set");
	}
	@Override
	protected void internalCreateTabFolderTemplate() {
		super.internalCreateTabFolderTemplate();
		// Applied after the superclass has made sure the outer composite exists.
		if (_composite != null && !_composite.isDisposed()) {
			PropertiesUtils.setHelp(this._composite,"com.ibm.wbit.wiring.ui.internal.properties.wprp0004");
		}
	}
}
