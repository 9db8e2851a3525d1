package com.ibm.ws.sca.deploy.validation;

import com.ibm.ws.sca.common.plugin.CommonPlugin;

import org.eclipse.emf.common.util.BasicDiagnostic;

/**
 * A problem an SCDL validator found: its message key, its message (the key's text with the given
 * values), its severity and the model object it is about.
 */
public class SCDLValidationDiagnostic extends BasicDiagnostic {

    public static final String SOURCE = "com.ibm.ws.sca.deploy"; //$NON-NLS-1$

    private final String messageKey;

    public SCDLValidationDiagnostic(String messageKey, Object[] messageObjects, int severity, Object target) {
        // The code is always 0, so the message key is what tells problems apart. The data holds
        // the target alone, or nothing when the target is null.
        super(severity, SOURCE, 0, CommonPlugin.getResourceString(messageKey, messageObjects),
                target == null ? new Object[0] : new Object[] {target});
        this.messageKey = messageKey;
    }

    public SCDLValidationDiagnostic(String messageKey, Object messageObject, int severity, Object target) {
        // A null value means no message values at all, not an array holding null.
        this(messageKey, messageObject == null ? null : new Object[] {messageObject}, severity, target);
    }

    public SCDLValidationDiagnostic(String messageKey, int severity, Object target) {
        this(messageKey, (Object[]) null, severity, target);
    }

    public String getMessageKey() {
        return messageKey;
    }
}
