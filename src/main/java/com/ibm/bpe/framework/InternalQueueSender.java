/*
 * Sends engine messages as JMS object messages to one internal queue, whose JNDI name comes from
 * the property InternalQueueJNDIName and which is looked up once and cached in static fields. Each
 * one-argument public method creates its own connection and closes it when done. It tries the put
 * factory first and then the get factory. It then hands the connection to a two-argument overload.
 * Those overloads take a connection owned by the caller, open a transacted session, send, close
 * the session and return the connection they used. That connection may be a new one if opening the
 * session failed and createSession reconnected, so callers must keep and close the returned
 * connection. Each message's transactional context is cleared while its JMS message is built and
 * is restored afterwards.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.Iterator;
import java.util.List;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.InvalidDestinationException;
import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The InternalQueueSender sends msgs to the InternalQueue.
 */
public class InternalQueueSender
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

// init flag
   private static boolean _isInit = false;
   
// internal queue, looked up only once
   private static Queue _internalQueue = null;
            

    /**
     * Owns the connection from creation to close. If both factories fail to create a connection,
     * the second JMSException reaches the caller and nothing is sent.
     */
    public static void sendInternalMessage(EngineMessage engineMessage)
        throws JMSException
    {
        Connection connection = null;
        
        // Only one fallback attempt is made. A JMSException from the get factory is not caught
        // here.
        try {
            ConnectionFactory connFact = Environment.getConnectionFactoryForPut();
            connection = connFact.createConnection();
        } catch (JMSException ex) {
            // fall back to the connection factory for get
            ConnectionFactory connFact = Environment.getConnectionFactoryForGet();
            connection = connFact.createConnection();
        }
        
        // The connection is always closed here, including a replacement connection handed
        // back by the two-argument overload.
        try {
            connection = sendInternalMessage(engineMessage, connection);
        } finally {
            if (connection != null) connection.close();
        }
    }

    /**
     * An empty list returns at once, without opening a connection or looking up the queue. A null
     * list fails on size().
     */
    public static void sendInternalMessages(List<EngineMessage> engineMessages)
        throws JMSException
    {
        if (engineMessages.size() > 0)
        {
            Connection connection = null;
            
            try {
                ConnectionFactory connFact = Environment.getConnectionFactoryForPut();
                connection = connFact.createConnection();
            } catch (JMSException ex) {
                // fall back to the connection factory for get
                ConnectionFactory connFact = Environment.getConnectionFactoryForGet();
                connection = connFact.createConnection();
            }
            
            try {
                // Reassigned before the finally block so the connection that gets closed is the
                // one the overload returns, which may be a replacement.
                connection = sendInternalMessages(engineMessages, connection);
            } finally {
                if (connection != null) connection.close();
            }
        }
    }
    
    /**
     * Does the same work as sendInternalMessage, but inline on its own connection. It also sets
     * the int property ProcessBufferCount to 1 on the message before sending.
     */
    public static void sendInternalMessageAfterRetries(EngineMessage engineMessage)
        throws JMSException
    {
        Connection connection = null;
        
        try {
            ConnectionFactory connFact = Environment.getConnectionFactoryForPut();
            connection = connFact.createConnection();
        } catch (JMSException ex) {
            // fall back to the connection factory for get
            ConnectionFactory connFact = Environment.getConnectionFactoryForGet();
            connection = connFact.createConnection();
        }
        
        try {
    
        init();
        
        // If no session can be opened on this connection, createSession closes it and opens a new
        // one. Taking the connection from cs lets the outer finally close the connection actually
        // in use.
        ConnSess cs = createSession(connection);
        connection = cs.getConnection();
        Session session = cs.getSession();
        
        // create sender
        MessageProducer sender = session.createProducer(_internalQueue);
        
        // save the current transactional context, it is removed while the message is created
        TransactionalContext txCtx = engineMessage.getTransactionalContext();        
        // The inner catch records the failure and rethrows it. The outer finally then restores the
        // context and closes the session whether building or sending failed or not.
        try {
        	try {
                engineMessage.setTransactionalContext(null);
        	    
                // create messages, set message text and send it
                ObjectMessage objectMessage = session.createObjectMessage(engineMessage);
                
                // reset the process buffer count to 1
                objectMessage.setIntProperty("ProcessBufferCount", 1);
                
                sender.send(objectMessage);
                
            } catch (JMSException xcpt) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
                FFDCFilter.processException(xcpt, "1", "158", InternalQueueSender.class);
                throw xcpt;
            }
        	
        } finally { 
            // after sending the message set the transactional context again
            engineMessage.setTransactionalContext(txCtx);
            if (session != null) session.close();
            if (TraceLog.isTracing) TraceLog.exit();                
        }
        } finally {
            // Closes the connection whatever happened inside, including after a failed send.
            if (connection != null) connection.close();
        }
    }
    
    /**
     * The caller supplies the connection and stays responsible for closing the one returned. When
     * createSession had to reconnect, the given connection has already been closed and a different
     * one comes back. The session is always closed before this returns.
     */
    public static Connection sendInternalMessage(EngineMessage engineMessage, Connection connection)        
        throws JMSException
    {
        if (TraceLog.isTracing) TraceLog.entry();
         
        init();
        
        // A failure to open the session on the given connection leads to one retry on a fresh
        // connection from the put factory. cs then holds that fresh connection, and it is returned
        // on the last line.
        ConnSess cs = createSession(connection);
        Session session = cs.getSession();
        
        // create sender
        MessageProducer sender = session.createProducer(_internalQueue);
        
        // save the current transactional context, it is removed while the message is created
        TransactionalContext txCtx = engineMessage.getTransactionalContext();
        
        try 
        {
                // Restored in the finally block, so the message gets its context back even when
                // createObjectMessage or send throws.
                engineMessage.setTransactionalContext(null);
                
                // create messages, set message text and send it
                ObjectMessage objectMessage = session.createObjectMessage(engineMessage);
                sender.send(objectMessage);
        }
        catch (JMSException xcpt)
        {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
            FFDCFilter.processException(xcpt, "2", "206", InternalQueueSender.class);
            throw xcpt;      
        }
        finally
        {
            // after sending the message set the transactional context again
            engineMessage.setTransactionalContext(txCtx);
            if (session != null) session.close();
            
            if (TraceLog.isTracing) TraceLog.exit();   
        }
        // Returns the connection from cs, not the argument, because createSession may have swapped
        // it.
        return cs.getConnection(); 
    }
    
    /**
     * Sends the whole list through one session and producer, in iteration order. The first message
     * that fails ends the loop and its exception is rethrown, so later messages are not tried. An
     * empty list returns the given connection unchanged, without a lookup or a session.
     */
    public static Connection sendInternalMessages(List<EngineMessage> engineMessages, Connection connection)        
        throws JMSException
    {
        if (TraceLog.isTracing) TraceLog.entry();
         
        // Starts as the argument so the empty-list branch can return it unchanged.
        Connection conn = connection;
        if (engineMessages.size() > 0)
        {   
            init();
            ConnSess cs = createSession(connection);
            Session session = cs.getSession();
            
            // create sender
            MessageProducer sender = session.createProducer(_internalQueue);
         
            try
            {
                Iterator<EngineMessage> it = engineMessages.iterator();
                // A do-while is safe because the size check above guarantees at least one element
                // for the first next().
                do 
                {
                    EngineMessage engineMessage = it.next();
                    
                 // save the current transactional context, it is removed while the message is created
                    TransactionalContext txCtx = engineMessage.getTransactionalContext();
                   
                    try
                    {
                        engineMessage.setTransactionalContext(null);
                                       
                        // create messages, set message text and send it
                        ObjectMessage objectMessage = session.createObjectMessage(engineMessage);
                        sender.send(objectMessage);
                    }
                    catch (JMSException xcpt)
                    {
                        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
                        FFDCFilter.processException(xcpt, "3", "259", InternalQueueSender.class);
                        throw xcpt;         
                    }
                    finally
                    {
                        // after sending the message set the transactional context again
                        engineMessage.setTransactionalContext(txCtx);
                    }
                }
                while (it.hasNext());                 
            }
                          
            finally
            {
                if (session != null) session.close();
                 // Picks up the connection createSession produced, which may differ from the
                 // argument. The return below uses it only on the normal path.
                 conn = cs.getConnection();
                 if (TraceLog.isTracing) TraceLog.exit();    
            }
        }
        else
        {
            if (TraceLog.isTracing) TraceLog.exit();
        }
        return conn;
        
     
    }
       
    
    /**
     * Builds a new InitialContext on each attempt until one lookup succeeds. A NamingException is
     * recorded and turned into an InvalidDestinationException, so callers only see JMSException.
     * For example, an unbound name leaves _isInit false and fails this send with the naming
     * message.
     */
    private static void init()
        throws JMSException
    {        
        if (_isInit) return;
      
        String queueName = Environment.getProperty("InternalQueueJNDIName");
        InitialContext ctx = null;
        try 
        {
            ctx = new InitialContext();
            _internalQueue = (Queue)ctx.lookup(queueName);
            
            _isInit = true;
        }
        catch (NamingException e)
        {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, e);
            FFDCFilter.processException(e, "4", "296", InternalQueueSender.class);
            throw new InvalidDestinationException(e.getMessage());
        }
    }
    
    /**
     * Opens a transacted session. In JMS the acknowledge mode argument, here 0, is ignored for
     * transacted sessions. InvalidDestinationException and InvalidSelectorException are rethrown
     * as they are. Any other JMSException closes the connection, ignoring errors on close, and
     * makes one new attempt on a fresh put-factory connection. A failure on that attempt
     * propagates.
     */
    private static ConnSess createSession(Connection conn)
        throws JMSException
    {
        try
        {
            Session sess = conn.createSession(true, 0);
            return new ConnSess(conn, sess);
        }
        catch (InvalidDestinationException e)
        {
            // re-throw
        	FFDCFilter.processException(e, "5", "313", InternalQueueSender.class);
            throw e;
        }
        catch (InvalidSelectorException e)
        {
            // re-throw
            throw e;
        }
        catch (JMSException e)
        {
            // close the failed connection and retry with a new one
            try
            {
                conn.close();
            }
            catch (Exception ee)
            {
                // ignore
            }
                        
            // The reconnect uses only the put factory. Unlike the public send methods, there is no
            // get-factory fallback here.
            ConnectionFactory connFact = Environment.getConnectionFactoryForPut();
            conn = connFact.createConnection();
            
            Session sess = conn.createSession(true, 0);
            return new ConnSess(conn, sess);
        }
    }
    
    /**
     * Pairs the session with the connection it was opened on. createSession can replace the
     * connection, so callers need both back.
     */
    private static class ConnSess
    {
        public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n";

        public ConnSess(Connection c, Session s) 
        {
            _c = c;
            _s = s;
        }
        
        public Session getSession() 
        {
            return _s;
        }
        
        public Connection getConnection()
        {
            return _c;
        }
        
        private Connection _c = null;
        private Session _s = null;
    }
}
