/*
 * Keeps the database copies of a process variable's queryable properties in step with the
 * variable's current data. The public entry point loads the variable's queryable variable
 * instances, or builds one per queryable template when none are stored yet, then recomputes each
 * value in turn. Each value is pulled from the message with the property alias's part and query,
 * converted to the instance's type (0 generic, 1 string, 2 number, 3 decimal, 4 timestamp) and
 * written back only when it differs from the stored value. Extraction or conversion failures are
 * logged through a shared message logger and catalog rather than thrown, and leave the stored
 * value cleared. Date values are formatted with shared UTC SimpleDateFormat instances that are
 * locked during each use.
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
 * Holds no instance state; everything it shares (the logger, the catalog and the date formats) is
 * static and set up when the class loads.
 */
public final class QueryPropertyHandlerImpl implements QueryPropertyHandler {
  /*
   * Versioning information
   */
  public static final String COPYRIGHT = "\n" +
    "\n" +
    "(C) Copyright IBM Corporation 2006, 2010.\n" +
    "\n";

  /**
   * Calculates all query values of a variable instance and updates the database 
   * @param variable, which is anotated as queried variable
   */
  public void calculateAndSetQueryPropertyValues(ScopedVariableInstanceB variable, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(variable.traceString());
    }
   
    // Both arguments must be non-null, and the variable must be flagged as queryable, because only
    // queryable variables have query property rows to maintain.
    Assert.precondition(
      variable != null && tom != null,
      "variable("+variable+") != null && tom("+tom+") != null");
    
    Assert.precondition(variable.getIsQueryable(), "variable.getIsQueryable()");
    
    VariableTemplateB varTempl = variable.getVariableTemplateB(tom);
    
    // check if there are queriable variable instances available in the database, otherwise initalize them
    List allQueryVarInstances = tom.getQueryableVariableInstances(variable.getPIID(), varTempl.getCTID(), true);
    // An empty result means this variable's query rows were never created for this process
    // instance, so they are built here from the templates before any value is computed.
    if (allQueryVarInstances.isEmpty()) {
      allQueryVarInstances = createAllQueryableVariableInstances(variable, tom);      
    }

    QueryableVariableInstance queryVarInst = null;
    // Each instance is recomputed separately, so a fault on one property only affects that
    // property's value and the rest of the loop still runs.
    for (int i=0, size=allQueryVarInstances.size(); i<size; i++) {
      queryVarInst = (QueryableVariableInstance) allQueryVarInstances.get(i);
      calculateAndSetQueryPropertyValue(queryVarInst, variable, varTempl, tom);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Creates the queryable variable instances if they can not be found in the database
   * @param variable, which is anotated as queried variable
   * @return a list with all newly initialized QueryableVariableInstances
   */
  private List createAllQueryableVariableInstances(ScopedVariableInstanceB variable, Tom tom) {
    VariableTemplateB varTempl = variable.getVariableTemplateB(tom);
    // Queryable templates are looked up by the process template id of the variable template and
    // the variable's CTID; one new instance is created for each template found.
    List allQueryVars = tom.getQueryableVariableTemplates(varTempl.getPTID(), variable.getCTID());
    // Pre-sized to the template count because exactly one instance is added per template.
    ArrayList allQueryableVariableInsts = new ArrayList(allQueryVars.size());

    QueryableVariableTemplate queryVar = null;
    QueryableVariableInstance queryVarInst = null;
    for (int i=0, size=allQueryVars.size(); i<size; i++) {
      queryVar = (QueryableVariableTemplate) allQueryVars.get(i);

      // The new instance is tied to the variable's process instance id here, and to the same CTID
      // and property alias id just below, which are the keys the public method uses to find it
      // again.
      queryVarInst = tom.newQueryableVariableInstance(variable.getPIID());
      PropertyAliasTemplateB propAlias = queryVar.getPropertyAliasTemplateB(tom);
      queryVarInst.setCTID(variable.getCTID());
      queryVarInst.setPAID(propAlias.getPAID());
      
      // The name setters can throw InvalidLengthException when a name is too long for storage;
      // that case is recorded through FFDCFilter and treated as an impossible branch.
      try {
        queryVarInst.setVariableName(varTempl.getName());
        queryVarInst.setPropertyName(propAlias.getPropertyName());
        UriTemplateB propAliasUri = tom.getUriTemplateB(propAlias.getPropertyUTID());
        // The namespace is only filled in when a URI template exists for the alias's property
        // UTID; otherwise it stays unset.
        if (propAliasUri != null) {
          queryVarInst.setPropertyNamespace(propAliasUri.getURI());
        }
      } catch (InvalidLengthException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter.processException(
          e,
          "com.ibm.bpe.message.QueryPropertyHandler.crateAllQueryableVariableInstances", "149",
          new Object[] { propAlias, variable });
        Assert.assertion(false, "Invalid branch");
      }
            
      // query types: 0 generic, 1 string, 2 number, 3 decimal, 4 timestamp
      switch (queryVar.getQueryType()) {
        // The template's query type is copied one to one onto the instance type; any value outside
        // 0 to 4 reaches the assertion in the default branch.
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
        case 0 :
          queryVarInst.setType(0);
          break;
        default :
          Assert.assertion(false, "invalid branch");
          break;
      }
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Initialized new queryable variable instance: " + queryVarInst.traceString());
      }

      // The new instance carries names and type but no value yet; values are filled in afterwards
      // by calculateAndSetQueryPropertyValue.
      allQueryableVariableInsts.add(queryVarInst);      
    }
    
    return allQueryableVariableInsts;
  }
  
  /**
   * Calculates the value of a single query property of a variable instance and updates the database 
   * @param queryVarInst, which is a queriable variable instance of a variable
   * @param variable, which is anotated as queried variable
   */
  protected static void calculateAndSetQueryPropertyValue(
    QueryableVariableInstance queryVarInst,
    ScopedVariableInstanceB variable,
    VariableTemplateB varTempl,
    Tom tom) {
    // The alias used for extraction is looked up from the instance's PAID together with the
    // variable template's PTID, so the instance must already carry its PAID.
    Assert.precondition(queryVarInst != null, "queryVarInst != null");

    if (TraceLog.isTracing) {
      TraceLog.entry(queryVarInst.traceString());      
    }
    
    Serializable variableData = variable.getData();
    String variableName = varTempl.getName();
    
    PropertyAliasTemplateB propAlias = tom.getPropertyAliasTemplateB(queryVarInst.getPAID(), varTempl.getPTID());
    
    Serializable queryResult = null;
    //variable template part
    Serializable messageTemplate = varTempl.getMessageTemplate();
    // Only SDO-deployed message types are handled; the message type provides the single-part flag
    // and part name needed for the part check below.
    Assert.assertion(
      messageTemplate instanceof DeployedSDOMessageType,
      "messageTemplate instanceof DeployedSDOMessageType");
    DeployedSDOMessageType messageType = (DeployedSDOMessageType) messageTemplate;
    
    // Data that is an SDO DataObject goes through BpelPropertyExtractor; any other non-null data
    // is handled by BoxedPrimitiveMessageHandler; null data skips extraction, so queryResult stays
    // null and the stored value is cleared further down.
    if (variableData instanceof DataObject) {
      try {
        // A single-part message can only satisfy an alias that names that same part. A mismatch
        // throws MessagePartNotFoundException, which the catch below turns into a logged fault,
        // leaving queryResult null.
        if (messageType.isSinglePartMessage() && ! messageType.getPartName().equals(propAlias.getPart())) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "PropertyAlias needs Part " + propAlias.getPart() + ", but message contains part " + messageType.getPartName());
          }
          throw new MessagePartNotFoundException(new Object[] {propAlias.getPart(), variableName});
        }
          
        queryResult = BpelPropertyExtractor.extractPropertyValueFromMessage((DataObject) variableData, propAlias.getPart(), propAlias.getQuery(), messageType.isSinglePartMessage());

      } catch (Exception e) {
        // The fault is logged but not rethrown, so execution continues with a null result and the
        // stored value for this property is cleared.
        handleFault(e, propAlias, variableName, tom);
        if (TraceLog.isTracing) {
          TraceLog.exit(e);
        }
      }
    } else if (variableData != null){
      // We have to cover BoxedPrimitiveType
      try {
        // Same part check as in the DataObject branch, applied before a boxed primitive value is
        // read.
        if (messageType.isSinglePartMessage() && ! messageType.getPartName().equals(propAlias.getPart())) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "PropertyAlias needs Part " + propAlias.getPart() + ", but message contains part " + messageType.getPartName());
          }
          throw new MessagePartNotFoundException(new Object[] {propAlias.getPart(), variableName});
        }
          
        queryResult = BoxedPrimitiveMessageHandler.extractPropertyValueFromMessage(variableData, propAlias.getPart(), propAlias.getQuery());

      } catch (Exception e) {
        handleFault(e, propAlias, variableName, tom);
        if (TraceLog.isTracing) {
          TraceLog.exit(e);
        }
      }
    }

    // A non-null result is converted by the instance's type. If the conversion cannot handle the
    // result class, the value stays null, a fault is logged, and the update step then stores null.
    if (queryResult != null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resolved " + propAlias.getPropertyName() + " to " + queryResult);
      }
      
      String stringValue;
      Long numberValue;
      Double decimalValue;
      UTCDate timestampValue;
      switch (queryVarInst.getType()) {
        case 0 : // generic
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Generic type of class: " + queryResult.getClass().getName());
          }
          // Convert to a string type
          String genericValue = null;
          // Generic values are always stored as strings: Strings are taken as they are, lists are
          // joined with spaces, byte arrays become Base16 text and Dates are formatted by the
          // alias's XML schema type name.
          if (queryResult instanceof String) {            
            genericValue = (String) queryResult;
          }  else if (queryResult instanceof List) {
            genericValue = list2String((List) queryResult);
          }  else if (queryResult instanceof byte[]) {
            genericValue = byteArray2HexString((byte[]) queryResult);
          }  else if (queryResult instanceof Date) {
            // There are different possiblities how the xsd type is mapped to a java type
            // If we have a partial date representation then the java type would be a Java Date object
            // like gMonth then we are required to return the month part as a string
            if ("gMonth".equals(propAlias.getPropertyTypeName())) {
              // A partial XML date such as gMonth arrives as a full java.util.Date, so only the
              // matching fields are printed in UTC. For example a month of 3 gives "--03", and
              // gYearMonth gives year, dash and month.
              genericValue = toGMonth((Date) queryResult);
            } else if ("gDay".equals(propAlias.getPropertyTypeName())) {
              genericValue = toGDay((Date) queryResult);
            } else if ("gMonthDay".equals(propAlias.getPropertyTypeName())) {
              genericValue = toGMonthDay((Date) queryResult);
            } else if ("gYear".equals(propAlias.getPropertyTypeName())) {
              genericValue = toGYear((Date) queryResult);
            } else if ("gYearMonth".equals(propAlias.getPropertyTypeName())) {
              genericValue = toGYearMonth((Date) queryResult);
            } else if ("time".equals(propAlias.getPropertyTypeName())) {
              genericValue = toTime((Date) queryResult);
            } else {
              // Any Date whose alias type is not one of the listed partial types or "time" is
              // printed as a full dateTime with milliseconds.
              genericValue = toDateTime((Date) queryResult);
            }
          } else {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot convert " + queryResult + " to a generic type.");
            }
            // An unsupported result class is reported as InvalidPropertyAliasTypeException, naming
            // the query, the part, the data, the expected Java type and the actual class.
            handleFault(
              new InvalidPropertyAliasTypeException(new Object[] {
                propAlias.getQuery(),
                propAlias.getPart(),
                variableData,
                propAlias.getJavaType(),
                queryResult.getClass().getName()}),
              propAlias,
              variableName,
              tom);
          }

          // Truncate value
          if (genericValue != null && genericValue.length() > 170 &&
            StringUtilities.getLengthUTF8(genericValue) > 512)
          {
            // UTF-8 uses at most 3 bytes per char, so a string of 170 chars is at most 510 bytes
            // and can never exceed the 512-byte limit. The byte length is therefore only measured
            // for longer strings, and those over 512 bytes are cut to 512 bytes.
            genericValue = StringUtilities.truncateUTF8(genericValue, 512);
          }
          try {
            // check update and if changes then update variable
            String oldValue = queryVarInst.getGenericValue();
            // The setter is only called when the value actually differs, so an unchanged value
            // leads to no setter call; a null new value is still written when an old value exists.
            if (oldValue == null || !oldValue.equals(genericValue)) {
              queryVarInst.setGenericValue(genericValue);
            }
            
          } catch (InvalidLengthException e) {
            FFDCFilter.processException(
              e,
              "com.ibm.bpe.message.QueryPropertyHandler.calculateAndsetQueryPropertyValue()",
              "220",
              new Object[] { genericValue, propAlias, variableName });
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // After truncation the setter is not expected to reject the length, so
            // InvalidLengthException here is recorded and treated as an impossible branch.
            Assert.assertion(false, "Invalid branch");
          }
          break;

        case 1 : // string
          // Convert to a string type
          stringValue = null;
          // The string type accepts only String results; every other class, including numbers and
          // dates, is reported as a type fault and leaves the value null.
          if (queryResult instanceof String) {            
            stringValue = (String) queryResult;
          }  else {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot convert " + queryResult + " to a string type.");
            }
            handleFault(
              new InvalidPropertyAliasTypeException(new Object[] {
                propAlias.getQuery(),
                propAlias.getPart(),
                variableData,
                propAlias.getJavaType(),
                queryResult.getClass().getName()}),
              propAlias,
              variableName,
              tom);
          }
       
          // Truncate value
          if (stringValue != null && stringValue.length() > 170 &&
            StringUtilities.getLengthUTF8(stringValue) > 512)
          {
            // Uses the same 170-char and 512-byte limits as the generic branch.
            stringValue = StringUtilities.truncateUTF8(stringValue, 512);
          }
          try {
            // check update and if changes then update variable
            String oldValue = queryVarInst.getStringValue();
            if (oldValue == null || !oldValue.equals(stringValue)) {
              queryVarInst.setStringValue(stringValue);
            }
            
          } catch (InvalidLengthException e) {
            FFDCFilter.processException(
              e,
              "com.ibm.bpe.message.QueryPropertyHandler.calculateAndsetQueryPropertyValue()",
              "240",
              new Object[] { stringValue, propAlias, variableName });
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            Assert.assertion(false, "Invalid branch");
          }
          break;

        case 2 : // number
          // Convert to a number type
          numberValue = null;
          // Integral and floating types are all narrowed to Long via longValue.
          if (queryResult instanceof Integer) {            
            numberValue = new Long(((Integer) queryResult).longValue());
          }  else if (queryResult instanceof Byte) {
            numberValue = new Long(((Byte) queryResult).longValue());
          } else if (queryResult instanceof Long) {
            numberValue = (Long) queryResult;
          } else if (queryResult instanceof BigInteger) {
            // BigInteger.longValue keeps only the low 64 bits, so a value above Long.MAX_VALUE
            // wraps instead of failing.
            numberValue = new Long(((BigInteger) queryResult).longValue());
          } else if (queryResult instanceof Short) {
            numberValue = new Long(((Short) queryResult).longValue());
          } else if (queryResult instanceof Float) {
            numberValue = new Long(((Float) queryResult).longValue());
          } else if (queryResult instanceof Double) {
            // Floating values are truncated toward zero, for example 3.9 becomes 3 and -3.9
            // becomes -3.
            numberValue = new Long(((Double) queryResult).longValue());
          } else if (queryResult instanceof BigDecimal) {
            numberValue = new Long(((BigDecimal) queryResult).longValue());
          } else if (queryResult instanceof Boolean) {
            // Booleans are stored as numbers: true as 1 and false as 0.
            if (((Boolean) queryResult).booleanValue() == true) {
              // true means 1
              numberValue = new Long(1L);
            }
            else {
              // false means 0
              numberValue = new Long(0L);
            }
          }
          else {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot convert " + queryResult + " to a number type.");
            }
            handleFault(
              new InvalidPropertyAliasTypeException(new Object[] {
                propAlias.getQuery(),
                propAlias.getPart(),
                variableData,
                propAlias.getJavaType(),
                queryResult.getClass().getName()}),
              propAlias,
              variableName,
              tom);
          }
          
          // check update and if changes then update variable
          Long oldNumberValue = queryVarInst.getNumberValue();
          // On a conversion fault numberValue is null, so any stored number is overwritten with
          // null.
          if (oldNumberValue == null || !oldNumberValue.equals(numberValue)) {
            queryVarInst.setNumberValue(numberValue);
          }
         
          break;
          
        case 3 : // decimal
          // Convert to a decimal type
          decimalValue = null;
          if (queryResult instanceof Float) {            
            // A Float is widened through its decimal string so that the Double keeps the printed
            // value. For example 0.1f becomes 0.1 instead of 0.10000000149011612, which is what
            // direct widening would give.
            decimalValue = new Double(((Float) queryResult).toString());
          } else if (queryResult instanceof Double) {            
            decimalValue = (Double) queryResult; 
          } else if (queryResult instanceof BigDecimal) {
            // BigDecimal and BigInteger values outside the double range become infinity, and extra
            // digits beyond double precision are rounded.
            decimalValue = new Double(((BigDecimal) queryResult).doubleValue()); 
          } else if (queryResult instanceof Integer) {
            decimalValue = new Double(((Integer) queryResult).doubleValue());
          } else if (queryResult instanceof Short) {
            decimalValue = new Double(((Short) queryResult).doubleValue());
          } else if (queryResult instanceof Long) {
            decimalValue = new Double(((Long) queryResult).doubleValue());
          } else if (queryResult instanceof BigInteger) {
            decimalValue = new Double(((BigInteger) queryResult).doubleValue()); 
          } 
          else {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot convert " + queryResult + " to a decimal type.");
            }
            handleFault(
              new InvalidPropertyAliasTypeException(new Object[] {
                propAlias.getQuery(),
                propAlias.getPart(),
                variableData,
                propAlias.getJavaType(),
                queryResult.getClass().getName()}),
              propAlias,
              variableName,
              tom);
          }
          
          // check update and if changes then update variable
          Double oldDoubleValue = queryVarInst.getDecimalValue();
          // Comparison uses Double.equals, so a stored NaN equals a new NaN and is not rewritten.
          if (oldDoubleValue == null || !oldDoubleValue.equals(decimalValue)) {
            queryVarInst.setDecimalValue(decimalValue) ;
           }         
          break;         
          
        case 4 : // timestamp
          // Convert to a timestamp type
          timestampValue = null;
          // first check if the return value is a string
          if (queryResult instanceof String) {
            String dateAsString = (String) queryResult;
            // String results are tried first as an ISO 8601 date and then as a dateTime; a string
            // matching neither is reported as a type fault.
            if (Iso8601ToJavaConverter.isDate(dateAsString)) {
              GregorianCalendar cal =
                Iso8601ToJavaConverter.date2GregorianCalendar(dateAsString);
              // The calendar's epoch milliseconds are wrapped in a UTCDate, so the time zone
              // parsed from the string is already folded into the instant.
              timestampValue = new UTCDate(cal.getTimeInMillis());
            } else if (Iso8601ToJavaConverter.isDateTime(dateAsString)) {
              GregorianCalendar cal =
                Iso8601ToJavaConverter.dateTime2GregorianCalendar(dateAsString);
              timestampValue = new UTCDate(cal.getTimeInMillis());
            } else {
              if (TraceLog.isTracing) {
                TraceLog.exit("Cannot convert " + dateAsString + " to xsd:date"); 
              }
              handleFault(
                new InvalidPropertyAliasTypeException(new Object[] {
                  propAlias.getQuery(),
                  propAlias.getPart(),
                  variableData,
                  propAlias.getJavaType(),
                  queryResult.getClass().getName()}),
                propAlias,
                variableName,
                tom);
            }
          } else if (queryResult instanceof java.util.Date) {
            // Date and Calendar results are converted through their epoch milliseconds, so no
            // formatting or time zone conversion is involved.
            timestampValue = new UTCDate(((java.util.Date) queryResult).getTime());
          } else if (queryResult instanceof java.util.Calendar) {
            Calendar cal = (Calendar) queryResult;
            timestampValue = new UTCDate(cal.getTimeInMillis());
          } else {
            if (TraceLog.isTracing) {
              TraceLog.exit("Cannot convert " + queryResult + " to xsd:date");
            }
            handleFault(
              new InvalidPropertyAliasTypeException(new Object[] {
                propAlias.getQuery(),
                propAlias.getPart(),
                variableData,
                propAlias.getJavaType(),
                queryResult.getClass().getName()}),
              propAlias,
              variableName,
              tom);
          }

          // As with the other types, a timestamp is only written when it differs, and a conversion
          // fault writes null over a stored value.
          UTCDate oldTSValue = queryVarInst.getTimestampValue();
          if (oldTSValue == null || !oldTSValue.equals(timestampValue)) {
            queryVarInst.setTimestampValue(timestampValue);
          }
          break;

        default :
          // The type is one of 0 to 4 when it comes from createAllQueryableVariableInstances, so
          // any other value is treated as an impossible branch.
          Assert.assertion(false, "invalid branch");
          break;
      }
    } else {
      // With no result, whether from null data, a missing part or an extraction fault, the column
      // for the instance's type is cleared so that queries no longer match a stale value. Setters
      // are only called when a value is present.
      try {
        // Remove query value because the query property couldn't be resolved
        // or the variable could not be initialized.
        switch (queryVarInst.getType()) {
          case 1 :
            if (queryVarInst.getStringValue() != null) {
              queryVarInst.setStringValue(null);
            }
            break;
  
          case 2 :
            if (queryVarInst.getNumberValue() != null) {
              queryVarInst.setNumberValue(null);
            }
            break;
  
          case 3 : 
            if (queryVarInst.getDecimalValue() != null) {
              queryVarInst.setDecimalValue(null);
            }
            break;
            
          case 4 :
            if (queryVarInst.getTimestampValue() != null) {
              queryVarInst.setTimestampValue(null);
            }
            break;
  
          case 0 :
            if (queryVarInst.getGenericValue() != null) {
              queryVarInst.setGenericValue(null);
            }
            break;
  
          default :
            Assert.assertion(false, "invalid branch");
            break;
        }
      } catch (InvalidLengthException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        // Setting null is not expected to fail a length check, so InvalidLengthException is
        // treated as an impossible branch.
        Assert.assertion(false, "Invalid branch");        
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("Updated queryable variable instance: " + queryVarInst.traceString());
    }
  }  
  
  /** Handles the exception as a query exception
   * @param e
   * @param propAlias
   * @param variableName
   * @param tom 
   */
  protected static void handleFault(Exception e, PropertyAliasTemplateB propAlias, String variableName, Tom tom) {
    // Records the exception through FFDCFilter first, then writes a readable log entry that names
    // the property in {namespace}localName form.
    FFDCFilter.processException(
      e,
      "com.ibm.bpe.message.QueryPropertyHandler.handleFault()",
      "199",
      new Object[] { propAlias, variableName });

    UriTemplateB uri = tom.getUriTemplateB(propAlias.getPropertyUTID());
    // The property is written as the URI of the alias's property UTID in braces followed by the
    // local name, for example "{ns}orderId".
    String propName = "{"+ uri.getURI() + "}" + propAlias.getPropertyName();

    logExceptionText(e, propName, variableName);
  }

  /**
   * Logs a message which describes the exception in detail
   * 
   * @param e - the exception that should be logged.
   * @param propertyName - the property name
   */
  protected static void logExceptionText(Exception e, String propertyName, String variableName) {

    // create message text.
    StringBuffer messageText = new StringBuffer(1000);
    // The catalog text for MESSAGE_KEY is filled with the property and variable names and followed
    // directly by the exception's own message, with no separator in between.
    messageText.append(
      _catalog.get(MESSAGE_KEY, new Object[] { propertyName, variableName }));
    messageText.append(e.getMessage());

    // list the complete cause stack in the logging
    Throwable t = e;
    // Walks the cause chain only while the current throwable is a ProcessException, appending each
    // cause. For example, ProcessException A caused by ProcessException B caused by an IOException
    // C appends B and then C, and stops at C because C is not a ProcessException.
    while (t instanceof ProcessException) {
      t = ((ProcessException) t).getCause();
      if (t == null) {
        break;
      }
      messageText
        .append(t.getClass().getName())
        .append(": ")
        .append(t.getMessage())
        .append("     ");
    }

    // log the message
    _messageLogger.text(MessageLogger.TYPE_INFO, messageText.toString());
  }
  
  /*=================== Helper Methods ================================*/
  static protected String list2String(List list) {
    // Appends every element's string form followed by a space, so ["a","b"] gives "a b " with a
    // trailing space, and an empty list gives "".
    StringBuffer sb = new StringBuffer(200);
    for (int i=0, size=list.size(); i<size; i++) {
      sb.append(list.get(i)).append (" ");
    }
    return sb.toString();
  }

  static protected String byteArray2HexString(byte[] bytes) {
    // Hex text makes binary results storable in the generic string column.
    return Base16.encode(bytes);
  }
  
  static protected String toGYear(java.util.Date date) {
    return formatDate(_gYearFormat, date);
  }
  
  static protected String toGYearMonth(java.util.Date date) {
    return formatDate(_gYearMonthFormat, date);
  } 
  
  static protected String toGMonthDay(java.util.Date date) {
    return formatDate(_gMonthDayFormat, date);
  }
  
  static protected String toGMonth(java.util.Date date) {
    return formatDate(_gMonthFormat, date);
  } 
  
  static protected String toGDay(java.util.Date date) {
    return formatDate(_gDayFormat, date);
  }   
  
  static protected String toTime(java.util.Date date) {
    return formatDate(_timeFormat, date);
  }   
  
  static protected String toDateTime(java.util.Date date) {
    return formatDate(_dateTimeFormat, date);
  }
  
  static protected String formatDate(SimpleDateFormat format, java.util.Date date) {
    // Locks the shared format because SimpleDateFormat keeps internal state during format and is
    // not safe for concurrent use; every to* helper goes through this method.
    synchronized (format) {
      return format.format(date);
    }
  }   
  
  
  /*=================== Static Variables ================================*/  
  protected static BpelPropertyExtractor _propertyExtractor = null;
  /**
   * Shared by all threads; logExceptionText writes its entries at info level.
   */
  protected static MessageLogger _messageLogger = MessageLogger.newMessageLogger("BpelEngine");
  protected static Catalog _catalog = new Catalog();
  
  /**
   * Catalog key for the text that starts each query property resolution message; it takes the
   * property name and the variable name as arguments.
   */
  protected static final String MESSAGE_KEY = "Engine.QueryPropertyResolution"; 
  
  protected static final SimpleDateFormat _gYearMonthFormat;  
  protected static final SimpleDateFormat _gMonthDayFormat;            
  protected static final SimpleDateFormat _gYearFormat;          
  protected static final SimpleDateFormat _gDayFormat;                  
  protected static final SimpleDateFormat _gMonthFormat;                        
  protected static final SimpleDateFormat _timeFormat;                     
  protected static final SimpleDateFormat _dateTimeFormat;   
  
  static {
    // Every format is set to UTC, so the output does not depend on the server's default time zone
    // and matches the UTC instants used for timestamps.
    TimeZone UTC = TimeZone.getTimeZone("UTC");
    _gYearMonthFormat = new SimpleDateFormat("yyyy-MM");        
    _gYearMonthFormat.setTimeZone(UTC);
    
    // The quoted dashes are literal text, giving "--MM-dd" for gMonthDay, "---dd" for gDay and
    // "--MM" for gMonth.
    _gMonthDayFormat = new SimpleDateFormat("'--'MM-dd");         
    _gMonthDayFormat.setTimeZone(UTC);
    
    _gYearFormat = new SimpleDateFormat("yyyy");               
    _gYearFormat.setTimeZone(UTC);
    
    _gDayFormat = new SimpleDateFormat("'---'dd");                
    _gDayFormat.setTimeZone(UTC);    
    
    _gMonthFormat = new SimpleDateFormat("'--'MM");                      
    _gMonthFormat.setTimeZone(UTC);    
    
    _timeFormat = new SimpleDateFormat("HH:mm:ss.SSS");                  
    _timeFormat.setTimeZone(UTC);    
    
    // The quoted T is a literal separator. No zone designator is printed, even though the value is
    // in UTC.
    _dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");   
    _dateTimeFormat.setTimeZone(UTC);    
  }
 
}
