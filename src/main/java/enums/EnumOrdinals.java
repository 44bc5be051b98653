package enums;

/** The unboxed-enum ordinal: the stored value is ordinal + 1. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
