/*
 * Runs the FDL to BPEL conversion from the command line, either through main or as an Equinox
 * application through start. Both paths call libMain. It walks the argument array and turns each
 * recognized flag into a string property, or into the input file or the output directory. It then
 * checks that an input file was given and that -pi and -pn are not combined, and passes everything
 * to FDL2BPELImpl.convert. Any argument error goes through printUsage, which prints the help text
 * and throws LeaveMainException to abandon parsing; libMain catches that exception and returns the
 * value of CEnv.releaseResourcesForReturn.
 */
package com.ibm.bpe.fdl2bpel.converter;

import com.ibm.wbit.migration.ui.converter.Converter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Properties;
import java.util.SortedMap;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

/// Class for converting FDL to BPEL4WS from the command line.
///
public class FDL2BPELConverter implements IApplication {

	/// This is the main program!!!
	///
	public static void main(String inputArgs[]) {
		// The process exit status is whatever libMain returns, which is the value from
		// CEnv.releaseResourcesForReturn.
		System.exit(libMain(inputArgs));
	}

	/**
	 * The Equinox launcher supplies the command-line arguments under APPLICATION_ARGS. The int
	 * from libMain is discarded, so this entry point returns EXIT_OK whatever the outcome.
	 */
	public Object start(IApplicationContext context) throws Exception {
		String[] inputArgs = (String[]) context.getArguments().get(IApplicationContext.APPLICATION_ARGS);
		libMain(inputArgs);
		return EXIT_OK;
	}

	public void stop() {
	}
	
	/// This is the main program!!!
	/// 
	///
	public static int libMain(final String inputArgs[])
	{						
	// Both catch blocks below swallow their exception, so control always reaches the return of
	// CEnv.releaseResourcesForReturn.
	try
	{

		boolean traceArgs = false;
		String file = null;
		String outputPathName = null;						//// specifying where converted files should be placed
		Properties options = new java.util.Properties();
		List migrationMessages = null;
		if (traceArgs)
			migrationMessages = new ArrayList();
		CEnv.calledFromCommandLine = true;

		// The implementation is created before any argument is parsed because its defaultOptions()
		// fill the static defaultOptions. printUsage and the -tb/-tw/-tx error messages read that
		// field.
		FDL2BPELImpl fdl2bpel = new FDL2BPELImpl();
		/// Read the default "options"
		defaultOptions = fdl2bpel.defaultOptions();

		int i;
		// Arguments are read left to right. Options that take a value advance i themselves.
		// Repeating an option overwrites the property set earlier, because setProperty replaces
		// the value for that key.
		for ( i = 0; i < inputArgs.length; i++ ) {
			// Anything not starting with '-' is rejected by the else branch below, so a bare file
			// name must follow -i.
			if ( inputArgs[i].charAt(0) =='-') { // is an option

				// A lone "-" is an error. printUsage throws, so the switch below is not reached
				// for it.
				if ( inputArgs[i].length() < 2 ) {
					CEnv.write(1,
						"unknownOption",
						new String[] { inputArgs[i] }
					);
					printUsage();
				}
				// Only as many characters as each case inspects are examined, and the rest are
				// ignored. For example "-abc" behaves like "-a" and "-ebx" like "-eb".
				switch ( inputArgs[i].charAt(1) ) {
					case '?' :
					case 'h' :
						printUsage();
						break;
					case 'a' : /// -a
						options.setProperty("analyzeXFDLFile", "true");
						break;
					case 'c' : /// -c codePage
						// The code page is the following argument. When it is missing, the
						// available charsets are listed before the help text.
						i++;
						if ( i >= inputArgs.length ) {
							CEnv.write(1,
								"MissingCodepage"
							);
							listCodepages();
							printUsage();
							break;
						}
						options.setProperty("codepage", inputArgs[i]);
						break;
					case 'e' :
						if ( inputArgs[i].length() < 3 ) {
							CEnv.write(1,
								"unknownOption",
								new String[] { inputArgs[i] }
							);
							printUsage();
						}
						switch ( inputArgs[i].charAt(2) ) {
							case 'b' : /// -eb
								options.setProperty("option_eb", "true");
								break;
							case 's' : /// -es
								options.setProperty("option_es", "true");
								break;
							case 'v' : /// -ev
								options.setProperty("option_ev", "true");
								break;
							default : /// unknown option...
								CEnv.write(1,
									"unknownOption",
									new String[] { inputArgs[i] }
								);
								printUsage();
						}
						break;
					case 'f' :
						if ( inputArgs[i].length() < 3 ) {
							CEnv.write(1,
								"unknownOption",
								new String[] { inputArgs[i] }
							);
							printUsage();
						}
						switch ( inputArgs[i].charAt(2) ) {
							case 'c' : /// -fc
								options.setProperty("unchangedNames", "true");
								break;
							default : /// unknown option...
								CEnv.write(1,
									"unknownOption",
									new String[] { inputArgs[i] }
								);
								printUsage();
						}
						break;
					case 'i' :
						// Exactly "-i" takes the next argument as the input file, whatever it
						// starts with. Longer forms such as -ib or -ip are flags without a value.
						if ( inputArgs[i].length() == 2 ) {
							i++;
							if ( i >= inputArgs.length ) {
								CEnv.write(1,
									"missingInputFileParam",
									inputArgs[i - 1]
								);
								printUsage();
								break;
							}
							file = inputArgs[i];
							break;
						}
						switch ( inputArgs[i].charAt(2) ) {
							case 'b' : /// -ib
								options.setProperty("option_ib", "true");
								break;
							case 'd' : /// -id
								options.setProperty("option_id", "true");
								break;
							case 'j' : /// -ij
								options.setProperty("option_ij", "true");
								break;
							case 'p' : /// -ip
								// "-ip" on its own is a flag, while a fourth character selects
								// -ipn, -ipp or -ips.
								if ( inputArgs[i].length() == 3 ) { /// -ip
									options.setProperty("option_ip", "true");
									break;
								}
								switch ( inputArgs[i].charAt(3) ) {
									case 'n' : /// -ipn
										options.setProperty("option_ipn", "true");
										break;
									case 'p' : /// -ipp
										options.setProperty("option_ipp", "true");
										break;
									case 's' : /// -ips
										options.setProperty("option_ips", "true");
										break;
									default : /// unknown option...
										CEnv.write(1,
											"unknownOption",
											new String[] { inputArgs[i] }
										);
										printUsage();
								}
								break;
							case 's' : /// -is
								options.setProperty("option_is", "true");
								break;
							default : /// unknown option...
										CEnv.write(1,
											"unknownOption",
											new String[] { inputArgs[i] }
										);
										printUsage();
						}
						break;
					case 'l' : /// -l 1..5
						i++;
						if ( i >= inputArgs.length ) {
							CEnv.write(1,
								"missingLoggingParam"
							);
							printUsage();
							break;
						}
						// A non-numeric level makes parseInt throw NumberFormatException. That
						// exception bypasses the conversion and is reported by the outer Throwable
						// handler.
						int logLevel = Integer.parseInt(inputArgs[i]);
						// Only levels 1 to 5 are accepted. For example "-l 7" reports
						// wrongLoggingLevel with the bounds 1 and 5 and then stops.
						if ( !(1 <= logLevel && logLevel <= 5) ) {
							CEnv.write(1,
								"wrongLoggingLevel",
								inputArgs[i],
								"1",
								"5"
							);
							printUsage();
							break;
						}
						options.setProperty("logOutLevel", inputArgs[i]);
						break;
					case 'm' :
						if ( inputArgs[i].length() < 3 ) {
							CEnv.write(1,
								"unknownOption",
								new String[] { inputArgs[i] }
							);
							printUsage();
						}
						switch ( inputArgs[i].charAt(2) ) {
							case 'j' : /// -mj
								if ( inputArgs[i].length() == 3 ) {
									options.setProperty("option_mj", "true");
									break;
								}
								switch ( inputArgs[i].charAt(3) ) {
									case 'p' : /// -mjp
										options.setProperty("option_mjp", "true");
										break;
									case 's' : /// -mjs
										options.setProperty("option_mjs", "true");
										break;
									default : /// unknown option...
										CEnv.write(1,
											"unknownOption",
											new String[] { inputArgs[i] }
										);
										printUsage();
								}
								break;
							default : /// unknown option...
								CEnv.write(1,
									"unknownOption",
									new String[] { inputArgs[i] }
								);
								printUsage();
						}
						break;
					case 'o' :
						if ( inputArgs[i].length() < 3 ) {
							CEnv.write(1,
								"unknownOption",
								new String[] { inputArgs[i] }
							);
							printUsage();
						}
						switch ( inputArgs[i].charAt(2) ) {
							// "-od" takes the next argument as the directory for the converted
							// files; it is passed to convert as outputPathName.
							case 'd' :
								i++;
								if ( i >= inputArgs.length ) {
									CEnv.write(1,
										"missingOutputDirParam",
										inputArgs[i - 1]
									);
									printUsage();
									break;
								}
								outputPathName = inputArgs[i];
								break;
							case 'p' : /// -op
								if ( inputArgs[i].length() < 4 ) {
									CEnv.write(1,
										"unknownOption",
										new String[] { inputArgs[i] }
									);
									printUsage();
								}
								switch ( inputArgs[i].charAt(3) ) {
									case 't' : /// -opt
										options.setProperty("option_opt", "true");
										break;
									default : /// unknown option...
										CEnv.write(1,
											"unknownOption",
											new String[] { inputArgs[i] }
										);
										printUsage();
								}
								break;
							default : /// unknown option...
								CEnv.write(1,
									"unknownOption",
									new String[] { inputArgs[i] }
								);
								printUsage();
						}
						break;
					case 'p' :
						if ( inputArgs[i].length() < 3 ) {
							CEnv.write(1,
								"unknownOption",
								new String[] { inputArgs[i] }
							);
							printUsage();
						}
						switch ( inputArgs[i].charAt(2) ) {
							case 'i' : /// -pi
								options.setProperty("initializePredefinedDataMembers", "true");
								break;
							case 'n' : /// -pn
								options.setProperty("createPredefinedDataMembers", "false");
								break;
							default : /// unknown option...
								CEnv.write(1,
									"unknownOption",
									new String[] { inputArgs[i] }
								);
								printUsage();
						}
						break;
					case 's' : /// -s
						options.setProperty("useExternalStyleSheets", "true");
						i++;
						// The stylesheet directory is optional. The next argument is taken as the
						// directory only if it exists and does not start with '-'.
						if ( i < inputArgs.length
								&& inputArgs[i].charAt(0) != '-' ) {
									/// dir name present...
							options.setProperty("styleSheetDirName", inputArgs[i]);
							break;
						}
						// Steps back so that the loop's i++ revisits the argument peeked at above.
						// For "-s -x", -x is still processed as an option. At the end of the array
						// this makes i equal to length again, and the loop ends.
						i--;
						break;
					case 't' :
						if ( inputArgs[i].length() < 3 ) {
							CEnv.write(1,
								"unknownOption",
								new String[] { inputArgs[i] }
							);
							printUsage();
						}
						switch ( inputArgs[i].charAt(2) ) {
							case 'b' : /// -tb
								i++;
								if ( i >= inputArgs.length ) {
									// The message also shows the default BPEL namespace, taken
									// from defaultOptions, as the value used when none is given.
									CEnv.write(1,
										"missingTargetNameSpaceParam",
										inputArgs[i - 1],
										defaultOptions.getProperty("targetNamespaceBPEL")
									);
									printUsage();
									break;
								}
								options.setProperty("targetNamespaceBPEL", inputArgs[i]);
								break;
							case 'w' : /// -tw
								i++;
								if ( i >= inputArgs.length ) {
									CEnv.write(1,
										"missingTargetNameSpaceParam",
										inputArgs[i - 1],
										defaultOptions.getProperty("targetNamespaceWSDL")
									);
									printUsage();
									break;
								}
								options.setProperty("targetNamespaceWSDL", inputArgs[i]);
								break;
							case 'x' : /// -tx
								i++;
								if ( i >= inputArgs.length ) {
									CEnv.write(1,
										"missingTargetNameSpaceParam",
										inputArgs[i - 1],
										defaultOptions.getProperty("targetNamespaceXMLSchema")
									);
									printUsage();
									break;
								}
								options.setProperty("targetNamespaceXMLSchema", inputArgs[i]);
								break;
							default : /// unknown option...
								CEnv.write(1,
									"unknownOption",
									new String[] { inputArgs[i] }
								);
								printUsage();
						}
						break;
					case 'u' :
						if ( inputArgs[i].length() < 3 ) {
							CEnv.write(1,
								"unknownOption",
								new String[] { inputArgs[i] }
							);
							printUsage();
						}
						switch ( inputArgs[i].charAt(2) ) {
							case 'n' : /// -un
								options.setProperty("createUPESInvocations", "false");
								break;
							default : /// unknown option...
								CEnv.write(1,
									"unknownOption",
									new String[] { inputArgs[i] }
								);
								printUsage();
						}
						break;
					case 'x' : /// -x
						options.setProperty("writeXFDLFile", "true");
						break;
					default : /// unknown option...
						CEnv.write(1,
							"unknownOption",
							new String[] { inputArgs[i] }
						);
						printUsage();
				}
			}
			else { // no option
				CEnv.write(1,
					"unknownOption",
					new String[] { inputArgs[i] }
				);
				printUsage();
			}
		}
		// No input file was named with "-i", so nothing can be converted.
		if ( file == null ) {
			CEnv.write(1,
				"missingInputFileParam",
				"-i"
			);
			printUsage();
		}

		String initializePredefinedDataMembers = options.getProperty("initializePredefinedDataMembers");
		String createPredefinedDataMembers     = options.getProperty("createPredefinedDataMembers");
		// -pi asks for predefined data members to be initialized while -pn turns off their
		// creation, so the two together are rejected.
		if ( initializePredefinedDataMembers != null
				&& initializePredefinedDataMembers.equals("true")
				&& createPredefinedDataMembers != null
				&& createPredefinedDataMembers.equals("false") ) {
			CEnv.write(1,
				"CommandLinePredefDataMembMiss"
			);
			printUsage();
		}

		List result = null;
		try {
			// The two null arguments are not supplied from the command line. A failure inside
			// convert is reported here and not rethrown, so result stays null and execution
			// continues.
			result = fdl2bpel.convert(file, null, options, null /*monitor*/, migrationMessages, outputPathName);
		}
		catch (Throwable t) {
			CEnv.write(t);
		}

		// Diagnostic dump of the returned list and of the collected migration messages, done only
		// when traceArgs is set; migrationMessages is created above under the same condition.
		if (traceArgs) {
			CEnv.migrationMessages = null;
			if (result == null)
				CEnv.trace("result == null");
			else {
				CEnv.trace("result.size(): " + result.size());
				int len = 0;
				ListIterator li = result.listIterator();
				while (li.hasNext()) {
					CEnv.trace("result.get(" + len + "): \"" + li.next() + "\".");
					len++;
				}
			}

			CEnv.trace("migrationMessages.size(): " + migrationMessages.size());
			for (int mle = 0; mle < migrationMessages.size(); mle++) {
				CEnv.trace("migrationMessages.get(" + mle + "): \"" + ((Converter.MigrationMessage) migrationMessages.get(mle)).getShortDescription() + "\".");
				String longDesc = ((Converter.MigrationMessage) migrationMessages.get(mle)).getLongDescription();
				if (longDesc != null)
					CEnv.trace("longDesc: \"" + longDesc + "\".");
			}
		}
	}
	catch (LeaveMainException e) {
	}
	catch (Throwable t) {
		// Any other failure, including one raised while parsing arguments, is reported through
		// CEnv instead of propagating out of libMain.
		CEnv.write(t);
	}
		return CEnv.releaseResourcesForReturn();
	}
	
	/// Print Usage message and stop conversion.
	///
	private static void printUsage() throws
			LeaveMainException {
		// The help text is written at level 3 and filled with the default BPEL, WSDL and XML
		// Schema target namespaces, so defaultOptions must already be loaded.
		CEnv.write(3,
			"Help",
			new String[] { defaultOptions.getProperty("targetNamespaceBPEL"),
				defaultOptions.getProperty("targetNamespaceWSDL"),
				defaultOptions.getProperty("targetNamespaceXMLSchema") }
		);
		// Throwing unwinds straight to libMain's LeaveMainException handler. No statement after a
		// printUsage call runs, and the conversion is skipped.
		throw new LeaveMainException();
		}
	
	/**
	 * Also called from FDL2XFDL when the requested code page is not supported.
	 */
	static void listCodepages() {
		final StringBuffer cps = new StringBuffer();

		// Append the display name and the aliases of each available charset.
		final SortedMap m = Charset.availableCharsets();
		// availableCharsets returns a map sorted by canonical name. Each charset's display name
		// goes on its own line, followed by its aliases indented by two spaces.
		for (final Iterator i = m.keySet().iterator(); i.hasNext();) {
			final String csn = (String) i.next();
			final Charset cs = (Charset) m.get(csn);
			cps.append(LS + cs.displayName());
			for (Iterator j = cs.aliases().iterator(); j.hasNext();)
				cps.append(LS + "  " + (String) j.next());
		}
		cps.append(LS + LS);
		CEnv.write(3,
			"ListOfCodepages",
			cps.toString()
		);
	}
	
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2003, 2008.\n\n";

	/**
	 * Shared between libMain, which loads it before parsing, and printUsage, which reads it.
	 */
	static Properties defaultOptions = null;
	
	/**
	 * Platform line separator used to build the code page listing.
	 */
	static final String LS = System.getProperty("line.separator");
	}
