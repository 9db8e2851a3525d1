package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineActivityMultipleJumpRequestsException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateAttributeB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/*
 * Helpers that set up custom properties for a process instance from its template or from JNDI,
 * and helpers that match and rebuild navigation messages for jumps and fault handling.
 */
final class BpelEngineCore {
  // Class Members
  protected static Hashtable _customPropertiesCache = new Hashtable(); // map<PTID, HashMap<String, String>>

  private static final InvocationHandlerFactory factory = InvocationHandlerFactory.newInstance();
  private static final InvocationHandlerInterface _invocationHandler = factory.newInvocationHandler();
  /**
   * Look up and store the custom properties in the database for a process instance.
   * Puts the custom properties onto the processes instance.
   */
  private static void initializeCustomProperties(PIID piid, EngineNavigationContext engine) {

    if (TraceLog.isTracing) TraceLog.entry();

    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(engine != null, "engine != null");

    // get the objects from DB
    Tom tom = engine.getTom();
    ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
    PTID ptid = process.getPTID();
    Assert.assertion(ptid!=null,"ptid != null");
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(ptid);
    // get all ProcessTemplateAttributes
    if (processTemplate.getSchemaVersion() >= 602) {
      List attributes = tom.getProcessTemplateAttributesB(ptid);
      Iterator iter = attributes.iterator();
      // store the ProcessTemplateAttributes as ProcessInstanceAttributes
      while (iter.hasNext()) {
        ProcessTemplateAttributeB element = (ProcessTemplateAttributeB)iter.next();
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"moved property " + element.traceString() + "from Proc Template to instance");
        try {
          // Template attribute values are copied as they are into the instance; a length error is
          // treated as impossible because the values already passed the same limits on the
          // template.
          tom.setProcessInstanceAttribute(piid, element.getAttrKey(), element.getValue(), null, null);
        } catch (InvalidLengthException e) {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
        Assert.assertion(false,"Invalid Branch");
        }
      }
    } else {
      // get cached custom properties || find custom properties
      if (_customPropertiesCache.containsKey(ptid)) { 
        HashMap custProps = (HashMap)_customPropertiesCache.get(ptid);
        initCustomPropertiesFromHashMap (piid, engine, custProps);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Custom Properties initialized from Cache");
      } else { 
        HashMap custProps = getCustomPropertiesFromJNDI(piid, engine);
        initCustomPropertiesFromHashMap (piid, engine, custProps);
        // Store only after the attributes were written, so the cached map is the same one that was
        // applied to this instance.
        _customPropertiesCache.put(ptid,custProps);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Custom Properties initialized from JNDI");
      }
    } // if (processTemplate.getSchemaVersion() >= 602)

    // Move process template custom text into instance  
    try {
                process.setCustomText1(processTemplate.getCustomText1());
                process.setCustomText2(processTemplate.getCustomText2());
                process.setCustomText3(processTemplate.getCustomText3());
                process.setCustomText4(processTemplate.getCustomText4());
                process.setCustomText5(processTemplate.getCustomText5());
                process.setCustomText6(processTemplate.getCustomText6());
                process.setCustomText7(processTemplate.getCustomText7());
                process.setCustomText8(processTemplate.getCustomText8());
    } catch (InvalidLengthException e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
      Assert.assertion(false,"Invalid Branch");
    }

    if(TraceLog.isTracing) TraceLog.exit();
  }
  /**
   * helper method to initialize custom properties from a HashMap (key String, value String)
   */
  private static void initCustomPropertiesFromHashMap(PIID piid, EngineNavigationContext engine, HashMap custProps) {
    if(TraceLog.isTracing) TraceLog.entry();
    Tom tom = engine.getTom();
    Iterator it = custProps.entrySet().iterator();
    try {
      while (it.hasNext()) {
        Map.Entry me = (Map.Entry)it.next();
        // Keys and values must be Strings; the map comes from getCustomPropertiesFromJNDI, which
        // only stores String keys and values.
        tom.setProcessInstanceAttribute(piid, (String)me.getKey(), (String)me.getValue(), null, null );
      }
    } catch (InvalidLengthException e) {
      Assert.assertion(false,"Invalid Branch");
    }
    if(TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Find the custom properties in JNDI
   * @return HashMap custProps of custom properties and values
   */
  private static HashMap getCustomPropertiesFromJNDI(PIID piid, EngineNavigationContext engine) {
    if(TraceLog.isTracing) TraceLog.entry();
    HashMap map = new HashMap();
    try {
      InitialContext ctx = engine.getInitialContext();
      // A missing initial context, a missing env entry or a NamingException all yield an empty
      // map, so the instance simply gets no JNDI properties.
      if (ctx == null) {
        if (TraceLog.isTracing) TraceLog.exit("Initial Context is null");
        return map;
      }
      Object o = ctx.lookup("java:comp/env/"+NamingConvention.getCustomPropertyPrefix());
      if (o == null) {
        if (TraceLog.isTracing) TraceLog.exit("Found no env entry for Custom Properties");
        return map;
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found initial Custom Properties ctx"+o);
      // A value bound directly at the prefix name, rather than a context, is ignored and the map
      // stays empty.
      if (isContext(o.getClass())) {
        iterateOverCtx((Context)o, "", piid, engine, map);
      }
    } catch (NamingException ex) {
      if (TraceLog.isTracing) TraceLog.exit("No custom properties found");
      return map;
    }
    if(TraceLog.isTracing) TraceLog.exit();
    return map;
  }
  /**
   * helper to scan for key-value pairs provided as environment entries in jndi
   */
  private static void iterateOverCtx (Context ctx, String path, PIID piid, EngineNavigationContext engine, HashMap map) {
    if(TraceLog.isTracing) TraceLog.entry();
    Tom tom = engine.getTom();
    try { 
      NamingEnumeration lst = ctx.list("");
      while(lst.hasMoreElements()) {
        NameClassPair entry = (NameClassPair)lst.next();
        // Any Context implementation counts as a subcontext and is walked recursively instead of
        // being stored as a value.
        if (isContext(Class.forName(entry.getClassName()))) {
          Context subCtx = (Context)ctx.lookup(entry.getName());
          // Nested names are joined with "/", so entry "b" inside subcontext "a" is stored under
          // the key "a/b".
          String newPath = path + entry.getName() + "/";
          iterateOverCtx(subCtx, newPath, piid, engine, map);
        } else { // a value entry, anything but a context
          Object o = ctx.lookup(entry.getName());
          // Every non-context value is stored as its toString() form, whatever its bound type.
          String value = o.toString();
          String name = path+entry.getName();
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found entry with name = "+name+" and value = "+value);
          map.put(name, value);
        }
      } 
    } catch (Exception e) {
      // The process instance is reloaded here only to attach the template and instance to the
      // diagnostic record.
      ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
      FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEngineCore.iterateOverCtx", "2797", new Object[]{process.getProcessTemplate(tom), process, ctx});
    }
    if(TraceLog.isTracing) TraceLog.exit();
  }
  /**
   * helper method: return whether the given class is a naming Context
   */
  private static boolean isContext(Class cls) {
    Class ctxClass = Context.class;
    return (ctxClass.isAssignableFrom(cls));
  }

  /**
   * Returns true only when the message is one of the three navigation kinds and its source AIID
   * matches. Any other message kind gives false.
   */
  private static boolean isSourceMatching(BpelEngineMessage message, AIID sourceAIID, Tom tom)
        throws EngineActivityMultipleJumpRequestsException {
      
    if (TraceLog.isTracing) TraceLog.entry("Source AIID : "+ sourceAIID);
      
    boolean result = false;
      
    if (message instanceof BpelContinueLinkMessage3) {
      BpelContinueLinkMessage3 bcl3 = (BpelContinueLinkMessage3) message;
      if (sourceAIID.equals(bcl3.getSourceAIID())) {
        // A matching message that is already a jump means a second jump was requested from the
        // same source activity, so this is rejected rather than matched.
        if (bcl3.getIsJumpMessage()) {
          ActivityInstanceB sourceActivity = tom.getActivityInstanceB(sourceAIID, false);
          String sourceActivityName = sourceActivity.getActivityTemplate(tom).getName();
          String targetActivityName = tom.getActivityTemplateB(bcl3.getTargetATID()).getName();
          if (TraceLog.isTracing) TraceLog.exit("Found existing jump message registered on "+sourceActivity.getAIID());
          throw new EngineActivityMultipleJumpRequestsException (new Object[] {sourceActivityName, targetActivityName});
        } else result = true;
      } else if (TraceLog.isTracing) TraceLog.exit("Source of BpelContinueLinkMessage does not match : "+bcl3.getSourceAIID());
    } else if (message instanceof BpelContinueSplitLinkEngineMessage) {
      BpelContinueSplitLinkEngineMessage bcslm = (BpelContinueSplitLinkEngineMessage) message;
      if (sourceAIID.equals(bcslm.getSourceAIID())) {
        if (bcslm.getIsJumpMessage()) {
          ActivityInstanceB sourceActivity = tom.getActivityInstanceB(sourceAIID, false);
          String sourceActivityName = sourceActivity.getActivityTemplate(tom).getName();
          String targetActivityName = tom.getActivityTemplateB(bcslm.getTargetATID()).getName();
          if (TraceLog.isTracing) TraceLog.exit("Found existing jump message registered on "+sourceActivity.getAIID());
          throw new EngineActivityMultipleJumpRequestsException (new Object[] {sourceActivityName, targetActivityName});
        } else result = true;
      } else if (TraceLog.isTracing) TraceLog.exit("Source of BpelContinueSplitLinkEngineMessage does not match : "+bcslm.getSourceAIID());
    } else if (message instanceof BpelInvokeFaultHandlerEngineMessage2) {
      // Fault handler messages never raise the multiple jump exception; a source match is enough.
      if (sourceAIID.equals(((BpelInvokeFaultHandlerEngineMessage2)message).getSourceAIID())) result = true;
       else if (TraceLog.isTracing) TraceLog.exit("Source of BpelInvokeFaultHandlerEngineMessage does not match : "+ ((BpelInvokeFaultHandlerEngineMessage2)message).getSourceAIID());
    }
    if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(result));
    return result;
  }
  
  /**
   * Builds a jump message aimed at newTargetATID in place of the given one. Every successful
   * branch prepares the activities for reiteration before returning the new message.
   */
  private static BpelEngineMessage copyAndModifyNavigationMessage(BpelEngineMessage message, ATID newTargetATID, EngineNavigationContext context, Tom tom) {
                
    if (TraceLog.isTracing) TraceLog.entry();

    if (message instanceof BpelContinueLinkMessage3) {
      // jump inside a sequence
      BpelContinueLinkMessage3 cl3 = (BpelContinueLinkMessage3) message;
      ATID oldTarget = cl3.getTargetAtid();
      // Keeps the sequence number of the original message, while a message built from a fault
      // handler request below starts at 0.
      BpelContinueLinkMessage3 newCl3 = new BpelContinueLinkMessage3(cl3._piid, cl3.getEhiid(), cl3._feiid, cl3._siid, newTargetATID, 2, cl3.getSequenceNumber());
      newCl3.setSourceAIID(cl3.getSourceAIID());
      newCl3.setIsJumpMessage(new Boolean(true));

      ActivityInstanceB sourceActivity = tom.getActivityInstanceB(newCl3.getSourceAIID(), false);
      prepareActivitiesForReiteration (sourceActivity, newTargetATID, tom, context);
      if (TraceLog.isTracing) TraceLog.exit(oldTarget+" -> "+newTargetATID);
      return newCl3;
    } else if (message instanceof BpelInvokeFaultHandlerEngineMessage2) {
      BpelInvokeFaultHandlerEngineMessage2 fhem2 = (BpelInvokeFaultHandlerEngineMessage2)message;
      // Process, scope, event handler and enclosing ids are taken from the source activity, since
      // the fault handler message is replaced by a continue message.
      ActivityInstanceB sourceActivity = tom.getActivityInstanceB(fhem2.getSourceAIID(), false);

      ActivityTemplateB targetActivityTemplate = tom.getActivityTemplateB(newTargetATID);
      ActivityTemplateB surroundingActivityTemplate = tom.getActivityTemplateB(targetActivityTemplate.getParentATID());

      switch(surroundingActivityTemplate.getKind()) {
        case 30: { // sequence
          BpelContinueLinkMessage3 cl3 = new BpelContinueLinkMessage3(sourceActivity.getPIID(), sourceActivity.getEHIID(), sourceActivity.getEnclosingFEIID(), sourceActivity.getSIID(), targetActivityTemplate.getATID(), 2, 0);
          cl3.setSourceAIID(sourceActivity.getAIID());
          cl3.setIsJumpMessage(new Boolean(true));

          prepareActivitiesForReiteration (sourceActivity, newTargetATID, tom, context);
          if (TraceLog.isTracing) TraceLog.exit(" new continue navigation message for sequence created with target: "+newTargetATID);
          return cl3;
        } case 38: { // flow
          BpelContinueSplitLinkEngineMessage slmsg = new BpelContinueSplitLinkEngineMessage(sourceActivity.getPIID(), sourceActivity.getSIID(), newTargetATID, sourceActivity.getEHIID(), sourceActivity.getEnclosingFEIID());
          slmsg.setSourceAIID(sourceActivity.getAIID());
          slmsg.setIsJumpMessage(new Boolean(true));
      
          prepareActivitiesForReiteration (sourceActivity, newTargetATID, tom, context);
          if (TraceLog.isTracing) TraceLog.exit(" new continue navigation message for flow created with target: "+newTargetATID);
          return slmsg;
        } default: {
          Assert.assertion(false,"Invalid Branch");
        } 
      }
    } else if (message instanceof BpelContinueSplitLinkEngineMessage) {
      BpelContinueSplitLinkEngineMessage slmsg = (BpelContinueSplitLinkEngineMessage) message;
      
      // The new split link message is filled from the source activity's ids, not from the fields
      // of the old message.
      ActivityInstanceB sourceActivity = tom.getActivityInstanceB(slmsg.getSourceAIID(), false);
      BpelContinueSplitLinkEngineMessage newSlmsg = new BpelContinueSplitLinkEngineMessage(sourceActivity.getPIID(), sourceActivity.getSIID(), newTargetATID, sourceActivity.getEHIID(), sourceActivity.getEnclosingFEIID());
      newSlmsg.setSourceAIID(sourceActivity.getAIID());
      newSlmsg.setIsJumpMessage(new Boolean(true));
      
      prepareActivitiesForReiteration (sourceActivity, newTargetATID, tom, context);
      if (TraceLog.isTracing) TraceLog.exit(" new continue navigation message created with target: "+newTargetATID);
      return newSlmsg;
    }
    
    // should not be reached
    Assert.assertion(false,"Invalid Branch");;
    if (TraceLog.isTracing) TraceLog.exit();
    
    // Reached only after the assertion above has failed.
    return null;
  }

  private static void prepareActivitiesForReiteration(ActivityInstanceB sourceActivity, ATID newTargetATID, Tom tom, EngineNavigationContext context) {

    if (TraceLog.isTracing) TraceLog.entry("Source "+sourceActivity.getAIID()+" target "+newTargetATID);

    ActivityTemplateB targetActivityTemplate = tom.getActivityTemplateB(newTargetATID);
    ActivityTemplateB surroundingActivityTemplate = tom.getActivityTemplateB(targetActivityTemplate.getParentATID());
      
    // Only a target directly inside a sequence or a flow can be jumped to; any other parent kind
    // is asserted as impossible.
    switch(surroundingActivityTemplate.getKind()) {
      case 30: { // jump inside a sequence
        BpelActivityState.prepareJumpInsideSequence (sourceActivity, targetActivityTemplate, context);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Prepared jump inside sequence");
        break;
      } case 38: { // jump inside a flow, unless its first ordered outgoing link is of kind 5
        List linksOrdered = surroundingActivityTemplate.getOutgoingLinkTemplatesBOrdered(tom);
        // Assumes the surrounding flow has at least one outgoing link; an empty ordered list makes
        // get(0) throw IndexOutOfBoundsException. Only the first link in that order decides
        // whether the flow jump is prepared.
        LinkTemplateB link = (LinkTemplateB) linksOrdered.get(0);
        if(link.getKind() != 5){
          BpelActivityState.prepareJumpInsideFlow (sourceActivity, targetActivityTemplate, context);
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Prepared jump inside flow");
        }
        break;
      } default: { 
        Assert.assertion(false,"Invalid Branch");
      } 
    }
    
    if (TraceLog.isTracing) TraceLog.exit();
  }
}
