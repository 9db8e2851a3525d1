/*
 * Builds one classpath string from a single file, a path string, a collection or an array. The
 * superclass is constructed with a null classpath, and the built string is then passed to the
 * inherited setClasspath. Every entry is followed by the platform path separator, so File /opt/app
 * gives "/opt/app:" on Unix.
 */
package com.ibm.bpe.util;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

/**
 * Custom classloader used for deployment.
 */
public final class DeployClassLoader extends FileClassLoader   
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2009.\n\n";
   /**
    * Constructs instance of DeployClassLoader using a file.
    */
   public DeployClassLoader(File pathName, ClassLoader parent)
   {
      super(parent, null);
      StringBuffer classpath = new StringBuffer();
      // If the canonical path cannot be resolved, setClasspath is never called here, and the
      // classpath stays whatever the superclass set.
      try
      {
         classpath.append(pathName.getCanonicalPath());
         classpath.append(File.pathSeparator);
         setClasspath(classpath.toString());
      }
      catch (IOException xcpt)
      {
      }
   }

   /**
    * Constructs instance of DeployClassLoader using a classpath string.
    */
   public DeployClassLoader(String pathName, ClassLoader parent)
   {
      super(parent, null);
      StringBuffer classpath = new StringBuffer();
      // The string is taken as-is, so it may already hold several separator-delimited entries.
      classpath.append(pathName);
      classpath.append(File.pathSeparator);
      setClasspath(classpath.toString());
   }

   /**
    * Constructs instance of DeployClassLoader using a collection of
    * files and path strings.
    */
   public DeployClassLoader(Collection pathNames, ClassLoader parent)
   {
      super(parent, null);
      StringBuffer classpath = new StringBuffer();
      // Elements that are neither File nor String are skipped without notice. A File whose
      // canonical path fails is left out, and the remaining entries are still used.
      for(Object path : pathNames)
      {
         if (path instanceof File)
         {
            try
            {
               classpath.append(((File) path).getCanonicalPath());
               classpath.append(File.pathSeparator);
            }
            catch (IOException xcpt)
            {
            }
         }
         if (path instanceof String)
         {
            classpath.append((String)path);
            classpath.append(File.pathSeparator);
         }
      }
      setClasspath(classpath.toString());
   }
   
   /**
    * Constructs instance of DeployClassLoader using a classpath string array.
    */
   public DeployClassLoader(String[] pathNames, ClassLoader parent)
   {
      super(parent, null);
      StringBuffer classpath = new StringBuffer();
      // Array entries are appended unchanged, with no canonicalisation.
      for(int i=0;i<pathNames.length;i++)
      {
         classpath.append(pathNames[i]);
         classpath.append(File.pathSeparator);
      }
      setClasspath(classpath.toString());
   }
}
