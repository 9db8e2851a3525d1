package com.ibm.bpe.engine;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineIncompatibleTypesException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.message.BoxedPrimitiveMessageHandler;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.DeployedSDOMessageTypeHelper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Iso8601ToJavaConverter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.Serializable;
import java.text.ParseException;

/**
 * Message handling for variables whose message type is a boxed primitive
 * type. Most operations are delegated to BoxedPrimitiveMessageHandler.
 */
public final class BpelBoxedPrimitiveMessageHandler extends BpelSDOMessageHandler {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2007.\n\n";
	
	/**
	 * creates message type with its WSDL part definitions.
	 * 
	 * @param messageTemplate
	 *            this Serializable contains the message definition defined at
	 *            type deployment.
	 * @return Serializable contains a message for process instance variable
	 *         use.
	 */
	protected static Serializable initializeMessage(
			final Serializable messageTemplate) {
		// The static methods here mostly delegate to the message-package handler of the same name,
		// keeping one implementation for engine and non-engine callers.
		return BoxedPrimitiveMessageHandler.initializeMessage(messageTemplate);
	}

	/**
	 * check for template object.
	 * 
	 * @param template
	 *            type template to check. This is the message class used inside
	 *            the template variable.
	 * @param message
	 *            client message.
	 * @return boolean access condition (if template condition match input
	 *         message).
	 */
	protected static boolean isInstanceOf(final Serializable template,
			final Serializable message) {
		return BoxedPrimitiveMessageHandler.isInstanceOf(template, message);
	}

	/**
	 * check for process variable message is BPEL fault.
	 * 
	 * @param variableMessage
	 *            message to check. This is the message class used inside the
	 *            template variable.
	 * @return always false, boxed primitive variables are never BPEL faults.
	 */
	protected static boolean isBpelFaultVariable(
			final Serializable variableMessage) {
		return false;
	}

	/**
	 * Fault messages are not supported for boxed primitive types.
	 * 
	 * @param message
	 *            message according to deployed type.
	 * @param faultName
	 *            name of fault.
	 * @param faultNameUri
	 *            namespace of the fault name.
	 * @param messageText
	 *            text used inside the fault representation.
	 * @param rootException
	 *            root exception text.
	 * @throws UnsupportedOperationException
	 *             always
	 */
	protected static Serializable createFaultMessage(
			final Serializable message, final String faultName,
			final String faultNameUri, final String messageText,
			final String rootException
			 ) {
		// Callers must not reach this for boxed primitive variables; isBpelFaultVariable always
		// reports false for them.
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// the fault message can not exist.
		throw new UnsupportedOperationException();
	}

	/**
	 * clone message by reconstruction.
	 * 
	 * @param objectOrClientObject
	 *            original message.
	 * @return Serializable containing new content.
	 */
	public static Serializable copyMessage(
			final Serializable objectOrClientObject) {

		return BoxedPrimitiveMessageHandler.copyMessage(objectOrClientObject);
	}


	/**
	 * check for boxed primitive type.
	 * 
	 * @param template
	 *            message to check.
	 * @return true if the message is a boxed primitive type.
	 */
	public static boolean isBoxedPrimitiveType(final Serializable template) {
		return BoxedPrimitiveMessageHandler.isBoxedPrimitiveType(template);
	}
	
	/**
	 * Sets the content of the variable instance for an EH instance Id.
	 * 
	 * @param piid
	 *            PIID , of the process context to be seached.
	 * @param ehiid
	 *            EHIID of context
	 * @param feiid
	 *            FEIID of context
	 * @param ctid
	 *            CTID , of the process context, that might contain the variable.
	 * @param partName
	 *            name of part referred to.
	 * @param value
	 *            object that will be stored
	 * @param informStateObserver
	 *            flag indicating if observer should be informed
	 * @param engine
	 *            navigation context
	 * @exception EngineIncompatibleTypesException
	 *                if this variable uses a incompatible class for data.
	 */
	protected static void setVariablePart(final PIID piid,
			final EHIID ehiid, final FEIID feiid,  // PIID ganze Prozessinstanz, ehiid current activation scope, ctid container template id
			final CTID ctid, final String partName,
			Serializable value, 
			final boolean informStateObserver, final EngineNavigationContext engine)
			throws EngineIncompatibleTypesException {
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// Only partName is checked; piid, ctid and engine are used without a check.
		Assert.precondition(partName != null, "partName!=null");
		final Tom tom = engine.getTom();
		final VariableTemplateB pvt = tom.getVariableTemplateB(ctid); 	
		// check message with template
	    final Serializable messageTemplate = pvt.getMessageTemplate();
	    // Boxed primitive templates are expected to be deployed SDO message types; the cast below
	    // relies on this assertion.
	    Assert.assertion(messageTemplate instanceof DeployedSDOMessageType, 
			"messageTemplate instanceof DeployedSDOMessageType");
		final DeployedSDOMessageType templateType = (DeployedSDOMessageType) messageTemplate;
		// The lookup passes true as its fifth argument, the same for every call from here.
		final ScopedVariableInstanceB variable = BpelVariableHandler.getScopedVariableInstanceBfromEHStack(
				piid, ctid, ehiid, feiid, true, tom);
		
		// The value is unwrapped or rewrapped for simple content before the type check, so the
		// check sees the same form that gets stored.
		value = BpelVariableHandler.handleSimpleContentWrapperIfRequired(templateType, value);
		
		// An incompatible value is rejected before the variable is touched, so a failed call
		// leaves the stored data and the initialized flag unchanged.
		if (isInstanceOf(templateType, value) == false) {
			throw new EngineIncompatibleTypesException(new Object[]{partName});
		}
		
		// A part name differing from the template's is only traced, not rejected; a boxed
		// primitive variable has a single part and the value is stored regardless.
		if(!templateType.getPartName().equals(partName)) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Part does not exist: "+partName+", expected: "+templateType.getPartName());
				}
		}
		
		// Data is set before the initialized flag, and both before the observer is told, so the
		// observer sees the updated, initialized variable.
		variable.setData(value);
		variable.setIsInitialized(true);
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "variable "+pvt.getName()+" updated to: "+messageToTraceString(value));
		}
		
		if (informStateObserver) {
			BpelStateObserver.variableUpdated(variable, ehiid, tom, engine.getStateObserverContext());
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	/**
	 * return a human readable presentation of a message object.
	 * 
	 * @param message
	 *            this message is serialized to a string.
	 * @return string contents.
	 */
	public static String messageToTraceString(final Serializable message) {
		return BoxedPrimitiveMessageHandler.messageToTraceString(message);
	}

	/**
	 * converts an XPath result into the instance class of the deployed
	 * message type
	 * 
	 * @param value
	 *            the XPath result to convert
	 * @param deployedMessageType
	 *            the message type that determines the target class
	 * @return converted value, null if value is null
	 * @exception EngineIncompatibleTypesException
	 *                - value cannot be converted to the target class
	 */
	protected static Serializable convertXPathResultToTargetType(
			final Serializable value,
			final DeployedSDOMessageType deployedMessageType)
			throws EngineIncompatibleTypesException {
		// Converts an XPath result of type Double, BigInteger, Boolean or String into the instance
		// class of the deployed type; any other class is returned unchanged. A target class with
		// no branch leaves the result null, which ends in EngineIncompatibleTypesException below.
		Serializable xPathResult;
		
		if (value == null) {
			// The null result is traced without checking isTracing, unlike the other trace calls.
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "XPath result is null");
			return null;
		}

		xPathResult = null;

		final Type type = DeployedSDOMessageTypeHelper
				.getType(deployedMessageType);
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Type conversion from "
				+ value.getClass().getName() + " to "
				+ type.getInstanceClass().getName());
		}

		// NumberFormatException from any parse or BigDecimal construction below is turned into
		// EngineIncompatibleTypesException naming the type's first property.
		try {
			if (value instanceof Double) {
				if (type.getInstanceClass().getName().equals("java.math.BigDecimal")) {
					// The BigDecimal is built from the double's exact binary value, so 0.1 becomes
					// 0.1000000000000000055511151231257827...
					xPathResult = new java.math.BigDecimal(((Double)value).doubleValue());
				} else {
					if (type.getInstanceClass().getName().equals("java.math.BigInteger")) {
						// longValue truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
						xPathResult = java.math.BigInteger.valueOf(((Double)value).longValue());
					} else if (type.getInstanceClass().getName().equals("java.lang.Boolean") ||
							type.getInstanceClass().getName().equals("boolean")) {
						// Non-zero numbers give true; zero and NaN give false.
						xPathResult = new java.lang.Boolean(((Double)value).doubleValue() != 0 && !((Double)value).isNaN());
					} else if (type.getInstanceClass().getName().equals("java.lang.Byte") ||
							type.getInstanceClass().getName().equals("byte")) {
						// byteValue keeps only the low 8 bits of the int conversion, so 300.0
						// becomes 44.
						xPathResult = new java.lang.Byte(((Double)value).byteValue());
					} else if (type.getInstanceClass().getName().equals("byte[]")) {
						xPathResult = ((Double)value).toString().getBytes();
					} else if (type.getInstanceClass().getName().equals("java.util.Date")) {
						// The number is taken as milliseconds since the epoch, truncated toward
						// zero.
						xPathResult = new java.util.Date(((Double)value).longValue());
					} else if (type.getInstanceClass().getName().equals("java.lang.Double") ||
							type.getInstanceClass().getName().equals("double")) {
						xPathResult = value;
					} else if (type.getInstanceClass().getName().equals("java.lang.Float") ||
							type.getInstanceClass().getName().equals("float")) {
						xPathResult = new java.lang.Float(((Double)value).floatValue());
					} else if (type.getInstanceClass().getName().equals("java.lang.Integer") ||
							type.getInstanceClass().getName().equals("int")) {
						// intValue saturates: NaN becomes 0, values beyond the int range become
						// Integer.MAX_VALUE or MIN_VALUE.
						xPathResult = new java.lang.Integer(((Double)value).intValue());
					} else if (type.getInstanceClass().getName().equals("java.lang.Long") ||
							type.getInstanceClass().getName().equals("long")) {
						xPathResult = new java.lang.Long(((Double)value).longValue());
					} else if (type.getInstanceClass().getName().equals("java.lang.Short") ||
							type.getInstanceClass().getName().equals("short")) {
						xPathResult = new java.lang.Short(((Double)value).shortValue());
					} else if (type.getInstanceClass().getName().equals("java.lang.String")) {
						xPathResult = ((Double)value).toString();
					} else if (type.getInstanceClass().getName().equals("java.lang.Object")) {
						xPathResult = value;
					}
				}
			} else {
				// This branch compares Class objects directly, while the others compare class
				// names; both forms match boxed and primitive classes alike.
				if (value instanceof java.math.BigInteger) {
					if (type.getInstanceClass().equals(java.math.BigDecimal.class)) {
						xPathResult = new java.math.BigDecimal(((java.math.BigInteger)value).toString());
					} else {
						if (type.getInstanceClass().equals(java.math.BigInteger.class)) {
							xPathResult = value;
						} else if (type.getInstanceClass().equals(java.lang.Boolean.class) ||
								type.getInstanceClass().equals(Boolean.TYPE)) {
							// Non-zero values give true, zero gives false.
							xPathResult = new java.lang.Boolean(((java.math.BigInteger)value).signum() != 0);
						} else if (type.getInstanceClass().equals(java.lang.Byte.class) ||
								type.getInstanceClass().equals(Byte.TYPE)) {
							// The narrowing conversions in this branch keep only the low-order
							// bits, so 256 becomes 0 as a byte.
							xPathResult = new java.lang.Byte(((java.math.BigInteger)value).byteValue());
						} else if (type.getInstanceClass().equals(byte[].class)) {
							xPathResult = value.toString().getBytes();
						} else if (type.getInstanceClass().equals(java.util.Date.class)) {
							xPathResult = new java.util.Date(((java.math.BigInteger)value).longValue());
						} else if (type.getInstanceClass().equals(java.lang.Double.class) ||
								type.getInstanceClass().equals(Double.TYPE)) {
							xPathResult = ((java.math.BigInteger)value).doubleValue();
						} else if (type.getInstanceClass().equals(java.lang.Float.class) ||
								type.getInstanceClass().equals(Float.TYPE)) {
							xPathResult = new java.lang.Float(((java.math.BigInteger)value).floatValue());
						} else if (type.getInstanceClass().equals(java.lang.Integer.class) ||
								type.getInstanceClass().equals(Integer.TYPE)) {
							xPathResult = new java.lang.Integer(((java.math.BigInteger)value).intValue());
						} else if (type.getInstanceClass().equals(java.lang.Long.class) ||
								type.getInstanceClass().equals(Long.TYPE)) {
							xPathResult = new java.lang.Long(((java.math.BigInteger)value).longValue());
						} else if (type.getInstanceClass().equals(java.lang.Short.class) ||
								type.getInstanceClass().equals(Short.TYPE)) {
							xPathResult = new java.lang.Short(((java.math.BigInteger)value).shortValue());
						} else if (type.getInstanceClass().equals(java.lang.String.class)) {
							xPathResult = ((java.math.BigInteger)value).toString();
						} else if (type.getInstanceClass().equals(java.lang.Object.class)) {
							xPathResult = value;
						}
					}
				} else {
					if (value instanceof Boolean) {
						// true maps to 1 and false to 0 for every numeric target.
						int i = ((Boolean)value).booleanValue() ? 1 : 0;
						if (type.getInstanceClass().getName().equals("java.math.BigDecimal")) {
							xPathResult = new java.math.BigDecimal(i);
						} else {
							if (type.getInstanceClass().getName().equals("java.math.BigInteger")) {
								xPathResult = java.math.BigInteger.valueOf(i == 1 ? 1 : 0);
							} else if ((type.getInstanceClass().getName().equals("java.lang.Boolean") ||
									type.getInstanceClass().getName().equals("boolean"))) {
								xPathResult = value;
							} else if (type.getInstanceClass().getName().equals("java.lang.Byte") ||
									type.getInstanceClass().getName().equals("byte")) {
								xPathResult = new java.lang.Byte((byte)i);
							} else if (type.getInstanceClass().getName().equals("byte[]")) {
								xPathResult = ((Boolean)value).toString().getBytes();
							} else if (type.getInstanceClass().getName().equals("java.util.Date")) {
								// no conversion from boolean to date
							} else if (type.getInstanceClass().getName().equals("java.lang.Double") ||
									type.getInstanceClass().getName().equals("double")) {
								xPathResult = new java.lang.Double(i);
							} else if (type.getInstanceClass().getName().equals("java.lang.Float") ||
									type.getInstanceClass().getName().equals("float")) {
								xPathResult = new java.lang.Float(i);
							} else if (type.getInstanceClass().getName().equals("java.lang.Integer") ||
									type.getInstanceClass().getName().equals("int")) {
								xPathResult = new java.lang.Integer(i);
							} else if (type.getInstanceClass().getName().equals("java.lang.Long") ||
									type.getInstanceClass().getName().equals("long")) {
								xPathResult = new java.lang.Long(i);
							} else if (type.getInstanceClass().getName().equals("java.lang.Short") ||
									type.getInstanceClass().getName().equals("short")) {
								xPathResult = new java.lang.Short(Integer.toString(i));
							} else if (type.getInstanceClass().getName().equals("java.lang.String")) {
								xPathResult = ((Boolean)value).toString();
							} else if (type.getInstanceClass().getName().equals("java.lang.Object")) {
								xPathResult = value;
							}
						}
					} else {
						if (value instanceof String) {
							if (type.getInstanceClass().getName().equals("java.math.BigDecimal")) {
								xPathResult = new java.math.BigDecimal((String)value);
							} else if (type.getInstanceClass().getName().equals("java.math.BigInteger")) {
								xPathResult = new java.math.BigInteger((String)value);
							} else if (type.getInstanceClass().getName().equals("java.lang.Boolean") ||
									type.getInstanceClass().getName().equals("boolean")) {
								// Any string other than "true" ignoring case, including "1" or
								// "yes", gives false.
								xPathResult = new Boolean((String)value);
							} else if (type.getInstanceClass().getName().equals("java.lang.Byte") ||
									type.getInstanceClass().getName().equals("byte")) {
								xPathResult = (new java.lang.Byte((String)value));
							} else if (type.getInstanceClass().getName().equals("byte[]")) {
								xPathResult = ((String)value).getBytes();
							} else if (type.getInstanceClass().getName().equals("java.util.Date")) {
								try {
									// ISO 8601 date and dateTime values are converted explicitly,
									// anything else is passed to java.util.Date(String)
                                    if (Iso8601ToJavaConverter.isDate((String)value) == true)
                                    {
                                        // ISO 8601 date is checked before dateTime; a
                                        // ParseException from either converter or from the
                                        // Date(String) fallback becomes
                                        // EngineIncompatibleTypesException naming the value.
                                        xPathResult = ((java.util.Date) Iso8601ToJavaConverter.date2Date((String)value));	 
                                    }
                                    else if (Iso8601ToJavaConverter.isDateTime((String)value))
                                    {
                                        xPathResult = ((java.util.Date) Iso8601ToJavaConverter.dateTime2date((String)value));	 
                                    }
                                    else
                                    {
                                        // The deprecated Date(String) constructor throws
                                        // IllegalArgumentException, not ParseException, on
                                        // unparseable text; it is caught separately below.
                                        xPathResult = (new java.util.Date((String)value));
                                    }
								} catch (ParseException ex) {
									throw new EngineIncompatibleTypesException(
											new Object[] { value }, ex);
								} catch (IllegalArgumentException ex) {
									throw new EngineIncompatibleTypesException(
											new Object[] { value }, ex);
								}								
							} else if (type.getInstanceClass().getName().equals("java.lang.Double") ||
									type.getInstanceClass().getName().equals("double")) {
								xPathResult = new java.lang.Double((String)value);
							} else if (type.getInstanceClass().getName().equals("java.lang.Float") ||
									type.getInstanceClass().getName().equals("float")) {
								xPathResult = new java.lang.Float((String)value);
							} else if (type.getInstanceClass().getName().equals("java.lang.Integer") ||
									type.getInstanceClass().getName().equals("int")) {
								// Whole numbers only; "1.5" throws NumberFormatException and
								// becomes EngineIncompatibleTypesException.
								xPathResult = new java.lang.Integer((String)value);
							} else if (type.getInstanceClass().getName().equals("java.lang.Long") ||
									type.getInstanceClass().getName().equals("long")) {
								xPathResult = new java.lang.Long((String)value);
							} else if (type.getInstanceClass().getName().equals("java.lang.Short") ||
									type.getInstanceClass().getName().equals("short")) {
								xPathResult = new java.lang.Short((String)value);
							} else if (type.getInstanceClass().getName().equals("java.lang.String")) {
								xPathResult = value;
							} else if (type.getInstanceClass().getName().equals("java.lang.Object")) {
								xPathResult = value;
							}
						} else {
							// Values of any other class pass through unchanged, with no check
							// against the target type.
							xPathResult = value;
						}
					}
				}
			}
		} catch (java.lang.NumberFormatException e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw new EngineIncompatibleTypesException(
				new Object[] { ((Property)type.getProperties().get(0)).getName() }, e);
		}
        
        // Reached when no branch matched the target class or when the Date branch of the Boolean
        // case was taken.
        if (xPathResult == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "no conversion possible");
			}
			throw new EngineIncompatibleTypesException(
				new Object[] { ((Property)type.getProperties().get(0)).getName()});
        }
  
        return xPathResult;
	}
}
