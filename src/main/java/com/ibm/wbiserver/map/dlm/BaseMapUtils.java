package com.ibm.wbiserver.map.dlm;

import com.ibm.wbiserver.map.MapService;
import com.ibm.wbiserver.relationshipservice.RelationshipService;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.websphere.bo.BOChangeSummary;
import com.ibm.websphere.bo.BOCopy;
import com.ibm.websphere.bo.BODataObject;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.sca.ServiceManager;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * Services, tracing and string helpers under the base class of the generated maps.
 */
public abstract class BaseMapUtils implements BaseMapConstants {
	/** Splits an attribute path into its steps. */
	protected static final Pattern compiledXPATHSEP = Pattern.compile(XPATH_SEPARATOR);

	/**
	 * Set by setLogger. Until then every log method throws NullPointerException.
	 */
	protected Logger logger;
	private String className;

	protected BOFactory bosBOFactory;
	protected BOType boType;
	protected BOCopy bosBOCopy;
	protected BODataObject bosBODataObject;
	protected BOChangeSummary bosBOChangeSummary;
	protected RelationshipService relService;
	protected MapService mapService;

	protected void setLogger(String className) {
		this.className = className;
		logger = Logger.getLogger(className);
	}

	/** Looks up the business-object, relationship and map services the map calls. */
	protected void initSystemServices() {
		// Call this before any service is used, since every field here stays null until then.
		ServiceManager sm = ServiceManager.INSTANCE;
		bosBOFactory = (BOFactory) sm.locateService("com/ibm/websphere/bo/BOFactory");
		boType = (BOType) sm.locateService("com/ibm/websphere/bo/BOType");
		bosBOCopy = (BOCopy) sm.locateService("com/ibm/websphere/bo/BOCopy");
		bosBODataObject = (BODataObject) sm.locateService("com/ibm/websphere/bo/BODataObject");
		bosBOChangeSummary = (BOChangeSummary) sm.locateService("com/ibm/websphere/bo/BOChangeSummary");
		relService = (RelationshipService) sm.locateService("com/ibm/wbiserver/relationshipservice/RelationshipService");
		mapService = (MapService) sm.locateService("com/ibm/wbiserver/map/MapService");
	}

	protected void logEntering(String methodName, Object... params) {
		logger.entering(className, methodName, params);
	}

	protected void logExiting(String methodName) {
		logger.exiting(className, methodName);
	}

	protected void logExiting(String methodName, Object result) {
		logger.exiting(className, methodName, result);
	}

	/** Writes a message and the parameters it is about to the trace. */
	protected void logTraceInfo(String methodName, String message, Object... params) {
		// The level check avoids building a log record when FINEST is off, though the varargs
		// array is still made.
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, className, methodName, message, params);
	}

	/** The XML schema name of the object's type. */
	protected String getXSDTypeName(DataObject dataObject) {
		Type type = dataObject.getType();
		return type.getName();
	}

	protected boolean isEmptyProperty(String value) {
		// A value of only whitespace counts as empty.
		return value == null || value.trim().length() == 0;
	}

	/** Whether the attribute name is a path of more than one step. */
	protected boolean isXPathProperty(String attrName) {
		// Any '/' counts, even a leading one as in "/name".
		return attrName != null && attrName.indexOf(XPATH_SEPARATOR) > -1;
	}

	/** Whether the map runs for the response of a service call. */
	protected boolean isResponse(String callingContext) {
		// The constant is compared first, so a null context gives false.
		return ExecutionContext.SERVICE_CALL_RESPONSE.equals(callingContext);
	}

	protected boolean isIgnore(String value) {
		return CX_IGNORE.equals(value);
	}

	protected boolean isBlank(String value) {
		return CX_BLANK.equals(value);
	}

	protected boolean isNull(String value) {
		return CX_NULL.equals(value);
	}

	/** Whether the property is declared of xsd:anyType, so it takes any business object. */
	protected boolean isAnyTypeProperty(Property property) {
		// Only EMF-backed properties are checked. Any other Property never counts as anyType.
		if (!(property instanceof EProperty))
			return false;
		Type type = property.getType();
		// Both the name and the XML schema namespace must match, so a user type named anyType is
		// excluded.
		return "anyType".equals(type.getName())
				&& ExtendedMetaData.XML_SCHEMA_URI.equals(type.getURI());
	}

	/** Splits the value around the delimiter pattern. */
	protected String[] split(String value, String delimiterPattern) {
		// The delimiter is a regular expression, so a dot must be written "\\.". Trailing empty
		// strings are dropped, so "a,b,," gives two parts. A null value throws
		// NullPointerException.
		return value.split(delimiterPattern);
	}

	/** Replaces every occurrence of target in value (plain text, not a pattern). */
	protected String replaceAll(String value, String target, String replacement) {
		// Plain text replacement, so "." matches only a dot. Unlike split, a null value gives
		// null.
		return value == null ? null : value.replace(target, replacement);
	}
}
