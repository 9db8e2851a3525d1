package com.ibm.bpe.observer.eventconsumer.ejb;

import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads the static EventCollector properties from the configuration properties file.
 *
 */
public class EventCollectorProperties {

  /** to hold a clean copyright statement in the binary. */
  public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright IBM Corporation 2006.\n\n";

  private static Properties properties;

  // Available properties
  public static final String KEY_BPC_EVENT_TRANSFORMER_EVENT_COUNT =
    "BPCEventTransformerEventCount";
  public static final String KEY_BPC_EVENT_TRANSFORMER_MAX_WAIT_TIME =
    "BPCEventTransformerMaxWaitTime";
  public static final String KEY_BPC_EVENT_TRANSFORMER_TOLEARNCE_TIME =
    "BPCEventTransformerToleranceTime";
  public static final String KEY_BPC_EVENT_COLLECTOR_SCHEMA =
    "BPCEventCollectorSchema";

  // 
  // Static Code Segment
  //
  static {
    // Created before the lookup, so getProperty never sees a null table even when the file is
    // absent or unreadable.
    properties = new Properties();

    InputStream is =
      EventCollectorProperties.class.getClassLoader().getResourceAsStream(
        "com/ibm/bpe/observer/configuration.properties");

    // A missing file is only traced, not thrown, so every key later reads as null.
    if (is == null) {
      if (CollectorTrace.isTracing)
        CollectorTrace.trace(TraceLogger.LEVEL_FINE,
          "Unable to find com/ibm/bpe/observer/configuration.properties");
    } else {
      try {
        // A failed load leaves whatever entries were read before the error in place.
        properties.load(is);
      } catch (IOException ioe) {
        if (CollectorTrace.isTracing)
          CollectorTrace.trace(TraceLogger.LEVEL_FINE, ioe);
      } finally {
        try {
          // Closed in finally so the stream is released whether the load worked or failed.
          is.close();
        } catch (IOException e) {
          if (CollectorTrace.isTracing)
            CollectorTrace.trace(TraceLogger.LEVEL_FINE, e);
        }
      }
    }
  }

  /**
   * Make this a "static only" class.
   */
  private EventCollectorProperties() {

  }

  /**
   * This method allows other classes to retrieve values for specific properties. 
   * @param propertyName
   * @return the property value, or null if the property is not set
   */
  public static String getProperty(String propertyName) {
    // Returns null for any key when the configuration file could not be loaded.
    return properties.getProperty(propertyName);
  }

}
