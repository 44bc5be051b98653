package com.google.android.gms.internal.measurement;

/** Stand-in for the analytics audience number filter (not served): the members the evaluators read. */
public interface NumberFilter {
    boolean hasComparisonType();

    int comparisonType();

    boolean hasMin();

    boolean hasMax();

    boolean hasComparand();

    String min();

    String max();

    String comparand();
}
