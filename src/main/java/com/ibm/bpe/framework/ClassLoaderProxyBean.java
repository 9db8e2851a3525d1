package com.ibm.bpe.framework;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean of the internal class-loader: reads the class file of a class from the class
 * loader of a started process application.
 */
public class ClassLoaderProxyBean implements SessionBean
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

  private static final long serialVersionUID = 1L;

  private SessionContext mySessionCtx = null;

  /**
   * Returns the class file of the class of the given name as the class loader of the application
   * of the given name finds it.
   *
   * @exception ClassNotFoundException the application is not started or has no such class
   */
  public byte[] getClassBytes(String className, String loaderName) throws IOException, ClassNotFoundException
  {
    ClassLoader loader = ApplicationClassLoaders.get(loaderName);
    if (loader == null) {
      throw new ClassNotFoundException(className + " (no application " + loaderName + ")");
    }
    // Maps the binary name to its resource path: "a.b.C" gives "a/b/C.class", and "a.b.C$D" gives
    // "a/b/C$D.class".
    InputStream in = loader.getResourceAsStream(className.replace('.', '/') + ".class");
    // No such resource is reported as a missing class, the same as an unknown application.
    if (in == null) {
      throw new ClassNotFoundException(className);
    }
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      // Copies until read returns -1 at the end of the stream.
      for (int n; (n = in.read(buffer)) > 0; ) {
        bytes.write(buffer, 0, n);
      }
      return bytes.toByteArray();
    }
    finally {
      // Runs even when a read fails, so the stream is always closed.
      in.close();
    }
  }

  public void ejbCreate() {
  }

  public void ejbActivate() {
  }

  public void ejbPassivate() {
  }

  public void ejbRemove() {
  }

  public SessionContext getSessionContext() {
    return mySessionCtx;
  }

  public void setSessionContext(SessionContext ctx) {
    mySessionCtx = ctx;
  }
}
