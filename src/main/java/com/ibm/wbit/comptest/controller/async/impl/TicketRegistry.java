package com.ibm.wbit.comptest.controller.async.impl;

import com.ibm.wbit.comptest.controller.framework.IRuntimeMessage;
import com.ibm.wbit.comptest.controller.handler.impl.RuntimeMessage;
import com.ibm.websphere.sca.Ticket;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.AsyncTicket;
import com.ibm.wsspi.sca.headers.HeadersFactory;
import com.ibm.wsspi.sca.headers.InteractionHeader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Class for holding tickets associated with each SCA message that is part of an asynchronous
 * interaction.
 */
public class TicketRegistry
{
    
	
	
	
    private static final String copyright = "Licensed Material - Property of Sample Vendor " //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$
    /**
     * Both maps are keyed by ticket id: tickets holds the first message saved for an id, counters
     * holds the sources still owed a response for it.
     */
    private static HashMap tickets = new HashMap ();
    private static HashMap counters = new HashMap ();
    
    
    
    private static boolean hasTicket(IRuntimeMessage scaMessage)
    {
    	AsyncInteractionHeader asyncInt = scaMessage.getAsyncInteractionHeader();
    	if (asyncInt == null || asyncInt.getTicket() == null)
    	return false;
    	return true;
    }
    
    
    /**
     * Link ticket with message by storing message and keeping track of 
     * the sources whose responses have not been delivered yet.
     * @param scaMessage
     * @param source
     */
    static void saveTicket (IRuntimeMessage scaMessage, String source)
    {
    	AsyncInteractionHeader asyncInt = scaMessage.getAsyncInteractionHeader();
    	if (asyncInt == null || asyncInt.getTicket() == null)
    		return;
        String id = getTicketID(asyncInt.getTicket());
        if(!containsTicket(scaMessage))
        {
        	tickets.put(id, scaMessage);
        }
        // Saving the same id again from a new source only adds that source, so one stored message
        // can serve several sources; a repeated source is kept once by the set.
        Set counter = (Set)counters.get(id);
        if (counter == null)
        {
        	counter = new HashSet();
        	counters.put(id, counter);
        }
        counter.add(source);
    }
    
    
    
    public static boolean containsTicket(IRuntimeMessage scaMessage)
    {
    	AsyncInteractionHeader asyncInt = scaMessage.getAsyncInteractionHeader();
    	if (asyncInt == null || asyncInt.getTicket() == null)
    		return false;
       return tickets.containsKey(getTicketID(asyncInt.getTicket()));
    }
    
    
    
    /**
     * Assumes the message carries an async header and ticket, which callers check first.
     */
    private static IRuntimeMessage getStoredMessage(IRuntimeMessage scaMessage, String source)
    {
        String id = getTicketID(scaMessage.getAsyncInteractionHeader().getTicket());
        boolean lastClientToHaveThisMessage = false;
        Set counter = (Set) counters.get(id);
        // With no counter set for the id, the stored message is returned but never removed from
        // the map.
        if (counter != null)
        {
        	// A source that was not registered, or has already collected its copy, gets null and
        	// does not consume the entry.
        	boolean removed = counter.remove(source);
        	if (!removed)
        		return null;
            // When the last pending source collects, both the counter and the stored message are
            // dropped, so a later call for that id finds no ticket.
            if (counter.isEmpty())
            {
            	lastClientToHaveThisMessage = true;
                counters.remove(id);
            }
        }
        
        IRuntimeMessage storedMessage = null;
        // Only delete the stored message if we are done with it.
        if (lastClientToHaveThisMessage)
            storedMessage = (IRuntimeMessage)tickets.remove(id);
        else
            storedMessage = (IRuntimeMessage)tickets.get(id);
        
        return storedMessage;
    }
    
    
    /**
     * Takes in a deferred response/fault, extracts the ticket,
     * retrieves the stored RuntimeMessage from the ticket registry
     * and copies its wire information onto the passed in SCA message.
     * @param scaMessage
     * @param source
     */
    static boolean setWireInfoOnMessage(IRuntimeMessage scaMessage, String source) 
    {
    	AsyncInteractionHeader asyncInt = scaMessage.getAsyncInteractionHeader();
    	if (asyncInt == null || asyncInt.getTicket() == null)
        {    		
        	return false;
        }
        if (containsTicket(scaMessage))
        {        	
            RuntimeMessage storedMessage = (RuntimeMessage)getStoredMessage(scaMessage, source);
            if (storedMessage == null)
            {                
            	return false;
            }
            ((RuntimeMessage)scaMessage).setSourceComponentName(storedMessage.getSourceComponentName());
            ((RuntimeMessage)scaMessage).setTargetComponentName(storedMessage.getTargetComponentName());
            ((RuntimeMessage)scaMessage).setTargetInterfaceName(storedMessage.getTargetInterfaceName());
            ((RuntimeMessage)scaMessage).setSourceReferenceName(storedMessage.getSourceReferenceName());
            ((RuntimeMessage)scaMessage).setSourceReferenceInterfaceName(storedMessage.getSourceReferenceInterfaceName());
            ((RuntimeMessage)scaMessage).setOperationName(storedMessage.getOperationName());
            return true;
            
        }        
        return false;
    }
        
    /**
     * Create a Ticket and link with the message in the passed in SCA Message.
     * @param scaMessage
     */
    private static AsyncTicket createTicket (IRuntimeMessage scaMessage)
    {
        AsyncTicket ticket;
        InteractionHeader header = scaMessage.getInteractionHeader();

        AsyncInteractionHeader asyncInv = scaMessage.getAsyncInteractionHeader();
		if (asyncInv == null) return null;

        ticket = HeadersFactory.eINSTANCE.createAsyncTicket();
        String operationName = header.getOperationType().getName();
        ticket.setOperationName(operationName);
        // A fresh UUID per ticket keeps the id unique, which the registry maps rely on as their
        // key.
        String id = EcoreUtil.generateUUID();
        ticket.setId(id);
        
        // The start time and a zero waited time are recorded only when a response expiration is
        // set.
        if (asyncInv.getResponseExpiration() != null)
        {
        	Long localTime = new Long(System.currentTimeMillis());
        	ticket.setLocalTime(localTime);
            Long passedTime = new Long(0l);
            asyncInv.setTimeWaited(passedTime);
        }
        // The ticket is set on the header so that later calls to saveTicket or containsTicket on
        // this message find it.
        asyncInv.setTicket(ticket);
        return ticket;
    }
    
    /**
     * Extracts the unique key, id, from an <code>AsyncTicket</code>; null for other tickets.
     * @param ticket
     */
    public static String getTicketID(Ticket ticket)
    {
        String ticketID = null;
        if (ticket instanceof AsyncTicket)
            ticketID = ((AsyncTicket)ticket).getId();
        return ticketID;
    }
    
    public static Ticket getTicketFromMessage(IRuntimeMessage message)
    {
    	AsyncInteractionHeader ai = message.getAsyncInteractionHeader();
    	if (ai == null) return null;
        return ai.getTicket();
    }
    
    /**
     * Checks to see if a SCA Interaction carries an async interaction header.
     * @param interaction
     */
    public static boolean isValidInteraction(IRuntimeMessage interaction)
    {
        boolean isValid = false;
        AsyncInteractionHeader asyncInt = interaction.getAsyncInteractionHeader();
        if (asyncInt != null)
            isValid = true;
        return isValid;
    }
    
    public static boolean isDesiredAsyncResponse(IRuntimeMessage message)
    {
    	InteractionHeader ih = message.getInteractionHeader();
    	int interactionType = ih.getInteractionType().getValue();
    	// Only interaction types 7 and 8 count as wanted async responses.
    	if (interactionType == 8 || 
    			interactionType == 7) 
    	{
    		return true;
    	}
    	return false;    	
    }
    
    /**
     * Checks to see if a message we send is irrelevant for the ticketing scheme
     * @param message
     */
    public static boolean isIrrelevantAsyncInteraction(IRuntimeMessage message)
    {
    	InteractionHeader ih = message.getInteractionHeader();
    	int interactionType = ih.getInteractionType().getValue();
    	// Types 7 and 8 are also wanted responses, so every message accepted by
    	// isDesiredAsyncResponse is irrelevant here too.
    	if (interactionType == 8 || 
    			interactionType == 7 || 
    			interactionType == 6 ||
				interactionType == 9) 
    	{
    		return true;
    	}
    	return false;
    }
    
    /**
     * Create a ticket and set the target port's callback proxy on the
     * async interaction header of the message.
     * @param message
     */
    public static Ticket handleAsyncInvoke(IRuntimeMessage message)
    {
        AsyncTicket ticket = createTicket(message);
        Map headers = message.getScaMessage().getHeaders();
        InteractionHeader intHeader = message.getInteractionHeader();
        Object call = intHeader.getTargetPort().getCallbackProxy(headers);
        // This fails with a NullPointerException if createTicket returned null for a message
        // without an async header.
        message.getAsyncInteractionHeader().setCallbackProxy(call);
        return ticket;
    }
}
