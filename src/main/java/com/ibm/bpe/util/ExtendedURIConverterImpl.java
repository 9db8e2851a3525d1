package com.ibm.bpe.util;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.ar.ArtifactURIConverter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.emf.common.util.URI;

/**
 * Extended version of class <code>URIConverterImpl</code>. 
 * The extended version also supports the lookup of input streams using unmapped 
 * relative URIs. <code>ExtendedURIConverterImpl</code> supports multiple directories
 * containing needed resources for the de/serialization which act similar to the
 * system <code>CLASSPATH</code>. By default, resources with the suffix
 * <code>.bpel</code> or <code>.tel</code> are accessed by the artifact cache
 * and all others by the superclass.
 */
public final class ExtendedURIConverterImpl extends ArtifactURIConverter
{
   /** The IBM copyright. */
   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2003, 2005.\n\n";

   /** Reference to the cache. */
   private final URICache          cache;
   /** Reference to the map. */
   private final Map               resources;
   /** Switch to enable the new search functionality. */
   private boolean useArtifactLoader = true;

   /** Extension of embedded archives searched inside zip streams. */
   private static final String JAR = "jar";
   /** Extension resolved through the artifact cache. */
   private static final String TEL = "tel";
   /** Extension resolved through the artifact cache. */
   private static final String BPEL = "bpel";

   /**
    * Creates a new instance.
    * @param file the artifact location
    */
   public ExtendedURIConverterImpl(final File file) {
      this(new File[] { file });
   }

   /**
    * Creates a new instance.
    * @param files the array of artifact locations
    */
   public ExtendedURIConverterImpl(final File[] files) {
      if (TraceLog.isTracing) {
         TraceLog.entry(
            createStringFromArray(files),
            new Boolean(useArtifactLoader)
         );
      }
      this.cache = new URICache(files);
      this.resources = null;

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   /**
    * Creates a new instance.
    * @param resources the map of resources to deserialize
    */
   public ExtendedURIConverterImpl(final Map resources) {
      if (TraceLog.isTracing) {
         TraceLog.entry(
            new Object[] {
               resources,
               new Boolean(useArtifactLoader)
            }
         );
      }
      this.cache = null;
      this.resources = resources;

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   /**
    * Enables/Disables the ability to load artifacts using the artifact loader.
    * @param flag if <code>true</code> enable, else disable
    */
   public void setUseArtifactLoader(final boolean flag) {
      this.useArtifactLoader = flag;
   }

   /**
    * Returns the indication of the artifact loader usage.
    * @return the indication of the artifact loader usage,
    *         <code>true</code>: use it, <code>false</code> otherwise
    */
   public boolean getUseArtifactLoader() {
      return this.useArtifactLoader;
   }

   /**
    * {@inheritDoc}
    */
   public URI normalize(final URI uri)
   {
      return super.normalize(uri);
   }

   /**
    * {@inheritDoc}
    */
   public Map getURIMap()
   {
      return super.getInternalURIMap();
   }

   /**
    * {@inheritDoc}
    */
   public InputStream createInputStream(final URI uri) throws IOException 
   {
      /* method variable for the input stream
       */
      InputStream stream = null;
      try {
         if (TraceLog.isTracing) {
            TraceLog.entry(uri, UnicodeUtilities.urlDecode(uri.toString()));
         }
         /* If map exists, look up: 
          */
         if (this.resources != null) {
            // The key must equal the URI exactly; a mapped null value leaves the stream null so
            // the lookup falls through to the later steps.
            if (this.resources.keySet().contains(uri)) {
               if (this.resources.get(uri) != null) {
                  stream = 
                     new ByteArrayInputStream((byte[])this.resources.get(uri));
               }
            }
         }
         // Without a file cache, or for URIs that are not files, let the
         // superclass resolve the stream with privileges.
         if (stream == null && (this.cache == null || this.cache.getFiles() == null || 
             !uri.isFile()))
         {
            try {
               // Runs the superclass lookup inside doPrivileged so it is checked against this
               // class's permissions, not those of every caller on the stack.
               stream = (InputStream)AccessController.doPrivileged(new PrivilegedExceptionAction()
                  {
                     public Object run () throws IOException
                      {
                        return superCreateInputStream(uri);
                      } 
                  }
               );
            } catch (PrivilegedActionException e) {
               // Only IOException can come out of run(), so the wrapped cause is always an
               // IOException and the cast cannot fail.
               throw (IOException) e.getException();
            }
         }
         /* If no mapped file was found: 
          */
         if (stream == null) {
            /* Decode URI: 
             */
            final URI inUri = 
               URI.createURI(UnicodeUtilities.urlDecode(uri.toString()));
            /* If re-direct to artifact loading: 
             */
            if (this.useArtifactLoader) {
               /* If the extension is supported for the artifact loading: 
                */
               if (BPEL.equalsIgnoreCase(uri.fileExtension())
                   || TEL.equalsIgnoreCase(uri.fileExtension())) 
               {
                  /* Use the artifactOnly search: 
                   */
                  if (this.cache != null) {
                     // Both cache searches use the decoded URI, so an encoded and a decoded form
                     // of one path share a single cache element.
                     final URICacheElement element = 
                        this.cache.addURI(inUri);
                     // Throws IOException when no artifact location holds the resource; with a
                     // null cache the stream stays null and null is returned.
                     stream = element.getInputStream(); 
                  }
               } else {
                  /* Do not use the artifact loader. Run the superclass search: 
                   */
                  stream = 
                     super.createInputStream(uri, null);
               }
            } else {
               /* Use the artifact cache only (exclude the super class): 
                */
               if (this.cache != null) {
                  // With the artifact loader off, every extension goes to the cache only and the
                  // superclass is never consulted here.
                  final URICacheElement element = this.cache.addURI(inUri);
                  stream = element.getInputStream();
               }
            }
         }
      } finally {
         if (TraceLog.isTracing) {
            TraceLog.exit(stream);
         }
      }
      /* Return stream: 
       */
      return stream;
   }

   /**
    * {@inheritDoc}
    */
   public OutputStream createOutputStream(final URI uri) throws IOException
   {
      return super.createOutputStream(uri);
   }

   /**
    * Encapsulates the machanism for calling <code>super.createInputStream</code>
    * because of the privileged thing.
    * @param uri the uri to resolve
    * @return the input stream to read the artifact
    * @throws IOException when a I/O exception occurred
    */
   private InputStream superCreateInputStream(final URI uri) throws IOException 
   {
      return super.createInputStream(uri, null);
   }

   /**
    * The form resources load through (with load options): the same search.
    */
   public InputStream createInputStream(final URI uri, final Map options) throws IOException
   {
      return createInputStream(uri);
   }

   /**
    * Utility function which is converting an object array to a string.
    * @param objects object array to create the string from
    * @return <code>string</code> representation of the object array
    */
   static final String createStringFromArray(final Object[] objects) {
      final StringBuffer sb = new StringBuffer();
      sb.append("{");
      for (int i = 0; i < objects.length; i++) {
         final String sep = (i > 0) ? ", " : "";
         // Throws NullPointerException on a null array or a null element, which also affects the
         // trace call in the File[] constructor.
         sb.append(sep + objects[i].toString());
      }
      sb.append("}");
      return sb.toString();
   }

   /**
    * The URI cache.
    * <p>
    * Its internals are implemented as arrays, which are checked as well
    * as updated sequentially. The update itself consist of following steps:
    * <ol>
    * <li>Check if a <code>URICacheElement</code> already exists. If yes, the cache
    *     doesn't have to be updated.</li>
    * <li>The <code>URICacheElement</code> to be updated is replaced by the
    *     new element.</li>
    * <li>Update the frequence profile (<code>frequence</code>).
    * </ol>
    * @see #frequence
    */
   static final class URICache
   {
      /** Current load. */
      private int           load = 0;
      /** Positions of the least and the most frequently used elements. */
      private int           leastFrequent = -1;
      private int           mostFrequent = -1;
      /** Cache size. */
      private final int     size;
      /** Files list. */
      private final File[]  files;
      /** 
       * Frequence profile (generation). Contains the information about the
       * frequence of rowwise cache elements. Uses bit shifting to encode the
       * usage weight and to adjust the usage profile.
       */
      private final byte[]  frequence;
      /** 
       * <code>URICacheElement<code> data store.
       */
      private final URICacheElement[] cache;

      /** Default cache size. */
      private static final int DEFAULT_SIZE = 250;

      /**
       * Constructs a new cache object using the default cache size.
       * @param files the list of base directories to evaluate
       * @see #DEFAULT_SIZE
       */
      public URICache(final File[] files) {
         this(DEFAULT_SIZE, files);
      }

      /**
       * Constructs a new cache object using a given size.
       * @param size the number of elements in the cache
       * @param files the list of base directories to evaluate
       */
      public URICache(final int size, final File[] files)
      {
         this.size = size;
         this.files = files;
         this.frequence = new byte[size];
         Arrays.fill(this.frequence, (byte)0);
         this.cache = new URICacheElement[size];
      }

      /**
       * Adds an element for the given URI to this cache.
       *
       * @param   key   the URI to add
       * @return  the new element, or the already contained one
       */
      public URICacheElement addURI(final URI key)
      {
         URICacheElement element = findURICacheElement(key);
         if (element == null)
         {
            // Before the cache is full the next free slot is used; afterwards the least frequently
            // used slot is overwritten.
            int pos = (load != size) ? load : leastFrequent;

            // reset the key from the old element in slot where the new data
            // element has to be added
            if (frequence[pos] != 0) {
               // Clears the evicted slot's weight so the new element starts from zero instead of
               // inheriting the old profile.
               frequence[pos] = (byte)0;
            }

            final URI normalizedURI = getNormalizedURI(key);
            final String uriResourceName = getURIResourceName(normalizedURI);
            element = 
               new URICacheElement(
                  key,
                  normalizedURI,
                  uriResourceName,
                  this
               );
            cache[pos] = element;

            // The load stops at size, so once full every later miss evicts through leastFrequent.
            if (load < size) { load++; }
            updateFrequence(pos);
         }

         return element;
      }

      /**
       * Returns the cached element for the given URI.
       *
       * @param   key   the URI identifying the cached element
       * @return  the cached element, or <code>null</code> if none exists
       */
      public URICacheElement getURICacheElement(final URI key)
      {
         return findURICacheElement(key);
      }
      
      public File[] getFiles() {
        return this.files;
      }

      /**
       * Get entry to the given key.
       *
       * @param   key   the key to look for. If it is null, null is returned.
       * @return  the matching element; null, otherwise
       */
      private URICacheElement findURICacheElement(final URI key)
      {
         int pos = -1;
         if(key != null)
         {
            // check if the found data is the most frequent one --> no need to
            // traverse the array in order to get the postion of the data.
            if(mostFrequent != -1 && key.equals(cache[mostFrequent].getURI())) {
               pos = mostFrequent;
            } else {
               // check if the cache contains a valid element that matches the
               // given key
               for (int i = 0; i < cache.length; i++) {
                  // No break: with duplicate keys the last matching slot wins.
                  if (cache[i] != null && key.equals(cache[i].getURI()))
                     pos = i;
               }
            }

            // a found element counts as a use
            if (pos != -1)
            {
               // A hit counts as a use, so lookups alone shift the weights and can change which
               // slot is evicted next.
               updateFrequence(pos);
            }
         }

         return (pos != -1) ? cache[pos] : null;
      }

      /**
       * Updates the frequence info according to the selected replacement
       * strategy.
       *
       * @param   pos   position of the element to update
       */
      private void updateFrequence(final int pos)
      {
         for (int i = 0; i < frequence.length; i++) {
            // Only used slots or the touched slot take part; unused zero slots never become least
            // or most frequent.
            if ((i == pos) || (frequence[i] != 0)) {
               // first increase the generation of the entries. This works as
               // finite impulse response filter. The falling impulse response
               // scheme became a bit shift of the old, already stored element.
               if (frequence[i] != 0) {
                  // Halving every used weight each update makes old uses fade; e.g. 0x40 becomes
                  // 0x20, then 0x10, and after seven updates without use it reaches 0.
                  frequence[i] = (byte)(frequence[i] >>> 1);
               }

               // increase position by impulse that is stored in bit 6
               if (i == pos) {
                  // A use adds 0x40 after the halving, so a slot used on every update tends toward
                  // 0x7F and never passes the byte's positive range.
                  frequence[i] = (byte)(frequence[i] + 0x40);
               }

               // check if the current element is the most and/or least frequent
               // used one.
               if ((leastFrequent == -1)
                   || (frequence[leastFrequent] > frequence[i]))
               {
                  // The markers are compared only against slots visited in this pass and are never
                  // reset, so they can point at a slot whose weight has since decayed.
                  leastFrequent = i;
               }

               if ( (mostFrequent == -1)
                    || (frequence[mostFrequent] < frequence[i]))
               {
                  mostFrequent = i;
               }
            }
         }
      }

      /**
       * Resolves "." and ".." segments and drops empty segments.
       */
      private URI getNormalizedURI(final URI uri)
      {
         int skip = 0;
         final List segmentList = new ArrayList();
         final String[] segmentArray = uri.segments();
         // Walks backwards so each ".." drops the nearest preceding real segment; e.g. a/b/../c
         // gives a/c, and unmatched leading ".." are dropped.
         for (int i = segmentArray.length-1; i>=0; i--) {
            if (segmentArray[i].equals("..")){
               skip++;
            } else if (segmentArray[i].equals(".") || 
                       segmentArray[i].equals(""))
            {
               // Empty and "." segments are removed, so a trailing slash and doubled slashes do
               // not change the result.
               continue;
            } else if (skip == 0) {
               segmentList.add(0, segmentArray[i]);
            } else {
               skip--;
            }
         }
         return 
            URI.createHierarchicalURI(
               uri.scheme(), 
               uri.authority(), 
               uri.device(), 
               (String[]) segmentList.toArray(new String[segmentList.size()]), 
               uri.query(), 
               uri.fragment()
            );
      }

      /**
       * Joins the segments of the URI with "/".
       */
      private String getURIResourceName(final URI uri)
      {
         final StringBuffer name = new StringBuffer();
         // Gives the relative resource name, e.g. segments a, b.bpel give "a/b.bpel"; with no
         // segments the name is empty.
         for (int i = 0; i < uri.segmentCount(); i++) {
            name.append(
               new StringBuffer()
                  .append((i == 0) ? "" : "/")
                  .append(uri.segment(i))
                  .toString()
            );
         }
         return name.toString();
      }
   }

   /**
    * Cache element.
    * Holds a URI, its normalized form and resource name, and the
    * lazily resolved resource data.
    */
   static final class URICacheElement 
   {

      /**
       * Constructor.
       * @param uri the URI
       * @param normalizedUri the normalized URI
       * @param resourceName the resource name
       * @param cache resource cache linkup
       */
      public URICacheElement(
         final URI uri,
         final URI normalizedUri,
         final String resourceName,
         final URICache cache)
      {
         // These checks require non-null values; equals and hashCode rely on them without their
         // own null checks.
         Assert.assertion(uri != null, "uri != null");
         Assert.assertion(normalizedUri != null, "normalizedUri != null");
         Assert.assertion(resourceName != null, "resourceName != null");
         this.cache = cache;
         this.uri = uri;
         this.normalizedUri = normalizedUri;
         this.resourceName = resourceName;
         this.data = null;
      }

      /**
       * Getter.
       * @return the uri
       */
      public URI getURI() { return this.uri; }

      /**
       * Getter.
       * @return the normalized uri
       */
      public URI getNormalizedURI() { return this.normalizedUri; }

      /**
       * Getter.
       * @return the resource name
       */
      public String getResourceName() { return this.resourceName; }

      /**
       * Get the input stream of the resource.
       * @return the requested resource
       */
      public InputStream getInputStream() throws IOException 
      {   
         try {
            if (TraceLog.isTracing) {
               TraceLog.entry();
            }

            // the search is done only once
            if (this.data == null && this.resolved == false) {
               // Marked as resolved before the search, so a failed search is never repeated and
               // later calls throw at once.
               this.resolved = true;
               this.data = searchFile();
            }

            // An empty resource is treated the same as a missing one.
            if (this.data == null || this.data.length <= 0) {
               throw 
                  new IOException(
                     new StringBuffer()
                        .append("The URI ")
                        .append(getURI())
                        .append(" is unmapped.")
                        .toString());
            } else {
               return new ByteArrayInputStream(this.data);
            }
         } finally {
            if (TraceLog.isTracing) {
               TraceLog.exit();
            }
         }
      }

      /**
       * Search file.
       * @return byte array of the read resource
       */
      private byte[] searchFile()
      {
         try {
            if (TraceLog.isTracing) {
               TraceLog.entry();
            }
            byte[] data = null;
            // search the root of all given artifact locations
            for (int i = 0; i < cache.getFiles().length; i++) {
               // Locations are searched in array order and the first non-empty hit wins, like a
               // class path.
               File file = cache.getFiles()[i];
               // search for the file itself.
               data = searchFile(file, file);
               if (data != null && data.length > 0) {
                  // just return the first found file
                  break;
               }
            }
            return data;
         } finally {
            if (TraceLog.isTracing) {
               TraceLog.exit();
            }
         }
      }
      
      /**
       * Searches the resource starting in the directory with the given file.
       * @param root the root where to start
       * @param file where to start
       * @return byte array of the read resource
       */
      private byte[] searchFile(final File root, final File file)
      {
         if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { root, file });
         }
         // initialize the return value.
         byte[] data = null;
         try {
            // check first if there is a match with the file system, which
            // otherwise would never match, because the uri resource name indicates
            // a relative uri with a given file element
            if (!this.getURI().isRelative() && this.getURI().isFile()) {
               // in case of file is absolute look file with that name up
               InputStream currFileInputStream = null;
               try {
                  // try to read the mapped file.
                  final File artifactFile = 
                     new File(this.getURI().toFileString());
                  // An absolute file URI is read directly; if missing or empty, the search falls
                  // back to the artifact locations.
                  if (artifactFile.length() > 0) {
                     data = new byte[(int)artifactFile.length()];
                     currFileInputStream = new FileInputStream(artifactFile);
                     // A single read call may return fewer bytes than the file length; the array
                     // is returned whatever was filled.
                     currFileInputStream.read(data);
                     // ready.
                     return data;
                  }
               } catch (IOException e) {
                  data = null;
                  FFDCFilter.processException(
                     e, "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile", 
                     "0", this, 
                     new Object[] {root, file, this}
                  );
               } finally {
                  try {
                     if (currFileInputStream != null) {
                        currFileInputStream.close();
                     }
                  } catch (IOException e) {
                     FFDCFilter.processException(
                        e, "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile", 
                        "1", this, 
                        new Object[] {currFileInputStream, this}
                     );
                  }
               }
            }
            // check if the file exists
            if (file.exists()) {
               // check if the file is a regular file
               if (file.isFile()) {
                  // build the regular path segment list starting with the file
                  final List regularPathElements = new ArrayList();
                  // Builds the path of the file relative to the root; the loop ends at root, so
                  // file must lie below root.
                  for (File currFile = file; !currFile.equals(root); 
                        currFile = currFile.getParentFile())
                  {
                     regularPathElements.add(0, currFile.getName());
                  }
                  // the name must match the last URI segment and either the
                  // resource name has only one segment or the relative path
                  // below the root matches:
                  if (
                     (this.getURI().lastSegment().equals(file.getName()) && 
                      this.getNormalizedURI().segmentCount() == 1) ||
                     (this.getURI().lastSegment().equals(file.getName()) &&
                      this.getNormalizedURI().segmentsList().equals(
                        regularPathElements)
                     )   
                  ){
                     InputStream currFileInputStream = null;
                     try {
                        if(TraceLog.isTracing) {
                           TraceLog.trace(
                              TraceLogger.TYPE_DEBUG,
                              new StringBuffer()
                                 .append(file.toString())
                                 .append(": ")
                                 .append(Long.toString(file.length()))
                                 .toString());
                        }
                        if (file.length() > 0) {
                           data = new byte[(int)file.length()];
                           currFileInputStream = new FileInputStream(file);
                           currFileInputStream.read(data);
                        }
                     } catch (Exception e) {
                        data = null;
                        FFDCFilter.processException(
                           e, "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile", 
                           "2", this, 
                           new Object[] {root, file, this}
                        );
                     } finally {
                        try {
                           if (currFileInputStream != null) {
                              currFileInputStream.close();
                           }
                        } catch (IOException e) {
                           FFDCFilter.processException(
                              e, "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile", 
                              "3", this, 
                              new Object[] {currFileInputStream, this}
                           );
                        }
                     }
                  } else {
                     // maybe it would be a zip representation
                     // search in each found file using a zip instrance
                     ZipInputStream zipStream = null;
                     FileInputStream fileStream = null;
                     try {
                        // Any non-matching regular file is opened as a zip; a file that is not a
                        // zip just yields no entries or an IOException that is logged.
                        fileStream = new FileInputStream(file);
                        zipStream = new ZipInputStream(fileStream);
                        data = searchFile(zipStream);
                     } catch (IOException e) {
                        FFDCFilter.processException(
                           e, "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile", 
                           "4", this, 
                           new Object[] {fileStream, zipStream, this}
                        );
                     } finally {
                        try {
                           if (zipStream != null)
                              zipStream.close();
                        } catch (IOException e1) {
                           FFDCFilter.processException(
                              e1, "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile", 
                              "5", this, 
                              new Object[] {zipStream, this}
                           );
                        }
                        try {
                           if (fileStream != null)
                              fileStream.close();
                        } catch (IOException e2) {
                           FFDCFilter.processException(
                              e2, "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile", 
                              "6", this, 
                              new Object[] {fileStream, this}
                           );
                        }
                     }
                  }
               } else if (file.isDirectory()) {
                  // get all sub files of the current directory
                  File[] allFiles = file.listFiles();
                  
                  // here we collect all sub directories
                  final List fileList = new ArrayList(); 
                  if (TraceLog.isTracing) {
                     TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        createStringFromArray(allFiles));
                  }
                  // search in all sub files
                  for (int i = 0; i < allFiles.length; i++) {
                     // ensure the search is continued until the one found
                     if (data != null)
                        break;
                     // Files of a directory are searched before its subdirectories, so a shallower
                     // match is found first.
                     if (allFiles[i].isFile()) {
                        data = searchFile(root, allFiles[i]);
                     } else {
                        fileList.add(allFiles[i]);
                     }
                  }
                  // search in the sub directories
                  if (data == null) {
                     for (int i = 0; i < fileList.size(); i++) {
                        // ensure the search is continued until the one found
                        if (data != null)
                           break;
                        data = searchFile(root, (File)fileList.get(i));
                     }
                  }
               }
            }
         } finally {
            if (TraceLog.isTracing) {
               TraceLog.exit(
                  new StringBuffer()
                     .append("resource found: ")
                     .append((data != null && data.length > 0) ? "true":"false")
                     .append(", size: ")
                     .append((data != null) ? data.length : -1)
                     .toString()
               );
            }
         }
         // return the found data
         return data;
      }
      
      /**
       * Searches for a file with the names of the uri, but the data, which
       * will be returned, is taken from a zip file representation of that file.
       * This means the uri descriptor will be used as filter to search in a
       * zip file after the uri descriptor is applied on that zip file.
       * File matching criterion: 
       *      zipEntryName.equals(getResourceName()) ||
       *      zipEntryName.endsWith("/" + getResourceName());
       * @param zip the zip file representation
       * @return byte array of the read resource from zip stream
       */
      private byte[] searchFile(final ZipInputStream zip) {
         if (TraceLog.isTracing) {
            TraceLog.entry(zip);
         }
         byte[] data = null;
         ZipEntry ze = null;
         
         try {
            // search in the zip file each entry for a match
            while ((ze = zip.getNextEntry()) != null) {
               // check if the resource name matches
               if (ze.getName().equals(getResourceName())
                   || ze.getName().endsWith("/" + getResourceName())) {
                  if (TraceLog.isTracing) {
                     TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        new StringBuffer()
                           .append(ze.toString())
                           .append(": ")
                           .append(Long.toString(ze.getSize()))
                           .toString()
                     );
                  }
                  // A size of -1 means unknown; a declared size of 0 skips the entry and the
                  // search continues.
                  if (ze.getSize() == -1L || ze.getSize() > 0) {
                     int iLen = 0;
                     if(ze.getSize() > 0) {
                        final byte[] data0 = new byte[1024];
                        data = new byte[(int)ze.getSize()];
                        int iOff = 0;
                        // Copies into an array sized from the entry header; more bytes than
                        // declared would overflow it.
                        while ((iLen = zip.read(data0)) != -1) {
                           System.arraycopy(data0, 0, data, iOff, iLen);
                           iOff += iLen;
                        }
                     } else {
                        // unknown size: grow the array with each chunk read
                        final byte[] data0 = new byte[1024];
                        while ((iLen = zip.read(data0)) != -1)  {
                           // Each chunk reallocates and copies all earlier bytes, so the work
                           // grows with the square of the entry size.
                           final byte[] temp = 
                              (data != null) ? 
                                 new byte[data.length+iLen] : new byte[iLen];
                           if (data != null) {
                              System.arraycopy(data, 0, temp, 0, data.length);
                           }
                           System.arraycopy(
                              data0, 
                              0, 
                              temp, 
                              (data != null) ? data.length : 0, 
                              iLen
                           );
                           data = temp;
                        }
                     }
                  }
               } else if (ze.getName().toLowerCase().endsWith(JAR)) {
                  // looks like we have found a entry, which is the zip 
                  // representation of an embedded jar file. So start a new
                  // search
                  if (TraceLog.isTracing) {
                     TraceLog.trace(
                     TraceLogger.TYPE_DEBUG,
                     ze.getName());
                  }
                  // search inside the embedded jar file
                  data = searchFile(new ZipInputStream(zip));
               }
               if (data != null)
                  // leave the search as we found the resource
                  break;
            }
         } catch (IOException e) {
            FFDCFilter.processException(
               e, "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile", 
               "8", this, 
               new Object[] {zip, this}
            );
         } finally {
            if (TraceLog.isTracing) {
               TraceLog.exit(zip);
            }
         }
         // return the found and extracted data
         return data;
      }

      /**
       * {@inheritDoc}
       */
      public boolean equals(final Object o)
      {
         if(!(o instanceof URICacheElement)) {
            return false;
         }
         final URICacheElement e = (URICacheElement)o;
         if(    uri.equals(e.getURI())
             && normalizedUri.equals(e.getNormalizedURI())
             && resourceName.equals(e.getResourceName())) {
            return true;
         } else {
            return false;
         }
      }

      /**
       * {@inheritDoc}
       */
      public int hashCode()
      {
         // The hash is computed once and cached; a result of 0 is simply recomputed on every call.
         if(this.hashCode == 0)
         {
            this.hashCode = 17;
            this.hashCode = 37 * this.hashCode + uri.hashCode();
            this.hashCode = 37 * this.hashCode + normalizedUri.hashCode();
            this.hashCode = 37 * this.hashCode + resourceName.hashCode();
         }
         return this.hashCode;
      }

      /**
       * {@inheritDoc}
       */
      public String toString()
      {
         final StringBuffer str = new StringBuffer();
         str.append(new StringBuffer()
                       .append("\n  URI            : ")
                       .append(this.uri)
                       .toString()
         );
         str.append(new StringBuffer()
                       .append("\n  normalized URI : ")
                       .append(this.normalizedUri)
                       .toString()
         );
         str.append(new StringBuffer()
                       .append("\n  resource name  : ")
                       .append(this.resourceName)
                       .toString()
         );
         return str.toString();
      }

      // whether the search has already been done
      private boolean resolved = false;
      // data read from the underlying resource
      private byte[] data;
      // linkup with cache
      private final URICache cache;
      // fields that define equality
      private final URI uri;
      private final URI normalizedUri;
      private final String resourceName;
      // hashcode support
      private int hashCode = 0;
   }

}
