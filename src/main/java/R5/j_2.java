package R5;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines' ChildHandle as TemEffectLambda 1 reads it: the parent job it ties a child to. */
public abstract class j_2 {
    public Job parent;
}
