/*
 * Shared constants for the mediation editor UI: file extensions, string and character tokens,
 * plug-in-relative icon paths, drawing colors, layout sizes, editor IDs and Java source fragments.
 * Being an interface, a class can implement it to use these names unqualified. String and int
 * constants are compile-time constants, so reading them does not initialize the interface. The
 * first read of any other field initializes it. That creates every Color below on
 * Display.getDefault(), queries the utils plug-in's color registry and reads the line separator
 * property.
 */
package com.ibm.wbit.mediation.ui;

import com.ibm.wbit.visual.utils.UtilsPlugin;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public interface MediationConstants {
	public static final String IMPLEMENTATION_FILE_EXTENSION = "ifm"; //$NON-NLS-1$
	public static final String COMPONENT_FILE_EXTENSION = "component"; //$NON-NLS-1$
	public static final String INTERFACE_FILE_EXTENSION = "wsdl"; //$NON-NLS-1$
	public static final String JAVA_FILE_EXTENSION = "java"; //$NON-NLS-1$
	public static final String EMPTY_STRING = ""; //$NON-NLS-1$
	/**
	 * Holds three space characters, unlike the single-character SPACE below.
	 */
	public static final String SPACE_STRING = "   "; //$NON-NLS-1$
	public static final String TARGET_PREFIX = "trg"; //$NON-NLS-1$
	public static final String SOURCE_PREFIX = "src"; //$NON-NLS-1$
	public static final char SLASH 	= 	'/';
	public static final char DOT	=	'.';
	public static final char SEMICOLON = ';';
	public static final char SPACE = ' ';
	public static final char COMMA = ',';
	public static final String PARTNER = "Partner"; //$NON-NLS-1$
	public static final String IMPORT = "import";  //$NON-NLS-1$
	public static final int NS_TEXT_LIMIT = 4000;
	
	// Icon locations
	
	public static final String ICON_INTERFACE = "icons/full/obj16/interface_obj.gif";
	/**
	 * Deleted-state icons sit under dobj16 and mostly reuse the file name of the normal icon, so
	 * only the folder tells the two apart.
	 */
	public static final String ICON_INTERFACE_DELETED = "icons/full/dobj16/interface_obj.gif";
	public static final String ICON_OPERATION = "icons/full/obj16/operation_obj.gif";
	public static final String ICON_OPERATION_DELETED = "icons/full/dobj16/operation_obj.gif";	
	public static final String ICON_WIZBAN = "icons/full/wizban/new_mediation_wizban.gif";
	public static final String ICON_ERROR = "icons/full/ctool16/error.gif";
	public static final String ICON_BO = "icons/full/obj16/bo_obj.gif";
	public static final String ICON_BG = "icons/full/obj16/bg_obj.gif";
	public static final String ICON_ATTRSET = "icons/full/obj16/xslattribute-set.gif";
	public static final String ICON_BOS = "icons/full/obj16/businessobjects_obj.gif";
	public static final String ICON_FAULT = "icons/full/dgm/fault_dgm.gif";
	public static final String ICON_INPUT = "icons/full/dgm/input_dgm.gif";
	public static final String ICON_OUTPUT = "icons/full/dgm/output_dgm.gif";
	public static final String ICON_FAULT_DELETED = "icons/full/dobj16/fault_obj.gif";
	public static final String ICON_INPUT_DELETED = "icons/full/dobj16/input_obj.gif";
	public static final String ICON_OUTPUT_DELETED ="icons/full/dobj16/output_obj.gif";
	public static final String ICON_MEDIATION = "icons/full/etool16/mediation.gif";
	
	/**
	 * Enabled action icons live under elcl16; the DISABLED set below uses the same file names
	 * under dlcl16.
	 */
	public static final String ICON_ACTION_SHOW_TABLE = "icons/elcl16/show_table.gif";
	public static final String ICON_ACTION_SHOW_GRAPH ="icons/elcl16/show_diagram.gif";
	public static final String ICON_ACTION_ADD_INTERFACE ="icons/elcl16/add_interface.gif";
	public static final String ICON_ACTION_ADD_REFERENCE ="icons/elcl16/add_reference.gif";
	
	public static final String ICON_ACTION_SHOW_TABLE_DISABLED = "icons/dlcl16/show_table.gif";
	public static final String ICON_ACTION_SHOW_GRAPH_DISABLED ="icons/dlcl16/show_diagram.gif";
	public static final String ICON_ACTION_ADD_INTERFACE_DISABLED ="icons/dlcl16/add_interface.gif";
	public static final String ICON_ACTION_ADD_REFERENCE_DISABLED ="icons/dlcl16/add_reference.gif";
	
	public static final String ICON_COLLAPSE_E = "icons/obj16/collapse_obj.gif";
	public static final String ICON_EXPAND_E = "icons/obj16/expand_obj.gif";
	
	// Colours
	public static final Color DEFAULT_NODE_COLOR = ColorConstants.white;
	/**
	 * Allocated on Display.getDefault() when the interface is initialized, so this and the other
	 * new Color fields belong to that display; the ColorConstants fields reuse shared draw2d
	 * colors instead.
	 */
	public static final Color INTERFACE_HEADER_SOURCE_COLOR = new Color(Display.getDefault(),214, 225, 243);
	public static final Color INTERFACE_HEADER_TARGET_COLOR = new Color(Display.getDefault(), 236, 233, 216);
	public static final Color INTERFACE_OPERATION_COLOR = ColorConstants.white;
	public static final Color INTERFACE_OPERATION_SOURCE_SELECTED_COLOR = new Color(Display.getDefault(),232, 239, 249);
	public static final Color INTERFACE_OPERATION_TARGET_SELECTED_COLOR = new Color(Display.getDefault(),236, 245, 228);
	public static final Color INTERFACE_BORDER_COLOR = new Color(Display.getDefault(),204, 203, 199);
	public static final Color INTERFACE_OPERATION_BORDER_COLOR = new Color(Display.getDefault(), 224, 233, 246);
	public static final Color OPERATION_BORDER_COLOR = new Color(Display.getDefault(),217, 216, 213);
	public static final Color PARAMETER_BORDER_COLOR = new Color(Display.getDefault(),204, 203, 199);
	public static final Color BORDER_SELECTED_COLOR = ColorConstants.black;
	public static final Color TEXT_COLOR = ColorConstants.black;
	public static final Color TEXT_COLOR_DELETED = ColorConstants.gray;
	public static final Color PARAMETER_SELECTION_COLOR = new Color(Display.getDefault(), 240,240,240);
	public static final Color PARAMETER_BINDING_CONNECTION_COLOR = new Color(Display.getDefault(),
																	184, 184, 184);
	/**
	 * Fetched by key from the utils plug-in's JFace ColorRegistry during initialization.
	 * UtilsPlugin.getPlugin() must be non-null by then, or initializing the interface fails.
	 * ColorRegistry.get yields null when nothing is registered under the key.
	 */
	public static final Color GRABBY_COLOR = UtilsPlugin.getPlugin().getColorRegistry().get("grabby"); //$NON-NLS-1$ 

	// Integer Constants
	
	public static final int UPPER_V_SPACE = 20;
	public static final int UPPER_V_SPACE_INTERFACE = 46;
	public static final int INTERFACE_HEADER_HEIGHT = 28;
	public static final int PADDING_Y = 4;
	public static final int PADDING_X = 4;
	public static final int OPERATION_H_POSITION = 30;
	public static final int OPERATION_V_SPACE = 19;
	/**
	 * Casting 100 to float before dividing gives 70/100.0 = 0.7; plain int division would give 0.
	 */
	public final static float EDITOR_SHELL_RATIO = 70/(float)100;
	public final static int ICON_WIDTH = 24;
	public static final int TEXT_PADDING = 3;
	public final static int BORDER_WIDTH = 1;
	public final static int PARAMETER_BINDING_BOTTOM_WIDTH = 88;
	public final static int PARAMETER_BINDING_POINTER_WIDTH = 8;
	public final static int MIN_INT_VSPACE = 50;
	public final static int MIN_INT_HSPACE = 100;
	public final static int DEFAULT_TOP_LEVEL_SPACING_HORIZONTAL = 10;
	/**
	 * Mode values for the editor; graph is 1 and table is 2, so they can be compared with ==.
	 */
	public final static int EDITOR_MODE_GRAPH = 1;
	public final static int EDITOR_MODE_TABLE = 2;
	
	public static final String JAVA_MEDIATION_EDITOR_ID = "com.ibm.wbit.mediation.ui.editor.properties.JavaMediationEditorID"; //$NON-NLS-1$
	public static final String ACT_EDITOR_ID="com.ibm.wbit.mediation.ui.CustomActivityEditorID"; //$NON-NLS-1$
	
	/**
	 * Takes the JVM's line.separator property at initialization, falling back to "\n" only if the
	 * property is not set.
	 */
	public static final String LINE_SEPARATOR = System.getProperty("line.separator", "\n"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final String USE_TYPE_JAVA_IMPORTS = "javaImports"; //$NON-NLS-1$
	/**
	 * Fully qualified type names with no import keyword or trailing semicolon.
	 */
	public static final String JAVA_IMPORT_1 = "com.ibm.wbiserverspi.mediation.JavaMediation"; //$NON-NLS-1$
	public static final String JAVA_IMPORT_2 = "com.ibm.wbiserverspi.mediation.MediateException"; //$NON-NLS-1$

	/**
	 * Written in Java parameter syntax, as a type followed by a parameter name.
	 */
	public static final String DEFAULT_JAVA_PARAM = "Object arg0"; //$NON-NLS-1$
	
}
