/*
 * Binds the abstract validation factory to concrete types: the EMF and BPEL facades, the plugin's
 * validation message and its type enum, java.util.logging levels and a JSR-47 logger, all handed
 * out as Object so callers depend only on the interface. Facade creators return new instances,
 * while the level and message type methods return shared constants. It also exposes the namespace
 * and names of the DMA types schema, and rebuilds that schema from text embedded in the dma.xsd
 * class-path resource; main writes the result to a file.
 */
package com.ibm.bpe.customactivities.dma.contextimpl;

import com.ibm.bpe.customactivities.dma.BPELFacade;
import com.ibm.bpe.customactivities.dma.DMARuntimeException;
import com.ibm.bpe.customactivities.dma.DMAValidationFactory;
import com.ibm.bpe.customactivities.dma.EMFFacade;
import com.ibm.bpe.customactivities.dma.Logger;
import com.ibm.bpe.plugins.ValidationMessage;
import com.ibm.bpe.plugins.ValidationMessageTypeEnum;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Validation factory for the WBI 6.0 / EMF2 BPEL model
 */
public class DMAValidationFactoryImpl implements DMAValidationFactory {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";

	/**
	 * A new factory is built on every call; the class holds no fields, so any two instances behave
	 * the same.
	 */
	public static DMAValidationFactory createValidationFactory() {
		return new DMAValidationFactoryImpl();
	}

	@Override
	public EMFFacade createEMFFacade() {
		return new EMF2FacadeImpl();
	}

	@Override
	public BPELFacade createBPELFacade() {
		return new BPELFacadeImplWBI60EMF2(this);
	}

	@Override
	public Object createBPELValidationMessage(String msg, Object msgType, Object modelObject, Object eStructuralFeature) {
		// Arguments are cast without checks, so a message type not taken from the type methods, or
		// a model object that is not an EObject, raises ClassCastException.
		return new ValidationMessage(msg, (ValidationMessageTypeEnum) msgType, (EObject) modelObject,
				(EStructuralFeature) eStructuralFeature);
	}

	@Override
	public Object createBPELValidationMessageTypeINFO() {
		return ValidationMessageTypeEnum.INFO;
	}

	@Override
	public Object createBPELValidationMessageTypeWARNING() {
		return ValidationMessageTypeEnum.WARNING;
	}

	@Override
	public Object createBPELValidationMessageTypeERROR() {
		return ValidationMessageTypeEnum.ERROR;
	}

	@Override
	public Object getBPELValidationMessageType(Object validationMessage) {
		ValidationMessage vm = (ValidationMessage) validationMessage;
		return vm.getMessageType();
	}

	@Override
	public String getBPELValidationMessageText(Object validationMessage) {
		ValidationMessage vm = (ValidationMessage) validationMessage;
		return vm.getMessageText();
	}

	@Override
	public Object createLevelOFF() {
		// These levels come from java.util.logging, not from the DMA Level type used by the BPEL
		// facade.
		return Level.OFF;
	}

	@Override
	public Object createLevelALL() {
		return Level.ALL;
	}

	@Override
	public Object createLevelSEVERE() {
		return Level.SEVERE;
	}

	@Override
	public Object createLevelWARNING() {
		return Level.WARNING;
	}

	@Override
	public Object createLevelINFO() {
		return Level.INFO;
	}

	@Override
	public Object createLevelCONFIG() {
		return Level.CONFIG;
	}

	@Override
	public Object createLevelFINE() {
		return Level.FINE;
	}

	@Override
	public Object createLevelFINER() {
		return Level.FINER;
	}

	@Override
	public Object createLevelFINEST() {
		return Level.FINEST;
	}

	@Override
	public Logger createLogger() {
		Logger result = LoggerJSR47Impl.create();
		return result;
	}

	@Override
	public Object getBPELValidationMessageModelObject(Object validationMessage) {
		ValidationMessage vm = (ValidationMessage) validationMessage;
		return vm.getEObject();
	}

	@Override
	public Object getBPELValidationMessageEStructuralFeature(Object validationMessage) {
		ValidationMessage vm = (ValidationMessage) validationMessage;
		return vm.getEStructuralFeature();
	}

	// return the namespace of the DMA types schema
	public static String getDMATypesURI() {
		return "http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dmaTypes";
	}

	// names of types and elements in the DMA types schema
	public static String getSetReferenceComplexTypeName() {
		return "tSetReference";
	}

	public static String getSetReferenceElementName() {
		return "setReference";
	}

	public static String getDataSourceComplexTypeName() {
		return "tDataSource";
	}

	public static String getDataSourceElementName() {
		return "dataSource";
	}

	public static String getSetComplexTypeName() {
		return "tSet";
	}

	public static String getSetElementName() {
		return "set";
	}

	// extract the DMA types schema embedded in dma.xsd, rendered in UTF-8
	public static byte[] extractDMATypesXSD() throws IOException {

		// The resource is looked up by class-path name through this class's loader; a missing
		// resource raises a runtime error with no message.
		InputStream inputStream = DMAValidationFactoryImpl.class.getClassLoader().getResourceAsStream(
				"com/ibm/bpe/customactivities/dma/dma.xsd");
		if (inputStream == null) {
			throw new DMARuntimeException();
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		BufferedOutputStream bos = new BufferedOutputStream(baos);
		// Copies the stream into memory one byte at a time; the flush pushes the buffered tail
		// into the array before it is read.
		int value = inputStream.read();
		while (value != -1) {
			bos.write(value);
			value = inputStream.read();
		}
		bos.flush();

		byte[] dmaxsdBytes = baos.toByteArray();
		// The whole file is decoded as UTF-8, so the indexes below are character positions in the
		// decoded text.
		String dmaxsd = new String(dmaxsdBytes, "UTF-8");

		// dma.xsd contains a commented-out opening tag like "<!-- <schema
		// targetNamespace="...dma/dmaTypes".... >-->";
		// its raw text is extracted and used uncommented as the schema tag
		// of the rendered dmatypes.xsd

		int schemaCommentStartIx = dmaxsd.indexOf("<!-- <schema");
		if (schemaCommentStartIx == -1) {
			throw new DMARuntimeException();
		}

		int schemaTagEndIx = dmaxsd.indexOf("-->", schemaCommentStartIx);
		if (schemaTagEndIx == -1) {
			throw new DMARuntimeException();
		}

		// Skips the five-character comment opener and keeps the text up to just before "-->"; for
		// <!-- <schema a="b">--> the tag is <schema a="b">.
		String schemaTag = dmaxsd.substring(schemaCommentStartIx + "<!-- ".length(), schemaTagEndIx);

		// the schema body runs until the closing "<!-- </schema> -->" comment

		int startSchemaIx = schemaTagEndIx + "-->".length();
		if (startSchemaIx == -1) {
			throw new DMARuntimeException();
		}

		// The body runs from just after the "-->" that ends the tag up to the closing marker,
		// which must match exactly, spaces included.
		int endSchemaIx = dmaxsd.indexOf("<!-- </schema> -->", startSchemaIx);
		if (endSchemaIx == -1) {
			throw new DMARuntimeException();
		}

		// Output is the XML declaration, the uncommented schema tag, the body and a literal
		// closing tag, encoded as UTF-8; any text outside the two markers is dropped.
		StringBuffer buf = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		buf.append(schemaTag);
		buf.append("\n");
		buf.append(dmaxsd.substring(startSchemaIx, endSchemaIx));

		buf.append("\n");
		buf.append("</schema>");

		String dmatypesXSD = buf.toString();
		byte[] resultBytes = dmatypesXSD.getBytes("UTF-8");

		return resultBytes;
	}

	/**
	 * The first argument is the output path; any failure, including a missing argument, is printed
	 * as a stack trace and the method returns normally.
	 */
	public static void main(String[] args) {
		try {
			String file = args[0];
			System.out.println("Extracting dmatypes.xsd to: " + file);
			FileOutputStream fos = new FileOutputStream(file);
			byte[] xsdBytes = extractDMATypesXSD();
			fos.write(xsdBytes);
			fos.close();
			System.out.println("done");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
