/*
 * Splits a dotted message id into segments: a single dot separates segments and a doubled dot
 * stands for a literal dot inside a segment. It wraps a StringTokenizer that also returns the dots
 * as tokens and keeps one token of lookahead, which nextToken uses to tell a separator from an
 * escaped dot. Callers loop while hasMoreTokens is true; main and tokenize only print sample ids
 * to standard output.
 */
package com.ibm.bpe.jsf.message.sdo;

import java.util.StringTokenizer;

public class MessageIdTokenizer  {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";

    StringTokenizer tokenizer = null;
    /**
     * Lookahead token; it becomes null once the input is used up, and hasMoreTokens tests exactly
     * that.
     */
    String nextToken = null;
    
    public MessageIdTokenizer(String id) {
        tokenizer = new StringTokenizer(id, ".", true);
        if (tokenizer.hasMoreTokens()) {
            nextToken = tokenizer.nextToken();
        }
    }

    public boolean hasMoreTokens() {
        return nextToken != null;
    }
    
    private String getNextToken() {
        String retVal = nextToken;
        nextToken = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        return retVal;
    }
    
    private boolean isNextTokenDot() {
        if (nextToken != null) {
            return ".".equals(nextToken);
        }
        else {
            return false; 
        }
    }
    
    /**
     * Call only while hasMoreTokens is true. Trace for "P.a..b", raw tokens P . a . . b: the first
     * call returns "P" and consumes the separating dot; the second appends a, keeps one dot, skips
     * its twin, then appends b, giving "a.b".
     */
    public String nextToken() {
    	
        StringBuffer buffer = new StringBuffer();
        String token = null;
        while (true) {
            token = getNextToken();
            if (isNextTokenDot()) {
                buffer.append(token);
            }
            else {
                // no dot or end reached
                if (! ".".equals(token)) {
                    buffer.append(token);
                }
                break;
            }
            // The second dot of an escaped pair is skipped here so that it is not read as a
            // separator.
            if (".".equals(token)) {
                token = getNextToken();
            }
            if (!hasMoreTokens()) {
                break;
            }
        }
        return buffer.toString();
    }
    
    /**
     * Re-escapes each literal dot, so a segment "a.b" comes back as "a..b".
     */
    public String nextOriginalToken() {
    	String token = nextToken();
    	return ((token != null) ? token.replaceAll("\\.", "..") : null); 
    }
    
    public static void main(String[] args) {
        String test1 = "P.a..b";
        String test2 = "T.a..b.c..d";
        String test3 = "P.a..b..c.d.e.f";
        String test4 = "..a.b.c..d....";
        String test5 = "";
        tokenize(test1);
        tokenize(test2);
        tokenize(test3);
        tokenize(test4);
        System.out.println("Test5");
        tokenize(test5);
    }
    
    public static void tokenize(String id) {
        System.out.println(id);
        System.out.println("===========");
        MessageIdTokenizer tokenizer = new MessageIdTokenizer(id);
        while (tokenizer.hasMoreTokens()) {
        	
            System.out.println(tokenizer.nextToken());
        }
        System.out.println("original tokens:");
        tokenizer = new MessageIdTokenizer(id);
        while (tokenizer.hasMoreTokens()) {
        	
            System.out.println(tokenizer.nextOriginalToken());
        }
    }
}
