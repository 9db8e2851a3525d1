/*
 * Describes the Users class to TWBeanInfo by listing three callable method signatures with their
 * argument types and labels. The list is built once in a static block and passed to the superclass
 * from the constructor. Exceptions passed to handleException are logged as errors with their
 * message.
 */
package alrano;

import com.lombardisoftware.logger.WLELoggerConstants;
import com.lombardisoftware.utility.WLELoggerUtils;

import java.util.logging.Logger;

public class UsersBeanInfo extends TWBeanInfo {
    private static final Logger logger = Logger.getLogger( WLELoggerConstants.WLE_LOGGER, "WLEPIIMessages" );
    private static final String CLASS_NAME = UsersBeanInfo.class.getName();
    private static Class beanClass = Users.class;
    /**
     * Sized for exactly the three entries the static block fills.
     */
    private static TWBeanInfo.MethodInfo[] usersBeanMethods = new TWBeanInfo.MethodInfo[3];

    static {
        usersBeanMethods[0] = new TWBeanInfo.MethodInfo(beanClass, "getUser", "getUser(String)");
        usersBeanMethods[0].addArgument(java.lang.String.class, "*Username or UserId");
        usersBeanMethods[1] = new TWBeanInfo.MethodInfo(beanClass, "resolveAddresses", "resolveAddresses(String)");
        usersBeanMethods[1].addArgument(java.lang.String.class, "*String of addresses to resolve");
        // Both resolveAddresses overloads share one name and are told apart by their signature
        // strings; the addArgument calls follow parameter order.
        usersBeanMethods[2] = new TWBeanInfo.MethodInfo(beanClass, "resolveAddresses", "resolveAddresses(String, String)");
        usersBeanMethods[2].addArgument(java.lang.String.class, "*String of addresses to resolve");
        usersBeanMethods[2].addArgument(java.lang.String.class, "*Username or UserId");
    }

    public UsersBeanInfo() {
        super(usersBeanMethods);
    }

  public Class getBeanClass() {
    return beanClass;
  }

  protected void handleException(Throwable exception)
  {
    WLELoggerUtils.logError( logger, "exception.no.data", new Object[]{ exception.getMessage() }, exception );
  }
}
