/*
 * Event object that carries a JDBC connection, a method name and that method's argument array
 * along with the event source. The constructor stores all three as given, and the getters return
 * them unchanged.
 */
package alrano;

import java.sql.Connection;
import java.util.EventObject;

public class SQLConnectorEvent extends EventObject {

    private Connection connection;
    private String method;
    private Object[] arguments;

    public SQLConnectorEvent(Object source, Connection connection, String method, Object[] arguments) {
        super(source);
        this.connection = connection;
        this.method = method;
        this.arguments = arguments;
    }

    public Object[] getArguments() {
        return arguments;
    }

    public Connection getConnection() {
        return connection;
    }
    
    public String getMethod() {
	return this.method;
    }

}
