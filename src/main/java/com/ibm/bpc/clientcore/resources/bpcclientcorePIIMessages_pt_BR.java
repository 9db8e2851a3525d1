/*
 * Supplies the Brazilian Portuguese texts for the client-core error and warning messages as
 * key/value pairs that java.util.ResourceBundle can look up by key. The class holds only one
 * static table, and getContents hands it to ListResourceBundle, which reads it when the bundle is
 * first queried and answers later getString calls from its own lookup map. Every key here also
 * appears in the Romanian bundle below, so callers can use one key set across locales.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * The class name is the base bundle name plus the pt_BR locale suffix, which is how
 * ResourceBundle.getBundle finds this class for that locale. Renaming it would silently drop the
 * translation: lookups would fall back to a less specific bundle. A key absent here is resolved
 * through the parent bundle chain that getBundle sets up, if there is one.
 */
public class bpcclientcorePIIMessages_pt_BR extends ListResourceBundle {

  /**
   * ListResourceBundle calls this to build its key-to-value map, so each inner array must be
   * exactly a String key followed by its value. A null key or value makes that loading fail with a
   * NullPointerException. If a key appeared twice, the later pair would overwrite the earlier one
   * in the map.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy, so any caller that changed an
    // element would change it for every later reader of this array.
    return resources;
  }

  /**
   * Each value is a message pattern: a message identifier, then text with numbered placeholders
   * {0}, {1} and so on for caller-supplied arguments. The entries are in alphabetical key order
   * only for readability, because lookup goes through a map. If a caller formats a value with
   * java.text.MessageFormat, the doubled apostrophes become one literal quote. For example, the
   * Communication text with argument "query" comes out with 'query' in single quotes. The literal
   * 10 in the two TooMany messages is fixed text, not a placeholder.
   */
  private final static Object resources[][] = {
	{
		"clientcore.exception.Communication",
		"CWWBU0001E: Ocorreu um erro de comunicação quando a função ''{0}'' foi chamada."
	},
	{
		"clientcore.exception.ConnectionNotSet",
		"CWWBU0009E: A conexão com a API não está configurada na classe ''{0}''."
	},
	{
		"clientcore.exception.ContextNotSet",
		"CWWBU0004E: A classe ''{0}'' não contém um contexto."
	},
	{
		"clientcore.exception.DataObjectCreationFailure",
		"CWWBU0022E:  A criação de um objeto de dados para falha de URI ''{0}'' e tipo ''{1}''."
	},
	{
		"clientcore.exception.EditQueryTableAttributeMissing",
		"CWWBU0101W: Os atributos {0} da tabela de consultas ${1} não estão disponíveis. A tarefa foi removida da tabela de definition da tarefa."
	},
	{
		"clientcore.exception.EditQueryTableAttributesMissing",
		"CWWBU0102W: Atributos {0} da tabela de consultas {1} não estão disponíveis. Os atributos foram removidos da definição de visualização."
	},
	{
		"clientcore.exception.EditQueryTableMissing",
		"CWWBU0100E: A tabela de consultas {0} não está disponível. "
	},
	{
		"clientcore.exception.ElementCreationFailure",
		"CWWBU0023E:  O elemento ''{0}'' não pôde ser criado."
	},
	{
		"clientcore.exception.GenericCommandBarMessage",
		"CWWBU0013E: {0}"
	},
	{
		"clientcore.exception.GenericException",
		"CWWBU0014E: {0}"
	},
	{
		"clientcore.exception.InvalidAttributeForQuery",
		"CWWBU0020W: O nome de atributo ''{0}'' não é válido para ''{1}''. Nomes válidos são ''{2}''."
	},
	{
		"clientcore.exception.InvalidAttributeTypeForQuery",
		"CWWBU0021W: O tipo ''{0}'' não é válido para o atributo ''{1}'' de ''{2}''. O tipo esperado é ''{3}''."
	},
	{
		"clientcore.exception.InvalidContext",
		"CWWBU0008E: O contexto da classe ''{0}'' não corresponde ao tipo ''{1}'' esperado pela classe ''{2}''."
	},
	{
		"clientcore.exception.InvalidDateInput",
		"CWWBU0025E: O valor ''{0}'' não pôde ser analisado como uma data. Utilize o seguinte formato: ''{1}''."
	},
	{
		"clientcore.exception.InvalidDateTimeInput",
		"CWWBU0026E: O valor ''{0}'' não pôde ser analisado como data e hora. Utilize o seguinte formato: ''{1}''. "
	},
	{
		"clientcore.exception.InvalidExpression",
		"CWWBU0029E: O valor {0} não está em conformidade com a expressão regular {1} para o tipo {2}."
	},
	{
		"clientcore.exception.InvalidNumberInput",
		"CWWBU0019E: O valor ''{0}'' não pôde ser analisado como um número. Utilize o seguinte formato: ''{1}''."
	},
	{
		"clientcore.exception.InvalidNumberOfObjectsSelected",
		"CWWBU0007E: A implementação do comando espera no máximo ''{0}'' itens, mas o número real é ''{1}''."
	},
	{
		"clientcore.exception.InvalidQName",
		"CWWBU0028E: O valor ''{0}'' não pôde ser analisado como QName. Utilize o formato a seguir: ''<namespace>#<localpart>''. "
	},
	{
		"clientcore.exception.InvalidTimeInput",
		"CWWBU0027E: O valor ''{0}'' não pôde ser analisado como hora. Utilize o seguinte formato: ''{1}''. "
	},
	{
		"clientcore.exception.InvalidTypeForQuery",
		"CWWBU0006E: O tipo ''{0}'' não é suportado pela classe de consulta ''{1}''."
	},
	{
		"clientcore.exception.LockConflictDuringTerminate",
		"CWWBU0018E: Ocorreu um conflito de acesso ao banco de dados. Tente novamente."
	},
	{
		"clientcore.exception.MissingParameter",
		"CWWBU0035E: O parâmetro ''{0}'' é necessário."
	},
	{
		"clientcore.exception.MissingParameters",
		"CWWBU0036E: Os parâmetros ''{0}'' são necessários."
	},
	{
		"clientcore.exception.NoFaultsExist",
		"CWWBU0015E: Não existe nenhum modelo com falha. "
	},
	{
		"clientcore.exception.NoObjectsSelected",
		"CWWBU0005E: Um objeto não foi selecionado."
	},
	{
		"clientcore.exception.NoSVGData",
		"CWWBU0017E: A API Business Flow Manager não retornou dados SVG (Scalable Vector Graphics)."
	},
	{
		"clientcore.exception.NotAuthorized",
		"CWWBU0011E: É necessária autorização para a ação solicitada."
	},
	{
		"clientcore.exception.NumberOutOfBounds",
		"CWWBU0033W: O valor ''{0}'' não pode ser representado como um valor do tipo {1}. O valor foi arredondado para ''{2}''.  "
	},
	{
		"clientcore.exception.NumberOverflow",
		"CWWBU0034E: Somente valores inteiros entre ''{0}'' e ''{1}'' são permitidos."
	},
	{
		"clientcore.exception.PredefinedQueryTableMissing",
		"CWWBU0120W: A tabela de consultas {0} não está disponível para a visualização predefinida {1}. A API da consulta EJB padrão será usada no lugar."
	},
	{
		"clientcore.exception.PropertyNotFoundInContext",
		"CWWBU0002E: O objeto de texto da classe ''{0}'' transmitido para o comando ''{1}'' não contém a propriedade ''{2}''."
	},
	{
		"clientcore.exception.PropertyNotSet",
		"CWWBU0010E: A propriedade ''{0}'' no objeto da classe ''{1}'' não está configurada."
	},
	{
		"clientcore.exception.Query",
		"CWWBU0000E: Ocorreu um erro durante a operação de consulta. Razão: ''{0}''."
	},
	{
		"clientcore.exception.QueryPropertiesNotUnique",
		"CWWBU0031W: Os seguintes nomes de propriedade da consulta não são exclusivos na instância do processo: {0} "
	},
	{
		"clientcore.exception.QueryTableAttributeMissing",
		"CWWBU0106E: Os atributos {0} da tabela de consultas ${1} não estão disponíveis."
	},
	{
		"clientcore.exception.QueryTableAttributesMissing",
		"CWWBU0107E: Atributos {0} da tabela de consultas {1} não estão disponíveis."
	},
	{
		"clientcore.exception.QueryTableMissing",
		"CWWBU0105E: A tabela de consultas {0} não está disponível. "
	},
	{
		"clientcore.exception.QueryTableParameterMissing",
		"CWWBU0108E: Um parâmetro necessário para a tabela de consultas {0} está ausente na definição de visualização."
	},
	{
		"clientcore.exception.QueryTableParameterValueInvalid",
		"CWWBU0140E: O formato de um valor de parâmetro para a tabela de consultas {0} não é válido."
	},
	{
		"clientcore.exception.Service",
		"CWWBU0032E: O pedido de serviço reporta o seguinte erro: {0}"
	},
	{
		"clientcore.exception.TooManyCustomPropertiesInQuery",
		"CWWBU0016E: Mais de 10 propriedades customizadas foram selecionadas para a consulta."
	},
	{
		"clientcore.exception.TooManyQueryPropertiesInQuery",
		"CWWBU0024E: Mais de 10 propriedades de consulta foram selecionadas para a consulta."
	},
	{
		"clientcore.exception.WrongObjectKind",
		"CWWBU0030E: O tipo ''{0}'' não permite esta ação. A ação está disponível apenas para os seguintes tipos: ({1})."
	},
	{
		"clientcore.exception.WrongTypeForCommand",
		"CWWBU0003E: O objeto que deve ser operado pelo comando ''{0}'' é do tipo ''{1}'', mas era esperado o tipo ''{2}''."
	}
  };
}
