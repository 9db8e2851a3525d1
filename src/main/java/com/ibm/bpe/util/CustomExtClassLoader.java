package com.ibm.bpe.util;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Extension classloader allowing to use JAR and resources outside of the current application.
 * Supports a variable classpath, otherwise acts like a simple SystemClassLoader.
 * 
 */
public class CustomExtClassLoader extends ClassLoader
{
  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright IBM Corporation 2001, 2010.\n\n";


  // store the configured classpath here, e.g. /tmp/classpath;/tmp/mydir
  // should be specified as list of archivefiles (delmited by File.pathseparator)
  private String _classpath = "";
  /**
   * False means the configured classpath is searched before the parent.
   */
  private boolean _parentFirst = false;
  
  
  /**
   * Constructor setting the parent ClassLoader and the classpath.
   * 
   * @param parent The parent ClassLoader
   * @param classpath The classpath to be searched
   * 
   */
  public CustomExtClassLoader(ClassLoader parent, String classpath)
  {
    super(parent);
    setClasspath(classpath);
  }
 
  /**
   * Allows to overwrite the default parent order before examining the 
   * classpath. May be used to force the CustomExtClassLoader to act like
   * a SystemClassLoader.
   * 
   * @param parentFirst True if the parent is asked before the classpath (default is false)
   */
  public void setParentFirst( boolean parentFirst)
  {
    _parentFirst = parentFirst;
  }
  

  
  /**
   * Provide a toString method for debugging.
   * 
   * @return Diagnostic string
   */
  public String toString()
  {
    return super.toString()+" ["+_classpath+"] ";
  }
  
    
  
  /**
   * Sets the user configured classpath; null is treated as empty.
   * 
   * @param classpath The classpath to be included
   */
  public void setClasspath(String classpath)
  {
    _classpath = (classpath==null) ? "" : classpath;
    if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, super.toString()+" ["+_classpath+"]");
  }
  
  
  /**
   * Finds a resource with a given name in implicit the classpath or the parent
   * classpath. Taking into account flag whether parent or child should be asked
   * first before returning null.  
   * 
   * @return A URL to the resoure, null if not found.
   * 
   */  
  public URL getResource(String name)
  {
    // Overrides the standard delegation order; only this method uses _parentFirst, class loading
    // is not changed.
    URL result = null;
    
    // try parent first
    // assume null parent envelopes system
    if (result == null && _parentFirst)
        result = getResource (getParentClassLoader(), name);
    
    // implicitly use findResource (no further delegation)
    if (result == null)
        result = findResource(name);
    
    // try parent last
    if (result == null && !_parentFirst)
        result = getResource (getParentClassLoader(), name);

    return result;
  }

  
  private ClassLoader getParentClassLoader()
  {
      ClassLoader parent = super.getParent();
      // A null parent means the bootstrap loader; the system loader is asked instead.
      if (parent == null)
          parent = getSystemClassLoader();
      return parent;
  }
  
    
    
  /**
   * Find the resource identified by 'name' in the configured classpath.
   * 
   * @param name Name of the resource
   * 
   * @return Reference to the resource, null if not found
   * 
   */
  protected URL findResource(final String name)
  {
    if ( TraceLog.isTracing )
        TraceLog.entry(name);
    URL url = null;

    //resources are searched in the same order as listed in the classpath
    //only the first occurence of the resource is found !!!
    StringTokenizer archives = new StringTokenizer(_classpath,File.pathSeparator);
    final String name2 = name;
    // Stops at the first entry that holds the resource, so classpath order decides which copy
    // wins.
    while ( url==null && archives.hasMoreTokens() )
    {
        final File archive = new File(archives.nextToken());
        try {
            url = AccessController.doPrivileged(
                new PrivilegedExceptionAction<URL>() {
                    public URL run() throws IOException
                    {
                        URL rc = null;
                        // Directory entries resolve the name as a relative file path; other
                        // existing files are opened as zip or jar archives.
                        if (archive.isDirectory()) 
                        {
                            File file = new File(archive, name2);
                            if ( file.exists() )
                            {
                                rc = file.toURI().toURL();
                            }
                        }
                        else if ( archive.exists() ) 
                        {
                            ZipFile file = null;
                            try {
                                file = new ZipFile(archive);
                            } catch (ZipException xcpt) {
                                TraceLog.trace (TraceLogger.TYPE_DEBUG, xcpt.getMessage() + " - not a zip file?");
                                // A file that is not a zip archive is skipped and the next entry
                                // is searched.
                                return null;
                            }
                            Enumeration<? extends ZipEntry> e = file.entries();
                            while (e.hasMoreElements()) 
                            {
                                ZipEntry entry = e.nextElement();
                                if (entry.getName().equals(name2)) 
                                {
                                    // Builds a URL of the form jar:file:/path/a.jar!/name.
                                    // Scanning continues after a match, and the last match wins.
                                    rc = new URL(new URL("jar", "", -1, (archive.toURI().toURL())+"!/"), entry.getName());
                                }
                            }
                            // Not reached if creating the URL throws, leaving the archive open.
                            file.close();
                        }
                        return rc;
                    }
                });
    
            
        } catch (PrivilegedActionException xcpt) {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace (TraceLogger.TYPE_DEBUG, "Ignored exception for "+archive);
                TraceLog.trace (TraceLogger.TYPE_DEBUG, xcpt.getException());
            }
        }
    }
    if ( TraceLog.isTracing )
        TraceLog.exit(url);
    return url;
    } 
    
    
    
  /**
   * Looks up a resource through the given class loader in a privileged block.
   * 
   * @param parent The class loader to ask.
   * 
   * @param name The name of the Resource to be found
   * 
   */
  private static URL getResource(final ClassLoader parent, final String name)
  {
    // Runs privileged so the lookup in the parent is not limited by the caller's permissions.
    return AccessController.doPrivileged(new PrivilegedAction<URL>() 
      {   
          public URL run() 
          {  
              return parent.getResource( name );  
          } 
      }
      );
  }

  
}
