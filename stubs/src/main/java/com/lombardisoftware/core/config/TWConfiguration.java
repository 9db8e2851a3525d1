// Stand-in for the BPM runtime's configuration (com.lombardisoftware.core.config): the SQL connector,
// JMS and XSL settings, from system properties where the runtime reads its configuration file.
package com.lombardisoftware.core.config;

import com.lombardisoftware.core.config.common.JmsAuthConfig;
import com.lombardisoftware.core.config.sql.SqlResultsTransformerConfig;

public class TWConfiguration {
    private static final TWConfiguration INSTANCE = new TWConfiguration();

    public static TWConfiguration getInstance() { return INSTANCE; }

    private final Common common = new Common();
    private final Server server = new Server();

    public Common getCommon() { return common; }

    public Server getServer() { return server; }

    public static class Common {
        private final SqlConnector sqlConnector = new SqlConnector();

        public SqlConnector getSqlConnector() { return sqlConnector; }

        /** -Dalrano.jms.user / alrano.jms.password / alrano.jms.authAlias; none set means no JMS auth. */
        public JmsAuthConfig getJmsAuth() {
            String user = System.getProperty("alrano.jms.user");
            return user == null ? null : new JmsAuthConfig(user, System.getProperty("alrano.jms.password"), System.getProperty("alrano.jms.authAlias"));
        }
    }

    public static class SqlConnector {
        // The first entry is the default; a return type no entry names is a complex type name.
        private final SqlResultsTransformerConfig[] transformers = {
            new SqlResultsTransformerConfig("SQLResult", "alrano.sql.DefaultTransformer"),
            new SqlResultsTransformerConfig("XMLElement", "alrano.sql.LegacyTransformer"),
            new SqlResultsTransformerConfig("Record", "alrano.sql.TWObjectTransformer"),
        };

        /** -Dalrano.sqlConnector.listeners=class1,class2 */
        public String[] getListenerClassName() {
            String names = System.getProperty("alrano.sqlConnector.listeners");
            return names == null || names.trim().length() == 0 ? null : names.trim().split("\\s*,\\s*");
        }

        public SqlResultsTransformerConfig[] getSqlResultsTransformer() { return transformers; }

        public SqlResultsTransformerConfig findSqlResultsTransformer(String returnType) {
            for (SqlResultsTransformerConfig config : transformers) {
                if (config.getName().equalsIgnoreCase(returnType)) return config;
            }
            return transformers[2];
        }

        /** -Dalrano.sqlConnector.nativeJdbcHelper=class */
        public String getNativeJdbcHelperClassName() { return System.getProperty("alrano.sqlConnector.nativeJdbcHelper"); }
    }

    public static class Server {
        private final Transformations transformations = new Transformations();

        public Transformations getTransformations() { return transformations; }
    }

    public static class Transformations {
        public int getXslCacheMaxSize() { return Integer.getInteger("alrano.xslCacheMaxSize", 50); }
    }
}
