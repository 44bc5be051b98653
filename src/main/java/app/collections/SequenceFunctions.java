/*
 * Static helpers that build sequences from an iterator or a seed value and collect a sequence into
 * a list.
 */
package app.collections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SequenceFunctions extends SequenceBase {

    /**
     * Wraps the iterator in a mode-0 SourceSequence, which returns this same iterator on every
     * call, and then in a ConstrainedSequence; the instanceof test is true for any fresh
     * SourceSequence.
     */
    public static Sequence asSequence(Iterator it) {
        Intrinsics.checkNotNullParameter(it, "<this>");
        Sequence sequence = new SourceSequence(it, 0);
        if (!(sequence instanceof ConstrainedSequence)) {
            sequence = new ConstrainedSequence(sequence);
        }
        return sequence;
    }

    /**
     * A null seed gives the shared EmptySequence; otherwise a kind-3 TransformedSequence, whose
     * iterator is a FlatMapIterator over a D4.a_2 built from the seed.
     */
    public static Sequence generateSequenceFrom(Object obj, Function1 function1) {
        return obj == null ? EmptySequence.INSTANCE :
            new TransformedSequence(3, function1, new D4.a_2(obj, 1));
    }

    /**
     * Empty gives CollectionsKt.emptyList() and one element gives CollectionsKt.listOf(next). Only two or more elements allocate
     * an ArrayList.
     */
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        while (true) {
            arrayList.add(next);
            if (!it.hasNext()) {
                return arrayList;
            }
            next = it.next();
        }
    }
}
