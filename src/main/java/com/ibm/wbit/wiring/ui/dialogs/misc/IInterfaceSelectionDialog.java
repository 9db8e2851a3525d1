package com.ibm.wbit.wiring.ui.dialogs.misc;

import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;

/**
 * The selection dialog of interfaces (WSDL port types or Java interfaces).
 */
public interface IInterfaceSelectionDialog extends ISelectionStatusDialog {

	/** The set the chosen interface goes into, and the interface it replaces (or null). */
	void setIntefaceSet(InterfaceSet interfaceSet, Interface scdlInterface);

	void setPreferredDisplay(int display);

	/**
	 * Whether the dialog lets the user create a new interface artifact.
	 */
	void setAllowCreateNewArtifact(boolean allow);

	void setFilter(String filter);
}
