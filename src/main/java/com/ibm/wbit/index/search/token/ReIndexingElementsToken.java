package com.ibm.wbit.index.search.token;

import com.ibm.wbit.index.stringmap.internal.SymbolicString;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.QNamePair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tokenizes a set of item associating Elements with Files to be re-indexed.
 *
 */
public class ReIndexingElementsToken {
  private final static String copyright = new StringBuffer("Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
      .append("restricted by GSA ADP Schedule Contract with Example Corp.".intern()).toString();

  private String fTokenString = null;
  private Map fElementsToFilesMap = null; // Map<QNamePair,List<IFile>>

  /**
   * Creates a ReIndexingElementsToken from the specified token string.
   * @param tokenString
   *          The search token string.
   */
  public ReIndexingElementsToken(String tokenString) {
    fTokenString = tokenString;
    parse();
  }

  /**
   * Creates a ReIndexingElementsToken from the specified map, which maps each QNamePair element
   * to a list of IFiles where that element's reference definitions should be re-indexed.
   * @param elementsToFilesMap A Map which maps each QNamePair element to a list of IFiles.
   */
  public ReIndexingElementsToken(Map elementsToFilesMap) {
    fElementsToFilesMap = elementsToFilesMap;
  }

  /**
   * Gets the index token.
   * @return The index token string.
   */
  public String getToken() {
    String token = fTokenString;
    // Records are joined with "\r"; their order follows the map's key-set iteration order.
    if (token == null && fElementsToFilesMap != null) {
      Set elementsToRegister = fElementsToFilesMap.keySet();
      StringBuffer buff = new StringBuffer();
      boolean multi = false;
      for (Iterator iterator = elementsToRegister.iterator(); iterator.hasNext();) {
        QNamePair element = (QNamePair) iterator.next();	  
    	List filesToBeReIndexed = (List) fElementsToFilesMap.get(element);
    	// The element's null file list is passed through unchanged and produces a record with
    	// nothing after its ":".
    	ReIndexingElementToken elementToken = new ReIndexingElementToken(element, filesToBeReIndexed);
        if (multi) {
          buff.append('\r');
        } else {
          multi = true;
        }
    	buff.append(elementToken.getToken());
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
	  // Re-indexing entries are never matched by content; the search token always matches
	  // everything.
	  return "*";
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
  * Gets the map mapping elements to files to be re-indexed.
  * @return The map mapping elements to files to be re-indexed.
  */
  public Map getElementsToFilesMap() {
	  return fElementsToFilesMap;
  }
  
  /**
   * Parse the token string
   */
  private void parse() {
	String token = fTokenString;
	// An empty or "*" token still gives an empty, non-null map, so getSymbolicStrings can iterate
	// over it.
	if (token == null || token.length() == 0) {
      fTokenString = null;
      fElementsToFilesMap = new HashMap();
    } else {
      if (token.equals("*")) {
        fElementsToFilesMap = new HashMap();
      } else {
        fTokenString = token;

        // The records in the token are separated by \r
        String[] recordStrings = IndexUtils.splitStringToTokens(token);

        
        int numRecords = recordStrings.length;
        Map fileElements = new HashMap(numRecords);
        for (int i=0; i<numRecords; i++) {
          String recordString = recordStrings[i];
          ReIndexingElementToken elementToken = new ReIndexingElementToken(recordString);
          QNamePair element = elementToken.getElement();
          List filesToBeReIndexed = elementToken.getFilesToBeReIndexed();
          // Records that lack an element or a file list are dropped. A repeated element keeps only
          // the files from its last record.
          if (element != null && filesToBeReIndexed != null) {
            fileElements.put(element, filesToBeReIndexed);
          }
        }
        fElementsToFilesMap = fileElements;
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
    // This throws if the object was built from a null map, since only parsed tokens guarantee a
    // non-null map.
    Set elements = fElementsToFilesMap.keySet();
    List allStrings = new ArrayList();
    for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
      QNamePair element = (QNamePair) iterator.next();
      // Fetch each element's file(s) and create a ReIndexingElementToken to get the 
      // sub-token strings to be added to the main list of strings used
      // when encoding the string mapping table.
      List filesToBeReIndexed = (List) fElementsToFilesMap.get(element);
      ReIndexingElementToken elementToken = new ReIndexingElementToken(element, filesToBeReIndexed);
      SymbolicString[] nextStrings = elementToken.getSymbolicStrings();
      if (nextStrings.length > 0)
        allStrings.addAll(Arrays.asList(nextStrings));
    }
    return (SymbolicString[])allStrings.toArray(new SymbolicString[allStrings.size()]);
  }
  
}
