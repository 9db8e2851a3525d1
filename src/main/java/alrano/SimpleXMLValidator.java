package alrano;

import com.lombardisoftware.logger.WLELoggerConstants;
import com.lombardisoftware.utility.XMLBuilderFactory;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.input.SAXBuilder;

public class SimpleXMLValidator {

    private static final Logger logger = Logger.getLogger( WLELoggerConstants.WLE_LOGGER, "WLEPIIMessages" );

    private static final String CLASS_NAME = SimpleXMLValidator.class.getName();

    /**
     * Validation status key to be added to the map
     */
    public static final String RETURN_KEY_VALIDATION_STATUS = "isValid";

    /**
     * error message key to be added to the map
     */
    public static final String RETURN_KEY_ERROR_MESSAGE = "error";

    /**
     * Validate an xml string with a validating parser
     *
     * @param xml
     *            xml string
     * @return return map
     */
    public static HashMap validate( String xml) {

	final String METHOD_NAME = "validate";

	if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "validate with String: \n" + xml);
        }

        // The map always holds isValid. The error entry is added only on failure, and its value is
        // null when the throwable has no message.
        HashMap map = new HashMap(2);

        try {

            // Create SAXBuilder and enable validation
            SAXBuilder builder = XMLBuilderFactory.getSAXBuilder();

            // Validation is on, so a document that is well-formed but breaks its declared DTD is
            // still reported invalid.
            builder.setValidation( true );
            StringReader reader = new StringReader( xml );
            builder.build( reader );

            map.put( RETURN_KEY_VALIDATION_STATUS, Boolean.TRUE );

        } catch (Throwable t) {

            // Catching Throwable turns any failure, including parser setup or a null xml argument,
            // into isValid=false instead of an exception.
            map.put( RETURN_KEY_VALIDATION_STATUS, Boolean.FALSE );
            map.put( RETURN_KEY_ERROR_MESSAGE, t.getMessage() );

        }

        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Returning: \n" + map);
        }

        return map;
    }

    public static HashMap validate( File fileContainingXML) throws IOException {

	final String METHOD_NAME = "validate";

	if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "validate with File: " + fileContainingXML.getAbsolutePath());
        }

	// The whole file is read into memory first. Read errors propagate as IOException rather than
	// landing in the map.
	String xml = Files.getTextFromFile( fileContainingXML );

	return validate( xml );
    }

    /**
     * Validate the xml found at a URL with a validating parser
     *
     * @param url
     *            location of the xml
     * @return return map
     */
    public static HashMap validate( URL url ) throws IOException {

	final String METHOD_NAME = "validate";

	if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "validate with URL: \n" + url);
        }

        HashMap map = new HashMap(2);

        try {

            // Create SAXBuilder and enable validation
            SAXBuilder builder = XMLBuilderFactory.getSAXBuilder();

            builder.setValidation( true );
            // Errors fetching the URL are caught below together with parse errors, so they also
            // come back as isValid=false.
            builder.build( url );

            map.put( RETURN_KEY_VALIDATION_STATUS, Boolean.TRUE );

        } catch (Throwable t) {

            map.put( RETURN_KEY_VALIDATION_STATUS, Boolean.FALSE );
            map.put( RETURN_KEY_ERROR_MESSAGE, t.getMessage() );

        }

        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Returning: \n" + map);
        }

        return map;
    }

}
