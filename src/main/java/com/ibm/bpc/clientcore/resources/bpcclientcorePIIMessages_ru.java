package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

public class bpcclientcorePIIMessages_ru extends ListResourceBundle {

	/**
	 * Called once by ListResourceBundle when the bundle is first used, and the result is cached in
	 * a map. After that, changing a row has no effect until the class is loaded again. Null keys
	 * or values make that first load fail. A duplicated key keeps the last row's text without any
	 * warning.
	 */
	public Object[][] getContents()
    {
        // Returns the static array itself, not a copy. The rows follow the same order as the other
        // language bundles, but order does not affect lookup, because lookup is by key. Every
        // value is applied through MessageFormat. A doubled apostrophe becomes one quote character
        // around the inserted argument. A lone apostrophe would stop the {n} placeholders that
        // follow it from being replaced.
        return resources;
    }
	
	// object[0] = CWWBU0000E
	// object[1] = "An error occurred during the query operation. Reason: {0}." -- {0} = Reason for exception
    private static final Object[][] resources =   
    {
        { "clientcore.exception.Query",  "CWWBU0000E: \u0412\u043E \u0432\u0440\u0435\u043C\u044F \u0432\u044B\u043F\u043E\u043B\u043D\u0435\u043D\u0438\u044F \u0437\u0430\u043F\u0440\u043E\u0441\u0430 \u0432\u043E\u0437\u043D\u0438\u043A\u043B\u0430 \u043E\u0448\u0438\u0431\u043A\u0430. \u041F\u0440\u0438\u0447\u0438\u043D\u0430: ''{0}''." },
                
        // object[0] = CWWBU0001E
        // object[1] = "A communication error occurred when the ''{0}'' function was called." -- {0} = Description of the function  
        { "clientcore.exception.Communication",  "CWWBU0001E: \u041F\u0440\u0438 \u0432\u044B\u0437\u043E\u0432\u0435 \u0444\u0443\u043D\u043A\u0446\u0438\u0438 ''{0}'' \u0432\u043E\u0437\u043D\u0438\u043A\u043B\u0430 \u043E\u0448\u0438\u0431\u043A\u0430 \u0441\u0432\u044F\u0437\u0438." },

        // object[0] = CWWBU0002E  
        // object[1] = "The context object of the class ''{0}'' passed to the command ''{1}'' does not " +
        //             "contain the property ''{2}.''" - -{0} = class name of the context object passed " +
        //             "to the command,{1} = command description, {2} = property name of the property " +
        //             "that does not exist
        { "clientcore.exception.PropertyNotFoundInContext",  "CWWBU0002E: \u041E\u0431\u044A\u0435\u043A\u0442 \u043A\u043E\u043D\u0442\u0435\u043A\u0441\u0442\u0430 \u043A\u043B\u0430\u0441\u0441\u0430 ''{0}'', \u043F\u0435\u0440\u0435\u0434\u0430\u043D\u043D\u044B\u0439 \u043A\u043E\u043C\u0430\u043D\u0434\u0435 ''{1}'', \u043D\u0435 \u0441\u043E\u0434\u0435\u0440\u0436\u0438\u0442 \u0441\u0432\u043E\u0439\u0441\u0442\u0432\u043E ''{2}''." },           

        // object[0] = CWWBU0003E  
        // object[1] = "The object the command ''{0}'' is to operate on is of the type ''{1}'' but the " +
        //             "type ''{2}'' is expected.''{0} = command description,{1} = class name of the object " +
        //             "the command should operate on,{2} = class name of the object the command implementation " +
        //             "requires.
        { "clientcore.exception.WrongTypeForCommand",  "CWWBU0003E: \u041E\u0431\u044A\u0435\u043A\u0442, \u0434\u043B\u044F \u043A\u043E\u0442\u043E\u0440\u043E\u0433\u043E \u0432\u044B\u0437\u0432\u0430\u043D\u0430 \u043A\u043E\u043C\u0430\u043D\u0434\u0430 ''{0}'', \u043E\u0442\u043D\u043E\u0441\u0438\u0442\u0441\u044F \u043A \u0442\u0438\u043F\u0443 ''{1}'', \u0445\u043E\u0442\u044F \u043E\u0436\u0438\u0434\u0430\u043B\u0441\u044F \u0442\u0438\u043F ''{2}''." },           

        // object[0] = CWWBU0004E  
        // object[1] = "The class ''{0}'' does not contain a context.''{0} = class name of the object whose context has not been set." 
        { "clientcore.exception.ContextNotSet",  "CWWBU0004E: \u041A\u043B\u0430\u0441\u0441 ''{0}'' \u043D\u0435 \u0441\u043E\u0434\u0435\u0440\u0436\u0438\u0442 \u043A\u043E\u043D\u0442\u0435\u043A\u0441\u0442." },           

        // object[0] = CWWBU0005E  
        // object[1] = "No object was selected."
        { "clientcore.exception.NoObjectsSelected",  "CWWBU0005E: \u041E\u0431\u044A\u0435\u043A\u0442 \u043D\u0435 \u0432\u044B\u0431\u0440\u0430\u043D." },           

        // object[0] = CWWBU0006E  
        // object[1] = "The type ''{0}'' is not supported by the query class ''{1}.''" -- {0} = type of an object that cannot be added to the query instance, {1} = type of the query instance  
        { "clientcore.exception.InvalidTypeForQuery",  "CWWBU0006E: \u0422\u0438\u043F ''{0}'' \u043D\u0435 \u043F\u043E\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442\u0441\u044F \u043A\u043B\u0430\u0441\u0441\u043E\u043C \u0437\u0430\u043F\u0440\u043E\u0441\u0430 ''{1}''." },           

        // object[0] = CWWBU0007E  
        // object[1] = "The command implementation expected at most ''{0}'' items but actual number is ''{1}.''" - -{0} = maximum number of items, {1} = number of items the command had to be executed on.  
        { "clientcore.exception.InvalidNumberOfObjectsSelected",  "CWWBU0007E: \u0420\u0435\u0430\u043B\u0438\u0437\u0430\u0446\u0438\u044F \u043A\u043E\u043C\u0430\u043D\u0434\u044B \u043E\u0436\u0438\u0434\u0430\u043B\u0430 \u043D\u0435 \u0431\u043E\u043B\u0435\u0435 ''{0}'' \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u043E\u0432, \u043D\u043E \u043F\u043E\u0441\u0442\u0443\u043F\u0438\u043B\u043E ''{1}'' \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u043E\u0432." },           

        // object[0] = CWWBU0008E  
        // object[1] = "The context of class ''{0}'' does not match the type ''{1}'' expected by the class ''{2}.''" - -{0} = name of a class of an object used as context, {1} = name of the class of the context used as expected by the command implementation, {2} = description of the command which was not executed  
        { "clientcore.exception.InvalidContext",  "CWWBU0008E: \u041A\u043E\u043D\u0442\u0435\u043A\u0441\u0442 \u043A\u043B\u0430\u0441\u0441\u0430 ''{0}'' \u043D\u0435 \u043E\u0442\u043D\u043E\u0441\u0438\u0442\u0441\u044F \u043A \u0442\u0438\u043F\u0443 ''{1}'', \u043E\u0436\u0438\u0434\u0430\u0435\u043C\u043E\u043C\u0443 \u043A\u043B\u0430\u0441\u0441\u043E\u043C ''{2}''." },           

        // object[0] = CWWBU0009E
        // object[1] = "The connection to the API is not set in the class ''{0}.''" -- {0} = name of class in which the connection to the BFM API has not been set" 
        { "clientcore.exception.ConnectionNotSet",  "CWWBU0009E: \u0421\u043E\u0435\u0434\u0438\u043D\u0435\u043D\u0438\u0435 \u0441 API \u043D\u0435 \u0437\u0430\u0434\u0430\u043D\u043E \u0432 \u043A\u043B\u0430\u0441\u0441\u0435 ''{0}''." },           

        // object[0] = CWWBU0010E
        // object[1] = "The property ''{0}'' in the object of the class ''{1}'' is not set." -- {0} = Name of the API property, {1} = Name of class in which the property has not been set" 
        { "clientcore.exception.PropertyNotSet",  "CWWBU0010E: \u0421\u0432\u043E\u0439\u0441\u0442\u0432\u043E ''{0}'' \u043D\u0435 \u0437\u0430\u0434\u0430\u043D\u043E \u0432 \u043E\u0431\u044A\u0435\u043A\u0442\u0435 \u043A\u043B\u0430\u0441\u0441\u0430 ''{1}''." },           

        // object[0] = CWWBU0011E
        // object[1] = "Authorization is required for the requested action." 
        { "clientcore.exception.NotAuthorized",  "CWWBU0011E: \u041D\u0435\u043E\u0431\u0445\u043E\u0434\u0438\u043C\u044B \u043F\u0440\u0430\u0432\u0430 \u043D\u0430 \u0432\u044B\u043F\u043E\u043B\u043D\u0435\u043D\u0438\u0435 \u0437\u0430\u043F\u0440\u043E\u0448\u0435\u043D\u043D\u043E\u0433\u043E \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044F." },           

        // object[0] = CWWBU0012E
        // object[1] = "The state ''{0}'' does not allow this action. Verify that the state is one of the following: ({1}) before triggering the action." -- {0} = The name of the current state, {1} a list of possible states" 
        { "clientcore.exception.WrongObjectState",  "CWWBU0012E: \u0414\u0430\u043D\u043D\u043E\u0435 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0435 \u0437\u0430\u043F\u0440\u0435\u0449\u0435\u043D\u043E \u0441\u043E\u0441\u0442\u043E\u044F\u043D\u0438\u0435\u043C ''{0}''. \u041F\u0435\u0440\u0435\u0434 \u0430\u043A\u0442\u0438\u0432\u0438\u0437\u0430\u0446\u0438\u0435\u0439 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044F \u0443\u0431\u0435\u0434\u0438\u0442\u0435\u0441\u044C, \u0447\u0442\u043E \u0443\u0441\u0442\u0430\u043D\u043E\u0432\u043B\u0435\u043D\u043E \u043E\u0434\u043D\u043E \u0438\u0437 \u0441\u043B\u0435\u0434\u0443\u044E\u0449\u0438\u0445 \u0441\u043E\u0441\u0442\u043E\u044F\u043D\u0438\u0439: ({1})" },           

        // object[0] = CWWBU0013E
        // object[1] = "{0}" -- {0} = message text  
        { "clientcore.exception.GenericCommandBarMessage",  "CWWBU0013E: {0}" },           

        // object[0] = CWWBU0014E
        // object[1] = "{0}" -- {0} = message text  
        { "clientcore.exception.GenericException",  "CWWBU0014E: {0}" },           

        // object[0] = CWWBU0015E
        // object[1] = "No fault templates exist. " 
        { "clientcore.exception.NoFaultsExist",  "CWWBU0015E: \u0428\u0430\u0431\u043B\u043E\u043D\u044B \u0441\u0431\u043E\u0435\u0432 \u043D\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u044E\u0442. " },           

        // object[0] = CWWBU0016E  
        // object[1] = "More than 10 custom properties have been selected for the query." 
        { "clientcore.exception.TooManyCustomPropertiesInQuery",  "CWWBU0016E: \u0414\u043B\u044F \u0437\u0430\u043F\u0440\u043E\u0441\u0430 \u0432\u044B\u0431\u0440\u0430\u043D\u043E \u0431\u043E\u043B\u0435\u0435 10 \u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u0441\u043A\u0438\u0445 \u0441\u0432\u043E\u0439\u0441\u0442\u0432." },           

        // object[0] = CWWBU0017E  
        // object[1] = "No SVG Data has been returned by the Business Flow Manager API." 
        { "clientcore.exception.NoSVGData",  "CWWBU0017E: API Business Flow Manager \u043D\u0435 \u0432\u0435\u0440\u043D\u0443\u043B \u0434\u0430\u043D\u043D\u044B\u0435 SVG." },           

        // object[0] = CWWBU0018E  
        // object[1] = "A database access conflict occured. Please try again." 
        { "clientcore.exception.LockConflictDuringTerminate",  "CWWBU0018E: \u0412\u043E\u0437\u043D\u0438\u043A \u043A\u043E\u043D\u0444\u043B\u0438\u043A\u0442 \u043F\u0440\u0438 \u0434\u043E\u0441\u0442\u0443\u043F\u0435 \u043A \u0431\u0430\u0437\u0435 \u0434\u0430\u043D\u043D\u044B\u0445. \u041F\u043E\u0432\u0442\u043E\u0440\u0438\u0442\u0435 \u043E\u043F\u0435\u0440\u0430\u0446\u0438\u044E." },           

        // object[0] = CWWBU0019E
        // object[1] = "The literal ''{0}'' could not be parsed as a number. Use the following format: ''{1}.''" - -{0} = The literal that could not be parsed {1} = Example for a parsable literal
        { "clientcore.exception.InvalidNumberInput",  "CWWBU0019E: \u041A\u043E\u043D\u0441\u0442\u0430\u043D\u0442\u0443 ''{0}'' \u043D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043F\u0440\u043E\u0438\u043D\u0442\u0435\u0440\u043F\u0440\u0435\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u0430\u043A \u0447\u0438\u0441\u043B\u043E. \u0418\u0441\u043F\u043E\u043B\u044C\u0437\u0443\u0439\u0442\u0435 \u0441\u043B\u0435\u0434\u0443\u044E\u0449\u0438\u0439 \u0444\u043E\u0440\u043C\u0430\u0442: ''{1}.''" },           
        };
}
