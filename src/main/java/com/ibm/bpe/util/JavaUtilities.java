package com.ibm.bpe.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.CodeSource;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Small helpers around classes, class files, manifests, stacks and exception chains.
 */
public final class JavaUtilities
{
  /**
   * Visitor of the exceptions of a chain of causes, see walkExceptionHierarchy.
   */
  public interface ExceptionVisitor
  {
    /**
     * Called for each exception of the chain, outermost first.
     *
     * @param exception the exception
     * @param isRootCause true for the last (innermost) exception of the chain
     */
    void visit(Throwable exception, boolean isRootCause);
  }

  private JavaUtilities()
  {
  }

  /**
   * Walks the chain of causes of an exception, outermost first, and returns its root cause.
   *
   * @param visitor told about each exception of the chain; may be null
   * @param exception the outermost exception
   * @return the root cause (the exception itself if it has no cause)
   */
  public static Throwable walkExceptionHierarchy(ExceptionVisitor visitor, Throwable exception)
  {
    Throwable current = exception;
    while (current != null)
    {
      Throwable cause = current.getCause();
      // A cause that is the exception itself ends the chain, so the walk does not loop on it.
      if (cause == current)
        cause = null;
      if (visitor != null)
        visitor.visit(current, cause == null);
      if (cause == null)
        return current;
      current = cause;
    }
    // Reached only when the exception passed in is null.
    return null;
  }

  /**
   * @return the simple name of a fully qualified class name (the part after the last dot)
   */
  public static String getClassName(String qualifiedName)
  {
    int dot = qualifiedName.lastIndexOf('.');
    // A name without a dot comes back whole; "a.B$C" gives "B$C".
    return dot < 0 ? qualifiedName : qualifiedName.substring(dot + 1);
  }

  /**
   * @return the path of the class file of a fully qualified class name, e.g. "a/b/C.class"
   */
  public static String getClassFileName(String qualifiedName)
  {
    return qualifiedName.replace('.', '/') + ".class";
  }

  /**
   * @return the name of the package that holds this class, the program's main package
   */
  public static String getMainPackageName()
  {
    String name = JavaUtilities.class.getName();
    String pkg = name.substring(0, name.lastIndexOf('.'));
    // com.ibm.bpe.util -> com.ibm.bpe
    return pkg.substring(0, pkg.lastIndexOf('.'));
  }

  /**
   * @return the location (jar or directory) a class was loaded from, or its class loader if the
   *         location is not known
   */
  public static String getClasspath(Class<?> clazz)
  {
    // The code source or its location can be null, e.g. for bootstrap classes; then the class
    // loader is named instead, and "null" for the bootstrap loader.
    CodeSource source = clazz.getProtectionDomain() != null ? clazz.getProtectionDomain().getCodeSource() : null;
    if (source != null && source.getLocation() != null)
      return decodeURL(source.getLocation().getFile());
    return String.valueOf(clazz.getClassLoader());
  }

  /**
   * Decodes the %-escapes of a URL's file part.
   */
  public static String decodeURL(String url)
  {
    if (url == null)
      return null;
    try
    {
      // '+' is escaped first so URLDecoder keeps it and does not turn it into a space: "a+b%20c"
      // gives "a+b c". A malformed escape returns the input unchanged.
      return URLDecoder.decode(url.replace("+", "%2B"), "UTF-8");
    }
    catch (UnsupportedEncodingException | IllegalArgumentException e)
    {
      return url;
    }
  }

  /**
   * @return the bytes as hex digits, two per byte
   */
  public static String dumpByteArray(byte[] bytes)
  {
    if (bytes == null)
      return "null";
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    for (byte b : bytes)
    {
      // forDigit gives lower-case digits, e.g. 0x0F becomes "0f".
      sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
    }
    return sb.toString();
  }

  /**
   * @return the Implementation-Title of the manifest of the jar that holds the class, or the
   *         class name if it has none
   */
  public static String getImplementationTitleFromManifest(Class<?> clazz) throws IOException
  {
    String value = getManifestAttribute(clazz, Attributes.Name.IMPLEMENTATION_TITLE);
    return value != null ? value : clazz.getName();
  }

  /**
   * @return the Implementation-Version of the manifest of the jar that holds the class, or
   *         "unknown" if it has none
   */
  public static String getImplementationVersionFromManifest(Class<?> clazz) throws IOException
  {
    String value = getManifestAttribute(clazz, Attributes.Name.IMPLEMENTATION_VERSION);
    return value != null ? value : "unknown";
  }

  private static String getManifestAttribute(Class<?> clazz, Attributes.Name name) throws IOException
  {
    Package pkg = clazz.getPackage();
    if (pkg != null)
    {
      // The package's manifest data is tried first; only the title and version names are told
      // apart here.
      String value = name.equals(Attributes.Name.IMPLEMENTATION_TITLE) ? pkg.getImplementationTitle() : pkg.getImplementationVersion();
      if (value != null)
        return value;
    }
    // The simple name resolves relative to the class's package, so this finds the class's own
    // file.
    URL classUrl = clazz.getResource(getClassName(clazz.getName()) + ".class");
    // Only classes loaded from a jar have a manifest to read; a class from a directory gives null.
    if (classUrl == null || !"jar".equals(classUrl.getProtocol()))
      return null;
    String s = classUrl.toString();
    // E.g. "jar:file:/x.jar!/a/B.class" becomes "jar:file:/x.jar!/META-INF/MANIFEST.MF".
    URL manifestUrl = new URL(s.substring(0, s.indexOf("!/") + 2) + "META-INF/MANIFEST.MF");
    try (InputStream in = manifestUrl.openStream())
    {
      // A jar without a manifest makes openStream throw IOException, which is passed on to the
      // caller.
      return new Manifest(in).getMainAttributes().getValue(name);
    }
  }

  /**
   * Finds the method that called into the given target class.
   *
   * @param t a throwable created by the target
   * @param target name of the class whose caller is looked for
   * @return "class.method" of the first stack frame past the target's frames, or "" if none
   */
  public static String getStack(Throwable t, String target)
  {
    StackTraceElement[] stack = t.getStackTrace();
    boolean inTarget = false;
    // Frames run innermost first: the first frame after a run of target frames is the caller.
    // Frames before the target are skipped, and "" comes back if the target is absent or is the
    // last frame.
    for (StackTraceElement e : stack)
    {
      if (e.getClassName().equals(target))
      {
        inTarget = true;
      }
      else if (inTarget)
      {
        return e.getClassName() + "." + e.getMethodName();
      }
    }
    return "";
  }
}
