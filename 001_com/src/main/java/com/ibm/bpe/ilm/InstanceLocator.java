package com.ibm.bpe.ilm;

import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.EngineUnknownInboundOperationException;
import com.ibm.bpe.api.EngineUnknownNamespaceURIException;
import com.ibm.bpe.api.EngineUnknownOperationException;
import com.ibm.bpe.api.MultipleInstanceException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessTemplateNotFoundException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CorrelationSetInstanceB;
import com.ibm.bpe.database.CorrelationSetTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

public class InstanceLocator
{
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";
    
  /**
   * @param processTemplateName
   *          name of the process
   * @param portType The soap Portype that is used for this inbound method.
   *          This is used to determine the Message Type of the incoming WSMessage.
   * @param operation The operation on the portType. 
   * @param message the inboundMessage
   * @return the found instance if an instance could be found. 
   * @throws ProcessException
   */
  public static FoundInstance findInstanceWithoutLock(
      final String processTemplateName,
      final QName portType,
      final String operation,
      final Serializable message,
      final Tom tom) throws ProcessException
  {
    // the utcTime is set to N/A.
      return InstanceLocator.findInstance(processTemplateName, null, portType, operation, message, false, tom); 
  }
  
  /**
   * 
   * @param processTemplateName
   *          name of the process
   * @param portType The soap Portype that is used for this inbound method.
   *          This is used to determine the Message Type of the incoming WSMessage.
   * @param operation The operation on the portType. 
   * @param message the inboundMessage
   * @return the found instance if an instance could be found, which is exclusively locked. 
   * @throws ProcessException
   */
  public static FoundInstance findInstance(
          final String processTemplateName,
          final QName portType,
          final String operation,
          final Serializable message,
          final Tom tom) throws ProcessException
  {
    // the utcTime is set to N/A.
     return InstanceLocator.findInstance(processTemplateName, null, portType, operation, message, true, tom);
  }

  /**
   * Locking lookup against the template version in force at utcDate. The date must parse as a
   * UTCDate, otherwise a ProcessError is thrown.
   */
  public static FoundInstance findInstance(
    final String processTemplateName,
    final String utcDate,
    final QName portType,
    final String operation,
    final Serializable message,
    final Tom tom) throws ProcessException
  {
     return InstanceLocator.findInstance(processTemplateName, utcDate, portType, operation, message, true, tom);
  }

  
  /**
   * Resolves template, service, and input message type, then tries each correlation set of the
   * operation. Returns null for a null message, a microflow, an unregistered message namespace, or
   * no match. Throws if two sets resolve to different instances.
   */
  private static FoundInstance findInstance(
    final String processTemplateName,
    final String utcDate,
    final QName portType,
    final String operation,
    final Serializable message,
    final boolean lock,
    final Tom tom) throws ProcessException
  {
	Assert.assertion(processTemplateName!=null, "processTemplateName!= null");
	Assert.assertion(portType!=null, "porttype!= null");
	Assert.assertion(operation!=null, "operation!= null");
	Assert.assertion(tom!=null, "tom!= null");
	
    // A null message cannot carry correlation values, so no lookup is done.
    if (message == null)
    {
      if ( TraceLog.isTracing ) {
        TraceLog.entry( processTemplateName + "." + utcDate + " PT= " + portType + " Op= " + operation + " Msg = null ");
        TraceLog.exit( "returning null" );
      }
            
      return null; 
    }
    
    if ( TraceLog.isTracing ) {
      TraceLog.entry( processTemplateName + "." + utcDate + " PT= " + portType + " Op= " + operation + " Msg = "+ BpelVariableHandler.messageToTraceString(message) );
    }
    
    PTID pTypeId = null;
    UriTemplateB uriB;
    final String namespace = portType.getNamespaceURI();

    ProcessTemplateB processTypeB = null;
    // Without a date the lookup uses the template name alone; with a date, the version for that
    // date.
    if (utcDate == null)
    {
      processTypeB = tom.getProcessTemplateB(processTemplateName);
    }
    else
    {
      UTCDate utcd = null;
      try
      {
        utcd = new UTCDate(utcDate);
      }
      catch (ParseException e)
      {
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, e);
        }
        throw new ProcessError(e);
      }
      processTypeB = tom.getProcessTemplateB(processTemplateName, utcd);
    }
    
    if ( processTypeB == null )
    {
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "no ProcessTemplate found");
      }

      throw new ProcessTemplateNotFoundException(new Object[] { processTemplateName + ". " + utcDate });
    }
    else
    {
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found PTID "+processTypeB.getPTID());
      }
      pTypeId = processTypeB.getPTID();
    }
    
    // qualified microflows (execution mode 1) cannot receive messages
    if (processTypeB.getExecutionMode() == 1)
    {
      if ( TraceLog.isTracing ) {
        TraceLog.exit("Process is Microflow. Returning null" );
      }
      return null;
    }
    
    // Check, if we have this namespace
    uriB = tom.getUriTemplateB(pTypeId, namespace);
    
    if (null == uriB) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Request rejected because no service with the requested namespace was found "+namespace);
      }

      throw new EngineUnknownNamespaceURIException(new Object[] { portType.toString(), processTypeB.getName() });
    }
    
    UTID pTypeUtid = uriB.getUTID();
    Assert.assertion(pTypeUtid != null, "pTypeUtid != null");

    ServiceTemplateB serviceTypeB = tom.getServiceTemplateB(pTypeId, pTypeUtid, portType.getLocalPart(), operation);

    if (null == serviceTypeB)
    {
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Request rejected because no service for the requested operation was found "+operation);
      }

      throw new EngineUnknownOperationException(new Object[] { operation, portType.toString(), processTypeB.getName() });
    }

    // Always true here, since null was rejected just above.
    Assert.assertion(serviceTypeB != null, "pTypeUtid != null");

    List actServiceTemplates = tom.getActivityServiceTemplatesB(serviceTypeB.getVTID(), pTypeId);

    
    // check if the service is implemented by a activity and the activity is able to receive messages
    Iterator actServiceTypeBIt = actServiceTemplates.iterator();
    ActivityServiceTemplateB actServiceTypeB = null;
    ActivityTemplateB actTypeB = null;
    
    // Stops at the first service template of kind 1 whose activity has kind 36 or 23. Only that
    // one's input type is used.
    while (actServiceTypeBIt.hasNext() && actServiceTypeB == null)
    {
      ActivityServiceTemplateB aST = (ActivityServiceTemplateB) actServiceTypeBIt.next();
      actTypeB = tom.getActivityTemplateB(aST.getATID());
      if (aST.getKind() == 1
        && (actTypeB.getKind() == 36 || actTypeB.getKind() == 23))
      {
        actServiceTypeB = aST;
      }
    }

    Serializable messageTemplate = null;
    
    // With no matching activity, the first event handler for the same service supplies the message
    // type instead.
    if (actServiceTypeB != null)
    {
      messageTemplate = tom.getVariableTemplateB(actServiceTypeB.getInputCTID()).getMessageTemplate();
    }
    else
    {
      List eventHandlerServices = tom.getEventHandlerTemplatesB(serviceTypeB.getVTID(), pTypeId);
      if (eventHandlerServices.size() < 1)
      {
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "Request rejected because no activity and no event Handler implement the service");
        }

        throw new EngineUnknownInboundOperationException(new Object[] { processTypeB.getName(), operation, portType.toString() });
      }
      EventHandlerTemplateB eventHandler = (EventHandlerTemplateB) eventHandlerServices.get(0);
      messageTemplate = tom.getVariableTemplateB(eventHandler.getInputCTID()).getMessageTemplate();
    }

    // determine the correlationsets affected by this input message
        
    MessageContext messageContext = new MessageContext(messageTemplate, pTypeId, tom);
    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "messageContext: "+messageContext);
    }

    // Without a UriTemplate for the message namespace no correlation properties can be resolved,
    // so the search ends quietly.
    if (null == messageContext.getMessageTypeUTID())
    {
      // there is no uriTemplate found for the namespace of the message
      
      if ( TraceLog.isTracing ) {
        TraceLog.exit("returning null since no UriTemplate was found for namespace of message");
      }
      
      return null; 
    }

    // Search the correlation set templates by process template, utid, port type and operation
    List correlationsets = tom.getCorrelationSetTemplatesB(pTypeId, tom.getUriTemplateB(pTypeId, portType.getNamespaceURI()).getUTID(), portType.getLocalPart(), operation);

    
    PiidCoID foundInstance = null;
    
    // A set, so a correlation set id reported twice is listed once.
    Set correlationSetIds = new HashSet(); // collect corrSetIDs which resolve a PIID
    
        
    Iterator corIter = correlationsets.iterator();
    while (corIter.hasNext())
    {
      CorrelationSetTemplateB correlationSetTypeB = (CorrelationSetTemplateB) corIter.next();
      CorrelationSet corSet = CorrelationSetHandler.constructCorrelationSet(correlationSetTypeB, messageContext, tom);
      String corrStr = PropertyExtractor.extractPropertyValues(corSet, message, messageContext.getSdoMessageType());

      PiidCoID piidCorrSet = searchInstanceInDB(processTemplateName, corrStr, tom);
      
      String correlationSetDebugName = correlationSetTypeB.getName();

      if (null == piidCorrSet)
      {
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "CorrSet "+correlationSetDebugName+" found PIID  null, trying the next CorrelationSet");
        }
      }
      else
      {
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "CorrSet "+correlationSetDebugName+" found PIID" + piidCorrSet.getPIID());
        }
                
        if (foundInstance == null)
        {
          foundInstance = piidCorrSet;
          correlationSetIds.add(piidCorrSet.getCOID());
        }
        else
        {                    
          // Several sets may agree on one instance. They only conflict when the PIIDs differ.
          if ( piidCorrSet.getPIID().equals( foundInstance.getPIID() ))
          {
            // Several CorrSets can point to the same process instance.  
            //    foundInstance continues to hold the same PIID.
            //    the correlationsetId is added to the set of corr set IDs.
            foundInstance = piidCorrSet;
            correlationSetIds.add(piidCorrSet.getCOID());
          }
          else {
            // this is a multiple instance exception. it has to be thrown
            String correlationSetDebugNameLast = tom.getCorrelationSetTemplateB(foundInstance.getCOID()).getName();
            String correlationSetDebugNameCurrent = tom.getCorrelationSetTemplateB(piidCorrSet.getCOID()).getName();
            MultipleInstanceException multipleException = new MultipleInstanceException(
              new Object[] {
                foundInstance.getPIID(), correlationSetDebugNameLast,
                piidCorrSet.getPIID(), correlationSetDebugNameCurrent });
    
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found duplicate instance:" + multipleException);
            }
            throw multipleException;
          }
        }
      }
    } // foundInstance == null if not found.

    
    FoundInstance returnThis = null;
    
    if (foundInstance == null)
    {
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "No instance was found at all, returning null ");
      }
    }
    else
    {
      // Copied into a list because FoundInstance exposes a List. HashSet order is unspecified, so
      // the id order is too.
      List corrIDs = new ArrayList();
      for (Iterator iterator = correlationSetIds.iterator(); iterator.hasNext();)
      {
        corrIDs.add(iterator.next());
      }
      returnThis = new FoundInstance(foundInstance.getPIID(), foundInstance.getPTID(), corrIDs);
            
    }

    
    if ( TraceLog.isTracing ) {
      // Without a date the search uses the current template, but correlation rows may belong to an
      // older version of it.
      if ( null!=returnThis && utcDate==null && !pTypeId.equals(returnThis.getPTID())){
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Potential problem: resolved PTID ("+returnThis.getPTID()+") does not match PTID used for search ("+pTypeId+")" );
      }
      TraceLog.exit("Found instance = " + returnThis);
    }
    
    // The lock is taken only when the caller asked for it and an instance was found.
    if (lock && returnThis!=null) {
      ProcessContext.getXLockOnDb(tom, returnThis.getPIID());
    }
    
    return returnThis;
  }

    /**
     * Searches the correlation set instance whose correlation data matches the given correlation string.
     * @throws MultipleInstanceException if more than one matching instance is found
     * @see FoundInstance
     */
    protected static PiidCoID searchInstanceInDB(
      String processTemplateName, 
      String correlation,
      Tom tom ) throws MultipleInstanceException {
    
      if ( TraceLog.isTracing ) {
        TraceLog.entry( "ProcessTemplateName = " + processTemplateName + " CorrStr = " + correlation );
      }

      PiidCoID piidCoId = null;
      // get correlation set identifier and correlating data
      byte[] hash = PropertyExtractor.getHashValue(correlation);
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Searching for CorrelationSetInstances with \nprocessTemplateName = "+processTemplateName+"\nHash = "+hash);
      }
      List csInstances = tom.getCorrelationSetInstancesB( processTemplateName, hash);

      // Empty result means no instance uses this correlation value; null is returned.
      if (csInstances.size() == 0)
      {
        // not found
      }
      else if (csInstances.size() == 1)
      {
        // found
        CorrelationSetInstanceB csInstance = (CorrelationSetInstanceB) csInstances.get(0);
        piidCoId = new PiidCoID( 
            csInstance.getPIID(), 
            csInstance.getPTID(), 
            csInstance.getCOID() );
      }
      else
      {
        // hash value found more than once
        // take first/any correct one
        // check, if there are second/other correct ones --> exception
        
        CorrelationSetInstanceB foundCsInstance = null;
        
        boolean alreadyFound = false;
        Iterator itrCsInstances = csInstances.iterator();
        while (itrCsInstances.hasNext())
        {
          CorrelationSetInstanceB correlationSetInstance = (CorrelationSetInstanceB) itrCsInstances.next();
          String correlationData = correlationSetInstance.getData();
          // Short values are in getData; when that is null the value sits in getDataLong.
          if (correlationData == null)
          {
            correlationData = correlationSetInstance.getDataLong();
          }
          // Hash collisions can return rows whose data differs; only exact string matches count.
          if (correlation.equals(correlationData))
          {
            if (alreadyFound == true)
            {
              // multiple instance exception
              String correlationSetDebugNameLast = tom.getCorrelationSetTemplateB(foundCsInstance.getCOID()).getName();
              String correlationSetDebugName = tom.getCorrelationSetTemplateB(correlationSetInstance.getCOID()).getName();
              MultipleInstanceException multipleException = new MultipleInstanceException(
                new Object[] {
                  foundCsInstance.getPIID(), correlationSetDebugNameLast,
                  correlationSetInstance.getPIID(), correlationSetDebugName,
                  null });

              throw multipleException;
            }
            else
            {
              // found
              alreadyFound = true;
              foundCsInstance = correlationSetInstance;
            }
          } 
        }
        
        // Stays null when every hash hit belongs to a different correlation string.
        if (foundCsInstance != null)
        {
          piidCoId = new PiidCoID( 
              foundCsInstance.getPIID(), 
              foundCsInstance.getPTID(), 
              foundCsInstance.getCOID() );
        }
        
      }
      
      String debugPiidCoid = "<null>";
      String debugCoid = "<null>";
      if (piidCoId != null)
      {
        debugPiidCoid = piidCoId.getPIID().toString();
        debugCoid = piidCoId.getCOID().toString();
      }
      if ( TraceLog.isTracing ) {
        TraceLog.exit( "found Piid = " + debugPiidCoid + " COID = " + debugCoid );
      }

      return piidCoId;
    }

    /** This class is used for returning more than one result.
     */
    public static class PiidCoID {
      public PiidCoID(PIID piid,PTID ptid,COID coid) {
        this._piid = piid;
        this._ptid = ptid;
        this._coid = coid;
      }
      /**
       * Accessors are package-private, so only this package can read the result.
       */
      PIID getPIID() {
        return _piid;
      }
      PTID getPTID() {
        return _ptid;
      }
      COID getCOID() {
        return _coid;
      }
      private PIID _piid;
      private PTID _ptid;
      private COID _coid;
      public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n";
    }

}
