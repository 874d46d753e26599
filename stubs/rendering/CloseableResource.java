package rendering;

/** Stand-in for a CameraX closeable resource: {@code close()} may throw. */
public interface CloseableResource extends AutoCloseable {
}
