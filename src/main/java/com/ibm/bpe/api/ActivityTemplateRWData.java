package com.ibm.bpe.api;

/**
 * This interface provides access to the properties of an activity within a business process template
 */
public interface ActivityTemplateRWData extends ActivityTemplateData {
	
	/**
     * Returns the ID to be displayed in operations to manage the activity templates.
	 * @return display ID of activity template
     */
    public int getDisplayID();
    
    /**
     * Returns the business relevance of the template.
     * @return business relevance of the activity template
     */
    public boolean isBusinessRelevant();

	/**
	 * Implicitly public static final like any interface field; a compile-time constant, so
	 * referencing classes hold their own copy of the text.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n"; //$NON-NLS-1$
}
