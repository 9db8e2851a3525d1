package com.ibm.bpe.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/**
 * File system helpers.
 */
public final class FileUtilities {

  private FileUtilities() {} // Static methods only

  /**
   * Lists the files below a directory, sub directories included.
   * 
   * @param directory the directory to list
   * @return the regular files (as <code>File</code>), depth first; directories themselves are not listed
   */
  public static Collection listFiles(File directory) {
    Collection files = new ArrayList();
    // listFiles answers null for a path that is not a directory or cannot be read, which yields an
    // empty collection.
    File[] entries = directory.listFiles();
    if (entries != null) {
      for (int i = 0; i < entries.length; i++) {
        if (entries[i].isDirectory()) {
          // Each sub directory's files come before the next entry; the order within a directory is
          // whatever File.listFiles returns.
          files.addAll(listFiles(entries[i]));
        } else {
          files.add(entries[i]);
        }
      }
    }
    return files;
  }
}
