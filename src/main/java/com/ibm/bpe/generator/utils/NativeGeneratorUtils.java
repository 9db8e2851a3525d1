package com.ibm.bpe.generator.utils;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.generator.util.JavaPackageFromNamespaceUtils;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;

/**
 * Helpers for the class names and temp directories used by native code generation.
 * The temp directory path includes the name of the server.
 */
public class NativeGeneratorUtils {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2009.\n\n";
	
	// package name of dynamically generated Java Code
	public static final String DYNAMIC_PACKAGE = "com.ibm.bpe.generated";

	// prefix for generated abstract classes of processes and horizontal tasks.
	private static final String ABSTRACT_PREFIX = "Abstract";	
	
	// directory name separator.
	private static final String FILE_SEPARATOR = "/";	
	
	// Directory for BPEL engine to store its temporary files.
	private static final String TEMP_BASE = FILE_SEPARATOR + "temp" + FILE_SEPARATOR + "bpe" + FILE_SEPARATOR;
	
	/**
	 * Generates the Java class name of a generated native process or native horizontal process.
	 * For horizontal processes the package and class names are based on the associated type system
     * </br>Package name: com.ibm.bpe.generated.<i>UID</i></br>e.g. com.ibm.bpe.generated.MyProc<br>
     * Class name: <i>UID</i></br>e.g. MyProc<br>
	 * Class name with package: com.ibm.bpe.generated.<i>UID</i></br>e.g. com.ibm.bpe.generated.MyProc<br>
	 * 
	 * @param ptid The template id of the process of interest.
	 * @param fullyQualifiedClassName If true, the full qualification consisting of the package name and the
	 * class name is returned, only the class name is returend otherwise.
	 * @return Class or class name this process code is generated in.
	 */
	public static String getNativeProcessBaseClassName(PTID ptid, boolean fullyQualifiedClassName) {
	  if (TraceLog.isTracing) TraceLog.entry(ptid);
	  
	  // The identifier comes only from the template id's string form, so two calls with the same
	  // ptid always yield the same name. Without qualification the result carries no package and
	  // is only usable inside DYNAMIC_PACKAGE.
	  String nativeProcessBaseClassName =
	  	(fullyQualifiedClassName ? DYNAMIC_PACKAGE + "." : "")  
	    + JavaPackageFromNamespaceUtils.makeJavaIdentifier(ptid.toString());
	  
  	if (TraceLog.isTracing) TraceLog.exit(nativeProcessBaseClassName);
  	return nativeProcessBaseClassName;
	}

    /**
     * Generates the Java class name of a generated abstract native business process or horizontal code.
     * For process or horizontal tasks the package and class names are based on the associated type system
     * </br>Package name: com.ibm.bpe.generated.<i>UID</i></br>e.g. com.ibm.bpe.generated.MyProc<br>
     * Class name: <i>ABSTRACT_PREFIX<i>UID</i></br>e.g. AbstractMyProc<br>
     * Class name with package: com.ibm.bpe.generated.<i>ABSTRACTPREFIX</i>UID</br>e.g. com.ibm.bpe.generated.AbstractMyProc<br>
	 * 
     * @param ptid The template id of the process of interest.
	 * @param fullyQualifiedClassName  If true, the full qualification consisting of the package name and the
     * class name is returned, only the class name is returend otherwise.
	 * 
	 * @return Class or class name this process code is generated in.
	 */
	public static String getNativeAbstractProcessBaseClassName(PTID ptid, boolean fullyQualifiedClassName) {
	  if (TraceLog.isTracing) TraceLog.entry(ptid);
	  
	  // The prefix goes between the package and the identifier, e.g. "com.ibm.bpe.generated." +
	  // "Abstract" + "MyProc". That keeps the abstract class in the same package as the concrete
	  // class from getNativeProcessBaseClassName.
	  String nativeAbstractProcessBaseClassName =
	  	(fullyQualifiedClassName ? DYNAMIC_PACKAGE + "." : "")  
  		+ ABSTRACT_PREFIX
	    + JavaPackageFromNamespaceUtils.makeJavaIdentifier(ptid.toString());
	    
  	if (TraceLog.isTracing) TraceLog.exit(nativeAbstractProcessBaseClassName);
  	return nativeAbstractProcessBaseClassName;
	}
  
    /**
     * Returns the BPE temp directory path on the current machine.
     */
    public static String getTempDirectoryPath()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
    
        // The path always ends with FILE_SEPARATOR so callers can append a name directly. If the
        // "user.install.root" property is unset, string concatenation puts the text "null" at the
        // start of the path.
        String tempDir = System.getProperty("user.install.root") + TEMP_BASE + Environment.getServerName() + FILE_SEPARATOR;

        if (TraceLog.isTracing)
            TraceLog.exit(tempDir);
            
        return tempDir;
    }
    
  /**
   * Returns the BPE temp directory path on the current machine for a specific
   * application.
   */
  public static String getTempDirectoryPath(ProcessTemplateB processTemplate) {
    // The check runs before tracing because the entry trace and the path both read the template.
    if (processTemplate == null) {
      throw new IllegalArgumentException("processTemplate == null");
    }
    if (TraceLog.isTracing) TraceLog.entry(processTemplate);

    // Each application gets its own subdirectory below the server's temp directory, for example
    // <root>/temp/bpe/<server>/<application>/.
    String tempDir = getTempDirectoryPath() + processTemplate.getApplicationName() + FILE_SEPARATOR;
    

    if (TraceLog.isTracing)
      TraceLog.exit(tempDir);

    return tempDir;
  }    
}
