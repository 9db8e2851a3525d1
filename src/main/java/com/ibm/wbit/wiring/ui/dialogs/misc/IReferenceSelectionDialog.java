package com.ibm.wbit.wiring.ui.dialogs.misc;

import com.ibm.wsspi.sca.scdl.ReferenceSet;

/**
 * The selection dialog of a reference's interface and name.
 */
public interface IReferenceSelectionDialog extends ISelectionStatusDialog {

	/**
	 * The name given to the new reference, besides its chosen interface.
	 */
	String getReferenceName();

	void setReferenceSet(ReferenceSet referenceSet);

	void setPreferredDisplay(int display);

	void setAllowCreateNewArtifact(boolean allow);
}
