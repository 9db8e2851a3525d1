/*
 * Compiles in-memory compilation units with the Eclipse JDT compiler. Referenced types are
 * resolved through the system and thread-context class loaders. Class output goes to a directory
 * and problem output to a stream, both handled by CompilerRequestor. Callers construct the
 * compiler with those two targets, may call setJDKLevel, then call compile. Each compile call
 * builds fresh options and a fresh requestor, so results from one call do not leak into the next.
 */
package com.ibm.bpe.generator.compiler;

import java.io.File;
import java.io.OutputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.eclipse.jdt.internal.compiler.DefaultErrorHandlingPolicies;
import org.eclipse.jdt.internal.compiler.impl.CompilerOptions;
import org.eclipse.jdt.internal.compiler.problem.DefaultProblemFactory;

/**
 * Compiles java class contents with the Eclipse java compiler
 * 
 */
public class EclipseBasedCompiler {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2009.\n\n"; //$NON-NLS-1$

    // compiler error output
    private OutputStream compilerErrorOutput = null;
    // jdk level setting
    private String jdkLevel = null;
    // outputDirectory for the compiled classes
    private File outputDirectory = null;

    // constructor with mandatory parameters
    public EclipseBasedCompiler(OutputStream compilerErrorOutput, File outputDir) {
        // Both values are handed to the CompilerRequestor on every compile call; no null check
        // happens here.
        this.compilerErrorOutput = compilerErrorOutput;
        this.outputDirectory = outputDir;
    }

    // optionally set jdk level
    public void setJDKLevel(String jdklevel) {
        // Must be called before compile to take effect; the same string becomes both the source
        // level and the target platform.
        this.jdkLevel = jdklevel;
    }

    // actual compile method
    public boolean compile(EclipseBasedCompilerCompilationUnit[] units) {
        Map settings = new HashMap();

        // If no level was set, neither key is added, so the JDT defaults in CompilerOptions decide
        // source and target levels.
        if (jdkLevel != null) {
            settings.put("org.eclipse.jdt.core.compiler.source", jdkLevel); //$NON-NLS-1$
            settings.put("org.eclipse.jdt.core.compiler.codegen.targetPlatform", jdkLevel); //$NON-NLS-1$
        }
        // Line number, source file and local variable attributes are emitted, so the compiled
        // classes can be stepped through in a debugger.
        settings.put("org.eclipse.jdt.core.compiler.debug.lineNumber", "generate"); //$NON-NLS-1$ //$NON-NLS-2$
        settings.put("org.eclipse.jdt.core.compiler.debug.sourceFile", "generate"); //$NON-NLS-1$ //$NON-NLS-2$
        settings.put("org.eclipse.jdt.core.compiler.debug.localVariable", "generate"); //$NON-NLS-1$ //$NON-NLS-2$

        // Use of deprecated APIs is reported as a warning instead of being ignored.
        settings.put("org.eclipse.jdt.core.compiler.problem.deprecation", "warning"); //$NON-NLS-1$ //$NON-NLS-2$

        CompilerOptions options = new CompilerOptions();
        options.set(settings);

        // the system class loader and the context class loader are used to resolve types
        ClassLoader[] classLoader = AccessController.doPrivileged(new PrivilegedAction<ClassLoader[]>() {
            // Runs inside doPrivileged so that fetching the class loaders works even under a
            // security manager. The system loader is listed first, then the context loader.
            public ClassLoader[] run() {
                return new ClassLoader[] { ClassLoader.getSystemClassLoader(),
                        Thread.currentThread().getContextClassLoader() };
            }
        });
        // The environment gets the units as well as the loaders, so type lookups can consult both.
        CompilerNameEnvironment fileNameEnvironment = new CompilerNameEnvironment(classLoader, units);
        CompilerRequestor compilerRequestor = new CompilerRequestor(compilerErrorOutput, outputDirectory, units);
        // proceedWithAllProblems keeps the compiler going after the first error, so every problem
        // in every unit reaches the requestor.
        org.eclipse.jdt.internal.compiler.Compiler robotJavaCompiler = new org.eclipse.jdt.internal.compiler.Compiler(
                                                                                                                      fileNameEnvironment,
                                                                                                                      DefaultErrorHandlingPolicies
                                                                                                                              .proceedWithAllProblems(),
                                                                                                                      options, compilerRequestor,
                                                                                                                      new DefaultProblemFactory(Locale.getDefault()));

        robotJavaCompiler.compile(units);

        // Success means the requestor recorded no errors for this compile call.
        return !compilerRequestor.hasErrors();
    }
}
