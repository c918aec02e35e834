package priletor;

import dec.ValidatorRoot;

/**
 * Validator pentru Declaratia Fact1
 */
public class Validator extends ValidatorRoot {

    public static final String DECLARATION_name = "fact1";
    
    /**
     * Each entry packs several space-separated fields into one string, and the whole table is
     * passed to initialize.
     */
    private static final String[] _dateVersionTable = {
        "2021-01 J1.0.8 0 0 2022-01-13"
    };

    public Validator() {
        super();
        initialize(DECLARATION_name, _dateVersionTable);
    }

    public static void main(String[] argv) {
        Validator vld = new Validator();
        
        String file;
        // The invoice is the first argument. The report is written to the same path with ".txt"
        // added, and the period passed is 2021, 9.
        file = argv[0];
        int i = vld.parseDocument(file, file + ".txt", 2021, 9, "L");
        System.out.println("rezultat:" + i);
        vld.getInfo();
         
    }

}
