/*
 * Receives each compilation result from the Eclipse compiler, reports its errors as text to a
 * writer and, while no error has been seen, writes the generated class files below an output
 * directory following their package names. The compilation units passed in are used only to find
 * the source text for an error excerpt. The error flag persists across results, so once any result
 * reports an error, class files from that result and every later one are skipped; callers read
 * hasErrors once compilation has finished.
 */
package com.ibm.bpe.generator.compiler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.eclipse.jdt.core.compiler.CategorizedProblem;
import org.eclipse.jdt.core.compiler.IProblem;
import org.eclipse.jdt.internal.compiler.ClassFile;
import org.eclipse.jdt.internal.compiler.CompilationResult;
import org.eclipse.jdt.internal.compiler.ICompilerRequestor;
import org.eclipse.jdt.internal.compiler.problem.DefaultProblem;

/**
 * Process the result from the compilation. Any errors are printed out to the PrintWriter passed in and 
 * any class files generated will be written in the output directory (mirroring the package structure of the
 * package for each class file).
 */
class CompilerRequestor implements ICompilerRequestor
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    
	/**
	 * Wraps the given stream; buffered text is flushed only at the end of a result that has
	 * problems.
	 */
	PrintWriter writer;
	File outputDirectory;
	/**
	 * Set once any error is reported and never reset, so it spans all results handled by this
	 * requestor.
	 */
	boolean hasErrors = false;
	EclipseBasedCompilerCompilationUnit[] compilationUnits;

	
	CompilerRequestor( OutputStream out, File outDir, EclipseBasedCompilerCompilationUnit[] compilationUnits )
	{
		writer = new PrintWriter(out);
		this.outputDirectory = outDir;
		// Copying the array keeps later changes to the caller's array from changing which units
		// are searched for source.
		this.compilationUnits = new EclipseBasedCompilerCompilationUnit[compilationUnits.length];
		System.arraycopy(compilationUnits, 0, this.compilationUnits, 0, this.compilationUnits.length);
	}

	    
    public void acceptResult(CompilationResult result)
    {
        if (result.hasProblems()) 
        {
            int errorCount = 0;
            CategorizedProblem[] problems = result.getProblems();
            for( IProblem problem : problems )
            {
                // Only problems flagged as errors are printed and counted; warnings are dropped
                // without any output.
                if (problem.isError())
                {
                    errorCount++;
                    writer.println();
                    writer.print(new String(problem.getOriginatingFileName()));
                    writer.print(':');
                    writer.println(problem.getMessage());
                    if (problem instanceof org.eclipse.jdt.internal.compiler.problem.DefaultProblem)
                    {
                        DefaultProblem defaultProblem = (DefaultProblem)problem;
                        for( int i=0; i<this.compilationUnits.length; i++ )
                        {
                            EclipseBasedCompilerCompilationUnit cu = this.compilationUnits[i];
                            // The first unit whose file name matches supplies its contents, from
                            // which the problem builds an excerpt of the offending source.
                            if( cu.getFileName().equals(problem.getOriginatingFileName()) )
                            {
                                // print the offending source taken from the matching compilation unit
                                char[] contents = cu.getContents();
                                writer.println(defaultProblem.errorReportSource(contents));
                                break;
                            }
                        }
                    }
                }
            }
            // For example, two errors and one warning print both errors followed by "2 error(s)".
            if (errorCount > 0)
            {
                hasErrors = true;
                writer.println(errorCount + " error(s)");    
            }
            writer.flush();
        }

        // write each generated class file below the output directory
        if( !hasErrors )
        {
            // The check reads the field rather than this result's count, so an error in an earlier
            // result also suppresses these class files.
            ClassFile[] rs = result.getClassFiles();
            for( ClassFile classFile : rs )
            {
                StringBuffer typeName = new StringBuffer();
                for (char[] part : classFile.getCompoundName()) {
                    if (typeName.length() != 0)
                        typeName.append('.');
                    typeName.append(part);
                }
                // For example, the compound name {"com","acme","Foo"} joins to com.acme.Foo and
                // becomes com/acme/Foo.class under the output directory.
                File f = new File(this.outputDirectory, typeName.toString().replace('.', '/')+".class");
                // Package directories are created first because FileOutputStream does not create
                // missing parent directories.
                if (!f.getParentFile().exists() )
                {
                    f.getParentFile().mkdirs();
                }
                FileOutputStream fos = null;
                try
                {
                    fos = new FileOutputStream(f);
                    byte[] classBytes = classFile.getBytes();
                    fos.write(classBytes);
                }
                catch (FileNotFoundException e)
                {
                    // Open or write failures surface as an unchecked IllegalArgumentException
                    // wrapping the cause, which stops writing the remaining class files.
                    throw new IllegalArgumentException(e);
                }
                catch (IOException e)
                {
                    throw new IllegalArgumentException(e);
                }
                finally
                {
                    if (fos != null)
                    {
                        // A failure on close is ignored so it cannot replace an exception already
                        // thrown from the write.
                        try { fos.close(); } catch (IOException e) { }
                    }
                }
            }
        }
    }

    
    public boolean hasErrors()
    {
        return this.hasErrors;
    }
}
