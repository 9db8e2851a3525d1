/*
 * Builds a class loader, parented by the system class loader, whose search path is the Class-Path
 * manifest attribute of one jar, with each entry resolved against that jar's directory and joined
 * by the platform path separator.
 */
package com.ibm.bpe.util;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * A Classloader that reads in a Jar file and loads all the Jars listed in the
 * manifest Class-Path.
 */
public class JarPathClassLoader
  extends FileClassLoader
{
    /**
     * Constructor.
     */
    public JarPathClassLoader (String jarFile)
      throws IOException
    {
        super(ClassLoader.getSystemClassLoader(),
          null);

        File jarF = new File(jarFile);
        // Null when jarFile has no directory part; new File(null, token) then treats the token as
        // relative to the working directory.
        String path = jarF.getParent();
        JarFile jar = new JarFile(jarF);

        Manifest mf = jar.getManifest();
        String classpath = "";
        if (mf != null) {
            Attributes main = mf.getMainAttributes();
            String manifestClassPath = main.getValue(Attributes.Name.CLASS_PATH);
            if (manifestClassPath != null) {
                // Splits on whitespace, so "a.jar lib/b.jar" in /opt/app yields
                // "/opt/app/a.jar:/opt/app/lib/b.jar:" on Unix, trailing separator included.
                StringTokenizer jars = new StringTokenizer(manifestClassPath);
                while (jars.hasMoreTokens()) {
                    classpath += new File(path, jars.nextToken()) + File.pathSeparator;
                }
            }
        }

        // Stays empty when the manifest or its Class-Path attribute is absent.
        setClasspath (classpath);
    } // Constructor

    public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";

} // JarPathClassLoader
