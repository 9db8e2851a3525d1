/*
 * Subclass of FileClassLoader whose constructors each turn one or more path names into a single
 * classpath string and hand it to setClasspath. Every entry is followed by File.pathSeparator, so
 * "a.jar" becomes "a.jar:" on Unix. File entries are turned into canonical paths, and string
 * entries are used exactly as given.
 */
package com.ibm.bpe.util;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

/**
 * A {@link FileClassLoader} whose classpath is built from the given path names.
 */
public final class DeployClassLoader extends FileClassLoader {
  public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Software 2001, 2010.\n\n";

  public DeployClassLoader(File pathName, ClassLoader parent) {
    super(parent, null);
    StringBuffer classpath = new StringBuffer();
    try {
      // The canonical path is absolute and resolved, so "lib/../x.jar" becomes the absolute path
      // of "x.jar".
      classpath.append(pathName.getCanonicalPath());
      classpath.append(File.pathSeparator);
      setClasspath(classpath.toString());
    } catch (IOException xcpt) {
      // the classpath stays unset if the path cannot be resolved
    }

  }

  public DeployClassLoader(String pathName, ClassLoader parent) {
    super(parent, null);
    StringBuffer classpath = new StringBuffer();
    classpath.append(pathName);
    classpath.append(File.pathSeparator);
    setClasspath(classpath.toString());
  }

  public DeployClassLoader(Collection<?> pathNames, ClassLoader parent) {
    super(parent, null);
    StringBuffer classpath = new StringBuffer();

    // Elements that are neither File nor String are skipped without notice; an empty collection
    // sets an empty classpath.
    for (Object path : pathNames) {
      if (path instanceof File) {
        try {
          classpath.append(((File) path).getCanonicalPath());
          classpath.append(File.pathSeparator);
        } catch (IOException xcpt) {
          // files that cannot be resolved are skipped
        }
      }
      if (path instanceof String) {
        classpath.append((String) path);
        classpath.append(File.pathSeparator);
      }
    }
    setClasspath(classpath.toString());
  }

  public DeployClassLoader(String[] pathNames, ClassLoader parent) {
    super(parent, null);
    StringBuffer classpath = new StringBuffer();

    // A null array throws a NullPointerException, and a null element is appended as the text
    // "null".
    for (int i = 0; i < pathNames.length; i++) {
      classpath.append(pathNames[i]);
      classpath.append(File.pathSeparator);
    }
    setClasspath(classpath.toString());
  }

}
