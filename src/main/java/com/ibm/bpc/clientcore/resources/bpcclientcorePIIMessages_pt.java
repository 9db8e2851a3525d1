/*
 * Supplies a second table of clientcore exception messages through java.util.ListResourceBundle.
 * It uses the same keys, message identifiers and placeholders as the _pl bundle, with the texts
 * written in English. The static resources array is the only state, and getContents returns it for
 * the base class to load into its lookup map on first use. Placeholder values in many of these
 * texts are wrapped in doubled apostrophes, which changes how they print when formatted.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * getBundle matches this class to locale pt by the suffix on the shared base name. For a pt
 * locale, keys not present here fall through to the remaining candidates on the getBundle chain,
 * and a key found in none of them ends in MissingResourceException.
 */
public class bpcclientcorePIIMessages_pt extends ListResourceBundle
{
  /**
   * Hands back the shared static array itself on every call. The base class builds its lookup from
   * it, and a null key or null text in any row makes that build throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // Because no copy is made, code that writes into the returned rows changes the table that
    // every caller of getContents sees.
    return resources;
  }

  /**
   * Rows are key/text pairs and must stay pairs, because the base class reads column 0 as the key
   * and column 1 as the value. Under java.text.MessageFormat, each '' pair prints as one
   * apostrophe, so the Communication text formatted with the argument query gives: CWWBU0001E: A
   * communication error occurred when the 'query' function was called. The \' escapes only write
   * an apostrophe in a Java literal, so each \'\' is the pattern pair ''. A lone apostrophe would
   * instead start a quoted section and print the placeholders after it literally.
   */
  private static final Object[][] resources =
  {
    { "clientcore.exception.Communication", "CWWBU0001E: A communication error occurred when the \'\'{0}\'\' function was called." }, 
    { "clientcore.exception.ConnectionNotSet", "CWWBU0009E: The connection to the API is not set in the class \'\'{0}\'\'." }, 
    { "clientcore.exception.ContextNotSet", "CWWBU0004E: The class \'\'{0}\'\' does not contain a context." }, 
    { "clientcore.exception.DataObjectCreationFailure", "CWWBU0022E:  The creation of a data object for URI \'\'{0}\'\' and type \'\'{1}\'\' failed." }, 
    { "clientcore.exception.EditQueryTableAttributeMissing", "CWWBU0101W: Attribute {0} of the query table {1} is not available. The attribute has been removed from the view definition." }, 
    { "clientcore.exception.EditQueryTableAttributesMissing", "CWWBU0102W: Attributes {0} of the query table {1} are not available. The attributes have been removed from the view definition." }, 
    { "clientcore.exception.EditQueryTableMissing", "CWWBU0100E: Query table {0} is not available. " }, 
    { "clientcore.exception.ElementCreationFailure", "CWWBU0023E:  The element \'\'{0}\'\' could not be created." }, 
    { "clientcore.exception.GenericCommandBarMessage", "CWWBU0013E: {0}" }, 
    { "clientcore.exception.GenericException", "CWWBU0014E: {0}" }, 
    { "clientcore.exception.InvalidAttributeForQuery", "CWWBU0020W: The attribute name \'\'{0}\'\' is not valid for \'\'{1}\'\'. Valid names are \'\'{2}\'\'." }, 
    { "clientcore.exception.InvalidAttributeTypeForQuery", "CWWBU0021W: The type \'\'{0}\'\' is not valid for attribute \'\'{1}\'\' of \'\'{2}\'\'. The expected type is \'\'{3}\'\'." }, 
    { "clientcore.exception.InvalidContext", "CWWBU0008E: The context of class \'\'{0}\'\' does not match the type \'\'{1}\'\' expected by the class \'\'{2}\'\'." }, 
    { "clientcore.exception.InvalidDateInput", "CWWBU0025E: The value \'\'{0}\'\' could not be parsed as a date. Use the following format: \'\'{1}\'\'." }, 
    { "clientcore.exception.InvalidDateTimeInput", "CWWBU0026E: The value \'\'{0}\'\' could not be parsed as date and time. Use the following format: \'\'{1}\'\'. " }, 
    { "clientcore.exception.InvalidExpression", "CWWBU0029E: The {0} value does not comply with the {1} regular expression for the {2} type." }, 
    { "clientcore.exception.InvalidNumberInput", "CWWBU0019E: The value \'\'{0}\'\' could not be parsed as a number. Use the following format: \'\'{1}\'\'." }, 
    { "clientcore.exception.InvalidNumberOfObjectsSelected", "CWWBU0007E: The command implementation expects at most \'\'{0}\'\' items but the actual number is \'\'{1}\'\'." }, 
    { "clientcore.exception.InvalidQName", "CWWBU0028E: The value \'\'{0}\'\' could not be parsed as QName. Use the following format: \'\'<namespace>#<localpart>\'\'. " }, 
    { "clientcore.exception.InvalidTimeInput", "CWWBU0027E: The value \'\'{0}\'\' could not be parsed as time. Use the following format: \'\'{1}\'\'. " }, 
    { "clientcore.exception.InvalidTypeForQuery", "CWWBU0006E: The type \'\'{0}\'\' is not supported by the query class \'\'{1}\'\'." }, 
    { "clientcore.exception.LockConflictDuringTerminate", "CWWBU0018E: A database access conflict occurred. Try again." }, 
    { "clientcore.exception.MissingParameter", "CWWBU0035E: The parameter \'\'{0}\'\' is required." }, 
    { "clientcore.exception.MissingParameters", "CWWBU0036E: The parameters \'\'{0}\'\' are required." }, 
    { "clientcore.exception.NoFaultsExist", "CWWBU0015E: No fault templates exist. " }, 
    { "clientcore.exception.NoObjectsSelected", "CWWBU0005E: An object was not selected." }, 
    { "clientcore.exception.NoSVGData", "CWWBU0017E: The Business Flow Manager API did not return any Scalable Vector Graphics (SVG) data." }, 
    { "clientcore.exception.NotAuthorized", "CWWBU0011E: Authorization is required for the requested action." }, 
    { "clientcore.exception.NumberOutOfBounds", "CWWBU0033W: Value \'\'{0}\'\' cannot be represented as a value of type {1}. The value was rounded to \'\'{2}\'\'.  " }, 
    { "clientcore.exception.NumberOverflow", "CWWBU0034E: Only integer values between \'\'{0}\'\' and \'\'{1}\'\' are allowed." }, 
    { "clientcore.exception.PredefinedQueryTableMissing", "CWWBU0120W: The query table {0} is not available for the predefined view {1}. The standard EJB query API will be used instead." }, 
    { "clientcore.exception.PropertyNotFoundInContext", "CWWBU0002E: The context object of the class \'\'{0}\'\' passed to the command \'\'{1}\'\' does not contain the property \'\'{2}\'\'." }, 
    { "clientcore.exception.PropertyNotSet", "CWWBU0010E: The property \'\'{0}\'\' in the object of the class \'\'{1}\'\' is not set." }, 
    { "clientcore.exception.Query", "CWWBU0000E: An error occurred during the query operation. Reason: \'\'{0}\'\'." }, 
    { "clientcore.exception.QueryPropertiesNotUnique", "CWWBU0031W: The following query property names are not unique in the process instance: {0} " }, 
    { "clientcore.exception.QueryTableAttributeMissing", "CWWBU0106E: Attribute {0} of the query table {1} is not available." }, 
    { "clientcore.exception.QueryTableAttributesMissing", "CWWBU0107E: Attributes {0} of the query table {1} are not available." }, 
    { "clientcore.exception.QueryTableMissing", "CWWBU0105E: Query table {0} is not available. " }, 
    { "clientcore.exception.QueryTableParameterMissing", "CWWBU0108E: A required parameter for the query table {0} is missing in the view definition." }, 
    { "clientcore.exception.QueryTableParameterValueInvalid", "CWWBU0140E: The format of a parameter value for the query table {0} is not valid." }, 
    { "clientcore.exception.Service", "CWWBU0032E: The service request reports the following error: {0}" }, 
    { "clientcore.exception.TooManyCustomPropertiesInQuery", "CWWBU0016E: More than 10 custom properties were selected for the query." }, 
    { "clientcore.exception.TooManyQueryPropertiesInQuery", "CWWBU0024E: More than 10 query properties were selected for the query." }, 
    { "clientcore.exception.WrongObjectKind", "CWWBU0030E: The kind \'\'{0}\'\' does not allow this action. The action is only available for the following kinds: ({1})." }, 
    { "clientcore.exception.WrongTypeForCommand", "CWWBU0003E: The object the command \'\'{0}\'\' is to operate on is of the type \'\'{1}\'\' but the type \'\'{2}\'\' is expected." }, 
 };
}
