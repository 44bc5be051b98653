package measurement;

/** Case numbers of the filter operators, indexed by ordinal. */
public final class FilterOpMapping {
    /** UNKNOWN, LESS_THAN, GREATER_THAN, EQUAL, BETWEEN. */
    public static final int[] numberComparison = {0, 1, 2, 3, 4};
    /** UNKNOWN, REGEXP, BEGINS_WITH, ENDS_WITH, PARTIAL, EXACT, IN_LIST. */
    public static final int[] stringMatch = {0, 1, 2, 3, 4, 5, 6};

    private FilterOpMapping() {
    }
}
