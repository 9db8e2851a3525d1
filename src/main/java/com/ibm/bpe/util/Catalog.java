package com.ibm.bpe.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Loads message catalogs, parses catalog source files and formats messages with substitutions.
 */
public final class Catalog  
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
    
  public static final String BFM_MESSAGES_FILE = "com.ibm.bpe.catalog.Messages";
  public static final String HTM_MESSAGES_FILE = "com.ibm.task.catalog.Messages";
  

  /**
   * Message from message catalog.
   * Contains the key the message and the text.
  **/
  
  public static class Message
  {   
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
    
    /**
     * Creates a message
     * @param line Line in the catalog
     * @param key  Key of the message
     * @param text Text of the message
     */
    protected Message ( int line, String key, String text )
    {
      _line = line;
      _key  = key;
      _text = text;
    }
    
    /**
     * Adds the value of a tag to the message. 
     * If the tag appears more than one time within a message all values are collected in a list
     * and the list is assigned to the tag.
     * @param tag the name of the tag
     * @param value the tag value
     */
    public void addTag ( String tag, String value )
    {
      // A tag stays a plain String until its second value arrives, then becomes a List of all
      // values in order.
      Object oldValue = _tags.get(tag);
      if ( oldValue == null ) 
        _tags.put(tag, value);
      else
      {
        if ( oldValue instanceof List )
          ((List)oldValue).add ( value );
        else
        {
          List newValue = new ArrayList();
          newValue.add ( oldValue );
          newValue.add ( value );
          _tags.put(tag, newValue);
        }
      }
    }
    
    /**
      * Get line number in message catalog.
      * @return Line number of first definition of this message
    **/
    public int getLine()
    {
      return _line;
    }
    
    /**
      * Gets the key of the message.
      * @return The key.
    **/
    public String getKey()
    {
      return _key;
    }
    /**
      * Get message text.
      * @return Message text.
    **/
    public String getText ( )
    {
      return _text;
    }
    /**
      * Gets the ID included in the message.
      * @return The ID if found.
    **/
    public String getID()
    {
      // The ID is text before the first colon, only when the first space comes after it, so
      // "BPE0001E: text" gives "BPE0001E"; otherwise it stays null.
      if ( _id == null )
      {
        int pos = _text.indexOf(':');
        if ( pos > 0 )
        {
          if ( _text.indexOf(' ') > pos )
            _id = _text.substring(0, pos);
        }
      }
      return _id;
    }
    
    
    /**
     * Gets the type of the message.
     * @param id_length length of "HTM" or "BFM" including component id e.g. "BPT" for 3.
     * @return F for None, S for Soft, H for hard
     */
    public char getType(int id_length)
    {
      // The type letter is the last character of the ID prefix; with length 3 and ID "BPT0001E"
      // that is 'T'.
      return getID().charAt(id_length - 1);
    }
       
    /**
     * Gets the value of a tag.
     * @param tag The name of the tag
     * @return The value of the tag.
     */
    public String getTag ( String tag )
    {
      // Throws ClassCastException if the tag has collected more than one value; use getTags then.
      return (String)_tags.get ( tag );
    }
    /**
     * Gets the values to a parameter tag.
     * If the message contains more than one tag with a certain name this function 
     * returns all values. All values which are not already a list of values are
     * collected in one. 
     * If there are no values it will return an empty list.
     * 
     * @param tag The tag to collects all values
     * @return The list of all values of the tag.
     */
    public List getTags ( String tag )
     {
       Object value = _tags.get ( tag );
       if ( value instanceof List )
         return (List)value;
             
       // The new list is not stored, so adding to it leaves the message unchanged.
       List newValue = new ArrayList();
       if ( value != null )
         newValue.add ( value );
       return newValue;
     }
    /**
     * Map to hold tag and associated values.
     * The name of the tag is the key to the map.
     * And the value can be a string or a list for more than
     * one value for one key.
     */
    private Map _tags = new HashMap();
    
    /**
      * Line number of first definition.
    **/
    private int _line;
    
    /**
      * Key also includes the prefix.
    **/
    private String _key;
    
    /**
      * Message text.
    **/
    private String _text;
    
    /**
     * ID extracted from the text
     */
    private String _id;
  };

  /**
   * Parser to parse a message catalog.
   * @param name Name or URL to the message catalog.
   * @param catalog InputStream to open this message catalog.
   * @return List of Messages.
   * @throws IOException No Message catalog or wrong format.
  **/
  public static List<Message> parse ( String name, InputStream catalog ) throws IOException
  {
    List<Message> messages = new ArrayList<Message>();
    Message message = null;
    String tag = null;
    String value = null;
    // A blank line ends the current message and saves any pending comment tag.
    LineNumberReader in = new LineNumberReader(new InputStreamReader(catalog));
    for ( String line0 = in.readLine(); line0 != null; line0 = in.readLine() )
    {
   		String line = line0.trim();
      int len = line.length();
      if ( len == 0 )
      {
        if ( message != null )
        {
          if ( tag != null )
            message.addTag(tag, value);
        }
        message = null;
        tag = null;
        continue;
      }
      // Lines starting with "#" carry either a COMPONENTPREFIX entry or "tag: value" comment tags
      // for the current message.
      if ( line.startsWith("#") )
      {
        line = line.substring(1);
        if ( line.trim().startsWith(COMPONENT_PREFIX) )
        {
          int pos = line.indexOf(COMPONENT_PREFIX);
          String text = line.substring(pos + COMPONENT_PREFIX.length()).trim();
          messages.add(new Message( in.getLineNumber(), COMPONENT_PREFIX, text ));
          continue;
        }
        
        int pos = line.indexOf(':');
        // A line indented by two spaces after the "#" continues the previous tag value even if it
        // contains a colon.
        if ( pos >= 0 && !line.startsWith("  ") )
        {
          if ( message != null )
          {
            if ( tag != null )
              message.addTag(tag, value);
          }
          tag =  line.substring(0, pos).trim(); // key
          value = line.substring(pos + 1).trim(); // text
        }
        else 
        {
          if ( tag != null )
          {
            // Continuation lines are joined with CRLF, keeping the value's line structure.
            value = value + "\r\n" + line.trim();
          }
        }
      }
      else
      {
        if ( message != null )
        {
          if ( tag != null )
            message.addTag(tag, value);
          tag = null;
        }

        int msgLine = in.getLineNumber();
        int pos = line.indexOf("="); // Contains the id
        // A key must have at least two characters before the "=", else the file is rejected with
        // its line number.
        if ( pos < 2 ) 
          throw new IOException(name + "(" + msgLine + "): Not a message: " + line);

        String key =  line.substring(0, pos).trim(); // key
        String text = line.substring(pos + 1).trim(); // text

        // A trailing backslash continues the text on the next line
        while ( text.endsWith("\\") )
        {
          String newLine0 = in.readLine();
        	if ( newLine0 != null )
          {
        		String newLine = newLine0.trim();
        		// The backslash is dropped and the next trimmed line is appended after one space;
        		// end of input stops the loop.
        		text = text.substring(0, text.length()-1).trim();
              text = text + " " + newLine;
          }
          else
            break;
        }
        // A key that starts with the current message key, like "MSG.explanation" after "MSG", is a
        // tag of that message, named by the text after the separator.
        if ( message != null && key.startsWith(message.getKey() + ".") )
        {
          key = key.substring(message.getKey().length() + 1);
          message.addTag(key, text);
        }
        else
        {  
          message = new Message(msgLine, key, text);
          messages.add(message);
          tag = null;
        }
      }
    }
    return messages;
  }
  /**
   * The key to define the component prefix. All messages after this key have 
   * this prefix as the unique component id of the component.<p>
   * The entry uses the key COMPONENTPREFIX and the component id. i.e.<br>
   * <code>
   * #COMPONENTPREFIX Catalog, LMMW<br>
   * #COMPONENTPREFIX Right nodes, BPR<br>
   * #COMPONENTPREFIX Left Nodes, BPG<br>
   * </code><p>
   * All messages following have them as prefix.
   */
  public static final String COMPONENT_PREFIX = "COMPONENTPREFIX";
  
  public Catalog() {
    this(BFM_MESSAGES_FILE, Locale.getDefault());
  }
  
  /**
   * Constructs a message catalog for the bundle to use, using the default language.
   * @param bundleName - the name of the Resource Bundle
   */
  public Catalog( String bundleName )
  {
    this(bundleName, Locale.getDefault());
  }

  /**
   * Constructs a message catalog for the bundle to use, using the parameter
   * specified language.
   * @param locale The locale for retreiving the resource bundle.
   */
  public Catalog( Locale locale )
  {
    this(BFM_MESSAGES_FILE, locale);
  }

  /**
   * Constructs a message catalog for the bundle to use, using the parameter
   * specified language.
   * @param bundleName - the name of the Resource Bundle
   * @param locale The locale for retreiving the resource bundle.
   */
  public Catalog( final String bundleName, final Locale locale )
  {
    if ( bundleName != null )
    {
        try 
        {
          // The cache is only touched under its lock; two threads missing together may both load
          // the bundle, and the later put wins.
          synchronized (_resourceBundles)
          {
            if (_resourceBundles.containsKey(bundleName)) 
            {
              Map<Locale, ResourceBundle> localeMap = _resourceBundles.get(bundleName);
              if (localeMap.containsKey(locale)) 
              {
                _catalog = localeMap.get(locale);
              }
            }
          }
            
          if (_catalog == null) 
          {
            _catalog = (ResourceBundle)AccessController.doPrivileged (new PrivilegedAction() {
            
                public Object run() throws MissingResourceException
                {
                    ClassLoader parent = Thread.currentThread().getContextClassLoader();
                    // Load the bundle through a ResourceBundleClassLoader on top of the context class loader
                    return ResourceBundle.getBundle(bundleName, locale, new ResourceBundleClassLoader(parent));
                }
            });
            
            synchronized (_resourceBundles) 
            {
              Map<Locale, ResourceBundle> localeMap = _resourceBundles.containsKey(bundleName) ? _resourceBundles.get(bundleName) : new HashMap<Locale, ResourceBundle>();
              localeMap.put(locale, _catalog);
              if (!_resourceBundles.containsKey(bundleName)) 
              {
                _resourceBundles.put(bundleName, localeMap);
              }
            }
          }
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Use resource bundle '" + _catalog + "'");
         } catch (MissingResourceException xcpt )
         {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
          throw xcpt;
         }
    }
  }
 
  /**
   * Get a message of the message catalog by reading the message 
   * with the key.
   * @param  key the key of a message.
   * @return the message.
   */
  public String get( String key )
  {
    return getString( key, false );
  }

  /**
   * Get a message of the message catalog by reading the message 
   * with the key and replacing the <code>{0}</code> placeholder in the message with
   * the specified text.
   * Example MSG=This is a message with one substitution: {0}
   * catalog.get ( "MSG", "myOwnText" ) will return: "This is a message with one substitution: myOwnText"
   * @param  key the key of the message to retrieve.
   * @param  substitution the string object to replace the first place holder in the message
   * @return the message.
   */
  public String get ( String key, Object substitution )
  {
	  return get ( key, new Object[] { substitution } );
  }

  /**
   * Get a message of the message catalog by reading the message 
   * with the key and replacing the <code>{0}</code> and <code>{1}</code> placeholders
   * in the message with the specified texts.
   * @param  key the key of the message to retrieve.
   * @param  substitution1 the string object to replace the first place holder in the message
   * @param  substitution2 the string object to replace the second place holder in the message
   * @return the message.
   */
  public String get ( String key, Object substitution1, Object substitution2 )
  {
	  return get ( key, new Object[] { substitution1, substitution2 } );
  }

  /**
   * Get a message of the message catalog by reading the message 
   * with the key and replacing all the placeholders in the message with
   * the specified text.
   * </p>        
   * <b>Example:</b><br />
   * <p>
   * Message (catalog.properties): MSG=This is a message with two substitutions: {0}, {1}
   * </p><p>
   * catalog.get ( "MSG", new Object[] { "User1", "User2" } ) will return: "This is a message with two substitutions: User1, User2"
   * </p>
   * @param  key the key of the message to retrieve.
   * @param  substitutions a list of the string objects to replace the place holders in the message
   * @return the message.
   */
  public String get ( String key, Object[] substitutions )
  {
    // Only with substitutions does the text go through MessageFormat, so without them quotes and
    // braces come back literally.
    boolean quoteForMessageFormat = substitutions != null && substitutions.length > 0;
    String msg = getString( key, quoteForMessageFormat );
    return msg == null ? null: !quoteForMessageFormat ? msg : MessageFormat.format(msg, substitutions);
  }

  private String getString ( String key, boolean quoteForMessageFormat )
  {
    try {
        if (key != null && _catalog != null) 
        {
          return _catalog.getString ( key );
        }
    } catch (MissingResourceException ex) {
    }
    // Avoid problems with single quotes and curly brackets in the default string if we do parameter substitution
    if (key != null && quoteForMessageFormat) 
    {
        // A missing key is returned as the message; escaping turns "it's {x}" into "it''s '{x}",
        // which MessageFormat prints back as "it's {x}".
        key = key.replaceAll("'", "''").replaceAll("\\{", "'{"); 
    }
    return key;
  }
  
  /**
   * Stays null when the bundle name is null; then every lookup returns the key.
   */
  private ResourceBundle _catalog;
  
  /**
   * Cache of resource bundles.
   * This is a map containing another map with the locale and according resource bundle
   */
  private static final Map<String, Map<Locale, ResourceBundle>> _resourceBundles = new HashMap<String, Map<Locale, ResourceBundle>>();
   
}
