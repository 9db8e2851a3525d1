package com.ibm.wps.proxy;

import com.ibm.wps.state.parsers.codecs.CompressedCodec;
import com.ibm.wps.state.streams.ResettableReader;
import com.ibm.wps.state.streams.ResettableWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * Represents a cookie and contains methods to convert from and to its string representation.
 */
public class Cookie {
	
	/**
	 * Cookie names starting with this prefix are read as encoded cookies, both by the constructor
	 * and by Policy.getFilteredCookieString.
	 */
	public static final String MAGIC_COOKIE_PREFIX = "proxy_";
	
	private static final int BUFFER_SIZE	= 128;
	
	private static final int NAME_IDX		= 0;
	private static final int VALUE_IDX		= 1;

	private static final String EXPIRES	 	= "expires";
	private static final String PATH 		= "path";
	private static final String DOMAIN 		= "domain";
	private static final String SECURE 		= "secure";
	
	private static final String EQUALS = "=";
	private static final String SEPARATOR = "; ";
	
	/** The name of the cookie */
	private String name = null;
	/** The value of the cookie */
	private String value = null;
	/** The expiry date of the cookie */
	private String expires = null;
	/** The domain that applies for this cookie */
	private String domain = null;
	/** The path that applies for this cookie */
	private String path = null;
	/** True if the cookie only applies to requests to an SSL server */
	private boolean secure = false;
	/** Used to encode or decode this cookie */
	private CompressedCodec codec;
	
	/**
	 * Creates a new instance.
	 */
	public Cookie() {
	}
	
	/**
	 * Creates a new instance.
	 * @param cookieString A string representation of this cookie; it can either be
	 * an encoded header field or a plain string retrieved from the HTTP response.
	 * @throws IOException in case of error
	 */
	public Cookie(String cookieString) throws IOException {
		// A plain cookie whose own name happens to start with "proxy_" is also sent to the
		// decoding path.
		if (cookieString.startsWith(Cookie.MAGIC_COOKIE_PREFIX)) {
			decodeCookie(cookieString);
		} else {
			splitCookie(cookieString);
		}
	}

	/**
	 * Decodes the given cookie string. This will extract the name of the cookie, its value,
	 * and the flags (expires, domain, path, secure).
	 * @param cookieString the encoded form of this cookie
	 */
	private void decodeCookie(String cookieString) throws IOException {
		// Split the value from the magic cookie label
		String[] pair = cookieString.split(Cookie.EQUALS, 2);
		// Remove the magic cookie label from the encoded cookie name
		String encoded = pair[NAME_IDX].substring(MAGIC_COOKIE_PREFIX.length());
		
		// Divide the cookie flags
		ResettableReader reader = getCodec().newReader();
		// The part after the prefix runs through the codec, which yields "name; path=...;
		// domain=...; secure" as written by toEncodedString.
		reader.reset(new StringReader(encoded));
		char[] chars = new char[BUFFER_SIZE];
		StringBuffer buffer = new StringBuffer();
		int len = 0;
		// Reads in 128-char chunks until read returns zero or less, so decoded text of any length
		// is collected.
		while ((len = reader.read(chars, 0, BUFFER_SIZE)) > 0) {
			buffer.append(chars, 0, len);
		}
		reader.close();
		
		String[] cookie = buffer.toString().split(";");
		// The value is taken from the outer string, not the decoded text, because toEncodedString
		// keeps it outside the encoded part.
		this.value = pair[VALUE_IDX]; // the value should already be encoded
		this.secure = false;
		// this is an encoded cookie, so magic flags (at least one) are set
		for (int i=0; i<cookie.length; i++) {
			String[] c = cookie[i].trim().split(Cookie.EQUALS);
			// The first decoded field is always the name; it falls through to the attribute checks
			// too, so a cookie named "path" would also set path.
			if (i==Cookie.NAME_IDX) {
				this.name = c[Cookie.NAME_IDX];
			}
			if (Cookie.EXPIRES.equalsIgnoreCase(c[Cookie.NAME_IDX])) {
				// An attribute with no value, or one containing a further "=", leaves the field
				// null.
				this.expires = (c.length == 2) ? c[Cookie.VALUE_IDX] : null;
			} else if (Cookie.PATH.equalsIgnoreCase(c[Cookie.NAME_IDX])) {
				this.path = (c.length == 2) ? c[Cookie.VALUE_IDX] : null;
			} else if (Cookie.DOMAIN.equalsIgnoreCase(c[Cookie.NAME_IDX])) {
				this.domain = (c.length == 2) ? c[Cookie.VALUE_IDX] : null;
			} else if (Cookie.SECURE.equalsIgnoreCase(c[Cookie.NAME_IDX])) {
				this.secure = true;
			}
		}
	}

	private void splitCookie(String cookieString) {
		// Ensure there are between one and five parts
		String[] cookie = cookieString.split(";");
		// Rejects more than five parts: name plus at most expires, path, domain and secure.
		if (cookie.length == 0 || cookie.length > 5) {
			throw new IllegalArgumentException("The cookie is not well formatted");
		}
		
		this.secure = false;
		
		// The first element is the name of the cookie followed
		// by zero or one values
		// The following elemnts are the attributes of the cookie
		// in the NAME=value format
		for (int i=0; i<cookie.length; i++) {
			String trimmed = cookie[i].trim();
			// Splits only at the first "=", so a value holding "=" stays whole, as in
			// decodeCookie's outer split.
			int index = trimmed.indexOf(Cookie.EQUALS);
			String[] pair;
			if (index > -1) {
				pair = new String[2];
				pair[0] = trimmed.substring(0, index);
				// "name=" with nothing after it leaves pair[1] null, so the value or attribute
				// becomes null.
				if (trimmed.length() > (index+1)) {
					pair[1] = trimmed.substring(index+1);
				}
			} else {
				pair = new String[1];
				pair[0] = trimmed;
			}
			
			if (i==Cookie.NAME_IDX) {
				this.name = pair[NAME_IDX];
				this.value = (pair.length == 2) ? pair[VALUE_IDX] : null;
			} else if (Cookie.EXPIRES.equalsIgnoreCase(pair[NAME_IDX])) {
				this.expires = (pair.length == 2) ? pair[VALUE_IDX] : null;
			} else if (Cookie.PATH.equalsIgnoreCase(pair[NAME_IDX])) {
				this.path = (pair.length == 2) ? pair[VALUE_IDX] : null;
			} else if (Cookie.DOMAIN.equalsIgnoreCase(pair[NAME_IDX])) {
				this.domain = (pair.length == 2) ? pair[VALUE_IDX] : null;
			} else if (Cookie.SECURE.equalsIgnoreCase(pair[NAME_IDX])) {
				this.secure = true;
			}
		}
	}
	
	/**
	 * Returns a string representation of this cookie. If this instance is the
	 * result of decoding a cookie this method will return a decoded string.
	 * This means that sub-fields like name, value, path, domain, etc. are
	 * displayed in plain text.
	 * @return a string representation of the cookie
	 */
	public String toString() {
		// A null name is appended as the text "null".
		StringBuffer cookie = new StringBuffer();
		// the cookie name is mandatory
		cookie.append(this.name).append(Cookie.EQUALS);
		// the value is optional
		if (this.value != null) {
			cookie.append(this.value);
		}
		// the expires, path, domain, and secure attributes are all optional
		if (this.expires != null) {
			cookie.append(Cookie.SEPARATOR).append(Cookie.EXPIRES).append(Cookie.EQUALS).append(this.expires);
		}
		if (this.path != null) {
			cookie.append(Cookie.SEPARATOR).append(Cookie.PATH).append(Cookie.EQUALS).append(this.path);
		}
		if (this.domain != null) {
			cookie.append(Cookie.SEPARATOR).append(Cookie.DOMAIN).append(Cookie.EQUALS).append(this.domain);
		}
		if (this.secure) {
			cookie.append(Cookie.SEPARATOR).append(Cookie.SECURE);
		}
		return cookie.toString();
	}
	
	/**
	 * Returns the encoded string representation of this cookie.
	 * @return the encoded string representation of this cookie
	 * @throws IOException in case of error
	 */
	public String toEncodedString() throws IOException {
		return toEncodedString(null);
	}
	
	/**
	 * Returns the encoded string representation of this cookie.
	 * @param proxyURL The URI of the proxy that is handling this cookie
	 * @return the encoded string representation of this cookie
	 * @throws IOException in case of error
	 */
	public String toEncodedString(String proxyURL) throws IOException {
		// Only name, path, domain and secure are encoded; value and expires stay readable after
		// the encoded name.
		StringBuffer cleartext = new StringBuffer();
		cleartext.append(this.name);
		if (this.path != null) {
			cleartext.append(Cookie.SEPARATOR).append(Cookie.PATH).append(Cookie.EQUALS).append(this.path);
		}
		if (this.domain != null) {
			cleartext.append(Cookie.SEPARATOR).append(Cookie.DOMAIN).append(Cookie.EQUALS).append(this.domain);
		}
		if (this.secure) {
			cleartext.append(Cookie.SEPARATOR).append(Cookie.SECURE);
		}
		
		ResettableWriter writer = getCodec().newWriter();
		StringWriter cipher = new StringWriter();
		writer.reset(cipher);
		writer.write(cleartext.toString());
		writer.close();
		
		StringBuffer cookie = new StringBuffer();
		// Example: name "sid", value "abc", proxyURL "/p" gives "proxy_<encoded>=abc; path=/p".
		cookie.append(MAGIC_COOKIE_PREFIX).append(cipher.toString()).append(Cookie.EQUALS);
		// the value is optional
		if (this.value != null) {
			cookie.append(this.value);
		}
		// the expires attribute is optional
		if (this.expires != null) {
			cookie.append(Cookie.SEPARATOR).append(Cookie.EXPIRES).append(Cookie.EQUALS).append(this.expires);
		}
		// The emitted path is the proxy URL, while the original path survives only in the encoded
		// part.
		if (proxyURL != null) {
			cookie.append(Cookie.SEPARATOR).append(Cookie.PATH).append(Cookie.EQUALS).append(proxyURL);
		}
		return cookie.toString();
	}

	/**
	 * Returns the codec for this instance. If this instance does not have one then
	 * one is created.
	 * @return the codec for this instance
	 */
	private CompressedCodec getCodec() {
		// Created lazily so instances that are never encoded or decoded do without a codec.
		if (this.codec == null) {
			this.codec = new CompressedCodec();
		}
		return this.codec;
	}
	
	/**
	 * @return the domain
	 */
	public String getDomain() {
		return domain;
	}
	/**
	 * @param domain the domain to set
	 */
	public void setDomain(String domain) {
		this.domain = domain;
	}
	/**
	 * @return the expires
	 */
	public String getExpires() {
		return expires;
	}
	/**
	 * @param expires the expires to set
	 */
	public void setExpires(String expires) {
		this.expires = expires;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the path
	 */
	public String getPath() {
		return path;
	}
	/**
	 * @param path the path to set
	 */
	public void setPath(String path) {
		this.path = path;
	}
	/**
	 * @return the secure
	 */
	public boolean isSecure() {
		return secure;
	}
	/**
	 * @param secure the secure to set
	 */
	public void setSecure(boolean secure) {
		this.secure = secure;
	}
	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}
	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
