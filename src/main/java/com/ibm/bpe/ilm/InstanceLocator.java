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

/**
 * This class provides functionality to search an existing instance
 * in the database (based on a received message). The identification is
 * done via a comparison between the values in the current message and
 * the values stored in the database.
 */
public class InstanceLocator
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2011.\n\n";

  // helper class to bind the PIID, the corresponding PTID and the COID
  public static class PiidCoID {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2011.\n\n";

    /**
     * Instances are immutable after construction; the getters are package-private, so only classes
     * in this package read the triple.
     */
    private PIID _piid;
    private PTID _ptid;
    private COID _coid;
    public PiidCoID(PIID piid, PTID ptid, COID coid) {
      _piid = piid;
      _ptid = ptid;
      _coid = coid;
    }

    PIID getPIID() {
      return _piid;
    }

    PTID getPTID() {
      return _ptid;
    }

    COID getCOID() {
      return _coid;
    }
  }

/**
   * InstanceLocator is an helper class to associate and enqueued
   * message with the corresponding BusinessProcess
   * @param processTemplateName
   * @param porttype
   * @param operation
   * @param message
   * @param tom
   * @return
   */
  public static  FoundInstance findInstance(
    String processTemplateName,
    QName porttype,
    String operation,
    Serializable message,
    Tom tom)
    throws ProcessException
  {
    // The public overloads without lockProcess default to taking an exclusive lock. Only
    // findInstanceWithoutLock passes false.
    return findInstance(processTemplateName, null, porttype, operation, message, true, tom );
  }

  /**
   * Find an instance via correlation set.
   * @param processTemplateName
   * @param porttype
   * @param operation
   * @param message
   * @param tom
   * @return
   */
  public static  FoundInstance findInstanceWithoutLock(
    String processTemplateName,
    QName porttype,
    String operation,
    Serializable message,
    Tom tom)
    throws ProcessException
  {
    return findInstance(processTemplateName, null, porttype, operation, message, false, tom );
  }

  /**
   * 
   * @param processTemplateName
   * @param validFrom
   * @param porttype
   * @param operation
   * @param message
   * @param tom
   * @return
   * @throws ProcessException
   */
  public static  FoundInstance findInstance(
    String processTemplateName,
    String validFrom,
    QName porttype,
    String operation,
    Serializable message,
    Tom tom)
    throws ProcessException
  {
    return findInstance( processTemplateName, validFrom, porttype, operation, message, true, tom);
  }

  /**
   * InstanceLocator is an helper class to associate and enqueued
   * message with the corresponding BusinessProcess
   * @param processTemplateName name of the ProcessTemplate
   * @param validFrom model version start date; may be null
   * @param porttype QName of the portType whose operation has been invoked
   * @param operation operation name which has been called
   * @param message the message content
   * @param lockProcess whether the found instance is locked exclusively
   * @param tom TOM to use
   * @return the FoundInstance, null in case no instance was found.
   * @throws ProcessTemplateNotFoundException when no process template can be found
   * @throws EngineUnknownNamespaceURIException when there is no service with the given namespace at all
   * @throws EngineUnknownOperationException when there is no service with the given operation
   * @throws EngineUnknownInboundOperationException when no service (activity or event handler) implements the service for the portType/operation
   * @throws MultipleInstanceException when different correlation sets resolve to different instances
   * @throws ProcessError when provided validFrom is not in the right format
   */
  private static  FoundInstance findInstance(
    String        processTemplateName,
    String        validFrom,
    QName         porttype,
    String        operation,
    Serializable  message,
    boolean       lockProcess,
    Tom           tom)
    throws ProcessException
  {
    Assert.assertion(processTemplateName != null, "processTemplateName!= null");
    Assert.assertion(porttype != null, "porttype!= null");
    Assert.assertion(operation != null, "operation!= null");
    Assert.assertion(tom != null, "tom!= null");

    // A null message returns null before any template lookup, so no template or namespace
    // exception is raised for it.
    if ( message == null ) {
      //cannot handle null messages
      if ( TraceLog.isTracing )
      {
        TraceLog.entry(processTemplateName+"."+validFrom+" PT= "+porttype+
        " Op= "+operation+
        " Msg = null ");
        TraceLog.exit("returning null");
      }
      return null;
    }

    if ( TraceLog.isTracing )
    {
      TraceLog.entry(processTemplateName+"."+validFrom+" PT= "+porttype+
      " Op= "+operation+
      " Msg = "+BpelVariableHandler.messageToTraceString(message));
    }

    ProcessTemplateB ptemplB = null;
    // Without validFrom, the template is looked up by name alone. With it, the template valid at
    // that date is used, and an unparsable date is rethrown as ProcessError rather than a checked
    // exception.
    if ( validFrom == null ) {
      ptemplB =
        tom.getProcessTemplateB (processTemplateName );
    } else {
      // use validFrom parameter. Error if exception thrown
      UTCDate validFromDate = null;
      try {
        validFromDate = new UTCDate( validFrom );
      } catch (ParseException e) {
        if ( TraceLog.isTracing )
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        throw new ProcessError( e );
      }

      ptemplB =
        tom.getProcessTemplateB (
                processTemplateName,
                validFromDate );
    }

    if (
      ptemplB == null
      )
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "no ProcessTemplate found");
      }
      throw
        new ProcessTemplateNotFoundException(
          new Object[] {processTemplateName+". "+validFrom});
    }

    if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found PTID "+ptemplB.getPTID ());
    }

    PTID ptid = ptemplB.getPTID ();

    // A microflow (execution mode 1) does not need to be found.
    if ( ptemplB.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_MICROFLOW )
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.exit("Process is Microflow. Returning null");
      }
      return null;
    }

    //1. check if a uritemplate for the porttype namespace exists.
    // if not found the request is rejected
    String ptNameSpace = porttype.getNamespaceURI();

    // The portType namespace must be known to this template. Otherwise the request fails with
    // EngineUnknownNamespaceURIException before the operation is checked.
    UriTemplateB uriTempl = tom.getUriTemplateB(ptid, ptNameSpace);
    if (uriTempl == null) {
       if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "Request rejected because no service with the requested namespace was found "+ptNameSpace);
    }
      throw new EngineUnknownNamespaceURIException(new Object[] {porttype.toString(), ptemplB.getName()});
    }

    UTID pTypeUtid  = uriTempl.getUTID();
    Assert.assertion(pTypeUtid != null, "pTypeUtid != null");

    //2. check if a service of this operation exists. if not the request is rejected
    ServiceTemplateB svcTemplB =
      tom.getServiceTemplateB(ptid, pTypeUtid, porttype.getLocalPart(), operation);

    if ( svcTemplB == null )
    {
      if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "Request rejected because no service for the requested operation was found "+ operation);
    }
      throw new EngineUnknownOperationException(
        new Object[] {operation, porttype.toString(), ptemplB.getName()});
    }

    // 4. Get the first starting ActivityServiceTemplate of a matching activity.
    // Otherwise take the message template of the first event handler
    Assert.assertion(svcTemplB != null, "pTypeUtid != null");
    List actSvcTempls =
      tom.getActivityServiceTemplatesB( svcTemplB.getVTID(), ptid);

    {
      // This block picks the message template for building the MessageContext. A starting
      // receive-like activity takes precedence, and the first event handler is only the fallback.
      ActivityServiceTemplateB actSvcTempl = null;
      Iterator iter = actSvcTempls.iterator();
      // attempt to find an initial receive or a pick to start the process. If not found
      // go with the assumption that there will be correlation set matching
      while ( iter.hasNext() && actSvcTempl == null)
      {
        ActivityServiceTemplateB element
            = (ActivityServiceTemplateB) iter.next();
        ActivityTemplateB act = tom.getActivityTemplateB(element.getATID());
        // Only service kind 1 combined with activity kinds 36, 23 or 116 counts as a starting
        // activity.
        if ( element.getKind() == 1 &&
            (
              act.getKind() == ActivityTemplateB.KIND_PICK ||
              act.getKind() == ActivityTemplateB.KIND_RECEIVE ||
              act.getKind() == 116
            ))
        {
          actSvcTempl = element;
        }
      }

      Serializable msgTempl = null;
      if ( actSvcTempl != null ) {
        msgTempl =
          tom.getVariableTemplateB(actSvcTempl.getInputCTID()).getMessageTemplate();
      } else {
        List ehTempls =  tom.getEventHandlerTemplatesB(svcTemplB.getVTID(), ptid);
        // With neither a matching activity nor an event handler, the operation has no inbound
        // implementation, so the request is rejected.
        if ( ehTempls.size() < 1 ) {
         if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "Request rejected because no activity and no event Handler implement the service");
    }
            throw new EngineUnknownInboundOperationException(
                  new Object[] { ptemplB.getName(), operation, porttype.toString()});
        }

        EventHandlerTemplateB ehTempl =
            (EventHandlerTemplateB)ehTempls.get(0);
        msgTempl =
          tom.getVariableTemplateB(ehTempl.getInputCTID()).getMessageTemplate();
      }

      // the message is encoded with the correct namespace. such namespace
      // will be used in order to performe the association between
      // the message and instance.

      MessageContext msgCTX = new MessageContext(msgTempl, ptid, tom);
      if ( TraceLog.isTracing )
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "messageContext: "+msgCTX);
      }
      // If the message namespace has no UriTemplate for this process template, correlation cannot
      // be evaluated and null is returned without error.
      if ( msgCTX.getMessageTypeUTID() == null ) {
        if ( TraceLog.isTracing )
        {
          TraceLog.exit("returning null since no UriTemplate was found for namespace of message");
        }
        return null;
      }

      // The PIID found by the previous matching correlation set. Every later match must name the
      // same PIID, or the search fails.
      PiidCoID lastFoundPiidCoID = null;
      // A set, so a COID reported by more than one match is passed on only once; the order passed
      // to FoundInstance is not defined.
      Set coIDs = new HashSet();

      // 5. for each correlation set
      UriTemplateB portTypeUri =
        tom.getUriTemplateB(ptid, porttype.getNamespaceURI());
      UTID portTypeUtid = portTypeUri.getUTID();

      List correlationSets =
       tom.getCorrelationSetTemplatesB( ptid, portTypeUtid, porttype.getLocalPart(), operation);

      Iterator it = correlationSets.iterator();
      while ( it.hasNext() )
      {
        CorrelationSetTemplateB csTempl =
          (CorrelationSetTemplateB) it.next();

        //5.1 construct a correlation set
        CorrelationSet cs =
          CorrelationSetHandler.constructCorrelationSet ( csTempl,
                  msgCTX,
                  tom );

        //5.2 extract content of correlation property
        String correlationSetContent = PropertyExtractor.extractPropertyValues(
                    cs,
                    message,
                    msgCTX.getSdoMessageType());

        // Correlation instances are keyed by the scoped process name, not the raw template name.
        // Computed per iteration, though it depends only on ptid.
        String scopedName = CorrelationSetHandler.createScopedProcessName ( ptid , tom );
        //5.3 search in the database
        PiidCoID foundPiidCoID =
          searchInstanceInDB( scopedName, correlationSetContent, tom );

        String corrSetName = csTempl.getName();

        //5.4 compare the current PIID with the previous one. If they
        // are not null and they are different then the message cannot be assigned
        // to an instance
        if ( foundPiidCoID == null )
        {
          if ( TraceLog.isTracing )
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "CorrSet " + corrSetName + " found PIID " + " null, trying the next CorrelationSet");
          }
          continue;
        } else {
          if ( TraceLog.isTracing )
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "CorrSet " + corrSetName + " found PIID" + foundPiidCoID.getPIID());
          }
        }

        if ( lastFoundPiidCoID == null )
        {
          lastFoundPiidCoID = foundPiidCoID;
          coIDs.add(foundPiidCoID.getCOID());
          continue;
        }

        // I found different instances. The request cannot be associated with an
        // instance
        if ( !foundPiidCoID.getPIID().equals( lastFoundPiidCoID.getPIID()) ) {
          String corrSet1 =
            tom.getCorrelationSetTemplateB( lastFoundPiidCoID.getCOID()).getName();
          String corrSet2 =
            tom.getCorrelationSetTemplateB( foundPiidCoID.getCOID()).getName();
          Object[] vars = new Object[] { lastFoundPiidCoID.getPIID(), corrSet1, foundPiidCoID.getPIID(), corrSet2 };
          MultipleInstanceException excpt = new MultipleInstanceException( vars );
          if ( TraceLog.isTracing )
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Found duplicate instance:"+excpt);
          }
          throw excpt;
        }
        lastFoundPiidCoID = foundPiidCoID;

        coIDs.add(foundPiidCoID.getCOID());
      }

      FoundInstance fi = null;

      // A null result means no correlation set matched, including the case where the template
      // defines none. The caller then gets null, not an exception.
      if ( lastFoundPiidCoID == null )
      {
        if ( TraceLog.isTracing )
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "No instance was found at all, returning null ");
        }
      } else {
        List correlationSetTemplatesIds = new ArrayList();
        it = coIDs.iterator();
        while ( it.hasNext() ) {
          correlationSetTemplatesIds.add(it.next());
        }

        fi = new FoundInstance(
            lastFoundPiidCoID.getPIID(),
            lastFoundPiidCoID.getPTID(),
            correlationSetTemplatesIds);
      }

      if (TraceLog.isTracing) {
        // Check if we have possible problems after finding process instance PIID because resolved PTID
        // is different than PTID which was used for search PIID.
        if (fi != null && validFrom == null && !ptid.equals(fi.getPTID())) {
          TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "Potential problem: resolved PTID ("+fi.getPTID()+") does not match PTID used for search ("+ptid+")"
          );
        }
        TraceLog.exit("Found instance = "+fi);
      }

      // Take an exclusive lock on the found instance
      if ( fi != null ) {
        // The lock is taken after the lookup and only when an instance was found; the unlocked
        // variant leaves concurrency control to its caller.
        if (lockProcess){
              ProcessContext.getXLockOnDb(tom, fi.getPIID());
        }
      }
      return fi;
    }
  }

  /**
   * Searches for an existing process instance in the database starting
   * from a process template name and a correlation set content.
   * If none was found, null is returned.
   * @param processTemplateName
   * @param correlationSetContent
   * @param tom
   * @return
   */
  protected static PiidCoID searchInstanceInDB(
    String processTemplateName,
    String correlationSetContent,
    Tom tom)
    throws MultipleInstanceException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry ("ProcessTemplateName = "+processTemplateName+" CorrStr = "+correlationSetContent);
    }

    // Lookup is by hash of the content, so different contents may collide. Multiple rows are
    // therefore compared against the full string below.
    byte[] hashCode = PropertyExtractor.getHashValue(correlationSetContent);
    if ( TraceLog.isTracing )
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "Searching for CorrelationSetInstances with "+
        "\nprocessTemplateName = "+processTemplateName+
        "\nHash = "+hashCode);
    }
    List foundInstances =
      tom.getCorrelationSetInstancesB(processTemplateName, hashCode);

    PiidCoID result = null;
    // A single hash match is accepted without comparing the stored content.
    if ( foundInstances.size() == 0 ) {
      // nothing to do
    }
    else if ( foundInstances.size() == 1 ) {
      CorrelationSetInstanceB corrSetInst = (CorrelationSetInstanceB) foundInstances.get(0);
      result = new PiidCoID(
          corrSetInst.getPIID(),
          corrSetInst.getPTID(),
          corrSetInst.getCOID());
    } else {
      // the database contains more hash codes for the same process template.
      // For each correlation found, check if the old value is equal to the current value.
      CorrelationSetInstanceB corrSetInst = null;
      boolean alreadyFound = false;

      Iterator iter = foundInstances.iterator();

      while (iter.hasNext())
      {
        CorrelationSetInstanceB element =
            (CorrelationSetInstanceB) iter.next();

        // Content is stored either in the short data column or, when that is null, in the long
        // one.
        String corrSetContentFound = element.getData();
        if ( corrSetContentFound == null ) {
          corrSetContentFound = element.getDataLong();
        }
        // Equal content in two rows is ambiguous and throws MultipleInstanceException. A non-null
        // content that matches no row yields null.
        if ( correlationSetContent.equals(corrSetContentFound ) )
        {
          if ( alreadyFound )
          {
            String corrSet1 =
              tom.getCorrelationSetTemplateB(
                  corrSetInst.getCOID()).getName();
            String corrSet2 =
              tom.getCorrelationSetTemplateB(
                  element.getCOID()).getName();
            Object[] vars = new Object[] { corrSetInst.getPIID(), corrSet1, element.getPIID(), corrSet2, null };
            MultipleInstanceException excpt = new MultipleInstanceException( vars );
            throw excpt;
          } else {
            alreadyFound = true;
            corrSetInst = element;
          }
        }
      }
      if ( corrSetInst != null ) {
        result = new PiidCoID(
            corrSetInst.getPIID(),
            corrSetInst.getPTID(),
            corrSetInst.getCOID());
      }
    }
    // Computed even when tracing is off; both are null-safe because result and its ids are read
    // only when result is set.
    String piid = (result == null)?"<null>":result.getPIID().toString();
    String coid = (result == null)?"<null>":result.getCOID().toString();
    if (TraceLog.isTracing) {
        TraceLog.exit("found Piid = "+piid+ " COID = "+coid);
    }
    return result;
  }

}
