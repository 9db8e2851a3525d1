package com.ibm.bpe.generator.util;

import com.ibm.bpe.generator.representation.VariableRepresentation;
import com.ibm.bpe.util.Assert;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.ValidFrom;
import com.ibm.wbit.bpelpp.util.IdHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.ExtensibleElement;

public class CodeGeneratorUtilsLight {

  public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
      "(C) Copyright Acme Widgets 2003, 2010." + //$NON-NLS-1$
      "\n\n"; //$NON-NLS-1$

  // constants for the file extensions we look for
  public static String BPEL_FILE_EXTENSION = "bpel"; //$NON-NLS-1$
  public static String COMPONENT_FILE_EXTENSION = "component"; //$NON-NLS-1$

  private CodeGeneratorUtilsLight() {
  }

  /**
   * firstCharToUpperCase First char will be returned in upper case. Don't
   * change rest of string. 
   * 
   * @param string
   * @return the string with an upper case first char, or null if string is null
   */
  public static String firstCharToUpperCase(String string) {
    String result = null;
    if (string == null) {
      result = null;
    } else if (string.length() == 0) {
      result = string;
    } else {
      result = string.substring(0, 1).toUpperCase();
      if (string.length() > 1) {
        result += string.substring(1);
      }
    }
    return result;
  }

  /**
   * Get top-level process that contains this Activity
   */
  public static com.ibm.wbit.bpel.Process getTopLevelProcess(Object bpelEntity) {
    Assert.assertion(bpelEntity instanceof EObject,
        "bpelEntity instanceof EObject");
    com.ibm.wbit.bpel.Process topProcess = null;

    // Starts at the container, so an entity that is itself a Process is not returned; the search
    // finds the nearest enclosing Process, and the assertion fails when none exists.
    EObject current = ((EObject) bpelEntity).eContainer();

    // Travel up structure until process reached
    do {
      if (current instanceof com.ibm.wbit.bpel.Process) {
        topProcess = (com.ibm.wbit.bpel.Process) current;
        break;
      } else {
        // A null container ends the loop; the first instanceof test is also false for null, so an
        // entity with no container reaches the assertion with no exception.
        current = current.eContainer();
      }
    } while (current != null);

    Assert.assertion(topProcess != null, "process!=null");
    return topProcess;
  }

  public static String getValidFrom(com.ibm.wbit.bpel.Process bpelProcess) {
    String validFrom = null;
    ValidFrom validFromElem = null;

    List extensibilityElements = bpelProcess.getExtensibilityElements();
    if (extensibilityElements != null) {
      Iterator iter = extensibilityElements.iterator();
      // No break: when several ValidFrom elements are present the last one wins.
      while (iter.hasNext()) {
        Object ext = iter.next();
        if (ext instanceof ValidFrom) {
          validFromElem = (ValidFrom) ext;
        }
      }
    }

    if (validFromElem != null) {
      validFrom = validFromElem.getValidFrom();
    } else {
      // A process without a ValidFrom element yields an empty string, never null.
      validFrom = ""; //$NON-NLS-1$
    }

    return validFrom;
  }

  public static String extractIdFromExtensibleElementUnmodified(
      ExtensibleElement element) {
    List extensElements = element.getExtensibilityElements();

    Assert.assertion(extensElements != null, "extensibilityElements!= null");

    String id = ""; //$NON-NLS-1$

    // Only the first Id element counts; with none the empty string is returned, never null.
    Iterator iter = extensElements.iterator();
    while (iter.hasNext()) {
      Object extEl = iter.next();
      if (extEl instanceof Id) {
        id = ((Id) extEl).getId();
        break;
      }
    }
    return id;
  }

  /**
   * Extract the id of an extensible element, with every ':' replaced by '_'.
   * 
   * @param element
   * @return
   */
  public static String extractIdFromExtensibleElement(
      ExtensibleElement element) {
    String id = extractIdFromExtensibleElementUnmodified(element);
    return id.replace(':', '_');
  }

  // modeled ids are returned as they are, others are reduced to their second column
  public static String extractIdFromExtensibleElementForCondition(ExtensibleElement element) {
    String id = extractIdFromExtensibleElementUnmodified(element);
    // Modeled ids pass through unchanged; all others are reduced by IdHelper, for example to the
    // second column of a multi-part id.
    if(IdHelper.isModeledId(id)){
      return id;
    }else{
      return IdHelper.getSecondColumnAsString(id);
    }
  }

  /**
   * Takes an identifier from the document and converts it into a name that is
   * legal in Java. This is used to convert variable, type and part names.
   * <p>
   * Leading punctuation will be prepended with an underscore
   * 
   * @param xmlName
   *          Identifier from the metamodel
   */
  public static String convertToJavaName(String xmlName) {

    StringBuffer buf = new StringBuffer();
    // Every listed separator character is dropped, not replaced, so "order-item.total" becomes
    // "orderitemtotal".
    StringTokenizer tokenizer = new StringTokenizer(xmlName, "-.:\u00b7\u0387\u06dd\u06de\u30fb"); //$NON-NLS-1$

    while (tokenizer.hasMoreTokens()) {
      buf.append(tokenizer.nextToken());
    }		

    String javaName = buf.toString();

    // check to see if we have a legal java var name start
    if (!Character.isJavaIdentifierStart(javaName.charAt(0))) {
      // A name starting with a digit gets an underscore, e.g. "1st" becomes "_1st".
      javaName = "_" + javaName; //$NON-NLS-1$
    }

    // check if this is a java keyword
    if (JavaPackageFromNamespaceUtils.isJavaKeyword(javaName)) {
      javaName = "_" + javaName; //$NON-NLS-1$
    }

    return javaName;
  }

  /**
   * Takes an identifier from the document and converts it into a name that is
   * legal in Java, with the first char in upper case.
   * 
   * @param xmlName
   *          Identifier from the metamodel
   */
  public static String convertToCapitalizedJavaName(String xmlName) {

    String javaName = convertToJavaName(xmlName);

    // Capitalizes after conversion, so an added underscore stays first and the letter after it
    // keeps its case.
    String capitalizedJavaName = firstCharToUpperCase(javaName);

    return capitalizedJavaName;
  }

  /**
   * Analyzes which of the given variables are used by a snippet.
   * The variables are passed on to the SnippetAnalyzer by their names.
   */
  public static com.ibm.bpe.generator.util.SnippetAnalyzer.Result getSnippetVariableAnalysis(
      String snippetKindMarker, String preMarker, String postMarker,
      String targetActCode, String activityVariables, List variables) {

    ArrayList varNameList = new ArrayList();

    //Java code generator wants here variable names, not the VariableRepresentation objects directly
    for (int i = 0; i < variables.size(); i++) {
      String name = ((VariableRepresentation) variables.get(i)).getName();
      varNameList.add(name);
    }

    return SnippetAnalyzer.process(snippetKindMarker, preMarker, postMarker,
        targetActCode,	activityVariables,	varNameList);
        
  }


  /**
   * Returns whether the specified paths are relative for their container file.
   * A relative path does not start with a '/' character.
   * 
   * @param path
   *          The path to evaluate; null and empty string are not relative.
   * @return Return true if the path starts with relative path.
   */
  public static boolean isPathRelative(String path) {
    boolean isRelative = false;

    // The empty check comes before charAt(0) so that "" cannot throw; null is rejected by the
    // equals call and then by the null check.
    if (!"".equals(path) && (null != path) && ('/' != path.charAt(0))) { //$NON-NLS-1$
      isRelative = true;
    }
    return isRelative;
  }

  /**
   * Normalizes the line breaks of the given java code to "\n", or to "\r\n"
   * if that is the line separator of the system.
   */
  public static String correctLineBreaks(String snippetCode) {
    String replDestNewLineChars = null;
    String lineSeparator = null;

    if ((snippetCode == null) || "".equals(snippetCode)) { //$NON-NLS-1$
      return snippetCode;
    }

    lineSeparator = System.getProperty("line.separator"); //$NON-NLS-1$

    // Collapses CRLF first so that the later LF-to-CRLF replace cannot turn an existing CRLF into
    // CR CR LF.
    snippetCode = snippetCode.replaceAll("\r\n", "\n"); //$NON-NLS-1$ //$NON-NLS-2$

    // On other separators the text keeps plain LF; a lone CR is never changed.
    if ("\r\n".equals(lineSeparator)) { //$NON-NLS-1$
      // Windows style line breaks.
      replDestNewLineChars = "\r\n"; //$NON-NLS-1$

      snippetCode = snippetCode.replaceAll("\n", replDestNewLineChars); //$NON-NLS-1$
    }
    return snippetCode;
  }

  /**
   * Splits the given code into its lines.
   */
  public static String[] splitCodeIntoStringArray(String snippetJavaCode) {
    ArrayList ar = new ArrayList();
    try {
      BufferedReader bf = new BufferedReader(new StringReader(snippetJavaCode));
      // ready() is always true for a StringReader that is still open, so the loop really ends on
      // the null from readLine at end of input.
      while (bf.ready()) {
        String line = bf.readLine();
        if (line == null) {
          break;
        } else {
          ar.add(line);
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return (String[])(String[]) ar.toArray(new String[ar.size()]);
  }

  /**
   * Encodes the UTF-8 bytes of the given line as Java source of a byte array.
   */
  public static String encodeSnippetCodeLineAsByteArray (String snippetCodeLine) {
    StringBuffer sb = new StringBuffer ();
    boolean firstByte = true;

    sb.append ("new byte[] {");			// $NON-NLS-1$

    byte[] lineBytes = null;
    try {
      // UTF-8 is always supported, so the catch is not expected to run.
      lineBytes = snippetCodeLine.getBytes ("UTF-8");
    }
    catch (UnsupportedEncodingException uee) {
    } // catch UnsupportedEncodingException

    for (int i = 0 ; i < lineBytes.length ; i++) {
      if (firstByte)
        firstByte = false;
      else
        sb.append (", ");					// $NON-NLS-1$

      // Bytes are signed, so the remainder keeps negatives: byte 0xC3 gives -61 and is written as
      // 0xffffffc3; a byte literal in hex needs a cast, otherwise such output does not compile.
      int lineByte = (lineBytes[i] % 256);
      sb.append ("0x").append (Integer.toHexString (lineByte));	// $NON-NLS-1$
    }

    sb.append ('}');					// $NON-NLS-1$
    snippetCodeLine = sb.toString ();
    return snippetCodeLine;
  } // encodeSnippetCodeLineAsByteArray

}
