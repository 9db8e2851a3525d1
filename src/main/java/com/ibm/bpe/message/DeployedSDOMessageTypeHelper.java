/*
 * Resolves and caches the SDO Type that belongs to a deployed message type. getType returns the
 * Type already stored on the DeployedSDOMessageType, and on first use computes it through the
 * flavor's SDOService according to the part type, then stores it back. getSCAType builds on
 * getType and caches a matching SCA type, falling back to the plain type when none is found.
 * Lookup failures in computeType are wrapped in EngineGetTypeError, reported to FFDC and thrown,
 * while a message with zero parts resolves to null.
 */
package com.ibm.bpe.message;

import com.ibm.bpe.api.EngineGetTypeError;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.Type;

// helper class
public class DeployedSDOMessageTypeHelper {
	
	public final static String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";

	// Prefix added to the namespace of SDO types which were 
	// generated for WSDL message definitions with many parts
	private final static String WSDL_QNAME_PREFIX = "wsdl.";
	
	// retrieves SDO type by using message type specific data
    public static Type getType(DeployedSDOMessageType messageType)
    {
        // The message type itself serves as the cache; null here means either not yet computed or
        // part type 4, which is never computed and so stays null on every call.
        Type type = (Type)messageType.getType();
        // part type 4 is a WSDL message with 0 parts, which has no type
        if ( type == null && messageType.getPartType() != 4)
        {
          // Computed once and stored, so later calls skip the SDOService lookup; an
          // EngineGetTypeError thrown by computeType is not caught here and reaches the caller.
          type = computeType(messageType);
          messageType.setType( type);
        }
        if ( type != null)
        {
          if ( TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "URI = " + type.getURI() );
          if ( TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Name = " + type.getName() );
        }
        else
        {
          if ( TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG,"type = null");
        }
        // Can be null for part type 4, so callers must handle a missing type.
        return type;
    }
    
   // get the corresponding SCA type for this type
   protected static Type getSCAType( DeployedSDOMessageType messageType) {
      // Cached separately from the plain type; once stored, it is returned without calling getType
      // or the SDOService again.
      Type SCAType = (Type)messageType.getSCAType();
      if (SCAType == null) {
         // May itself trigger, and store, the computation of the plain type first.
         Type type = getType(messageType);
         if ( TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG,"Convert URI = "+ type.getURI() + " Name = "+ type.getName() );
         // get the corresponding SCA type for this type
         try {
        	// Both a null answer and any exception from the SDOService lead to the plain type
        	// being used, so a missing SCA counterpart never makes this method throw.
        	SDOService  sdoService = FlavorManager.getInstance().getSDOService();
            SCAType = sdoService.getSCAType(type);
            if (SCAType == null) {
               if ( TraceLog.isTracing)
                  TraceLog.trace( TraceLogger.TYPE_DEBUG,"No SCA type available");
               SCAType = type;
            }

         }
         catch (Exception exc) {
            if ( TraceLog.isTracing)
               TraceLog.trace( TraceLogger.TYPE_DEBUG,"cannot convert to SCA type: "+ exc.getMessage());
            if ( TraceLog.isTracing)
          	  TraceLog.trace( TraceLogger.TYPE_DEBUG,exc);
            SCAType = type;
         }
         // now store the new type
         messageType.setSCAType( SCAType);
         if ( TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG,"Result URI  = "+ SCAType.getURI() + " Name = "+ SCAType.getName() );
      }
      return SCAType; 
   }
    

    /**
     * Synchronized on the class, so only one lookup runs at a time across all message types; the
     * cache check in getType sits outside this lock, so callers racing on the same message type
     * may each compute and store the type.
     */
    private synchronized static Type computeType(DeployedSDOMessageType messageType)
    {
        Type type = null;
        SDOService sdoSvc = FlavorManager.getInstance().getSDOService();
        // The part type picks the lookup: 1 by XSD type name, 2 by XSD element name, 3 by the WSDL
        // message name looked up as an element under a prefixed namespace, 4 for a message with no
        // parts.
        switch ( messageType.getPartType() )
        {
	        case 1:
	           if ( TraceLog.isTracing)
		              TraceLog.trace( TraceLogger.TYPE_DEBUG, "getType( " + messageType.getXSDTypeNamespace() + ", " + messageType.getXSDTypeLocalName() + ")");
	           try
	           {
	              // A thrown exception and a null result are both turned into an
	              // EngineGetTypeError carrying the namespace and local name; only the exception
	              // path keeps the original exception as the cause.
	              type = sdoSvc.getType( messageType.getXSDTypeNamespace(), messageType.getXSDTypeLocalName() );
	           }
	           catch ( Exception ex )
	           {
	              if ( TraceLog.isTracing)
	            	  TraceLog.trace( TraceLogger.TYPE_DEBUG,ex);
	              ProcessError error = new EngineGetTypeError( new Object[]{messageType.getXSDTypeNamespace(), messageType.getXSDTypeLocalName()}, ex );
	              if ( TraceLog.isTracing)
	            	  TraceLog.trace( TraceLogger.TYPE_DEBUG,error);
	              FFDCFilter.processException( error, "com.ibm.bpe.engine.DeployedSDOMessageTypeHelper.getType", "123", new Object[]{messageType} );
	              throw error;
	           }
	           if (type == null)
	           {
	              ProcessError error = new EngineGetTypeError( new Object[]{messageType.getXSDTypeNamespace(), messageType.getXSDTypeLocalName()} );
	              if ( TraceLog.isTracing)
	            	  TraceLog.trace( TraceLogger.TYPE_DEBUG,error);
	              FFDCFilter.processException( error, "com.ibm.bpe.engine.DeployedSDOMessageTypeHelper.getType", "130", new Object[]{messageType} );
	              throw error;
	           }
               break;
	        case 2:
	           if ( TraceLog.isTracing)
		             TraceLog.trace( TraceLogger.TYPE_DEBUG, "getTypeByElement( " + messageType.getXSDElementNamespace() + ", " + messageType.getXSDElementLocalName() + ")");
	           try
	           {
	              // Same error handling as the XSD type case, keyed by the element namespace and
	              // local name instead.
	              type = sdoSvc.getTypeByElement( messageType.getXSDElementNamespace(), messageType.getXSDElementLocalName() );
	           }
	           catch ( Exception ex )
	           {
	              if ( TraceLog.isTracing)
	            	  TraceLog.trace( TraceLogger.TYPE_DEBUG,ex);
	              ProcessError error = new EngineGetTypeError( new Object[]{messageType.getXSDElementNamespace(), messageType.getXSDElementLocalName()}, ex );
	              if ( TraceLog.isTracing)
	            	  TraceLog.trace( TraceLogger.TYPE_DEBUG,error);
	              FFDCFilter.processException( error, "com.ibm.bpe.engine.DeployedSDOMessageTypeHelper.getType", "102", new Object[]{messageType} );
	              throw error;
	           }
	           if (type == null)
	           {
	              ProcessError error = new EngineGetTypeError( new Object[]{messageType.getXSDElementNamespace(), messageType.getXSDElementLocalName()} );
	              if ( TraceLog.isTracing)
	            	  TraceLog.trace( TraceLogger.TYPE_DEBUG,error);
	              FFDCFilter.processException( error, "com.ibm.bpe.engine.DeployedSDOMessageTypeHelper.getType", "109", new Object[]{messageType} );
	              throw error;
	           }
        	   break;
	        case 3:
		           if ( TraceLog.isTracing)
		             TraceLog.trace( TraceLogger.TYPE_DEBUG, "WSDL message with many parts");
		           // Types for many-part WSDL messages are registered under the message namespace
		           // with WSDL_QNAME_PREFIX in front, so a namespace abc becomes wsdl.abc and is
		           // then looked up as an element named after the message.
		           StringBuffer prefixedWSDLMessageNamespace = new StringBuffer(WSDL_QNAME_PREFIX);
		           prefixedWSDLMessageNamespace.append( messageType.getWSDLMessageNamespace());;
	               if ( TraceLog.isTracing)
	            	   TraceLog.trace( TraceLogger.TYPE_DEBUG, "getTypeByElement( " + prefixedWSDLMessageNamespace.toString() + ", " + messageType.getWSDLMessageLocalName() + ")");
		           try
		           {
		              type = sdoSvc.getTypeByElement( prefixedWSDLMessageNamespace.toString(), messageType.getWSDLMessageLocalName() );
		           }
		           catch ( Exception ex )
		           {
		              if ( TraceLog.isTracing)
			            	  TraceLog.trace( TraceLogger.TYPE_DEBUG,ex);
		              // The error reports the prefixed namespace, not the raw WSDL namespace.
		              ProcessError error = new EngineGetTypeError( new Object[]{prefixedWSDLMessageNamespace.toString(), messageType.getWSDLMessageLocalName()}, ex );
		              if ( TraceLog.isTracing)
		            	  TraceLog.trace( TraceLogger.TYPE_DEBUG,error);
		              FFDCFilter.processException( error, "com.ibm.bpe.engine.DeployedSDOMessageTypeHelper.getType", "79", new Object[]{messageType} );
		              throw error;
		           }
		           if (type == null)
		           {
		              ProcessError error = new EngineGetTypeError( new Object[]{prefixedWSDLMessageNamespace.toString(), messageType.getWSDLMessageLocalName()} );
		              if ( TraceLog.isTracing)
		            	  TraceLog.trace( TraceLogger.TYPE_DEBUG,error);
		              FFDCFilter.processException( error, "com.ibm.bpe.engine.DeployedSDOMessageTypeHelper.getType", "88", new Object[]{messageType} );
		              throw error;
		           }
	        	   break;
	        case 4:
		           if ( TraceLog.isTracing)
		             TraceLog.trace( TraceLogger.TYPE_DEBUG, "WSDL message with 0 parts");
	        	   return null;
	        default:
	            // Any other part type is treated as impossible; if the assertion does not throw,
	            // type is still null and null is returned.
	            Assert.assertion(false, "invalid branch");
	            break;
        }
        return type;
    }
}
