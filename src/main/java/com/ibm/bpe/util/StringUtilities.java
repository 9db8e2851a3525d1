package com.ibm.bpe.util;

/**
 * A collection of static string helper methods used by this package.
 */
public final class StringUtilities
{
  /**
   * Standard copyright message.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Company 2001, 2006.\n\n";

  /**
   * Checks if the given document/string starts with <?xml version=. Whitespaces are removed before.
   * @param document [first=false] the document that shall be checked
   * @return True if the document begins with <?xml version=
   */
  public static final boolean isXML(String document)
  {
    /* as only the begin of the string is relevant, reduce the length for performance reasons */
    final String documentBegin =
      (document.length()>256)
        ? document.substring(0,255)
        : document;

    /* remove the whitespaces such that the relevant text is selected from the string */
    final String strippedDocumentBegin = stripWhitespaces(documentBegin);

    // Whitespace has already been stripped, so "<?xml  version=" also matches. The check is
    // case-sensitive.
    if (strippedDocumentBegin.startsWith("<?xmlversion=") )
      return true;
    return false;
  }

  /**
   * Returns the smallest of the three values.
   */
  private static final int min3(int a, int b, int c)
  {
    if (a < b) b = a;
    if (b < c) c = b;
    return c;
  }

  /**
   * Returns a modified variant of the given input string where newline,
   * the character '"' and the character '\' are replaced, so that the output
   * string may copied into Java source code as a literal.
   * @param input [first=false] the string that shall be modified to be Java compliant.
   * @return The modified text
   */
  public static String prepareForJavaCode(String input)
  {
    final int length = input.length();
    final StringBuffer stringForJava = new StringBuffer(length+256);
    int i = 0;
    while (i<length)
    {
      final char c = input.charAt(i);
      switch (c)
      {
        // A newline closes the current literal and starts a new one on the next line, joined with
        // +. For example, a\nb becomes a" +\n    "b.
        case '\n': stringForJava.append("\" +\n    \"");
          break;
        // Quotes and backslashes are escaped. Other control characters, such as tab or carriage
        // return, are copied unchanged.
        case '"': stringForJava.append("\\\"");
          break;
        case '\\': stringForJava.append("\\\\");
          break;
        default: stringForJava.append(c);
          break;
      }
      i++;
    }
    return stringForJava.toString();
  }

  /**
   * Removes any whitespaces from the given text, also the <b>significant</b> ones.
   * @param input [first=false] the text from which the whitespaces shall be removed
   * @return The text without any whitespaces
   */
  public static String stripWhitespaces(String input)
  {
    final int length = input.length();
    final StringBuffer result = new StringBuffer(length);
    int i = 0;
    while (i<length)
    {
      final char c = input.charAt(i);
      // Character.isWhitespace excludes non-breaking spaces, so those are kept.
      if (!Character.isWhitespace(c))
      {
        result.append(c);
      }
      i++;
    }
    return result.toString();
  }

  /**
   * Removes any whitespaces from the given text, except from the whitespaces within (single or double) quotes.
   * @param input [first=false] the text from which the whitespaces shall be removed
   * @return The modified text
   */
  public static String stripUnquotedWhitespaces(String input)
  {
    final int length = input.length();
    final StringBuffer result = new StringBuffer(length);
    boolean insideDoubleQuotes = false;
    boolean insideSingleQuotes = false;

    int i = 0;
    while (i<length)
    {
      final char c = input.charAt(i);

      switch (c)
      {
        /* if this is a double quote ... */
        case '"': if (insideDoubleQuotes)
        {
          /* ... we leave a quoted text */
          insideDoubleQuotes = false;
        }
        else if (!insideSingleQuotes)
        {
          /* ... but if we are inside (single-)quoted text, we have to ignore this */
          insideDoubleQuotes = true;
        }
                result.append(c);
          break;

        /* if this is a single quote ... */
        case '\'': if (insideSingleQuotes)
        {
          /* ... we leave a quoted text */
          insideSingleQuotes = false;
        }
        else if (!insideDoubleQuotes)
        {
          /* ... but if we are inside (double-)quoted text, we have to ignore this */
          insideSingleQuotes = true;
        }
                result.append(c);
          break;

        /* if this is whitespace ... */
        default: if (!Character.isWhitespace(c) || insideDoubleQuotes || insideSingleQuotes)
                result.append(c);
          break;
      }
      i++;
    }
    return result.toString();
  }

  /**
   * Returns a weighted Levenshtein distance based on the given parameters.
   * @param first [first=false] the first string being compared
   * @param second [second=false] the second string being compared
   * @return The distance between both strings
   */
  public static int wld(String first, String second)
  {
    return wld(first,second,1,1,1);
  }


  /**
   * Returns a weighted Levenshtein distance based on the given parameters.
   * @param first [first=false] the first string being compared.
   * @param second [second=false] the second string being compared.
   * @param substitutionCost [third=false] non-negative weight for a character substitution.
   * @param insertionCost [fourth=false] non-negative weight for a character insertion.
   * @param deletionCost [fifth=false] non-negative weight for a character deletion.
   * @return The distance between the strings.
   */
  public static int wld(String first, String second, int substitutionCost, int insertionCost, int deletionCost)
  {
    final int len1 = first.length();
    final int len2 = second.length();

    // Only two rows are kept, the previous and the current one. Memory therefore grows with the
    // second string's length, not with both lengths multiplied.
    final int[][] d = new int[2][len2+1];

    d[0][0] = 0;
    int j = 1;
    while (j<=len2)
    {
      d[0][j] = d[0][j-1] + insertionCost;
      j++;
    }
    int i0 = 0;
    int i = 0;

    while (i<len1)
    {
      // i0 toggles between rows 0 and 1, and 1-i0 is always the previous row.
      i0 = 1-i0;
      d[i0][0] = d[1-i0][0] + deletionCost;

      j = 0;
      while (j<len2)
      {
        // Each cell is the cheapest of three options: substitute (free when the characters match),
        // insert, or delete. Example: "kitten" to "sitting" with unit costs gives 3.
        d[i0][j+1]
          = min3(d[1-i0][j] + substitutionCost*((first.charAt(i)!=second.charAt(j))?1:0),
            d[i0][j] + insertionCost,
            d[1-i0][j+1] + deletionCost);
        j++;
      }
      i++;
    }
    // When first is empty, row 0 holds the result, which is len2 times insertionCost.
    return d[i0][len2];
  }//wld

  /**
   * Returns the number of UTF-8 bytes needed to encode a string.
   * @param string [first=false] input String
   * @return byte count.
   */
  public static int getLengthUTF8(String string) 
  {
    if (TraceLog.isTracing) TraceLog.entry(string);

    int size = 0;

    if (string != null)
    {
      int length = string.length();

      for (int index = 0; index < length; index++)
      {
        char c = string.charAt(index);
        // Each char is counted as 1, 2 or 3 bytes. A surrogate pair counts 3+3 = 6, not the 4
        // bytes real UTF-8 uses. Example: "aé€" gives 1+2+3 = 6.
        if (c < '\u0080')
          size++;
        else if (c < '\u0800')
          size += 2;
        else
          size += 3;
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(new Integer(size));

    return size;
  }

  /**
   * Returns an input string truncated to a given number of UTF-8 bytes.
   * @param string [first=false] input String
   * @param remainderUTF8 [second=false] maximum number of bytes
   * @return truncated string.
   */
  public static String truncateUTF8(String string, int remainderUTF8) 
  {
    if (TraceLog.isTracing) TraceLog.entry(string);

    String result = null;
    if (string != null)
    {
      int length = string.length();
      int size = 0;

      int position;
      for (position = 0; position < length; position++)
      {
        char c = string.charAt(position);
        if (c < '\u0080')
          size++;
        else if (c < '\u0800')
          size += 2;
        else
          size += 3;

        // The loop stops at the first character whose bytes bring the total to remainderUTF8 or
        // beyond, and that character is not included. Example: "abc" with a limit of 2 gives "a".
        if (size >= remainderUTF8)
          break;
      }
      // The string itself is returned when no cut was needed. A null input returns null.
      if(position < length)
        result = string.substring(0, position);
      else
        result = string;
    }

    if (TraceLog.isTracing) TraceLog.exit(result);
 
    return result;
  }
}
