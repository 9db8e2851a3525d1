package com.ibm.bpe.util;

import com.ibm.bpe.ffdc.FFDCFilter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An iterator that gets services classes from a file in META-INF/services
 * classes with the key given. If classes are present but cannot be created the
 * iterator will return <code>null</code>.
 */
@SuppressWarnings("unchecked")
public final class LazyIterator<E> implements Iterator<E> {

    /** The prefix for getting resources */
    private final static String SERVICES_PREFIX = "META-INF/services/";

    /** The class name */
    private final Class<E> clazz;

    /** The class loader */
    private final ClassLoader cl;
    
    /** An iterator with service names */
    private Iterator<String> pending;

    /** The next service to be created, only set by hasNext(), used by next() */
    private String nextService;
    
    /** A enumeration with resources */
    private Enumeration<URL> services;

    // ===========================================================
    // P U B L I C 
    // ===========================================================

    /**
     * Constructor.
     * 
     * @param clazz
     *           the class for which services classes should be created
     * @param cl
     *           the class loader or null
     */
    public LazyIterator(Class<E> clazz, ClassLoader cl) {
    	this.cl = cl;
        this.clazz = clazz;
        pending = null;
        services = null;
        nextService = null;
    } // LazyIterator()

    /**
     * Indicates if there are more services.
     * 
     * @return <code>true</code> if there are more services
     */
    public boolean hasNext() {

        // If method is called after next then return true
        if (nextService != null) {
            // A name already taken from the file by an earlier hasNext and not yet consumed by
            // next counts as available, so repeated hasNext calls do not skip entries.
            return true;
        }
        
        // If service is accessed for the first time then
        // get enumeration containing the resources
        if (services == null) {
            // The lookup runs only once; if it fails, services stays null and this iterator never
            // yields anything, and the next call tries the lookup again.
            try {
                services = AccessController.doPrivileged(new PrivilegedExceptionAction<Enumeration<URL>>() {
                    public Enumeration<URL> run() throws IOException {
                      return cl != null
                          ? cl.getResources(SERVICES_PREFIX + clazz.getName())
                          : ClassLoader.getSystemResources(SERVICES_PREFIX + clazz.getName());
                    } // run
                });
            }
            catch (PrivilegedActionException xcpt) {
            }
        } // if

        if (services != null) {

            // If no iterator exists for the current container file or if the
            // iterator does not have any more services then move to the next
            // resource
            while ((pending == null) || (pending.hasNext() == false)) {

                // If no more resources exists exit
                if (services.hasMoreElements() == false) {
                    return false;
                }

                // parseService never returns null, so pending.next below is safe once hasNext on
                // it is true.
                pending = parseService(services.nextElement());
            } // while

            // Get next service, the services iterator was not null and did have
            // more elements
            nextService = pending.next();
            return true;

        } else {
            return false;
        }
    } // hasNext

    /**
     * Returns the next service.
     * 
     * @see java.util.Iterator#next()
     */
    public E next () {
  		if (!hasNext()) {
  			throw new NoSuchElementException();
  		}
        
        // A class that cannot be loaded or instantiated yields null instead of an exception, so
        // callers must handle null elements.
        Object obj = AccessController.doPrivileged(new PrivilegedAction<E>() {
            public E run() {
                E obj = null;
                try {
                  // With a null cl, the system class loader is used, matching
                  // the system-resource lookup that found the name.
                  obj = (E)Class.forName(nextService, true,
                      cl != null ? cl : ClassLoader.getSystemClassLoader()).newInstance();
                }
                catch (Exception xcpt) {
                  FFDCFilter.processException(xcpt,
                    "com.ibm.bpe.util.LazyIterator.next",
                    "1",
                    this,
                    new Object[] { nextService, cl });
                  if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                  }
                }
                return obj;
            } // run = public
        }); // AccessController.doPrivileged()
        // Cleared so the next hasNext advances to a new entry.
        nextService = null;

        return (E)obj;
    } // next()
    
    /**
     * Not supported.
     * 
     * @see java.util.Iterator#remove()
     */
    public void remove() {
        throw new UnsupportedOperationException();
    } // remove

    /**
     * Parses a file from META-INF/services and returns an iterator containing
     * service classes.
     * 
     * @param url
     *           the url pointing to the file
     * @return an iterator for the fully qualified service class names, never null
     */
    public static Iterator<String> parseService(URL url) {
      if (TraceLog.isTracing) TraceLog.entry(url);
      InputStream is = null;
      List<String> list = new ArrayList<String>();
      try {
          try {
            is = AccessController.doPrivileged(new PrivilegedExceptionAction<InputStream>() {
              public InputStream run() throws IOException {
                // A null url gives a null stream and so an empty iterator.
                return url == null ? null : url.openStream();
              }
            });
          }
          catch (PrivilegedActionException xcpt) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Error reading provider configuration file");
              TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
          }
          if (is != null) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Reading provider configuration file " + JavaUtilities.decodeURL(url.getFile()));
            }
            // Service files are read as UTF-8, whatever the platform default.
            BufferedReader b = new BufferedReader(new InputStreamReader(is, "UTF8"));
            String className = null;

            while ((className = b.readLine()) != null) {
              // strip comments starting with '#'
              int idx = className.indexOf('#');
              if (idx != -1) {
                // Everything from '#' to the end of the line is dropped, so trailing comments
                // after a class name are allowed.
                className = className.substring(0, idx);
              }
              className = className.trim();
              if (className.length() > 0) {
                // Duplicates within one file are kept once, in first-seen order; the same name in
                // two different files is still returned twice.
                if (list.contains(className) == false) {
                    list.add(className);
                }
              } // if
            }
          }
      } catch (IOException xcpt) {
          // A read error partway through keeps the names already read.
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Error reading provider configuration file");
              TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
          }
      } finally {
          try {
              if (is != null) {
                  is.close();
              }
          } catch (IOException xcpt) {
              if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,
                          "Error closing input stream");
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
              }
          }
      } // try ... finally
      if (TraceLog.isTracing) TraceLog.exit(list);
      return list.iterator();
    } // parseService
    

} // LazyIterator
