package dec;

/**
 * Constants shared by the validators.
 */
public class DECConst {

    /**
     * Boxed so they can go straight into the Long[] code lists and the Long interval bounds.
     */
    public static final Long LONG_0 = Long.valueOf(0);
    public static final Long LONG_3 = Long.valueOf(3);
    public static final Long LONG_4 = Long.valueOf(4);
}
