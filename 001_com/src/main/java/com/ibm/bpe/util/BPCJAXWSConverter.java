/*
 * Converts SDO data into JAXB objects by writing the data object as XML into a byte buffer with
 * the SDO service and unmarshalling those bytes with a JAXB context, and builds the JAXB types for
 * business faults and stored query names. HTM_JAXB_PACKAGE and BFM_JAXB_PACKAGE each join the
 * common types package with one service's types package in the colon-separated form that
 * JAXBContext.newInstance(String) accepts. No instance state is held, so the methods can be called
 * in any order, and conversion failures surface as UnexpectedFailureException.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.BusinessFaultType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryNamesType;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.w3c.dom.Element;

/**
 * Helper class to create JAXB instances from SDO
 */

public class BPCJAXWSConverter {

  public static final String  COPYRIGHT       = "\n\nCopyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$

  private static String       BPC_JAXB_PACKAGE_NAME = "com.ibm.xmlns.prod.websphere.bpc_common.types._7";
  private static String       BFM_JAXB_PACKAGE_NAME = "com.ibm.xmlns.prod.websphere.business_process.types._7";
  private static String       HTM_JAXB_PACKAGE_NAME = "com.ibm.xmlns.prod.websphere.human_task.types._7";
  /**
   * Common types come first, then the HTM types, so a context built from this path resolves
   * classes from both packages.
   */
  protected static String HTM_JAXB_PACKAGE = BPC_JAXB_PACKAGE_NAME + ":" + HTM_JAXB_PACKAGE_NAME;
  protected static String BFM_JAXB_PACKAGE = BPC_JAXB_PACKAGE_NAME + ":" + BFM_JAXB_PACKAGE_NAME;


    /**
     * Returns the value inside the unmarshalled JAXBElement, so callers cast it to the type they
     * expect. A null data object, and any failure while serializing, creating the context or
     * unmarshalling, ends in UnexpectedFailureException; on a failure the original exception is
     * attached as the cause.
     */
    protected Object getJAXBInstance( final DataObject dobo, final String packageName ) throws UnexpectedFailureException
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry("JAXBContext package name: "+packageName);
        }
        Object jaxwsMessage = null;
        
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        
        if ( dobo != null ) {
            try {
              if ( TraceLog.isTracing ) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "dataobject: "+BpelVariableHandler.messageToTraceString(dobo));
              }

              SDOServiceBPC.getInstance().serialize(dobo, out);
              if ( TraceLog.isTracing ) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Serialized dataobject: "+out.toString());
              }
              // Runs inside doPrivileged so that, under a security manager, JAXB's class loading
              // and reflection are checked against this code's permissions only, not every
              // caller's; a new context is built on every call.
              JAXBContext jaxbContext = (JAXBContext) AccessController.doPrivileged (
                  new PrivilegedExceptionAction<Object>()
                  {
                      public Object run() throws JAXBException {
                         return JAXBContext.newInstance( packageName );
                      }
                  }
              );
                
              Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
              // If the unmarshaller returns anything other than a JAXBElement, this cast fails and
              // the ClassCastException is wrapped by the catch below like any other error.
              JAXBElement jaxbElement = (JAXBElement) unmarshaller.unmarshal(new ByteArrayInputStream(out.toByteArray()));
              jaxwsMessage = jaxbElement.getValue();
              
            } catch (Exception e) {
                UnexpectedFailureException bpe = new UnexpectedFailureException(null, e);
                throw bpe;                        
            }
        } else {
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot create JAXB instance - DataObject is 'null'");
            }
            UnexpectedFailureException bpe = new UnexpectedFailureException(null);
            throw bpe;        
        }
  
        if ( TraceLog.isTracing ) {
            TraceLog.exit("object: " + jaxwsMessage.getClass());
        }
        return jaxwsMessage;        
    }
 
    /**
     * Sets the name, then turns the fault into a DOM element named by the namespace and local name
     * of faultMessageType and stores it as the any content. A null faultMessageType raises
     * NullPointerException inside the try and is wrapped in UnexpectedFailureException.
     */
    public BusinessFaultType getBusinessFaultType(String name, Object fault, DeployedSDOMessageType faultMessageType) throws UnexpectedFailureException {
      if ( TraceLog.isTracing ) {
          TraceLog.entry();
      }
      BusinessFaultType bft = new BusinessFaultType();   
      bft.setName(name);
      try {
        // The instanceof split makes the compiler pick the DataObject overload of getElement for
        // data objects; every other fault, null included, goes to the Object overload.
        if (fault instanceof DataObject) {
          DataObject faultDataObject=(DataObject)fault;      
          Element ele = BPCJAXWSHelper.getElement(faultDataObject, faultMessageType.getXSDElementNamespace(),faultMessageType.getXSDElementLocalName());
          bft.setAny(ele);
        }
        else {   
          Element ele = BPCJAXWSHelper.getElement(fault, faultMessageType.getXSDElementNamespace(),faultMessageType.getXSDElementLocalName());
          bft.setAny(ele);
        }
      } catch (Exception e) {
          UnexpectedFailureException bpe = new UnexpectedFailureException(null, e);
          throw bpe;      
      }
      if ( TraceLog.isTracing ) {
          TraceLog.exit(bft);
      }
      return bft;    
    }
    


    /**
     * Adds the names in array order to the list returned by getStoredQueryName(); duplicates and
     * null entries go in unchanged, and a null or empty array yields an empty object, never null.
     */
    public StoredQueryNamesType getStoredQueryNamesType(String [] storedQueryNames) {
    	 if ( TraceLog.isTracing ) {
             // Concatenating the array prints its type and identity hash, not the names.
             TraceLog.entry("storedQueryNames: " + storedQueryNames );

         }
    	 StoredQueryNamesType storedQueryNamesType = new  StoredQueryNamesType();
    	 
    	 if (storedQueryNames != null && storedQueryNames.length != 0 )
    			 {
    		 for ( String storedQueryName : storedQueryNames ) {
    			 storedQueryNamesType.getStoredQueryName().add( storedQueryName );
    		 } 		 
    			 }
    	 
         if ( TraceLog.isTracing ) {
             TraceLog.exit();
         }

    	return storedQueryNamesType;
    }
    
}
