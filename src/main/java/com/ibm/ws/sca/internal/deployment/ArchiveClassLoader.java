package com.ibm.ws.sca.internal.deployment;

import com.ibm.ws.sca.resources.loader.ResourceFilter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;

/**
 * The class loader of an SCA module archive: classes and resources of the archive's folder or
 * jar, then of the parent.
 */
public class ArchiveClassLoader extends URLClassLoader {

   private final Archive archive;

   private ArchiveClassLoader(Archive archive, URL url, ClassLoader parent) {
      super(new URL[] {url}, parent);
      this.archive = archive;
   }

   /** A class loader over the archive, with the given parent. */
   public static ArchiveClassLoader getClassLoader(Archive archive, ClassLoader parent) {
      try {
         java.io.File location = new java.io.File(archive.getAbsolutePath());
         // A folder's file URL works as a class path entry as it is, but a jar file needs the
         // "jar:" form to be read inside, e.g. "jar:file:/a/m.jar!/".
         URL url = location.isDirectory() ? location.toURI().toURL() : new URL("jar:" + location.toURI().toURL() + "!/");
         return new ArchiveClassLoader(archive, url, parent);
      } catch (FileNotFoundException e) {
         // Only getAbsolutePath can throw this here; it means the archive has no file on disk
         // behind it.
         throw new IllegalStateException("Archive " + archive.getURI() + " has no location", e);
      } catch (MalformedURLException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Adds to urls the URLs of the archive's entries that the filter accepts; names holds the
    * names found so far, and a name already in it is not added again.
    */
   public void findResources(ResourceFilter filter, Set names, Set urls) {
      for (Iterator i = archive.getFiles().iterator(); i.hasNext();) {
         File file = (File) i.next();
         String name = file.getURI();
         // Names already found are skipped before the lookup, so a URL is never added twice for
         // the same name.
         if (names.contains(name)) {
            continue;
         }
         // URLClassLoader.findResource searches only this loader's own URL, never the parent's.
         URL url = findResource(name);
         if (url != null && filter.accepts(url, name)) {
            names.add(name);
            urls.add(url);
         }
      }
   }

   /** Releases the archive's files held open by the loader. */
   public void release() {
      try {
         // Closing lets go of the jar file; an IOException is swallowed, so release never throws.
         close();
      } catch (IOException e) {
         // nothing left to release
      }
   }
}
