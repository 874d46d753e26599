package consumers;

/** Stand-in for AndroidX core's Consumer: accepts one value. */
public interface ValueConsumer {
    void accept(Object value);
}
