/*
 * Supplies Brazilian Portuguese text for the people-assignment (staff) service's messages through
 * the standard Java ResourceBundle mechanism. Each entry pairs a lookup key with a message that
 * begins with a CWWBS identifier, and the identifier's last letter marks severity: I, W or E.
 * Callers obtain the bundle for the pt_BR locale and fetch a string by key. They then fill
 * placeholders such as {0} and {1}, usually with java.text.MessageFormat. Only getContents exposes
 * the data, and ListResourceBundle reads it once to build its internal lookup table.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * Keys are matched as exact strings, so every key must equal the one the calling code passes. That
 * includes "staffsupport.configerror.{0}", whose braces are part of the key itself and are not
 * substituted. ListResourceBundle copies the pairs into a hash map on first lookup. If a key
 * appeared twice, the later pair would replace the earlier one. A null key or value would make
 * that first lookup throw NullPointerException. A key with no entry here is searched for in the
 * parent bundles that ResourceBundle.getBundle chains for the locale, if such bundles exist. If
 * none of them has it, getString throws MissingResourceException.
 */
public class StaffSupportMessages_pt_BR extends ListResourceBundle {

	// ----------------------------------------------------------------------
	// INTERFACE - ListResourceBundle Methods
	// ----------------------------------------------------------------------
	
	/**
	 * Returns an array of the contents of this <code>ResourceBundle</code>.
	 * <P>
	 * <code>getContents</code> is used to return elements of this 
	 * <code>ListResourceBundle</code> along with <code>handleGetObject</code>,
	 * which can find a requested element. For efficiency,
	 * <code>handleGetObject</code> asks <code>getContents</code> for an
	 * array of contents one time, and then can efficiently look up an element
	 * from that array.
	 * <P>
	 * To subclass <code>ListResourceBundle</code>, implement 
	 * <code>getContents</code> according to the specifications given for 
	 * <code>ListResourceBundle</code>.
	 * 
	 * @return An <code>Object</code> array. Each <code>Object[0]</code> 
	 *         element of the <code>Object</code> array must be a key 
	 *         <code>String</code>, and each <code>Object[1]</code> element
	 *         must be the associated value <code>String</code> to be retrieved.
	 */
	public Object[][] getContents()
	{
		return resources;
	}

	// ----------------------------------------------------------------------
	// DATA
	// ----------------------------------------------------------------------
	
    private static final Object[][] resources =
	{
	  {"staffsupport.initializing", "CWWBS0000I: O servi\u00E7o de designa\u00E7\u00E3o de pessoas (servi\u00E7o de equipe) est\u00E1 sendo inicializado."},
	  {"staffsupport.starting", "CWWBS0001I: O servi\u00E7o de designa\u00E7\u00E3o de pessoas (servi\u00E7o de equipe) est\u00E1 sendo iniciado."},
	  {"staffsupport.stopping", "CWWBS0002I: O servi\u00E7o de designa\u00E7\u00E3o de pessoas (servi\u00E7o de equipe) est\u00E1 sendo parado."},
	  {"staffsupport.exception", "CWWBS0003E: Ocorreu uma exce\u00E7\u00E3o inesperada: \"{0}\""},
	  {"staffsupport.unavailable", "CWWBS0004E: O servi\u00E7o de designa\u00E7\u00E3o de pessoas (servi\u00E7o de equipe) est\u00E1 indispon\u00EDvel."},
	  {"staffsupport.configerror", "CWWBS0005E: Ocorreu um erro ao ler a configura\u00E7\u00E3o do diret\u00F3rio de pessoas (configura\u00E7\u00E3o de plug-in de equipe)."},
	  {"staffsupport.configerror.{0}", "CWWBS0006E: Ocorreu um erro durante o processamento da configura\u00E7\u00E3o do diret\u00F3rio de pessoas (configura\u00E7\u00E3o de plug-in de equipe)\"{0}\"."},
	  {"staffsupport.creation.error", "CWWBS0007E: A configura\u00E7\u00E3o do diret\u00F3rio de pessoas (configura\u00E7\u00E3o do plug-in de equipe) \"{0}\" n\u00E3o foi criado."},
	  {"staffsupport.naming.error", "CWWBS0008E: O servi\u00E7o de designa\u00E7\u00E3o de pessoas (servi\u00E7o de equipe) n\u00E3o p\u00F4de consultar a configura\u00E7\u00E3o do diret\u00F3rio de pessoas (plug-in de equipe) utilizando o servi\u00E7o de nomes."},
	  {"staffsupport.exception.trace", "CWWBS0009I: Informa\u00E7\u00F5es de rastreio da exce\u00E7\u00E3o: {0}"},	  
	  {"staffsupport.naming.lookup.error", "CWWBS0010E: O nome JNDI \"{0}\" n\u00E3o foi localizado."},	  
	  {"staffsupport.activity.log", "CWWBS0011I: Revise o registro de atividades."},	  
	  {"staffsupport.error", "CWWBS0014E: Ocorreu um erro do servi\u00E7o de designa\u00E7\u00E3o de pessoas (servi\u00E7o de equipe): \"{0}\""},	  
	  {"staffsupport.info", "CWWBS0015I: Informa\u00E7\u00F5es sobre o servi\u00E7o de designa\u00E7\u00E3o de pessoas (servi\u00E7o de equipe): \"{0}\""},	
	  {"staffsupport.binding.info", "CWWBS0016I: A configura\u00E7\u00E3o de diret\u00F3rios de pessoas (configura\u00E7\u00E3o do plug-in de equipe \"{0}\" est\u00E1 limitada ao \"{1}\"."},    
	  {"staffsupport.stylesheet.not.found", "CWWBS0017E: O arquivo de Transforma\u00E7\u00E3o XSL \"{0}\" n\u00E3o foi localizado."},	  
	  {"staffsupport.transformer.config.error", "CWWBS0018E: Ocorreu um erro ao aplicar o arquivo de transforma\u00E7\u00E3o XSL."},
	  {"staffsupport.transformer.error", "CWWBS0019E: Ocorreu um erro ao aplicar o arquivo de transforma\u00E7\u00E3o XSL."},
	  {"staffsupport.plugin.file.error", "CWWBS0020E: Ocorreu um erro de configura\u00E7\u00E3o no diret\u00F3rio de pessoas (plug-in de equipe)\"{0}\"."},
	  {"staffsupport.mapping.error", "CWWBS0022E: Ocorreu um erro de mapeamento dos crit\u00E9rios de designa\u00E7\u00E3o de pessoas (express\u00E3o de pesquisa de equipe)."},	  
	  {"staffsupport.deploystaffquery.error", "CWWBS0023E: Ocorreu um erro de transforma\u00E7\u00E3o XSL."},	  
	  {"staffsupport.resolvestaffquery.error", "CWWBS0024E: Ocorreu um erro durante a resolu\u00E7\u00E3o de pessoas (resolu\u00E7\u00E3o de equipe)."},	  
	  {"staffsupport.delete.with.config.error", "CWWBS0025E: Configura\u00E7\u00F5es existentes para este provedor."},	  
	  {"staffsupport.hash.changed", "CWWBS0027E: O arquivo JAR do provedor de diret\u00F3rios de pessoas (provedor de plug-in de equipe) \"{0}\" foi alterado."},	  
	  {"staffsupport.unknowntype", "CWWBS0028E: Tipo desconhecido \"{0}\" foi encontrado."},	  
	  {"staffsupport.filenotfound", "CWWBS0029E: Ocorreu um erro de arquivo n\u00E3o localizado: \"{0}\"."},	  
	  {"staffsupport.not.enabled", "CWWBS0030I: O servi\u00E7o de designa\u00E7\u00E3o de pessoas (servi\u00E7o de equipe) est\u00E1 desativado."},
	  {"staffsupport.disabled", "CWWBS0031W: O servi\u00E7o de designa\u00E7\u00E3o de pessoas (servi\u00E7o de equipe) est\u00E1 desativado devido a erros anteriores."},
	  {"staffsupport.started.success", "CWWBS0032I: O servi\u00E7o de designa\u00E7\u00E3o de pessoas (servi\u00E7o de equipe) foi iniciado com êxito."},
	  {"staffsupport.no.service.error", "CWWBS0033E: O servi\u00E7o de designa\u00E7\u00E3o de pessoas (servi\u00E7o de equipe) n\u00E3o p\u00F4de resolver o servi\u00E7o {0}."},
	  {"staffsupport.unable.to.open.jar.file", "CWWBS0034E: O arquivo JAR {0} n\u00E3o pode ser aberto."},
  };
}
