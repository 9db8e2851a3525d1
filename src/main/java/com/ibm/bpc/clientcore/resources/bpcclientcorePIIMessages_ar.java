/*
 * Supplies the patterns for the same message keys as bpcclientcorePIIMessages when the requested
 * locale's language is "ar", following the ResourceBundle naming rule that appends the locale
 * suffix to the base name. ListResourceBundle obtains the table from getContents and looks up keys
 * in it; a key absent here would be looked up in the base bundle, which getBundle sets as this
 * bundle's parent. Each row keeps the key, the leading message code and the numbered placeholders
 * of the base entry, while the surrounding text is written as Unicode escapes, so callers such as
 * WrongObjectStateException format it with the same arguments whichever locale is chosen.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * Both bundles hold the same twenty keys, so for this locale every lookup of those keys is
 * answered here, and the parent is consulted only for a key that this table lacks.
 */
public class bpcclientcorePIIMessages_ar extends ListResourceBundle {
    /**
     * ListResourceBundle calls this to fill its lookup table and then answers getString from that
     * table, so the rows below are read when the bundle is first used rather than on each lookup.
     */
    public Object[][] getContents ()
    {
        // As in the base bundle, the same static array is returned on every call and is shared by
        // all instances of this class.
        return resources;
    }


        /**
         * Rows must keep the base bundle's placeholders: the WrongObjectState row still holds {0}
         * and {1}, the two values the WrongObjectStateException constructor checks for, and
         * InvalidContext, PropertyNotFoundInContext and WrongTypeForCommand each keep {0}, {1} and
         * {2}. Each row also keeps the same CWWBU code as the base row with its key, such as
         * CWWBU0012E for WrongObjectState, so the code stays the same whichever bundle answers.
         * The two Generic rows carry no text besides the code and {0}, and the literal 10 in the
         * TooManyCustomPropertiesInQuery row is fixed text, not a placeholder.
         */
        private static final Object[][] resources =
        {
          		{
                   "clientcore.exception.Communication",
                   "CWWBU0001E: \u062D\u062F\u062B \u062E\u0637\u0623 \u0641\u064A \u0627\u0644\u0627\u062A\u0635\u0627\u0644 \u0639\u0646\u062F \u0627\u0633\u062A\u062F\u0639\u0627\u0621 \u0627\u0644\u0648\u0638\u064A\u0641\u0629  ''{0}'' ."
                },       
                {
                   "clientcore.exception.ConnectionNotSet",
                   "CWWBU0009E: \u0644\u0645 \u064A\u062A\u0645 \u0627\u0639\u062F\u0627\u062F \u0627\u0644\u0648\u0635\u0644\u0629 \u0627\u0644\u0649 \u0628\u0631\u0646\u0627\u0645\u062C API \u0641\u064A \u0627\u0644\u0641\u0626\u0629 ''{0}.\""
                },
         		{
                   "clientcore.exception.ContextNotSet",
                   "CWWBU0004E: \u0627\u0644\u0641\u0626\u0629  ''{0}''  \u0644\u0627 \u062A\u062D\u062A\u0648\u064A \u0639\u0644\u0649 \u0633\u064A\u0627\u0642."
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
                   "CWWBU0008E: \u0635\u064A\u063A\u0629 \u0627\u0644\u0641\u0626\u0629 ''{0}'' \u0644\u0627 \u062A\u062A\u0641\u0642 \u0645\u0639 \u0627\u0644\u0646\u0648\u0639 ''{1}'' \u0627\u0644\u0645\u062A\u0648\u0642\u0639 \u0645\u0646 \u062E\u0644\u0627\u0644 \u0627\u0644\u0641\u0626\u0629 ''{2}.\""
                },
                {
                    "clientcore.exception.InvalidNumberInput",
                    "CWWBU0019E: \u0627\u0644\u0642\u064A\u0645\u0629 \u0627\u0644\u062D\u0631\u0641\u064A\u0629  ''{0}''  \u0644\u0627 \u064A\u0645\u0643\u0646 \u0627\u062C\u0631\u0627\u0621 \u062A\u062D\u0644\u064A\u0644 \u0644\u063A\u0648\u064A \u0644\u0647\u0627 \u0643\u0631\u0642\u0645. \u064A\u0645\u0643\u0646\u0643 \u0627\u0633\u062A\u062E\u062F\u0627\u0645 \u0627\u0644\u0646\u0633\u0642 \u0627\u0644\u062A\u0627\u0644\u064A: ''{1}.''"
                },
                {
                    "clientcore.exception.InvalidNumberOfObjectsSelected",
                    "CWWBU0007E: \u062A\u062C\u0647\u064A\u0632 \u0627\u0644\u0627\u0633\u062A\u0639\u0644\u0627\u0645 \u064A\u062A\u0648\u0642\u0639 \u0639\u062F\u062F \u0628\u0646\u0648\u062F ''{0}'' \u0628\u062D\u062F \u0627\u0642\u0635\u0649 \u0648\u0644\u0643\u0646 \u0627\u0644\u0639\u062F\u062F \u0627\u0644\u0641\u0639\u0644\u064A \u0647\u0648 ''{1}.\""
                },
         		{
                   "clientcore.exception.InvalidTypeForQuery",
                   "CWWBU0006E: \u0627\u0644\u0646\u0648\u0639 ''{0}'' \u063A\u064A\u0631 \u0645\u062F\u0639\u0645 \u0645\u0646 \u062E\u0644\u0627\u0644 \u0641\u0626\u0629 \u0627\u0644\u0627\u0633\u062A\u0639\u0644\u0627\u0645 ''{1}.''"
                },
         		{
                   "clientcore.exception.LockConflictDuringTerminate",
                   "CWWBU0018E: \u062D\u062F\u062B \u062A\u0639\u0627\u0631\u0636 \u0641\u064A \u0627\u0644\u062A\u0648\u0635\u0644 \u0627\u0644\u0649 \u0642\u0627\u0639\u062F\u0629 \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A.  \u0628\u0631\u062C\u0627\u0621 \u062A\u0643\u0631\u0627\u0631 \u0627\u0644\u0645\u062D\u0627\u0648\u0644\u0629."
                },           
         		{
                   "clientcore.exception.NoFaultsExist",
                   "CWWBU0015E: \u0644\u0627 \u062A\u0648\u062C\u062F \u0642\u0648\u0627\u0644\u0628 \u0645\u0641\u062A\u0631\u0636\u0629. "
                },
		        {
                    "clientcore.exception.NoObjectsSelected",
                    "CWWBU0005E: \u0644\u0645 \u064A\u062A\u0645 \u0627\u062E\u062A\u064A\u0627\u0631 \u0639\u0646\u0635\u0631."
                },
                {
                    "clientcore.exception.NoSVGData",
                    "CWWBU0017E: \u0644\u0645 \u064A\u062A\u0645 \u0627\u0631\u062C\u0627\u0639 \u0628\u064A\u0627\u0646\u0627\u062A SVG Data \u0628\u0648\u0627\u0633\u0637\u0629 Business Flow Manager API."
                }, 
		        {
                   "clientcore.exception.NotAuthorized",
                   "CWWBU0011E: \u064A\u062C\u0628 \u0623\u0646 \u064A\u062A\u0648\u0627\u0641\u0631 \u0644\u062F\u064A\u0643 \u0635\u0644\u0627\u062D\u064A\u0627\u062A \u0644\u0644\u062A\u0635\u0631\u0641 \u0627\u0644\u0645\u0637\u0644\u0648\u0628."
                },
                {
                   "clientcore.exception.PropertyNotFoundInContext",
                   "CWWBU0002E: \u0639\u0646\u0635\u0631 \u0627\u0644\u0635\u064A\u063A\u0629 \u0644\u0644\u0641\u0626\u0629 ''{0}'' \u0627\u0644\u062A\u064A \u062A\u0645 \u062A\u0645\u0631\u064A\u0631\u0647\u0627 \u0644\u0644\u0623\u0645\u0631 ''{1}'' \u0644\u0627 \u064A\u062D\u062A\u0648\u064A \u0639\u0644\u0649 \u0627\u0644\u062E\u0627\u0635\u064A\u0629 ''{2}.\""
                },
         		{
                   "clientcore.exception.PropertyNotSet",
                   "CWWBU0010E: \u0644\u0645 \u064A\u062A\u0645 \u062A\u062D\u062F\u064A\u062F \u0627\u0644\u062E\u0627\u0635\u064A\u0629  ''{0}''  \u0641\u064A \u0627\u0644\u0639\u0646\u0635\u0631 \u0644\u0644\u0641\u0626\u0629  ''{1}'' ."
                },
                {
                    "clientcore.exception.Query",
                    "CWWBU0000E: \u062D\u062F\u062B \u062E\u0637\u0623 \u0623\u062B\u0646\u0627\u0621 \u062A\u0634\u063A\u064A\u0644 \u0627\u0644\u0627\u0633\u062A\u0639\u0644\u0627\u0645. \u0627\u0644\u0633\u0628\u0628: ''{0}.''"
                },
            	{
                   "clientcore.exception.TooManyCustomPropertiesInQuery",
                   "CWWBU0016E: \u062A\u0645 \u0627\u062E\u062A\u064A\u0627\u0631 \u0623\u0643\u062B\u0631 \u0645\u0646 10 \u062E\u0635\u0627\u0626\u0635 \u0645\u0639\u062F\u0644\u0629 \u0644\u0644\u0627\u0633\u062A\u0639\u0644\u0627\u0645."
                },
         		{
                   "clientcore.exception.WrongObjectState",
                   "CWWBU0012E: \u0627\u0644\u062D\u0627\u0644\u0629  ''{0}''  \u0644\u0627 \u062A\u0633\u0645\u062D \u0628\u0647\u0630\u0627 \u0627\u0644\u062A\u0635\u0631\u0641. \u062A\u062D\u0642\u0642 \u0645\u0646 \u0623\u0646 \u0627\u0644\u062D\u0627\u0644\u0629 \u0644\u064A\u0633\u062A \u0648\u0627\u062D\u062F\u0629 \u0645\u0646 \u0627\u0644\u062A\u0627\u0644\u064A: ({1}) \u0642\u0628\u0644 \u0628\u062F\u0621 \u0627\u0644\u062A\u0635\u0631\u0641."
                },
         		{
                   "clientcore.exception.WrongTypeForCommand",
                   "CWWBU0003E: \u0627\u0644\u0639\u0646\u0635\u0631 \u0627\u0644\u0630\u064A \u0633\u064A\u0642\u0648\u0645 \u0627\u0644\u0623\u0645\u0631  ''{0}''  \u0628\u0627\u0644\u0639\u0645\u0644 \u0639\u0644\u064A\u0647 \u0645\u0646 \u0627\u0644\u0646\u0648\u0639  ''{1}''  \u0648\u0644\u0643\u0646 \u0627\u0644\u0646\u0648\u0639  ''{2}''  \u0647\u0648 \u0627\u0644\u0645\u062A\u0648\u0642\u0639."
                }
           };
 }
