package com.ibm.bpe.util;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.ffdc.FFDCFilter;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Wrapper for JavaC.
 */
public class Javac {

    // ==========================================================
    // P U B L I C
    // ==========================================================
    
    public Javac(OutputStream log) {
      // Code-generation mode is turned on only when the caller is the EAR generator's compile
      // method; that mode adds console output on failure.
      _isCodeGen = TraceLogger.getCallingMethod("<init>").startsWith(
          "com.ibm.bpe.generator.ProcessEARFileGenerator.compile");
        try {
          // JDK
          Class<?> javac = (Class<?>)AccessController.doPrivileged(new PrivilegedExceptionAction<Class<?>>() {
              public Class<?> run() throws ClassNotFoundException {
                // Loaded through the context class loader inside doPrivileged, so the compiler
                // must be visible to that loader; if it is not, the constructor throws
                // ProcessError.
                return Class.forName("com.sun.tools.javac.Main", true, Thread.currentThread()
                  .getContextClassLoader());
              } // run
          }); // doPrivileged()

          _compiler = javac.newInstance();
          // The single-argument compile(String[]) is looked up once here and reused by every
          // compile call.
          _compile = javac.getMethod("compile", new Class<?>[] {String[].class});
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Using modern compiler");
          }

          _log = new PrintStream(log);
        } catch (Throwable xcpt) {
            FFDCFilter.processException(xcpt, "<init>",
                    "88", this);
            throw new ProcessError(xcpt);
        } // try ... catch
    } // constructor
    
    /**
     * Sets the classpath for JavaC.
     * 
     * @param classpath
     *           the classpath, must not be null
     */
    public void setClasspath(String classpath) {
        if (classpath == null) {
            throw new IllegalArgumentException("Classpath must not be null");
        }
        _classpath = classpath;
    } // setClasspath

    /**
     * Sets the directory where the compiled classes are stored.
     * 
     * @param outputDirectory
     *           the name of the directory, must not be null
     */
    public void setOutputDirectory(String outputDirectory) {
        if (outputDirectory == null) {
            throw new IllegalArgumentException("Output directory must not be null");
        }
        _outputDirectory = outputDirectory;
    } // setOutputDirectory

    /**
     * Sets the encoding to be passed to JavaC. If this method has not been
     * called or null is passed the default will be used.
     * 
     * @param encoding
     *           the encoding to be used or null
     */
    public void setEncoding(String encoding) {
        _encoding = encoding;
    } // setEncoding

    /**
     * Sets the JDK level passed to JavaC as -source and -target.
     * 
     * @param newLevel
     *           the JDK level to be used e.g. "1.4" or null
     */
    public void setJDKLevel(String newLevel) {
        jdkLevel = newLevel;
    } // setJDKLevel

    /**
     * Compiles a single java file.
     * 
     * @param javaFile
     *           the java file to be compiled
     * @return <code>true</code> if compilation was successful <code>false</code>
     *         otherwise
     */
    public boolean compile(File javaFile) {
        // A null file would fail in getCanonicalPath and surface as ProcessError.
        return compile(new File[] {javaFile});
    } // compile

    /**
     * Compiles one or more java files.
     * 
     * @param javaFiles
     *           the java files to be compiled
     * @return <code>true</code> if compilation was successful <code>false</code>
     *         otherwise
     */
    public synchronized boolean compile(File[] javaFiles) {
        try {
            // create command line
            ArrayList<String> argsList = new ArrayList<String>();
            if (_encoding != null) {
                argsList.add("-encoding");
                argsList.add(_encoding);
            }
            argsList.add("-classpath");
            // The output directory goes first so classes compiled earlier win over the same
            // classes on _classpath, e.g. "./:lib.jar" when defaults are kept and lib.jar is set.
            argsList.add(_outputDirectory + File.pathSeparator + _classpath);
            argsList.add("-d");
            argsList.add(_outputDirectory);
            // -source and -target are both set to the same level, or both left out.
            if (jdkLevel != null) {
              argsList.add("-source");
              argsList.add(jdkLevel);
              argsList.add("-target");
              argsList.add(jdkLevel);
            }
            argsList.add("-deprecation");
            argsList.add("-g");

            for (int i = 0; i < javaFiles.length; i++) {
                argsList.add(javaFiles[i].getCanonicalPath());
            }
            String[] args = argsList.toArray(new String[argsList.size()]);

            if (TraceLog.isTracing) {
                StringBuffer call = new StringBuffer();
                call.append("javac ");
                for (int i = 0; i < args.length; i++) {
                    call.append(args[i]);
                    if (i < (args.length - 1)) {
                        call.append(' ');
                    }
                }
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        call.toString());
            } // if

            // javac, merge outputs and do compile
            boolean ok = false;
            PrintStream stdout = System.out;
            PrintStream stderr = System.err;
            // Output from the compiler goes only through the global streams, so both are
            // redirected to the log and restored in finally even when invoke throws.
            System.setOut(_log);
            System.setErr(_log);
            try {
                // A return code of 0 means success; any other value is reported as false.
                ok = ((Integer)_compile.invoke(_compiler, new Object[] {args})).intValue() == 0;
            } finally {
                System.setOut(stdout);
                System.setErr(stderr);
            }

            // These lines go to the restored System.out, not to the log.
            if (_isCodeGen && (ok == false)) {
              System.out.println("Compiler returned [error] for " + Arrays.toString(javaFiles));
              System.out.println("Classpath used: " + _outputDirectory + File.pathSeparator + _classpath);
            }
            
            return ok;
        } catch (Throwable xcpt) {
            FFDCFilter.processException(xcpt,
                    "compile()", "236", this, (Object[])javaFiles);
            throw new ProcessError(xcpt);
        } // try ... catch
    } // compile

    public static final String COPYRIGHT = 
      "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

    // ==========================================================
    // P R I V A T E
    // ==========================================================

    /**
     * The classpath used to compile the java files, never null
     */
    private String _classpath = "";

    /**
     * The directory where all compiled classes are stored, never null
     */
    private String _outputDirectory = ".";

    /**
     * The encoding to be passed to JavaC
     */
    private String _encoding = null;

    /**
     * The JDK level passed as -source and -target, or null.
     */
    private String jdkLevel = null;

    /**
     * The compiler instance.
     */
    private Object _compiler;

    /**
     * The compile method.
     */
    private Method _compile;

    /**
     * The print stream for compile warnings and errors.
     */
    private PrintStream _log;

    /**
     * Used to provide more trace info in case of compile problems.
     */
    private boolean _isCodeGen = false;

} // Javac
