/*
 * Maps string image keys to plugin-relative icon paths and serves SWT images for the assembly
 * editor from a shared JFace image registry. Callers build a key from one of the name constants
 * plus an optional size suffix. getImage first looks that combined key up in the registry; on a
 * miss it asks getImageDescriptor for a descriptor, creates the image and stores it back, so later
 * calls with the same arguments get the same instance. getImageDescriptor answers from the
 * registry when the combined key is in the static key-to-path table. Otherwise it splits the bare
 * key into a namespace and local part and searches the plugin's palette contributions, then its
 * icon contributions. The table and the registry reference are each built on first use and then
 * kept in static fields.
 */
package com.ibm.wbit.wiring.ui;

import com.ibm.wbit.wiring.ui.icon.framework.IconContributionEntry;
import com.ibm.wbit.wiring.ui.palette.framework.PaletteContributionEntry;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * The image constants used to look up all the images for this plugin.
 */
public class SCDLImageConstants {
	
	private static final String copyright = 
        "Licensed Material - Property of IBM "+
        " 5724-I66 "+
        "(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. "+
        "Note to U.S. Government Users Restricted Rights - "+
        "Use, duplication or disclosure "+
        "restricted by GSA ADP Schedule "+
        "Contract with IBM Corp.".intern(); //$NON-NLS-1$
	
    /**
	 * Scalings
	 */
    public static final String SIZE_8 = "_8";
    /**
     * Suffixes are appended directly to a name constant to form the lookup key, so ICON_EXPORT
     * with SIZE_16 becomes icon_export_16; SIZE_8 is paired only with the error, warning and
     * unimplemented overlay icons in the table.
     */
    public static final String SIZE_16 = "_16";
    /**
     * SIZE_20 never appears in the key table; it only matters for contributed entries, where
     * getImageDescriptor uses it to pick the large icon.
     */
    public static final String SIZE_20 = "_20";
    /**
     * SIZE_24 is used in the table for palette items and the larger progress bar frames; a
     * contributed entry requested at this size yields no descriptor.
     */
    public static final String SIZE_24 = "_24";

	
	// Editor images for general elements.
	public static final String ICON_ALL_INTERFACES = "icon_all_interfaces";
	public static final String ICON_ALL_REFERENCES = "icon_all_references";
	public static final String ICON_EXPORT = "icon_export";
	public static final String ICON_EXPORT_BIND = "icons_export_bind";
	public static final String ICON_IMPORT = "icon_import";
	public static final String ICON_IMPORT_BIND = "icon_import_bind";
	public static final String ICON_COMPONENT = "icon_component";
	public static final String ICON_UNKNOWN_COMPONENT = "icon_unknown_component";
	public static final String ICON_INTERFACE = "icon_interface";
	/**
	 * Note that this constant is Java Interface specific.
	 */
	public static final String ICON_JINTERFACE = "icon_jinterface";
	/**
	 * Note that this constant is WSDL PortType specific.
	 */
	public static final String ICON_WINTERFACE = "icon_winterface";
	public static final String ICON_OPERATION = "icon_operation";
	public static final String ICON_PHANTOM = "icon_phantom";
	public static final String ICON_REFERENCE = "icon_reference";
	public static final String ICON_STANDALONE_REFERENCES = "icon_standalone_references";
	public static final String ICON_WIRE = "icon_wire";
	public static final String ICON_REFERENCE_BUNDLE = "icon_reference_bundle";
	public static final String ICON_UNWIRED = "icon_unwired";
	public static final String ICON_WIRE_DIAGRAM = "icon_wire_diagram";
	public static final String ICON_PORTTYPE = "icon_porttype";

	public static final String ICON_WSDL = "icon_wsdl";

	public static final String ICON_INFO = "icon_info";
	public static final String ICON_ERROR = "icon_error";
    /**
     * Sixteen progress bar frames, named 1 to 9 and then a to g, each registered in the table
     * under both a _16 and a _24 key.
     */
    public static final String ICON_PROGRESS_BAR_1 = "icon_progress_bar_1";
    public static final String ICON_PROGRESS_BAR_2 = "icon_progress_bar_2";
    public static final String ICON_PROGRESS_BAR_3 = "icon_progress_bar_3";
    public static final String ICON_PROGRESS_BAR_4 = "icon_progress_bar_4";
    public static final String ICON_PROGRESS_BAR_5 = "icon_progress_bar_5";
    public static final String ICON_PROGRESS_BAR_6 = "icon_progress_bar_6";
    public static final String ICON_PROGRESS_BAR_7 = "icon_progress_bar_7";
    public static final String ICON_PROGRESS_BAR_8 = "icon_progress_bar_8";
    public static final String ICON_PROGRESS_BAR_9 = "icon_progress_bar_9";
    public static final String ICON_PROGRESS_BAR_a = "icon_progress_bar_a";
    public static final String ICON_PROGRESS_BAR_b = "icon_progress_bar_b";
    public static final String ICON_PROGRESS_BAR_c = "icon_progress_bar_c";
    public static final String ICON_PROGRESS_BAR_d = "icon_progress_bar_d";
    public static final String ICON_PROGRESS_BAR_e = "icon_progress_bar_e";
    public static final String ICON_PROGRESS_BAR_f = "icon_progress_bar_f";
    public static final String ICON_PROGRESS_BAR_g = "icon_progress_bar_g";


	
	// Overlay images for general elements.
	public static final String ICON_OVERLAY_ERROR = "icon_overlay_error";
	public static final String ICON_OVERLAY_WARNING = "icon_overlay_warning";
	/**
	 * The multiplicity overlays exist only at _16, so requesting them at _8 misses the table and
	 * ends in null.
	 */
	public static final String ICON_OVERLAY_MULTIPLICITY_1 = "icon_overlay_multiplicity_1";
	public static final String ICON_OVERLAY_MULTIPLICITY_N = "icon_overlay_multiplicity_N";
	public static final String ICON_OVERLAY_UNIMPLEMENTATED = "icon_unimplementated";


	// Palette entry images
	public static final String ICON_PALETTE_EXPORT = "icon_pal_export";
	public static final String ICON_PALETTE_EXPORT_BIND = "icon_pal_export_bind";
	public static final String ICON_PALETTE_IMPORT = "icon_pal_import";
	public static final String ICON_PALETTE_IMPORT_BIND = "icon_pal_import_bind";
	public static final String ICON_PALETTE_COMPONENT = "icon_pal_component";
	public static final String ICON_PALETTE_UNKNOWN_COMPONENT = "icon_pal_unknown_component";
	public static final String ICON_PALETTE_PHANTOM = "icon_pal_phantom";
	public static final String ICON_PALETTE_STANDALONE_REFERENCES = "icon_pal_standalone_references";
	public static final String ICON_PALETTE_WIRE = "icon_pal_wire";
	/**
	 * Both zoom palette constants have table entries at _16 and _24.
	 */
	public static final String ICON_PALETTE_ZOOM_IN = "icon_pal_zoom_in";
	public static final String ICON_PALETTE_ZOOM_OUT = "icon_pal_zoom_out";
	

	// View icons.
	public static final String ICON_OUTLINE = "icon_outline";
	public static final String ICON_OVERVIEW = "icon_overview";
	
	public static final String ICON_ASSEMBLY_EDITOR = "icon_assembly_editor";
	
	// Mini toolbar icons.
	public static final String ICON_MINI_ADD_REFERENCE = "icon_mini_add_ref";
	public static final String ICON_MINI_ADD_INTERFACE = "icon_mini_add_interface";
	public static final String ICON_MINI_CLOSE = "icon_mini_close";
	/**
	 * The close icon has a separate hover variant, each with its own _16 key.
	 */
	public static final String ICON_MINI_CLOSE_HOVER = "icon_mini_close_hover";

	// Properties view icons.
	public static final String ICON_ENABLED_ADD_QUALIFIER = "icon_mini_enabled_add_qualifier";
	public static final String ICON_DISABLED_ADD_QUALIFIER = "icon_mini_disabled_add_qualifier";
	public static final String ICON_INHERITED_QUALIFIER = "icon_mini_inherited_qualifier";
	public static final String ICON_NON_INHERITED_QUALIFIER = "icon_mini_dnon_inherited_qualifier";
	public static final String ICON_ENABLED_MOVE_UP = "icon_mini_enabled_move_up";
	public static final String ICON_DISABLED_MOVE_UP = "icon_mini_disabled_move_up";
	public static final String ICON_ENABLED_MOVE_DOWN = "icon_mini_enabled_move_down";
	public static final String ICON_DISABLED_MOVE_DOWN = "icon_mini_disabled_move_down";
	
	
	// Cursor icons.
	public static final String ICON_CURSOR_ZOOM_IN = "icon_cursor_zoom_in";
	/**
	 * Cursor constants are stored in the table with no size suffix, so they must be requested with
	 * a null sizing; asking for them with SIZE_16 misses the table and falls through to the
	 * contribution lookup.
	 */
	public static final String ICON_CURSOR_ZOOM_OUT = "icon_cursor_zoom_out";
	public static final String ICON_CURSOR_DO_NOT_DROP = "icon_cursor_do_not_drop";
	public static final String ICON_CURSOR_MOVE = "icon_cursor_move";
	/**
	 * There is a single zoom mask entry beside the two zoom source bitmaps, while do-not-drop and
	 * move each have their own mask.
	 */
	public static final String ICON_CURSOR_ZOOM_MASK = "icon_cursor_zoom_mask";
	public static final String ICON_CURSOR_DO_NOT_DROP_MASK = "icon_cursor_do_not_drop_mask";
	public static final String ICON_CURSOR_MOVE_MASK = "icon_cursor_move_mask";
	
	
	// Hover graphics to indicate hovering over assembly editor.
	public static final String GRAPHICS_HOVER_INTERFACE = "icon_hovered_interface";
	/**
	 * Hover and selection graphics for interfaces, references and reference bundles are registered
	 * only at _16.
	 */
	public static final String GRAPHICS_HOVER_REFERENCE = "icon_hovered_reference";
	public static final String GRAPHICS_HOVER_REFERENCE_BUNDLE = "icon_hovered_reference_bundle";
	
	// Selection graphics to indicate selection in assembly editor.
	public static final String GRAPHICS_SELECT_INTERFACE = "icon_selected_interface";
	public static final String GRAPHICS_SELECT_REFERENCE = "icon_selected_reference";
	public static final String GRAPHICS_SELECT_REFERENCE_BUNDLE = "icon_selected_reference_bundle";
	
	// Hover components of dotted line.
	public static final String GRAPHICS_HOVER_TOP = "icon_hover_top";
	/**
	 * Ten pieces per outline: four sides, four corners and two middle side pieces, each keyed at
	 * _16.
	 */
	public static final String GRAPHICS_HOVER_BOTTOM = "icon_hover_bottom";
	public static final String GRAPHICS_HOVER_LEFT = "icon_hover_left";
	public static final String GRAPHICS_HOVER_RIGHT = "icon_hover_right";
	public static final String GRAPHICS_HOVER_TOP_LEFT = "icon_hover_top_left";
	public static final String GRAPHICS_HOVER_TOP_RIGHT = "icon_hover_top_right";
	public static final String GRAPHICS_HOVER_BOTTOM_LEFT = "icon_hover_bottom_left";
	public static final String GRAPHICS_HOVER_BOTTOM_RIGHT = "icon_hover_bottom_right";
	public static final String GRAPHICS_HOVER_MED_LEFT = "icon_hover_med_left";
	public static final String GRAPHICS_HOVER_MED_RIGHT = "icon_hover_med_right";
	
	// Selection components of dotted line.
	public static final String GRAPHICS_SELECT_TOP = "icon_select_top";
	public static final String GRAPHICS_SELECT_BOTTOM = "icon_select_bottom";
	public static final String GRAPHICS_SELECT_LEFT = "icon_select_left";
	public static final String GRAPHICS_SELECT_RIGHT = "icon_select_right";
	public static final String GRAPHICS_SELECT_TOP_LEFT = "icon_select_top_left";
	public static final String GRAPHICS_SELECT_TOP_RIGHT = "icon_select_top_right";
	public static final String GRAPHICS_SELECT_BOTTOM_LEFT = "icon_select_bottom_left";
	public static final String GRAPHICS_SELECT_BOTTOM_RIGHT = "icon_select_bottom_right";
	public static final String GRAPHICS_SELECT_MED_LEFT = "icon_select_med_left";
	public static final String GRAPHICS_SELECT_MED_RIGHT = "icon_select_med_right";
	/**
	 * The selection set adds three dot variants that the hover set does not have.
	 */
	public static final String GRAPHICS_SELECT_DOT = "icon_select_dot";
	public static final String GRAPHICS_SELECT_DOT_HOVER = "icon_select_dot_hover";
	public static final String GRAPHICS_SELECT_DOT_PRIM = "icon_select_dot_prim";
	
	// Map to store all the constants and what they are linked to.
	protected static Map imageConstants = null;
	
	// The ImageRegistry used to store the Images.
	protected static ImageRegistry registry = null;

	/**
	 * Get the Map that relates the image paths to the constants used to find them.
	 * 
	 * @return the Map relating the constant names to the image paths.
	 */
	public static Map getImageConstants()
	{
		// Built on the first call and returned unchanged afterwards; every caller receives this
		// same map instance, so any change a caller makes to it alters the membership test in
		// every later getImageDescriptor call.
		if (imageConstants == null)
		{
			// Raw HashMap from combined key to a path relative to the plugin; within this class
			// only its keys are consulted, as a membership test in getImageDescriptor.
			imageConstants = new HashMap();
			// Each key is a name constant plus a suffix, for example ICON_ALL_INTERFACES + SIZE_16
			// gives icon_all_interfaces_16.
			imageConstants.put(ICON_ALL_INTERFACES + SIZE_16, "icons/obj16/allint_obj.gif");
			imageConstants.put(ICON_ALL_REFERENCES + SIZE_16, "icons/obj16/allref_obj.gif");
			imageConstants.put(ICON_EXPORT + SIZE_16, "icons/obj16/export_obj.gif");
			imageConstants.put(ICON_EXPORT_BIND + SIZE_16, "icons/obj16/exportbind_obj.gif");
			imageConstants.put(ICON_IMPORT + SIZE_16, "icons/obj16/import_obj.gif");
			imageConstants.put(ICON_IMPORT_BIND + SIZE_16, "icons/obj16/importbind_obj.gif");
			imageConstants.put(ICON_COMPONENT + SIZE_16, "icons/obj16/impcomp_obj.gif");
			imageConstants.put(ICON_UNKNOWN_COMPONENT + SIZE_16, "icons/obj16/unimpcomp_obj.gif");
			imageConstants.put(ICON_INTERFACE + SIZE_16, "icons/obj16/interface_obj.gif");
			imageConstants.put(ICON_JINTERFACE + SIZE_16, "icons/obj16/jinterface_obj.gif");
			imageConstants.put(ICON_OPERATION + SIZE_16, "icons/obj16/operation_obj.gif");
			imageConstants.put(ICON_PHANTOM + SIZE_16, "icons/obj16/phantomerror_obj.gif");
			imageConstants.put(ICON_REFERENCE + SIZE_16, "icons/obj16/reference_obj.gif");
			imageConstants.put(ICON_STANDALONE_REFERENCES + SIZE_16, "icons/obj16/sref_obj.gif");
			imageConstants.put(ICON_UNWIRED + SIZE_16, "icons/obj16/unwired_obj.gif");
			imageConstants.put(ICON_WINTERFACE + SIZE_16, "icons/obj16/winterface_obj.gif");
			imageConstants.put(ICON_WIRE + SIZE_16, "icons/obj16/wire_obj.gif");
			imageConstants.put(ICON_REFERENCE_BUNDLE + SIZE_16, "icons/obj16/collapsed_ref.gif");
			imageConstants.put(ICON_WIRE_DIAGRAM + SIZE_16, "icons/obj16/wirediag_obj.gif");
			// ICON_PORTTYPE points at the same file as ICON_WINTERFACE, yet getImage caches them
			// under two different keys, so the picture can be created twice.
			imageConstants.put(ICON_PORTTYPE + SIZE_16, "icons/obj16/winterface_obj.gif");

			imageConstants.put(ICON_WSDL + SIZE_16, "icons/obj16/wsdl_file_obj.gif");

			imageConstants.put(ICON_INFO + SIZE_16, "icons/obj16/info_obj.gif");
			imageConstants.put(ICON_ERROR + SIZE_16, "icons/obj16/error_obj.gif");
            // The _24 progress frames point at the prog_bar_32 files and the _16 frames at the
            // prog_bar_16 files, so a caller chooses between the two sets only by the suffix.
            imageConstants.put(ICON_PROGRESS_BAR_1 + SIZE_24, "icons/misc/prog_bar_32_1.gif");
            imageConstants.put(ICON_PROGRESS_BAR_2 + SIZE_24, "icons/misc/prog_bar_32_2.gif");
            imageConstants.put(ICON_PROGRESS_BAR_3 + SIZE_24, "icons/misc/prog_bar_32_3.gif");
            imageConstants.put(ICON_PROGRESS_BAR_4 + SIZE_24, "icons/misc/prog_bar_32_4.gif");
            imageConstants.put(ICON_PROGRESS_BAR_5 + SIZE_24, "icons/misc/prog_bar_32_5.gif");
            imageConstants.put(ICON_PROGRESS_BAR_6 + SIZE_24, "icons/misc/prog_bar_32_6.gif");
            imageConstants.put(ICON_PROGRESS_BAR_7 + SIZE_24, "icons/misc/prog_bar_32_7.gif");
            imageConstants.put(ICON_PROGRESS_BAR_8 + SIZE_24, "icons/misc/prog_bar_32_8.gif");
            imageConstants.put(ICON_PROGRESS_BAR_9 + SIZE_24, "icons/misc/prog_bar_32_9.gif");
            imageConstants.put(ICON_PROGRESS_BAR_a + SIZE_24, "icons/misc/prog_bar_32_a.gif");
            imageConstants.put(ICON_PROGRESS_BAR_b + SIZE_24, "icons/misc/prog_bar_32_b.gif");
            imageConstants.put(ICON_PROGRESS_BAR_c + SIZE_24, "icons/misc/prog_bar_32_c.gif");
            imageConstants.put(ICON_PROGRESS_BAR_d + SIZE_24, "icons/misc/prog_bar_32_d.gif");
            imageConstants.put(ICON_PROGRESS_BAR_e + SIZE_24, "icons/misc/prog_bar_32_e.gif");
            imageConstants.put(ICON_PROGRESS_BAR_f + SIZE_24, "icons/misc/prog_bar_32_f.gif");
            imageConstants.put(ICON_PROGRESS_BAR_g + SIZE_24, "icons/misc/prog_bar_32_g.gif");
            imageConstants.put(ICON_PROGRESS_BAR_1 + SIZE_16, "icons/misc/prog_bar_16_1.gif");
            imageConstants.put(ICON_PROGRESS_BAR_2 + SIZE_16, "icons/misc/prog_bar_16_2.gif");
            imageConstants.put(ICON_PROGRESS_BAR_3 + SIZE_16, "icons/misc/prog_bar_16_3.gif");
            imageConstants.put(ICON_PROGRESS_BAR_4 + SIZE_16, "icons/misc/prog_bar_16_4.gif");
            imageConstants.put(ICON_PROGRESS_BAR_5 + SIZE_16, "icons/misc/prog_bar_16_5.gif");
            imageConstants.put(ICON_PROGRESS_BAR_6 + SIZE_16, "icons/misc/prog_bar_16_6.gif");
            imageConstants.put(ICON_PROGRESS_BAR_7 + SIZE_16, "icons/misc/prog_bar_16_7.gif");
            imageConstants.put(ICON_PROGRESS_BAR_8 + SIZE_16, "icons/misc/prog_bar_16_8.gif");
            imageConstants.put(ICON_PROGRESS_BAR_9 + SIZE_16, "icons/misc/prog_bar_16_9.gif");
            imageConstants.put(ICON_PROGRESS_BAR_a + SIZE_16, "icons/misc/prog_bar_16_a.gif");
            imageConstants.put(ICON_PROGRESS_BAR_b + SIZE_16, "icons/misc/prog_bar_16_b.gif");
            imageConstants.put(ICON_PROGRESS_BAR_c + SIZE_16, "icons/misc/prog_bar_16_c.gif");
            imageConstants.put(ICON_PROGRESS_BAR_d + SIZE_16, "icons/misc/prog_bar_16_d.gif");
            imageConstants.put(ICON_PROGRESS_BAR_e + SIZE_16, "icons/misc/prog_bar_16_e.gif");
            imageConstants.put(ICON_PROGRESS_BAR_f + SIZE_16, "icons/misc/prog_bar_16_f.gif");
            imageConstants.put(ICON_PROGRESS_BAR_g + SIZE_16, "icons/misc/prog_bar_16_g.gif");

		
			// Overlay icons from the ovr16 folder, each at _16.
			imageConstants.put(ICON_OVERLAY_ERROR + SIZE_16, "icons/ovr16/error_ovr.gif");
			imageConstants.put(ICON_OVERLAY_MULTIPLICITY_1 + SIZE_16, "icons/ovr16/mult-1-1_ovr.gif");
			imageConstants.put(ICON_OVERLAY_MULTIPLICITY_N + SIZE_16, "icons/ovr16/mult-0-n_ovr.gif");
			imageConstants.put(ICON_OVERLAY_WARNING + SIZE_16, "icons/ovr16/warning_ovr.gif");
			imageConstants.put(ICON_OVERLAY_UNIMPLEMENTATED + SIZE_16, "icons/ovr16/unimpl_ovr.gif");
			// The _8 overlays come from the ovr16_7x8 folder; only error, warning and
			// unimplemented have this smaller form.
			imageConstants.put(ICON_OVERLAY_ERROR + SIZE_8, "icons/ovr16_7x8/error_ovr.gif");
			imageConstants.put(ICON_OVERLAY_WARNING + SIZE_8, "icons/ovr16_7x8/warning_ovr.gif");
			imageConstants.put(ICON_OVERLAY_UNIMPLEMENTATED + SIZE_8, "icons/ovr16_7x8/unimpl_ovr.gif");

			
			// Palette Items.
			imageConstants.put(ICON_PALETTE_EXPORT + SIZE_16, "icons/pal/export_pal16.gif");
			// Every palette item has both a _16 and a _24 entry, so either palette size resolves
			// through the table.
			imageConstants.put(ICON_PALETTE_EXPORT + SIZE_24, "icons/pal/export_pal24.gif");
			imageConstants.put(ICON_PALETTE_EXPORT_BIND + SIZE_16, "icons/pal/exportbind_pal16.gif");
			imageConstants.put(ICON_PALETTE_EXPORT_BIND + SIZE_24, "icons/pal/exportbind_pal24.gif");
			imageConstants.put(ICON_PALETTE_IMPORT + SIZE_16, "icons/pal/import_pal16.gif");
			imageConstants.put(ICON_PALETTE_IMPORT + SIZE_24, "icons/pal/import_pal24.gif");
			imageConstants.put(ICON_PALETTE_IMPORT_BIND + SIZE_16, "icons/pal/importbind_pal16.gif");
			imageConstants.put(ICON_PALETTE_IMPORT_BIND + SIZE_24, "icons/pal/importbind_pal24.gif");
			imageConstants.put(ICON_PALETTE_COMPONENT + SIZE_16, "icons/pal/impcomp_pal16.gif");
			imageConstants.put(ICON_PALETTE_COMPONENT + SIZE_24, "icons/pal/impcomp_pal24.gif");
			imageConstants.put(ICON_PALETTE_UNKNOWN_COMPONENT + SIZE_16, "icons/pal/unimpcomp_pal16.gif");
			imageConstants.put(ICON_PALETTE_UNKNOWN_COMPONENT + SIZE_24, "icons/pal/unimpcomp_pal24.gif");
			imageConstants.put(ICON_PALETTE_PHANTOM + SIZE_16, "icons/pal/phantomerror_pal16.gif");
			imageConstants.put(ICON_PALETTE_PHANTOM + SIZE_24, "icons/pal/phantomerror_pal24.gif");
			imageConstants.put(ICON_PALETTE_STANDALONE_REFERENCES + SIZE_16, "icons/pal/sref_pal16.gif");
			imageConstants.put(ICON_PALETTE_STANDALONE_REFERENCES + SIZE_24, "icons/pal/sref_pal24.gif");
			imageConstants.put(ICON_PALETTE_WIRE + SIZE_16, "icons/pal/wire_pal16.gif");
			imageConstants.put(ICON_PALETTE_WIRE + SIZE_24, "icons/pal/wire_pal24.gif");
			// Both the _16 and the _24 zoom keys map to the same png file, so either size request
			// finds the same picture.
			imageConstants.put(ICON_PALETTE_ZOOM_IN + SIZE_16, "icons/clcl16/zoomin.png");
			imageConstants.put(ICON_PALETTE_ZOOM_IN + SIZE_24, "icons/clcl16/zoomin.png");
			imageConstants.put(ICON_PALETTE_ZOOM_OUT + SIZE_16, "icons/clcl16/zoomout.png");
			imageConstants.put(ICON_PALETTE_ZOOM_OUT + SIZE_24, "icons/clcl16/zoomout.png");
			
			// Workbench items.
			imageConstants.put(ICON_OUTLINE + SIZE_16, "icons/clcl16/outline.gif");
			imageConstants.put(ICON_OVERVIEW + SIZE_16, "icons/clcl16/overview.gif");
			
			imageConstants.put(ICON_ASSEMBLY_EDITOR + SIZE_16, "icons/view16/assembly_view.gif");
			
			// Mini toolbar items.
			imageConstants.put(ICON_MINI_ADD_REFERENCE + SIZE_16, "icons/elcl16/addref_co.gif");
			imageConstants.put(ICON_MINI_ADD_INTERFACE + SIZE_16, "icons/elcl16/addint_co.gif");
			imageConstants.put(ICON_MINI_CLOSE + SIZE_16, "icons/elcl16/close.gif");
			imageConstants.put(ICON_MINI_CLOSE_HOVER + SIZE_16, "icons/elcl16/close_hov.gif");

			// Properties view icons.
			imageConstants.put(ICON_ENABLED_ADD_QUALIFIER + SIZE_16, "icons/elcl16/addqualifier_co.gif");
			imageConstants.put(ICON_DISABLED_ADD_QUALIFIER + SIZE_16, "icons/dlcl16/addqualifier_co.gif");
			// The inherited qualifier path is taken from the dlcl16 folder and the non-inherited
			// one from elcl16.
			imageConstants.put(ICON_INHERITED_QUALIFIER + SIZE_16, "icons/dlcl16/qualifiers_inheri.gif");
			imageConstants.put(ICON_NON_INHERITED_QUALIFIER + SIZE_16, "icons/elcl16/qualifiers_non_inheri.gif");
			imageConstants.put(ICON_ENABLED_MOVE_UP + SIZE_16, "icons/elcl16/moveup.gif");
			imageConstants.put(ICON_DISABLED_MOVE_UP + SIZE_16, "icons/dlcl16/moveup.gif");
			imageConstants.put(ICON_ENABLED_MOVE_DOWN + SIZE_16, "icons/elcl16/movedown.gif");
			imageConstants.put(ICON_DISABLED_MOVE_DOWN + SIZE_16, "icons/dlcl16/movedown.gif");
			
			// Cursors.
			imageConstants.put(ICON_CURSOR_ZOOM_IN , "icons/point/zoomin_source.bmp");
			// Cursor entries use bmp source files and take no suffix; see the null sizing rule in
			// getImageDescriptor.
			imageConstants.put(ICON_CURSOR_ZOOM_OUT , "icons/point/zoomout_source.bmp");
			imageConstants.put(ICON_CURSOR_DO_NOT_DROP , "icons/point/nodrop_source.bmp");
			imageConstants.put(ICON_CURSOR_MOVE , "icons/point/move_source.bmp");

			// Mask bitmaps are kept as separate keys from the cursor sources they go with.
			imageConstants.put(ICON_CURSOR_ZOOM_MASK , "icons/point/zoom_mask.bmp");
			imageConstants.put(ICON_CURSOR_DO_NOT_DROP_MASK , "icons/point/nodrop_mask.bmp");
			imageConstants.put(ICON_CURSOR_MOVE_MASK , "icons/point/move_mask.bmp");
			
			// Hover.
			imageConstants.put(GRAPHICS_HOVER_INTERFACE + SIZE_16 , "icons/misc/hoverint_misc.gif");
			imageConstants.put(GRAPHICS_HOVER_REFERENCE + SIZE_16 , "icons/misc/hoverref_misc.gif");
			imageConstants.put(GRAPHICS_HOVER_REFERENCE_BUNDLE + SIZE_16 , "icons/misc/hovercolref_misc.gif");
			
			// Selection.
			imageConstants.put(GRAPHICS_SELECT_INTERFACE + SIZE_16, "icons/misc/selectint_misc.gif");
			imageConstants.put(GRAPHICS_SELECT_REFERENCE + SIZE_16, "icons/misc/selectref_misc.gif");
			imageConstants.put(GRAPHICS_SELECT_REFERENCE_BUNDLE + SIZE_16, "icons/misc/selectcolref_misc.gif");	
			
			// Hover dotted outline components.
			imageConstants.put(GRAPHICS_HOVER_TOP + SIZE_16, "icons/misc/hovertop_misc.gif");
			imageConstants.put(GRAPHICS_HOVER_BOTTOM + SIZE_16, "icons/misc/hoverbot_misc.gif");
			imageConstants.put(GRAPHICS_HOVER_LEFT + SIZE_16, "icons/misc/hoverleft_misc.gif");
			imageConstants.put(GRAPHICS_HOVER_RIGHT + SIZE_16, "icons/misc/hoverright_misc.gif");
			imageConstants.put(GRAPHICS_HOVER_TOP_LEFT + SIZE_16, "icons/misc/hovertopleft_misc.gif");
			imageConstants.put(GRAPHICS_HOVER_TOP_RIGHT + SIZE_16, "icons/misc/hovertopright_misc.gif");
			imageConstants.put(GRAPHICS_HOVER_BOTTOM_LEFT + SIZE_16, "icons/misc/hoverbotleft_misc.gif");
			imageConstants.put(GRAPHICS_HOVER_BOTTOM_RIGHT + SIZE_16, "icons/misc/hoverbotright_misc.gif");
			imageConstants.put(GRAPHICS_HOVER_MED_LEFT + SIZE_16, "icons/misc/hovermedleft_misc.gif");
			imageConstants.put(GRAPHICS_HOVER_MED_RIGHT + SIZE_16, "icons/misc/hovermedright_misc.gif");
			
			// Selection dotted outline components.
			imageConstants.put(GRAPHICS_SELECT_TOP + SIZE_16, "icons/misc/selecttop_misc.gif");
			imageConstants.put(GRAPHICS_SELECT_BOTTOM + SIZE_16, "icons/misc/selectbot_misc.gif");
			imageConstants.put(GRAPHICS_SELECT_LEFT + SIZE_16, "icons/misc/selectleft_misc.gif");
			imageConstants.put(GRAPHICS_SELECT_RIGHT + SIZE_16, "icons/misc/selectright_misc.gif");
			imageConstants.put(GRAPHICS_SELECT_TOP_LEFT + SIZE_16, "icons/misc/selecttopleft_misc.gif");
			imageConstants.put(GRAPHICS_SELECT_TOP_RIGHT + SIZE_16, "icons/misc/selecttopright_misc.gif");
			imageConstants.put(GRAPHICS_SELECT_BOTTOM_LEFT + SIZE_16, "icons/misc/selectbotleft_misc.gif");
			imageConstants.put(GRAPHICS_SELECT_BOTTOM_RIGHT + SIZE_16, "icons/misc/selectbotright_misc.gif");
			imageConstants.put(GRAPHICS_SELECT_MED_LEFT + SIZE_16, "icons/misc/selectmedleft_misc.gif");
			imageConstants.put(GRAPHICS_SELECT_MED_RIGHT + SIZE_16, "icons/misc/selectmedright_misc.gif");
			// Three dot variants share the select prefix but are distinct keys, each with its own
			// file.
			imageConstants.put(GRAPHICS_SELECT_DOT + SIZE_16, "icons/misc/selecdot_misc.gif");
			imageConstants.put(GRAPHICS_SELECT_DOT_HOVER + SIZE_16, "icons/misc/selecdot_hover_misc.gif");
			imageConstants.put(GRAPHICS_SELECT_DOT_PRIM + SIZE_16, "icons/misc/selecdot_prim_misc.gif");
		}
		return imageConstants;
	}
	
	/**
	 * Retrieves the image with the given key from the image registry.
	 * 
	 * If the image cannot be found, then its descriptor is looked up and the created
	 * image is stored in the registry. The descriptor comes from the known image constants,
	 * else from the contributed palette entries, else from the contributed icons.
	 * 
	 * @param key the image identifier
	 * @param sizing the size suffix appended to the key, or <code>null</code> for none
	 * @return the associated image, or <code>null</code> if none
	 */
	public static Image getImage(String key, String sizing) 
	{
		// The registry key is the bare key when sizing is null and key plus suffix otherwise, the
		// same rule getImageDescriptor applies, so an image stored here is found again on the next
		// call with the same arguments.
		String combinedKey = key;
		if (sizing != null)
		{
			combinedKey = key + sizing;
		}
		// A hit returns the shared image at once; the registry keeps ownership of the images it
		// holds, so callers must not dispose what this method returns.
		Image image = getImageRegistry().get(combinedKey);
		if (image != null)
			return image;
		// Else the image has not been found so try and create it.
		ImageDescriptor id = getImageDescriptor(key, sizing);
		// A null descriptor means the key was in none of the sources, or a table key had no
		// descriptor in the registry, or a contribution was asked for at a size other than 16 or
		// 20; nothing is cached then, so every later call repeats the full lookup.
		if (id != null)
		{
			// The image is created only on a registry miss and stored under the combined key, so
			// the next call with the same key takes the cache branch above instead of creating
			// another image.
			image = id.createImage();
			getImageRegistry().put(combinedKey, image);
			return image;
		}
		// Else we have not been able to find the image so return null.
		return null;
		
		
	}
	
	/**
	 * Get the image descriptor associated with the key value.
	 * 
	 * @param key the key associated with the image
	 * @param sizing the size suffix appended to the key, or <code>null</code> for none
	 * @return the image descriptor associated with the image or <code>null</code> if none.
	 */
	public static ImageDescriptor getImageDescriptor(String key, String sizing)
	{
		// Builds the same combined key as getImage; a null sizing leaves the key unchanged, which
		// is how the unsuffixed cursor entries are matched.
		String combinedKey = key;
		if (sizing != null)
		{
			combinedKey = key + sizing;
		}
		// A table hit is answered with the image registry's descriptor for that key rather than
		// one built from the stored path; if the registry holds no descriptor under the key, the
		// method returns null without trying the contributions.
		if (getImageConstants().containsKey(combinedKey)) {
			return getImageRegistry().getDescriptor(combinedKey);
		} else {
			// Deal with any possible extension contribution points.
			String namespace = SCDLModelUtils.getNamespace(key);
			// The contribution lookup uses the bare key, not the combined one, so the suffix never
			// takes part in finding an entry: the same key with SIZE_16 or SIZE_20 finds the same
			// entry, and only the small or large icon differs.
			String localPart = SCDLModelUtils.getLocalPart(key);
			
			// Look for the image in the palette contribution registry.
			PaletteContributionEntry paletteEntry = SCDLUIPlugin.getPaletteContributionRegistry()
				.getEntry(namespace, localPart);
			// A palette entry is used only when sizing is SIZE_16 or SIZE_20; for any other
			// sizing, including null, SIZE_8 and SIZE_24, control falls through to the icon
			// contributions even though a palette entry exists.
			if (paletteEntry != null) {
				
				// The constant is the receiver of equals, so a null sizing fails both tests
				// instead of throwing.
				if (SIZE_16.equals(sizing)) {
					return paletteEntry.getSmallIcon();
				} else if (SIZE_20.equals(sizing)) {
					// The getter's result is returned as is, even when null, so a palette entry
					// with no icon at the requested size hides any icon contribution registered
					// under the same name.
					return paletteEntry.getLargeIcon();
				} 
			} 
			// Now look in the icon contributions registry.
			IconContributionEntry iconEntry = SCDLUIPlugin.getIconContributionRegistry()
				.getEntry(namespace, localPart);
			// Same size rule as the palette branch: only SIZE_16 and SIZE_20 produce a result, and
			// every other sizing ends in null below.
			if (iconEntry != null) {
				
				if (SIZE_16.equals(sizing)) {
					return iconEntry.getSmallIcon();
				} else if (SIZE_20.equals(sizing)) {
					return iconEntry.getLargeIcon();
				} 
			}
		}
		// We have not been able to find the requested image.
		return null;
	}
	
	/**
	 * Gets the plugin's registry for holding the SCDL images, fetching it on
	 * first use.
	 * 
	 * @return the shared image registry
	 */
	public static ImageRegistry getImageRegistry()
	{
		// The plugin is asked for its registry only on first use; after that the field is not
		// refreshed.
		if (registry == null)
		{
			// Precondition: the plugin must already be active so getDefault returns its instance;
			// the registry is the plugin's own, so the keys used here share it with any other code
			// that uses that registry.
			registry = SCDLUIPlugin.getDefault().getImageRegistry();
		}
		return registry;
	}
}
