/*
 * Names every image and colour the map editor asks for by key, as plain string constants with no
 * behaviour of their own. Image entries come in parallel sets: a KEY_ identifier and an ICON_
 * relative gif path, and every KEY_ constant here has an ICON_ constant with the same suffix
 * (KEY_BO_IN and ICON_BO_IN, for example). Toolbar actions appear twice, once enabled and once
 * with a _DISABLED suffix. Colour entries are key strings too, apart from COLOR_GHOST_FIGURE,
 * which holds a Color object. Fields in an interface are implicitly public, static and final, so
 * implementing classes can use them unqualified.
 */
package com.ibm.wbit.bomap.ui;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;

/**
 * This interface defines the constants used to identify the
 * shared images, icons and colours.
 */
public interface IBOMapEditorGraphicConstants {
	
	/** Copyright String */
	public static final String
	copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$


	/** Unique Identifiers for Shared Images   **/
	public static final String KEY_WIZBAN = "com.ibm.wbit.bomap.ui.wizban"; //$NON-NLS-1$
	/**
	 * Keys for object and wizard images; each string has to be unique among the keys, because one
	 * key stands for exactly one image.
	 */
	public static final String KEY_BOMAP = "com.ibm.wbit.bomap.ui.newmapping"; //$NON-NLS-1$
	/**
	 * Input and output business objects have separate keys, so each side can show its own icon.
	 */
	public static final String KEY_BO_IN = "com.ibm.wbit.bomap.ui.input_bo_obj_outline"; //$NON-NLS-1$
	public static final String KEY_BO_OUT = "com.ibm.wbit.bomap.ui.output_bo_obj_outline"; //$NON-NLS-1$
	/**
	 * Business graph images get their own input and output keys, distinct from the business object
	 * ones above.
	 */
	public static final String KEY_BG_IN = "com.ibm.wbit.bomap.ui.input_bg_obj_outline"; //$NON-NLS-1$
	public static final String KEY_BG_OUT = "com.ibm.wbit.bomap.ui.output_bg_obj_outline"; //$NON-NLS-1$
	/**
	 * The ghost variants point to their own gif files (ghost_input_bo_obj.gif and the like), so
	 * they are separate images and not the plain icons redrawn.
	 */
	public static final String KEY_GHOST_BO_IN = "com.ibm.wbit.bomap.ui.ghost_input_bo_obj_outline"; //$NON-NLS-1$
	public static final String KEY_GHOST_BO_OUT = "com.ibm.wbit.bomap.ui.ghost_output_bo_obj_outline"; //$NON-NLS-1$
	public static final String KEY_GHOST_BG_IN = "com.ibm.wbit.bomap.ui.ghost_input_bg_obj_outline"; //$NON-NLS-1$
	public static final String KEY_GHOST_BG_OUT = "com.ibm.wbit.bomap.ui.ghost_output_bg_obj_outline"; //$NON-NLS-1$
	/**
	 * KEY_MAPPING and KEY_BOMAP name two different images, new_mapping_outline and newmapping,
	 * even though their gif files share the name new_mapping.gif in different folders.
	 */
	public static final String KEY_MAPPING = "com.ibm.wbit.bomap.ui.new_mapping_outline"; //$NON-NLS-1$
	public static final String KEY_VARIABLE = "com.ibm.wbit.bomap.ui.variable"; //$NON-NLS-1$
	/**
	 * Error and warning markers are registered like any other image, under keys in the same
	 * namespace.
	 */
	public static final String KEY_ERROR = "com.ibm.wbit.bomap.ui.errormarker"; //$NON-NLS-1$
	public static final String KEY_WARNING = "com.ibm.wbit.bomap.ui.warningmarker"; //$NON-NLS-1$
	/**
	 * The spelling KEY_ROLE_KEY_ATTRIBUE must be kept as it is wherever it is referenced, and it
	 * matches ICON_ROLE_KEY_ATTRIBUE below.
	 */
	public static final String KEY_ROLE_BO = "com.ibm.wbit.bomap.ui.boroleobj"; //$NON-NLS-1$
	public static final String KEY_ROLE_KEY_ATTRIBUE = "com.ibm.wbit.bomap.ui.keyattribute"; //$NON-NLS-1$

	/**
	 * Keys for the enabled state of the toolbar actions; most of these values start with active_,
	 * and their partners further down start with disabled_.
	 */
	public static final String KEY_ACTION_SHOWALLATTRIBUTES					=  "com.ibm.wbit.bomap.ui.active_attribute"; //$NON-NLS-1$
	/**
	 * The suffixes do not always match between the two states: this value ends in active_mppdattr
	 * while its disabled partner ends in disabled_mppd_attr. Swapping the prefix therefore does
	 * not reliably give the partner key.
	 */
	public static final String KEY_ACTION_SHOWMAPPEDATTRIBUTES				=  "com.ibm.wbit.bomap.ui.active_mppdattr"; //$NON-NLS-1$
	public static final String KEY_ACTION_SHOWUNMAPPEDATTRIBUTE				=  "com.ibm.wbit.bomap.ui.active_unmppd_attr"; //$NON-NLS-1$
    /**
     * Tab-aligned values from here on keep the same naming pattern; the strings, not the
     * alignment, are what lookups compare.
     */
    public static final String KEY_ACTION_CREATEMAPPING         			=  "com.ibm.wbit.bomap.ui.active_CreateOneToOneMapping"; //$NON-NLS-1$
    public static final String KEY_ACTION_ADD_INPUTBO           			=  "com.ibm.wbit.bomap.ui.active_addInputBO"; //$NON-NLS-1$
    public static final String KEY_ACTION_ADD_OUTPUTBO          			=  "com.ibm.wbit.bomap.ui.active_addOutputBO"; //$NON-NLS-1$
    public static final String KEY_ACTION_ADD_INPUT             			=  "com.ibm.wbit.bomap.ui.active_addInput"; //$NON-NLS-1$
    public static final String KEY_ACTION_ADD_OUTPUT            			=  "com.ibm.wbit.bomap.ui.active_addOutput"; //$NON-NLS-1$
    public static final String KEY_ACTION_MAP_BY_NAME           			=  "com.ibm.wbit.bomap.ui.active_MatchByName"; //$NON-NLS-1$
    public static final String KEY_ACTION_CREATERELATIONSHIP    			=  "com.ibm.wbit.bomap.ui.active_map_relation_wiz"; //$NON-NLS-1$
    
    /**
     * Showing and hiding the change summary and event summary use two separate keys and two
     * images, not one image in two states.
     */
    public static final String KEY_ACTION_SHOW_CS_ES            			=  "com.ibm.wbit.bomap.ui.active_show_cs_es"; //$NON-NLS-1$
    public static final String KEY_ACTION_HIDE_CS_ES            			=  "com.ibm.wbit.bomap.ui.active_hide_cs_es"; //$NON-NLS-1$
    
    /**
     * The move up and move down keys have no ACTION_ in the field name, but they are paired with
     * _DISABLED keys like the other actions.
     */
    public static final String KEY_MOVE_UP                                  =  "com.ibm.wbit.bomap.ui.active_moveup"; //$NON-NLS-1$
    public static final String KEY_MOVE_DOWN                                =  "com.ibm.wbit.bomap.ui.active_movedown"; //$NON-NLS-1$
    
    /**
     * These values have no active_ prefix, while their disabled partners do add disabled_, so
     * show_table becomes disabled_show_table.
     */
    public static final String KEY_ACTION_SHOW_TABLE                        =  "com.ibm.wbit.bomap.ui.show_table"; //$NON-NLS-1$
    public static final String KEY_ACTION_SHOW_GRAPH                        =  "com.ibm.wbit.bomap.ui.show_graph"; //$NON-NLS-1$
    
    /**
     * Three sort orders, each with its own image key; their disabled partners keep the order_by_
     * wording after the disabled_ prefix.
     */
    public static final String KEY_ACTION_ORDER_SOURCE                      =  "com.ibm.wbit.bomap.ui.order_by_src"; //$NON-NLS-1$
    public static final String KEY_ACTION_ORDER_TARGET                      =  "com.ibm.wbit.bomap.ui.order_by_target"; //$NON-NLS-1$
    public static final String KEY_ACTION_ORDER_EXECUTION                   =  "com.ibm.wbit.bomap.ui.order_by_execution"; //$NON-NLS-1$
    
    /**
     * The value step_foward is spelled that way in both the enabled key and the disabled key, and
     * the two must match exactly for any lookup to find them.
     */
    public static final String KEY_ACTION_STEP_FORWARD                      =  "com.ibm.wbit.bomap.ui.step_foward"; //$NON-NLS-1$
    public static final String KEY_ACTION_STEP_BACK                         =  "com.ibm.wbit.bomap.ui.step_backward"; //$NON-NLS-1$

    /**
     * The add-variable action closes the enabled set; its disabled partner is
     * KEY_ACTION_ADD_VAR_DISABLED.
     */
    public static final String KEY_ACTION_ADD_VAR                           =  "com.ibm.wbit.bomap.ui.active_addVar"; //$NON-NLS-1$
    
	
	/**
	 * Keys for the disabled state; each one pairs with the enabled key that has the same name
	 * without _DISABLED.
	 */
	public static final String KEY_ACTION_SHOWALLATTRIBUTES_DISABLED 		=  "com.ibm.wbit.bomap.ui.disabled_attribute"; //$NON-NLS-1$
	public static final String KEY_ACTION_SHOWMAPPEDATTRIBUTES_DISABLED 	=  "com.ibm.wbit.bomap.ui.disabled_mppd_attr"; //$NON-NLS-1$
	public static final String KEY_ACTION_SHOWUNMAPPEDATTRIBUTE_DISABLED 	=  "com.ibm.wbit.bomap.ui.disabled_unmppd_attr"; //$NON-NLS-1$
	public static final String KEY_ACTION_CREATEMAPPING_DISABLED 			=  "com.ibm.wbit.bomap.ui.disabled_CreateOneToOneMapping"; //$NON-NLS-1$
	public static final String KEY_ACTION_ADD_INPUTBO_DISABLED 				=  "com.ibm.wbit.bomap.ui.disabled_addInputBO"; //$NON-NLS-1$
	public static final String KEY_ACTION_ADD_OUTPUTBO_DISABLED 			=  "com.ibm.wbit.bomap.ui.disabled_addOutputBO"; //$NON-NLS-1$
	public static final String KEY_ACTION_ADD_INPUT_DISABLED 				=  "com.ibm.wbit.bomap.ui.disabled_addInput"; //$NON-NLS-1$
	public static final String KEY_ACTION_ADD_OUTPUT_DISABLED 				=  "com.ibm.wbit.bomap.ui.disabled_addOutput"; //$NON-NLS-1$
	public static final String KEY_ACTION_MAP_BY_NAME_DISABLED 				=  "com.ibm.wbit.bomap.ui.disabled_MatchByName"; //$NON-NLS-1$
	public static final String KEY_ACTION_CREATERELATIONSHIP_DISABLED 		=  "com.ibm.wbit.bomap.ui.disabled_map_relation_wiz"; //$NON-NLS-1$
	/**
	 * The show and hide summary actions each get their own disabled key, so the two toggles can be
	 * greyed out separately.
	 */
	public static final String KEY_ACTION_SHOW_CS_ES_DISABLED            	=  "com.ibm.wbit.bomap.ui.disabled_show_cs_es"; //$NON-NLS-1$
    public static final String KEY_ACTION_HIDE_CS_ES_DISABLED            	=  "com.ibm.wbit.bomap.ui.disabled_hide_cs_es"; //$NON-NLS-1$
    public static final String KEY_MOVE_UP_DISABLED                         =  "com.ibm.wbit.bomap.ui.disabled_moveup"; //$NON-NLS-1$
    public static final String KEY_MOVE_DOWN_DISABLED                       =  "com.ibm.wbit.bomap.ui.disabled_movedown"; //$NON-NLS-1$
    public static final String KEY_ACTION_SHOW_TABLE_DISABLED               =  "com.ibm.wbit.bomap.ui.disabled_show_table"; //$NON-NLS-1$
    public static final String KEY_ACTION_SHOW_GRAPH_DISABLED               =  "com.ibm.wbit.bomap.ui.disabled_show_graph"; //$NON-NLS-1$
    public static final String KEY_ACTION_ORDER_SOURCE_DISABLED             =  "com.ibm.wbit.bomap.ui.disabled_order_by_src"; //$NON-NLS-1$
    public static final String KEY_ACTION_ORDER_TARGET_DISABLED             =  "com.ibm.wbit.bomap.ui.disabled_order_by_target"; //$NON-NLS-1$
    public static final String KEY_ACTION_ORDER_EXECUTION_DISABLED          =  "com.ibm.wbit.bomap.ui.disabled_order_by_execution"; //$NON-NLS-1$
    public static final String KEY_ACTION_STEP_FORWARD_DISABLED             =  "com.ibm.wbit.bomap.ui.disabled_step_foward"; //$NON-NLS-1$
    public static final String KEY_ACTION_STEP_BACK_DISABLED                =  "com.ibm.wbit.bomap.ui.disabled_step_backward"; //$NON-NLS-1$
	
    /**
     * The last disabled key, which pairs with KEY_ACTION_ADD_VAR.
     */
    public static final String KEY_ACTION_ADD_VAR_DISABLED                  =  "com.ibm.wbit.bomap.ui.disabled_addVar"; //$NON-NLS-1$

	/**
	 * The breakpoint image key has no disabled partner; its icon lives under ctool16.
	 */
	public static final String KEY_DEFAULT_BREAKPOINT = "com.ibm.wbit.bomap.ui.brkpi_obj"; //$NON-NLS-1$
	
	/**
	 * Separate keys for the source table object, target table object and target terminal images,
	 * each paired with an obj16 icon below.
	 */
	public static final String KEY_SOURCE_TABLE_OBJECT = "com.ibm.wbit.bomap.ui.source_table_obj"; //$NON-NLS-1$
	public static final String KEY_TARGET_TABLE_OBJECT = "com.ibm.wbit.bomap.ui.target_table_obj"; //$NON-NLS-1$
	public static final String KEY_TARGET_TERMINAL_OBJECT = "com.ibm.wbit.bomap.ui.target_terminal_obj"; //$NON-NLS-1$
	

	/**
	 * Relative paths of the gif files; the folder names follow the usual Eclipse layout, with
	 * wizban for wizard banners, obj16 for object icons, ctool16 for creation tools, etool16 and
	 * elcl16 for enabled tool icons, and dtool16 and dlcl16 for disabled ones.
	 */
	public static final String ICON_WIZBAN = "icons/wizban/new_mapping_wiz.gif"; //$NON-NLS-1$
	/**
	 * This banner path and ICON_ACTION_CREATEREVERSEMAP are the only ICON_ constants here that
	 * have no matching KEY_ constant.
	 */
	public static final String ICON_REV_WIZBAN = "icons/wizban/reversemap_wiz.gif"; //$NON-NLS-1$
	public static final String ICON_BOMAP = "icons/ctool16/new_mapping.gif"; //$NON-NLS-1$
	/**
	 * Input and output business object icons are separate gif files in obj16, in line with their
	 * separate keys.
	 */
	public static final String ICON_BO_IN = "icons/obj16/input_bo_obj.gif"; //$NON-NLS-1$
	public static final String ICON_BO_OUT = "icons/obj16/output_bo_obj.gif"; //$NON-NLS-1$
	public static final String ICON_BG_IN = "icons/obj16/input_bg_obj.gif"; //$NON-NLS-1$
	public static final String ICON_BG_OUT = "icons/obj16/output_bg_obj.gif"; //$NON-NLS-1$
	/**
	 * The ghost icons sit next to the plain ones in obj16 and have the ghost_ prefix on their file
	 * names.
	 */
	public static final String ICON_GHOST_BO_IN = "icons/obj16/ghost_input_bo_obj.gif"; //$NON-NLS-1$
	public static final String ICON_GHOST_BO_OUT = "icons/obj16/ghost_output_bo_obj.gif"; //$NON-NLS-1$
	public static final String ICON_GHOST_BG_IN = "icons/obj16/ghost_input_bg_obj.gif"; //$NON-NLS-1$
	public static final String ICON_GHOST_BG_OUT = "icons/obj16/ghost_output_bg_obj.gif"; //$NON-NLS-1$
	public static final String ICON_MAPPING = "icons/obj16/new_mapping.gif"; //$NON-NLS-1$
	public static final String ICON_VARIABLE = "icons/obj16/variable_obj.gif"; //$NON-NLS-1$
	/**
	 * The marker icons error_marker.gif and warning_marker.gif are object icons, not tool icons.
	 */
	public static final String ICON_ERROR = "icons/obj16/error_marker.gif"; //$NON-NLS-1$
	public static final String ICON_WARNING = "icons/obj16/warning_marker.gif"; //$NON-NLS-1$
	/**
	 * ICON_ROLE_KEY_ATTRIBUE is spelled to match KEY_ROLE_KEY_ATTRIBUE.
	 */
	public static final String ICON_ROLE_BO = "icons/obj16/bo_role_obj.gif"; //$NON-NLS-1$
	public static final String ICON_ROLE_KEY_ATTRIBUE = "icons/obj16/key_attribute.gif"; //$NON-NLS-1$

	/**
	 * Enabled action icons are split between etool16 and elcl16; the matching disabled icon keeps
	 * the same file name and only changes folder, with etool16 becoming dtool16 and elcl16
	 * becoming dlcl16.
	 */
	public static final String ICON_ACTION_SHOWALLATTRIBUTES 			=  "icons/etool16/attribute.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_SHOWMAPPEDATTRIBUTES 		=  "icons/etool16/mppd_attr.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_SHOWUNMAPPEDATTRIBUTE 		=  "icons/etool16/unmppd_attr.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_CREATEMAPPING 				=  "icons/elcl16/add_map.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_ADD_INPUTBO 					=  "icons/elcl16/addInputBO.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_ADD_OUTPUTBO 				=  "icons/elcl16/addOutputBO.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_ADD_INPUT 					=  "icons/elcl16/add_source.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_ADD_OUTPUT 					=  "icons/elcl16/add_target.gif"; //$NON-NLS-1$
	/**
	 * The reverse map icon has an enabled and a disabled path but no KEY_ constants in this
	 * interface.
	 */
	public static final String ICON_ACTION_CREATEREVERSEMAP 			=  "icons/elcl16/reversemap.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_MAP_BY_NAME         			= "icons/etool16/MatchByName.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_CREATERELATIONSHIP 			=  "icons/etool16/map_relation_wiz.gif"; //$NON-NLS-1$
	/**
	 * The show and hide summary icons are separate files in etool16, matching their two keys.
	 */
	public static final String ICON_ACTION_SHOW_CS_ES            		= "icons/etool16/show_cs_es.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_HIDE_CS_ES            		= "icons/etool16/hide_cs_es.gif"; //$NON-NLS-1$
	/**
	 * The move icons sit in elcl16, so their disabled versions are in dlcl16.
	 */
	public static final String ICON_MOVE_UP                             = "icons/elcl16/moveup.gif"; //$NON-NLS-1$
	public static final String ICON_MOVE_DOWN                           = "icons/elcl16/movedown.gif"; //$NON-NLS-1$
	/**
	 * The graph action uses show_diagram.gif, so the file name differs from the constant's GRAPH
	 * wording.
	 */
	public static final String ICON_ACTION_SHOW_TABLE                   = "icons/elcl16/show_table.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_SHOW_GRAPH                   = "icons/elcl16/show_diagram.gif"; //$NON-NLS-1$
    /**
     * The sort icon file names use sort_source, sort_target and sort_executionorder, while the
     * keys use order_by_src, order_by_target and order_by_execution.
     */
    public static final String ICON_ACTION_ORDER_SOURCE                 =  "icons/elcl16/sort_source.gif"; //$NON-NLS-1$
    public static final String ICON_ACTION_ORDER_TARGET                 =  "icons/elcl16/sort_target.gif"; //$NON-NLS-1$
    public static final String ICON_ACTION_ORDER_EXECUTION              =  "icons/elcl16/sort_executionorder.gif"; //$NON-NLS-1$
    /**
     * The step icons are plain forward.gif and back.gif in elcl16.
     */
    public static final String ICON_ACTION_STEP_FORWARD                 =  "icons/elcl16/forward.gif"; //$NON-NLS-1$
    public static final String ICON_ACTION_STEP_BACK                    =  "icons/elcl16/back.gif"; //$NON-NLS-1$
	/**
	 * The add-variable icon file is add_variable.gif, and its disabled copy has the same name in
	 * dlcl16.
	 */
	public static final String ICON_ACTION_ADD_VAR                      =  "icons/elcl16/add_variable.gif"; //$NON-NLS-1$
	
	/**
	 * Disabled icon paths are each derived from the enabled path by swapping the folder, so
	 * attribute.gif moves from etool16 to dtool16 with the same file name.
	 */
	public static final String ICON_ACTION_SHOWALLATTRIBUTES_DISABLED  =  "icons/dtool16/attribute.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_SHOWMAPPEDATTRIBUTES_DISABLED  =  "icons/dtool16/mppd_attr.gif"; //$NON-NLS-1$			
	public static final String ICON_ACTION_SHOWUNMAPPEDATTRIBUTE_DISABLED  =  "icons/dtool16/unmppd_attr.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_CREATEMAPPING_DISABLED  	   =  "icons/dlcl16/add_map.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_ADD_INPUTBO_DISABLED   	   =  "icons/dlcl16/addInputBO.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_ADD_OUTPUTBO_DISABLED   	   =  "icons/dlcl16/addOutputBO.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_ADD_INPUT_DISABLED   	   =  "icons/dlcl16/add_source.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_ADD_OUTPUT_DISABLED   	   =  "icons/dlcl16/add_target.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_MAP_BY_NAME_DISABLED  	   =  "icons/dtool16/MatchByName.gif"; //$NON-NLS-1$
	/**
	 * The disabled reverse map path follows the same elcl16 to dlcl16 swap as the other local tool
	 * icons.
	 */
	public static final String ICON_ACTION_CREATEREVERSEMAP_DISABLED	   =  "icons/dlcl16/reversemap.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_CREATERELATIONSHIP_DISABLED =  "icons/dtool16/map_relation_wiz.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_SHOW_CS_ES_DISABLED        =  "icons/dtool16/show_cs_es.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_HIDE_CS_ES_DISABLED        =  "icons/dtool16/hide_cs_es.gif"; //$NON-NLS-1$	
	/**
	 * The move icons follow the same swap, from elcl16/moveup.gif to dlcl16/moveup.gif.
	 */
	public static final String ICON_MOVE_UP_DISABLED         		=  "icons/dlcl16/moveup.gif"; //$NON-NLS-1$	
	public static final String ICON_MOVE_DOWN_DISABLED       		=  "icons/dlcl16/movedown.gif";	 //$NON-NLS-1$
	public static final String ICON_ACTION_SHOW_TABLE_DISABLED        =  "icons/dlcl16/show_table.gif"; //$NON-NLS-1$
	public static final String ICON_ACTION_SHOW_GRAPH_DISABLED        =  "icons/dlcl16/show_diagram.gif"; //$NON-NLS-1$
    /**
     * The sort icons also swap elcl16 for dlcl16 and keep their file names.
     */
    public static final String ICON_ACTION_ORDER_SOURCE_DISABLED      =  "icons/dlcl16/sort_source.gif"; //$NON-NLS-1$
    public static final String ICON_ACTION_ORDER_TARGET_DISABLED      =  "icons/dlcl16/sort_target.gif"; //$NON-NLS-1$
    public static final String ICON_ACTION_ORDER_EXECUTION_DISABLED   =  "icons/dlcl16/sort_executionorder.gif"; //$NON-NLS-1$
    public static final String ICON_ACTION_STEP_FORWARD_DISABLED      =  "icons/dlcl16/forward.gif"; //$NON-NLS-1$
    public static final String ICON_ACTION_STEP_BACK_DISABLED         =  "icons/dlcl16/back.gif"; //$NON-NLS-1$
	/**
	 * The last disabled path, which pairs with ICON_ACTION_ADD_VAR.
	 */
	public static final String ICON_ACTION_ADD_VAR_DISABLED          =  "icons/dlcl16/add_variable.gif"; //$NON-NLS-1$
	
	/**
	 * The breakpoint icon lives under ctool16 alongside ICON_BOMAP and has no disabled variant.
	 */
	public static final String ICON_DEFAULT_BREAKPOINT = "icons/ctool16/brkpi_obj.gif"; //$NON-NLS-1$
	
	/**
	 * Table and terminal object icons; the source and target table icons are input_obj.gif and
	 * output_obj.gif, not the business object icons.
	 */
	public static final String ICON_SOURCE_TABLE_OBJECT = "icons/obj16/input_obj.gif"; //$NON-NLS-1$
	public static final String ICON_TARGET_TABLE_OBJECT = "icons/obj16/output_obj.gif"; //$NON-NLS-1$
	public static final String ICON_TARGET_TERMINAL_OBJECT = "icons/obj16/target_term.gif"; //$NON-NLS-1$
	
	
	
	/*********************************************************************************************************************
	 * Define the colour keys here.
	 **********************************************************************************************************************/
	public static final String COLOR_READ_ONLY_FIELD = "com.ibm.wbit.bomap.uireadonly_field"; //$NON-NLS-1$
	/**
	 * Each colour key is the text com.ibm.wbit.bomap.ui followed directly by its suffix, with no
	 * separator, so a lookup must use the exact constant value.
	 */
	public static final String COLOR_FEEDBACK_COLOR = "com.ibm.wbit.bomap.uifeedback_colour"; //$NON-NLS-1$
	public static final String COLOR_KEY_TARGET_OBJECT_HEADER = "com.ibm.wbit.bomap.uitarget_header_colour"; //$NON-NLS-1$
	public static final String COLOR_KEY_SOURCE_OBJECT_HEADER = "com.ibm.wbit.bomap.uisource_header_colour"; //$NON-NLS-1$

	/**
	 * The variables header colour has its own key, next to the source and target header keys.
	 */
	public static final String COLOR_KEY_VARIABLES_OBJECT_HEADER = "com.ibm.wbit.bomap.uivariables_header_colour"; //$NON-NLS-1$

	/**
	 * The keys mostly end in colour, but COLOR_REF_BO_HIGHLIGHT_COLOR ends in color and
	 * COLOR_KEY_TABLE_LINE ends in color, so referring to the constants avoids spelling
	 * mismatches.
	 */
	public static final String COLOR_KEY_BG_ATTRIBUTE = "com.ibm.wbit.bomap.uibg_attribute_colour"; //$NON-NLS-1$
	public static final String COLOR_KEY_TRANSFORM_NODE = "com.ibm.wbit.bomap.uitransform_node_colour"; //$NON-NLS-1$
	/**
	 * The main and referenced business object highlights use separate keys, so the two can be
	 * coloured differently.
	 */
	public static final String COLOR_MAIN_BO_HIGHLIGHT_COLOR = "com.ibm.wbit.bomap.uimain_bo_highlight_colour"; //$NON-NLS-1$
	public static final String COLOR_REF_BO_HIGHLIGHT_COLOR = "com.ibm.wbit.bomap.uiref_bo_highlight_color"; //$NON-NLS-1$
	public static final String COLOR_KEY_REVEAL_TRANSFORM = "com.ibm.wbit.bomap.uireveal_transform_colour"; //$NON-NLS-1$
	/**
	 * Hover colours come in outer and inner pairs, as do the selection and hover colours for map
	 * nodes below.
	 */
	public static final String COLOR_CONNECTION_HOVER = "com.ibm.wbit.bomap.uiconn_hover_colour"; //$NON-NLS-1$
	public static final String COLOR_CONNECTION_HOVER_INNER = "com.ibm.wbit.bomap.uiconn_hover_inner_colour"; //$NON-NLS-1$

	/**
	 * Node selection uses two keys, an outer one and an inner one.
	 */
	public static final String COLOR_BOMAPNODE_SELECTED = "com.ibm.wbit.bomap.uiboMapNodeSelected"; //$NON-NLS-1$
	public static final String COLOR_BOMAPNODE_SELECTED_INNER = "com.ibm.wbit.bomap.uiboMapNodeSelectedInner"; //$NON-NLS-1$
	public static final String COLOR_BOMAPNODE_BORDER = "com.ibm.wbit.bomap.uiboMapNodeBorder"; //$NON-NLS-1$
	public static final String COLOR_BOMAPNODE_HOVER = "com.ibm.wbit.bomap.uiboMapNodeHover"; //$NON-NLS-1$
	public static final String COLOR_BOMAPNODE_HOVER_INNER = "com.ibm.wbit.bomap.uiboMapNodeHoverInner"; //$NON-NLS-1$
	/**
	 * The gradient keys cover top, bottom and border; the border field's stored key ends in
	 * boMapNodeFill, and any stored colour is found under that string, not under the field name.
	 */
	public static final String COLOR_BOMAPNODE_GRADIENT_TOP = "com.ibm.wbit.bomap.uiboMapNodeGradientTop"; //$NON-NLS-1$
	public static final String COLOR_BOMAPNODE_GRADIENT_BOTTOM = "com.ibm.wbit.bomap.uiboMapNodeGradientBottom"; //$NON-NLS-1$
	public static final String COLOR_BOMAPNODE_GRADIENT_BORDER = "com.ibm.wbit.bomap.uiboMapNodeFill"; //$NON-NLS-1$
	/**
	 * The table line colour key is used the same way as the other colour keys.
	 */
	public static final String COLOR_KEY_TABLE_LINE = "com.ibm.wbit.bomap.uitable_line_color"; //$NON-NLS-1$

	/**
	 * Unlike the keys above, this is a Color object taken directly from draw2d's shared
	 * ColorConstants, so no lookup is needed to use it.
	 */
	public static final Color COLOR_GHOST_FIGURE = ColorConstants.white;
}
