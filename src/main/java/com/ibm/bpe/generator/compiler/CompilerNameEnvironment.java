package com.ibm.bpe.generator.compiler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import org.eclipse.jdt.internal.compiler.classfmt.ClassFileReader;
import org.eclipse.jdt.internal.compiler.classfmt.ClassFormatException;
import org.eclipse.jdt.internal.compiler.env.INameEnvironment;
import org.eclipse.jdt.internal.compiler.env.NameEnvironmentAnswer;

/**
 * Name environment for a unique compilation. Basic abstraction for any host wishing
 * to supply name <->type lookup facilities to compiler.
 * @see INameEnvironment
 */
class CompilerNameEnvironment implements INameEnvironment
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    private ClassLoader[] classLoaders;
    private EclipseBasedCompilerCompilationUnit[] compilationUnits;


    CompilerNameEnvironment( ClassLoader[] classLoaders,
                             EclipseBasedCompilerCompilationUnit[] compilationUnits )
    {
        this.classLoaders = classLoaders;
        // The array is copied, so later changes to the caller's array do not alter which units are
        // treated as types.
        this.compilationUnits = new EclipseBasedCompilerCompilationUnit[compilationUnits.length];
        System.arraycopy(compilationUnits, 0, this.compilationUnits, 0, this.compilationUnits.length);
    }


    /**
     * Answers the answer (if any) for the compound type name <compoundName>.
     * @param compoundName char[][]
     *          Assumes the type name is well formed, and properly capitalized.
     *          A null value indicates that the binary is not found.
     *          e.g. {"java","lang","Object"} or {"java","lang","Hashtable","Entry"} 
     * @see NameEnvironmentAnswer
     */
    public NameEnvironmentAnswer findType(char[][] compoundName)
    {
        // Joins the parts with dots, e.g. {"java","lang","Object"} gives "java.lang.Object"; an
        // empty array gives "" and so looks up ".class".
        StringBuffer typeName = new StringBuffer();
        for( char[] part : compoundName )
        {
            if (typeName.length() != 0)
                typeName.append('.');
            typeName.append(part);
        }
        return nameAnswer(typeName.toString(), false);
    }
    
    
    /**
     * Answers the answer (if any) for the compound type name <typeName> in package <packageName>.
     * 
     * eg. char[] typeName = "IEntry".toCharArray(); 
     *     char[][] packageName = new char[][] {"java","util","Map"};
     * 
     * @param typeName char[]
     * @param packageName char[][]
     * 
     * @see NameEnvironmentAnswer
     */
    public NameEnvironmentAnswer findType(char[] typeName, char[][] packageName)
    {
        StringBuffer binaryTypeName = new StringBuffer();
        for( char[] part : packageName )
        {
            if (binaryTypeName.length() != 0)
                binaryTypeName.append('.');
            binaryTypeName.append(part);
        }
        // The dot is added only when a package was given, so a type in the default package
        // resolves as just its simple name.
        if (binaryTypeName.length() != 0)
            binaryTypeName.append('.');
        binaryTypeName.append(typeName);
        
        return nameAnswer(binaryTypeName.toString(), true);
    }

    
    /**
     * Answers whether the package name <parentPackageName>.<simpleName> exists in the environment,
     * i.e. whether it names neither a compilation unit's main type nor a class or source
     * resource visible to the class loaders.
     * @param parentPackageName char[][] 
     *          Assumes the name is well formed, and properly capitalized.
     *          e.g. {"java","lang"}
     * @param simpleName char[]
     */
    public boolean isPackage(char[][] parentPackageName, char[] simpleName )
    {
        // A compilation unit whose package and main type name match marks the name as a type, not
        // a package, before any class loader is asked.
        for( int i=0; i<this.compilationUnits.length; i++ )
        {
            if( isPackageNameEqual( parentPackageName, this.compilationUnits[i].getPackageName() ) )
            {
                if( Arrays.equals( simpleName, this.compilationUnits[i].getMainTypeName() ) )
                {
                    return false;
                }
            }
        }
        StringBuffer sb = new StringBuffer();
        // A null parent means the default package, so the name is then just simpleName.
        if( parentPackageName != null )
        {
            for( char[] part : parentPackageName )
            {
                if (sb.length() != 0)
                    sb.append('.');
                sb.append(part);
            }
        }
        if (sb.length() != 0)
            sb.append('.');
        sb.append(simpleName);
            
        String fullTypeName = sb.toString();
        String relativeFileName = fullTypeName.replace('.','/')+".class";
        String relativeSourceFileName = fullTypeName.replace('.','/')+".java";
        InputStream is = null;
        // Class loaders are tried in array order and each is tried for a ".class" resource before
        // its ".java" one; the first hit stops the search.
        for( int i=0; i<this.classLoaders.length; i++ )
        {
            ClassLoader cl = this.classLoaders[i];
            is = cl.getResourceAsStream(relativeFileName);
            if (is != null) break;
            is = cl.getResourceAsStream(relativeSourceFileName);
            if (is != null) break;
        }
        // No resource under either name means the name is taken to be a package, e.g. "java/util"
        // has no "java/util.class".
        if (is == null)
        {
            return true;
        }
        else
        {
            try
            {
                // The stream only proved existence; it is closed at once and a failure to close is
                // ignored since the answer is already known.
                is.close();
            }
            catch (IOException e)
            {
            }
            return false;
        }
    }

    
    /**
     * Two null packages count as equal; otherwise lengths and every segment must match exactly.
     */
    private boolean isPackageNameEqual( char[][] packageA, char[][] packageB )
    {
        if( packageA == null )
        {
            if( packageB == null )
            {
                return true;
            }
            return false;
        }
        if( packageB == null )
        {
            return false;
        }
        if( packageA.length == packageB.length )
        {
            for( int i=0; i<packageA.length; i++ )
            {
                if( !Arrays.equals( packageA[i], packageB[i] ) )
                {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    
    public void cleanup()
    {
    }

    
    /**
     * Returns null when no class loader has the ".class" resource or it cannot be opened; read or
     * format errors become IllegalArgumentException rather than a not-found answer.
     */
    private NameEnvironmentAnswer nameAnswer( String strTypeName, boolean fromcompoundName )
    {
        InputStream is = null;
        try
        {
            String className = strTypeName.replace('.', '/') + ".class";
            URL url = null;
            // The first class loader, in array order, that has the resource wins even if a later
            // one holds a different version.
            for( int i=0; i<this.classLoaders.length; i++ )
            {
                ClassLoader cl = this.classLoaders[i];
                url = cl.getResource(className);
                if( url != null ) { break; }
            }
            if( url != null )
            {
                try
                {
                    is = url.openStream();
                }
                catch( Exception e )
                {
                    // a resource that cannot be opened is treated as not found
                }
            }
            
            if( is == null ) { return null; }
            
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buff = new byte[2048];
            for (;;)
            {
                int len = is.read(buff);
                // A read of 0 also ends the loop; with a non-empty buffer, a stream returns 0 only
                // at end of input.
                if (len <= 0 )
                    break;
                bos.write(buff,0,len);
            }
            byte[] bytes = bos.toByteArray();
            
            // The dotted name is passed as the file name the reader reports for this class.
            ClassFileReader cfr = new ClassFileReader(bytes, strTypeName.toCharArray(), true);
            return new NameEnvironmentAnswer(cfr, null);
        }
        catch( IOException e )
        {
            throw new IllegalArgumentException(e);
        }
        catch( ClassFormatException e )
        {
            throw new IllegalArgumentException(e);
        }
        finally
        {
            // Closed on every path, including the early null return and the thrown exceptions.
            if( is != null )
            {
                try { is.close(); } catch( IOException e ) { }
            }
        }
    }
}
