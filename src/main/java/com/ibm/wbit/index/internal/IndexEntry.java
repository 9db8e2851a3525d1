package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.search.Field;
import com.ibm.wbit.index.search.token.FileNameToken;
import com.ibm.wbit.index.util.IndexUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;

/**
 * This class is used to encapsulate all the fields
 * for an index entry. This structure allows the
 * index handler add the fields for an index entry
 * without having to deal with all the index internals.
 */
public class IndexEntry {
	
	private static final String copyright = "Licensed Material - Property of Acme  " + //$NON-NLS-1$
	"5724-I66 (C) Copyright Acme Holdings 2005, 2007 - All Rights " + //$NON-NLS-1$
	"Reserved. Note to U.S. Government Users Restricted Rights - " + //$NON-NLS-1$
	"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
	"Contract with Acme Holdings."; //$NON-NLS-1$

	// tokenized fields (i.e. list of tokenized terms)
    private Map fTokenizedFields = new HashMap();
    
    // non-token fields
    private Map fNonTokenizedFields = null;
    
    private static final boolean DIAGNOSTICS = false;
    
    /**
     * Create an index entry.
     * 
     * @param file
     *          File resource whose index entry is being constructed. 
     */
    public IndexEntry(IFile file) {
        // The non-tokenized map is created before the file name field is added below, because
        // addField stores that field in this map.
        fNonTokenizedFields = new HashMap();
    	
        if (file != null) {
            // A null file leaves the entry without a file name field, so getIndexedFile returns
            // null for it.
            addField("com.ibm.wbit.index.common.filename", (new FileNameToken(file)).getSearchToken(), false); //$NON-NLS-1$
        }
    }

    /**
     * Add a new field to the index entry. The value can be non-tokenized
     * (one phrase) or tokenized (multiple words/phrases). The field will
     * be marked as indexed and stored.
     *
     * @param fieldName
     *          Name of the field.
     * @param fieldValue
     *          Value that should be associated with the field.
     * @param tokenize
     *          Flag indicating whether value should be tokenized
     *          (i.e. split into multiple words/phrases). 
     */
    public void addField(String fieldName, String fieldValue, boolean tokenize) {
    	// Both name and value must have content; an empty value is rejected here rather than
    	// producing an empty field.
    	ErrorUtils.assertStringHasValue(fieldName, "fieldName"); //$NON-NLS-1$
    	ErrorUtils.assertStringHasValue(fieldValue, "fieldValue"); //$NON-NLS-1$

    	// Both paths mark the field as indexed and stored; the flags are only varied inside the
    	// private helpers.
    	if (tokenize) {
    		addTokensToField(fieldName, fieldValue, true, true);
    	} else {
    		setFieldValue(fieldName, fieldValue, true, true);
    	}
    }
    
    /**
     * Add an already "tokenized" collection of terms to the field.
     *
     * @param fieldName
     *          Name of the field.
     * @param values
     *          Array of values that should be associated with the field.
     */
    public void addField(String fieldName, String[] values) {
    	ErrorUtils.assertStringHasValue(fieldName, "fieldName"); //$NON-NLS-1$
    	// The array must not be null, but its elements are not checked and an empty array is
    	// accepted.
    	ErrorUtils.assertNotNull(values, "fieldValue"); //$NON-NLS-1$

    	// add tokens to the specified field
   		addTokensToField(fieldName, values, true, true);
    }
    
    /**
     * Update the specified non-tokenized field with a value string.
     * If the field already has a value, it is replaced.
     * 
     * @param fieldName
     *          String name of field being updated.
     * @param value
     *          String value of field being updated.
     * @param isIndexed
     *          True if field should be indexed. False if field should not be indexed.
     * @param isStored
     *          True if field should be stored (retrieved with search).
     *          False if field should not be stored (search only).
     */
    private void setFieldValue(String fieldName, String value, 
    							boolean isIndexed, boolean isStored) {
    	// A second value for the same non-tokenized name replaces the first; the field object and
    	// its map entry are reused.
    	NonTokenizedField field = (NonTokenizedField)fNonTokenizedFields.get(fieldName);
    	if (field != null) {
    		// With DIAGNOSTICS off, a replaced value or a conflicting flag passes silently.
    		if (DIAGNOSTICS) {
    			System.out.println(" Non-tokenized field " + fieldName + " value " + field.value + " replaced by " + value); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    			// report that conflicting flags were provided
    			if (field.isIndexed != isIndexed)
    				System.out.println(" Change to isIndexed flag of non-tokenized field " + fieldName);  //$NON-NLS-1$
    			if (field.isStored != isStored)
    				System.out.println(" Change to isStored flag of non-tokenized field " + fieldName); //$NON-NLS-1$
    		}
    	} else {
	    	field = new NonTokenizedField();
	    	fNonTokenizedFields.put(fieldName, field);
    	}
    	
		// The flags are overwritten too, so the last caller decides how the field is indexed and
		// stored.
		field.value = value;
    	field.isIndexed = isIndexed;
    	field.isStored = isStored;
    }
    
    /**
     * Add the terms from the specified string to the specified 
     * tokenized field.
     * 
     * @param fieldName
     *          String name of field.
     * @param text
     *          String to be split into terms.
     * @param isIndexed
     *          True if field should be indexed. False if field should not be indexed.
     * @param isStored
     *          True if field should be stored (retrieved with search).
     *          False if field should not be stored (search only).
     */
	private void addTokensToField(String fieldName, String text, 
								boolean isIndexed, boolean isStored) {
        // The text is split here, so addField with tokenize set ends up on the same path as the
        // array form.
        String splitTerms[] = IndexUtils.splitStringToTokens(text);
        addTokensToField(fieldName, splitTerms, isIndexed, isStored);
	}
	
    /**
     * Add the tokens from the specified array to the specified 
     * tokenized field.
     * 
     * @param fieldName
     *          String name of field.
     * @param tokens
     *          Tokens to add to the field.
     * @param isIndexed
     *          True if field should be indexed. False if field should not be indexed.
     * @param isStored
     *          True if field should be stored (retrieved with search).
     *          False if field should not be stored (search only).
     */
    private void addTokensToField(String fieldName, String[] tokens, 
    							boolean isIndexed, boolean isStored) {
    	
    	// Unlike non-tokenized fields, repeated calls for one name accumulate tokens rather than
    	// replace them.
    	TokenizedField field = (TokenizedField)fTokenizedFields.get(fieldName);
    	if (field == null) {
	    	field = new TokenizedField();
	    	fTokenizedFields.put(fieldName, field);
    	} else if (DIAGNOSTICS) {
    		// report that conflicting flags were provided
			if (field.isIndexed != isIndexed)
				System.out.println(" Change to isIndexed flag of tokenized field " + fieldName); //$NON-NLS-1$
			if (field.isStored != isStored)
				System.out.println(" Change to isStored flag of tokenized field " + fieldName);  //$NON-NLS-1$
    	}
        // The whole array goes into the field's MultiTargetMap in one call; getValue and
        // getAllFields read it back through asList.
        field.tokens.add(tokens);
    	// As with non-tokenized fields, the latest call's flags win for the whole field.
    	field.isIndexed = isIndexed;
    	field.isStored = isStored;
    }
    
    /**
     *  Gets the indexed file.
     *  
     *  @return IFile object for indexed file.
     *  		May return null if file field not set.
     */
    public IFile getIndexedFile() {
    	IFile file = null;
    	// Only the file name key is looked at, so a direct get would give the same result as this
    	// scan.
    	Iterator iterator = fNonTokenizedFields.keySet().iterator();
    	while (iterator.hasNext()) {
    		String key = (String)iterator.next();
    		if (key.equals("com.ibm.wbit.index.common.filename")) { //$NON-NLS-1$
    			NonTokenizedField field = (NonTokenizedField)fNonTokenizedFields.get(key);
    			String token = field.value;
    			if (token != null) {
    				// The stored value is the search token built in the constructor; FileNameToken
    				// turns it back into a file.
    				FileNameToken fileToken = new FileNameToken(token);
    				file = fileToken.getFile();
    			}
    		}
    	}
    	
    	return file;
    }

    /**
     * Get the value for the indexed field.
     *
     * @param fieldName
     *          Name of the field to retrieve value
     *          for.
     *
     * @return String containing the value for
     *          the specified field. Method will return
     *          null if the specified field does not exist
     *          or if no value has been associated with the
     *          field.
     */
    public String getValue(String fieldName) {
        String value = null;

        // A non-tokenized field wins if the same name was also added as tokenized.
        NonTokenizedField field = (NonTokenizedField)fNonTokenizedFields.get(fieldName);
        if (field != null) {
        	value = field.value;
        } else {
        	TokenizedField tokenField = (TokenizedField)fTokenizedFields.get(fieldName);
        	if (tokenField != null) {
        		List tokenList = tokenField.tokens.asList();
        		// Tokenized values come back joined into one string by IndexUtils, not as the
        		// separate terms.
        		value = IndexUtils.convertTokensToString(tokenList);
        	}
        }      
        return value;
    }
    
    /**
     * Returns true if the specified field is "tokenized" - i.e. it is comprised
     * of multiple words or phrases.
     * 
     * @param fieldName
     *         The name of the field.
     *         
     * @return
     *         True if the field is tokenized. False, otherwise.
     */
    public boolean isFieldTokenized(String fieldName) {
    	boolean tokenized = false;
    	
        // Only the key is checked, so a field with no tokens still counts as tokenized.
        if (fTokenizedFields.containsKey(fieldName)) {
        	tokenized = true;
        }
        
        return tokenized;
    }

    /**
     * Returns all of the fields for this entry.
     *
     * @return
     *          Array of fields.
     */
    public Field[] getAllFields() {
    	List fieldList = new ArrayList();
    	
    	// before compiling fields list, perform cross validation checks
    	crossValidateFields();

    	Iterator iterator = fNonTokenizedFields.keySet().iterator();
    	while (iterator.hasNext()) {
    		String fieldName = (String)iterator.next();
    		
    		NonTokenizedField field = (NonTokenizedField)fNonTokenizedFields.get(fieldName);
    		String fieldValue = field.value;
    		// Fields with a null or empty value are left out of the result rather than emitted
    		// empty.
    		if (fieldValue != null && fieldValue.length() > 0) {
    			// create non-tokenized field
    			Field f = new Field(fieldName, field.value, false);    			
    			fieldList.add(f);
    		}
    	}
    	
    	iterator = fTokenizedFields.keySet().iterator();
    	while (iterator.hasNext()) {
    		String fieldName = (String)iterator.next();
    		
    		TokenizedField field = (TokenizedField)fTokenizedFields.get(fieldName);
    		List tokens = field.tokens.asList();
    		String fieldValue = IndexUtils.convertTokensToString(tokens);    		
    		// A tokenized field whose tokens join to an empty string is dropped as well.
    		if (fieldValue != null && fieldValue.length() > 0) {
    			// create tokenized field
    			Field f = new Field(fieldName, fieldValue, true);    			
    			fieldList.add(f);
    		}
    	}
    	
    	Field[] fields = new Field[fieldList.size()];
    	fieldList.toArray(fields);
        return fields;
    }
    
    /**
     * Cross-validate the set of index fields before they are returned.
     */
    private void crossValidateFields() {
    	// check that the namespace reference field does not contain the value of
    	// the target namespace attribute (a file does not reference its own namespace)
    	NonTokenizedField loField = (NonTokenizedField)fNonTokenizedFields.get("com.ibm.wbit.index.references.targetNamespace"); //$NON-NLS-1$
    	// Nothing is removed unless the target namespace field exists with a non-empty value and
    	// the reference field exists.
    	if (loField != null) {
    		String namespaceValue = loField.value;
    		if (namespaceValue != null && namespaceValue.length() > 0) {
    	    	TokenizedField hiField = (TokenizedField)fTokenizedFields.get("com.ibm.wbit.index.references.namespaceRefs"); //$NON-NLS-1$
    	    	if (hiField != null) {
    	    		// Removal goes through the list from asList, so it only affects the field if
    	    		// that list is backed by the map; this also changes the entry, so later calls
    	    		// see the trimmed references.
    	    		hiField.tokens.asList().remove(namespaceValue);
    	    	}
    		}
    	} 	
    }

    // Structure for tracking field information
    class NonTokenizedField extends BaseField {
    	
    	public String value = null;
    	public String verboseValue = null;
    	
    	NonTokenizedField() {
    		super();
    	}
    }
    
    // Structure for tracking tokenized field information
    class TokenizedField extends BaseField {
    	
    	public MultiTargetMap tokens = new MultiTargetMap();
    	
    	TokenizedField() {
    		super();
    	}
    }
    
    // Structure for tracking base field information
    class BaseField {
        /**
         * Both flags start as true; the setters above always overwrite them.
         */
        public boolean isIndexed = true;
        public boolean isStored = true;
    }
    
}
