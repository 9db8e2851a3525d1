package com.ibm.bpe.validation;

import com.ibm.bpe.plugins.CustomActivityValidationPlugin;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * This class is in charge to provide the BPEL standard XSD files.
 * If different WSDL version or non standard BPEL files (def,xsd) are used
 * then the Entity Resolver have to be notify.
 * <p>
 * The class do not check if the XSD files are still valid,
 * the SAXParser do.
 * <p>
 * The class can be use several time.
 * <p>
 * 
 */
public class BPELValidationEntityResolver implements EntityResolver {
  /** Copyrights */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n"; //$NON-NLS-1$

  /**
   * Default constructor.
   * @param kind, the bpel document
   *  type
   */
  public BPELValidationEntityResolver (int kind) {
    // Kind 2 selects the pure relaxed schema for the business-process namespace; every other value
    // selects the relaxed schema.
    this._kind = kind;
  }
  
  /**
   * @see EntityResolver#resolveEntity(String, String)
   */
  public InputSource resolveEntity (final String publicId, String systemId)
  {
    // Null lets the parser fall back to its default resolution.
    if(systemId == null) {
      return null;
    }

    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_ENTRY_EXIT, "systemId= " + systemId ); //$NON-NLS-1$
    }
    
    // Set on every call with a system ID, even when the location later turns out to be wrong.
    this._isSchemaLocationSet = true;
    // Trimmed so that trailing whitespace does not defeat the endsWith checks below.
    systemId = systemId.trim();
    final String tSystemId = systemId;
    InputStream inputStream = null;
    
    //quick version with predefinies XSD only
    if (tSystemId.endsWith( BPELP_XSD)) {
      inputStream = (InputStream) AccessController.doPrivileged
      ( new PrivilegedAction() {
          public Object run () {
            return CL.getResourceAsStream( BPELP_XSD_LOCATION );
          }
        }
      );        
    } 
    else if (tSystemId.endsWith( BPELPTYPES_XSD)) {
      inputStream = (InputStream) AccessController.doPrivileged
      ( new PrivilegedAction() {
          public Object run () {
            return CL.getResourceAsStream( BPELPTYPES_XSD_LOCATION );
          }
        }
      );        
    } 
    else if (tSystemId.endsWith( BPELP_RELAXED_XSD)) {
      inputStream = (InputStream) AccessController.doPrivileged
      ( new PrivilegedAction() {
          public Object run () {
            return CL.getResourceAsStream( BPELP_RELAXED_XSD_LOCATION );
          }
        }
      );        
    } 
    else if (tSystemId.endsWith( BPELPTYPES_RELAXED_XSD)) {
      inputStream = (InputStream) AccessController.doPrivileged
      ( new PrivilegedAction() {
          public Object run () {
            return CL.getResourceAsStream( BPELPTYPES_RELAXED_XSD_LOCATION );
          }
        }
      );        
    } 
    else if (tSystemId.endsWith( BPELP_PURE_RELAXED_XSD)) {
      inputStream = (InputStream) AccessController.doPrivileged
      ( new PrivilegedAction() {
          public Object run () {
            return CL.getResourceAsStream( BPELP_PURE_RELAXED_XSD_LOCATION );
          }
        }
      );        
    }
    else if (tSystemId.endsWith( WSA_XSD)) {
      inputStream = (InputStream) AccessController.doPrivileged
      ( new PrivilegedAction() {
          public Object run () {
            return CL.getResourceAsStream( WSA_XSD_LOCATION );
          }
        }
      );        
    }
    else if (tSystemId.endsWith( "http://schemas.xmlsoap.org/ws/2004/03/business-process/")) { //$NON-NLS-1$
      // document kind 2 uses the pure relaxed schema
      if ( _kind == 2 ) {
	      inputStream = (InputStream) AccessController.doPrivileged
	      ( new PrivilegedAction() {
	          public Object run () {
	    	      return CL.getResourceAsStream( BPELP_PURE_RELAXED_XSD_LOCATION );
	          }
	        }
	      );        
      }
      else {
	      inputStream = (InputStream) AccessController.doPrivileged
	      ( new PrivilegedAction() {
	          public Object run () {
	    	      return CL.getResourceAsStream( BPELP_RELAXED_XSD_LOCATION );
	          }
	        }
	      );        
      }
    }
    else { //the custom activities should provide their own schema files very simple data structures
      //Test if systemId match the schemaLocation corresponding to the target schema.
      //The schemaLocation is a combination of 2 string http://mynamespace/myLocation.xsd.
      //An example: http://samples.example/mini/1.0/miniCA.xsd
      //The first part "http://samples.example/mini/1.0/" is the namespace.
      //The second part miniCA.xsd is the location.
    	int i = tSystemId.lastIndexOf( '/' );
    	String location = null;
      //the custom activity validation plug in
      CustomActivityValidationPlugin customActivityValidationPlugin = null;
    	
    	// A slash must exist, not be the first character, and not be the last, so that a non-empty
    	// location follows it.
    	if ( i > 0 && i != tSystemId.length() - 1 ) {
    		//we found the delimiter, try to identify namespace and location
    		int j = tSystemId.lastIndexOf( '/', i -1 );
    		
    		if ( j > 0 ) {
    			//we found the delimiter, try to identify namespace and location
    			location = tSystemId.substring( i + 1, tSystemId.length() );
    			String targetNamespace = tSystemId.substring( j + 1, i );
    			String parentURI = tSystemId.substring( 0 , j );
					String customActivityClassName = BPELUtilities.getCustomActivityValidationPlugInClassName( 
					    parentURI, targetNamespace );
					
					if ( ! customActivityClassName.equals( "http://" ) ) { //$NON-NLS-1$
						//that mean we have a plugin class for this custom activity
						Object retObj = BPELValidationCALoader.getBPELValidationCALoader().loadCustomActivity(customActivityClassName, null, null, null, false);
						
						// instanceof also rejects a null result, so a failed load falls through to
						// the wrong-location path.
						if ( retObj instanceof CustomActivityValidationPlugin ) {
							customActivityValidationPlugin = ( CustomActivityValidationPlugin ) retObj;
							// The EMF model is initialized before the plugin is asked for its
							// schema stream.
							customActivityValidationPlugin.initializeEMFModel();
							inputStream = customActivityValidationPlugin.resolveEntity( publicId, location );
						}
					}
    		}
    	}
    	
    	// Only unresolved custom locations are marked wrong. A bundled resource that is missing
    	// still returns an InputSource wrapping a null stream.
    	if ( inputStream == null ) {
        this._isWrongSchemaLocationUsed = true;
        return null;      
      }
    }

    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "xsd= ", inputStream ); //$NON-NLS-1$
    }

    return (new InputSource (inputStream));
  }
  
  /**
   * This method access to the member variable _isSchemaLocationSet.
   * @return true if schemaLocation was set
   */
  public boolean getIsSchemaLocationSet (){
    return this._isSchemaLocationSet;
  }
  
  /**
   * This method access to the member variable _isWrongSchemaLocationUsed.
   * @return true if wrong schemaLocation was set
   */
  public boolean getIsWrongSchemaLocationUsed (){
    return this._isWrongSchemaLocationUsed;
  }

  /**
   * _isSchemaLocationSet determines if the schemaLocation was used correct.
   */
  private boolean _isSchemaLocationSet = false;

  /**
   * _isWrongSchemaLocationUsed determines if a wrong schemaLocation was set.
   */
  private boolean _isWrongSchemaLocationUsed = false;

  
  /**
   * Static final String field BPELP_XSD identifies
   * the bpelp.xsd file.
   */
  public static final String BPELP_XSD = "bpelp.xsd"; //$NON-NLS-1$

  /**
   * Static final String field BPELP_XSD_LOCATION identifies
   * the location of the bpelp.xsd file.
   */
  public static final String BPELP_XSD_LOCATION = "com/ibm/bpe/bpel/bpelp.xsd"; //$NON-NLS-1$

  /**
   * Static final String field BPELP_RELAXED_XSD identifies
   * the bpelpRelaxed.xsd file.
   */
  public static final String BPELP_RELAXED_XSD = "bpelpRelaxed.xsd"; //$NON-NLS-1$

  /**
   * Static final String field BPELP_RELAXED_XSD_LOCATION identifies
   * the location of the bpelpRelaxed.xsd file.
   */
  public static final String BPELP_RELAXED_XSD_LOCATION = "com/ibm/bpe/bpel/bpelpRelaxed.xsd"; //$NON-NLS-1$

  /**
   * Static final String field BPELP_PURE_RELAXED_XSD identifies
   * the bpelpPureRelaxed.xsd file.
   */
  public static final String BPELP_PURE_RELAXED_XSD = "bpelpPureRelaxed.xsd"; //$NON-NLS-1$

  /**
   * Static final String field BPELP_PURE_RELAXED_XSD_LOCATION identifies
   * the location of the bpelpPureRelaxed.xsd file.
   */
  public static final String BPELP_PURE_RELAXED_XSD_LOCATION = "com/ibm/bpe/bpel/bpelpPureRelaxed.xsd"; //$NON-NLS-1$

  /**
   * Static final String field BPELPTYPES_XSD identifies
   * the bpelpTypes.xsd file.
   */
  public static final String BPELPTYPES_XSD = "bpelpTypes.xsd"; //$NON-NLS-1$

  /**
   * Static final String field BPELPTYPES_XSD_LOCATION identifies
   * the location of the bpelpTypes.xsd file.
   */
  public static final String BPELPTYPES_XSD_LOCATION = "com/ibm/bpe/bpel/bpelpTypes.xsd"; //$NON-NLS-1$

  /**
   * Static final String field BPELPTYPES_RELAXED_XSD identifies
   * the bpelpTypesRelaxed.xsd file.
   */
  public static final String BPELPTYPES_RELAXED_XSD = "bpelpTypesRelaxed.xsd"; //$NON-NLS-1$

  /**
   * Static final String field BPELPTYPES_RELAXED_XSD_LOCATION identifies
   * the location of the bpelpTypesRelaxed.xsd file.
   */
  public static final String BPELPTYPES_RELAXED_XSD_LOCATION = "com/ibm/bpe/bpel/bpelpTypesRelaxed.xsd"; //$NON-NLS-1$

  /**
   * Static final String field WSA_XSD identifies
   * the wsa.xsd file.
   */
  public static final String WSA_XSD = "wsa.xsd"; //$NON-NLS-1$

  /**
   * Static final String field WSA_XSD_LOCATION identifies
   * the location of the wsa.xsd file.
   */
  public static final String WSA_XSD_LOCATION = "com/ibm/bpe/bpel/wsa.xsd"; //$NON-NLS-1$

  /**
   * The classloader to use.
   */
  private static final ClassLoader CL = BPELValidationEntityResolver.class
      .getClassLoader();

  /**
   * _kind determines the bpel document type.
   */
  private int _kind;
}
