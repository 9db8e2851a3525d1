package com.ibm.bpc.clientcore;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.exception.PropertyNotFoundException;
import com.ibm.bpe.jsf.exception.PropertyPopulationException;
import com.ibm.bpe.jsf.message.sdo.PopulationHelper;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import javax.faces.context.FacesContext;

/**
 * DataObjectUtils.java
 */
public class DataObjectUtils {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2008.\n\n";

	/**
	 * Create a Map and copy all of the DataObject's properties into it.
	 * <p>
	 * The following sequence shows how you can create a Map with SDO User
	 * Input, transfer the data to a DataObject "input" and "fault"; and
	 * finally copy data from a returned DataObject "output" into a Map again to
	 * show the User...
	 * 
	 * <pre>
	 * 
	 * // Create new DataObject &quot;input&quot; and &quot;fault&quot;
	 * </pre>
	 * 
	 * <code>DataObject input = dataFactory.create("http://CustomerService/bpc.uac.CustomerService", "createCustomer");
	 * <br>DataObject fault   = dataFactory.create("http://CustomerService/bpc.uac.CustomerService", "faultType");</code>
	 * 
	 * <pre>
	 * // Get Map for &quot;input&quot;
	 * </pre>
	 * 
	 * <code>Map inputMap = DataObjectUtils.getValueMap(input);</code>
	 * 
	 * <pre>
	 * // Show User...
	 * // TODO
	 * 
	 * // User entered the data...
	 * // TODO
	 * 
	 * // Copy entered Map data into Input DataObject
	 * </pre>
	 * 
	 * <code>DataObjectUtils.putAll(input, inputMap);</code>
	 * 
	 * <pre>
	 * // Execute the command to create a new Customer and store the returned DataObject &quot;output&quot; or &quot;fault&quot;...
	 * </pre>
	 * 
	 * <code>DataObject output = bfmCommand.ec_executeCommand(input, fault);</code>
	 * 
	 * <pre>
	 * // Determine if a DataObject was returned back, or a Fault
	 * </pre>
	 * 
	 * <code>if (output != null) {</code>
	 * 
	 * <pre>
	 *          // Copy DataObject &quot;output&quot; into Map
	 * </pre>
	 * 
	 * <code>Map outputMap = DataObjectUtils.getValueMap(output);
	 * <br>} else ...
	 * <br>if (fault != null) {
	 * <br>	// Copy DataObject &quot;fault&quot; into Map
	 * <br>Map faultMap = DataObjectUtils.getValueMap(fault);
	 * <br>}</code>
	 * 
	 * <pre>
	 *      // Show User again...
	 * </pre>
	 * 
	 * @param dataObject
	 *            which data should be transferred into a Map
	 * @return created and populated Map instance
	 */
	@SuppressWarnings("unchecked")
	public static Map getValueMap(DataObject dataObject) {
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.entry();
		}

		// The locale is taken from the current FacesContext, so this is meant to run inside a JSF
		// request.
		Locale locale = LocaleUtils.getFacesLocale(FacesContext.getCurrentInstance());
		// The returned map holds the DataObject's properties as built by PopulationHelper, with
		// values shaped for that locale.
		Map result = PopulationHelper.createMessageMap(dataObject, locale);

		if (BPCClientTrace.isTracing) {
			BPCClientTrace.exit(result);
		}

		return result;
	}

	/**
	 * Copy the Map's data into the DataObject and return the DataObject.
	 * <p>
	 * If a mandatory datum is not found in the given Map, it fills in an
	 * appropriate default value, as described in: {@see #putAll(DataObject, Map, boolean)}
	 * <p>
	 * The following sequence shows how you can create a Map with SDO User
	 * Input, transfer the data to a DataObject "input" and "fault"; and
	 * finally copy data from a returned DataObject "output" into a Map again to
	 * show the User...
	 * 
	 * <pre>
	 * 
	 * // Create new DataObject &quot;input&quot; and &quot;fault&quot;
	 * </pre>
	 * 
	 * <code>DataObject input = dataFactory.create("http://CustomerService/bpc.uac.CustomerService", "createCustomer");
	 * <br>DataObject fault   = dataFactory.create("http://CustomerService/bpc.uac.CustomerService", "faultType");</code>
	 * 
	 * <pre>
	 * // Get Map for &quot;input&quot;
	 * </pre>
	 * 
	 * <code>Map inputMap = DataObjectUtils.getValueMap(input);</code>
	 * 
	 * <pre>
	 * // Show User...
	 * // TODO
	 * 
	 * // User entered the data...
	 * // TODO
	 * 
	 * // Copy entered Map data into Input DataObject
	 * </pre>
	 * 
	 * <code>DataObjectUtils.putAll(input, inputMap);</code>
	 * 
	 * <pre>
	 * // Execute the command to create a new Customer and store the returned DataObject &quot;output&quot; or &quot;fault&quot;...
	 * </pre>
	 * 
	 * <code>DataObject output = bfmCommand.ec_executeCommand(input, fault);</code>
	 * 
	 * <pre>
	 * // Determine if a DataObject was returned back, or a Fault
	 * </pre>
	 * 
	 * <code>if (output != null) {</code>
	 * 
	 * <pre>
	 *           // Copy DataObject &quot;output&quot; into Map
	 * </pre>
	 * 
	 * <code>Map outputMap = DataObjectUtils.getValueMap(output);
	 * <br>} else ...
	 * <br>if (fault != null) {
	 * <br>  // Copy DataObject &quot;fault&quot; into Map
	 * <br>	Map faultMap = DataObjectUtils.getValueMap(fault);
	 * <br>}</code>
	 * 
	 * <pre>
	 *       // Show User again...
	 * </pre>
	 * 
	 * @param dataObject
	 *            DataObject to be populated.
	 * @param valueMap
	 *            valueMap to populate from.
	 * @return populated dataObject
	 */
	@SuppressWarnings("unchecked")
	public static DataObject putAll(DataObject dataObject, Map valueMap) {
		// Delegates with defaults for mandatory fields switched on.
		return putAll(dataObject, valueMap, true);
	}

	/**
	 * Copy the Map's data into the DataObject and return the DataObject.
	 * <p>
	 * The following sequence shows how you can create a Map with SDO User
	 * Input, transfer the data to a DataObject "input" and "fault"; and
	 * finally copy data from a returned DataObject "output" into a Map again to
	 * show the User...
	 * 
	 * <pre>
	 * 
	 * // Create new DataObject &quot;input&quot; and &quot;fault&quot;
	 * </pre>
	 * 
	 * <code>DataObject input = dataFactory.create("http://CustomerService/bpc.uac.CustomerService", "createCustomer");
	 * <br>DataObject fault   = dataFactory.create("http://CustomerService/bpc.uac.CustomerService", "faultType");</code>
	 * 
	 * <pre>
	 * // Get Map for &quot;input&quot;
	 * </pre>
	 * 
	 * <code>Map inputMap = DataObjectUtils.getValueMap(input);</code>
	 * 
	 * <pre>
	 * // Show User...
	 * // TODO
	 * 
	 * // User entered the data...
	 * // TODO
	 * 
	 * // Copy entered Map data into Input DataObject
	 * </pre>
	 * 
	 * <code>DataObjectUtils.putAll(input, inputMap, true);</code>
	 * 
	 * <pre>
	 * // Execute the command to create a new Customer and store the returned DataObject &quot;output&quot; or &quot;fault&quot;...
	 * </pre>
	 * 
	 * <code>DataObject output = bfmCommand.ec_executeCommand(input, fault);</code>
	 * 
	 * <pre>
	 * // Determine if a DataObject was returned back, or a Fault
	 * </pre>
	 * 
	 * <code>if (output != null) {</code>
	 * 
	 * <pre>
	 *                  // Copy DataObject &quot;output&quot; into Map
	 * </pre>
	 * 
	 * <code>Map outputMap = DataObjectUtils.getValueMap(output);
	 * <br>} else ...
	 * <br>if (fault != null) {
	 * <br>    // Copy DataObject &quot;fault&quot; into Map
	 * <br>	Map faultMap = DataObjectUtils.getValueMap(fault);
	 * <br>}</code>
	 * 
	 * <pre>
	 *             // Show User again...
	 * </pre>
	 * 
	 * @param dataObject
	 *            DataObject to be populated.
	 * @param valueMap
	 *            valueMap to populate from.
	 * @param setDefaultsForMandatoryFields
	 *            if false, fields that are declared as mandatory are left
	 *            cleared when no value is found for them in the Map. if true,
	 *            mandatory fields are filled with the following standard values:
	 *            <ul>
	 *            <li>BigDecimal = null</li>
	 *            <li>BigInteger = null</li>
	 *            <li>Boolean = false</li>
	 *            <li>Byte = 0</li>
	 *            <li>Char = 0</li>
	 *            <li>Double = 0</li>
	 *            <li>Float = 0</li>
	 *            <li>int = 0</li>
	 *            <li>Int = 0</li>
	 *            <li>Long = 0</li>
	 *            <li>Short = 0</li>
	 *            <li>String = ""</li>
	 *            <li>real objects in complexType or simpleType = instance with set of values described before.</li>
	 *            <li>elements in collections stay empty.</li>
	 *            <li>elements declared as nillable in simpleTypes take the "null" value.</li>
	 *            </ul>
	 * 
	 *            By default SDO will fill missing properties with default values
	 *            for the respective datatype. However if these properties have an
	 *            assertion (eg minLength=13) then it will cause the assertion to
	 *            fire. Only when the property is not in the document, this setting
	 *            comes into effect, otherwise the property gets values given in the
	 *            document.
	 * 
	 * @return populated dataObject
	 */
	@SuppressWarnings( { "unchecked", "unused" })
	public static DataObject putAll(DataObject dataObject, Map valueMap, boolean setDefaultsForMandatoryFields) {
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.entry(valueMap);
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "setDefaultsForMandatoryFields = " + setDefaultsForMandatoryFields); //$NON-NLS-1$
		}
		// Population errors are swallowed here: they are only traced, and the partly populated
		// DataObject is still returned. Use populateAll to see them.
		try {

			// A fresh empty set is passed on each call, so no state carries over between calls.
			PopulationHelper.populateMessage(dataObject, valueMap, new HashSet());

			// Defaults are added only after the map values are in, so values taken from the map
			// are not overwritten by defaults.
			if (setDefaultsForMandatoryFields) {

				if (BPCClientTrace.isTracing) {
					BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Adding mandatory elements"); //$NON-NLS-1$
				}

				// The map built here is thrown away; the call is made for its side effect of
				// filling in mandatory elements on the DataObject. The fixed English locale keeps
				// that effect the same whatever the user's locale.
				PopulationHelper.createMessageMap(dataObject, Locale.ENGLISH);

			}
		} catch (PropertyNotFoundException e) {
			// A property named in the map but unknown to the DataObject ends up here; the
			// remaining population steps are skipped.
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
			}
		} catch (PropertyPopulationException e) {
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e);
			}
		}

		if (BPCClientTrace.isTracing) {
			BPCClientTrace.exit();
		}
		return dataObject;
	}

	/**
	 * Copy the Map's data into the DataObject and return the DataObject.
	 * <p>
	 * If a mandatory datum is not found in the given Map, it fills in an
	 * appropriate default value, as described in: {@see #putAll(DataObject, Map, boolean)}
	 * <p>
	 * The following sequence shows how you can create a Map with SDO User
	 * Input, transfer the data to a DataObject "input" and "fault"; and
	 * finally copy data from a returned DataObject "output" into a Map again to
	 * show the User...
	 * 
	 * <pre>
	 * 
	 * // Create new DataObject &quot;input&quot; and &quot;fault&quot;
	 * </pre>
	 * 
	 * <code>DataObject input = dataFactory.create("http://CustomerService/bpc.uac.CustomerService", "createCustomer");
	 * <br>DataObject fault   = dataFactory.create("http://CustomerService/bpc.uac.CustomerService", "faultType");</code>
	 * 
	 * <pre>
	 * // Get Map for &quot;input&quot;
	 * </pre>
	 * 
	 * <code>Map inputMap = DataObjectUtils.getValueMap(input);</code>
	 * 
	 * <pre>
	 * // Show User...
	 * // TODO
	 * 
	 * // User entered the data...
	 * // TODO
	 * 
	 * // Copy entered Map data into Input DataObject
	 * </pre>
	 * 
	 * <code>DataObjectUtils.putAll(input, inputMap);</code>
	 * 
	 * <pre>
	 * // Execute the command to create a new Customer and store the returned DataObject &quot;output&quot; or &quot;fault&quot;...
	 * </pre>
	 * 
	 * <code>DataObject output = bfmCommand.ec_executeCommand(input, fault);</code>
	 * 
	 * <pre>
	 * // Determine if a DataObject was returned back, or a Fault
	 * </pre>
	 * 
	 * <code>if (output != null) {</code>
	 * 
	 * <pre>
	 *          // Copy DataObject &quot;output&quot; into Map
	 * </pre>
	 * 
	 * <code>Map outputMap = DataObjectUtils.getValueMap(output);
	 * <br>} else ...
	 * <br>if (fault != null) {
	 * <br>	// Copy DataObject &quot;fault&quot; into Map
	 * <br>Map faultMap = DataObjectUtils.getValueMap(fault);
	 * <br>}</code>
	 * 
	 * <pre>
	 *      // Show User again...
	 * </pre>
	 * 
	 * @param dataObject
	 *            DataObject to be populated.
	 * @param valueMap
	 *            valueMap to populate from.
	 * @return populated dataObject
	 * @throws PropertyNotFoundException
	 *             when a property is not found
	 * @throws PropertyPopulationException
	 *             when a problem occurs on populating
	 */
	@SuppressWarnings("unchecked")
	public static DataObject populateAll(DataObject dataObject, Map valueMap) throws PropertyNotFoundException, PropertyPopulationException {
		// Delegates with defaults for mandatory fields switched on, like putAll, but lets
		// population exceptions reach the caller.
		return populateAll(dataObject, valueMap, true);
	}

	/**
	 * Copy the Map's data into the DataObject and return the DataObject.
	 * <p>
	 * The following sequence shows how you can create a Map with SDO User
	 * Input, transfer the data to a DataObject "input" and "fault"; and
	 * finally copy data from a returned DataObject "output" into a Map again to
	 * show the User...
	 * 
	 * <pre>
	 * 
	 * // Create new DataObject &quot;input&quot; and &quot;fault&quot;
	 * </pre>
	 * 
	 * <code>DataObject input = dataFactory.create("http://CustomerService/bpc.uac.CustomerService", "createCustomer");
	 * <br>DataObject fault   = dataFactory.create("http://CustomerService/bpc.uac.CustomerService", "faultType");</code>
	 * 
	 * <pre>
	 * // Get Map for &quot;input&quot;
	 * </pre>
	 * 
	 * <code>Map inputMap = DataObjectUtils.getValueMap(input);</code>
	 * 
	 * <pre>
	 * // Show User...
	 * // TODO
	 * 
	 * // User entered the data...
	 * // TODO
	 * 
	 * // Copy entered Map data into Input DataObject
	 * </pre>
	 * 
	 * <code>DataObjectUtils.putAll(input, inputMap, true);</code>
	 * 
	 * <pre>
	 * // Execute the command to create a new Customer and store the returned DataObject &quot;output&quot; or &quot;fault&quot;...
	 * </pre>
	 * 
	 * <code>DataObject output = bfmCommand.ec_executeCommand(input, fault);</code>
	 * 
	 * <pre>
	 * // Determine if a DataObject was returned back, or a Fault
	 * </pre>
	 * 
	 * <code>if (output != null) {</code>
	 * 
	 * <pre>
	 *             // Copy DataObject &quot;output&quot; into Map
	 * </pre>
	 * 
	 * <code>Map outputMap = DataObjectUtils.getValueMap(output);
	 * <br>} else ...
	 * <br>if (fault != null) {
	 * <br>    // Copy DataObject &quot;fault&quot; into Map
	 * <br>	Map faultMap = DataObjectUtils.getValueMap(fault);
	 * <br>}</code>
	 * 
	 * <pre>
	 *       // Show User again...
	 * </pre>
	 * 
	 * @param dataObject
	 *            DataObject to be populated.
	 * @param valueMap
	 *            valueMap to populate from.
	 * @param setDefaultsForMandatoryFields
	 *            if false, fields that are declared as mandatory are left
	 *            cleared when no value is found for them in the Map. if true,
	 *            mandatory fields are filled with the following standard values:
	 *            <ul>
	 *            <li>BigDecimal = null</li>
	 *            <li>BigInteger = null</li>
	 *            <li>Boolean = false</li>
	 *            <li>Byte = 0</li>
	 *            <li>Char = 0</li>
	 *            <li>Double = 0</li>
	 *            <li>Float = 0</li>
	 *            <li>int = 0</li>
	 *            <li>Int = 0</li>
	 *            <li>Long = 0</li>
	 *            <li>Short = 0</li>
	 *            <li>String = ""</li>
	 *            <li>real objects in complexType or simpleType = instance with set of values described before.</li>
	 *            <li>elements in collections stay empty.</li>
	 *            <li>elements declared as nillable in simpleTypes take the "null" value.</li>
	 *            </ul>
	 * 
	 *            By default SDO will fill missing properties with default values
	 *            for the respective datatype. However if these properties have an
	 *            assertion (eg minLength=13) then it will cause the assertion to
	 *            fire. Only when the property is not in the document, this setting
	 *            comes into effect, otherwise the property gets values given in the
	 *            document.
	 * 
	 * @return populated dataObject
	 * @throws PropertyNotFoundException
	 *             when a property is not found
	 * @throws PropertyPopulationException
	 *             when a problem occurs on populating
	 */
	@SuppressWarnings( { "unchecked", "unused" })
	public static DataObject populateAll(DataObject dataObject, Map valueMap, boolean setDefaultsForMandatoryFields) throws PropertyNotFoundException,
			PropertyPopulationException {
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.entry(valueMap);
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "setDefaultsForMandatoryFields = " + setDefaultsForMandatoryFields); //$NON-NLS-1$
		}

		// Unlike putAll, any exception thrown here goes straight to the caller, and the
		// default-filling step below does not run.
		PopulationHelper.populateMessage(dataObject, valueMap, new HashSet());

		if (setDefaultsForMandatoryFields) {

			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Adding mandatory elements"); //$NON-NLS-1$
			}

			// The result is discarded; the call only fills mandatory elements on the DataObject,
			// using a fixed English locale.
			PopulationHelper.createMessageMap(dataObject, Locale.ENGLISH);

		}
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.exit();
		}

		return dataObject;
	}
}
