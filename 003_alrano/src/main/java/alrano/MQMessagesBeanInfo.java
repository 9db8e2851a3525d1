/*
 * Describes MQMessages to its TWBeanInfo superclass by listing two callable methods, getMessage
 * and putMessage, each with its argument types and labels. A static block fills the shared method
 * array once, and every constructor call hands that same array to the superclass. Failures
 * reported to handleException are logged with the exception's message as data.
 */
package alrano;

import com.lombardisoftware.logger.WLELoggerConstants;
import com.lombardisoftware.utility.WLELoggerUtils;

import java.util.logging.Logger;

@SuppressWarnings("unchecked")
public class MQMessagesBeanInfo extends TWBeanInfo
{
    /**
     * Tied to the "WLEPIIMessages" resource bundle, so message keys such as "exception.no.data"
     * are looked up there.
     */
    private static final Logger logger = Logger.getLogger(
            WLELoggerConstants.WLE_LOGGER, "WLEPIIMessages");
    private static final String CLASS_NAME = MQMessagesBeanInfo.class.getName();

    private static Class beanClass = MQMessages.class;

    /**
     * The length must equal the number of entries the static block fills; any extra slot would
     * stay null.
     */
    private static MethodInfo[] mqMessagesBeanMethods = new MethodInfo[2];

    /*
     * To add a method to the process designer, add new lines that look like:
     * 
     * mqMessagesBeanMethods[X] = new MethodInfo(beanClass, "[methodName]", [methodSignature]);
     * mqMessagesBeanMethods[X].addArgument([argumentType].class, [argumentDescription]);
     * 
     * and change the size of the mqMessagesBeanMethods array.
     */
    static
    {
        // The addArgument calls below must follow the parameter order of the signature string.
        mqMessagesBeanMethods[0] = new MethodInfo(beanClass, "getMessage",
                "getMessage(String, String, String, Integer, String)");
        mqMessagesBeanMethods[0].addArgument(String.class,
                "MQSeries Server Hostname");
        mqMessagesBeanMethods[0].addArgument(String.class,
                "MQSeries Queue Manager Name");
        mqMessagesBeanMethods[0].addArgument(String.class, "Channel");
        mqMessagesBeanMethods[0].addArgument(Integer.class, "Port");
        mqMessagesBeanMethods[0].addArgument(String.class,
                "MQSeries Queue Name");

        mqMessagesBeanMethods[1] = new MethodInfo(
                beanClass,
                "putMessage",
                "putMessage(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.Integer, java.lang.String)");
        // putMessage takes the message body first, followed by the same five connection arguments
        // that getMessage takes.
        mqMessagesBeanMethods[1].addArgument(String.class, "Message Content");
        mqMessagesBeanMethods[1].addArgument(String.class,
                "MQSeries Server Hostname");
        mqMessagesBeanMethods[1].addArgument(String.class,
                "MQSeries Queue Manager Name");
        mqMessagesBeanMethods[1].addArgument(String.class, "Channel");
        mqMessagesBeanMethods[1].addArgument(Integer.class, "Port");
        mqMessagesBeanMethods[1].addArgument(String.class,
                "MQSeries Queue Name");
    }

    public MQMessagesBeanInfo()
    {
        // The array is built during class initialization, so it is complete before any instance
        // exists.
        super(mqMessagesBeanMethods);
    }

    public Class getBeanClass()
    {
        return beanClass;
    }

    protected void handleException(final Throwable exception)
    {
        // The exception's message fills the key's single placeholder, and the exception itself is
        // passed along as well.
        WLELoggerUtils
                .logError(logger, "exception.no.data",
                        new Object[]
                        { exception.getMessage() }, exception);
    }
}
