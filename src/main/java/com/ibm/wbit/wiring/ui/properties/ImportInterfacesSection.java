/*
 * Points the generic interfaces section at an import, so it works on the interfaces held by the
 * import's interface-set reference.
 */
package com.ibm.wbit.wiring.ui.properties;

import com.ibm.wsspi.sca.scdl.SCDLPackage;

public class ImportInterfacesSection extends InterfacesSection {
	private static final String copyright = "Licensed Material - Property of Example Corp " +
			" 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
			"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	public ImportInterfacesSection() {
		super(
			SCDLPackage.eINSTANCE.getImport(), 
			SCDLPackage.eINSTANCE.getImport_InterfaceSet());
	}
}
