/*
 * Sends mail over SMTP and reads mailboxes over POP3 or IMAP, returning the messages as a JDOM
 * result set. On the sending side, the static sendMessage overloads check the required fields and
 * fill a fresh Mail instance through its setters. send then turns that instance into a MimeMessage
 * in toMessage and hands it to Transport. On the reading side, getMailMessages connects a Store,
 * applies the optional execution-context limits, and converts each message through message2Record
 * into a "record" element of "column" children. While doing so it can save attachments to the temp
 * directory, scan the body for name=value lines and flag messages for deletion when the folder
 * closes.
 */
package alrano;

import com.ibm.ffdc.Manager;
import com.lombardisoftware.client.LocaleUtils;
import com.lombardisoftware.component.common.workflow.ExecutionContext;
import com.lombardisoftware.component.common.workflow.ExecutionContextRegistry;
import com.lombardisoftware.core.AlraNoRuntimeException;
import com.lombardisoftware.logger.WLELoggerConstants;
import com.lombardisoftware.server.core.Messages;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.Transport;
import javax.mail.URLName;
import javax.mail.internet.AddressException;
import javax.mail.internet.ContentType;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;
import javax.mail.internet.ParseException;

import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.Verifier;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * The Mail Connector
 */
@SuppressWarnings("unchecked")
public class Mail
{

    /**
     * Every FINE entry this class writes, including full recipient lists and message bodies, goes
     * to this logger.
     */
    private static final Logger logger = Logger.getLogger(
            WLELoggerConstants.WLE_LOGGER, "WLEPIIMessages");

    /**
     * Used as the source-class argument for logp and for every FFDC log call below.
     */
    private static final String CLASS_NAME = Mail.class.getName();

    //
    // Constants
    //

    public final static String CONTENT_TYPE_PLAIN_TEXT = "text/plain"; //$NON-NLS-1$
    public final static String CONTENT_TYPE_HTML = "text/html"; //$NON-NLS-1$
    /**
     * Only "low" and "high" ever add a header in toMessage; "normal" is the field default and adds
     * none.
     */
    public final static String IMPORTANCE_LOW = "low"; //$NON-NLS-1$
    public final static String IMPORTANCE_NORMAL = "normal"; //$NON-NLS-1$
    public final static String IMPORTANCE_HIGH = "high"; //$NON-NLS-1$
    /**
     * Header name that toMessage adds, carrying the importance text exactly as the caller gave it.
     */
    final static String IMPORTANCE_HEADER = "Importance"; //$NON-NLS-1$
    /**
     * The only key toMessage puts into its per-message Session properties, so delivery goes to
     * _smtpHost.
     */
    final static String SMTP_HOST_KEY = "mail.smtp.host"; //$NON-NLS-1$

    //
    // Static Methods
    //

    /**
     * Low-level method for sending email.
     * 
     * @param smtpHost
     *            host name of the mail delivery server.
     * @param to
     *            CSV list of email addresses of the primary recipients.
     * @param from
     *            email address of the message's author.
     * @param replyTo
     *            CSV list of email addresses to which replies should be sent.
     * @param cc
     *            CSV list of email addresses of the carbon copy recipients.
     * @param bcc
     *            CSV list of email addresses of the blind carbon copy
     *            recipients.
     * @param subject
     *            subject line of the message.
     * @param contentType
     *            content type of the message.
     * @param content
     *            a string containing the content of the message.
     * @param importance
     *            a string denoting the importance of the message, one of the
     *            following values: <code>low</code>, <code>normal</code>, or
     *            <code>high</code>.
     * @param attachmentFileNames
     *            CSV list of file names to be attached.
     */
    public static void sendMessage(final String smtpHost, final String to,
            final String from, final String replyTo, final String cc,
            final String bcc, final String subject, final String contentType,
            final String content, final String importance,
            final String attachmentFileNames) throws MessagingException
    {
        // A bare null cannot bind to the boolean overload, so this call resolves to the String
        // attachmentNames overload. Each attachment is then named by its full path in toMessage.
        sendMessage(smtpHost, to, from, replyTo, cc, bcc, subject, contentType,
                content, importance, attachmentFileNames, null);
    }

    /**
     * Low-level method for sending email.
     * 
     * @param smtpHost
     *            host name of the mail delivery server.
     * @param to
     *            CSV list of email addresses of the primary recipients.
     * @param from
     *            email address of the message's author.
     * @param replyTo
     *            CSV list of email addresses to which replies should be sent.
     * @param cc
     *            CSV list of email addresses of the carbon copy recipients.
     * @param bcc
     *            CSV list of email addresses of the blind carbon copy
     *            recipients.
     * @param subject
     *            subject line of the message.
     * @param contentType
     *            content type of the message.
     * @param content
     *            a string containing the content of the message.
     * @param importance
     *            a string denoting the importance of the message, one of the
     *            following values: <code>low</code>, <code>normal</code>, or
     *            <code>high</code>.
     * @param attachmentFileNames
     *            CSV list of file names to be attached.
     * @param replacePathsByFileNames
     *            flag specifying if the file names to be attached contain paths
     * @throws MessagingException
     */
    public static void sendMessage(final String smtpHost, final String to,
            final String from, final String replyTo, final String cc,
            final String bcc, final String subject, final String contentType,
            final String content, final String importance,
            final String attachmentFileNames,
            final boolean replacePathsByFileNames)
            throws MessagingException
    {
        // Stays null unless path stripping is requested, which leaves the names identical to the
        // three-argument delegation above.
        String attachmentNames = null;
        if (replacePathsByFileNames && attachmentFileNames != null)
        {
            Collection<String> fileNames = new ArrayList<String>();
            for (String path : splitParams(attachmentFileNames))
            {
                // Keeps only the last path segment, so "/tmp/in/report.pdf,/x/b.txt" becomes names
                // "report.pdf,b.txt" while the full paths are still used to read the files.
                fileNames.add(new File(path).getName());
            }
            attachmentNames = joinParams(fileNames);
        }
        sendMessage(smtpHost, to, from, replyTo, cc, bcc, subject, contentType,
                content, importance, attachmentFileNames, attachmentNames);
    }

    /**
     * Does the real checking for every sendMessage overload: "to", "from", "subject",
     * "contentType" and "content" must be non-empty, or a localized MessagingException is thrown
     * before anything is sent.
     */
    public static void sendMessage(final String smtpHost, final String to,
            final String from, final String replyTo, final String cc,
            final String bcc, final String subject, final String contentType,
            final String content, final String importance,
            final String attachmentFileNames,
            final String attachmentNames) throws MessagingException
    {
        String METHOD_NAME = "sendMessage"; //$NON-NLS-1$
        // The guard keeps the long concatenation from being built when FINE is off.
        if (logger.isLoggable(Level.FINE))
        {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                    "sendMessage(" + smtpHost + ", " + to + ", " + from + ", " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    + replyTo + ", " + cc + ", " + bcc + ", " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    subject + ", " + contentType + ", " + content + ", " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    importance + ", " + attachmentFileNames + ", " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    attachmentNames + ")"); //$NON-NLS-1$
        }
        // A new instance is made per call, so no message state carries over between sends.
        Mail mail = new Mail();
        mail.setSMTPHost(smtpHost);
        // setTo parses strictly, so a malformed address list surfaces as an AddressException,
        // which is itself a MessagingException.
        if (to == null || to.length() == 0)
            throw new MessagingException(Messages.getMessage(
                    "alrano.connector.mail.to_field_is_null", //$NON-NLS-1$
                    LocaleUtils.getCurrentUserLocale(), new Object[0]));
        else
            mail.setTo(to);
        // Only one sender is accepted; setFrom builds a single InternetAddress.
        if (from == null || from.length() == 0)
            throw new MessagingException(Messages.getMessage(
                    "alrano.connector.mail.from_field_is_null", //$NON-NLS-1$
                    LocaleUtils.getCurrentUserLocale(), new Object[0]));
        else
            mail.setFrom(from);
        // Blank optional lists leave the fields null, and toMessage skips null or empty lists.
        if (replyTo != null && !replyTo.equals("")) //$NON-NLS-1$
            mail.setReplyTo(replyTo);
        if (cc != null && !cc.equals("")) //$NON-NLS-1$
            mail.setCc(cc);
        if (bcc != null && !bcc.equals("")) //$NON-NLS-1$
            mail.setBcc(bcc);
        if (subject == null || subject.length() == 0)
            throw new MessagingException(Messages.getMessage(
                    "alrano.connector.mail.subject_field_is_null", //$NON-NLS-1$
                    LocaleUtils.getCurrentUserLocale(), new Object[0]));
        else
            mail.setSubject(subject);
        if (contentType == null || contentType.length() == 0)
            throw new MessagingException(
                    Messages.getMessage(
                            "alrano.connector.mail.contentType_field_is_null", //$NON-NLS-1$
                            LocaleUtils.getCurrentUserLocale(), new Object[0]));
        // Content is checked before the content type is parsed at the next step, so an empty body
        // is reported even when the type string is also malformed.
        if (content == null || content.length() == 0)
            throw new MessagingException(Messages.getMessage(
                    "alrano.connector.mail.content_field_is_null", //$NON-NLS-1$
                    LocaleUtils.getCurrentUserLocale(), new Object[0]));
        // ContentType parsing can throw ParseException here, after all the emptiness checks have
        // passed.
        mail.setContentType(contentType);
        mail.setContent(content);
        if (importance != null && importance.length() > 0)
            mail.setImportance(importance);
        // add attachments, if any
        if (attachmentFileNames != null && attachmentFileNames.length() > 0)
        {
            // Entries are not trimmed, so in "a.txt, b.txt" the second path keeps its leading
            // space.
            mail.setAttachmentFileNames(splitParams(attachmentFileNames));
        }
        if (attachmentNames != null && attachmentNames.length() > 0)
        {
            // Names pair with files by list position in toMessage, not by matching text.
            mail.setAttachmentNames(splitParams(attachmentNames));
        }
        // send the message
        mail.send();
    }

    private static List<String> splitParams(String params)
    {
        // String.split drops trailing empty entries but keeps inner ones: "a,b," gives [a, b] and
        // "a,,b" gives [a, "", b]. The returned list is fixed-size.
        return Arrays.asList(params.split(","));
    }

    private static String joinParams(Collection<?> paramList)
    {
        // A comma goes before every entry except the first; an empty collection yields "".
        StringBuilder joined = new StringBuilder();
        String delim = ",";
        for (Object param : paramList)
        {
            if (joined.length() != 0)
                joined.append(delim);
            joined.append(param);
        }
        return joined.toString();
    }

    /**
     * Get all the messages from a POP mailbox for the given user.
     * 
     * @param server
     *            the name of the POP server.
     * @param username
     *            the mailbox to log on to on the POP server.
     * @param password
     *            the password for the mailbox and the POP server.
     * @param flgReturnAtt
     *            return attachments.
     * @param flgScanNarrative
     *            scan for name = value pair within the narrative attribute
     * @param flgDeleteRead
     *            delete all mail after reading it.
     * @return element <code>RESULTSET</code> object, containing as structure
     *         the email message headers.
     * @exception MessagingException
     */
    public static Element getPOPMessages(String server, String username,
            String password, boolean flgReturnAtt, boolean flgScanNarrative,
            boolean flgDeleteRead) throws MessagingException, IOException
    {
        // POP3 always reads the "INBOX" folder.
        return getMailMessages("pop3", server, //$NON-NLS-1$
                username, password, "INBOX", flgReturnAtt, flgScanNarrative, //$NON-NLS-1$
                flgDeleteRead);
    }

    /**
     * Get all the messages from an IMAP mailbox.
     * 
     * @param server
     *            the name of the IMAP server.
     * @param username
     *            the mailbox to log on to on the IMAP server.
     * @param password
     *            the password for the mailbox and the IMAP server.
     * @param mailBox
     *            the IMAP folder of the user
     * @param flgReturnAtt
     *            return attachments.
     * @param flgScanNarrative
     *            scan for name = value pair within the narrative attribute
     * @param flgDeleteRead
     *            delete all mail after reading it.
     * @return element <code>RESULTSET</code> object, containing as structure
     *         the email message headers.
     * @exception MessagingException
     */
    public static Element getIMAPMessages(String server, String username,
            String password, String mailBox, boolean flgReturnAtt,
            boolean flgScanNarrative, boolean flgDeleteRead)
            throws MessagingException, IOException
    {
        // IMAP reads whichever folder name the caller passes.
        return getMailMessages("imap", server, //$NON-NLS-1$
                username, password, mailBox, flgReturnAtt, flgScanNarrative,
                flgDeleteRead);
    }

    private static Element getMailMessages(String protocol, String server,
            String username, String password, String mailBox,
            boolean flgReturnAtt, boolean flgScanNarrative,
            boolean flgDeleteRead) throws MessagingException, IOException
    {
        if (logger.isLoggable(Level.FINE))
            logger.fine("Entering getMailMessages, protocol = " + protocol + //$NON-NLS-1$
                    ", server = " + server + ", username = " + username); //$NON-NLS-1$ //$NON-NLS-2$
        boolean shouldCheckLimits = false;

        // Limits are enforced only when the registry returns a context; otherwise any number of
        // messages is read.
        final ExecutionContext execContext = ExecutionContextRegistry.getExecutionContext();
        if (execContext != null)
        {
            shouldCheckLimits = true;
        }

        // Reads the system properties with this class's own permissions instead of those of every
        // caller on the stack, which matters when a security manager is installed.
        final Properties props = AccessController
                .doPrivileged(new PrivilegedAction<Properties>()
                {
                    public Properties run()
                    {
                        return System.getProperties();
                    }
                });

        // getDefaultInstance keeps one shared session per JVM, so properties passed on later calls
        // do not replace those it was first built with.
        final Session session = Session.getDefaultInstance(props, null);
        StringBuffer sb = new StringBuffer(128);
        sb.append(protocol);
        sb.append("://"); //$NON-NLS-1$
        sb.append(URLEncoder.encode(username, "UTF-8")); //$NON-NLS-1$
        sb.append(":"); //$NON-NLS-1$
        sb.append(URLEncoder.encode(password, "UTF-8")); //$NON-NLS-1$
        sb.append("@"); //$NON-NLS-1$
        sb.append(server);
        final URLName urlName = new URLName(sb.toString());
        final Store store = session.getStore(urlName);
        try
        {
            // The connect runs privileged, and any failure comes back wrapped in
            // PrivilegedActionException.
            AccessController.doPrivileged(
                    new PrivilegedExceptionAction<Void>()
                    {
                        public Void run() throws MessagingException
                        {
                            store.connect();
                            return null;
                        }
                    });
        }
        catch (PrivilegedActionException e)
        {
            if (logger.isLoggable(Level.SEVERE))
            {
                logger.severe("Mail MessagingException occurred while connecting to server " //$NON-NLS-1$
                        + server + " with username " + username); //$NON-NLS-1$
            }
            // unwrap exception
            Throwable cause = e.getCause();
            // A MessagingException from connect is rethrown unchanged; any other cause is wrapped
            // unchecked.
            if (cause instanceof MessagingException)
            {
                throw (MessagingException) cause;
            }
            throw new RuntimeException(cause);
        }

        Folder folder = store.getFolder(mailBox);
        // READ_WRITE is needed so DELETED flags set in message2Record can be expunged when the
        // folder closes.
        folder.open(Folder.READ_WRITE);
        Message[] msgs = folder.getMessages();

        if (shouldCheckLimits)
        {
            try
            {
                // Checked against the message count before any message is converted. On failure
                // the folder and store are closed first; no message has been flagged yet, so
                // nothing is deleted.
                execContext.getLimits().checkLimit("rowsRead", //$NON-NLS-1$
                        msgs.length);
            }
            catch (Exception e)
            {
                folder.close(flgDeleteRead);
                store.close();
                throw AlraNoRuntimeException.asAlraNoRuntimeException(e);
            }
        }

        // Create JDOM
        Element resultSetElement = new Element("resultSet"); //$NON-NLS-1$

        // Load messages
        for (int i = 0; i < msgs.length; i++)
        {
            // Build return object
            Element record = message2Record(msgs[i], flgReturnAtt,
                    flgScanNarrative, flgDeleteRead);
            // Records are appended in the order getMessages returned them.
            resultSetElement.addContent(record);
        }
        // recordCount equals the folder's message count. columnCount is always -1, and records can
        // differ in width because scanNarrative adds columns.
        resultSetElement.setAttribute(new Attribute("recordCount", //$NON-NLS-1$
                Integer.toString(msgs.length)));
        resultSetElement.setAttribute(new Attribute("columnCount", //$NON-NLS-1$
                Integer.toString(-1)));

        // Close and disconnect
        folder.close(flgDeleteRead);
        // The folder was closed just above with expunge set to flgDeleteRead, which removes the
        // messages flagged in message2Record. The store is closed only after its folder.
        store.close();

        // The XML is serialised only to measure it for the limit below; the element, not this
        // string, is returned.
        StringWriter sw = new StringWriter();
        XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
        outputter.output(resultSetElement, sw);
        String result = sw.toString();

        if (shouldCheckLimits)
        {
            // Passes twice the character count; for example 5,000 pretty-printed characters are
            // reported as 10,000. This runs after the folder has closed, so flagged messages are
            // already expunged if the check throws.
            execContext.getLimits().checkLimit("dataRetrieved", //$NON-NLS-1$
                    result.length() * 2);
        }

        // Build return object
        return resultSetElement;
    }

    /**
     * Columns come out in a fixed order: subject, to, from, date, cc, reply, narrative,
     * attachments. Any scanned name=value columns follow them.
     */
    private static Element message2Record(final Message msg, boolean flgReturnAtt,
            boolean flgScanNarrative, boolean flgDeleteRead)
            throws MessagingException, IOException
    {
        // Build return object
        Element record = new Element("record"); //$NON-NLS-1$

        // Set message attributes
        record.addContent(messageAttribute2Column("MSG_SUBJECT", //$NON-NLS-1$
                msg.getSubject()));

        record.addContent(messageAttribute2Column("MSG_TO", InternetAddress //$NON-NLS-1$
                .toString(msg.getRecipients(Message.RecipientType.TO))));

        Address[] from = msg.getFrom();
        String fromText = null;
        // Without a From header the column gets null text rather than an address string.
        if (from != null)
            fromText = InternetAddress.toString(from);
        record.addContent(messageAttribute2Column("MSG_FROM", fromText)); //$NON-NLS-1$

        // A missing sent date becomes an empty column. Otherwise Date.toString renders it in the
        // JVM's default time zone.
        if (msg.getSentDate() == null)
            record.addContent(messageAttribute2Column("MSG_DATE", "")); //$NON-NLS-1$ //$NON-NLS-2$
        else
            record.addContent(messageAttribute2Column("MSG_DATE", //$NON-NLS-1$
                    msg.getSentDate().toString()));

        Address[] cc = msg.getRecipients(Message.RecipientType.CC);
        String ccText = null;

        if (cc != null)
            ccText = InternetAddress.toString(cc);
        record.addContent(messageAttribute2Column("MSG_CC", ccText)); //$NON-NLS-1$

        Address[] replyTo = msg.getReplyTo();
        String replyToText = null;
        if (replyTo != null)
            replyToText = InternetAddress.toString(replyTo);
        record.addContent(messageAttribute2Column("MSG_REPLY", replyToText)); //$NON-NLS-1$

        // Both stay null unless the content falls into one of the recognised cases below. msgType
        // starts as the MIME content type for the text/plain test.
        String narrative = null;
        String attachments = null;
        String msgType = msg.getContentType();
        Object o = null;

        try
        {
            // Fetching content runs privileged. Its IOException or MessagingException is unwrapped
            // below so callers see the original type.
            o = AccessController.doPrivileged(
                    new PrivilegedExceptionAction<Object>()
                    {
                        public Object run() throws IOException, MessagingException
                        {
                            return msg.getContent();
                        }
                    });
        }
        catch (PrivilegedActionException e)
        {
            // unwrap exception
            Throwable cause = e.getCause();
            if (cause instanceof IOException)
            {
                throw (IOException) cause;
            }
            if (cause instanceof MessagingException)
            {
                throw (MessagingException) cause;
            }
            throw new RuntimeException(cause);
        }

        // Three cases are handled: a String body is used directly; a Multipart yields its inline
        // text and, if requested, saved attachments; a raw stream is read only when the type is
        // text/plain. Any other content leaves narrative and attachments null.
        if (o instanceof String)
        {
            narrative = (String) o;
            msgType = "String"; //$NON-NLS-1$
        }
        else if (o instanceof Multipart)
        {
            narrative = getNarrative((Multipart) o);
            msgType = "Multipart"; //$NON-NLS-1$

            // Attachments are written to disk only when flgReturnAtt is set; the column then holds
            // their comma-separated absolute paths.
            if (flgReturnAtt)
                attachments = getAttachments((Multipart) o);
        }
        else if (o instanceof InputStream
                && msgType.toLowerCase().startsWith("text/plain")) //$NON-NLS-1$
        {
            // The type test lower-cases first, so "Text/Plain; charset=..." also matches.
            narrative = InputStream2String((InputStream) o);
            msgType = "InputStream"; //$NON-NLS-1$
        }

        record.addContent(messageAttribute2Column("MSG_NARRATIVE", narrative)); //$NON-NLS-1$
        record.addContent(messageAttribute2Column("MSG_ATTACHMENTS", //$NON-NLS-1$
                attachments));

        // Scanning needs a narrative; messages whose content was not recognised add no extra
        // columns.
        if (flgScanNarrative && narrative != null)
        {
            scanNarrative(narrative, record);
        }

        // This only marks the message; it is removed when getMailMessages closes the folder with
        // expunge.
        if (flgDeleteRead)
            msg.setFlag(Flags.Flag.DELETED, true);

        return record;
    }

    /**
     * Each value becomes a "column" element with a name attribute. If setText rejects the text for
     * characters illegal in XML, the text is stripped and set again.
     */
    private static Element messageAttribute2Column(String name, String value)
    {
        Element column = new Element("column"); //$NON-NLS-1$
        column.setAttribute("name", name); //$NON-NLS-1$

        try
        {
            column.setText(value);
        }
        catch (Exception e)
        {
            // remove illegal chars
            column.setText(removeIllegalChars(value));
        }
        return column;
    }

    public static String removeIllegalChars(String text)
    {
        if (text == null || text.trim().length() == 0)
            return text;

        if (Verifier.checkCharacterData(text) == null)
            return text;// ok
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < text.length(); i++)
        {
            if (Verifier.isXMLCharacter(text.charAt(i)))
                sb.append(text.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Walks the parts in order. A direct String part without a filename ends the search. A nested
     * multipart's result is taken, but the loop keeps going, so a later match replaces it. For
     * example, mixed[alternative[text, html], pdf] yields the plain text, since the pdf part has a
     * filename.
     */
    private static String getNarrative(Multipart mp)
    {
        String narrative = ""; //$NON-NLS-1$
        try
        {
            int numPart = mp.getCount();
            for (int i = 0; i < numPart; i++)
            {
                // get the ith part
                BodyPart bp = mp.getBodyPart(i);
                // get the display string for the content
                Object o = bp.getContent();
                if (o instanceof Multipart)
                    narrative = getNarrative((Multipart) o);
                else
                {
                    String filename = bp.getFileName();
                    if (o instanceof String && filename == null)
                    {
                        // This is an inline text part
                        narrative = (String) o;
                        break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Failures are logged and whatever was found so far is returned, "" if nothing.
            Manager.Ffdc.log(e, CLASS_NAME, "getNarrative", "619"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return narrative;
    }

    /**
     * Every part with a filename is written into java.io.tmpdir, and the comma-joined absolute
     * paths are returned. Only parts at this level are examined. The files are not removed here.
     */
    protected static String getAttachments(Multipart mp)
    {
        StringBuffer sb = new StringBuffer(1024);
        byte[] data = new byte[1024];
        InputStream ins = null;
        FileOutputStream fos = null;
        String filename = null, tempPath = null, newFileName = null;
        int bytes_read = 0, numPart = 0, fileSuffix = 0, indexOfDot = 0;
        boolean isFileFound = false;
        try
        {
            tempPath = System.getProperty("java.io.tmpdir"); //$NON-NLS-1$
            numPart = mp.getCount();
            // numPart is the # of parts of the multipart content.
            for (int i = 0; i < numPart; i++)
            {
                // get the ith part
                BodyPart bp = mp.getBodyPart(i);
                filename = bp.getFileName();
                // A file name is present if this part is an attachment
                if (filename != null)
                {
                    // Decodes MIME-encoded names, then keeps only the last path segment so the
                    // file lands directly in the temp directory.
                    filename = MimeUtility.decodeText(filename);
                    // keep the file inside the temp directory
                    filename = new File(filename).getName();
                    // Open the input stream
                    ins = bp.getDataHandler().getInputStream();
                    // Open a file output stream
                    File f = new File(tempPath, filename);
                    // On a clash the suffix is placed before the first dot and counts up until a
                    // free name is found. "report.pdf" becomes "report_1.pdf", then
                    // "report_2.pdf"; "a.tar.gz" becomes "a_1.tar.gz"; "notes" becomes "notes_1".
                    if (f.exists())
                    { // rename the new file to "name_N.ext"
                        fileSuffix = 1;
                        isFileFound = true;
                        while (isFileFound)
                        {
                            indexOfDot = filename.indexOf("."); //$NON-NLS-1$
                            if (indexOfDot < 0)
                                indexOfDot = filename.length();
                            newFileName = filename.substring(0, indexOfDot)
                                    + "_" + fileSuffix //$NON-NLS-1$
                                    + filename.substring(indexOfDot);
                            f = new File(tempPath, newFileName);
                            if (f.exists())
                                fileSuffix++;
                            else
                                isFileFound = false;
                        }
                    }
                    // Opening the stream creates or overwrites the chosen file, which the loop
                    // above ensured did not exist.
                    fos = new FileOutputStream(f);
                    // Write out the file
                    while ((bytes_read = ins.read(data)) > 0)
                        fos.write(data, 0, bytes_read);
                    ins.close(); // close input stream
                    fos.close(); // close the output
                    sb.append(f.getAbsolutePath());
                    // A separator is added whenever this is not the last part, whether or not
                    // later parts are attachments.
                    if (i < numPart - 1)
                        sb.append(","); //$NON-NLS-1$
                }
            }
        }
        catch (Exception e)
        {
            // Errors are logged and the paths collected so far are returned.
            Manager.Ffdc.log(e, CLASS_NAME, "getAttachments", "687"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return sb.toString();
    }

    /**
     * Reads the whole stream into memory. baos.toString decodes with the platform default charset.
     * Read errors are logged and the bytes read so far are returned.
     */
    private static String InputStream2String(InputStream ins)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int bytes_read = 0;
        try
        {
            while ((bytes_read = ins.read(data)) > 0)
                baos.write(data, 0, bytes_read);
            ins.close(); // close input stream
        }
        catch (Exception e)
        {
            Manager.Ffdc.log(e, CLASS_NAME, "InputStream2String", "709"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return baos.toString();
    }

    /**
     * Each body line holding '=' is split at its first '='. Both sides are trimmed, and the pair
     * is added as a column unless the key is empty. "Order No = 42" gives column "Order No" with
     * value "42"; "a=b=c" gives key "a", value "b=c"; "=x" is skipped. Keys may repeat or match
     * the MSG_ column names.
     */
    private static void scanNarrative(String narrative, Element record)
    {
        try
        {
            int pos;
            String key, value, line;
            BufferedReader br = new BufferedReader(new StringReader(narrative));
            line = null;
            while ((line = br.readLine()) != null)
            {
                if ((pos = line.indexOf("=")) >= 0) //$NON-NLS-1$
                {
                    key = line.substring(0, pos).trim();
                    value = line.substring(pos + 1).trim();
                    if (key.length() > 0)
                    {
                        record.addContent(messageAttribute2Column(key, value));
                    }
                }
            }
        }
        catch (Exception e)
        {
            Manager.Ffdc.log(e, CLASS_NAME, "scanNarrative", "739"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    //
    // Instance Fields
    //

    private String _smtpHost = null;
    /**
     * Holds the InternetAddress objects parsed by setTo; toMessage and getTo require it to be set.
     */
    private List _to = null;
    private InternetAddress _from = null;
    private List _replyTo = null;
    private List _cc = null;
    private List _bcc = null;
    private String _subject = null;
    private ContentType _contentType = null;
    private String _content = null;
    /**
     * Defaults to "normal", which adds no header unless a setter changes it.
     */
    private String _importance = IMPORTANCE_NORMAL;
    /**
     * File paths read at send time; the element at each index pairs with the same index in
     * _attachmentNames.
     */
    private List _attachmentFileNames = null;
    /**
     * Optional display names; a missing entry falls back to the full path.
     */
    private List _attachmentNames = null;

    //
    // Instance Methods
    //

    List getAttachmentFileNames()
    {
        return _attachmentFileNames;
    }

    void setAttachmentFileNames(List newAttachmentFileNames)
    {
        _attachmentFileNames = newAttachmentFileNames;
    }

    List getAttachmentNames()
    {
        return _attachmentNames;
    }

    void setAttachmentNames(List newAttachmentNames)
    {
        _attachmentNames = newAttachmentNames;
    }

    String getBcc()
    {
        // Needs setBcc to have been called; the field is null until then.
        return InternetAddress.toString((Address[]) _bcc.toArray(new Address[0]));
    }

    void setBcc(String commaSeparatedRecipients) throws AddressException
    {
        // Strict parsing splits a comma-separated list into addresses, so "a@x, b@y" gives two
        // entries. The list is fixed-size.
        _bcc = Arrays.asList(InternetAddress.parse(commaSeparatedRecipients,
                true));
    }

    String getCc()
    {
        return InternetAddress.toString((Address[]) _cc.toArray(new Address[0]));
    }

    void setCc(String commaSeparatedRecipients) throws AddressException
    {
        _cc = Arrays.asList(InternetAddress.parse(commaSeparatedRecipients,
                true));
    }

    String getContent()
    {
        return _content;
    }

    void setContent(String newContent)
    {
        _content = newContent;
    }

    String getContentType()
    {
        // Needs setContentType to have been called first.
        return _contentType.toString();
    }

    void setContentType(String contentType) throws ParseException
    {
        // A string with no subtype, such as "text", is rejected with ParseException.
        _contentType = new ContentType(contentType);
    }

    String getFrom()
    {
        // Returns the bare address without any personal name.
        return _from.getAddress();
    }

    void setFrom(String fromString) throws AddressException
    {
        _from = new InternetAddress(fromString);
    }

    String getImportance()
    {
        return _importance;
    }

    void setImportance(String newImportance)
    {
        // Any string is accepted; only "low" or "high" (ignoring case) changes the built message.
        _importance = newImportance;
    }

    String getReplyTo()
    {
        return InternetAddress.toString((Address[]) _replyTo.toArray(new Address[0]));
    }

    void setReplyTo(String commaSeparatedRecipients) throws AddressException
    {
        _replyTo = Arrays.asList(InternetAddress.parse(commaSeparatedRecipients,
                true));
    }

    String getSubject()
    {
        return _subject;
    }

    void setSubject(String subject)
    {
        _subject = subject;
    }

    String getTo()
    {
        return InternetAddress.toString((Address[]) _to.toArray(new Address[0]));
    }

    void setTo(String commaSeparatedRecipients) throws AddressException
    {
        _to = Arrays.asList(InternetAddress.parse(commaSeparatedRecipients,
                true));
    }

    String getSMTPHost()
    {
        return _smtpHost;
    }

    void send() throws MessagingException
    {
        // The message carries its own session, so Transport uses the host set in toMessage.
        Transport.send(toMessage());
    }

    void setSMTPHost(String newHost)
    {
        _smtpHost = newHost;
    }

    //
    // Helper Methods
    //

    /**
     * Create a <code>Message</code> for this mail object.
     */
    Message toMessage() throws MessagingException
    {
        // A fresh, unshared session per message lets each send use its own host. Only
        // mail.smtp.host is set, not the system properties. Properties rejects null values, so
        // _smtpHost must be non-null here.
        Properties properties = new Properties();
        properties.put(SMTP_HOST_KEY, _smtpHost);

        Session session = Session.getInstance(properties, null);
        MimeMessage message = new MimeMessage(session);

        // apply basic parameters
        message.setSentDate(new Date());
        message.setFrom(_from);
        // _to must already be set; sendMessage guarantees it.
        message.addRecipients(Message.RecipientType.TO, (Address[]) _to.toArray(new Address[0]));
        if (_cc != null && !_cc.isEmpty())
        {
            message.addRecipients(Message.RecipientType.CC, (Address[]) _cc.toArray(new Address[0]));
        }
        if (_bcc != null && !_bcc.isEmpty())
        {
            message.addRecipients(Message.RecipientType.BCC, (Address[]) _bcc.toArray(new Address[0]));
        }
        message.setSubject(_subject);
        // Without a Reply-To, replies go to the From address.
        if (_replyTo != null && !_replyTo.isEmpty())
        {
            message.setReplyTo((Address[]) _replyTo.toArray(new Address[0]));
        }

        // apply message content and attachments
        if (_attachmentFileNames != null && _attachmentFileNames.size() >= 1)
        {
            // Attachments make a multipart message with the text body as the first part.
            MimeMultipart multipart = new MimeMultipart();

            // prepare the body part
            MimeBodyPart bodyPart = new MimeBodyPart();
            bodyPart.setContent(_content, _contentType.toString());

            multipart.addBodyPart(bodyPart);

            // prepare the attachments
            MimeBodyPart attachmentBodyPart = null;
            DataSource source = null;
            String filename = null;

            for (int i = 0; i < _attachmentFileNames.size(); i++)
            {
                filename = _attachmentFileNames.get(i).toString();
                // FileDataSource reads the file only when the message is written out, so a missing
                // path fails during Transport.send rather than here.
                source = new FileDataSource(filename);
                attachmentBodyPart = new MimeBodyPart();
                attachmentBodyPart.setDataHandler(new DataHandler(source));
                // Names match by position. With files [a/x.pdf, b/y.txt] and names [X.pdf], the
                // second attachment is named "b/y.txt".
                if (_attachmentNames != null && i < _attachmentNames.size())
                {
                    attachmentBodyPart.setFileName((String) _attachmentNames.get(i));
                }
                else
                {
                    attachmentBodyPart.setFileName(filename);
                }
                multipart.addBodyPart(attachmentBodyPart);
            }

            message.setContent(multipart);

        }
        else
        {
            // Without attachments the body is set directly as a single part of the parsed content
            // type.
            message.setContent(_content, _contentType.toString());
        }

        // Any value other than low or high, "normal" included, leaves the Importance header out.
        if (IMPORTANCE_LOW.equalsIgnoreCase(_importance)
                || IMPORTANCE_HIGH.equalsIgnoreCase(_importance))
        {
            message.addHeader(IMPORTANCE_HEADER, _importance);
        }

        return message;
    }
}
