// Stand-in for the application server's JTA extensions: com.ibm.websphere.jtaextensions.ExtendedJTATransaction, over the container's global transaction of a thread (begun for a bean method its deployment runs in a new one; local id 0 outside one).
package com.ibm.websphere.jtaextensions;

import com.ibm.ws.sib.api.jms.impl.InMemoryJms;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.transaction.RollbackException;

public class ExtendedJTATransaction {

	/** A global transaction: its local id, the synchronization callbacks registered in it, the connections enlisted in it. */
	private static final class Tran {
		final int localId;
		final List<SynchronizationCallback> callbacks = new ArrayList<SynchronizationCallback>();
		final List<Connection> connections = new ArrayList<Connection>();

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

	/** The server's connection manager enlists a connection taken on this thread in its global transaction, if it has one. */
	public static void enlist(Connection connection) {
		Tran tran = CURRENT.get();
		if (tran != null) {
			tran.connections.add(connection);
		}
	}

	/**
	 * The container ends the thread's global transaction: on commit each callback's beforeCompletion; then the enlisted
	 * connections still open and the messaging engine's work commit, or roll back (also when a callback or a commit
	 * failed); then each callback's afterCompletion.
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
			for (Connection connection : tran.connections) {
				if (!connection.isClosed() && !connection.getAutoCommit()) {
					if (commit) {
						connection.commit();
					} else {
						connection.rollback();
					}
				}
			}
		} catch (SQLException | RuntimeException failed) {
			failure = commit ? failed : null;
			commit = false;
			for (Connection connection : tran.connections) {
				try {
					connection.rollback();
				} catch (SQLException closed) {
				}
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
