package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.QNamePair;

import org.eclipse.core.resources.IFile;

/**
 * This class encapsulates information identifying a reference to an XSD 
 * element defined in another file.  
 * <p>
 * This information consists of the source file, target file, source XSD element, 
 * target XSD element, and any properties specific to the reference.  
 * <p>
 * Instances of this class are returned when searching for references to other files.  
 * 
 * @see IIndexSearch
 */
public class ElementFileRefInfo {
	private static final String copyright = "Licensed Material - Property of Examplesoft "
		+ " 5724-I66 (C) Copyright Examplesoft 2005, 2007 - All Rights Reserved. " 
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " 
		+ "restricted by GSA ADP Schedule Contract with Examplesoft.".intern();

	///////////////////////////////////////////////////////////////////////////
	//
	// Properties
	//
	///////////////////////////////////////////////////////////////////////////

    /** 
     * The source file 
     */		
	private IFile fSourceFile = null;
	/** 
	 * The target file 
	 */	
	private IFile fTargetFile = null;
	/** 
	 * The source element qualified name
	 */	
	private QNamePair fSourceElement = null;
	/** 
	 * The target element qualified name
	 */
	private QNamePair fTargetElement = null;
	/** 
	 * A place-holder object containing the properties specific to the XSD element 
	 * reference 
	 */
	private Properties fProperties = new Properties();
	
	///////////////////////////////////////////////////////////////////////////
	//
	// Constructors
	//
	///////////////////////////////////////////////////////////////////////////

    /**
     * Instantiates a new object specifying the source file and the target file.
     * 
     * @param sourceFile The source file
     * @param targetFile The target file
     */
    public ElementFileRefInfo(
        IFile sourceFile, 
        IFile targetFile) {

        ErrorUtils.assertNotNull(sourceFile, "sourceFile");
        ErrorUtils.assertNotNull(targetFile, "targetFile");
        
        fSourceFile = sourceFile;
        fTargetFile = targetFile;
    }
    
    /**
     * Instantiates a copy of an existing object.
     * 
     * @param elementRef The existing object
     */
    public ElementFileRefInfo(ElementFileRefInfo elementRef) {
        // The copy shares the Properties object and the element names with the original, so a
        // change made through getProperties() on either one is seen by both.
        fSourceFile = elementRef.fSourceFile;
        fTargetFile = elementRef.fTargetFile;
        fSourceElement = elementRef.fSourceElement;
        fTargetElement = elementRef.fTargetElement;
        fProperties = elementRef.fProperties;
    }
    
    /**
     * Leaves both files and both element names null and the properties empty; callers fill them in
     * through the setters, and the getters return null until they do.
     */
    public ElementFileRefInfo() {
    }
	
	///////////////////////////////////////////////////////////////////////////
	//
	// Methods
	//   the set methods are used internally.
	//
	///////////////////////////////////////////////////////////////////////////

    /**
     * Specifies the source file.
     * 
     * @param sourceFile The source file
     */
    public void setSourceFile(IFile sourceFile) {
        ErrorUtils.assertNotNull(sourceFile, "sourceFile");
        
        fSourceFile = sourceFile;
    }
    
    /**
     * Specifies the target file.
     * 
     * @param targetFile The target file
     */
    public void setTargetFile(IFile targetFile) {
        ErrorUtils.assertNotNull(targetFile, "targetFile");
        
        fTargetFile = targetFile;
    }
    
	/**
	 * Records the source and target element names and the properties of one reference; both names
	 * must be non-null.
	 */
	public void setElementReference(
	    QNamePair sourceQName,
	    QNamePair targetQName,
	    Properties properties) {
	    
	    ErrorUtils.assertNotNull(sourceQName, "sourceElement");
	    ErrorUtils.assertNotNull(targetQName, "targetElement");
	    
	    fSourceElement = sourceQName;
	    fTargetElement = targetQName;
	    // A null argument is replaced by an empty Properties, so after this call getProperties()
	    // never returns null.
	    fProperties = (properties == null) ? new Properties() : properties;
	}

	///////////////////////////////////////////////////////////////////////////
	//
	// Methods
	//   the get methods are the published API
	//
	///////////////////////////////////////////////////////////////////////////

    /**
	 * Returns the source file.
     */
	public IFile getSourceFile() {
		return fSourceFile;
	}
	
    /**
	 * Returns the target file.
     */
	public IFile getTargetFile() {
		return fTargetFile;
	}
	
    /**
     * Returns the qualified name of the source XSD element
     * 
     * @return The source XSD element qualified name
     */
    public QNamePair getSourceElement() {
        return fSourceElement;
    }
	
    /**
     * Returns the qualified name of the target XSD element
     * 
     * @return The target XSD element qualified name
     */
    public QNamePair getTargetElement() {
        return fTargetElement;
    }

    /**
     * Returns the place-holder object containing the properties of the 
     * target XSD element.
     * 
     * @return The property place-holder object
     */
	public Properties getProperties() {
		return fProperties;
	}
	
    /** 
     * See java.lang.Object.equals(Object).
     */
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (this == obj) {
            isEqual = true;
        }
        else if (obj instanceof ElementFileRefInfo) {
            ElementFileRefInfo element = (ElementFileRefInfo) obj;
            // Two references count as equal when both files and both element names match, using
            // identity first so that two nulls compare equal; properties are never compared.
            if ((fSourceFile == element.fSourceFile || (fSourceFile != null && fSourceFile.equals(element.fSourceFile))) &&
                (fTargetFile == element.fTargetFile || (fTargetFile != null && fTargetFile.equals(element.fTargetFile))) &&
                (fSourceElement == element.fSourceElement || (fSourceElement != null && fSourceElement.equals(element.fSourceElement))) &&
                (fTargetElement == element.fTargetElement || (fTargetElement != null && fTargetElement.equals(element.fTargetElement)))) {
                isEqual = true;
            }
        }
        return isEqual;
    }
    
    /** 
     * See java.lang.Object.hashCode().
     */
    public int hashCode() {
        // The hash adds only the four fields used by equals, so objects that are equal always hash
        // the same, and a null field adds nothing.
        int hash = 0;
        if (fSourceFile != null) {
            hash += fSourceFile.hashCode();
        }
        if (fTargetFile != null) {
            hash += fTargetFile.hashCode();
        }
        if (fSourceElement != null) {
            hash += fSourceElement.hashCode();
        }
        if (fTargetElement != null) {
            hash += fTargetElement.hashCode();
        }
        return hash;
    }
}
