/*
 * Presents a fully qualified class name and its source characters as a JDT ICompilationUnit. The
 * file name, main type name and package segments are derived from the name the first time they are
 * requested, then cached. For example, "a.b.C" gives the file name a/b/C.java (using the platform
 * separator), the main type C and the package segments {a, b}.
 */
package com.ibm.bpe.generator.compiler;

import java.io.File;
import java.util.StringTokenizer;

import org.eclipse.jdt.internal.compiler.env.ICompilationUnit;

/**
 * Compilation unit for a java class given by its full qualified name and its content
 * 
 */
public class EclipseBasedCompilerCompilationUnit implements ICompilationUnit {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2009.\n\n"; //$NON-NLS-1$

    // fields
    private char[] fileName = null;
    /**
     * A null value marks the package segments as not yet computed; getPackageName fills it on
     * first use.
     */
    private char[][] packageName = (char[][]) null;
    private char[] mainTypeName = null;
    private String fullQualifiedClassName = null;
    private char[] classContent = null;

    // constructor with mandatory parameters
    public EclipseBasedCompilerCompilationUnit(String fullQualifiedClassName, char[] classContent) {
        this.fullQualifiedClassName = fullQualifiedClassName;
        this.classContent = classContent;
    }

    // implemented methods from interface ICompilationUnit
    public char[] getContents() {
        // Returns the array passed to the constructor itself, so later changes to that array show
        // up here.
        return classContent;
    }

    public char[] getFileName() {
        // Computed once; later calls return the cached array.
        if (fileName == null) {
            char[] classNameAsChar = (fullQualifiedClassName.replace('.', File.separatorChar) + ".java") //$NON-NLS-1$
                    .toCharArray();
            fileName = classNameAsChar;
        }
        return fileName;
    }

    public char[] getMainTypeName() {
        if (mainTypeName == null) {
            // we don't support inner classes
            int index = fullQualifiedClassName.lastIndexOf('.');
            // Only a dot after the first character splits the name. "C" gives "C", and ".C" (dot
            // at index 0) keeps ".C". Nested type names are not separated.
            if (index > 0) {
                String className = fullQualifiedClassName.substring(index + 1);
                mainTypeName = className.toCharArray();
            } else {
                mainTypeName = fullQualifiedClassName.toCharArray();
            }
        }
        return mainTypeName;
    }

    public char[][] getPackageName() {
        if (packageName == null) {
            StringTokenizer st = new StringTokenizer(fullQualifiedClassName,  "."); //$NON-NLS-1$
            // Uses one fewer segment than the token count, so the last token (the class) is
            // dropped. "a.b.C" gives 2 segments and "C" gives an empty array. An empty name has 0
            // tokens and throws NegativeArraySizeException.
            char[][] pkg = new char[st.countTokens() - 1][];
            for (int i = 0; i < pkg.length; i++) {
                pkg[i] = st.nextToken().toCharArray();
            }
            packageName = pkg;
        }
        return packageName;
    }

    /**
     * Includes the full source text, so the result can be long.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Full qualified class name: ").append(fullQualifiedClassName) //$NON-NLS-1$
                .append("\n").append("ClassContent:\n").append(new String(classContent)); //$NON-NLS-1$ //$NON-NLS-2$
        return sb.toString();
    }
}
