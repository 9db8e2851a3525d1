package com.ibm.ws.monitoring.scatracker;

import com.ibm.wsspi.monitoring.metadata.EventSource;
import com.ibm.wsspi.monitoring.scaobserver.CallContext;
import com.ibm.wsspi.monitoring.scaobserver.Operation;
import com.ibm.wsspi.pmi.stat.SPICountStatistic;
import com.ibm.wsspi.pmi.stat.SPITimeStatistic;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Top level tracker role.  Performs tracking of PMI and 
 * collects historical information.
 * 
 */
abstract class Tracker implements CallContext {

	/**
	 * ID for debug
	 */
	private static int ID = 1;

	/**
	 * Keep track of the tracing history (if any).
	 */
	private History history;

	/**
	 * Current context
	 */
	static private ThreadLocal ctx = new ThreadLocal();

	/**
	 * Ids of this context and of its parent context.
	 */
	String cid, pid;

	/**
	 * Line feed string used in trace output.
	 */
	private static final String NL = "\n\t";

	/**
	 * Secondary line feed string to better visualize
	 * nesting.
	 */
	private static final String NL2 = "\n\t\t";

	/**
	 * My tracing facility
	 */
	public static final Logger OTRACER = Logger.getLogger(Tracker.class.getPackage().getName() + "SCAPmon");
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";

	private static final long serialVersionUID = 8337152253149443056L;

	/**
	 * Creates a root tracker without a parent.
	 */
	public Tracker() {
		this( (Tracker)null);
	}

	/**
	 * Creates a tracker nested under the given parent and
	 * records its creation in the history of this frame.
	 */
	public Tracker( Tracker parent) {
		// Ids combine a running counter with the creating thread's hash, e.g. "3@1234"; the
		// counter is an unsynchronized static, so concurrent constructors can yield duplicate ids.
		cid = "" + (ID++) + "@" + Thread.currentThread().hashCode();
		pid = (parent == null)? null:parent.cid;
		// The history frame links to the parent tracker, so emitHistory walks this chain from leaf
		// to root.
		history = History.make( parent);
		
		// getRoleName calls the abstract getRole, so subclasses must answer it before their own
		// fields are initialized.
		StringBuffer buffer = new StringBuffer(128);
		buffer.append( getRoleName()).append(".").append( "new").append(':').append( cid).
			append( "pid:").append( pid);
		history.addStatus( buffer.toString());
	}

	//ABSTRACTS
	abstract Class getRole();

	private static StringBuffer getTBuf() {
		// Returns null when FINE is off, so report() appends nothing even if a buffer was left on
		// the thread.
		return OTRACER.isLoggable( Level.FINE)?(StringBuffer)ctx.get():null;
	}

	private static StringBuffer makeTBuf() {
		StringBuffer buffer = new StringBuffer( 256);
		// Replaces any buffer already bound to this thread; the latest header owns the per-thread
		// buffer until the next one.
		ctx.set( buffer);
		return buffer;
	}

	/**
	 * A String rep of the full history from leaf to root, marking 
	 * detail processed at each level.
	 * 
	 * @return a String rep of the full history from leaf to root, marking 
	 * detail processed at each level.
	 */
	public String toString() {
		History history = history();
		if (history.isEmpty())
			return getRoleName();
		StringBuffer buffer = new StringBuffer( 256);
		buffer.append( getRoleName());
		history.emitHistory( buffer);
		return buffer.toString();
	}

	/**
	 * Hook to extract History
	 * 
	 * @return the history of this tracker
	 */
	History history() {
		return history;
	}

	/** 
	 * Interception handler.
	 *
	 * Invokes the method on this tracker and, when FINE tracing is
	 * enabled, traces the call together with its history.
	 * 
	 * @param method
	 * @param args
	 * @return the result of the invoked method
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 */
	public Object perform( Method method, Object[] args) throws IllegalAccessException,
		InvocationTargetException {
		StringBuffer buffer = null;
		// The first argument is taken to be the Operation; a non-null array with a non-Operation
		// first element fails with ClassCastException, and an empty array with
		// ArrayIndexOutOfBoundsException.
		Operation op = (args == null)?null:(Operation)args[0];
		// The level is read once, so header and footer stay paired even if the level changes
		// during the call.
		boolean tracing = OTRACER.isLoggable( Level.FINE);

		if (tracing) {
			buffer = (op == null)?traceHeader( method):traceHeader( op, method);
		}

		// If the invoked method throws, the footer is skipped and the buffer stays bound to the
		// thread without being logged.
		Object result = method.invoke( this, args);

		if (tracing) {
			traceFooter( buffer);
		}

		return result;
	}

	private void traceFooter( StringBuffer buffer) {
		// Starts from the parent because the header already emitted this tracker's own status.
		History history = history().parentHistory();
		if (history != null) {
			history.emitHistory( buffer);
		}
		OTRACER.fine( buffer.toString());
	}

	/**
	 * Must be guarded for Level.FINE
	 * 
	 * @param op
	 * @param method
	 * @return the trace buffer of the current thread
	 */
	private StringBuffer traceHeader( Operation op, Method method) {
		if (method == null)
			throw new IllegalArgumentException();

		history.addStatus( new StringBuffer( ).append(getRoleName()).append(':').append(method.getName()).toString());
		
		StringBuffer buffer = makeTBuf();
		// The event source must be an EventSource with a monitoring spec and component QName, or
		// this throws before any text is appended.
		EventSource es = op.getEventSource();

		String comp = es.getMonitoringSpec().getComponentQName().getLocalName();
		String elem = es.getElementName();

		buffer.append("Metering");
		history().emitStatus( buffer);
		buffer.append('@');
		buffer.append( (comp == null) ? null : comp);
		buffer.append('.');
		buffer.append( elem);
		buffer.append( NL).append( "PMI:");
		return buffer;
	}
	
	private String getRoleName () {
		String beanName = getRole().getName();
		// Strips the package: "a.b.Foo" gives "Foo"; a name without '.' is returned whole since
		// lastIndexOf yields -1.
		return beanName.substring( beanName.lastIndexOf( '.') + 1);
	}

	/**
	 * @param method the intercepted method, used for its name
	 * @return the trace buffer of the current thread
	 */
	private StringBuffer traceHeader( Method method) {
		if (method == null)
			throw new IllegalArgumentException();
	
		history.addStatus( new StringBuffer( ).append(getRoleName()).append(':').append(method.getName()).toString());
		StringBuffer buffer = makeTBuf();

		buffer.append("Branching:");
		history().emitStatus( buffer);
		return buffer;
	}

	PMIHandler perfstat( Operation op) {
	
		// The event source must be the SPI EventSource and its handler a PMIHandler, or the casts
		// fail.
		return (PMIHandler)((com.ibm.wsspi.monitoring.EventSource)op.getEventSource()).getPmiHandler();
	}
	
	/**
	 * This is how we report a presence only measure.
	 * 
	 * @param sc
	 */
	void report( SPICountStatistic sc) {
		// A null statistic is skipped for counting but still traced as "null:++".
		if (sc != null)
			sc.increment();
		if (!OTRACER.isLoggable( Level.FINE))
			return;
		// Appends to whatever buffer the current thread's last traceHeader created; nothing is
		// written here until traceFooter logs it.
		StringBuffer buffer = getTBuf();
		if (buffer != null)
			buffer.append( NL2).append((sc == null)?null:sc.getName()).append(':').append("++");
	}
	
	/**
	 * This call reports the value with a timing.
	 * 
	 * @param sc
	 */
	void report( SPITimeStatistic sc, long value) {
		if (sc != null) {
			sc.add( value);
		}
		if (!OTRACER.isLoggable( Level.FINE))
			return;
		StringBuffer buffer = getTBuf();
		if (buffer != null)
			buffer.append( NL2).append((sc == null)?null:sc.getName()).
			append(':').append( value);
	}

	/**
	 * A frame of status messages, linked to the history of
	 * the parent tracker.
	 */
	static abstract class History implements Serializable {
	
		abstract Tracker tracker();
	
		abstract void tracker( Tracker track);
	
		abstract ArrayList status();
	
		/**
		 * Print the recursive history.
		 * 
		 * @param buffer
		 * @return the buffer contents after emitting the history
		 * 
		 */
		public String toString( StringBuffer buffer) {
			emitHistory( buffer);
			return buffer.toString();
		}

		History parentHistory() {
			Tracker parent = tracker();
			return (parent == null)?null:parent.history();
		}

		/**
		 * Print the call context leading to this call.
		 * 
		 * @param buffer
		 */
		public void emitStatus( StringBuffer buffer) {
			ArrayList status = status();
	
			// A null or empty frame contributes nothing, not even braces.
			if ((status == null) || status().isEmpty())
				return;
	
			buffer.append( NL).append('{');
			for (Iterator iter = status.iterator(); iter.hasNext();) {
				Object e = iter.next();
				buffer.append( e);
				if (iter.hasNext()) {
					buffer.append( ", ");
				}
			}
			buffer.append( '}');
		}

		/**
		 * Wind up the call stack and emit Status,
		 * generating history.
		 * 
		 * @param buffer
		 */
		public void emitHistory( StringBuffer buffer) {
			emitStatus( buffer);
			History hstat = parentHistory();
			// Each ancestor frame is printed in turn, so output runs leaf first, root last.
			while (hstat != null) {
				hstat.emitStatus( buffer);
				hstat = hstat.parentHistory();
			}
		}

		/**
		 * Add status message to history frame
		 * 
		 * @param message
		 */
		void addStatus( String message) {
			ArrayList status = status();

			// The list is fetched before the null check, so a null message is simply dropped.
			if (message == null)
				return;
		
			status.add( message);
		}

		History( Tracker tracker) {
			// Runs before the subclass field initializers, which only create the status list, so
			// the assigned tracker is kept.
			tracker( tracker);
		}

		public boolean isEmpty() {
			ArrayList status = status();

			return ((status == null) || status.isEmpty());
		}

		static History make( Tracker parent) {
			// The choice is fixed at construction; a later change of trace level does not switch
			// existing histories.
			return OTRACER.isLoggable( Level.FINE)?
				((History)new SerializableHistory( parent)):((History)new TransientHistory( parent));
		}

	}

	/**
	 * Keeps nothing across serialization: after deserialization both tracker and status are null,
	 * which isEmpty and emitStatus tolerate but addStatus does not.
	 */
	static class TransientHistory extends History {

		/**
		 * Parent tracker, not serialized.
		 */
		private transient Tracker tracker;
	
		private transient ArrayList status = new ArrayList( 10);
	
		TransientHistory( Tracker track) {
			super( track);
		}
	
		ArrayList status() {
			return status;
		}
	
		Tracker tracker() {
			return tracker;
		}
	
		void tracker( Tracker track) {
			tracker = track;
		}

	}

	/**
	 * Serializes the parent tracker along with the history, so the whole ancestor chain travels
	 * with it.
	 */
	static class SerializableHistory extends History {

		/**
		 * Parent tracker, serialized with the history.
		 */
		private Tracker tracker;
	
		private ArrayList status = new ArrayList( 10);
	
		SerializableHistory( Tracker track) {
			super( track);
		}
	
		ArrayList status() {
			return status;
		}

		Tracker tracker() {
			return tracker;
		}
	
		void tracker( Tracker track) {
			tracker = track;
		}
	
	}
}
