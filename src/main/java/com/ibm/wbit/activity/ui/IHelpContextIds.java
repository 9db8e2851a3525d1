/*
 * Collects help context identifiers as string constants, each built by joining the plugin
 * identifier, a dot and a short suffix, so every identifier carries this plugin's namespace.
 */
package com.ibm.wbit.activity.ui;

public interface IHelpContextIds {

	/**
	 * Every constant below starts with this prefix, so changing it changes every identifier at
	 * once and help content keyed by the old strings would no longer match.
	 */
	public static final String PREFIX = ActivityUIPlugin.PLUGIN_ID + "."; 

    public static final String LIBRARY_VIEW =
    	PREFIX + "VSV010"; //$NON-NLS-1$
    
	//Context menu actions
	public static final String OPEN_CUSTOM_ACTIVITY_EDITOR_ACTION =
		PREFIX + "open_custom_activity_editor_action"; 
	
	/**
	 * The context menu identifiers use descriptive suffixes, while the dialogs and editor parts
	 * use short coded ones.
	 */
	public static final String DELETE_CUSTOM_ACTIVITY_ACTION =
		PREFIX + "delete_custom_activity_action";

	public static final String SHOW_FILE_FOR_CUSTOM_ACTIVITY_ACTION =
		PREFIX + "show_file_for_custom_activity_action";

	//Add activity wizard
	public static final String ADD_LIBRARY_ACTIVITY_DIALOG =
    	PREFIX + "AVS010"; //$NON-NLS-1$ 

	public static final String ADD_JAVA_ACTIVITY_DIALOG =
    	PREFIX + "JVS010"; //$NON-NLS-1$ 
    
    public static final String SET_JAVA_TYPE_DIALOG =
    	PREFIX + "SJV010"; //$NON-NLS-1$ 
	
	//Snippet Editor
    public static final String SNIPPET_EDITOR_CANVAS =
    	PREFIX + "CVS010"; //$NON-NLS-1$ 
    public static final String PALETTE =
    	PREFIX + "PLT010"; //$NON-NLS-1$ 
    public static final String TRAY =
    	PREFIX + "TRY010"; //$NON-NLS-1$ 
    public static final String SNIPPET_PROPERTY_PAGE =
    	PREFIX + "GLP010"; //$NON-NLS-1$
    public static final String INPUT_PROPERTY_PAGE =
    	PREFIX + "INP010"; //$NON-NLS-1$
    public static final String OUTPUT_PROPERTY_PAGE =
    	PREFIX + "RST010"; //$NON-NLS-1$
    public static final String EXCEPTION_PROPERTY_PAGE =
    	PREFIX + "EXC010"; //$NON-NLS-1$
    
    
    /**
     * The wizard identifiers share the NVS stem and differ only by the trailing number, so each
     * number must stay distinct for lookups to resolve to the right page.
     */
    public static final String NEW_ACTIVITY_WIZARD_PAGE =
    	PREFIX + "NVS060"; //$NON-NLS-1$ 
    public static final String NEW_WIZARD_MODULE =
    	PREFIX + "NVS010"; //$NON-NLS-1$ 
    public static final String NEW_WIZARD_NAMESPACE =
    	PREFIX + "NVS020"; //$NON-NLS-1$ 
    public static final String NEW_WIZARD_FOLDER =
    	PREFIX + "NVS030"; //$NON-NLS-1$ 
    public static final String NEW_WIZARD_FILE =
    	PREFIX + "NVS040"; //$NON-NLS-1$ 
    public static final String NEW_WIZARD_CATEGORY =
    	PREFIX + "NVS050"; //$NON-NLS-1$ 
}
