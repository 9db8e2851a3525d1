/*
 * Bridges the business-flow web-service layer to the engine through one shared helper. It builds
 * an EngineContext from the caller's security data and a transactional context. It also wraps the
 * BPCJAXWSHelper conversions between JAXB, SDO, byte arrays and endpoint references, turning any
 * exception into UnexpectedFailureException. handleBusinessFault and handleException translate
 * engine errors into SOAP fault messages, using BFMJAXWSConverter for the JAXB mapping. Both
 * handlers always end by throwing, and where a transactional context is given, error paths mark it
 * rollback-only before the fault leaves.
 */
package com.ibm.bpe.api.jaxws;

import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.BusinessProcessServiceImpl;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPCJAXWSHelper;
import com.ibm.bpe.util.SCADataMapping7;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BPCFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;
import com.ibm.xmlns.prod.websphere.business_process.services._7_0.binding.BusinessFaultMsg;
import com.ibm.xmlns.prod.websphere.business_process.services._7_0.binding.ProcessFaultMsg;

import commonj.sdo.DataObject;

import java.io.Serializable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.w3._2005._08.addressing.EndpointReferenceType;

/**
 * Java API for XML Web Services (JAX-WS) Helper class for the Business Flow Manager. The helper
 * class includes methods to convert JAXB datatypes into SDO datatypes and vice versa and methods to
 * throw SOAP fault messages.
 */
public class BFMJAXWSHelper
{

   public static final String COPYRIGHT = "\n\nCopyright Example Vendor 2009, 2010.\n\n";

   /**
    * Shared helper, created on the first getInstance call and reused by later callers such as
    * BFMJAXWSConverter.
    */
   private static BFMJAXWSHelper instance = null;

   private Context initialContext = null;

   public static BFMJAXWSHelper getInstance()
   {
      // Only the first call constructs the helper. A NamingException from the constructor is
      // reported through FFDCFilter and rethrown unchecked, so the method never returns null.
      if (instance == null)
      {
         try
         {
            instance = new BFMJAXWSHelper();
         }
         catch (final NamingException e)
         {
            FFDCFilter.processException(e,
               "com.ibm.bpe.api.jaxws.BFMJAXWSHelper<init>",
               "88");
            throw new RuntimeException(e);
         }
      }
      return instance;
   }
   
   
   
   /**
    * Returns an instance of EngineContextImpl which is to be used for method calls to the engine.
    * 
    * @param transactionalContext
    * @return EngineContext
    */
   public EngineContext createEngineContext(TransactionalContext transactionalContext) 
      throws UnexpectedFailureException 
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }
      // The principal and the administrator and monitor flags come from the infrastructure
      // service. Group membership comes from the human task manager plug-in. All of these are
      // filled in before the context is returned for engine calls.
      EngineContext engineContext = new EngineContextImpl();
      final InfrastructureServices infrastructureService = 
         InfrastructureServicesFactory
         .getInstance().getInfrastructureService(1);
      engineContext.setPrincipal(infrastructureService.getCallerPrincipal());
      engineContext.setSystemAdministrator(infrastructureService.isSystemAdministrator());
      engineContext.setSystemMonitor(infrastructureService.isSystemMonitor());
      engineContext.setGroupsForPrincipal(BpelEngine.getHumanTaskManagerPluginForAPI()
         .getGroupsForCurrentUser());
      
      // sets the transactional context
      engineContext.setTransactionalContext(transactionalContext);
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit(engineContext);
      }
      return engineContext;
   }
   
   private BFMJAXWSHelper() throws NamingException
   {
      initialContext = new InitialContext();
   }

   /**
    * Takes a JAXB value and transforms it into a byte array.
    * 
    * @param jaxbValue
    * @return byte array
    * @see BPCJAXWSHelper#getByteArray(Object) 
    */
   public byte[] getByteArray(final Object jaxbValue) throws UnexpectedFailureException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }
      
      Object databaseId = null;
      
      byte[] value;
      // convert to byte array
      try
      {
         // Any exception from the conversion is rewrapped as UnexpectedFailureException, and the
         // original is kept as its cause.
         value = BPCJAXWSHelper.getByteArray(jaxbValue);
         
      }
      catch (Exception ex)
      {
         throw new UnexpectedFailureException(null, ex);
      }
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      return value;
   }

   /**
    * Gets a data object from a UserDataType
    * 
    * @param jaxbUserDataType
    * @return DataObject
    */
   public DataObject getDataObject(final UserDataType jaxbUserDataType)
      throws UnexpectedFailureException
   {
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }
      DataObject value = null;
      // A null UserDataType returns null instead of failing, and only leaves a debug trace.
      // Otherwise its any content is converted.
      if (jaxbUserDataType != null)
      {
         try
         {
            // A conversion failure is rewrapped as UnexpectedFailureException with the original as
            // cause.
            value = BPCJAXWSHelper.getDataObject(jaxbUserDataType.getAny());
         }
         catch (Exception ex)
         {
            throw new UnexpectedFailureException(null, ex);
         }
      }
      else
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "UserDataType is 'null' - is it really optional?");
         }
      }
      if (TraceLog.isTracing)
      {
         TraceLog.exit(value);
      }
      return value;
   }

   /**
    * Takes a JAXB value and transforms it into a SDO DataObject.
    * 
    * @param jaxbValue
    * @return DataObject
    * @see BPCJAXWSHelper#getDataObject(Object) 
    */
   public DataObject getDataObject(final Object jaxbValue)
      throws UnexpectedFailureException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }
      
      DataObject value = null;
      // convert to data object
      try
      {
         // Overload resolution is static. An argument declared as UserDataType goes to the
         // null-tolerant overload above, while one declared as Object comes here, even at runtime
         // a UserDataType.
         value = BPCJAXWSHelper.getDataObject(jaxbValue);
      }
      catch (Exception ex)
      {
         throw new UnexpectedFailureException(null, ex);
      }
      if (TraceLog.isTracing)
      {
         // The exit trace renders the converted object through BpelVariableHandler so the user
         // data is readable in the log.
         TraceLog.exit("user data = " + BpelVariableHandler.messageToTraceString(value));
      }
      return value;
   }

   /**
    * Takes a SDO value and transforms it into a JAXB instance.
    * 
    * @param dataObject
    * @param messageType 
    * @return UserDataType
    * @see BPCJAXWSHelper#getUserDataType(Object,DeployedSDOMessageType) 
    */
   public UserDataType getUserDataType(final Object dataObject, 
                                       final DeployedSDOMessageType messageType)
      throws UnexpectedFailureException
   {
      UserDataType value;
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }
      // convert to JAXB
      try
      {
         // Used by BFMJAXWSConverter for the successor input message. The mapping depends on the
         // deployed message type, and any failure is rewrapped.
         value = BPCJAXWSHelper.getUserDataType(dataObject, messageType);
      }
      catch (Exception ex)
      {
         throw new UnexpectedFailureException(null, ex);
      }
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      return value;
   }

   /**
    * Transforms a FaultReplyException into a BusinessFaultMsg and throws it. If the conversion
    * fails, a ProcessFaultMsg is thrown instead.
    * 
    * @param businessProcessName
    * @param faultReplyException
    * @param engineContext
    * @param txCntxt
    */
   public void handleBusinessFault(final String businessProcessName, final 
      FaultReplyException faultReplyException, final EngineContext engineContext,
      TransactionalContext txCntxt) throws BusinessFaultMsg,
      ProcessFaultMsg
   {

      // Flow: read the fault name and SDO fault message, look up the process's fault message
      // definition with the caller's engine context, and convert it to JAXB. Success throws
      // BusinessFaultMsg without touching the transaction. Any failure in those steps throws
      // ProcessFaultMsg instead.
      BusinessFaultType businessFault = null;
      
      try
      {
         // Get the fault name we received from the engine and the actual SDO fault message
         Serializable faultSDO = faultReplyException.getFaultMessage();
         String qNameString = faultReplyException.getFaultName();

         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "FaultMessage class: " +
               faultSDO.getClass());
         }

         // look up the fault message definition of the process
         BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
         DeployedSDOMessageType messageType = 
            service.getFaultMessageDefinition(businessProcessName,
            qNameString, engineContext);
         
         // convert the fault into JAXB
         BFMJAXWSConverter converter = BFMJAXWSConverter.getInstance();
         businessFault = converter.getBusinessFaultType(qNameString, faultSDO,
            messageType);
         
      }
      catch (Exception e)
      {
         // A null transactional context is allowed, and then no rollback is requested.
         if ( txCntxt != null )
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "setRollbackOnly");
            }
            txCntxt.setRollbackOnly();
         }
         // The exception and its cause are reported to FFDC before the generic fault replaces
         // them, so the details are kept only in the log.
         FFDCFilter.processException(e,
            "com.ibm.bpe.api.jaxws.BFMJAXWSHelper", "88", BFMJAXWSHelper.class, new Object[]
            {
               e.getCause()
            });
         
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
         }
         // The caller receives an empty BPCFaultType, not the underlying error.
         throw new ProcessFaultMsg("Business Flow Manager Unexpected Service Fault",
            new BPCFaultType());
      }

      BusinessFaultMsg fault = new BusinessFaultMsg("Business Flow Manager Business Fault",
         businessFault);
      // The business fault is logged and traced before it is thrown.
      SCADataMapping7.writeLogAndTraceEntry(fault);
      throw fault;
   }

   /**
    * Transforms an exception into a ProcessFaultMsg and throws it.
    * 
    * @param ex
    * @param txCntxt
    */
   public void handleException(final Throwable ex, final TransactionalContext txCntxt) throws ProcessFaultMsg
   {
      // The exception must be non-null: the assertion runs before anything reads its message.
      Assert.assertion(ex != null, "Exception is null");
      ProcessFaultMsg fault;
      if (TraceLog.isTracing)
      {
         TraceLog.entry(ex.getMessage());
      }
      if (ex instanceof ProcessException)
      {
         // Invalid-ID and null-parameter ProcessExceptions leave the transaction alone. Every
         // other ProcessException marks it rollback-only when a context is present.
         if (!(ex instanceof IdWrongFormatException) && !(ex instanceof IdWrongTypeException)
            && !(ex instanceof EngineParameterNullException))
         {
            if ( txCntxt != null )
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "setRollbackOnly");
               }
               txCntxt.setRollbackOnly();
            }
         }
         // Handle runtime exceptions
         // - get the corresponding SDO object
         // - convert into JAXB
         // - throw exception
         DataObject faultSDO = SCADataMapping7.copyToDataObject(ex, true);
         BPCFaultType businessFault;
         BFMJAXWSConverter converter = BFMJAXWSConverter.getInstance();
         try
         {
            businessFault = (BPCFaultType) converter.getJAXBInstance(faultSDO);
         }
         catch (UnexpectedFailureException ex1)
         {
            FFDCFilter.processException(ex,
               "com.ibm.bpe.api.jaxws.BFMJAXWSHelper", "88", BFMJAXWSHelper.class, new Object[]
               {
                  ex.getCause()
               });
            
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
            businessFault = new BPCFaultType();
         }
         // ProcessExceptions yield a "Service Fault" carrying the mapped details, unlike the
         // "Unexpected Service Fault" of the other branch.
         fault = new ProcessFaultMsg("Business Flow Manager Service Fault", businessFault);
      }
      else
      {
         // Handle System Exceptions
         // - log exception
         // - throw exception
         if ( txCntxt != null )
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "setRollbackOnly");
            }
            txCntxt.setRollbackOnly();
         }

         FFDCFilter.processException(ex, "com.ibm.bpe.api.jaxws.BFMJAXWSHelper",
            "88", BFMJAXWSHelper.class, new Object[]
            {
               ex.getCause()
            });
         
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
         }
         fault = new ProcessFaultMsg("Business Flow Manager Unexpected Service Fault",
            new BPCFaultType());

      }
      // Both branches assign the fault, so this method never returns normally.
      throw fault;
   }

   /**
    * Takes an endpoint reference and transforms it into a byte array.
    * 
    * @param jaxbValue
    * @return byte array
    */
   public byte[] toByteArray(final EndpointReferenceType jaxbValue)
      throws UnexpectedFailureException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }
      
      byte[] rc;
      try
      {
         // The endpoint reference is serialized by BPCJAXWSHelper, and any failure is rewrapped as
         // UnexpectedFailureException.
         rc = BPCJAXWSHelper.toByteArray(jaxbValue);
      }
      catch (Exception ex)
      {
         throw new UnexpectedFailureException(null, ex);
      }
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      return rc;
   }       

   /**
    * Converts a 2004/08 WS-Addressing endpoint reference into the W3C 2005/08
    * EndpointReferenceType, rewrapping any failure as UnexpectedFailureException.
    */
   public EndpointReferenceType transformEndpointReferenceType(
      org.xmlsoap.schemas.ws._2004._08.addressing.EndpointReferenceType inEpr)
   throws UnexpectedFailureException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }
      EndpointReferenceType rc;
      try
      {
         rc = BPCJAXWSHelper.transformEndpointReferenceType(inEpr);
      }
      catch (Exception ex)
      {
         throw new UnexpectedFailureException(null, ex);
      }
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      return rc;
   }       

}
