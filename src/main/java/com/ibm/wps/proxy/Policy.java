package com.ibm.wps.proxy;

import com.ibm.wps.state.logging.DebugParser;
import com.ibm.wps.state.logging.DebugParserBase;
import com.ibm.wps.state.logging.Helper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Access rules for one proxied URL: allowed methods, headers, MIME types, cookies and users, plus
 * the ACF mode.
 */
public class Policy implements DebugParser {
	
	/**
	 * Disable the ACF (intelligent
	 * content filtering) policies.
	 */
	public static final String PAF_POL_ACF_NONE = "none";
	/**
	 * Only enable the inbound ACF (intelligent
	 * content filtering) policies.
	 */
	public static final String PAF_POL_ACF_INBOUND = "inbound";
	/**
	 * Only enable the outbound ACF (intelligent
	 * content filtering) policies.
	 */
	public static final String PAF_POL_ACF_OUTBOUND = "outbound";
	/**
	 * Enable the inbound and outbound ACF (intelligent
	 * content filtering) policies.
	 */
	public static final String PAF_POL_ACF_BOTH = "both";

	/** Default headers (doesn't change for each proxy's policy) */
	private static final String[] DEFAULT_HEADERS_STRING = {
		"User-Agent",
		"Accept*",
		"Content*",
		"Pragma",
		"Cache-Control"
	};
	/**
	 * Shared by all instances and filled once by the first constructor; synchronized because
	 * several constructors may run at once.
	 */
	private static final List DEFAULT_HEADERS_LIST = Collections.synchronizedList(new ArrayList());
	
	private static final String HDR_COOKIE = "Cookie";
	private static final int BUFFER_SIZE = 4096;
	private static final int MAX_ACF_SIZE = 1048576; // 1MB
	
	private static final String CLASS_NAME = Policy.class.getName();
	private static final Logger logger = Logger.getLogger(CLASS_NAME, "com.ibm.wps.proxy.Messages");
	
	private List<String> actions;
	private List<String> cookies;
	private List headers;
	private List mimeTypes;
	private List<String> users;
	/** URL */
	private String url;
	/** Automatic Content Filtering, "none" means none */
	private String acf;

	/**
	 * Constructor for Policies.
     * @param url a url to set
	 */
	public Policy(String url) {
		super();
		
        final boolean isFiner  = logger.isLoggable(Level.FINER);
        final boolean isFinest = logger.isLoggable(Level.FINEST);
		
        if (isFiner) {
            logger.entering (CLASS_NAME, "Policy", url);
        }

        // ACF is off until set.
        this.acf = PAF_POL_ACF_NONE;
		this.url = url;
		
		if (isFinest) {
		    logger.logp(Level.FINEST, CLASS_NAME, "Policy", "Creating lists");
		}
		actions = new ArrayList<>();
		cookies = new ArrayList<>();
		headers = new ArrayList();
		mimeTypes = new ArrayList();
		users = new ArrayList<>();
		
		if (isFinest) {
		    logger.logp(Level.FINEST, CLASS_NAME, "Policy", "Creating default headers");
		}
		// The size check and the fill are not one atomic step, so two first constructors may both
		// add the defaults.
		if (DEFAULT_HEADERS_LIST.size() == 0) {
			for (int i=0; i<DEFAULT_HEADERS_STRING.length;i++) {
				DEFAULT_HEADERS_LIST.add(DEFAULT_HEADERS_STRING[i]);
			}
		}
		
		if (isFinest) {
		    logger.logp(Level.FINEST, CLASS_NAME, "Policy", "Running initialization");
		}
		
		if (isFiner) {
		    logger.exiting(CLASS_NAME, "Policy");
		}
	}

    /**
     * Default constructor for Policy.
     */
    public Policy() {
        this("");
    }


    /**
     * @return acf, the ACF values for this Policy instance
     */
    public String getAcf() {
        return acf;
    }

    /**
     * @param acf the ACF value to set for this Policy
     */
    public void setAcf(String acf) {
        this.acf = acf;
    }

    /**
     * @return actions, a List of actions for this Policy instance
     */
    public List<String> getActions() {
        return actions;
    }

    /**
     * @return cookies, a List of cookies for this Policy instance
     */
    public List<String> getCookies() {
        return cookies;
    }

    /**
     * @return headers, a List of headers for this Policy instance
     */
    public List getHeaders() {
        return headers;
    }

    /**
     * @return mimeTypes, a List of mimeTypes for this Policy instance
     */
    public List getMimeTypes() {
        return mimeTypes;
    }

    /**
     * @return url, the URL value for this Policy instance
     */
    public String getURL() {
        return url;
    }

    /**
     * @param url, the URL value for this Policy instance
     */
    public void setURL(String url) {
        this.url = url;
    }

    /**
     * @return users, a List of users for this Policy instance
     */
    public List<String> getUsers() {
        return users;
    }


    /**
     * Must run before getValidHeaders or isValidMimeType, which cast list entries to Pattern;
     * before init the lists hold strings.
     */
    public void init() {
		initHeaders();
		initMimeTypes();
	}

	/**
	 * Compiles and stores all regular expressions defined
	 * in the headers list.
	 * This method concatenates the default headers to the
	 * headers list. This second list can be used when methods
	 * need to analyze headers.
	 */
	private void initHeaders() {
		logger.entering (CLASS_NAME, "initHeaders");

        final boolean isFinest	= logger.isLoggable (Level.FINEST);

		if (isFinest) {
			logger.logp(Level.FINEST, CLASS_NAME, "initHeaders", "checking for headers");
		}
		// An empty header list takes the defaults, so a policy never allows zero headers.
		if (headers.size() == 0) {
			headers.addAll(DEFAULT_HEADERS_LIST);
		}
		
		for(int i=0; i<headers.size(); i++) {
			String value = (String)headers.get(i);
			String reformated = reformatRegEx(value);
            if (isFinest) {
                logger.logp(Level.FINER, CLASS_NAME, "initHeaders", "Creating new pattern for " + reformated);
            }

            Pattern pattern = Pattern.compile(reformated, Pattern.CASE_INSENSITIVE);
            // Replaces each string in place with its compiled Pattern; a second init call would
            // fail casting a Pattern to String.
            headers.set(i, pattern);
		}
		
		logger.exiting (CLASS_NAME, "initHeaders");
	}
	
	/**
	 * Compile the mimetypes that are stored in the list.
	 */
	private void initMimeTypes() {
        final boolean isFiner	= logger.isLoggable (Level.FINER);
        final boolean isFinest	= logger.isLoggable (Level.FINEST);

        if (isFiner) {
			logger.entering (CLASS_NAME, "initMimeTypes");
		}

        for(int i=0; i<mimeTypes.size(); i++) {
			String value = (String)mimeTypes.get(i);
			String reformated = reformatRegEx(value);
            if (isFinest) {
                logger.logp(Level.FINER, CLASS_NAME, "initMimeTypes", "Creating new pattern for " + reformated);
            }

            Pattern pattern = Pattern.compile(reformated, Pattern.CASE_INSENSITIVE);
            mimeTypes.set(i, pattern);
		}

        if (isFiner) {
			logger.exiting (CLASS_NAME, "initMimeTypes");
		}
	}
	
	public boolean isMethodAllowed(String method) {
		return actions.contains(method);
	}
	
	/**
	 * Returns request header names matching any policy pattern, case-insensitively; "Cookie" is
	 * always left out because cookies go through getFilteredCookieString.
	 */
	public Set getValidHeaders(HeaderHelper request) {

        final boolean isFiner  = logger.isLoggable(Level.FINER);
        final boolean isFinest = logger.isLoggable(Level.FINEST);

        if (isFiner) {
		    logger.entering (CLASS_NAME, "getValidHeaders");
		}
		
		Set allowedNames = new HashSet();
		// After init headers is never empty; the fallback list holds strings, not Patterns, and
		// would fail the cast below.
		List myHeaders = (headers.size()>0) ? headers : DEFAULT_HEADERS_LIST;
		
		for (int i=0; i<myHeaders.size();i++) {
			Pattern pattern = (Pattern) myHeaders.get(i);
			if (isFinest) {
			    logger.logp(Level.FINEST, CLASS_NAME, "getValidHeaders", "Reusing pattern for " + pattern.pattern());
			}
			Iterator hdrNameIter = request.iterator();
			while (hdrNameIter.hasNext()) {
				String hdrName = (String) hdrNameIter.next();
				if (!HDR_COOKIE.equalsIgnoreCase(hdrName)) {
				    // check if we know this header name by trying to match it against
				    // the policies' patterns
				    if (pattern.matcher(hdrName).matches() && !allowedNames.contains(hdrName)) {
				        allowedNames.add(hdrName);
				    }
				}
			}
		}
		
		if (isFiner) {
		    logger.exiting (CLASS_NAME, "getValidHeaders");
		}
		
		return allowedNames;
	}

    /**
     * 
     * @param contentType
     * @return boolean
     */
    public boolean isValidMimeType(String contentType) {
        final boolean isFiner = logger.isLoggable (Level.FINER);
        final boolean isFinest = logger.isLoggable (Level.FINEST);

        if (isFiner) {
            logger.entering (CLASS_NAME, "isValidMimeType", contentType);
        }

        // If none are available then default to valid mimetype
        List myMimeTypes = mimeTypes;
        // No configured MIME types means every content type is accepted.
        if (myMimeTypes.size() == 0) {
            if (isFinest) {
                logger.logp(Level.FINEST, CLASS_NAME, "isValidMimeType", "No mime-types specified, allowing all");
            }
            logger.exiting (CLASS_NAME, "isValidMimeType", "true");
            return true;
        }

        if (isFinest) {
            logger.logp(Level.FINEST, CLASS_NAME, "isValidMimeType", "mime-type count: " + myMimeTypes.size());
        }

        boolean isValid = false;
        for (Iterator i=myMimeTypes.iterator(); !isValid && i.hasNext();) {
            Pattern pattern = (Pattern) i.next();
            if (isFinest) {
                logger.logp(Level.FINEST, CLASS_NAME, "isValidMimeType", "Reusing pattern for " + pattern.pattern());
            }
            if (pattern.matcher(contentType).matches()) {
                isValid = true;
            }
        }
        if (isFiner) {
            logger.exiting (CLASS_NAME, "isValidMimeType", Boolean.toString(isValid));
        }
        return isValid;
    }

    /**
     * Builds the Cookie header sent onward, keeping only names on the allow list; null or empty
     * input and an empty allow list both give "".
     */
    public String getFilteredCookieString(String cookieString, String requestDomain, String requestPath) throws IOException {
        final boolean isFiner  = logger.isLoggable (Level.FINER);
        final boolean isFinest = logger.isLoggable (Level.FINEST);

        if (isFiner) {
            logger.entering (CLASS_NAME, "getFilteredCookieString", cookieString);
        }

        if (cookieString == null || cookieString.length() == 0) {
            if (isFinest) {
                logger.logp(Level.FINEST, CLASS_NAME, "getFilteredCookieString", "No cookie string specified.");
            }
            logger.exiting (CLASS_NAME, "getFilteredCookieString");
            return "";
        }
        
        // If no cookie is allowed then return empty string
        if (cookies.size() == 0) {
            if (isFinest) {
                logger.logp(Level.FINEST, CLASS_NAME, "getFilteredCookieString", "No cookies allowed.");
            }
            logger.exiting (CLASS_NAME, "getFilteredCookieString");
            return "";
        }
        
        // we check each cookie in the string
        StringBuffer filteredCookies = new StringBuffer();
        Cookie cookie;
        
        String[] cookieArray = cookieString.split(";");
        for (int i=0; i<cookieArray.length; i++) {
            String value = cookieArray[i].trim();
            // A badly formed part throws IllegalArgumentException from Cookie and ends the whole
            // call.
            cookie = new Cookie(value);
            
            String cookieName = cookie.getName();
            if (isFinest) {
                logger.logp(Level.FINEST, CLASS_NAME, "service", "Processing cookie " + cookieName);
            }
            if (cookies.contains(cookieName)) {
                // first we check whether we are dealing with an encoded cookie
                if (value.startsWith(Cookie.MAGIC_COOKIE_PREFIX)) {
                    // check if the original URL matches the current path and domain
                    if (isFinest) {
                        logger.logp(Level.FINEST, CLASS_NAME, "service", "Checking if cookie '" + cookieName + "' matches domain: " + requestDomain + " (expected: " + cookie.getDomain() + ") and path: " + requestPath + " (expected: " + cookie.getPath() + ")");
                    }
                    // Encoded cookies pass only if the request domain matches the stored domain at a dot
                    // boundary and the path starts with the stored path; a null stored domain or path
                    // throws NullPointerException.
                    if (domainMatches(requestDomain, cookie.getDomain()) && requestPath.startsWith(cookie.getPath())) {
                        // we strip the cookie name from any modification, i.e. restore from magic to original
                        // (the original value is stored as an attribute of the cookie)
                        if (isFinest) {
                            logger.logp(Level.FINEST, CLASS_NAME, "getFilteredCookieString", "Allowing encoded cookie " + cookieName);
                        }
                        if (filteredCookies.length()!=0) {
                            filteredCookies.append(";");
                        }
                        // The cookie goes out under its decoded name, without the prefix.
                        filteredCookies.append(cookieName).append("=").append(cookie.getValue());
                    } else {
                        // we ignore the cookie since the URL doesn't match
                        if (isFinest) {
                            logger.logp(Level.FINEST, CLASS_NAME, "getFilteredCookieString", "Denying cookie " + cookieName + " because of non-matching URL.");
                        }
                    }
                } else {
                    if (isFinest) {
                        logger.logp(Level.FINEST, CLASS_NAME, "getFilteredCookieString", "Allowing non-encoded cookie " + cookieName);
                    }
                    if (filteredCookies.length()!=0) {
                        filteredCookies.append(";");
                    }
                    filteredCookies.append(cookieName).append("=").append(cookie.getValue());
                }
            } else {
                if (isFinest) {
                    logger.logp(Level.FINEST, CLASS_NAME, "getFilteredCookieString", "Denying cookie " + cookieName + " because of access policy.");
                }
            }
        }
        if (isFiner) {
            logger.exiting (CLASS_NAME, "getFilteredCookieString", filteredCookies.toString());
        }
        return filteredCookies.toString();
    }

	private static boolean domainMatches(String requestDomain, String domain) {
		if (domain.startsWith(".") || requestDomain.equals(domain)) {
			return requestDomain.endsWith(domain);
		}
		return requestDomain.endsWith("." + domain);
	}

	/**
	 * Reformat the regular expressions from the XML format
	 * to the regular expression format supported by the JDK. 
	 * Stars become .* and plus signs become [+].
	 * @param value expression to reformat
	 * @return regular expression for the JDK
	 */
	private String reformatRegEx(String value) {
		// Example: "Accept*" becomes "Accept.*" and "text/x+y" becomes "text/x[+]y"; other regex
		// characters such as "." keep their regex meaning.
		String regEx = value.replaceAll("\\*",".*");
		regEx = regEx.replaceAll("[+]","[+]");
		return regEx;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wps.state.logging.DebugParser#getDumpReader(java.util.Map)
	 */
	public XMLReader getDumpReader(Map params) {
		return new DebugParserBase(this, params) {
			public void dump(Object arg) throws SAXException, IOException {
				dumpString("url", url);
				dumpList("actions", actions);
				dumpList("headers", headers);
				dumpList("mimeTypes", mimeTypes);
				dumpList("cookies", cookies);
				dumpList("users", users);
				dumpObject("acf", acf);
			}
		};
	}


	public String toString() {
		return Helper.toString(getClass().getName(), this);
	}
	
}
