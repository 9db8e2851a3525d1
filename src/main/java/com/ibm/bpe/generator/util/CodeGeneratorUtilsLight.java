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

/**
 * A number of helper methods used by the code generation.
 */
public class CodeGeneratorUtilsLight {

  public static final String COPYRIGHT = "\n\n"
                                            + "(C) Copyright Example Software 2003, 2010."
                                            + "\n\n";

  public static String BPEL_FILE_EXTENSION = "bpel";

  public static String COMPONENT_FILE_EXTENSION = "component";

  // prohibit anyone to create instances for this class
  private CodeGeneratorUtilsLight()
  {
  }

  // converts the first character to uppercase
  // Examples:
  // firstCharToUpperCase("guitar");
  // ->
  //
  // Guitar
  public static String firstCharToUpperCase(String str)
  {

    String result = str;

    if (str == null)
    {
      // return null if NULL is passed
      return null;
    }

    if (str.length() == 0)
    {
      // return unmodified if empty string is passed
      return str;
    }

    result = str.substring(0,
                           1)
      .toUpperCase();
    if (str.length() > 1)
    { // add the rest of the string
      result += str.substring(1);
    }

    return result;
  } // end of method firstCharToUpperCase

  // searches for the top level process, can be used to find the top level
  // process element
  // for example from nested sub types such as an Link element
  public static com.ibm.wbit.bpel.Process getTopLevelProcess(Object bpelEntity)
  {
    Assert.assertion(bpelEntity instanceof EObject,
                     "bpelEntity instanceof EObject");

    // preset the process
    com.ibm.wbit.bpel.Process process = null;

    // move up to the top most process entity
    EObject container = ((EObject) bpelEntity).eContainer();
    // The search starts at the container, not at the entity itself, so a Process passed in is not
    // returned as its own result.
    do
    {
      if (container instanceof com.ibm.wbit.bpel.Process)
      {
        process = (com.ibm.wbit.bpel.Process) container;
        break;
      }
      container = container.eContainer();
    } while (container != null);
    // A process must be found among the ancestors.
    Assert.assertion(process != null,
                     "process!=null");
    return process;
  } // end of method getTopLevelProcess

  // returns the valid from attribute of the process
  public static String getValidFrom(com.ibm.wbit.bpel.Process process)
  {
    ValidFrom validFrom = null;

    List extensibilityElements = process.getExtensibilityElements();

    if (null != extensibilityElements)
    {
      Iterator it = extensibilityElements.iterator();
      while (it.hasNext())
      {
        Object element = it.next();

        // When several ValidFrom elements exist, the last one wins. Returns "" when there is none.
        if (element instanceof ValidFrom)
        {
          validFrom = (ValidFrom) element;
        }
      }
    }

    return validFrom != null ? validFrom.getValidFrom()
      : "";
  }

  // retrieves the bpel id from an extensible element
  public static String extractIdFromExtensibleElementUnmodified(ExtensibleElement extElem)
  {
    String identifier;

    List extensibilityElements = extElem.getExtensibilityElements();
    Assert.assertion(extensibilityElements != null,
                     "extensibilityElements!= null");

    Iterator iterator = extensibilityElements.iterator();
    identifier = "";

    // The first Id element wins. Returns "" when there is none.
    while (iterator.hasNext())
    {
      Object next = iterator.next();

      if (next instanceof Id)
      {
        Id id = (Id) next;
        identifier = id.getId();
        // found id, break the loop here
        break;
      }
    }
    return identifier;
  }

  public static String extractIdFromExtensibleElement(ExtensibleElement extElem)
  {
    String id = extractIdFromExtensibleElementUnmodified(extElem);

    // convert : (colon) to _ (underscore)
    return id.replace(':',
                      '_');
  }

  public static String extractIdFromExtensibleElementForCondition(ExtensibleElement extElem)
  {
    String id = extractIdFromExtensibleElementUnmodified(extElem);
    // Modeled ids are returned unchanged. Other ids are reduced to their second column by
    // IdHelper.
    if (IdHelper.isModeledId(id))
    {
      return id;
    }
    return IdHelper.getSecondColumnAsString(id);
  }

  // converts a nc-name to java name
  // NCName :: ( Letter | '_' ) (NCNameChar)* /* An XML Name, minus the ":" */
  // NCNameChar :: Letter | Digit | '.' | '-' | '_' | CombiningChar | 
  // Extender
 public static String convertToJavaName(String ncName)
  {
    StringBuffer buffer = new StringBuffer();

    String part;

    // The separators listed here are NCName characters that are not valid in Java identifiers.
    // They are removed, not replaced, so "my-var.x" becomes "myvarx".
    StringTokenizer tokenizer = new StringTokenizer(ncName,
                                                    "-.:\u00b7\u0387\u06dd\u06de\u30fb");
    while (tokenizer.hasMoreTokens())
    {
      part = tokenizer.nextToken();

      // append the token
      buffer.append(part);
    }

    String result = buffer.toString();
    // check if java identifier would start with the give element

    if (!Character.isJavaIdentifierStart(result.charAt(0)))
    {
      // A leading underscore is added when the name would start with a character that cannot begin
      // a Java identifier, for example "1a" becomes "_1a".
      result = "_" + result;
    }
    
    // Keywords are escaped with a leading underscore, for example "class" becomes "_class".
    if (JavaPackageFromNamespaceUtils.isJavaKeyword(result))
    {
      result = "_" + result;
    }
    return result;
  } // end of method convertToJavaName
  
  public static String convertToCapitalizedJavaName(String ncName)
  {
    return firstCharToUpperCase(convertToJavaName(ncName));
  }

  /**
   * Analyzes the variable usage of the given snippet code.
   * 
   * @param packageName
   * @param outerClassName
   * @param snippetClassName
   * @param snippetCode
   * @param returnType
   * @param instanceVariables
   *          list of <code>VariableRepresentation</code> whose names are passed to the analysis
   */
  public static SnippetAnalyzer.Result getSnippetVariableAnalysis(String packageName,
                                                                  String outerClassName,
                                                                  String snippetClassName,
                                                                  String snippetCode,
                                                                  String returnType,
                                                                  List instanceVariables)
  {
    ArrayList variableNames = new ArrayList();
    for (int i = 0; i < instanceVariables.size(); ++i)
    {
      VariableRepresentation vRep = (VariableRepresentation) instanceVariables.get(i);
      variableNames.add(vRep.getName());
    }
    return SnippetAnalyzer.process(packageName, outerClassName,snippetClassName,snippetCode,returnType,variableNames);
  } // end of method getSnippetVariableAnalysis

  /**
   * Checks the path is relative or not.
   * 
   * @param path
   * @return <code>true</code> if the path is relative instead of absolute and <code>false</code> otherwise.
   */
  public static boolean isPathRelative(String path)
  {

    boolean result = false;

    // path is relative if:
    // - path is not null or empty String
    // - first character is not '/'
    if (!"".equals(path) && path != null && '/' != path.charAt(0))
    {
      result = true;
    }

    return result;
  }
  
  public static String correctLineBreaks(String inputString) {
	  if (inputString == null || "".equals(inputString)) {
		  return inputString;
	  }
	  String NL = System.getProperty("line.separator");
	  // All line endings are first normalised to "\n" and then expanded to "\r\n" only on
	  // platforms whose separator is CRLF. Lone '\r' characters are left untouched.
	  String tempString = inputString.replaceAll("\r\n","\n"); /* this removes old CR in correct OS format*/
	  if ("\r\n".equals(NL)) {
		  tempString = tempString.replaceAll("\n","\r\n");
	  } 
	  return tempString;
  }
  
  /**
   * Splits the provided multi-line code into separate code lines.
   * 
   * @param code
   *          to be split
   * @return String[] each entry contains the code after the previous line break
   */
  public static String[] splitCodeIntoStringArray(String code)
  {
    ArrayList lst = new ArrayList();
    try
    {
      BufferedReader br = new BufferedReader(new StringReader(code));
      // ready() on a StringReader stays true until the end is reached, and the readLine null check
      // stops the loop there. Line terminators are not kept.
      while (br.ready())
      {
        String line = br.readLine();
        if (line == null)
        {
          break;
        }
        lst.add(line);
      }
    }
    catch (IOException ioe)
    {
      ioe.printStackTrace();
    }
    return (String[]) lst.toArray(new String[lst.size()]);
  }
  
  /**
   * Encoding of snippet code line as byte array declaration string
   * 
   * @param codeLine
   * @return String snippet code declaration for byte array
   */
  public static String encodeSnippetCodeLineAsByteArray(String codeLine)
  {
    StringBuffer buf = new StringBuffer();
    // The result is Java source text, for example "ab" becomes "new byte[] {0x61, 0x62}". An empty
    // line gives "new byte[] {}".
    buf.append("new byte[] {");
    byte[] bytes = null;
    try
    {
      bytes = codeLine.getBytes("UTF-8");
    }
    catch (UnsupportedEncodingException iee)
    {
      // ignored, UTF-8 is always supported
    }
    // create list of entries
    {
      boolean firstByte = true;
      for (int i = 0; i < bytes.length; ++i)
      {
        if (firstByte)
        {
          firstByte = false;
        }
        else
        {
          buf.append(", ");
        }
        int byteAsInt = bytes[i] % 256;
        buf.append("0x")
          .append(Integer.toHexString(byteAsInt));
      }
      buf.append('}');
    }
    return buf.toString();
  } // encodeSnippetCodeLineAsByteArray

} // end of class CodeGeneratorUtilsLight
