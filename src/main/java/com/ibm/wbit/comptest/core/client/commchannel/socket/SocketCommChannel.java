/*
 * Sends serialized command models to a test runtime over TCP and passes runtime events on to
 * registered listeners. Each doCommand call opens its own socket to the configured host and port,
 * retrying the connect with a pause between attempts. It then writes the command as a
 * count-prefixed run of UTF packets and, unless the command is asynchronous, reads a reply in the
 * same framing and returns it deserialized. Event delivery uses a separate notifier: the poller is
 * started and stopped through this channel, and eventOccurred hands each event to every
 * IEventListener added to that notifier.
 */
package com.ibm.wbit.comptest.core.client.commchannel.socket;

import com.ibm.wbit.comptest.common.framework.IClientCommChannel;
import com.ibm.wbit.comptest.common.framework.IEventListener;
import com.ibm.wbit.comptest.common.framework.NotificationFramework;
import com.ibm.wbit.comptest.common.framework.NotificationFramework.NotifyAction;
import com.ibm.wbit.comptest.common.models.client.Client;
import com.ibm.wbit.comptest.common.models.command.Command;
import com.ibm.wbit.comptest.common.models.command.GetEventsCommand;
import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.utils.CommandUtils;
import com.ibm.wbit.comptest.common.utils.EMFUtils;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.core.CorePlugin;
import com.ibm.wbit.comptest.core.client.commchannel.EventPollerHelper;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 
 * Allows communication with the runtime test process.
 * 
 * 
 */public class SocketCommChannel extends NotificationFramework implements IClientCommChannel {
	/**
	 * Defines the server host name value.
	 */
	private String _host;

	/**
	 * Defines the server port value.
	 */
	private int _port;
	/**
	 * Number of retries allowed after the first failed connect, and the pause in milliseconds
	 * before each one; with these defaults doCommand makes up to 11 attempts and sleeps 11 seconds
	 * in total before giving up.
	 */
	private int _retryCount = 10;
	private int _delay = 1000;

	/**
	 * Handle all notifications
	 */
	private NotificationFramework _notifier = new NotificationFramework();
	
	/**
	 * Polls for events
	 */
	private EventPollerHelper _poller = new EventPollerHelper( this );

	/**
	 * Held only for callers through getClient and setClient; doCommand does not read it.
	 */
	private Client _client;

	/**
	 * Constructor.
	 */
	public SocketCommChannel()
	{
		super();
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#doCommand(com.ibm.wbit.comptest.common.models.command.Command)
	 */
	public Command doCommand(Command command) throws Exception 
	{
		try
		{
			// The port is read once into a local, so every attempt for this command targets the
			// same port even if setPort is called meanwhile.
			int _startPort = _port ;
			Socket _socket = null ;

			boolean _isConnected = false;
			int _retries = 0 ;
			while(true)
			{
				try 
				{
					// A fresh Socket is made on each pass because a socket whose connect failed
					// has been closed and cannot be connected again.
					_socket = new Socket();
					Log.log( 5, "Attempting to connect to " 
							+ _startPort + " attempt: " + _retries);
					_socket.connect(new InetSocketAddress(InetAddress.getByName(
							_host), _startPort));
					_isConnected = true ;
					break ;
				} 
				catch ( Throwable t) 
				{
					Log.log( 5, "Attempt failed. Reason: " + t.getMessage()); //$NON-NLS-1$
					_socket.close() ;
					_socket = null ;
					Thread.sleep(getRetryDelay());
					_retries++;
					// _retries counts failures, so with a retry count of 10 the loop ends when the
					// eleventh failure raises it to 11; a count of 0 still allows one attempt.
					if( _retries > this.getRetryCount() )
					{
						break ;
					}
				}  
			}


			// The TestException thrown here is caught by the outer handler below, logged, and
			// rethrown as a new TestException.
			if ( !_isConnected )
			{
				Log.log( 15, "Could not establish connection. Throwing Exception" ); 
				throw new TestException( CorePlugin.getResource("%connectruntime.error"));
			}

			DataOutputStream out = new DataOutputStream(_socket.getOutputStream());
			DataInputStream in = new DataInputStream(_socket.getInputStream());

			String commandString = EMFUtils.serializeModelToString(command);
			write ( out, commandString ) ;

			// Sending any command other than a GetEventsCommand resets the poller's sleep; event
			// requests leave it unchanged.
			if ( !(command instanceof GetEventsCommand)) {
				_poller.resetSleep();
			}
			
			Log.log( 5, "Socket CommChannel sent command: " + commandString ); 

			//If it hasn't been sent asynchronously then expect to receive a reply.

			if (!command.isAsynch()) {
				// The reply uses the same framing as write and replaces the sent command, so
				// callers get the model the runtime sent back; asynchronous commands return the
				// object that was passed in.
				String commandReplyString = read ( in ) ;
				command = (Command) EMFUtils.deserializeModelFromString(commandReplyString);
				Log.log( 5, "Socket CommChannel received command reply: " + commandReplyString ); 
			}

			out.close() ;
			in.close() ;
			_socket.close() ;
			return command ;
		} 
		catch (Throwable t)
		{
			// Every failure ends here, including a refused connection or a malformed reply. It is
			// logged with the configured port and rethrown as a TestException that carries only
			// the message, so the original stack trace exists only in the log.
			Log.logException( CorePlugin.getResource("%socketcomm.error") + " " + _port, t );
			throw new TestException( t.getLocalizedMessage() );
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#setHost(java.lang.String)
	 */
	public void setHost(String str) {
		_host = str;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#setPort(int)
	 */
	public void setPort(int i) {
		_port = i;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#getHost()
	 */
	public String getHost() {
		return _host;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.comptest.common.framework.IClientCommChannel#getPort()
	 */
	public int getPort() {
		return _port;
	}

	public int getRetryCount() 
	{
		return _retryCount;
	}

	public void setRetryCount(int count) 
	{
		this._retryCount = count;
	}

	public int getRetryDelay() 
	{
		return _delay;
	}

	public void setRetryDelay(int delay) 
	{
		_delay = delay;
	}

	public Client getClient() 
	{
		return _client;
	}

	public void setClient(Client client) 
	{
		_client = client;
	}

	/**
	 * Add an event listener.
	 * @param listener
	 */
	public void addEventListener(IEventListener listener) {
		// Listeners go to the separate _notifier, not to the registry this class inherits, and
		// eventOccurred notifies only that notifier.
		_notifier.addListener(IEventListener.class, listener);
	}
	
	public void removeEventListener(IEventListener listener) {
		_notifier.removeListener(IEventListener.class, listener);
	}

	public void startReceivingEvents() {
		_poller.startListeningToEvents();
	}

	public void stopReceivingEvents() {
		_poller.stopListeningToEvents();
	}

	public void eventOccurred(final EventElement element) {
		// Each registered listener is cast to IEventListener and given the same element.
		NotifyAction action = new NotifyAction() {
			public void doAction(Object listener) {
				((IEventListener)listener).eventOccurred(element);
			}
		};
		
		_notifier.notify(IEventListener.class, action);
	}
	

	/**
	 * Writes the packet count followed by each packet of the serialized command.
	 */
	private void write ( DataOutputStream out, String body ) throws IOException
	{
		// writeUTF limits each encoded string to 65535 bytes, so the body is split into packets
		// before writing; the count goes first so read knows how many packets follow.
		String[] messages = CommandUtils.createTransmittableJ2SEMessagesFromCommand(body);
		
		int numPackets = messages.length;
		out.writeInt(numPackets);
		out.flush();
		for (int i = 0; i < messages.length; i++)
		{
			out.writeUTF(messages[i]);
			out.flush();
		} 

	}

	/**
	 * Reads the packet count followed by that many packets and joins them.
	 */
	private String read ( DataInputStream in ) throws IOException
	{

		String string = "";
		// The loop runs numPackets times, so a count of zero or less yields an empty string.
		// Packets are joined in order with no separator, which reverses the split done in write.
		int numPackets = in.readInt();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < numPackets; i++) {
			String packet = in.readUTF();
			sb.append(packet);
		}
		string = sb.toString();
		return string;
	}

}
