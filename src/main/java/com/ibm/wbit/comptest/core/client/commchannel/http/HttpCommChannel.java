package com.ibm.wbit.comptest.core.client.commchannel.http;

import com.ibm.wbit.comptest.common.framework.IClientCommChannel;
import com.ibm.wbit.comptest.common.framework.IEventListener;
import com.ibm.wbit.comptest.common.framework.NotificationFramework;
import com.ibm.wbit.comptest.common.framework.NotificationFramework.NotifyAction;
import com.ibm.wbit.comptest.common.models.client.Client;
import com.ibm.wbit.comptest.common.models.command.Command;
import com.ibm.wbit.comptest.common.models.command.CommandStatus;
import com.ibm.wbit.comptest.common.models.command.CommandStatusCode;
import com.ibm.wbit.comptest.common.models.command.GetEventsCommand;
import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.utils.CommandUtils;
import com.ibm.wbit.comptest.common.utils.EMFUtils;
import com.ibm.wbit.comptest.core.CorePlugin;
import com.ibm.wbit.comptest.core.client.commchannel.EventPollerHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.Vector;

/**
 * The http comm channel.
 * Each command is sent as an HTTP/1.0 POST on a new socket to the test controller servlet.
 * For synchronous commands the response headers are skipped and the body is
 * deserialized into the returned command. A body of NO_TC yields the command
 * with an error status.
 */
public class HttpCommChannel implements IClientCommChannel
{
	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.";
	// path of the test controller servlet
	public static final String SERVLET_URL = "/TestControllerWEB/TestControllerServlet";
	
	private String _host;
	private int    _port;

	private NotificationFramework _notifier = new NotificationFramework();
	private EventPollerHelper     _poller = new EventPollerHelper(this);
	private Client           _client;
	
	private Vector _activeSockets = new Vector();
	
	private boolean     _ignoreExceptions = false;
	
	//********************************************************************
	// public APIs and methods
	//********************************************************************
	
	public Command doCommand(Command theCommand) throws Exception 
	{
		Socket s = null;
		BufferedWriter out = null;
		BufferedReader br = null;
		InputStream inStream = null;
		String aStringMsg = null;
		try {
			// A new socket is opened for every command, so host and port changes take effect on
			// the next call.
			InetAddress server = InetAddress.getByName(_host);
			s = new Socket(server, _port);
	
			// Registered before any I/O so that stopReceivingEvents can close it and unblock a
			// read still in progress.
			registerSocket(s);
	
			// serialize the command
			String cmdStr = EMFUtils.serializeModelToString(theCommand);		
	
			out = new BufferedWriter(new OutputStreamWriter(s.getOutputStream(), "UTF-8"));
			out.write("POST "+SERVLET_URL+" HTTP/1.0\r\n");
			// Content-Length counts UTF-8 bytes, not characters, so multi-byte characters in the
			// serialized command are counted correctly.
			out.write("Content-Length: "+cmdStr.getBytes("UTF-8").length+"\r\n");
			out.write("Content-Type: test/xml; charset=\"utf-8\"\r\n");
			out.write("\r\n");
			out.write(cmdStr);
	
			// The request must be flushed before reading, otherwise the server may wait for the
			// body while this thread waits for the response.
			out.flush();
	
			// reset the event poller's sleep since this is not an event request.
			if (!(theCommand instanceof GetEventsCommand)) {
				// Only non-event commands reset the poller's sleep, so a GetEventsCommand does not
				// keep restarting its own back-off.
				_poller.resetSleep();
			}
	
			inStream = s.getInputStream();
			// For asynchronous commands the response is never read and the command is returned
			// exactly as it was sent.
			if (!theCommand.isAsynch()) {
					
				br = new BufferedReader(new InputStreamReader(inStream, "UTF-8"));
				Object result = null;
				// read the server's response
	
				StringBuffer buf = new StringBuffer();
				String line;
				// skip over the headers
				boolean start=false;
				// HTTP/1.0 lets the server end the body by closing the connection, so reading
				// until null collects the whole body without checking Content-Length.
				while ((line = br.readLine()) != null)
				{
					if (start) {
						// Lines are joined without their line breaks, so the body reaches
						// deserialization as a single line.
						buf.append(line);
					} else {
						// The first blank line ends the headers. Nothing before it is kept, and if
						// it never arrives the body is empty.
						if (line.trim().equals("")) {
							start = true;
						}
					}
				}
				aStringMsg = buf.toString();
				
				// NO_TC means there is no test controller, otherwise the body is the serialized command.
				try {
					if (aStringMsg.equals("NO_TC")) {
						setErrorStatus(theCommand, CorePlugin.getResource("%notestcontroller.exception"));
						return theCommand;
					} else {
						// The deserialized object replaces the caller's command, so callers must
						// use the return value rather than the object they passed in.
						theCommand = (Command) EMFUtils.deserializeModelFromString(aStringMsg);
						return theCommand;
					}
				} catch (Throwable e) {
					// the command is returned with an error status
					setErrorStatus(theCommand, e.toString());
				} 
	
			}

		} catch (Throwable t) {
			// the command is returned with an error status
			setErrorStatus(theCommand, t.toString());
		} finally {
			// Deregistration comes first so that closeAllSockets does not pick up a socket that is
			// already being closed here.
			if (s != null) {
				deregisterSocket(s);
			}
			if (out != null) {
				// Closing any of these streams also closes the socket. The later close calls then
				// act on an already closed stream.
				out.close();
			}
			if (inStream != null) {
				inStream.close();
			}
			if (br != null) {
				br.close();
			}
		}
		return theCommand;
	}

	private synchronized void registerSocket(Socket s) 
	{
		_activeSockets.add(s);
	}

	private synchronized void deregisterSocket(Socket s) 
	{
		_activeSockets.remove(s);
	}

	private void setErrorStatus(Command cmd, String message) 
	{
		CommandStatus cs = CommandUtils.createCommandStatus();
		cs.setStatusCode(CommandStatusCode.ERROR_LITERAL);
		cs.setMessage(message);
		cmd.setStatus(cs);
	}

	/**
	 * Called from stopReceivingEvents to interrupt pending reads. The blocked doCommand calls then
	 * end in their catch blocks and return their commands with an error status.
	 */
	private synchronized void closeAllSockets() 
	{
		Iterator it = _activeSockets.iterator();
		// sockets are closed forcibly, prepare for exceptions
		_ignoreExceptions = true;
		while (it.hasNext()) {
			Socket s = (Socket) it.next();
			try {
				s.close();
			} catch (IOException e) {
				// ignore this
			}
		}
		_activeSockets.clear();
		// The flag is set only while this method runs and is not read anywhere in this class.
		_ignoreExceptions = false;
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#setHost(java.lang.String)
	 */
	public void setHost(String host) {
		this._host = host;
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#setPort(int)
	 */
	public void setPort(int port) {
		this._port = port;
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#getHost()
	 */
	public String getHost() {
		return _host;
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#getPort()
	 */
	public int getPort() {
		return _port;
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#getRetryCount()
	 */
	public int getRetryCount() {
		// This channel never retries, so the retry count and delay are always 0 and their setters
		// do nothing.
		return 0;
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#setRetryCount(int)
	 */
	public void setRetryCount(int count) {
		
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#getRetryDelay()
	 */
	public int getRetryDelay() {
		return 0;
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#setRetryDelay(int)
	 */
	public void setRetryDelay(int delay) {
		
	}
	
	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#getClient()
	 */
	public Client getClient() {
		return _client;
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#setClient(Client)
	 */
	public void setClient(Client c) {
		_client = c;		
	}

	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#addEventListener(
     *     com.ibm.wbit.comptest.common.framework.IEventListener)
	 */
	public void addEventListener(IEventListener l) {
		_notifier.addListener(IEventListener.class, l);
	}
	
	/**
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#removeEventListener(
	 *     com.ibm.wbit.comptest.common.framework.IEventListener)
	 */
	public void removeEventListener(IEventListener l) {
		_notifier.removeListener(IEventListener.class, l);
	}
	
	public void startReceivingEvents() {
		_poller.startListeningToEvents();
	}
	
	public void stopReceivingEvents() {
		_poller.stopListeningToEvents();
		// Closing the sockets after stopping the poller also ends any command call that is still
		// blocked waiting for a response.
		closeAllSockets();
	}

	public void eventOccurred(final EventElement anEvent) 
	{
		// The event is final so the anonymous action can capture it. The action is run once for
		// each registered IEventListener.
		NotifyAction action = new NotifyAction() {
			public void doAction(Object listener) {
				((IEventListener)listener).eventOccurred(anEvent);
			}
		};
		_notifier.notify(IEventListener.class, action);		
	}

}
