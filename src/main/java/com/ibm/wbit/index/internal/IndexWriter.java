package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.extension.IIndexWriter;
import com.ibm.wbit.index.jobs.internal.ReIndexer;
import com.ibm.wbit.index.search.Field;
import com.ibm.wbit.index.search.token.DateToken;
import com.ibm.wbit.index.search.token.ElementDefToken;
import com.ibm.wbit.index.search.token.ElementRefToken;
import com.ibm.wbit.index.search.token.ElementToken;
import com.ibm.wbit.index.search.token.FileNameToken;
import com.ibm.wbit.index.search.token.FileRefToken;
import com.ibm.wbit.index.search.token.FileTypeToken;
import com.ibm.wbit.index.search.token.HandlerVersionToken;
import com.ibm.wbit.index.search.token.NamespaceRefToken;
import com.ibm.wbit.index.search.token.NamespaceToken;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.QName;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.resources.IFile;

/**
 * Implementation of the index writer object.
 */
public final class IndexWriter implements IIndexWriter 
{
	
	/**
	 * Artifacts, like fields and tokens, that will be included in the 
	 * index entry created by this IndexWriter.  Non-tokenized fields.
	 */
	private Map fNonTokenizedFields = new HashMap();
	
	/**
	 * Artifacts, like fields and tokens, that will be included in the 
	 * index entry created by this IndexWriter.  
	 * Tokenized fields.
	 */
	private Map fTokenizedFields = new HashMap();
	
	/**
	 * The file that was handed to this IndexWriter to index.
	 */
	private IFile fIndexedFile;
	
	
	/**
	 * Constructs an IndexWriter that indexes information for the specified
	 * file.
	 */
	public IndexWriter(IFile file) {
		fIndexedFile = file;
	}


	/** 
	 * Returns the handler id of this index writer.
	 */
	public static String getHandlerId() {
		// The writer's own handler id and version are recorded in every entry through
		// addStandardEntryInfo.
		return new QName("com.ibm.wbit.index", "IndexWriter").toString();
	}


	/** 
	 * Returns the handler version of this index writer.
	 */
	public static String getHandlerVersion() {
		return "1.1.0.a";
	}


	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#addStandardEntryInfo()
	 */
	public void addStandardEntryInfo() {
		// Non-tokenized fields hold one value each, so these standard fields overwrite any value
		// set earlier under the same name.
		setTimestamp();
		addHandlerVersion(getHandlerId(), getHandlerVersion());
		
		// Add a token that holds the indexed file's name.
		if (fIndexedFile != null) {
			
			FileNameToken fileNameToken = new FileNameToken(fIndexedFile);
			setFieldValue("com.ibm.wbit.index.common.filename", fileNameToken.getToken(), true, true);		

			// Add file's timestamp
			Date lastMod = ResourceUtils.getFileTimestamp(fIndexedFile);
			// Without a file timestamp the fileTimestamp field is left out instead of being
			// written empty.
			if (lastMod != null) {
				DateToken dateToken = new DateToken(lastMod);
				setFieldValue("com.ibm.wbit.index.common.fileTimestamp", dateToken.getToken(), true, true);		
			}
		}
	}
	
	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#getFile()
	 */
	public IFile getFile() {
		return fIndexedFile;
	}

	
	/**
	 * Adds timestamp token used to date the index entry.
	 */
	private void setTimestamp() {
		
		Date today = new Date();
		DateToken dateToken = new DateToken(today);
		
		setFieldValue("com.ibm.wbit.index.common.timestamp", dateToken.getToken(), true, true);
	}


	/**
	 * Adds the versions of all valid index handlers.
	 */
	public void addAllHandlerVersions() {
		Iterator allHandlers = java.util.Arrays.asList(IndexExtensionManager.getExtensionManager().getIndexHandlers()).iterator();
		while (allHandlers.hasNext()) {
			IndexHandlerEntry handlerEntry = (IndexHandlerEntry) allHandlers.next();

			if (!handlerEntry.isInvalid()) {
				// Handlers marked invalid are left out, so the allIndexHandlers field lists only
				// handlers that can still index.
				addHandlerVersion(handlerEntry.getHandlerId(), handlerEntry.getVersion(), "com.ibm.wbit.index.common.allIndexHandlers");
			}
		}
	}


	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#addHandlerVersion(java.lang.String, java.lang.String)
	 */
	public void addHandlerVersion(String handlerID, String handlerVersion) 
	{
		addHandlerVersion(handlerID, handlerVersion, "com.ibm.wbit.index.common.handlerVersions");
	}
	
	
	/**
	 * Adds a handler version token to the specified field.
	 */
	private void addHandlerVersion(String handlerID, String handlerVersion, String fieldName) 
	{
		ErrorUtils.assertStringHasValue(handlerID, "handlerID");
		ErrorUtils.assertStringHasValue(handlerVersion, "handlerVersion");
		ErrorUtils.assertStringHasValue(fieldName, "fieldName");
		
		HandlerVersionToken handlerVersionToken = new HandlerVersionToken(handlerID, handlerVersion);
		addTokenToField(fieldName, handlerVersionToken.getToken(), true, true);
	}


	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#addFileType(com.ibm.wbit.index.util.QName)
	 */
	public void addFileType(QName type) 
	{
		ErrorUtils.assertQNameHasValue(type, "type");
		// Wildcard file types are rejected, so a stored classification is always a concrete type.
		ErrorUtils.assertQNameNotAny(type, "type");

		FileTypeToken fileTypeToken = new FileTypeToken(type);
		addTokenToField("com.ibm.wbit.index.common.fileClassifications", fileTypeToken.getToken(), true, true);
	}

	
	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#setTargetNamespace(java.lang.String, com.ibm.wbit.index.util.Properties)
	 */
	public void setTargetNamespace(String targetNamespace, Properties properties) 
	{
		ErrorUtils.assertStringHasValue(targetNamespace, "targetNamespace");

		NamespaceToken namespaceToken = new NamespaceToken(targetNamespace, properties, true);
		setFieldValue("com.ibm.wbit.index.references.targetNamespace", namespaceToken.getToken(), true, true);
	}


	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#setTargetNamespace(java.lang.String)
	 */
	public void setTargetNamespace(String targetNamespace) 
	{
		setTargetNamespace(targetNamespace, null);
	}

	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#addInlinedTargetNamespace(java.lang.String, com.ibm.wbit.index.util.Properties)
	 */
	public void addInlinedTargetNamespace(String namespace, Properties properties) 
	{
		ErrorUtils.assertStringHasValue(namespace, "targetNamespace");

		NamespaceToken namespaceToken = new NamespaceToken(namespace, properties, true);
		addTokenToField("com.ibm.wbit.index.references.inlinedTargetNamespaces", namespaceToken.getToken(), true, true);
	}


	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#addInlinedTargetNamespace(java.lang.String)
	 */
	public void addInlinedTargetNamespace(String targetNamespace) 
	{
		addInlinedTargetNamespace(targetNamespace, null);
	}
	
	
	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#addFileReference(java.lang.String, java.lang.String, java.lang.String, com.ibm.wbit.index.util.Properties)
	 */
	public void addFileReference(String referenceType, String fileReference, String namespace, Properties properties) 
	{
		ErrorUtils.assertStringHasValue(referenceType, "referenceType");
		ErrorUtils.assertStringHasValue(fileReference, "fileReference");
	    
		// Add a token that holds the reference type, file reference and
		// namespace (plus the indexed file).
		FileRefToken fileRefToken = new FileRefToken(fIndexedFile, referenceType, fileReference, namespace, properties);
		addTokenToField("com.ibm.wbit.index.references.fileRefs", fileRefToken.getToken(), true, true);
		
		// If a namespace was provided, add it as well.
		if (namespace != null && namespace.length() > 0) {
			addNamespaceReference(namespace);
		}
	}
	

	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#addFileReference(java.lang.String, java.lang.String, java.lang.String)
	 */
	public void addFileReference(String referenceType, String fileReference, String namespace) 
	{
		addFileReference(referenceType, fileReference, namespace, null);
	}

	
	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#addFileReference(java.lang.String, java.lang.String)
	 */
	public void addFileReference(String referenceType, String fileReference) 
	{
		addFileReference(referenceType, fileReference, null, null);
	}
	
	
	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#addNamespaceReference(java.lang.String, com.ibm.wbit.index.util.Properties)
	 */
	public void addNamespaceReference(String namespace, Properties properties) 
	{
		ErrorUtils.assertStringHasValue(namespace, "namespace");

		NamespaceRefToken namespaceRefToken = new NamespaceRefToken(namespace, properties);
		addTokenToField("com.ibm.wbit.index.references.namespaceRefs", namespaceRefToken.getToken(), true, true);
	}

	
	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#addNamespaceReference(java.lang.String)
	 */
	public void addNamespaceReference(String namespace) 
	{
		addNamespaceReference(namespace, null);
	}

	
	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#addElementDefinition(com.ibm.wbit.index.util.QName, com.ibm.wbit.index.util.QName, com.ibm.wbit.index.util.Properties)
	 */
	public void addElementDefinition(QName itemType, QName itemName, Properties properties) 
	{
	    ErrorUtils.assertQNameHasValue(itemType, "elementType");
	    ErrorUtils.assertQNameHasValue(itemName, "elementName");
	    
		// Add a token that holds the element def.
	    ElementDefToken customToken = new ElementDefToken(itemType, itemName, properties);
		addTokenToField("com.ibm.wbit.index.references.elementDefs", customToken.getToken(), true, true);
		// The extra short tokens are written only when the exact element search option is on, so
		// entries from runs with other settings may not have the Short fields.
		if (Options.fgPerfExactElementSearch) {
			ElementToken shortToken = new ElementToken(itemType, itemName);
			addTokenToField("com.ibm.wbit.index.references.elementDefsShort", shortToken.getToken(), true, true);	
		}
	}

	
	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#addElementDefinition(com.ibm.wbit.index.util.QName, com.ibm.wbit.index.util.QName)
	 */
	public void addElementDefinition(QName itemType, QName itemName) 
	{
		addElementDefinition(itemType, itemName, null);
	}

	
	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#addElementReference(com.ibm.wbit.index.util.QName, com.ibm.wbit.index.util.QName, com.ibm.wbit.index.util.QName, com.ibm.wbit.index.util.QName, com.ibm.wbit.index.util.Properties)
	 */
	public void addElementReference(QName refType, QName refName, QName refHomeType, 
			QName refHomeName, Properties properties) 
	{
	    ErrorUtils.assertQNameHasValue(refType, "elementType");
	    ErrorUtils.assertQNameHasValue(refName, "elementName");
		
		// Home type and name must be given together: if either is set, both must have values.
		if (refHomeType != null || refHomeName != null) {
		    ErrorUtils.assertQNameHasValue(refHomeType, "referencedByElementType");
		    ErrorUtils.assertQNameHasValue(refHomeName, "referencedByElementName");
		}

	    ErrorUtils.assertQNameNotAny(refType, "elementType");
	    ErrorUtils.assertQNameNotAny(refName, "elementName");
	    // These checks also run when the home names are null in the two-argument form, so the
	    // not-any assertions must accept null.
	    ErrorUtils.assertQNameNotAny(refHomeType, "referencedByElementType");
	    ErrorUtils.assertQNameNotAny(refHomeName, "referencedByElementName");

		ElementRefToken customToken = new ElementRefToken(refHomeType, refHomeName, refType, refName, properties);
		addTokenToField("com.ibm.wbit.index.references.elementRefs", customToken.getToken(), true, true);
		
		if (Options.fgPerfExactElementSearch) {
			ElementToken shortToken = new ElementToken(refType, refName);
			addTokenToField("com.ibm.wbit.index.references.elementRefsShort", shortToken.getToken(), true, true);
		}

		// Add a namespace reference for the referenced element, if we have one.
		String namespace = refName.getNamespace();
		// An empty namespace is skipped, since addNamespaceReference requires a value.
		if (namespace != null && namespace.length() > 0) {
			addNamespaceReference(namespace);
		}
	}


	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#addElementReference(com.ibm.wbit.index.util.QName, com.ibm.wbit.index.util.QName, com.ibm.wbit.index.util.QName, com.ibm.wbit.index.util.QName)
	 */
	public void addElementReference(QName refType, QName refName, QName refHomeType, QName refHomeName) 
	{
		addElementReference(refType, refName, refHomeType, refHomeName, null);
	}
	
	
	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#addElementReference(com.ibm.wbit.index.util.QName, com.ibm.wbit.index.util.QName)
	 */
	public void addElementReference(QName refType, QName refName) 
	{
		addElementReference(refType, refName, null, null, null);
	}
	
	
	
	/**
	 * Adds a field to this index entry with the specified name and value.
	 * 
	 * @param fieldName Name or type of the field being added
	 * @param fieldValue Value of the field being added
	 * @param tokenized true if the field is tokenized; otherwise no
	 */
	public void addField(String fieldName, String fieldValue, boolean tokenized) {
		
		ErrorUtils.assertStringHasValue(fieldName, "fieldName");
		ErrorUtils.assertStringHasValue(fieldValue, "fieldValue");
		
		if (tokenized) {
			addTokenToField(fieldName, fieldValue, true, true);
		}
		else {
			setFieldValue(fieldName, fieldValue, true, true);
		}
	}
	

	/**
	 * For debugging:
	 * true  = enable debugging
	 * false = disable debugging
	 */
	private final static boolean DIAGNOSTICS = false;


	/*
	 * Configures a non-tokenized field and its value.
	 */
	private void setFieldValue(String fieldName, String fieldValue, boolean isIndexed, boolean isStored) 
	{
		NonTokenizedField field = (NonTokenizedField)fNonTokenizedFields.get(fieldName);
		// Later values replace earlier ones, so the last call for a field name wins.
		if (field == null) {
			field = new NonTokenizedField();
			fNonTokenizedFields.put(fieldName, field);
		}
		else if (DIAGNOSTICS) {
			System.out.println(" Non-tokenized field " + fieldName + " value " + field.value + " replaced by " + fieldValue);
			if (field.isIndexed != isIndexed) {
				System.out.println(" Change to isIndexed flag of non-tokenized field " + fieldName);
			}
			if (field.isStored != isStored) {
				System.out.println(" Change to isStored flag of non-tokenized field " + fieldName);
			}
		}

		field.value = fieldValue;
		field.isIndexed = isIndexed;
		field.isStored = isStored;
	}


	/**
	 * Internal container for a non-tokenized field.
	 */
	class NonTokenizedField
	{
		public boolean isIndexed = true;
		public boolean isStored = true;
		public String value = null;
	}


	/*
	 * Adds a token to a tokenized field.
	 */
	private void addTokenToField(String fieldName, String fieldValue, boolean isIndexed, boolean isStored) 
	{
		TokenizedField field = (TokenizedField)fTokenizedFields.get(fieldName);
		if (field == null) {
			field = new TokenizedField();
			fTokenizedFields.put(fieldName, field);
		}
		else if (DIAGNOSTICS) {
			if (field.isIndexed != isIndexed) {
				System.out.println(" Change to isIndexed flag of tokenized field " + fieldName);
			}
			if (field.isStored != isStored) {
				System.out.println(" Change to isStored flag of tokenized field " + fieldName);
			}
		}

		// Tokens accumulate; repeated calls add more values to the field instead of replacing
		// them.
		field.tokens.add(fieldValue);
		field.isIndexed = isIndexed;
		field.isStored = isStored;
	}


	/**
	 * Internal container for a tokenized field.
	 */
	class TokenizedField
	{
		public boolean isIndexed = true;
		public boolean isStored = true;
		public MultiTargetMap tokens = new MultiTargetMap();
	}


	
	/**
	 * @see com.ibm.wbit.index.extension.IIndexWriter#reIndexFile(org.eclipse.core.resources.IFile)
	 */
	public void reIndexFile(IFile fileToReIndex) {
		ReIndexer.addFileToIndex(fileToReIndex);
	}
	
	
	/**
	 * Converts this writer's tokens to an index entry.
	 */
	public IndexEntry createIndexEntry() {

		IndexEntry entry = new IndexEntry(null);
		for (Iterator names = fNonTokenizedFields.keySet().iterator(); names.hasNext(); ) {

			String fieldName = (String)names.next();

			NonTokenizedField field = (NonTokenizedField)fNonTokenizedFields.get(fieldName);
			String value = field.value;
			
			// Fields with no value, or flagged as not stored or not indexed, are dropped from the
			// entry.
			if (value == null || value.length() <= 0 || (!field.isStored) || (!field.isIndexed)) continue;
			entry.addField(fieldName, value, false);
		}

		for (Iterator names = fTokenizedFields.keySet().iterator(); names.hasNext(); ) {

			String fieldName = (String)names.next();

			TokenizedField field = (TokenizedField)fTokenizedFields.get(fieldName);
			String tokenString = IndexUtils.convertTokensToString(field.tokens.asList());
			if (tokenString == null || tokenString.length() <= 0 || (!field.isStored) || (!field.isIndexed)) continue;
			entry.addField(fieldName, tokenString, true);
		}

		return entry;
	}
	
	
	/**
	 * Merges the fields of the specified index entry into this writer.
	 * Fields already recorded by this writer are kept.
	 */
	public void mergeIndexEntry(IndexEntry entry) {
		
		for (Field field : entry.getAllFields()) {
			
			String name = field.name;
			
			if (! field.isTokenized) {
				// A name already recorded by this writer, whether tokenized or not, is kept and
				// the merged value is ignored, so fresh data wins over old entries.
				if (fNonTokenizedFields.get(name) == null) {
					
					if (fTokenizedFields.get(name) == null) {
					
						NonTokenizedField field2 = new NonTokenizedField();
						field2.isIndexed = true;
						field2.isStored = true;
						// Only the first value is merged for a non-tokenized field; any extra
						// values in the entry are dropped.
						field2.value = field.value[0];
						
						fNonTokenizedFields.put(name, field2);
					}			
				}
			}
			else {
				if (fNonTokenizedFields.get(name) == null) {				
					TokenizedField field2 = (TokenizedField)fTokenizedFields.get(name);					
					if (field2 == null) {
						field2 = new TokenizedField();
						field2.isIndexed = true;
						field2.isStored = true;
						fTokenizedFields.put(name, field2);
					}
					
					// Merged tokens are added to tokens the writer already holds under that name,
					// unless a non-tokenized field owns it.
					field2.tokens.add(field.value);
				}
			}
		}
	}
	
	
	/**
	 * Determines if this index writer has any tokens recorded yet.
	 * 
	 * @return true if no index writer data has been recorded yet;
	 *         false if data is recorded
	 */
	public boolean isEmpty() {
		
		// Fields are counted even when their values are empty, so a writer that only registered an
		// empty field is not empty.
		boolean empty = true;
		
		if (! fNonTokenizedFields.isEmpty()) {
			empty = false;
		}
		else if (! fTokenizedFields.isEmpty()) {
			empty = false;
		}
		
		return empty;
	}
}
