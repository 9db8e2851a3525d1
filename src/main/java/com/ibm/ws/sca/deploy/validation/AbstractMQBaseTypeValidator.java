package com.ibm.ws.sca.deploy.validation;

import com.ibm.wsspi.sca.scdl.mqbase.MQConfiguration;
import com.ibm.wsspi.sca.scdl.mqjms.TransportType;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;

/**
 * The checks the MQ and MQ JMS binding validators share: a method binding's data binding class
 * implements the data binding interface; an MQ configuration names its queue manager, and for the
 * client transport its host, port and channel.
 */
public abstract class AbstractMQBaseTypeValidator extends EISBaseTypeValidator {

    public AbstractMQBaseTypeValidator(IFile modelFile) {
        super(modelFile);
    }

    /**
     * A data binding class (none: no check) must implement the required interface.
     */
    protected boolean validateDataBinding(String dataBindingType, String requiredType, Object methodBinding, DiagnosticChain diagnostics) {
        // A null or empty class name has nothing to check and counts as valid.
        if (dataBindingType == null || dataBindingType.length() == 0) {
            return true;
        }
        return doesClassImplementInterface(dataBindingType, requiredType, methodBinding, diagnostics);
    }

    /**
     * The configuration must be there and name its queue manager; over the client transport it must
     * name the host, port and channel too.
     */
    protected boolean validateMQConfiguration(MQConfiguration configuration, TransportType transportType, boolean isPubSub, DiagnosticChain diagnostics) {
        if (configuration == null) {
            // A missing configuration is one error with no target and ends the check; no field is
            // examined.
            diagnostics.add(new SCDLValidationDiagnostic("SCDL.MQJMS.NotFound", new Object[] {"MQ Configuration", "Connection"}, Diagnostic.ERROR, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            return false;
        }
        // Each check is and-ed into result rather than returning early, so every missing field is
        // reported: no host and no channel give two diagnostics.
        boolean result = required(configuration.getQueueManager(), "queueManager", configuration, diagnostics); //$NON-NLS-1$
        // Only the client transport needs host, channel and port.
        if (transportType == TransportType.CLIENT_LITERAL) {
            result &= required(configuration.getHost(), "host", configuration, diagnostics); //$NON-NLS-1$
            result &= required(configuration.getChannel(), "channel", configuration, diagnostics); //$NON-NLS-1$
            // A port of 0 or below counts as not set.
            if (configuration.getPort() <= 0) {
                diagnostics.add(new SCDLValidationDiagnostic("SCDL.MQJMS.ValueNotSet", new Object[] {"port", "MQConfiguration"}, Diagnostic.ERROR, configuration)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                result = false;
            }
        }
        return result;
    }

    /**
     * An empty string counts as not set, just like null.
     */
    private static boolean required(String value, String name, Object configuration, DiagnosticChain diagnostics) {
        if (value == null || value.length() == 0) {
            diagnostics.add(new SCDLValidationDiagnostic("SCDL.MQJMS.ValueNotSet", new Object[] {name, "MQConfiguration"}, Diagnostic.ERROR, configuration)); //$NON-NLS-1$ //$NON-NLS-2$
            return false;
        }
        return true;
    }
}
