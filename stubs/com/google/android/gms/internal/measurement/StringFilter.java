package com.google.android.gms.internal.measurement;

import java.util.List;

/** Stand-in for the analytics audience string filter (not served): the members the evaluators read. */
public interface StringFilter {
    boolean hasMatchType();

    int matchType();

    int expressionListCount();

    boolean hasExpression();

    boolean isCaseSensitive();

    String expression();

    List<String> expressionList();
}
