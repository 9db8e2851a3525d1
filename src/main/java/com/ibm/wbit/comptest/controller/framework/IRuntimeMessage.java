/*
 * Describes a message seen at runtime: its type code, context, and the names of its source
 * component, reference and interface, its target and its operation. It also gives access to the
 * underlying SCA message and its interaction headers. Each name has both a getter and a setter, so
 * handlers can read it and rewrite it.
 */
package com.ibm.wbit.comptest.controller.framework;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.message.Message;

import java.util.List;

public interface IRuntimeMessage 
{
    /**
     * These are the codes that getMessageType returns: 0 for a request, 1 for a response and 2 for
     * an exception.
     */
    static final int MSG_TYPE_REQUEST = 0;
    static final int MSG_TYPE_RESPONSE = 1;
    static final int MSG_TYPE_EXCEPTION = 2;

    // Interfaces of this message
    public List getInterfaces();

    public String getSourceComponentName();
    public String getTargetComponentName();
    public String getSourceReferenceName();
    public String getTargetInterfaceName();
    public String getSourceReferenceInterfaceName();
    public String getOperationName();

    public void setSourceComponentName(String componentName);
    public void setTargetComponentName(String componentName);
    public void setSourceReferenceName(String referenceName);
    public void setTargetInterfaceName(String targetInterfaceName);
    public void setSourceReferenceInterfaceName(String refInterfaceName);
    public void setOperationName(String operationName);

    public int getMessageType();
    public Context getContext();

    /**
     * Gives the wrapped message with its synchronous and asynchronous interaction headers.
     */
    public Message getScaMessage();
    public InteractionHeader getInteractionHeader();
    public AsyncInteractionHeader getAsyncInteractionHeader();
}
