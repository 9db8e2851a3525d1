package com.ibm.bpe.api;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the internal class-loader bean: hands out the class files of an
 * application's classes to a client that loads them itself.
 */
public interface ClassLoaderProxy extends EJBObject
{
  /**
   * As an interface field it is implicitly public static final. As a string constant, its value is
   * inlined wherever it is referenced.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

  /**
   * Returns the class file of the class of the given name as the class loader of the given
   * application loads it.
   */
  public byte[] getClassBytes(String className, String loaderName)
    throws IOException, ClassNotFoundException, RemoteException;
}
