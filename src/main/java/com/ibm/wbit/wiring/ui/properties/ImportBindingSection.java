/*
 * Configures the shared section for an import's binding reference, so that selecting an import or
 * its binding shows the binding's contributed tabs, or the no-binding message when none is set.
 * The base class adds the qualifier tab only for components, so imports get none. Each rebuilt
 * template attaches this section's help ID to the outer composite.
 */
package com.ibm.wbit.wiring.ui.properties;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

public class ImportBindingSection extends ImplementationBindingSection {
	private static final String copyright = "Licensed Material - Property of Example Corp " +
	" 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Corp.".intern();
	public ImportBindingSection() {
		super(SCDLPackage.eINSTANCE.getImport(), SCDLPackage.eINSTANCE.getImport_Binding());
	}

	@Override
	protected String getNotSetMessage() {
		return SCDLUIPlugin.getResourceString("no.import.binding.set");
	}
	@Override
	protected void internalCreateTabFolderTemplate() {
		super.internalCreateTabFolderTemplate();
		if (_composite != null && !_composite.isDisposed()) {
			PropertiesUtils.setHelp(this._composite,"com.ibm.wbit.wiring.ui.internal.properties.wprp0005");
		}
	}
}
