/*
 * Base for properties backed by Android SharedPreferences, together with static helpers that test
 * numbers and strings against filter definitions. getValue and setValue fetch the preferences file
 * through prefsLazy, then pass the key and the default or new value to the subclass's read or
 * write. The filter helpers return a tri-state Boolean: true or false when the filter could be
 * evaluated, and null when it is incomplete, unknown or malformed. filterId and the two flag
 * methods are left to subclasses.
 */
package prefs;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import lazy.LazyPrefs;

import com.google.common.base.Preconditions;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.NumberFilter;
import com.google.android.gms.internal.measurement.StringFilter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import measurement.EvalLogger;
import measurement.FilterOpMapping;
import measurement.NumberUtils;

import enums.EnumOrdinals;

public abstract class PreferenceProperty {
    public Object defaultValue;
    /**
     * Object-typed, but cast to String wherever it is used; key is the preference name passed to
     * read and write.
     */
    public Object fileName;
    public Object key;
    /**
     * Holds a LazyPrefs that opens the file named by fileName; it is typed as Serializable and
     * cast back in getValue and setValue.
     */
    public Serializable prefsLazy;

    /**
     * Leaves every field null, so key and prefsLazy must be set before getValue or setValue is
     * called.
     */
    public PreferenceProperty() {
    }

    /**
     * Wraps the long in a BigDecimal and passes zero tolerance, so an equality test is exact; a
     * NumberFormatException yields null like any other unevaluable filter.
     */
    public static Boolean evaluateLongFilter(long value, NumberFilter filter) {
        try {
            return evaluateNumberFilter(new BigDecimal(value), filter, 0.0d);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * Compares value against the filter's comparand, or against its min and max for comparison
     * type 5. Any missing or non-numeric bound gives null rather than false.
     */
    public static Boolean evaluateNumberFilter(BigDecimal value, NumberFilter filter, double tolerance) {
        Preconditions.checkNotNull(filter);
        BigDecimal min = null;
        BigDecimal max = null;
        BigDecimal comparand = null;
        // No comparison type, or type 1, means there is nothing to evaluate.
        if (!filter.hasComparisonType() || filter.comparisonType() == 1) {
            return null;
        }
        // Type 5 needs both bounds; every other type needs a comparand.
        if (filter.comparisonType() == 5) {
            if (!filter.hasMin() || !filter.hasMax()) {
                return null;
            }
        } else if (!filter.hasComparand()) {
            return null;
        }
        int comparisonType = filter.comparisonType();
        if (filter.comparisonType() == 5) {
            // Bounds are pre-checked with isNumeric and still parsed inside a try, so a string
            // that passes the check but fails BigDecimal parsing also gives null.
            if (!NumberUtils.isNumeric(filter.min()) || !NumberUtils.isNumeric(filter.max())) {
                return null;
            }
            try {
                min = new BigDecimal(filter.min());
                max = new BigDecimal(filter.max());
            } catch (NumberFormatException unused) {
                return null;
            }
        } else {
            if (!NumberUtils.isNumeric(filter.comparand())) {
                return null;
            }
            try {
                comparand = new BigDecimal(filter.comparand());
            } catch (NumberFormatException unused2) {
                return null;
            }
        }
        if (comparisonType == 5) {
            if (min == null) {
                return null;
            }
        } else if (comparand == null) {
            return null;
        }
        // The switch runs on the value the mapping table gives for the type's ordinal, not on the
        // raw type, so case numbers need not equal comparison types.
        switch (FilterOpMapping.numberComparison[EnumOrdinals.ordinal(comparisonType)]) {
            // Cases 1 and 2 are strict less-than and greater-than tests against the comparand.
            case 1:
                if (comparand != null) {
                    return Boolean.valueOf(value.compareTo(comparand) < 0);
                }
                return null;
            case 2:
                if (comparand != null) {
                    return Boolean.valueOf(value.compareTo(comparand) > 0);
                }
                return null;
            case 3:
                if (comparand == null) {
                    return null;
                }
                // With a tolerance, the match must be strictly inside comparand plus or minus
                // twice the tolerance. Comparand 10 and tolerance 0.5 give a margin of 1, so 9 and
                // 11 fail while 9.5 passes.
                if (tolerance != 0.0d) {
                    // new BigDecimal(double) keeps the exact binary value, so a tolerance such as
                    // 0.1 is not exactly one tenth.
                    BigDecimal margin = new BigDecimal(tolerance).multiply(new BigDecimal(2));
                    if (value.compareTo(comparand.subtract(margin)) <= 0) {
                        return Boolean.FALSE;
                    }
                    BigDecimal margin2 = new BigDecimal(tolerance).multiply(new BigDecimal(2));
                    return Boolean.valueOf(value.compareTo(comparand.add(margin2)) < 0);
                }
                // compareTo ignores scale, so 2.0 counts as equal to 2.00.
                return Boolean.valueOf(value.compareTo(comparand) == 0);
            case 4:
                if (min == null) {
                    return null;
                }
                // The range test is inclusive at both ends: min 1, max 5 and value 5 gives true.
                return Boolean.valueOf(value.compareTo(min) >= 0 && value.compareTo(max) <= 0);
            default:
                return null;
        }
    }

    /**
     * Matches value against the filter's expression or expression list. A null value, no match
     * type, match type 1 or a missing expression gives null.
     */
    public static Boolean evaluateStringFilter(String value, StringFilter filter, EvalLogger logger) {
        Boolean result;
        String expression;
        Preconditions.checkNotNull(filter);
        if (value == null) {
            return null;
        }
        if (filter.hasMatchType() && filter.matchType() != 1) {
            // Type 7 works from the expression list; every other type uses the single expression.
            if (filter.matchType() == 7) {
                if (filter.expressionListCount() == 0) {
                    return null;
                }
            } else if (!filter.hasExpression()) {
                return null;
            }
            int matchType = filter.matchType();
            boolean caseSensitive = filter.isCaseSensitive();
            // For types 2 and 7 the expression keeps its case; other types upper-case it when
            // matching is case-insensitive.
            if (caseSensitive || matchType == 2 || matchType == 7) {
                expression = filter.expression();
            } else {
                // Locale.ENGLISH keeps upper-casing independent of the device locale, where for
                // example a Turkish locale maps i to a dotted capital.
                expression = filter.expression().toUpperCase(Locale.ENGLISH);
            }
            List<String> expressions;
            if (filter.expressionListCount() == 0) {
                expressions = null;
            } else {
                expressions = filter.expressionList();
                // The list is upper-cased whenever matching is case-insensitive, type 7 included,
                // and then wrapped read-only.
                if (!caseSensitive) {
                    List<String> upperCased = new ArrayList<>(expressions.size());
                    for (String item : expressions) {
                        upperCased.add(item.toUpperCase(Locale.ENGLISH));
                    }
                    expressions = Collections.unmodifiableList(upperCased);
                }
            }
            // Only type 2 carries a regular expression; for every other type regex stays null, and
            // the regex case returns null.
            String regex = matchType == 2 ? expression : null;
            if (matchType == 7 ? expressions == null || expressions.isEmpty() : expression == null) {
                return null;
            }
            String subject = value;
            // The subject is upper-cased on the same terms as the expression, except for type 2,
            // which handles case through pattern flags.
            if (!caseSensitive && matchType != 2) {
                subject = value.toUpperCase(Locale.ENGLISH);
            }
            // The switch again uses the mapped value. For a case-insensitive containment test,
            // expression abc and value xAbCy become ABC and XABCY, giving true.
            switch (FilterOpMapping.stringMatch[EnumOrdinals.ordinal(matchType)]) {
                case 1:
                    if (regex == null) {
                        return null;
                    }
                    try {
                        // 66 = CASE_INSENSITIVE | UNICODE_CASE
                        Pattern pattern = Pattern.compile(regex, caseSensitive ? 0 : 66);
                        result = Boolean.valueOf(pattern.matcher(subject).matches());
                        break;
                    } catch (PatternSyntaxException unused) {
                        // A malformed pattern is logged together with the expression and treated
                        // as unevaluable.
                        logger.warn.log(regex, "Invalid regular expression in REGEXP audience filter. expression");
                        return null;
                    }
                case 2:
                    result = Boolean.valueOf(subject.startsWith(expression));
                    break;
                case 3:
                    result = Boolean.valueOf(subject.endsWith(expression));
                    break;
                case 4:
                    result = Boolean.valueOf(subject.contains(expression));
                    break;
                case 5:
                    result = Boolean.valueOf(subject.equals(expression));
                    break;
                case 6:
                    if (expressions == null) {
                        return null;
                    }
                    // List membership is an exact string match, applied after any upper-casing.
                    result = Boolean.valueOf(expressions.contains(subject));
                    break;
                default:
                    return null;
            }
            return result;
        }
        return null;
    }

    /**
     * Inverts value when flag is true and keeps it otherwise, e.g. TRUE with flag true gives
     * FALSE. Null stays null, so an unevaluable result is never turned into a decision.
     */
    public static Boolean xorBoolean(Boolean value, boolean flag) {
        if (value == null) {
            return null;
        }
        return Boolean.valueOf(flag ^ value.booleanValue());
    }

    /**
     * Subclass hook that reads name from the given preferences and falls back to defaultValue.
     */
    public abstract Object read(SharedPreferences sharedPreferences, String name, Object defaultValue);

    /**
     * thisRef is ignored. The preferences come from prefsLazy on each call, and the stored key and
     * default are passed to read.
     */
    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences sharedPreferences = (SharedPreferences) ((LazyPrefs) this.prefsLazy).getValue();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-prefs>(...)");
        return read(sharedPreferences, (String) this.key, this.defaultValue);
    }

    public abstract void write(SharedPreferences sharedPreferences, String name, Serializable value);

    /**
     * Writes through the subclass's write using the stored key; the property argument is only
     * checked for null.
     */
    public void setValue(KProperty property, Serializable value) {
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences sharedPreferences = (SharedPreferences) ((LazyPrefs) this.prefsLazy).getValue();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-prefs>(...)");
        write(sharedPreferences, (String) this.key, value);
    }

    /**
     * Filter accessors that subclasses must supply alongside read and write.
     */
    public abstract int filterId();

    public abstract boolean isFilterActive();

    public abstract boolean isFilterExclusive();

    public PreferenceProperty(String fileName, String key, Serializable defaultValue) {
        this.fileName = fileName;
        this.key = key;
        this.defaultValue = defaultValue;
        // The lambda reads fileName when it runs, not at construction, and needs the application
        // object in AppHolder by then. Mode 0 opens the file privately to the app.
        this.prefsLazy = new LazyPrefs(() -> core.AppHolder.app.getSharedPreferences((String) this.fileName, 0));
    }
}
