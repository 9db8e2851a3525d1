/*
 * Checks and reshapes the body of an invoke message so it fits the operation type of the port that
 * receives it. processMessage reads the interaction header and picks the expected type and the
 * received type. For requests it uses the target's and source's input types; for responses, the
 * source's and target's output types. It also decides whether the expected and present bodies are
 * wrappers, meaning EClasses that directly extend the multipart class. When validation runs,
 * validateBodyValue hands off to one of four validators, and the body is then wrapped, rewrapped
 * or unwrapped through SCALazyParsingMessageUtil.
 */
package com.ibm.ws.sca.internal.mediation.handler;

import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.sca.internal.container.Container;
import com.ibm.ws.sca.internal.message.impl.ManagedMessageImpl;
import com.ibm.ws.sca.internal.message.util.SCALazyParsingMessageUtil;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.multipart.MultipartPackage;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLAdapter;
import com.ibm.wsspi.sca.scdl.wsdl.util.WSDLTypeHelper;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EDataObject;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.SDOPackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Validates the message body against the expected operation type and mediates it
 * between wrapper and non-wrapper forms.
 */
public class InterfaceMediationHandler implements MessageHandler {
	
	public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2007.";
	
	private static final Log log = LogFactory.getLog(InterfaceMediationHandler.class);
	/**
	 * Message keys for logged errors: a value whose type does not match, and a wrapper whose
	 * feature count differs from the expected one.
	 */
	private static final String CCE_TYPE = "SCA_INTMEDHANDLER_CCE_TYPENOTCORRECT";
	private static final String CCE_SIZE = "SCA_INTMEDHANDLER_CCE_NOTSAMESIZE";
	
	/**
	 * A null body is always accepted. Otherwise the two wrapper flags choose one of four
	 * validators, and each reports a mismatch through throwClassCastException. The plain expected
	 * classifier is used for feature checks, and the XSD classifier only appears in error reports.
	 */
	protected void validateBodyValue(Object body, boolean isBodyWrapperType, 
            EClassifier expectedBodyClassifier, EClassifier expectedBodyXSDClassifier, boolean isExpectedBodyWrapperType){
		if (body == null) {
			return;
		}
		
		// No expected classifier while a body is present is treated as a type error. The error is
		// only logged when event logging is enabled.
		if (expectedBodyClassifier == null) {
            if (log.isEventEnabled()){
                log.error(CCE_TYPE, new Object[] { "BodyValue", getTypeForValue(body), null, new Boolean(false) });
            }
            throwClassCastException(body, null);
		}
		else if(isExpectedBodyWrapperType){
			if(isBodyWrapperType){
                validateWrapper2Wrapper(body, expectedBodyClassifier, expectedBodyXSDClassifier);
			}else{
                validateNonWrapper2Wrapper(body, expectedBodyClassifier, expectedBodyXSDClassifier);
			}
		}else{
			if(isBodyWrapperType){
                validateWrapper2NonWrapper(body, expectedBodyClassifier, expectedBodyXSDClassifier);
			}else{
                validateNonWrapper2NonWrapper(body, expectedBodyClassifier, expectedBodyXSDClassifier);
			}
		}
	}

	/**
	 * Does not always throw. If an EObject body's classifier name differs from the expected name,
	 * or the name matches but the classifier object's identity hash differs, it logs a warning and
	 * returns normally, so the calling validator carries on. Every other case builds a
	 * ClassCastException, records it through ffdc and throws it wrapped in a
	 * ServiceRuntimeException that carries both type descriptions as service context.
	 */
	private void throwClassCastException(Object body, EClassifier expected) {	    
	    Object bodyType = getTypeForValue(body);
        if (log.isEventEnabled()) {
        	log.event("Received type: " + bodyType);
            log.event("Expected type: " + expected);
        }
        
        ClassCastException e;
        if (body == null) {
            e = new ClassCastException("Expected type '" + getEClassifierName(expected) + "' but received null");
        } else if (body instanceof EObject) {        	
        	EClass bodyClassifier = ((EObject) body).eClass();
            // For example, an expected classifier named Order with a body classifier named Invoice
            // only produces a warning and returns.
            if (!getEClassifierName(expected).equals(getEClassifierName(bodyClassifier))) {
                String msg = "Expected body type '" + getEClassifierName(expected) + " but received type '" + getBodyTypeName(body) + "'";
                if (log.isEventEnabled()){
                    log.warning("SCA_OBJECT_WARNING " + msg);
                }
                return;
            } else {
                // Same type name, but not same type?
                String expectedName = expected.getName();            	
                String expectedClassifierLocation = expected.getEPackage().getNsURI();
                String bodyClassifierName = bodyClassifier.getName();
                String bodyClassifierLocation = bodyClassifier.getEPackage().getNsURI();
                int expectedClassifierHashCode = System.identityHashCode(expected);
                int bodyClassifierHashCode = System.identityHashCode(bodyClassifier);
                              	
	            if (log.isDebugEnabled()) {
		            log.debug("Expected type name=" + expectedName + ", location=" + expectedClassifierLocation + ", hashcode="
		                       + expectedClassifierHashCode + ".");
		            log.debug("Body type name=" + bodyClassifierName + ", location=" + bodyClassifierLocation + ", hashcode="
		                       + bodyClassifierHashCode + ".");
	            }
                // Namespaces different?
                if (expectedClassifierLocation != null && bodyClassifierLocation != null &&
                 		!expectedClassifierLocation.equals(bodyClassifierLocation)){ 
	                e = new ClassCastException("Received type name '" + getEClassifierName(expected) + "' matches, "
						+ "but was loaded from different source. "
	                    +  "Expected location '" + expectedClassifierLocation + "', "
	                    +  "but received type location is '" + bodyClassifierLocation + "'");
                // Hash codes different?
                } else if (expectedClassifierHashCode != bodyClassifierHashCode) {
					String msg = "Received type '" + getEClassifierName(expected) + 
						"' matches the expected type, but was loaded by a different classloader. " +
							"Recieved Type: " + bodyType + " Expected Type: " + expected;
                	if (log.isEventEnabled()){
                        log.warning("SCA_OBJECT_WARNING " + msg);
                	}
                    return;
                } else {
	                e = new ClassCastException("Expected type '" + getEClassifierName(expected)  +
	                     "' but received '" + getBodyTypeName(body) + "'");
                }
            }
        } else {
            e = new ClassCastException("Expected type '" + getEClassifierName(expected)  +
                         "' but received non-EObject '" + getBodyTypeName(body) + "'");            
        }
        log.ffdc(e, this.getClass().getName(), "002", new Object[]{bodyType, expected});
		ServiceRuntimeException sre = new ServiceRuntimeException(e);
		sre.addServiceContext("Received data type: " + bodyType);
		sre.addServiceContext("Expected data type: " + expected);
		throw sre;		
	}

    /**
     * Both sides are plain values, so the body itself is checked against the expected classifier,
     * treated as single-valued.
     */
    private void validateNonWrapper2NonWrapper(Object body, EClassifier expectedBodyClassifier, EClassifier expectedBodyXSDClassifier) {
        boolean isValueValid = validateFeatureValue(body, expectedBodyClassifier, false, "NonWrapper2NonWrapper");
        if (!isValueValid) {
            throwClassCastException(body, expectedBodyXSDClassifier);
        }        
    }
    /**
     * The body must be a DataObject with exactly one property. Its first value is what gets
     * validated, since unwrapping exposes that value.
     */
    private void validateWrapper2NonWrapper(Object body, EClassifier expectedBodyClassifier, EClassifier expectedBodyXSDClassifier) {
        DataObject bodyWrapper = (DataObject) body;
        EType bodyType = (EType) bodyWrapper.getType();
        List props = bodyType.getProperties();

        if (props.size() != 1) {
            if (log.isEventEnabled()){
                log.error(CCE_SIZE, new Object[] { "Wrapper2NonWrapper", ((EObject) body).eClass(), new Integer(props.size()), expectedBodyClassifier, new Integer(
                    1) });
            }
            // If throwClassCastException returns instead of throwing, execution continues and
            // index 0 is still read below.
            throwClassCastException(body, expectedBodyXSDClassifier);
        }

        Object value = bodyWrapper.get(0);        
        boolean isValueValid = validateFeatureValue(value, expectedBodyClassifier, false, "Wrapper2NonWrapper");
        if (!isValueValid) {
            throwClassCastException(value, expectedBodyXSDClassifier);
        }
    }
    /**
     * A plain body is expected to become the single feature of the expected wrapper. The body is
     * checked against that feature's type, and the feature's isMany flag lets a List value pass.
     */
    private void validateNonWrapper2Wrapper(Object body, EClassifier expectedBodyClassifier, EClassifier expectedBodyXSDClassifier) {
		if (body instanceof EDataObject) {
			EDataObject dataObject = (EDataObject)body;
			Type receivedBodyType = WSDLTypeHelper.getSCAType(dataObject.getType());
			EClass bodyEClass= (EClass)((EType)receivedBodyType).getEClassifier();
			// A body whose SCA-type EClass directly extends the multipart class is already a
			// document-literal wrapper, so the wrapper-to-wrapper check is used and this method
			// ends.
			if (bodyEClass.getESuperTypes().contains(MultipartPackage.eINSTANCE.getMultipart())) {
                if (log.isEventEnabled()) {
                    log.event("validateNonWrapper2Wrapper(): Found body as doc literal wrapper. Validate using wrapper2wrapper() instead.");
                }
				validateWrapper2Wrapper(body, expectedBodyClassifier, expectedBodyXSDClassifier);
				return;
			}
		}
        EClass expectedBodyClass = (EClass) expectedBodyClassifier;
        List expectedParts = expectedBodyClass.getEAllStructuralFeatures();
		// The expected wrapper must have exactly one feature, including inherited ones. For
		// example, an expected wrapper with features id and name gives a size of 2 and is
		// rejected.
		if (expectedParts.size() != 1) {
            if (log.isEventEnabled()){
                log.error(CCE_SIZE, new Object[] { "NonWrapper2Wrapper", ((EObject) body).eClass(), new Integer(1), expectedBodyClass, new Integer(
                        expectedParts.size()) });
            }
			throwClassCastException(body, expectedBodyXSDClassifier);
		}		
		EStructuralFeature expectedFeature = (EStructuralFeature) expectedParts.get(0);
		EClassifier expectedFeatureClassifier = expectedFeature.getEType();
		boolean isValueValid = validateFeatureValue(body, expectedFeatureClassifier, expectedFeature.isMany(), "NonWrapper2Wrapper");
		if (!isValueValid) {
			throwClassCastException(body, expectedFeatureClassifier);
		}
	}
    /**
     * Features are matched by position over all features, inherited ones included, not by name.
     * For example, body features (a, b) are checked against expected features (x, y) as a→x and
     * b→y, using each expected feature's type and multiplicity.
     */
    private void validateWrapper2Wrapper(Object body, EClassifier expectedBodyClassifier, EClassifier expectedBodyXSDClassifier) {
        EObject bodyEObject = (EObject) body;
        List bodyParts = bodyEObject.eClass().getEAllStructuralFeatures();

        EClass expectedBodyClass = (EClass) expectedBodyClassifier;
        List expectedParts = expectedBodyClass.getEAllStructuralFeatures();
        // A count mismatch only stops here when throwClassCastException throws. The loop then
        // advances both iterators while the body side has more features.
        if (bodyParts.size() != expectedParts.size()) {
            if (log.isEventEnabled()){
                log.error(CCE_SIZE, new Object[] { "Wrapper2Wrapper", bodyEObject.eClass(), new Integer(bodyParts.size()), expectedBodyClass,
                        new Integer(expectedParts.size()) });
            }

            throwClassCastException(body, expectedBodyXSDClassifier);
        }

        for (Iterator actualIterator = bodyParts.iterator(), expectedIterator = expectedParts.iterator(); actualIterator.hasNext();) {
            EStructuralFeature actualFeature = (EStructuralFeature) actualIterator.next();
            EStructuralFeature expectedFeature = (EStructuralFeature) expectedIterator.next();
            // The value is read through the body's own feature, but judged against the expected
            // feature's type.
            Object value = bodyEObject.eGet(actualFeature);
            EClassifier expectedFeatureClassifier = expectedFeature.getEType();            
            boolean isValueValid = validateFeatureValue(value, expectedFeatureClassifier, expectedFeature.isMany(), "Wrapper2Wrapper");
            if (!isValueValid) {
                throwClassCastException(value, expectedFeatureClassifier);
            }
        }
    }
    
	/**
	 * @param value The Java object composing the value of the feature.
	 * @param expectedFeatureClassifier The feature classifier.
	 * @param isMany Whether the feature is of type many or not.
     * @param callingMethodType A string identifying the calling method type.
	 * @return TRUE if the value of the feature either matches the classifier or if the value is of type EObject and its own classifier
	 * is a subtype of the feature classifier. False if the value doesn't match or is not a sub-type of the classifier.
	 */
	private boolean validateFeatureValue(Object value, EClassifier expectedFeatureClassifier, boolean isMany, String callingMethodType) {
        if (log.isEntryEnabled()){
            log.entry("validateFeatureValue(" + value +
            		","  + expectedFeatureClassifier + 
            		","  + isMany + 
            		","  + callingMethodType);
    	}
		
    	// Assume it's a match if the passed value is null
		if (value != null) {
	        if (log.isDebugEnabled())
	        {
	        	log.debug("Validating Feature Value of Java type " + value.getClass().getName() + 
	        			  " against the expected classifier [name:'" + expectedFeatureClassifier.getName() + 
	        			  "' instanceClassName:'" + expectedFeatureClassifier.getInstanceClassName() + 
	        			  "']");
	        }
           
	        // Normalization comes before every type test, so the checks below see the normalized
	        // value and not the raw one.
	        value = normalizeValue(value);
	        
            // A direct instance match wins first, and covers both EClass and data type
            // classifiers.
            if (expectedFeatureClassifier.isInstance(value)) {
                if (log.isEntryEnabled()){
                    log.exit("validateFeatureValue - return #1 - true");
                }
                return true;
            }

			// If a feature's isMany property is true, then there is a
			// possibility that the value is actually an EList. If so,
			// consider this a valid match but don't try to validate
			// the list's contents further than that.
			if (isMany) {
				// Any List is accepted for a many-valued feature, without checking its elements.
				if (value instanceof List) {
	                if (log.isEntryEnabled()){
	                    log.exit("validateFeatureValue - return #2 - true");
	                }
					return true;
				}
		        if (log.isDebugEnabled()){
		            log.debug("The value is not a list but the feature 'isMany'.");
		        }
			}
			
			// A non-EClass classifier that failed isInstance above goes straight to the false
			// result, and no error is logged for it.
			if (expectedFeatureClassifier instanceof EClass) {
				// A non-EObject value passes against an EClass, so only EObject values are checked
				// structurally.
				if (!(value instanceof EObject)) {
	                if (log.isEntryEnabled()){
	                    log.exit("validateFeatureValue - return #6 - true");
	                }
					return true;
				}

		        // The XML anyType and the SDO any type accept any EObject.
		        if (expectedFeatureClassifier == XMLTypePackage.eINSTANCE.getAnyType() || expectedFeatureClassifier == SDOPackage.eINSTANCE.getEDataObjectAnyType()) {
	                if (log.isEntryEnabled()){
	                    log.exit("validateFeatureValue - return #3 - true");
	                }
					return true;
				}
				
            	// The value's EClass passes if the expected EClass accepts it through isInstance
            	// or is one of its supertypes. Otherwise the type mismatch is logged as an error
            	// when event logging is on, and false is returned.
            	EClass valueClass = ((EObject) value).eClass();
	    	    if (log.isDebugEnabled())
	    	    {
	    	    	log.debug("In validateFeatureValue(), determining if the expected feature classifier is either an instance of, or a super type. The values are:");
	    	    	log.debug("Expected feature classifier: " + expectedFeatureClassifier);
	    	    	log.debug("Value's classifier:          " + valueClass);
	    	    }
	
    	    	// Testing a classifier for inheritance needs to consider its set of super types
            	if ( ((EClass) expectedFeatureClassifier).isInstance(valueClass) ||
                     ((EClass) expectedFeatureClassifier).isSuperTypeOf(valueClass)) 
            	{
            		
	                if (log.isEntryEnabled()) {
	                    log.exit("validateFeatureValue - return #4 - true");
	                }
					return true;
				}
            	else 
            	{
        	        if (log.isDebugEnabled())
        	        {
        	        	log.debug("The expected feature classifier above is not a super type of the value classifier shown above.");
        	        }
				}
            	
	            if (log.isEventEnabled()) {
					log.error(CCE_TYPE, new Object[] { callingMethodType, valueClass, expectedFeatureClassifier, new Boolean(isMany) });
				}
			}
	        if (log.isEntryEnabled())
	        {
	            log.exit("validateFeatureValue - return #7 - false");
	        }
			return false;
		}
        if (log.isDebugEnabled()){
            log.debug("The value was null so by default this is a match.");
        }
        if (log.isEntryEnabled()){
            log.exit("validateFeatureValue - return #8 - true");
        }
		// A null value counts as a match, so missing parts never cause a type error here.
		return true;
	}
	
	/**
	 * Normalizes the value before it is validated.
	 */
	private Object normalizeValue(Object value)
	{
        // Callers pass only non-null values; the entry and exit traces call getClass on both the
        // input and the result.
        if (log.isEntryEnabled()){
            log.entry("normalizeValue(" + value + 
            		") Parameter Java type is " + value.getClass().getName());
    	}
        
        Object normalizedValue = SCALazyParsingMessageUtil.normalizeValue(value);
        
	    if (log.isEntryEnabled()){
	        log.exit("normalizeValue - return: '" + normalizedValue +  
	        		"' Java type is " + normalizedValue.getClass().getName());
	    }
	    
		return normalizedValue;	    
	}

	/**
	 * Gives the classifier name for EObjects, the literal "null" for null, and the Java class name
	 * otherwise. It is used in exception text.
	 */
	protected static String getBodyTypeName(Object value) {
		String typeName;
		if (value instanceof EObject) {
			EClass classifier = ((EObject) value).eClass();
			typeName = getEClassifierName(classifier);
		} else if(value == null){
		    typeName = "null";
		} else{
			typeName = value.getClass().getName();
		}
		return typeName;
	}
	
    /**
     * Gets a meaningful string representation for the given object's type
     */
    private static String getTypeForValue(Object value) {
        // Unlike getBodyTypeName, this uses the EClass's full toString for EObjects, which is used
        // in log and service-context text.
        if (value == null) {
            return "null";
        }

        String typeName;
        if (value instanceof EObject) {
            EClass classifier = ((EObject) value).eClass();
            typeName = classifier.toString();
        } else {
            typeName = value.getClass().getName();
        }
        return typeName;
    }

	/**
	 * Name formatting is handed to SCALazyParsingMessageUtil. getETypeName maps a null EType to
	 * "null" and otherwise names its underlying classifier.
	 */
	protected static String getEClassifierName(EClassifier classifier) {
		return SCALazyParsingMessageUtil.getEClassifierName(classifier);
	}

	protected static String getETypeName(EType type) {
		if (type == null) {
			return "null";
		}

		EClassifier classifier = type.getEClassifier();
		return getEClassifierName(classifier);
	}
	
	/**
	 * When a WSDLAdapter is attached and holds an EClassifier, that WSDL classifier is returned.
	 * Otherwise the classifier itself comes back, so the result is non-null for a non-null
	 * argument.
	 */
	protected EClassifier getXSDType(EClassifier classifier){
		WSDLAdapter wsdlAdapter = (WSDLAdapter) EcoreUtil.getAdapter(classifier.eAdapters(), WSDLAdapter.class);
		if (wsdlAdapter != null && wsdlAdapter.getWSDLObject() instanceof EClassifier){
			EClassifier wsdlClassifier = (EClassifier) wsdlAdapter.getWSDLObject(); 
			if (wsdlClassifier != null){
				return wsdlClassifier;
			}
		}
		return classifier;			
	}
	
	/**
	 * Only DataObject bodies can be wrappers. A body that is not a DataObject returns false right
	 * away, before the EDataObject cast below.
	 */
	protected boolean isBodyWrapperType(EClassifier sourceType, EClassifier targetType, Object body){
	    if(!(body instanceof DataObject)){
	        return false;
	    }
	    // Prefer the source or target classifier when the body is an instance of it
		EClassifier type = ((EDataObject) body).eClass();
		// The source type is preferred over the target type, and the body's own EClass is used
		// only if it matches neither. The check looks at direct supertypes only: an EClass that
		// extends the multipart class through an intermediate class is not a wrapper here.
		if (isInstance(body, sourceType)){	    
	        type = sourceType;
	    }else if (isInstance(body, targetType)){
	        type = targetType;
	    }
		
        if (type instanceof EClass) {
            EClass bodyEClass = (EClass) type;
            if (bodyEClass.getESuperTypes().contains(MultipartPackage.eINSTANCE.getMultipart())) {
                return true;
            }
        }
	    return false;
	}
	/**
	 * A null type never matches. Otherwise the body matches the classifier itself or its XSD
	 * counterpart from getXSDType.
	 */
	protected boolean isInstance(Object body, EClassifier type){
	    if(type == null){
	        return false;
	    }
	    if(type.isInstance(body)){
	        return true;
	    }
	    EClassifier xsdType = getXSDType(type);
		if (xsdType != null && xsdType.isInstance(body)) {
		    return true;
		}
		return false;
	}
	
	/**
	 * True only when the port's part is a Component whose implementation's EPackage namespace URI
	 * equals one of the three literal URIs below. A null port, a part that is not a Component, or
	 * no implementation gives false.
	 */
	private boolean isProcessOrAEOrHTM(Port recipientPort) {
		if (recipientPort != null) {
			Part recipientPart = recipientPort.getPart();
			if (recipientPart instanceof Component) {
				Implementation componentImplementation = ((Component) recipientPart).getImplementation();
				if (componentImplementation != null) {
					String ns = componentImplementation.eClass().getEPackage().getNsURI();
					if ("http://www.ibm.com/xmlns/prod/websphere/scdl/ae/6.0.0".equals(ns) ||
							"http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0".equals(ns) ||
							"http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0".equals(ns)) {
						return true;
					}
				}
			}
		}
		
		return false;
	}		

    /**
     * Resolves the operation type as seen from the given port. The result may be null, and callers
     * check for that.
     */
    private OperationType getOperationType(OperationType type, Port port) {
    	return SCALazyParsingMessageUtil.getOperationType(type, port);
    }

	/**
	 * @see com.ibm.wsspi.sca.handler.MessageHandler#processMessage(com.ibm.wsspi.sca.message.Message)
	 */
	public Message processMessage(Message message) {
		// Logging levels are read once so that every branch, including the finally block, uses the
		// same flags.
		boolean entryEnabled = log.isEntryEnabled();
		boolean isDebugEnabled = log.isDebugEnabled();
		boolean eventEnabled = log.isEventEnabled();
		if (entryEnabled) {
			log.entry("processMessage");
		}
		
		try {
			// Messages without an interaction header or message type pass through unchanged.
			InteractionHeader interactionHeader = (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
			if (interactionHeader == null) {
				return message;
			}
			MessageType messageType = interactionHeader.getMessageType();
			if (messageType == null) {
				return message;
			}
			
			// Do not mediate if the interaction type is not an invoke
			InteractionType interactionType = interactionHeader.getInteractionType();
			// Only the seven invoke-style interaction types listed here are mediated; every other
			// type returns the message untouched.
			if (interactionType != InteractionType.INVOKE_LITERAL && interactionType != InteractionType.INVOKE_ASYNC_LITERAL && interactionType != InteractionType.INVOKE_ASYNC_WITH_CALLBACK_LITERAL && interactionType != InteractionType.INVOKE_RESPONSE_RESULT_LITERAL && interactionType != InteractionType.INVOKE_RESULT_LITERAL && interactionType != InteractionType.ON_INVOKE_DEFERRED_RESPONSE_LITERAL && interactionType != InteractionType.ON_INVOKE_RESPONSE_LITERAL){
				return message;
			}
						
			OperationType operationType = interactionHeader.getOperationType();
			if(operationType == null){
			   // No operation type available; skip mediation
			   if(eventEnabled) log.event("Interface mediation is skipped due to null operation type");
			   return message;
			}
			
			Port source = interactionHeader.getSourcePort();
			Port target = interactionHeader.getTargetPort();

			// Check if mediation is needed or not
			if (source != null && target != null) {
				// Between ports of the same aggregate, the message object is flagged so it is
				// mediated in one direction only. This cast assumes such messages are
				// ManagedMessageImpl instances.
				if (source.getPart().getAggregate() == target.getPart().getAggregate()) {
					ManagedMessageImpl msg = (ManagedMessageImpl)message;
					// A message that is already flagged has its flag cleared and goes back
					// unchanged. Exception messages are never flagged.
					if (msg.isMediated()) { // we are on the way back
						msg.setMediated(false);
						return message;
					}
					if (messageType != MessageType.EXCEPTION_LITERAL) {
						msg.setMediated(true);
					}
				}
			}
			
			// Determine the expected, source and target types
			EClassifier expectedBodyType = null;
			EClassifier expectedBodyXSDType = null;
			EClassifier sourceType = null;
            EClassifier targetType = null;
            EType expectedType = null;
            EType receivedType = null;
			OperationType receivedOpType = null;
			// For a request, the expected body is the target operation's input and the received
			// type is the source operation's input. It resolves from the already resolved target
			// operation type, which may be null.
			if (messageType == MessageType.REQUEST_LITERAL) {
				operationType = getOperationType(operationType, target);
				if (operationType != null) {
					expectedType = (EType) operationType.getInputType();
					expectedBodyType = (expectedType == null) ? null : expectedType.getEClassifier();
					targetType = expectedBodyType;
				}
				
				receivedOpType = getOperationType(operationType, source);
				if (receivedOpType != null) {
					EType t = (EType) receivedOpType.getInputType();
					receivedType = t;
					sourceType = (t == null) ? null : t.getEClassifier();
				}
			} else if (messageType == MessageType.RESPONSE_LITERAL) {
				// For a response the roles flip: the expected body is the source operation's
				// output and the received type is the target operation's output. Message types
				// other than request or response return early.
				operationType = getOperationType(operationType, source);
				if (operationType != null) {
					expectedType = (EType) operationType.getOutputType();
					expectedBodyType = (expectedType == null) ? null : expectedType.getEClassifier();
					sourceType = expectedBodyType;
				}
				
				
				receivedOpType = getOperationType(operationType, target);
				if (receivedOpType != null) {
					EType t = (EType) receivedOpType.getOutputType();
					receivedType = t;
					targetType = (t == null) ? null : t.getEClassifier();
				}
			} else {
				return message;
			}		
			
			// Without a resolved operation type there is nothing to mediate against.
			if (operationType == null) {
				return message;
			}
			
			if (eventEnabled) {
				log.event("Expected body type is " + getEClassifierName(expectedBodyType));
			}

			boolean isExpectedBodyWrapperType;
			EClassifier expectedBodyXmlType;
			// The XSD type is looked up only for a wrapper; otherwise the plain and XML expected
			// types are the same classifier.
			if(expectedBodyType != null && operationType.isWrapperType(expectedType)){
                isExpectedBodyWrapperType = true;
                expectedBodyXmlType = getXSDType(expectedBodyType);
            }else{
                isExpectedBodyWrapperType = false;
                expectedBodyXmlType = expectedBodyType;
            }
            if (eventEnabled) {
                log.event("Expected body XML type is " + getEClassifierName(expectedBodyXmlType));
                log.event("The expected body type " + (isExpectedBodyWrapperType ? "is" : "is not") + " a wrapper type");
            }
            
            // Cache the operation type in the interaction header
			interactionHeader.setOperationType(operationType);
	
	        // The same source and target classifier object is skipped only when the body is still
	        // unparsed or native data is held. A parsed body without native data is still
	        // validated and mediated even if the types are equal.
	        if (sourceType == targetType && (!message.isBodyParsed() || message.getNativeDataHolder() != null)) {
	            if (log.isEventEnabled()) {
                    log.event("Mediation has been deemed unnecessary as the source type and target type are both " + targetType);
	            }
	        } else {
		        Object body = message.getBodyReadOnly();
		        // Only the read-only view is used here; the body is replaced later through setBody
		        // only when mediation returns a different object.
		        boolean isBodyWrapperType = isBodyWrapperType(sourceType, targetType, body);
	            try {	            
	            	// Validate the body only in development mode or when event logging is enabled
		            if((Container.INSTANCE.isDevelopmentMode()|| eventEnabled)) {
		            	// Validation runs only in development mode or when event logging is on. An
		            	// unparsed body is still passed on after this notice.
		            	if (!message.isBodyParsed()) {
		            		log.event("InterfaceMediationHandler: Body has not been parsed yet so it is not being validated at this time.");
		            	}
		            	validateBodyValue(body, isBodyWrapperType, expectedBodyType, expectedBodyXmlType, isExpectedBodyWrapperType);
		            } 
	            } catch (Exception e) {
	            	// Any validation exception is recorded. For a body whose class name starts
	            	// with the fixed package prefix checked below, the message is returned
	            	// unchanged; any other body gets the failure wrapped and rethrown.
	            	FFDCFilter.processException(e, "com.ibm.ws.sca.internal.mediation.handler.InterfaceMediationHandler.processMessage", "694", this);
	            	// Validation failures on BPE bodies leave the message unchanged
	            	if (body != null && body.getClass().getName().startsWith("com.ibm.bpe.")){
	            		return message;
	            	}
	            	throw new ServiceRuntimeException(e);
	            }
	            
	            if (eventEnabled) {
                    if (!message.isBodyParsed()) {
                        log.event("We don't know if the present body is wrapper type or not due to body not yet parsed.");
                    } else {
                        log.event("The present body " + (isBodyWrapperType ? "is" : "is not") + " a wrapper type");
                    }
	            }
	            
				// The expected and present wrapper flags pick the conversion. The body is replaced
				// only when the helper returns a different object.
				if (isExpectedBodyWrapperType) {
					if (isBodyWrapperType) {
						// Wrapper to wrapper
						DataObject newBody = mediateWrapper2Wrapper(body, (EClass) expectedBodyType, operationType);
						if (newBody != body) {
							message.setBody(newBody);
						}

					} else {
						// Non-wrapper to wrapper
						DataObject newBody = mediateNonWrapper2Wrapper(body, (EClass) expectedBodyType, operationType);
						if (newBody != body) {
		                    message.setBody(newBody);
		                }
					}
					
				} else {
					// If the expected body is not a wrapper and has no type, the body is cleared.
					// A wrapper body is unwrapped. A plain body expected as plain is left as it
					// is.
					if (expectedBodyType == null) {
						// Expected body type is empty - set the body explicitly to null
						message.setBody(null);
					
					} else if (isBodyWrapperType) {
						// Wrapper to Non-wrapper
						Object newBody = mediateWrapper2NonWrapper(body, expectedBodyType);
						if (newBody != body) {
		                    message.setBody(newBody);
		                }
					}
				}
	        }

			return message;
		} finally {
			if (entryEnabled) {
				log.exit("processMessage");
			}
		}
	}

	/**
	 * The casts to EDataObject rely on isBodyWrapperType having found the body to be a DataObject.
	 */
	private Object mediateWrapper2NonWrapper(Object body, EClassifier expectedBodyType) { 
		return SCALazyParsingMessageUtil.mediateWrapper2NonWrapper((EDataObject) body, expectedBodyType);
	}

	/**
	 * Wraps a plain body into the expected wrapper EClass, passing the operation type along to
	 * SCALazyParsingMessageUtil.
	 */
	private DataObject mediateNonWrapper2Wrapper(Object body, EClass expectedBodyType, OperationType operationType) {
		return SCALazyParsingMessageUtil.mediateNonWrapper2Wrapper(body, expectedBodyType, operationType);
	}

	/**
	 * Converts one wrapper into the expected wrapper EClass, again through
	 * SCALazyParsingMessageUtil with the operation type.
	 */
	private DataObject mediateWrapper2Wrapper(Object body, EClass expectedBodyType, OperationType operationType) {
		return SCALazyParsingMessageUtil.mediateWrapper2Wrapper((EDataObject)body, expectedBodyType, operationType);
	}
}
