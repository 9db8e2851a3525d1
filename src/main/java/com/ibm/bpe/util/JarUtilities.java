package com.ibm.bpe.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Iterator;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

public class JarUtilities {

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Vendor 2001, 2004.\n\n";

  /**
   * Creates the manifest for the jar to be generated.
   * 
   * @param files
   *          a <code>Collection</code> containing the files to be added
   * @param root
   *          a <code>File</code> representing the directory which is the parent directory for all files
   *          to be added
   * @exception FileNotFoundException
   *              thrown if one of the files in the <code>files</code> collection does not exist
   * @exception IOException
   *              indicates a failure to read the files to retrieve their digest
   * @return a byte array containing the manifest contents (can be handed to the JarOutputStream).
   */
  private static byte[] createManifest( Collection files, File root ) throws FileNotFoundException,IOException {
    Iterator it;
    String fileName = null;
    // Every file must lie below root. The extra +1 skips the separator, so root /tmp/out and file
    // /tmp/out/a/B.class give "a/B.class".
    int offset = root.getCanonicalPath().length();
    JavaUtilities.getMainPackageName().replace('.',File.separatorChar);
    ByteArrayOutputStream manifestOutStream = new ByteArrayOutputStream();

    // Lines end with "\n", and each per-file section is preceded by a blank line, as the manifest
    // format requires.
    manifestOutStream.write("Manifest-Version: 1.0\n".getBytes());

    it = files.iterator();
    while( it.hasNext() ) {
      File file = (File)it.next();
      fileName = file.getCanonicalPath().substring(offset + 1).replace(File.separatorChar, '/');

      if( fileName != null ) {
        manifestOutStream.write(("\nName: " + fileName + "\n").getBytes());

        MessageDigest md5MessageDigest = null;
        MessageDigest shaMessageDigest = null;
        try {
          // Fresh digest instances per file keep one file's data out of the next file's digest.
          md5MessageDigest = MessageDigest.getInstance("MD5");
          shaMessageDigest = MessageDigest.getInstance("SHA");
        } catch( NoSuchAlgorithmException e ) {
          // without digest algorithms the entry is written without digests
        }
        if(md5MessageDigest != null && shaMessageDigest != null){
          FileInputStream fileInStream = new FileInputStream(file);
          byte[] data = new byte[(int)file.length()];
          fileInStream.read(data);
          md5MessageDigest.update(data);
          shaMessageDigest.update(data);
          fileInStream.close();

          // The "SHA" digest is written under the SHA1 name.
          manifestOutStream.write(("Digest-Algorithms: SHA1 MD5\nSHA1-Digest: ").getBytes());
          manifestOutStream.write(Base64.encode(shaMessageDigest.digest()).getBytes());
          manifestOutStream
              .write("\nMD5-Digest: ".getBytes());
          manifestOutStream
              .write(Base64.encode(md5MessageDigest.digest()).getBytes());
          manifestOutStream.write(("\n").getBytes());
        }
      }
    }
    return manifestOutStream.toByteArray();
  }

  /**
   * Creates a jar file containing all files from the given directory. It also contains the manifest,
   * where every jar output stream entry contains a digest value for the file which is going to be added.
   * 
   * @param directory
   * @param jarFile
   * @throws IOException
   */
  public static void createJarFile( File directory, File jarFile ) throws IOException {
    // An existing jar is replaced rather than appended to.
    if( jarFile.exists() ) {
      jarFile.delete();
    }
    
    JarEntry entry = null;
    FileInputStream fileInStream;
    int len;
    String entryName = null;
    int offset = directory.getCanonicalPath().length();
    Collection files = FileUtilities.listFiles(directory);

    JarOutputStream jarOutStream = new JarOutputStream(new FileOutputStream(jarFile));

    // The manifest goes in as the first entry so that JarInputStream can find it.
    entry = new JarEntry("META-INF/MANIFEST.MF");
    jarOutStream.putNextEntry(entry);
    // Digests are computed from the files before any file entry is written.
    byte[] manifest = createManifest(files, directory);
    jarOutStream.write(manifest, 0, manifest.length);

    Iterator it = files.iterator();
    while (it.hasNext()) {
      File file = (File) it.next();
      fileInStream = new FileInputStream(file);
      entryName = file.getCanonicalPath().substring(offset + 1).replace(File.separatorChar, '/');
      if (entryName != null) {
        entry = new JarEntry(entryName);
        jarOutStream.putNextEntry(entry);
        len = 0;
        byte[] data = new byte[1024];
        // Copies in 1 KB chunks until read returns -1. An empty file gives an empty entry.
        while ((len = fileInStream.read(data)) >= 0) {
          jarOutStream.write(data, 0, len);
        }
      }
      fileInStream.close();
      jarOutStream.flush();
      jarOutStream.closeEntry();
    }

    jarOutStream.close();
  }
}
