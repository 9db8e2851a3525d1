package com.ibm.bpe.util;

import com.ibm.bpe.ffdc.FFDCFilter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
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
import org.eclipse.emf.ecore.resource.impl.URIConverterImpl;

/**
 * Resolves EMF URIs to input streams from an in-memory map, the artifact loader, or a search
 * through the configured directories and archives.
 */
public final class ExtendedURIConverterImpl extends URIConverterImpl {

  public final static String COPYRIGHT = "\n\n" +
  "(C) Copyright IBM Corporation 2003, 2010.\n\n";

  private static final String JAR = "jar";
  private static final String TEL = "tel";
  private static final String BPEL = "bpel";
  private static final String MIGPLAN = "migplan";
  
  private final URICache cache;
  private final Map<URI,byte[]> resources;

  private boolean useArtifactLoader;

  public ExtendedURIConverterImpl(File deployedPath) {
    this(new File[] {deployedPath});
  }
  
  public ExtendedURIConverterImpl(File[] directories){
    this(null, directories);
  }

  public ExtendedURIConverterImpl(Map<URI,byte[]> resources) {
    this(resources, null);
  }

  /**
   * @param resources
   *          URI -> resource content
   * @param directories
   *          Path where to search data
   */
  public ExtendedURIConverterImpl(Map<URI,byte[]> resources, File[] directories) {
    if (TraceLog.isTracing){
      TraceLog.entry(new Object[]{resources, Arrays.toString(directories), new Boolean(useArtifactLoader)});
    }
    // The artifact loader is used unless the "UseArtifactLoader" setting is explicitly false; a
    // missing setting counts as true.
    Boolean useArtifactLoader = Environment.getBoolean("UseArtifactLoader");
    if (useArtifactLoader != null && ! useArtifactLoader.booleanValue()) {
      setUseArtifactLoader(false);
    }
    else {
      setUseArtifactLoader(true);
    }

    this.cache = new URICache(directories);
    this.resources = resources;
    if (TraceLog.isTracing){
      TraceLog.exit();
    }
  }

  /**
   * Defines whether ArtifactLoader shall be used by the {#link ExtendedURIConverterImpl#createInputStream(URI)} method.
   * 
   * @param useArtifactLoader
   */
  public void setUseArtifactLoader(boolean useArtifactLoader) {
    this.useArtifactLoader = useArtifactLoader;
  }

  /**
   * Provides the setting whether ArtifactLoader shall be used by the {#link ExtendedURIConverterImpl#createInputStream(URI)}
   * method.
   */
  public boolean getUseArtifactLoader() {
    return useArtifactLoader;
  }

  /*
   * The character set encoding of the stream which is returned is undetermined, and cannot be assumed to be UTF-8.
   * @see org.eclipse.emf.ecore.resource.impl.URIConverterImpl#createInputStream(org.eclipse.emf.common.util.URI)
   */
  public InputStream createInputStream(final URI uri) throws IOException {
    InputStream inputStream = null;
    try {
      if (TraceLog.isTracing){
        TraceLog.entry(uri, UnicodeUtilities.urlDecode(uri.toString()));
      }

      // Content from the resources map takes precedence over every other source. A null value in
      // the map is treated as absent.
      if (resources != null && resources.keySet().contains(uri) && resources.get(uri) != null){
        inputStream = new ByteArrayInputStream((byte []) resources.get(uri));
      }
      
      if (inputStream == null && useArtifactLoader) {
        // Without search directories, or for a URI that is not a file URI, the artifact loader is
        // tried first.
        if ((this.cache == null || this.cache.getFiles() == null) || !uri.isFile()) {          
          try{
            inputStream = AccessController.doPrivileged(new PrivilegedExceptionAction<InputStream>()
            {
              public InputStream run() throws IOException {
                return ExtendedURIConverterImplALHelper.createInputStreamUsingAL(uri);
              }
            });
          }
          catch (PrivilegedActionException e){
            // run() declares only IOException, so the wrapped cause can be cast and rethrown
            // unchanged.
            throw (IOException)e.getException();
          }
        }
      }

      // not found so far: use the artifact loader or search the decoded URI in the cache's files
      if (inputStream == null) {
        // The directory cache is keyed by the URL-decoded URI, not by the original.
        final URI convertedURI = URI.createURI(UnicodeUtilities.urlDecode(uri.toString()));
        /* bpel, tel and migplan files are looked up in the cache's files,
         * everything else is loaded with the artifact loader.
         */
        if (useArtifactLoader) {
          // With the artifact loader on, only bpel, tel and migplan files are looked up in the
          // directories; the extension check ignores case.
          if (BPEL.equalsIgnoreCase(uri.fileExtension())|| TEL.equalsIgnoreCase(uri.fileExtension())
              || MIGPLAN.equalsIgnoreCase(uri.fileExtension())) {
            if(cache != null) {
              try{
                inputStream = AccessController.doPrivileged(new PrivilegedExceptionAction<InputStream>()
                {
                  public InputStream run() throws IOException {
                    return cache.addURI(convertedURI).getInputStream();                    
                  }
                });
              }
              catch (PrivilegedActionException e){
                throw (IOException)e.getException();
              }
            }
          }
          else {
            try{
              inputStream = AccessController.doPrivileged(new PrivilegedExceptionAction<InputStream>()
              {
                public InputStream run() throws IOException {
                  return ExtendedURIConverterImplALHelper.createInputStreamUsingAL(uri);
                }
              });
            }
            catch (PrivilegedActionException e){
              throw (IOException)e.getException();
            }
          }
        }
        else {
          // With the artifact loader off, the directories are the only source after the resources
          // map. Without a cache the result stays null.
          if(this.cache != null) {
            try{
              inputStream = AccessController.doPrivileged(new PrivilegedExceptionAction<InputStream>()
              {
                public InputStream run() throws IOException {
                  return cache.addURI(convertedURI).getInputStream();                    
                }
              });
            }
            catch (PrivilegedActionException e){
              throw (IOException)e.getException();
            }
          }
        }
      }

      return inputStream;
    }
    finally{
      if (TraceLog.isTracing){
        TraceLog.exit(inputStream);
      }
    }
  }
  
  /**
   * Every element must be non-null; the output looks like "{a, b}".
   */
  static final String createStringFromArray(Object[] array){
    StringBuffer buffer = new StringBuffer();
    buffer.append("{");
    for (int i=0; i<array.length; i++){
      buffer.append((i>0 ? ", " : "") + array[i].toString());
    }
    buffer.append("}");
    return buffer.toString();
  }

  /**
   * Decorates an URI
   * <ol>
   * <li>normalization of the URI's segments
   * <li>creation of the resource name (full path)
   * <li>search and return the data if it can find it in the list of File's directories
   * </ol>
   */
  static final class URICacheElement {

    public final static String COPYRIGHT = "\n\n" +
    		"(C) Copyright IBM Corporation 2007, 2009.\n\n";

    public URICacheElement(URI uri, URI normalizedUri, String resourceName, URICache cache){
      Assert.assertion(uri != null, "uri != null");
      Assert.assertion(normalizedUri != null, "normalizedUri != null");
      Assert.assertion(resourceName != null, "resourceName != null");

      this.cache = cache;
      this.uri = uri;
      /**
       * if URI normalizedUri = ../4/2/EstrazioneRangeFindOrConfirm.bpel expected normalizedUri = 4/2/EstrazioneRangeFindOrConfirm.bpel
       */
      this.normalizedUri = normalizedUri;
      this.resourceName = resourceName;
      this.justFile = resourceName.indexOf("/") == -1;
      this.data = null;
    }
    
    public URI getURI(){
      return this.uri;
    }
    
    public URI getNormalizedURI(){
      return this.normalizedUri;
    }
    
    public String getResourceName(){
      return this.resourceName;
    }
    
    /**
     * Provides the InputStream for the <code>uri</code> currently processed
     */
    public InputStream getInputStream() throws IOException {
      InputStream inputStream = null;
      try {
        if (TraceLog.isTracing){
          TraceLog.entry();
        }

        // The directory search runs at most once per element. After a miss, later calls throw
        // without searching again.
        if (data == null && !resolved){
          resolved = !resolved;
          
          /* search and assign the byte[] for <code>uri</code> currently processed */
          data = searchFile();
        }
        
        // Empty content counts as not found, so an empty resource is reported as unmapped.
        if (data != null && data.length > 0){
          inputStream = new ByteArrayInputStream(data);
        }
        else{
          /* resource not found: trace the files in the scope of the cache */
          listFile();
          throw new IOException("The URI " + getURI() + " is unmapped.");
        }
        
        return inputStream;
      }
      finally {
          if (TraceLog.isTracing){
            TraceLog.exit(data != null && data.length > 0 ? new String(data) : null);
          }
      }
    }

    private byte[] searchFile(){
      try {
        if (TraceLog.isTracing){
          TraceLog.entry();
        }
        
        /* the scope of the search is given by the paths related to the cache */
        byte[] data = null;
        // Directories are searched in the given order, and the first non-empty result wins.
        for (int i=0; cache.getFiles() != null && i<cache.getFiles().length; i++){
          File file = cache.getFiles()[i];
          
          data = searchFile(file, file);
          if (data != null && data.length > 0){
            return data;
          }
        }
        return data;
      }
      finally{
        if (TraceLog.isTracing){
          TraceLog.exit();
        }
      }
    }

    private void listFile(){
      try {
        if (TraceLog.isTracing){
          TraceLog.entry();
        }
        for (int i=0; cache.getFiles() != null && i<cache.getFiles().length; i++){
          listFile(cache.getFiles()[i]);
        }
      }
      finally{
        if (TraceLog.isTracing){
          TraceLog.exit();
        }
      }
    }
    
    /**
     * Searches the <code>uri</code> currently processed below <code>root</code>:
     * <ol>
     * <li>as an absolute file URI,
     * <li>as a file matching the URI,
     * <li>inside zip archives, including contained jars,
     * <li>in the sub-directories.
     * </ol>
     */
    private byte[] searchFile(File root, File file){
      if (TraceLog.isTracing){
          TraceLog.entry(new Object[] {root, file});
      }
      byte[] data = null;
        try {
            /* fast access for an absolute file URI */
            if ((!getURI().isRelative()) && getURI().isFile()){
                InputStream is = null;
                try{
                    File f = new File(getURI().toFileString());
                    if(f.length() > 0) {
                        data = new byte[(int)f.length()];
                        is = new FileInputStream(f);
                        is.read(data);
                        return data;

                    }
                }
                catch (IOException ioe){
                    data = null;
                    FFDCFilter.processException(ioe, "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile",
                            "0", (Object)this,
                            new Object[] { root, file, this });
                }finally{
                  try{
                    if (is != null){
                      is.close();
                    }
                  }
                  catch(IOException ioe){
                    FFDCFilter.processException(ioe, "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile",
                            "1",(Object)this, new Object[] {is,  this });
                  }
                }
            }

            /* files on local file system */
            if (file.exists()){
              if (file.isFile()) {
                  /* maybe the candidate resource can be unique identified by URI */
                  if ((isURI(root, file))) {
                      InputStream is = null;
                      try {
                          if (TraceLog.isTracing){
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, file.toString() + ": " + Long.toString(file.length()));
                          }

                          if (file.length() > 0) {
                              data = new byte[(int)file.length()];
                              is = new FileInputStream(file);
                              is.read(data);
                          }
                      } catch (Exception e) {
                        data = null;
                        FFDCFilter.processException(e, "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile",
                                "2",(Object)this,new Object[] { root, file, this});
                      }finally{
                        try{
                          if (is != null){
                            is.close();
                          }
                        }
                        catch(IOException ioe){
                          FFDCFilter.processException(ioe, "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile",
                                  "3", this,new Object[]{is, this});
                        }
                      }
                  }
                  else { /* otherwise search inside the file as a zip archive */
                    ZipInputStream is = null;
                    FileInputStream fis = null;
                    try {
                      fis = new FileInputStream(file);
                      is = new ZipInputStream(fis);
                      data = searchFile(is);
                    } catch (IOException ioe) {
                      FFDCFilter.processException(ioe, "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile",
                              "4",(Object)this, new Object[]{fis,is,  this });
                    }finally{
                      {
                        try{
                          if (is != null){
                            is.close();
                          }
                        }
                        catch(IOException ioe){
                          FFDCFilter.processException(ioe, "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile",
                                  "5", (Object)this,new Object[]{ is,this});
                        }
                        try{
                          if (fis != null){
                            fis.close();
                          }
                        }
                        catch(IOException ioe){
                          FFDCFilter.processException(ioe, "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile",
                                  "6", (Object)this, new Object[]{fis,this});
                        }
                      }
                    }
                  }
              }
              else if (file.isDirectory()) {
                  
                  /* list all the files */
                  File files[] = file.listFiles();
                  List subDirs = new ArrayList();
                  if (TraceLog.isTracing){
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, createStringFromArray(files));
                  }

                  /* for each file search in this directory */
                  for (int i=0; i<files.length && data == null; i++){
                      File f = files[i];

                      if (f.isFile()) {
                          data = searchFile(root, f);
                      }
                      else{  /* is a sub-directory: put to end-list */
                        subDirs.add(f);
                      }
                  }
                  
                  /* reached this point and no data has been found: search for files in sub-directories */
                  int i=0;
                  while (i<subDirs.size() && data == null){
                    File f = (File) subDirs.get(i);
                    data = searchFile(root, f);
                    i++;
                  }
              }
            }

            return data;
        }
        
        finally{
          if (TraceLog.isTracing){
            TraceLog.exit("resource found: " + (data != null && data.length > 0 ? "true" : "false") +
                ", size: " + (data != null ? data.length : -1));
          }
        }
    }

    private void listFile(File file){
      if (TraceLog.isTracing){
        TraceLog.entry(new Object[]{file, Boolean.toString(file.exists())});
      }
      try {
        if (file.isFile()){
          FileInputStream fis = null;
          ZipInputStream is = null;
          try {
              fis = new FileInputStream(file);
              is = new ZipInputStream(fis);
              listFile(is);
          } catch (IOException ioe) {
            //ignore
          }finally{
            try{
              if (is != null){
                is.close();
              }
            }
            catch(IOException ioe){
              FFDCFilter.processException(ioe, "com.ibm.bpe.util.ExtendedURIConverterImpl.listFile",
                      "1", (Object)this,new Object[] { is, this});
            }
            try{
              if (fis != null){
                fis.close();
              }
            }
            catch(IOException ioe){
              FFDCFilter.processException(ioe, "com.ibm.bpe.util.ExtendedURIConverterImpl.listFile",
                      "2", (Object)this, new Object[]{fis, this}); 
            }
          }
        }
        else if (file.isDirectory()) {
            
            /* list all the files recursively if needed */
            File files[] = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File f = files[i];
                    listFile(f);
                }
            }
        }
      }
      finally{
        if (TraceLog.isTracing){
          TraceLog.exit();
        }
      }
    }

    private byte[] searchFile(ZipInputStream is){
      if (TraceLog.isTracing) {
        TraceLog.entry(is);
      }   
      byte[] data = null;

      try {
        ZipEntry zipEntry = null;
        do {
          zipEntry = is.getNextEntry();
          if (zipEntry != null) {
            // An entry matches when its name ends with the resource name. For a bare file name the
            // match must also fall on a path boundary: "dir/a.bpel" matches "a.bpel", but
            // "xa.bpel" does not.
            if (zipEntry.getName().endsWith(getResourceName())
            /* justFile argument may be TRUE */
            && (justFile && (zipEntry.getName().equals(getResourceName()) || zipEntry.getName().endsWith("/" + getResourceName())) || !justFile
            /* justFile argument may be FALSE */
            )) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, zipEntry.toString()
                    + ": " + Long.toString(zipEntry.getSize()));
              }
              // A size of -1 means the zip header does not state it, so the entry is read in
              // chunks into a growing array. A size of 0 is skipped.
              if (zipEntry.getSize() == -1 || zipEntry.getSize() > 0) {
                if (zipEntry.getSize() > 0) {
                  int offset = 0;
                  byte[] chunk = new byte[1024];
                  int read;

                  // The array is sized from the header, so the chunks read must fit in the
                  // declared size.
                  data = new byte[(int) zipEntry.getSize()];
                  while ((read = is.read(chunk)) != -1) {
                    System.arraycopy(chunk, 0, data, offset, read);
                    offset = offset + read;
                  }
                } else {
                  byte[] chunk = new byte[1024];
                  int read;

                  while ((read = is.read(chunk)) != -1) {
                    // Each chunk makes a new array of the old length plus the bytes read. Two
                    // chunks of 1024 and 300 end as 1324 bytes.
                    byte[] newData = data != null ? new byte[data.length + read]
                    : new byte[read];
                    /* copy all the data read so far */
                    if (data != null) {
                      System.arraycopy(data, 0, newData, 0, data.length);
                    }
                    System.arraycopy(chunk, 0, newData, data != null ? data.length : 0, read);
                    data = newData;
                  }
                }
              }
            }
            // support file search within in-contained jar
            else if (zipEntry.getName().toLowerCase().endsWith(JAR)) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, zipEntry.getName());
              }

              data = searchFile(new ZipInputStream(is));
            }
            // Returns on the first hit. A matched entry of size 0 leaves data null, so the scan
            // moves on.
            if (data != null) {
              return data;
            }
          }
        } while (zipEntry != null);
      } catch (IOException ioe) {
        FFDCFilter.processException(ioe,
                "com.ibm.bpe.util.ExtendedURIConverterImpl.searchFile",
                "8", (Object)this,new Object[]{is, this});
      }finally {
        if (TraceLog.isTracing) {
          TraceLog.exit(is);
        }
      }
      return data;
    }

    private void listFile(ZipInputStream is){
      if (TraceLog.isTracing) {
        TraceLog.entry(is);
      }   
      ZipEntry zipEntry = null;
      try {
        do {
          zipEntry = is.getNextEntry();
          if (zipEntry != null) {
            // support listing within in-contained jar
            if (zipEntry.getName().toLowerCase().endsWith(JAR)) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, zipEntry.getName());
              }
              listFile(new ZipInputStream(is));
            } else if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, zipEntry.toString());
            }
          }
        } while (zipEntry != null);
      } catch (IOException ioe) {
        FFDCFilter.processException(ioe,
                "com.ibm.bpe.util.ExtendedURIConverterImpl.listFile",
                "3", (Object)this,new Object[]{is, this});
      }finally {
        if (TraceLog.isTracing) {
          TraceLog.exit(is);
        }
      }
    }

    /**
     * Builds the path from root down to file twice: once with all segments, and once cut before
     * the first ".jar" segment met while walking up. With root/lib/a.jar/x/y.bpel, the paths are
     * "lib/a.jar/x/y.bpel" and "x/y.bpel". The file matches if its name equals the URI's last
     * segment and the normalized URI is a single segment or equals one of these paths.
     */
    private boolean isURI(File root, File file) {
        boolean result = false;
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(root, file);
            }

            /* flag that indicates whether a jar has been reached on the way up to root */
            boolean isJar = false;

            /* two candidates of uri.getPath() with or without jar part of path */
            List uriPathWithJarPart = new ArrayList();
            List uriPathWithoutJarPart = new ArrayList();
            File lookupFile = file;
            /* reverse navigate till equal to root: calculate both candidates in one shot */
            while (!lookupFile.equals(root)) {
                String name = lookupFile.getName();
                uriPathWithJarPart.add(0, name);
                /* the candidate without jar part stops below the first jar reached */
                if (!isJar) {
                  if (name.endsWith(".jar")) {
                    isJar = true;
                  } else {
                    uriPathWithoutJarPart.add(0, name);
                  }
                }
                /* get the parent */
                lookupFile = lookupFile.getParentFile();
            }
            /* the last segment must match and the normalized URI must be a single segment or one of the candidates */
            if ((getURI().lastSegment().equals(file.getName()) && getNormalizedURI().segmentCount() == 1)
            || (getURI().lastSegment().equals(file.getName()) && getNormalizedURI().segmentsList().equals(
                    uriPathWithJarPart))
            || (getURI().lastSegment().equals(file.getName()) && getNormalizedURI().segmentsList().equals(
                    uriPathWithoutJarPart))) {
                result = true;
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result ? Boolean.TRUE : Boolean.FALSE);
            }
        }
        return result;
    }

    /**
     * Equality uses the URI, the normalized URI and the resource name, and leaves out the loaded
     * data and the resolved flag.
     */
    public boolean equals(Object that) {
      if (!(that instanceof URICacheElement)) {
        return false;
      }
      
      URICacheElement eq = (URICacheElement)that;
      if (this.uri.equals(eq.getURI()) && this.normalizedUri.equals(eq.getNormalizedURI())
          && this.resourceName.equals(eq.getResourceName()))
      {
        return true;
      }

      return false;
    }

    public int hashCode() {
      // 0 marks a hash not yet computed, so a hash that really is 0 is recomputed on each call.
      if (hashCode == 0) {
        hashCode = 17;
        hashCode = 37 * hashCode + this.uri.hashCode();
        hashCode = 37 * hashCode + this.normalizedUri.hashCode();
        hashCode = 37 * hashCode + this.resourceName.hashCode();
      }
      return hashCode;
    }
    
    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("\n  URI            : " + this.uri);
      buffer.append("\n  normalized URI : " + this.normalizedUri);
      buffer.append("\n  resource name  : " + this.resourceName);
      
      return buffer.toString();
    }

    /**
     * <code>true</code> if a URI was already attempted to be resolved.
     */
    private boolean resolved = false;
    /** the initial URI, for which the cache element has been created */
    private final URI uri;
    /** 
     * if {@link #uri} = ../../myJar.jar/TLDs/TldName1
     * expected {@link #normalizedUri} = myJar.jar/TLDs/TldName1
     */
    private final URI normalizedUri;
    /**
     * is the resource name of the <code>uri</code>: the segments of the normalized URI joined by '/'
     */
    private final String resourceName;
    /** true if {@link #resourceName} is just a file, i.e. contains no '/' */
    private final boolean justFile;
    private final URICache cache;
    private byte[] data;
    /* used by hashCode() method */
    private int hashCode = 0;
  }

  /**
   * Caches URIs for the resource resolution using a simple frequency algorithm: the higher the frequency, the higher
   * the weight, the less likely to be removed during a cache full event.
   */
  static final class URICache {

    public final static String COPYRIGHT = "\n\n" +
    "(C) Copyright IBM Corporation 2007, 2009.\n\n";

    public URICache(File[] directories) {
      this(DEFAULT_SIZE, directories);
    }
    
    /**
     * @param size max number of elements in the cache.
     */
    public URICache(int size, File[] directories) {
      this.size = size;
      this.files = directories;
      this.frequence = new byte[this.size];
      java.util.Arrays.fill(this.frequence, (byte) 0x00);
      this.cache = new URICacheElement[this.size];
    }

    /**
     * Adds the <code>uri</code> to the cache, if not already into.
     * 
     * @param uri the URI to lookup additional data
     * 
     * @return the cached URI along with additional processed data
     */
    public URICacheElement addURI(URI uri) {
      URICacheElement uriCacheElement = findURICacheElement(uri);
      
      if (uriCacheElement == null){ 
        /* ok. Let's cache the URI:
         * - find a place, either the first free element in the cache,
         *   or the element that is least often sought for
         * - create the uriCacheElement
         * - change element
         * - update usage statistic
         */
        
        int load = this.load != this.size ? this.load : this.leastFrequent;
        // Clears the old weight so the reused slot starts fresh when updateFrequence adds 0x40.
        if (this.frequence[load] != 0x00){
          this.frequence[load] = 0x00;
        }
        
        URI normalizedURI = getNormalizedURI(uri);
        String uriResourceName = getURIResourceName(normalizedURI);

        uriCacheElement = new URICacheElement(uri, normalizedURI, uriResourceName, this);

        this.cache[load] = uriCacheElement;
        if (this.load < this.size){
          ++this.load;
        }
        updateFrequence(load);
      }
      
      return uriCacheElement;
    }
    
    /**
     * Finds the <code>uri</code> into the cache and returns the correlated {@link URICacheElement}, <code>null</code> if the URI
     * is not into the cache
     */
    public URICacheElement getURICacheElement(URI uri){
      return findURICacheElement(uri);
    }
    
    public File[] getFiles(){
      return this.files;
    }

    private URICacheElement findURICacheElement(URI uri){
      int sought = -1;
      if (uri != null){
        /* handle first the element that is most often sought for */
        if (this.mostFrequent != -1 && uri.equals(this.cache[this.mostFrequent].getURI())){
          sought = this.mostFrequent;
        }
        else{
          // Scans every slot without breaking, so if a URI were stored twice the last matching
          // slot wins.
          for (int i=0; i<this.cache.length; i++){
            if (this.cache[i] != null && uri.equals(this.cache[i].getURI())) {
              sought = i;
            }
          }
        }
        if (sought != -1){
          updateFrequence(sought);
        }
      }
      return sought != -1 ? cache[sought] : null;
    }

    /**
     * Halves every weight in use, then adds 0x40 to the used place, so recent hits outweigh old
     * ones. A place used twice in a row goes 0x40, then 0x20 + 0x40 = 0x60. Repeated hits approach
     * but never pass 0x7F, so the signed byte stays positive.
     */
    private void updateFrequence(int place){
      for (int i=0; i<this.frequence.length; i++){
        if (i == place || this.frequence[i] != 0x00) {
          
          /* normalization of all frequences of cached URI's;
           * it must be done prior to overwriting the frequence[place] element.
           */
          if (this.frequence[i] != 0x00) {
            // The unsigned shift is safe because weights never exceed 0x7F, as shown above.
            this.frequence[i] = (byte) (this.frequence[i] >>> 1);
          }
          
          /* current URI place gets the weight of 0x80 >> 1 */
          if (i == place) {
            this.frequence[i] += 0x40;
          }
          
          /* the element with the lowest weight is replaced when the cache is full */
          if (this.leastFrequent == -1 || this.frequence[this.leastFrequent] > this.frequence[i]) {
            this.leastFrequent = i;
          }
          
          /* the element with the highest weight is looked up first */
          if (this.mostFrequent == -1 || this.frequence[this.mostFrequent] < this.frequence[i]) {
            this.mostFrequent = i;
          }
        }
      }
    }

    /**
     * Resolves the ".." segments of the <code>uri</code> and drops "." and empty segments;
     * ".." segments that point above the first segment are dropped.
     */
    private URI getNormalizedURI(URI uri){
      List paths = new ArrayList();
      int backPointers = 0;
      
      String segments[] = uri.segments();

      for (int i=segments.length -1; i>=0; i--) {
          if (segments[i].equals("..")){
              ++backPointers;
          }
          else if (segments[i].equals(".") || segments[i].equals("")){
              /* ignore */
          }
          else{
              if (backPointers == 0){
                  paths.add(0, segments[i]);
              }
              else{
                  --backPointers;
              }
          }
            
      }

      /* create new normalized URI */
      return URI.createHierarchicalURI(uri.scheme(), uri.authority(), uri.device(), (String[]) paths
              .toArray(new String[paths.size()]), uri.query(), uri.fragment());
    }

    /**
     * Joins the segments with '/'. The normalized URI "4/2/x.bpel" gives "4/2/x.bpel", and a
     * single segment gives no '/' at all.
     */
    private String getURIResourceName(URI uri){
      StringBuffer buffer = new StringBuffer();
      for (int i=0; i<uri.segmentCount(); i++){
        buffer.append((i != 0 ? "/" : "") + uri.segment(i));
      }
      return buffer.toString();
    }

    private int load = 0;
    private int leastFrequent = -1;
    private int mostFrequent = -1;
    private final int size;
    private final File[] files;
    private final byte[] frequence;
    private final URICacheElement[] cache;

    /* default size of the cache */
    private static final int DEFAULT_SIZE = 250;
  }
}
