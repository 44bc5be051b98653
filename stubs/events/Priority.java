package events;

/** Stand-in for Google data-transport's Priority (not on Maven Central). */
public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
