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
 * Remembers all created correlation set instances (try remember function).
 * If in case of a required wipe out, all of them are deleted (wipeOut function).
 */
public class CorrelationSetInitializationHistory {
  
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009.\n\n";

  private List<CorrelationSetInstanceB> instancesList;
  private List<CorrelationSetPropertiesB> propertiesList;
  
  /**
   * Both lists start empty, so wipeOut on a fresh history deletes nothing.
   */
  public CorrelationSetInitializationHistory() { 
    this.instancesList = new ArrayList<CorrelationSetInstanceB>();
    this.propertiesList = new ArrayList<CorrelationSetPropertiesB>();
  }


  /**
   * Remember the new correlation set instances and properties, so that
   * they can wiped out again if necessary.
   * 
   * @param corrInst The instance that has been created in one cycle.
   * @param corrProps The properties for the instance that have been created in one cycle.  
   */
  public void remember(CorrelationSetInstanceB corrInst, CorrelationSetPropertiesB corrProps) {
    // Either argument may be null; only the non-null one is recorded. The two lists therefore need
    // not have the same length or line up.
    if (corrInst != null) {
      instancesList.add(corrInst);
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "remembered: " + corrInst);
    }
    if (corrProps != null) {
      propertiesList.add(corrProps);
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "remembered: " + corrProps);
    }
  }
  
  
  /**
   * Deletes everything remembered, using the given Tom. The lists are not cleared afterwards, so a
   * second call issues the same deletes again.
   */
  public void wipeOut(Tom tom) {
    if(TraceLog.isTracing) TraceLog.entry();
    Assert.precondition(tom != null, "tom != null");

    // Properties are deleted before their instances, which is the reverse of how they are created.
    for (CorrelationSetPropertiesB correlationSetProperties : propertiesList) {
      tom.deleteCorrelationSetPropertiesB(correlationSetProperties);
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "wiped: " + correlationSetProperties);
    }
    
    for (CorrelationSetInstanceB correlationSetInstance : instancesList) {
      tom.deleteCorrelationSetInstanceB(correlationSetInstance);
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "wiped: " + correlationSetInstance);
    }    
    
    if(TraceLog.isTracing) TraceLog.exit();
  }
}
