/*
 * Finds resources along a classpath string of directories and zip or jar archives, and also asks
 * the parent class loader. setClasspath stores the path and turns null into an empty string.
 * getResource then tries the parent and the own classpath in the order chosen by setParentFirst;
 * by default the own classpath comes first. findResource walks the path entries from left to right
 * and returns a file URL for a directory hit or a jar URL for an archive entry. Entries that fail
 * are skipped. File access and parent lookups run inside AccessController.doPrivileged.
 */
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

public class CustomExtClassLoader extends ClassLoader
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2009.\n\n";

	/**
	 * Class constructor.
	 */
   public CustomExtClassLoader(ClassLoader parent, String classpath) {
      super(parent);
      
      setClasspath(classpath);
   }

   /**
    * Answers with a string representation for this object.
    */
   public String toString()
   {
      // Appends the stored classpath in brackets, for example "...@1a2b [lib/a.jar:classes] ".
      return super.toString() + " [" + _classpath + "] ";
   }

   /**
    * Defines whether the parent classloader is searched before
    * the own classpath.
    */
   public void setParentFirst(boolean enable)
   {
      _parentFirst = enable;
   }
   
	/**
	 * Stores class path.
	 */
	public void setClasspath(String classpath)
	{
	   // Storing "" instead of null gives findResource a tokenizer with no tokens, so it returns
	   // null without touching the file system.
	   _classpath = (classpath == null) ? "" : classpath;
	   
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, super.toString() + " [" + _classpath + "]");
	}
	
   /**
    * Looks up a resource in the parent classloader and in the own
    * classpath, in the configured order.
    */
   public URL getResource(String name)
   {
      URL result = null;

      // If _parentFirst is true, the parent wins for a name present in both places; otherwise the
      // parent is only a fallback after the own classpath.
      if ((result == null) && _parentFirst)
         result = getResource(getParentClassLoader(), name);
      
      if (result == null)
         result = findResource(name);
      
      if (result == null && !_parentFirst)
         result = getResource(getParentClassLoader(), name);
      
      return result;
   }

   /**
   * @return Returns the parentClassLoader.
   */
   private ClassLoader getParentClassLoader()
   {
      ClassLoader parent = super.getParent();
      
      // A null parent is replaced by the system class loader, so the static getResource below is
      // never handed null.
      if (parent == null)
         parent= getSystemClassLoader();
      
      return parent;
   }

   /**
    * Looks for resource.
    */
   protected URL findResource(final String name)
   {
      if (TraceLog.isTracing)
         TraceLog.entry(name);

      URL url = null;
      // Entries are split on the platform separator, ":" on Unix; "a.jar:classes" gives two
      // entries, tried in that order. The loop ends at the first one that yields a URL.
      StringTokenizer archives = new StringTokenizer(_classpath, File.pathSeparator);
      
      while ((url == null) && archives.hasMoreTokens())
      {
         final File archive = new File(archives.nextToken());
         
         try
         {
            // An IOException thrown inside run arrives wrapped in PrivilegedActionException and is
            // caught below, which leaves url null so the next entry is tried.
            url = AccessController.doPrivileged(
               new PrivilegedExceptionAction<URL>()
               {
                  public URL run() throws IOException
                  {
                     URL rc = null;
                     
                     if (archive.isDirectory())
                     {
                        // The resource name is resolved relative to the directory entry.
                        File file = new File(archive, name);
                        
                        if (file.exists())
                           rc = file.toURL();
                     }
                     else if (archive.exists())
                     {
                        ZipFile file = null; 
                        
                        try
                        {
                           file = new ZipFile(archive);
                        }
                        catch (ZipException xcpt)
                        {
                           // Archive is not a zip-file (e.g. .properties file);
                           // ignore it.
                           TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getMessage() + " - not a zip file?");
                           // Returning null leaves url null, so the search moves on to the next
                           // classpath entry.
                           return null;
                        }
                        
                        Enumeration e = file.entries();
                        
                        while (e.hasMoreElements())
                        {
                           ZipEntry entry = (ZipEntry) e.nextElement();
                           
                           // Only an exact entry name matches, such as "com/x/a.properties" with
                           // no leading slash. The URL becomes
                           // jar:file:/.../a.jar!/com/x/a.properties.
                           if (entry.getName().equals(name))
                              rc = new URL(new URL("jar", "", -1, archive.toURL() + "!/"), entry.getName());
                        }
                        
                        file.close();                           
                     }
                     return rc;
                  }
               });
         }
         catch (PrivilegedActionException xcpt)
         {
            // Ignore exception and continue with next archive.
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignored exception for " + archive);
               TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getException());
            }
         }
      }

      if (TraceLog.isTracing)
         TraceLog.exit(url);

      return url;
   }

   /**
    * Runs the lookup on the given loader inside a privileged block.
    */
   private static URL getResource(final ClassLoader parent, final String name)
   {
      final URL result = AccessController.doPrivileged(
         new PrivilegedAction<URL>()
         {
            public URL run()
            {
               return parent.getResource(name);
            }
         });
      
      return result;
   }
   
	private String _classpath = "";
	/**
	 * False by default, so the own classpath is searched before the parent.
	 */
	private boolean _parentFirst = false;
}
