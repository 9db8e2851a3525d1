package com.ibm.ws.sca.resources.loader;

import java.net.URL;
import java.util.regex.Pattern;

/**
 * Keeps the resources whose name (relative to their root) matches a regular expression.
 */
public class RegExpFilter implements ResourceFilter {

    private final Pattern pattern;

    public RegExpFilter(String regExp) {
        // An invalid expression throws PatternSyntaxException here, at construction.
        pattern = Pattern.compile(regExp);
    }

    public boolean accepts(URL url, String name) {
        // The whole name must match, not just a part. A null name is never accepted, and the URL
        // plays no part.
        return name != null && pattern.matcher(name).matches();
    }

    public String toString() {
        return pattern.pattern();
    }
}
