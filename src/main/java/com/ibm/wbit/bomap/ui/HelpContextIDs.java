package com.ibm.wbit.bomap.ui;

/**
 * Help context ids.
 * 
 * <p>
 * For information about adding new contexts and associating them with controls and actions, see
 * "Context-Sensitive Help" in the PDE Guide.
 */
public interface HelpContextIDs {
	
    public static final String copyright = "Licensed Material - Property of Contoso  5724-I66 (C) Copyright Contoso Ltd. 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
            + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with Contoso Ltd.".intern();             //$NON-NLS-1$
	
    
    /**
     * Prefix context ID for the Business Object Map Editor
     */
	public static final String CONTEXT_ID_PREFIX = "com.ibm.wbit.bomap.ui" + //$NON-NLS-1$
			".bomp"; //$NON-NLS-1$

	/**
	 * Diagram is shown using the editor
	 */
	public static final String BOMAP_EDITOR_CANVAS = CONTEXT_ID_PREFIX + "0000"; //$NON-NLS-1$

	/**
	 * Outline View is shown using the editor
	 */
	public static final String BOMAP_EDITOR_OUTLINE_VIEW = CONTEXT_ID_PREFIX
			+ "0005"; //$NON-NLS-1$

	/**
	 * Business Objct Map Properties View is shown using the editor
	 */
	public static final String BOMAP_EDITOR_PROPERTIES_VIEW = CONTEXT_ID_PREFIX
			+ "0010"; //$NON-NLS-1$

	/**
	 * "Select/Deselect All" button is shown using the editor when browsing for
	 * input elements
	 */
	public static final String BOMAP_WIZARD_INPUTS_ALL_BUTTON = CONTEXT_ID_PREFIX
			+ "0015"; //$NON-NLS-1$

	/**
	 * "BO" button is shown using the editor when browsing for input elements
	 */
	public static final String BOMAP_WIZARD_INPUTS_BO_BUTTON = CONTEXT_ID_PREFIX
			+ "0020"; //$NON-NLS-1$

	/**
	 * "BG" button is shown using the editor when browsing for input elements
	 */
	public static final String BOMAP_WIZARD_INPUTS_BG_BUTTON = CONTEXT_ID_PREFIX
			+ "0025"; //$NON-NLS-1$

	/**
	 * "Select/Deselect All" button is shown using the editor when browsing for
	 * output elements
	 */
	public static final String BOMAP_WIZARD_OUTPUTS_ALL_BUTTON = CONTEXT_ID_PREFIX
			+ "0030"; //$NON-NLS-1$

	/**
	 * "BO" button is shown using the editor when browsing for output elements
	 */
	public static final String BOMAP_WIZARD_OUTPUTS_BO_BUTTON = CONTEXT_ID_PREFIX
			+ "0035"; //$NON-NLS-1$

	/**
	 * "BG" button is shown using the editor when browsing for output elements
	 */
	public static final String BOMAP_WIZARD_OUTPUTS_BG_BUTTON = CONTEXT_ID_PREFIX
			+ "0040"; //$NON-NLS-1$

	/**
	 * Relationship page is displayed in the Define Relationship wizard
	 */
	public static final String BOMAP_REL_DIALOG_RELATIONSHIP = CONTEXT_ID_PREFIX
			+ "0045"; //$NON-NLS-1$

	/**
	 * Roles paged is displayed in the Define Relationship wizard
	 */
	public static final String BOMAP_REL_DIALOG_ROLES = CONTEXT_ID_PREFIX
			+ "0050"; //$NON-NLS-1$
}
