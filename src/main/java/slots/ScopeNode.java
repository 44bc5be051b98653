package slots;

/** The collector slot a suspended collect holds (the copies keep it only as a field type). */
public abstract class ScopeNode extends LockFreeNode {
}
