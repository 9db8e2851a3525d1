/*
 * Supplies the Brazilian Portuguese texts for the migration tool's messages as a
 * ListResourceBundle: other code looks up a string key and gets back a MessageFormat pattern. The
 * whole table is one static array handed out by getContents, so the bundle keeps no per-instance
 * state and needs no setup calls. Most values begin with a message code followed by the translated
 * text, and numbered placeholders such as {0} are filled from the caller's arguments in order.
 * Keys cover XML parsing, command-line checks, repository reading and per-artifact migration
 * progress, file utilities, snippet and template evaluation, custom Java snippet parsing and map
 * lookup.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is the locale part of the bundle name, so ResourceBundle.getBundle picks this
 * class for a pt_BR locale, and a key missing here is looked up in the parent bundles of that
 * locale chain, if any. As a ListResourceBundle it turns the rows from getContents into a key
 * lookup once, on first use, and answers later lookups from that map.
 */
public class ICSMigrationPIIMessages_pt_BR extends ListResourceBundle {

	/**
	 * Returns the shared table itself rather than a copy; ListResourceBundle takes column 0 of
	 * each row as the key and column 1 as the value, and a row whose key or value is null makes
	 * building the lookup fail with a NullPointerException.
	 */
	public Object[][] getContents() {
		// The table is a static final field filled when the class initializes, so it is already
		// populated by the time an instance calls this.
		return resources;
	}	
	
	/**
	 * Each row is {key, pattern}, and keys need to be unique: when the lookup map is built, a
	 * repeated key keeps only the later row. Accented letters are written as backslash-u escapes
	 * so the source stays ASCII. A {0, number, integer} placeholder prints a whole number with the
	 * formatting locale's grouping, so for pt_BR 1234 prints as 1.234. Progress rows take three
	 * arguments: with 2, 5 and "Order", reposMigrator.migrating.map yields Migrando Mapa 2 de 5:
	 * "Order". A single quote is MessageFormat's escape character, so any apostrophe added to a
	 * pattern must be doubled.
	 */
	private static final Object[][] resources = {
			{"xml.parse.string.failed", "CWWIC0001E: Falha ao analisar XML: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xml.parse.file.failed", "CWWIC0000E: Falha ao analisar XML a partir do arquivo de entrada em: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xml.parse.stream.failed", "CWWIC0002E: Falha ao analisar XML a partir de InputStream"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"invalid.arguments.input_and_output_required", "CWWIC0006E: Faltando argumentos requeridos"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"invalid.arguments.unknown_flag", "CWWIC0008E: Sinalizador da linha de comandos desconhecido: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"invalid.arguments.unknown_arg", "CWWIC0009E: Argumento da linha de comandos desconhecido: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"invalid.arguments.unknown_param", "CWWIC0010E: Par\u00E2metro do assistente desconhecido: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"invalid.arguments.template_dir.missing_argument", "CWWIC0007E: sinalizador -td utilizado sem argumento do diret\u00F3rio requerido"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"plugin.migration.start", "CWWIC0200I: Tentando migra\u00E7\u00E3o do reposit\u00F3rio ICS"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"plugin.migration.module_create", "CWWIC0202I: Criando M\u00F3dulo: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"plugin.migration.module_copy", "CWWIC0203I: Copiando Artefatos no M\u00F3dulo: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"plugin.migration.lib_copy", "CWWIC0201I: Copiando Artefatos na Biblioteca"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.unexpected_exception", "CWWIC0011E: Exce\u00E7\u00E3o Inesperada: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.complete", "CWWIC0119I: Migra\u00E7\u00E3o Conclu\u00EDda"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.found.tmpl", "CWWIC0103I: Modelos de Colabora\u00E7\u00E3o localizados: {0, number, integer}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.jarFile.reading", "CWWIC0020I: Lendo reposit\u00F3rio de entrada: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.jarFile.no_artifacts_found", "CWWIC0022E: Nenhum artefato foi localizado no reposit\u00F3rio de entrada"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"file.write.failed", "CWWIC0003E: Falha ao gravar no arquivo \"{0}\" os dados: \"{1}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.jarUtil.jar.fail", "CWWIC0019E: Falha ao compactar o conte\u00FAdo do diret\u00F3rio: \"{0}\" no arquivo jar: \"{1}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.jarFile.read_success", "CWWIC0021I: Reposit\u00F3rio de entrada lido com \u00EAxito"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.found.map", "CWWIC0102I: Mapas localizados: {0, number, integer}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.jarUtil.unjar.fail", "CWWIC0018E: Falha ao descompactar o conte\u00FAdo do arquivo jar: \"{0}\" no diret\u00F3rio: \"{1}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.found.bo", "CWWIC0100I: Objetos de Neg\u00F3cios localizados: {0, number, integer}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.found.rel", "CWWIC0101I: Relacionamentos localizados: {0, number, integer}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.fileUtil.copy_directory.fail", "CWWIC0016E: Falha ao copiar diret\u00F3rio \"{0}\" em \"{1}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.fileUtil.copy_file.fail", "CWWIC0017E: Falha ao copiar arquivo \"{0}\" em \"{1}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.found.collab", "CWWIC0104I: Objetos de Colabora\u00E7\u00E3o localizados: {0, number, integer}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.found.sch", "CWWIC0107I: Planejamentos localizados: {0, number, integer}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.comleting_modules", "CWWIC0118I: Concluindo M\u00F3dulos"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.migrating.conn", "CWWIC0113I: Migrando Conector {0, number, integer} de {1, number, integer}: \"{2}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.fileUtil.delete_file.fail", "CWWIC0014E: Falha ao excluir arquivo: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.fileUtil.mkdirs.fail", "CWWIC0013E: Falha ao criar o diret\u00F3rio: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.found.conn", "CWWIC0105I: Conectores localizados: {0, number, integer}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.migrate_success", "CWWIC0116I: Migrado com \u00CAxito: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.fileUtil.exists.fail", "CWWIC0012E: Falha ao verificar a exist\u00EAncia do diret\u00F3rio: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.migrate_failed", "CWWIC0117E: Migra\u00E7\u00E3o falhou para: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.migrating.bo", "CWWIC0108I: Migrando Objeto de Neg\u00F3cios {0, number, integer} de {1, number, integer}: \"{2}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.migrating.collab", "CWWIC0112I: Migrando Objeto de Colabora\u00E7\u00E3o {0, number, integer} de {1, number, integer}: \"{2}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.fileUtil.delete_directory.fail", "CWWIC0015E: Falha ao excluir diret\u00F3rio: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.found.dbconn", "CWWIC0106I: Conex\u00F5es com o Banco de Dados localizadas: {0, number, integer}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrate.help", "Uso: reposMigrate [-options] <reposit\u00F3rio de entrada> <diret\u00F3rio de sa\u00EDda do m\u00F3dulo>\n\nonde:\n\n\t<reposit\u00F3rio de entrada>\n\t\tEspecifica o arquivo jar de entrada\n\t<diret\u00F3rio de sa\u00EDda do m\u00F3dulo>\n\t\tEspecifica o diret\u00F3rio do arquivo de sa\u00EDda\n\nonde op\u00E7\u00F5es incluem:\n\n\t-lv\n\t\tConfigura o n\u00EDvel de log para detalhado\n\t-wi\n\t\tIgnorar erros de convers\u00E3o Java (somente exibir avisos)\n\t-fh\n\t\tParar migra\u00E7\u00E3o na primeira falha\n\t-es\n\t\tAtivar Seq\u00FC\u00EAncia de Eventos em todos os artefatos gerados\n\t-ml\n\t\tManter estrutura de loop ao migrar modelos de colabora\u00E7\u00E3o\n\t-td <diret\u00F3rio de modelos>\n\t\tEspecifica o diret\u00F3rio que cont\u00E9m os arquivos de modelo customizados"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.migrating.rel", "CWWIC0109I: Migrando Relacionamento {0, number, integer} de {1, number, integer}: \"{2}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.migrating.sch", "CWWIC0115I: Migrando Planejamento {0, number, integer} de {1, number, integer}: \"{2}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.migrating.map", "CWWIC0110I: Migrando Mapa {0, number, integer} de {1, number, integer}: \"{2}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.migrating.dbconn", "CWWIC0114I: Migrando Conex\u00E3o com o Banco de Dados {0, number, integer} de {1, number, integer}: \"{2}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"reposMigrator.migrating.tmpl", "CWWIC0111I: Migrando Modelo de Colabora\u00E7\u00E3o {0, number, integer} de {1, number, integer}: \"{2}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.boattr.unknownattribute", "CWWIC1014E: Os Objetos BOAttr n\u00E3o cont\u00EAm o atributo, {0}, que estava sendo procurado"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.documenterror", "CWWIC1012E: Falha ao localizar um fragmento xml estruturado corretamente {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.cantfindconstant", "CWWIC1026E: Imposs\u00EDvel localizar uma constante com o nome {0}. {0} ser\u00E1 retornado em vez de seu valor."}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.cantfindconstanttype", "CWWIC1027E: Imposs\u00EDvel localizar o tipo da constante que o par\u00E2metro {0} refer\u00EAncia. O tipo do par\u00E2metro ser\u00E1 retornado."}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.embeddedfragment", "CWWIC1025E: Imposs\u00EDvel converter XML do editor de montagem em c\u00F3digo Java devido ao seguinte erro: {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.invalidchildtype", "CWWIC1022E: Localizado um filho do tipo: {0} que n\u00E3o cuidamos"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.invalidcwtype", "CWWIC1018E: O cwtype {0} n\u00E3o \u00E9 um tipo v\u00E1lido. N\u00E3o ocorrer\u00E1 nenhuma avalia\u00E7\u00E3o."}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.invalidobject", "CWWIC1015E: O Objeto localizado est\u00E1 indefinido. Imposs\u00EDvel avaliar o Objeto do tipo {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.invalidtype", "CWWIC1017E: O tipo xmlSnippet n\u00E3o \u00E9 um tipo v\u00E1lido. {0} n\u00E3o \u00E9 um tipo v\u00E1lido."}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.missingparam", "CWWIC1013E: Imposs\u00EDvel localizar um par\u00E2metro para o Snippet, {0}, com o nome {1}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.null", "CWWIC1020E: O snippet transmitido no construtor EvaluateSnippetWithTemplateAndTypesConversion era nulo"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.nullfragment", "CWWIC1016E: O fragmento xmlSnippet \u00E9 nulo e nunca deve ser"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.nullnode", "CWWIC1021E: O n\u00F3 transmitido no m\u00E9todo createSnippet de SnippetHandler era nulo"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.nullvalue", "CWWIC1024E: O par\u00E2metro do snippet, {0}, n\u00E3o possui valor associado a ele. Portanto, a posi\u00E7\u00E3o {0}[{1}] \u00E9 inv\u00E1lida e uma cadeia vazia ser\u00E1 retornada."}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.outofbounds", "CWWIC1023E: A posi\u00E7\u00E3o do \u00EDndice sendo acessada {0} \u00E9 maior que o tamanho do Object[], {1}. Retornando o valor do {1} m\u00F3dulo {0} = {2}."}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.snippet.unknowncwtype", "CWWIC1019E: Nenhuma regra de convers\u00E3o foi localizada para cwtype, {0}. {0} ser\u00E1 retornado sem avalia\u00E7\u00E3o adicional."}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.template.documenterror", "CWWIC1001E: Falha ao carregar o documento xml standard_template {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.template.invaliddirectory", "CWWIC1003E: Falha ao fornecer um diret\u00F3rio do modelo customizado v\u00E1lido {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.template.missing", "CWWIC1000E: Falha em localizar o modelo com nome {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.template.notemplates", "CWWIC1002E: O documento xml, {0}, n\u00E3o cont\u00E9m nenhum modelo v\u00E1lido"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.template.null", "CWWIC1004E: O modelo transmitido no construtorEvaluateSnippetWithTemplateAndTypesConversion era nulo"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.template.templateoverride", "CWWIC1005E: Um modelo com o nome, {0}, j\u00E1 existe. Esse modelo ser\u00E1 substitu\u00EDdo por estas novas informa\u00E7\u00F5es do modelo."}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.typesconversion.documenterror", "CWWIC1006E: Falha ao carregar o documento xml typesConversion {0} - {1}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.typesconversion.dopriviledged", "CWWIC1011E: Voc\u00EA n\u00E3o possui os privil\u00E9gios corretos para obter o recurso {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.typesconversion.invalidfromtype", "CWWIC1010E: O valor fromType para o m\u00E9todo getValueAfterConversion \u00E9 inv\u00E1lido: [{0}]"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.typesconversion.invalidtotype", "CWWIC1009E: O valor toType para o m\u00E9todo getValueAfterConversion \u00E9 inv\u00E1lido: [{0}]"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.typesconversion.nofromrule", "CWWIC1007E: Imposs\u00EDvel localizar a regra de convers\u00E3o de tipos para fromType {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"xmlsnippet.typesconversion.notorule", "CWWIC1008E: Falha ao localizar a regra de convers\u00E3o de tipos para fromType {0} em toType {1}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"cwt.comment.reply.sync", "Responder apenas se a recep\u00E7\u00E3o for S\u00EDncrona"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"cwt.step.init", "C\u00F3digo de Inicializa\u00E7\u00E3o"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"cwt.step.otherwise", "C\u00F3digo Diferente"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"cwt.step.success", "\u00CAxito"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"java_parser.error.during.parsing", "CWWIC0301E: Erros encontrados durante a an\u00E1lise do c\u00F3digo customizado: {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"java_parser.exception.during.parsing", "CWWIC0300E: Exce\u00E7\u00E3o durante a an\u00E1lise do c\u00F3digo customizado: {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"java_parser.class", "CWWIC0303W: Nenhuma declara\u00E7\u00E3o de classe permitida nos snippets customizados"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"java_parser.interface", "CWWIC0302W: Nenhuma declara\u00E7\u00E3o de interface permitida nos snippets customizados"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"java_parser.initializer", "CWWIC0306W: Nenhum inicializador da inst\u00E2ncia permitido nos snippets customizados"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"java_parser.method", "CWWIC0304W: Nenhuma declara\u00E7\u00E3o de m\u00E9todo permitida nos snippets customizados"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"java_parser.final", "CWWIC0308W: O modificador \"final\" n\u00E3o \u00E9 permitido nos snippets customizados"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"java_parser.transient", "CWWIC0309W: O modificador \"transiente\" n\u00E3o \u00E9 permitido nos snippets customizados"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"java_parser.static", "CWWIC0307W: O modificador \"est\u00E1tico\" n\u00E3o \u00E9 permitido nos snippets customizados"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"java_parser.static_initializer", "CWWIC0305W: Nenhum inicializador est\u00E1tico permitido nos snippets customizados"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"java_parser.volatile", "CWWIC0310W: O modificador \"vol\u00E1til\" n\u00E3o \u00E9 permitido nos snippets customizados"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"doc.serialize.failed", "CWWIC0004E: Falha ao serializar o Documento XML"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"doc.serialize.file.failed", "CWWIC0005E: Falha ao serializar o Documento XML no arquivo: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
			{"cwt.triggeringports.null", "CWWIC3001E: Deve haver pelo menos uma porta de acionamento para migrar este cwt"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"cwt.correlationset", "CWWIC3002E: Os Conjuntos de Correla\u00E7\u00E3o foram configurados para {0}, no entanto, eles podem n\u00E3o funcionar exatamente como o esperado."}, //$NON-NLS-1$ //$NON-NLS-2$			
			{"cwc.asyncin", "CWWIC2000E: Colabora\u00E7\u00E3o {0} possui M\u00FAltiplas Portas de Acionamento e um Conjunto de Correla\u00E7\u00E3o com uma opera\u00E7\u00E3o de Entrada Ass\u00EDncrona.  A migra\u00E7\u00E3o apenas manipula a Entrada Ass\u00EDncrona no caso de uma porta de acionamento."}, //$NON-NLS-1$ //$NON-NLS-2$			
            {"cwc.referenced.collaboration.template.not.found", "CWWIC2001E: Colabora\u00E7\u00E3o: \"{0}\" - n\u00E3o \u00E9 poss\u00EDvel localizar o Modelo de Colabora\u00E7\u00E3o referenciado: \"{1}\"."}, //$NON-NLS-1$ //$NON-NLS-2$        			
	        {"pool_deployer.jdbc_url.invalid", "CWWIC0400E: Formato de URL JDBC inv\u00E1lido/n\u00E3o reconhecido: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$			
	        {"cfg.map.missing", "CWWIC4000E: Imposs\u00EDvel localizar mapa de limite explicitamente: \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
	        {"cfg.map.multiple.output", "CWWIC4001E: Nenhum mapa de sa\u00EDda impl\u00EDcito escolhido para converter a partir de \"{0}\" pois v\u00E1rios mapas qualificados foram localizados"}, //$NON-NLS-1$ //$NON-NLS-2$
	        {"cfg.map.multiple", "CWWIC4002E: Nenhum mapa impl\u00EDcito escolhido para converter de \"{0}\" para \"{1}\" pois v\u00E1rios mapas qualificados foram localizados"}, //$NON-NLS-1$ //$NON-NLS-2$
	        {"cfg.map.not.found", "CWWIC4003W: Imposs\u00EDvel localizar o mapa impl\u00EDcito para convers\u00E3o de \"{0}\", Objeto de Neg\u00F3cios ser\u00E1 tratado como suportado nativamente pelo \"{1}\""} //$NON-NLS-1$ //$NON-NLS-2$
	        
	};	
	
	
}
