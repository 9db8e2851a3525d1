package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.stringmap.internal.StringMappingUtils;
import com.ibm.wbit.index.stringmap.internal.SymbolicString;
import com.ibm.wbit.index.util.QNamePair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;

/**
 * Tokenizes a single element item encoded in the ReIndexingElements index table.
 *
 */
public class ReIndexingElementToken {

  private final static String copyright = new StringBuffer("Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
      .append("restricted by GSA ADP Schedule Contract with Example Corp.".intern()).toString();


  private String fTokenString = null;
  private QNamePair fElement = null;
  private List fFilesToReIndex = null; // List<IFile>

  /**
   * Creates a ReIndexingElementToken from the specified token string.
   * @param tokenString
   *          The search token string.
   */
  public ReIndexingElementToken(String tokenString) {
    parse(tokenString);
  }
  
  /**
   * Creates a ReIndexingElementToken from the specified QNamePair element
   * and List of IFiles where each of the QNamePair elements in the List 
   * should be re-indexed.
   * @param element The QNamePair element whose files should be re-indexed
   * @param filesToReIndex The List<IFiles> whose elements are to be re-indexed.
   */
  public ReIndexingElementToken(QNamePair element, List filesToReIndex) {
    fElement = element;
    fFilesToReIndex = filesToReIndex;
  }

  /**
   * Gets the index token.
   * @return The index token string.
   */
  public String getToken() {
    // The token format is "elementToken:file1,file2", with each file being the mapped form of its
    // full workspace path. With no element, the result is null.
    String token = fTokenString;
    if (token == null && fElement != null) {
      ElementToken elementToken = new ElementToken(fElement.type, fElement.name);
      StringBuffer buff = new StringBuffer();
      // The ":" is always appended, so an element with no files gives a token ending in ":".
      buff.append(elementToken.getToken()).append(":");
      if (fFilesToReIndex != null) {
        boolean multi = false;
        for (Iterator iterator = fFilesToReIndex.iterator(); iterator.hasNext();) {
          IFile file = (IFile) iterator.next();
          String pathString = file.getFullPath().toString();
          String fileToken = StringMappingUtils.convertFileStringToToken(pathString);
          if (multi) {
            buff.append(",");
          }
          buff.append(fileToken);
          multi = true;
        }
      }
      token = buff.toString();
      fTokenString = token;
    }
    return token;
  }

  /**
   * Gets the search token for this item.
   * @return The search token string.
   */
  public String getSearchToken() {
	  return getToken();
  }

  /**
   * A textual representation of this object.
   * @see java.lang.Object#toString()
   */
  public String toString() {
    String text = getToken();
    return text;
  }

 /**
  * Gets the QNamePair element that is to be re-indexed
  * @return The QNamePair element that is to be re-indexed
  */
  public QNamePair getElement() {
	  return fElement;
  }
  
 /**
  * Gets the Files in which the element is to be re-indexed
  * @return List<IFile>
  */
  public List getFilesToBeReIndexed() {
	  return fFilesToReIndex;
  }
  
  /**
   * Parse the token string
   * Also logs a warning if the token is invalid.
   */
  private void parse(String tokenString) {
	if (tokenString == null || tokenString.length() == 0) {
      fTokenString = null;
    } else {
      String token = tokenString;
      fTokenString = token;
	  // A "*" token leaves both the element and the file list null, yet it produces no warning.
	  if (token.equals("*")) {
	  } else {
        int cookiePos = token.indexOf(":");
        // Only the first ":" separates the element from the files, so the element token must not
        // contain ":".
        if (cookiePos != -1) {
          String elementTokenString = token.substring(0, cookiePos);
          ElementToken elementToken = new ElementToken(elementTokenString);
          fElement = new QNamePair(elementToken.getElementType(), elementToken.getElementName());
        }
        // This condition also holds when there is no ":" (cookiePos is -1); substring(0) then
        // treats the whole token as the file list.
        if (cookiePos < token.length()) {
          fFilesToReIndex = new ArrayList();
          String filesInfoString = token.substring(cookiePos + 1);
          // Each comma-separated part becomes one file, so a trailing ":" yields one file from an
          // empty string.
          String[] fileTokens = filesInfoString.split(",");
          IWorkspaceRoot wsRoot = ResourcesPlugin.getWorkspace().getRoot();
          for (int i=0; i<fileTokens.length; i++) {
            String fileToken = fileTokens[i];
            String pathString = StringMappingUtils.convertTokenToFileString(fileToken);
    	    // A handle is created whether or not the file exists; no existence check is made.
    	    IFile file = wsRoot.getFile(new Path(pathString));
  	        fFilesToReIndex.add(file);
          }
        }
        
        // Log warning if token is invalid
        if (fElement == null || fFilesToReIndex == null || fFilesToReIndex.isEmpty()) {
      	  String message = MessageUtils.getMessageText("%wbit.index.badReIndexingElementFormat_WARN_", tokenString); //$NON-NLS-1$
          LoggingUtils.logWarning(this, "parse", message); //$NON-NLS-1$
        }
      }
    }
  }

  /**
   * Gets an array of symbolic strings to be used when encoding the string-to-symbol mapping
   * table.
   * @return An array of symbolic strings (never <code>null</code>).
   * @see com.ibm.wbit.index.stringmap.internal.SymbolicString
   */
  public SymbolicString[] getSymbolicStrings() {
    // This requires both the element and the file list to be non-null; a "*" or malformed parsed
    // token makes this method throw.
    QNamePair qnamePair = getElement();
    ElementToken elementToken = new ElementToken(qnamePair.type, qnamePair.name);
    SymbolicString[] elementStrings = elementToken.getSymbolicStrings();

    List filesToBeReIndexed = getFilesToBeReIndexed();
    List fileStringsList = new ArrayList();
    // Each file's symbolic strings are flattened into one list, in the order the files appear in
    // the list.
    for (Iterator iterator = filesToBeReIndexed.iterator(); iterator.hasNext();) {
      IFile file = (IFile) iterator.next();
      String fileString = file.getFullPath().toString();
      SymbolicString[] fileStrings = StringMappingUtils.getSymbolicStringsForFileString(fileString);
      for (int i = 0; i < fileStrings.length; i++)
        fileStringsList.add(fileStrings[i]);
    }
    SymbolicString[] filesStrings =
      (SymbolicString[])fileStringsList.toArray(new SymbolicString[fileStringsList.size()]);

    int cntElementStrings = elementStrings.length;
    int cntFilesStrings = filesStrings.length;
    SymbolicString[] symStrings =
      new SymbolicString[cntElementStrings + cntFilesStrings];
    if (cntElementStrings > 0)
      System.arraycopy(elementStrings, 0, symStrings, 0, cntElementStrings);
    if (cntFilesStrings > 0)
      System.arraycopy(filesStrings, 0, symStrings, cntElementStrings, cntFilesStrings);
    return symStrings;
  }
  
}
