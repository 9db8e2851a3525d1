package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.internal.ResourceUtils;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;

/**
 * Construct a file name token either as a string or as an IFile.
 */
public class FileNameToken {
	
	private static final String copyright =
    	"Licensed Material - Property of Acme Systems " +
    	" 5724-I66 (C) Copyright Acme Systems 2005, 2007 - All Rights Reserved. " +
    	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    	"restricted by GSA ADP Schedule Contract with Acme Systems.".intern();

	// The token string.  This is dually generated/parsed on-the-fly.
	private String fTokenString = null;
	
	// The given file.  This will be used to construct the token string on-the-fly,
	// or the token string will be parsed to construct the file.
	private IFile fFile = null;
		
	/**
	 * Constructor.
	 * @param inTokenString The token string from which to construct the file name token.
	 */
	public FileNameToken(String inTokenString) {
		
		// Set the token string.
		fTokenString = inTokenString;
		
	}
	
	/**
	 * Constructor.
	 * @param inFile The file from which to construct the file name token.
	 */
	public FileNameToken(IFile inFile) {
		
		// Set the file.
		fFile = inFile;
		
	}
	
	/**
	 * Retrieve the token which represents the file name.  If there was no token
	 * string provided in the constructor, then build it from the file.
	 * @return String The token which represents the given file name.
	 */
	public String getToken() {
		
		// Get the token string.
		String token = fTokenString;
		
		// If none was given at construction, then construct it dually from
		// the file that was provided.
		if (token == null) {
			// Built again on every call when the token was not given; a token made from a null
			// file passes null to createDocumentName.
			token = ResourceUtils.createDocumentName(fFile);
		}
		
		// Return the token.
		return token;
	}
	
	/**
	 * Retrieve the token which represents the file name, for use in a search.
	 * @return String The token which represents the given file name.
	 */
	public String getSearchToken() {

		// Get the token
		String token = getToken();
		
		// Return the tokens as the search string.
		return token;
	}

	/**
	 * Return the string for the file name token.
	 * @return String The string for the file name token.
	 */
	public String toString () {
		
		// The string for the file name token will be the file name token string.
		return getToken();
	}
	
	/**
	 * Retrieve the file from the token string.
	 * @return IFile The corresponding file.
	 */
	public IFile getFile() {
		
		// Save the file.
		IFile file = fFile;
		
		// If none was given at construction, then construct it dually
		// from the token string that was provided.
		if (file == null && fTokenString != null) {

			// Retrieve the workspace file.
			file =
				ResourcesPlugin.getWorkspace().getRoot().getFile(
						new Path(fTokenString));
		}
		
		// Return the file.
		return file;
		
	}
	
}
