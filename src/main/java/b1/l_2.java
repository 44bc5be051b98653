package b1;

/**
 * The navigation library's RouteBuilder as the copied argument-appending code reads it: b the route's
 * serializer, d the path built so far, f the query built so far.
 */
public final class l_2 {
    public final Object b;
    public Object d;
    public Object f = "";

    public l_2(Object serializer, String path) {
        this.b = serializer;
        this.d = path;
    }
}
