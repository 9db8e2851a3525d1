package com.ibm.bpe.generator.compiler;

import java.io.File;
import java.util.StringTokenizer;

import org.eclipse.jdt.internal.compiler.env.ICompilationUnit;

/**
 * Represents a compilation unit to be compiled by the Eclipse-based compiler.
 */
public class EclipseBasedCompilerCompilationUnit implements ICompilationUnit
{
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$

    /**
     * The fully qualified name of the class in a package; for example a.b.c.Hello 
     */
    private String fullQualifiedClassName;

    /**
     * The cached file name; is initialized in the getter for the first time.
     */
    private char[] fileName = null;
    
    /**
     * The cached package name; is initialized in the getter for the first time.
     */
    private char[][] packageName = null;
    
    /**
     * The cached main type name (e.g., Hello); is initialized in the getter for the first time.
     */
    private char[] mainTypeName = null;
    
    /**
     * The class content for the represented Java class; is provided via the constructor.
     */
    private char[] classContent;
    
    
    
    /**
     * The name must be fully qualified with dots; the file, package and type names are all derived
     * from it.
     */
    public EclipseBasedCompilerCompilationUnit( String _fullQualifiedClassName, char[] _classContent  )
    {
       this.fullQualifiedClassName = _fullQualifiedClassName; 
       this.classContent = _classContent;
    }

    
    /* org.eclipse.jdt.internal.compiler.env.ICompilationUnit Implementation */
    public char[] getContents()
    {
        return classContent;
    }

    public char[] getFileName()
    {
        if ( fileName == null )
        {
            // For example, "a.b.c.Hello" gives "a/b/c/Hello.java" on systems that use "/" as the
            // separator.
            fileName = (fullQualifiedClassName.replace('.', File.separatorChar)+ ".java").toCharArray(); //$NON-NLS-1$
        }
        return fileName;
    }

    public char[] getMainTypeName()
    {
        if ( mainTypeName == null )
        {
            int dot = fullQualifiedClassName.lastIndexOf('.');
            // A name with no dot, or one that starts with a dot, is used as it stands as the type
            // name.
            if (dot > 0)
            {
                mainTypeName = fullQualifiedClassName.substring(dot + 1).toCharArray();
            }
            else
            {
                mainTypeName = fullQualifiedClassName.toCharArray();
            }
        }
        return mainTypeName;
    }

    public char[][] getPackageName()
    {
        if ( packageName == null )
        {
            StringTokenizer tokens = new StringTokenizer( fullQualifiedClassName, "."); //$NON-NLS-1$
            // For example, "a.b.c.Hello" gives 4 tokens and a package of {a, b, c}; a name with no
            // dot gives an empty array. An empty name gives a size of -1 and throws.
            char[][] localPackageName = new char[tokens.countTokens() - 1][];
            for (int i = 0; i < localPackageName.length; i++)
            {
                String token = tokens.nextToken();
                localPackageName[i] = token.toCharArray();
            }
            packageName = localPackageName;
        }
        return packageName;
    }

    
    public String toString()
    {
    	StringBuilder builder = new StringBuilder();
    	builder.append("Full qualified class name: ").append( fullQualifiedClassName ).append( "\n" ) //$NON-NLS-1$ //$NON-NLS-2$
    	       .append( "ClassContent:\n" ).append( new String( this.classContent ) ); //$NON-NLS-1$
    	return builder.toString();    		                                                                      
    }
    
}
