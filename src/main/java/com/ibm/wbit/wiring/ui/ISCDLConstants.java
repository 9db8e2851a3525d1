package com.ibm.wbit.wiring.ui;

import com.ibm.wbit.index.util.QName;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

/**
 * Listing of the various contants used with in the SCDLui plugin
 */


public interface ISCDLConstants {
	
	/** debug flag **/
	public final static boolean DEBUG = false;

	/** Action IDs **/
	public static final String ACTION_ID_SHOW_PROPERTIES_VIEW			= "com.ibm.wbit.visual.utils.actions.ShowPropertiesAction";     //$NON-NLS-1$
	/**
	 * These IDs are matched as plain strings, so renaming a value breaks every place that
	 * registers or looks up the action under the old text.
	 */
	public static final String ACTION_ID_AUTO_LAYOUT					= "auto_layout";         //$NON-NLS-1$
	public static final String ACTION_ID_LAYOUT_CONTENTS				= "layout_contents";   //$NON-NLS-1$
	public static final String ACTION_ID_AUTO_WIRE_ADVANCED				= "auto_wire_advanced"; //$NON-NLS-1$
	public static final String ACTION_ID_AUTO_WIRE_EXISTING				= "auto_wire_existing"; //$NON-NLS-1$
	public static final String ACTION_ID_AUTO_WIRE_NEW_COMPONENT		= "auto_wire_new_component"; //$NON-NLS-1$
	public static final String ACTION_ID_AUTO_WIRE_NEW_IMPORT			= "auto_wire_new_import"; //$NON-NLS-1$
	public static final String ACTION_ID_OPEN_IMPLEMENTATION			= "open_implementation"; //$NON-NLS-1$
	public static final String ACTION_ID_CONVERT_COMPONENT_TO_IMPORT	= "convert_component_to_import"; //$NON-NLS-1$
	public static final String ACTION_ID_CHANGE_COMPONENT_TYPE			= "change_component_type"; //$NON-NLS-1$
	public static final String ACTION_ID_REFACTORING_RENAME				= "refactoring_rename"; //$NON-NLS-1$
	public static final String ACTION_ID_REFACTORING_MOVE				= "refactoring_move"; //$NON-NLS-1$
	public static final String ACTION_ID_CREATE_IMPLEMENTATION			= "create_implementation"; //$NON-NLS-1$
	public static final String ACTION_ID_MERGE_IMPLEMENTATION			= "merge_implementation"; //$NON-NLS-1$
	public static final String ACTION_ID_SYNCHRONIZE_TO_IMPLEMENTATION	= "synchronize_to_implementation"; //$NON-NLS-1$
	public static final String ACTION_ID_SYNCHRONIZE_FROM_IMPLEMENTATION= "synchronize_from_implementation"; //$NON-NLS-1$
	public static final String ACTION_ID_CREATE_IMPLEMENTATION_AS		= "create_implementation_as"; //$NON-NLS-1$
	public static final String ACTION_ID_PICK_IMPLEMENTATION			= "pick_implementation"; //$NON-NLS-1$
	public static final String ACTION_ID_PICK_IMPLEMENTATION_AS			= "pick_implementation_as"; //$NON-NLS-1$
	public static final String ACTION_ID_CREATE_IMPORT_BINDING			= "create_import_binding"; //$NON-NLS-1$
	public static final String ACTION_ID_CREATE_IMPORT_BINDING_AS		= "create_import_binding_as"; //$NON-NLS-1$
	public static final String ACTION_ID_CREATE_EXPORT_BINDING			= "create_export_binding"; //$NON-NLS-1$
	public static final String ACTION_ID_CREATE_EXPORT_BINDING_AS		= "create_export_binding_as"; //$NON-NLS-1$
	public static final String ACTION_ID_CREATE_EXPORT					= "create_export"; //$NON-NLS-1$
	public static final String ACTION_ID_GHOST_TO_COMPONENT				= "ghost_to_component"; //$NON-NLS-1$
	public static final String ACTION_ID_GHOST_TO_IMPORT				= "ghost_to_import"; //$NON-NLS-1$
	public static final String ACTION_ID_REPLACE_WSDL_WITH_JAVA			= "replace_wsdl_with_java"; //$NON-NLS-1$
	/**
	 * The value is spelled "refernce"; changing it to match the constant name changes the ID that
	 * callers look up.
	 */
	public static final String ACTION_ID_SYNCHRONIZE_JAVA_REFERENCE		= "synchronize_java_refernce"; //$NON-NLS-1$
	public static final String ACTION_ID_CREATE_WSDL_FROM_JAVA			= "create_wsdl_from_java"; //$NON-NLS-1$
	public static final String ACTION_ID_OPEN_INTERFACE					= "open_interface"; //$NON-NLS-1$
	public static final String ACTION_ID_SELECT_INTERFACE 				= "select_interface"; //$NON-NLS-1$
	public static final String ACTION_ID_REMOVE_BINDING					= "remove_binding"; //$NON-NLS-1$
	public static final String ACTION_ID_SYNCHRONIZE					= "synchronize"; //$NON-NLS-1$
	public static final String ACTION_ID_SELECT_SERVICE_TO_IMPORT		= "select_service_to_import"; //$NON-NLS-1$
	/**
	 * This ID uses a dot where its neighbours use underscores; keep the exact text when matching
	 * it.
	 */
	public static final String ACTION_ID_SELECT_MODULE					= "select.module"; //$NON-NLS-1$
	public static final String ACTION_ID_ADD_REFERENCE					= "add_reference"; //$NON-NLS-1$
	public static final String ACTION_ID_ADD_INTERFACE					= "add_interface"; //$NON-NLS-1$
	public static final String ACTION_ID_REMOVE_OPERATION_MOVE_DETAILS	= "remove_operation_move_details"; //$NON-NLS-1$
	public static final String ACTION_ID_SHOW_DISPLAY_NAME				= "show_display_name"; //$NON-NLS-1$
	public static final String ACTION_ID_MOVE_REFERENCE_UP	 			= "move_reference_up"; //$NON-NLS-1$
	public static final String ACTION_ID_MOVE_REFERENCE_DOWN 			= "move_reference_down"; //$NON-NLS-1$
	public static final String ACTION_ID_COLLAPSE_REFERENCES 			= "collapse_references"; //$NON-NLS-1$
	public static final String ACTION_ID_EXPAND_REFERENCES	 			= "expand_references"; //$NON-NLS-1$
	/**
	 * These two IDs are separate from the add_reference and add_interface IDs above, so each pair
	 * can be registered side by side.
	 */
	public static final String ACTION_ID_MP_ADD_REFERENCE 				= "mp_add_reference"; //$NON-NLS-1$
	public static final String ACTION_ID_MP_ADD_INTERFACE				= "mp_add_interface"; //$NON-NLS-1$

	/** Extensions (for resources) **/
	public static final String EXTENSION_WSDL			= "wsdl"; //$NON-NLS-1$
	/**
	 * Extensions are given without the leading dot, so compare them against a resource's
	 * extension, not its full name.
	 */
	public static final String EXTENSION_MODULE			= "module";   //$NON-NLS-1$
	/**
	 * This is a separate extension from "module"; a check against one does not cover the other.
	 */
	public static final String EXTENSION_MODULE_EX		= "modulex";  //$NON-NLS-1$
	public static final String EXTENSION_COMPONENT		= "component"; //$NON-NLS-1$
	public static final String EXTENSION_EXPORT			= "export"; //$NON-NLS-1$
	public static final String EXTENSION_IMPORT			= "import"; //$NON-NLS-1$
	/**
	 * "references" is plural, unlike the singular component, export and import extensions.
	 */
	public static final String EXTENSION_REFERENCES		= "references";  //$NON-NLS-1$
	
	/** resource identifiers (model ids) **/
	public static final String MODEL_ID_MODULE			= "module.model.id"; //$NON-NLS-1$
	
	/** multiplicty **/
	public static final String SCDL_MULTIPLICITY_1 		= "1..1";    //$NON-NLS-1$
	/**
	 * Multiplicity is written as a "lower..upper" range; "0..n" allows none or any number, "1..1"
	 * exactly one.
	 */
	public static final String SCDL_MULTIPLICITY_N 		= "0..n";    //$NON-NLS-1$
	
	/** String Translation Table (messages properties file) Keys **/
	public static final String TOO_MANY_INTERFACE_DIALOG_TITLE 		= "TooManyInterfacesInAReferenceDialog.title"; //$NON-NLS-1$
	/**
	 * These are keys into the messages bundle, not display text; each key must exist in the
	 * properties file or the lookup returns it wrapped in '!'.
	 */
	public static final String TOO_MANY_INTERFACE_DIALOG_MESSAGE 	= "TooManyInterfacesInAReferenceDialog.message"; //$NON-NLS-1$
	public static final String TOO_MANY_INTERFACE_COMMAND_LABEL 	= "TooManyInterfacesInAReferenceCommand.label"; //$NON-NLS-1$
	
	/** (F1) context sensitve help identifiers **/
	public static final String HELP_ID_PALETTE 					= "com.ibm.wbit.wiring.ui.wedt0001"; //$NON-NLS-1$
	/**
	 * Help IDs are the plugin ID plus a topic suffix, so the plugin ID part must match the plugin
	 * that contributes the help context.
	 */
	public static final String HELP_ID_CANVAS 					= "com.ibm.wbit.wiring.ui.wedt0005"; //$NON-NLS-1$
	public static final String HELP_ID_OUTLINE_TREE 			= "com.ibm.wbit.wiring.ui.wedt0010"; //$NON-NLS-1$
	public static final String HELP_ID_OUTLINE_OVERVIEW 		= "com.ibm.wbit.wiring.ui.wedt0015"; //$NON-NLS-1$
	
	/** (F1) context sensitve help identifiers in the properties viwe **/
	public static final String HELP_ID_PROPERTIES_VIEW 			= "com.ibm.wbit.wiring.ui.internal.properties.wprp0001"; //$NON-NLS-1$
	/**
	 * Properties-view help IDs share the internal.properties prefix and differ only by the wprp
	 * number.
	 */
	public static final String HELP_ID_INTERFACES_PAGE 			= "com.ibm.wbit.wiring.ui.internal.properties.wprp0002"; //$NON-NLS-1$
	public static final String HELP_ID_REFERENCES_PAGE 			= "com.ibm.wbit.wiring.ui.internal.properties.wprp0003"; //$NON-NLS-1$
	public static final String HELP_ID_IMPLEMENTATION_PAGE		= "com.ibm.wbit.wiring.ui.internal.properties.wprp0004"; //$NON-NLS-1$
	public static final String HELP_ID_IMPORT_BINDING_PAGE		= "com.ibm.wbit.wiring.ui.internal.properties.wprp0005"; //$NON-NLS-1$
	public static final String HELP_ID_EXPORT_BINDING_PAGE		= "com.ibm.wbit.wiring.ui.internal.properties.wprp0006"; //$NON-NLS-1$
	public static final String HELP_ID_STANDALONE_REFERENCES_PAGE	= "com.ibm.wbit.wiring.ui.internal.properties.wprp0007"; //$NON-NLS-1$
	public static final String HELP_ID_QUALIFIER_TABLE			= "com.ibm.wbit.wiring.ui.internal.properties.wprp0008"; //$NON-NLS-1$
	/**
	 * The numbering jumps from wprp0008 to wprp0106 and wprp0120; the suffix is matched exactly,
	 * not by range.
	 */
	public static final String HELP_ID_REPAIR_MODULE_NAME		= "com.ibm.wbit.wiring.ui.internal.properties.wprp0106"; //$NON-NLS-1$
	public static final String HELP_ID_EXPORT_TARGET			= "com.ibm.wbit.wiring.ui.internal.properties.wprp0120"; //$NON-NLS-1$
	public static final String HELP_ID_EXPORT_ENDPT_REF			= "com.ibm.wbit.wiring.ui.internal.properties.wprp0121"; //$NON-NLS-1$
	
	/** (F1) context sensitve help identifiers for preferences **/
	public static final String HELP_ID_PREFERENCES_ANIMATION		= "com.ibm.wbit.wiring.ui.wedt0200"; //$NON-NLS-1$
	/**
	 * Preference help suffixes are not contiguous, running 0200, 0205, 0210, 0220, 0225.
	 */
	public static final String HELP_ID_PREFERENCES_AUTO_LAYOUT		= "com.ibm.wbit.wiring.ui.wedt0205"; //$NON-NLS-1$
	public static final String HELP_ID_PREFERENCES_WIRE_AUTO_INSERT	= "com.ibm.wbit.wiring.ui.wedt0210"; //$NON-NLS-1$
	public static final String HELP_ID_PREFERENCES_WIRE_TOOL_TIP	= "com.ibm.wbit.wiring.ui.wedt0220"; //$NON-NLS-1$
	public static final String HELP_ID_PREFERENCES_WSDL_TO_JAVA_CONV = "com.ibm.wbit.wiring.ui.wedt0225"; //$NON-NLS-1$
	
	/** (F1) context sensitve help identifiers for advanced wire dialog **/
	public static final String HELP_ID_ADVANCED_WIRE_DIALOG			= "com.ibm.wbit.wiring.ui.advw0001"; //$NON-NLS-1$
	
	/**
	 * This is the QName of the generic export.  Each entry must contain a QName with nsURI
	 * and a name.
	 */

	public static final QName GENERIC_EXPORT_TYPE_QNAME = new QName(SCDLPackage.eINSTANCE.getNsURI(), "export"); //$NON-NLS-1$
	/**
	 * This is the QName of the generic import.  Each entry must contain a QName with nsURI
	 * and a name.
	 */
	public static final QName GENERIC_IMPORT_TYPE_QNAME = new QName(SCDLPackage.eINSTANCE.getNsURI(), "import"); //$NON-NLS-1$
	/**
	 * This is the QName of the generic component.  Each entry must contain a QName with nsURI
	 * and a name.
	 */
	public static final QName GENERIC_COMPONENT_TYPE_QNAME = new QName(SCDLPackage.eINSTANCE.getNsURI(), SCDLPackage.eINSTANCE.getComponent().getName());
	
	
	
	
	
}
