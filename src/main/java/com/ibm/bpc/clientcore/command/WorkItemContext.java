package com.ibm.bpc.clientcore.command;

import com.ibm.bpc.clientcore.util.ClientMessage;
import com.ibm.task.api.HtmConfiguration;

import java.util.List;
import java.util.Locale;

/**
 * Context class to be used for {@link WorkItemCommand} calls
 *
 *
 */
public interface WorkItemContext
{
    /**
     * @ibm-private
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n"; //$NON-NLS-1$    

    /**
     * Optional: Recipient, default = null (i.e. current user)
     * @return Recipient of the work item (hidden helper tasks).
     */
    public String getRecipient();

    /**
     * Optional: Label recipient, default = null (i.e. not specified)
     * @return Recipient of the work operation (Repair).
     */
    public String getLabelRecipient();

    /**
     * Output parameter : messages that are generated during command execution.
     * @param messages list of produced messages.
     */
    public void setMessages(List<ClientMessage> messages);
    
    /** @return current locale               */
    public Locale getLocale();
    
    /** @return Configuration of the HTM         */
    public HtmConfiguration getHtmConfiguration();

}
