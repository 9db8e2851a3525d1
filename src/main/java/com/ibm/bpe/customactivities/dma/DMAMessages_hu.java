/*
 * Supplies the Hungarian texts for the DMA message keys as a ListResourceBundle, so that
 * java.util.ResourceBundle lookups for a Hungarian locale return these strings. The base class
 * calls getContents, which hands back the static resources table, and builds its key lookup from
 * those key/value pairs. Each value is a MessageFormat-style pattern whose numbered placeholders
 * are filled from arguments given at formatting time. A key missing from this table, such as
 * DMA00009, gets no answer here and is left to whatever parent bundle the ResourceBundle machinery
 * has attached.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * The _hu suffix follows the ResourceBundle locale naming convention: getBundle with the base name
 * com.ibm.bpe.customactivities.dma.DMAMessages and a Hungarian locale finds this class by that
 * exact name, so renaming the class or moving its package breaks the lookup. getBundle creates the
 * bundle reflectively through the implicit public no-argument constructor, so that constructor
 * must stay reachable. The class holds no instance state, and every instance serves the same
 * static table.
 */
public class DMAMessages_hu extends ListResourceBundle{

    /**
     * ListResourceBundle calls this when a key is first looked up and copies each row into its
     * internal map, with column 0 as the String key and column 1 as the value. A null key or value
     * in any row makes that load fail with a NullPointerException. A key repeated in two rows
     * would keep only the later value; each key in the table appears once.
     */
    public Object[][] getContents() 
    {               
        // The same static final array comes back on every call and from every instance, and no
        // locale choice happens here because getBundle has already picked this class. The values
        // are patterns, not finished text: the placeholder numbers index the argument array the
        // caller supplies. That is why DMA00027 can show {1} before {0}. A changed or added
        // translation must keep each key's indices and their meaning, but may place them in any
        // order the sentence needs.
        return resources;
    }

   private static final Object[][] resources = { 
        {"DMA00001", "CWWBI0001E: A rendszer a(z) ''{0}'' oszt\u00e1ly ismeretlen kiterjeszt\u00e9s\u00e9t \u00e9szlelte: ''{1}.''"}, 
        {"DMA00002", "CWWBI0002E: A SELECT INTO/VALUES INTO utas\u00edt\u00e1s INTO r\u00e9sz\u00e9t nem lehetett t\u00f6r\u00f6lni: ''{0}.''"}, 
        {"DMA00003", "CWWBI0003E: Az oszlopok t\u00e9nyleges sz\u00e1ma (''{0}'') nem egyezik meg a k\u00f6vetkez\u0151 SELECT INTO utas\u00edt\u00e1sban megadott kimeneti param\u00e9terek sz\u00e1m\u00e1val (''{1}''): ''{2}''."}, 
        {"DMA00004", "CWWBI0004W: A(z) ''{0}'' SELECT INTO utas\u00edt\u00e1s eredm\u00e9nye nem tartalmaz sorokat. A kimen\u0151 param\u00e9terek nem ker\u00fclnek kit\u00f6lt\u00e9sre."}, 
        {"DMA00005", "CWWBI0005E: Egy skal\u00e1r teljes kiv\u00e1laszt\u00e1s, a SELECT INTO utas\u00edt\u00e1s vagy a VALUES INTO utas\u00edt\u00e1s eredm\u00e9nye egyn\u00e9l t\u00f6bb sorb\u00f3l \u00e1ll. Az \u00e9rintett utas\u00edt\u00e1s: ''{0}''."}, 
        {"DMA00006", "CWWBI0006W: SQLException kiv\u00e9tel t\u00f6rt\u00e9nt a takar\u00edt\u00e1si utas\u00edt\u00e1sok futtat\u00e1sa k\u00f6zben."}, 
        {"DMA00007", "CWWBI0007W: SQLException kiv\u00e9tel t\u00f6rt\u00e9nt az adatb\u00e1zis-kapcsolat bez\u00e1r\u00e1sa k\u00f6zben."}, 
        {"DMA00008", "CWWBI0008E: ''{0}'' - t\u00fal kev\u00e9s bemeneti halmazreferencia van megadva."}, 
        {"DMA00010", "CWWBI0010E: A halmazreferencia-adatforr\u00e1s JNDI neve (''{0}'') nem egyezik meg az SQL r\u00e9szlet adatforr\u00e1s\u00e1nak JNDI nev\u00e9vel (''{1}'')."}, 
        {"DMA00011", "CWWBI0011E: Kiv\u00e9tel t\u00f6rt\u00e9nt egy tev\u00e9kenys\u00e9g feldolgoz\u00e1sa k\u00f6zben. A rendszer hib\u00e1ba fog \u00fctk\u00f6zni."}, 
        {"DMA00012", "CWWBI0012E: A rendszer hib\u00e1ba fog \u00fctk\u00f6zni (QName: ''{0}''. \u00dczenet: ''{1}''. SQL hibak\u00f3d: ''{2}''. SQL \u00e1llapot: ''{3}'')."}, 
        {"DMA00013", "CWWBI0013E: Ismeretlen kiv\u00e9tel egy SQL utas\u00edt\u00e1s meghat\u00e1roz\u00e1s kevert tartalm\u00e1ban (jellemz\u0151lek\u00e9pez\u00e9s bejegyz\u00e9s: ''{0}'', ''{1}'')."}, 
        {"DMA00014", "CWWBI0014E: Bels\u0151 hiba t\u00f6rt\u00e9nt."}, 
        {"DMA00016", "CWWBI0016E: A SELECT INTO \u00e9s VALUES INTO utas\u00edt\u00e1snak (''{0}'') legal\u00e1bb egy kimeneti param\u00e9terrel rendelkeznie kell."}, 
        {"DMA00019", "CWWBI0019I: A(z) ''{0}'' t\u00e1bla takar\u00edt\u00e1si m\u0171veletei nem futottak le."}, 
        {"DMA00020", "CWWBI0020W: A(z) ''{0}'' poz\u00edci\u00f3 eredm\u00e9nyk\u00e9szlet hivatkoz\u00e1s nem tal\u00e1lhat\u00f3. Az eredm\u00e9nyk\u00e9szletet a rendszer kihagyja."}, 
        {"DMA00021", "CWWBI0021W: A(z) ''{0}''  n\u00e9vter\u0171 \u00e9s xsi:type ''{1}'' \u00e9rt\u00e9kkel rendelkez\u0151 modell kiterjeszt\u00e9s nem alak\u00edthat\u00f3 Java-oszt\u00e1lyn\u00e9vv\u00e9."}, 
        {"DMA00025", "CWWBI0025E: A(z) ''{0}'' v\u00e1ltoz\u00f3 nem tartalmaz \u00e9rv\u00e9nyes halmazreferenci\u00e1t."}, 
        {"DMA00026", "CWWBI0026E: Az adatkezel\u00e9si tev\u00e9kenys\u00e9get a rendszer nem fogja feldolgozni, mert a folyamat ind\u00edt\u00e1sakor hiba t\u00f6rt\u00e9nt.  A kiv\u00e9tel\u00fczenet a k\u00f6vetkez\u0151: ''{0}''."}, 
        {"DMA00027", "CWWBI0027E: A(z) ''{1}'' lek\u00e9rdez\u00e9s ''{0}'' v\u00e1ltoz\u00f3j\u00e1nak adatt\u00edpus\u00e1ra nem lehet k\u00f6vetkeztetni."}, 
        {"DMA00028", "CWWBI0028E: A(z) ''{1}'' lek\u00e9rdez\u00e9s ''{0}'' v\u00e1ltoz\u00f3j\u00e1nak \u00e9rt\u00e9ke nem egyszer\u0171 t\u00edpus\u00fa. A t\u00e9nyleges t\u00edpus a k\u00f6vetkez\u0151: ''{2}.''"}, 
        {"DMA00029", "CWWBI0029E: Kiv\u00e9tel t\u00f6rt\u00e9nt a folyamatp\u00e9ld\u00e1ny ind\u00edt\u00e1sa k\u00f6zben. A folyamat nem fog futni."}, 
        {"DMA00030", "CWWBI0030W: Kiv\u00e9tel t\u00f6rt\u00e9nt a(z) ''{0}'' folyamatp\u00e9ld\u00e1ny takar\u00edt\u00e1si utas\u00edt\u00e1s futtat\u00e1sakor. A kiv\u00e9telt a rendszer figyelmen k\u00edv\u00fcl fogja hagyni."}, 
        {"DMA00031", "CWWBI0031W: Kiv\u00e9tel t\u00f6rt\u00e9nt a(z) ''{0}'' JNDI nevet haszn\u00e1l\u00f3 adatforr\u00e1s kapcsolat\u00e1nak megnyit\u00e1sa sor\u00e1n. A(z) ''{1}'' folyamatp\u00e9ld\u00e1ny takar\u00edt\u00e1si utas\u00edt\u00e1st a rendszer figyelmen k\u00edv\u00fcl fogja hagyni. Egy verem nyomk\u00f6vet\u00e9s k\u00f6vetkezik."}, 
        {"DMA00032", "CWWBI0032E: Kiv\u00e9tel t\u00f6rt\u00e9nt egy folyamatsablon telep\u00edt\u00e9se sor\u00e1n."}, 
        {"DMA00033", "CWWBI0033W: Kiv\u00e9tel t\u00f6rt\u00e9nt a folyamatsablon elt\u00e1vol\u00edt\u00e1sa k\u00f6zben. A kiv\u00e9telt a rendszer figyelmen k\u00edv\u00fcl fogja hagyni."}, 
        {"DMA00034", "CWWBI0034E: A(z) ''{1}'' v\u00e1ltoz\u00f3ban tal\u00e1lhat\u00f3 ''{0}'' SQL param\u00e9ter \u00e9rt\u00e9ke null."}, 
        {"DMA00036", "CWWBI0036E: Az egyik ''T\u00e1bla megsz\u00fcntet\u00e9se a tev\u00e9kenys\u00e9g v\u00e9g\u00e9n'' takar\u00edt\u00e1si be\u00e1ll\u00edt\u00e1ssal rendelkez\u0151 halmazhivatkoz\u00e1s nem ker\u00fclt el\u0151k\u00e9sz\u00edt\u00e9sre ebben a tev\u00e9kenys\u00e9gben."}, 
        {"DMA00037", "CWWBI0037E: Kiv\u00e9tel t\u00f6rt\u00e9nt a v\u00e1llalati arch\u00edvum (EAR) f\u00e1jl megnyit\u00e1sa k\u00f6zben."}, 
        {"DMA00038", "CWWBI0038W: Kiv\u00e9tel t\u00f6rt\u00e9nt egy AtomicSQLSnippetSequence m\u0171velet feldolgoz\u00e1sa k\u00f6zben. A rendszer aktiv\u00e1lni fogja a visszag\u00f6rget\u00e9st."},
        {"DMA00039", "CWWBI0039W: A(z) ''{0}'' InvokeInformationService param\u00e9ter \u00fcres."},
        {"DMA00100", "CWWBI0100E: A rendszer ismeretlen {0} SQL t\u00f6rzst\u00edpust tal\u00e1lt."}, 
        {"DMA00101", "CWWBI0101E: A rendszer ismeretlen kiterjeszt\u00e9st tal\u00e1lt az SQL utas\u00edt\u00e1s meghat\u00e1roz\u00e1s kevert tartalm\u00e1ban (jellemz\u0151 lek\u00e9pez\u00e9sbejegyz\u00e9s: ''{0}'', ''{1}'')."}, 
        {"DMA00102", "CWWBI0102E: A megadott SQL utas\u00edt\u00e1s \u00fcres."}, 
        {"DMA00104", "CWWBI0104E: T\u00f6bb eredm\u00e9nyhalmaz-referencia ''position'' attrib\u00fatuma hi\u00e1nyzik."}, 
        {"DMA00105", "CWWBI0105E: Az eredm\u00e9nyhalmaz-referenci\u00e1khoz nem haszn\u00e1lhat\u00f3 a(z) ''{0}'' negat\u00edv poz\u00edci\u00f3."}, 
        {"DMA00106", "CWWBI0106E: Az eredm\u00e9nyhalmaz-referencia ''{0}'' poz\u00edci\u00f3ja nagyobb, mint a t\u00e9nyleges eredm\u00e9nyhalmazok sz\u00e1ma m\u00ednusz 1 (''{1}'')."}, 
        {"DMA00107", "CWWBI0107E: Az eredm\u00e9nyhalmaz-referencia m\u00e1sodp\u00e9ld\u00e1ny poz\u00edci\u00f3t tartalmaz (''{0}'')."}, 
        {"DMA00108", "CWWBI0108E: Az eredm\u00e9nyhalmaz-referenci\u00e1ban nincs ''{0}'' poz\u00edci\u00f3."}, 
        {"DMA00110", "CWWBI0110E: Nincs megadva adatforr\u00e1s v\u00e1ltoz\u00f3."}, 
        {"DMA00111", "CWWBI0111W: Az adatforr\u00e1s-specifik\u00e1ci\u00f3 v\u00e1ltoz\u00f3attrib\u00fatumot \u00e9s bels\u0151 adatforr\u00e1s-defin\u00edci\u00f3t is tartalmaz. A rendszer a bels\u0151 defin\u00edci\u00f3t fogja haszn\u00e1lni."}, 
        {"DMA00113", "CWWBI0113E: S\u00e9manevet csak akkor lehet megadni, ha a ''N\u00e9v el\u0151\u00e1ll\u00edt\u00e1sa'' attrib\u00fatum ''nem'' \u00e9rt\u00e9kre van \u00e1ll\u00edtva."}, 
        {"DMA00114", "CWWBI0114E: T\u00e1blanevet csak akkor lehet megadni, ha a ''N\u00e9v el\u0151\u00e1ll\u00edt\u00e1sa'' attrib\u00fatum ''nem'' \u00e9rt\u00e9kre van \u00e1ll\u00edtva."}, 
        {"DMA00115", "CWWBI0115E: Az utas\u00edt\u00e1s halmazreferencia-specifik\u00e1ci\u00f3ja nem tartalmaz sem v\u00e1ltoz\u00f3attrib\u00fatumot, sem bels\u0151 halmazreferencia-defin\u00edci\u00f3t."}, 
        {"DMA00116", "CWWBI0116W: A halmazreferencia-specifik\u00e1ci\u00f3 v\u00e1ltoz\u00f3attrib\u00fatumot \u00e9s bels\u0151 halmazreferencia-defin\u00edci\u00f3t is tartalmaz. A rendszer a bels\u0151 defin\u00edci\u00f3t fogja haszn\u00e1lni."}, 
        {"DMA00118", "CWWBI0118E: A param\u00e9terspecifik\u00e1ci\u00f3 elem nem rendelkezik tulajdons\u00e1g vagy lek\u00e9rdez\u00e9s attrib\u00fatummal."}, 
        {"DMA00119", "CWWBI0119E: A megadott v\u00e1ltoz\u00f3 nem l\u00e9tezik: ''{0}''."}, 
        {"DMA00121", "CWWBI0121I: \u00c9rv\u00e9nyes\u00edt\u00e9s l\u00e9trehozva a k\u00f6vetkez\u0151 inform\u00e1ci\u00f3s \u00fczenettel: ''{0}.''"}, 
        {"DMA00122", "CWWBI0122W: \u00c9rv\u00e9nyes\u00edt\u00e9si figyelmeztet\u00e9s t\u00f6rt\u00e9nt: ''{0}.''"}, 
        {"DMA00123", "CWWBI0123E: \u00c9rv\u00e9nyes\u00edt\u00e9si hiba t\u00f6rt\u00e9nt: ''{0}.''"}, 
        {"DMA00124", "CWWBI0124E: A(z) ''{0}'' v\u00e1ltoz\u00f3 t\u00edpusa helytelen (a t\u00e9nyleges t\u00edpus '''{'{1}'}'{2}'', de a rendszer '''{'{3}'}'{4}'' t\u00edpust v\u00e1rt)."}, 
        {"DMA00125", "CWWBI0125E: A RetrieveSet tev\u00e9kenys\u00e9g lek\u00e9rdez\u00e9s\u00e9nek ''{0}'' param\u00e9tere csak IN t\u00edpus\u00fa lehet."},
        {"DMA00126", "CWWBI0126E: A RetrieveSet tev\u00e9kenys\u00e9g lek\u00e9rdez\u00e9se m\u00e1s halmaz-referenci\u00e1kat is tartalmaz, mint ami a(z) ''{0}'' v\u00e1ltoz\u00f3ban forr\u00e1sk\u00e9nt meg van hat\u00e1rozva."},    
        {"DMA00127", "CWWBI0127E: A(z) ''{0}'' bemeneti halmazreferencia preparation \u00e9s cleanup attrib\u00fatum\u00e1t ''no'' \u00e9rt\u00e9kre kell \u00e1ll\u00edtani."},    
        {"DMA00128", "CWWBI0128E: A(z) ''{0}'' poz\u00edci\u00f3ban tal\u00e1lhat\u00f3 eredm\u00e9nyhalmaz-referencia preparation attrib\u00fatuma ''no'' \u00e9rt\u00e9kre van \u00e1ll\u00edtva, de a cleanup attrib\u00fatum nem."},
        {"DMA00129", "CWWBI0129E: Az SQL utas\u00edt\u00e1s \u00fagy n\u00e9z ki mint egy SELECT INTO vagy egy VALUES INTO utas\u00edt\u00e1s, de nincsenek kimeneti param\u00e9terek megadva."},
        {"DMA00130", "CWWBI0130E: Az SQL tev\u00e9kenys\u00e9g rendelkezik kimeneti param\u00e9terrel, de az utas\u00edt\u00e1s nem t\u0171nik SELECT INTO, VALUES INTO vagy CALL utas\u00edt\u00e1snak."},
        {"DMA00131", "CWWBI0131E: Az SQL tev\u00e9kenys\u00e9g sz\u00e1m\u00e1ra meg vannak hat\u00e1rozva a(z) ''{0}'' eredm\u00e9nyk\u00e9szlet hivatkoz\u00e1sok, de \u00fagy t\u0171nik nem ''{1}'' utas\u00edt\u00e1st\u00edpus\u00fa."},
        {"DMA00132", "CWWBI0132E: A(z) ''{0}'' v\u00e1ltoz\u00f3 meg van adva a <folyamatN\u00e9v>.ids f\u00e1jlban, de nem l\u00e9tezik a folyamatban."},
        {"DMA00133", "CWWBI0133E: Az inform\u00e1ci\u00f3s szolg\u00e1ltat\u00e1s tev\u00e9kenys\u00e9g nem t\u00e1mogatott."}
    };
}
