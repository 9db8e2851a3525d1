/*
 * Command-line client that downloads the export of a stored report as a CSV file over HTTP. main
 * sets up a CliParser with the accepted options. getParams then merges command-line values with an
 * optional properties file, and verifyParams fills defaults, splits the server URL into host, port
 * and context root, and derives the output file name. main issues a GET for the export; if the
 * reply redirects to a login page it posts credentials through handleLogin, keeps the session
 * cookie in the static cookieValue and repeats the GET. The body is decoded as UTF-8 and written
 * in the platform encoding or, with -unicode, in UTF-8, while detected failures end the process
 * through System.exit with a nonzero status.
 */
package com.ibm.bpe.observer.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * <p>Description: Sends a request to the Process Observer Explorer Servlet
 * to export the result of a stored report. The following parameters
 * are supported:</p>
 * <ul>
 * <li>-url            : hostname for the Explorer server</li>
 * <li>-port           : port for the server</li>
 * <li>-root           : root context</li> 
 * <li>-out            : filename for the export</li>
 * <li>-userid         : userid for the console</li>
 * <li>-password       : password for console login</li>
 * <li>-reportname     : name of the stored report to export</li>
 * </ul>
 * A properties file may be passed to provide the arguments
 * as an alternative to using the command line.
 */
public class ExportClient {
	
	/** Copyright statement. */
	public final static String COPYRIGHT = "\n\n(C) Copyright Acme Software 2007, 2008.\n\n"; 
	
	/** Header name carrying the session cookie. */
	private static final String COOKIE_KEY = "Set-Cookie";

	/** Cookie value for login/successful connection. */
	private static Object cookieValue = null;

	// command-line parameter definition
	private static final String PARAM_PROPERTIES  = "-properties";
	/**
	 * Option names as typed on the command line; every lookup maps them to property keys through
	 * clip.cliOption2Property, so -path and -file also name the keys under which verifyParams
	 * stores the derived output path and file name.
	 */
	private static final String PARAM_URL         = "-url";
	private static final String PARAM_HOSTNAME    = "-hostname";
	private static final String PARAM_REPORTNAME  = "-reportname";
	private static final String PARAM_FILEPATH    = "-path";
	private static final String PARAM_FILENAME    = "-file";
	private static final String PARAM_OUTNAME     = "-out";
	private static final String PARAM_VERBOSE     = "-verbose";
	private static final String PARAM_USERID      = "-userid";
	private static final String PARAM_PASSWORD    = "-password";
	private static final String PARAM_PORT        = "-port";
	private static final String PARAM_HELP        = "-help";
	private static final String PARAM_LOGIN_PAGE  = "-loginpage";
	private static final String PARAM_CTXROOT     = "-root";
	private static final String PARAM_UNICODE     = "-unicode";
	/**
	 * A flag: verifyParams only tests whether its property is non-null, and only then lets an
	 * existing output file be replaced.
	 */
	private static final String PARAM_OVERWRITE   = "-o";
	
	/** flag that indicates if debug information will be printed to System.out */
	private static boolean debug = false;
	
	/**
	 * Default for the -loginpage property; verifyParams uses it as that default and copies the
	 * final property value back into this static field.
	 */
	private static String loginPageName = "Login.jsp";
	
	/**
	 * Holds every parameter for the run; main replaces it with the results of getParams and
	 * verifyParams, and handleLogin reads host, port, context root and credentials from it.
	 */
	private Properties properties = new Properties();
	
	/**
	 * Assigned in main before any other call, because each parameter lookup resolves its key
	 * through this parser.
	 */
	private CliParser clip = null;
	
    /**
     * Default Constructor
     */
    ExportClient() {
    }
    
	/**
	 * Retrieve parameters and values from the command line and an optional
	 * properties file. Parameters will be stored in the java.util.Properties.
	 */
	private Properties getParams(Properties p, String [] args) {
		
		// The command line is parsed first so its values take precedence over those merged in from
		// the properties file below.
		p = clip.parseArguments(p, args);
		
		// A help request prints the usage and ends the process with status 0 before any file or
		// network work.
		if (p.containsKey("help"))
		{
			clip.showUsage(); 
			System.exit(0);
		}
		
		// read properties file
		String propertyName = p.getProperty(clip.cliOption2Property(PARAM_PROPERTIES));
		
		if (propertyName != null)
		{
			try
			{
				File file = new File(propertyName);
				if (file.exists())
				{
					// Reads the file one byte at a time into a buffer sized to the file; a read
					// returning 0 or -1 leaves that slot as zero.
					FileInputStream fileInput = new FileInputStream(file);
					byte[] temp = new byte[(int) file.length()];
					for (int i=0; i<file.length(); i++)
					{
						int tmpChar = fileInput.read();
						if (tmpChar > 0)
						{
							// Backslashes become forward slashes before Properties.load, which
							// would otherwise treat them as escape characters; a path written as
							// C:\out\r.csv is thus kept as C:/out/r.csv.
							if (tmpChar == '\\') tmpChar = '/';
							temp[i] = (byte) tmpChar;
						}
					}
					ByteArrayInputStream byteInput = new ByteArrayInputStream(temp);
					Properties tmpProperties = new Properties();
					tmpProperties.load(byteInput);
					// Put properties to the (possibly already filled) parametes.
					// Parameter already present in 'p' (from the command line)
					// will not be overwritten.
					Enumeration e = tmpProperties.keys();
					while (e.hasMoreElements())
					{
						String originalKey = (String)e.nextElement();
						// Keys from the file are lower-cased before the presence check, so an
						// entry Out=x is stored under out and skipped when p already holds out.
						String key = originalKey.toLowerCase();
						if (!p.containsKey(key))
							p.setProperty(key, tmpProperties.getProperty(originalKey));
					}
				}
				else
				{
					clip.showUsage("Properties file does not exist: " + propertyName);
				}
			}
			catch (IOException io)
			{
				clip.showUsage("Error with properties file " + propertyName);
			}
		}
		
		// finally : do we have debug ?
		debug = p.containsKey(clip.cliOption2Property(PARAM_VERBOSE));
		
		return p;
	}

	
	/**
	 * Completes the parameters after getParams: fills connection defaults, splits the -url value,
	 * derives the output path and name, and exits with status -1 when the output name is invalid
	 * or the file exists without -o.
	 */
	private Properties verifyParams(Properties p) {
		
		// ensure all default parameters are set
		clip.checkMissingParams(properties);
		
		// set local host as defaultconnection data.
		if (!p.containsKey(clip.cliOption2Property(PARAM_URL)))
			p.setProperty(clip.cliOption2Property(PARAM_URL), "localhost");
		if (!p.containsKey(clip.cliOption2Property(PARAM_PORT)))
			p.setProperty(clip.cliOption2Property(PARAM_PORT), "9080");
		if (!p.containsKey(clip.cliOption2Property(PARAM_CTXROOT)))
			p.setProperty(clip.cliOption2Property(PARAM_CTXROOT), "bpc");
		
		// default loginpage
		if (!p.containsKey(clip.cliOption2Property(PARAM_LOGIN_PAGE)))
			p.setProperty(clip.cliOption2Property(PARAM_LOGIN_PAGE), loginPageName);
		
		// setup host, port, root context
		String uri = p.getProperty(clip.cliOption2Property(PARAM_URL));
		String port = p.getProperty(clip.cliOption2Property(PARAM_PORT));
		String hostname = "localhost";
		String rootContext = "bpc";
		
		StringTokenizer tokenizer = new StringTokenizer(uri, ":");
		if (tokenizer.countTokens() == 3)
			tokenizer.nextToken();
		
		if (tokenizer.countTokens() == 2)
		{
			hostname = tokenizer.nextToken();
			if (hostname.equals("http"))
			{
				hostname = tokenizer.nextToken();
			}
			else
			{
				// Otherwise the second token is the port, and anything after its first slash
				// becomes the context root: 9080/bpc gives port 9080 and root bpc, while 9080
				// alone leaves the root at bpc.
				port = tokenizer.nextToken();
				if (port.indexOf('/') > 0)
				{
					rootContext = port.substring(port.indexOf('/')+1);
					port = port.substring(0, port.indexOf('/'));
				}
			}
			// Strips the slashes left over from //host, so //localhost becomes localhost.
			hostname = hostname.replace('/', ' ').trim();
		}
		else
		{
			// One token, or four or more, gives no usable port part; only the first token is taken
			// as the host.
			hostname = tokenizer.nextToken();
		}
		
		p.setProperty(clip.cliOption2Property(PARAM_URL), hostname);
		p.setProperty(clip.cliOption2Property(PARAM_PORT), port);
		// The stored context root always comes from the URL or the local default bpc, replacing
		// any earlier value under this key.
		p.setProperty(clip.cliOption2Property(PARAM_CTXROOT), rootContext);
		
		// check output - filename
		String reportName = p.getProperty(clip.cliOption2Property(PARAM_REPORTNAME));
		String fileInfo = p.getProperty(clip.cliOption2Property(PARAM_OUTNAME));
		String fileName;
		String filePath;
		if (fileInfo == null)
		{
			// Without -out the file is named after the report with blanks turned into underscores,
			// in the current directory: My Report becomes ./My_Report.csv.
			fileName = reportName.replace(' ', '_').trim() + ".csv";
			filePath = "./";
		}
		else 
		{			
			// reject file names containing blanks
			if (fileInfo.indexOf(' ') > 0)
			{
				System.err.println("Invalid filename: " + fileInfo);
				System.exit(-1);
			}
			
			// Splits at the last slash so the directory part keeps its trailing slash: out/data/r1
			// gives path out/data/ and name r1, which later becomes r1.csv.
			int pos = fileInfo.lastIndexOf('/');
			
			if (pos >= 0)
			{
				fileName = fileInfo.substring(pos+1);
				filePath = fileInfo.substring(0, pos+1);
			}
			else
			{
				fileName = fileInfo;
				filePath = "./";
			}
		}
		// The check ignores case, so r1.CSV is kept as is while r1.txt becomes r1.txt.csv.
		if (!fileName.toLowerCase().endsWith(".csv"))
			fileName += ".csv";
		
		try
		{
			File output = new File(filePath+fileName);
			// Canonical path resolution throws IOException for names the file system rejects; the
			// catch below turns any such failure into an exit with status -1.
			output.getCanonicalPath();
			output.getCanonicalFile();
			// refuse to overwrite an existing file unless -o is given
			if (output.exists() && p.getProperty(clip.cliOption2Property(PARAM_OVERWRITE)) == null)
			{
				System.err.println("File " + filePath + fileName + " exists! Use -o to overwrite.");
				System.exit(-1);
			}
		}
		catch (Throwable e)
		{
			System.err.println("Invalid filename: " + (filePath + fileName) + ". Use a valid outfile name!");
			System.exit(-1);
		}
		
		// Stores the path and name separately and -out as their concatenation; main writes to -out
		// and puts the file name into the export URL.
		p.setProperty(clip.cliOption2Property(PARAM_FILEPATH), filePath.substring(0,filePath.length()));
		p.setProperty(clip.cliOption2Property(PARAM_FILENAME), fileName);
		p.setProperty(clip.cliOption2Property(PARAM_OUTNAME), filePath + fileName);
		
		if (p.getProperty(clip.cliOption2Property(PARAM_LOGIN_PAGE)) != null)
			loginPageName = p.getProperty(clip.cliOption2Property(PARAM_LOGIN_PAGE));
		
		return p;
	}
	
	// log in via j_security_check
	private HttpURLConnection handleLogin() throws IOException {
		
		// Posts the userid and password as a form to the j_security_check address built from host,
		// port and context root, sending the cookie from the first GET so the login applies to
		// that session.
		HttpURLConnection urlConn = null;
		StringBuffer content = new StringBuffer(200);
		
		// create http login command
		content.append("http://");
		content.append(properties.getProperty(clip.cliOption2Property(PARAM_URL)));
		content.append(":");
		content.append(properties.getProperty(clip.cliOption2Property(PARAM_PORT)));
		content.append("/");
		content.append(properties.getProperty(clip.cliOption2Property(PARAM_CTXROOT)));
		content.append("/ObserverService/j_security_check");
		
		// login data is sent as form data in the request body
		StringBuffer formData = new StringBuffer(100);
		formData.append("j_username=");
		// The one-argument URLEncoder.encode uses the platform default charset; blanks become +
		// and & becomes %26, so credentials cannot break the form fields.
		formData.append(URLEncoder.encode(properties.getProperty(clip.cliOption2Property(PARAM_USERID))));
		formData.append("&j_password=");
		formData.append(URLEncoder.encode(properties.getProperty(clip.cliOption2Property(PARAM_PASSWORD))));
		formData.append("&submitbutton=login");
		
		URL url = new URL(content.toString());

		urlConn = (HttpURLConnection) url.openConnection();
		urlConn.setDoInput (true);
		urlConn.setDoOutput (true);
		urlConn.setUseCaches (false);
		// Redirects are not followed so the Location header of the login response itself can be
		// examined below.
		urlConn.setInstanceFollowRedirects(false);
		urlConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		
		String cookieString = (String)cookieValue;
		if (cookieString != null)
			urlConn.setRequestProperty("Cookie", cookieString);
		
		// configure as POST Method
		urlConn.setRequestMethod("POST");

		// create Output Stream and send Login data
		DataOutputStream printout = 
			new DataOutputStream(urlConn.getOutputStream());
		String printString = formData.toString();
		printout.writeBytes(printString);
		printout.flush ();
		printout.close ();

		// we expect a redirect (code 302 and header "Location") in case all is well
		String location = urlConn.getHeaderField("Location");
		// A Location containing error in any case is taken as a rejected login and exits with
		// status -1; otherwise the connection goes back to main, which checks the response code.
		if (location != null && location.toLowerCase().indexOf("error")>=0)
		{
			System.out.println("\nLogin error! Check userid and password!");
			System.exit(-1);
		}
		
		return urlConn;
	}

	
	/**
	 * Opens a GET with redirects disabled, so a 302 towards the login page stays visible to
	 * isLoginPage, and sends the stored session cookie when there is one.
	 */
	private HttpURLConnection connectGet(String url) throws MalformedURLException, IOException {

		if (debug)
			System.out.println("\nConnecting (GET) to " + url);
		try 
		{
			URL u = new URL(url);
			HttpURLConnection huc = (HttpURLConnection) u.openConnection();
			huc.setInstanceFollowRedirects(false);
			
			// Expose cookie from previous call
			String cookieString = (String)cookieValue;
			if (cookieString != null)
				huc.setRequestProperty("Cookie", cookieString);
			
			huc.setRequestMethod ("GET");
			huc.connect();
			return huc;
		}
		catch (Exception e)
		{
			System.err.println(e.getClass().getName() + " " + e.getMessage());
			// Any failure, including a malformed URL, ends the process; the return after the catch
			// is there only because the compiler cannot know that System.exit does not return.
			System.exit(-1);
		}
		return null;
	}
	
	
	/**
	 * Writes the URL string itself as the request body and returns the connection without reading
	 * a response.
	 */
	private HttpURLConnection connectPost(String url) throws MalformedURLException, IOException {
		
		if (debug)
			System.out.println("\nConnecting (POST) to " + url);
		URL u = new URL(url);
		HttpURLConnection huc = (HttpURLConnection) u.openConnection();
		// create Output Stream and send the URL as request body
		DataOutputStream printout = 
			new DataOutputStream(huc.getOutputStream());
		
		String printString = url;
		printout.writeBytes(printString);
		printout.flush ();
		printout.close ();

		return huc;
	}

	
	/**
	 * Reads the whole body when its length is known: the error stream is used for any status other
	 * than 200, and null is returned when no stream exists or Content-Length is missing or zero.
	 */
	private byte[] getContent(HttpURLConnection con) throws IOException {

		// either the error stream or the input stream
		InputStream in;
		if (con.getResponseCode() != HttpURLConnection.HTTP_OK)
			in = con.getErrorStream();
		else
			in = con.getInputStream();
		if (in == null)
			return null;
		
		// read content
		int totalSize = con.getContentLength();
		int sumBytes = 0;
		int len = in.available();
		if (totalSize > 0)
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			while (sumBytes < totalSize)
			{
				// Each chunk is sized by available() but holds at least one byte, so the read
				// waits for data instead of looping on an empty buffer; the loop stops once
				// Content-Length bytes are collected.
				byte [] buffer = new byte[Math.max(len, 1)];
				len = in.read(buffer);
				sumBytes += len;
				out.write(buffer, 0, len);
				len = in.available();
			}
			out.flush();
			return out.toByteArray();
		}
		return null;

	}
	
	
	/**
	 * Lists every response header as key - values; the status line comes under a null key, which
	 * prints as null.
	 */
	private String getHeaderInfo(HttpURLConnection con) throws IOException {
		
		String result = "Response headers: \n";
		
		Map headerFields = con.getHeaderFields();
		Set keys = headerFields.keySet();
		Iterator iter = keys.iterator();
		while( iter.hasNext() ){
			Object key = iter.next();
			Object value = headerFields.get(key);
			result += (String)key + " - " + value.toString() + "\n";
		}
		return result;
	}
	
	/**
	 * A response counts as a login redirect only when its Location header ends with the literal
	 * Login.jsp.
	 */
	private boolean isLoginPage(HttpURLConnection con) throws IOException {
		
		boolean result = false;
		String location = con.getHeaderField("Location");
		if (location != null && location.endsWith("Login.jsp"))
			result = true;
		return result;
	}
	
	/**
	 * Each byte becomes one char; negative bytes sign-extend to values from 0xFF80 to 0xFFFF, so
	 * only ASCII text prints as sent.
	 */
	private String dumpContent(byte [] content) {
		String result = "";
		for(int i=0; i < content.length; i++)
			result += (char)content[i];
		return result;
	}

	/**
	 * Runs one export from parameters to file. Exit status is 0 for help, -3 for missing
	 * credentials and -1 for the other detected errors.
	 */
	public static void main(String[] args) {
		// Set once a login takes place; it decides below whether the body is read from the final
		// connection or taken from the first response.
		boolean security = false;
		
		ExportClient client = new ExportClient();
    	
		// The parser must exist before getParams runs, since every parameter key is resolved
		// through it; the option list also feeds the usage text.
		client.clip = new CliParser(new CliOption[] {
				new CliFlag(new String[] {PARAM_HELP}, "shows this information"),
				new CliFlag(new String[] {PARAM_VERBOSE}, "shows debug information"),
				new CliFlag(new String[] {PARAM_UNICODE}, "exports result in UTF-8 encoding"),
				new CliFlag(new String[] {PARAM_OVERWRITE}, "overwrite"),
				new CliOption(new String[] {PARAM_PROPERTIES}, "<property file containing additional commandline options>"),
				new CliOption(new String[] {PARAM_URL}, "<complete explorer url> e.g. http://localhost:9080/bpc"),
				new CliOption(new String[] {PARAM_OUTNAME}, "<export filename>"),
				new CliOption(new String[] {PARAM_USERID}, "<userid>"),
				new CliOption(new String[] {PARAM_PASSWORD}, "<password>"),
				new CliOption(new String[] {PARAM_HOSTNAME}, "<hostname>", true, false, false),
				new CliOption(new String[] {PARAM_PORT}, "<port>", true, false, false),
				new CliOption(new String[] {PARAM_CTXROOT}, "<root context> e.g. bpc", true, false, false),
				new CliOption(new String[] {PARAM_FILEPATH}, "<output path>", true, false, false),
				new CliOption(new String[] {PARAM_FILENAME}, "<output path>", true, false, false),
				new CliOption(new String[] {PARAM_REPORTNAME}, "<reportname>", false, true) }, 
				// the usage provider is requested to assemble the help info
				new CliUsageProvider() {
					// Supplies the pieces that CliParser puts together into the usage text.
					public String getCliSystax() {
						return " [options]";
					}
					
					public String getOpeningInfo() {
						final String endl = System.getProperty("line.separator");
						
						return "Options:" + endl;
					}
					
					public String getClosingInfo() {
						final String endl = System.getProperty("line.separator");
						
						return "Exports the result of a stored report." + endl +
						"Export format is CSV." + endl;
					}
					
					public Class getCliExecutable() {
						return ExportClient.class;
					}
				});
		try {
			System.out.println("Starting BPCExplorer export client.");

			// Retrieve command line arguments and put them into the properties object
			client.properties = client.getParams(client.properties, args);

			if (debug) System.out.println("Verifying parameters.");
			
			// The file was already merged in getParams; this only reports its name.
			String propertyFilename = client.properties.getProperty(client.clip.cliOption2Property(PARAM_PROPERTIES));
			if (propertyFilename != null)
				System.out.println("Reading properties file " + propertyFilename);

			// validate parameters and fill in defaults
			client.properties = client.verifyParams(client.properties);

			if (debug)
			{
				System.out.println("   --> evaluated hostname: " + 
						client.properties.getProperty(client.clip.cliOption2Property(PARAM_URL)));
				System.out.println("   --> evaluated port: " + 
						client.properties.getProperty(client.clip.cliOption2Property(PARAM_PORT)));
				System.out.println("   --> evaluated report name: " + 
						client.properties.getProperty(client.clip.cliOption2Property(PARAM_REPORTNAME)));
				System.out.println("   --> evaluated output name: " + 
						client.properties.getProperty(client.clip.cliOption2Property(PARAM_OUTNAME)));

			}
			
			StringBuffer urlParam = new StringBuffer(200);
			urlParam.append("http://");
			urlParam.append(client.properties.getProperty(client.clip.cliOption2Property(PARAM_URL)));
			urlParam.append(":");
			urlParam.append(client.properties.getProperty(client.clip.cliOption2Property(PARAM_PORT)));
			urlParam.append("/");
			urlParam.append(client.properties.getProperty(client.clip.cliOption2Property(PARAM_CTXROOT)));
			urlParam.append("/ObserverService/");
			urlParam.append(client.properties.getProperty(client.clip.cliOption2Property(PARAM_FILENAME)));
			urlParam.append("?req=EXPORT&name=");
			urlParam.append(URLEncoder.encode(client.properties.getProperty(client.clip.cliOption2Property(PARAM_REPORTNAME))));
			
			HttpURLConnection con = client.connectGet(urlParam.toString());
			int code = con.getResponseCode();
			
			if (debug)
			{
				System.out.println("\nResponse code on GET request : " + code);
				System.out.println(client.getHeaderInfo(con));
			}

			// if we get an error: print out the error msg and exit
			if (code != HttpURLConnection.HTTP_OK && 
				code != HttpURLConnection.HTTP_MOVED_TEMP)
			{
				byte [] content = client.getContent(con);
				// Prints the body when one was read and otherwise the status message, then exits
				// with -1.
				if (content == null || content.length <= 0)
					System.out.println("Error received when trying to export report '"+
							client.properties.getProperty(client.clip.cliOption2Property(PARAM_REPORTNAME))+"': "+con.getResponseMessage());
				else
					System.out.println("Error received when trying to export report '"+
							client.properties.getProperty(client.clip.cliOption2Property(PARAM_REPORTNAME))+"': "+client.dumpContent(content));
				con.disconnect();
				System.exit(-1);
			}

			// we expect a redirect - but what do we have?
			byte [] content = client.getContent(con);
			// escape 1: - do we have a login page?
			if (client.isLoginPage(con))
			{
				// From here on the run counts as secured; userid and password are demanded only
				// now, and a missing one ends the process with status -3.
				security = true;
				if (debug)
					System.out.println("Handle Login...");
				// login data available?
				if (client.properties.getProperty(client.clip.cliOption2Property(PARAM_USERID)) == null ||
					client.properties.getProperty(client.clip.cliOption2Property(PARAM_PASSWORD)) == null)
				{
					System.out.println("Error: UserId and password required!");
					System.exit(-3);
				}
				// Keeps the Set-Cookie value of the first response so handleLogin posts within
				// that session.
				cookieValue = con.getHeaderField(COOKIE_KEY);
				cookieValue = con.getHeaderField(COOKIE_KEY);

				con = client.handleLogin();
				code = con.getResponseCode();
				// if we get an error: print out the error msg and exit
				if (code != HttpURLConnection.HTTP_OK && 
					code != HttpURLConnection.HTTP_MOVED_TEMP)
				{
					System.out.println("\nServer response code on Login request: " + code);
					content = client.getContent(con);
					if (content != null && content.length > 0)
						System.out.println("Error received when trying to export report '"+
								client.properties.getProperty(client.clip.cliOption2Property(PARAM_REPORTNAME))+"': "+client.dumpContent(content));
					con.disconnect();
					System.exit(-1);
				}
				
				// Login was o.k. we can now request the export again
				if (debug)
				{
					System.out.println("\nServer response code on Login request: "+code);
					System.out.println(client.getHeaderInfo(con));
					System.out.println("\nContinue...");
				}
				// take over the session cookie from the login response
				cookieValue = con.getHeaderField(COOKIE_KEY);
				// The repeated GET carries the cookie taken from the login response just before;
				// if that response had no Set-Cookie header, no cookie is sent.
				con = client.connectGet(urlParam.toString());
				code = con.getResponseCode();
				if (debug)
				{
					System.out.println("\nResponse code on GET request : "+code);
					System.out.println(client.getHeaderInfo(con));
				}
			}
			
			// if we get an error: print out the error msg and exit
			if (code != HttpURLConnection.HTTP_OK && 
				code != HttpURLConnection.HTTP_MOVED_TEMP)
			{
				// Covers the first response when no login took place and the repeated GET after a
				// login.
				content = client.getContent(con);
				if (content != null && content.length > 0)
					System.out.println("Error received when trying to export report '"+
							client.properties.getProperty(client.clip.cliOption2Property(PARAM_REPORTNAME))+"': "+client.dumpContent(content));
				else
					System.out.println("Error received when trying to export report '"+
							client.properties.getProperty(client.clip.cliOption2Property(PARAM_REPORTNAME))+"': "+con.getResponseMessage());
				con.disconnect();
				System.exit(-1);
			}
			
			// all is well if we end up here :-)
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			int sumBytes = 0;
			// After a login the body of the repeated GET is read here in the same length-driven
			// way as getContent; without a login the body read earlier is used.
			if (security)
			{
				InputStream is = con.getInputStream();
				int totalSize = con.getContentLength();
				int len = is.available();
				if (totalSize > 0)
				{
					while (sumBytes < totalSize)
					{
						byte [] buffer = new byte[Math.max(len, 1)];
						len = is.read(buffer);
						sumBytes += len;
						outputStream.write(buffer, 0, len);
						len = is.available();
					}
				}
			}
			else
			{
				// without login the content was already read from the first response
				outputStream.write(content, 0, content.length);
				sumBytes = content.length;
			}
			outputStream.flush();
			outputStream.close();
			con.disconnect();
			
			// create file
			File output = new File(client.properties.getProperty(client.clip.cliOption2Property(PARAM_OUTNAME)));
			// The output name is the -out value set by verifyParams; an existing file is replaced
			// here only because verifyParams already checked for -o.
			FileOutputStream fileStream = new FileOutputStream(output);
			
			if (debug)
			{
				if (client.properties.getProperty(client.clip.cliOption2Property(PARAM_UNICODE)) == null)
					System.out.println("Exporting in local encoding.");
				else
					System.out.println("Exporting in UTF-8 encoding.");
			}
			// Write result and close connection/file
			String result = new String(outputStream.toString("UTF-8"));	// utf8 -> local encoding
			if (client.properties.getProperty(client.clip.cliOption2Property(PARAM_UNICODE)) == null)
			{
				// just convert into local default and store
				result = new String(result);
				fileStream.write(result.getBytes());
			}
			else
				fileStream.write(result.getBytes("UTF-8")); // save utf8
			fileStream.flush();
			fileStream.close();
			
			// The reported size is the file length on disk after encoding, which can differ from
			// the number of bytes received.
			System.out.println("Successfully downloaded " + output.length() + " bytes to " + output.getAbsolutePath());
		}
		catch (IOException e) 
		{
			// IOExceptions are only reported, with a stack trace under -verbose; main then returns
			// normally instead of exiting with a nonzero status.
			System.out.println("Caught exception:\n" + e.getMessage());
			if (debug)
				e.printStackTrace();
		}
	}
}
