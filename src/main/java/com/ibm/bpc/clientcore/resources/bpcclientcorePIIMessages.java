/*
 * Maps message keys to message patterns for the default locale, acting as the base bundle that
 * java.util.ResourceBundle falls back to when no locale-specific bundle holds a key.
 * ListResourceBundle calls getContents to build its key lookup, and getString or getObject then
 * read from that lookup by key. Each pattern starts with a message code, followed by text whose
 * numbered placeholders such as {0} and {1} are filled from arguments elsewhere;
 * WrongObjectStateException, for example, passes the key clientcore.exception.WrongObjectState
 * together with the matching code CWWBU0012E.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * The class name has no locale suffix, so getBundle with this base name resolves to it for any
 * locale that has no more specific bundle, and it becomes the parent of
 * bpcclientcorePIIMessages_ar in the lookup chain.
 */
public class bpcclientcorePIIMessages extends ListResourceBundle {
    /**
     * ListResourceBundle calls this when it first loads its lookup; it returns the shared static
     * array as is rather than building a new one per call.
     */
    public Object[][] getContents ()
    {
        // The returned array is the single static table below, so every instance of this bundle
        // class reads the same entries.
        return resources;
    }


        /**
         * Each row holds a key and then its pattern; a null key or value makes ListResourceBundle
         * throw NullPointerException while loading, and a repeated key would leave only the later
         * row's pattern. In java.text.MessageFormat syntax a doubled single quote stands for one
         * literal quote, and the WrongObjectState pattern takes two arguments, matching the
         * two-element check in the WrongObjectStateException constructor.
         */
        private static final Object[][] resources =
        {
          		{
                   "clientcore.exception.Communication",
                   "CWWBU0001E: A communication error occurred when the ''{0}'' function was called."
                },       
                {
                   "clientcore.exception.ConnectionNotSet",
                   "CWWBU0009E: The connection to the API is not set in the class ''{0}.\""
                },
         		{
                   "clientcore.exception.ContextNotSet",
                   "CWWBU0004E: The class ''{0}'' does not contain a context."
                },
                {
                   "clientcore.exception.GenericCommandBarMessage",
                   "CWWBU0013E: {0}"
                },
                {
                    "clientcore.exception.GenericException",
                    "CWWBU0014E: {0}"
                },
         		{
                   "clientcore.exception.InvalidContext",
                   "CWWBU0008E: The context of class ''{0}'' does not match the type ''{1}'' expected by the class ''{2}.\""
                },
                {
                    "clientcore.exception.InvalidNumberInput",
                    "CWWBU0019E: The literal ''{0}'' could not be parsed as a number. Use the following format: ''{1}.''"
                },
                {
                    "clientcore.exception.InvalidNumberOfObjectsSelected",
                    "CWWBU0007E: The command implementation expected at most ''{0}'' items but actual number is ''{1}.\""
                },
         		{
                   "clientcore.exception.InvalidTypeForQuery",
                   "CWWBU0006E: The type ''{0}'' is not supported by the query class ''{1}.''"
                },
         		{
                   "clientcore.exception.LockConflictDuringTerminate",
                   "CWWBU0018E: A database access conflict occured. Please try again."
                },           
         		{
                   "clientcore.exception.NoFaultsExist",
                   "CWWBU0015E: No fault templates exist. "
                },
		        {
                    "clientcore.exception.NoObjectsSelected",
                    "CWWBU0005E: No object was selected."
                },
                {
                    "clientcore.exception.NoSVGData",
                    "CWWBU0017E: No SVG Data has been returned by the Business Flow Manager API."
                }, 
		        {
                   "clientcore.exception.NotAuthorized",
                   "CWWBU0011E: Authorization is required for the requested action."
                },
                {
                   "clientcore.exception.PropertyNotFoundInContext",
                   "CWWBU0002E: The context object of the class ''{0}'' passed to the command ''{1}'' does not contain the property ''{2}.\""
                },
         		{
                   "clientcore.exception.PropertyNotSet",
                   "CWWBU0010E: The property ''{0}'' in the object of the class ''{1}'' is not set."
                },
                {
                    "clientcore.exception.Query",
                    "CWWBU0000E: An error occurred during the query operation. Reason: ''{0}.''"
                },
            	{
                   "clientcore.exception.TooManyCustomPropertiesInQuery",
                   "CWWBU0016E: More than 10 custom properties have been selected for the query."
                },        
         		{
                   "clientcore.exception.WrongObjectState",
                   "CWWBU0012E: The state ''{0}'' does not allow this action. Verify that the state is one of the following: ({1}) before triggering the action."
                },
         		{
                   "clientcore.exception.WrongTypeForCommand",
                   "CWWBU0003E: The object the command ''{0}'' is to operate on is of the type ''{1}'' but the type ''{2}'' is expected."
                }
           };
 }
