// Stand-in for the application server's pooled prepared statement wrapper (com.ibm.ws.rsadapter.jdbc).
package com.ibm.ws.rsadapter.jdbc;

import java.sql.PreparedStatement;

public interface WSJdbcPreparedStatement extends PreparedStatement {
}
