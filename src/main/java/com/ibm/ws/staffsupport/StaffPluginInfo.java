/*
 * Reads a staff plugin jar and checks that its declared plugin class matches its own
 * configuration. parseJarFile is the entry point: it records the path and a hash of the file,
 * opens META-INF/staff-plugin-config.xml inside the jar, parses it with this object as entity
 * resolver, and passes the root staff-plugin element to getJarFileInfo. getJarFileInfo fills the
 * header fields and builds a resource property set from each config-property element. parseJarFile
 * then calls isValidData, which loads the implementation class from the jar and checks it by
 * reflection against that set. Each failure is recorded through FFDCFilter, logged, and thrown as
 * StaffException; the getters expose the fields afterwards.
 */
package com.ibm.ws.staffsupport;

import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.ResourcesPackage;
import com.ibm.etools.commonarchive.util.ArchiveUtil;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.staffsupport.resources.StaffSupportResources;
import com.ibm.websphere.models.config.init.PMEConfigInit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

//------------------------------------------------------------
// Describes a staff plugin jar file and the config
// properties it declares
//------------------------------------------------------------
public class StaffPluginInfo implements EntityResolver {

    static final String COPYRIGHT =
        "\n\n(C) Copyright Acme Software 2002, 2009.\n\n";
    //-----------------------------------------------------------
    // Static variables
    //-----------------------------------------------------------
    // Logger
    static final Logger _logger = Logger.getLogger("com.ibm.ws.staffsupport.StaffPluginInfo","com.ibm.task.staffsupport.resources.StaffSupportMessages");
    /**
     * Used as the source class name for every log record and FFDCFilter call in this class.
     */
    static final String _className = "com.ibm.ws.staffsupport.StaffPluginInfo";

    /**
     * These fields are filled in the order parseJarFile, then getJarFileInfo, and stay null until
     * reached, so after a failed parse some may be set and others not.
     */
    String jarFile;
    String jarHash;
    String displayName;
    String description;
    String vendorName;
    String version;
    String specVersion;
    String className;
    /**
     * Replaced by each getJarFileInfo call; isValidData iterates it, so it must be built before
     * validation runs.
     */
    J2EEResourcePropertySet set;

    public StaffPluginInfo() {
    }

    /**
     * Steps run in a fixed order (hash, parse, validate), and a failure at any step stops the
     * rest, so isValidData never runs on a config that did not parse.
     */
    public void parseJarFile(String file) throws StaffException {
		if(_logger.isLoggable(Level.FINER)) {
            _logger.entering(_className,"parseJarFile", file);
        }
        try {
            jarFile = file;
    
            // Generate hash for file
            InputStream jarInputStream;
            try {
                // If hashing throws FileNotFoundException, the jar is never opened and the caller
                // gets the '1 - File Not Found' StaffException, with jarFile already set but
                // jarHash still unset.
                jarHash = FileHash.generate(jarFile);
                    // Starts the stream as null so the finally block below can tell whether the
                    // config entry was ever opened.
                    Object obj =null;
                    jarInputStream = (InputStream)obj;
                            
            } catch (FileNotFoundException e) {
                FFDCFilter.processException(
                        e,
                        _className + ".parseJarFile",
                        "102",
                        this);
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"parseJarFile","staffsupport.filenotfound",new Object[]{file});
                }
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"parseJarFile","staffsupport.plugin.file.error",new Object[]{"1 - " + jarFile});
                }
                throw new StaffException("1 - File Not Found",e);
            }
    
            try {
				if(_logger.isLoggable(Level.FINEST)) {
					_logger.logp(Level.FINEST,_className,"parseJarFile","Jar file:"+jarFile);
				}
                // Open jar file, find "staff-plugin-config.xml" file
                // and parse it
                String configName = "META-INF/staff-plugin-config.xml";
                JarFile ff = new JarFile(jarFile); 
                Enumeration entries=ff.entries(); 
				// The entry listing is walked only when FINEST is enabled; the enumeration is not
				// used afterwards, so consuming it here has no other effect.
				if(_logger.isLoggable(Level.FINEST)) {
					while(entries.hasMoreElements()) {
						_logger.logp(Level.FINEST,_className,"parseJarFile","Entry:"+entries.nextElement());
					}
				}
                // If the jar has no such entry this yields null, which is reported as a missing
                // file within the catches below.
                JarEntry configEntry = ff.getJarEntry(configName); 
                if (configEntry == null) {
                    throw new FileNotFoundException(configName);
                }
                // This stream is closed in the finally block below, whether parsing completes or
                // fails.
                jarInputStream = ff.getInputStream(configEntry);
                InputSource is = new InputSource(jarInputStream);
                DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();    
                // Do not expand external general entities
                builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                DocumentBuilder builder = builderFactory.newDocumentBuilder();
                // Routes DTD lookups to resolveEntity, which serves staff-plugin-config.dtd from
                // the classpath rather than the location named in the document.
                builder.setEntityResolver(this);
                Document doc = builder.parse(is);
                // The path is relative to the document node, so it matches only when the root
                // element is staff-plugin; only the first match is used.
                NodeIterator list = XPathAPI.selectNodeIterator(doc,"staff-plugin");
                getJarFileInfo(list.nextNode());
            } catch (MalformedURLException e) {
                // MalformedURLException is a subclass of IOException, so this catch has to come
                // before the IOException one to be reached.
                FFDCFilter.processException(
                        e,
                        _className + ".parseJarFile",
                        "147",
                        this);
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"parseJarFile","staffsupport.exception", new Object[] {e});
                }
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"parseJarFile","staffsupport.plugin.file.error",new Object[]{"2 - " + jarFile});
                }
                throw new StaffException("3 - MalformedURLException",e);
            } catch (IOException e) {
                // Also receives the FileNotFoundException thrown above for a jar without the
                // config entry, which the caller sees as '3 - IOException'.
                FFDCFilter.processException(
                        e,
                        _className + ".parseJarFile",
                        "155",
                        this);
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"parseJarFile","staffsupport.exception", new Object[] {e});
                }
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"parseJarFile","staffsupport.plugin.file.error",new Object[]{"2 - " + jarFile});
                }
                throw new StaffException("3 - IOException",e);
            } catch (ParserConfigurationException e) {
                // Raised by newDocumentBuilder, or by setFeature when the parser cannot support
                // that feature.
                FFDCFilter.processException(
                        e,
                        _className + ".parseJarFile",
                        "163",
                        this);
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"parseJarFile","staffsupport.exception", new Object[] {e});
                }
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"parseJarFile","staffsupport.plugin.file.error",new Object[]{"3 - " + jarFile});
                }
                throw new StaffException("4 - ParserConfigurationException",e);
            } catch (SAXException e) {
                FFDCFilter.processException(
                        e,
                        _className + ".parseJarFile",
                        "171",
                        this);
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"parseJarFile","staffsupport.exception", new Object[] {e});
                }
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"parseJarFile","staffsupport.plugin.file.error",new Object[]{"3 - " + jarFile});
                }
                throw new StaffException("4 - SAXException",e);
            } catch (TransformerException e) {
                // Raised by the XPath selection here or by the XPath lookups inside
                // getJarFileInfo.
                FFDCFilter.processException(
                        e,
                        _className + ".parseJarFile",
                        "179",
                        this);
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"parseJarFile","staffsupport.exception", new Object[] {e});
                }
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"parseJarFile","staffsupport.plugin.file.error",new Object[]{"3 - " + jarFile});
                }
                throw new StaffException("4 - TransformerException",e);
            } finally {
                // Close InputStream for XML Config File
                if (jarInputStream != null) {
                    // A close failure is only recorded and logged, not rethrown, so it neither
                    // replaces an exception already in flight nor stops validation after a
                    // successful parse.
                    try {
                        jarInputStream.close();
                        jarInputStream = null;
                        Object obj =null;
                        jarInputStream = (InputStream)obj;
                                
                    } catch (IOException e) {
                        FFDCFilter.processException(
                                e,
                                _className + ".parseJarFile",
                                "272",
                                this);
                        if(_logger.isLoggable(Level.FINE)) {
                            _logger.logp(Level.FINE,_className,"parseJarFile","staffsupport.exception", new Object[] {e});
                        }
                        if(_logger.isLoggable(Level.FINE)) {
                            _logger.logp(Level.FINE,_className,"parseJarFile","staffsupport.plugin.file.error",new Object[]{"5 - " + jarFile});
                        }
                    }
                }
            }
    
            // Runs only after the config was parsed and the stream closed, because it needs
            // className and set filled by getJarFileInfo.
            isValidData();
    
            return;
        } finally {
            if(_logger.isLoggable(Level.FINER)) {
                _logger.exiting(_className,"parseJarFile", file);
            }
        }

    }

    /**
     * All XPath expressions are relative to node, the staff-plugin element: the header values sit
     * directly under it, while plugin-impl-class and config-property are read from its plugin
     * child.
     */
    void getJarFileInfo(Node node) throws TransformerException {
        if(_logger.isLoggable(Level.FINER)) {
            _logger.entering(_className,"getJarFileInfo");
        }
        try {
            // Get global info from file
            displayName = ParsePlugin.getXMLValue(node,"display-name/text()");
            description = ParsePlugin.getXMLValue(node,"description/text()");
            vendorName = ParsePlugin.getXMLValue(node,"vendor-name/text()");
            version = ParsePlugin.getXMLValue(node,"version/text()");
            specVersion = ParsePlugin.getXMLValue(node,"spec-version/text()");
            className = ParsePlugin.getXMLValue(node,"plugin/plugin-impl-class/text()");
    
			if(_logger.isLoggable(Level.FINEST)) {
				_logger.logp(Level.FINEST,_className,"getJarFileInfo","Implementation class:"+
                        className + "    " + displayName + ":" + description + ":" + 
                        vendorName + ":" + version + ":" + specVersion);
			}
    
            //Force initialization of ResourcePackage
            PMEConfigInit.init();
    
            // Create config properties information
            NodeIterator n1 = XPathAPI.selectNodeIterator(node,"plugin/config-property");
    
            // Create resource property set
            set = ResourcesPackage.eINSTANCE.getResourcesFactory().createJ2EEResourcePropertySet();
            // Each config-property is copied field by field into a new J2EEResourceProperty; with
            // no config-property elements the set stays empty and isValidData checks only the
            // class and its constructor.
            Node currentNode = n1.nextNode();
            while (currentNode != null) {
                ConfigPropertyInfo configProperty = new ConfigPropertyInfo(currentNode);
                J2EEResourceProperty rp =
                    ResourcesPackage.eINSTANCE.getResourcesFactory().createJ2EEResourceProperty();
                rp.setName(configProperty.name);
                rp.setType(configProperty.type);
                rp.setValue(configProperty.value);
                rp.setRequired(configProperty.required);
                rp.setDescription(configProperty.description);
    
                set.getResourceProperties().add(rp);
                currentNode = n1.nextNode();
            }
        } finally {
            if(_logger.isLoggable(Level.FINER)) {
                _logger.exiting(_className,"getJarFileInfo");
            }
        }

    }

    /**
     * Checks the plugin in three stages: the configured class loads from the jar, its public
     * no-argument constructor yields a StaffResolutionPlugin, and for each config property a
     * public one-argument setter of the declared wrapper type exists.
     */
    public void isValidData() throws StaffException {
		if(_logger.isLoggable(Level.FINER)) {
            _logger.entering(_className,"isValidData");
        }
        String msg = "";
        // name tracks the reflective step in progress so the NoSuchMethodException message can say
        // what was missing: 'ctor' for the constructor, otherwise the setter name.
        String name = "";
        try {
            ArrayList urls = new ArrayList();
            urls.add(jarFile);
            // The jar path is turned into a local URL so a dedicated class loader can read the
            // plugin class from the jar itself.
            URL[] myURLs = ArchiveUtil.toLocalURLs(urls,File.separator); 
            Thread t = Thread.currentThread();
            // The new loader delegates to the thread's context loader as parent first, so classes
            // visible there take precedence over same-named classes in the jar.
            URLClassLoader urlcl = new URLClassLoader(myURLs, t.getContextClassLoader());
            // false defers static initialization; the class is still initialized when newInstance
            // runs below.
            Class cls = Class.forName(className,false,urlcl);
    
            // Create instance of plugin
            name = "ctor";
            Constructor ctor = cls.getConstructor();    
            // The interface is looked up with Class.forName through this class's own loader, so
            // the new instance must implement that exact type; any other object ends validation
            // with 'Cannot create class instance'.
            if (!Class.forName("com.ibm.bpe.plugins.StaffResolutionPlugin").isInstance(ctor.newInstance())) {
                throw new StaffException("Cannot create class instance");
            }
    
            // Check for all config parameters
            Iterator iterator = set.getResourceProperties().iterator();
            // Every property in set must have a matching setter; validation stops at the first one
            // that does not.
            while(iterator.hasNext()) {
                J2EEResourceProperty configProp = (J2EEResourceProperty)iterator.next();
                // The property name is appended verbatim with no change of case: a property Host
                // of type java.lang.String requires setHost(String), while one named host requires
                // sethost(String).
                name = "set" + configProp.getName();
    
                String type = configProp.getType();
                // Only these nine wrapper types are accepted, and getMethod matches parameter
                // types exactly, so a setter taking int for java.lang.Integer is not found and
                // fails as a missing method; any other type name, primitives included, ends with
                // the localized unknown-type StaffException.
                if (type.equals("java.lang.Integer")) {
                    Class[] argTypes = new Class[] { Integer.class };
                    cls.getMethod(name,argTypes);
                } else if (type.equals("java.lang.String")) {
                    Class[] argTypes = new Class[] { String.class };
                    cls.getMethod(name,argTypes);
                } else if (type.equals("java.lang.Double")) {
                    Class[] argTypes = new Class[] { Double.class };
                    cls.getMethod(name,argTypes);
                } else if (type.equals("java.lang.Byte")) {
                    Class[] argTypes = new Class[] { Byte.class };
                    cls.getMethod(name,argTypes);
                } else if (type.equals("java.lang.Short")) {
                    Class[] argTypes = new Class[] { Short.class };
                    cls.getMethod(name,argTypes);
                } else if (type.equals("java.lang.Long")) {
                    Class[] argTypes = new Class[] { Long.class };
                    cls.getMethod(name,argTypes);
                } else if (type.equals("java.lang.Float")) {
                    Class[] argTypes = new Class[] { Float.class };
                    cls.getMethod(name,argTypes);
                } else if (type.equals("java.lang.Character")) {
                    Class[] argTypes = new Class[] { Character.class };
                    cls.getMethod(name,argTypes);
                } else if (type.equals("java.lang.Boolean")) {
                    Class[] argTypes = new Class[] { Boolean.class };
                    cls.getMethod(name,argTypes);
                } else {
                    // FFDC do not need
                    if(_logger.isLoggable(Level.FINE)) {
                        _logger.logp(Level.FINE,_className,"isValidData","staffsupport.unknowntype",new Object[]{type});
                    }
                    if(_logger.isLoggable(Level.FINE)) {
                        _logger.logp(Level.FINE,_className,"isValidData","staffsupport.configerror");
                    }
                    throw new StaffException(StaffSupportResources.getMessage("staffsupport.unknowntype",new Object[]{type}));
                }
            }
        } catch (ClassNotFoundException  e) {
                FFDCFilter.processException(
                        e,
                        _className + ".isValidData",
                        "353",
                        this);
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"isValidData","staffsupport.configerror");
                }
            throw new StaffException("Class '" + className + "' not found",e);
        } catch (NoSuchMethodException  e) {
                FFDCFilter.processException(
                        e,
                        _className + ".isValidData",
                        "357",
                        this);
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"isValidData","staffsupport.configerror");
                }
            throw new StaffException("Method '" + name + "' does not exist",e);
        } catch (StaffException e) {
                FFDCFilter.processException(
                        e,
                        _className + ".isValidData",
                        "363",
                        this);
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"isValidData","staffsupport.configerror");
                }
            // Rethrown unchanged so the unknown-type and wrong-class messages reach the caller
            // unwrapped; the general Exception catch below would otherwise wrap them.
            throw e;
        } catch (Exception e) {
                FFDCFilter.processException(
                        e,
                        _className + ".isValidData",
                        "367",
                        this);
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"isValidData","staffsupport.configerror");
                }
            // Covers the remaining reflective and loader failures, such as an exception from the
            // plugin constructor, each wrapped as 'Invalid Data Exception' with the cause
            // attached.
            throw new StaffException("Invalid Data Exception",e);
        } finally {
            if(_logger.isLoggable(Level.FINER)) {
                _logger.exiting(_className,"isValidData");
            }
        }

    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public String getVenderName() {
        return vendorName;
    }

    public String getVersion() {
        return version;
    }

    public String getSpecVersion() {
        return specVersion;
    }

    public String getJarHash() {
        return jarHash;
    }

    public String getJarFile() {
        return jarFile;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Null until getJarFileInfo has run.
     */
    public J2EEResourcePropertySet getResourcePropertySet() {
        return set;
    }

    public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
        // Only a system id ending in staff-plugin-config.dtd, compared case-insensitively, is
        // served from META-INF/staff-plugin-config.dtd on this class's loader; returning null for
        // any other id lets the parser resolve it in its default way.
        if (systemId.toLowerCase().endsWith("staff-plugin-config.dtd")) {
            InputStream inputStream = getClass().getClassLoader().getResourceAsStream("META-INF/staff-plugin-config.dtd");
            if (inputStream == null) {
                if(_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE,_className,"resolveEntity","staffsupport.configerror");
                }
                // FFDC is not needed
            }
            InputSource inputSource = new InputSource(inputStream);
            return inputSource;
        }
        return null;
    }

}
