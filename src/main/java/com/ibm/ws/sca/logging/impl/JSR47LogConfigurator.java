package com.ibm.ws.sca.logging.impl;

import com.ibm.ws.sca.resources.util.FixedURLInputStream;

import java.io.IOException;
import java.net.URL;
import java.util.logging.LogManager;

public class JSR47LogConfigurator
{
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
  
  /**
   * Name of logging properties file
   */
  private static final String LOGGING_PROPERTY_FILE = "sca-logging.properties";
  
  /**
   *
   * Create a new <code>JSR47LogConfigurator</code> instance.
   * See if there is a logging properties file available from the current
   * thread's context class loader.  If so, use it to configure logging.
   *
   * @throws IOException
   */
  public JSR47LogConfigurator() throws IOException {
      //Must use current thread's context classloader here, since it is the one
      //configured by the runtime environment to look up the resources contained
      //in the SCA jar(s).
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      URL configURL = cl.getResource(LOGGING_PROPERTY_FILE);
      
      // No logging properties file on the context class loader means the default LogManager
      // configuration is kept as it is.
      if (configURL == null)
        return;

      FixedURLInputStream inStream = new FixedURLInputStream(configURL);
      try {
        LogManager logManager = LogManager.getLogManager();
        // readConfiguration resets the whole LogManager and replaces every logger's settings, not
        // only those of the SCA loggers.
        logManager.readConfiguration(inStream);
      } finally {
        // The stream is closed even when reading the configuration throws, and the IOException
        // still reaches the caller.
        inStream.close();
      }
    }
  }
