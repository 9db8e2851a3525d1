/*
 * Holds the shared string, character and integer constants used when generating map source and
 * debug files, along with a lookup table from XML schema type names to Java type names. Most
 * members are static, but the ENTITY_ and STRING_ strings are instance fields, so they can only be
 * read through an object such as a BOMapDebugCodegen, which extends this class. The static
 * conversion map starts out empty and is filled only by the constructor, so any code that reads it
 * needs at least one instance to have been built first.
 */
package com.ibm.wbiserver.map.plugin.template;

import java.util.HashMap;

/**
 * The only purpose of this class so far is to hold codegen related 
 * constant values.
 */
public class BOMapCodegenConsts 
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; 

	public static final String BUSINESS_OBJECT_KIND = "Business Object kind";
	
	/**
	 * Joined with DOT to a class name to form the model file name, so a class name Foo gives
	 * "Foo.map"; the java extension below gives "Foo.java" the same way.
	 */
	public static final String BUSINESS_OBJECT_MAP_FILE_EXTENSION = "map";
	
	public static final String JAVA_MAP_FILE_EXTENSION = "java";
	
	public static final String SMAP_MAP_FILE_EXTENSION = "java.smap";
	
	public static final String SMAP_MAP_SHORT_FILE_EXTENSION = "smap";
	
	public static final String CLASS_MAP_FILE_EXTENSION = "class";
	
	public static final String PLUGIN_ID = "com.ibm.wbiserver.map.plugin"; 
	
	/**
	 * Evaluates to the plugin id followed by ".map", because static initialisers run in textual
	 * order and both operands are declared above.
	 */
	public static final String BUSINESS_OBJECT_MAP_TYPE_NAME = PLUGIN_ID + "." + BUSINESS_OBJECT_MAP_FILE_EXTENSION;
	
	/**
	 * This is a literal rather than being built from GEN_FOLDER_NAME and SRC_FOLDER_NAME, so
	 * renaming either folder constant leaves this path unchanged.
	 */
	public static final String GENERATED_FILEPATH_PREFIX = "gen/src/";
	
	public static final String GEN_FOLDER_NAME = "gen";
	
	public static final String SRC_FOLDER_NAME = "src";
	
	public static final String GEN_VARIABLE_PREFIX = "gen_";
	
	/**
	 * These prefixes and the postfixes below are bare fragments with no separator of their own;
	 * the trailing or leading underscore is what divides them from the name they are joined to.
	 */
	public static final String MOVE_METHOD_PREFIX = "move_";
	
	public static final String JOIN_METHOD_PREFIX = "join_";
	
	public static final String SPLIT_METHOD_PREFIX = "split_";
	
	public static final String SET_PROPERTY_VALUE_METHOD_PREFIX = "set_";
	
	public static final String CUSTOM_METHOD_PREFIX = "custom_";
	
	public static final String CUSTOM_CLASS_PREFIX = "Custom_";
	
	public static final String CUSTOM_CLASS_POSTFIX = "_Class";
	
	public static final String CS_MOVE_METHOD_PREFIX = "cs_move_";
	
	public static final String ES_MOVE_METHOD_PREFIX = "es_move_";
	
	public static final String CS_SET_METHOD_PREFIX = "cs_set_";
	
	public static final String ES_SET_METHOD_PREFIX = "es_set_";
	
	public static final String VERB_SET_METHOD_PREFIX = "verb_set_";
	
	public static final String VERB_MOVE_METHOD_PREFIX = "verb_move_";
	
	public static final String PROP_CS_MOVE_METHOD_PREFIX = "pc_move_";
	
	public static final String REL_CALL_METHOD_PREFIX = "rel_call_";
	
	public static final String SUBMAP_CALL_METHOD_PREFIX = "submap_call_";
	
	public static final String CHANGE_SUMMARY_VAR_POSTFIX = "_cs";
	
    public static final String CS_SETTINGS_VAR_POSTFIX = "_csSettings";

	public static final String CHANGE_DESC_VAR_POSTFIX = "_cd";
	
	public static final String EVENT_SUMMARY_VAR_POSTFIX = "_es";
	
	public static final String BG_VAR_POSTFIX = "_bg";
	
    public static final String BG_PARENT_VAR_POSTFIX = "_parentBG";

	public static final String LOCAL_VAR_POSTFIX = "_local";
	
	public static final String OBJECT_VAR_POSTFIX = "_obj";
	
	public static final String NUM_VAR_POSTFIX = "_num";
	
	public static final String TO = "_2_";
	
	/**
	 * The trailing space lets a method name be appended directly to form a declaration start.
	 */
	public static final String METHOD_KIND = "protected void ";
	
	public static final String COMMA = ", ";
	
	public static final String SEMI_COLON = ";";
	
	public static final String COLON = ":";
	
	public static final String OPEN_PAREN = "(";
	
	public static final String CLOSE_PAREN = ")";

	public static final String UNDERSCORE = "_";

	public static final String OPEN_BRACE = "{";
	
	/**
	 * Taken from the host JVM, so the generated text ends its lines with "\r\n" on Windows and
	 * "\n" elsewhere, and line counts made by splitting on one fixed character can differ between
	 * hosts.
	 */
	public static final String NEW_LINE = System.getProperty("line.separator");
	
	public static final String TAB = "\t";
	
	public static final String NEW_LINE_TAB = NEW_LINE + TAB; 
	
	public static final String SPACE = " ";
	
	public static final String DOT = ".";
	
	/**
	 * A tab followed by the start of a Java line comment, so text appended after it becomes an
	 * indented comment in the generated source.
	 */
	public static final String METHOD_COMMENT = "\t//";

	/**
	 * Three distinct integer codes that are compared by value, so their numbers must stay unique.
	 */
	public static final int TYPE_CUSTOM = 1;
	
	public static final int TYPE_CUSTOM_ASSIGN = 2;
	
	public static final int TYPE_CUSTOM_CALLOUT = 3;
	
	public static final String XML_STRING = "xsd:string";
	
	public static final String XML_INT = "xsd:int";
	
	public static final String XML_INTEGER = "xsd:integer";
	
	public static final String XML_FLOAT = "xsd:float";
	
	public static final String XML_DOUBLE = "xsd:double";
	
	public static final String XML_BOOLEAN = "xsd:boolean";
	
    public static final String XML_DATE = "xsd:date";
    
    public static final String XML_DATETIME = "xsd:dateTime";
    
    public static final String JAVA_STRING = "String";
    
    public static final String JAVA_INT = "int";
    
    /**
     * Equal to JAVA_INT, so both xsd:int and xsd:integer convert to the primitive int.
     */
    public static final String JAVA_INTEGER = "int";
    
    public static final String JAVA_FLOAT = "float";
    
    public static final String JAVA_DOUBLE = "double";
    
    public static final String JAVA_BOOLEAN = "boolean";
    
    /**
     * Both date schema types convert to String rather than to a date class.
     */
    public static final String JAVA_DATE = "String";
    
    public static final String JAVA_DATETIME = "String";

	/**
	 * The same eight XML names that the constructor uses as keys in the conversion map, so adding
	 * a type means updating both places.
	 */
	public static final String[] XML_DATATYPES = {XML_STRING, XML_INT, XML_INTEGER, 
													XML_FLOAT, XML_DOUBLE, XML_BOOLEAN,
                                                    XML_DATE, XML_DATETIME};
    
    /**
     * A raw HashMap, so lookups return Object and callers must cast to String; a type missing from
     * it returns null.
     */
    public static final HashMap XML_TO_JAVA_TYPE_CONVERSIONS = new HashMap();
    
    public static final char CHAR_LT       = '<';
    public static final char CHAR_GT       = '>';
    public static final char CHAR_AMP      = '&';
    public static final char CHAR_QUOTE    = '"';
    public static final char CHAR_SINGLE_QUOTE    = '\'';
    public static final char CHAR_CR       = '\r';
    public static final char CHAR_NL       = '\n';
    public static final char CHAR_BSLASH   = '\\';
    public static final char CHAR_OPEN_BRACKET   = '[';
    public static final char CHAR_CLOSE_BRACKET  = ']';
    public static final char CHAR_DOT   = '.';

    public static final char CHAR_TILDE    = '~';
    public static final char CHAR_EP       = '!';
    public static final char CHAR_AT       = '@';
    public static final char CHAR_POUND    = '#';
    public static final char CHAR_PERCENT  = '%';


    public static final char CHAR_CARET    = '^';
    public static final char CHAR_AST      = '*';
    public static final char CHAR_OPEN_PAR = '(';
    public static final char CHAR_CLOSE_PAR = ')';
    public static final char CHAR_HYPHEN   = '-';

    public static final char CHAR_PLUS     = '+';
    public static final char CHAR_EQUALS   = '=';
    public static final char CHAR_OPEN_BRACE = '{';
    public static final char CHAR_CLOSE_BRACE = '}';
    public static final char CHAR_VBAR     = '|';

    public static final char CHAR_COLON    = ':';
    public static final char CHAR_SEMICOLON    = ';';
    public static final char CHAR_COMMA    = ',';
    public static final char CHAR_QMARK    = '?';
    public static final char CHAR_SLASH    = '/';

    public final String ENTITY_LT       = "&lt;";
    public final String ENTITY_GT       = "&gt;";
    public final String ENTITY_AMP      = "&amp;";
    public final String ENTITY_QU0TE    = "&quot;";
    public final String ENTITY_SINGLE_QUOTE = "&apos;";
    /**
     * Casting the carriage return to int gives 13, so this is "&#13;"; the newline entity below is
     * "&#10;" by the same route.
     */
    public final String ENTITY_CR       = "&#" + Integer.toString((int)CHAR_CR) +  ';';
    public final String ENTITY_NL       = "&#" + Integer.toString((int)CHAR_NL) +  ';';
    /**
     * The Java literal holds two backslash characters, which is the escaped form of one backslash.
     */
    public final String ENTITY_BSLASH   = "\\\\";

    /**
     * The unescaped counterparts of the ENTITY_ strings, in the same order.
     */
    public final String STRING_LT       = "<";
    public final String STRING_GT       = ">";
    public final String STRING_AMP      = "&";
    public final String STRING_QU0TE    = "\"";
    public final String STRING_SINGLE_QUOTE = "'";

	/**
	 * Each construction, including each subclass instance, puts all eight pairs again; put
	 * replaces existing keys, so the map stays at eight entries however many objects are made.
	 */
	public BOMapCodegenConsts()
	{
		XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_STRING,JAVA_STRING);
		XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_INT,JAVA_INT);
		XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_INTEGER,JAVA_INTEGER);
		XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_FLOAT,JAVA_FLOAT);
		XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_DOUBLE,JAVA_DOUBLE);
		XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_BOOLEAN,JAVA_BOOLEAN);
        XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_DATE,JAVA_DATE);
        XML_TO_JAVA_TYPE_CONVERSIONS.put(XML_DATETIME,JAVA_DATETIME);
	}
}
