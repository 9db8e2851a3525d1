package com.ibm.wbit.activity.ui;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Builds one descriptor per contributed libraryActivity element and keeps only the valid ones,
 * sorted by name.
 */
public class LibraryActivityRegistry {

	/** <code>com.ibm.wbit.activity.ui.libraryActivity</code> element name. */
	private static final String ELEMENT_LIBRARY_ACTIVITY = "libraryActivity"; //$NON-NLS-1$

	
	private IConfigurationElement[] libraryActivityConfigElems; 
	
	// Descriptors in sorted order
	private List descriptors;
	
	public LibraryActivityRegistry(){
		// This is null when the extension point does not exist, and createDescriptors would then
		// fail on its length.
		libraryActivityConfigElems = getConfigurationElements(ELEMENT_LIBRARY_ACTIVITY);
		createDescriptors();
		sortDescriptors();
	}
	
	/**
	 * Returns the configuration elements that define the specified extension point.
	 * 
	 * @param _extensionType
	 *            The extension type (element name) - e.g. "libraryActivity".
	 * @return Returns the configuration elements that define the specified extension point,
	 *         or null if the extension point does not exist.
	 */
	public static IConfigurationElement[] getConfigurationElements(String _extensionType) {
		IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
		
		IExtensionPoint extensionPoint = extensionRegistry.getExtensionPoint(
				ActivityUIPlugin.PLUGIN_ID + '.' + _extensionType);
		
		if (extensionPoint == null)
		{
			return null;
		}

		// The elements are copied into a fresh array, so the registry does not keep the one the
		// extension point returned.
		IConfigurationElement[] allConfigElements = extensionPoint.getConfigurationElements();
		List configElementList = new ArrayList(allConfigElements.length);
		for (int i = 0; i < allConfigElements.length; i++) {
			configElementList.add(allConfigElements[i]);
		}
		return (IConfigurationElement[]) configElementList
				.toArray(new IConfigurationElement[configElementList.size()]);
	}
	
	
	protected void createDescriptors(){
		this.descriptors = new ArrayList();
		
		for (int i = 0; i < this.libraryActivityConfigElems.length; i++){
			IConfigurationElement ce = this.libraryActivityConfigElems[i];
			LibraryActivityDescriptor knowledge = new LibraryActivityDescriptor(ce);
			if (knowledge.isValid()) {
				descriptors.add(knowledge);
			}
		}
	}
	
	/**
	 * This method sorts the activity descriptors by activity name.
	 */
	protected void sortDescriptors() {
		 Collections.sort(this.descriptors, new Comparator() {
            // The Collator uses the default locale, so the order follows that locale's rules
            // rather than plain character codes.
            private Collator coll = Collator.getInstance(Locale.getDefault());
            public int compare(Object desc1, Object desc2) {
                // Only valid descriptors are sorted, so every name here is non-null.
                return coll.compare(((LibraryActivityDescriptor)desc1).getActivityName(), ((LibraryActivityDescriptor)desc2).getActivityName());
            }
        });
	}
	
	/**
	 * Get the registered activity descriptors.
	 * 
	 * @return the registered descriptors.
	 */
	public LibraryActivityDescriptor[] getDescriptors() {
		return (LibraryActivityDescriptor[]) descriptors.toArray(
				new LibraryActivityDescriptor[descriptors.size()]);
	}
	
}
