package com.ibm.bpe.generator.utils;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.generator.util.JavaPackageFromNamespaceUtils;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;

/**
 * Builds generated class names and temp directory paths for the native code generator. Every path
 * it returns ends with "/".
 */
public class NativeGeneratorUtils
{

  /**
   * Delivers the complete copyright.
   */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright "
      + "Example Vendor "
      + "2009.\n\n";

  /**
   * This package holds all the dynamically created classes.
   */
  public static final String DYNAMIC_PACKAGE = "com.ibm.bpe.generated";

  /**
   * Used to denote an abstract class
   */
  private static final String ABSTRACT_PREFIX = "Abstract";

  /*
   * File separator
   */
  private static final String FILE_SEPARATOR = "/";

  /**
   * The base directory to place BPE generated temporary files
   */
  private static final String TEMP_BASE = FILE_SEPARATOR + "temp" + FILE_SEPARATOR + "bpe" + FILE_SEPARATOR;


  /**
   * 
   * Creates and returns the name of a native process base class
   * 
   * @param ptid the process template id the class name is derived from
   * @param fullyQualified Indicates if the return value should be fully qualified
   * @return the name of the native process base class
   * 
   */
  public static String getNativeProcessBaseClassName(PTID ptid, boolean fullyQualified)
  {
    // Reads the tracing flag once, so the entry and exit calls stay paired even if tracing is
    // switched on or off during the call.
    final boolean tracing = TraceLog.isTracing;
    if (tracing) {
      TraceLog.entry(ptid);
    }
    // Construct the fully qualified name
    String nativeProcClass = fullyQualified ? (DYNAMIC_PACKAGE
      + ".") : "";
    
    // The template id is made into a Java identifier, so the result can serve as a class name.
    // With fullyQualified set, it is prefixed by "com.ibm.bpe.generated.".
    nativeProcClass += JavaPackageFromNamespaceUtils.makeJavaIdentifier(ptid.toString());
    
    if (tracing) {
      TraceLog.exit(nativeProcClass);
    }

    return nativeProcClass;
  }


  /**
   * 
   * Creates and returns the name of an abstract native process base class
   * 
   * @param ptid the process template id the class name is derived from
   * @param fullyQualified Indicates if the return value should be fully qualified
   * @return the name of the abstract native process base class
   */
  public static String getNativeAbstractProcessBaseClassName(PTID ptid, boolean fullyQualified)
  {
    final boolean tracing = TraceLog.isTracing;
    if (tracing) {
      TraceLog.entry(ptid);
    }

    // Construct the fully qualified name
    String nativeAbsProcClass = fullyQualified ? (DYNAMIC_PACKAGE
      + ".") : "";
    // The prefix goes before the identifier, giving e.g. "AbstractX" for an identifier "X". With
    // fullyQualified set, the package comes first.
    nativeAbsProcClass += ABSTRACT_PREFIX; // ex 'Abstract'
    
    nativeAbsProcClass += JavaPackageFromNamespaceUtils.makeJavaIdentifier(ptid.toString());
    
    if (tracing) {
      TraceLog.exit(nativeAbsProcClass);
    }

    return nativeAbsProcClass;
  }


  /**
   * 
   * Creates and returns temporary directory path for non process-specific file generation.
   * 
   * @return the temporary directory path, ending with a file separator
   */
  public static String getTempDirectoryPath()
  {
    final boolean tracing = TraceLog.isTracing;
    if (tracing) {
      TraceLog.entry();
    }
    // If the "user.install.root" property is unset, string concatenation yields a path starting
    // with "null".
    String tempPath = System.getProperty("user.install.root");
    tempPath += TEMP_BASE;

    // The server name keeps the directory apart from other servers, e.g.
    // <root>/temp/bpe/<server>/.
    tempPath += Environment.getServerName(); // use physical server name in order to be unique in cell

    //append file separator
    tempPath += FILE_SEPARATOR;

    if (tracing) {
      TraceLog.exit(tempPath);
    }

    return tempPath;
  }
  
  
  /**
   * 
   * Creates and returns temporary directory path for process specific file generation.
   * 
   * @param processTemplate the process template whose application name is appended
   * @return the process specific temporary directory path, ending with a file separator
   */
  public static String getTempDirectoryPath(ProcessTemplateB processTemplate)
  {
    // Rejected before tracing starts, so a null template never produces a trace entry without a
    // matching exit.
    if (processTemplate == null)
      throw new IllegalArgumentException("processTemplate == null");
    
    final boolean tracing = TraceLog.isTracing;
    if (tracing) {
      TraceLog.entry(processTemplate);
    }

    // The result already ends with "/", so the application name is appended directly, giving
    // <root>/temp/bpe/<server>/<app>/.
    String tempPath = getTempDirectoryPath();
    
    tempPath += processTemplate.getApplicationName();
    
    //append file separator
    tempPath += FILE_SEPARATOR;
    
    if (tracing) {
      TraceLog.exit(tempPath);
    }
    
    return tempPath;
    
  }
}
