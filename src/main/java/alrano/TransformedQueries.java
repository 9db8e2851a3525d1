/*
 * Runs one SQL query against a DataSource looked up by JNDI name, feeds the result set as SAX
 * events through one named XSL transform, and returns the transformed text as a string. The
 * connection, statement and result set are opened in that order and closed in reverse order in the
 * finally block, whether the transform succeeds or throws.
 */
package alrano;

import com.lombardisoftware.core.AlraNoException;
import com.lombardisoftware.core.XSLTransformations;
import com.lombardisoftware.logger.WLELoggerConstants;
import com.lombardisoftware.server.core.saxset.JDBCInputSource;
import com.lombardisoftware.server.core.saxset.JDBCXMLReader;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;

public class TransformedQueries
{

    private static final Logger logger = Logger.getLogger( WLELoggerConstants.WLE_LOGGER, "WLEPIIMessages" );

    private static final String CLASS_NAME = TransformedQueries.class.getName();

    public static String transformResultsToString( String sql, String dataSourceName,
                                                   String transformName ) throws NamingException, SQLException,
                                                                         IOException, AlraNoException
    {

        Connection connection = null;
        Statement statement = null;
        ResultSet resultSet = null;

        try {
                Context context = new InitialContext();
                // The JNDI name must resolve to a javax.sql.DataSource; any other bound object
                // fails the cast with ClassCastException, and an unknown name raises
                // NamingException.
                DataSource dataSource = (DataSource) context.lookup( dataSourceName );

                connection = dataSource.getConnection();
                statement = connection.createStatement();

                // execute returns true only when the first result is a result set, so an update or
                // DDL statement is rejected with AlraNoException, although it has already run by
                // then.
                if (statement.execute( sql )) {
                    resultSet = statement.getResultSet();
                }

                else {
                        throw new AlraNoException( "TransformedQueries.not_a_select_statement", new Object[0] );
                }

                // The result set is wrapped as a SAX input source that the transform consumes, so
                // it must stay open until transform returns and is closed only in the finally
                // block.
                SAXSource ss = new SAXSource( new JDBCXMLReader(), new JDBCInputSource( resultSet ) );
                StringWriter writer = new StringWriter();
                StreamResult result = new StreamResult( writer );

                XSLTransformations.transform( ss, new String[] {
                        transformName
                }, result );

                return writer.toString();
        }

        finally {

                // Each close is null-checked because a failure in the lookup, connect or execute
                // steps leaves later resources unassigned.
                if (resultSet != null) {
                    resultSet.close();
                }

                if (statement != null) {
                    statement.close();
                }

                if (connection != null) {
                    connection.close();
                }

        }

    }

}
