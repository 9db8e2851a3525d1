package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.util.Properties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;

/**
 * This class encapsulates information identifying a file in the workspace or
 * file system that is referenced by another file.  
 * <p>
 * This information consists of an IFile instance of the source file, 
 * a collection of zero or more files referenced by the source file, and properties
 * for each encapsulated file.
 * <p>
 * Instances of this class are returned when searching for references to or from other files.  
 * 
 * @see IIndexSearch
 */
public class FileRefInfo {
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
	private IFile fSourceFile;
    /** 
     * A collection of target files and their properties 
     */		
    private Map fTargetFilesProperties;

	///////////////////////////////////////////////////////////////////////////
	//
	// Constructors
	//
	///////////////////////////////////////////////////////////////////////////

    /**
     * Instantiates a new object specifying the source file.
     * 
     * @param sourceFile The source file
     */
    public FileRefInfo(
        IFile sourceFile) {
    
        ErrorUtils.assertNotNull(sourceFile, "referencingFile");
        
        fSourceFile = sourceFile;
        fTargetFilesProperties = new HashMap();
    }
	
	///////////////////////////////////////////////////////////////////////////
	//
	// Methods
	//   these methods are used internally
	//
	///////////////////////////////////////////////////////////////////////////

    // add a file referenced by the source file
    public void addReferencedFile(
        FileInfo fileInfo) {

        // A null FileInfo is ignored.
        if (fileInfo != null) {
            // Target files are keyed by IFile, so adding the same file again merges its properties
            // into the stored entry instead of adding a second one.
            Properties properties = (Properties) fTargetFilesProperties.get(fileInfo.getFile());
            if (properties != null) {
                properties.addProperties(fileInfo.getProperties());
            }
            else {
                // The stored Properties is built from the incoming ones, so properties merged in
                // later change this object rather than the caller's.
                fTargetFilesProperties.put(fileInfo.getFile(),new Properties(fileInfo.getProperties()));
            }
        }
    }

	///////////////////////////////////////////////////////////////////////////
	//
	// Methods
	//
	///////////////////////////////////////////////////////////////////////////

    /**
     * Returns the source file.
     * 
     * @return The source file
     */
    public IFile getReferencingFile() {
        return fSourceFile;
    }

    /** 
     * Returns an array of files referenced by the source file.
     * 
     * @return The referenced files
     */
    public FileInfo[] getReferencedFiles() {
        // The array is built fresh on each call, in the order of the hash map, which is not the
        // order the files were added.
        List results = new ArrayList();
        for (Iterator iter = fTargetFilesProperties.keySet().iterator(); iter.hasNext();) {
            IFile file = (IFile) iter.next();
            Properties properties = (Properties) fTargetFilesProperties.get(file);
            results.add(new FileInfo(file,properties));
        }
        
        return (FileInfo[]) results.toArray(new FileInfo[results.size()]);
    }
}
