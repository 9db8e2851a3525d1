/*
 * Describes the Queries bean's callable methods through a static table of MethodInfo entries that
 * is handed to the TWBeanInfo constructor. The table holds two callStoredProcedure overloads and
 * two executeSQL overloads, with argument types and labels added in parameter order. Exceptions
 * reported through handleException are logged to the WLE logger.
 */
package alrano;

import com.lombardisoftware.logger.WLELoggerConstants;
import com.lombardisoftware.utility.WLELoggerUtils;

import java.util.logging.Logger;

/**
 * This class represents bean information for the stateless Queries bean. <p>
 */
public class QueriesBeanInfo extends TWBeanInfo {

	/**
	 * Logger with the WLEPIIMessages resource bundle, where message keys such as exception.no.data
	 * are looked up.
	 */
	private final static Logger logger = Logger.getLogger(WLELoggerConstants.WLE_LOGGER, "WLEPIIMessages");
	private final static String CLASS_NAME = QueriesBeanInfo.class.getName();

	private static Class beanClass = Queries.class;

	/**
	 * The array size of 4 must match the slots filled in the static block. A slot left unfilled
	 * would stay null.
	 */
	private static TWBeanInfo.MethodInfo[] queriesBeanMethods = new TWBeanInfo.MethodInfo[4];
     
	static {

		// addArgument calls must follow the Java parameter order, because labels and types are
		// matched by position.
		queriesBeanMethods[0] = new TWBeanInfo.MethodInfo(beanClass, "callStoredProcedure", "callStoredProcedure(String, String, String, String)");
		queriesBeanMethods[0].addArgument(java.lang.String.class,"Stored Procedure Name");
		queriesBeanMethods[0].addArgument(java.lang.String.class,"Schema Name");
		queriesBeanMethods[0].addArgument(java.lang.String.class,"Arguments");
		queriesBeanMethods[0].addArgument(java.lang.String.class,"JNDI DataSource Name");
		queriesBeanMethods[1] = new TWBeanInfo.MethodInfo(beanClass, "executeSQL", "executeSQL(String, String)");
		queriesBeanMethods[1].addArgument(java.lang.String.class,"SQL Expression");
		queriesBeanMethods[1].addArgument(java.lang.String.class,"JNDI DataSource Name");
		// Same as the two-argument executeSQL, with an Integer limit on the number of records
		// added.
		queriesBeanMethods[2] = new TWBeanInfo.MethodInfo(beanClass, "executeSQL", "executeSQL(String, String, Integer)");
		queriesBeanMethods[2].addArgument(java.lang.String.class,"SQL Expression");
		queriesBeanMethods[2].addArgument(java.lang.String.class,"JNDI DataSource Name");
		queriesBeanMethods[2].addArgument(java.lang.Integer.class,"Maximum Records");
		// Differs from the first callStoredProcedure by an Argument Types string before the data
		// source name.
		queriesBeanMethods[3] = new TWBeanInfo.MethodInfo(beanClass, "callStoredProcedure", "callStoredProcedure(String, String, String, String, String)");
		queriesBeanMethods[3].addArgument(java.lang.String.class,"Stored Procedure Name");
		queriesBeanMethods[3].addArgument(java.lang.String.class,"Schema Name");
		queriesBeanMethods[3].addArgument(java.lang.String.class,"Arguments");
		queriesBeanMethods[3].addArgument(java.lang.String.class,"Argument Types");
		queriesBeanMethods[3].addArgument(java.lang.String.class,"JNDI DataSource Name");
    }

	public QueriesBeanInfo() {
		// Every instance shares the same static table.
		super(queriesBeanMethods);
	}

	public Class getBeanClass() {
		return beanClass;
	}

	protected void handleException(Throwable exception) {
		// Logs the exception message as the single message argument, together with the throwable
		// itself.
		WLELoggerUtils.logError(logger, "exception.no.data", new Object[]{exception.getMessage()},exception);
	}
}
