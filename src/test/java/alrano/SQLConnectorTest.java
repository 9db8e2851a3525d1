/*
 * Integration tests of SQLConnector and Queries against an in-memory Derby database found through
 * a lookup name. The one-time setup installs LoopbackNaming, binds an embedded data source under
 * DS, and runs a script that creates ORDERS with three rows and three Java procedures whose bodies
 * are the static methods of this class. Each test passes parameter lists built by params and
 * checks the shape of the answer: a list of typed results, an XML element, or a list of business
 * objects.
 */
package alrano;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.SQLException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.jdom.Element;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The SQL connector as an integration step calls it, on an embedded Derby database. */
public class SQLConnectorTest {
    /**
     * Lookup name under which setup binds the data source; every connector call passes it to reach
     * the database.
     */
    static final String DS = "jdbc/alranoTest";

    @BeforeAll
    static void database() throws Exception {
        // Keeps Derby's log file in the build output directory instead of the working directory.
        System.setProperty("derby.stream.error.file", "target/derby.log");
        LoopbackNaming.install();
        EmbeddedDataSource ds = new EmbeddedDataSource();
        // The memory: prefix keeps the database inside this VM only, and create makes it on first
        // connection, so each run starts from the script's state.
        ds.setDatabaseName("memory:alranoTest");
        ds.setCreateDatabase("create");
        LoopbackNaming.BINDINGS.put(DS, ds);
        // The script is split on the semicolon given as the second argument; each EXTERNAL NAME
        // points at a static method below, so renaming one breaks its procedure.
        new SQLConnector().executeScript("CREATE TABLE ORDERS (ID INT, CUSTOMER VARCHAR(20));"
                + "INSERT INTO ORDERS VALUES (1, 'ann'), (2, 'bob'), (3, 'cy');"
                + "CREATE PROCEDURE TWICE(IN X INT, OUT Y INT) LANGUAGE JAVA PARAMETER STYLE JAVA NO SQL "
                + "EXTERNAL NAME 'alrano.SQLConnectorTest.twice';"
                + "CREATE PROCEDURE GREETING(IN NAME VARCHAR(20), OUT TEXT VARCHAR(40)) LANGUAGE JAVA PARAMETER STYLE JAVA NO SQL "
                + "EXTERNAL NAME 'alrano.SQLConnectorTest.greeting';"
                + "CREATE PROCEDURE CUSTOMERS(IN FROM_ID INT) LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA DYNAMIC RESULT SETS 1 "
                + "EXTERNAL NAME 'alrano.SQLConnectorTest.customers'", ";", DS, null);
    }

    /**
     * Body of TWICE: a Java procedure returns an OUT parameter through a one-element array, so an
     * input of 21 leaves 42 in y[0].
     */
    public static void twice(int x, int[] y) {
        y[0] = 2 * x;
    }

    public static void greeting(String name, String[] text) {
        text[0] = "Hello, " + name;
    }

    /**
     * Body of CUSTOMERS: the default connection is the calling connection inside Derby, and the
     * open result set left in rs[0] is what DYNAMIC RESULT SETS 1 hands back; a first of 2 yields
     * ids 2 and 3.
     */
    public static void customers(int first, java.sql.ResultSet[] rs) throws SQLException {
        rs[0] = java.sql.DriverManager.getConnection("jdbc:default:connection").createStatement()
                .executeQuery("SELECT CUSTOMER FROM ORDERS WHERE ID >= " + first + " ORDER BY ID");
    }

    /**
     * Builds the parameter list from flat triples of value, mode and SQL type name. The argument
     * count must be a multiple of three, or reading the incomplete triple throws
     * ArrayIndexOutOfBoundsException.
     */
    static TWList params(Object... valueModeType) {
        TWList list = TWObjectFactory.createList();
        for (int i = 0; i < valueModeType.length; i += 3) {
            TWObject p = TWObjectFactory.createObject();
            p.setPropertyValue("value", valueModeType[i]);
            p.setPropertyValue("mode", valueModeType[i + 1]);
            p.setPropertyValue("type", valueModeType[i + 2]);
            list.addArrayData(p);
        }
        return list;
    }

    @Test
    void parameterisedQueryGivesRowsInEachReturnType() throws Exception {
        SQLConnector connector = new SQLConnector();
        String sql = "SELECT ID, CUSTOMER FROM ORDERS WHERE ID > ? ORDER BY ID";

        // With ID > 1 only ids 2 and 3 match, so the single RESULT_SET entry holds two rows and
        // the data of the first row is id 2 followed by its customer.
        TWList results = (TWList) connector.executeFlat(sql, params(1, "IN", "INTEGER"), null, DS, "SQLResult");
        TWObject result = (TWObject) results.getArrayData(0);
        assertEquals("RESULT_SET", result.getPropertyValue("type"));
        TWList rows = (TWList) result.getPropertyValue("rows");
        assertEquals(2, rows.getArraySize());
        TWList firstRow = (TWList) ((TWObject) rows.getArrayData(0)).getPropertyValue("data");
        assertEquals(2, firstRow.getArrayData(0));
        assertEquals("bob", firstRow.getArrayData(1));

        // maxRows 1 keeps one row; the XML shape names columns by label
        Element xml = (Element) connector.executeFlat(sql, params(1, "IN", "INTEGER"), 1, DS, "XMLElement");
        // The record count is a string attribute, so one row reads as "1"; the second child of the
        // record is the CUSTOMER column.
        assertEquals("1", xml.getAttributeValue("recordCount"));
        assertEquals("bob", ((Element) xml.getChild("record").getChildren().get(1)).getText());

        // a business object type maps CUSTOMER to its property by name, ignoring case
        System.setProperty("alrano.type.Order", "id,customer");
        // With ID > 2 only order 3 remains, so the first object carries the third customer.
        TWList orders = (TWList) connector.executeFlat(sql, params(2, "IN", "INTEGER"), null, DS, "Order");
        assertEquals("cy", ((TWObject) orders.getArrayData(0)).getPropertyValue("customer"));
    }

    @Test
    void storedProcedureReturnsItsOutValue() throws Exception {
        // A null value in OUT mode reserves the second placeholder for the procedure's result.
        TWList results = (TWList) new SQLConnector().callFlat("{call TWICE(?, ?)}",
                params(21, "IN", "INTEGER", null, "OUT", "INTEGER"), null, DS, null);
        // The test reads the last entry of the list, which must be the one carrying the OUT
        // values.
        TWObject out = (TWObject) results.getArrayData(results.getArraySize() - 1);
        assertEquals("OUT_VALUES", out.getPropertyValue("type"));
        assertEquals(42, ((TWList) out.getPropertyValue("outValues")).getArrayData(0));
    }

    @Test
    void storedProcedureGivesItsResultSet() throws Exception {
        // Arguments come as one comma-separated string; "2" starts CUSTOMERS at id 2, giving one
        // result set whose first record holds the customer with id 2.
        Element results = Queries.callStoredProcedure("CUSTOMERS", "APP", "2", DS);
        assertEquals(1, results.getChildren().size());
        assertEquals("bob", ((Element) results.getChildren().get(0)).getChild("record").getChildText("column"));
    }

    @Test
    void storedProcedureTakesItsArgumentAsAValue() throws Exception {
        // The trailing comma leaves a single name argument, and the OUT text comes back as the
        // outputParameter child.
        Element results = Queries.callStoredProcedure("GREETING", "APP", "ann,", DS);
        assertEquals("Hello, ann", results.getChild("outputParameter").getText());
    }

    @Test
    void badStatementsAreRejected() throws Exception {
        SQLConnector connector = new SQLConnector();
        // The misspelled keyword fails in the database, and the caller gets the SQLException
        // itself.
        assertThrows(SQLException.class, () -> connector.executeFlat("SELEC 1 FROM ORDERS", null, null, DS, null));
        // an OUT parameter needs the call operation
        assertThrows(IllegalArgumentException.class,
                () -> connector.executeFlat("VALUES 1", params(null, "OUT", "INTEGER"), null, DS, null));
        // statements in one executeMultiple run in one transaction: a failing one undoes the others
        TWList statements = TWObjectFactory.createList();
        // The second insert names a table that doesn't exist, so the batch fails after the first
        // insert has run.
        for (String sql : new String[] { "INSERT INTO ORDERS VALUES (9, 'zed')", "INSERT INTO NOPE VALUES (1)" }) {
            TWObject s = TWObjectFactory.createObject();
            s.setPropertyValue("sql", sql);
            statements.addArrayData(s);
        }
        assertThrows(SQLException.class, () -> connector.executeMultiple(statements, DS, null));
        // A count of 0 for id 9 shows that the first insert was undone; the XML shape returns the
        // count as text.
        Element count = (Element) connector.executeFlat("SELECT COUNT(*) FROM ORDERS WHERE ID = 9", null, null, DS, "XMLElement");
        assertEquals("0", count.getChild("record").getChildText("column"));
    }
}
