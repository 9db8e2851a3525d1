/*
 * Holds shared string keys and relative file paths for the activity UI's images, cursors, colors
 * and property sheet, plus two integer drawing constants. As interface fields they are implicitly
 * public, static and final, and because every value is a compile-time constant it is copied into
 * each class that reads it, so changing a value needs those classes rebuilt.
 */
package com.ibm.wbit.activity.ui;

/**
 * This class is used by IDs to identify tools, figures, and other classes
 * used by the UI of the Activity plugin.
 */
public interface IActivityUIConstants {
   	
   /** The path where the icons are stored */
   public static final String ICON_PATH = "icons/"; //$NON-NLS-1$

   /** The file name of the new custom activity wizard big image. */
    public static final String NEW_CUSTOM_ACTIVITY_WIZBAN = "wizban/custom_snip_wizban.gif"; //$NON-NLS-1$
    // OBJ16 Icon Constants
    public static final String ICON_LIBRARY_ACTIVITY_16_GIF            = "obj16/common_activity_obj.gif"; //$NON-NLS-1$
    /**
     * Each path here is relative, without the ICON_PATH folder in front, and names one image file
     * under a folder such as obj16/ or dgm/.
     */
    public static final String ICON_CUSTOM_ACTIVITY_16_GIF			   = "obj16/custom_activity_obj.gif"; //$NON-NLS-1$
    public static final String ICON_JAVA_ACTIVITY_16_GIF			   = "obj16/java_activity_16.gif"; //$NON-NLS-1$
    public static final String ICON_THROW_ACTIVITY_16_GIF              = "obj16/throw_obj.gif"; //$NON-NLS-1$
    /**
     * The loop, branch, exception and array entries point into dgm/ rather than obj16/, even
     * though their names end in 16_GIF.
     */
    public static final String ICON_FOR_EACH_ACTIVITY_16_GIF           = "dgm/foreach_dgm11.gif"; //$NON-NLS-1$
    public static final String ICON_REPEAT_ACTIVITY_16_GIF             = "dgm/repeat_dgm11.gif"; //$NON-NLS-1$
    public static final String ICON_WHILE_ACTIVITY_16_GIF              = "dgm/while_dgm11.gif"; //$NON-NLS-1$
    public static final String ICON_BRANCH_ACTIVITY_16_GIF             = "dgm/choice_dgm11.gif"; //$NON-NLS-1$
    public static final String ICON_EXCEPTION_ACTIVITY_16_GIF          = "dgm/exception_dgm11.gif"; //$NON-NLS-1$
    public static final String ICON_ARRAY_16_GIF		                   = "dgm/array_dgm11.gif"; //$NON-NLS-1$

    /**
     * The AB entries all resolve under elcl16/, and none of them is reused by the menu group
     * below.
     */
    public static final String ICON_AB_EXPRESSION_16                   = "elcl16/expression_ab.gif"; //$NON-NLS-1$
    public static final String ICON_AB_INPUT_16                   	   = "elcl16/input_ab.gif"; //$NON-NLS-1$
    public static final String ICON_AB_JAVA_ACTIVITY_16                = "elcl16/java_activity_ab.gif"; //$NON-NLS-1$
    public static final String ICON_AB_LIBRARY_ACTIVITY_16             = "elcl16/common_activity_ab.gif"; //$NON-NLS-1$
	public static final String ICON_AB_RESULT_16                       = "elcl16/result_ab.gif"; //$NON-NLS-1$

    // Menu icons
    public static final String ICON_MENU_LIBRARY			= ICON_LIBRARY_ACTIVITY_16_GIF;
    /**
     * Like ICON_MENU_LIBRARY above, these two alias other constants rather than holding their own
     * paths, so changing ICON_JAVA_ACTIVITY_16_GIF or ICON_THROW_ACTIVITY_16_GIF also changes the
     * menu image.
     */
    public static final String ICON_MENU_JAVA				= ICON_JAVA_ACTIVITY_16_GIF;
    public static final String ICON_MENU_THROW              = ICON_THROW_ACTIVITY_16_GIF;
    /**
     * From here on the menu entries hold their own obj16/ paths, separate from the dgm/ images
     * used for the same constructs above.
     */
    public static final String ICON_MENU_WHILE           	= "obj16/while_obj.gif"; //$NON-NLS-1$;
    public static final String ICON_MENU_FOR_EACH        	= "obj16/foreach_obj.gif"; //$NON-NLS-1$;
    public static final String ICON_MENU_COMMENT        	= "obj16/comment_obj.gif"; //$NON-NLS-1$;
    public static final String ICON_MENU_REPEAT          	= "obj16/repeat_obj.gif"; //$NON-NLS-1$;
    public static final String ICON_MENU_CHOICE          	= "obj16/choice_obj.gif"; //$NON-NLS-1$;
    public static final String ICON_MENU_RETURN         	= "obj16/return_obj.gif"; //$NON-NLS-1$;
    public static final String ICON_MENU_VARIABLE          	= "obj16/variable_obj.gif"; //$NON-NLS-1$;
    public static final String ICON_MENU_EXCEPTION_HANDLER  = "obj16/exception_obj.gif";
	public static final String ICON_MENU_LINK				= "obj16/wire_dgm.gif"; //$NON-NLS-1$;
	
	// Tray icons
	public static final String ICON_TRAY_ACTIVITY		= "tray/custom_activity_obj.gif"; //$NON-NLS-1$;
	public static final String ICON_TRAY_INPUT  		= "tray/input_dgm.gif"; //$NON-NLS-1$;
	public static final String ICON_TRAY_RESULT    		= "tray/output_dgm.gif"; //$NON-NLS-1$;
	/**
	 * Tray entries sit under tray/, so ICON_TRAY_EXCEPTION and ICON_TRAY_ACTIVITY name different
	 * files from the images with the same file names under dgm/ and obj16/.
	 */
	public static final String ICON_TRAY_EXCEPTION		= "tray/exception_dgm11.gif"; //$NON-NLS-1$;
                                                   	
	// Palette icons                   	
	public static final String ICON_PAL_JAVA_ACTIVITY		= "pal/java_activity_20.gif"; //$NON-NLS-1$
	/**
	 * Palette images are separate pal/ files, so a palette entry can change without affecting the
	 * menu or diagram image of the same construct.
	 */
	public static final String ICON_PAL_LIBRARY_ACTIVITY	= "pal/common_activity_20.gif"; //$NON-NLS-1$
	public static final String ICON_PAL_WHILE         		= "pal/while_pal20.gif"; //$NON-NLS-1$
	public static final String ICON_PAL_FOR_EACH      		= "pal/foreach_pal20.gif"; //$NON-NLS-1$
	public static final String ICON_PAL_REPEAT        		= "pal/repeat_pal20.gif"; //$NON-NLS-1$
	public static final String ICON_PAL_BRANCH        		= "pal/choice_pal20.gif"; //$NON-NLS-1$
	public static final String ICON_PAL_RETURN        		= "pal/return_pal20.gif"; //$NON-NLS-1$                                                  
	public static final String ICON_PAL_THROW         		= "pal/throw_pal20.gif"; //$NON-NLS-1$
	public static final String ICON_PAL_COMMENT       		= "pal/comment_pal20.gif"; //$NON-NLS-1$

	// Misc
	public static final String ICON_FIGURE_EXPANDED    		= "obj16/expand.gif"; //$NON-NLS-1$
	/**
	 * Expanded maps to expand.gif and collapsed to collapse.gif; the connection images below come
	 * in plain and hover pairs for each state.
	 */
	public static final String ICON_FIGURE_COLLAPSED   		= "obj16/collapse.gif"; //$NON-NLS-1$
	public static final String ICON_COMPONENT_CONECTED   	= "dgm/com_con_dgm.gif"; //$NON-NLS-1$
	public static final String ICON_COMPONENT_CONECTED_HOVER   	= "dgm/com_con_hov_dgm.gif"; //$NON-NLS-1$
	public static final String ICON_COMPONENT_DISCONECTED   	= "dgm/com_dis_dgm.gif"; //$NON-NLS-1$
	public static final String ICON_COMPONENT_DISCONECTED_HOVER	= "dgm/com_dis_hov_dgm.gif"; //$NON-NLS-1$
	/**
	 * The exception terminal pair mirrors the connection pair above, with one file for each of its
	 * two states.
	 */
	public static final String ICON_EXCEPTION_TERMINAL   	= "dgm/exception_dis_dgm.gif"; //$NON-NLS-1$
	public static final String ICON_EXCEPTION_TERMINAL_CON	= "dgm/exception_con_dgm.gif"; //$NON-NLS-1$
	public static final String ICON_FOLDER					= "obj16/fldr_obj.gif"; //$NON-NLS-1$

    // Cursors
    public static final String CURSOR_ZOOM_MASK = "cursors/zoom_mask.bmp";
    /**
     * Cursor entries are the only .bmp files here; every other image entry is a .gif.
     */
    public static final String CURSOR_ZOOM_IN   = "cursors/zoomin_source.bmp";
    public static final String CURSOR_ZOOM_OUT  = "cursors/zoomout_source.bmp";

	// Automap icons
 	public static final String ICON_NEW_ARRAY					= "obj16/array_obj.gif"; //$NON-NLS-1$
 	/**
 	 * The list variant points at a separate file from the plain new-array image.
 	 */
 	public static final String ICON_LIST_NEW_ARRAY				= "obj16/array_s_obj.gif"; //$NON-NLS-1$

	// Anchor offset for fanin or fanout
    public static final int ANCHOR_OFFSET = 5;

    // Arc width for selected branches
    public static final int ARC_WIDTH = 7;
   
    // Color IDs
	public static final String COLOR_ACTIVITY_BORDER			= "activityBorder";
	/**
	 * These color entries are string keys, not color values, and the key text differs from the
	 * constant name, for example COLOR_COMPOSITE_ACTIVITY_BORDER holds compositeActivityBorder, so
	 * search by the value when tracing where a color is looked up.
	 */
	public static final String COLOR_COMPOSITE_ACTIVITY_BORDER	= "compositeActivityBorder";
	public static final String COLOR_FAULT_BORDER				= "faultBorder";
	public static final String COLOR_GRADIENT_FROM				= "gradientFrom";
	public static final String COLOR_GRADIENT_TO				= "gradientTo";
	public static final String COLOR_VERY_LIGHT_GRAY			= "veryLightGray";

	// Standard Eclipse colors
	public static final String COLOR_WHITE       = "COLOR_WHITE"; //$NON-NLS-1$
	/**
	 * Each standard color key equals its own constant name, which also matches an SWT constant
	 * name, for example COLOR_BLACK and SWT.COLOR_BLACK.
	 */
	public static final String COLOR_BLACK       = "COLOR_BLACK"; //$NON-NLS-1$
	public static final String COLOR_RED         = "COLOR_RED"; //$NON-NLS-1$
	public static final String COLOR_DARK_RED    = "COLOR_DARK_RED"; //$NON-NLS-1$
	public static final String COLOR_GREEN       = "COLOR_GREEN"; //$NON-NLS-1$
	public static final String COLOR_DARK_GREEN  = "COLOR_DARK_GREEN"; //$NON-NLS-1$
	public static final String COLOR_YELLOW      = "COLOR_YELLOW"; //$NON-NLS-1$
	public static final String COLOR_DARK_YELLOW = "COLOR_DARK_YELLOW"; //$NON-NLS-1$
	public static final String COLOR_BLUE        = "COLOR_BLUE"; //$NON-NLS-1$
	public static final String COLOR_DARK_BLUE   = "COLOR_DARK_BLUE"; //$NON-NLS-1$
	public static final String COLOR_MAGENTA     = "COLOR_MAGENTA"; //$NON-NLS-1$
	public static final String COLOR_DARK_MAGENTA= "COLOR_DARK_MAGENTA"; //$NON-NLS-1$
	public static final String COLOR_CYAN        = "COLOR_CYAN"; //$NON-NLS-1$
	public static final String COLOR_DARK_CYAN   = "COLOR_DARK_CYAN"; //$NON-NLS-1$
	public static final String COLOR_GRAY        = "COLOR_GRAY"; //$NON-NLS-1$
	public static final String COLOR_DARK_GRAY   = "COLOR_DARK_GRAY"; //$NON-NLS-1$
	/**
	 * The link color keys break that pattern: their values, such as linkOne, differ from the
	 * constant names.
	 */
	public static final String COLOR_LINK_ONE	 = "linkOne"; //$NON-NLS-1$
	public static final String COLOR_LINK_TWO	 = "linkTwo"; //$NON-NLS-1$
	public static final String COLOR_LINK_THREE	 = "linkThree"; //$NON-NLS-1$
	                                         
	// Property Sheet IDs                    
 	public static final String PROPERTY_ACTIVITY			     = "activity";
 	/**
 	 * Property keys are short lowercase strings, while the next entry is a fully qualified editor
 	 * identifier.
 	 */
 	public static final String PROPERTY_CODE_TYPE			     = "codeType";
	public static final String JAVA_SNIPPET_EDITOR_ID		     = "com.ibm.etools.ctc.bpel.ui.JavaSnippetEditor"; //$NON-NLS-1$

    /** The key of the preference for using the default build path */
	public final static String PREF_USE_DEFAULT_BUILD_PATH = "pref_use_default_build_path";  //$NON-NLS-1$
}
