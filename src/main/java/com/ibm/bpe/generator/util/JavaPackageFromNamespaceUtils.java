package com.ibm.bpe.generator.util;

import com.ibm.ws.monitoring.utils.JavaPackageFromTNSUtils;

/**
 * Java names for the generated process code: the package name of a target namespace and valid
 * Java identifiers, by the same rules as the schema-to-Java names (JavaPackageFromTNSUtils).
 */
public class JavaPackageFromNamespaceUtils
{
  /** The Java package name for a target namespace, e.g. "http://www.example.com/p" gives "com.example.p". */
  public static String generate(String targetNamespace)
  {
    return JavaPackageFromTNSUtils.generatePackageNameFromTNS(targetNamespace);
  }

  /** True if the name is a Java keyword or literal (true, false, null). */
  public static boolean isJavaKeyword(String name)
  {
    return JavaPackageFromTNSUtils.isJavaKeyword(name);
  }

  /** True if the name can stand as a Java identifier as it is. */
  public static boolean isJavaIdentifier(String name)
  {
    // Null and empty names are rejected before charAt(0) is reached. Keywords are rejected even
    // though every character is valid, e.g. "class".
    if (name == null || name.length() == 0 || isJavaKeyword(name)
        || !Character.isJavaIdentifierStart(name.charAt(0))) {
      return false;
    }
    // The first character was already checked by the stricter start rule, so the loop starts at 1.
    // "9a" fails above, while "a9" passes here.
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
