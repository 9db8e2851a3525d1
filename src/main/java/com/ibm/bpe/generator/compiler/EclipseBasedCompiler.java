package com.ibm.bpe.generator.compiler;

import java.io.File;
import java.io.OutputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.eclipse.jdt.internal.compiler.DefaultErrorHandlingPolicies;
import org.eclipse.jdt.internal.compiler.env.INameEnvironment;
import org.eclipse.jdt.internal.compiler.impl.CompilerOptions;
import org.eclipse.jdt.internal.compiler.problem.DefaultProblemFactory;

/**
 * Compiles generated Java code using the Eclipse Java Compiler.
 */
public class EclipseBasedCompiler
{
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$

    /**
     * The error output of the Java Compiler.
     */
    private OutputStream compilerErrorOutput = null;

    /**
     * The JDK level which should be used by the JDT to compile the generated code.
     * For example, "1.5" or "1.6".
     */
    private String jdkLevel = null;
    
    /**
     * Contains the output directory to write all compiled classes to.
     */
    private File outputDirectory = null;
    
    /**
     * Creates a new compiler.
     * All compiled classes are written to the <code>_outputDirectory</code>.
     * 
     * @param _compilerErrorOutput The error output for the compiler
     * @param _outputDirectory The output directory; compiled classes will be written to this directory.
     */
    public EclipseBasedCompiler(  OutputStream _compilerErrorOutput, File _outputDirectory  )
    {
        compilerErrorOutput = _compilerErrorOutput;
        outputDirectory = _outputDirectory;
    }


    /**
     * Sets the JDK-Level.
     * 
     * @param _jdkLevel The JDK Level; for example "1.5" or "1.6".
     */
    public void setJDKLevel( String _jdkLevel )
    {
       jdkLevel = _jdkLevel;
    }
    
    
    /**
     * Compiles the given {@link EclipseBasedCompilerCompilationUnit}s.
     * 
     * @param compilationUnits the compilation units to be compiled.
     * 
     * @return <code>true</code> if compilation of <code>compilationUnits</code> was successful, 
     *         otherwise <code>false</code>.
     */
    public boolean compile(  EclipseBasedCompilerCompilationUnit[] compilationUnits )
    {
        // Options not put in this map keep the CompilerOptions defaults.
        Map<String, String> settings = new HashMap<String, String>();
        
        // With no JDK level set, source and target levels are left at the compiler defaults.
        if ( jdkLevel != null ) 
        {
            settings.put( CompilerOptions.OPTION_Source, jdkLevel ); // for example 1.5, 1.6          
            settings.put( CompilerOptions.OPTION_TargetPlatform, jdkLevel ); // for example 1.5, 1.6
        }
        // Line numbers, source file names and local variable tables are written into the class
        // files, and deprecated API use is reported as a warning rather than an error.
        settings.put(CompilerOptions.OPTION_LineNumberAttribute, CompilerOptions.GENERATE );
        settings.put(CompilerOptions.OPTION_SourceFileAttribute, CompilerOptions.GENERATE);
        settings.put(CompilerOptions.OPTION_LocalVariableAttribute, CompilerOptions.GENERATE);
        settings.put(CompilerOptions.OPTION_ReportDeprecation, CompilerOptions.WARNING );

        // Create the compiler options
        CompilerOptions opts = new CompilerOptions();
        opts.set(settings);
                
        
        // Both class loaders are fetched inside doPrivileged so that the lookup runs with this
        // code's own permissions under a security manager.
        ClassLoader[] classloader = (ClassLoader[]) AccessController.doPrivileged(new PrivilegedAction()
        {
                    public Object run()
                    {
                        ClassLoader systemClassLoader    = ClassLoader.getSystemClassLoader();
                        ClassLoader contextClassLoader   = Thread.currentThread().getContextClassLoader();
                        // The system loader comes first and the thread context loader second; the
                        // name environment receives them in this order.
                        return new ClassLoader[] {systemClassLoader, contextClassLoader};
                    }
              });
        

        // Get a name environment
        INameEnvironment nameEnvironment = new CompilerNameEnvironment( classloader, compilationUnits );

        // Create a requestor
        CompilerRequestor requestor = new CompilerRequestor( compilerErrorOutput, outputDirectory, compilationUnits );

        // Create the compiler
        org.eclipse.jdt.internal.compiler.Compiler compiler = new org.eclipse.jdt.internal.compiler.Compiler(
                              nameEnvironment,
                              DefaultErrorHandlingPolicies.proceedWithAllProblems(),
                              opts,
                              requestor,
                              new DefaultProblemFactory(Locale.getDefault()));            

        
        compiler.compile( compilationUnits );
                
        // The result depends only on the requestor's error tracking; warnings, such as
        // deprecation, do not make it false.
        return !requestor.hasErrors();
    }

}
