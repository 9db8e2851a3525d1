/*
 * Builds a cell, node and server in the configuration service, gives the server a JDBC provider
 * whose data source has JNDI name jdbc/BPEDB, and runs BPCDBChecker. A provider named as the
 * network Derby client passes. After it is deleted, a provider named as the embedded one makes
 * check throw DatabaseNotRemotableException, and the message names that provider.
 */
package com.ibm.bpe.config.checker;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.config.exception.DatabaseNotRemotableException;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;

/** The database check of a node that joins a cell: the container's data source (jdbc/BPEDB) must be reachable from other nodes. */
class BPCDBCheckerTest {
    static final ConfigService cs = ConfigServiceFactory.getConfigService();
    static final Session session = new Session();

    /**
     * Takes alternating name and value arguments; an odd count fails on the missing value with
     * ArrayIndexOutOfBoundsException.
     */
    static AttributeList attrs(Object... kv) {
        AttributeList l = new AttributeList();
        for (int i = 0; i < kv.length; i += 2)
            l.add(new Attribute((String) kv[i], kv[i + 1]));
        return l;
    }

    static ObjectName provider(ObjectName server, String name) throws Exception {
        ObjectName p = cs.createConfigData(session, server, "resources", "JDBCProvider", attrs("name", name));
        // The data source sits under the provider's factories, so the provider's name is what
        // distinguishes the two cases.
        cs.createConfigData(session, p, "factories", "DataSource", attrs("name", "BPEDataSource", "jndiName", "jdbc/BPEDB"));
        return p;
    }

    @Test
    void aNetworkDatabasePassesAnEmbeddedOneIsRefused() throws Exception {
        ObjectName cell = cs.createConfigData(session, null, null, "Cell", attrs("name", "dbCheckCell"));
        ObjectName server = cs.createConfigData(session, cs.createConfigData(session, cell, "nodes", "Node", attrs("name", "dbCheckNode")),
                "servers", "Server", attrs("name", "dbCheckServer"));

        ObjectName network = provider(server, "Derby Network Server Using Derby Client (XA)");
        // The check passing means no exception is thrown.
        new BPCDBChecker(session, null, null).check();
        // Deleting the network provider leaves only the embedded one for the second check.
        cs.deleteConfigData(session, network);

        provider(server, "Derby JDBC Provider (XA)");
        DatabaseNotRemotableException e = assertThrows(DatabaseNotRemotableException.class, () -> new BPCDBChecker(session, null, null).check());
        assertTrue(e.getMessage().contains("CWWBZ0020E") && e.getMessage().contains("Derby JDBC Provider (XA)"), e.getMessage());
    }
}
