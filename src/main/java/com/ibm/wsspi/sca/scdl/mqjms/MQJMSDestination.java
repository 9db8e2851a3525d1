package com.ibm.wsspi.sca.scdl.mqjms;

import com.ibm.wsspi.sca.scdl.mqbase.MQEncoding;
import org.eclipse.emf.ecore.EObject;

/**
 * A destination of an MQ JMS binding: its JNDI name (target), class, base queue name and encoding.
 */
public interface MQJMSDestination extends EObject {
    String getTarget();

    void setTarget(String value);

    String getType();

    void setType(String value);

    String getBaseName();

    void setBaseName(String value);

    /**
     * A primitive boolean, so callers cannot tell an unset value from false.
     */
    boolean isUseNativeEncoding();

    void setUseNativeEncoding(boolean value);

    MQEncoding getDigitEncoding();

    void setDigitEncoding(MQEncoding value);
}
