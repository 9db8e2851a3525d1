package com.ibm.wbit.mediation.ui.editor.table.model;

import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.visual.editor.combobox.ComboBoxWrapper;

/**
 * Combo box wrapper for the source or target parameter of a location.
 * <p>  
 * 
 */
public class ParameterWrapper extends ComboBoxWrapper {

	public static final String copyright = "Licensed Material - Property of Example Vendor " + " " + "5724-I66" + " " + "(C) Copyright Example Vendor 2005, 2007 - All Rights Reserved." + " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ".intern() //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Exactly one of fromLocation and toLocation is set, chosen by the constructor used. The other
	 * stays null.
	 */
	private FromLocation fromLocation = null;

	private ToLocation toLocation = null;

	private boolean isSourceParameter = true;

	public ParameterWrapper(FromLocation fromLocation) {
		// A FromLocation wrapper edits FromLocation.param and reads from fromLocation.
		super(fromLocation, InterfaceMediationPackage.eINSTANCE.getFromLocation_Param());
		this.fromLocation = fromLocation;
		isSourceParameter = true;
	}

	public ParameterWrapper(ToLocation toLocation) {
		// A ToLocation wrapper edits ToLocation.param and reads from toLocation.
		super(toLocation, InterfaceMediationPackage.eINSTANCE.getToLocation_Param());
		this.toLocation = toLocation;
		isSourceParameter = false;
	}

	/**
	 * @return Returns the fromLocation.
	 */
	public FromLocation getFromLocation() {
		return fromLocation;
	}

	/**
	 * @return Returns the toLocation.
	 */
	public ToLocation getToLocation() {
		return toLocation;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.visual.editor.common.CommonWrapper#getValue()
	 */
	public Object getValue() {
		// The flag picks the side. A null location on that side falls through to the empty string.
		if (isSourceParameter) {
			if (fromLocation != null)
				return fromLocation.getParam();
		} else {
			if (toLocation != null)
				return toLocation.getParam();
		}
		// Returns an empty string rather than null when there is no location.
		return "";
	}

	/**
	 * @return true if the wrapper is used for the source parameter, false for
	 *         the target parameter.
	 */
	public boolean isSourceParameter() {
		return isSourceParameter;
	}

}
