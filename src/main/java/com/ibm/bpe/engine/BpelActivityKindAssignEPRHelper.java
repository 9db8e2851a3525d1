/*
 * Moves endpoint references between the partner links of a process instance and the targets of an
 * assign activity. Reading from a partner link yields an EndpointReference, which is wrapped as an
 * SDO message unless the target is itself a partner link. Writing to a partner link accepts a raw
 * reference or a wrapped DataObject and stores it through BpelPartnerLinkHandler. A map keyed by
 * partner link name holds snapshots taken by doActivate_copyPartnerLinks, and
 * undoChanges_restorePartnerLinks writes them back, so a snapshot reflects the value before the
 * assign only if it is taken before the write. Read and write problems become selectionFailure or
 * mismatchedAssignmentFailure faults, and templates with a schema version below 600 are rejected
 * by assertion.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineCreateServiceReferenceException;
import com.ibm.bpe.api.EngineNoServiceRefTypeException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.AssignTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.message.DeployedServiceRef;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpath.XPathIntermediateResultCache;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.websphere.sca.addressing.EndpointReferenceFactory;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Helper for assign activities that copy endpoint references from and to partner links.
 */
final class BpelActivityKindAssignEPRHelper {

  public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor 2007, 2011.\n\n";

  /**
   * Copies the current partner link references to a map
   */
  static void doActivate_copyPartnerLinks(ProcessInstanceB process,
      AssignTemplateB assign,
      HashMap partnerLinkMap,
      EngineNavigationContext engine) throws
      StandardFaultException {
    // Keys are target partner link names from toParameter2, and only the first snapshot per name
    // is kept. A second copy to the same link in one activation therefore cannot replace the value
    // that undo should restore.
    if (partnerLinkMap.containsKey(assign.getToParameter2())) {
      // don't do this twice
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "backup partner link " + assign.getToParameter2());
      }
      // copy the referenced partner link
      try {
        // Schema versions below 600 are treated as an invalid branch; nothing is stored in the map
        // for them.
        if (process.getProcessTemplate(engine.getTom()).getSchemaVersion() < 600) {
          Assert.assertion(false, "Invalid 5.1 branch");
        } else {
          EndpointReference endPoint =
              BpelPartnerLinkHandler.getPartnerLinkEndpointReference(process,
                  assign.getToParameter2(),
                  false,
                  engine);
          // The map holds the reference object returned by the handler; no copy is made here.
          partnerLinkMap.put(assign.getToParameter2(), endPoint);
        }
      }
      catch (RuntimeFaultException f) {
        // Selection Failure: Throw a standardfault for the process
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, f);
        }
        // A failed read of the partner link becomes a selectionFailure fault that carries the
        // partner link name and the original fault as cause.
        throw StandardFaultException.create("selectionFailure",
            new Object[] {
              assign.getToParameter2()
            },
            f);
      }
    }
  }

  /**
   * Restores the partner link references in the map.
   */
  static void undoChanges_restorePartnerLinks(ProcessInstanceB process,
      ActivityInstanceB activity,
      HashMap partnerLinkMap,
      EngineNavigationContext engine) {
    Tom tom = engine.getTom();
    // Each backed-up name gets its saved reference written back; an empty map does nothing. The
    // order follows HashMap iteration, which is unspecified.
    Set partnerLinks = partnerLinkMap.keySet();
    Iterator iter = partnerLinks.iterator();
    while (iter.hasNext()) {
      String partnerLink = (String) iter.next();
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "restore partner link " + partnerLink);
      }
      try {
        if (process.getProcessTemplate(tom).getSchemaVersion() < 600) {
          Assert.assertion(false, "Invalid 5.1 branch");
        } else {
          // The cast relies on the map having been filled by doActivate_copyPartnerLinks, which
          // only puts EndpointReference values.
          EndpointReference endPoint = (EndpointReference) partnerLinkMap.get(partnerLink);
          BpelPartnerLinkHandler.setPartnerLink(process, partnerLink, endPoint, engine);
        }
      }
      catch (RuntimeFaultException f) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, f);
        }
        // This method declares no checked exception, so a restore failure is not turned into a
        // process fault. It is recorded through FFDCFilter with both templates and both instances,
        // then flagged by the assertion.
        FFDCFilter.processException(f,
            "com.ibm.bpe.engine.BpelActivityKindAssign.undoChanges",
            "293",
            new Object[] {
                process.getProcessTemplate(tom),
                process,
                activity.getActivityTemplate(tom),
                activity
            });
        Assert.assertion(false, "Invalid branch");
      }
    }
  }

  /**
   * Builds the cache key for the target side from the activity's ATID, the copy's order number and
   * the TO direction, then passes the template's from and to settings to the general overload.
   */
  static void copyFromSpecPartnerLink(ActivityInstanceB activity,
      AssignTemplateB assign,
      EngineNavigationContext engine,
      BpelActivityKindAssign bpelActKindAssign) throws
      StandardFaultException {
    if (TraceLog.isTracing) {
      TraceLog.entry(assign.getFromParameter2());
    }
    XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo =
        new XPathIntermediateResultCache.AssignCacheKeyHolder(activity.getATID(),
            assign.getOrderNumber(),
            XPathIntermediateResultCache.AssignDirection.TO);
    BpelActivityKindAssignEPRHelper.copyFromSpecPartnerLink(activity,
        assign.getFromSpec(),
        assign.getFromParameter2(),
        assign.getToSpec(),
        assign.getToVariableCTID(),
        assign.getToParameter2(),
        assign.getToParameter3(),
        assign.getToExpressionMap(),
        cacheKeyTo,
        engine);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Reads the endpoint reference selected by fromSpec from the named partner link, converts it to
   * the form the target needs, and dispatches on toSpec to the matching copy routine.
   */
  static void copyFromSpecPartnerLink(ActivityInstanceB activity,
      int fromSpec,
      String partnerLinkName,
      int toSpec,
      CTID toVariableCTID,
      String toParameter2,
      Serializable toParameter3,
      Serializable expressionMap,
      XPathIntermediateResultCache.CacheKeyHolder cacheKeyTo,
      EngineNavigationContext engine) throws
      StandardFaultException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {
          activity,
          Integer.valueOf(fromSpec),
          partnerLinkName
      });
    }
    Assert.precondition(partnerLinkName != null, "partnerLinkName != null");
    Tom tom = engine.getTom();
    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
    Serializable partnerLink = null;
    try {
      if (process.getProcessTemplate(tom).getSchemaVersion() < 600) {
        Assert.assertion(false, "Invalid 5.1 branch");
      } else {
        EndpointReference endPoint = null;
        // 6: my role, 7: partner role
        if (fromSpec == 6) {
          endPoint = BpelPartnerLinkHandler.getMyReference(process, partnerLinkName, engine);
        } else if (fromSpec == 7) {
          endPoint =
              BpelPartnerLinkHandler.getPartnerLinkEndpointReference(process,
                  partnerLinkName,
                  engine);
        } else {
          Assert.assertion(false, "Invalid branch");
        }
        // if we have a partner link copy, avoid the wrapping
        if (toSpec != 4) {
          // wrap it to be compatible with process variables
          partnerLink = BpelSDOMessageHandler.wrapEndpointReference(endPoint);
        } else {
          // copy the endpoint reference unwrapped
          partnerLink = BpelSDOMessageHandler.copyMessage((Serializable) endPoint);
        }
      }
    }
    catch (ProcessException e) {
      // Selection Failure: Throw a standardfault for the process
      if (TraceLog.isTracing) {
        // Any ProcessException raised while reading or converting the reference becomes a
        // selectionFailure fault naming the partner link.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw StandardFaultException.create("selectionFailure",
          new Object[] {
            partnerLinkName
          },
          e);
    }
    // If no value was produced, a selectionFailure without a cause is raised instead of passing
    // null to a target.
    if (partnerLink == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "wrong partner link");
      }
      throw StandardFaultException.create("selectionFailure",
          new Object[] {
            partnerLinkName
          },
          null);
    }
    // Target kinds are 1 for a whole variable, 2 for a variable part, 3, 5 and 6 for query-based
    // targets that also use toParameter3, the expression map and the cache key, and 4 for another
    // partner link.
    switch (toSpec) {
      case 2:
        BpelActivityKindAssign
            .copyToSpecVariablePart(activity, toVariableCTID, toParameter2, partnerLink, engine);
        break;
      case 1:
        BpelActivityKindAssign.copyToSpecVariable(activity, toVariableCTID, partnerLink, engine);
        break;
      case 3:
      case 5:
      case 6:
        BpelActivityKindAssign.copyToSpecVariablePartQuery(activity,
            toVariableCTID,
            toParameter2,
            toParameter3,
            expressionMap,
            partnerLink,
            cacheKeyTo,
            engine);
        break;
      case 4:
        BpelActivityKindAssignEPRHelper.copyToSpecPartnerLink(activity,
            toParameter2,
            partnerLink,
            engine);
        break;
      default:
        Assert.assertion(false, "Invalid branch");
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Copies the value into the partner link named by the assign template.
   */
  static void copyToSpecPartnerLink(ActivityInstanceB activity,
      AssignTemplateB assign,
      Serializable value,
      EngineNavigationContext engine,
      BpelActivityKindAssign bpelActKindAssign) throws
      StandardFaultException {
    if (TraceLog.isTracing) {
      TraceLog.entry(assign.getToParameter2());
    }
    // there should always be a name for the targeted partner link, it is a
    // process internal construct.
    Assert.precondition(assign.getToParameter2() != null, "assign.getToParameter2()!=null");
    // The assign template supplies the partner link name as toParameter2.
    copyToSpecPartnerLink(activity, assign.getToParameter2(), value, engine);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Resolves value to an EndpointReference and stores it in the named partner link of the
   * activity's process instance. The source may be raw, as copyFromSpecPartnerLink passes for
   * toSpec 4, or wrapped, as other sources pass.
   */
  static void copyToSpecPartnerLink(ActivityInstanceB activity,
      String partnerLinkName,
      Serializable value,
      EngineNavigationContext engine) throws
      StandardFaultException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {
          activity,
          partnerLinkName,
          value
      });
    }
    Assert.precondition(partnerLinkName != null, "partnerLinkName != null");
    Tom tom = engine.getTom();
    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
    if (process.getProcessTemplate(tom).getSchemaVersion() < 600) {
      Assert.assertion(false, "Invalid 5.1 branch");
    } else {
      // read out the endpoint reference
      EndpointReference endpoint = null;
      // A raw reference is used as is, and a DataObject must unwrap to a reference. Any other type
      // falls to the else branch and raises mismatchedAssignmentFailure, naming the partner link
      // and the activity template.
      if (value instanceof EndpointReference) {
        endpoint = (EndpointReference) value;
      } else if (value instanceof DataObject) {
        try {
          endpoint = BpelSDOMessageHandler.unwrapEndpointReference((DataObject) value);
        }
        catch (EngineNoServiceRefTypeException e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          // Selection Failure. Throw a standardfault for the process.
          throw StandardFaultException.create("selectionFailure",
              new Object[] {
                partnerLinkName
              },
              e);
        }
        // Unwrapping can also return null without throwing, and that is treated as a
        // selectionFailure too.
        if (endpoint == null) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "source is no end point");
          }
          // Selection Failure. Throw a standardfault for the process.
          throw StandardFaultException.create("selectionFailure",
              new Object[] {
                partnerLinkName
              },
              null);
        }
      } else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "source is no end point");
        }
        // Mismatched assignment failure: Throw a standardfault for the process
        throw StandardFaultException.create("mismatchedAssignmentFailure",
            new Object[] {
                partnerLinkName,
                activity.getActivityTemplate(tom).getName()
            },
            null);
      }
      try {
        // A RuntimeFaultException from storing the reference is reported as
        // mismatchedAssignmentFailure, with the original fault as cause.
        BpelPartnerLinkHandler.setPartnerLink(process, partnerLinkName, endpoint, engine);
      }
      catch (RuntimeFaultException e) {
        // Mismatched assignment failure: Throw a standardfault for the process
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        throw StandardFaultException.create("mismatchedAssignmentFailure",
            new Object[] {
                partnerLinkName,
                activity.getActivityTemplate(tom).getName()
            },
            e);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  static Serializable copyFromLiteralEPR(AssignTemplateB assign) throws DataHandlingException,
      EngineCreateServiceReferenceException {
    // The literal comes from fromParameter3 and must be a DeployedServiceRef, otherwise the cast
    // in the overload throws ClassCastException.
    return copyFromLiteralEPR(assign.getFromParameter3());
  }

  /**
   * Creates a wrapped endpoint reference from a deployed service reference literal.
   */
  static Serializable copyFromLiteralEPR(Serializable sourceLiteral) throws DataHandlingException,
      EngineCreateServiceReferenceException {
    // create endpoint reference from the deployed service reference
    DeployedServiceRef serviceRef = (DeployedServiceRef) sourceLiteral;
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, serviceRef.toString());
    }
    // Only the non-null fields of the service reference are set, so unset fields keep the
    // factory's defaults. For example, a literal with only an address and a port type sets just
    // those two.
    EndpointReference endpoint = EndpointReferenceFactory.INSTANCE.createEndpointReference();
    if (serviceRef.getAddress() != null) {
      endpoint.setAddress(serviceRef.getAddress());
    }
    if (serviceRef.getPortType() != null) {
      endpoint.setPortType(serviceRef.getPortType());
    }
    if (serviceRef.getPort() != null) {
      endpoint.setPort(serviceRef.getPort());
    }
    if (serviceRef.getService() != null) {
      endpoint.setService(serviceRef.getService());
    }
    // The result is wrapped in the same form copyFromSpecPartnerLink produces for non-partner-link
    // targets, and copyToSpecPartnerLink can unwrap it.
    Serializable message = BpelSDOMessageHandler.wrapEndpointReference(endpoint);
    return message;
  }
}
