package com.ibm.wbit.xpath.ui;

/**
 * This interface provides XPath constants to be used in the UI
 * 
 *
 */
public interface XPathUIConstants {
	
	public static final String copyright  = 
		"Licensed Material - Property of Example Corp  5724-I66 "+
		"(C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. "+
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern();
	
	/**
	 * Display form of the text; ARRAY_STR holds the same text with each dot escaped, so as a
	 * regular expression it matches only this literal and not, say, "1abn".
	 */
	public static final String ARRAY_STRING = "1..n";

	public static final String ATTRIBUTE_STRING = "@";

	public static final String BRACKET_STRING = "()";
	
	public static final String CLOSE_SBRACKET_STRING = "]";
	
	public static final String CLOSE_CBRACKET_STRING = "}";

	public static final String COLON_STRING = ":";
	
	public static final String DOT_STRING = ".";
	
	/**
	 * Joining two constants is itself a constant expression, so this is "..", XPath's abbreviated
	 * step to the parent, and it is inlined just like the literals.
	 */
	public static final String DOUBLE_DOT_STRING = DOT_STRING+DOT_STRING;
	
	public static final String DOUBLE_SPACE_STRING = "  "; 
	
	public static final String EMPTY_STRING = "";
	
	public static final String EQUAL_STRING = "=";

	public static final String OPEN_SBRACKET_STRING = "[";
	
	public static final String OPEN_CBRACKET_STRING = "{";

	public static final String NUMBER_STRING = "Number";
	
	public static final String PARENT_STRING = "PARENT";
	
	/**
	 * Display text with one space between the brackets; SBRACKET_STR is its escaped form, where \[
	 * and \] keep the brackets literal instead of opening a character class.
	 */
	public static final String SBRACKET_STRING = "[ ]";

	public static final String SLASH_STRING = "/";

	/**
	 * Same as OPEN_SBRACKET_STRING but with a leading space, so "item" + SOPEN_BRACKET_STRING
	 * gives "item [".
	 */
	public static final String SOPEN_BRACKET_STRING = " [";
	
	public static final String SOPEN_CBRACKET_STRING = " {";

	public static final String SPACE_STRING = " ";
	
	/**
	 * Java turns each "\\." into \. so the runtime string is 1\.\.n, six characters, not the four
	 * of ARRAY_STRING.
	 */
	public static final String ARRAY_STR = "1\\.\\.n";

	public static final String ATTRIBUTE_STR = "@";

	public static final String DQUOTE_STR = "\"";
	
	/**
	 * Regular expression for one literal dot; with a bare "." every character matches, so
	 * "a.b".split(".") returns an empty array, while this pattern yields "a" and "b".
	 */
	public static final String EXPRESSION_STR = "\\.";

	public static final String SBRACKET_STR = "\\[ \\]";

	public static final String SLASH_STR = "/";
	
	/**
	 * Same value as SLASH_STRING and SLASH_STR; a lone slash is the XPath path that selects the
	 * document root.
	 */
	public static final String ROOT_PATH = "/";
	
	/**
	 * Unabbreviated XPath step for the context node, the long form of DOT_STRING.
	 */
	public static final String SELF_NODE = "self::node()";
	
	/*
	 * Provide a list of XML Schema known simple types.
	 */
	public static final String ANY_TYPE = "anyType";

	/**
	 * Values are spelled exactly as the type local names and case matters: NUMBER_TYPE is "number"
	 * while NUMBER_STRING is "Number", so an equals check treats them as different.
	 */
	public static final String ANY_SIMPLETYPE = "anySimpleType";

	public static final String ANYURI_TYPE = "anyURI";
	
	public static final String BASE64BINARY_TYPE = "base64Binary";
	
	public static final String BOOLEAN_TYPE = "boolean";
	
	public static final String BYTE_TYPE = "byte";
	
	public static final String DATE_TYPE = "date";
	
	public static final String DATETIME_TYPE = "dateTime";
	
	public static final String DECIMAL_TYPE = "decimal";
	
	public static final String DOUBLE_TYPE = "double";
	
	public static final String DURATION_TYPE = "duration";
	
	public static final String ENTITY_TYPE = "ENTITY";
	
	public static final String ENTITIES_TYPE = "ENTITIES";
	
	/**
	 * Lowercase, as the boolean literals are written; "False" does not equal this value.
	 */
	public static final String FALSE_TYPE = "false";
	
	public static final String FLOAT_TYPE = "float";
	
	public static final String GDAY_TYPE = "gDay";
	
	public static final String GMONTH_TYPE = "gMonth";
	
	public static final String GMONTHDAY_TYPE = "gMonthDay";
	
	public static final String GYEAR = "gYear";
	
	public static final String GYEARMONTH = "gYearMonth";
	
	public static final String HEXBINARY_TYPE = "hexBinary";
	
	public static final String ID_TYPE = "ID";
	
	public static final String IDREF_TYPE = "IDREF";
	
	public static final String IDREFS_TYPE = "IDREFS";
	
	public static final String INT_TYPE = "int";
	
	public static final String INTEGER_TYPE = "integer";
	
	public static final String LANG_TYPE = "lang";
	
	public static final String LANGUAGE_TYPE = "language";
	
	public static final String LONG_TYPE = "long";
	
	public static final String NILLBOOLEAN_TYPE = "nillable:boolean";
	
	public static final String NAME_TYPE = "Name";
	
	public static final String NCNAME_TYPE = "NCName";
	
	public static final String NEGATIVEINTEGER_TYPE = "negativeInteger";
	
	public static final String NMTOKEN_TYPE = "NMTOKEN";
	
	public static final String NMTOKENS_TYPE = "NMTOKENS";
	
	public static final String NONNEGATIVEINTEGER_TYPE = "nonNegativeInteger";
	
	public static final String NONPOSITIVEINTEGER_TYPE = "nonPositiveInteger";
	
	public static final String NORMALIZEDSTRING_TYPE = "normalizedString";
	
	public static final String NOTATION_TYPE = "NOTATION";
	
	public static final String NUMBER_TYPE = "number";
	
	public static final String QNAME_TYPE = "QName";
	
	public static final String POSITIVEINTEGER_TYPE = "positiveInteger";
	
	public static final String SHORT_TYPE = "short";
	
	public static final String STRING_TYPE = "string";
	
	public static final String TIME_TYPE = "time";
	
	public static final String TOKEN_TYPE = "token";
	
	public static final String TRUE_TYPE = "true";
	
	public static final String UNSIGNEDBYTE_TYPE = "unsignedByte";
	
	public static final String UNSIGNEDINT_TYPE = "unsignedInt";
	
	public static final String UNSIGNEDLONG_TYPE = "unsignedLong";
	
	public static final String UNSIGNEDSHORT_TYPE = "unsignedShort";

	/*
	 * These string constants identify the types of edit parts
	 * that we might encounter in the editor.
	 */
	public static final String checkBoxEditPartName = "com.ibm.wbit.xpath.ui.editpart.CheckBoxEditPart";
	/**
	 * These are fully qualified class names held as plain strings, so the compiler does not check
	 * them; moving or renaming any of these classes leaves a stale value.
	 */
	public static final String fullXPathTextEditPartName =  "com.ibm.wbit.xpath.ui.editpart.FullXPathTextEditPart";
	public static final String literalEditPartName = "com.ibm.wbit.xpath.ui.editpart.XPathLiteralExpressionEditPart";
	public static final String locationEditPartName = "com.ibm.wbit.xpath.ui.editpart.XPathLocationExpressionEditPart";
	public static final String locationWrapperEditPartName = "com.ibm.wbit.xpath.ui.editpart.XPathLocationExprWrapperEditPart";
	/**
	 * Names the visual editor's table edit part class, from a different package than the xpath
	 * edit parts above.
	 */
	public static final String predicateEditPartName = "com.ibm.wbit.visual.editor.table.TableEditPart";
	
	/*
	 * Context Ids
	 */
	public static final String dialogContextId = "XPathBuilderDialog";
	/**
	 * Plain identifiers with no package prefix, unlike the class names above.
	 */
	public static final String wizardContextId = "XPathBuilderWizard";
	public static final String schemaContextId = "schemaViewer";
	public static final String builderContextId = "XPathExpressionConstruction";
	
	/*
	 * Graphic Ids
	 */
	public static final String ICON_XPATH_WIZBAN = "icons/wizban/xpath_wiz.gif";
	
}
