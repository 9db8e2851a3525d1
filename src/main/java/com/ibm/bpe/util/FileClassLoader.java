package com.ibm.bpe.util;

import com.ibm.task.ffdc.FFDCFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * FileClassLoader is used to override the default class loader.  
 * <p>
 * This class implements a simple file based class loader.  Classes are searched in the supplied class path
 * and in the parent class loader.
 */
public class FileClassLoader
  extends ClassLoader
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

  /**
   * FileClassLoader parametrized constructor.
   * 
   * @param parent Class loader that should be used as a parent class loader.
   * @param classpath Classpath to search for classes and resources.
   */
  public FileClassLoader(final ClassLoader parent, final String classpath)
  {
    // The classpath is set only after the parent is fixed, so a null classpath is already
    // normalized to an empty string before any lookup can run.
    super(parent);
    setClasspath(classpath);
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    return super.toString() + " [" + _classpath + "] "; 
  }

  /**
   * Specifies whether the parent class loader should be searched 
   * before this class loader.
   *
   * @param parentFirst true if the parent should be searched first.
   */
  public void setParentFirst(boolean parentFirst)
  {
    _parentFirst = parentFirst;
  }

  /**
   * Sets the classpath for this class loader.
   * 
   * The classpath elements must be separated by the platform specific path separator.
   */
  public void setClasspath(final String classpath)
  {
    // A null classpath becomes an empty string, which yields no tokens, so lookups then find
    // nothing locally and only the parent is asked.
    _classpath = (classpath != null) ? classpath : "";

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, super.toString() + " [" + _classpath + "]");
  }

  /**
   * Loads the specified class from the parent class loader or the classpath.
   *
   * @param name class to locate
   * @param resolve if true, the class is resolved
   * @return class class
   * @throws ClassNotFoundException if class can't be resolved
   */
  protected synchronized Class loadClass(String name, boolean resolve)
    throws ClassNotFoundException
  {
    // Always check if the class is already loaded for specified class loader.
    Class result = findLoadedClass(name);

    // If not found so far and the parent class loader is searched first,
    // ask the parent class loader for the class.
    if ((result == null) && _parentFirst)
      result = loadClass(getParentClassLoader(), name);

    // If not found so far try to find it in this class loader.
    if (result == null)
    {
      // Try to load class from our classpath.
      result = findClass(name, true);
    }

    // If not found so far and the child class loader is searched first,
    // ask the parent class loader for the class.
    if ((result == null) && !_parentFirst)
      result = loadClass(getParentClassLoader(), name);

    // If not found so far throw an exception.
    if (result == null)
      throw new ClassNotFoundException(name);

    // If required resolve the class.
    if (resolve)
      resolveClass(result);

    // Return requested class.
    return result;
  } // loadClass

  /**
   * Standard entry point used by the parent delegation model; unlike the lookup from loadClass,
   * this variant first returns an already loaded class and throws when nothing is found.
   */
  protected Class findClass(String name)
    throws ClassNotFoundException
  {
    return findClass(name, false);
  }

  /**
   * When justLookup is true the caller has already checked findLoadedClass, so the check is
   * skipped, and a miss returns null instead of throwing so that loadClass can still try the
   * parent.
   */
  private Class findClass(String name, boolean justLookup)
    throws ClassNotFoundException
  {
    Class result = null;

    if (!justLookup)
	result = findLoadedClass(name);

    if (result != null)
	return result;
	
    byte[] classBytes = null;

    String fileName = JavaUtilities.getClassFileName(name);

    // Classpath elements are tried in order and the first one holding the class wins; an empty
    // element list leaves classBytes null.
    StringTokenizer archives = new StringTokenizer(_classpath, File.pathSeparator);
    
    while (classBytes == null && archives.hasMoreTokens())
    {
      final File archive = new File(archives.nextToken());

      try
      {
        // The file and zip access runs with this class's own privileges so that callers with fewer
        // permissions can still trigger class loading.
        classBytes = (byte[]) AccessController.doPrivileged(new PrivilegedExceptionAction()
                                                          {
                                                            public Object run() throws IOException
                                                            {
                                                              byte[] rc = null;

                                                              // A directory element is searched for the class file
                                                              // by relative path; any other existing file is
                                                              // opened as a zip archive, and a missing element is
                                                              // skipped.
                                                              if (archive.isDirectory())
                                                              {
                                                                File file = new File(archive, fileName);

                                                                if (file.exists())
                                                                {
                                                                  if (TraceLog.isTracing)
                                                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + file);
                                                                
                                                                  rc = readBytes(new FileInputStream(file), file.length());
                                                                }
                                                              }                                                               
                                                              else if (archive.exists())
                                                              {
                                                                // Get file object and open zipfile for reading.
                                                                ZipFile file = null;

                                                                try
                                                                {
                                                                  file = new ZipFile(archive);
                                                                }
                                                                catch (ZipException xcpt)
                                                                {
                                                                  FFDCFilter.processException(xcpt, "findClass()", "217", this, new Object[]{ name, archive });

                                                                  TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getMessage() + " - not a zip file?");

                                                                  // An element that exists but is not a valid zip is
                                                                  // skipped rather than failing the whole search.
                                                                  return null;
                                                                }

                                                                // Check if there is a zip entry with specified name.
                                                                ZipEntry entry = file.getEntry(fileName.replace(File.separatorChar, '/'));

                                                                // If zip entry found read bytes and create class.
                                                                if (entry != null)
                                                                {
                                                                  if (TraceLog.isTracing)
                                                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + entry);
                                                                
                                                                  rc = readBytes(file.getInputStream(entry), entry.getSize());
                                                                }

                                                                // The archive is closed after every lookup, so each
                                                                // class lookup reopens the zip file.
                                                                file.close();
                                                              }

                                                              return rc;
                                                            }
                                                          });
      }
      catch (PrivilegedActionException xcpt)
      {
        // An I/O failure on one element is recorded and the search goes on with the next element.
        FFDCFilter.processException(xcpt, "findClass()", "238", this, new Object[]{ name, archive });

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignored exception for " + archive);
          TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getException());
        }
      }
    }

    if (classBytes != null)
    {
      // The class is defined by this loader, so classes it refers to are resolved through this
      // loader's own delegation order.
      result = defineClass(name, classBytes, 0, classBytes.length);
    }
    else if (!justLookup)
      throw new ClassNotFoundException(name);

    return result;
  }

  /**
   * Resources follow the same search order as classes: parent first by default, otherwise the
   * local classpath first and the parent as fallback.
   */
  public URL getResource(String name)
  {
    URL result = null;

    // If the parent class loader is searched first,
    // ask the parent class loader for the resource.
    if (result == null && _parentFirst)
      result = getResource(getParentClassLoader(), name);

    // If not found so far, try to search in child class loader.
    if (result == null)
      result = findResource(name);

    // If not found so far and the child class loader is searched first
    // ask the parent class loader for the resource.
    if (result == null && !_parentFirst)
      result = getResource(getParentClassLoader(), name);

    // Return requested resource.
    return result;
  }

  /**
   * Returns the first match on the classpath, or null when no element holds the resource or the
   * classpath is empty.
   */
  protected URL findResource(final String name)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(name);

    URL url = null;

    StringTokenizer archives = new StringTokenizer(_classpath, File.pathSeparator);
    
    while (url == null && archives.hasMoreTokens())
    {
      final File archive = new File(archives.nextToken());

      try
      {
        url = (URL) AccessController.doPrivileged(new PrivilegedExceptionAction()
                                                          {
                                                            public URL run() throws IOException
                                                            {
                                                              URL rc = null;

                                                              if (archive.isDirectory())
                                                              {
                                                                File file = new File(archive, name);

                                                                if (file.exists())
                                                                  rc = file.toURI().toURL();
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
                                                                  FFDCFilter.processException(xcpt, "findResource()", "328", this, new Object[]{ name });

                                                                  TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getMessage() + " - not a zip file?");

                                                                  return null;
                                                                }

                                                                ZipEntry entry = file.getEntry(name.replace(File.separatorChar, '/'));

                                                                if (entry != null)
                                                                  rc = new URL(new URL("jar", "", -1, archive.toURI().toURL() + "!/"), entry.getName());

                                                                file.close();
                                                              }

                                                              return rc;
                                                            }
                                                          });
      }
      catch (PrivilegedActionException xcpt)
      {
        FFDCFilter.processException(xcpt, "findResource()", "346", this, new Object[]{ name });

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
   * Utility method to generate a classpath for a particular directory.
   * Optionally, a filename filter can be used to limit the classpath.
   * 
   * The filename filter should accept the archive file names that
   * are a part of this particular classpath.
   * 
   * For example:
   * <pre>
   *  FileClassLoader.constructClassPath("C:/app/lib", new FilenameFilter()
   *                                                           {
   *                                                             public boolean accept(File dir, String name)
   *                                                             {
   *                                                               return name.equals("first.jar") ||
   *                                                                      name.equals("second.jar");
   *                                                             } 
   *                                                           }
   *                                      );
   * </pre>
   * If the supplied file name filter is null, all jar files in 
   * the supplied directory are added to the classpath.
   * 
   * @param directory directory to process
   * @param filter filename filter or null to use default filter
   * @return classpath built from the matching archives
   */
  public static String constructClassPath(String directory, FilenameFilter filter)
  {
    // Each archive is followed by the path separator, so the result ends with a trailing
    // separator; an unreadable or missing directory gives an empty string.
    StringBuffer classPath = new StringBuffer("");    

    if (filter == null)
      filter = new FilenameFilter()
               {
                 // Only names ending in ".jar" match; the check is case sensitive, so "LIB.JAR" is
                 // left out.
                 public boolean accept(File dir, String name) { return name.endsWith(".jar"); }
               };
    
    // Get list of all matching archives in the supplied directory.
    String[] archives = new File(directory).list(filter);

    // Add each file to the classpath.
    for (int i = 0; archives != null && i < archives.length; i++)
      classPath.append(new File(directory, archives[i]).getAbsolutePath()).append(File.pathSeparator);

   
    return classPath.toString();
  }
  
  /**
   * Reads all the bytes. This is a utility method called from
   * #findClass(String name).
   *
   * @param in InputStream stream for input bytes; closed afterwards.
   * @param len number of bytes to read.
   * @return byte[] requested bytes.
   * @throws IOException when the bytes can not be read.
   */
  private byte[] readBytes(InputStream in, long len)
    throws IOException
  {
    // Initialize the bytes.
    byte[] bytes = new byte[(int) len];

    // Read the bytes.
    int read = 0;

    // A single read may return fewer bytes than asked, so reading repeats until the buffer is full
    // or the stream ends.
    for (int total = 0; (read = in.read(bytes, total, bytes.length - total)) > 0; total += read)
      ;

    // Close the stream and return bytes.
    in.close();

    return bytes;
  }

  /**
   * A null parent stands for the bootstrap loader; the system class loader is used in its place so
   * that delegation always has a loader to call.
   */
  private ClassLoader getParentClassLoader()
  {
    // Determine the parent class loader, falling back to the system class loader.
    return (ClassLoader) AccessController.doPrivileged(new PrivilegedAction()
                                                         {
                                                           public Object run()
                                                           {
                                                             ClassLoader parent = FileClassLoader.super.getParent();
                                                             
                                                             if (parent == null)
                                                               parent = ClassLoader.getSystemClassLoader();

                                                             return parent;
                                                           }
                                                         }
                              );
  }

   /**
   * Load class using AccessController.
   */
  private static Class loadClass(ClassLoader parent, String name)
  {
    Class result = null;

    final ClassLoader  _parent = parent;
    final String       _name   = name;
 
    try
    {
      // Ask parent class loader for class.
      result = (Class) AccessController.doPrivileged(new PrivilegedExceptionAction()
                                                     {
                                                       // A ClassNotFoundException from the parent is
                                                       // wrapped and swallowed below, so a miss yields null
                                                       // instead of an exception.
                                                       public Class run() throws ClassNotFoundException { return _parent.loadClass(_name); }
                                                     }
                                  );
    }                              
    catch (PrivilegedActionException ignored) {}

    return result;
  }

  /**
   * Unlike findResource, every classpath element is searched; each match is collected, keyed by
   * its URL string so duplicates appear once.
   */
  protected Enumeration findResources(String resName)
    throws IOException
  {
    final String name = resName;

    if (TraceLog.isTracing)
      TraceLog.entry(name);

    Hashtable urls = new Hashtable();

    URL url = null;
   StringTokenizer archives = new StringTokenizer(_classpath, File.pathSeparator);
   
    while (archives.hasMoreTokens())
    {
     final File archive = new File(archives.nextToken());

      try
      {
        url = (URL) AccessController.doPrivileged(new PrivilegedExceptionAction()
                                                          {
                                                            public URL run() throws IOException
                                                            {
                                                              URL rc = null;

                                                              if (archive.isDirectory())
                                                              {
                                                                File file = new File(archive, name);

                                                                if (file.exists())
                                                                  rc = file.toURI().toURL();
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
                                                                  FFDCFilter.processException(xcpt, "findResource()", "328", this, new Object[]{ name });

                                                                  TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getMessage() + " - not a zip file?");

                                                                  return null;
                                                                }

                                                                ZipEntry entry = file.getEntry(name.replace(File.separatorChar, '/'));

                                                                if (entry != null)
                                                                  rc = new URL(new URL("jar", "", -1, archive.toURI().toURL() + "!/"), entry.getName());

                                                                file.close();
                                                              }

                                                              return rc;
                                                            }
                                                          });

        if (url != null)
          urls.put(url.toString(), url);  
      }
      catch (PrivilegedActionException xcpt)
      {
        FFDCFilter.processException(xcpt, "findResource()", "346", this, new Object[]{ name });

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignored exception for " + archive);
          TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getException());
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(urls.elements());

    // Hashtable enumeration order is unspecified, so the returned URLs need not follow the
    // classpath order.
    return urls.elements();
  }

  private static URL getResource(ClassLoader parent, String name)
  {
    // Ask parent class loader for resource.
    return (URL) AccessController.doPrivileged(new PrivilegedAction()
                                                     {
                                                       public URL run() { return parent.getResource(name); }
                                                     }
                                  ); 
  }
  
  /** <code>String</code> containing all classpath elements searched by this classloader. **/
  private String  _classpath    = "";    
  
  /** Flag indicating whether parent should be searched before this classloader. **/
  private boolean _parentFirst  = true;    
} // FileClassLoader
