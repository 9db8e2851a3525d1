package com.ibm.bpe.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * {@link java.io.ObjectInputStream} that resolves the classes of the objects it reads through the
 * class loader it is given (e.g. an {@link ExtensionClassLoader} over the caller's context class
 * loader), so that stored objects of application classes can be read back. Classes that loader
 * does not know are resolved as the plain stream does.
 */
public class ExtendedObjectInputStream extends ObjectInputStream {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2010.\n\n";

  private final ClassLoader _classLoader;

  public ExtendedObjectInputStream(InputStream in, ClassLoader classLoader) throws IOException {
    // The superclass constructor reads the stream header at once, so it may block or throw
    // IOException.
    super(in);
    _classLoader = classLoader;
  }

  @Override
  protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
    // Without a loader, every class is resolved as the plain stream does.
    if (_classLoader != null) {
      try {
        // Classes are loaded without being initialized, so no static initializer runs just because
        // a stream names the class.
        return Class.forName(desc.getName(), false, _classLoader);
      }
      catch (ClassNotFoundException xcpt) {
        // The miss is only traced; resolution falls through to the plain stream, which throws if
        // it cannot find the class either.
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "class not found by " + _classLoader + ": " + desc.getName());
        }
      }
    }
    return super.resolveClass(desc);
  }
}
