package com.ibm.wsspi.sca.scdl.mqjms.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.mqjms.*;

/**
 * An implementation of the model object <b>MQJMSSendDestination</b>: its features kept by EMF.
 */
public class MQJMSSendDestinationImpl extends MQJMSDestinationImpl implements MQJMSSendDestination {

    /**
     * super has already set the destination EClass. This call replaces it with
     * MQJMSSendDestination.
     */
    public MQJMSSendDestinationImpl() {
        super();
        eSetClass(MQJMSPackage.eINSTANCE.getMQJMSSendDestination());
    }

}
