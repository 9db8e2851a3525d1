/*
 * Gives the Korean-locale (_ko) texts for the same seven keys used by the other locale classes in
 * this package. ResourceBundle selects the class by its suffix, and a key is found here only if it
 * matches a caller's lookup string exactly. Each message keeps the numbered argument slots {0} and
 * {1}, so the caller's argument order stays the same even when the translation moves the slots
 * around. For example, the InvalidSDOType text places {1} before {0}.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * Export list of messages
 */
public class workflowupesPIIMessages_ko extends ListResourceBundle
{
    /**
     * Get the resource contents.
     */
    public Object[][] getContents()
    {
        // Called by ListResourceBundle and not, in the normal path, by message callers. The static
        // table is built during class initialisation, so it is never null when this method runs.
        return resources;
    }
    
    /** Resource messages */
    private static final Object[][] resources =
    {
        {"interop.exception.DeSerializer",
            "CWWBM0006E: \uC11C\uBE44\uC2A4 \uB370\uC774\uD130 \uC624\uBE0C\uC81D\uD2B8(SDO) ''{0}''\uC758 \uC9C1\uB82C\uD654 \uD574\uC81C \uC911\uC5D0 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},
        {"interop.exception.EmptyParameter",
            "CWWBM0004E: \uC720\uD6A8\uD55C WebSphere MQ Workflow XML \uBA54\uC2DC\uC9C0 ''{0}''\uC744(\uB97C) \uC0DD\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. ''{1}'' \uB9E4\uAC1C\uBCC0\uC218\uAC00 \uB110\uC774\uAC70\uB098 \uBE44\uC5B4 \uC788\uC2B5\uB2C8\uB2E4."},
        {"interop.exception.InvalidContext",
            "CWWBM0003E: \uC720\uD6A8\uD55C WebSphere MQ Workflow XML \uBA54\uC2DC\uC9C0\uB97C \uC0DD\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. MessageType, ProcTemplName \uBC0F ActImplCorrelID \uB370\uC774\uD130 \uAD6C\uC131\uC6D0\uC774 \uC62C\uBC14\uB974\uAC8C \uC124\uC815\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},
        {"interop.exception.InvalidSDOType",
            "CWWBM0001E: ''{1}'' \uC11C\uBE44\uC2A4 \uB370\uC774\uD130 \uC624\uBE0C\uC81D\uD2B8(SDO)\uC758 ''{0}'' \uC624\uBE0C\uC81D\uD2B8 \uAD6C\uC131\uC6D0\uC774 \uC5C6\uAC70\uB098 \uBE44\uC5B4 \uC788\uC2B5\uB2C8\uB2E4."},
        {"interop.exception.InvalidWMQWFMessageType",
            "CWWBM0005E: ''{0}'' \uBA54\uC2DC\uC9C0 \uC720\uD615\uC774 \uC720\uD6A8\uD55C WebSphere MQ Workflow \uBA54\uC2DC\uC9C0 \uC720\uD615\uC774 \uC544\uB2C8\uAC70\uB098 \uC544\uC9C1 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
        {"interop.exception.InvalidXML",
            "CWWBM0002E: WebSphere MQ Workflow XML \uBA54\uC2DC\uC9C0\uC5D0 \uC624\uB958\uAC00 \uD3EC\uD568\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uD544\uC218 XML \uC694\uC18C ''{0}''\uC774(\uAC00) \uC5C6\uAC70\uB098 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
        {"interop.exception.XMLConversion",
            "CWWBM0000E: WebSphere MQ Workflow XML \uBA54\uC2DC\uC9C0 ''{0}''\uC744(\uB97C) \uC11C\uBE44\uC2A4 \uB370\uC774\uD130 \uC624\uBE0C\uC81D\uD2B8(SDO)\uB85C \uBCC0\uD658\uD558\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4. ''{1}'' XML \uD0DC\uADF8\uC758 \uCEE8\uD150\uCE20\uAC00 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."}
    };
}
