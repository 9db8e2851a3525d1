package alrano;

import com.lombardisoftware.component.common.workflow.ExecutionContext;
import com.lombardisoftware.component.common.workflow.ExecutionContextRegistry;
import com.lombardisoftware.core.AlraNoRuntimeException;
import com.lombardisoftware.logger.WLELoggerConstants;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.internet.ContentType;
import javax.mail.internet.ParseException;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * This class sends a POST or a GET request to permit human interaction within
 * a URL. Result is returned to BPM result set returned to BPM and within it are
 * two columns -- HTTP response message and HTTP response code. In case of error,
 * two columns are returned -- HTTP error and HTTP error code. All requests uses
 * either POST or GET methods, in general the presence of input parameters
 * stimulates POST method.
 *
 * The class supports HTTPS specified by the standard JSSE including IBM JSSE.
 * In addition, parameters to set keystore and trust server determine the specific
 * of https request.
 *
 */
public class HTTPClient {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2013.\n\n";
    public static final String LAYER_SECURITY = "LayerSecurity";

    /**
     * Zero means no error. Every failure code is negative, and talk treats any non-zero value as a
     * failure.
     */
    public static final int NO_ERROR = 0;
    public static final int ERR_NO_URL = -1;
    public static final int ERR_CANNOT_CONNECT = -2;
    public static final int ERR_IO = -4;
    public static final int ERR_BAD_URL = -5;
    public static final int ERR_NO_SUCH_ALGORITHM = -6;
    public static final int ERR_BAD_TRUST = -7;
    public static final int ERR_BAD_RESPONSE_CONTENT_TYPE = -8;

    public static final String DEFAULT_SAX_PARSER = "org.apache.xerces.parsers.SAXParser";

    private URL url = null;

    private boolean trustTargetServer = false;
    private boolean ignoreCertHostname = false;

    private String keystore = null;
    private String password = null;

    private boolean isSSL = false;

    private String lastError = null;
    private int lastErrorCode = NO_ERROR;

    private String lastResponse = null;
    private int lastResponseCode = 0;

    private boolean isTIBCO = false;
    private boolean isDoOutputCR = false;

    protected String layerSecurity = "SSL";

    private static final Logger logger = Logger.getLogger(WLELoggerConstants.WLE_LOGGER, "WLEPIIMessages");
    private static final String CLASS_NAME = HTTPClient.class.getName();


    /**
     * Creates connection to the given URL, send data. Returned result in form of an
     * element that includes columns containing HTTP response messages (error
     * messages) and HTTP error codes plus number of columns and number of rows.
     *
     * Example: request doesn't issue error
     * <resultSet columnCount="2" recordCount="1">
     *      <record>
     *          <column name="HTTP_RESPONSE">&lt;html&gt;\nthis is an example
     *          of a response message from the server
     *          \nthis message contains 3 lines\n&lt;&#47;html&gt;\n</column>
     *          <column name="HTTP_RESPONSE_CODE">200</column>
     *      </record>
     * </resultSet>
     *
     * or request precipitates error
     * <resultSet columnCount="2" recordCount="1">
     *      <record>
     *          <column name="HTTP_ERROR">Unknown host: localhost</column>
     *          <column name="HTTP_ERROR_CODE">-2</column>
     *      </record>
     * </resultSet>
     *
     * @param url - URL for POST request
     * @param postXML - data to pass via POST
     * @param proxy - proxy:port
     * @param socks - socks:port
     * @param sslParms
     * @return XML including either HTTP response messages and HTTP response code,
     *         or HTTP errors and HTTP error code.
     */
    public static Element talk (String url, String postXML, String proxy, String socks, HashMap sslParms) throws JDOMException, IOException  {
        // This stays null when no XML is given, which leads to a GET.
        HashMap<String,String> postParms = null;

        //
        // Parse data first
        if (postXML != null) {
            //
            // Create SAXBuilder object, read the whole XML at once.
            SAXBuilder saxBuilder = new SAXBuilder(DEFAULT_SAX_PARSER);
            // keep external entities and DTDs out of the request data
            saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            saxBuilder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            StringReader in = new StringReader(postXML);
            Document doc = saxBuilder.build(in);
            Element parameters = doc.getRootElement();

            if (parameters != null) {
                // Only direct children named "parameter" count. If there are none the map stays
                // empty, which send treats like no data and issues a GET.
                List listParameters = parameters.getChildren("parameter");
                if (listParameters != null) {
                    postParms = new HashMap<String, String>();
                    for (Object listParameter : listParameters) {
                        Element parameter = (Element) listParameter;
                        Attribute attrName = parameter.getAttribute("name");
                        if (attrName != null) {
                            String key = attrName.getValue();
                            String value = parameter.getText();
                            // Parameters with no name or a blank name are dropped, and a repeated
                            // name keeps its last value.
                            if (key != null && (!key.trim().equals(""))) {
                                postParms.put(key, value);
                            } // endif
                        } // end if: tag name is parameter
                    }// end for
                } // end if: root tag has at least one parameter tag
            }// end if: XML has root tag
            in.close();
        }//endif: postXML is not empty

        Element result = talk(url, postParms, proxy, socks, sslParms);
        ExecutionContext execContext = ExecutionContextRegistry.getExecutionContext();
        if(execContext != null){
            if(result != null){
                StringWriter sw = new StringWriter();
                XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
                outputter.output(result, sw);
                String resultAsString = sw.toString();
                // This is charged as two bytes per character of the pretty-printed result, so 500
                // characters count as 1,000. It applies only when an execution context is
                // registered.
                execContext.getLimits().checkLimit("dataRetrieved", resultAsString.length() * 2);
            } // end if
        } // end if
        return result;
    }// end talk()


    /**
     * Creates connection to the given URL, send data. Returned result in form of an
     * element that includes columns containing HTTP response messages (error
     * messages) and HTTP error codes plus number of columns and number of rows.
     *
     * Example: request doesn't issue error
     * <resultSet columnCount="2" recordCount="1">
     *      <record>
     *          <column name="HTTP_RESPONSE">&lt;html&gt;\nthis is an example
     *          of a response message from the server
     *          \nthis message contains 3 lines\n&lt;&#47;html&gt;\n</column>
     *          <column name="HTTP_RESPONSE_CODE">200</column>
     *      </record>
     * </resultSet>
     *
     * or request precipitates error
     * <resultSet columnCount="2" recordCount="1">
     *      <record>
     *          <column name="HTTP_ERROR">Unknown host: localhost</column>
     *          <column name="HTTP_ERROR_CODE">-2</column>
     *      </record>
     * </resultSet>
     *
     * @param url - URL for POST request
     * @param postParms - data to pass via POST
     * @param proxy - proxy:port
     * @param socks - socks:port
     * @param sslParms
     * @return XML including either HTTP response messages and HTTP response code,
     *         or HTTP errors and HTTP error code.
     */
    private static Element talk (String url, HashMap<String,String> postParms, String proxy, String socks, HashMap sslParms) throws IOException  {
        HTTPClient client = new HTTPClient();

        // Proxy and SOCKS settings are written to JVM system properties, so they apply to all
        // later connections in the process, not just this request.
        if(proxy != null){
            Host host = getHost(proxy);
            client.setProxy(host.name, host.port);
        } //end if
        if(socks != null){
            Host host = getHost(socks);
            client.setProxySocks(host.name, host.port);
        } // end if

        //
        // SSL & TLS settings
        if(sslParms != null){
            // The flag values must be Boolean and the keystore entries String, or these casts
            // throw ClassCastException.
            if(sslParms.get("TrustTargetServer") != null)
                client.setTrustServer((Boolean)sslParms.get("TrustTargetServer"));
            if(sslParms.get("IgnoreCertHostname") != null)
                client.setCertHostname((Boolean)sslParms.get("IgnoreCertHostname"));
            // The keystore is used only when both the path and the password are given.
            if((sslParms.get("Keystore") != null) && (sslParms.get("Password") != null))
                client.setKeystore((String)sslParms.get("Keystore"), (String)sslParms.get("Password"));
            // The name goes to SSLContext.getInstance, so it must be a protocol the provider
            // knows, such as "TLS"; the default is "SSL".
            if(sslParms.get(LAYER_SECURITY) != null)
                client.setLayerSecurity((String)sslParms.get(LAYER_SECURITY));
        }// end if

        // This must follow the SSL settings above. For an https URL, setURL runs initSSL, which
        // reads the trust flag, keystore and layer security at that moment, so values set
        // afterwards would not affect this request.
        client.setURL(url);
        client.send(postParms);
        //
        // create result record
        Element resultSetElement = new Element("resultSet");
        Element record = new Element("record");
        //
        // incorporate data
        if(client.getLastErrorCode() != 0){
            //
            // errors
            record.addContent(httpAttribute2Column("HTTP_ERROR", client.getLastError()));
            record.addContent(httpAttribute2Column("HTTP_ERROR_CODE", Integer.toString(client.getLastErrorCode())));
        } else {
            //
            // response
            record.addContent(httpAttribute2Column("HTTP_RESPONSE", client.getLastResponse()));
            record.addContent(httpAttribute2Column("HTTP_RESPONSE_CODE", Integer.toString(client.getLastResponseCode())));
        }// end if
        // add to the final resulting document
        resultSetElement.addContent(record);
        //
        // added information about the counts of records and columns
        resultSetElement.setAttribute(new Attribute("recordCount", "1"));
        resultSetElement.setAttribute(new Attribute("columnCount", "2"));

        return resultSetElement;
    } //end talk()

    //
    // Simple auxiliary functions
    private static Element httpAttribute2Column(String name, String value){
        Element column = new Element("column");
        column.setAttribute("name", name);
        // setText holds plain text, so markup in a response is escaped on output, as in the
        // example above.
        column.setText(value);
        return column;
    }// end httpAttribute2Column()

    //
    // Parameter set
    //

    void setTIBCO(boolean isTIBCO){	this.isTIBCO = isTIBCO; }
    void setDoOutputCR(boolean isDoOutputCR){ this.isDoOutputCR = isDoOutputCR; }

    /**
     * Set SOCKS proxy parameters. If <code>host</code> is null,
     * parameters are being removed
     *
     * @param   host  host who plays the role of SOCKS proxy
     * @param   port  port of SOCKS proxy
     */
    void setProxySocks(String host, String port){
        Properties prop = System.getProperties();
        if(host == null)
        {
            prop.remove("socksProxyHost");
            prop.remove("socksProxyPort");
        }
        else
        {
            prop.put("socksProxyHost", host);
            // The port comes from getHost and is "80" when none was given.
            prop.put("socksProxyPort", port);
        }
        System.setProperties(prop);
    }

    /**
     * Set HTTP proxy parameters. If <code>host</code> is null,
     * parameters are being removed
     *
     * @param   host  host who plays the role of HTTP proxy
     * @param   port  port of HTTP proxy
     */
    void setProxy(String host, String port){
        Properties prop = System.getProperties();
        if(host == null)
        {
            prop.remove("http.proxyHost");
            prop.remove("http.proxyPort");
        }
        else
        {
            prop.put("http.proxyHost", host);
            prop.put("http.proxyPort", port);
        }
        System.setProperties(prop);
    }// end setProxy()

    /**
     * Indicates the request is intended to be over SSL or TLS. Implicitely, the set of
     * subsequent calls is triggered SSL/TSL support while establishing the connection.
     *
     * @param   isSSL  new on/off mode
     * @return  false is failed to set properties to the system
     */
    boolean setSSL(boolean isSSL)
    {
        boolean status = true;
        resetError();
        this.isSSL = isSSL;
        // Turning SSL off does not remove a socket factory that is already installed.
        if(isSSL) status = initSSL();
        return status;
    }// end setSSL()

    /**
     * Set the trust level of the target server. If trust is set to true, then an SSL
     * context built from the configured layer security and keystore is installed prior
     * to making the connection.

     * @param   trustTargetServer set the requested level
     */
    void setTrustServer(boolean trustTargetServer)
    {
        resetError();
        this.trustTargetServer = trustTargetServer;
    }// end setTrustServer()

    /**
     * Set the flag indicating if certificate hostname is checked by the platform default verifier.

     * @param   ignoreCertHostname true to use the platform default hostname verifier
     */
    void setCertHostname(boolean ignoreCertHostname)
    {
        resetError();
        this.ignoreCertHostname = ignoreCertHostname;
    }// end setCertHostname()

    /**
     * Set the keystore and the password to it. It could be used in case of SSL/Handshake
     * authentication.

     * @param   keystore Full path name (including name) of the SSL keystore file.
     * @param   password Password to the keystore file
     */
    void setKeystore(String keystore, String password)
    {
        resetError();
        this.keystore = keystore;
        this.password = password;
    }// end setKeystore

    /**
     * Stores the URL, defined by the parameter. If the parameter is invalid URL, the method returns false,
     * the error is set. If URL uses SSL or TSL and initialization wasn't successful, the method also returns
     * false and sets the error.
     *
     * @param urlString - URL to use in the following requests
     *
     * @return true in case of success, otherwise false.
     */
    boolean setURL(String urlString){
        boolean status = true;
        try {
            resetError();
            // The check ignores case, so "HTTPS:" also triggers SSL setup. Once isSSL is set,
            // later https URLs on this client skip initSSL. Any exception here, including one from
            // a null urlString, is reported as ERR_BAD_URL.
            if((urlString.toLowerCase().startsWith("https:")) && (!isSSL)){
                status = setSSL(true);
            } // end if

            if(status){
                url = new URL(urlString);
            }// end if: url is good and status too
        } catch (Exception e) {
            setError(e.getMessage(), ERR_BAD_URL);
            url = null;
            status = false;
        }// end try/catch
        return status;
    } //end setURL(String urlString)

    protected void setLayerSecurity(String layerSecurity) {
        this.layerSecurity = layerSecurity;
    }//end setlayersecurity


    //
    // HTTPS/SSL support
    /**
     * Detects the SSL provider and, if the target server is trusted, installs a default
     * SSL socket factory built from the configured layer security and keystore.
     *
     * @return true if initialization succeeded, otherwise false. In case of
     *         false the error is set with the description of the fail
     */
    private boolean initSSL(){
        resetError();

        String keyManagerAlgorithm = "SunX509";
        // SunJSSE is checked first, and the IBM providers only switch the key manager algorithm.
        // With neither present, the runtime exception leaves initSSL and setURL reports it as
        // ERR_BAD_URL.
        if (Security.getProvider("SunJSSE") != null) {
            Properties prop = System.getProperties();
            String PKG = "java.protocol.handler.pkgs";
            String SUN_HANDLER = "com.sun.net.ssl.internal.www.protocol";
            prop.put(PKG, SUN_HANDLER);
            System.setProperties(prop);
        } else if (Security.getProvider("IBMJSSE") != null || Security.getProvider("IBMJSSE2") != null) {
            if(logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, CLASS_NAME, "initSSL()", "Running under IBM JSSE");
            keyManagerAlgorithm = "IbmX509";
        } else {
            throw new com.lombardisoftware.core.AlraNoRuntimeException("We run under unknown JDK. Default SSL provider could be not found. Sun & IBM JDKs supported yet.");
        }

        SecureRandom random = null;
        //
        // Create the initial source of randomness
        try {
            // Seeding is forced here, so an unavailable algorithm is reported as
            // ERR_NO_SUCH_ALGORITHM before any context is built.
            random = SecureRandom.getInstance("SHA1PRNG");
            //
            // Forces SecureRandom to seed itself
            byte[] b = new byte[8];
            random.nextBytes(b);
        }
        catch(NoSuchAlgorithmException ae)
        {// legal exception
            setError(ae.getMessage(),ERR_NO_SUCH_ALGORITHM);
            return false;
        }

        // When the target server is not trusted, nothing is installed and connections use the
        // platform default socket factory.
        if(trustTargetServer)
        {
            try
            {
                // Server and client certificates are still checked, against the platform default
                // trust store.
                X509TrustManager tm = new MyX509TrustManager();
                KeyManager[] km = null;
                TrustManager[] tma = {tm};
                SSLContext sc;

                sc = SSLContext.getInstance(layerSecurity);

                if (keystore != null)
                {
                    // Get a KeyManagerFactory for "X.509" type keys
                    KeyManagerFactory kmf = KeyManagerFactory.getInstance(keyManagerAlgorithm);
                    String password = this.password;
                    String keyFile = keystore;
                    // Get a keystore of the type of cacerts
                    KeyStore ks = KeyStore.getInstance("JKS");

                    // Load keystore from the file
                    FileInputStream fis = null;
                    try
                    {
                        fis = new FileInputStream(keyFile);
                        try
                        {
                            // The same password unlocks both the keystore and the keys in it.
                            ks.load(fis, password.toCharArray());
                            // Initialize the KeyManagerFactory to work with our keystore
                            kmf.init(ks,password.toCharArray());

                            sc.init(kmf.getKeyManagers(), tma, new java.security.SecureRandom());
                        }
                        finally
                        {
                            // The stream is closed even when load or init throws.
                            fis.close();
                        }
                    }
                    catch(FileNotFoundException fe)
                    {// legal exception
                        // A keystore path that does not exist falls back to no client keys instead
                        // of failing. Any other load or init failure reaches the outer catch as
                        // ERR_BAD_TRUST.
                        sc.init(km, tma, new java.security.SecureRandom());
                    }
                }
                else
                {
                    sc.init(km, tma, new java.security.SecureRandom());
                }

                SSLSocketFactory sslSocketFactory = sc.getSocketFactory();
                // The factory is installed process-wide, so every HttpsURLConnection opened later
                // in this JVM uses it, not only this client's.
                HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
            } catch (Exception ex) {
                setError(ex.getMessage(),ERR_BAD_TRUST);
                return false;
            }
        }
        return true;
    }// end initssl()

    //
    // HTTP data processing functions

    /**
     * Sends the request to the given URL. Data passed as a hashmap
     *
     * @param mapData - hash map of data to send
     *
     * @return true if success
     */
    boolean send(Map<String,String> mapData) throws IOException{
        resetError();
        if(url == null){
            setError("No target URL has been specified", ERR_NO_URL);
            return false;
        }
        //
        // Create connection
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) url.openConnection();
            // The verifier defers to the platform default hostname verifier.
            if (ignoreCertHostname && connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection)connection).setHostnameVerifier(new HostnameVerifier(){
                  public boolean verify(String urlHost, SSLSession sslSession) {
                      return HttpsURLConnection.getDefaultHostnameVerifier().verify(urlHost, sslSession);
                  }
                });
            }
        }
        catch(IOException ioe)
        {
            // The error is recorded and the exception rethrown, so talk propagates it instead of
            // returning an error record. The same holds for I/O failures while sending or reading.
            setError(ioe.getMessage(),ERR_CANNOT_CONNECT);
            throw ioe;
        }

        //
        // Send the message
        if (connection != null) {
            try {
                String outData = getOutputData(mapData);
                //
                // existence of parameters pushes request type to POST
                if(outData != null){
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                } else {
                    connection.setRequestMethod("GET");
                }// end if

                // setFollowRedirects is static and changes redirect handling for every
                // HttpURLConnection in the JVM.
                HttpURLConnection.setFollowRedirects(true);
                connection.setDoInput(true);

                if (outData != null) {
                    OutputStream out = connection.getOutputStream();
                    // getBytes uses the platform default charset, which matters only for unencoded
                    // values.
                    out.write(outData.getBytes());
                    if(isDoOutputCR){
                        String CR="\n";
                        out.write(CR.getBytes());}
                    out.flush();
                    out.close();
                } // end if
                String encoding = null;
                try {
                    // An unparsable Content-Type is recorded as ERR_BAD_RESPONSE_CONTENT_TYPE, and
                    // the body is still read with the platform default charset.
                    encoding = new ContentType(connection.getContentType()).getParameter("charset");
                } catch (ParseException e) {
                    setError(e.getMessage(), HTTPClient.ERR_BAD_RESPONSE_CONTENT_TYPE);
                }// end if
                InputStreamReader in = null;
                // The charset must match an available charset name, ignoring case; otherwise the
                // platform default is used.
                if(encoding != null && isValidCharset(encoding)) {
                    in = new InputStreamReader(connection.getInputStream(), encoding.trim());
                } else {
                    in = new InputStreamReader(connection.getInputStream());
                }// end if
                StringBuffer sb = new StringBuffer();
                int c;
                // The whole body is held in memory, read one character at a time.
                while ((c = in.read()) != -1){
                    sb.append((char)c);
                } // end while
                in.close();
                lastResponse = sb.toString();
                lastResponseCode = connection.getResponseCode();
            } catch (IOException e) {
                setError(e.getMessage(), ERR_IO);
                throw e;
            } // end try/catch
        }else{
            setError("Invalid connection", ERR_CANNOT_CONNECT);
        }//endif
        // Returns true whenever nothing was thrown; errors that do not throw are left in
        // lastErrorCode.
        return true;
    }// end send()


    private boolean isValidCharset(String encoding) {
        Map<String, Charset> charsets = Charset.availableCharsets();
        for(String charset : charsets.keySet()) {
            if(charset != null && charset.equalsIgnoreCase(encoding)) { return true; }
        }// end for
        return false;
    }//end isvalidcharset



    private String getOutputData(Map<String,String> dataMap){
        String outData = null;
        if(dataMap != null){
            Set<String> setKey = dataMap.keySet();
            if(setKey != null){
                StringBuffer sb = new StringBuffer();
                Iterator<String> it = setKey.iterator();
                while(it.hasNext()){
                    String key = it.next();
                    String value = dataMap.get(key);
                    if(isTIBCO)
                        {
                        // Pairs are sent unencoded when this flag is set. Otherwise each key and
                        // value is URL-encoded, so "a b"="x&y" becomes "a+b=x%26y". Pair order
                        // follows the map's iteration, not the input XML.
                        sb.append(key).append("=").append(value);
                        }
                    else
                        {
                        sb.append(URLEncoder.encode(key)).append("=").append(URLEncoder.encode(value));
                        }// end if

                    // "&" goes only between pairs, as in "a=1&b=2", with no trailing separator.
                    if(it.hasNext()) sb.append("&");

                } // end while
                // A null or empty map yields null, which makes send use GET. One or more pairs
                // yield POST.
                if(sb.length() > 0) outData = sb.toString();
            }
        } // end if
        return outData;
    } // end getOutputData()


    //
    // Error management
    String getLastError(){return lastError;}
    int getLastErrorCode(){return lastErrorCode;}
    private void setError(String err, int code){
        lastError = err;
        lastErrorCode = code;
    }
    /**
     * Each setter and send start from a cleared error, so only the latest failure is kept.
     */
    private void resetError(){setError(null, NO_ERROR);}

    //
    // Response management
    String getLastResponse(){return lastResponse;}
    int getLastResponseCode(){return lastResponseCode;}

    /**
     * Splits "host:port" into its parts; the port stays at its default when absent.
     */
    private static Host getHost(String in){
        Host host = new Host();
        // The string splits at the first colon: "host:8080" gives "host" and "8080", "host" keeps
        // port "80", and "host:" gives an empty port.
        int pos = in.indexOf(":");
        if(pos >= 0){
            host.name = in.substring(0, pos);
            host.port = in.substring(pos + 1);
        } else {
            host.name = in;
        }// end if
        return host;
    }// end getHost()

    //--------------- SSL stuff

    /**
     * Implementation of X509TrustManager for SSL/HTTPS connection that relies on the
     * platform default trust store
     */
    private class MyX509TrustManager implements X509TrustManager{

        private final X509TrustManager defaultTrustManager;

        /**
         * A null KeyStore makes the factory use the platform default trust store. The first
         * X509TrustManager it offers is kept.
         */
        MyX509TrustManager() throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager t : tmf.getTrustManagers()) {
                if (t instanceof X509TrustManager) {
                    found = (X509TrustManager) t;
                    break;
                }
            }
            if (found == null) {
                throw new NoSuchAlgorithmException("No X509TrustManager available");
            }
            defaultTrustManager = found;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            defaultTrustManager.checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            defaultTrustManager.checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return defaultTrustManager.getAcceptedIssuers();
        }
    }

    private static class Host {
        public String name = null;
        /**
         * The default port applies to SOCKS proxies as well, since getHost serves both.
         */
        public String port = "80";
    }



    /**
     * Lists the installed security providers, which shows which branch of initSSL applies.
     */
    public static void main (String args []) {
        Provider[] providers = Security.getProviders();
        for(Provider provider : providers) {
            System.out.println("Provider name = " + provider.getName() + " info =" + provider.getInfo());
        }// end for

    }// end main()
}// end class HTTPClient
