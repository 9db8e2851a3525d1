/*
 * Converts an FDL process definition file into XSD, WSDL, BPEL, BPEL extension, SCDL and Java
 * files by running a chain of XSLT stylesheets over an intermediate XFDL text. convert resets the
 * static name and structure tables, resolves the input file and the output directory, and has
 * FDL2XFDL produce the XFDL string. It then feeds that string through stylesheet passes via
 * transform and writes each result with stringStream. Generated text and side files written by the
 * stylesheets get the default namespaces rewritten to the configured ones. Options are read
 * through getOpt, which falls back to a static defaults table that the constructor fills on first
 * use. Failures inside convert are logged through CEnv rather than thrown to the caller.
 */
package com.ibm.bpe.fdl2bpel.converter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Has no instance fields; the state of a run lives in locals of convert, in the static defaults
 * and in static helpers such as CEnv, NameTable and the file lists.
 */
public class FDL2BPELImpl
{

    /**
     * Checked error raised by the option, path and writing helpers; convert catches it as a
     * Throwable and logs it, so it never leaves convert.
     */
    class FDL2BPELException extends Exception
    {

        private static final long serialVersionUID = 1L;

        FDL2BPELException(String aString)
        {
            super(aString);
        }

        FDL2BPELException(String aString, Throwable aThrowable)
        {
            super(aString, aThrowable);
        }
    }

    /**
     * Creates FDL2BPEL with default values; use method convert(...) to run
     * conversion.
     */
    public FDL2BPELImpl()
    {
		// Runs on every construction, while the default table below is filled only once, because
		// defaultOptions is static and checked for null.
		CEnv.init();
		if ( defaultOptions == null )
		{
			defaultOptions = new Properties();
			// convert accepts only levels 1 to 5 from this option and keeps the current CEnv level
			// for any other number.
			defaultOptions.setProperty("logOutLevel", "4" );
			
			defaultOptions.setProperty("targetNamespaceXMLSchema", "http://www.ibm.com/xmlns/prod/websphere/mqwf/schema/");
			defaultOptions.setProperty("targetNamespaceWSDL", "http://www.ibm.com/xmlns/prod/websphere/mqwf/wsdl/");
			defaultOptions.setProperty("targetNamespaceBPEL", "http://www.ibm.com/xmlns/prod/websphere/mqwf/bpel/");
			defaultOptions.setProperty("unchangedNames", "false");
			defaultOptions.setProperty("initializePredefinedDataMembers", "false");
			defaultOptions.setProperty("useExternalStyleSheets", "false");
			defaultOptions.setProperty("writeXFDLFile", "false");
			
			defaultOptions.setProperty("analyzeXFDLFile", "false");
			defaultOptions.setProperty("createPredefinedDataMembers", "true");
			
			// The option_ flags all default to false; convert combines them, so option_opt
			// switches on option_ev, option_es and option_mj, and option_mj or option_ip can also
			// be turned on by sets of sub-flags.
			defaultOptions.setProperty("option_opt", "false");
			defaultOptions.setProperty("option_es", "false");
			defaultOptions.setProperty("option_ev", "false");
			defaultOptions.setProperty("option_mj", "false");
			defaultOptions.setProperty("option_mjp", "false");
			defaultOptions.setProperty("option_mjs", "false");
			defaultOptions.setProperty("option_id", "false");
			defaultOptions.setProperty("option_ip", "false");
			defaultOptions.setProperty("option_ips", "false");
			defaultOptions.setProperty("option_ipp", "false");
			defaultOptions.setProperty("option_ipn", "false");
			defaultOptions.setProperty("option_eb", "false");
			defaultOptions.setProperty("option_ib", "false");
			defaultOptions.setProperty("option_is", "false");
			defaultOptions.setProperty("option_ij", "false");
			defaultOptions.setProperty("createUPESInvocations", "true");
			
			// Passed unchanged to FDL2XFDL.translate as the code page for reading the FDL file.
			defaultOptions.setProperty("codepage", "SystemDefault");
			String locale = Locale.getDefault().toString();
			// Turns a Java locale string such as "de_DE" into "de-DE"; a default locale whose
			// string is empty falls back to "en-US".
			locale = locale.replace('_','-');
			if ( locale.equals("") ) locale="en-US";
			defaultOptions.setProperty("locale",  locale);
		}
    }

    /**
     * Getter for default options.
     * 
     * @return default options
     */
    public Properties defaultOptions()
    {
        // Returns the shared static object itself, so changes made through it alter the fallback
        // values for every instance and every later run.
        return defaultOptions;
    }

    /**
     * Return property value. If null return default value. If neither exists,
     * throw an exception.
     * 
     * @param options
     * @param key
     * @return value or default value
     */
    String getOpt(Properties options, String key) throws FDL2BPELException
    {
        // Works with or without options: a null options object or a missing key falls through to
        // the defaults. A key set to an empty string is returned as is and is not replaced by its
        // default. For example, with options holding only logOutLevel=2, getOpt(options,
        // "logOutLevel") yields "2" and getOpt(options, "locale") yields the default locale
        // string.
        String right = null;
        if (options != null)
            right = options.getProperty(key);
        if (right == null)
        {
            right = defaultOptions.getProperty(key);
            if (right == null)
                throw new FDL2BPELException(CEnv.getMessage("noDefaultValue",
                        new String[]
                        { key }));
        }
        return right;
    }

    boolean getBoolOpt(Properties options, String key)
            throws FDL2BPELException
    {
        // Only the exact lowercase text "true" counts as true; "TRUE", "yes" or "1" all give
        // false, and a key with no value anywhere throws FDL2BPELException.
        if (getOpt(options, key).equals("true"))
            return true;
        else
            return false;
    }

    /**
     * initialize names and data structure for predefined data members.
     */
    private void initPredef()
    {
        // initialize names in nametable
        NameTable.nameConvert("_PROCESS_INFO", 9, 0, 0);
        // Both structure names are registered with the same arguments; their fields follow with
        // the arguments used in initOnePredefField.
        NameTable.nameConvert("_ACTIVITY_INFO", 9, 0, 0);

        // names in struct PROCESS_INFO names
        initOnePredefField("_PROCESS_INFO", "Role", "string");
        initOnePredefField("_PROCESS_INFO", "Organization",
                "string");
        initOnePredefField("_PROCESS_INFO", "ProcessAdministrator",
                "string");
        // Field names may repeat across structures, for example Duration and Organization, because
        // each put call pairs the field with its structure.
        initOnePredefField("_PROCESS_INFO", "Duration", "long");

        // names in struct ACTIVITY_INFO
        initOnePredefField("_ACTIVITY_INFO", "Priority", "long");
        initOnePredefField("_ACTIVITY_INFO", "MembersOfRoles",
                "string");
        initOnePredefField("_ACTIVITY_INFO", "CoordinatorOfRole",
                "string");
        initOnePredefField("_ACTIVITY_INFO", "Organization",
                "string");
        initOnePredefField("_ACTIVITY_INFO", "OrganizationType",
                "long");
        initOnePredefField("_ACTIVITY_INFO", "LowerLevel", "long");
        initOnePredefField("_ACTIVITY_INFO", "UpperLevel", "long");
        initOnePredefField("_ACTIVITY_INFO", "People", "string");
        initOnePredefField("_ACTIVITY_INFO", "PersonToNotify",
                "string");
        initOnePredefField("_ACTIVITY_INFO", "Duration", "long");
        initOnePredefField("_ACTIVITY_INFO", "Duration2", "long");
    }

    /**
     * Registers the field name in NameTable and records its type under the structure in
     * StructTable; convert calls initPredef only after both tables were reset at the start of the
     * run.
     */
    private void initOnePredefField(String struct, String field, String type)
    {
        NameTable.nameConvert(field, 5, 0, 0);
        StructTable.put(struct, field, type);
    }

    /**
     * Translates the given FDL file into XSD, WSDL, BPEL, BPEL extension, SCDL
     * and Java artifacts, written into the output directory. Options missing
     * in <code>properties</code> are taken from the default options. Errors
     * are written to the log.
     * 
     * @param inputFdlParam
     *            Name of FDL file. If the extension ".fdl" is missing, it is
     *            appended.
     * @param microflowName
     *            Name of the module to create if <code>mac</code> is of type
     *            FDL2BPELCore.
     * @param properties
     *            Options as Properties object. May be null.
     * @param monitor
     *            An object of type IProgressMonitor. May be null.
     * @param migrationMessages
     *            List receiving the migration messages.
     * @param mac
     *            null to write into the directory of the FDL file, a String
     *            naming the output directory, or an FDL2BPELCore that creates
     *            the output module.
     * @return The canonical names of the written output files, or null if
     *         the FDL translation failed or only the analysis report was
     *         written.
     */ 
    public List convert(String inputFdlParam,
            String microflowName,
            java.util.Properties properties,
            Object monitor,
            List migrationMessages,
            Object mac) 
    {
        // The tables are static, so they are cleared at the start of each run so that names and
        // structures from an earlier conversion do not carry over.
        NameTable.init();
        StructTable.init();
        AliasTable.init();

        // Filled by stringStream with the canonical path of each final output file. It is returned
        // even after a caught failure, holding only the files written before the failure.
        List outputFiles = new ArrayList();


        // Saved so the finally block restores the caller's context class loader on every exit
        // path, including the early null returns.
        ClassLoader oldLoader = Thread.currentThread().getContextClassLoader();
        try 
        {
			// Use the loader of this class while converting; restored in finally.
			Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());

			CEnv.migrationMessages = migrationMessages;
			// The monitor is cast to IProgressMonitor, so an object of any other type causes a
			// ClassCastException that the outer catch logs. The task has six units, matching the
			// six showProgress(1) calls on a full run.
			if (monitor != null) {
				CEnv.setMonitor((IProgressMonitor)monitor);
				CEnv.beginTask(CEnv.getMessage("MonitorMessage", null), 6);
			}

			// A non-numeric level throws NumberFormatException, which the outer catch logs, ending
			// the run before any file is read.
			int myLoglevel = Integer.parseInt(getOpt(properties, "logOutLevel"));
			if (1 <= myLoglevel && myLoglevel <= 5) 
			{
				CEnv.setLogOutLevel(myLoglevel);
			}
			CEnv.write( 3, "Version", "7.0" );
			CEnv.trace("inputFdlParam: \"" + inputFdlParam + "\".");

			NameTable.setUnchangedNames(getBoolOpt(properties, "unchangedNames"));
			boolean createPredefinedDataMembers = getBoolOpt(properties, "createPredefinedDataMembers");
			boolean initPredefinedDataMembers = getBoolOpt(properties, "initializePredefinedDataMembers");
			// Initializing the predefined data members requires that they are created, so this
			// combination is rejected before any work is done.
			if (!createPredefinedDataMembers && initPredefinedDataMembers)
				throw new FDL2BPELException(CEnv
						.getMessage("PredefinedDataMembersMissing", null));

			String fileName = null;
			String inputDir = null;
			String inputXfdlName = null;
			String inputFdlName;
			String inputFdlParamExt;
			// The last four characters are compared without regard to case. For example,
			// "Order.FDL" is kept as is and "Order" becomes "Order.fdl". A name of exactly four
			// characters, such as ".fdl", takes the "dummy" branch and becomes ".fdl.fdl".
			if (inputFdlParam.length() > 4) 
			{
				inputFdlParamExt = inputFdlParam.substring(inputFdlParam.length() - 4);
			} else {
				inputFdlParamExt = "dummy";
			}
			if (!inputFdlParamExt.equalsIgnoreCase(".fdl")) 
			{
				// .fdl is missing at the end, add it.
				inputFdlName = inputFdlParam + ".fdl";
			} else {
				inputFdlName = inputFdlParam;
			}

			File inputFDLFile = new File(inputFdlName);

			String canonicalName;
			try {
				// The canonical form resolves relative parts such as ".." so that getParent below
				// yields a real directory; failure to resolve is reported as a missing input file.
				canonicalName = inputFDLFile.getCanonicalPath();
			} catch(IOException e) {
				CEnv.write( 5, e );
				throw new FDL2BPELException( CEnv.getMessage( "InputFDLNotFound", new String[] { inputFDLFile.toString() } ), e );
			}
			inputFDLFile = new File(canonicalName);

			// Anything that is not an existing regular file, including a directory, goes to the
			// else branch at the end, which throws InputFDLNotFound.
			if (inputFDLFile.isFile()) 
			{
				inputXfdlName = inputFDLFile.getName();   // no path
				CEnv.setFDLFileName(inputXfdlName);
	
				// Drops the four-character extension, so "Order.fdl" gives "Order". The converted
				// fileName is the base of the .xfdl, .xsd, .wsdl and report file names, while the
				// unconverted short name is passed to the stylesheets as fdlFileName.
				String inputFdlNameShort = inputXfdlName.substring(0, inputXfdlName.length() - 4);    // w/o extension
				fileName = NameTable.nameConvert(inputFdlNameShort, 10, 0, 0);
				inputDir = inputFDLFile.getParent();    // w/o filename
				String FILE_SEPARATOR =System.getProperty("file.separator");
				// A separator is appended because later paths are built by plain string
				// concatenation, as in inputDir + fdlFileName.
				if (!inputDir.endsWith(FILE_SEPARATOR)) {
					inputDir += FILE_SEPARATOR;
				}
				CEnv.trace("fileName: \"" + fileName + "\".");
				CEnv.trace("inputDir: \"" + inputDir + "\".");

				String outPutDir;
				String outputDir = null;
				String OUTPUT_FILE_SEPARATOR =System.getProperty("file.separator");
				// There are three output modes. A null mac writes next to the FDL file. A String
				// names the directory. Any other object is cast to FDL2BPELCore, which must create
				// a module named by microflowName and return its directory.
				if (mac == null) 
				{
					// Write next to the FDL file.
					outPutDir = inputDir;
					CEnv.trace("mac is null.");
				} else 
				{
					if (mac instanceof String) {
						// The output directory is given directly.
						outputDir = (String)mac; 
						CEnv.trace("mac: \"" + mac + "\".");
					} else 
					{
						// A module has to be created for the output.
						if (microflowName == null) 
						{
							throw new FDL2BPELException( CEnv.getMessage( "OutputDirEmpty", null ) );
						}
						outputDir = ((FDL2BPELCore)mac).createModule(microflowName);
						CEnv.trace("outputDir: \"" + outputDir + "\".");
					}
					// Both the String and module cases must resolve to an existing directory,
					// otherwise OutputDirNotFound is thrown before anything is written.
					File outputDirFile = new File( outputDir );
					try 
					{
						outPutDir = outputDirFile.getCanonicalPath();
					} catch(IOException e) 
					{
						CEnv.write(5, e);
						throw new FDL2BPELException(
						CEnv.getMessage("OutputDirNotFound", new String[] { outputDirFile.toString() }), e);
					}
					File outPutDirFile = new File(outPutDir);
					if (!outPutDirFile.isDirectory())
					{
						throw new FDL2BPELException(
						CEnv.getMessage("OutputDirNotFound", new String[] { outPutDir.toString() } ) );
					}
				}
				if (!outPutDir.endsWith(OUTPUT_FILE_SEPARATOR)) 
				{
					outPutDir += OUTPUT_FILE_SEPARATOR;
				}
				CEnv.trace("outputDir: \"" + outPutDir + "\".");

				String styleSheetDirName = null;
				// styleSheetDirName stays null unless this option is true. A null value makes
				// transform load the built-in stylesheets as class path resources instead of
				// files.
				if (getBoolOpt(properties, "useExternalStyleSheets")) 
				{
					String styleSheetDir = properties.getProperty("styleSheetDirName");
					if (styleSheetDir == null) {
						// The default is the input directory, which already ends in a separator; a
						// configured directory is used in canonical form, and transform appends
						// the stylesheet name that starts with "/".
						styleSheetDirName = inputDir;  // default styleSheetDir
					} else {
						File styleSheetDirFile = new java.io.File(styleSheetDir);
						try
						{	styleSheetDirName = styleSheetDirFile.getCanonicalPath();
						} catch(IOException e) 
						{
							CEnv.write(5, e);
							throw new FDL2BPELException( CEnv.getMessage( "styleSheetDirNotFound", new String[] { styleSheetDirFile.toString() } ), e );
						}
						File styleSheetDirFileName = new File( styleSheetDirName );
						if (!styleSheetDirFileName.isDirectory()) 
						{
							throw new FDL2BPELException( CEnv.getMessage( "styleSheetDirNotFound", new String[] { styleSheetDirFileName.toString() } ) );
						}
					}
				}

				String bpelFile = null;
				String wsdlFile = null;
				String xsdFile = null;
				String xfdlFile = null;    // intermediate XFDL file
				String processName;
				String wsdlURL_FILE = null;
				String xsdURL_FILE = null;
				
				// Must follow the table resets at the start of convert and precede the stylesheet
				// passes.
				initPredef();


				// ///////////////////////////////////////////////////////////
				// Get options used for replacing namespaces.
				String originNamespace = null;
				// originNamespace stays null when the configured BPEL namespace equals the
				// default. Otherwise the default text is later used as the replaceAll pattern over
				// the generated BPEL and monitor files. The WSDL and XSD pairs below follow the
				// same rule.
				String newNamespace = getOpt(properties, "targetNamespaceBPEL");
				if (!newNamespace.equals(defaultOptions
						.getProperty("targetNamespaceBPEL"))) 
				{
					originNamespace = defaultOptions.getProperty(
							"targetNamespaceBPEL").replaceAll("\\.", "\\.");
				}

				String origNamespaceWSDL = null;
				String newNamespaceWSDL = getOpt(properties,
						"targetNamespaceWSDL");
				if (!newNamespaceWSDL.equals(defaultOptions
						.getProperty("targetNamespaceWSDL"))) 
				{
					origNamespaceWSDL = defaultOptions.getProperty(
							"targetNamespaceWSDL").replaceAll("\\.", "\\.");
				}

				// Deduce package name.
				String packageWSDL = convertToPackageName(newNamespaceWSDL);

				String origNamespaceXSD = null;
				String newNamespaceXSD = getOpt(properties,
						"targetNamespaceXMLSchema");
				if (!newNamespaceXSD.equals(defaultOptions
						.getProperty("targetNamespaceXMLSchema"))) 
				{
					origNamespaceXSD = defaultOptions.getProperty(
							"targetNamespaceXMLSchema").replaceAll("\\.", "\\.");
				}

				// Deduce package name.
				String packageXSD = convertToPackageName(newNamespaceXSD);

				boolean writeIntermediateXFDLFile = getBoolOpt(properties, "writeXFDLFile");
				boolean analyzeXFDLFile = getBoolOpt(properties, "analyzeXFDLFile");
				boolean createUPESInvocations = getBoolOpt(properties, "createUPESInvocations");

				boolean option_eb = getBoolOpt(properties, "option_eb");
				boolean option_es = getBoolOpt(properties, "option_es");
				boolean option_ev = getBoolOpt(properties, "option_ev");
				boolean option_ib = getBoolOpt(properties, "option_ib");
				boolean option_id = getBoolOpt(properties, "option_id");
				boolean option_ij = getBoolOpt(properties, "option_ij");
				boolean option_ip = getBoolOpt(properties, "option_ip");
				// option_mj is also set when option_mjp and option_mjs are both true.
				boolean option_mj = getBoolOpt(properties, "option_mj")
						|| (getBoolOpt(properties, "option_mjp") && getBoolOpt(properties, "option_mjs"));
				if (getBoolOpt(properties, "option_opt")) 
				{
					// OR-ing with true simply sets the flag, so option_opt cannot turn any of the
					// three off.
					option_ev |= true;
					option_es |= true;
					option_mj |= true;
				}
				// option_ip is also set when option_ipn, option_ipp and option_ips are all true.
				option_ip = option_ip || (getBoolOpt(properties, "option_ipn") && getBoolOpt(properties, "option_ipp") && getBoolOpt(properties, "option_ips"));
				boolean option_is = getBoolOpt(properties, "option_is");
				// option_ev must be set, directly or through option_opt, whenever any of
				// option_eb, option_ib, option_id, option_ij, option_ip or option_is is set.
				// option_es and option_mj do not need it.
				if (!option_ev && (option_eb || option_ib || option_id || option_ij || option_ip || option_is ) )
				{
					throw new FDL2BPELException( CEnv.getMessage( "optionEvMissing", null ) );
				}

				String locale = getOpt(properties, "locale");
				CEnv.trace("locale: \"" + locale + "\".");

				// ///////////////////////////////////////////////////////////
				// Translate the FDL file into XFDL, kept as string.
				String inputsource = null;
				// translate fills processList with the names of the processes found. Each name
				// gets its own BPEL and BPEL extension file in the loop further down.
				ArrayList processList = new ArrayList();
				ArrayList inputsourceList = new ArrayList();

				String fdlFileName = CEnv.getFDLFileName();
				// Rebuilds the full input path from the directory and the name stored in CEnv.
				// inputXfdlName is reused here to hold that full path for the log message, falling
				// back to the absolute path if canonical resolution fails.
				inputFdlName = inputDir + fdlFileName;
				File f = new File(inputFdlName);

				try
				{	inputXfdlName = f.getCanonicalPath();
				} catch(IOException e) 
				{
					CEnv.write(5, e);
					inputXfdlName = f.getAbsolutePath();
				}

				CEnv.write( 3, "readFDLInput", new String[] {inputXfdlName } );
				StringWriter writer = new StringWriter(16000);

				try 
				{
					// When translate reports failure, convert returns null at once; the finally
					// block still restores the class loader.
					if ( (new FDL2XFDL()).translate( f, new StreamResult(writer), processList, inputsourceList, getOpt(properties, "codepage") ) == false )
						return null;

				} catch(TransformerFactoryConfigurationError e) 
				{
					CEnv.write(5, e);
					throw new FDL2BPELException( CEnv.getMessage( "noXMLParser", new String[]{e.getMessage()} ), e );
				}

				inputsource = writer.toString();

				// Passing null as the output list marks the XFDL file as intermediate.
				// stringStream then uses the intermediate message keys and leaves it out of the
				// returned list.
				if (writeIntermediateXFDLFile) 
				{
					xfdlFile = outPutDir + fileName + ".xfdl";
					stringStream(inputsource, xfdlFile, null);
				}
				CEnv.showProgress(1);

				// ///////////////////////////////////////////////////////////
				// Analyze XFDL.
				if (analyzeXFDLFile) 
				{
					String htmlfilename = outPutDir + fileName + "_REPORT.html";
					String analyze = transform(inputsource, styleSheetDirName, "/xfdl2bpel_analyze.xsl", new String[]{"fdlFileName", "createUPESInvocations"}, new String[]{inputFdlNameShort, Boolean.toString(createUPESInvocations)});
					stringStream(analyze, htmlfilename, outputFiles);

					return null;    // Run done.
				} // if(analyzeOnly)

				// ///////////////////////////////////////////////////////////
				// Write XSD.
				xsdFile = outPutDir + fileName + ".xsd";
				String xsd = transform(inputsource, styleSheetDirName, "/xfdl2bpel_xsd.xsl", new String[]{"createPredefinedDataMembers", "fdlFileName", "createUPESInvocations"}, new String[]{ Boolean.toString(createPredefinedDataMembers), inputFdlNameShort + ".fdl" , Boolean.toString(createUPESInvocations)});
				// Namespace rewriting is done on the stylesheet output text, after the transform,
				// because the stylesheets emit the default namespaces.
				if (origNamespaceXSD != null) 
				{
					xsd = xsd.replaceAll(origNamespaceXSD, newNamespaceXSD);
				}
				// The XSD is written only if no error has been reported to CEnv so far, including
				// errors logged by XsltErrorListener during the transform above.
				if (!CEnv.errorOccurred()) 
				{
					stringStream(xsd, xsdFile, outputFiles);
					CEnv.showProgress(1);
				}

				// Checked again so that an error blocks every later artifact; the final
				// showProgress call after this block still runs.
				if (CEnv.errorOccurred())
				{
					CEnv.write( 3, "skippedBecauseOfErrors" );
				} else 
				{

					// ///////////////////////////////////////////////////////////
					// Write WSDL.
					xsdURL_FILE = "file:///" + xsdFile;
					wsdlFile = outPutDir + fileName + ".wsdl";					
					String wsdl = transform(inputsource, styleSheetDirName, "/xfdl2bpel_wsdl.xsl", new String[]{"xsdfile", "outputdir", "createPredefinedDataMembers", "targetPackageXMLSchema", "fdlFileName", "createUPESInvocations"}, new String[]{xsdURL_FILE, outPutDir, Boolean.toString(createPredefinedDataMembers), packageXSD, inputFdlNameShort + ".fdl", Boolean.toString(createUPESInvocations)});
					if (origNamespaceXSD != null) 
					{
						wsdl = wsdl.replaceAll(origNamespaceXSD, newNamespaceXSD);
					}
					if (origNamespaceWSDL != null) 
					{
						wsdl = wsdl.replaceAll(origNamespaceWSDL, newNamespaceWSDL);
					}
					stringStream(wsdl, wsdlFile, outputFiles);
					CEnv.showProgress(1);

					// ///////////////////////////////////////////////////////////
					// Write BPEL.
					wsdlURL_FILE = "file:///" + wsdlFile;
					String outPutDirURL = "file:///" + outPutDir;
					for (int i = 0; i < processList.size(); i++) 
					{
						processName = (String) processList.get(i);
						bpelFile = outPutDir + processName + ".bpel";

						// Both lists are reset before and read after this process's BPEL
						// transform, so only file names registered during that transform are
						// post-processed.
						ITelList.init();
						MonList.init();

						String bpel = transform(inputsource, styleSheetDirName, "/xfdl2bpel_bpel.xsl",
								new String[]{"xsdfile", "wsdlfile", "outputdir", "targetNamespaceBPEL", "process-name", "initializePredefinedDataMembers", "targetPackageWSDL", "targetPackageXMLSchema", "createPredefinedDataMembers", "locale", "fdlFileName", "option_eb", "option_ev", "option_ib", "option_id", "option_ij", "option_ip", "option_is", "option_mj", "createUPESInvocations"}, 
								new String[]{xsdURL_FILE, wsdlURL_FILE, outPutDir, newNamespace, processName, Boolean.toString(initPredefinedDataMembers), packageWSDL, packageXSD, Boolean.toString(createPredefinedDataMembers), locale, inputFdlNameShort + ".fdl", Boolean.toString(option_eb), Boolean.toString(option_ev), Boolean.toString(option_ib), Boolean.toString(option_id), Boolean.toString(option_ij), Boolean.toString(option_ip), Boolean.toString(option_is), Boolean.toString(option_mj), Boolean.toString(createUPESInvocations)});

						// The order matters: the snippet stylesheet and OptimizeStruct work on the
						// raw stylesheet output, and the namespace rewrites come last so they also
						// reach text added by those steps.
						if (option_mj) 
						{
							bpel = transform(bpel, styleSheetDirName, "/xfdl2bpel_opt_snippet.xsl", null, null);
						}
						if ( option_es ) 
						{
                            bpel = OptimizeStruct.transform(bpel);
						}
						if (originNamespace != null) 
						{
							bpel = bpel.replaceAll(originNamespace, newNamespace);
						}
						if (origNamespaceXSD != null) 
						{
							bpel = bpel.replaceAll(origNamespaceXSD, newNamespaceXSD);
						}
						if (origNamespaceWSDL != null) 
						{
							bpel = bpel.replaceAll(origNamespaceWSDL, newNamespaceWSDL);
						}

						// cleanup the itel files
						String[] itelFileNames = ITelList.get();
						// Each file is read as UTF-8 line by line and rejoined with CEnv.LS, so
						// its line endings become CEnv.LS before it is overwritten.
						for(int j=0; j<itelFileNames.length; j++) 
						{
							CEnv.trace("iTelList[" + j + "]: " + itelFileNames[j]);
							BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(itelFileNames[j]), "UTF-8"));
							StringBuffer sb = new StringBuffer(1000);
							String l = null;
							while ((l = in.readLine()) != null)
								sb.append(l + CEnv.LS );
							in.close();
							String contents = sb.toString();
							
							if ( origNamespaceWSDL != null )
								contents = contents.replaceAll(origNamespaceWSDL, newNamespaceWSDL);
							if ( origNamespaceXSD != null )
								contents = contents.replaceAll(origNamespaceXSD, newNamespaceXSD);
 
							int idx = contents.indexOf("xmlns:wsdl1");
							
							// The xmlns_wsdl1 placeholder becomes the xmlns:wsdl1 declaration only
							// when called from the command line and the file has no xmlns:wsdl1
							// yet. In every other case it becomes xmlns:wsdl2.
							if ( CEnv.calledFromCommandLine && idx == -1 )
							{
								contents = contents.replaceAll("xmlns_wsdl1", "xmlns:wsdl1");
							}
							else
							{
								contents = contents.replaceAll("xmlns_wsdl1", "xmlns:wsdl2");
							}
							
							PrintWriter pw = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(itelFileNames[j]), "UTF-8")));
							pw.print(contents);
							pw.close();
						}
						
						// cleanup the mon files
						String[] monFileNames = MonList.get();
						for(int j=0; j<monFileNames.length; j++) 
						{
							CEnv.trace("monList[" + j + "]: " + monFileNames[j]);
							BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(monFileNames[j]), "UTF-8"));
							StringBuffer sb = new StringBuffer(1000);
							String l = null;
							while ((l = in.readLine()) != null)
								sb.append(l + CEnv.LS );
							in.close();
							String contents = sb.toString();
							
							// Monitor files get only the BPEL namespace rewrite, not the WSDL or
							// XSD ones.
							if ( originNamespace != null )
								contents = contents.replaceAll(originNamespace, newNamespace);

							PrintWriter pw = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(monFileNames[j]), "UTF-8")));
							pw.print(contents);
							pw.close();
						}
						
						// The BPEL file is written only after its side files are rewritten. The
						// extension file is generated from this final text and named by appending
						// "ex", for example "Proc.bpel" gives "Proc.bpelex".
						stringStream(bpel, bpelFile, outputFiles);

						// write BPELEx
						String bpelex = transform(bpel, styleSheetDirName, "/xfdl2bpel_bpelex.xsl", new String[]{"bpelpath", "process-name"}, new String[]{outPutDirURL, processName});
						stringStream(bpelex, bpelFile+"ex", outputFiles);

					} // for
					CEnv.showProgress(1);

					// ///////////////////////////////////////////////////////////
					// Write SCDL.
					ScdlList.init();
					transform(inputsource, styleSheetDirName, "/xfdl2bpel_scdl.xsl", new String[]{"wsdlfile", "outputdir", "fdlFileName", "createUPESInvocations"}, new String[]{wsdlURL_FILE, outPutDir, inputFdlNameShort + ".fdl", Boolean.toString(createUPESInvocations)});

					// cleanup scdl files
					String[] scdlFileNames = ScdlList.get();
					for(int j=0; j<scdlFileNames.length; j++) 
					{
						CEnv.trace("ScdlList[" + j + "]: " + scdlFileNames[j]);
						BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(scdlFileNames[j]), "UTF-8"));
						StringBuffer sb = new StringBuffer(1000);
						String l = null;
						while ((l = in.readLine()) != null)
							sb.append( l + CEnv.LS );
						in.close();
						String contents = sb.toString();

						if (origNamespaceWSDL != null) 
						{
							contents = contents.replaceAll(origNamespaceWSDL, newNamespaceWSDL);
						}

						PrintWriter pw = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(scdlFileNames[j]), "UTF-8")));
						pw.print(contents);
						pw.close();
					}
					CEnv.showProgress(1);

					// ///////////////////////////////////////////////////////////
					// Write Java.
					// The stylesheet writes its files and registers them in FileNameList;
					// each one is then copied to a file ending in "java".
					FileNameList.init();
					
					transform(inputsource, styleSheetDirName, "/xfdl2bpel_java.xsl", new String[]{"fdlfile", "wsdlfile", "outputdir", "fdlFileName"}, new String[]{CEnv.getFDLFileName(), wsdlURL_FILE, outPutDir, inputFdlNameShort + ".fdl"});

					String[] fileNameList = FileNameList.get();
					for(int j=0; j<fileNameList.length; j++) 
					{
						String fname = fileNameList[j];
						// Replaces the last three characters of the name with "java", for example
						// "Foo.abc" becomes "Foo.java". The source file is deleted after reading.
						String targetname = fname.substring(0, fname.length()-3) + "java";
						CEnv.trace("fileNameList["+ j + "]: " + fname);
						BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(fname), "UTF-8"));
						StringBuffer sb = new StringBuffer(1000);
						String l = null;
						while ((l = in.readLine()) != null)
							sb.append(l + CEnv.LS );
						in.close();

						File targetFile = new File(fname);
						targetFile.delete();
						String contents = sb.toString();
						// FileWriter uses the platform default encoding, unlike the UTF-8 writers
						// used elsewhere, and these Java files are not added to outputFiles.
						PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(targetname)));
						pw.print(contents);
						pw.close();
					}

				} // if(CEnv.errorOccurred())
				CEnv.showProgress(1);

			} else {
				throw new FDL2BPELException( CEnv.getMessage( "InputFDLNotFound", new String[] {inputFDLFile.toString()} ) );
			}

        } catch(Throwable t) 
		{
			CEnv.write(t);

		} finally {

		    Thread.currentThread().setContextClassLoader(oldLoader);
        }
        return outputFiles;
    }

    String transform(String source, String styleSheetDirName,
            String styleSheetFileName, String parameter[], String value[])
            throws FDL2BPELException, ParserConfigurationException,
            TransformerConfigurationException,
            TransformerException
    {
        InputStream is = null;
        Transformer styler = null;
        File styleSheetFile = null;

        // With no directory the stylesheet name, which starts with "/", is appended to a package
        // resource path and loaded through this class's loader. Otherwise the file must be
        // readable or InputXSLTNotFound is thrown.
        if (styleSheetDirName == null)
        {
            String res = "com/ibm/bpe/fdl2bpel/converter/v62" + styleSheetFileName;

            is = getClass().getClassLoader().getResourceAsStream(res);
            CEnv.trace("Now using stylesheet " + res );
        }
        else
        {
            styleSheetFile = new File(styleSheetDirName + styleSheetFileName);
            if (styleSheetFile.canRead() == false)
            {
                throw new FDL2BPELException(CEnv.getMessage( "InputXSLTNotFound", new String[]
                { styleSheetFile.toString() } ));
            }
            CEnv.write( 3, "usingInputXSLT", new String[]
            { styleSheetFile.toString() } );
        }

        StreamSource src = new StreamSource(new StringReader(source));
        StreamSource xslt = null;
        if (styleSheetDirName == null)
        {
            xslt = new StreamSource(is);
        }
        else
        {
            xslt = new StreamSource(styleSheetFile);
        }
        // A new Transformer is compiled from the stylesheet on every call; nothing is cached
        // between passes.
        styler = CEnv.getTransformerFactory().newTransformer(xslt);
        if (parameter != null)
        {
            // parameter and value are parallel arrays, so value must hold at least as many entries
            // as parameter; a null parameter array sets no parameters.
            for (int i = 0; i < parameter.length; i++)
            {
                styler.setParameter(parameter[i], value[i]);
            }
        }
        StringWriter result = new StringWriter(16000);
        // The listener routes reports to the CEnv log instead of the processor's default handling;
        // the result text is returned whatever was reported.
        styler.setErrorListener(new XsltErrorListener());
        styler.transform(src, new StreamResult(result));
        return result.toString();
    }
    
    /**
     * Errors and fatal errors are logged with CEnv.write(te), while warnings are logged at level
     * 5. None of the three methods rethrows.
     */
    private class XsltErrorListener implements ErrorListener
    {
		
		public void error(TransformerException te)
		{
		CEnv.write(te);
		}
	
		public void fatalError(TransformerException te)
		{
		CEnv.write(te);
		}
	
		public void warning(TransformerException te)
		{
		CEnv.write(5, te);
		}
    }

    void stringStream(String string, String fileName, List outputs)
            throws FDL2BPELException
    {
        String msg;
        // A null list marks an intermediate file: it selects the intermediate message keys and
        // keeps the path out of the list.
        if (outputs == null)
        {
            msg = "writeIntermediate";
        }
        else
        {
            msg = "writeOutput";
        }
        String errmsg;
        if (outputs == null)
        {
            errmsg = "writeErrInterm";
        }
        else
        {
            errmsg = "writeErrOutput";
        }

        File outFile = new File(fileName);
        String canonicalName = null;
        try
        {
            canonicalName = outFile.getCanonicalPath();
        } catch(IOException e2) 
		{
			CEnv.write(5, e2);
			canonicalName = outFile.getAbsolutePath();
		}
        CEnv.write( 3, msg, new String[]
        { canonicalName } );
        // The path is recorded before writing, so if the write then fails the list still holds
        // that name when the exception propagates.
        if (outputs != null)
        {
            outputs.add(canonicalName);
        }
        try
        {
            // The stream overwrites any existing file and writes UTF-8; any failure is logged at
            // level 5 and rethrown as FDL2BPELException with the absolute path.
            FileOutputStream out = new FileOutputStream(outFile);
            OutputStreamWriter uout = new OutputStreamWriter( out, "UTF-8");
            uout.write(string);
            uout.close();
        } catch (Throwable e1)
        {
            CEnv.write(5, e1);
            throw new FDL2BPELException( CEnv.getMessage(errmsg,
                    new String[]
                    { outFile.getAbsolutePath() }), e1);
        }
    }

    String convertToPackageName(String uri) throws FDL2BPELException
    {
        if (!uri.startsWith("http://"))
        {
            throw new FDL2BPELException(CEnv.getMessage("WrongURIPrefix",
                    new String[]
                    { uri }));
        }
        int slash = uri.indexOf('/', 7);
        String host = null;
        String path = null;
        if (slash == -1)
        {
            host = uri.substring(7);
            path = "";
        }
        else
        {
            host = uri.substring(7, slash);
            // One trailing slash is dropped so the package does not end in a dot.
            if (uri.endsWith("/"))
                path = uri.substring(slash, uri.length() - 1);
            else
                path = uri.substring(slash);
        }
        StringBuffer result = new StringBuffer();
        StringTokenizer hostTokens = new StringTokenizer(host, ".", true);
        String[] tokens = new String[hostTokens.countTokens()];
        for (int i = 0; i < tokens.length; i++)
        {
            tokens[i] = hostTokens.nextToken();
        }
        for (int i = tokens.length - 1; i > -1; i--)
        {
            result.append(tokens[i]);
        }
        result.append(path.replace('/', '.'));
        String packageName = result.toString();
        CEnv.trace("Converted \"" + uri + "\" to \"" + packageName + "\".");
        return packageName;
    }


    /**
     * Starts as null and is filled by the first constructor call, so every existing instance can
     * rely on it in getOpt. It is shared by all instances.
     */
    static private Properties defaultOptions = null;
    /**
     *   Hold copyright string.
     */
    static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";
}
