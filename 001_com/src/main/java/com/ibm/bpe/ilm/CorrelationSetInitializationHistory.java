/*
 * Records correlation set instances and property rows as they are created, so that wipeOut can
 * later delete all of them through the given Tom. remember may be called any number of times, and
 * either argument may be null. wipeOut deletes every remembered properties row before any instance
 * row, and walks each list in the order its entries were remembered.
 */
package com.ibm.bpe.ilm;

import com.ibm.bpe.database.CorrelationSetInstanceB;
import com.ibm.bpe.database.CorrelationSetPropertiesB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers created CorrelationSetInstances and CorrelationSetProperties so that they can be deleted again.
 */
public class CorrelationSetInitializationHistory {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

  /**
   * wipeOut does not clear these lists, so a second call would issue the same deletes again.
   */
  private List<CorrelationSetInstanceB> instancesList = new ArrayList<CorrelationSetInstanceB>();
  private List<CorrelationSetPropertiesB> propertiesList = new ArrayList<CorrelationSetPropertiesB>();
 
  public void remember(CorrelationSetInstanceB corrSetInstance, CorrelationSetPropertiesB corrSetProperties) {
    // A null argument is skipped, so one call can record just an instance, just properties, or
    // both.
    if ( corrSetInstance != null ) {
      instancesList.add(corrSetInstance);
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "remembered: " + corrSetInstance );
      }
    }

    if ( corrSetProperties != null ) {
      propertiesList.add(corrSetProperties);

      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "remembered: " + corrSetProperties );
      }
    }

  }
  
  /**
   * The remembered correlationset instances and properties are wiped out
   */
  public void wipeOut(Tom tom) {
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }
    // A null Tom fails this precondition before any delete is attempted.
    Assert.precondition(tom != null, "tom != null");
    
    
    // NOTE: the properties are deleted BEFORE the instances
    for (CorrelationSetPropertiesB corrSetProperties : propertiesList) {
      tom.deleteCorrelationSetPropertiesB(corrSetProperties);
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "wiped: " + corrSetProperties );
      }
    }
    
    for (CorrelationSetInstanceB corrSetInstance : instancesList) {
      tom.deleteCorrelationSetInstanceB(corrSetInstance);
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "wiped: " + corrSetInstance );
      }
    }
    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }
  }
}
