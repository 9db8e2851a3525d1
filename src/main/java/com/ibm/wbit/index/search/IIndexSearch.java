package com.ibm.wbit.index.search;

import com.ibm.wbit.index.util.QName;

import org.eclipse.core.resources.IFile;

/**
 * Interface containing constants for common index field names
 */
public interface IIndexSearch {
	
	/////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// Nomenclature
	//
	//  symbolic name = internal name -- i.e. as appears in the symbolic strings table
	//  display name  = real name     -- i.e. as appears in the text of a workspace file
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////
	
	//
	//  BEGIN indexinfo file fields 
	//
	
	/**
	 * Field name for time stamp
	 */
	String TIMESTAMP_FIELD = "com.ibm.wbit.index.common.timestamp";
	
	/**
	 * Field name that indicates whether the index entry is incomplete
	 */
	String ENTRY_INCOMPLETE_FIELD = "com.ibm.wbit.index.common.entryIncomplete";
		
	/**
	 * The handler versions used to index this entry
	 */
	String HANDLER_VERSIONS_FIELD = "com.ibm.wbit.index.common.handlerVersions";
	
	/**
	 * Field name for index version
	 */
	String INDEX_VERSION_FIELD = "com.ibm.wbit.index.common.indexVersion";
	
	/**
	 * Field holding IDs of registered index handlers.  Intended for internal use. 
	 */
	String REGISTERED_INDEX_HANDLERS_FIELD = "com.ibm.wbit.index.common.allIndexHandlers";

	/**
	 * The name used for the symbolic strings document in the Index
	 */
	String SYMBOLIC_STRINGS_DOCUMENT_NAME_FIELD = "com.ibm.wbit.index.common.symbolicStrings";

	/**
	 * Field name for list of handler versions ids
	 */
	String ALL_HANDLER_VERSIONS_FIELD = "com.ibm.wbit.index.common.allHandlerVersions";
	
	/**
	 * Field that holds all of namespaces that have been indexed.
	 */
	String ALL_NAMESPACES_FIELD = "com.ibm.wbit.index.common.allNamespaces";
	
	/**
	 * Field that holds all of element name within namespaces that have been indexed.
	 */
	String ALL_ELEMENT_NAMES_FIELD = "com.ibm.wbit.index.common.allElementNames";
	
	/**
	 * Field that holds all of file ref targets -- i.e. literal index info file full names.
	 */
	String ALL_FILE_REF_VALUES_FIELD = "com.ibm.wbit.index.common.allFileRefValues";
	
	/**
	 * Field that holds file ref types that have been indexed.
	 */
	String ALL_FILE_REF_TYPES_FIELD = "com.ibm.wbit.index.common.allFileRefTypes";
	
	/**
	 * Field that holds property names that have been indexed.
	 */
	String ALL_PROPERTIES_FIELD = "com.ibm.wbit.index.common.allProperties";
	
	//  END indexinfo file fields

	
	//
	// BEGIN REINDEXING TRIGGERS DOCUMENT 
	//
	
	/**
	 * The name used for the reindexing triggers document in the Index
	 */
	String REINDEXING_TRIGGERS_DOCUMENT_NAME_FIELD = "com.ibm.wbit.index.common.reIndexing";
	
	/**
	 * Information required to fill the element triggers map used for re-indexing
	 */
	String REINDEXING_ELEMENT_TRIGGERS_FIELD = "com.ibm.wbit.index.common.reIndexing.elementTriggers";
	
	//
	// END REINDEXING TRIGGERS DOCUMENT 
	//


	//
	// BEGIN files document fields
	//
	
	/**
	 * Field containing the filename
	 */
	String FILENAME_FIELD = "com.ibm.wbit.index.common.filename";
	
	/**
	 * Field which contains the name used for the filenames document.
	 */
	String FILE_DOCUMENT_NAME_FIELD = "com.ibm.wbit.index.common.filename";
	
	/**
	 * Field name for time stamp
	 */
	String FILE_TIMESTAMP_FIELD = "com.ibm.wbit.index.common.fileTimestamp";
	
	//
	// BEGIN COMMON namespace / file ref field names
	//
	
	/**
	 * Field name for file type
	 */
	String FILE_TYPE_FIELD = "com.ibm.wbit.index.common.fileClassifications";
	
	/**
	 * Field name for targetNamespace
	 */
	String TARGET_NAMESPACE_FIELD = "com.ibm.wbit.index.references.targetNamespace";
	
	/**
	 * Field name for namespaces refs in the resource that are inline (i.e. defined within the resource)
	 */
	String INLINED_TARGET_NAMESPACES_FIELD = "com.ibm.wbit.index.references.inlinedTargetNamespaces";
	
	/**
	 * Field name for file refs
	 */
	String FILE_REFS_FIELD =  "com.ibm.wbit.index.references.fileRefs";
	
	/**
	 * Field name for namespace refs
	 */
	String NAMESPACE_REFS_FIELD = "com.ibm.wbit.index.references.namespaceRefs";
	
	/**
	 * Field name for element defs
	 */
	String ELEMENT_DEFS_FIELD = "com.ibm.wbit.index.references.elementDefs";
	
	/**
	 * Field name for element references
	 */
	String ELEMENT_REFS_FIELD = "com.ibm.wbit.index.references.elementRefs";
	
	/**
	 * Field name for element defs
	 */
	String ELEMENT_DEFS_CONCISE_FIELD = "com.ibm.wbit.index.references.elementDefsShort";
	
	/**
	 * Field name for element references
	 */
	String ELEMENT_REFS_CONCISE_FIELD = "com.ibm.wbit.index.references.elementRefsShort";

	/**
	 * Field name (actually, a property) that specifies whether a given element is intended to serve as a super type for
	 * other types
	 */
	String IS_SUPERTYPE_PROPERTY = "com.ibm.wbit.index.supertype";
	
	/**
	  * Field value for an element that is intended to serve as a super type, when stored in a Properties object 
	 */
	String IS_SUPERTYPE_TRUE = Boolean.TRUE.toString();
	
	
	/**
	 * Property name for reindexing -- i.e. the namespace has been changed
	 */
	String REINDEX_PROPERTY = "com.ibm.wbit.index.reindex";

	/**
	 * Property value for reindexing -- i.e. the namespace has been changed
	 */
	String REINDEX_TRUE = Boolean.TRUE.toString();
	
	/**
	 * The usage property indicates how the definition of a referenced element is used (e.g. attribute definition)
	 */
	String USAGE_PROPERTY = "com.ibm.wbit.index.usage";

	/**
	 * A property indicating that an element's export definition is referenced from a resource -- i.e. all resources 
	 * included or imported, directly or transitively, from this resource should also be searched in order
	 * to locate the non-exported definition of the element
	 */
	String DEEP_REFERENCE = "com.ibm.wbit.index.deepRef";
	
	/**
	 * An elements property asserting that the element can be flatten
	 */
	String FLATTENABLE_PROPERTY = "com.ibm.wbit.index.flattenable";
	
	/**
	 * An elements property value asserting that the element can be flatten
	 */
	String FLATTENABLE_TRUE = Boolean.TRUE.toString();
	
	/**
	 * Field name (actually, a property) that specifies whether an element is referenced indirectly from an
	 * element in another namespace, via an external representation of the element in this namespace
	 */
	String INDIRECT_REFERENCE_PROPERTY = "com.ibm.wbit.index.indirectRef";
	
	/**
	  * Field value for an element that is referenced indirectly
	 */
	String INDIRECT_REF_TRUE = Boolean.TRUE.toString();


	
	/**
	 * Wildcard string -- various search facilities accept/honor wildcards
	 */
	String WILDCARD_STRING = "*";

	/**
	 * Wildcard char -- to be used in conjunction with {@link #WILDCARD_STRING}
	 */
	String WILDCARD_CHAR = "?";

	/**
	 * Value that indicates all files -- when passed to various search methods in place of an actual file
	 */
	IFile ANY_FILE = null;

	/**
	 * Qname that represents any qname
	 */
	QName ANY_QNAME = new QName("*", "*"); 
	
	/**
	 * The NULL_NAMESPACE constant is used for elements and types that have not been assigned a namespace. 
	 * Note that the special value is explicitly used rather than the NO_NAMESPACE (null)
	 * value which is only intended to be used as a key for a resource the targetNamespace of which is not
	 * specified in the resource.
	 */
	String NULL_NAMESPACE = new String("[null]");
	
	/**
	 * The NO_NAMESPACE value is used as a key for a resource that has no targetNamespace declared (explicitly or implicitly)
	 */
	String NO_NAMESPACE = null;
	
	//
	// separator definitions
	//
	
	char TOKEN_DELIMITER_CHAR = '\r';
	
	/**
	 * Carriage return separates tokens inside a field value, so token text must not contain it.
	 */
	String TOKEN_DELIMITER = String.valueOf( TOKEN_DELIMITER_CHAR );
				
	/**
	 * Several separators share the same character ("=" and ":"), so which one applies depends on
	 * the position within a token, not on the character alone.
	 */
	String SEGMENT_SEPARATOR = "=";
	
	String SUB_SEGMENT_SEPARATOR = ":";
	
	String SYMBOLIC_STRING_SEPARATOR = "=";
	
	String FILE_REF_SEPARATOR = ":";
	
	/** Separator between the default name value pair and hints list 
	 * i.e. a name value pair and file hints */
	String FILE_HINTS_SEPARATOR = ":";
	
    /** Separator used between file hints in a File ref and hints list
     *  i.e. [FILEREF]=[FILEHINT]|[FILEHINT] 
     *  && [FILEHINTS]=[FILEHINTSLIST]:[FILEHINTSLIST]
     */
	String FILE_HINT_DELIMITER = "|";
	
	/**
	 * Same character as the sub-segment and file ref separators; parsing relies on token structure
	 * to tell them apart.
	 */
	String ELEMENT_REF_SEPARATOR = ":";
	
	String REPLACEMENT_CHAR = "%";
	
	/**
	 * Regex form of FILE_HINT_DELIMITER, escaped because "|" means alternation in a regular
	 * expression; keep the two in step.
	 */
	String FILE_HINT_DELIM_REGEX = "\\|";
	
	/** Our delimiter used in between property values i.e. prop1&prop2&.... */
	String PROPERTIES_DELIMITER = "&";
	
	/** Our used by qualified Properties in between the field id and its value  */
	String PROPERTY_SEPARATOR = ":";
	
	/** Our used by a non-qualified properties class in between its field and its value
	 *  example? isDirectRef=false, isComplextype=true, ... */
	String PROPERTY_VALUE_DELIMITER = "=";
	
	//
	// delimiter definitions for the re-indexing triggers
	//
	
	String REINDEXING_ELEMENT_SEPARATOR = ":";
	
	/**
	 * Comma separates file names within a reindexing trigger entry.
	 */
	String REINDEXING_FILES_SEPARATOR = ",";
	
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// replacement strings 
	//
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	char REPLACEMENT_STRING_PREFIX = '%'; 			// used to flag a replacement 
	
	/**
	 * Percent-encoded forms of the reserved characters, e.g. "=" becomes "%3D" and ":" becomes
	 * "%3A"; the segment and property value delimiters both map to "%3D" because both are "=".
	 */
	String SEGMENT_SEPARATOR_REPLACEMENT = "%3D";
	String SUB_SEGMENT_SEPARATOR_REPLACEMENT = "%3A";
	String FILE_HINT_DELIMITER_REPLACEMENT = "%7C";
	/**
	 * The null separator maps to a single space rather than a percent code.
	 */
	String NULL_SEPARATOR_REPLACEMENT = " ";
	/**
	 * "%" itself is encoded as "%25" so that a literal percent in data is not read as the start of
	 * a replacement.
	 */
	String REPLACEMENT_CHAR_REPLACEMENT = "%25";
	String WILDCARD_STRING_REPLACEMENT = "%2A";
	String WILDCARD_CHAR_REPLACEMENT = "%3F";
	String PROPERTIES_DELIMITER_REPLACEMENT = "%26";
	String PROPERTY_VALUE_DELIMITER_REPLACEMENT = "%3D"; 
}
