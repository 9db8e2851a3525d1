/*
 * Supplies the bpcclientcore component's message texts to Java's ResourceBundle lookup as a fixed
 * table of key and pattern pairs. ResourceBundle.getBundle can select this class by its name
 * suffix when the requested locale has language he and country PT. The inherited
 * ListResourceBundle methods then answer getString or getObject calls by key from that table. Each
 * value begins with a message ID and is a MessageFormat pattern whose numbered placeholders are
 * filled from the caller's arguments. The table is static and final, so one array serves every
 * instance and nothing in this class changes it after class initialization.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * This class contains messages for the bpcclientcore component: he_pt locale
 */ 
public class bpcclientcorePIIMessages_he_pt extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when it builds its key lookup on the first request for a key,
	 * so the pairs returned here define every key this bundle can resolve itself. A key that is
	 * not in the table falls through to the parent bundle chain, and getObject throws
	 * MissingResourceException if no bundle in the chain has it.
	 */
	public Object[][] getContents() {
		// Returns the static array itself rather than building a new one, so every call and every
		// instance of this bundle see the same pairs.
		return resources;
	}

	/**
	 * Each row is a two-element array with the String key at index 0 and its message pattern at
	 * index 1. ListResourceBundle copies the rows into a hash map when it loads them, so if a key
	 * appeared twice the later row would win, and a null key or value makes loading fail with
	 * NullPointerException. Inside a pattern, a doubled single quote is MessageFormat's way of
	 * writing one literal quote. For example, formatting InvalidDateInput with abc and yyyy-MM-dd
	 * gives: CWWBU0025E: The value 'abc' could not be parsed as a date. Use the following format:
	 * 'yyyy-MM-dd'. The NON-NLS markers at the end of each line tell Eclipse's string
	 * externalization tooling not to flag the two literals on that line as untranslated text.
	 */
	private static final Object[][] resources = 
	{
	  	
        {"clientcore.exception.Communication", "CWWBU0001E: A communication error occurred when the ''{0}'' function was called."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.ConnectionNotSet", "CWWBU0009E: The connection to the API is not set in the class ''{0}''."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.ContextNotSet", "CWWBU0004E: The class ''{0}'' does not contain a context."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.DataObjectCreationFailure", "CWWBU0022E:  The creation of a data object for URI ''{0}'' and type ''{1}'' failed."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.EditQueryTableAttributeMissing", "CWWBU0101W: Attribute {0} of the query table {1} is not available. The attribute has been removed from the view definition."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.EditQueryTableAttributesMissing", "CWWBU0102W: Attributes {0} of the query table {1} are not available. The attributes have been removed from the view definition."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.EditQueryTableMissing", "CWWBU0100E: Query table {0} is not available. "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.ElementCreationFailure", "CWWBU0023E:  The element ''{0}'' could not be created."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.GenericCommandBarMessage", "CWWBU0013E: {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.GenericException", "CWWBU0014E: {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.InvalidAttributeForQuery", "CWWBU0020W: The attribute name ''{0}'' is not valid for ''{1}''. Valid names are ''{2}''."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.InvalidAttributeTypeForQuery", "CWWBU0021W: The type ''{0}'' is not valid for attribute ''{1}'' of ''{2}''. The expected type is ''{3}''."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.InvalidContext", "CWWBU0008E: The context of class ''{0}'' does not match the type ''{1}'' expected by the class ''{2}''."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.InvalidDateInput", "CWWBU0025E: The value ''{0}'' could not be parsed as a date. Use the following format: ''{1}''."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.InvalidDateTimeInput", "CWWBU0026E: The value ''{0}'' could not be parsed as date and time. Use the following format: ''{1}''. "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.InvalidExpression", "CWWBU0029E: The {0} value does not comply with the {1} regular expression for the {2} type."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.InvalidNumberInput", "CWWBU0019E: The value ''{0}'' could not be parsed as a number. Use the following format: ''{1}''."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.InvalidNumberOfObjectsSelected", "CWWBU0007E: The command implementation expects at most ''{0}'' items but the actual number is ''{1}''."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.InvalidQName", "CWWBU0028E: The value ''{0}'' could not be parsed as QName. Use the following format: ''<namespace>#<localpart>''. "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.InvalidTimeInput", "CWWBU0027E: The value ''{0}'' could not be parsed as time. Use the following format: ''{1}''. "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.InvalidTypeForQuery", "CWWBU0006E: The type ''{0}'' is not supported by the query class ''{1}''."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.LockConflictDuringTerminate", "CWWBU0018E: A database access conflict occurred. Try again."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.MissingParameter", "CWWBU0035E: The parameter ''{0}'' is required."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.MissingParameters", "CWWBU0036E: The parameters ''{0}'' are required."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.NoFaultsExist", "CWWBU0015E: No fault templates exist. "}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.NoObjectsSelected", "CWWBU0005E: An object was not selected."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.NoSVGData", "CWWBU0017E: The Business Flow Manager API did not return any Scalable Vector Graphics (SVG) data."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.NotAuthorized", "CWWBU0011E: Authorization is required for the requested action."}, //$NON-NLS-1$ //$NON-NLS-2$
	 	{"clientcore.exception.NumberOutOfBounds", "CWWBU0033W: Value ''{0}'' cannot be represented as a value of type {1}. The value was rounded to ''{2}''.  "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.NumberOverflow", "CWWBU0034E: Only integer values between ''{0}'' and ''{1}'' are allowed."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.PredefinedQueryTableMissing", "CWWBU0120W: The query table {0} is not available for the predefined view {1}. The standard EJB query API will be used instead."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.PropertyNotFoundInContext", "CWWBU0002E: The context object of the class ''{0}'' passed to the command ''{1}'' does not contain the property ''{2}''."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.PropertyNotSet", "CWWBU0010E: The property ''{0}'' in the object of the class ''{1}'' is not set."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.Query", "CWWBU0000E: An error occurred during the query operation. Reason: ''{0}''."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.QueryPropertiesNotUnique", "CWWBU0031W: The following query property names are not unique in the process instance: {0} "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.QueryTableAttributeMissing", "CWWBU0106E: Attribute {0} of the query table {1} is not available."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.QueryTableAttributesMissing", "CWWBU0107E: Attributes {0} of the query table {1} are not available."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.QueryTableMissing", "CWWBU0105E: Query table {0} is not available. "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.QueryTableParameterMissing", "CWWBU0108E: A required parameter for the query table {0} is missing in the view definition."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.QueryTableParameterValueInvalid", "CWWBU0140E: The format of a parameter value for the query table {0} is not valid."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.Service", "CWWBU0032E: The service request reports the following error: {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.TooManyCustomPropertiesInQuery", "CWWBU0016E: More than 10 custom properties were selected for the query."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.TooManyQueryPropertiesInQuery", "CWWBU0024E: More than 10 query properties were selected for the query."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.WrongObjectKind", "CWWBU0030E: The kind ''{0}'' does not allow this action. The action is only available for the following kinds: ({1})."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.WrongTypeForCommand", "CWWBU0003E: The object the command ''{0}'' is to operate on is of the type ''{1}'' but the type ''{2}'' is expected."} //$NON-NLS-1$ //$NON-NLS-2$
	};
}
