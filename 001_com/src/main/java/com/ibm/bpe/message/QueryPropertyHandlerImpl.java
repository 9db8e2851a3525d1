/*
 * Computes the stored values of queryable variable instances from a process variable's message
 * data. calculateAndSetQueryPropertyValues loads the instances for a variable, creating them from
 * the queryable variable templates if none exist yet, and passes each one to
 * calculateAndSetQueryPropertyValue. That method extracts the aliased property from the message
 * and converts it for the column that the instance type selects: 0 generic, 1 string, 2 number, 3
 * decimal, 4 timestamp. Extraction and conversion errors go through handleFault and
 * logExceptionText, which report and log them without throwing, so the affected value is stored as
 * null. Static UTC date formatters are shared across threads under a lock and render Date values
 * into XSD text forms.
 */
package com.ibm.bpe.message;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.InvalidPropertyAliasTypeException;
import com.ibm.bpe.api.MessagePartNotFoundException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.PropertyAliasTemplateB;
import com.ibm.bpe.database.QueryableVariableInstance;
import com.ibm.bpe.database.QueryableVariableTemplate;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Base16;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.Iso8601ToJavaConverter;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

/**
 * base implementation
 *
 */
public final class QueryPropertyHandlerImpl implements QueryPropertyHandler
{
  protected static  BpelPropertyExtractor _propertyExtractor = null;
  /**
   * Logger that logExceptionText writes its informational failure messages to.
   */
  protected static MessageLogger _messageLogger              = MessageLogger.newMessageLogger("BpelEngine");
	/**
	 * Message catalog that resolves MESSAGE_KEY into the prefix text of each logged extraction
	 * failure.
	 */
	protected static Catalog  	   _catalog                    = new Catalog();
  /**
   * Catalog key; its text receives two inserts, in this order: the qualified property name in
   * {namespace}local form and the variable name.
   */
  protected static final String          MESSAGE_KEY                 = "Engine.QueryPropertyResolution";

  public static final String COPYRIGHT =
  "\n\n(C) Copyright Acme Software 2006, 2008.\n\n";
  
  /**
   * Calculate and set the query property values of all queryable
   * variable instances that belong to the given variable.
   */
  public void calculateAndSetQueryPropertyValues(
                                                 ScopedVariableInstanceB message,
                                                 Tom database
                                                 )
  {
  		if (TraceLog.isTracing) TraceLog.entry(message.traceString());

      // Both arguments are required, and only variables flagged as queryable have query properties
      // to compute; otherwise the precondition check fails.
      Assert.precondition(message != null && database != null,
                          "variable("+message+") != null && tom("+database+") != null");
      Assert.precondition(message.getIsQueryable(),
                          "variable.getIsQueryable()");
      
      VariableTemplateB varTemplate = message.getVariableTemplateB(database);
      // Existing instances are looked up by the message's process instance id together with the
      // variable template's CTID.
      List queryableVariables = database.getQueryableVariableInstances(message.getPIID(), varTemplate.getCTID(), true);

    	
      // On the first call for a variable, creating the instances and computing their values happen
      // in the same pass, so new instances are filled at once.
      if (queryableVariables.isEmpty()) {
      	// no queryable variable instances exist yet, so create them
      	queryableVariables = createAllQueryableVariableInstances(message, database);
      }
      
      QueryableVariableInstance queryVarInst = null;
      
      // Every instance is recomputed on each call, so the stored values follow the current message
      // content; an empty list, meaning no queryable templates exist, makes this loop a no-op.
      for (int i = 0, n = queryableVariables.size(); i < n; i++) {
      		queryVarInst = (QueryableVariableInstance) queryableVariables.get(i); 
      		calculateAndSetQueryPropertyValue(queryVarInst, message, varTemplate, database);
      }
      
  	  if (TraceLog.isTracing) TraceLog.exit();
  }


  
  /**
   * For each queryable property alias template associated with the 
   * message pattern used by the variable template, create a queryable
   * variable instance (if any)   
   * 
	 * @param message
	 * @param database
	 * @return the newly created queryable variable instances
	 */
  private List createAllQueryableVariableInstances(ScopedVariableInstanceB message, Tom database)
  {
  	VariableTemplateB template = message.getVariableTemplateB(database);
  	// Templates are selected by the variable template's PTID and the message's CTID; one instance
  	// is built per template, so the result list is sized to match.
  	List queryableVarTemplates = database.getQueryableVariableTemplates(template.getPTID(), message.getCTID());
  	List result = new ArrayList(queryableVarTemplates.size());
  	
  	QueryableVariableTemplate queryVarTemplate = null;
  	QueryableVariableInstance queryVarInst = null;
  	
  	for (int i = 0, n = queryableVarTemplates.size(); i < n; i++) {
  			queryVarTemplate = (QueryableVariableTemplate) queryableVarTemplates.get(i);
  			// Each instance is created for the message's process instance and then filled field by
  			// field below.
  			queryVarInst = database.newQueryableVariableInstance(message.getPIID());
  	  	
  			PropertyAliasTemplateB propertyAliasTemplate = queryVarTemplate.getPropertyAliasTemplateB(database);
  			
    		queryVarInst.setCTID(message.getCTID());
  			// The PAID links the instance to its property alias; calculateAndSetQueryPropertyValue
  			// later uses it with the PTID to find the alias again.
  			queryVarInst.setPAID(propertyAliasTemplate.getPAID());
  	  			
  			// The name setters can reject over-long text with InvalidLengthException; that case is
  			// reported to FFDC and flagged through the assertion helper instead of being
  			// propagated.
  			try {
  			  queryVarInst.setVariableName(template.getName());
  			  
  			  queryVarInst.setPropertyName(propertyAliasTemplate.getPropertyName());
  			  UriTemplateB uriTemplate = database.getUriTemplateB(propertyAliasTemplate.getPropertyUTID());
  			  
  			  // The namespace is set only when a URI template exists for the property; otherwise
  			  // it is left unset.
  			  if (uriTemplate != null)
  			    queryVarInst.setPropertyNamespace(uriTemplate.getURI());
  			  
  			} catch (InvalidLengthException ex) {
  				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
  				
  				FFDCFilter.processException(ex,
                  "com.ibm.bpe.message.QueryPropertyHandler.crateAllQueryableVariableInstances",
                  "149", new Object[] { propertyAliasTemplate, message});
  				Assert.assertion(false,"Invalid branch");
  			}
  	  	
  			// The template's query type is copied one to one into the instance type, which later
  			// decides the value column. Only 0 to 4 are accepted; for any other value setType is
  			// not called and the assertion helper is triggered.
  			switch (queryVarTemplate.getQueryType()) {
  		  	case 0 : 
  				queryVarInst.setType(0);
  				break;
  	    	case 1 : 
  				queryVarInst.setType(1);
  				break;
  	    	case 2 : 
  				queryVarInst.setType(2);
  				break;
  	    	case 3 : 
  				queryVarInst.setType(3);
  				break;
  	    	case 4 : 
  				queryVarInst.setType(4);
  				break;
  			default :
  				Assert.assertion(false,"invalid branch");
  				break;
  			}
  	  	
  			if (TraceLog.isTracing) {
  				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Initialized new queryable variable instance: " + queryVarInst.traceString());
  			}
  			
    		result.add(queryVarInst);
  		}
  	return result;
  }

	/**
   * Calculate query property values from the given queryable variable instance
   * and the message (extraction rule) and database (named property) 
   */
  protected static void calculateAndSetQueryPropertyValue(
                                                          QueryableVariableInstance queryVarInst,
                                                          ScopedVariableInstanceB  message,
                                                          VariableTemplateB        varTemplate,
                                                          Tom                      database
                                                         )
  {
  		Assert.precondition(queryVarInst != null, "queryVarInst != null");
  		
  		if (TraceLog.isTracing) TraceLog.entry(queryVarInst.traceString());

      // The kind of raw variable data decides the extraction path below: an SDO DataObject, any
      // other non-null Serializable, or null.
      Serializable        messageValue     = message.getData();
      String              messageName      = varTemplate.getName();
      PropertyAliasTemplateB propAliasTemplate =
      database.getPropertyAliasTemplateB(queryVarInst.getPAID(),
                                         varTemplate.getPTID());
      Serializable propertyValue = null;
      
      Serializable messageTemplate = varTemplate.getMessageTemplate();
      // Both extraction paths read the part information of the deployed message type, so any other
      // kind of message template fails this assertion.
      Assert.assertion(messageTemplate instanceof DeployedSDOMessageType, "messageTemplate instanceof DeployedSDOMessageType");
      DeployedSDOMessageType deployedMessageType = (DeployedSDOMessageType) messageTemplate;

  		// SDO path. The part-mismatch exception thrown inside the try is caught by its own catch,
  		// so, like every extraction error, it is logged through handleFault and propertyValue
  		// stays null.
  		if (messageValue instanceof DataObject) {

  			try {
					// For single-part messages, check that the part name matches the message type
  				if (deployedMessageType.isSinglePartMessage() &&
  						!deployedMessageType.getPartName().equals(propAliasTemplate.getPart())) {
  		      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "PropertyAlias needs Part "+propAliasTemplate.getPart()+
  		          ", but message contains part "+deployedMessageType.getPartName());
  					
						// For example, a single-part message whose only part is body, combined
						// with an alias that names part payload, ends here.
						throw new MessagePartNotFoundException(new Object[] { propAliasTemplate.getPart(), varTemplate.getName() });
  				}
  				
  				// the part name is also needed for single-part messages
	        propertyValue = BpelPropertyExtractor.extractPropertyValueFromMessage((DataObject) messageValue,
                                                                            propAliasTemplate.getPart(),
                                                                            propAliasTemplate.getQuery(),
                                                                            deployedMessageType.isSinglePartMessage());
  	    } catch (Exception ex) {
  	      // Errors are not rethrown. The fault is logged and propertyValue stays null, so the
  	      // final else branch stores null in the column for this instance type.
  	      handleFault(ex, propAliasTemplate, messageName,database);
  	      if (TraceLog.isTracing) TraceLog.exit(ex);
  	    }
  		}
  		else if (messageValue != null) {
  		    // Non-SDO data, such as a boxed primitive, goes through BoxedPrimitiveMessageHandler,
  		    // which takes no single-part flag; the part check before it matches the SDO path.
  		    try {
  					// For single-part messages, check that the part name matches the message type
  	  				if (deployedMessageType.isSinglePartMessage() &&
  	  						!deployedMessageType.getPartName().equals(propAliasTemplate.getPart())) {
  			      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "PropertyAlias needs Part "+propAliasTemplate.getPart()+
  			          ", but message contains part "+deployedMessageType.getPartName());
  						
  								throw new MessagePartNotFoundException(new Object[] { propAliasTemplate.getPart(), varTemplate.getName() });						
  	  				}
  	  				

  		      // the part name is also needed for single-part messages
  		      propertyValue = BoxedPrimitiveMessageHandler.extractPropertyValueFromMessage(messageValue,
  		                                               propAliasTemplate.getPart(),
  		                                               propAliasTemplate.getQuery());
  		    } catch (Exception ex) {
  		      handleFault(ex, propAliasTemplate, messageName, database);
  			    if (TraceLog.isTracing) TraceLog.exit(ex);
  		    }
      	}
  	
      if (propertyValue != null) {
		      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resolved "+propAliasTemplate.getPropertyName()+" to "+propertyValue);
		      
  				// The value is converted to the Java type that the instance type requires. A value
  				// that cannot be converted is logged through handleFault, the local value stays
  				// null, and null is still passed to the setter.
  				switch (queryVarInst.getType()) {
  					case 0: {
  						if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Generic type of class: " + propertyValue.getClass().getName());
  						String value = null;

  						// Generic values are all reduced to text: strings stay unchanged, lists
  						// are joined by list2String, byte arrays are hex encoded, and dates are
  						// formatted by the property's XSD type name.
  						if (propertyValue instanceof String) {
  							value = (String) propertyValue;
  						}
  						else if (propertyValue instanceof List) {
  							value = list2String((List) propertyValue);
  						}
  						else if (propertyValue instanceof byte[]) {
  							// The queryValue holds a hex string representation
  							value = byteArray2HexString((byte[]) propertyValue);
  						}
  						else if (propertyValue instanceof Date) {
  							// The property type name picks the XSD lexical form. Any name not
  							// listed, including null, falls back to the full dateTime form,
  							// because each literal is compared with equals on its own side.
  							if ("gMonth".equals(propAliasTemplate.getPropertyTypeName()))
  								value = toGMonth((Date) propertyValue);
  							else if ("gDay".equals(propAliasTemplate.getPropertyTypeName()))
  								value = toGDay((Date) propertyValue);
  							else if ("gMonthDay".equals(propAliasTemplate.getPropertyTypeName()))
  								value = toGMonthDay((Date) propertyValue);
  							else if ("gYear".equals(propAliasTemplate.getPropertyTypeName()))
  								value = toGYear((Date) propertyValue);
  							else if ("gYearMonth".equals(propAliasTemplate.getPropertyTypeName()))
  								value = toGYearMonth((Date) propertyValue);
  							else if ("time".equals(propAliasTemplate.getPropertyTypeName()))
  								value = toTime((Date) propertyValue);
  	  						else // general dateTime
  								value = toDateTime((Date) propertyValue);
  						}
  						else {
  							if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot convert " + propertyValue + " to a generic type.");
  							handleFault(
  													new InvalidPropertyAliasTypeException(
  														new Object[] {propAliasTemplate.getQuery(), propAliasTemplate.getPart(), messageValue,
  														propAliasTemplate.getJavaType(), propertyValue.getClass().getName()}),
  													propAliasTemplate,
  													messageName, 
  													database);
  						}

  						try {
  							// do not exceed maximum allowed string length 
  							if (value != null && value.length() > 170) {
  								// The 170-character check is only a cheap pre-filter: a string of
  								// 170 characters or fewer cannot exceed 512 UTF-8 bytes, since
  								// each char encodes to at most 3 bytes (170 * 3 = 510 is a
  								// bound); only longer strings pay for the
  								// UTF-8 length scan, and only those over 512 bytes are cut to 512.
  								if (StringUtilities.getLengthUTF8(value) > 512) {
  									// For example, 300 two-byte characters measure 600 bytes and
  									// are cut, while 300 ASCII characters measure 300 bytes and
  									// pass through unchanged.
  									value = StringUtilities.truncateUTF8(value, 512);
  								}
  							}
  							
  							// After truncation InvalidLengthException is not expected; if it
  							// occurs, it is reported to FFDC and flagged through the assertion
  							// helper rather than propagated.
  							queryVarInst.setGenericValue(value);
  						} catch (InvalidLengthException e) {
  							FFDCFilter.processException(e,
  	                "com.ibm.bpe.message.QueryPropertyHandler.calculateAndsetQueryPropertyValue()",
  	                "220", new Object[] { value, propAliasTemplate, messageName});
  							if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);  
  							Assert.assertion(false,"Invalid branch");
  						}
  						break;
  					}
  					case 1: {
  						String               value               = null;

  						// Only String values are accepted for the string column; a number or date
  						// extracted for a string-typed instance is treated as a fault, and null is
  						// stored.
  						if (propertyValue instanceof String) {
  							value = (String) propertyValue;
  						}
  						else {
  							if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot convert " + propertyValue + " to a string type.");
  							handleFault(
  													new InvalidPropertyAliasTypeException(
  														new Object[] {propAliasTemplate.getQuery(), propAliasTemplate.getPart(), messageValue,
  														propAliasTemplate.getJavaType(), propertyValue.getClass().getName()}),
  													propAliasTemplate,
  													messageName, 
  													database);
  						}

  						try {
  							// do not exceed maximum allowed string length 
  							if (value != null && value.length() > 170) {
  								// Same limit as the generic case: values over 170 characters are
  								// measured in UTF-8 bytes and truncated to 512 bytes before
  								// storing, so setStringValue should not see an over-long value.
  								if (StringUtilities.getLengthUTF8(value) > 512) {
  									value = StringUtilities.truncateUTF8(value, 512);
  								}
  							}
  							
  							queryVarInst.setStringValue(value);
  						} catch (InvalidLengthException e) {
  							FFDCFilter.processException(e,
  	                "com.ibm.bpe.message.QueryPropertyHandler.calculateAndsetQueryPropertyValue()",
  	                "240", new Object[] { value, propAliasTemplate, messageName});
  							if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);  
  							Assert.assertion(false,"Invalid branch");
  						}
  						break;
  					}
  					case 2: {
  						Long          value               = null;

  						// Every numeric type is converted to long. Float, Double and BigDecimal
  						// drop the fraction toward zero, so 2.9 becomes 2 and -2.9 becomes -2,
  						// while BigInteger keeps only its low-order 64 bits.
  						if (propertyValue instanceof Integer) {
  							value = new Long(((Integer) propertyValue).longValue());
  						}
  						else if (propertyValue instanceof Byte) {
  							value = new Long(((Byte) propertyValue).longValue());
  						}
  						else if (propertyValue instanceof Long) {
  							value = ((Long) propertyValue);
  						}
  						else if (propertyValue instanceof BigInteger) {
  							value = new Long(((BigInteger) propertyValue).longValue());
  						}
  						else if (propertyValue instanceof Short) {
  							value = new Long(((Short) propertyValue).longValue());
  						}
  						else if (propertyValue instanceof Float) {
  							value = new Long(((Float) propertyValue).longValue());
  						}
  						else if (propertyValue instanceof Double) {
  							value = new Long(((Double) propertyValue).longValue());
  						}
  						else if (propertyValue instanceof BigDecimal) {
  							value = new Long(((BigDecimal) propertyValue).longValue());
  						}
  						else if (propertyValue instanceof Boolean) {
  							// A Boolean maps to 1 for true and 0 for false.
  							if (((Boolean) propertyValue).booleanValue())
  								value = new Long(1L);
  							else value = new Long(0L);
  						}
  						else {
  							if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot convert " + propertyValue + " to a number type.");
  							handleFault(
  													new InvalidPropertyAliasTypeException(
  														new Object[] {propAliasTemplate.getQuery(), propAliasTemplate.getPart(), messageValue,
  														propAliasTemplate.getJavaType(), propertyValue.getClass().getName()}),
  													propAliasTemplate,
  													messageName, 
  													database);
  						}

  						// This is also reached after a fault, in which case value is null and the
  						// number column is cleared.
  						queryVarInst.setNumberValue(value);
  						
  						break;
  					}
  					case 3: {
  						Double        value               = null;

  						if (propertyValue instanceof Float) {
  							// Going through toString keeps the float's shortest decimal form: 0.1f
  							// becomes 0.1, whereas plain widening would give 0.10000000149011612.
  							value = new Double(((Float) propertyValue).toString());
  						}
  						else if (propertyValue instanceof Double) {
  							value = (Double) propertyValue;
  						}
  						else if (propertyValue instanceof BigDecimal) {
  							value = new Double(((BigDecimal) propertyValue).doubleValue());
  						}
  						else if (propertyValue instanceof Integer) {
  							value = new Double(((Integer) propertyValue).doubleValue());
  						}
  						else if (propertyValue instanceof Short) {
  							value = new Double(((Short) propertyValue).doubleValue());
  						}
  						else if (propertyValue instanceof Long) {
  							value = new Double(((Long) propertyValue).doubleValue());
  						}
  						else if (propertyValue instanceof BigInteger) {
  							value = new Double(((BigInteger) propertyValue).doubleValue());
  						}
  						else {
  							// Byte and Boolean, which the number column accepts, end here as
  							// faults, as does any non-numeric value.
  							if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot convert " + propertyValue + " to a decimal type.");
  							handleFault(
  													new InvalidPropertyAliasTypeException(
  														new Object[] {propAliasTemplate.getQuery(), propAliasTemplate.getPart(), messageValue,
  														propAliasTemplate.getJavaType(), propertyValue.getClass().getName()}),
  													propAliasTemplate,
  													messageName, 
  													database);
  						}

  						// After a fault, value is null and the decimal column is cleared.
  						queryVarInst.setDecimalValue(value);
  						
  						break;
  					}
  					case 4: {
  						UTCDate value = null;

  						// Text is tried as an ISO 8601 date first and then as a dateTime. Both
  						// forms become a GregorianCalendar, and its epoch milliseconds are stored.
  						if (propertyValue instanceof String) {
  							String pvStr = (String) propertyValue;

  							// support date 
  							if (Iso8601ToJavaConverter.isDate(pvStr))  {
  								GregorianCalendar cal = Iso8601ToJavaConverter.date2GregorianCalendar(pvStr);
  								value = new UTCDate(cal.getTimeInMillis());
  							}
  							else
  								// support dateTime 
  							if (Iso8601ToJavaConverter.isDateTime(pvStr)) {
  								GregorianCalendar cal = Iso8601ToJavaConverter.dateTime2GregorianCalendar(pvStr);
  								value = new UTCDate(cal.getTimeInMillis());
  							}
  							else {
  								if (TraceLog.isTracing) TraceLog.exit("Cannot convert " + pvStr + " to xsd:date");
  						  		handleFault(
  														new InvalidPropertyAliasTypeException(
  															new Object[] {propAliasTemplate.getQuery(), propAliasTemplate.getPart(), messageValue,
  															propAliasTemplate.getJavaType(), propertyValue.getClass().getName()}),
  														propAliasTemplate,
  														messageName, 
  														database);
  							}
  						}
  						else if (propertyValue instanceof Date) {
                // Date and Calendar already hold an instant, so only their epoch milliseconds are
                // copied.
                value = new UTCDate(((Date) propertyValue).getTime());
  						}
  						else if (propertyValue instanceof Calendar) {
  							Calendar cal = (Calendar) propertyValue;
  							value = new UTCDate(cal.getTimeInMillis());
  						}
  						else {
  							if (TraceLog.isTracing) TraceLog.exit("Cannot convert " + propertyValue + " to xsd:date");
  					  	handleFault(
  													new InvalidPropertyAliasTypeException(
  														new Object[] {propAliasTemplate.getQuery(), propAliasTemplate.getPart(), messageValue,
  														propAliasTemplate.getJavaType(), propertyValue.getClass().getName()}),
  													propAliasTemplate,
  													messageName, 
  													database);
  						}

  						// After any fault, value is null and the timestamp column is cleared.
  						queryVarInst.setTimestampValue(value);

  						break;
  					}
  					default : {
  						Assert.assertion(false,"invalid branch");
  						break;
  					}
  				}
      } else {
      		// There is no property value, either because the variable data is null or because an
      		// extraction fault was logged. The column for the type is set to null, so a value from
      		// an earlier message does not remain.
      		try {
    				switch (queryVarInst.getType()) {
		  	    	case 0 : 
		  					queryVarInst.setGenericValue(null);
		  					break;
		  	    	case 1 : 
		  					queryVarInst.setStringValue(null);
		  					break;
		  	    	case 2 : 
		  					queryVarInst.setNumberValue(null);
		  					break;
		  	    	case 3 : 
		  					queryVarInst.setDecimalValue(null);
		  					break;
		  	    	case 4 : 
		  					queryVarInst.setTimestampValue(null);
		  					break;
		  	    	default :
		  	    		Assert.assertion(false,"invalid branch");
		  	    		break;
      			}
          } catch (InvalidLengthException e) {
          	// Cannot happen since data is null
						if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);  
						Assert.assertion(false,"Invalid branch");
          }
      }
      
      if (TraceLog.isTracing) TraceLog.exit("Updated queryable variable instance: " + queryVarInst.traceString());
  }

  /**
   * Reports the exception to FFDC and then builds the property's qualified name for the log text,
   * so namespace N with property p yields {N}p. Nothing is rethrown, which is why callers continue
   * with a null value.
   */
  protected static void handleFault(
                                    Exception            ex,
                                    PropertyAliasTemplateB propAliasTemplate,
                                    String               messageName,
                                    Tom                  database
                                   )
  {
      FFDCFilter.processException(ex,
          "com.ibm.bpe.message.QueryPropertyHandler.handleFault()",
          "199", new Object[] { propAliasTemplate, messageName});
      UriTemplateB uriTemplate = database.getUriTemplateB(
                                                          propAliasTemplate.getPropertyUTID());
      String       propertyName = "{" + uriTemplate.getURI() + "}" +
                                  propAliasTemplate.getPropertyName();

      logExceptionText(ex, propertyName, messageName);
  }

  protected static void logExceptionText(
                                              Exception ex,
                                              String    propertyName,
                                              String    messageName
                                             )
  {
    // The log line is built in this order: the catalog prefix, then the exception's own message,
    // then the cause chain.
    int buffersize = 1000;                              // default is 16, we set it to 1000
    StringBuffer excMessageText = new StringBuffer(buffersize);
  
    excMessageText.append(_catalog.get(MESSAGE_KEY,
        new Object[] { propertyName, messageName}));
    excMessageText.append(ex.getMessage());

    // append the cause chain of nested process exceptions
    Throwable subException = ex;
    
    // The loop keeps descending only while the current throwable is a ProcessException. For a
    // ProcessException whose cause is another ProcessException whose cause is an IOException, both
    // causes are appended and then the loop stops. If ex is not a ProcessException, no causes are
    // appended at all.
    while (subException instanceof ProcessException) {
      subException = ((ProcessException)subException).getCause();
      if (subException == null)
        break;

      String type    = subException.getClass().getName();
      String message = subException.getMessage();
      // Each cause is written as its class name, a colon and its message, followed by five spaces
      // that separate it from the next entry.
      excMessageText.append(type).append(": ").append(message).append("     ");
    }
    
		// Failures are logged at info level only; the caller's flow is not interrupted.
		_messageLogger.text(MessageLogger.TYPE_INFO, excMessageText.toString());
  }

  /**
   * Each element's string form is followed by one space, so [a, b] gives "a b " with a trailing
   * space, and an empty list gives an empty string; a null element appears as the text null.
   */
  protected static String list2String(List value)
  {
    StringBuffer concatValue = new StringBuffer(200);
    
    for (int i = 0, n = value.size(); i < n; i++) {
      // append the string value of the extracted object
      concatValue.append(value.get(i));
      concatValue.append(" ");
    }
    
    return concatValue.toString();
  }

  protected static String byteArray2HexString(byte[] value)
  {
    // The generic column stores byte[] values as this hex text.
    return Base16.encode(value);
  }

  /**
   * These formatters are shared by all threads and calls. SimpleDateFormat keeps internal state
   * while formatting, so formatDate locks each one during use.
   */
  protected static final SimpleDateFormat _gYearMonthFormat;   // yyyy-MM
  protected static final SimpleDateFormat _gMonthDayFormat;    // --MM-dd
  protected static final SimpleDateFormat _gYearFormat;        // yyyy
  protected static final SimpleDateFormat _gDayFormat;         // ---dd
  protected static final SimpleDateFormat _gMonthFormat;       // --MM
  protected static final SimpleDateFormat _timeFormat;         // HH:mm:ss.SSS
  protected static final SimpleDateFormat _dateTimeFormat;     // yyyy-MM-dd'T'HH:mm:ss.SSS
  
  static {
  	// Every formatter is set to UTC, so output does not depend on the server's default zone. An
  	// instant shortly after midnight in a zone ahead of UTC therefore formats as the previous day.
  	// None of the patterns include a zone designator.
  	TimeZone utcTimezone = TimeZone.getTimeZone("UTC");

    _gYearMonthFormat = new SimpleDateFormat("yyyy-MM");
    _gYearMonthFormat.setTimeZone(utcTimezone);
    
    // The quoted dashes are copied literally and produce the two- or three-dash prefixes of the
    // gMonthDay, gDay and gMonth forms.
    _gMonthDayFormat = new SimpleDateFormat("'--'MM-dd");
    _gMonthDayFormat.setTimeZone(utcTimezone);

    _gYearFormat = new SimpleDateFormat("yyyy");
    _gYearFormat.setTimeZone(utcTimezone);

    _gDayFormat = new SimpleDateFormat("'---'dd");
    _gDayFormat.setTimeZone(utcTimezone);

    _gMonthFormat = new SimpleDateFormat("'--'MM");
    _gMonthFormat.setTimeZone(utcTimezone);

    _timeFormat = new SimpleDateFormat("HH:mm:ss.SSS");    
        _timeFormat.setTimeZone(utcTimezone);

    _dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");  	
        _dateTimeFormat.setTimeZone(utcTimezone);
  }
  
  protected static String toGYear(Date value)
  {
    return formatDate(_gYearFormat, value);
  }

  protected static String toGYearMonth(Date value)
  {
    return formatDate(_gYearMonthFormat, value);
  }
    
  protected static String toGMonthDay(Date value)
  {
    return formatDate(_gMonthDayFormat, value);
  }
  
  protected static String toGMonth(Date value)
  {
    return formatDate(_gMonthFormat, value);
  }
  
  protected static String toGDay(Date value)
  {
    return formatDate(_gDayFormat, value);
  }
  
  protected static String toTime(Date value)
  {
    return formatDate(_timeFormat, value);
  }
  
  /**
   * The dateTime text has millisecond precision and no trailing zone marker, even though the
   * formatter uses UTC.
   */
  protected static String toDateTime(Date value)
  {
    return formatDate(_dateTimeFormat, value);
  }
  
  protected static String formatDate(
                                     SimpleDateFormat formatter,
                                     Date             date
                                    )
  {
    // Locking on the formatter itself makes callers of the same format wait for each other, while
    // calls on different formats can run in parallel.
    synchronized (formatter) {
      return formatter.format(date);
    }
  }
}
