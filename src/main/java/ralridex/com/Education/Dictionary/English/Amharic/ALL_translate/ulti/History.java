/*
 * Carries one translation-history record as values fixed at construction: an id, the source and
 * translated text, the source and target language, and the long_f and long_t strings, read back
 * only through getters.
 */
package ralridex.com.Education.Dictionary.English.Amharic.ALL_translate.ulti;

public class History {
    private int id;
    private String textfrom, textto, langfrom, langto, long_f, long_t;

    /**
     * Arguments arrive as text, from-language, to-language, then translated text, which is not the
     * order the fields are declared in.
     */
    public History(int id, String textf, String langf, String langt, String textt, String longf, String longt){
        this.id=id;
        this.langfrom=langf;
        this.langto=langt;
        this.textfrom=textf;
        this.textto = textt;
        this.long_f=longf;
        this.long_t=longt;
    }

    /*********** Get Methods ****************/
    public String getLangfrom() { return this.langfrom; }
    public String getTextfrom() { return this.textfrom; }
    public String getLong_f() { return this.long_f; }
    public String getLong_t() { return this.long_t; }
    public String getLangto() { return this.langto; }
    public String getTextto() { return this.textto; }
    public int getId() { return this.id; }
}
