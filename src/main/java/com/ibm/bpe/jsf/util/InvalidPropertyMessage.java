package com.ibm.bpe.jsf.util;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.message.sdo.MessageIdTokenizer;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.util.StringTokenizer;

import javax.faces.application.FacesMessage;

/**
 * Provides meta data about a failed validation, most notably the XPath expression which locates the
 * affected property in the corresponding data structure object.
 * <p>
 * 
 * @ibm-use 
 * @ibm-api 
 */
public class InvalidPropertyMessage extends FacesMessage
{
    /**
     * The class overrides getSummary and getDetail to return the same pre-localized text.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

    /** version uid for serialization */
    private static final long serialVersionUID = 1L;
    
    /** 
     * The XPath to the invalid value.
     * <p>
     * <b>Attention:</b> In "/Root/Data/Input2[4]", the index is not zero-based, but one-based.
     * <p>
     */
    private String xPath = null;
    
    /** The message to display with this message */
    private String message = null;
    
    /**
     * Creates a new <code>InvalidPropertyMessage</code> instance.
     * 
     * @param currentClientID
     *            The clientId of the corresponding locator; must not be <code>null</code>.
     * @param exception
     *            The <code>ProcessException</code> thrown when updating the data structure with
     *            the invalid value; must not be <code>null</code>.
     */
    public InvalidPropertyMessage(String currentClientID,
        ProcessException exception)
    {
        // The client ID is turned into an XPath with indexes shifted from zero-based to one-based.
        xPath = calculateXPath(currentClientID);
        // The text is localized once, at construction, for the faces locale of the current
        // request.
        message = exception.getMessage(LocaleUtils.getFacesLocale());
    }
    
    /**
     * A setter instantiation.
     * 
     * @param xPath the XPath
     * @param message the message
     * 
     * @ibm-workbench Create
     */
    public InvalidPropertyMessage(String xPath, String message)
    {
        this.xPath = xPath;
        this.message = message;
    }

    /**
     * Gets the detail message to display for this error.
     * 
     * @return The pre-localized detail message to display as message body.
     * 
     * @ibm-final
     */
    public String getDetail()
    {
        return message;
    }
    
    /**
     * Gets the severity of this message.
     * 
     * @return The severity of the message; never <code>null</code>.
     */
    @Override
    public Severity getSeverity()
    {
        // The override does not change the severity; it returns the FacesMessage default unless it
        // was set.
        return super.getSeverity();
    }
    
    /**
     * Gets the summary message to display for this error.
     * 
     * @return The pre-localized summary message to tag with the corresponding input field; may be
     *         <code>null</code>.
     * 
     * @ibm-final
     */
    @Override
    public String getSummary()
    {
        return message;
    }
    
    /**
     * Get the xPath.
     *
     * @return the xPath
     *
     * @ibm-private 
     */
    public String getXPath() {
        return xPath;
    }

    /**
     * Calculates the XPath for the <code>clientID</code>.
     * <p>
     * The following clientId may be given:
     * <ul>
     *   <li><code>form1:input:P</code></li>
     *   <li><code>form1:input:P:testAttribute</code></li>
     *   <li><code>form1:input:P:testAttribute[1]</code></li>
     *   <li><code>form1:input:P:testStructure:testAttribute</code></li>
     *   <li><code>form1:input:T:testAttribute</code></li>
     *   <li><code>form1:input:T:testAttribute[1]</code></li>
     *   <li><code>form1:input:T:testStructure:testAttribute</code></li>
     * </ul>
     * 
     * @param clientID
     *            The client ID from where the path will be constructed; If <code>null</code> is
     *            given, <code>null</code> will be returned.
     * 
     * @return A valid XPath expression for the <code>clientID</code>.
     */
    private static String calculateXPath(String clientID)
    {
        if (BPCClientTrace.isTracing) {BPCClientTrace.entry();}
        if (clientID == null)
        {
            return null;
        }

        // find the last occurrence of P or T
        StringTokenizer tokenizer1 = new StringTokenizer(clientID, ":");
        String partIdentifier = null;
        while (tokenizer1.hasMoreTokens())
        {
            String token = tokenizer1.nextToken();
            // Any token starting with those letters matches, not only the exact single-letter
            // tokens "P" and "T".
            if (token.startsWith("P") || token.startsWith("T"))
            {
                partIdentifier = token;
            }
        }
        
        if (partIdentifier == null)
        {
            if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Could not find a partIdentifier in "+ clientID);}
            if (BPCClientTrace.isTracing) {BPCClientTrace.exit();}
            return null;
        }

        // MessageIdTokenizer splits the selected token into the P/T marker and the following path
        // parts.
        MessageIdTokenizer tokenizer2 = new MessageIdTokenizer(partIdentifier);

        StringBuffer xPathBuffer = new StringBuffer();
        xPathBuffer.append("/");

        // ignore P / T
        if (tokenizer2.hasMoreTokens())
        {
            // The first token is taken to be the marker and is not written to the path.
            tokenizer2.nextToken();
        }

        // add other parts
        if (tokenizer2.hasMoreTokens())
        {
            // do the following while we have more (sub-) parts
            while (true)
            {
                String token = tokenizer2.nextToken();
                
                // am i one of array elements?
                if (token != null)
                {
                    // Index conversion, for example "testAttribute[0]" becomes "testAttribute[1]"
                    // because XPath indexes start at 1.
                    int openingBracket = token.indexOf("[");
                    int closingBracket = token.indexOf("]");
                    // update the index number 
                    if ((openingBracket != -1) && (closingBracket != -1))
                    {
                        try
                        {
                            // get the NUMBER from "[NUMBER]"
                            String arrayNumber =
                                token.substring(openingBracket + 1, closingBracket);
                            // add one
                            int number = Integer.parseInt(arrayNumber) + 1;
                            // create new token (in korrect xpath format)
                            token =
                                token.substring(0, openingBracket) + "["
                                    + number + "]";
                        }
                        catch (Throwable exception)
                        {
                            if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,exception);}
                            // ignore, xpath is ok
                        }
                    }
                }
                
                xPathBuffer.append(token);
                
                if (tokenizer2.hasMoreTokens())
                {
                    xPathBuffer.append("/");
                }
                else
                {
                    if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Returning "+ xPathBuffer.toString());}
                    if (BPCClientTrace.isTracing) {BPCClientTrace.exit();}
                    return xPathBuffer.toString();
                }
            }
        }

        // Reached when the part identifier has nothing after the marker; the result is then just
        // "/".
        return xPathBuffer.toString();
    }
}
