/*
 * Translates one FDL file into an XFDL DOM document and writes it to the given StreamResult. The
 * file is read with the system default or a named code page and parsed by Parser into a
 * compilation unit. FDL2XFDLVisitor then fills a fresh Document, headed by two comments, and
 * StructTable.complete runs before XMLSerializer writes the result. Every failure is reported
 * through CEnv and returned as false, and the input stream is closed on every path.
 */
package com.ibm.bpe.fdl2bpel.converter;

import com.ibm.bpe.fdl2bpel.fdl.FdlCompilationUnit;
import com.ibm.bpe.fdl2bpel.fdl.Parser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/// This class implements the function to translate an FDL file to XFDL.
///
public class FDL2XFDL {


	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2009\n\n"; //$NON-NLS-1$

	/// XFDL Converter
	///
	protected static final String NAME = "MQWF FDL-XFDL Translator V1.0"; //$NON-NLS-1$

	/// Usage message
	///
	protected static final String USAGE = "fdl2xfdl inputfile.fdl [outputfile]"; //$NON-NLS-1$


	/// Translation function
	///
	boolean translate(
			File input,
			StreamResult output,
			List warnings,
			List ex,
			String codepage) {
		FileInputStream sw = null;
		try {
			sw = new FileInputStream(input);

			final Parser parser;
			// The literal "SystemDefault" selects the platform charset. Any other value is passed
			// to InputStreamReader as a charset name, and an unknown name is handled by the
			// UnsupportedEncodingException branch.
			if (codepage.equals("SystemDefault")) { //$NON-NLS-1$
				CEnv.trace("Using system codepage"); //$NON-NLS-1$
				parser =
					new Parser(new InputStreamReader(sw));
			}
			else {
				CEnv.trace("Using codepage \"" + codepage + "\"."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				parser =
					new Parser(new InputStreamReader(sw, codepage));
			}

			final FdlCompilationUnit c = parser.CompilationUnit();

			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			Document d;
			try {
				d = f.newDocumentBuilder().newDocument();
			}
			catch (ParserConfigurationException e) {
				CEnv.write(e);
				return false;
			}

			d.appendChild(d.createComment(FDL2XFDL.NAME));
			d.appendChild(d.createComment(" Generated XFDL file from FDL file \"" + input + "\" ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			FDL2XFDLVisitor v =
				new FDL2XFDLVisitor(d, warnings, ex);
			c.jjtAccept(v, d);

			// Runs after the visitor has walked the whole tree and before serialization, so the
			// written document includes whatever completion adds.
			StructTable.complete();
			XMLSerializer.serialize(d, output);

			return true;
		}
		catch (FileNotFoundException e) {
			// The canonical path is preferred in the message; if resolving it fails, the absolute
			// path is used instead.
			String p = null;
			try {
				p = input.getCanonicalPath();
			}
			catch (IOException e2) {
				p = input.getAbsolutePath();
			}
			CEnv.write(1,
				"InputFDLNotFound", //$NON-NLS-1$
				p
			);
			CEnv.write(5,
				e
			);
			return false;
		}
		catch (UnsupportedEncodingException e) {
			// Lists the supported charsets so the user can choose a valid code page.
			FDL2BPELConverter.listCodepages();
			CEnv.write(5,
				e
			);
			return false;
		}
		catch (Throwable e) {
			CEnv.write(e);
			return false;
		}
		finally {
			// A failure while closing is ignored, so it cannot replace the result already being
			// returned.
			try {
				if (sw != null) {
					sw.close();
				}
			}
			catch (IOException e) {
			}
		}
	}
}
