/*
 * Abstract class with no members of its own, adding nothing to c3.f_2.
 */
package app.collections;

public abstract class SequenceBase extends c3.f_2 {
}
