package com.ibm.wps390.pmt.wbpm.v85.wizards.fragments;

import com.ibm.ws390.pmt.wizards.fragments.ZWizardFragment;

import java.util.ResourceBundle;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Description: Abstract superclass for all wizard fragments.
 */
public abstract class ZWBPMWizardFragment extends ZWizardFragment  {
	                                  
	private ResourceBundle rb = null;
	
	/**
	 * Constructor
	 * 
	 * @param name
	 *            the name associated with this fragment.
	 */
	public ZWBPMWizardFragment(String name) {
		super(name);
		rb = ResourceBundle.getBundle("com.ibm.wps390.pmt.wbpm.v85.resourcebundle.ZWBPMResourceBundle");
	}
	
	
	/**
	 * Constructor
	 * 
	 * @param name
	 *            the name associated with this fragment.
	 * @param title
	 *            the title of the wizard page.
	 * @param image
	 *            the image to show on the wizard fragment page
	 */
	protected ZWBPMWizardFragment(String name, String title,
			ImageDescriptor image) {

		super(name, title, image);
		rb = ResourceBundle.getBundle("com.ibm.wps390.pmt.wbpm.v85.resourcebundle.ZWBPMResourceBundle");
	}
	
	/**
	 * Gets the value string associated with the passed in key.
	 * 
	 * @param keyValue
	 *            the key that will be used to get the value from the resource
	 *            bundle.
	 */
	@Override
	protected String getValue(String keyValue) {

		String value = null;
		
		try {
			// A key missing from this bundle, or a bundle that failed to load, falls back to the
			// superclass lookup.
			value = rb.getString(keyValue);
		} catch (Throwable t) {
			value = super.getValue(keyValue);
		}
		
		return value;
	}
			
	/**
	 * Gets the value string associated with the passed in key, with each $N
	 * placeholder replaced by the Nth entry of the parameter list.
	 * 
	 * @param keyInitialValue
	 *            the key that will be used to get the value from the resource
	 *            bundle.
	 * @param ParmsList
	 *            the values substituted for the $N placeholders.
	 */
	protected String getValue(String keyInitialValue, String[] ParmsList) {
		
		String value = getValue(keyInitialValue);
		
		if (value != null) {
			// Look for appropriate $N value and the
			// corresponding entry from ParmsList
			for (int i = 0; i < ParmsList.length; i++) {
				// Placeholders are numbered from 1, so ParmsList[0] replaces "$1".
				String wildCard = "$" + (i + 1);
				int iWildOffset = value.indexOf(wildCard);

				while (iWildOffset != -1) {
					// Skips exactly two characters, so this only works for $1 to $9; with ten or
					// more entries, "$1" also matches the front of "$10".
					value = value.substring(0, iWildOffset) + ParmsList[i]
							+ value.substring(iWildOffset + 2);
					// Searching again from the start means a parameter that itself contains the
					// placeholder text loops forever.
					iWildOffset = value.indexOf(wildCard);
				}
			}
		}

		return value;

	}

}
