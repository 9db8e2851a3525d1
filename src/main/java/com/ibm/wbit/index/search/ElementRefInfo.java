package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.QNamePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;

/**
 * This class encapsulates information identifying an XSD element and any
 * XSD elements referenced by it.  
 * <p>
 * This information consists of the source file and a collection of source XSD 
 * elements along with information for each XSD element or elements referenced 
 * by the source XSD element. Each piece of referenced information consists 
 * of a target XSD element's qualified name and properties for the reference.
 * <p>
 * Instances of this class are returned when searching for references to or from other files.  
 * 
 * @see IIndexSearch
 */
public class ElementRefInfo {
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
    private IFile fFile;
	/** 
	 * A collection of source XSD elements and information about their references 
	 */	
    private Map fElementRefs;

	///////////////////////////////////////////////////////////////////////////
	//
	// Constructor
	//
	///////////////////////////////////////////////////////////////////////////
	
    /**
     * Instantiates a new object with a source file.
     * 
     * @param file The source file
     */
    public ElementRefInfo(
        IFile file) {

        ErrorUtils.assertNotNull(file, "file");
        
        fFile = file;
        // The map starts empty and is filled only through addReference.
        fElementRefs = new HashMap();
    }
    
	///////////////////////////////////////////////////////////////////////////
	//
	// Methods
	//
	///////////////////////////////////////////////////////////////////////////

    // add a reference from the source element to the element described by the target info
    public void addReference(
        QNamePair source, 
        ElementInfo target) {
        
        ErrorUtils.assertNotNull(source, "sourceElement");
        ErrorUtils.assertNotNull(target, "targetElementInfo");
        
        // The target's properties go through unchanged, so a target built without properties fails
        // the non-null check in the overload below.
        addReference(source, target.getElement(), target.getProperties());
    }
    
    // add a reference from the source element to the target element, wrapped in its own ElementDefInfo
    public void addReference(
        QNamePair source,
        QNamePair targetElement,
        Properties properties) {

        ErrorUtils.assertNotNull(source, "sourceElement");
        ErrorUtils.assertNotNull(targetElement, "targetElement");
        // Unlike ElementInfo, a reference stored here must carry non-null properties.
        ErrorUtils.assertNotNull(properties, "properties");

        // Each source element maps to a list, created on first use, so several references from the
        // same source are kept in the order they are added rather than replacing each other.
        List infos = (List) fElementRefs.get(source);
        if (infos == null) {
            infos = new ArrayList();
            fElementRefs.put(source, infos);
        }
        
        ElementInfo targetInfo = new ElementInfo(targetElement, properties);
        // Each target gets its own ElementDefInfo holding exactly one ElementInfo, so a list entry
        // always describes a single referenced element.
        ElementDefInfo targetDefInfo = new ElementDefInfo(null);
        targetDefInfo.addElement(targetInfo);
        
        infos.add(targetDefInfo); 
    }
    
    /**
     * Returns the source file.
     * 
     * @return The source file
     */
    public IFile getFile() {
        return fFile;
    }
    
    /** 
     * Returns the collection of source XSD elements and the information about their
     * references. The returned value is a Map with the following structure:
     * <br>
     * &nbsp;&nbsp;&nbsp;KEY: <b>QNamePair</b> <i>the qualified name of a source XSD element</i>
     * <br>
     * &nbsp;&nbsp;&nbsp;VALUE: <b>List</b> <i>a list of ElementDefInfo objects.</i>
     * <br>
     * &nbsp;&nbsp;&nbsp;Each ElementDefInfo object represents information about an XSD 
     *         element referenced by the source XSD element
     * <br>
     * 
     * @return The collection of source XSD elements
     */
    public Map getReferences() {
        return fElementRefs;
    }
}
