package com.ibm.wps.wpai.jca.sap;

import com.sap.mw.jco.JCO;

import java.util.TreeMap;

/**
 * This is a repository manager for the adapter.  It manages
 * the sharing of repositories for connections by managing the
 * JCO.Repository objects for given system IDs.
 * 
 * This handles the synchronization of the JCO.Repository objects.
 */
public class SAPRepositoryManager {

	/**
	 * Singleton holding one repository per SAP system ID, so pools for the same system share it.
	 */
	private static SAPRepositoryManager repMgr = null;

	private static TreeMap items = null;

	/**
	 * Protected constructor as this is a singleton.
	 */
	protected SAPRepositoryManager() {
		// The map is static but built only here; getInstance makes sure this runs once.
		items = new TreeMap();
	}

	/**
	 * Returns the repository manager.
	 */
	public static synchronized SAPRepositoryManager getInstance() {
		if (repMgr == null)
			repMgr = new SAPRepositoryManager();
		return repMgr;
	}

	/**
	 * Create a new repository.
	 */
	public synchronized JCO.Repository createRepository(JCO.Pool pool)
		throws Exception {
		JCO.Client client = null;
		try {
			// A client is borrowed only to read the system ID and is released at once. It is then
			// nulled so the finally block does not release it twice.
			client = JCO.getClient(pool.getName());
			String systemID = client.getAttributes().getSystemID();
			JCO.releaseClient(client);
			client = null;
			// A duplicate system ID is an error; the existing repository is never replaced.
			if (items.containsKey(systemID)) {
				throw new Exception(
					"Repository for system: " + systemID + " already exists.");
			}
			// Named by system ID, which removeRepository uses as the map key.
			JCO.Repository rep = new JCO.Repository(systemID, pool.getName());
			items.put(systemID, rep);
			return rep;
		} finally {
			if (client != null)
				JCO.releaseClient(client);
		}
	}

	/**
	 * Does a repository already exist for this system ID.
	 */
	public boolean repositoryExists(String systemID) {
		return ((JCO.Repository) items.get(systemID) != null);
	}

	/**
	 * Does a repository already exist for the pool's system.
	 */
	public boolean repositoryExists(JCO.Pool pool) throws Exception {
		JCO.Client client = null;
		try {
			client = JCO.getClient(pool.getName());
			String systemID = client.getAttributes().getSystemID();
			JCO.releaseClient(client);
			client = null;
			return repositoryExists(systemID);
		} finally {
			if (client != null)
				JCO.releaseClient(client);
		}
	}

	/**
	 * Return the JCO.Repository for the JCO.Pool.
	 */
	public synchronized JCO.Repository getRepository(JCO.Pool pool)
		throws Exception {
		return getRepository(pool, false);
	}

	/**
	 * Return the JCO.Repository for the JCO.Pool - optionally
	 * create it if it does not exist
	 */
	public synchronized JCO.Repository getRepository(
		JCO.Pool pool,
		boolean createIfMissing)
		throws Exception {
		JCO.Client client = null;
		try {
			client = JCO.getClient(pool.getName());
			String systemID = client.getAttributes().getSystemID();
			JCO.releaseClient(client);
			client = null;
			try {
				return getRepository(systemID);
			} catch (Exception ex) {
				// Any lookup failure triggers creation when asked. The nested synchronized call
				// re-enters the monitor this thread already holds.
				if (createIfMissing)
					return createRepository(pool);
				else
					throw ex;
			}
		} finally {
			if (client != null)
				JCO.releaseClient(client);
		}
	}

	/**
	 * Return the JCO.Repository for the sapsystem.
	 */
	public synchronized JCO.Repository getRepository(String systemID)
		throws Exception {
		JCO.Repository rep = (JCO.Repository) items.get(systemID);
		if (rep == null) {
			throw new Exception(
				"No repository for system: " + systemID);
		}
		return rep;
	}

	/**
	 * Remove the repository.
	 */
	public synchronized void removeRepository(JCO.Repository repository) {
		String systemID = repository.getName();
		if (items.containsKey(systemID))
			items.remove(systemID);
	}

}
