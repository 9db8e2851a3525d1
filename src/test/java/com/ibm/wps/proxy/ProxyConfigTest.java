/*
 * Exercises the proxy's helpers: ClauseTable storage and lookup in both of its modes, URLHelper's
 * URL-to-path form, Policy's filtering of headers, MIME types and cookies, the Cookie encoding
 * that Policy reads back, and ProxySettings' decision whether a request needs the proxy. Each
 * Policy has its lists filled before init is called and its filters are used.
 */
package com.ibm.wps.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wps.proxy.util.ClauseTable;
import com.ibm.wps.proxy.util.URLHelper;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ProxyConfigTest {

    @Test
    void clauseTableFindsWhatWasAddedInBothModes() {
        // "/people/jdoe" and "/a/very/long/path/name/x" have negative hash codes
        String[] keys = {"/a/b", "/c/d", "/people/jdoe", "/a/very/long/path/name/x", "x1", "x2", "x3"};
        // The same keys are checked with scalable off and then on.
        for (boolean scalable : new boolean[] {false, true}) {
            ClauseTable table = new ClauseTable(scalable);
            for (String key : keys) {
                table.add(key);
            }
            for (String key : keys) {
                assertEquals(key, table.get(key), key);
            }
            assertNull(table.get("/not/there"));
            table.remove("/c/d");
            assertNull(table.get("/c/d"));
            // remove drops exactly one entry, leaving six of the seven keys.
            assertEquals(keys.length - 1, table.size());
        }
        // The scheme becomes the first path segment, ahead of the host and the path.
        assertEquals("/http/www.example.org/a/b", URLHelper.URLAsPath("http://www.example.org/a/b"));
    }

    @Test
    void policyFiltersHeadersMimeTypesAndCookies() throws Exception {
        Policy policy = new Policy("http://www.example.org/*");
        policy.getMimeTypes().add("text/*");
        policy.getCookies().add("sid");
        policy.init();
        // HeaderHelper is given as a lambda yielding the request's header names.
        HeaderHelper request = () -> List.of("User-Agent", "Accept-Language", "Cookie", "X-Secret").iterator();
        // Cookie and X-Secret are left out of the valid headers.
        assertEquals(Set.of("User-Agent", "Accept-Language"), policy.getValidHeaders(request));
        assertTrue(policy.isValidMimeType("text/html"));
        assertFalse(policy.isValidMimeType("image/png"));

        Cookie cookie = new Cookie("sid=abc; path=/app; domain=example.org");
        String encoded = cookie.toEncodedString("/proxy");
        // The encoded form starts with MAGIC_COOKIE_PREFIX, and its path is replaced by the one
        // given, /proxy.
        assertTrue(encoded.startsWith(Cookie.MAGIC_COOKIE_PREFIX) && encoded.endsWith("=abc; path=/proxy"), encoded);
        // magic is the encoded name=value part, up to the first ';'.
        String magic = encoded.substring(0, encoded.indexOf(';'));
        // For a host inside the cookie's domain and a path under /app, the cookie is decoded back
        // to sid=abc, and other=1, not on the cookie list, is dropped.
        assertEquals("sid=abc", policy.getFilteredCookieString(magic + "; other=1", "www.example.org", "/app/x"));
        // A host outside the cookie's domain gets nothing.
        assertEquals("", policy.getFilteredCookieString(magic, "www.example.com", "/app/x"));
        // A plain cookie on the list passes as is, and x=2 is dropped.
        assertEquals("sid=1", policy.getFilteredCookieString("sid=1; x=2", "h", "/"));
        // A cookie string with this many ';'-separated parts is refused.
        assertThrows(IllegalArgumentException.class, () -> new Cookie("a=1;b;c;d;e;f"));
    }

    @Test
    void cookiesPassOnlyThroughTheCookieFilterAndToTheirDomain() throws Exception {
        Policy policy = new Policy("http://www.example.org/*");
        // "*" admits every header except the cookie header, which is left out even in lower case.
        policy.getHeaders().add("*");
        policy.getCookies().add("sid");
        policy.init();
        HeaderHelper request = () -> List.of("cookie", "Accept").iterator();
        assertEquals(Set.of("Accept"), policy.getValidHeaders(request));
        // A value containing '=' survives encoding and decoding whole.
        String magic = new Cookie("sid=a=b; path=/; domain=example.org").toEncodedString();
        assertEquals("sid=a=b", policy.getFilteredCookieString(magic, "www.example.org", "/x"));
        // "badexample.org" ends with the domain's text but is not a host in that domain, so the
        // cookie is withheld.
        assertEquals("", policy.getFilteredCookieString(magic, "badexample.org", "/x"));
    }

    @Test
    void proxyIsNeededUnlessNoProxyListOrUnsetProxyAppliesToTheHost() throws Exception {
        // An anonymous subclass whose initializer sets the fields directly.
        ProxySettings settings = new ProxySettings() {
            {
                proxyName = "proxy.example.org";
                // The list is split at ';' with the spaces trimmed, and the mixed-case entry still
                // matches a lower-case host.
                noProxyURLs = decodeList(" Intranet.Example.org ; localhost");
            }
        };
        assertTrue(settings.isProxyNeeded(new RequestBean("http://www.example.org/a")));
        assertFalse(settings.isProxyNeeded(new RequestBean("http://intranet.example.org/a")));
        // An https request does not need the proxy under these settings.
        assertFalse(settings.isProxyNeeded(new RequestBean("https://www.example.org/a")));
        assertFalse(settings.isSocks4Needed(new RequestBean("http://www.example.org/a")));
    }
}
