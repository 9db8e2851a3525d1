package com.ibm.wbit.bomap.ui;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.QNameComposite;
import com.ibm.wbit.ui.WBIUIConstants;

/**
 * Constants shared by the business object map editor. Interface fields are implicitly public,
 * static and final, so implementers see them unqualified.
 */
public interface IBOMapEditorConstants {
    /**
     * Extension for BO map.
     */
    public static final String BOMAP_EXT = ".map";

    /**
     * Extension for BO map (no dot).
     */
    public static final String BOMAP_EXT_NO_DOT = "map";

    /** XSD file extension. */
    public static final String BO_FILE_EXT = "xsd";

    /**
     * ATTR path of a simple content type element.
     */
    public static final String SIMPLE_CONTENT_ATTR_PATH = "value()";

    /**
     * Composite of the three business object selection QNames, so a single filter accepts plain,
     * ASI and WSDL business objects alike.
     */
    public static final QNameComposite QNAME_ALL_BOS_COMPOSITE = new QNameComposite(new QName[] {
            WBIUIConstants.SELECTION_QNAME_BUSINESS_OBJECTS,
            WBIUIConstants.SELECTION_QNAME_BUSINESS_OBJECTS_ASI,
            WBIUIConstants.SELECTION_QNAME_BUSINESS_OBJECTS_WSDL });
    
    /**
     * QNameComposite holding a QName for business objects and business graphs.
     */
    public static final QNameComposite QNAME_ALL_BOS_BGS_COMPOSITE = new QNameComposite(
        new QName[] {
                QNAME_ALL_BOS_COMPOSITE, WBIUIConstants.SELECTION_QNAME_BUSINESS_GRAPHS });

    /**
     * The ID of the editor as specified by the extension.
     */
    public static final String EDITOR_ID = "com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor"; //$NON-NLS-1$
    
    /**
     * IDs of the custom snippet and activity editors.
     */
    public static final String JAVA_SNIPPET_EDITOR_ID = "com.ibm.wbit.bomap.ui.CustomJavaSnippetEditorID"; //$NON-NLS-1$
    /**
     * Editor IDs must match the IDs declared for the editor extensions, or lookups by ID find no
     * editor.
     */
    public static final String ACT_EDITOR_ID = "com.ibm.wbit.bomap.ui.CustomActivityEditorID"; //$NON-NLS-1$

    /**
     * Custom property name under which the transform object is stored.
     */
    public static final String PROPERTY_TRANSFORM = "transform"; //$NON-NLS-1$

    /**
     * Namespace text limit.
     */
    public static final int NS_TEXT_LIMIT = 4000;

    /** Space string. */
    public static final String SPACE = " ";

    /** Empty string. */
    public static final String EMPTY_STRING = "";

    /** Comma string. */
    public static final String COMMA = ",";
    
    /** Path seperator string. */
    public static final String PATH_SEPERATOR = "/";
    
    /** Open bracket char. */
    public static final char OPEN_BRACKET = '[';
    
    /** Close bracket char. */
    public static final char CLOSE_BRACKET = ']';
    
    /** Period char. */
    public static final char DOT = '.';
    
    /** Underscore String */
    public static final String UNDERSCORE = "_";
    
    /** Change summary object name */
    public static final String CHANGE_SUMMARY_NAME = "changeSummary";
    
    /** Event summary object name */
    public static final String EVENT_SUMMARY_NAME = "eventSummary";
    
    /** Verb object name */
    public static final String VERB_NAME = "verb";

    /** Variable object names */
    public static final String VARIABLE_NAME = "Variable";
    /**
     * Differs from VARIABLE_NAME only by the trailing "s", and string comparison is case
     * sensitive, so the two are not interchangeable.
     */
    public static final String VARIABLES_NAME = "Variables";
    

    /**
     * Map language transformation types
     */
    public static final String TRANSFORMATION_TYPENAME_ALL = "All";
    /**
     * These names are plain display strings, and several types below reuse the same text, so two
     * types can be equal strings.
     */
    public static final String TRANSFORMATION_TYPENAME_EXTRACT = "Extract";
    public static final String TRANSFORMATION_TYPENAME_ASSIGN = "Assign";
    public static final String TRANSFORMATION_TYPENAME_MOVE = "Move";
    public static final String TRANSFORMATION_TYPENAME_JOIN = "Join";
    public static final String TRANSFORMATION_TYPENAME_SUBMAP = "Submap";
    public static final String TRANSFORMATION_TYPENAME_CUSTOM = "Custom";
    public static final String TRANSFORMATION_TYPENAME_CUSTOM_CALLOUT = "Custom Callout";
    public static final String TRANSFORMATION_TYPENAME_CUSTOM_ASSIGN = "Custom Assign";
    
    /**
     * The change summary names equal the general "Move" and "Assign" strings, so comparing by
     * string cannot tell a change summary type from a general one.
     */
    public static final String TRANSFORMATION_TYPENAME_MOVE_CS = "Move";
    public static final String TRANSFORMATION_TYPENAME_SET_CS = "Assign";
    /**
     * Not part of any of the type-name arrays below.
     */
    public static final String TRANSFORMATION_TYPENAME_REL = "Relationship";
    
    /**
     * The event summary names likewise equal "Move" and "Assign".
     */
    public static final String TRANSFORMATION_TYPENAME_MOVE_ES = "Move";
    public static final String TRANSFORMATION_TYPENAME_SET_ES = "Assign";
    
    /**
     * Array order is the order callers see, and Java arrays stay mutable even when the field is
     * final, so a caller can change the contents for every user.
     */
    public static final String CHANGESUMMARY_TRANSFORMATION_TYPE_NAMES[] = { TRANSFORMATION_TYPENAME_MOVE_CS, TRANSFORMATION_TYPENAME_SET_CS };
    public static final String EVENTSUMMARY_TRANSFORMATION_TYPE_NAMES[] = { TRANSFORMATION_TYPENAME_MOVE_ES, TRANSFORMATION_TYPENAME_SET_ES };
    /**
     * The verb list reuses the change summary constants, so it holds exactly the same two strings.
     */
    public static final String VERB_TRANSFORMATION_TYPE_NAMES[] = { TRANSFORMATION_TYPENAME_MOVE_CS, TRANSFORMATION_TYPENAME_SET_CS };

    /**
     * Lists every general type except "All", which is not itself a transformation.
     */
    public static final String NON_BG_TRANSFORMATION_TYPE_NAMES[] = { TRANSFORMATION_TYPENAME_EXTRACT,
            TRANSFORMATION_TYPENAME_ASSIGN, TRANSFORMATION_TYPENAME_MOVE, TRANSFORMATION_TYPENAME_JOIN,
            TRANSFORMATION_TYPENAME_SUBMAP, TRANSFORMATION_TYPENAME_CUSTOM, TRANSFORMATION_TYPENAME_CUSTOM_CALLOUT, TRANSFORMATION_TYPENAME_CUSTOM_ASSIGN };

    /**
     * Wizard identifiers.
     */
    public static final String ID_WIZARD_PROJECT = "wmap0001"; //$NON-NLS-1$
    /**
     * Wizard IDs follow the "wmapNNNN" pattern, and each must stay distinct from the others.
     */
    public static final String ID_WIZARD_MAPNAME = "wmap0002";
    public static final String ID_WIZARD_INPUTBO = "wmap0003";
    public static final String ID_WIZARD_OUTPUTBO = "wmap0004";
    
    /**
     * Folder comes after output BO in numbering even though it is listed apart from the others.
     */
    public static final String ID_WIZARD_FOLDER = "wmap0005";

    /*********************************************************************************************************************
     * Define the modes for show children, order by etc
     ********************************************************************************************************************/
    public static final int MODE_SHOW_ALL_CHILDREN = 0;
    /**
     * Child display modes are mutually exclusive int codes, so any new mode needs a value not used
     * above.
     */
    public static final int MODE_SHOW_MAPPED_CHILDREN = 1;
    public static final int MODE_SHOW_UNMAPPED_CHILDREN = 2; 
    
    /**
     * The ordering codes reuse the values 0 to 2, so an int alone does not say whether it is an
     * order or a show mode.
     */
    public static final int ORDER_BY_TARGET = 0;
    public static final int ORDER_BY_SOURCE = 1;
    public static final int ORDER_BY_EXECUTION_ORDER = 2; 
    
    /**
     * Editor modes start at 1, not 0, so a default-initialised int 0 matches neither graph nor
     * table.
     */
    public static final int EDITOR_MODE_GRAPH = 1;
    public static final int EDITOR_MODE_TABLE = 2; 
    
	/**
	 * Preference keys that store whether an information dialog is still shown, so renaming one
	 * loses the saved setting.
	 */
	public static final String PREF_SHOW_CHANGE_SUMMARY_EVENT_SUMMARY_INFORMATION_DIALOG = "com.ibm.wbit.bomap.ui.show.cs.es.information.dialog";
	public static final String PREF_SHOW_XSD_ANY_INFORMATION_DIALOG = "com.ibm.wbit.bomap.ui.show.xsd.any.information.dialog";

}
