package com.ibm.bpe.generator.util;

import com.ibm.ws.monitoring.utils.JavaPackageFromTNSUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Java names for the generated process code: the package name of a target namespace and valid
 * Java identifiers, by the same rules as the schema-to-Java names (JavaPackageFromTNSUtils).
 */
public class JavaPackageFromNamespaceUtils
{
  private static final Set<String> KEYWORDS = new HashSet<String>(Arrays.asList(new String[] {
    "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
    "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally", "float",
    "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long", "native",
    "new", "package", "private", "protected", "public", "return", "short", "static", "strictfp",
    "super", "switch", "synchronized", "this", "throw", "throws", "transient", "try", "void",
    "volatile", "while", "true", "false", "null" }));

  /** The Java package name for a target namespace, e.g. "http://www.example.com/p" gives "com.example.p". */
  public static String generate(String targetNamespace)
  {
    return JavaPackageFromTNSUtils.generatePackageNameFromTNS(targetNamespace);
  }

  /** True if the name is a Java keyword or literal (true, false, null). */
  public static boolean isJavaKeyword(String name)
  {
    return KEYWORDS.contains(name);
  }

  /** True if the name can stand as a Java identifier as it is. */
  public static boolean isJavaIdentifier(String name)
  {
    if (name == null || name.length() == 0 || isJavaKeyword(name)
        || !Character.isJavaIdentifierStart(name.charAt(0))) {
      return false;
    }
    for (int i = 1; i < name.length(); i++) {
      if (!Character.isJavaIdentifierPart(name.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /** A valid Java identifier for the name (invalid characters become '_'). */
  public static String makeJavaIdentifier(String name)
  {
    return JavaPackageFromTNSUtils.makeJavaIdentifier(name);
  }
}
