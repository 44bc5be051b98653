package b0;

/** A DataStore internal that ComponentFactory 0 wraps (nothing creates it); it declares no members the copies use. */
public class i_2 {
}
