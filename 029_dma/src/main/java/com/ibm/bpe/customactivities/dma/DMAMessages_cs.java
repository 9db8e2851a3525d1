/*
 * Supplies the Czech texts for the data-management activity messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class for a Czech locale by
 * the _cs suffix on the bundle name, creates it through the public no-argument constructor, and
 * then calls getContents to build its key lookup. Each entry maps a DMA key to a text that opens
 * with a message identifier and holds numbered {n} placeholders, so a caller looks a text up by
 * key and then fills in its arguments. A key that is absent here is looked up in whatever parent
 * bundle getBundle links in for the locale chain.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * Holds no instance state of its own: handleGetObject and getKeys are inherited from
 * ListResourceBundle and read the map built from the static table below. Because getBundle caches
 * loaded bundles per base name and locale, one instance usually answers all lookups for Czech.
 */
public class DMAMessages_cs extends ListResourceBundle {
    /**
     * Must stay public and take no arguments, because getBundle creates bundle classes
     * reflectively and could not load this one otherwise. The body is empty since all data lives
     * in the static resources table.
     */
    public DMAMessages_cs() {
    }

    /**
     * ListResourceBundle calls this lazily, on the first lookup, and copies every pair into a hash
     * map. A null key or a null value in any row makes that load throw NullPointerException. If a
     * key appeared in two rows, the later row would overwrite the earlier one in the map. Later
     * lookups never call this method again for the same instance.
     */
    @Override public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so the rows must be treated
        // as read-only. A write into it would change what any later load in the same class loader
        // sees.
        return resources;
    }

    /**
     * Each row is a two-element pair of lookup key and MessageFormat pattern, and keys are matched
     * exactly as strings, not by their numeric order. In every row, the last four digits of the
     * key equal the digits in the CWWBI identifier that opens the text, for example DMA00034 with
     * CWWBI0034E. A doubled single quote prints one apostrophe, and a quoted brace prints a
     * literal brace. In DMA00124, with urn:x for {1} and Order for {2}, the text shows
     * '{urn:x}Order'. Letters outside ASCII are written as Unicode escapes, so the source file
     * stays pure ASCII whatever its encoding.
     */
    private static final Object[][] resources = {
    	      {	"DMA00001", "CWWBI0001E: Rozpozn\u00e1no nezn\u00e1m\u00e9 roz\u0161\u00ed\u0159en\u00ed t\u0159\u00eddy ''{0}'': ''{1}.''" },
    		  {	"DMA00002", "CWWBI0002E: \u010c\u00e1st INTO p\u0159\u00edkazu SELECT INTO/VALUES INTO nelze odstranit: ''{0}.''" },
    		  {	"DMA00003", "CWWBI0003E: Skute\u010dn\u00fd po\u010det sloupc\u016f (''{0}'') neodpov\u00edd\u00e1 po\u010dtu v\u00fdstupn\u00edch parametr\u016f (''{1}'') p\u0159\u00edkazu SELECT INTO: ''{2}.''" },
		      { "DMA00004", "CWWBI0004W: V\u00fdsledek p\u0159\u00edkazu SELECT INTO ''{0}'' neobsahuje \u017e\u00e1dn\u00e9 \u0159\u00e1dky. V\u00fdstupn\u00ed parametry nebudou vypln\u011bny." },
    		  {	"DMA00005", "CWWBI0005E: V\u00fdsledkem \u00fapln\u00e9ho skal\u00e1rn\u00edho v\u00fdb\u011bru, p\u0159\u00edkazu SELECT INTO nebo p\u0159\u00edkazu VALUES INTO je v\u00edce ne\u017e jeden \u0159\u00e1dek. M\u00e1 dopady na p\u0159\u00edkaz ''{0}.''" },
    		  {	"DMA00006", "CWWBI0006W: Do\u0161lo k v\u00fdjimce SQLException p\u0159i spu\u0161t\u011bn\u00ed p\u0159\u00edkaz\u016f vy\u010di\u0161t\u011bn\u00ed." },
		      { "DMA00007", "CWWBI0007W: Do\u0161lo k v\u00fdjimce SQLException p\u0159i zav\u00edr\u00e1n\u00ed p\u0159ipojen\u00ed k datab\u00e1zi." },
		      { "DMA00008", "CWWBI0008E: Existuje ''{0}'' nedostate\u010dn\u011b zadan\u00fdch odkaz\u016f na sadu vstup\u016f." },
		      { "DMA00010", "CWWBI0010E: N\u00e1zev rozhran\u00ed JNDI zdroje dat odkazu na sadu (''{0}'') se neshoduje s n\u00e1zvem rozhran\u00ed JNDI zdroje dat \u00faseku k\u00f3du SQL (''{1}'')." },
		      { "DMA00011", "CWWBI0011E: Do\u0161lo k v\u00fdjimce p\u0159i zpracov\u00e1n\u00ed aktivity. Bude vr\u00e1cena porucha." },
		      { "DMA00012", "CWWBI0012E: Dojde k poru\u0161e (QName: ''{0}'', zpr\u00e1va: ''{1}'', k\u00f3d chyby SQL: ''{2}'', stav SQL: ''{3}'')." },
		      { "DMA00013", "CWWBI0013E: V definici p\u0159\u00edkazu SQL se sm\u00ed\u0161en\u00fdm obsahem (polo\u017eka mapy funkc\u00ed: ''{0}'', ''{1}'') bylo nalezeno nezn\u00e1m\u00e9 roz\u0161\u00ed\u0159en\u00ed." },
		      { "DMA00014", "CWWBI0014E: Do\u0161lo k intern\u00ed chyb\u011b." },
		      { "DMA00016", "CWWBI0016E: P\u0159\u00edkaz SELECT INTO a VALUES INTO ''{0}'' mus\u00ed m\u00edt alespo\u0148 jeden v\u00fdstupn\u00ed parametr." },
		      { "DMA00019", "CWWBI0019I: P\u0159\u00edkazy vy\u010di\u0161t\u011bn\u00ed pro tabulku ''{0}'' nebyly spu\u0161t\u011bny." },
		      { "DMA00020", "CWWBI0020W: Nelze nal\u00e9zt odkaz na v\u00fdslednou sadu pro pozici ''{0}''. Tato v\u00fdsledn\u00e1 sada se p\u0159esko\u010d\u00ed." },
		      { "DMA00021", "CWWBI0021W: Roz\u0161\u00ed\u0159en\u00ed modelu s oborem n\u00e1zv\u016f ''{0}'' a xsi:type ''{1}'' nelze p\u0159ev\u00e9st na n\u00e1zev t\u0159\u00eddy Java." },
		      { "DMA00025", "CWWBI0025E: Prom\u011bnn\u00e1 ''{0}'' neobsahuje platn\u00fd odkaz na sadu." },
		      { "DMA00026", "CWWBI0026E: Aktivita spr\u00e1vy dat nebude zpracov\u00e1na kv\u016fli chyb\u011b p\u0159i spu\u0161t\u011bn\u00ed procesu. Zpr\u00e1va v\u00fdjimky: ''{0}.''" },
		      { "DMA00027", "CWWBI0027E: Nelze odvodit datov\u00fd typ prom\u011bnn\u00e9 ''{0}'' v dotazu ''{1}''." },
		      { "DMA00028", "CWWBI0028E: Hodnota prom\u011bnn\u00e9 ''{0}'' v dotazu ''{1}'' nem\u00e1 jednoduch\u00fd typ. Skute\u010dn\u00fd typ je ''{2}.''" },
		      { "DMA00029", "CWWBI0029E: Do\u0161lo k v\u00fdjimce p\u0159i spou\u0161t\u011bn\u00ed instance procesu. Obchodn\u00ed proces nebude spu\u0161t\u011bn." },
		      { "DMA00030", "CWWBI0030W: Do\u0161lo k v\u00fdjimce p\u0159i spu\u0161t\u011bn\u00ed p\u0159\u00edkazu vy\u010di\u0161t\u011bn\u00ed ''{0}'' instance procesu. V\u00fdjimka bude ignorov\u00e1na." },
		      { "DMA00031", "CWWBI0031W: Do\u0161lo k v\u00fdjimce p\u0159i otev\u00edr\u00e1n\u00ed p\u0159ipojen\u00ed pro zdroj dat s pou\u017eit\u00edm n\u00e1zvu rozhran\u00ed JNDI ''{0}.'' P\u0159\u00edkaz vy\u010di\u0161t\u011bn\u00ed ''{1}'' instance procesu bude ignorov\u00e1n. N\u00e1sleduje trasov\u00e1n\u00ed z\u00e1sobn\u00edku." },
		      { "DMA00032", "CWWBI0032E: Do\u0161lo k v\u00fdjimce p\u0159i instalaci \u0161ablony procesu." },
		      { "DMA00033", "CWWBI0033W: Do\u0161lo k v\u00fdjimce p\u0159i odinstalaci \u0161ablony procesu. V\u00fdjimka bude ignorov\u00e1na." },
		      { "DMA00034", "CWWBI0034E: Hodnota parametru SQL ''{0}'' v prom\u011bnn\u00e9 ''{1}'' je null." },
		      { "DMA00036", "CWWBI0036E: Odkaz na sadu s vy\u010di\u0161t\u011bn\u00edm nastaven\u00fdm na ''Zahodit tabulku na konci aktivity'' nebyl p\u0159ipraven ve stejn\u00e9 aktivit\u011b." },
		      { "DMA00037", "CWWBI0037E: Do\u0161lo k v\u00fdjimce p\u0159i otev\u00edr\u00e1n\u00ed souboru podnikov\u00e9ho archivu (EAR)." },
		      { "DMA00038", "CWWBI0038W: Do\u0161lo k v\u00fdjimce p\u0159i zpracov\u00e1n\u00ed operace AtomicSQLSnippetSequence, bude spu\u0161t\u011bna transakce odvol\u00e1n\u00ed." },
		      { "DMA00039", "CWWBI0039W: Hodnota parametru ''{0}'' InvokeInformationService je null." },

		      { "DMA00100", "CWWBI0100E: Nalezen nezn\u00e1m\u00fd typ t\u011bla SQL {0}." },
		      { "DMA00101", "CWWBI0101E: V definici p\u0159\u00edkazu SQL se sm\u00ed\u0161en\u00fdm obsahem bylo nalezeno nezn\u00e1m\u00e9 roz\u0161\u00ed\u0159en\u00ed (polo\u017eka mapy funkc\u00ed: ''{0}'', ''{1}'')." },
		      { "DMA00102", "CWWBI0102E: Zadan\u00fd p\u0159\u00edkaz SQL je pr\u00e1zdn\u00fd." },
		      { "DMA00104", "CWWBI0104E: Chyb\u00ed atribut ''position'' ve v\u00edcen\u00e1sobn\u00fdch odkazech na v\u00fdsledn\u00e9 sady." },
		      { "DMA00105", "CWWBI0105E: Z\u00e1porn\u00e1 pozice ''{0}'' nen\u00ed platnou pozic\u00ed u odkazu na v\u00fdslednou sadu." },
		      { "DMA00106", "CWWBI0106E: Pozice ''{0}'' odkazu na v\u00fdslednou sadu je vy\u0161\u0161\u00ed ne\u017e skute\u010dn\u00fd po\u010det v\u00fdsledn\u00fdch sad minus 1 (''{1}'')." },
		      { "DMA00107", "CWWBI0107E: Odkaz na v\u00fdslednou sadu obsahuje duplicitn\u00ed pozici, ''{0}.''" },
		      { "DMA00108", "CWWBI0108E: V odkazech na v\u00fdslednou sadu chyb\u00ed pozice ''{0}''." },
		      { "DMA00110", "CWWBI0110E: Nebyla zad\u00e1na \u017e\u00e1dn\u00e1 prom\u011bnn\u00e1 zdroje dat." },
		      { "DMA00111", "CWWBI0111W: Specifikace zdroje dat obsahuje atribut prom\u011bnn\u00e9 i vlo\u017eenou definici zdroje dat. Bude pou\u017eita vlo\u017een\u00e1 definice." },
		      { "DMA00113", "CWWBI0113E: N\u00e1zev sch\u00e9matu m\u016f\u017ee b\u00fdt poskytnut pouze tehdy, je-li atribut ''Generate name'' nastaven na ''no''." },
		      { "DMA00114", "CWWBI0114E: N\u00e1zev tabulky m\u016f\u017ee b\u00fdt poskytnut pouze tehdy, je-li atribut ''Generate name'' nastaven na ''no.''" },
		      { "DMA00115", "CWWBI0115E: Specifikace odkazu na sadu dan\u00e9ho p\u0159\u00edkazu neobsahuje atribut prom\u011bnn\u00e9 ani vlo\u017eenou definici odkazu na sadu." },
		      { "DMA00116", "CWWBI0116W: Specifikace odkazu na sadu obsahuje atribut prom\u011bnn\u00e9 i vlo\u017eenou definici odkazu na sadu. Bude pou\u017eita vlo\u017een\u00e1 definice." },
		      { "DMA00118", "CWWBI0118E: Prvek specifikace parametru mus\u00ed obsahovat atribut vlastnosti nebo dotazu." },
		      { "DMA00119", "CWWBI0119E: Zadan\u00e1 prom\u011bnn\u00e1 neexistuje: ''{0}.''" },
		      { "DMA00121", "CWWBI0121I: Ov\u011b\u0159en\u00ed platnosti vytvo\u0159ilo n\u00e1sleduj\u00edc\u00ed informa\u010dn\u00ed zpr\u00e1vu: ''{0}.''" },
		      { "DMA00122", "CWWBI0122W: Do\u0161lo k varov\u00e1n\u00ed ov\u011b\u0159en\u00ed platnosti: ''{0}.''" },
		      { "DMA00123", "CWWBI0123E: Do\u0161lo k chyb\u011b ov\u011b\u0159en\u00ed platnosti: ''{0}.''" },
		      { "DMA00124", "CWWBI0124E: Prom\u011bnn\u00e1 ''{0}'' m\u00e1 nespr\u00e1vn\u00fd typ (skute\u010dn\u00fd typ je '''{'{1}'}'{2}'', av\u0161ak o\u010dek\u00e1van\u00fd typ je '''{'{3}'}'{4}'')." },
		      { "DMA00125", "CWWBI0125E: Druh parametru ''{0}'' dotazu pro aktivitu RetrieveSet m\u016f\u017ee b\u00fdt pouze IN." },
		      { "DMA00126", "CWWBI0126E: Dotaz aktivity RetrieveSet obsahuje jin\u00e9 odkazy na sadu ne\u017e odkaz v prom\u011bnn\u00e9 ''{0}'' definovan\u00fd jako zdroj." },
		      { "DMA00127", "CWWBI0127E: Atributy p\u0159\u00edpravy a vy\u010di\u0161t\u011bn\u00ed odkazu na vstupn\u00ed sadu ''{0}'' mus\u00ed b\u00fdt nastaveny na ''no.''" },
		      { "DMA00128", "CWWBI0128E: Atribut p\u0159\u00edpravy pro odkaz na v\u00fdslednou sadu na pozici ''{0}'' je nastaven na ''no'', ale atribut vy\u010di\u0161t\u011bn\u00ed nen\u00ed." },
		      { "DMA00129", "CWWBI0129E: P\u0159\u00edkaz SQL m\u00e1 b\u00fdt patrn\u011b SELECT INTO nebo VALUES INTO, ale nedefinuje \u017e\u00e1dn\u00e9 v\u00fdstupn\u00ed parametry." },
		      { "DMA00130", "CWWBI0130E: Aktivita SQL m\u00e1 v\u00fdstupn\u00ed parametr, ale zd\u00e1 se, \u017ee se nejedn\u00e1 o SELECT INTO, VALUES INTO ani CALL." },
		      { "DMA00131", "CWWBI0131E: Aktivita SQL m\u00e1 ''{0}'' definov\u00e1ny odkazy na v\u00fdslednou sadu, ale zd\u00e1 se, \u017ee to nen\u00ed \u017e\u00e1dn\u00fd z p\u0159\u00edkaz\u016f typu ''{1}''." },
		      { "DMA00132", "CWWBI0132E: Prom\u011bnn\u00e1 ''{0}'' je zad\u00e1na v souboru <n\u00e1zev_procesu>.ids, v procesu v\u0161ak neexistuje." },
		      { "DMA00133", "CWWBI0133E: Aktivita Informa\u010dn\u00ed slu\u017eba nen\u00ed podporov\u00e1na." },
		      };
}
