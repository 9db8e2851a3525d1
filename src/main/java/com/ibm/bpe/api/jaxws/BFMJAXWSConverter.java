/*
 * Converts business-process API objects into JAXB types for JAX-WS responses, on top of the
 * inherited converter. A single shared instance is created lazily and holds a JNDI InitialContext
 * made by its constructor. Custom properties are copied name by name, event handler templates pass
 * through an SDO DataObject before the inherited JAXB conversion, and variable values and the two
 * claim results are wrapped. Exceptions inside each try block are rethrown as
 * UnexpectedFailureException, and each successfully built variable or result object ends with an
 * empty separator. OIDs become strings, with null giving an empty string.
 */
package com.ibm.bpe.api.jaxws;

import com.ibm.bpe.api.CompleteAndClaimSuccessorResult;
import com.ibm.bpe.api.EventHandlerTemplateData;
import com.ibm.bpe.api.InitiateAndClaimFirstResult;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.CustomPropertyImpl;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.BPCJAXWSConverter;
import com.ibm.bpe.util.BPCJAXWSHelper;
import com.ibm.bpe.util.SCADataMapping7;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.CustomPropertiesType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.CustomPropertyType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.SeparatorType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.CompleteAndClaimSuccessorResultType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.InboundOperationTemplateType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.InboundOperationTemplatesType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.InitiateAndClaimFirstResultType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.VariableDataType;

import commonj.sdo.DataObject;

import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.w3c.dom.Element;

/**
 * This is a subclass of the JAXWS converter for BFM objects.
 */

public class BFMJAXWSConverter extends BPCJAXWSConverter {

	public static final String COPYRIGHT = "\n\nCopyright Acme Labs 2009, 2010.\n\n";

	/**
	 * Set by the first getInstance call and returned by every later call.
	 */
	private static BFMJAXWSConverter instance = null;
	
	/** JNDI context to perform lookups on */
	private Context initialContext = null;

	/**
	 * A NamingException from the constructor is reported to FFDC and rethrown as RuntimeException;
	 * instance then stays null, so the next call tries again.
	 */
	public static BFMJAXWSConverter getInstance() {
		if (null == instance) {
			try {
				instance = new BFMJAXWSConverter();
			} catch (NamingException e) {
				FFDCFilter.processException(e, "com.ibm.bpe.util.BFMJAXWSConverter<init>", "88");
				throw new RuntimeException(e);
			}
		}
		return instance;
	}

	/**
	 * Building the InitialContext may throw NamingException, which getInstance turns into an
	 * unchecked exception.
	 */
	private BFMJAXWSConverter() throws NamingException {
		initialContext = new InitialContext();
	}

	/** @see BPCJAXWSConverter#getJAXBInstance(DataObject) */
	public Object getJAXBInstance(DataObject dataObject) throws UnexpectedFailureException {
		// Adds the inherited BFM_JAXB_PACKAGE constant so the base conversion resolves types for
		// this component.
		return super.getJAXBInstance(dataObject, BFM_JAXB_PACKAGE);
	}

	  /** @see BPCJAXWSConverter#getCustomPropertiesType(List) */
	  public CustomPropertiesType getCustomPropertiesType(List<CustomPropertyImpl> in) {
		  if (TraceLog.isTracing) TraceLog.entry("List: "+in);
	    
		  CustomPropertiesType instance = new CustomPropertiesType();
	    
		  // Only name and value are copied. An empty list gives a CustomPropertiesType with no
		  // entries, and a null list throws NullPointerException when the loop starts.
		  for (CustomPropertyImpl cpi : in) {
			  CustomPropertyType cpt = new CustomPropertyType();
			  cpt.setName(cpi.getName());
			  cpt.setValue(cpi.getValue());
			  instance.getCustomProperty().add(cpt);
		  }
	    
		  if (TraceLog.isTracing) TraceLog.exit(instance.getClass());
	    
		  return instance;
	  }

	  public InboundOperationTemplatesType getInboundOperationTemplatesType(EventHandlerTemplateData[] in) throws UnexpectedFailureException {
		  if (TraceLog.isTracing) TraceLog.entry("EventHandlerTemplateData[]: "+in);
	    
		  InboundOperationTemplatesType instance = new InboundOperationTemplatesType();

		  // Each template is mapped to a DataObject, then to JAXB through getJAXBInstance and
		  // cast; output order matches the input array.
		  for (EventHandlerTemplateData ehtd : in) {
			  DataObject dataObject = SCADataMapping7.copyToDataObject(ehtd);
			  InboundOperationTemplateType iot = (InboundOperationTemplateType) getJAXBInstance(dataObject);
			  instance.getInboundOperationTemplate().add(iot);
		  }
	    
		  if (TraceLog.isTracing) TraceLog.exit();

		  return instance;
	  }
	  

	  public VariableDataType getVariableDataType(Object object, DeployedSDOMessageType dSDOmt) throws UnexpectedFailureException {
		  if (TraceLog.isTracing) TraceLog.entry(object);

		  VariableDataType rv = new VariableDataType();
	  
		  try {
			  // is object a complex/user data type
			  if (dSDOmt.getXSDElementLocalName() != null) {
				  // When the deployed message type names an XSD element, the value is treated as a
				  // user data type and stored in eValue.
				  rv.setEValue(BPCJAXWSHelper.getUserDataType(object, dSDOmt));
			  }
			  // can be one of the simple types or user data type in modelResource
			  else {
				  // Without an element name, a DataObject value is turned into a tValue element.
				  if (object instanceof DataObject) {
					  rv.setTValue(BPCJAXWSHelper.getElement((DataObject)object, null, "tValue"));
				  }
				  else {
				      // Any other value gets a tValue element built as a string. Its xsi:type uses
				      // prefix xsd for the XML Schema namespace and custom for any other
				      // namespace. For example, the XML Schema namespace with local name int gives
				      // xsi:type="xsd:int".
				      if (TraceLog.isTracing) TraceLog.entry("SimpleType: " + object + ", namespace: " 
													+ dSDOmt.getXSDTypeNamespace() + ", localname: " + dSDOmt.getXSDTypeLocalName());
	
					  // get prefix for namespace
					  String prefix = "http://www.w3.org/2001/XMLSchema".equals(dSDOmt.getXSDTypeNamespace())? "xsd" : "custom";
					  // create <tValue>xxx</tValue> xml string 
					  String tvalue = "<tValue" +
					  						" xmlns:"+prefix+"=\"" + dSDOmt.getXSDTypeNamespace() + "\"" +
					  						" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" +
					  						" xsi:type=\""+ prefix + ":" + dSDOmt.getXSDTypeLocalName() + "\"" +
					  						"></tValue>";

					  // create Element from xml String
					  Element element = BPCJAXWSHelper.createElement(tvalue.getBytes());
					  // set content of tValue element to the object
					  if (object != null) {
						  // The text content is the value's toString; a null value leaves the
						  // element empty but still typed.
						  element.setTextContent(object.toString());
					  } else {
						  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "object is 'null'");
					  }
					  
					  rv.setTValue(element);
				  }
			  }
		  } catch (Exception e) {
			  // Failures from conversion or element parsing are wrapped with no message variables.
			  throw new UnexpectedFailureException(null, e);
		  }

		  // Set after the try block, so it is reached only when conversion succeeded.
		  rv.setEndOfV7000(new SeparatorType());
	    
		  if (TraceLog.isTracing) TraceLog.exit();

		  return rv;
	  }

	  public CompleteAndClaimSuccessorResultType getCompleteAndClaimSuccessorResultType(CompleteAndClaimSuccessorResult in, DeployedSDOMessageType dSDOmt) throws UnexpectedFailureException {
		  if (TraceLog.isTracing) TraceLog.entry(in);
		  
		  CompleteAndClaimSuccessorResultType rv = new CompleteAndClaimSuccessorResultType();
	    
		  try {
			  rv.setActivityName(in.getActivityName());
			  rv.setAiid(getString(in.getAIID()));
			  rv.setAtid(getString(in.getATID()));
			  // The input message object is converted by the shared BFMJAXWSHelper. A null input
			  // message throws inside the try block and is wrapped like any other failure.
			  rv.setInput(BFMJAXWSHelper.getInstance().getUserDataType(in.getInputMessage().getObject(), dSDOmt));
		  } catch (Exception e) {
			  throw new UnexpectedFailureException(null, e);
		  }
	    
		  rv.setEndOfV7000(new SeparatorType());
	    	
		  if (TraceLog.isTracing) TraceLog.exit();

		  return rv;
	  }

	  public InitiateAndClaimFirstResultType getInitiateAndClaimFirstResultType(InitiateAndClaimFirstResult in, DeployedSDOMessageType dSDOmt) throws UnexpectedFailureException {
		  if (TraceLog.isTracing) TraceLog.entry(in);
	    
		  InitiateAndClaimFirstResultType rv = new InitiateAndClaimFirstResultType();
	    
		  try {
			  rv.setActivityName(in.getActivityName());
			  rv.setAiid(getString(in.getAIID()));
			  rv.setAtid(getString(in.getATID()));
			  // Same conversion as for the complete-and-claim result; this result also carries the
			  // process instance id.
			  rv.setInput(BFMJAXWSHelper.getInstance().getUserDataType(in.getInputMessage().getObject(), dSDOmt));
			  rv.setPiid(getString(in.getPIID()));
		  } catch (Exception e) {
			  throw new UnexpectedFailureException(null, e);
		  }
	    
		  rv.setEndOfV7000(new SeparatorType());
	    
		  if (TraceLog.isTracing) TraceLog.exit();

		  return rv;
	  }

	  /**
	   * Maps a null OID to an empty string rather than null, so the generated types never receive
	   * a null id.
	   */
	  private String getString(OID oid) {
		  return (null != oid ? oid.toString() : "");
	  }
}
