/*
 * Describes SQLConnector's operations to the TWBeanInfo superclass: which methods are exposed, the
 * parameter types of each, and a label for every argument. A static initializer builds one
 * MethodInfo per operation in a fixed order. Each entry gets the bean class, a method name and a
 * signature string, and then one addArgument call per parameter, in order. The finished array is
 * built once when the class loads and is handed to the superclass by every constructor call, so
 * all instances share the same table. getBeanClass reports the described class, and
 * handleException sends any throwable to the logger instead of rethrowing it.
 */
package alrano;

import com.lombardisoftware.logger.WLELoggerConstants;
import com.lombardisoftware.utility.WLELoggerUtils;

import java.util.ArrayList;
import java.util.logging.Logger;

public class SQLConnectorBeanInfo extends TWBeanInfo
{
    /**
     * Logger bound to the WLE logger name and the "WLEPIIMessages" bundle; handleException looks
     * up its "exception.no.data" message key through this bundle.
     */
    private static final Logger logger = Logger.getLogger( WLELoggerConstants.WLE_LOGGER, "WLEPIIMessages" );

    private static final String CLASS_NAME = SQLConnectorBeanInfo.class.getName();

    /**
     * The single class every MethodInfo entry points at, and also the value getBeanClass returns,
     * so the table and the reported bean class cannot disagree.
     */
    private static final Class beanClass = SQLConnector.class;

    /**
     * Assigned exactly once, at the end of the static block; because it is static final, it is
     * complete before any constructor can pass it to the superclass.
     */
    private static final MethodInfo[] beanMethods;

    static {
        // Entries are gathered in a list first, and the order in which they are added becomes
        // their order in the final array.
        ArrayList<MethodInfo> methods = new ArrayList<MethodInfo>();
        MethodInfo methodInfo;

        // Every entry follows the same pattern: the method name, a signature string, then
        // addArgument calls whose count and types match that signature position by position. For
        // example, getDatabaseType(String) lists one String and gets exactly one
        // addArgument(String.class, ...).
        methodInfo = new MethodInfo( beanClass, "getDatabaseType", "getDatabaseType(String)" );
        methodInfo.addArgument( String.class, "JNDI DataSource Name" );
        methods.add( methodInfo );

        // Four String parameters in the signature and four addArgument calls below; the last one
        // takes the name of the result form wanted.
        methodInfo = new MethodInfo(beanClass, "executeScript", "executeScript(String, String, String, String)");
        methodInfo.addArgument(String.class, "SQL Script");
        methodInfo.addArgument(String.class, "SQL Statement Separator");
        methodInfo.addArgument(String.class, "JNDI DataSource Name");
        methodInfo.addArgument(String.class, "Return Type (SQLResult, XMLElement, Record, or complex type name)");
        methods.add( methodInfo );

        // Variants without "Flat" take the statement as one TWObject, while the Flat variants take
        // the SQL text, a TWList of parameters and a row limit as separate arguments ahead of the
        // data source name.
        methodInfo = new MethodInfo( beanClass, "call", "call(TWObject, String, String)" );
        methodInfo.addArgument( TWObject.class, "SQL Statement (SQLStatement)" );
        methodInfo.addArgument( String.class, "JNDI DataSource Name" );
        methodInfo.addArgument( String.class, "Return Type (SQLResult, XMLElement, Record, or complex type name)" );
        methods.add( methodInfo );

        methodInfo = new MethodInfo( beanClass, "callFlat", "callFlat(String, TWList, Integer, String, String)" );
        methodInfo.addArgument( String.class, "SQL Statement (String)" );
        methodInfo.addArgument( TWList.class, "Parameter List (TWList)" );
        // The row limit is a boxed Integer, unlike the blob and clob index arguments further down,
        // which use the primitive int.class.
        methodInfo.addArgument( Integer.class, "Max Rows (Integer)" );
        methodInfo.addArgument( String.class, "JNDI DataSource Name" );
        methodInfo.addArgument( String.class, "Return Type (SQLResult, XMLElement, Record, or complex type name)" );
        methods.add( methodInfo );

        methodInfo = new MethodInfo(beanClass, "callMultiple", "callMultiple(TWList, String, String)");
        methodInfo.addArgument(TWList.class, "SQL Statements (list of SQLStatement)");
        methodInfo.addArgument(String.class, "JNDI DataSource Name");
        methodInfo.addArgument(String.class, "Return Type (SQLResult, XMLElement, Record, or complex type name)");
        methods.add( methodInfo );

        methodInfo = new MethodInfo( beanClass, "execute", "execute(TWObject, String, String)" );
        methodInfo.addArgument( TWObject.class, "SQL Statement (SQLStatement)" );
        methodInfo.addArgument( String.class, "JNDI DataSource Name" );
        methodInfo.addArgument( String.class, "Return Type (SQLResult, XMLElement, Record, or complex type name)" );
        methods.add( methodInfo );

        methodInfo = new MethodInfo( beanClass, "executeFlat", "executeFlat(String, TWList, Integer, String, String)" );
        methodInfo.addArgument( String.class, "SQL Statement (String)" );
        methodInfo.addArgument( TWList.class, "Parameter List (TWList)" );
        methodInfo.addArgument( Integer.class, "Max Rows (Integer)" );
        methodInfo.addArgument( String.class, "JNDI DataSource Name" );
        methodInfo.addArgument( String.class, "Return Type (SQLResult, XMLElement, Record, or complex type name)" );
        methods.add( methodInfo );

        methodInfo = new MethodInfo(beanClass, "executeMultiple", "executeMultiple(TWList, String, String)");
        methodInfo.addArgument(TWList.class, "SQL Statements (list of SQLStatement)");
        methodInfo.addArgument(String.class, "JNDI DataSource Name");
        methodInfo.addArgument(String.class, "Return Type (SQLResult, XMLElement, Record, or complex type name)");
        methods.add( methodInfo );

        // Six parameters, matching the six types in the signature; the directory-creation boolean
        // comes last, after the data source name.
        methodInfo = new MethodInfo( beanClass, "blobToFile", "blobToFile(TWObject, int, String, boolean, String, boolean)" );
        methodInfo.addArgument( TWObject.class, "SQL Statement (SQLStatement)" );
        methodInfo.addArgument( int.class, "Blob Output Index" );
        methodInfo.addArgument( String.class, "Output File Path" );
        methodInfo.addArgument( boolean.class, "Append to Output File" );
        methodInfo.addArgument( String.class, "JNDI DataSource Name" );
        methodInfo.addArgument( boolean.class, "Allow System to create directories if output file path isn't exist" );
        methods.add( methodInfo );

        // Has the same first seven arguments as blobToFileFlat below plus a trailing
        // directory-creation boolean, so the signature lists eight types and eight addArgument
        // calls follow.
        methodInfo = new MethodInfo( beanClass, "blobToFileFlatAllowDirectoriesCreation", "blobToFileFlatAllowDirectoriesCreation(String, TWList, Integer, int, String, boolean, String, boolean)" );
        methodInfo.addArgument( String.class, "SQL Statement (String)" );
        methodInfo.addArgument( TWList.class, "Parameter List (TWList)" );
        methodInfo.addArgument( Integer.class, "Max Rows (Integer)" );
        methodInfo.addArgument( int.class, "Blob Output Index" );
        methodInfo.addArgument( String.class, "Output File Path" );
        methodInfo.addArgument( boolean.class, "Append to Output File" );
        methodInfo.addArgument( String.class, "JNDI DataSource Name" );
        methodInfo.addArgument( boolean.class, "Allow System to create directories if output file path isn't exist" );
        methods.add( methodInfo );

        // Seven arguments; this entry has no directory-creation flag, which is the only difference
        // from the entry above.
        methodInfo = new MethodInfo( beanClass, "blobToFileFlat", "blobToFileFlat(String, TWList, Integer, int, String, boolean, String)" );
        methodInfo.addArgument( String.class, "SQL Statement (String)" );
        methodInfo.addArgument( TWList.class, "Parameter List (TWList)" );
        methodInfo.addArgument( Integer.class, "Max Rows (Integer)" );
        methodInfo.addArgument( int.class, "Blob Output Index" );
        methodInfo.addArgument( String.class, "Output File Path" );
        methodInfo.addArgument( boolean.class, "Append to Output File" );
        methodInfo.addArgument( String.class, "JNDI DataSource Name" );
        methods.add( methodInfo );

        // The reverse of blobToFile: an input file path feeds a blob parameter at the given index,
        // and there is no append flag.
        methodInfo = new MethodInfo( beanClass, "fileToBlob", "fileToBlob(TWObject, int, String, String)" );
        methodInfo.addArgument( TWObject.class, "SQL Statement (SQLStatement)" );
        methodInfo.addArgument( int.class, "Blob Parameter Index" );
        methodInfo.addArgument( String.class, "Input File Path" );
        methodInfo.addArgument( String.class, "JNDI DataSource Name" );
        methods.add( methodInfo );

        methodInfo = new MethodInfo( beanClass, "fileToBlobFlat", "fileToBlobFlat(String, TWList, Integer, int, String, String)" );
        methodInfo.addArgument( String.class, "SQL Statement (String)" );
        methodInfo.addArgument( TWList.class, "Parameter List (TWList)" );
        methodInfo.addArgument( Integer.class, "Max Rows (Integer)" );
        methodInfo.addArgument( int.class, "Blob Parameter Index" );
        methodInfo.addArgument( String.class, "Input File Path" );
        methodInfo.addArgument( String.class, "JNDI DataSource Name" );
        methods.add( methodInfo );

        // Clob entries add a "Character Encoding" String directly after the file path, so
        // clobToFile has six arguments against blobToFile's six with a different mix of types.
        methodInfo = new MethodInfo( beanClass, "clobToFile", "clobToFile(TWObject, int, String, String, boolean, String)" );
        methodInfo.addArgument( TWObject.class, "SQL Statement (SQLStatement)" );
        methodInfo.addArgument( int.class, "Clob Output Index" );
        methodInfo.addArgument( String.class, "Output File Path" );
        methodInfo.addArgument( String.class, "Character Encoding" );
        methodInfo.addArgument( boolean.class, "Append to Output File" );
        methodInfo.addArgument( String.class, "JNDI DataSource Name" );
        methods.add( methodInfo );

        methodInfo = new MethodInfo( beanClass, "clobToFileFlat", "clobToFileFlat(String, TWList, Integer, int, String, String, boolean, String)" );
        methodInfo.addArgument( String.class, "SQL Statement (String)" );
        methodInfo.addArgument( TWList.class, "Parameter List (TWList)" );
        methodInfo.addArgument( Integer.class, "Max Rows (Integer)" );
        methodInfo.addArgument( int.class, "Clob Output Index" );
        methodInfo.addArgument( String.class, "Output File Path" );
        methodInfo.addArgument( String.class, "Character Encoding" );
        methodInfo.addArgument( boolean.class, "Append to Output File" );
        methodInfo.addArgument( String.class, "JNDI DataSource Name" );
        methods.add( methodInfo );

        // fileToClob mirrors fileToBlob with the encoding inserted before the data source name,
        // giving five arguments instead of four.
        methodInfo = new MethodInfo( beanClass, "fileToClob", "fileToClob(TWObject, int, String, String, String)" );
        methodInfo.addArgument( TWObject.class, "SQL Statement (SQLStatement)" );
        methodInfo.addArgument( int.class, "Clob Parameter Index" );
        methodInfo.addArgument( String.class, "Input File Path" );
        methodInfo.addArgument( String.class, "Character Encoding" );
        methodInfo.addArgument( String.class, "JNDI DataSource Name" );
        methods.add( methodInfo );

        // The last entry, so it is the final element of the array; 17 MethodInfo objects are added
        // in total.
        methodInfo = new MethodInfo( beanClass, "fileToClobFlat", "fileToClobFlat(String, TWList, Integer, int, String, String, String)" );
        methodInfo.addArgument( String.class, "SQL Statement (String)" );
        methodInfo.addArgument( TWList.class, "Parameter List (TWList)" );
        methodInfo.addArgument( Integer.class, "Max Rows (Integer)" );
        methodInfo.addArgument( int.class, "Clob Parameter Index" );
        methodInfo.addArgument( String.class, "Input File Path" );
        methodInfo.addArgument( String.class, "Character Encoding" );
        methodInfo.addArgument( String.class, "JNDI DataSource Name" );
        methods.add( methodInfo );

        // The target array is sized from the list, so with the 17 entries above, toArray fills a
        // 17-element array in insertion order.
        beanMethods = methods.toArray( new MethodInfo[methods.size()] );
    }

    public SQLConnectorBeanInfo()
    {
        // Each construction passes the same static array instead of building a new table for each
        // instance.
        super( beanMethods );
    }

    /**
     * Supplies the described class to the superclass by returning the same constant the MethodInfo
     * entries were built with.
     */
    protected Class getBeanClass() {
        return beanClass;
    };

    protected void handleException(Throwable exception)
    {
        // The exception message is the only substitution argument, and the throwable is attached
        // for its stack trace; a null message is passed through as a null element. Nothing is
        // rethrown, so the method always returns normally after logging.
        WLELoggerUtils.logError( logger, "exception.no.data", new Object[]{ exception.getMessage() }, exception );
    }
}
