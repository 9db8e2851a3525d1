package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.QNamePair;

/**
 * This class encapsulates information identifying a particular XSD element.
 * <p>
 * This information consists of the XSD element's qualified name and any properties
 * specific to the element.  
 * <p>
 * Instances of this class are returned when searching for referenced XSD elements.  
 * 
 * @see IIndexSearch
 */
public class ElementInfo {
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
	 * The qualified name of the XSD element 
	 */	
	private QNamePair fElement;
	/** 
	 * A place-holder object containing the properties specific to the XSD element 
	 */
	private Properties fProperties;
	
	///////////////////////////////////////////////////////////////////////////
	//
	// Constructors
	//
	///////////////////////////////////////////////////////////////////////////

    /**
     * Instantiates a new object specifying the qualified name of an XSD element and its properties.
     * 
     * @param element The qualified name of the XSD element
     * @param properties A place-holder object containing any properties on the XSD element
     */
    public ElementInfo(
        QNamePair element,
        Properties properties) {
        
        // Only the element name is required; the properties are optional.
        ErrorUtils.assertNotNull(element, "element");
        
        fElement = element;
        // Properties may be null here, and getProperties() then returns null; nothing in this
        // class supplies an empty default.
        fProperties = properties;
    }

    /**
     * Instantiates a new object specifying the qualified name of an XSD element.
     * <p>
     * This constructor is equivalent to calling
     * <br><pre>ElementInfo(element, null);</pre><br>
     * 
     * @param element The qualified name of the XSD element
     */
    public ElementInfo(
        QNamePair element) {
        
        // Gives an element with no properties, so getProperties() returns null rather than an
        // empty object.
        this(element, null);
    }

	///////////////////////////////////////////////////////////////////////////
	//
	// Methods
	//
	///////////////////////////////////////////////////////////////////////////

    /**
     * Returns the qualified name of the XSD element.
     * 
     * @return The qualified name of the XSD element
     */
    public QNamePair getElement() {
        return fElement;
    }

    /**
     * Returns the place-holder object containing the properties of the XSD element.
     * 
     * @return The property place-holder object
     */
	public Properties getProperties() {
		return fProperties;
	}
}
