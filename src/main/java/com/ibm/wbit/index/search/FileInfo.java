package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.util.Properties;

import org.eclipse.core.resources.IFile;

/**
 * This class encapsulates information identifying a file in the workspace or
 * file system.  
 * <p>
 * This information consists of an IFile instance and any properties specific to the
 * file.  
 * <p>
 * Instances of this class are returned when searching for references from other files.  
 * 
 * @see IIndexSearch
 */
public class FileInfo {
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
	* The file in the workspace or file system
	*/	
    private IFile fFile;
	/**
	 * A place-holder object containing the properties specific to the file
	 */
	private Properties fProperties;

	///////////////////////////////////////////////////////////////////////////
	//
	// Constructors
	//
	///////////////////////////////////////////////////////////////////////////

	/**
	* Instantiates a new object with a file and its properties.
	* 
	* @param file The file
	* @param properties The place-holder object containing any properties of the file
	*/
	public FileInfo(
		IFile file,
	    Properties properties) {
	    
	    // The file is required, but its properties are optional.
	    ErrorUtils.assertNotNull(file, "file");

        fFile = file;
		// Properties may be null here, and getProperties() then returns null.
		fProperties = properties;
	}
	
    /**
     * Instantiates a new object for a file.
     * <p>
     * This constructor is equivalent to calling
     * <br><pre>FileInfo(file, null);</pre><br>
     * 
     * @param file The file
     */
    public FileInfo(
        IFile file) {
        
        // Gives a file with no properties, so getProperties() returns null.
        this(file, null);
    }

	///////////////////////////////////////////////////////////////////////////
	//
	// Methods
	//
	///////////////////////////////////////////////////////////////////////////

    /**
     * Returns the file.
     * 
     * @return The file
     */
    public IFile getFile() {
        return fFile;
    }

    /**
     * Returns the place-holder object containing the properties of the file.
     * 
     * @return The property place-holder object
     */
	public Properties getProperties() {
		return fProperties;
	}
}
