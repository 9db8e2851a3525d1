/*
 * Groups the constants shared by the validation code into nested interfaces, whose fields are
 * implicitly public, static and final. Util implements FileExtention and Strings, so names such as
 * COLON and SLASH resolve there without qualification. RoleResolverUtil keys its role resource
 * factory by ROLE_FILE_SUFFIX. The other groups hold rule identifiers, the type and feature names
 * of relationship instance data, and XML Schema simple type names.
 */
package com.ibm.wbiserver.relationship.validation;

/**
 * This interface defines constants used by validation
 *
 */
public interface ValidationConstants {
	
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006."; //$NON-NLS-1$
	interface FileExtention {
		/**
		 * Suffixes and MIME types differ for roles ("rol" against "role"). RoleResolverUtil
		 * registers its factory under the suffix, while Util.getFileList asks ArtifactLoader for
		 * artifacts by MIME type, so each must be passed where it belongs.
		 */
		public static final String REL_FILE_SUFFIX = "rel"; //$NON-NLS-1$
		public static final String ROLE_FILE_SUFFIX = "rol"; //$NON-NLS-1$
		/**
		 * RelinstanceLoader registers its XMI factory under a literal "ri" rather than this
		 * constant, so the two must be kept equal by hand.
		 */
		public static final String RI_FILE_SUFFIX = "ri"; //$NON-NLS-1$
		
	    public static final String REL_MIME_TYPE = "rel"; //$NON-NLS-1$
		public static final String ROLE_MIME_TYPE = "role"; //$NON-NLS-1$
		public static final String RI_MIME_TYPE = "reli"; //$NON-NLS-1$

	}	
	interface ValidationRule {
		public static final String RULE_1 = "Mng_role_already_defined"; //$NON-NLS-1$
		public static final String RULE_2 = "Mng_role_not_defined"; //$NON-NLS-1$
		public static final String RULE_3 = "Mng_role_not_useful"; //$NON-NLS-1$
		public static final String RULE_4 = "Relationship_not_defined"; //$NON-NLS-1$
		public static final String RULE_5 = "Key_attr_need_be_defined"; //$NON-NLS-1$
		public static final String RULE_6 = "One_key_attr_enough"; //$NON-NLS-1$
		public static final String RULE_7 = "Start_with_invalid_char"; //$NON-NLS-1$
		public static final String RULE_8 = "End_with_invalid_char"; //$NON-NLS-1$
		public static final String RULE_9 = "One_slash_allowed"; //$NON-NLS-1$
		public static final String RULE_10 = "BO_not_exist"; //$NON-NLS-1$
		public static final String RULE_11 = "RelnName_already_exist"; //$NON-NLS-1$
		public static final String RULE_12 = "RoleName_already_exist"; //$NON-NLS-1$
		public static final String RULE_13 = "Property_type_invalid"; //$NON-NLS-1$
		public static final String RULE_14 = "Mng_role_not_allowed"; //$NON-NLS-1$
		public static final String RULE_15 = "BO_attribute_not_exist"; //$NON-NLS-1$
		public static final String RULE_27 = "Skipped_levels_not_allowed";//$NON-NLS-2$//$NON-NLS-1$
		public static final String RULE_28 = "Different_pathes_to_different_child";//$NON-NLS-2$//$NON-NLS-1$
		public static final String RULE_29 = "Path_to_complex_type";//$NON-NLS-2$//$NON-NLS-1$
		public static final String RULE_30 = "Index_not_allow_for_single_card_BO"; //$NON-NLS-1$
		public static final String RULE_31 = "No_index_for_array_attribute"; //$NON-NLS-1$
		public static final String RULE_32 = "Parent_BO_attribute_not_exist"; //$NON-NLS-1$
		public static final String RULE_33 = "Invalid_char_rel_name"; //$NON-NLS-1$
		
	}
	
	interface InstanceRule {
		/**
		 * This holds the same string as ValidationRule.RULE_4, so anything that goes by the string
		 * value alone cannot tell the two apart.
		 */
		public static final String INSTANCE_RULE_13 = "Relationship_not_defined";//$NON-NLS-2$//$NON-NLS-1$
		public static final String INSTANCE_RULE_14 = "Role_not_defined";//$NON-NLS-2$//$NON-NLS-1$
		public static final String INSTANCE_RULE_15 = "Property_not_valid";//$NON-NLS-2$//$NON-NLS-1$
		public static final String INSTANCE_RULE_16 = "KeyAttriubte_not_valid";//$NON-NLS-2$//$NON-NLS-1$
		public static final String INSTANCE_RULE_17 = "KeyAttribute_not_defined";//$NON-NLS-2$//$NON-NLS-1$
		public static final String INSTANCE_RULE_18 = "Invalid_xsd_referred";//$NON-NLS-2$//$NON-NLS-1$
		public static final String INSTANCE_RULE_19 = "Duplicate_property_data_in_rel";//$NON-NLS-2$//$NON-NLS-1$
		public static final String INSTANCE_RULE_20 = "Duplicate_property_data_in_rol";//$NON-NLS-2$//$NON-NLS-1$
		public static final String INSTANCE_RULE_21 = "Duplicate_key_attribute_data_in_rol";//$NON-NLS-2$//$NON-NLS-1$
		public static final String INSTANCE_RULE_24 = "Value_of_KeyAttribute_is_null";//$NON-NLS-2$//$NON-NLS-1$
		public static final String INSTANCE_RULE_25 = "Value_of_KeyAttribute_is_empty";//$NON-NLS-2$//$NON-NLS-1$
		public static final String INSTANCE_RULE_26 = "Role_instance_data_not_defined";//$NON-NLS-2$//$NON-NLS-1$
		
	}
	
	interface InstanceData {
		public static final String RELATIONSHIP_INSTANCE_ROOT = "relationshipInstanceRoot";//$NON-NLS-2$//$NON-NLS-1$
		public static final String RELATIONSHIP_INSTANCE = "relationshipInstance";//$NON-NLS-2$//$NON-NLS-1$
		
		public static final String INST_SCHEMA_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0";//$NON-NLS-2$//$NON-NLS-1$
		public static final String ROOT_SCHEMA_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/reliroot/6.0.0";//$NON-NLS-2$//$NON-NLS-1$
		public static final String BG_SCHEMA_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/relibg/6.0.0";//$NON-NLS-2$//$NON-NLS-1$

		public static final String RELATIONSHIP_INSTANCE_BG_TYPE = "RelationshipInstanceBG";
		public static final String RELATIONSHIP_INSTANCE_ROOT_TYPE = "RelationshipInstanceRoot";//$NON-NLS-2$//$NON-NLS-1$
		public static final String RELATIONSHIP_INSTANCE_TYPE = "RelationshipInstance";
		
		public static final String INSTANCE_DATA_TYPE = "InstanceData";
		
		public static final String ROLE_INSTANCE_TYPE = "RoleInstance";
		
		public static final String KEY_ATTRIBUTE_VALUE_TYPE = "KeyAttributeValue";
		public static final String PROPERTY_VALUE_TYPE = "PropertyValue";
		
		/**
		 * The IS_ values name EMF structural features. Util.getProperty looks a feature up by this
		 * exact name and returns null when the class has none, so a misspelled or miscased value
		 * yields null instead of an error.
		 */
		public static final String IS_TARGET_NAMESPACE = "targetNamespace";
		public static final String IS_NAME = "name";
		public static final String IS_PROPERTIES = "property";
		public static final String IS_KEY_ATTRIBUTES = "keyAttributeValue";
		public static final String IS_VALUE = "value";

		public static final String IS_ROLE_INSTANCE = "roleInstance";
		public static final String IS_INSTANCE_ID = "instanceID";
	}
	

	interface Strings {
		
		String DOT = "."; //$NON-NLS-1$
       
	    /**
	     * Util.normalizePath passes SLASH to String.split, which reads it as a regular expression.
	     * A slash is literal there, whereas DOT would match any character, so DOT is only used
	     * with lastIndexOf.
	     */
	    String SLASH = "/"; //$NON-NLS-1$
       
	    String EMPTY_SPACE = ""; //$NON-NLS-1$
       
	    /**
	     * normalizePath cuts a segment at its last bracket, so "items[2]" becomes "items". The
	     * one-argument form tries DOT first, and the two-argument form tries the bracket first.
	     */
	    String LEFT_BRACKET = "["; //$NON-NLS-1$
	    
	    /**
	     * This must stay equal to SLASH. getDeepestKeyAttribute counts it to rank key attribute
	     * paths, so "a/b/c" with two slashes beats "a/b" with one, and the earlier path wins a
	     * tie.
	     */
	    char SLASH_CHAR = '/';
	 
	    /**
	     * Util.getFileList passes this, together with a MIME type, to ArtifactLoader.queryURLs,
	     * once for rel artifacts and once for role artifacts.
	     */
	    String ASTERISK = "*";
	    
	    /**
	     * createIFile drops everything up to and including the first colon, then a leading
	     * "/resource". For example, "platform:/resource/p/f.rel" becomes "/resource/p/f.rel" and
	     * then "/p/f.rel".
	     */
	    String COLON = ":";
    }
	
	interface XMLType {
		/**
		 * Entries keep the exact case that XML Schema gives its built-in types, such as NCName,
		 * QName and dateTime, so edits must preserve that spelling.
		 */
		public static final String[] XMLTYPE_LIST = {
			"anyURI", //$NON-NLS-1$
			"decimal", //$NON-NLS-1$
			"ENTITY", //$NON-NLS-1$
			"ID", //$NON-NLS-1$
			"IDREF", //$NON-NLS-1$
			"language", //$NON-NLS-1$
			"Name", //$NON-NLS-1$
			"NCName", //$NON-NLS-1$
			"NMTOKEN", //$NON-NLS-1$
			"normalizedString", //$NON-NLS-1$
			"string", //$NON-NLS-1$
			"token", //$NON-NLS-1$
			"int", //$NON-NLS-1$
			"unsignedShort", //$NON-NLS-1$
			"long", //$NON-NLS-1$
			"unsignedInt", //$NON-NLS-1$
			"double", //$NON-NLS-1$
			"float",//$NON-NLS-1$
			"boolean", //$NON-NLS-1$
			"byte",//$NON-NLS-1$
			"unsignedByte",//$NON-NLS-1$
			"short", //$NON-NLS-1$
			"date", //$NON-NLS-1$
			"time", //$NON-NLS-1$
			"dateTime",//$NON-NLS-1$
			"gDay",   //$NON-NLS-1$
			"gMonth",//$NON-NLS-1$
			"gYear",//$NON-NLS-1$
			"integer", //$NON-NLS-1$
			"negativeInteger", //$NON-NLS-1$
			"nonNegativeInteger", //$NON-NLS-1$
			"nonPositiveInteger", //$NON-NLS-1$
			"positiveInteger",   //$NON-NLS-1$
			"unsignedLong", //$NON-NLS-1$
			"anySimpleType",   //$NON-NLS-1$
			"gMonthDay",  //$NON-NLS-1$
			"gYearMonth",  //$NON-NLS-1$
			"QName" //$NON-NLS-1$
		};
	}
}
