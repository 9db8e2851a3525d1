/*
 * Tests a JCA managed connection factory built on JCO. The connection factory it creates hands out
 * connections that share one cached JCO repository, and the repository manager singleton keeps one
 * repository per pool. The factory is also tested for value equality and for rejecting calls
 * without connection info. The helper fixes system, client, language and trace settings, so only
 * the host differs between factories, and each test uses a host of its own.
 */
package com.ibm.wps.wpai.jca.sap;

import static org.junit.jupiter.api.Assertions.*;

import com.sap.mw.jco.JCO;

import javax.resource.ResourceException;

import org.junit.jupiter.api.Test;

class SAPManagedConnFactoryTest {
    static SAPManagedConnFactory factory(String host) {
        SAPManagedConnFactory f = new SAPManagedConnFactory();
        f.setHostName(host);
        f.setSystemNumber("03");
        f.setClientNumber("800");
        f.setLanguage("E");
        f.setTraceLevel(0);
        return f;
    }

    @Test
    void connectionsShareTheCachedRepositoryAndReuseFreeManagedConnections() throws Exception {
        SAPConnFactory cf = (SAPConnFactory) factory("127.0.0.1").createConnectionFactory(new DefaultConnectionManager());
        SAPConn conn = cf.getConnection("sapuser", "pw");
        JCO.Repository rep = conn.getRepository();
        assertEquals("127.0.0.1_03", rep.getName());
        assertNotNull(conn.getClient());
        conn.close();
        // A closed connection is expected to refuse further use with a ResourceException.
        assertThrows(ResourceException.class, conn::getClient);

        SAPConn again = cf.getConnection("sapuser", "pw");
        // The second connection is expected to get the very same repository object from the cache.
        assertSame(rep, again.getRepository());
        again.close();
    }

    @Test
    void repositoryCacheDropsARepositoryOnRequest() throws Exception {
        JCO.addClientPool("cache-test", 2, "800", "u", "p", "E", "127.0.0.2", "05");
        JCO.Pool pool = JCO.getClientPool("cache-test");
        SAPRepositoryManager mgr = SAPRepositoryManager.getInstance();
        // The lookup without a flag is expected to throw while the pool has no repository; the
        // call with true returns one.
        assertThrows(Exception.class, () -> mgr.getRepository(pool));
        JCO.Repository rep = mgr.getRepository(pool, true);
        assertSame(rep, mgr.getRepository("127.0.0.2_05"));
        // Creating a second repository for a pool that already has one is expected to fail.
        assertThrows(Exception.class, () -> mgr.createRepository(pool));
        mgr.removeRepository(rep);
        assertFalse(mgr.repositoryExists(pool));
        // After removal, no client of the pool is left in use.
        assertEquals(0, pool.getNumUsed());
    }

    @Test
    void factoryRulesAndErrors() {
        SAPManagedConnFactory f = factory("127.0.0.3");
        assertEquals("sapjcopool://127.0.0.3/03/800/E", f.getPoolName());
        assertEquals(f, factory("127.0.0.3"));
        assertEquals(f.hashCode(), factory("127.0.0.3").hashCode());
        assertThrows(ResourceException.class, () -> f.createManagedConnection(null, null));
        assertThrows(ResourceException.class, () -> f.matchManagedConnections(new java.util.HashSet<>(), null, null));
    }
}
