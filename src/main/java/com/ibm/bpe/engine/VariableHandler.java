package com.ibm.bpe.engine;

import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineCopyDataObjectError;
import com.ibm.bpe.api.EngineWrongDataTypeException;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.bpmn.BpmnVariableHandler;
import com.ibm.bpe.engine.bpmn.node.BpmnNode;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.message.BPCMessageHandler;
import com.ibm.bpe.message.BoxedPrimitiveMessageHandler;
import com.ibm.bpe.message.DeployedMessageType;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.DeployedSDOMessageTypeHelper;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.XSDJavaConverter;
import com.ibm.websphere.sca.addressing.EndpointReference;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

/**
 * This class is responsible for handling all BPE specific variable operations, 
 * and delegate everything else to the message handlers. 
 */
public class VariableHandler 
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

    // Data Members
    private static VariableHandler _instance = new VariableHandler();

    // Constructor
    
    // Hide constructor for singleton pattern
    private VariableHandler()
    {

    }

    // Use this method to get an instance of this class. 
    public static VariableHandler getInstance()
    {
    	return _instance;
    }
    
    /**
     * Retrieves the VariableTemplate that matches the given name from the activity and its process template.
     * 
     * The method retrieves the template info from the database (tom). If any implementation can get a template
     * from another source in the future it should be implemented by extending the respective tom class.
     *
     * @param activityTemplate
     * @param variableName
     * @param tom
     * @return a matching variable template. <code>null</code> if no data container or variable template found
     * for the given name.
     */    
    public VariableTemplateB getVariableTemplateForActivity(ActivityTemplateB activityTemplate, String variableName, Tom tom) 
    {
        Assert.precondition(activityTemplate != null, "activityTemplate != null"); //$NON-NLS-1$
        Assert.precondition(variableName != null, "variableName != null");         //$NON-NLS-1$
        Assert.precondition(tom != null, "tom != null");                           //$NON-NLS-1$
        if (TraceLog.isTracing) TraceLog.entry(new Object[] { activityTemplate.getName(), variableName });

        VariableTemplateB variableTemplate = null;
        
        // Activities that are not BPMN nodes are resolved through the BPEL handler, and BPMN nodes
        // through the BPMN handler. The result may be null when no template matches.
        if (!BpmnNode.isBpmnNode(activityTemplate))
        {
        	variableTemplate = BpelVariableHandler.getVariableTemplateForActivity(activityTemplate, variableName, tom);
        }
        else
        {
        	variableTemplate = BpmnVariableHandler.getInstance().getVariableTemplate(activityTemplate, variableName, tom);
        }
        
        if (TraceLog.isTracing) TraceLog.exit(variableTemplate);
        return variableTemplate;
    }
    
    /**
     * get an instance for an message template
     * @param messageTemplate a corresponding messageTemplate e.g. DeployedMessageType
     * @param asSCAType create a DataObject which is a deployment specific type (e.g. BOType). If false, we will create a generic type. If possible a server pojo type.
     * @return a serializable object e.g. DataObject. null if e.g. messageTemplate is not there.
     */
    public Serializable initializeMessage (Serializable messageTemplate, boolean asSCAType)
    {
        if (TraceLog.isTracing) TraceLog.entry();
        
        Serializable message = null;

    	// Only SDO message types are supported. WSDL Message and DeployedMessageType templates,
    	// and anything else including null, fail the assertion. If assertions do not throw, null
    	// is returned.
    	if (messageTemplate instanceof DeployedSDOMessageType)
        {
    		// Primitive types produce a boxed value, and asSCAType is ignored on that path.
    		if (((DeployedSDOMessageType)messageTemplate).isPrimitiveType())
    		{
                message = BoxedPrimitiveMessageHandler.initializeMessage (messageTemplate);    			
    		}
    		else
    		{
    			message = SDOMessageHandler.initializeMessage (messageTemplate,asSCAType);
    		}
        }
        else if (messageTemplate instanceof Message)
        {
            Assert.assertion(false, "Invalid 5.1 branch");  //$NON-NLS-1$
        }
        else if (messageTemplate instanceof DeployedMessageType)
        {
            Assert.assertion(false, "Invalid 5.1 branch");   //$NON-NLS-1$
        }
        else
        {
            Assert.assertion(false, "Invalid branch");  //$NON-NLS-1$
        }
        if (TraceLog.isTracing) TraceLog.exit();

        return message;
    }

    /**
     * Creates an exception with all parameters for an EngineWrongDataTypeException
     * @param variableTemplate the Variables VariableTemplate
     * @param data the value to be assigned to the variable
     * @return an EngineWrongDataTypeException instance
     */
	public EngineWrongDataTypeException createEngineWrongDataTypeException(VariableTemplateB variableTemplate, Serializable data) {
		
		// Parameter 1 : variable name
		Object[] vars = new Object[3];
		vars[0] = variableTemplate.getName();
		
		// Parameter 2: type name of SDO which should be set
		DeployedSDOMessageType deployedSDOMessageType = (DeployedSDOMessageType) variableTemplate.getMessageTemplate();
		// The template's message template must be a DeployedSDOMessageType, or the cast throws.
		// The expected type is reported either as its Java simple type or as "{uri:name}" of the
		// SDO type.
		if (deployedSDOMessageType.isPrimitiveType())
		{
			QName xsdqname = new QName (deployedSDOMessageType.getXSDTypeNamespace(), deployedSDOMessageType.getXSDTypeLocalName());
			vars[1] = XSDJavaConverter.getSimpleJavaType4XSDType(xsdqname,XSDJavaConverter.SDO11_8B);
		}
		else
		{
			Type type = DeployedSDOMessageTypeHelper.getType(deployedSDOMessageType);
			vars[1] = "{" + type.getURI() + ":" + type.getName() + "}";
		}

		// Parameter 3: wrong Type
		if (data instanceof DataObject)
		{
			Type type = ((DataObject)data).getType();
			vars[2] = "{" + type.getURI() + ":" + type.getName() + "}";
		}
		else if (data != null)
		{
			vars[2] = data.getClass().getName();
		}
		else
		{
            vars[2] = null;  // workaround in case of NULL - we have no metadata informations
		}
		
		return new EngineWrongDataTypeException (vars,null);
				
	}
    
    /**
     * Determine whether given data is instance of given type
     * @param template
     * @param instance
     * @param acceptBothWrapper Accept both ways of wrapping (WAS and LTI)- both ways should be supported in Navigation,
     * 			with strongly typed services/references only one way should be accepted. 
     * @return
     */
    public  boolean isInstanceOf (Serializable template, Serializable instance, boolean acceptBothWrapper) {

    	if (TraceLog.isTracing) TraceLog.entry(Boolean.valueOf(acceptBothWrapper));
    	
        boolean retValue = false;

        // Template kinds are handled as in initializeMessage: only DeployedSDOMessageType leads to
        // a real check, and other kinds fail the assertion and yield false.
        if (template instanceof DeployedSDOMessageType)
        {
        	// For primitive templates the instance is first unwrapped or wrapped to match the
        	// template, so a value in simple-content wrapper form still tests as the boxed
        	// primitive.
        	if (((DeployedSDOMessageType) template).isPrimitiveType())
        	{
                // first of all we need to test whether there is a simple-content wrapper;
                //      - this can be removed in the near future (only data can be passed between script activities up to now)
                //        BUT simple Java types are only accepted within Java part of REST services
                instance = handleSimpleContentWrapperIfRequired ((DeployedSDOMessageType) template,instance);
                retValue = BoxedPrimitiveMessageHandler.isInstanceOf(template,instance);
        	}
        	else
        	{
            	retValue = SDOMessageHandler.isInstanceOf(template,instance,acceptBothWrapper);
        	}
        }
        else if (template instanceof Message)
        {
            Assert.assertion(false, "Invalid 5.1 branch");   //$NON-NLS-1$
        }
        else if (template instanceof DeployedMessageType)
        {
            Assert.assertion(false, "Invalid 5.1 branch");  //$NON-NLS-1$
        }
        else
        {
            Assert.assertion(false, "Invalid branch");  //$NON-NLS-1$
        }
        
        if (TraceLog.isTracing) TraceLog.exit(new Boolean(retValue));
        return retValue;
    }
    
    /**
     * Helper method to handle SimpleComntentWrapper, i.e. the SDO wrapper for datatypes of SCA which
     * do not allow arbitrary data in their value.
     * Currently assign or copy to variable is only allowed from a non-wrapped value to a wrapped value
     * or from wrapped to wrapped. The other direction would allow any data to pass into String, int etc.,
     * but we would have to check type compatibility in order to provoke an end-user readable exception (and even then
     * it would not be possible to assign any value <anyType> to string e.g. in this way.)
     * <p>
     * This helper method decides whether a simple content wrapper is present.<br>
     * Simple content wrapped value will be un-wrapped and non-wrapped values wrapped , 
     * if necessary (input variables of script activities), 
     * regardless of OpenContent attribute.
     */
    public Serializable handleSimpleContentWrapperIfRequired (DeployedSDOMessageType deployedSDOMessageType, Serializable value)
    {
    	if (TraceLog.isTracing) TraceLog.entry();

    	Serializable result = value;
    	SDOService sdoSvc = null;
    	// An anyType target receives non-DataObject values wrapped in simple content. DataObjects
    	// pass through unchanged.
    	if (deployedSDOMessageType.isAnyType() && ((value instanceof DataObject)==false))
    	{
     		// wrap (with BO or SDO)
    		sdoSvc = FlavorManager.getInstance().getSDOService();
	    	result = sdoSvc.createWrapperForSimpleContent (value);
    	}
    	else if (deployedSDOMessageType.isPrimitiveType() && !deployedSDOMessageType.isAnyType())
    	{
    	     // remove wrap but only if applicable ...
    		result = removeSimpleContentWrapperIfApplicable (value);
    	}
    	if (TraceLog.isTracing) TraceLog.exit();
    	return result;
    }
    
    /**
     * Helper method for determining whether a simple content wrapper is present.
     * It would be possible to detect whether the wrapper requires an "un-wrapping"
     * in method A) (types allow simple data) or method B), but since either the wrapper is always present,
     * or it is never present, the call does not need to depend on the DeployedSDOMessageType.
     *
     * @param value
     * @return
     */
    public  Serializable removeSimpleContentWrapperIfApplicable (Serializable value) {
        if (TraceLog.isTracing) TraceLog.entry(value);
        
        Serializable result = value;
        
        // Only DataObjects recognised as simple anyType wrappers are unwrapped. Every other value,
        // including null, is returned unchanged.
        if (value instanceof DataObject) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "instance class: " + value.getClass().getName());   //$NON-NLS-1$
            
            if (FlavorManager.getInstance().getSDOService().isSimpleAnyType((DataObject)value)) {
                
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "wrapper removed");   //$NON-NLS-1$
                result = (Serializable) FlavorManager.getInstance().getSDOService().getSimpleAnyTypeValue((DataObject)value);
            }
        }
        
        if (TraceLog.isTracing) TraceLog.exit(result);
        return result;
    }
    /**
     * Helper method for providing message content in string representation for trace. This 
     * may be unreadable binary data in some cases
     * 
     * @param message
     * @return
     */
     public String messageToTraceString(Serializable message) {
        
        if (message instanceof DataObject)
        {
            return SDOMessageHandler.messageToTraceString(message);
        } 
        else if (FlavorManager.getInstance().getBFMEngineCharacteristic().isEPRenabled() && message instanceof EndpointReference) 
        {
        	return BPCMessageHandler.eprToTraceString((EndpointReference)message);
        }
        else
        {
        	return BoxedPrimitiveMessageHandler.messageToTraceString(message);
        }    
        
    }
     
     /**
      * Utility method for finding and setting a parameter on a WAS data object representation of a derived variable.
      * 
      * @param derivedDataObject
      * @param parameter parameter name
      * @param sourceData value object to be set (can be <code>null</code>)
      * @param sourceVariableTemplate template of the source variable
      * @param tom
      * @return
      */
     public  boolean setParameterOnDerivedVariable(DataObject derivedDataObject, String parameter, Serializable sourceData, VariableTemplateB sourceVariableTemplate, Tom tom) {
        Assert.precondition(derivedDataObject != null, "derivedDataObject != null"); //$NON-NLS-1$
        Assert.precondition(sourceVariableTemplate != null, "sourceVariableTemplate != null"); //$NON-NLS-1$
        if (TraceLog.isTracing) TraceLog.entry(new Object[] {derivedDataObject, parameter, sourceData, sourceVariableTemplate.getCTID()});
        
        boolean successful = true;
        
           
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "set parameter " + parameter);
        
        // The wrapper is removed only when open content is supported. Otherwise a wrapped value
        // reaches the type check and the setters as a DataObject.
        if (FlavorManager.getInstance().getSDOService().isOpenContentSupported()) {
            
            // there is a simple wrapper => remove it
            sourceData = removeSimpleContentWrapperIfApplicable(sourceData);
        }
         
        // check instance types in case of wrapped value
        if (sourceData != null ) { 
            DeployedSDOMessageType messageType = (DeployedSDOMessageType) sourceVariableTemplate.getMessageTemplate();
            // The type check runs only for anyType sources with non-null data. Types in the
            // "commonj.sdo" namespace accept any value.
            if (messageType.isAnyType()) {
                Type parameterType = derivedDataObject.getType().getProperty(parameter).getType();
                if ((!"commonj.sdo".equals(parameterType.getURI())) && (!parameterType.isInstance(sourceData))) {   //$NON-NLS-1$
                    
                    // is the parameter type compatible with any type?
                    
                    // WAS persistence: since the SDOs are dynamically generated, it may be necessary to re-create the 
                    // type - compare type URIs
                    
                    // yup. compare namespace and subtype name
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "isInstance returned false, compare URI and name");
                    
                    // Non-SDO data fails the check outright, and no set is attempted.
                    if (!(sourceData instanceof DataObject)) {
                        // not a sdo
                        successful = false;
                    }
                    else {
                        Type instanceType = ((DataObject)sourceData).getType();
                                            
                        // When isInstance fails, a DataObject still matches if both URI and name
                        // are equal, with null equal only to null. This covers dynamically
                        // regenerated types that are equal but not identical.
                        if ((instanceType.getURI() != null && !instanceType.getURI().equals(parameterType.getURI())) || 
                            (instanceType.getURI() == null && parameterType.getURI() != null) ||
                            (instanceType.getName() != null && !instanceType.getName().equals(parameterType.getName())) ||
                            (instanceType.getName() == null && parameterType.getName() != null)) {
                            
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "URIs and/or type names don't match");   //$NON-NLS-1$
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance type URI: '" + instanceType.getURI() + "' Parameter type URI: '" + parameterType.getURI() + "'");   //$NON-NLS-1$ //$NON-NLS-2$
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance type name: '" + instanceType.getName() + "' Parameter type name: '" + parameterType.getName() + "'");   //$NON-NLS-1$ //$NON-NLS-2$
                            }
                            
                            successful = false;
                        }
                    }
                    
                    
                }
            }
        }
        
        if (successful) {
            try {
            // find type, if the parameter is a basic data type:
            // Wrapper specific code below. 

            if (sourceData instanceof Double)
                 derivedDataObject.setDouble(parameter, ((Double) sourceData).doubleValue());
                else if (sourceData instanceof Boolean)
                 derivedDataObject.setBoolean(parameter, ((Boolean) sourceData).booleanValue());
                else if (sourceData instanceof String)
                 derivedDataObject.setString(parameter, (String) sourceData);
                else if (sourceData instanceof Integer)
                 derivedDataObject.setInt(parameter, ((Integer) sourceData).intValue());
                else if (sourceData instanceof Long)
                 derivedDataObject.setLong(parameter, ((Long) sourceData).longValue());
                else if (sourceData instanceof Short)
                 derivedDataObject.setShort(parameter, ((Short) sourceData).shortValue());
                else if (sourceData instanceof Float)
                 derivedDataObject.setFloat(parameter, ((Float) sourceData).floatValue());
                else if (sourceData instanceof BigDecimal)
                 derivedDataObject.setBigDecimal(parameter, (BigDecimal) sourceData);
                else if (sourceData instanceof BigInteger)
                 derivedDataObject.setBigInteger(parameter, (BigInteger) sourceData);
                else if (sourceData instanceof Date)
                 derivedDataObject.setDate(parameter, (Date) sourceData);
                else {
                    // The sourceData is not simple type, so it's an object. SDO requires this to be copied before assigning
                    // to a tree which has workspace context.
                    // The copy is to be done if: 
                    // 1) The target derivedDataObject is WSDL-derived or associated with WSDL-type
                    // 2) By the SDO specs: "The DataObject(raw data) has a container"   
                    SDOService sdoSvc = FlavorManager.getInstance().getSDOService();
                    boolean isWSDLType = sdoSvc.isWSDLType(derivedDataObject.getType());
                    boolean hasContainer =  sourceData instanceof DataObject && ((DataObject)sourceData).getContainer() != null;
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "isWSDLType "+isWSDLType + " hasContainer "+hasContainer);
                    // A contained DataObject is copied before being set on a WSDL-typed target,
                    // because SDO would otherwise move it out of its current container.
                    if (isWSDLType && hasContainer) {
                        sourceData  = sdoSvc.copy( (DataObject)sourceData);
                    }
                    derivedDataObject.set(parameter, sourceData);
                }
            }
            catch (Exception exception) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
                successful = false;
            }
        }
        
        if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(successful));
        return successful;
        
     }
     
     /**
      * Copy given data and return copy. Input data must not be null and must represent valid
      * BPE data representation. 
      * 
      * @param data data to be copied
      * @return copy of given data
      * @throws DataHandlingException
      */
     public  Serializable copyData (Serializable data) throws DataHandlingException {
         Serializable copy = null;
         if (TraceLog.isTracing) TraceLog.entry(data);
         
         try {
             // DataObjects are copied through the SDO handler; every other value is treated as a
             // boxed primitive.
             if (data instanceof DataObject)
             {
             	 copy = SDOMessageHandler.copyMessage(data);
             }
             else
             {
             	 // Boxed primitive
            	 copy = BoxedPrimitiveMessageHandler.copyMessage(data);
             }
         } catch (EngineCopyDataObjectError e) {
             // A copy failure in the SDO handler is rethrown as DataHandlingException with an
             // empty parameter list. Errors from the boxed-primitive copy are not caught here.
             throw new DataHandlingException(new Object[0], e);
         }
         
         if (TraceLog.isTracing) TraceLog.exit(copy);
         return copy;
     }
}
