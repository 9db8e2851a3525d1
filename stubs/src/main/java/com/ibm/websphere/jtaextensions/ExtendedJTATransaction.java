// Stand-in for the application server's JTA extensions: com.ibm.websphere.jtaextensions.ExtendedJTATransaction, over the container's global transaction of a thread (begun for a bean method its deployment runs in a new one; local id 0 outside one).
package com.ibm.websphere.jtaextensions;

import com.ibm.ws.sib.api.jms.impl.InMemoryJms;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.transaction.RollbackException;

/**
 * A class run by static container hooks, unlike WebSphere's, an interface looked up in JNDI at
 * java:comp/websphere/ExtendedJTATransaction.
 */
public class ExtendedJTATransaction {

	/** A global transaction: its local id, the synchronization callbacks registered in it, the connection it shares of each data source. */
	private static final class Tran {
		final int localId;
		final List<SynchronizationCallback> callbacks = new ArrayList<SynchronizationCallback>();
		final Map<Object, Connection> connections = new LinkedHashMap<Object, Connection>();

		Tran(int localId) {
			this.localId = localId;
		}
	}

	/** The global transaction on each thread, or null. */
	private static final ThreadLocal<Tran> CURRENT = new ThreadLocal<Tran>();

	private static int lastId = 0;

	/** The id of the thread's global transaction; 0 when there is none. */
	public int getLocalId() {
		Tran tran = CURRENT.get();
		return tran == null ? 0 : tran.localId;
	}

	public void registerSynchronizationCallbackForCurrentTran(SynchronizationCallback callback) throws NotSupportedException {
		Tran tran = CURRENT.get();
		if (tran == null) {
			throw new NotSupportedException("No global transaction to register a synchronization with");
		}
		tran.callbacks.add(callback);
	}

	/** The container begins a global transaction on this thread (which has none), with the messaging engine's transaction in it. */
	public static void begin() {
		InMemoryJms.begin();
		synchronized (CURRENT) {
			CURRENT.set(new Tran(++lastId));
		}
	}

	/**
	 * The server's connection manager: a connection of the data source taken on this thread in its global transaction is
	 * a handle of the one connection that the transaction shares of that data source (opened the first time, out of
	 * autocommit; committed or rolled back and closed at the transaction's end, so the handle's close, commit, rollback
	 * and setAutoCommit leave it to the transaction); outside one, the connection opened.
	 */
	public static Connection enlist(Object dataSource, Callable<Connection> open) throws Exception {
		Tran tran = CURRENT.get();
		if (tran == null) {
			return open.call();
		}
		Connection shared = tran.connections.get(dataSource);
		if (shared == null) {
			shared = open.call();
			shared.setAutoCommit(false);
			tran.connections.put(dataSource, shared);
		}
		final Connection connection = shared;
		return (Connection) Proxy.newProxyInstance(ExtendedJTATransaction.class.getClassLoader(), new Class<?>[] { Connection.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "close":
			case "commit":
			case "rollback":
			case "setAutoCommit":
				return null;
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			default:
				try {
					return method.invoke(connection, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		});
	}

	/**
	 * The container ends the thread's global transaction: on commit each callback's beforeCompletion; then its
	 * connections and the messaging engine's work commit, or roll back (also when a callback or a commit failed), and its
	 * connections are closed; then each callback's afterCompletion.
	 *
	 * @throws RollbackException when it was to commit and a callback or a commit failed: rolled back
	 */
	public static void complete(boolean commit) throws RollbackException {
		Tran tran = CURRENT.get();
		byte[] globalId = Integer.toString(tran.localId).getBytes();
		Exception failure = null;
		try {
			if (commit) {
				for (SynchronizationCallback callback : tran.callbacks) {
					callback.beforeCompletion(tran.localId, globalId);
				}
			}
			for (Connection connection : tran.connections.values()) {
				if (commit) {
					connection.commit();
				} else {
					connection.rollback();
				}
			}
		} catch (SQLException | RuntimeException failed) {
			failure = commit ? failed : null;
			commit = false;
			for (Connection connection : tran.connections.values()) {
				try {
					connection.rollback();
				} catch (SQLException closed) {
				}
			}
		}
		for (Connection connection : tran.connections.values()) {
			try {
				connection.close();
			} catch (SQLException closed) {
			}
		}
		CURRENT.remove();
		InMemoryJms.complete(commit);
		for (SynchronizationCallback callback : tran.callbacks) {
			callback.afterCompletion(tran.localId, globalId, commit);
		}
		if (failure != null) {
			throw (RollbackException) new RollbackException("rolled back: " + failure).initCause(failure);
		}
	}

	/** The extension helper's transaction control suspends the thread's global transaction, if any: returned, to be resumed (null: none). */
	public static Object suspend() {
		if (CURRENT.get() == null) {
			return null;
		}
		Object[] suspended = { CURRENT.get(), InMemoryJms.suspend() };
		CURRENT.remove();
		return suspended;
	}

	/** Resumes the transactions suspended on this thread. */
	public static void resume(Object suspended) {
		if (suspended != null) {
			CURRENT.set((Tran) ((Object[]) suspended)[0]);
			InMemoryJms.resume(((Object[]) suspended)[1]);
		}
	}
}
